/*
 * Input stream wrapper that, after mark(n), lets no more than n bytes be read or skipped until
 * reset, so callers cannot run past the region they can rewind. Each read and skip first clamps
 * the request to the remaining budget, then subtracts what was actually consumed. reset removes
 * the limit again.
 */
package app.core;

import android.support.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
  /**
   * The number of bytes to which this stream is limited.
   */
  private int markLimit = Integer.MIN_VALUE;

  /**
   * 构造器
   *
   * @param in 所要装饰的输入流
   */
  public LimitedInputStream(@NonNull InputStream in) {
    super(in);
  }

  @Override
  public final synchronized void mark(int readLimit) {
    super.mark(readLimit);
    markLimit = readLimit;
  }

  @Override
  public final int read() throws IOException {
    // An exhausted budget reports end of stream without touching the wrapped stream.
    if (clampToLimit(1) == -1) {
      return -1;
    }
    final int result = super.read();
    updateAvailable(1);
    return result;
  }

  @Override
  public final int read(@NonNull byte[] b, int off, int len) throws IOException {
    // For example, after mark(10) a read of 16 asks for at most 10 bytes; if 4 arrive, the budget
    // drops to 6.
    final int toRead = (int) clampToLimit(len);
    return toRead == -1 ? -1 : (int) updateAvailable(super.read(b, off, toRead));
  }

  @Override
  public final synchronized void reset() throws IOException {
    super.reset();
    markLimit = Integer.MIN_VALUE;
  }

  @Override
  public final long skip(long n) throws IOException {
    final long skip = clampToLimit(n);
    // With the budget exhausted, nothing is skipped and 0 is returned, as the skip contract
    // allows.
    return skip == -1 ? 0 : updateAvailable(super.skip(skip));
  }

  @Override
  public final int available() throws IOException {
    // Reports no more than the remaining budget, so callers never size a read beyond it.
    return markLimit == Integer.MIN_VALUE ? super.available()
        : Math.min(markLimit, super.available());
  }

  private long clampToLimit(final long byteCount) {
    long toRead = byteCount;
    if (markLimit == 0) {

      toRead = -1;
    }
    else if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {

      toRead = markLimit;
    }
    return toRead;
  }

  private long updateAvailable(final long bytesRead) {
    // End of stream (-1) leaves the budget untouched.
    if (markLimit != Integer.MIN_VALUE && bytesRead != -1) {
      markLimit -= bytesRead;
    }
    return bytesRead;
  }
}
