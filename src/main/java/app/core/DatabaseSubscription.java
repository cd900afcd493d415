/*
 * Wraps one insert into the key/value table as an Observable source. On subscription it writes the
 * entry through the owner's database, then emits the stored response once and completes.
 */
package app.core;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stores a key/value entry in the database when subscribed.
 */
public final class DatabaseSubscription implements ObservableOnSubscribe<String> {

    private UserSession owner;
    private String key;
    private String response;

    public DatabaseSubscription(UserSession owner, String key, String response) {
        this.owner = owner;
        this.key = key;
        this.response = response;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> e) {

        owner.database.getKeyValueDao().insert(new CacheEntry(key, response));
        // This is emitted only after the insert call has returned.
        e.onNext(response);
        e.onComplete();
    }
}
