/*
 * Room DAO over the DBKeyValue table, mapping string keys to string values. Inserting a row whose
 * key clashes replaces the old row.
 */
package app.core;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface KeyValueDao {

    /**
     * Returns null when no row has the key. key is backquoted because it is an SQL keyword.
     */
    @Query("SELECT value from DBKeyValue WHERE `key` = :key")
    String getValue(String key);

    @Query("SELECT value from DBKeyValue WHERE `key` = :key")
    LiveData<String> getValueLive(String key);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CacheEntry data);

    @Query("DELETE FROM DBKeyValue WHERE `key` = :key")
    void deleteByKey(String key);

    @Query("DELETE  from DBKeyValue")
    void deleteAll();
}
