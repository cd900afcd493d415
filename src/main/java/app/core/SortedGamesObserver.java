/*
 * Passes Room's invalidation of the Game table on to its SortedGamesLiveData, whose invalidate
 * schedules another run of compute.
 */
package app.core;

import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import java.util.Set;

final class SortedGamesObserver extends InvalidationTracker.Observer {
    private SortedGamesLiveData owner;

    SortedGamesObserver(SortedGamesLiveData owner, String firstTable, String... otherTables) {
        super(firstTable, otherTables);
        this.owner = owner;
    }

    @Override
    public final void onInvalidated(@NonNull Set<String> tables) {
        this.owner.invalidate();
    }
}
