package app.core;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room table keyed by id.
 */
@Entity(tableName = "Game")
public final class GameEntry {
    @PrimaryKey
    @NonNull
    public int id;
    public String url;
    public String image;
    public String game_files;
    public String bgUrl;
    public String weeklyWin;
    public String topScore;
    public String name;
    public String userLevel;
    public String pracAttempt;
    public String scoreShareUrl;
    public int gamePlays;
    public String gamePlayTime;
    public int orientation;
    public String gamePreviewImg;
    public String image_home;
    public int priority;
    public int status;
    public String howToPlayUrl;
    /**
     * These defaults hold until Room or the caller overwrites them.
     */
    public boolean highScore = true;
    public int practiceModeState = 1;
    public long practiceStartTime = -1;

    @Override
    public final boolean equals(Object obj) {
        // Only id is compared, so two rows with the same id and different fields are equal.
        return (obj instanceof GameEntry) && this.id == ((GameEntry) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
