/*
 * Declares the dbVersion operations: insert returns the new row id, delete and update return the
 * number of rows affected, and deleteAll clears every row.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.myworkshift.model.DbVersionModel;

@Dao
public interface DbVersionDAO {
    @Insert
    long insert(DbVersionModel rowModel);

    @Delete
    int delete(DbVersionModel rowModel);

    @Update
    int update(DbVersionModel rowModel);

    @Query("DELETE FROM dbVersion")
    int deleteAll();
}
