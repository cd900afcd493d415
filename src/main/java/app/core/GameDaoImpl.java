/*
 * Implements GameDao over a Room database that holds a Game table. Writes go through insert,
 * update and delete statements that are prepared once in the constructor, and reads copy cursor
 * rows column by column into GameEntry objects. Each write method runs its statement inside a
 * transaction that commits only if the statement finished without throwing. The two observe
 * methods pass a pooled query to a LiveData class that reruns it whenever Game changes, while
 * getGameById and getAllGames query once and return plain results.
 */
package app.core;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class GameDaoImpl implements GameDao {
    /**
     * Package-visible so GamesLiveData and SortedGamesLiveData can run queries on it and register
     * invalidation observers against the same database.
     */
    final RoomDatabase database;
    /**
     * Each adapter gets its SQL from createQuery and binds one GameEntry per execution; holding
     * them in fields lets the statements be reused across calls rather than rebuilt each time.
     */
    private final EntityInsertionAdapter insertAdapter;
    private final EntityDeletionOrUpdateAdapter deleteAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public GameDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<GameEntry>(database) {
            @Override
            public final String createQuery() {
                // OR IGNORE makes SQLite skip a row that would break a constraint such as a
                // duplicate key, leaving the stored row as it was instead of failing the batch.
                // The column order here fixes the placeholder positions that bind fills.
                return "INSERT OR IGNORE INTO `Game`(`id`,`name`,`priority`,`image`,`image_home`,`url`,`bgUrl`,`status`,`gamePreviewImg`,`howToPlayUrl`,`highScore`,`practiceModeState`,`practiceStartTime`,`weeklyWin`,`orientation`,`gamePlays`,`topScore`,`scoreShareUrl`,`userLevel`,`pracAttempt`,`game_files`,`gamePlayTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, GameEntry game) {
                // Placeholders are 1-based and follow the column list above, from id at 1 through
                // name at 2 to gamePlayTime at 22; moving a column in the SQL without moving its
                // bind here writes values into the wrong columns.
                statement.bindLong(1, game.id);
                // Each nullable string binds SQL NULL explicitly, because bindString does not
                // accept a null value.
                if (game.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, game.name);
                }

                statement.bindLong(3, game.priority);
                if (game.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, game.image);
                }

                if (game.image_home == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, game.image_home);
                }

                if (game.url == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, game.url);
                }

                if (game.bgUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, game.bgUrl);
                }

                statement.bindLong(8, game.status);
                if (game.gamePreviewImg == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, game.gamePreviewImg);
                }

                if (game.howToPlayUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, game.howToPlayUrl);
                }

                // SQLite has no boolean type, so highScore is stored as 1 for true and 0 for
                // false; the readers turn it back with != 0.
                statement.bindLong(11, game.highScore ? 1L : 0L);
                statement.bindLong(12, game.practiceModeState);
                // practiceStartTime is bound and later read as a long, keeping its full 64-bit
                // range, while the int fields are widened by bindLong and read back with getInt.
                statement.bindLong(13, game.practiceStartTime);
                if (game.weeklyWin == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, game.weeklyWin);
                }

                statement.bindLong(15, game.orientation);
                statement.bindLong(16, game.gamePlays);
                if (game.topScore == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, game.topScore);
                }

                if (game.scoreShareUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, game.scoreShareUrl);
                }

                if (game.userLevel == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, game.userLevel);
                }

                if (game.pracAttempt == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, game.pracAttempt);
                }

                if (game.game_files == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, game.game_files);
                }

                if (game.gamePlayTime == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, game.gamePlayTime);
                }

            }
        };
        // Deletes by id only: bind uses just game.id, so every other field of the passed entry is
        // ignored, and an id that matches no row deletes nothing.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<GameEntry>(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `Game` WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, GameEntry game) {
                statement.bindLong(1, game.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GameEntry>(database) {
            @Override
            public final String createQuery() {
                // Rewrites every column of the row whose id equals placeholder 23. If the new
                // values collide with a uniqueness constraint on another row, OR REPLACE makes
                // SQLite delete that other row and finish the update instead of failing.
                return "UPDATE OR REPLACE `Game` SET `id` = ?,`name` = ?,`priority` = ?,`image` = ?,`image_home` = ?,`url` = ?,`bgUrl` = ?,`status` = ?,`gamePreviewImg` = ?,`howToPlayUrl` = ?,`highScore` = ?,`practiceModeState` = ?,`practiceStartTime` = ?,`weeklyWin` = ?,`orientation` = ?,`gamePlays` = ?,`topScore` = ?,`scoreShareUrl` = ?,`userLevel` = ?,`pracAttempt` = ?,`game_files` = ?,`gamePlayTime` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, GameEntry game) {
                // Placeholders 1 to 22 repeat the insert binding exactly, so a column change has
                // to be made in both adapters.
                statement.bindLong(1, game.id);
                if (game.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, game.name);
                }

                statement.bindLong(3, game.priority);
                if (game.image == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, game.image);
                }

                if (game.image_home == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, game.image_home);
                }

                if (game.url == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, game.url);
                }

                if (game.bgUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, game.bgUrl);
                }

                statement.bindLong(8, game.status);
                if (game.gamePreviewImg == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, game.gamePreviewImg);
                }

                if (game.howToPlayUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, game.howToPlayUrl);
                }

                statement.bindLong(11, game.highScore ? 1L : 0L);
                statement.bindLong(12, game.practiceModeState);
                statement.bindLong(13, game.practiceStartTime);
                if (game.weeklyWin == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, game.weeklyWin);
                }

                statement.bindLong(15, game.orientation);
                statement.bindLong(16, game.gamePlays);
                if (game.topScore == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, game.topScore);
                }

                if (game.scoreShareUrl == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, game.scoreShareUrl);
                }

                if (game.userLevel == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, game.userLevel);
                }

                if (game.pracAttempt == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, game.pracAttempt);
                }

                if (game.game_files == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, game.game_files);
                }

                if (game.gamePlayTime == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, game.gamePlayTime);
                }

                // The WHERE value is the same id as the SET value, so an update never changes a
                // row's id.
                statement.bindLong(23, game.id);
            }
        };
        // Reusable statement that empties the whole Game table; deleteAll borrows it with acquire
        // and hands it back with release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE  from Game";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction. If any row's insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
     * Rows that OR IGNORE skips do not throw, so duplicates still let the rest commit. An empty
     * list commits an empty transaction.
     */
    @Override
    public final void insertAll(List<GameEntry> games) {
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(games);
            // Must stay the last step in the try block, because anything after it that throws
            // would still be committed.
            this.database.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is closed even when an exception is thrown;
            // without the success mark it rolls back.
            this.database.endTransaction();
        }

    }

    /**
     * Removes the row with game.id in its own transaction. The row count that handle returns is
     * discarded, so callers cannot tell whether a row existed.
     */
    @Override
    public final void delete(GameEntry game) {
        this.database.beginTransaction();

        try {
            this.deleteAdapter.handle(game);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Overwrites the stored row whose id equals game.id with all fields of game. When no row has
     * that id, nothing is written and nothing is inserted.
     */
    @Override
    public final void update(GameEntry game) {
        this.database.beginTransaction();

        try {
            this.updateAdapter.handle(game);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void deleteAll() {
        // The statement is taken before the transaction starts and given back only after it ends,
        // in finally, so it is released even when execution throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }

    }

    /**
     * Looks up one game by id. A null id binds SQL NULL, and since `id = NULL` is never true in
     * SQL, that case returns null just as an id with no row does.
     */
    @Override
    public final GameEntry getGameById(String id) {
        // Taken from Room's shared query pool with one argument slot; it has to be released after
        // use, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Game WHERE `id` = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        Cursor cursor = this.database.query(query);

        GameEntry game;
        try {
            // Column positions are looked up by name once, before any row is read, so the mapping
            // does not depend on the order in which SELECT * returns columns; a missing column
            // throws here.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int priorityIndex = cursor.getColumnIndexOrThrow("priority");
            int imageIndex = cursor.getColumnIndexOrThrow("image");
            int imageHomeIndex = cursor.getColumnIndexOrThrow("image_home");
            int urlIndex = cursor.getColumnIndexOrThrow("url");
            int bgUrlIndex = cursor.getColumnIndexOrThrow("bgUrl");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int gamePreviewImgIndex = cursor.getColumnIndexOrThrow("gamePreviewImg");
            int howToPlayUrlIndex = cursor.getColumnIndexOrThrow("howToPlayUrl");
            int highScoreIndex = cursor.getColumnIndexOrThrow("highScore");
            int practiceModeStateIndex = cursor.getColumnIndexOrThrow("practiceModeState");
            int practiceStartTimeIndex = cursor.getColumnIndexOrThrow("practiceStartTime");
            int weeklyWinIndex = cursor.getColumnIndexOrThrow("weeklyWin");
            int orientationIndex = cursor.getColumnIndexOrThrow("orientation");
            int gamePlaysIndex = cursor.getColumnIndexOrThrow("gamePlays");
            int topScoreIndex = cursor.getColumnIndexOrThrow("topScore");
            int scoreShareUrlIndex = cursor.getColumnIndexOrThrow("scoreShareUrl");
            int userLevelIndex = cursor.getColumnIndexOrThrow("userLevel");
            int pracAttemptIndex = cursor.getColumnIndexOrThrow("pracAttempt");
            int gameFilesIndex = cursor.getColumnIndexOrThrow("game_files");
            int gamePlayTimeIndex = cursor.getColumnIndexOrThrow("gamePlayTime");
            // Only the first matching row is read: further rows with the same id are ignored, and
            // no matching row yields null.
            if (cursor.moveToFirst()) {
                game = new GameEntry();
                game.id = cursor.getInt(idIndex);
                game.name = cursor.getString(nameIndex);
                game.priority = cursor.getInt(priorityIndex);
                game.image = cursor.getString(imageIndex);
                game.image_home = cursor.getString(imageHomeIndex);
                game.url = cursor.getString(urlIndex);
                game.bgUrl = cursor.getString(bgUrlIndex);
                game.status = cursor.getInt(statusIndex);
                game.gamePreviewImg = cursor.getString(gamePreviewImgIndex);
                game.howToPlayUrl = cursor.getString(howToPlayUrlIndex);
                game.highScore = cursor.getInt(highScoreIndex) != 0;
                game.practiceModeState = cursor.getInt(practiceModeStateIndex);
                game.practiceStartTime = cursor.getLong(practiceStartTimeIndex);
                game.weeklyWin = cursor.getString(weeklyWinIndex);
                game.orientation = cursor.getInt(orientationIndex);
                game.gamePlays = cursor.getInt(gamePlaysIndex);
                game.topScore = cursor.getString(topScoreIndex);
                game.scoreShareUrl = cursor.getString(scoreShareUrlIndex);
                game.userLevel = cursor.getString(userLevelIndex);
                game.pracAttempt = cursor.getString(pracAttemptIndex);
                game.game_files = cursor.getString(gameFilesIndex);
                game.gamePlayTime = cursor.getString(gamePlayTimeIndex);
            } else {
                game = null;
            }
        } finally {
            // Runs on every path, including a throw while mapping, so the cursor is closed and the
            // pooled query returned. The query must not be used after release.
            cursor.close();
            query.release();
        }

        return game;
    }

    /**
     * Returns a LiveData that reruns the query whenever Game changes. The pooled query acquired
     * here is not released in this method; GamesLiveData takes it over, reuses it on each
     * recompute and releases it only in its finalizer.
     */
    @Override
    public final LiveData<List<GameEntry>> observeAllGames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Game ORDER BY priority", 0);
        return (new GamesLiveData(this, query)).getLiveData();
    }

    /**
     * Same query and ordering as observeAllGames, wrapped in SortedGamesLiveData with its own
     * observer. Each call creates a separate LiveData and a separate query.
     */
    @Override
    public final LiveData<List<GameEntry>> observeGames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Game ORDER BY priority", 0);
        return (new SortedGamesLiveData(this, query)).getLiveData();
    }

    /**
     * Reads every row once, in ascending priority; rows with equal priority come back in no
     * defined order. An empty table yields an empty list, never null.
     */
    @Override
    public final List<GameEntry> getAllGames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Game ORDER BY priority", 0);
        Cursor cursor = this.database.query(query);

        List<GameEntry> games;
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int priorityIndex = cursor.getColumnIndexOrThrow("priority");
            int imageIndex = cursor.getColumnIndexOrThrow("image");
            int imageHomeIndex = cursor.getColumnIndexOrThrow("image_home");
            int urlIndex = cursor.getColumnIndexOrThrow("url");
            int bgUrlIndex = cursor.getColumnIndexOrThrow("bgUrl");
            int statusIndex = cursor.getColumnIndexOrThrow("status");
            int gamePreviewImgIndex = cursor.getColumnIndexOrThrow("gamePreviewImg");
            int howToPlayUrlIndex = cursor.getColumnIndexOrThrow("howToPlayUrl");
            int highScoreIndex = cursor.getColumnIndexOrThrow("highScore");
            int practiceModeStateIndex = cursor.getColumnIndexOrThrow("practiceModeState");
            int practiceStartTimeIndex = cursor.getColumnIndexOrThrow("practiceStartTime");
            int weeklyWinIndex = cursor.getColumnIndexOrThrow("weeklyWin");
            int orientationIndex = cursor.getColumnIndexOrThrow("orientation");
            int gamePlaysIndex = cursor.getColumnIndexOrThrow("gamePlays");
            int topScoreIndex = cursor.getColumnIndexOrThrow("topScore");
            int scoreShareUrlIndex = cursor.getColumnIndexOrThrow("scoreShareUrl");
            int userLevelIndex = cursor.getColumnIndexOrThrow("userLevel");
            int pracAttemptIndex = cursor.getColumnIndexOrThrow("pracAttempt");
            int gameFilesIndex = cursor.getColumnIndexOrThrow("game_files");
            int gamePlayTimeIndex = cursor.getColumnIndexOrThrow("gamePlayTime");
            // Sized to the row count so the list does not have to grow while it is filled.
            games = new ArrayList<>(cursor.getCount());

            // A fresh cursor starts before the first row, so moveToNext visits each row once and
            // stops after the last.
            while(cursor.moveToNext()) {
                GameEntry game = new GameEntry();
                game.id = cursor.getInt(idIndex);
                game.name = cursor.getString(nameIndex);
                game.priority = cursor.getInt(priorityIndex);
                game.image = cursor.getString(imageIndex);
                game.image_home = cursor.getString(imageHomeIndex);
                game.url = cursor.getString(urlIndex);
                game.bgUrl = cursor.getString(bgUrlIndex);
                game.status = cursor.getInt(statusIndex);
                game.gamePreviewImg = cursor.getString(gamePreviewImgIndex);
                game.howToPlayUrl = cursor.getString(howToPlayUrlIndex);
                game.highScore = cursor.getInt(highScoreIndex) != 0;
                game.practiceModeState = cursor.getInt(practiceModeStateIndex);
                game.practiceStartTime = cursor.getLong(practiceStartTimeIndex);
                game.weeklyWin = cursor.getString(weeklyWinIndex);
                game.orientation = cursor.getInt(orientationIndex);
                game.gamePlays = cursor.getInt(gamePlaysIndex);
                game.topScore = cursor.getString(topScoreIndex);
                game.scoreShareUrl = cursor.getString(scoreShareUrlIndex);
                game.userLevel = cursor.getString(userLevelIndex);
                game.pracAttempt = cursor.getString(pracAttemptIndex);
                game.game_files = cursor.getString(gameFilesIndex);
                game.gamePlayTime = cursor.getString(gamePlayTimeIndex);
                games.add(game);
            }
        } finally {
            cursor.close();
            query.release();
        }

        return games;
    }
}
