/*
 * Reads the platform SDK level by parsing Build.VERSION.SDK; if the text is not a number, it logs
 * a warning and returns 0.
 */
package app.core;

import android.os.Build;

public final class BuildVersion {
    public static int getSdkVersion() {
        int sdkVersion;
        try {
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
            BuildVersionLogger.warn("Invalid version number", Build.VERSION.SDK);
            return sdkVersion;
        }

        return sdkVersion;
    }
}
