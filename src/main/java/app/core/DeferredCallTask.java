/*
 * Runnable that delivers the stored event name and timestamp to the handler's onEvent when it
 * runs.
 */
package app.core;

final class DeferredCallTask implements Runnable {
	private final String name;
	private final TimedEventHandler target;
	private final long time;

	DeferredCallTask(TimedEventHandler handler, String eventName, long timeMillis) {
		target = handler;
		name = eventName;
		time = timeMillis;
	}

	@Override
	public final void run() {
		target.onEvent(name, time);
	}
}
