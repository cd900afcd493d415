package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

public final class PackageUtils implements ParcelableModel {
    @Nullable
    public static PackageInfo getPackageInfoWithMetaData(Context context, String str) {
        try {
            return ContextHolderRegistry.instance.getHolder(context).context.getPackageManager().getPackageInfo(str, 128);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True only when the package is installed and its ApplicationInfo flags have bit 2097152 set.
     */
    public static boolean isSystemApp(Context context, String str) {
        boolean z = false;
        "com.google.android.gms".equals(str);
        try {
            if ((ContextHolderRegistry.instance.getHolder(context).context.getPackageManager().getApplicationInfo(str, 0).flags & 2097152) != 0) {
                z = true;
            }
            return z;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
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
