/*
 * Callback that, when zas fires, tells the owner's listener about the update and then dismisses
 * the dialog if it is still showing.
 */
package app.core;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabr;

final class UpdateDialogListener extends zabr {
    private final UpdateHost owner;
    private final Dialog dialog;

    UpdateDialogListener(UpdateHost owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void zas() {
        this.owner.listener.notifyUpdated();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
