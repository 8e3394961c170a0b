/*
 * Carries out CalenderDAO's three operations on one RoomDatabase. Two adapters are built once in
 * the constructor. They bind an entity's getters to statement placeholders by position, so the SQL
 * text and the bind positions must change together. Insert and update each run one statement
 * inside a database transaction. The read copies every cursor row into a new CalenderMast. Each
 * method first calls assertNotSuspendingTransaction on the database.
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

import com.ixrevel.myworkshift.model.CalenderMast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalenderDAO_Impl implements CalenderDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalenderMast> __insertionAdapterOfCalenderMast;

  private final EntityDeletionOrUpdateAdapter<CalenderMast> __updateAdapterOfCalenderMast;

  public CalenderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalenderMast = new EntityInsertionAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // addCalenderMast, so endTransaction rolls the write back.
        return "INSERT OR ABORT INTO `CalenderMast` (`calenderId`,`calenderName`,`calOrder`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        // Null strings are bound as SQL NULL rather than passed to bindString. calOrder is a plain
        // int and is always bound.
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
        if (value.getCalenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderName());
        }
        stmt.bindLong(3, value.getCalOrder());
      }
    };
    this.__updateAdapterOfCalenderMast = new EntityDeletionOrUpdateAdapter<CalenderMast>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice. Placeholder 1 rewrites calenderId with its own value, and
        // placeholder 4 selects the row, so an update cannot move a row to another id. An entity
        // with no matching row changes nothing.
        return "UPDATE OR ABORT `CalenderMast` SET `calenderId` = ?,`calenderName` = ?,`calOrder` = ? WHERE `calenderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalenderMast value) {
        if (value.getCalenderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCalenderId());
        }
        if (value.getCalenderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCalenderName());
        }
        stmt.bindLong(3, value.getCalOrder());
        if (value.getCalenderId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalenderId());
        }
      }
    };
  }

  @Override
  public void addCalenderMast(final CalenderMast calenderMast) {
    __db.assertNotSuspendingTransaction();
    // The single insert commits only if it returns normally. endTransaction in the finally block
    // closes the transaction on both paths.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalenderMast.insert(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCalendarMast(final CalenderMast calenderMast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates the row whose calenderId matches. If no row matches, nothing is raised and
      // the method still marks the transaction successful.
      __updateAdapterOfCalenderMast.handle(calenderMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CalenderMast> getCalenderMasts() {
    final String _sql = "SELECT * FROM CalenderMast order by calOrder";
    // The query has no arguments, so it is acquired with zero bind slots. It is released only
    // after the cursor is closed, in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If any of the three columns
      // is missing, this throws instead of building partial objects.
      final int _cursorIndexOfCalenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderId");
      final int _cursorIndexOfCalenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "calenderName");
      final int _cursorIndexOfCalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "calOrder");
      // The list is presized to the row count. An empty table yields an empty list rather than
      // null.
      final List<CalenderMast> _result = new ArrayList<CalenderMast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CalenderMast _item;
        _item = new CalenderMast();
        final String _tmpCalenderId;
        if (_cursor.isNull(_cursorIndexOfCalenderId)) {
          _tmpCalenderId = null;
        } else {
          _tmpCalenderId = _cursor.getString(_cursorIndexOfCalenderId);
        }
        _item.setCalenderId(_tmpCalenderId);
        final String _tmpCalenderName;
        if (_cursor.isNull(_cursorIndexOfCalenderName)) {
          _tmpCalenderName = null;
        } else {
          _tmpCalenderName = _cursor.getString(_cursorIndexOfCalenderName);
        }
        _item.setCalenderName(_tmpCalenderName);
        final int _tmpCalOrder;
        _tmpCalOrder = _cursor.getInt(_cursorIndexOfCalOrder);
        _item.setCalOrder(_tmpCalOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps to a String or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
