/*
 * Runnable that ensures the service worker is initialized, then asks it to process the given
 * referrer record with the given referrer details.
 */
package app.core;

final class RecordProcessTask implements Runnable {

	private final MeasurementService service;
	private final ReferrerRecord record;
	private final ReferrerDetails details;

	RecordProcessTask(MeasurementService measurementService, ReferrerRecord referrerRecord, ReferrerDetails referrerDetails) {
		this.service = measurementService;
		this.record = referrerRecord;
		this.details = referrerDetails;
	}

	@Override
	public final void run() {
		this.service.worker.ensureInitialized();
		this.service.worker.processRecord(this.record, this.details);
	}
}
