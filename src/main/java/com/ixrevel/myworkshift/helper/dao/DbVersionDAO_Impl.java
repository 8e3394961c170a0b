/*
 * Implements DbVersionDAO on a RoomDatabase. versionNumber is the only column written, and it is
 * also the value used to find a row for delete and update. Each method checks that it is not
 * inside a suspending transaction, runs its statement in its own transaction, and ends that
 * transaction in finally, so a thrown exception rolls the change back. deleteAll borrows a shared
 * statement from a pool and returns it after the transaction ends.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.myworkshift.model.DbVersionModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDAO_Impl implements DbVersionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionModel> __insertionAdapterOfDbVersionModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionModel> __deletionAdapterOfDbVersionModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionModel> __updateAdapterOfDbVersionModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DbVersionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionModel = new EntityInsertionAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of overwriting an existing row.
        return "INSERT OR ABORT INTO `dbVersion` (`versionNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        stmt.bindLong(1, value.getVersionNumber());
      }
    };
    this.__deletionAdapterOfDbVersionModel = new EntityDeletionOrUpdateAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dbVersion` WHERE `versionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        stmt.bindLong(1, value.getVersionNumber());
      }
    };
    this.__updateAdapterOfDbVersionModel = new EntityDeletionOrUpdateAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are filled from getVersionNumber, so the row is located by the model's
        // current number.
        return "UPDATE OR ABORT `dbVersion` SET `versionNumber` = ? WHERE `versionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionModel value) {
        stmt.bindLong(1, value.getVersionNumber());
        stmt.bindLong(2, value.getVersionNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbVersion";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbVersionModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row; a constraint failure throws, and the
      // transaction is rolled back.
      long _result = __insertionAdapterOfDbVersionModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbVersionModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows deleted, which is zero when no row holds that versionNumber.
      int _total = __deletionAdapterOfDbVersionModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbVersionModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows matched by the WHERE clause, zero when the number is absent.
      int _total = __updateAdapterOfDbVersionModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; an empty table gives zero.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing the statement after the transaction ends returns it to the pool even if
      // execution failed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The only column is a number, so no type converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
