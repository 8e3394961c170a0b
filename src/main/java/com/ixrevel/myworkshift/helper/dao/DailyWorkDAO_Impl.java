/*
 * Stores DailyWork rows and reads them back through Room on top of SQLite. Each write opens a
 * transaction on the shared RoomDatabase, hands the entity to one of three adapters built in the
 * constructor, and commits only if the adapter returns without throwing. Each read takes a pooled
 * RoomSQLiteQuery, binds its arguments as strings or NULL, runs it through DBUtil.query and copies
 * cursor rows field by field into new DailyWork objects, closing the cursor and releasing the
 * statement in finally. Date lookups compare a dd/mm/yyyy string with the stored millisecond
 * timestamp converted to the device's local date. One query counts rows in the DailyWorkShifts
 * table instead.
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

import com.ixrevel.myworkshift.model.DailyWork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method here is synchronous and blocks the calling thread until SQLite returns, so callers
 * decide which thread does the database work.
 */
public final class DailyWorkDAO_Impl implements DailyWorkDAO {
  /**
   * Database that every adapter and query runs against; it also supplies the begin, mark and end
   * transaction calls used by the three write methods.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter; the order of its bind calls must match the 17 placeholders in its INSERT text.
   */
  private final EntityInsertionAdapter<DailyWork> __insertionAdapterOfDailyWork;

  /**
   * Delete adapter; it reads only dwId, so the other fields of the entity passed in have no effect
   * on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<DailyWork> __deletionAdapterOfDailyWork;

  /**
   * Update adapter; it rewrites all 17 columns of the row whose dwId equals the entity's dwId.
   */
  private final EntityDeletionOrUpdateAdapter<DailyWork> __updateAdapterOfDailyWork;

  /**
   * Builds the three write adapters once, before any write runs. Each adapter pairs an SQL string
   * with a bind routine and keeps its compiled statement for reuse across calls.
   */
  public DailyWorkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding happens per call, so the same adapter serves every insert.
    this.__insertionAdapterOfDailyWork = new EntityInsertionAdapter<DailyWork>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a failed table constraint undoes this statement and throws. The exception
        // reaches addDailyWork before setTransactionSuccessful, so the whole transaction rolls
        // back.
        return "INSERT OR ABORT INTO `DailyWork` (`dwId`,`calenderId`,`dwDate`,`imageName`,`notes`,`extraAmount`,`isFirstNoteAlarm`,`isFirstNoteDayBefore`,`firstNoteAlarmTime`,`firstNoteAlarmSound`,`isSecondNoteAlarm`,`isSecondNoteDayBefore`,`secondNoteAlarmTime`,`secondNoteAlarmSound`,`isHoliday`,`HolidayNote`,`tagId1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and follow the column list above: 1 is dwId, 2 calenderId, 3 dwDate,
      // and so on up to 17 tagId1. If the list and these calls get out of step, values land in the
      // wrong columns with no error. String fields get an explicit bindNull because SQLite binding
      // on Android rejects a null String.
      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWork value) {
        if (value.getDwId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwId());
        }
        if (value.getCalenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderId());
        }
        // dwDate is bound as a long; the date queries below divide it by 1000 and read it as Unix
        // seconds, so it must hold milliseconds since the epoch.
        stmt.bindLong(3, value.getDwDate());
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        // extraAmount is written as a double but read back with getFloat, so a read returns it at
        // float precision.
        stmt.bindDouble(6, value.getExtraAmount());
        // The flag getters return numbers rather than booleans. Any integer is stored as given,
        // and nothing here limits it to 0 or 1.
        stmt.bindLong(7, value.isFirstNoteAlarm());
        stmt.bindLong(8, value.isFirstNoteDayBefore());
        // Alarm times are bound as raw longs, with no conversion either here or when they are read
        // back.
        stmt.bindLong(9, value.getFirstNoteAlarmTime());
        if (value.getFirstNoteAlarmSound() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstNoteAlarmSound());
        }
        stmt.bindLong(11, value.isSecondNoteAlarm());
        stmt.bindLong(12, value.isSecondNoteDayBefore());
        stmt.bindLong(13, value.getSecondNoteAlarmTime());
        if (value.getSecondNoteAlarmSound() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondNoteAlarmSound());
        }
        // isHoliday follows the same numeric rule as the note-alarm flags.
        stmt.bindLong(15, value.isHoliday());
        if (value.getHolidayNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHolidayNote());
        }
        if (value.getTagId1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTagId1());
        }
      }
    };
    // The delete adapter binds a single value, so its bind routine is much shorter than the insert
    // one.
    this.__deletionAdapterOfDailyWork = new EntityDeletionOrUpdateAdapter<DailyWork>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on dwId alone. A null dwId binds NULL, and NULL never equals anything
        // in SQL, so nothing is deleted.
        return "DELETE FROM `DailyWork` WHERE `dwId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWork value) {
        if (value.getDwId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwId());
        }
      }
    };
    // This adapter is shaped like the insert one, with one extra placeholder for the WHERE clause.
    this.__updateAdapterOfDailyWork = new EntityDeletionOrUpdateAdapter<DailyWork>(__db) {
      @Override
      public String createQuery() {
        // dwId appears twice, once in SET and once in WHERE, and both get the entity's current
        // dwId. The key is rewritten with the same value, so this statement cannot change a row's
        // dwId. OR ABORT undoes the statement if a constraint fails.
        return "UPDATE OR ABORT `DailyWork` SET `dwId` = ?,`calenderId` = ?,`dwDate` = ?,`imageName` = ?,`notes` = ?,`extraAmount` = ?,`isFirstNoteAlarm` = ?,`isFirstNoteDayBefore` = ?,`firstNoteAlarmTime` = ?,`firstNoteAlarmSound` = ?,`isSecondNoteAlarm` = ?,`isSecondNoteDayBefore` = ?,`secondNoteAlarmTime` = ?,`secondNoteAlarmSound` = ?,`isHoliday` = ?,`HolidayNote` = ?,`tagId1` = ? WHERE `dwId` = ?";
      }

      // Positions 1 to 17 mirror the insert binding, and position 18 supplies the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWork value) {
        if (value.getDwId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDwId());
        }
        if (value.getCalenderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderId());
        }
        stmt.bindLong(3, value.getDwDate());
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        stmt.bindDouble(6, value.getExtraAmount());
        stmt.bindLong(7, value.isFirstNoteAlarm());
        stmt.bindLong(8, value.isFirstNoteDayBefore());
        stmt.bindLong(9, value.getFirstNoteAlarmTime());
        if (value.getFirstNoteAlarmSound() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstNoteAlarmSound());
        }
        stmt.bindLong(11, value.isSecondNoteAlarm());
        stmt.bindLong(12, value.isSecondNoteDayBefore());
        stmt.bindLong(13, value.getSecondNoteAlarmTime());
        if (value.getSecondNoteAlarmSound() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSecondNoteAlarmSound());
        }
        stmt.bindLong(15, value.isHoliday());
        if (value.getHolidayNote() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHolidayNote());
        }
        if (value.getTagId1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTagId1());
        }
        // dwId is bound again for the WHERE placeholder. If it is null, the UPDATE matches no row
        // and changes nothing, and no error is raised.
        if (value.getDwId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDwId());
        }
      }
    };
  }

  /**
   * Runs the insert inside a transaction so that a failing insert leaves no partial write behind.
   */
  @Override
  public void addDailyWork(final DailyWork dailyWork) {
    // Room check that throws if this thread is inside a suspending, coroutine-based transaction,
    // where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyWork.insert(dailyWork);
      // Marks the transaction for commit only after insert has returned. An exception skips this
      // line, so endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path and ends the transaction with either a commit or a rollback, so no
      // transaction is left open on the connection.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as addDailyWork, with the delete adapter doing the work.
   */
  @Override
  public void deleteDailyWork(final DailyWork dailyWork) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that number is discarded here, so deleting
      // a row that does not exist gives no error.
      __deletionAdapterOfDailyWork.handle(dailyWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, with the update adapter doing the work.
   */
  @Override
  public void updateDailyWork(final DailyWork dailyWork) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is discarded, so updating a dwId that has no row
      // changes nothing and reports nothing.
      __updateAdapterOfDailyWork.handle(dailyWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row of the table into memory at once. An empty table gives an empty list, never
   * null.
   */
  @Override
  public List<DailyWork> getAllDailyWork() {
    // SQLite table names are case-insensitive, so Dailywork names the same table as DailyWork.
    final String _sql = "SELECT * FROM Dailywork";
    // Takes a statement object from a shared pool, sized for 0 arguments. It has to be released in
    // finally so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal,
    // so nothing outside this call can cancel the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a renamed or dropped column fails here instead of filling
      // fields with the wrong data.
      final int _cursorIndexOfDwId = CursorUtil.getColumnIndexOrThrow(_cursor, "dwId");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderId");
      final int _cursorIndexOfDwDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dwDate");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfExtraAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoliday");
      final int _cursorIndexOfHolidayNote = CursorUtil.getColumnIndexOrThrow(_cursor, "HolidayNote");
      final int _cursorIndexOfTagId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId1");
      // The list is presized to the cursor's row count so it does not have to grow inside the
      // loop.
      final List<DailyWork> _result = new ArrayList<DailyWork>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and skips
      // the body when there are none.
      while(_cursor.moveToNext()) {
        final DailyWork _item;
        _item = new DailyWork();
        final String _tmpDwId;
        // String columns check isNull first, so a SQL NULL is explicitly mapped to a Java null.
        if (_cursor.isNull(_cursorIndexOfDwId)) {
          _tmpDwId = null;
        } else {
          _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        }
        _item.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _tmpCalenderId = null;
        } else {
          _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        }
        _item.setCalenderId(_tmpCalenderId);
        // Numeric columns are read without a null check, so these fields can never come back as
        // null.
        _item.setDwDate(_cursor.getLong(_cursorIndexOfDwDate));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _item.setImageName(_tmpImageName);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        // This reads with getFloat while the adapters write with bindDouble. For example, a stored
        // 0.1 comes back as the nearest float, about 0.100000001.
        _item.setExtraAmount(_cursor.getFloat(_cursorIndexOfExtraAmount));
        // Flags come back as plain ints, in the same form the adapters bound them.
        _item.setIsFirstNoteAlarm(_cursor.getInt(_cursorIndexOfIsFirstNoteAlarm));
        _item.setIsFirstNoteDayBefore(_cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore));
        _item.setFirstNoteAlarmTime(_cursor.getLong(_cursorIndexOfFirstNoteAlarmTime));
        final String _tmpFirstNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstNoteAlarmSound)) {
          _tmpFirstNoteAlarmSound = null;
        } else {
          _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        }
        _item.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        _item.setIsSecondNoteAlarm(_cursor.getInt(_cursorIndexOfIsSecondNoteAlarm));
        _item.setIsSecondNoteDayBefore(_cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore));
        _item.setSecondNoteAlarmTime(_cursor.getLong(_cursorIndexOfSecondNoteAlarmTime));
        final String _tmpSecondNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondNoteAlarmSound)) {
          _tmpSecondNoteAlarmSound = null;
        } else {
          _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        }
        _item.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        _item.setIsHoliday(_cursor.getInt(_cursorIndexOfIsHoliday));
        final String _tmpHolidayNote;
        if (_cursor.isNull(_cursorIndexOfHolidayNote)) {
          _tmpHolidayNote = null;
        } else {
          _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        }
        _item.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        if (_cursor.isNull(_cursorIndexOfTagId1)) {
          _tmpTagId1 = null;
        } else {
          _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        }
        _item.setTagId1(_tmpTagId1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a row whose stored timestamp falls on the given local calendar day, whatever its
   * calenderId. Returns null when no row matches.
   */
  @Override
  public DailyWork getSelectedDateWork(final String date) {
    // dwDate/1000 turns milliseconds into whole seconds, dropping the remainder (for example, 1999
    // becomes 1). 'unixepoch' reads the result as Unix seconds, 'localtime' shifts it to the
    // device's time zone, and strftime renders day/month/year with zero padding. The argument must
    // use the same form, two-digit day and month and a four-digit year separated by slashes, or
    // nothing matches. Because the column is wrapped in functions, an index on dwDate cannot serve
    // this filter.
    final String _sql = "SELECT * FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // _argIndex is 1-based and matches the single placeholder.
    int _argIndex = 1;
    // A null date binds NULL, which no comparison equals, so the method returns null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDwId = CursorUtil.getColumnIndexOrThrow(_cursor, "dwId");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderId");
      final int _cursorIndexOfDwDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dwDate");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfExtraAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoliday");
      final int _cursorIndexOfHolidayNote = CursorUtil.getColumnIndexOrThrow(_cursor, "HolidayNote");
      final int _cursorIndexOfTagId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId1");
      final DailyWork _result;
      // Only the first row is read. If several rows fall on the same day, SQLite decides which
      // comes first, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new DailyWork();
        final String _tmpDwId;
        if (_cursor.isNull(_cursorIndexOfDwId)) {
          _tmpDwId = null;
        } else {
          _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        }
        _result.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _tmpCalenderId = null;
        } else {
          _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        }
        _result.setCalenderId(_tmpCalenderId);
        _result.setDwDate(_cursor.getLong(_cursorIndexOfDwDate));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        _result.setExtraAmount(_cursor.getFloat(_cursorIndexOfExtraAmount));
        _result.setIsFirstNoteAlarm(_cursor.getInt(_cursorIndexOfIsFirstNoteAlarm));
        _result.setIsFirstNoteDayBefore(_cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore));
        _result.setFirstNoteAlarmTime(_cursor.getLong(_cursorIndexOfFirstNoteAlarmTime));
        final String _tmpFirstNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstNoteAlarmSound)) {
          _tmpFirstNoteAlarmSound = null;
        } else {
          _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        }
        _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        _result.setIsSecondNoteAlarm(_cursor.getInt(_cursorIndexOfIsSecondNoteAlarm));
        _result.setIsSecondNoteDayBefore(_cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore));
        _result.setSecondNoteAlarmTime(_cursor.getLong(_cursorIndexOfSecondNoteAlarmTime));
        final String _tmpSecondNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondNoteAlarmSound)) {
          _tmpSecondNoteAlarmSound = null;
        } else {
          _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        }
        _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        _result.setIsHoliday(_cursor.getInt(_cursorIndexOfIsHoliday));
        final String _tmpHolidayNote;
        if (_cursor.isNull(_cursorIndexOfHolidayNote)) {
          _tmpHolidayNote = null;
        } else {
          _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        }
        _result.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        if (_cursor.isNull(_cursorIndexOfTagId1)) {
          _tmpTagId1 = null;
        } else {
          _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        }
        _result.setTagId1(_tmpTagId1);
      } else {
        // With no matching row the result is null, not an empty object, so callers must check for
        // null before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by dwId and calenderId together. A row with the right dwId but a different
   * calenderId is not returned.
   */
  @Override
  public DailyWork getDailyWork(final String dwId, final String calenderId) {
    // The lower-case table name still matches, because SQLite ignores case in identifiers.
    final String _sql = "SELECT * FROM Dailywork where dwId=? and calenderId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dwId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dwId);
    }
    // The second placeholder takes calenderId, and a null there also makes the query match
    // nothing.
    _argIndex = 2;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDwId = CursorUtil.getColumnIndexOrThrow(_cursor, "dwId");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderId");
      final int _cursorIndexOfDwDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dwDate");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfExtraAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoliday");
      final int _cursorIndexOfHolidayNote = CursorUtil.getColumnIndexOrThrow(_cursor, "HolidayNote");
      final int _cursorIndexOfTagId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId1");
      final DailyWork _result;
      // At most one entity is built; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new DailyWork();
        final String _tmpDwId;
        if (_cursor.isNull(_cursorIndexOfDwId)) {
          _tmpDwId = null;
        } else {
          _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        }
        _result.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _tmpCalenderId = null;
        } else {
          _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        }
        _result.setCalenderId(_tmpCalenderId);
        _result.setDwDate(_cursor.getLong(_cursorIndexOfDwDate));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        _result.setExtraAmount(_cursor.getFloat(_cursorIndexOfExtraAmount));
        _result.setIsFirstNoteAlarm(_cursor.getInt(_cursorIndexOfIsFirstNoteAlarm));
        _result.setIsFirstNoteDayBefore(_cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore));
        _result.setFirstNoteAlarmTime(_cursor.getLong(_cursorIndexOfFirstNoteAlarmTime));
        final String _tmpFirstNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstNoteAlarmSound)) {
          _tmpFirstNoteAlarmSound = null;
        } else {
          _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        }
        _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        _result.setIsSecondNoteAlarm(_cursor.getInt(_cursorIndexOfIsSecondNoteAlarm));
        _result.setIsSecondNoteDayBefore(_cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore));
        _result.setSecondNoteAlarmTime(_cursor.getLong(_cursorIndexOfSecondNoteAlarmTime));
        final String _tmpSecondNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondNoteAlarmSound)) {
          _tmpSecondNoteAlarmSound = null;
        } else {
          _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        }
        _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        _result.setIsHoliday(_cursor.getInt(_cursorIndexOfIsHoliday));
        final String _tmpHolidayNote;
        if (_cursor.isNull(_cursorIndexOfHolidayNote)) {
          _tmpHolidayNote = null;
        } else {
          _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        }
        _result.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        if (_cursor.isNull(_cursorIndexOfTagId1)) {
          _tmpTagId1 = null;
        } else {
          _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        }
        _result.setTagId1(_tmpTagId1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Applies the same local-date match as getSelectedDateWork plus a calenderId filter, so rows on
   * that day under other calenderId values are skipped.
   */
  @Override
  public DailyWork getDailyWorkByDate(final String date, final String calenderId) {
    // Uses the same date conversion as getSelectedDateWork, so the date string must again be in
    // dd/mm/yyyy form and refer to the local day.
    final String _sql = "SELECT * FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ? and calenderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDwId = CursorUtil.getColumnIndexOrThrow(_cursor, "dwId");
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderId");
      final int _cursorIndexOfDwDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dwDate");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfExtraAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAmount");
      final int _cursorIndexOfIsFirstNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteAlarm");
      final int _cursorIndexOfIsFirstNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstNoteDayBefore");
      final int _cursorIndexOfFirstNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmTime");
      final int _cursorIndexOfFirstNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "firstNoteAlarmSound");
      final int _cursorIndexOfIsSecondNoteAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteAlarm");
      final int _cursorIndexOfIsSecondNoteDayBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondNoteDayBefore");
      final int _cursorIndexOfSecondNoteAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmTime");
      final int _cursorIndexOfSecondNoteAlarmSound = CursorUtil.getColumnIndexOrThrow(_cursor, "secondNoteAlarmSound");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoliday");
      final int _cursorIndexOfHolidayNote = CursorUtil.getColumnIndexOrThrow(_cursor, "HolidayNote");
      final int _cursorIndexOfTagId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId1");
      final DailyWork _result;
      // Only the first match is used. Other rows on the same day with the same calenderId are
      // ignored, and their order is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new DailyWork();
        final String _tmpDwId;
        if (_cursor.isNull(_cursorIndexOfDwId)) {
          _tmpDwId = null;
        } else {
          _tmpDwId = _cursor.getString(_cursorIndexOfDwId);
        }
        _result.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _tmpCalenderId = null;
        } else {
          _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        }
        _result.setCalenderId(_tmpCalenderId);
        _result.setDwDate(_cursor.getLong(_cursorIndexOfDwDate));
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result.setImageName(_tmpImageName);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        _result.setExtraAmount(_cursor.getFloat(_cursorIndexOfExtraAmount));
        _result.setIsFirstNoteAlarm(_cursor.getInt(_cursorIndexOfIsFirstNoteAlarm));
        _result.setIsFirstNoteDayBefore(_cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore));
        _result.setFirstNoteAlarmTime(_cursor.getLong(_cursorIndexOfFirstNoteAlarmTime));
        final String _tmpFirstNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstNoteAlarmSound)) {
          _tmpFirstNoteAlarmSound = null;
        } else {
          _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        }
        _result.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        _result.setIsSecondNoteAlarm(_cursor.getInt(_cursorIndexOfIsSecondNoteAlarm));
        _result.setIsSecondNoteDayBefore(_cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore));
        _result.setSecondNoteAlarmTime(_cursor.getLong(_cursorIndexOfSecondNoteAlarmTime));
        final String _tmpSecondNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondNoteAlarmSound)) {
          _tmpSecondNoteAlarmSound = null;
        } else {
          _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        }
        _result.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        _result.setIsHoliday(_cursor.getInt(_cursorIndexOfIsHoliday));
        final String _tmpHolidayNote;
        if (_cursor.isNull(_cursorIndexOfHolidayNote)) {
          _tmpHolidayNote = null;
        } else {
          _tmpHolidayNote = _cursor.getString(_cursorIndexOfHolidayNote);
        }
        _result.setHolidayNote(_tmpHolidayNote);
        final String _tmpTagId1;
        if (_cursor.isNull(_cursorIndexOfTagId1)) {
          _tmpTagId1 = null;
        } else {
          _tmpTagId1 = _cursor.getString(_cursorIndexOfTagId1);
        }
        _result.setTagId1(_tmpTagId1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getDailyWorkByDate but selects only dwId, so no entity is built. The
   * returned key can be passed to getNoOfWorkShifts.
   */
  @Override
  public String getDailyWorkIdByDate(final String date, final String calenderId) {
    final String _sql = "SELECT dwId FROM DailyWork WHERE strftime('%d/%m/%Y',date(dwDate/1000,'unixepoch','localtime'))= ? and calenderId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Column 0 is dwId, the only column selected. Null comes back both when no row matches and
      // when the matching row's dwId is NULL, and callers cannot tell these cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows in DailyWorkShifts whose refDwId equals the given dwId; this is the only query
   * here that reads a table other than DailyWork.
   */
  @Override
  public int getNoOfWorkShifts(final String dwId) {
    // count(dwShiftId) skips rows where dwShiftId is NULL. An aggregate without GROUP BY always
    // returns exactly one row, so an unknown or null dwId gets 0 from the count itself.
    final String _sql = "SELECT count(dwShiftId) FROM DailyWorkShifts WHERE refDwId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dwId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dwId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row; it gives the same 0 as a count over no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps directly to a String or numeric bind and
   * read, with no type converter between them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
