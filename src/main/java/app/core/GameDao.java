/*
 * Room access to the Game table: a lookup by id, priority-ordered lists returned either directly
 * or as LiveData that re-emits when the table changes, a bulk insert, an update, and deletion of
 * one row or all rows.
 */
package app.core;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface GameDao {
	@Query("SELECT * from Game WHERE `id` = :id")
	GameEntry getGameById(String id);

	@Query("SELECT * from Game ORDER BY priority")
	List<GameEntry> getAllGames();

	@Query("SELECT * from Game ORDER BY priority")
	LiveData<List<GameEntry>> observeAllGames();

	@Query("SELECT * from Game ORDER BY priority")
	LiveData<List<GameEntry>> observeGames();

	/**
	 * With IGNORE, any row whose key conflicts with an existing row is skipped and the rest are
	 * still inserted.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	void insertAll(List<GameEntry> games);

	@Update(onConflict = OnConflictStrategy.REPLACE)
	void update(GameEntry game);

	@Query("DELETE  from Game" )
	void deleteAll();

	@Delete
	void delete(GameEntry game);
}
