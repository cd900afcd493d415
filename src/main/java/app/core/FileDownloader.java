/*
 * Runs one HTTP download for an UploadJob into a temporary file. It resumes from a stored
 * DownloadRecord while the temp file still exists, and restarts from zero when the server answers
 * 416 or sends a different ETag. On a 2xx status it streams the body in 4096-byte chunks through a
 * FileSink, posts progress, periodically flushes and records the range, and at end of stream
 * renames the temp file to directory/fileName. The job status is polled between steps so CODE_5 or
 * CODE_3 can end the work early, and closeResources runs on every exit. readMetadata is a separate
 * once-only static loader of the app id.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

public final class FileDownloader {
  private boolean isPartial;
  private UploadJob request;
  private String tempFilePath;
  public FileDownloader() {
  }
  @GuardedBy("sLock")
  private static boolean metadataLoaded;
  public static String appId;
  public static void readMetadata(Context context) {
    synchronized (sLock) {
      if (!metadataLoaded) {
        // Set before the lookup, so a failed lookup is never retried by later calls.
        metadataLoaded = true;
        String packageName = context.getPackageName();
        ContextHolder instance = ContextHolderRegistry.instance.getHolder(context);
        Context applicationContext = instance.context;
        try {
          Bundle metaData =
              applicationContext.getPackageManager().getApplicationInfo(packageName, 128).metaData;
          if (metaData != null) {
            appId = metaData.getString("com.google.app.id");
            // Set only when a metadata bundle exists; otherwise appId stays null and clientVersion
            // stays 0.
            clientVersion = 12451000;
          }
        } catch (PackageManager.NameNotFoundException exception) {
          Log.wtf("MetadataValueReader", "This should never happen.", exception);
        }
      }
    }
  }
  public static int clientVersion;
  private static Object sLock = new Object();

  private long totalLength;


  private String etag;

  private DownloadProgressHandler progressHandler;
  private int responseCode;
  private ChunkSource response;
  private Sink sink;

  /**
   * Byte count at the last periodic flush; paired with lastFlushTime to throttle flushes.
   */
  private long lastReportedBytes;

  public final AppMeasurement.iF download() {
    AppMeasurement.iF downloadResult = new AppMeasurement.iF();
    // Status is checked before work starts and again after each blocking step. CODE_5 sets ॱॱ and
    // CODE_3 sets ˊ on the result, which is returned at once.
    if (request.status == StatusCode.CODE_5) {
      downloadResult.ॱॱ = true;
      return downloadResult;
    }
    if (request.status == StatusCode.CODE_3) {
      downloadResult.ˊ = true;
      return downloadResult;
    }
    try {
      if (request.config != null) {
        progressHandler = new DownloadProgressHandler(request.config);
      }
      tempFilePath = FileUploader.tempFilePath(request.directory, request.fileName);
      File file = new File(tempFilePath);

      // request.startTime carries the total length and request.endTime the bytes already written.
      // A saved record restores both only while the temp file exists; otherwise the stale record
      // is dropped and both reset to 0.
      DownloadRecord cacheInfo = DownloaderConfig.getInstance().getExecutor().getByKey(request.jobId);
      if (cacheInfo != null) {
        if (file.exists()) {
          request.startTime = cacheInfo.totalLength;
          request.endTime = cacheInfo.bytesDownloaded;
        } else {
          DownloaderConfig.getInstance().getExecutor().removeByKey(request.jobId);
          cacheInfo = null;
          request.endTime = 0L;
          request.startTime = 0L;
        }
      }
      boolean resumeFailed = false;
      response = DownloaderConfig.getInstance().getConnectionFactory();
      response.writeTo(request);
      if (request.status == StatusCode.CODE_5) {
        downloadResult.ॱॱ = true;
        return downloadResult;
      }
      if (request.status == StatusCode.CODE_3) {
        downloadResult.ˊ = true;
        return downloadResult;
      }
      ChunkSource connection = response;
      ChunkSource chain = FileUploader.followRedirects(connection, request);
      response = chain;
      responseCode = response.getStatus();
      etag = response.getValue("ETag");
      // Restarts when the server rejects the range (416), or when both ETags are known and differ.
      // The record and temp file are dropped, the range is zeroed and a fresh request is issued.
      if (responseCode == 416
          || (etag != null && cacheInfo != null && cacheInfo.etag != null && !cacheInfo.etag
          .equals(etag))) {
        resumeFailed = true;
        if (cacheInfo != null) {
          DownloaderConfig.getInstance().getExecutor().removeByKey(request.jobId);
        }
        File tempFile = new File(tempFilePath);
        if (tempFile.exists()) {
          tempFile.delete();
        }
        request.endTime = 0L;
        request.startTime = 0L;
        response = DownloaderConfig.getInstance().getConnectionFactory();
        response.writeTo(request);
        connection = response;
        chain = FileUploader.followRedirects(connection, request);
        response = chain;
        responseCode = response.getStatus();
      }
      // Clearing cacheInfo makes the 206 branch below store a new record for the restarted
      // download.
      if (resumeFailed) {
        cacheInfo = null;
      }
      if (responseCode >= 200
          && responseCode < 300) {
        // 206 means the body continues the existing temp file; any other 2xx carries the whole
        // body, so the old temp file is deleted.
        isPartial = responseCode == 206;
        totalLength = request.startTime;
        if (!isPartial) {
          File tempFile = new File(tempFilePath);
          if (tempFile.exists()) {
            tempFile.delete();
          }
        }
        // Example: a fresh job has startTime 0, so the length comes from the response and is
        // written back into startTime for later resumes.
        if (totalLength == 0L) {
          totalLength = response.getLength();
          request.startTime = totalLength;
        }

        // Only partial downloads get a resume record, keyed by jobId and starting at the current
        // offset.
        if (isPartial && cacheInfo == null) {
          DownloadRecord newEntry = new DownloadRecord();
          newEntry.jobId = request.jobId;
          newEntry.appId = request.appId;
          newEntry.etag = etag;
          newEntry.directory = request.directory;
          newEntry.fileName = request.fileName;
          newEntry.bytesDownloaded = request.endTime;
          newEntry.totalLength = totalLength;
          newEntry.lastModified = System.currentTimeMillis();
          DownloaderConfig.getInstance().getExecutor().add(newEntry);
        }

        if (request.status == StatusCode.CODE_5) {
          downloadResult.ॱॱ = true;
          return downloadResult;
        }
        if (request.status == StatusCode.CODE_3) {
          downloadResult.ˊ = true;
          return downloadResult;
        }
        UploadJob downloadTask = request;
        if (downloadTask.status != StatusCode.CODE_5) {
          ExecutorHolder.getInstance().executors.getMainExecutor()
              .execute(new UploadNotifier(downloadTask));
        }
        inputStream = response.getInputStream();
        byte[] buffer = new byte[4096];
        // createNewFile runs only once the parent directory exists or mkdirs has succeeded.
        if (!file.exists()) {
          // Create missing parent directories before the file itself
          if (file.getParentFile() != null && !file.getParentFile().exists()) {
            if (file.getParentFile().mkdirs()) {
              file.createNewFile();
            }
          } else {
            file.createNewFile();
          }
        }
        sink = new FileSink(file);
        // Seeks before any buffered write, because the sink's buffer writes at the file's current
        // position.
        if (isPartial && request.endTime != 0L) {
          sink.seek(request.endTime);
        }
        if (request.status == StatusCode.CODE_5) {
          downloadResult.ॱॱ = true;
          return downloadResult;
        }
        if (request.status == StatusCode.CODE_3) {
          downloadResult.ˊ = true;
          return downloadResult;
        }
        do {
          int bytesRead = inputStream.read(buffer, 0, 4096);
          // At end of stream, any existing destination is replaced and the temp file is moved into
          // place. The finally block deletes the temp file if the move left it behind. A failed
          // delete or rename throws IOException, which the outer catch handles.
          if (bytesRead == -1) {
            String saved = request.directory + File.separator + request.fileName;
            String temp = tempFilePath;
            File tempFile = new File(temp);
            try {
              File destinationFile = new File(saved);
              if (destinationFile.exists() && !destinationFile.delete()) {
                throw new IOException("Deletion Failed");
              }
              if (!tempFile.renameTo(destinationFile)) {
                throw new IOException("Rename Failed");
              }
            } finally {
              if (tempFile.exists()) {
                tempFile.delete();
              }
            }
            downloadResult.ˎ = true;
            // A finished partial download no longer needs its resume record.
            if (isPartial) {
              DownloaderConfig.getInstance().getExecutor().removeByKey(request.jobId);
            }
            return downloadResult;
          }
          sink.write(buffer, bytesRead);
          request.endTime += bytesRead;
          if (request.status != StatusCode.CODE_5) {
            if (progressHandler != null) {
              progressHandler.obtainMessage(1, new app.core.DownloadResult(request.endTime, totalLength))
                  .sendToTarget();
            }
          }
          Sink session = sink;
          long bytes = request.endTime;
          long currentTime = System.currentTimeMillis();
          long countSinceLastMeasurement = bytes - lastReportedBytes;
          long timeGap = currentTime - lastFlushTime;
          // Flushes only after more than 65536 new bytes and more than 2000 ms since the last
          // flush. Example: 100000 new bytes after 2500 ms flushes, but 100000 after 1500 ms
          // waits. lastFlushTime starts at 0, so the first check depends only on the byte count.
          if (countSinceLastMeasurement > 65536L && timeGap > 2000L) {
            flushSink(session);

            lastReportedBytes = bytes;
            lastFlushTime = currentTime;
          }
          if (request.status == StatusCode.CODE_5) {
            downloadResult.ॱॱ = true;
            return downloadResult;
          }
        } while (request.status != StatusCode.CODE_3);
        flushSink(sink);
        downloadResult.ˊ = true;
        return downloadResult;
      }
      // Any non-2xx status, after the optional restart, sets ॱ on a new If result.
      downloadResult.ˋ = new AppMeasurement.If();
      downloadResult.ˋ.ॱ = true;
      return downloadResult;
    } catch (IOException | IllegalAccessException exception) {
      // A partial temp file is kept so a later run can resume; a whole-body temp file is deleted.
      if (!isPartial) {
        File partialFile = new File(tempFilePath);
        if (partialFile.exists()) {
          partialFile.delete();
        }
      }
      downloadResult.ˋ = new AppMeasurement.If();
      downloadResult.ˋ.ˏ = true;
      return downloadResult;
    } finally {
      // Runs on every return path, including the early status checks where sink and inputStream
      // may still be null.
      closeResources(sink);
    }
  }

  private long lastFlushTime;

  /**
   * Flush errors are swallowed. Only a successful flush of a partial download saves endTime as the
   * resumable offset.
   */
  private void flushSink(Sink sink) {
    boolean isFlushed = false;
    try {
      sink.flush();
      isFlushed = true;
    } catch (IOException ignore) {
      // ignore
    }
    if (isFlushed && isPartial) {
      DownloaderConfig.getInstance().getExecutor()
          .updateRange(request.jobId, request.endTime, System.currentTimeMillis());
    }
  }

  /**
   * Closes the stream, then flushes the sink (which may save the range) and closes it. Each
   * failure is ignored so it cannot block the next step.
   */
  private void closeResources(Sink sink) {
    if (inputStream != null) {
      try {
        inputStream.close();
      } catch (IOException ignore) {
        // ignore
      }
    }
    if (sink != null) {
      try {
        flushSink(sink);
      } catch (Exception ignore) {
        // ignore
      } finally {
        if (sink != null) {
          try {
            sink.close();
          } catch (IOException ignore) {
            // ignore
          }
        }
      }
    }
  }

  private InputStream inputStream;
  public FileDownloader(UploadJob downloadTask) {
    this.request = downloadTask;
  }
}
