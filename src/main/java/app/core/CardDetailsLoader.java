/*
 * First step of the scratch card request. It fills the activity's userName and collectedToday
 * fields, then emits the stored device token to the next stage. Failures while reading the name or
 * the timestamp are swallowed, so only a failure to get the token ends the Single with an error.
 */
package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class CardDetailsLoader implements SingleOnSubscribe<String> {
    private WalletCardActivity activity;
    
    CardDetailsLoader(WalletCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
		try {
			activity.userName = DataManager.getInstance().loadUserProfile().name;
		} catch (Throwable ignored) {}
		try {
			// Stays 0 when the stored value is missing or unparsable, which makes collectedToday
			// false.
			long time = 0;
			try {
				time = Long.valueOf(DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.spinWRdmd));
			} catch (Throwable ignored) {}

			// True only when the stored time falls on the same day as now.
			if (time != 0 && AppUtils.isSameDay(time, System.currentTimeMillis())) {
				activity.collectedToday = true;
			} else {
				activity.collectedToday = false;
			}
		} catch (Throwable ignored) {}
		try {
			emitter.onSuccess(DataManager.getInstance().getDeviceToken());
		} catch (Throwable t) {
			emitter.onError(t);
		}
    }
}
