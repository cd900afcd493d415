/*
 * Tracks one transfer job through start, completion, error or cancellation. The constructor copies
 * names and payload from a request and two timeout values from the shared downloader config. start
 * registers the job in a global registry and submits it to a scheduler. run reports completion on
 * its calling thread, while finish posts an error report to the main executor unless the job was
 * cancelled. Both then drop every callback reference and remove the job from the registry.
 */
package app.core;

import com.google.android.gms.measurement.AppMeasurement;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public final class UploadJob implements Runnable {
   public String appId;
   public int jobId;
   private HashMap<String, List<String>> extras;
   public int status;
   public int mode;
   public int networkType;
   public String directory;
   private DownloadListener pendingCallback;
   private Object payload;
   public String errorMessage;
   private DownloadListener completionCallback;
   public long startTime;
   public int sequence;
   public String fileName;
   private Future future;
   public long endTime;
   public DownloadListener listener;
   public ApkDownloadCallback config;
   UploadCallback callback;
   public int networkQuality;

   public UploadJob(WakeLockId request) {
      this.appId = request.ownerName;
      this.directory = request.workSource;
      this.fileName = request.event;
      this.extras = null;
      this.mode = request.version;
      this.payload = request.payload;
      this.networkType = DownloaderConfig.getInstance().getConnectTimeout();
      this.networkQuality = DownloaderConfig.getInstance().getReadTimeout();
      this.errorMessage = null;
   }

   public final int start(UploadCallback listener) {
      this.callback = listener;
      // The id is a hash of app id, directory and file name, so jobs for the same target share one
      // registry key.
      this.jobId = FileUploader.cacheKeyHash(this.appId, this.directory, this.fileName);
      RequestRegistry registry = RequestRegistry.getInstance();
      registry.requests.put(this.jobId, this);
      int pendingStatus = StatusCode.CODE_1;
      this.status = 1;
      // sequence comes from a counter shared through the registry, so each start gets a number
      // later than the one before.
      this.sequence = registry.counter.incrementAndGet();
      // The future is kept so that cancel can interrupt the running task.
      this.future = ExecutorHolder.getInstance().executors.getSchedulerHandle().submit(new PrioritizedRunnable(this));
      return this.jobId;
   }

   public final void finish(AppMeasurement.If error) {
      // cancel sets this status first, so an error that arrives after cancellation is not
      // reported.
      if (this.status != StatusCode.CODE_5) {
         ExecutorHolder.getInstance().executors.getMainExecutor().execute(new Runnable() {
            @Override
            public final void run() {
               if (UploadJob.this.callback != null) {
                  UploadJob.this.callback.onError();
               }

               UploadJob.this.config = null;
               UploadJob.this.callback = null;
               UploadJob.this.listener = null;
               UploadJob.this.pendingCallback = null;
               UploadJob.this.completionCallback = null;
               RequestRegistry.getInstance().requests.remove(UploadJob.this.jobId);
            }
         });
      }
   }

   public final void cancel() {
      this.status = StatusCode.CODE_5;
      if (this.future != null) {
         this.future.cancel(true);
      }

      ExecutorHolder.getInstance().executors.getMainExecutor().execute(new Runnable() {
         @Override
         public final void run() {

         }
      });
      // For example, directory d and file a.bin give d/a.bin.temp where the separator is a slash.
      String sourcePath = this.directory;

      String file = this.fileName;

      // The partially written data lives next to the target file with a ".temp" suffix.
      String path = new StringBuilder().append(sourcePath + File.separator + file).append(".temp").toString();
      int id = this.jobId;

      // Work on the temp path is handed to the disk executor, so cancel itself does no file I/O.
      ExecutorHolder.getInstance().executors.getDiskExecutor().execute(new FileUploadTask(id, path));
   }

   @Override
   public final void run() {
      if (this.callback != null) {
         this.callback.onComplete();
      }

      this.config = null;
      this.callback = null;
      this.listener = null;
      this.pendingCallback = null;
      this.completionCallback = null;
      RequestRegistry.getInstance().requests.remove(this.jobId);
   }
}
