/*
 * Acts on the result of the storage and camera permission request that KycVerificationActivity
 * starts: a granted result opens the image picker, and a permanently denied one opens
 * PermissionActivity. Any other result does nothing, and exceptions are swallowed.
 */
package app.core;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class KycResultObserver implements Observer {

    private KycVerificationActivity activity;

    KycResultObserver(KycVerificationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        PermissionResult permissionResult = (PermissionResult)o;
        try
        {
            // granted is checked first, so a result with both flags set opens the picker and not
            // PermissionActivity.
            if (permissionResult.granted) {
                ImagePicker.launchImagePicker(activity, false);
            } else if (permissionResult.permanentlyDenied) {
                activity.startActivity(new Intent(activity, PermissionActivity.class));
            }
        }
        catch (Throwable ignored)
        {

        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
