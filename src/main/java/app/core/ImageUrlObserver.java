/*
 * Sets the transfer activity's userImageUpdated flag when the observed value, cast to String, is
 * non-empty and starts with "http"; any other value leaves the flag unchanged.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

final class ImageUrlObserver implements Observer {

    private PaytmTransferActivity activity;

    ImageUrlObserver(PaytmTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable Object imageUrl) {
        String userImage = (String) imageUrl;

        if (!TextUtils.isEmpty(userImage) && userImage.startsWith("http")) {
            activity.userImageUpdated = true;
        }
    }
}
