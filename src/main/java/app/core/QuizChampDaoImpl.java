/*
 * Saves QuizChampList rows to the QuizChampList table, reads them all back, and deletes rows by
 * start time. insert maps 21 object fields to columns by position. getAll maps each column back to
 * a field by name. The column list and placeholders in createQuery must stay in step with the bind
 * indices. Adding a column means changing all three and adding a matching read in getAll.
 */
package app.core;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.talvaro.data.model.responses.QuizChampList;

import java.util.ArrayList;
import java.util.List;

public final class QuizChampDaoImpl implements QuizChampDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfQuizChampList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public QuizChampDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizChampList = new EntityInsertionAdapter<QuizChampList>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that conflicts on a unique or primary-key column without error, so
        // the stored copy is kept rather than updated.
        return "INSERT OR IGNORE INTO `QuizChampList`(`mQuizId`,`mActiveUsers`,`mCatId`,`mCatName`,`mEntryFee`,`mLeftTime`,`mLeftTimeStart`,`mName`,`mPrizeMoney`,`mQuesCount`,`mStartTime`,`mMaxParticipants`,`regCount`,`champState`,`catImg`,`apiCallTime`,`colorCode`,`opted`,`itemType`,`isTypeLoadMore`,`isLoadMoreFail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizChampList value) {
        // Each boxed field binds NULL when it is null and its unboxed value otherwise. Indices 1
        // to 21 match the column order in the INSERT.
        if (value.mQuizId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.mQuizId);
        }
        if (value.mActiveUsers == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.mActiveUsers);
        }
        if (value.mCatId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.mCatId);
        }
        if (value.mCatName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mCatName);
        }
        if (value.mEntryFee == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.mEntryFee);
        }
        if (value.mLeftTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.mLeftTime);
        }
        if (value.mLeftTimeStart == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.mLeftTimeStart);
        }
        if (value.mName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mName);
        }
        if (value.mPrizeMoney == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mPrizeMoney);
        }
        if (value.mQuesCount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.mQuesCount);
        }
        if (value.mStartTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.mStartTime);
        }
        if (value.mMaxParticipants == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.mMaxParticipants);
        }
        if (value.regCount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.regCount);
        }
        if (value.champState == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.champState);
        }
        if (value.catImg == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.catImg);
        }
        // apiCallTime, itemType and isTypeLoadMore are bound without a null check, unlike the
        // nullable fields around them.
        stmt.bindLong(16, value.apiCallTime);
        if (value.colorCode == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.colorCode);
        }
        final int _tmp;
        // Booleans are stored as integers, with true as 1 and false as 0. getAll turns them back
        // with != 0, so any nonzero value reads as true.
        _tmp = value.opted ? 1 : 0;
        stmt.bindLong(18, _tmp);
        stmt.bindLong(19, value.itemType);
        stmt.bindLong(20, value.isTypeLoadMore);
        final int _tmp_1;
        _tmp_1 = value.isLoadMoreFail ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The <= comparison keeps boundary rows out: an argument of 1000 deletes rows with
        // mStartTime 999 or 1000 and keeps 1001. Rows whose mStartTime is NULL never match.
        final String _query = "DELETE from QuizChampList WHERE `mStartTime` <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(QuizChampList item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizChampList.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOlderThan(Long startTime) {
    // The shared statement is acquired before the transaction and released in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null startTime binds NULL, so the comparison is never true and nothing is deleted.
      if (startTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, startTime);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public List<QuizChampList> getAll() {
    final String _sql = "SELECT * from QuizChampList";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails at
      // once if the table lacks any of these columns, before any row is read.
      final int _cursorIndexOfMQuizId = _cursor.getColumnIndexOrThrow("mQuizId");
      final int _cursorIndexOfMActiveUsers = _cursor.getColumnIndexOrThrow("mActiveUsers");
      final int _cursorIndexOfMCatId = _cursor.getColumnIndexOrThrow("mCatId");
      final int _cursorIndexOfMCatName = _cursor.getColumnIndexOrThrow("mCatName");
      final int _cursorIndexOfMEntryFee = _cursor.getColumnIndexOrThrow("mEntryFee");
      final int _cursorIndexOfMLeftTime = _cursor.getColumnIndexOrThrow("mLeftTime");
      final int _cursorIndexOfMLeftTimeStart = _cursor.getColumnIndexOrThrow("mLeftTimeStart");
      final int _cursorIndexOfMName = _cursor.getColumnIndexOrThrow("mName");
      final int _cursorIndexOfMPrizeMoney = _cursor.getColumnIndexOrThrow("mPrizeMoney");
      final int _cursorIndexOfMQuesCount = _cursor.getColumnIndexOrThrow("mQuesCount");
      final int _cursorIndexOfMStartTime = _cursor.getColumnIndexOrThrow("mStartTime");
      final int _cursorIndexOfMMaxParticipants = _cursor.getColumnIndexOrThrow("mMaxParticipants");
      final int _cursorIndexOfRegCount = _cursor.getColumnIndexOrThrow("regCount");
      final int _cursorIndexOfChampState = _cursor.getColumnIndexOrThrow("champState");
      final int _cursorIndexOfCatImg = _cursor.getColumnIndexOrThrow("catImg");
      final int _cursorIndexOfApiCallTime = _cursor.getColumnIndexOrThrow("apiCallTime");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("colorCode");
      final int _cursorIndexOfOpted = _cursor.getColumnIndexOrThrow("opted");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("itemType");
      final int _cursorIndexOfIsTypeLoadMore = _cursor.getColumnIndexOrThrow("isTypeLoadMore");
      final int _cursorIndexOfIsLoadMoreFail = _cursor.getColumnIndexOrThrow("isLoadMoreFail");
      // The list is sized from the row count. An empty table gives an empty list, not null.
      final List<QuizChampList> _result = new ArrayList<QuizChampList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuizChampList _item;
        _item = new QuizChampList();
        // isNull keeps SQL NULL as a null boxed field; reading such a column straight into getLong
        // would give 0 instead.
        if (_cursor.isNull(_cursorIndexOfMQuizId)) {
          _item.mQuizId = null;
        } else {
          _item.mQuizId = _cursor.getLong(_cursorIndexOfMQuizId);
        }
        if (_cursor.isNull(_cursorIndexOfMActiveUsers)) {
          _item.mActiveUsers = null;
        } else {
          _item.mActiveUsers = _cursor.getLong(_cursorIndexOfMActiveUsers);
        }
        if (_cursor.isNull(_cursorIndexOfMCatId)) {
          _item.mCatId = null;
        } else {
          _item.mCatId = _cursor.getLong(_cursorIndexOfMCatId);
        }
        // String columns are read directly, and getString returns null for a NULL column.
        _item.mCatName = _cursor.getString(_cursorIndexOfMCatName);
        if (_cursor.isNull(_cursorIndexOfMEntryFee)) {
          _item.mEntryFee = null;
        } else {
          _item.mEntryFee = _cursor.getLong(_cursorIndexOfMEntryFee);
        }
        if (_cursor.isNull(_cursorIndexOfMLeftTime)) {
          _item.mLeftTime = null;
        } else {
          _item.mLeftTime = _cursor.getLong(_cursorIndexOfMLeftTime);
        }
        if (_cursor.isNull(_cursorIndexOfMLeftTimeStart)) {
          _item.mLeftTimeStart = null;
        } else {
          _item.mLeftTimeStart = _cursor.getLong(_cursorIndexOfMLeftTimeStart);
        }
        _item.mName = _cursor.getString(_cursorIndexOfMName);
        _item.mPrizeMoney = _cursor.getString(_cursorIndexOfMPrizeMoney);
        if (_cursor.isNull(_cursorIndexOfMQuesCount)) {
          _item.mQuesCount = null;
        } else {
          _item.mQuesCount = _cursor.getLong(_cursorIndexOfMQuesCount);
        }
        if (_cursor.isNull(_cursorIndexOfMStartTime)) {
          _item.mStartTime = null;
        } else {
          _item.mStartTime = _cursor.getLong(_cursorIndexOfMStartTime);
        }
        if (_cursor.isNull(_cursorIndexOfMMaxParticipants)) {
          _item.mMaxParticipants = null;
        } else {
          _item.mMaxParticipants = _cursor.getLong(_cursorIndexOfMMaxParticipants);
        }
        if (_cursor.isNull(_cursorIndexOfRegCount)) {
          _item.regCount = null;
        } else {
          _item.regCount = _cursor.getLong(_cursorIndexOfRegCount);
        }
        if (_cursor.isNull(_cursorIndexOfChampState)) {
          _item.champState = null;
        } else {
          _item.champState = _cursor.getLong(_cursorIndexOfChampState);
        }
        _item.catImg = _cursor.getString(_cursorIndexOfCatImg);
        // apiCallTime has no isNull check, so a stored NULL reads back as 0.
        _item.apiCallTime = _cursor.getLong(_cursorIndexOfApiCallTime);
        _item.colorCode = _cursor.getString(_cursorIndexOfColorCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOpted);
        _item.opted = _tmp != 0;
        _item.itemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.isTypeLoadMore = _cursor.getInt(_cursorIndexOfIsTypeLoadMore);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoadMoreFail);
        _item.isLoadMoreFail = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
