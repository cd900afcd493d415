package app.core;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements ResourceDecoders.ResourceDecoder {
    private StreamDecoder decoder;

    /**
     * With this constructor the decoder stays null, so decode needs the other one.
     */
    public ByteBufferDecoder() {}

    public ByteBufferDecoder(StreamDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final LoadResult decode(@NonNull Object data, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        // The data must be a ByteBuffer, or the cast throws ClassCastException.
        InputStream stream = ByteBufferUtil.toStream((ByteBuffer) data);
        return this.decoder.decode(stream, width, height, options, StreamDecoder.DEFAULT_CALLBACK);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // Accepts every source, whatever the options.
        return true;
    }
}
