/*
 * Acts as a blocking future for an image load: the loading side reports success or failure through
 * onResourceReady or onLoadFailed, which record the outcome under the object's lock and wake
 * waiters, while a caller blocks in get until the future is done. All outcome flags are guarded by
 * the instance monitor, and doGet's wait releases it so those callbacks can run. cancel marks the
 * future cancelled, wakes waiters, and may post this object to the handler so run can call advance
 * on the stored request and drop it.
 */
package app.core;

import com.bumptech.glide.util.Util;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestFutureTarget<R> implements Target<R>, RequestListener<R>, Runnable {

  private final Handler handler;
  private final int height;
  private final int width;
  @Nullable
  private Cell request;
  private final boolean sizeReady;
  @Nullable
  private GlideException exception;
  private boolean isCancelled;
  private boolean hasResource;
  @Nullable
  private R resource;
  private boolean hasException;
  private final Waiter waiter;
  private static final Waiter DEFAULT_WAITER = new Waiter();

  /**
   * Constructor for a RequestFutureTarget that requests the original size
   * (Integer.MIN_VALUE for width and height), and a Handler to clear the request with.
   *
   * @param handler The handler used to run the target.
   */

  public RequestFutureTarget(Handler handler) {
    this(handler, DEFAULT_WAITER);
  }

  private RequestFutureTarget(Handler handler, Waiter waiter) {
    this.handler = handler;
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
    this.sizeReady = true;
    this.waiter = waiter;
  }

  @Override public synchronized boolean cancel(boolean mayInterruptIfRunning) {
    // A future that already holds a resource, an exception or a cancellation is not changed;
    // returning false tells the caller so.
    if (isDone()) {
      return false;
    }

    isCancelled = true;
    /**
     * 唤醒所有正在等待的线程
     */
    notifyAll();

    if (mayInterruptIfRunning) {
      /**
       * 通过 handler 执行 run() 来清除请求
       */
      handler.post(this);
    }
    return true;
  }

  @Override public synchronized boolean isCancelled() {
    return isCancelled;
  }

  @Override public synchronized boolean isDone() {
    return isCancelled || hasResource || hasException;
  }

  @Override public R get() throws InterruptedException, ExecutionException {
    try {
      return doGet(null);
    } catch (TimeoutException e) {
      // Not expected without a timeout.
      throw new AssertionError(e);
    }
  }

  @Override public R get(long time, @NonNull TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return doGet(timeUnit.toMillis(time));
  }

  @Override public void getSize(@NonNull SizeCallback cb) {
    cb.onSizeReady(width, height);
  }

  @Override public void removeCallback(@NonNull SizeCallback cb) {
    // Do nothing, we never retain a reference to the callback.
  }

  @Override public void setRequest(@Nullable Cell request) {
    this.request = request;
  }

  @Override @Nullable public Cell getRequest() {
    return request;
  }

  @Override public void onLoadStarted(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void onResourceReady2(@NonNull R resource) {
    // Do nothing.
  }

  @Override public void onLoadCleared(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
    // Do nothing.
  }

  private synchronized R doGet(Long timeoutMillis)
      throws ExecutionException, InterruptedException, TimeoutException {
    // Only a call that may block demands a background thread; a finished future can be read from
    // any thread.
    if (!isDone()) {
      Util.assertBackgroundThread();
    }

    if (isCancelled) {
      throw new CancellationException();
    } else if (hasException) {
      throw new ExecutionException(exception);
    } else if (hasResource) {
      return resource;
    }

    // A null timeout waits once with no limit; a timeout of zero or less skips waiting and falls
    // through to the checks below, which throw TimeoutException if no result has arrived.
    if (timeoutMillis == null) {
      wait(0);
    } else if (timeoutMillis > 0) {
      long now = System.currentTimeMillis();
      long deadline = now + timeoutMillis;
      // The remaining time is recomputed after each wake-up: a 500 ms timeout starting at 1000
      // gives a deadline of 1500, and a wake-up at 1200 waits again for 300.
      while (!isDone() && now < deadline) {
        wait(deadline - now);
        now = System.currentTimeMillis();
      }
    }

    // Interruption is checked first, and Thread.interrupted clears the flag; an exception outranks
    // cancellation, and reaching the last check without a resource means the deadline passed.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    } else if (hasException) {
      throw new ExecutionException(exception);
    } else if (isCancelled) {
      throw new CancellationException();
    } else if (!hasResource) {
      throw new TimeoutException();
    }

    return resource;
  }

  @Override public void onStart() {
    // Do nothing.
  }

  @Override public void onStop() {
    // Do nothing.
  }

  @Override public void onDestroy() {
    // Do nothing.
  }

  @Override public synchronized boolean onLoadFailed(@Nullable GlideException e) {
    hasException = true;
    exception = e;
    notifyAll();
    return false;
  }

  @Override public synchronized boolean onResourceReady(R resource) {
    hasResource = true;
    this.resource = resource;
    notifyAll();
    return false;
  }

  @Override
  public void run() {
    // The request is read and cleared on the handler's thread, so a second posted run finds null
    // and does nothing.
    if (request != null) {
      request.advance();
      request = null;
    }
  }

  @VisibleForTesting
  static final class Waiter {
  }
}
