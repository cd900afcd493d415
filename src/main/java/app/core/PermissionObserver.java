package app.core;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one PermissionResult per requested permission. Granted opens the picker, a denial without
 * rationale (never ask again) opens PermissionActivity, and any other denial does nothing.
 */
final class PermissionObserver implements Observer {
    private EarnFragment fragment;

    PermissionObserver(EarnFragment earnFragment) {
        this.fragment = earnFragment;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object value) {
        PermissionResult permission = (PermissionResult) value;
        try {
            if (permission.granted) {
                ImagePicker.launchImagePickerForFragment(this.fragment.getActivity(), this.fragment);
            } else if (!permission.shouldShowRationale) {
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), PermissionActivity.class));
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Kept in the fragment's disposables so onDestroy cancels the request.
        this.fragment.disposables.add(disposable);
    }
}
