/*
 * Runnable that initializes the service worker if needed, then asks it to clear the given user
 * attribute for the given referrer details.
 */
package app.core;

final class AttributeClearTask implements Runnable {
	private final ReferrerDetails details;
	private final MeasurementService service;
	private final UserAttributeParcel info;

	AttributeClearTask(MeasurementService measurementService, UserAttributeParcel userAttributeParcel, ReferrerDetails referrerDetails) {
		service = measurementService;
		info = userAttributeParcel;
		details = referrerDetails;
	}

	@Override
	public final void run() {
		service.worker.ensureInitialized();
		service.worker.clearAttribute(info, details);
	}
}
