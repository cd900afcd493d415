/*
 * Success end of the scratch card request, delivered on the main thread. Status 1 opens
 * BonusWheelActivity with the win value, the card id and the shuffled other cards. Status 0 opens
 * BonusAlertActivity with a greeting and a message chosen by the loader's collectedToday flag. Any
 * other status opens nothing.
 */
package app.core;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.talvaro.data.model.responses.ScratchCardDetailsResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

final class CardResultConsumer implements Consumer<ScratchCardDetailsResponse> {
    private WalletCardActivity activity;
    
    CardResultConsumer(WalletCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ScratchCardDetailsResponse responseStatus) throws Exception {
		try {
			if (responseStatus.status == 1) {
				// The list is shuffled in place before it is copied, so the wheel gets the other
				// cards in random order.
				Collections.shuffle(responseStatus.other_cards);
				Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), BonusWheelActivity.class);
				intent.putExtra("win_value", responseStatus.win_value);
				intent.putExtra("card_id", responseStatus.card_id);
				intent.putExtra("other_cards", new ArrayList<>(responseStatus.other_cards));
				// NEW_TASK is needed because this activity is started from the application context
				// rather than from an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AppContext.getInstance().startActivity(intent);
			} else if (responseStatus.status == 0) {
				// Both branches build the same greeting; only cardMsg differs.
				if (activity.collectedToday) {
					Intent intent = new Intent(activity, BonusAlertActivity.class);
					// isEmpty also covers null, so a missing name gives "Hey!".
					if (!TextUtils.isEmpty(activity.userName)) {
						intent.putExtra("userName", "Hey " + activity.userName);
					} else {
						intent.putExtra("userName", "Hey!");
					}
					intent.putExtra("cardMsg", "You have collected your free coins today.\nCome again tomorrow");
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(activity, BonusAlertActivity.class);
					if (!TextUtils.isEmpty(activity.userName)) {
						intent.putExtra("userName", "Hey " + activity.userName);
					} else {
						intent.putExtra("userName", "Hey!");
					}
					intent.putExtra("cardMsg", "You already have enough coins to play.");
					activity.startActivity(intent);
				}
			}
		} catch (Exception e) {
			Log.e("CardResultConsumer", "Failed to handle scratch card details", e);
		}
		// Runs after the try even when handling threw an Exception, so this path releases the
		// guard.
		activity.requesting = false;
    }
}
