/*
 * Keeps one shared instance that opens the app's Room database and exposes it through a public
 * field, which classes such as DatabaseSubscription use directly. getInstance creates the instance
 * on its first call and returns the same object afterwards. The constructor registers four
 * migrations, each going straight from an older schema version to 5, and falls back to recreating
 * the database when no registered path fits. getValue is a thin read through the key/value DAO.
 */
package app.core;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.talvaro.data.local.db.AppDatabase;

public final class UserSession {



    /**
     * Null until the first getInstance call; later calls reuse it and do not use their context
     * argument.
     */
    private static UserSession instance;

    public final AppDatabase database;



    /**
     * Each migration jumps directly to version 5, so Room runs one of them for a database at
     * versions 1 to 4. This one, from version 1, adds all six Game columns and then the table.
     */
    private static final Migration migration1To5 = new Migration(1, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {

            try {
                // SQLite's ADD COLUMN has no IF NOT EXISTS form, so any of these fails if the
                // column already exists, which ends the migration.
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN userLevel TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN pracAttempt TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN image_home TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN weeklyWin TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN game_files TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN gamePlayTime TEXT");
                // IF NOT EXISTS makes this a no-op when the table is present. The same statement
                // ends every migration, so the four copies must change together and must match the
                // schema Room expects, or Room rejects the opened database.
                db.execSQL("CREATE TABLE IF NOT EXISTS `QuizChampList` (`mQuizId` INTEGER NOT NULL, `mActiveUsers` INTEGER, `mCatId` INTEGER, `mCatName` TEXT, `mEntryFee` INTEGER, `mLeftTime` INTEGER, `mLeftTimeStart` INTEGER, `mName` TEXT, `mPrizeMoney` TEXT, `mQuesCount` INTEGER, `mStartTime` INTEGER, `mMaxParticipants` INTEGER, `regCount` INTEGER, `champState` INTEGER, `catImg` TEXT, `apiCallTime` INTEGER NOT NULL, `colorCode` TEXT, `opted` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `isTypeLoadMore` INTEGER NOT NULL, `isLoadMoreFail` INTEGER NOT NULL, PRIMARY KEY(`mQuizId`))");


            } catch (Throwable t) {
                // Wraps any failure, checked or not, in an unchecked exception because migrate
                // declares none, so the error still stops the database from opening.
                throw new RuntimeException(t);



            }
        }
    };

    /**
     * From version 2 it skips userLevel and pracAttempt and adds the remaining four Game columns.
     */
    private static final Migration migration2To5 = new Migration(2, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {

            try {



                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN image_home TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN weeklyWin TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN game_files TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN gamePlayTime TEXT");
                db.execSQL("CREATE TABLE IF NOT EXISTS `QuizChampList` (`mQuizId` INTEGER NOT NULL, `mActiveUsers` INTEGER, `mCatId` INTEGER, `mCatName` TEXT, `mEntryFee` INTEGER, `mLeftTime` INTEGER, `mLeftTimeStart` INTEGER, `mName` TEXT, `mPrizeMoney` TEXT, `mQuesCount` INTEGER, `mStartTime` INTEGER, `mMaxParticipants` INTEGER, `regCount` INTEGER, `champState` INTEGER, `catImg` TEXT, `apiCallTime` INTEGER NOT NULL, `colorCode` TEXT, `opted` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `isTypeLoadMore` INTEGER NOT NULL, `isLoadMoreFail` INTEGER NOT NULL, PRIMARY KEY(`mQuizId`))");



            } catch (Throwable t) {
                throw new RuntimeException(t);




            }
        }
    };

    /**
     * From version 3 only game_files and gamePlayTime are added before the table.
     */
    private static final Migration migration3To5 = new Migration(3, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {

            try {



                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN game_files TEXT");
                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN gamePlayTime TEXT");

                db.execSQL("CREATE TABLE IF NOT EXISTS `QuizChampList` (`mQuizId` INTEGER NOT NULL, `mActiveUsers` INTEGER, `mCatId` INTEGER, `mCatName` TEXT, `mEntryFee` INTEGER, `mLeftTime` INTEGER, `mLeftTimeStart` INTEGER, `mName` TEXT, `mPrizeMoney` TEXT, `mQuesCount` INTEGER, `mStartTime` INTEGER, `mMaxParticipants` INTEGER, `regCount` INTEGER, `champState` INTEGER, `catImg` TEXT, `apiCallTime` INTEGER NOT NULL, `colorCode` TEXT, `opted` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `isTypeLoadMore` INTEGER NOT NULL, `isLoadMoreFail` INTEGER NOT NULL, PRIMARY KEY(`mQuizId`))");



            } catch (Throwable t) {
                throw new RuntimeException(t);



            }
        }
    };


    /**
     * From version 4 only gamePlayTime is added.
     */
    private static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {

            try {



                db.execSQL("ALTER TABLE Game  " + "ADD COLUMN gamePlayTime TEXT");
                db.execSQL("CREATE TABLE IF NOT EXISTS `QuizChampList` (`mQuizId` INTEGER NOT NULL, `mActiveUsers` INTEGER, `mCatId` INTEGER, `mCatName` TEXT, `mEntryFee` INTEGER, `mLeftTime` INTEGER, `mLeftTimeStart` INTEGER, `mName` TEXT, `mPrizeMoney` TEXT, `mQuesCount` INTEGER, `mStartTime` INTEGER, `mMaxParticipants` INTEGER, `regCount` INTEGER, `champState` INTEGER, `catImg` TEXT, `apiCallTime` INTEGER NOT NULL, `colorCode` TEXT, `opted` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `isTypeLoadMore` INTEGER NOT NULL, `isLoadMoreFail` INTEGER NOT NULL, PRIMARY KEY(`mQuizId`))");



            } catch (Throwable t) {
                throw new RuntimeException(t);



            }
        }
    };




    private UserSession(Context context) {
        // The name picks the database file, so changing it opens a different database. When Room
        // finds no registered path from the stored version to the declared one, the destructive
        // fallback drops and recreates the tables, losing key/value entries too.
        this.database = (AppDatabase) Room.databaseBuilder(context, AppDatabase.class, "qrkapro").addMigrations(
                migration1To5).addMigrations(migration2To5)
                .addMigrations(migration3To5).addMigrations(migration4To5).fallbackToDestructiveMigration().build();
    }

    /**
     * Reads a stored value by key from the key/value table; null when nothing is stored.
     */
    public String getValue(String key) {
        // Runs on the calling thread, and since this builder does not allow main-thread queries,
        // Room rejects this call from the main thread.
        return database.getKeyValueDao().getValue(key);
    }

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @param context context used to open the database
     * @return the shared instance
     */
    public static UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession(context);
        }
        return instance;
    }


}
