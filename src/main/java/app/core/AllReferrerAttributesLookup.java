/*
 * Callable that makes sure the service worker is initialized, then returns every attribute its
 * storage holds for the referrer details' install referrer.
 */
package app.core;

import java.util.concurrent.Callable;

final class AllReferrerAttributesLookup implements Callable {
	private final ReferrerDetails details;
	private final MeasurementService service;

	AllReferrerAttributesLookup(MeasurementService measurementService, ReferrerDetails referrerDetails) {
		service = measurementService;
		details = referrerDetails;
	}

	@Override
	public final Object call() throws Exception {
		service.worker.ensureInitialized();
		return service.worker.getStorage().findAllAttributes(details.installReferrer);
	}
}
