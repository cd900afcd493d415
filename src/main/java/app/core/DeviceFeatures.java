package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

public final class DeviceFeatures implements ParcelableModel {
    private static Boolean cachedWatch;
    public static Boolean cachedResult;
    private static Boolean cachedCn;

    /**
     * Computed once per process and then served from the static. Later calls ignore their context.
     * Below API 20 the result is false without asking PackageManager.
     */
    @TargetApi(20)
    public static boolean isWatch(Context context) {
        boolean z = false;
        if (cachedWatch == null) {
            if (Build.VERSION.SDK_INT >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                z = true;
            }
            cachedWatch = Boolean.valueOf(z);
        }
        return cachedWatch;
    }

    /**
     * Same caching as isWatch. Below API 21 the result is false.
     */
    @TargetApi(21)
    public static boolean isChinaDevice(Context context) {
        if (cachedCn == null) {
            boolean z = Build.VERSION.SDK_INT >= 21 && context.getPackageManager().hasSystemFeature("cn.google");
            cachedCn = Boolean.valueOf(z);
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
