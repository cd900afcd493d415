/*
 * Derives byte sizes for a memory cache, a bitmap pool and an array pool from the device's memory
 * class, its low-RAM flag and the screen's pixel count. Builder gathers these inputs and the scale
 * factors, and the constructor reads them once. The cache takes maxSizeBytes, halved on low-RAM
 * devices. The two pools share what remains of the scaled memory budget and are shrunk in
 * proportion when their targets do not fit.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    private final Context context;
    public final int memoryCacheSize;
    public final int bitmapPoolSize;
    public final int arrayPoolSize;

    static final class ScreenDimensions implements ScreenDimensionsProvider {
        private final DisplayMetrics metrics;

        ScreenDimensions(DisplayMetrics displayMetrics) {
            this.metrics = displayMetrics;
        }

        @Override
        public final int getWidth() {
            return this.metrics.widthPixels;
        }

        @Override
        public final int getHeight() {
            return this.metrics.heightPixels;
        }
    }

    public static final class Builder {
        private static int defaultPoolMultiplier = (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1);
        ActivityManager activityManager;
        float arrayPoolScale = ((float) defaultPoolMultiplier);
        float bitmapPoolScale = 2.0f;
        final Context context;
        float lowMemoryScale = 0.33f;
        /**
         * 4194304 bytes is 4 MiB, which becomes memoryCacheSize as is, or 2097152 on a low-RAM
         * device.
         */
        int maxSizeBytes = 4194304;
        float memoryCacheScale = 0.4f;
        ScreenDimensionsProvider screenDimensions;

        public Builder(Context context) {
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            this.screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
            // From Android O on, a low-RAM device gets arrayPoolScale 0. Its array pool target is
            // then 0, and it takes no share when the budget is split.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ActivityManager activityManager = this.activityManager;
                boolean isLowRam = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? activityManager.isLowRamDevice() : true;
                if (isLowRam) {
                    this.arrayPoolScale = 0.0f;
                }
            }
        }
    }

    interface ScreenDimensionsProvider {
        int getWidth();

        int getHeight();
    }

    public MemorySizeCalculator(Builder builder) {
        int maxSize;
        this.context = builder.context;
        ActivityManager activityManager = builder.activityManager;
        // isLowRamDevice exists only from KitKat on, so older devices are treated as low-RAM here
        // and again below.
        boolean isLowRam = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? activityManager.isLowRamDevice() : true;
        this.memoryCacheSize = isLowRam ? builder.maxSizeBytes / 2 : builder.maxSizeBytes;
        activityManager = builder.activityManager;
        float f = builder.memoryCacheScale;
        float lowMemoryScale = builder.lowMemoryScale;
        isLowRam = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? activityManager.isLowRamDevice() : true;
        // getMemoryClass is in megabytes, so two shifts by 10 give bytes. For example, 256 becomes
        // 262144 and then 268435456, which scaled by 0.4 is about 107.4 million (or by 0.33 on
        // low-RAM).
        maxSize = activityManager.getMemoryClass() << 10;
        maxSize = Math.round(((float) (maxSize << 10)) * (isLowRam ? lowMemoryScale : f));
        // f is now the pixel count. For 1080x1920 it is 2073600, so f*4 is 8294400, giving a
        // bitmap target of 16588800 with scale 2 and an array target of 33177600 with scale 4.
        f = (float) (builder.screenDimensions.getWidth() * builder.screenDimensions.getHeight());
        int arrayPoolTarget = Math.round(builder.arrayPoolScale * (f * 4.0f));
        int bitmapPoolTarget = Math.round((f * 4.0f) * builder.bitmapPoolScale);
        // Continuing the example, about 107.4 million minus 4194304 leaves about 103.2 million,
        // which covers the 49766400 of targets, so both targets are kept as they are.
        int availableSize = maxSize - this.memoryCacheSize;
        if (bitmapPoolTarget + arrayPoolTarget <= availableSize) {
            this.bitmapPoolSize = bitmapPoolTarget;
            this.arrayPoolSize = arrayPoolTarget;
        } else {
            this.bitmapPoolSize = Math.round(builder.bitmapPoolScale * (((float) availableSize) / (builder.bitmapPoolScale + builder.arrayPoolScale)));
            this.arrayPoolSize = Math.round((((float) availableSize) / (builder.bitmapPoolScale + builder.arrayPoolScale)) * builder.arrayPoolScale);
        }
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            builder.activityManager.getMemoryClass();
            ActivityManager activityManager2 = builder.activityManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activityManager2.isLowRamDevice();
            }
            Formatter.formatFileSize(this.context, (long) this.bitmapPoolSize);
            Formatter.formatFileSize(this.context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(this.context, (long) this.memoryCacheSize);
            Formatter.formatFileSize(this.context, (long) maxSize);
        }
    }
}
