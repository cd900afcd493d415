package app.core;

import android.graphics.drawable.Drawable;

/**
 * Sets the loaded drawable as the background of backgroundLayout, the whole page.
 */
final class ProUserImageTarget extends SizedTarget {


    private ProUserActivity activity;

    ProUserImageTarget(ProUserActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        activity.binding.backgroundLayout.setBackground(drawable);
    }
}
