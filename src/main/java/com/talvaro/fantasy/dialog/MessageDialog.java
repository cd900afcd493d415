/*
 * Shows a message in a dialog whose okay button, wired by the binding class, closes it. The click
 * handler acts only while the dialog is showing: it dismisses it, then hides the soft keyboard.
 */
package com.talvaro.fantasy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

public class MessageDialog {
    @BindView(R.id.dm_message)
    CustomTextView dm_message;
    private Context context;
    private Activity activity;
    private Dialog dialog;

    @OnClick(R.id.dm_okay)
    void onOkayClick() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            // Hide the soft keyboard that may still be open for the focused view
            View currentFocus = activity.getCurrentFocus();
            // With nothing focused in the activity there is no window token to hide from, but the
            // dialog's soft-input mode is still set below.
            if (currentFocus != null) {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // Keeps the keyboard hidden for the dialog window as well, which covers the case where
            // no focused view was found.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
