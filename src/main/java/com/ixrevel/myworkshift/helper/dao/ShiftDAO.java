/*
 * Declares the Room access contract for ShiftMast rows: add, update and delete one entity, list
 * every row by ascending orderBy, fetch rows by shiftId, and read the highest orderBy.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.myworkshift.model.ShiftMast;

import java.util.List;

@Dao
public interface ShiftDAO {

    @Insert
    void addShiftMast(ShiftMast shiftMast);

    @Query("SELECT * FROM ShiftMast ORDER BY orderBy ASC")
    List<ShiftMast> getShiftMast();

    /**
     * Yields the largest orderBy stored, or 0 when the table is empty.
     */
    @Query("SELECT max(orderBy) from ShiftMast")
    int getShiftMastLastOrder();

    @Query("SELECT * FROM ShiftMast WHERE shiftId = :shiftId")
    List<ShiftMast> getSelectedShiftMast(String shiftId);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateShiftMast(ShiftMast shiftMast);

    @Delete
    void deleteShiftMast(ShiftMast shiftMast);
}
