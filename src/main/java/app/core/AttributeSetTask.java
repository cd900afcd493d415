/*
 * Runnable that makes sure the service worker is initialized before asking it to set the given
 * user attribute for the given referrer details.
 */
package app.core;

final class AttributeSetTask implements Runnable {
	private final UserAttributeParcel info;
	private final MeasurementService service;
	private final ReferrerDetails details;

	AttributeSetTask(MeasurementService measurementService, UserAttributeParcel userAttributeParcel, ReferrerDetails referrerDetails) {
		this.service = measurementService;
		info = userAttributeParcel;
		this.details = referrerDetails;
	}

	@Override
	public final void run() {
		this.service.worker.ensureInitialized();
		this.service.worker.setAttribute(info, this.details);
	}
}
