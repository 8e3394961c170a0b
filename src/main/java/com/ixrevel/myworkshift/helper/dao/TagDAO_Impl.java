/*
 * Implements TagDAO on Room. A prepared insertion adapter writes TagMast rows, and a query maps
 * each row of the TagMast table back into a new TagMast. Both methods work through the
 * RoomDatabase passed in: the insert wraps the adapter call, while the read acquires a pooled
 * statement, walks a cursor and releases both in a finally block.
 */
package com.ixrevel.myworkshift.helper.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.myworkshift.model.TagMast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of TagDAO; the insert runs in its own transaction.
 */
public final class TagDAO_Impl implements TagDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagMast> __insertionAdapterOfTagMast;

  public TagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so its compiled statement can be reused across inserts.
    this.__insertionAdapterOfTagMast = new EntityInsertionAdapter<TagMast>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict, OR ABORT makes the statement fail and the insert throws; since
        // setTransactionSuccessful is then skipped, the transaction rolls back.
        return "INSERT OR ABORT INTO `TagMast` (`tagId`,`tagIcon`,`tagName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMast value) {
        // Bind positions 1 to 3 follow the column list in the INSERT; a null field becomes SQL
        // NULL instead of failing in bindString.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getTagIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagIcon());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagName());
        }
      }
    };
  }

  @Override
  public void addTagMast(final TagMast tagMast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagMast.insert(tagMast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TagMast> getTagMasts() {
    final String _sql = "SELECT * FROM TagMast";
    // No bind arguments; the statement comes from Room's pool and goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column by name and throws if the result lacks one, before any row is read.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
      final int _cursorIndexOfTagIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIcon");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagName");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<TagMast> _result = new ArrayList<TagMast>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagMast _item;
        _item = new TagMast();
        final String _tmpTagId;
        // NULL cells map to null on the entity.
        if (_cursor.isNull(_cursorIndexOfTagId)) {
          _tmpTagId = null;
        } else {
          _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
        }
        _item.setTagId(_tmpTagId);
        final String _tmpTagIcon;
        if (_cursor.isNull(_cursorIndexOfTagIcon)) {
          _tmpTagIcon = null;
        } else {
          _tmpTagIcon = _cursor.getString(_cursorIndexOfTagIcon);
        }
        _item.setTagIcon(_tmpTagIcon);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement returned to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped column is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
