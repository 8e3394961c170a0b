/*
 * Declares Room access for the shift entries of a work day. It adds, updates and deletes single
 * entries, and deletes in bulk by day or by shift. A read joins each entry to its shift's title
 * and description.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.myworkshift.model.DailyWorkShiftModel;
import com.ixrevel.myworkshift.model.DailyWorkShifts;

import java.util.List;

@Dao
public interface DailyWorkShiftsDAO {


    @Insert
    void addDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    /**
     * The inner join drops entries whose SHIFTID has no CALENDER_SHIFTS row, and results come back
     * sorted by START_DATE.
     */
    @Query("SELECT DWSHID,WS.DWID,START_DATE,END_DATE,WORKOFFTIME,WS.SHIFTID,TITLE,DESCRIPTION from DAILYWORK_SHIFTS WS  INNER JOIN CALENDER_SHIFTS S on WS.SHIFTID=S.SHIFTID where WS.DWID=:dailyWorkId ORDER BY START_DATE")
    List<DailyWorkShiftModel> getDailyWorkShiftModelList(String dailyWorkId);


    @Delete
    void deleteDailyWorkShifts(DailyWorkShifts dailyWorkShifts);

    /**
     * Removes every entry of one day.
     */
    @Query("DELETE FROM DAILYWORK_SHIFTS WHERE DWID=:dailyWorkId")
    void deleteAllDailyWorkShifts(String dailyWorkId);


    /**
     * Removes the entries of one shift across every day, for example before that shift itself is
     * removed.
     */
    @Query("DELETE FROM DAILYWORK_SHIFTS WHERE SHIFTID=:shiftID")
    void deleteAllDailyWorkShiftsOfShift(String shiftID);



}
