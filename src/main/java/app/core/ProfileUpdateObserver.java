package app.core;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the image picker when permissions are granted. On a denial without rationale (never ask
 * again), it opens PermissionActivity. Any other denial, and any error, does nothing.
 */
final class ProfileUpdateObserver implements Observer<PermissionResult> {

    private UpdateProfileCardActivity activity;

    ProfileUpdateObserver(UpdateProfileCardActivity updateProfileActivity) {
        activity = updateProfileActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(PermissionResult permissionResult) {
        try {
            if (permissionResult.granted) {
                ImagePicker.launchImagePicker(activity, true);
            } else if (!permissionResult.shouldShowRationale) {
                activity.startActivity(new Intent(activity, PermissionActivity.class));
            }
        } catch (Throwable th) {

        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
