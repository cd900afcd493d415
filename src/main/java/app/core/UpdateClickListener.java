/*
 * Handles the instant-transfer error button: it opens the update screen when the error text
 * contains "update app", matching case exactly, then finishes the activity either way.
 */
package app.core;

import android.content.Intent;
import android.view.View;

final class UpdateClickListener implements View.OnClickListener {

    private InstantTransferActivity activity;

    private String message;

     UpdateClickListener(InstantTransferActivity instantTransferActivity, String errorMessage) {
         activity = instantTransferActivity;
         message = errorMessage;
    }

    public final void onClick(View view) {
        if (message.contains("update app"))
            activity.startActivity(new Intent(activity, UpdateAppActivity.class));
        activity.finish();
    }
}
