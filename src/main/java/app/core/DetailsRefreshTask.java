/*
 * Runnable that ensures the service worker is initialized, then asks it to refresh the given
 * referrer details.
 */
package app.core;

final class DetailsRefreshTask implements Runnable {
	private final MeasurementService service;
	private final ReferrerDetails details;

	DetailsRefreshTask(MeasurementService measurementService, ReferrerDetails referrerDetails) {
		service = measurementService;
		details = referrerDetails;
	}

	@Override
	public final void run() {
		service.worker.ensureInitialized();
		service.worker.refreshDetails(details);
	}
}
