/*
 * Shows a progress dialog that cannot be cancelled and has a transparent background, and hides the
 * soft keyboard around it. show dismisses any dialog still showing before it builds a new one, so
 * one instance never stacks dialogs. dismiss does nothing when no dialog is showing. Both methods
 * cast the context to Activity to find the focused view.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.talvaro.R;

import butterknife.ButterKnife;

public final class LoadingDialog {
    private Context context;
    private AlertDialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        // Every exception raised inside this block is caught and ignored, so show never throws to
        // its caller.
        try {
            // Dismissing first means a repeated show replaces the dialog held in the field instead
            // of leaving the old one on screen.
            dismiss();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View v = inflater.inflate(R.layout.dialog_loader, null);
            ButterKnife.bind(this, v);
            builder.setView(v, 0, 0, 0, 0);

            dialog = builder.create();
            // Because the dialog is not cancelable, the back key and touches outside it do not
            // close it; only dismiss does.
            dialog.setCancelable(false);
            // Color 0 is fully transparent, so only the inflated layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();

            // The keyboard is hidden through the focused view's window token; with no focused view
            // there is nothing to hide.
            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        } catch (Exception e) {
        }
    }

    /**
     * Returns without effect when no dialog exists or it is already hidden. Otherwise it hides the
     * dialog and the keyboard in the same way show does.
     */
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

            View view = ((Activity) context).getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }


}
