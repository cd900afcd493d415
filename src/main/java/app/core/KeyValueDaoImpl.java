/*
 * Stores string values under string keys in the DBKeyValue table through Room. Writes go through
 * an insertion adapter or shared prepared statements, and each runs inside a transaction that
 * commits only when setTransactionSuccessful is reached before endTransaction. Reads bind the key
 * into a pooled RoomSQLiteQuery. getValue reads once and releases the query itself, while
 * getValueLive hands its bound query to KeyValueLiveData, which reruns it each time the table is
 * invalidated.
 */
package app.core;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

public final class KeyValueDaoImpl implements KeyValueDao {
  /**
   * Package-private rather than private so KeyValueLiveData can run its query and reach the
   * invalidation tracker through this field.
   */
  final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCacheEntry;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public KeyValueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntry = new EntityInsertionAdapter<CacheEntry>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that conflicts on a unique or primary-key column replaces the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `DBKeyValue`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheEntry value) {
        // Positions 1 and 2 follow the column order in the INSERT; a null field is bound as SQL
        // NULL.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  from DBKeyValue";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBKeyValue WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(CacheEntry entry) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntry.insert(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByKey(String key) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null key binds NULL, and since `key` = NULL is never true in SQL, no row is deleted.
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  @Override
  public String getValue(String key) {
    // Returns the value of the first matching row, or null when no row matches, including when the
    // key is null.
    final String _sql = "SELECT value from DBKeyValue WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<String> getValueLive(String key) {
    final String _sql = "SELECT value from DBKeyValue WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The query is not released here: KeyValueLiveData keeps it bound for every recompute and
    // releases it in finalize.
    return new KeyValueLiveData(this, _statement).getLiveData();
  }
}
