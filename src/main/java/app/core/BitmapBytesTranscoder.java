package app.core;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * Compresses a bitmap into a byte array, JPEG by default, then recycles the source bitmap.
 */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat compressFormat;
    private final int quality;


    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    /**
     * Creates a new transcoder that will convert {@link android.graphics.Bitmap}s to byte arrays using
     * the given {@link android.graphics.Bitmap.CompressFormat} and default quality of 100.
     *
     * @param format The format to use.
     */

    private BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format) {
        this.compressFormat = format;
        this.quality = 100;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        Bitmap bitmap = toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, 100, os);
        // Recycling must follow compress, because the bitmap has to stay live while it is encoded
        // into the stream.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
