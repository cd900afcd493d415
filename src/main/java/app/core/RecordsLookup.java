/*
 * Callable that initializes the service worker, then returns the storage's record lookup for the
 * three constructor strings, passed in constructor order.
 */
package app.core;

import java.util.concurrent.Callable;

final class RecordsLookup implements Callable {
	private final String third;
	private final MeasurementService service;
	private final String first;
	private final String second;

	RecordsLookup(MeasurementService measurementService, String firstText, String secondText, String thirdText) {
		service = measurementService;
		first = firstText;
		second = secondText;
		third = thirdText;
	}

	@Override
	public final Object call() throws Exception {
		service.worker.ensureInitialized();
		return service.worker.getStorage().findRecords(first, second, third);
	}
}
