/*
 * Runnable that ensures the service worker is initialized, then has it log the given event
 * together with the given string.
 */
package app.core;

final class EventLogTask implements Runnable {
	private final String text;
	private final EventParcel source;
	private final MeasurementService service;

	EventLogTask(MeasurementService measurementService, EventParcel eventParcel, String value) {
		service = measurementService;
		source = eventParcel;
		text = value;
	}

	@Override
	public final void run() {
		service.worker.ensureInitialized();
		service.worker.logEvent(source, text);
	}
}
