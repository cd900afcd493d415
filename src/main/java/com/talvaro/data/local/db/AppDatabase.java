/*
 * Declares the database with three entity tables at schema version 5 and no exported schema file.
 * It exposes one DAO accessor for each data area that callers fetch from.
 */
package com.talvaro.data.local.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.talvaro.data.model.responses.QuizChampList;

import app.core.CacheEntry;
import app.core.GameDao;
import app.core.GameEntry;
import app.core.KeyValueDao;
import app.core.QuizChampDao;

@Database(entities = {CacheEntry.class, GameEntry.class, QuizChampList.class}, version = 5, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract KeyValueDao getKeyValueDao();

    public abstract GameDao getGameDao();

    public abstract QuizChampDao getQuizChampDao();

}
