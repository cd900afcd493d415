/*
 * Answers two device checks, watch form factor and the cn.google system feature. Each answer is
 * cached in a static Boolean after the first query, so later calls skip the package manager. The
 * lifecycle callbacks required by ParcelableModel do nothing.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

public final class DeviceFeatures implements ParcelableModel {
    /**
     * Null means not yet checked. No lock is taken, so concurrent first calls may both query and
     * store the same answer.
     */
    private static Boolean cachedWatch;
    public static Boolean cachedResult;
    private static Boolean cachedCn;

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean isWatch(Context context) {
        boolean watch = false;
        if (cachedWatch == null) {
            // Below KITKAT_WATCH the answer is false without calling hasSystemFeature.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                watch = true;
            }
            cachedWatch = Boolean.valueOf(watch);
        }
        return cachedWatch;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isChinaDevice(Context context) {
        if (cachedCn == null) {
            // Below LOLLIPOP the answer is false without querying the package manager.
            boolean chinaDevice = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && context.getPackageManager().hasSystemFeature("cn.google");
            cachedCn = Boolean.valueOf(chinaDevice);
        }
        return cachedCn;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
