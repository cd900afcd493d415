/*
 * Single source that reads the value stored under the PrefKeys.userMobileNo key from the key-value
 * table of the model's data manager database, then emits it as the result or emits the error.
 */
package com.talvaro.ui.blocked_user;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.UserSession;
import app.core.PrefKeys;

public final class UserFetchSubscriber implements SingleOnSubscribe<String> {
    private BlockedUserViewModel model;

    public UserFetchSubscriber(BlockedUserViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        // Any throwable, including a null anywhere in the model-to-DAO chain, goes to onError
        // rather than escaping subscribe.
        try {
            UserSession holder = model.getDataManager().store;
            String name = PrefKeys.userMobileNo;
            // Whatever the DAO returns for the key is passed directly to onSuccess.
            emitter.onSuccess(holder.database.getKeyValueDao().getValue(name));
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }
}
