// Stand-in for the Singular attribution SDK (not served here): there is no attribution backend, so
// start, events, revenue and ids are accepted and nothing is sent or kept.
package com.singular.sdk;

import android.content.Context;

public class Singular {
    public static boolean init(Context context, SingularConfig config) {
        return false;
    }

    public static boolean event(String name, String... args) {
        return false;
    }

    public static boolean revenue(String currency, double amount) {
        return false;
    }

    public static void setCustomUserId(String userId) {
    }

    public static void setFCMDeviceToken(String token) {
    }
}
