/*
 * Describes a GIF decoder that steps one frame at a time: callers advance the index, take the next
 * frame and its delay, and can reset to the start. BitmapProvider hands out and takes back bitmaps
 * and byte and int arrays so buffers can be reused.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.nio.ByteBuffer;

public interface GifDecoder {

    int getFrameCount();

    int getCurrentFrameIndex();

    int getByteSize();

    void advance();

    @NonNull
    ByteBuffer getData();

    int getNextDelay();

    void setDefaultBitmapConfig(@NonNull Bitmap.Config config);

    void resetFrameIndex();

    @Nullable
    Bitmap getNextFrame();
    interface BitmapProvider {

        void releaseBitmap(@NonNull Bitmap bitmap);

        void releaseByteArray(@NonNull byte[] bytes);

        @NonNull
        int[] obtainIntArray(int size);

        void releaseIntArray(@NonNull int[] array);

        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        @NonNull
        byte[] obtainByteArray(int size);
    }
}
