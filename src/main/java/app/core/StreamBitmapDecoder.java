/*
 * Decodes an image InputStream into a Bitmap resource through a Downsampler. The stream is
 * buffered in a RecyclableBufferedInputStream unless it already is one, then wrapped in a pooled
 * PooledInputStream and a LimitedInputStream. Callbacks fix the buffer's mark limit after the
 * bounds are read and, after decoding, rethrow any IOException stored on the pooled wrapper,
 * returning the bitmap to the pool first. Wrappers and any buffer this class created are released
 * in finally, on success or failure.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder
        implements ResourceDecoder {
    private final ArrayPool mArrayPool;
    /**
     * Holds the Downsampler that performs the decode.
     */
    private final Downsampler mPool;

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Every source is accepted; decode then casts it to InputStream.
        return true;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        return decodeBitmap((InputStream) source, width, height, options);
    }

    public StreamBitmapDecoder(Downsampler decoder, ArrayPool arrayPool) {
        this.mPool = decoder;
        this.mArrayPool = arrayPool;
    }

    private Resource<Bitmap> decodeBitmap(@NonNull InputStream stream, int width, int height, @NonNull Options options) throws IOException {
        boolean ownsStream;
        RecyclableBufferedInputStream currentStream;
        // A caller's buffered stream is reused but not released here; otherwise a new buffer
        // backed by mArrayPool is created, owned by this call and released in finally.
        if (stream instanceof RecyclableBufferedInputStream) {
            currentStream = (RecyclableBufferedInputStream) stream;
            ownsStream = false;
        } else {
            currentStream = new RecyclableBufferedInputStream(stream, mArrayPool);
            ownsStream = true;
        }
        // Taken from a pool, so it must be released after each decode.
        PooledInputStream exceptionCatcher = PooledInputStream.obtain(currentStream);
        LimitedInputStream invalidatingStream = new LimitedInputStream(exceptionCatcher);
        BitmapDecodeCallback callbacks = new BitmapDecodeCallback(currentStream, exceptionCatcher);
        try {
            // The Downsampler reads through the outermost wrapper and calls the callbacks during
            // the decode.
            return mPool.decode(invalidatingStream, width, height, options, callbacks);
        } finally {
            exceptionCatcher.release();
            // Releases only a buffer this call created, so a stream passed in already buffered
            // stays usable by its owner.
            if (ownsStream) {
                currentStream.release();
            }
        }
    }

    static final class BitmapDecodeCallback
            implements Downsampler.DecodeCallbacks {
        private final PooledInputStream mExceptionCatcher;
        private final RecyclableBufferedInputStream mRecyclableStream;

        BitmapDecodeCallback(RecyclableBufferedInputStream stream, PooledInputStream pooled) {
            mRecyclableStream = stream;
            mExceptionCatcher = pooled;
        }

        @Override
        public final void onObtainBounds() {
            // Called by the Downsampler once image bounds have been read; the buffered stream's
            // mark limit is fixed at that point.
            mRecyclableStream.fixMarkLimit();
        }

        @Override
        public final void onDecodeComplete(BitmapPool pool, Bitmap downsampled) throws IOException {
            // A stored exception means the stream failed during decoding even if a bitmap came
            // back. That bitmap goes back to the pool for reuse before the exception is rethrown.
            IOException e = mExceptionCatcher.exception;
            if (e != null) {
                if (downsampled != null) {
                    pool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
