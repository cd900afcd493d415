/*
 * Closes UpiAppsActivity when its back icon is tapped; unlike onBackPressed, it calls finish
 * without setting a result.
 */
package app.core;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private UpiAppsActivity activity;

    BackClickListener(UpiAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
