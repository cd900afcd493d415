// Stand-in for the Cashfree payment SDK (not served here). There is no payment gateway, so every
// checkout answers unpaid: once the caller's current work on the main thread is done, the callback
// gets onFailure with txStatus FAILED for the order, and the app then asks its own server for the
// order's state.
package com.gocashfree.cashfreesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CFPaymentService {
    private static final CFPaymentService INSTANCE = new CFPaymentService();

    public static CFPaymentService getCFPaymentServiceInstance() {
        return INSTANCE;
    }

    public void setOrientation(int orientation) {
    }

    public void selectUpiClient(String upiPackage) {
    }

    /** Package names of the installed apps that open "upi://pay" links. */
    public String[] getUpiClients(Context context) {
        Intent upi = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(upi, 0);
        String[] packages = new String[apps.size()];
        for (int i = 0; i < packages.length; i++) {
            packages[i] = apps.get(i).activityInfo.packageName;
        }
        return packages;
    }

    public void doPayment(Context context, Map<String, String> params, String token, CFClientInterface callback, String stage) {
        answerUnpaid(params, callback);
    }

    public void upiPayment(Context context, Map<String, String> params, String token, CFClientInterface callback, String stage) {
        answerUnpaid(params, callback);
    }

    private static void answerUnpaid(Map<String, String> params, final CFClientInterface callback) {
        final Map<String, String> result = new HashMap<>();
        result.put("orderId", params.get("orderId"));
        result.put("txStatus", "FAILED");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(result);
            }
        });
    }
}
