/*
 * OK-button listener for the transfer screen's error dialog: it dismisses the dialog and then
 * opens UpdateAppActivity only when the stored message contains "update app", matched
 * case-sensitively.
 */
package app.core;

import android.content.DialogInterface;
import android.content.Intent;

final class UpdateDialogClickListener implements DialogInterface.OnClickListener {

    private PaytmTransferActivity activity;

    private String message;

    UpdateDialogClickListener(PaytmTransferActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        if (message.contains("update app")) {
            activity.startActivity(new Intent(activity, UpdateAppActivity.class));
        }
    }
}
