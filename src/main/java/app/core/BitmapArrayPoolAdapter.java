/*
 * Supplies a GIF decoder with bitmaps and scratch arrays. Bitmaps always come from and return to
 * the bitmap pool. Byte and int arrays use the object pool when one is given. Without one, a fresh
 * array is allocated on each request.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class BitmapArrayPoolAdapter implements GifDecoder.BitmapProvider {

    private final BitmapPool bitmapPool;
    @Nullable
    private final ObjectPool byteArrayPool;

    public BitmapArrayPoolAdapter(BitmapPool bitmapPool, @Nullable ObjectPool byteArrayPool) {
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        return byteArrayPool == null ? new byte[size] : byteArrayPool.getOrCreate(size, byte[].class);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        // With no object pool there is nowhere to return the array, so release does nothing and
        // the array is left for the garbage collector.
        if (byteArrayPool != null) {
            byteArrayPool.put(bytes);
        }
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        return byteArrayPool == null ? new int[size] : byteArrayPool.getOrCreate(size, int[].class);
    }

    @Override
    public void release(@NonNull int[] ints) {
        if (byteArrayPool != null) {
            byteArrayPool.put(ints);
        }
    }
}
