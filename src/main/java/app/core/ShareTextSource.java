/*
 * Emits the stored referral link as a Single, read from the key-value table under
 * PrefKeys.refLink; lookup failures go to onError.
 */
package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ShareTextSource implements SingleOnSubscribe<String> {

    private ContestPresenter presenter;

    public ShareTextSource(ContestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(SingleEmitter<String> emitter) {
        try {
            // The database read happens inside subscribe, so it runs on whatever scheduler
            // subscribes.
            emitter.onSuccess(DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.refLink));
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
