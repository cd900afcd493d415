/*
 * Builds a non-cancelable alert with a fixed title, a message and optional buttons, but does not
 * show it; callers show it through the public mDialog. Both buttons dismiss the dialog and hide
 * the soft keyboard for the Activity's focused view. Only the positive button then calls the
 * listener. Button text colors are set each time the dialog is shown.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talvaro.R;

public final class CashfreeAlertDialog {
    /**
     * Must be an Activity, because both button handlers cast it to read the currently focused
     * view.
     */
    public Context mContext;
    public AlertDialog mDialog;

    public CashfreeAlertDialog(Context context,
                               String message,
                               String positiveButton,
                               String negativeButton,
                               final OnDialogActionListener dialogActionListener) {
        this.mContext = context;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Cashfree");
        // Because the dialog is not cancelable, a back press or an outside touch will not close
        // it. If both button labels are empty, nothing in the dialog can close it.
        builder.setMessage(message).setCancelable(false);
        if (!TextUtils.isEmpty(positiveButton)) {
            // The handler reads mDialog, which is assigned below before the dialog can be shown,
            // so it is set by the time a click arrives.
            builder.setPositiveButton(positiveButton, (dialog, id) -> {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    // Hides the keyboard left open by whatever view had focus, after the dialog is
                    // dismissed.
                    View view = ((Activity) mContext).getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                // The callback runs on every positive click, even when the dialog was already
                // hidden; a null listener means there is no callback.
                if (dialogActionListener != null) {
                    dialogActionListener.onAction();
                }
            });
        }
        if (!TextUtils.isEmpty(negativeButton)) {
            // The negative button only dismisses the dialog and hides the keyboard; it never calls
            // the listener.
            builder.setNegativeButton(negativeButton, (dialog, id) -> {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                    View view = ((Activity) mContext).getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            });
        }
        mDialog = builder.create();
        mDialog.getWindow().setWindowAnimations(R.style.AlertDialogTheme);
        // Colors are applied in the show listener because the dialog's buttons are set up only
        // when it is shown.
        mDialog.setOnShowListener(dialog -> {
            mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(0xff101c2a);
            mDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(0xff101c2a);
        });
    }

    public interface OnDialogActionListener {
        void onAction();
    }
}
