/*
 * Keeps a single string value up to date by rerunning a bound query whenever the DBKeyValue table
 * changes. ComputableLiveData calls compute. The first call registers a KeyValueObserver, and each
 * call runs the query. When the observer calls invalidate, another compute follows.
 */
package app.core;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

final class KeyValueLiveData extends ComputableLiveData<String> {
  private KeyValueDaoImpl dao;

  private RoomSQLiteQuery query;

  KeyValueLiveData(KeyValueDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * The tracker holds this observer only weakly, so this strong reference keeps it registered for
   * as long as the LiveData lives.
   */
  private InvalidationTracker.Observer observer;

  @Override
  public String compute() {
    return loadValue();
  }

  private String loadValue() {
    // Register for table changes on the first computation
    if (observer == null) {
      observer = new KeyValueObserver(this, "DBKeyValue");
      dao.__db.getInvalidationTracker().addWeakObserver(observer);
    }
    final Cursor _cursor = dao.__db.query(query);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // The query is reused across recomputes, so it goes back to the pool only when this object is
    // garbage collected.
    query.release();
  }
}
