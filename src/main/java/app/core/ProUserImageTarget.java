package app.core;

import android.graphics.drawable.Drawable;

/**
 * Sets the loaded drawable as the background of rlProUserCard, the pro user card.
 */
final class ProUserImageTarget extends SizedTarget {


    private ProUserActivity activity;

    ProUserImageTarget(ProUserActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;
        activity.binding.rlProUserCard.setBackground(drawable);
    }
}
