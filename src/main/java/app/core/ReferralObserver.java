/*
 * Observer that turns the contacts-permission result into action on ReferralActivity. It reaches
 * into the activity's package-visible viewModel and disposables fields.
 */
package app.core;

import android.content.Intent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class ReferralObserver implements Observer<PermissionResult> {
    private ReferralActivity activity;

    ReferralObserver(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Registering the subscription lets the activity's onDestroy dispose it.
        activity.disposables.add(d);
    }

    @Override
    public final void onNext(PermissionResult permissionResult) {
        try {
            // If the permission is denied but not permanently, neither branch runs and nothing
            // happens.
            if (permissionResult.granted)
                activity.viewModel.fetchContacts();
            else if (permissionResult.permanentlyDenied)
                activity.startActivity(new Intent(activity, PermissionActivity.class));
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
