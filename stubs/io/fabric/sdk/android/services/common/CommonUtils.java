// Stand-in for the Fabric SDK's CommonUtils (not served here): only the string check the app calls.
package io.fabric.sdk.android.services.common;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
