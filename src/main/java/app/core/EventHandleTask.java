/*
 * Runnable that first lets the service adjust the event for the referrer details, then ensures the
 * worker is initialized and hands it the adjusted event.
 */
package app.core;

final class EventHandleTask implements Runnable {
	private final EventParcel source;
	private final MeasurementService service;
	private final ReferrerDetails details;

	EventHandleTask(MeasurementService measurementService, EventParcel eventParcel, ReferrerDetails referrerDetails) {
		service = measurementService;
		source = eventParcel;
		details = referrerDetails;
	}

	@Override
	public final void run() {
		EventParcel adjusted = service.adjustEvent(source, details);
		service.worker.ensureInitialized();
		service.worker.handleEvent(adjusted, details);
	}
}
