/*
 * Reads the stored referral link from the key-value table and emits it as the single result. A
 * read failure is passed on as an error only while the owner's disposables are not disposed.
 */
package app.core;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class ShareSource implements SingleOnSubscribe<String> {

    private WinnerCardActivity owner;

    ShareSource(WinnerCardActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter<String> emitter) {
        try {
            emitter.onSuccess(DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.refLink));
        } catch (Exception e) {
            if (!owner.disposables.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
