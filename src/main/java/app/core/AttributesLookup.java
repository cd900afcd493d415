/*
 * Callable that initializes the service worker, then returns the storage's attribute lookup for
 * the three constructor strings, passed in the order first, second, third.
 */
package app.core;

import java.util.concurrent.Callable;

final class AttributesLookup implements Callable {
	private final MeasurementService service;
	private final String first;
	private final String third;
	private final String second;

	AttributesLookup(MeasurementService measurementService, String firstText, String secondText, String thirdText) {
		service = measurementService;
		this.first = firstText;
		second = secondText;
		this.third = thirdText;
	}

	@Override
	public final Object call() throws Exception {
		service.worker.ensureInitialized();
		return service.worker.getStorage().findAttributes(first, second, third);
	}
}
