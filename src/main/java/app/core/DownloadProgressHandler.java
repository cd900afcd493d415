/*
 * Delivers download results to an ApkDownloadCallback on the main thread. A message with what 1
 * carries a DownloadResult in obj, which is passed to the listener when one was given.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DownloadProgressHandler extends Handler {
  /**
   * 下载回调
   */
  private final ApkDownloadCallback listener;

  public DownloadProgressHandler(final ApkDownloadCallback listener) {
    // Binding to the main looper makes the callback run on the UI thread, whatever thread posts
    // the message.
    super(Looper.getMainLooper());
    this.listener = listener;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        if (listener != null) {
          listener.onResult((DownloadResult) msg.obj);
        }
        break;
      default:
        super.handleMessage(msg);
    }
  }
}
