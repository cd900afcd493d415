package app.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Each userImg change reloads profileImage as a circular image. The value may be null.
 */
final class ProUserTitleObserver implements Observer<String> {


    private ProUserActivity activity;

    ProUserTitleObserver(ProUserActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String title) {

        BindingAdapters.loadCircleImageAlt(activity.binding.profileImage, title);
    }
}
