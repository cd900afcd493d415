/*
 * Passes Room's invalidation of the Game table on to its GamesLiveData, whose invalidate schedules
 * a fresh query.
 */
package app.core;

import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import java.util.Set;

final class GamesObserver extends InvalidationTracker.Observer {
    private GamesLiveData owner;

    GamesObserver(GamesLiveData owner, String firstTable, String... otherTables) {
        super(firstTable, otherTables);
        this.owner = owner;
    }

    @Override
    public final void onInvalidated(@NonNull Set<String> tables) {
        this.owner.invalidate();
    }
}
