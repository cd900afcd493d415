/*
 * Runnable that ensures the service worker is initialized, then has it apply the given referrer
 * record.
 */
package app.core;

final class RecordApplyTask implements Runnable {
	private final MeasurementService service;
	private final ReferrerRecord record;

	RecordApplyTask(MeasurementService measurementService, ReferrerRecord referrerRecord) {
		this.service = measurementService;
		this.record = referrerRecord;
	}

	@Override
	public final void run() {
		this.service.worker.ensureInitialized();
		this.service.worker.applyRecord(this.record);
	}
}
