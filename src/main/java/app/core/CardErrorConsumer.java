package app.core;

import io.reactivex.functions.Consumer;

final class CardErrorConsumer implements Consumer<Throwable> {
    private WalletCardActivity activity;
    
    CardErrorConsumer(WalletCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
		// Only clears the guard; the error itself is dropped without any message.
		activity.requesting = false;
    }
}
