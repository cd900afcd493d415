/*
 * Supplies the stored device token to a Single and emits an empty string in place of null, so
 * SignupReminderObserver can test for emptiness; any failure while reading the token goes to
 * onError.
 */
package com.talvaro.receivers;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.DataManager;

final class DeviceTokenSource implements io.reactivex.SingleOnSubscribe<String> {
    private InAppNotificationReceiver receiver;

    DeviceTokenSource(InAppNotificationReceiver receiver) {
        this.receiver = receiver;


    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            String deviceToken = DataManager.getInstance().getDeviceToken();
            if (deviceToken != null) {
                emitter.onSuccess(deviceToken);
            } else {
                emitter.onSuccess("");
            }

        } catch (Exception e) {
            // SignupReminderObserver's onError does nothing, so a failed read posts no
            // notification.
            emitter.onError(e);
        }
    }
}
