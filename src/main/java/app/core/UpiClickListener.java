/*
 * Handles the enter-UPI-id row: it finishes UpiAppsActivity with RESULT_OK and an Intent holding
 * an upiId extra plus the activity's offerId and amount, while an app pick sends a pkg extra
 * instead, so the caller can tell the two choices apart.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class UpiClickListener implements View.OnClickListener {

    private UpiAppsActivity activity;

    UpiClickListener(UpiAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent in = new Intent();
        in.putExtra("upiId", "upiId");
        in.putExtra("offerId", activity.offerId);
        in.putExtra("amount", activity.amount);
        activity.setResult(Activity.RESULT_OK, in);
        activity.finish();
    }
}
