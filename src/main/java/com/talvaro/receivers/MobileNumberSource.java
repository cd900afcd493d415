/*
 * Emits the stored mobile number to a Single and substitutes an empty string for null, so
 * InviteReminderObserver can check emptiness with TextUtils; read errors go to onError, which that
 * observer ignores.
 */
package com.talvaro.receivers;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.core.DataManager;

    final class MobileNumberSource implements io.reactivex.SingleOnSubscribe<String> {
        private InAppNotificationReceiver receiver;

        MobileNumberSource(InAppNotificationReceiver receiver) {
            this.receiver = receiver;


        }

        @Override
        public final void subscribe(SingleEmitter<String> emitter) {
            try {
                String mobile = DataManager.getInstance().getMobileNo();
                if (mobile != null) {
                    emitter.onSuccess(mobile);
                } else {
                    emitter.onSuccess("");
                }

            } catch (Exception e) {
                emitter.onError(e);
            }
        }
    }
