/*
 * Handles the OK button of the transfer-status error dialog: it dismisses the dialog, opens the
 * update screen when the message contains the exact lowercase text "update app", and finishes the
 * activity either way.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;

final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private PaytmTxtnStatusActivity activity;

    private String message;

     ErrorDialogClickListener(PaytmTxtnStatusActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (message.contains("update app"))
            activity.startActivity(new Intent(activity, UpdateAppActivity.class));
        activity.finish();
    }
}
