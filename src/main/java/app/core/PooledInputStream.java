/*
 * Wrapper instances are recycled through a shared queue: obtain takes one or creates it and sets
 * the wrapped stream, and release clears both fields and queues it again. Callers check exception
 * after reading, since a failed read looks like end of stream (-1) and a failed skip like nothing
 * skipped (0).
 */
package app.core;

import com.bumptech.glide.util.Util;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Pooled wrapper around another stream. Read and skip failures are stored in
 * {@link #exception} instead of being thrown.
 */
public final class PooledInputStream extends InputStream {

  /**
   * Null between release and the next obtain, so every delegating method then fails with
   * NullPointerException.
   */
  private InputStream wrapped;

  @Override
  public final int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public final void close() throws IOException {
    // Only closes the wrapped stream; returning this wrapper to the pool needs release.
    wrapped.close();
  }

  @Override
  public final void mark(int readlimit) {
    wrapped.mark(readlimit);
  }

  @Override
  public final boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public final int read(@NonNull byte[] buffer) {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      this.exception = e;
      return -1;
    }
  }

  @Override
  public final int read(@NonNull byte[] buffer, int byteOffset, int byteCount) {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      this.exception = e;
      return -1;
    }
  }

  @Override
  public final synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public final long skip(long n) {
    try {
      return wrapped.skip(n);
    } catch (IOException e) {
      this.exception = e;
      return 0;
    }
  }

  @Override
  public final int read() {
    try {
      return wrapped.read();
    } catch (IOException e) {
      this.exception = e;
      return -1;
    }
  }

  public IOException exception;

  /**
   * Shared by all threads, so every access synchronizes on the queue itself.
   */
  private final static Queue<PooledInputStream> sPool = Util.createQueue(0);

  @NonNull
  public static PooledInputStream obtain(@NonNull InputStream is) {
    PooledInputStream self;
    synchronized (sPool) {
      self = sPool.poll();
    }
    if (self == null) self = new PooledInputStream();
    self.wrapped = is;
    return self;
  }

  PooledInputStream() {}

  /**
   * After release, obtain may hand this same object to another caller, so the releasing caller
   * must drop its reference.
   */
  public final void release() {
    exception = null;
    wrapped = null;
    synchronized (sPool) {
      sPool.offer(this);
    }
  }

}
