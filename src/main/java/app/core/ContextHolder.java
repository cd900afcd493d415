package app.core;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Holds the application context that package checks run against.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * True when the given uid owns the given package.
     */
    public final boolean isPackageAllowed(int uid, String packageName) {
        try {
            ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
