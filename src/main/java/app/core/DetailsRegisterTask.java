/*
 * Runnable that ensures the service worker is initialized, then registers the given referrer
 * details with it.
 */
package app.core;

final class DetailsRegisterTask implements Runnable {
	private final ReferrerDetails details;
	private final MeasurementService service;

	DetailsRegisterTask(MeasurementService measurementService, ReferrerDetails referrerDetails) {
		service = measurementService;
		details = referrerDetails;
	}

	@Override
	public final void run() {
		service.worker.ensureInitialized();
		service.worker.registerDetails(details);
	}
}
