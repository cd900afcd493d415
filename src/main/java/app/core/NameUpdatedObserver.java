/*
 * Sets the transfer activity's userNameUpdated flag when the observed value, cast to UserProfile,
 * is non-null and has a non-empty name; nothing here sets it back to false, and submitTransfer
 * reads it.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvaro.data.model.responses.UserProfile;

final class NameUpdatedObserver implements Observer {

    private PaytmTransferActivity activity;

    NameUpdatedObserver(PaytmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable Object input) {
        UserProfile userProfile = (UserProfile)input;

        if (userProfile != null && !TextUtils.isEmpty(userProfile.name)) {
            activity.userNameUpdated = true;
        }
    }
}
