/*
 * Runnable that keeps a reference to an upload job but does nothing when run.
 */
package app.core;

public final class PlaceholderRunnable implements Runnable {
   private UploadJob job;

   public PlaceholderRunnable(UploadJob uploadJob) {
      this.job = uploadJob;
   }

   @Override
   public final void run() {
   }
}
