/*
 * Declares the Room access for CalenderMast rows: insert one, update one matched by its
 * calenderId, and read all of them sorted by calOrder.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.myworkshift.model.CalenderMast;

import java.util.List;

@Dao
public interface CalenderDAO {

    @Insert
    void addCalenderMast(CalenderMast calenderMast);

    @Update
    void updateCalendarMast(CalenderMast calenderMast);

    @Query("SELECT * FROM CalenderMast order by calOrder")
    List<CalenderMast> getCalenderMasts();
}
