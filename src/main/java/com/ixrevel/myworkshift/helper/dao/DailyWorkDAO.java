/*
 * Declares Room access for DAILYWORK rows. It saves a day with replace-on-conflict, updates and
 * deletes it, and looks it up by id, by date, or by date and calendar. It also counts the shift
 * rows a day holds.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.myworkshift.model.DailyWork;

import java.util.List;

@Dao
public interface DailyWorkDAO {


    /**
     * REPLACE deletes any row that conflicts on a unique key before inserting, so saving the same
     * day again overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDailyWork(DailyWork dailyWork);

    @Update
    void updateDailyWork(DailyWork dailyWork);

    @Query("SELECT * FROM DAILYWORK WHERE DWID=:dailyWorkId AND CAID=:calenderId")
    DailyWork getDailyWork( String dailyWorkId,String calenderId);

    /**
     * The number of shift rows that the day holds.
     */
    @Query("SELECT count(dwShiftId) FROM DailyWorkShifts WHERE refDwId= :dwId")
    int getNoOfWorkShifts(String dwId);

    /**
     * Unlike the lookups below, this one does not filter by calendar.
     */
    @Query("SELECT * FROM DAILYWORK WHERE STARTDAY=:selDate")
    DailyWork getSelectedDateWork(String selDate);

    /**
     * Returns null when no day is stored for that date and calendar.
     */
    @Query("SELECT DWID FROM DAILYWORK WHERE STARTDAY=:dateStr AND CAID=:calId")
    String getDailyWorkIdByDate(String dateStr,String calId);

    @Query("SELECT * FROM DAILYWORK WHERE STARTDAY=:day AND CAID=:calId")
    DailyWork getDailyWorkByDate(String day, String calId);

    @Query("SELECT * FROM DAILYWORK")
    List<DailyWork> getAllDailyWork();

    @Delete
    void deleteDailyWork(DailyWork dailyWork);
}
