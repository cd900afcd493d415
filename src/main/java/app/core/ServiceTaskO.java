package app.core;

final class ServiceTaskO implements Runnable {
	private final MeasurementService service;
	private final ReferrerDetails details;

	ServiceTaskO(MeasurementService measurementService, ReferrerDetails referrerDetails) {
		service = measurementService;
		details = referrerDetails;
	}

	@Override
	public final void run() {
		// Refresh runs only after initialization, as in every other worker task.
		service.worker.ensureInitialized();
		service.worker.refreshDetails(details);
	}
}
