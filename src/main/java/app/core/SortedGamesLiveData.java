/*
 * Presents the game list as a self-refreshing LiveData in the same way as GamesLiveData, but
 * paired with SortedGamesObserver. ComputableLiveData calls compute on a background executor when
 * the data becomes active and after each invalidate. The first compute registers the observer for
 * Game, so later writes to that table trigger a reload. Ordering comes only from the query
 * GameDaoImpl passes in: rows are mapped in cursor order and nothing here sorts them.
 */
package app.core;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

final class SortedGamesLiveData extends ComputableLiveData<List<GameEntry>> {
    /**
     * Needs this strong reference because addWeakObserver lets the tracker drop an observer that
     * nothing else holds, which would silently end refreshes.
     */
    private InvalidationTracker.Observer observer;
    private GameDaoImpl gameDao;
    /**
     * Borrowed from Room's pool by GameDaoImpl and held for the life of this object, so every
     * recompute reuses it.
     */
    private RoomSQLiteQuery query;

    SortedGamesLiveData(GameDaoImpl gameDao, RoomSQLiteQuery query) {
        this.gameDao = gameDao;
        this.query = query;
    }

    @Override
    public final List<GameEntry> compute() {
        return this.loadGames();
    }

    private List<GameEntry> loadGames() {
        // Registered lazily so that changes to the Game table trigger a recompute
        if (this.observer == null) {
            this.observer = new SortedGamesObserver(this, "Game");
            this.gameDao.database.getInvalidationTracker().addWeakObserver(this.observer);
        }

        // Runs the stored query again on each recompute, giving a fresh cursor over the current
        // table contents.
        Cursor cursor = this.gameDao.database.query(this.query);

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
            // Capacity comes from the row count; a table with zero rows yields an empty list
            // rather than null.
            games = new ArrayList<>(cursor.getCount());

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
            // The cursor is closed even when mapping throws, but the query is kept for the next
            // recompute.
            cursor.close();
        }

        return games;
    }

    /**
     * The pooled query goes back to Room only when this object is garbage-collected, at a time the
     * runtime chooses.
     */
    @Override
    protected final void finalize() {
        this.query.release();
    }
}
