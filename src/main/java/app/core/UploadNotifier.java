/*
 * Runnable that, when run, calls destroy on the job's listener if one is set.
 */
package app.core;

public final class UploadNotifier implements Runnable {
   private UploadJob job;

   public UploadNotifier(UploadJob uploadJob) {
      this.job = uploadJob;
   }

   @Override
   public final void run() {
      if (this.job.listener != null) {
         this.job.listener.destroy();
      }

   }
}
