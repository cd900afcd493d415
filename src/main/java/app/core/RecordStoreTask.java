/*
 * Runnable that ensures the service worker is initialized, then has it store the given referrer
 * record.
 */
package app.core;

final class RecordStoreTask implements Runnable {

	private final MeasurementService service;
	private final ReferrerRecord record;

	RecordStoreTask(MeasurementService measurementService, ReferrerRecord referrerRecord) {
		this.service = measurementService;
		this.record = referrerRecord;
	}

	@Override
	public final void run() {
		this.service.worker.ensureInitialized();
		this.service.worker.storeRecord(this.record);
	}
}
