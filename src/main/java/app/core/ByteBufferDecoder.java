/*
 * Glide decoder that wraps a ByteBuffer source in an InputStream and passes it, with the requested
 * width, height and options, to a Downsampler that does the real decoding.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements ResourceDecoder {
    private Downsampler decoder;

    public ByteBufferDecoder() {}

    public ByteBufferDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options)
            throws IOException {
        // The cast requires the data to be a ByteBuffer; any other type throws ClassCastException
        // before decoding starts.
        InputStream stream = ByteBufferUtil.toStream((ByteBuffer) data);
        return this.decoder.decode(stream, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Returns true without inspecting the source or options, so Glide may offer this decoder
        // any data.
        return true;
    }
}
