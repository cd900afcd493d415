/*
 * Forwards Room invalidation notices for the given tables to its KeyValueLiveData owner, so that
 * the owner recomputes its value.
 */
package app.core;

import android.arch.persistence.room.InvalidationTracker;
import android.support.annotation.NonNull;

import java.util.Set;

final class KeyValueObserver extends InvalidationTracker.Observer {
  private KeyValueLiveData owner;

  KeyValueObserver(KeyValueLiveData owner, String tableName, String ... more) {
    super(tableName, more);
    this.owner = owner;
  }

  @Override
  public void onInvalidated(@NonNull Set<String> tables) {
    owner.invalidate();
  }
}
