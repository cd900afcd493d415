package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

/**
 * Keeps nothing: every get allocates a new bitmap and every put recycles the one passed in at
 * once.
 */
public class SimpleBitmapPool implements BitmapPool {

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
        // nothing is pooled, so there is no size to scale
    }

    @Override
    public void put(Bitmap bitmap) {
        // After put, the caller must not draw or read this bitmap again.
        bitmap.recycle();
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Dirty requests also get a freshly allocated bitmap.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void clearMemory() {
        // nothing is pooled, so there is nothing to release
    }

    @Override
    public void trimMemory(int level) {
        // nothing is pooled, so there is nothing to release
    }
}
