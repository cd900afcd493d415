// Stand-in for the YouTube Android Player API's error dialog texts (not served here, the code names
// it app.core.ErrorDialogText): title, message and button for each fixable player error.
package app.core;

import android.content.Context;

public final class ErrorDialogText {
    public final String titlePermission = "Allow the video player";
    public final String messagePermission = "This app is not allowed to show the video. Open the store page to fix it.";
    public final String buttonPermission = "Open store";
    public final String titleRetry = "Video player not ready";
    public final String messageRetry = "The video player could not start. Check the app settings and try again.";
    public final String buttonRetry = "Open settings";
    public final String titleUpdate = "Update the video player";
    public final String messageUpdate = "The video player needs an update from the store.";
    public final String buttonUpdate = "Update";

    public ErrorDialogText(Context context) {
    }
}
