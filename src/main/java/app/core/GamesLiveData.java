/*
 * Presents all games as a LiveData list that refreshes itself. ComputableLiveData calls compute on
 * a background executor when the data first becomes active and again after each invalidate. On the
 * first run, loadGames registers a GamesObserver for the Game table whose callback invalidates
 * this object, so any write to Game leads to a fresh query. The pooled query that GameDaoImpl
 * passes in runs on every recompute and is released only when this object is finalized.
 */
package app.core;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

final class GamesLiveData extends ComputableLiveData<List<GameEntry>> {
    /**
     * Kept in a field because the invalidation tracker holds its observers weakly; without this
     * strong reference the observer could be garbage-collected and updates would stop.
     */
    private InvalidationTracker.Observer observer;
    private GameDaoImpl gameDao;
    /**
     * Owned by this object: it is run again on every compute and returned to the pool only in
     * finalize.
     */
    private RoomSQLiteQuery query;

    GamesLiveData(GameDaoImpl gameDao, RoomSQLiteQuery query) {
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
            this.observer = new GamesObserver(this, "Game");
            this.gameDao.database.getInvalidationTracker().addWeakObserver(this.observer);
        }

        // Reruns the same query object each time; it has no argument slots, so nothing needs
        // rebinding.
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
            // An empty table produces an empty list, which observers receive as a value rather
            // than as null.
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
            // Only the cursor is closed here; the query stays acquired for the next recompute.
            cursor.close();
        }

        return games;
    }

    /**
     * Returns the pooled query when the garbage collector reclaims this object, which happens at
     * no fixed time.
     */
    @Override
    protected final void finalize() {
        this.query.release();
    }
}
