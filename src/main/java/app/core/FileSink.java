/*
 * Sink that writes to a file through a buffered stream sharing one descriptor with a
 * RandomAccessFile. Seeking the RandomAccessFile sets where buffered bytes land, and flush pushes
 * the buffer out and syncs the descriptor to storage. toTask is a separate static helper that
 * turns a PendingResult into a Task.
 */
package app.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileSink implements Sink {

  private RandomAccessFile file;
  private FileDescriptor fileDescriptor;
  private BufferedOutputStream buffer;

  /**
   * Registers a TaskCallback as the pending result's status listener. The callback is given the
   * completion source behind the returned task, the adapter-backed mapper and the shared exception
   * factory.
   */
  public static <R extends Result, T extends Response<R>> Task<T> toTask(
      final PendingResult<R> pendingResult, T adapter) {

    ResultMapperAdapter<R,T> resultMapper = new ResultMapperAdapter<>( adapter);
    ExceptionFactory exceptionFactory = FileSink.exceptionFactory;
    TaskCompletionSource<T> completionSource = new TaskCompletionSource<>();
    TaskCallback<R, T> taskCallback = new TaskCallback<>(pendingResult, completionSource,
                 resultMapper, exceptionFactory);
    pendingResult.addStatusListener( taskCallback);
    return completionSource.getTask();
  }

  public interface ResultMapper<R extends Result, T> {

     T map( R result);
  }

  public interface ExceptionFactory {

    ApiException create( Status status);
  }

  /**
   * "rw" opens or creates the file without truncating it, so a resumed download keeps its earlier
   * bytes.
   */
  FileSink(File file) throws IOException {
      this.file = new RandomAccessFile(file, "rw");
      this.fileDescriptor = this.file.getFD();
      this.buffer = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

  public FileSink() {
  }

  @Override
  public final void flush() throws IOException {
      this.buffer.flush();
      this.fileDescriptor.sync();
    }


  @Override
  public final void seek(long position) throws IOException {
      this.file.seek(position);
    }


  @Override
  public final void write(byte[] bytes, int length) throws IOException {
      this.buffer.write(bytes, 0, length);
    }


  @Override
  public final void close() throws IOException {
      // Closing the buffer flushes it and closes its FileOutputStream before the RandomAccessFile
      // itself is closed.
      this.buffer.close();
      this.file.close();
    }


  private static final ExceptionFactory exceptionFactory = new DefaultExceptionFactory();
}
