/*
 * Observer that copies a successfully loaded string into the view model's displayName field; it
 * keeps no disposable and drops any error.
 */
package com.talvaro.ui.blocked_user;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class UserNameObserver implements SingleObserver<String> {
    private BlockedUserViewModel model;

    public UserNameObserver(BlockedUserViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    /**
     * Errors are ignored, so displayName keeps whatever value it had before.
     */
    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSuccess(String t) {
        model.displayName.set(t);
    }
}
