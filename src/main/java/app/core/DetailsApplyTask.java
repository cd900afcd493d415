/*
 * Runnable that initializes the service worker, then has it apply the given referrer details.
 */
package app.core;

final class DetailsApplyTask implements Runnable {

	private final MeasurementService service;
	private final ReferrerDetails details;

	DetailsApplyTask(MeasurementService measurementService, ReferrerDetails referrerDetails) {
		this.service = measurementService;
		this.details = referrerDetails;
	}

	@Override
	public final void run() {
		this.service.worker.ensureInitialized();
		this.service.worker.applyDetails(this.details);
	}
}
