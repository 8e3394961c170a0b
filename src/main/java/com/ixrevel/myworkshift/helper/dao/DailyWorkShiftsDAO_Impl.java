/*
 * Implements DailyWorkShiftsDAO on a RoomDatabase. Single rows are inserted, updated and deleted
 * through entity adapters. Bulk deletes by refDwId or refShiftId go through reusable shared
 * statements. A LEFT JOIN query builds DailyWorkShiftModel objects, each pairing a DailyWorkShifts
 * row with its ShiftMast row. Every adapter and statement is built once in the constructor against
 * the same database. Each write then runs in its own transaction that is marked successful only
 * after the statement returns and is always ended in a finally block, so an exception rolls the
 * write back.
 */
package com.ixrevel.myworkshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.myworkshift.model.DailyWorkShiftModel;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.model.ShiftMast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyWorkShiftsDAO_Impl implements DailyWorkShiftsDAO {
  // Database every adapter and shared statement is bound to; all transactions and queries below go
  // through it.
  private final RoomDatabase __db;

  // Inserts with OR ABORT, so a constraint violation, such as a repeated dwShiftId, throws instead
  // of replacing the existing row.
  private final EntityInsertionAdapter<DailyWorkShifts> __insertionAdapterOfDailyWorkShifts;

  // Deletes the one row whose dwShiftId equals the entity's; the other fields of the entity are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<DailyWorkShifts> __deletionAdapterOfDailyWorkShifts;

  // Rewrites all eight columns of the row found by the entity's dwShiftId.
  private final EntityDeletionOrUpdateAdapter<DailyWorkShifts> __updateAdapterOfDailyWorkShifts;

  // Reusable statement removing every row that belongs to one refDwId; it must be acquired before
  // binding and released after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDailyWorkShifts;

  // Same pattern as the previous statement, but keyed on refShiftId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDailyWorkShiftsOfShift;

  public DailyWorkShiftsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyWorkShifts = new EntityInsertionAdapter<DailyWorkShifts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DailyWorkShifts` (`dwShiftId`,`refDwId`,`refShiftId`,`isShiftFirstAlarm`,`isShiftSecondAlarm`,`earlyExit`,`extraTime`,`isPaid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWorkShifts value) {
        // Parameter positions 1 to 8 follow the column order in the INSERT text. A null string
        // field is bound as SQL NULL rather than skipped, so each position is always bound.
        if (value.getDwShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwShiftId());
        }
        if (value.getRefDwId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefDwId());
        }
        if (value.getRefShiftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefShiftId());
        }
        // Flag and time fields are bound as integers; SQLite stores them as INTEGER values.
        stmt.bindLong(4, value.isShiftFirstAlarm());
        stmt.bindLong(5, value.isShiftSecondAlarm());
        stmt.bindLong(6, value.getEarlyExit());
        stmt.bindLong(7, value.getExtraTime());
        stmt.bindLong(8, value.isPaid());
      }
    };
    this.__deletionAdapterOfDailyWorkShifts = new EntityDeletionOrUpdateAdapter<DailyWorkShifts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DailyWorkShifts` WHERE `dwShiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWorkShifts value) {
        // A null dwShiftId binds NULL, and "dwShiftId = NULL" is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getDwShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwShiftId());
        }
      }
    };
    this.__updateAdapterOfDailyWorkShifts = new EntityDeletionOrUpdateAdapter<DailyWorkShifts>(__db) {
      @Override
      public String createQuery() {
        // The key column appears both in SET and in WHERE.
        return "UPDATE OR ABORT `DailyWorkShifts` SET `dwShiftId` = ?,`refDwId` = ?,`refShiftId` = ?,`isShiftFirstAlarm` = ?,`isShiftSecondAlarm` = ?,`earlyExit` = ?,`extraTime` = ?,`isPaid` = ? WHERE `dwShiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWorkShifts value) {
        if (value.getDwShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwShiftId());
        }
        if (value.getRefDwId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefDwId());
        }
        if (value.getRefShiftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefShiftId());
        }
        stmt.bindLong(4, value.isShiftFirstAlarm());
        stmt.bindLong(5, value.isShiftSecondAlarm());
        stmt.bindLong(6, value.getEarlyExit());
        stmt.bindLong(7, value.getExtraTime());
        stmt.bindLong(8, value.isPaid());
        // Position 9 is the WHERE value. It is taken from the same getter as position 1, so the
        // row is located by the entity's current dwShiftId. For example, an entity with dwShiftId
        // "a" updates the row whose key is "a".
        if (value.getDwShiftId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDwShiftId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDailyWorkShifts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column is compared with =, so a null argument matches no row and the call removes
        // nothing.
        final String _query = "DELETE FROM DailyWorkShifts WHERE refDwId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDailyWorkShiftsOfShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DailyWorkShifts WHERE refShiftId = ?";
        return _query;
      }
    };
  }

  @Override
  public void addDailyWorkShifts(final DailyWorkShifts dailyWorkShifts) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If OR ABORT fires, the exception skips setTransactionSuccessful, and endTransaction in
      // finally rolls the transaction back.
      __insertionAdapterOfDailyWorkShifts.insert(dailyWorkShifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDailyWorkShifts(final DailyWorkShifts dailyWorkShifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is dropped, because the DAO method returns void;
      // deleting a missing row is silent.
      __deletionAdapterOfDailyWorkShifts.handle(dailyWorkShifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDailyWorkShifts(final DailyWorkShifts dailyWorkShifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose key matches no row changes nothing and gives no signal.
      __updateAdapterOfDailyWorkShifts.handle(dailyWorkShifts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDailyWorkShifts(final String dwId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool and bound before the transaction opens. The
    // finally block releases it after endTransaction, so it returns to the pool even if execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDailyWorkShifts.acquire();
    int _argIndex = 1;
    // Null is bound as SQL NULL, which the = comparison never matches, so nothing is deleted.
    if (dwId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dwId);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded; an unknown dwId deletes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDailyWorkShifts.release(_stmt);
    }
  }

  @Override
  public void deleteAllDailyWorkShiftsOfShift(final String shiftId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute, release sequence as deleteAllDailyWorkShifts, on the refShiftId
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDailyWorkShiftsOfShift.acquire();
    int _argIndex = 1;
    if (shiftId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDailyWorkShiftsOfShift.release(_stmt);
    }
  }

  @Override
  public List<DailyWorkShiftModel> getDailyWorkShiftModelList(final String dwId) {
    // SELECT * returns the columns of both tables, plus two constant columns: action is always 'U'
    // and isVisible is always 1. Because of the LEFT JOIN, a work-shift row with no ShiftMast
    // whose shiftId equals its refShiftId is still returned, with every ShiftMast column NULL.
    final String _sql = " SELECT *,'U' `action`, 1 isVisible FROM  DailyWorkShifts  LEFT JOIN ShiftMast ON ShiftMast.shiftId = DailyWorkShifts.refShiftId  WHERE refDwId = ?";
    // Sized for one bind argument. The pooled query object is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dwId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dwId);
    }
    __db.assertNotSuspendingTransaction();
    // The third argument, false, leaves the cursor uncopied, and the null passes no cancellation
    // signal. The cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws if a column
      // is absent, so renaming a column in either table, or in the SELECT list, fails here at
      // runtime.
      final int _cursorIndexOfDwShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "dwShiftId");
      final int _cursorIndexOfRefDwId = CursorUtil.getColumnIndexOrThrow(_cursor, "refDwId");
      final int _cursorIndexOfRefShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "refShiftId");
      final int _cursorIndexOfIsShiftFirstAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isShiftFirstAlarm");
      final int _cursorIndexOfIsShiftSecondAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isShiftSecondAlarm");
      final int _cursorIndexOfEarlyExit = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyExit");
      final int _cursorIndexOfExtraTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTime");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftId");
      final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
      final int _cursorIndexOfShiftAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftAbbreviation");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSplitStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "splitStartTime");
      final int _cursorIndexOfSplitEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "splitEndTime");
      final int _cursorIndexOfIsSplitShift = CursorUtil.getColumnIndexOrThrow(_cursor, "isSplitShift");
      final int _cursorIndexOfRestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restTime");
      final int _cursorIndexOfIsCalculate = CursorUtil.getColumnIndexOrThrow(_cursor, "isCalculate");
      final int _cursorIndexOfTotalShiftTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShiftTime");
      final int _cursorIndexOfIsFirstAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstAlarm");
      final int _cursorIndexOfIsFirstDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstDayBefore");
      final int _cursorIndexOfFirstAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAlarmTime");
      final int _cursorIndexOfFirstAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAlarmSound");
      final int _cursorIndexOfIsSecondAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondAlarm");
      final int _cursorIndexOfIsSecondDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondDayBefore");
      final int _cursorIndexOfSecondAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "secondAlarmTime");
      final int _cursorIndexOfSecondAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "secondAlarmSound");
      final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "coinSymbol");
      final int _cursorIndexOfAmountHour = CursorUtil.getColumnIndexOrThrow(_cursor, "amountHour");
      final int _cursorIndexOfAmountExtraHour = CursorUtil.getColumnIndexOrThrow(_cursor, "amountExtraHour");
      final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBy");
      // The constant columns are looked up by the aliases given in the SQL, so those aliases must
      // stay "action" and "isVisible".
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      // Presized to the row count, so the list does not have to grow while rows are added.
      final List<DailyWorkShiftModel> _result = new ArrayList<DailyWorkShiftModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyWorkShifts _tmpDailyWorkShifts;
        // A DailyWorkShifts object is built when at least one of its eight columns is non-null,
        // and null is used otherwise. The WHERE clause needs refDwId to equal a bound value, so
        // refDwId is non-null in every returned row and this branch always builds the object.
        if (! (_cursor.isNull(_cursorIndexOfDwShiftId) && _cursor.isNull(_cursorIndexOfRefDwId) && _cursor.isNull(_cursorIndexOfRefShiftId) && _cursor.isNull(_cursorIndexOfIsShiftFirstAlarm) && _cursor.isNull(_cursorIndexOfIsShiftSecondAlarm) && _cursor.isNull(_cursorIndexOfEarlyExit) && _cursor.isNull(_cursorIndexOfExtraTime) && _cursor.isNull(_cursorIndexOfIsPaid))) {
          _tmpDailyWorkShifts = new DailyWorkShifts();
          final String _tmpDwShiftId;
          if (_cursor.isNull(_cursorIndexOfDwShiftId)) {
            _tmpDwShiftId = null;
          } else {
            _tmpDwShiftId = _cursor.getString(_cursorIndexOfDwShiftId);
          }
          _tmpDailyWorkShifts.setDwShiftId(_tmpDwShiftId);
          final String _tmpRefDwId;
          if (_cursor.isNull(_cursorIndexOfRefDwId)) {
            _tmpRefDwId = null;
          } else {
            _tmpRefDwId = _cursor.getString(_cursorIndexOfRefDwId);
          }
          _tmpDailyWorkShifts.setRefDwId(_tmpRefDwId);
          final String _tmpRefShiftId;
          if (_cursor.isNull(_cursorIndexOfRefShiftId)) {
            _tmpRefShiftId = null;
          } else {
            _tmpRefShiftId = _cursor.getString(_cursorIndexOfRefShiftId);
          }
          _tmpDailyWorkShifts.setRefShiftId(_tmpRefShiftId);
          // getInt and getLong read a NULL cell as 0 on Android cursors, so missing numeric values
          // arrive as zero rather than failing.
          _tmpDailyWorkShifts.setIsShiftFirstAlarm(_cursor.getInt(_cursorIndexOfIsShiftFirstAlarm));
          _tmpDailyWorkShifts.setIsShiftSecondAlarm(_cursor.getInt(_cursorIndexOfIsShiftSecondAlarm));
          _tmpDailyWorkShifts.setEarlyExit(_cursor.getLong(_cursorIndexOfEarlyExit));
          _tmpDailyWorkShifts.setExtraTime(_cursor.getLong(_cursorIndexOfExtraTime));
          _tmpDailyWorkShifts.setIsPaid(_cursor.getInt(_cursorIndexOfIsPaid));
        }  else  {
          _tmpDailyWorkShifts = null;
        }
        final ShiftMast _tmpShiftMast;
        // ShiftMast becomes null only when every one of its columns is NULL, which is what the
        // LEFT JOIN produces when no ShiftMast has shiftId equal to refShiftId. A null refShiftId
        // gives the same result. Callers must handle a null ShiftMast.
        if (! (_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftName) && _cursor.isNull(_cursorIndexOfShiftAbbreviation) && _cursor.isNull(_cursorIndexOfBgColor) && _cursor.isNull(_cursorIndexOfTextColor) && _cursor.isNull(_cursorIndexOfTextSize) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfSplitStartTime) && _cursor.isNull(_cursorIndexOfSplitEndTime) && _cursor.isNull(_cursorIndexOfIsSplitShift) && _cursor.isNull(_cursorIndexOfRestTime) && _cursor.isNull(_cursorIndexOfIsCalculate) && _cursor.isNull(_cursorIndexOfTotalShiftTime) && _cursor.isNull(_cursorIndexOfIsFirstAlarm) && _cursor.isNull(_cursorIndexOfIsFirstDayBefore) && _cursor.isNull(_cursorIndexOfFirstAlarmTime) && _cursor.isNull(_cursorIndexOfFirstAlarmSound) && _cursor.isNull(_cursorIndexOfIsSecondAlarm) && _cursor.isNull(_cursorIndexOfIsSecondDayBefore) && _cursor.isNull(_cursorIndexOfSecondAlarmTime) && _cursor.isNull(_cursorIndexOfSecondAlarmSound) && _cursor.isNull(_cursorIndexOfCoinSymbol) && _cursor.isNull(_cursorIndexOfAmountHour) && _cursor.isNull(_cursorIndexOfAmountExtraHour) && _cursor.isNull(_cursorIndexOfOrderBy))) {
          _tmpShiftMast = new ShiftMast();
          final String _tmpShiftId;
          if (_cursor.isNull(_cursorIndexOfShiftId)) {
            _tmpShiftId = null;
          } else {
            _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
          }
          _tmpShiftMast.setShiftId(_tmpShiftId);
          final String _tmpShiftName;
          if (_cursor.isNull(_cursorIndexOfShiftName)) {
            _tmpShiftName = null;
          } else {
            _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
          }
          _tmpShiftMast.setShiftName(_tmpShiftName);
          final String _tmpShiftAbbreviation;
          if (_cursor.isNull(_cursorIndexOfShiftAbbreviation)) {
            _tmpShiftAbbreviation = null;
          } else {
            _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
          }
          _tmpShiftMast.setShiftAbbreviation(_tmpShiftAbbreviation);
          final String _tmpBgColor;
          if (_cursor.isNull(_cursorIndexOfBgColor)) {
            _tmpBgColor = null;
          } else {
            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
          }
          _tmpShiftMast.setBgColor(_tmpBgColor);
          final String _tmpTextColor;
          if (_cursor.isNull(_cursorIndexOfTextColor)) {
            _tmpTextColor = null;
          } else {
            _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
          }
          _tmpShiftMast.setTextColor(_tmpTextColor);
          final String _tmpTextSize;
          if (_cursor.isNull(_cursorIndexOfTextSize)) {
            _tmpTextSize = null;
          } else {
            _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
          }
          _tmpShiftMast.setTextSize(_tmpTextSize);
          // Times are read as longs and flags as ints, with the same NULL-as-zero reading as
          // above.
          _tmpShiftMast.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
          _tmpShiftMast.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
          _tmpShiftMast.setSplitStartTime(_cursor.getLong(_cursorIndexOfSplitStartTime));
          _tmpShiftMast.setSplitEndTime(_cursor.getLong(_cursorIndexOfSplitEndTime));
          _tmpShiftMast.setIsSplitShift(_cursor.getInt(_cursorIndexOfIsSplitShift));
          _tmpShiftMast.setRestTime(_cursor.getInt(_cursorIndexOfRestTime));
          _tmpShiftMast.setIsCalculate(_cursor.getInt(_cursorIndexOfIsCalculate));
          final String _tmpTotalShiftTime;
          if (_cursor.isNull(_cursorIndexOfTotalShiftTime)) {
            _tmpTotalShiftTime = null;
          } else {
            _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
          }
          _tmpShiftMast.setTotalShiftTime(_tmpTotalShiftTime);
          _tmpShiftMast.setIsFirstAlarm(_cursor.getInt(_cursorIndexOfIsFirstAlarm));
          _tmpShiftMast.setIsFirstDayBefore(_cursor.getInt(_cursorIndexOfIsFirstDayBefore));
          _tmpShiftMast.setFirstAlarmTime(_cursor.getLong(_cursorIndexOfFirstAlarmTime));
          final String _tmpFirstAlarmSound;
          if (_cursor.isNull(_cursorIndexOfFirstAlarmSound)) {
            _tmpFirstAlarmSound = null;
          } else {
            _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
          }
          _tmpShiftMast.setFirstAlarmSound(_tmpFirstAlarmSound);
          _tmpShiftMast.setIsSecondAlarm(_cursor.getInt(_cursorIndexOfIsSecondAlarm));
          _tmpShiftMast.setIsSecondDayBefore(_cursor.getInt(_cursorIndexOfIsSecondDayBefore));
          _tmpShiftMast.setSecondAlarmTime(_cursor.getLong(_cursorIndexOfSecondAlarmTime));
          final String _tmpSecondAlarmSound;
          if (_cursor.isNull(_cursorIndexOfSecondAlarmSound)) {
            _tmpSecondAlarmSound = null;
          } else {
            _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
          }
          _tmpShiftMast.setSecondAlarmSound(_tmpSecondAlarmSound);
          final String _tmpCoinSymbol;
          if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
            _tmpCoinSymbol = null;
          } else {
            _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
          }
          _tmpShiftMast.setCoinSymbol(_tmpCoinSymbol);
          // Hourly amounts are read as floats, so the stored values lose any precision beyond
          // float.
          _tmpShiftMast.setAmountHour(_cursor.getFloat(_cursorIndexOfAmountHour));
          _tmpShiftMast.setAmountExtraHour(_cursor.getFloat(_cursorIndexOfAmountExtraHour));
          _tmpShiftMast.setOrderBy(_cursor.getInt(_cursorIndexOfOrderBy));
        }  else  {
          _tmpShiftMast = null;
        }
        // One model is added per cursor row, even when its ShiftMast part is null.
        final DailyWorkShiftModel _item = new DailyWorkShiftModel();
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final boolean _tmpIsVisible;
        // Any non-zero value counts as visible; with the constant 1 from the query, every returned
        // model is visible.
        _tmpIsVisible = _cursor.getInt(_cursorIndexOfIsVisible) != 0;
        _item.setVisible(_tmpIsVisible);
        _item.setDailyWorkShifts(_tmpDailyWorkShifts);
        _item.setShiftMast(_tmpShiftMast);
        _result.add(_item);
      }
      // When no row matches, including when dwId is null, the result is an empty list rather than
      // null.
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees both on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }

  // None of the columns needs a type converter, so the list of required converter classes is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
