/*
 * Builds the list of installed UPI-capable apps for UpiAppsActivity, each with its package name,
 * label and icon. It asks the payment SDK for UPI client package names, looks each one up in the
 * PackageManager, and emits the finished list once through the SingleEmitter. It runs on the io
 * scheduler that the activity subscribes on.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.gocashfree.cashfreesdk.CFPaymentService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

final class InstalledUpiAppsLoader implements SingleOnSubscribe<List<TitledIcon>> {

    private UpiAppsActivity activity;

    InstalledUpiAppsLoader(UpiAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter<List<TitledIcon>> e) throws Exception {
        try {
            List<TitledIcon> cards = new ArrayList<>();
            String[] apps = CFPaymentService.getCFPaymentServiceInstance().getUpiClients(activity);
            PackageManager pm = activity.getPackageManager();
            for (String pkg : apps) {
                try {
                    // A package that cannot be resolved throws here and is skipped by the inner
                    // catch, so one missing app does not fail the whole load.
                    ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
                    // When the lookup returns no info, the package name itself is used as the
                    // label.
                    String title = ai != null ? String.valueOf(pm.getApplicationLabel(ai)) : pkg;
                    Drawable icon = pm.getApplicationIcon(pkg);
                    // Paytm is listed first
                    if (pkg.equalsIgnoreCase("net.one97.paytm")) {
                        cards.add(0, new TitledIcon(pkg, title, icon));
                    } else {
                        cards.add(new TitledIcon(pkg, title, icon));
                    }
                } catch (Throwable ignore) {
                }
            }
            e.onSuccess(cards);
        } catch (Throwable t) {
            // Errors outside the per-app loop, such as a failure of the client query itself, go to
            // onError instead of an empty list.
            e.onError(t);
        }
    }
}
