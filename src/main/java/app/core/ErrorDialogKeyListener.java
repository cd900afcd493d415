/*
 * Handles keys on the transfer-status error dialog: the back key dismisses the dialog and finishes
 * the activity, which gives the non-cancelable dialog a way out.
 */
package app.core;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

final class ErrorDialogKeyListener implements DialogInterface.OnKeyListener {

      private PaytmTxtnStatusActivity activity;

      private AlertDialog dialog;

      ErrorDialogKeyListener(PaytmTxtnStatusActivity activity, AlertDialog alertDialog) {
         this.activity = activity;
         this.dialog = alertDialog;
      }

    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            activity.finish();
        }
        // Returning true for every key consumes all of them.
        return true;
    }
}
