/*
 * Loads each profile-image url it receives into the share screen's circular user image, through
 * the activity's package-visible binding.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

final class ShareUrlObserver implements Observer<String> {
    private ScoreShareActivity activity;

    ShareUrlObserver(ScoreShareActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onChanged(@Nullable String url) {
        // A null url is passed on unchanged to the image loader.
        BindingAdapters.loadCircleImageAlt(activity.binding.userProfileImage,url);
    }
}
