/*
 * Handles the bitmap for the fourth strip icon. It writes the bitmap into the update views being
 * built and into the notifier's base views, so later clones start with it. It does not post the
 * notification itself.
 */
package app.core;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.RemoteViews;

import com.talvaro.R;

final class FourthGameImageTarget extends SizedTarget {

    private LiveNotifier manager;
    private RemoteViews views;

    FourthGameImageTarget(LiveNotifier manager, RemoteViews updateViews) {
        this.manager = manager;
        this.views = updateViews;
    }

    @Override
    public void onResourceReady(@NonNull Object resource) {
        Bitmap b = (Bitmap) resource;
        views.setImageViewBitmap(R.id.iv_game_four, b);
        manager.remoteViews.setImageViewBitmap(R.id.iv_game_four, b);
    }
}
