/*
 * Callable that initializes the service worker, then returns the storage's attribute lookup keyed
 * by the details' install referrer, followed by the two given strings in constructor order.
 */
package app.core;

import java.util.concurrent.Callable;

final class ReferrerAttributesLookup implements Callable {
	private final MeasurementService service;
	private final String first;
	private final ReferrerDetails details;
	private final String second;

	ReferrerAttributesLookup(MeasurementService measurementService, ReferrerDetails referrerDetails, String firstText, String secondText) {
		service = measurementService;
		details = referrerDetails;
		first = firstText;
		second = secondText;
	}

	@Override
	public final Object call() throws Exception {
		service.worker.ensureInitialized();
		return service.worker.getStorage().findAttributes(details.installReferrer, first, second);
	}
}
