package app.core;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Runs one download job on the download pool, ordered by the job's priority and then by its start
 * sequence, and hands the outcome to the job: success and failure go to its callback, a cancelled
 * or paused job tells nothing.
 */
public final class PrioritizedRunnable implements Runnable {

    public final int priority;

    public final int sequence;

    private final UploadJob job;

    public PrioritizedRunnable(UploadJob job) {
        this.job = job;
        this.priority = job.mode;
        this.sequence = job.sequence;
    }

    @Override
    public final void run() {
        job.status = StatusCode.RUNNING;
        AppMeasurement.iF result = new FileDownloader(job).download();
        if (result.ॱॱ) {
            return;
        }
        if (result.ˊ) {
            job.status = StatusCode.CODE_3;
            return;
        }
        if (result.ˋ != null) {
            job.status = StatusCode.FAILED;
            job.finish(result.ˋ);
            return;
        }
        if (result.ˎ && job.status != StatusCode.CODE_5) {
            job.status = StatusCode.COMPLETED;
            ExecutorHolder.getInstance().executors.getMainExecutor().execute(job);
        }
    }
}
