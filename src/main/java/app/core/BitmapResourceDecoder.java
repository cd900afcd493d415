/*
 * Lets Glide use an already decoded Bitmap as a decode source. Every source is accepted and
 * wrapped unchanged in a Resource, and Glide computes the resource size from the bitmap's byte
 * count.
 */
package app.core;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that decodes {@link Bitmap}s directly.
 */
public final class BitmapResourceDecoder
        implements ResourceDecoder {
    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Any source and options are accepted, but decode casts the source to Bitmap, so a source
        // of another type fails there with ClassCastException.
        return true;
    }


    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Bitmap bitmap = (Bitmap) source;
        return new BitmapResource(bitmap);
    }

    /**
     * Holds the bitmap given at construction and returns that same instance from get.
     */
    static final class BitmapResource
            implements Resource {
        private final Bitmap mBitmap;

        @NonNull
        @Override
        public final Object get() {
            return mBitmap;
        }

        @NonNull
        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        BitmapResource(@NonNull Bitmap bitmap) {
            mBitmap = bitmap;
        }

        @Override
        public final int getSize() {
            // Reports the bitmap's memory footprint as computed by Glide's Util, which Glide uses
            // when sizing caches.
            return Util.getBitmapByteSize(mBitmap);
        }

        /**
         * Recycling does nothing, so the bitmap is never returned to a pool or recycled by this
         * resource.
         */
        @Override
        public final void recycle() {
            /*NOOP*/
        }
    }
}
