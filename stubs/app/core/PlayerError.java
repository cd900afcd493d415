// Stand-in for the YouTube Android Player API's initialization result (YouTubeInitializationResult;
// not served here, the code names it app.core.PlayerError): the kinds of player start failure and
// the dialog button listener that starts the screen that may fix one.
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

public enum PlayerError {
    UNAUTHORIZED_OVERLAY,
    ANDROID_SPECIFIC_INITIALIZATION_FAILURE,
    ANDROID_SPECIFIC_PLAYER_VIEW_FAILURE,
    UNKNOWN_ERROR;

    /** Starts the given screen when the dialog's button is pressed. */
    public static final class ErrorActionListener implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final Intent intent;

        public ErrorActionListener(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                activity.startActivityForResult(intent, 1);
                dialog.dismiss();
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
