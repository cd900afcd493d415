/*
 * Adapts a Glide Encoder to DiskCache.Writer: the constructor captures the encoder, the data and
 * its Options, and write passes them with the cache's target file to Encoder.encode and returns
 * whether encoding succeeded.
 */
package app.core;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import android.support.annotation.NonNull;

import java.io.File;

final class FileEncoderWriter<DataType> implements DiskCache.Writer {

    private final Encoder<DataType> encoder;
    private final DataType data;
    private final Options options;

    FileEncoderWriter(Encoder<DataType> encoder, DataType data,
        Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public final boolean write(@NonNull File file) {
        final boolean written;
        written = encoder.encode(data, file, options);
        return (written);
    }
}
