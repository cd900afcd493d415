package app.core;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a Bitmap from an InputStream. handles accepts everything, so the source passed to decode
 * must be an InputStream.
 */
public final class StreamBitmapDecoder
        implements DecoderTypes.ResourceDecoder {
    private final ByteArrayPool mArrayPool;
    private final StreamDecoder mPool;

    @Override
    public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }

    @Override
    public EngineTypes.LoadResult decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        return decodeBitmap((InputStream) source, width, height, options);
    }

    public StreamBitmapDecoder(StreamDecoder decoder, ByteArrayPool arrayPool) {
        this.mPool = decoder;
        this.mArrayPool = arrayPool;
    }

    private EngineTypes.LoadResult<Bitmap> decodeBitmap(@NonNull InputStream stream, int width, int height, @NonNull DecodeOptions options) throws IOException {
        boolean ownsStream;
        RecyclableBufferedStream currentStream;
        // Reuses a stream that is already buffered. Otherwise it wraps one, and marks it as owned
        // so only a buffer created here is released.
        if (stream instanceof RecyclableBufferedStream) {
            currentStream = (RecyclableBufferedStream) stream;
            ownsStream = false;
        } else {
            currentStream = new RecyclableBufferedStream(stream, mArrayPool);
            ownsStream = true;
        }
        // Read errors are recorded by this wrapper rather than thrown mid-decode. The callback
        // rethrows them after decoding.
        PooledInputStream exceptionCatcher = PooledInputStream.obtain(currentStream);
        LimitedInputStream invalidatingStream = new LimitedInputStream(exceptionCatcher);
        BitmapDecodeCallback callbacks = new BitmapDecodeCallback(currentStream, exceptionCatcher);
        try {
            return mPool.decode(invalidatingStream, width, height, options, callbacks);
        } finally {
            exceptionCatcher.release();
            if (ownsStream) {
                currentStream.release();
            }
        }
    }

    /**
     * Receives decoder events for one decode. It holds the buffered stream and the error-recording
     * wrapper from decodeBitmap.
     */
    static final class BitmapDecodeCallback
            implements StreamDecoder.Listener {
        private final PooledInputStream mExceptionCatcher;
        private final RecyclableBufferedStream mRecyclableStream;

        BitmapDecodeCallback(RecyclableBufferedStream stream, PooledInputStream pooled) {
            mRecyclableStream = stream;
            mExceptionCatcher = pooled;
        }

        @Override
        public final void onObtainBounds() {
            // Called once bounds are read, so the mark limit stays fixed for the rest of the
            // decode.
            mRecyclableStream.fixMarkLimit();
        }

        @Override
        public final void onDecodeComplete(BitmapPool pool, Bitmap downsampled) throws IOException {
            IOException e = mExceptionCatcher.exception;
            // If reading failed, any decoded bitmap goes back to the pool before the recorded
            // error is thrown, so it is not handed out.
            if (e != null) {
                if (downsampled != null) {
                    pool.put(downsampled);
                }
                throw e;
            }
        }
    }
}
