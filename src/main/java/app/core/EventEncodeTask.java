/*
 * Callable that initializes the service worker, then returns the bytes the worker produces when
 * encoding the given event together with the given string.
 */
package app.core;

import java.util.concurrent.Callable;

final class EventEncodeTask implements Callable<byte[]> {
	private final String text;
	private final EventParcel source;
	private final MeasurementService service;

	EventEncodeTask(MeasurementService measurementService, EventParcel eventParcel, String value) {
		service = measurementService;
		source = eventParcel;
		text = value;
	}

	@Override
	public final byte[] call() throws Exception {
		service.worker.ensureInitialized();
		return service.worker.encodeEvent(source, text);
	}
}
