/*
 * Runnable that updates the worker's tracker entry for a key: a null value clears it, otherwise a
 * TrackedEntry of the extra text, value and time is stored.
 */
package app.core;

final class TrackerUpdateTask implements Runnable {
	private final String key;
	private final String value;
	private final long time;
	private final MeasurementService service;
	private final String extra;

	/**
	 * In this constructor the value comes before the key.
	 */
	TrackerUpdateTask(MeasurementService measurementService, String valueText, String keyText, String extraText, long timeMillis) {
		service = measurementService;
		key = keyText;
		value = valueText;
		extra = extraText;
		time = timeMillis;
	}

	@Override
	public final void run() {
		if (value == null) {
			service.worker.getComponents().getTracker().update(key, null);
			return;
		}
		service.worker.getComponents().getTracker().update(key, new TrackedEntry(extra, value, time));
	}
}
