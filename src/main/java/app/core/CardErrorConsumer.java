/*
 * Error end of the scratch card request, delivered on the main thread; resetting requesting lets
 * the next tap on the add button start a new request.
 */
package app.core;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class CardErrorConsumer implements Consumer<Throwable> {
    private WalletCardActivity activity;
    
    CardErrorConsumer(WalletCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
		// Clears the guard and logs the error.
		activity.requesting = false;
		Log.e("CardErrorConsumer", "Card details request failed", throwable);
    }
}
