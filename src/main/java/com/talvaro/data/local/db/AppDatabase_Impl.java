/*
 * Supplies the SQLite open helper for the database. On first open it creates the three tables and
 * a master row holding an identity hash. After a migration it checks that each table's columns
 * match the expected layout, and throws if they do not. The open path stores the handle and starts
 * change tracking before registered callbacks run. clearAllTables empties every table in one
 * transaction, then checkpoints and compacts the file, and each DAO is created lazily and cached
 * per database object.
 */
package com.talvaro.data.local.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import app.core.GameDao;
import app.core.GameDaoImpl;
import app.core.KeyValueDao;
import app.core.KeyValueDaoImpl;
import app.core.QuizChampDao;
import app.core.QuizChampDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked null check in getKeyValueDao sees a fully built instance that another
  // thread published.
  private volatile KeyValueDao keyValueDao;

  private volatile GameDao gameDao;

  private volatile QuizChampDao quizChampDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 5 must equal the version declared on AppDatabase. The two strings
    // passed after the delegate are the identity hashes compared with the room_master_table row to
    // decide whether the stored file matches this layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must agree with validateMigration, where each NOT NULL column has
        // notNull true; editing one without the other makes the post-migration check throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBKeyValue` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Declares 22 columns with id as the sole primary key, and every INTEGER NOT NULL column
        // here matches a notNull true entry in validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Game` (`id` INTEGER NOT NULL, `name` TEXT, `priority` INTEGER NOT NULL, `image` TEXT, `image_home` TEXT, `url` TEXT, `bgUrl` TEXT, `status` INTEGER NOT NULL, `gamePreviewImg` TEXT, `howToPlayUrl` TEXT, `highScore` INTEGER NOT NULL, `practiceModeState` INTEGER NOT NULL, `practiceStartTime` INTEGER NOT NULL, `weeklyWin` TEXT, `orientation` INTEGER NOT NULL, `gamePlays` INTEGER NOT NULL, `topScore` TEXT, `scoreShareUrl` TEXT, `userLevel` TEXT, `pracAttempt` TEXT, `game_files` TEXT, `gamePlayTime` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuizChampList` (`mQuizId` INTEGER NOT NULL, `mActiveUsers` INTEGER, `mCatId` INTEGER, `mCatName` TEXT, `mEntryFee` INTEGER, `mLeftTime` INTEGER, `mLeftTimeStart` INTEGER, `mName` TEXT, `mPrizeMoney` TEXT, `mQuesCount` INTEGER, `mStartTime` INTEGER, `mMaxParticipants` INTEGER, `regCount` INTEGER, `champState` INTEGER, `catImg` TEXT, `apiCallTime` INTEGER NOT NULL, `colorCode` TEXT, `opted` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `isTypeLoadMore` INTEGER NOT NULL, `isLoadMoreFail` INTEGER NOT NULL, PRIMARY KEY(`mQuizId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so recreating tables
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b7efa55a21292a6d1e274329f83f231d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `DBKeyValue`");
        _db.execSQL("DROP TABLE IF EXISTS `Game`");
        _db.execSQL("DROP TABLE IF EXISTS `QuizChampList`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // No callbacks may have been registered, so null is checked before looping; callbacks run
        // in list order with the same handle.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker set up before user callbacks run, so a
        // callback that queries or observes tables finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, builds the expected layout and compares it with what TableInfo.read
        // finds in the file; any mismatch throws with both layouts in the message.
        final HashMap<String, TableInfo.Column> _columnsDBKeyValue = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, notNull and primary-key position: key is notNull and
        // position 1 of the key, while value is nullable with position 0, meaning not part of the
        // key.
        _columnsDBKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsDBKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        // The tables declare no foreign keys or indices, so empty sets are what the file must
        // match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBKeyValue = new TableInfo("DBKeyValue", _columnsDBKeyValue, _foreignKeysDBKeyValue, _indicesDBKeyValue);
        final TableInfo _existingDBKeyValue = TableInfo.read(_db, "DBKeyValue");
        // Equality covers columns, foreign keys and indices together, so an extra index left by a
        // migration also fails this check.
        if (!_infoDBKeyValue.equals(_existingDBKeyValue)) {
          throw new IllegalStateException("Migration didn't properly handle DBKeyValue(com.talvaro.data.local.db.entities.DBKeyValue).\n"
                  + " Expected:\n" + _infoDBKeyValue + "\n"
                  + " Found:\n" + _existingDBKeyValue);
        }
        // Sized for the 22 columns, the same count as in the CREATE statement for Game.
        final HashMap<String, TableInfo.Column> _columnsGame = new HashMap<String, TableInfo.Column>(22);
        _columnsGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGame.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGame.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsGame.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsGame.put("image_home", new TableInfo.Column("image_home", "TEXT", false, 0));
        _columnsGame.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsGame.put("bgUrl", new TableInfo.Column("bgUrl", "TEXT", false, 0));
        _columnsGame.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsGame.put("gamePreviewImg", new TableInfo.Column("gamePreviewImg", "TEXT", false, 0));
        _columnsGame.put("howToPlayUrl", new TableInfo.Column("howToPlayUrl", "TEXT", false, 0));
        _columnsGame.put("highScore", new TableInfo.Column("highScore", "INTEGER", true, 0));
        _columnsGame.put("practiceModeState", new TableInfo.Column("practiceModeState", "INTEGER", true, 0));
        _columnsGame.put("practiceStartTime", new TableInfo.Column("practiceStartTime", "INTEGER", true, 0));
        _columnsGame.put("weeklyWin", new TableInfo.Column("weeklyWin", "TEXT", false, 0));
        _columnsGame.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0));
        _columnsGame.put("gamePlays", new TableInfo.Column("gamePlays", "INTEGER", true, 0));
        _columnsGame.put("topScore", new TableInfo.Column("topScore", "TEXT", false, 0));
        _columnsGame.put("scoreShareUrl", new TableInfo.Column("scoreShareUrl", "TEXT", false, 0));
        _columnsGame.put("userLevel", new TableInfo.Column("userLevel", "TEXT", false, 0));
        _columnsGame.put("pracAttempt", new TableInfo.Column("pracAttempt", "TEXT", false, 0));
        _columnsGame.put("game_files", new TableInfo.Column("game_files", "TEXT", false, 0));
        _columnsGame.put("gamePlayTime", new TableInfo.Column("gamePlayTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGame = new TableInfo("Game", _columnsGame, _foreignKeysGame, _indicesGame);
        final TableInfo _existingGame = TableInfo.read(_db, "Game");
        if (!_infoGame.equals(_existingGame)) {
          throw new IllegalStateException("Migration didn't properly handle Game(com.talvaro.data.local.db.entities.Game).\n"
                  + " Expected:\n" + _infoGame + "\n"
                  + " Found:\n" + _existingGame);
        }
        // Holds 21 columns with mQuizId as the only key column. The nullable INTEGER columns here,
        // such as mCatId, must stay without NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsQuizChampList = new HashMap<String, TableInfo.Column>(21);
        _columnsQuizChampList.put("mQuizId", new TableInfo.Column("mQuizId", "INTEGER", true, 1));
        _columnsQuizChampList.put("mActiveUsers", new TableInfo.Column("mActiveUsers", "INTEGER", false, 0));
        _columnsQuizChampList.put("mCatId", new TableInfo.Column("mCatId", "INTEGER", false, 0));
        _columnsQuizChampList.put("mCatName", new TableInfo.Column("mCatName", "TEXT", false, 0));
        _columnsQuizChampList.put("mEntryFee", new TableInfo.Column("mEntryFee", "INTEGER", false, 0));
        _columnsQuizChampList.put("mLeftTime", new TableInfo.Column("mLeftTime", "INTEGER", false, 0));
        _columnsQuizChampList.put("mLeftTimeStart", new TableInfo.Column("mLeftTimeStart", "INTEGER", false, 0));
        _columnsQuizChampList.put("mName", new TableInfo.Column("mName", "TEXT", false, 0));
        _columnsQuizChampList.put("mPrizeMoney", new TableInfo.Column("mPrizeMoney", "TEXT", false, 0));
        _columnsQuizChampList.put("mQuesCount", new TableInfo.Column("mQuesCount", "INTEGER", false, 0));
        _columnsQuizChampList.put("mStartTime", new TableInfo.Column("mStartTime", "INTEGER", false, 0));
        _columnsQuizChampList.put("mMaxParticipants", new TableInfo.Column("mMaxParticipants", "INTEGER", false, 0));
        _columnsQuizChampList.put("regCount", new TableInfo.Column("regCount", "INTEGER", false, 0));
        _columnsQuizChampList.put("champState", new TableInfo.Column("champState", "INTEGER", false, 0));
        _columnsQuizChampList.put("catImg", new TableInfo.Column("catImg", "TEXT", false, 0));
        _columnsQuizChampList.put("apiCallTime", new TableInfo.Column("apiCallTime", "INTEGER", true, 0));
        _columnsQuizChampList.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0));
        _columnsQuizChampList.put("opted", new TableInfo.Column("opted", "INTEGER", true, 0));
        _columnsQuizChampList.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0));
        _columnsQuizChampList.put("isTypeLoadMore", new TableInfo.Column("isTypeLoadMore", "INTEGER", true, 0));
        _columnsQuizChampList.put("isLoadMoreFail", new TableInfo.Column("isLoadMoreFail", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizChampList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizChampList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizChampList = new TableInfo("QuizChampList", _columnsQuizChampList, _foreignKeysQuizChampList, _indicesQuizChampList);
        final TableInfo _existingQuizChampList = TableInfo.read(_db, "QuizChampList");
        if (!_infoQuizChampList.equals(_existingQuizChampList)) {
          throw new IllegalStateException("Migration didn't properly handle QuizChampList(com.talvaro.data.model.responses.QuizChampList).\n"
                  + " Expected:\n" + _infoQuizChampList + "\n"
                  + " Found:\n" + _existingQuizChampList);
        }
      }
    }, "b7efa55a21292a6d1e274329f83f231d", "b66a9e60f5f1b0ab2bfc1a075d444fd2");
    // The file name and context come from the caller's configuration, and the configured factory
    // decides which concrete helper wraps the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes are watched so observers are notified; a table added to the
    // schema must also be named here.
    return new InvalidationTracker(this, "DBKeyValue","Game","QuizChampList");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM all block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBKeyValue`");
      _db.execSQL("DELETE FROM `Game`");
      _db.execSQL("DELETE FROM `QuizChampList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A full WAL checkpoint writes pending pages into the main
      // file, and the cursor is closed at once because only that side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller holds an outer transaction it
      // is skipped and the file stays uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KeyValueDao getKeyValueDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two threads that both saw null from building two instances.
    if (keyValueDao != null) {
      return keyValueDao;
    } else {
      synchronized(this) {
        if(keyValueDao == null) {
          keyValueDao = new KeyValueDaoImpl(this);
        }
        return keyValueDao;
      }
    }
  }

  @Override
  public GameDao getGameDao() {
    // Uses the same lazy, locked creation as getKeyValueDao, and the instance lives as long as
    // this database object.
    if (gameDao != null) {
      return gameDao;
    } else {
      synchronized(this) {
        if(gameDao == null) {
          gameDao = new GameDaoImpl(this);
        }
        return gameDao;
      }
    }
  }

  @Override
  public QuizChampDao getQuizChampDao() {
    // Uses the same double-checked creation; callers on any thread get one shared QuizChampDaoImpl
    // bound to this database.
    if (quizChampDao != null) {
      return quizChampDao;
    } else {
      synchronized(this) {
        if(quizChampDao == null) {
          quizChampDao = new QuizChampDaoImpl(this);
        }
        return quizChampDao;
      }
    }
  }
}
