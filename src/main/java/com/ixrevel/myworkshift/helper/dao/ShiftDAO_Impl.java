/*
 * Maps ShiftMast entities to and from SQLite rows through a Room database, binding each field to a
 * numbered placeholder and rebuilding entities from cursor columns. The constructor builds three
 * statement adapters, for insert, delete and update. Every write reuses these adapters. Each write
 * method runs its adapter inside a transaction that commits only if the adapter call returns
 * normally. Each read method acquires a pooled query, binds any argument, copies every cursor row
 * into a new ShiftMast, and closes the cursor and releases the query in a finally block. Bind
 * indices must stay in step with the column order in the INSERT and UPDATE text.
 */
package com.ixrevel.myworkshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.myworkshift.model.ShiftMast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShiftDAO_Impl implements ShiftDAO {
  // Database that every adapter and query runs against; it also supplies the begin,
  // mark-successful and end calls that frame each write.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binder that addShiftMast runs for each entity.
  private final EntityInsertionAdapter<ShiftMast> __insertionAdapterOfShiftMast;

  // Removes by shiftId alone; no other field of the passed entity takes part.
  private final EntityDeletionOrUpdateAdapter<ShiftMast> __deletionAdapterOfShiftMast;

  // Rewrites every column of the row whose shiftId equals the entity's shiftId.
  private final EntityDeletionOrUpdateAdapter<ShiftMast> __updateAdapterOfShiftMast;

  // Only stores the database and builds the adapters; nothing is read or written until a DAO
  // method is called.
  public ShiftDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShiftMast = new EntityInsertionAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo just this statement. One such failure
        // is a second row with a shiftId already present, since Room matches delete and update on
        // the primary key, here shiftId. The 26 placeholders follow the column list from left to
        // right.
        return "INSERT OR ABORT INTO `ShiftMast` (`shiftId`,`shiftName`,`shiftAbbreviation`,`bgColor`,`textColor`,`textSize`,`startTime`,`endTime`,`splitStartTime`,`splitEndTime`,`isSplitShift`,`restTime`,`isCalculate`,`totalShiftTime`,`isFirstAlarm`,`isFirstDayBefore`,`firstAlarmTime`,`firstAlarmSound`,`isSecondAlarm`,`isSecondDayBefore`,`secondAlarmTime`,`secondAlarmSound`,`coinSymbol`,`amountHour`,`amountExtraHour`,`orderBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftName());
        }
        if (value.getShiftAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftAbbreviation());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getTextSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextSize());
        }
        // Numeric fields are bound with no null branch, so indices 7 to 13 always receive a value
        // from the getters.
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSplitStartTime());
        stmt.bindLong(10, value.getSplitEndTime());
        // The split-shift and calculate flags are stored as plain integers; whatever value the
        // getter returns is written unchanged.
        stmt.bindLong(11, value.isSplitShift());
        stmt.bindLong(12, value.getRestTime());
        stmt.bindLong(13, value.isCalculate());
        if (value.getTotalShiftTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalShiftTime());
        }
        // Both alarm groups use the same layout: an integer flag, an integer day-before flag, a
        // long time, then nullable sound text.
        stmt.bindLong(15, value.isFirstAlarm());
        stmt.bindLong(16, value.isFirstDayBefore());
        stmt.bindLong(17, value.getFirstAlarmTime());
        if (value.getFirstAlarmSound() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstAlarmSound());
        }
        stmt.bindLong(19, value.isSecondAlarm());
        stmt.bindLong(20, value.isSecondDayBefore());
        stmt.bindLong(21, value.getSecondAlarmTime());
        if (value.getSecondAlarmSound() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondAlarmSound());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoinSymbol());
        }
        // Money amounts bind as REAL through bindDouble, while the read methods restore them with
        // getFloat.
        stmt.bindDouble(24, value.getAmountHour());
        stmt.bindDouble(25, value.getAmountExtraHour());
        // orderBy is stored exactly as given; nothing here makes it unique or fills it in, yet
        // getShiftMast sorts on it.
        stmt.bindLong(26, value.getOrderBy());
      }
    };
    this.__deletionAdapterOfShiftMast = new EntityDeletionOrUpdateAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // A null shiftId binds NULL, and "shiftId = NULL" is never true in SQL, so such a delete
        // removes nothing.
        return "DELETE FROM `ShiftMast` WHERE `shiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        // Only the key is bound, so an entity whose other fields are out of date still deletes the
        // right row.
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
      }
    };
    this.__updateAdapterOfShiftMast = new EntityDeletionOrUpdateAdapter<ShiftMast>(__db) {
      @Override
      public String createQuery() {
        // Sets all 26 columns, shiftId included, then uses a 27th placeholder for the WHERE key.
        // Both receive the same shiftId, so an update never moves a row to a different key.
        return "UPDATE OR ABORT `ShiftMast` SET `shiftId` = ?,`shiftName` = ?,`shiftAbbreviation` = ?,`bgColor` = ?,`textColor` = ?,`textSize` = ?,`startTime` = ?,`endTime` = ?,`splitStartTime` = ?,`splitEndTime` = ?,`isSplitShift` = ?,`restTime` = ?,`isCalculate` = ?,`totalShiftTime` = ?,`isFirstAlarm` = ?,`isFirstDayBefore` = ?,`firstAlarmTime` = ?,`firstAlarmSound` = ?,`isSecondAlarm` = ?,`isSecondDayBefore` = ?,`secondAlarmTime` = ?,`secondAlarmSound` = ?,`coinSymbol` = ?,`amountHour` = ?,`amountExtraHour` = ?,`orderBy` = ? WHERE `shiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftMast value) {
        // Indices 1 to 26 repeat the insert binding field for field, so any change to the column
        // list must be made in both adapters.
        if (value.getShiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShiftId());
        }
        if (value.getShiftName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShiftName());
        }
        if (value.getShiftAbbreviation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShiftAbbreviation());
        }
        if (value.getBgColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgColor());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextColor());
        }
        if (value.getTextSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTextSize());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSplitStartTime());
        stmt.bindLong(10, value.getSplitEndTime());
        stmt.bindLong(11, value.isSplitShift());
        stmt.bindLong(12, value.getRestTime());
        stmt.bindLong(13, value.isCalculate());
        if (value.getTotalShiftTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalShiftTime());
        }
        stmt.bindLong(15, value.isFirstAlarm());
        stmt.bindLong(16, value.isFirstDayBefore());
        stmt.bindLong(17, value.getFirstAlarmTime());
        if (value.getFirstAlarmSound() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstAlarmSound());
        }
        stmt.bindLong(19, value.isSecondAlarm());
        stmt.bindLong(20, value.isSecondDayBefore());
        stmt.bindLong(21, value.getSecondAlarmTime());
        if (value.getSecondAlarmSound() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondAlarmSound());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCoinSymbol());
        }
        stmt.bindDouble(24, value.getAmountHour());
        stmt.bindDouble(25, value.getAmountExtraHour());
        stmt.bindLong(26, value.getOrderBy());
        // Index 27 fills the WHERE clause. If no row has this shiftId, or it is null, the update
        // changes zero rows and raises no error.
        if (value.getShiftId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShiftId());
        }
      }
    };
  }

  @Override
  public void addShiftMast(final ShiftMast shiftMast) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back, so a failed add leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShiftMast.insert(shiftMast);
      // Must come after the adapter call and before endTransaction; without it, endTransaction
      // discards the write.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction never stays open after this method returns or
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShiftMast(final ShiftMast shiftMast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's shiftId and runs the DELETE; the affected-row count it returns
      // is dropped, so a missing row goes unreported.
      __deletionAdapterOfShiftMast.handle(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShiftMast(final ShiftMast shiftMast) {
    // Same guard and transaction frame as addShiftMast.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of the ABORT in the UPDATE text, a constraint failure throws here and
      // endTransaction rolls the change back. A zero-row update still commits.
      __updateAdapterOfShiftMast.handle(shiftMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ShiftMast> getShiftMast() {
    final String _sql = "SELECT * FROM ShiftMast ORDER BY orderBy ASC";
    // Takes a statement with no arguments from Room's pool. It must be released afterwards, which
    // the finally block does even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null passes no cancellation signal, so rows are read
    // straight from the open query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of silently reading the wrong field.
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
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<ShiftMast> _result = new ArrayList<ShiftMast>(_cursor.getCount());
      // Each row becomes a fresh ShiftMast filled through setters, in ascending orderBy. Rows that
      // share an orderBy come back in no defined order.
      while(_cursor.moveToNext()) {
        final ShiftMast _item;
        _item = new ShiftMast();
        final String _tmpShiftId;
        // Text columns are checked with isNull first so that SQL NULL stays null in the entity
        // rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        if (_cursor.isNull(_cursorIndexOfShiftName)) {
          _tmpShiftName = null;
        } else {
          _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        }
        _item.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        if (_cursor.isNull(_cursorIndexOfShiftAbbreviation)) {
          _tmpShiftAbbreviation = null;
        } else {
          _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        }
        _item.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        if (_cursor.isNull(_cursorIndexOfTextSize)) {
          _tmpTextSize = null;
        } else {
          _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        }
        _item.setTextSize(_tmpTextSize);
        // Time columns are read as long and flags as int, mirroring bindLong on the write side; no
        // null check is made for these columns.
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSplitStartTime(_cursor.getLong(_cursorIndexOfSplitStartTime));
        _item.setSplitEndTime(_cursor.getLong(_cursorIndexOfSplitEndTime));
        _item.setIsSplitShift(_cursor.getInt(_cursorIndexOfIsSplitShift));
        _item.setRestTime(_cursor.getInt(_cursorIndexOfRestTime));
        _item.setIsCalculate(_cursor.getInt(_cursorIndexOfIsCalculate));
        final String _tmpTotalShiftTime;
        if (_cursor.isNull(_cursorIndexOfTotalShiftTime)) {
          _tmpTotalShiftTime = null;
        } else {
          _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        }
        _item.setTotalShiftTime(_tmpTotalShiftTime);
        _item.setIsFirstAlarm(_cursor.getInt(_cursorIndexOfIsFirstAlarm));
        _item.setIsFirstDayBefore(_cursor.getInt(_cursorIndexOfIsFirstDayBefore));
        // The two alarm groups are read in the same order as they are bound: flag, day-before
        // flag, time, then nullable sound.
        _item.setFirstAlarmTime(_cursor.getLong(_cursorIndexOfFirstAlarmTime));
        final String _tmpFirstAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstAlarmSound)) {
          _tmpFirstAlarmSound = null;
        } else {
          _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        }
        _item.setFirstAlarmSound(_tmpFirstAlarmSound);
        _item.setIsSecondAlarm(_cursor.getInt(_cursorIndexOfIsSecondAlarm));
        _item.setIsSecondDayBefore(_cursor.getInt(_cursorIndexOfIsSecondDayBefore));
        _item.setSecondAlarmTime(_cursor.getLong(_cursorIndexOfSecondAlarmTime));
        final String _tmpSecondAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondAlarmSound)) {
          _tmpSecondAlarmSound = null;
        } else {
          _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        }
        _item.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
          _tmpCoinSymbol = null;
        } else {
          _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        }
        _item.setCoinSymbol(_tmpCoinSymbol);
        // Stored as double but read as float, so extra precision is narrowed: 12.345678901 comes
        // back as about 12.345679.
        _item.setAmountHour(_cursor.getFloat(_cursorIndexOfAmountHour));
        _item.setAmountExtraHour(_cursor.getFloat(_cursorIndexOfAmountExtraHour));
        // orderBy is read back so a caller can compare or reorder entities without another query.
        _item.setOrderBy(_cursor.getInt(_cursorIndexOfOrderBy));
        _result.add(_item);
      }
      // Returned list is a new ArrayList owned by the caller; later changes to it do not touch the
      // database.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every path including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShiftMast> getSelectedShiftMast(final String shiftId) {
    final String _sql = "SELECT * FROM ShiftMast WHERE shiftId = ?";
    // One placeholder, so acquire reserves one argument slot, bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null shiftId binds NULL, and "shiftId = NULL" matches no row, so the result is an empty
    // list rather than an error.
    if (shiftId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shiftId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as getShiftMast. With no ORDER BY, matching rows come back in whatever
    // order SQLite returns them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // With shiftId as the key, the list holds zero or one entity; callers need to handle the
      // empty case.
      final List<ShiftMast> _result = new ArrayList<ShiftMast>(_cursor.getCount());
      // Row mapping is identical to getShiftMast, so a column added to the entity must be added to
      // both loops.
      while(_cursor.moveToNext()) {
        final ShiftMast _item;
        _item = new ShiftMast();
        final String _tmpShiftId;
        if (_cursor.isNull(_cursorIndexOfShiftId)) {
          _tmpShiftId = null;
        } else {
          _tmpShiftId = _cursor.getString(_cursorIndexOfShiftId);
        }
        _item.setShiftId(_tmpShiftId);
        final String _tmpShiftName;
        if (_cursor.isNull(_cursorIndexOfShiftName)) {
          _tmpShiftName = null;
        } else {
          _tmpShiftName = _cursor.getString(_cursorIndexOfShiftName);
        }
        _item.setShiftName(_tmpShiftName);
        final String _tmpShiftAbbreviation;
        if (_cursor.isNull(_cursorIndexOfShiftAbbreviation)) {
          _tmpShiftAbbreviation = null;
        } else {
          _tmpShiftAbbreviation = _cursor.getString(_cursorIndexOfShiftAbbreviation);
        }
        _item.setShiftAbbreviation(_tmpShiftAbbreviation);
        final String _tmpBgColor;
        if (_cursor.isNull(_cursorIndexOfBgColor)) {
          _tmpBgColor = null;
        } else {
          _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
        }
        _item.setBgColor(_tmpBgColor);
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        _item.setTextColor(_tmpTextColor);
        final String _tmpTextSize;
        if (_cursor.isNull(_cursorIndexOfTextSize)) {
          _tmpTextSize = null;
        } else {
          _tmpTextSize = _cursor.getString(_cursorIndexOfTextSize);
        }
        _item.setTextSize(_tmpTextSize);
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _item.setSplitStartTime(_cursor.getLong(_cursorIndexOfSplitStartTime));
        _item.setSplitEndTime(_cursor.getLong(_cursorIndexOfSplitEndTime));
        _item.setIsSplitShift(_cursor.getInt(_cursorIndexOfIsSplitShift));
        _item.setRestTime(_cursor.getInt(_cursorIndexOfRestTime));
        _item.setIsCalculate(_cursor.getInt(_cursorIndexOfIsCalculate));
        final String _tmpTotalShiftTime;
        if (_cursor.isNull(_cursorIndexOfTotalShiftTime)) {
          _tmpTotalShiftTime = null;
        } else {
          _tmpTotalShiftTime = _cursor.getString(_cursorIndexOfTotalShiftTime);
        }
        _item.setTotalShiftTime(_tmpTotalShiftTime);
        _item.setIsFirstAlarm(_cursor.getInt(_cursorIndexOfIsFirstAlarm));
        _item.setIsFirstDayBefore(_cursor.getInt(_cursorIndexOfIsFirstDayBefore));
        _item.setFirstAlarmTime(_cursor.getLong(_cursorIndexOfFirstAlarmTime));
        final String _tmpFirstAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstAlarmSound)) {
          _tmpFirstAlarmSound = null;
        } else {
          _tmpFirstAlarmSound = _cursor.getString(_cursorIndexOfFirstAlarmSound);
        }
        _item.setFirstAlarmSound(_tmpFirstAlarmSound);
        _item.setIsSecondAlarm(_cursor.getInt(_cursorIndexOfIsSecondAlarm));
        _item.setIsSecondDayBefore(_cursor.getInt(_cursorIndexOfIsSecondDayBefore));
        _item.setSecondAlarmTime(_cursor.getLong(_cursorIndexOfSecondAlarmTime));
        final String _tmpSecondAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondAlarmSound)) {
          _tmpSecondAlarmSound = null;
        } else {
          _tmpSecondAlarmSound = _cursor.getString(_cursorIndexOfSecondAlarmSound);
        }
        _item.setSecondAlarmSound(_tmpSecondAlarmSound);
        final String _tmpCoinSymbol;
        if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
          _tmpCoinSymbol = null;
        } else {
          _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
        }
        _item.setCoinSymbol(_tmpCoinSymbol);
        // Same double-to-float narrowing of the money amounts as in getShiftMast.
        _item.setAmountHour(_cursor.getFloat(_cursorIndexOfAmountHour));
        _item.setAmountExtraHour(_cursor.getFloat(_cursorIndexOfAmountExtraHour));
        _item.setOrderBy(_cursor.getInt(_cursorIndexOfOrderBy));
        _result.add(_item);
      }
      // Also a new list per call, empty when nothing matched.
      return _result;
    } finally {
      // Cleanup order matches getShiftMast: close the cursor, then return the statement to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getShiftMastLastOrder() {
    // An aggregate without GROUP BY always produces exactly one row, so moveToFirst normally
    // succeeds.
    final String _sql = "SELECT max(orderBy) from ShiftMast";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch only covers a cursor that has no rows at all, and yields 0.
      if(_cursor.moveToFirst()) {
        // Example: orderBy values 1, 4 and 2 give 4. On an empty table max is NULL, which
        // Android's SQLite cursor reads as 0, the same as the else branch.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor closed and statement released whichever branch ran.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is bound and read as text, integer or
  // real.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
