package app.core;

import android.support.annotation.NonNull;

import java.io.File;

/**
 * Holds encoder, data and options until the cache hands over the target file.
 */
final class FileEncoderWriter<DataType> implements FileCache.Writer {

    private final DataEncoder<DataType> encoder;
    private final DataType data;
    private final EncodeOptions options;

    FileEncoderWriter(DataEncoder<DataType> encoder, DataType data,
        EncodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public final boolean write(@NonNull File file) {
        final boolean written;
        // The encoder's result is returned unchanged; false reports a failed write to the cache.
        written = encoder.encode(data, file, options);
        return (written);
    }
}
