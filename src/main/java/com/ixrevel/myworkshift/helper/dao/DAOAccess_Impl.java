/*
 * Reads one work-shift calendar's data from a Room SQLite database and turns the result rows into
 * app model objects. The reads cover: per-day shift colours for a year or a month; per-shift hour
 * and pay totals for a month, a year or a date range; summed extra amounts for the same periods; a
 * month of raw day records; and the note alarms due on a given day. Every query method follows the
 * same sequence: bind arguments into a pooled statement, check the transaction state, run the
 * statement through the shared database handle, copy each cursor row into a new object, then close
 * the cursor and release the statement in a finally block. Dates are stored as epoch milliseconds,
 * so each query divides by 1000 and applies SQLite's 'unixepoch' and 'localtime' modifiers before
 * comparing days, months or years. The only state is the database handle, so calls need no
 * particular order.
 */
package com.ixrevel.myworkshift.helper.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixrevel.myworkshift.dailyAlarm.AlarmModel;
import com.ixrevel.myworkshift.model.DailyShift;
import com.ixrevel.myworkshift.model.DailyShiftModel;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.StatisticsMast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method runs one SQL statement synchronously and blocks the calling thread until every row
 * has been copied into the returned objects.
 */
public final class DAOAccess_Impl implements DAOAccess {
  /**
   * The database every query runs against; it supplies the connection and the transaction check
   * done before each query.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database handle and does nothing else, so the instance can be used as soon as it is
   * built.
   */
  public DAOAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Lists the days of one calendar in one year that have at least one shift, each with the colours
   * of its first and second shift. The inner select takes a day's first refShiftId with LIMIT 1
   * and its second with LIMIT 1 OFFSET 1. A day with one shift gets a NULL secondShift, and the
   * LEFT JOIN then gives NULL second colours instead of dropping the row. The year argument is
   * compared with strftime('%Y'), so it must be a four-digit year string.
   */
  @Override
  public List<DailyShift> getDailyShifts(final String calenderId, final String year) {
    // The IN filter keeps only DailyWork rows that DailyWorkShifts refers to, so days with notes
    // or a holiday flag but no shift are left out of this result.
    final String _sql = "SELECT dwDate, fsh.bgColor fBgColor, fsh.textColor fTextColor, ssh.bgColor sBgColor\n"
        + "FROM(\n"
        + "SELECT date(dwDate/1000,'unixepoch','localtime') dwDateFormat, dwDate,\n"
        + "(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1) firstShift ,\n"
        + "(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1 OFFSET 1) secondShift\n"
        + "FROM DailyWork dw\n"
        + "WHERE calenderId = ? and strftime('%Y',dwDate/1000,'unixepoch','localtime')= ?\n"
        + "AND dwId IN (SELECT DISTINCT refDwId FROM DailyWorkShifts)) t\n"
        + "LEFT JOIN ShiftMast fsh on fsh.shiftId=t.firstShift\n"
        + "LEFT JOIN ShiftMast ssh on ssh.shiftId=t.secondShift";
    // Takes a pooled statement sized for the two '?' marks. The count must match the placeholders
    // in the SQL, and the statement goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in the order they appear in the SQL: calenderId first, then
    // the year. A null argument is bound as SQL NULL. Because "calenderId = NULL" is never true in
    // SQL, a null id returns an empty list, not all calendars.
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    // Room does not allow a blocking query while a suspending transaction holds the database, and
    // this check throws in that case before any SQL runs.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query with no cancellation signal. The cursor is closed in the finally block
    // even if converting a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count, so an empty result returns an empty list, never
      // null.
      final List<DailyShift> _result = new ArrayList<DailyShift>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop ends after the last.
      while (_cursor.moveToNext()) {
        final DailyShift _item;
        final long _tmpDwDate;
        // Columns are read by position, so the indexes must follow the SELECT list: 0 dwDate, 1
        // fBgColor, 2 fTextColor, 3 sBgColor. Adding or reordering columns in the SQL shifts these
        // indexes.
        _tmpDwDate = _cursor.getLong(0);
        final String _tmpFBgColor;
        // Colours go through isNull, so a missing second shift, or a shift id with no ShiftMast
        // row, becomes a Java null.
        if (_cursor.isNull(1)) {
          _tmpFBgColor = null;
        } else {
          _tmpFBgColor = _cursor.getString(1);
        }
        final String _tmpFTextColor;
        if (_cursor.isNull(2)) {
          _tmpFTextColor = null;
        } else {
          _tmpFTextColor = _cursor.getString(2);
        }
        final String _tmpSBgColor;
        if (_cursor.isNull(3)) {
          _tmpSBgColor = null;
        } else {
          _tmpSBgColor = _cursor.getString(3);
        }
        // The constructor receives date, first text colour, first background colour, second
        // background colour, in that order, which is not the order of the columns read above.
        _item = new DailyShift(_tmpDwDate,_tmpFTextColor,_tmpFBgColor,_tmpSBgColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to RoomSQLiteQuery's pool for
      // reuse. Both steps run on the normal path and when an exception leaves the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the month view of one calendar: one row per DailyWork day in the month, with up to two
   * shifts' abbreviation, colours and text size, plus the day's notes, holiday flag, alarm flags,
   * tag icon and image. Unlike the yearly colour query, days with no shift are kept, with NULL
   * shift columns. monthYear is compared with strftime('%m%Y'), so it must be a two-digit month
   * followed directly by a four-digit year, with no separator.
   */
  @Override
  public List<DailyShiftModel> getDailyShiftsForMonth(final String calenderId,
      final String monthYear) {
    // The ",*" after secondShift carries every DailyWork column into t. That is how notes,
    // isHoliday, the alarm flags, imageName and tagId1 reach the outer select. tagIcon comes from
    // the TagMast row matched on tagId1 and is NULL when no tag matches.
    final String _sql = "SELECT dwDate, fsh.shiftAbbreviation fShiftAbbrev, fsh.bgColor fBgColor, fsh.textColor fTextColor, fsh.textSize fTextSize,\n"
        + "     ssh.shiftAbbreviation sShiftAbbrev, ssh.bgColor sBgColor, ssh.textColor sTextColor, ssh.textSize sTextSize, notes, isHoliday,\n"
        + "	 isFirstNoteAlarm,isSecondNoteAlarm,tagIcon,imageName \n"
        + "FROM( \n"
        + "	  SELECT date(dwDate/1000,'unixepoch','localtime') dwDateFormat, dwDate, \n"
        + "			(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1) firstShift , \n"
        + "			(SELECT refShiftId from DailyWorkShifts where refDwId = dwId LIMIT 1 OFFSET 1) secondShift ,*\n"
        + "	  FROM DailyWork dw \n"
        + "	  WHERE calenderId = ? and strftime('%m%Y',dwDate/1000,'unixepoch','localtime') = ? \n"
        + ") t \n"
        + "LEFT JOIN ShiftMast fsh on fsh.shiftId = t.firstShift \n"
        + "LEFT JOIN ShiftMast ssh on ssh.shiftId = t.secondShift\n"
        + "LEFT JOIN TagMast tag on tag.tagId=t.tagId1";
    // Two placeholders again, bound in order: calenderId, then the month-year string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (monthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthYear);
    }
    __db.assertNotSuspendingTransaction();
    // Same run-and-close sequence as the yearly colour query; the cursor and statement are freed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DailyShiftModel> _result = new ArrayList<DailyShiftModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyShiftModel _item;
        final long _tmpDwDate;
        // Fifteen columns are read by position, 0 to 14, in SELECT order. Inserting or moving a
        // column in the SQL shifts every index after it, including the ones for the flags below.
        _tmpDwDate = _cursor.getLong(0);
        final String _tmpFShiftAbbreviation;
        if (_cursor.isNull(1)) {
          _tmpFShiftAbbreviation = null;
        } else {
          _tmpFShiftAbbreviation = _cursor.getString(1);
        }
        final String _tmpFBgColor;
        if (_cursor.isNull(2)) {
          _tmpFBgColor = null;
        } else {
          _tmpFBgColor = _cursor.getString(2);
        }
        final String _tmpFTextColor;
        if (_cursor.isNull(3)) {
          _tmpFTextColor = null;
        } else {
          _tmpFTextColor = _cursor.getString(3);
        }
        final String _tmpFTextSize;
        if (_cursor.isNull(4)) {
          _tmpFTextSize = null;
        } else {
          _tmpFTextSize = _cursor.getString(4);
        }
        final String _tmpSShiftAbbreviation;
        if (_cursor.isNull(5)) {
          _tmpSShiftAbbreviation = null;
        } else {
          _tmpSShiftAbbreviation = _cursor.getString(5);
        }
        final String _tmpSBgColor;
        if (_cursor.isNull(6)) {
          _tmpSBgColor = null;
        } else {
          _tmpSBgColor = _cursor.getString(6);
        }
        final String _tmpSTextColor;
        if (_cursor.isNull(7)) {
          _tmpSTextColor = null;
        } else {
          _tmpSTextColor = _cursor.getString(7);
        }
        final String _tmpSTextSize;
        if (_cursor.isNull(8)) {
          _tmpSTextSize = null;
        } else {
          _tmpSTextSize = _cursor.getString(8);
        }
        final String _tmpNotes;
        if (_cursor.isNull(9)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(9);
        }
        final int _tmpIsHoliday;
        // isHoliday and the two alarm flags are read with getInt and no null check, unlike the
        // string columns around them.
        _tmpIsHoliday = _cursor.getInt(10);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(11);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(12);
        final String _tmpTagIcon;
        if (_cursor.isNull(13)) {
          _tmpTagIcon = null;
        } else {
          _tmpTagIcon = _cursor.getString(13);
        }
        final String _tmpImageName;
        if (_cursor.isNull(14)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(14);
        }
        // The arguments follow the SELECT order exactly: the first shift's four values, then the
        // second shift's four, then notes, flags, tag icon and image name.
        _item = new DailyShiftModel(_tmpDwDate,_tmpFShiftAbbreviation,_tmpFBgColor,_tmpFTextColor,_tmpFTextSize,_tmpSShiftAbbreviation,_tmpSBgColor,_tmpSTextColor,_tmpSTextSize,_tmpNotes,_tmpIsHoliday,_tmpIsFirstNoteAlarm,_tmpIsSecondNoteAlarm,_tmpTagIcon,_tmpImageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals one calendar's shift work in a month, giving one StatisticsMast per shift used at least
   * once, in ShiftMast orderBy order. The innermost select computes spendTime in minutes for each
   * assignment: endTime minus startTime, plus splitEndTime minus splitStartTime when isSplitShift
   * is 1, divided by 1000 and 60, less restTime. For example, 8 hours is 28,800,000 ms, which
   * gives 480 minutes, and a restTime of 30 leaves 450. The middle select sums per shift and the
   * outer select formats the minutes as text.
   */
  @Override
  public List<StatisticsMast> getStatisticsForMonth(final String calenderId,
      final String monthYear) {
    // Worked minutes subtract earlyExit, floored at 0 when earlyExit exceeds spendTime. Extra time
    // is split by isPaid into unpaid (extraTimeInMin) and paid (extraTimePaidInMin), and only the
    // paid part earns money, at extraTime / 60.0 * amountExtraHour. Example: 450 worked minutes at
    // amountHour 10 gives 75.0, and 90 paid extra minutes at amountExtraHour 12 adds 18.0, so
    // totAmount is 93.0. The 60.0 literals force real division, so partial hours are kept.
    final String _sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount,\n"
        + "   totltimeInMin,\n"
        + "   (totltimeInMin / 60) || 'h,' ||  \n"
        + "   (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin,\n"
        + "   extraTimeInMin,\n"
        + "   CASE WHEN extraTimeInMin = 0 THEN '' ELSE  \n"
        + "   (extraTimeInMin / 60)|| 'h,' || \n"
        + "   (extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,\n"
        + "   extraTimePaidInMin,\n"
        + "   CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE  \n"
        + "   (extraTimePaidInMin / 60)|| 'h,' || \n"
        + "   (extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin,\n"
        + "   amountTot totAmount\n"
        + " FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation,\n"
        + "	 		    count(refShiftId) totCount,\n"
        + "			    sum(spendTime) timeInMin,\n"
        + "			    sum(CASE WHEN earlyExit > spendTime 		\n"
        + "	      		THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin,\n"
        + "			    sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,\n"
        + "			    sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,\n"
        + "		      sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) + \n"
        + "		      sum((CASE WHEN earlyExit > spendTime 		\n"
        + "	      		THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot\n"
        + "	   FROM(\n"
        + "	       SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 / 60 - restTime) spendTime,\n"
        + "	 		       sh.*,dw.*\n"
        + "	  	   FROM ShiftMast sh\n"
        + "	  	   LEFT JOIN ( SELECT dws.* from DailyWork d\n"
        + "			             LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId\n"
        + "	    		         WHERE calenderId = ? \n"
        + "	    		         and strftime('%m%Y',dwDate/1000,'unixepoch','localtime')=?\n"
        + "	               ) dw ON sh.shiftId = dw.refShiftId \n"
        + "	  	   WHERE dw.refShiftId IS NOT NULL )\n"
        + "	 GROUP BY shiftId ORDER by orderBy)";
    // The calenderId and month filters sit inside the joined subquery. ShiftMast rows with no
    // assignment in the month come back with NULL refShiftId and are removed by the IS NOT NULL
    // test, so an unused shift gives no StatisticsMast and a month with no work gives an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (monthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by alias once, before the loop. getColumnIndexOrThrow
      // throws if an alias in the SQL is renamed, so these strings must follow the SELECT aliases.
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftId");
      final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
      final int _cursorIndexOfShiftAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftAbbreviation");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfTotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totCount");
      final int _cursorIndexOfTotltimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totltimeInMin");
      // The text is built in SQL. When the minute total is an integer, / is integer division: 135
      // minutes gives 135 / 60 = 2 hours and 135 - 120 = 15 minutes, so "2h,15m". The two
      // extra-time text columns use the same formula but are the empty string when their minute
      // total is 0.
      final int _cursorIndexOfTotTimeInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totTimeInHourMin");
      final int _cursorIndexOfExtraTimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimeInMin");
      final int _cursorIndexOfExtraTimeInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimeInHourMin");
      final int _cursorIndexOfExtraTimePaidInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimePaidInMin");
      final int _cursorIndexOfExtraTimePaidInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimePaidInHourMin");
      final int _cursorIndexOfTotAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmount");
      final List<StatisticsMast> _result = new ArrayList<StatisticsMast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatisticsMast _item;
        // Each row fills a fresh StatisticsMast through setters, one setter per selected column.
        _item = new StatisticsMast();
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
        final int _tmpTotCount;
        // totCount is the number of assignment rows for this shift in the month, since
        // count(refShiftId) counts each joined DailyWorkShifts row.
        _tmpTotCount = _cursor.getInt(_cursorIndexOfTotCount);
        _item.setTotCount(_tmpTotCount);
        final int _tmpTotltimeInMin;
        _tmpTotltimeInMin = _cursor.getInt(_cursorIndexOfTotltimeInMin);
        _item.setTotltimeInMin(_tmpTotltimeInMin);
        final String _tmpTotTimeInHourMin;
        if (_cursor.isNull(_cursorIndexOfTotTimeInHourMin)) {
          _tmpTotTimeInHourMin = null;
        } else {
          _tmpTotTimeInHourMin = _cursor.getString(_cursorIndexOfTotTimeInHourMin);
        }
        _item.setTotTimeInHourMin(_tmpTotTimeInHourMin);
        final int _tmpExtraTimeInMin;
        _tmpExtraTimeInMin = _cursor.getInt(_cursorIndexOfExtraTimeInMin);
        _item.setExtraTimeInMin(_tmpExtraTimeInMin);
        final String _tmpExtraTimeInHourMin;
        if (_cursor.isNull(_cursorIndexOfExtraTimeInHourMin)) {
          _tmpExtraTimeInHourMin = null;
        } else {
          _tmpExtraTimeInHourMin = _cursor.getString(_cursorIndexOfExtraTimeInHourMin);
        }
        _item.setExtraTimeInHourMin(_tmpExtraTimeInHourMin);
        final int _tmpExtraTimePaidInMin;
        _tmpExtraTimePaidInMin = _cursor.getInt(_cursorIndexOfExtraTimePaidInMin);
        _item.setExtraTimePaidInMin(_tmpExtraTimePaidInMin);
        final String _tmpExtraTimePaidInHourMin;
        if (_cursor.isNull(_cursorIndexOfExtraTimePaidInHourMin)) {
          _tmpExtraTimePaidInHourMin = null;
        } else {
          _tmpExtraTimePaidInHourMin = _cursor.getString(_cursorIndexOfExtraTimePaidInHourMin);
        }
        _item.setExtraTimePaidInHourMin(_tmpExtraTimePaidInHourMin);
        final double _tmpTotAmount;
        // totAmount is read as a double because the 60.0 arithmetic makes it a real value.
        _tmpTotAmount = _cursor.getDouble(_cursorIndexOfTotAmount);
        _item.setTotAmount(_tmpTotAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sums DailyWork.extraAmount for one calendar and month, using the same '%m%Y' argument as the
   * statistics query. This sum is kept apart from the per-shift totAmount and is not included in
   * it.
   */
  @Override
  public double getExtraAmountForMonth(final String calenderId, final String monthYear) {
    final String _sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n"
        + " WHERE calenderId = ?  and strftime('%m%Y',dwDate/1000,'unixepoch','localtime') = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (monthYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, monthYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate without GROUP BY returns one row even when no day matches, so moveToFirst
      // normally succeeds. The 0.0 branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same computation as the monthly statistics, but the filter uses strftime('%Y'), so year must
   * be a four-digit year string. The rest of the SQL text matches the monthly and range versions,
   * so any change to the pay or time rules has to be made in all three.
   */
  @Override
  public List<StatisticsMast> getStatisticsForYear(final String calenderId, final String year) {
    final String _sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount,\n"
        + "   totltimeInMin,\n"
        + "   (totltimeInMin / 60) || 'h,' ||      \n"
        + "   (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin,\n"
        + "   extraTimeInMin,\n"
        + "   CASE WHEN extraTimeInMin = 0 THEN '' ELSE  \n"
        + "   (extraTimeInMin / 60)|| 'h,' || \n"
        + "   (extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,\n"
        + "   extraTimePaidInMin,\n"
        + "   CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE  \n"
        + "   (extraTimePaidInMin / 60)|| 'h,' || \n"
        + "   (extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin,\n"
        + "   amountTot totAmount\n"
        + " FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation,\n"
        + "	 		    count(refShiftId) totCount,\n"
        + "			    sum(spendTime) timeInMin,\n"
        + "			    sum(CASE WHEN earlyExit > spendTime 		\n"
        + "	      		THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin,\n"
        + "			    sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,\n"
        + "			    sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,\n"
        + "		      sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) + \n"
        + "		      sum((CASE WHEN earlyExit > spendTime 		\n"
        + "	      		THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot\n"
        + "	   FROM(\n"
        + "	       SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 / 60 - restTime) spendTime,\n"
        + "	 		       sh.*,dw.*\n"
        + "	  	   FROM ShiftMast sh\n"
        + "	  	   LEFT JOIN ( SELECT dws.* from DailyWork d\n"
        + "			             LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId\n"
        + "	    		         WHERE calenderId = ? \n"
        + "	    		         and strftime('%Y',dwDate/1000,'unixepoch','localtime')=?\n"
        + "	               ) dw ON sh.shiftId = dw.refShiftId \n"
        + "	  	   WHERE dw.refShiftId IS NOT NULL )\n"
        + "	 GROUP BY shiftId ORDER by orderBy)";
    // Bound in order: calenderId, then the year string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-alias lookup as the monthly version; all three statistics queries share the
      // aliases.
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftId");
      final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
      final int _cursorIndexOfShiftAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftAbbreviation");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfTotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totCount");
      final int _cursorIndexOfTotltimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totltimeInMin");
      final int _cursorIndexOfTotTimeInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totTimeInHourMin");
      final int _cursorIndexOfExtraTimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimeInMin");
      final int _cursorIndexOfExtraTimeInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimeInHourMin");
      final int _cursorIndexOfExtraTimePaidInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimePaidInMin");
      final int _cursorIndexOfExtraTimePaidInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimePaidInHourMin");
      final int _cursorIndexOfTotAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmount");
      // One StatisticsMast per shift used in the year, in ShiftMast orderBy order; an empty list
      // when the year has no assignments.
      final List<StatisticsMast> _result = new ArrayList<StatisticsMast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatisticsMast _item;
        _item = new StatisticsMast();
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
        final int _tmpTotCount;
        _tmpTotCount = _cursor.getInt(_cursorIndexOfTotCount);
        _item.setTotCount(_tmpTotCount);
        final int _tmpTotltimeInMin;
        _tmpTotltimeInMin = _cursor.getInt(_cursorIndexOfTotltimeInMin);
        _item.setTotltimeInMin(_tmpTotltimeInMin);
        final String _tmpTotTimeInHourMin;
        if (_cursor.isNull(_cursorIndexOfTotTimeInHourMin)) {
          _tmpTotTimeInHourMin = null;
        } else {
          _tmpTotTimeInHourMin = _cursor.getString(_cursorIndexOfTotTimeInHourMin);
        }
        _item.setTotTimeInHourMin(_tmpTotTimeInHourMin);
        final int _tmpExtraTimeInMin;
        _tmpExtraTimeInMin = _cursor.getInt(_cursorIndexOfExtraTimeInMin);
        _item.setExtraTimeInMin(_tmpExtraTimeInMin);
        final String _tmpExtraTimeInHourMin;
        if (_cursor.isNull(_cursorIndexOfExtraTimeInHourMin)) {
          _tmpExtraTimeInHourMin = null;
        } else {
          _tmpExtraTimeInHourMin = _cursor.getString(_cursorIndexOfExtraTimeInHourMin);
        }
        _item.setExtraTimeInHourMin(_tmpExtraTimeInHourMin);
        final int _tmpExtraTimePaidInMin;
        _tmpExtraTimePaidInMin = _cursor.getInt(_cursorIndexOfExtraTimePaidInMin);
        _item.setExtraTimePaidInMin(_tmpExtraTimePaidInMin);
        final String _tmpExtraTimePaidInHourMin;
        if (_cursor.isNull(_cursorIndexOfExtraTimePaidInHourMin)) {
          _tmpExtraTimePaidInHourMin = null;
        } else {
          _tmpExtraTimePaidInHourMin = _cursor.getString(_cursorIndexOfExtraTimePaidInHourMin);
        }
        _item.setExtraTimePaidInHourMin(_tmpExtraTimePaidInHourMin);
        final double _tmpTotAmount;
        // This amount covers hourly pay and paid extra time only. The day-level extra amounts for
        // the same year come from getExtraAmountForYear.
        _tmpTotAmount = _cursor.getDouble(_cursorIndexOfTotAmount);
        _item.setTotAmount(_tmpTotAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Yearly counterpart of getExtraAmountForMonth: sums extraAmount over one calendar's DailyWork
   * rows whose local-time year string equals year.
   */
  @Override
  public double getExtraAmountForYear(final String calenderId, final String year) {
    final String _sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n"
        + " WHERE calenderId = ?  and strftime('%Y',dwDate/1000,'unixepoch','localtime') = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // Same single-row aggregate read; 0.0 is used only when the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Statistics over an inclusive date range instead of a calendar month or year. fromDate and
   * toDate are epoch milliseconds, and each is turned into a local calendar date, so only the day
   * counts. A time of day inside either bound does not narrow the range: a fromDate late in the
   * evening of a day still includes a shift dated that morning.
   */
  @Override
  public List<StatisticsMast> getStatisticsForRange(final String calenderId, final long fromDate,
      final long toDate) {
    // date() yields year-month-day text with fixed-width fields, which sorts in calendar order, so
    // >= and <= on these strings compare whole days.
    final String _sql = "SELECT shiftId,shiftName,shiftAbbreviation,bgColor,textColor,textSize, totCount,\n"
        + "   totltimeInMin,\n"
        + "   (totltimeInMin / 60) || 'h,' ||      \n"
        + "   (totltimeInMin - (totltimeInMin / 60 * 60))||'m' totTimeInHourMin,\n"
        + "   extraTimeInMin,\n"
        + "   CASE WHEN extraTimeInMin = 0 THEN '' ELSE  \n"
        + "   (extraTimeInMin / 60)|| 'h,' || \n"
        + "   (extraTimeInMin-(extraTimeInMin / 60 * 60))||'m' END extraTimeInHourMin,\n"
        + "   extraTimePaidInMin,\n"
        + "   CASE WHEN extraTimePaidInMin = 0 THEN '' ELSE  \n"
        + "   (extraTimePaidInMin / 60)|| 'h,' || \n"
        + "   (extraTimePaidInMin-(extraTimePaidInMin / 60 * 60))||'m' END extraTimePaidInHourMin,\n"
        + "   amountTot totAmount\n"
        + " FROM(SELECT shiftId,shiftName,bgColor,textColor,textSize,shiftAbbreviation,\n"
        + "	 		    count(refShiftId) totCount,\n"
        + "			    sum(spendTime) timeInMin,\n"
        + "			    sum(CASE WHEN earlyExit > spendTime 		\n"
        + "	      		THEN 0 ELSE (spendTime - earlyExit) END) totltimeInMin,\n"
        + "			    sum(CASE WHEN isPaid = 1 THEN 0 ELSE extraTime END) extraTimeInMin,\n"
        + "			    sum(CASE WHEN isPaid = 1 THEN extraTime ELSE 0 END) extraTimePaidInMin,\n"
        + "		      sum(CASE WHEN isPaid = 1 THEN (extraTime / 60.0 * amountExtraHour) ELSE 0.0 END) + \n"
        + "		      sum((CASE WHEN earlyExit > spendTime 		\n"
        + "	      		THEN 0 ELSE (spendTime - earlyExit) END / 60.0) * amountHour) amountTot\n"
        + "	   FROM(\n"
        + "	       SELECT (((endTime - startTime) + CASE WHEN isSplitShift = 1 THEN (splitEndTime - splitStartTime) ELSE 0 END) / 1000 / 60 - restTime) spendTime,\n"
        + "	 		       sh.*,dw.*\n"
        + "	  	   FROM ShiftMast sh\n"
        + "	  	   LEFT JOIN ( SELECT dws.* from DailyWork d\n"
        + "			             LEFT JOIN DailyWorkShifts dws ON d.dwId=dws.refDwId\n"
        + "	    		         WHERE calenderId = ? \n"
        + "	    		         and date(dwDate/1000,'unixepoch','localtime')>=date(?/1000,'unixepoch','localtime')\n"
        + "	    		         and date(dwDate/1000,'unixepoch','localtime')<=date(?/1000,'unixepoch','localtime')\n"
        + "	               ) dw ON sh.shiftId = dw.refShiftId \n"
        + "	  	   WHERE dw.refShiftId IS NOT NULL )\n"
        + "	 GROUP BY shiftId ORDER by orderBy)";
    // Three placeholders, bound as calenderId, fromDate, toDate. The longs are bound directly,
    // since primitives cannot be null. When fromDate falls on a later day than toDate, no day
    // meets both bounds and the list is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftId");
      final int _cursorIndexOfShiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftName");
      final int _cursorIndexOfShiftAbbreviation = CursorUtil.getColumnIndexOrThrow(_cursor, "shiftAbbreviation");
      final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textSize");
      final int _cursorIndexOfTotCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totCount");
      final int _cursorIndexOfTotltimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totltimeInMin");
      final int _cursorIndexOfTotTimeInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "totTimeInHourMin");
      final int _cursorIndexOfExtraTimeInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimeInMin");
      final int _cursorIndexOfExtraTimeInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimeInHourMin");
      final int _cursorIndexOfExtraTimePaidInMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimePaidInMin");
      final int _cursorIndexOfExtraTimePaidInHourMin = CursorUtil.getColumnIndexOrThrow(_cursor, "extraTimePaidInHourMin");
      final int _cursorIndexOfTotAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmount");
      // Rows are copied field by field exactly as in the monthly and yearly statistics.
      final List<StatisticsMast> _result = new ArrayList<StatisticsMast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatisticsMast _item;
        _item = new StatisticsMast();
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
        final int _tmpTotCount;
        _tmpTotCount = _cursor.getInt(_cursorIndexOfTotCount);
        _item.setTotCount(_tmpTotCount);
        final int _tmpTotltimeInMin;
        _tmpTotltimeInMin = _cursor.getInt(_cursorIndexOfTotltimeInMin);
        _item.setTotltimeInMin(_tmpTotltimeInMin);
        final String _tmpTotTimeInHourMin;
        if (_cursor.isNull(_cursorIndexOfTotTimeInHourMin)) {
          _tmpTotTimeInHourMin = null;
        } else {
          _tmpTotTimeInHourMin = _cursor.getString(_cursorIndexOfTotTimeInHourMin);
        }
        _item.setTotTimeInHourMin(_tmpTotTimeInHourMin);
        final int _tmpExtraTimeInMin;
        _tmpExtraTimeInMin = _cursor.getInt(_cursorIndexOfExtraTimeInMin);
        _item.setExtraTimeInMin(_tmpExtraTimeInMin);
        final String _tmpExtraTimeInHourMin;
        if (_cursor.isNull(_cursorIndexOfExtraTimeInHourMin)) {
          _tmpExtraTimeInHourMin = null;
        } else {
          _tmpExtraTimeInHourMin = _cursor.getString(_cursorIndexOfExtraTimeInHourMin);
        }
        _item.setExtraTimeInHourMin(_tmpExtraTimeInHourMin);
        final int _tmpExtraTimePaidInMin;
        _tmpExtraTimePaidInMin = _cursor.getInt(_cursorIndexOfExtraTimePaidInMin);
        _item.setExtraTimePaidInMin(_tmpExtraTimePaidInMin);
        final String _tmpExtraTimePaidInHourMin;
        if (_cursor.isNull(_cursorIndexOfExtraTimePaidInHourMin)) {
          _tmpExtraTimePaidInHourMin = null;
        } else {
          _tmpExtraTimePaidInHourMin = _cursor.getString(_cursorIndexOfExtraTimePaidInHourMin);
        }
        _item.setExtraTimePaidInHourMin(_tmpExtraTimePaidInHourMin);
        final double _tmpTotAmount;
        _tmpTotAmount = _cursor.getDouble(_cursorIndexOfTotAmount);
        _item.setTotAmount(_tmpTotAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Range counterpart of the extra-amount sums, using the same inclusive, day-level comparison as
   * getStatisticsForRange.
   */
  @Override
  public double getExtraAmountForRange(final String calenderId, final long fromDate,
      final long toDate) {
    final String _sql = "SELECT SUM(extraAmount) extraAmount from DailyWork d  \n"
        + " WHERE calenderId = ?  and date(dwDate/1000,'unixepoch','localtime')>=date(?/1000,'unixepoch','localtime')  and date(dwDate/1000,'unixepoch','localtime')<=date(?/1000,'unixepoch','localtime') ";
    // Placeholders are bound in the order calenderId, fromDate, toDate, matching their order in
    // the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (calenderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calenderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every DailyWork row whose local-time month and year equal those of the dwDate
   * argument, sorted by dwDate ascending. The filter has no calenderId term, so rows from all
   * calendars in that month are returned. Only the month and year of the argument matter: any
   * millisecond value inside a month selects the same rows.
   */
  @Override
  public List<DailyWork> getDailyWorkByMonthYear(final long dwDate) {
    // Both sides are formatted with '%m %Y' (month, a space, year), so a match needs both month
    // and year, and the same month in another year is excluded. The table name Dailywork resolves
    // to DailyWork because SQLite compares identifiers case-insensitively.
    final String _sql = "SELECT * FROM Dailywork WHERE strftime('%m %Y',date(dwDate/1000,'unixepoch','localtime'))= strftime('%m %Y',date(?/1000,'unixepoch','localtime')) ORDER BY dwDate";
    // One placeholder, bound as a long millisecond value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dwDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves column order to the table definition, so indexes are looked up by name. A
      // column renamed in the table makes getColumnIndexOrThrow throw here, and HolidayNote is
      // looked up with a capital H.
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
      // The list is presized to the row count and keeps the ascending dwDate order from the SQL.
      final List<DailyWork> _result = new ArrayList<DailyWork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyWork _item;
        _item = new DailyWork();
        final String _tmpDwId;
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
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(_cursorIndexOfDwDate);
        _item.setDwDate(_tmpDwDate);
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
        final float _tmpExtraAmount;
        // extraAmount is read as a float here, while the SUM queries return it as a double.
        _tmpExtraAmount = _cursor.getFloat(_cursorIndexOfExtraAmount);
        _item.setExtraAmount(_tmpExtraAmount);
        final int _tmpIsFirstNoteAlarm;
        _tmpIsFirstNoteAlarm = _cursor.getInt(_cursorIndexOfIsFirstNoteAlarm);
        _item.setIsFirstNoteAlarm(_tmpIsFirstNoteAlarm);
        final int _tmpIsFirstNoteDayBefore;
        _tmpIsFirstNoteDayBefore = _cursor.getInt(_cursorIndexOfIsFirstNoteDayBefore);
        _item.setIsFirstNoteDayBefore(_tmpIsFirstNoteDayBefore);
        final long _tmpFirstNoteAlarmTime;
        // Alarm times are epoch milliseconds, the same form getTodaysAlarms converts to a local
        // date when it picks a day's alarms.
        _tmpFirstNoteAlarmTime = _cursor.getLong(_cursorIndexOfFirstNoteAlarmTime);
        _item.setFirstNoteAlarmTime(_tmpFirstNoteAlarmTime);
        final String _tmpFirstNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfFirstNoteAlarmSound)) {
          _tmpFirstNoteAlarmSound = null;
        } else {
          _tmpFirstNoteAlarmSound = _cursor.getString(_cursorIndexOfFirstNoteAlarmSound);
        }
        _item.setFirstNoteAlarmSound(_tmpFirstNoteAlarmSound);
        final int _tmpIsSecondNoteAlarm;
        _tmpIsSecondNoteAlarm = _cursor.getInt(_cursorIndexOfIsSecondNoteAlarm);
        _item.setIsSecondNoteAlarm(_tmpIsSecondNoteAlarm);
        final int _tmpIsSecondNoteDayBefore;
        _tmpIsSecondNoteDayBefore = _cursor.getInt(_cursorIndexOfIsSecondNoteDayBefore);
        _item.setIsSecondNoteDayBefore(_tmpIsSecondNoteDayBefore);
        final long _tmpSecondNoteAlarmTime;
        _tmpSecondNoteAlarmTime = _cursor.getLong(_cursorIndexOfSecondNoteAlarmTime);
        _item.setSecondNoteAlarmTime(_tmpSecondNoteAlarmTime);
        final String _tmpSecondNoteAlarmSound;
        if (_cursor.isNull(_cursorIndexOfSecondNoteAlarmSound)) {
          _tmpSecondNoteAlarmSound = null;
        } else {
          _tmpSecondNoteAlarmSound = _cursor.getString(_cursorIndexOfSecondNoteAlarmSound);
        }
        _item.setSecondNoteAlarmSound(_tmpSecondNoteAlarmSound);
        final int _tmpIsHoliday;
        // isHoliday, like the DayBefore flags above, is an int read without a null check.
        _tmpIsHoliday = _cursor.getInt(_cursorIndexOfIsHoliday);
        _item.setIsHoliday(_tmpIsHoliday);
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
        // tagId1 is the key that getDailyShiftsForMonth joins to TagMast.tagId.
        _item.setTagId1(_tmpTagId1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the note alarms that fall on the local calendar day containing dateTimeInMillis, across
   * all calendars. A DailyWork row gives one AlarmModel for its first alarm and one for its second
   * when each falls on that day, with alarmTime taken from the matching column. The time of day of
   * the argument is ignored, so any instant in the day gives the same list.
   */
  @Override
  public List<AlarmModel> getTodaysAlarms(final long dateTimeInMillis) {
    // alarmMsg is the note cut to its first 200 characters, with '..' appended when the note is
    // longer: a 250-character note becomes 200 characters plus '..'. A NULL or empty note becomes
    // 'Empty Note'; for NULL, length(notes) is NULL, the CASE is false and nothing is appended.
    // UNION drops rows that are identical in all five columns, so a day with both alarms at the
    // same instant yields one row.
    final String _sql = "SELECT dwId, calenderId, dwDate, firstNoteAlarmTime alarmTime, SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200)|| CASE WHEN length(notes)>200 THEN '..' ELSE '' END alarmMsg  \n"
        + " from dailywork  \n"
        + " where (date(?/1000,'unixepoch','localtime') = date(firstNoteAlarmTime/1000,'unixepoch','localtime')) \n"
        + "  union \n"
        + " SELECT dwId, calenderId, dwDate, secondNoteAlarmTime alarmTime, SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200)|| CASE WHEN length(notes)>200 THEN '..' ELSE '' END alarmMsg  \n"
        + " from dailywork  \n"
        + " where (date(?/1000,'unixepoch','localtime') = date(secondNoteAlarmTime/1000,'unixepoch','localtime'))  ";
    // Two placeholders, both bound to the same instant, one for each half of the UNION. The count
    // 2 must match the two '?' marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateTimeInMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateTimeInMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, 0 dwId through 4 alarmMsg. Both SELECT lists of the UNION
      // must keep this same column order.
      final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmModel _item;
        _item = new AlarmModel();
        final String _tmpDwId;
        if (_cursor.isNull(0)) {
          _tmpDwId = null;
        } else {
          _tmpDwId = _cursor.getString(0);
        }
        _item.setDwId(_tmpDwId);
        final String _tmpCalenderId;
        if (_cursor.isNull(1)) {
          _tmpCalenderId = null;
        } else {
          _tmpCalenderId = _cursor.getString(1);
        }
        _item.setCalenderId(_tmpCalenderId);
        final long _tmpDwDate;
        _tmpDwDate = _cursor.getLong(2);
        _item.setDwDate(_tmpDwDate);
        final long _tmpAlarmTime;
        // alarmTime is the exact stored alarm instant, not the start of the requested day.
        _tmpAlarmTime = _cursor.getLong(3);
        _item.setAlarmTime(_tmpAlarmTime);
        final String _tmpAlarmMsg;
        if (_cursor.isNull(4)) {
          _tmpAlarmMsg = null;
        } else {
          _tmpAlarmMsg = _cursor.getString(4);
        }
        _item.setAlarmMsg(_tmpAlarmMsg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: these queries need no type converters, since every column read maps to
   * a String, int, long, float or double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
