/*
 * Declares read-only Room queries behind the shift calendar, the day's note alarms and pay
 * statistics. Several queries filter DAILYWORK rows by calendar id and by STARTDAY text. Months
 * and years are matched with LIKE prefix or suffix patterns, and ranges with plain comparisons.
 * Sums come back either as a single double or as StatisticsMast rows whose aliased column names
 * fill the model.
 */
package com.ixrevel.myworkshift.helper.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ixrevel.myworkshift.dailyAlarm.AlarmModel;
import com.ixrevel.myworkshift.model.DailyShift;
import com.ixrevel.myworkshift.model.DailyShiftModel;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.StatisticsMast;

import java.util.List;

@Dao
public interface DAOAccess {



    /**
     * :month || '%' builds a prefix pattern, so month '03' gives STARTDATE LIKE '03%'. The year
     * pattern is also a prefix on the same STARTDATE text. Rows join each temp entry to its work
     * day and that day's shift, in STARTDATE order.
     */
    @Query("SELECT STARTDATE,ENDDATE,WD.DWID,TITLE,REMARK,DESCRIPTION,CS.SHIFTID,EXAMT,TOTALAMOUNT from DAILYSHIFT_TEMP DTEMP INNER JOIN DAILY_WORK WD on \n" +
            "DTEMP.DWID=WD.DWID inner join CALENDER_SHIFTS CS on CS.SHIFTID=WD.SHIFTID WHERE STARTDATE LIKE :month || '%' AND STARTDATE LIKE :year || '%' ORDER BY STARTDATE ASC")
    List<DailyShiftModel> getDailyShiftsForMonth(String month,String year);

    /**
     * Both bounds are inclusive and compared as text. The stored dates therefore need a format
     * whose text order follows date order.
     */
    @Query("SELECT STARTDATE,ENDDATE,WD.DWID,TITLE,REMARK,DESCRIPTION,CS.SHIFTID,EXAMT,TOTALAMOUNT from DAILYSHIFT_TEMP DTEMP INNER JOIN DAILY_WORK WD on \n" +
            "DTEMP.DWID=WD.DWID inner join CALENDER_SHIFTS CS on CS.SHIFTID=WD.SHIFTID WHERE STARTDATE>=:startDate AND STARTDATE<=:endDate ORDER BY STARTDATE ASC")
    List<DailyShift> getDailyShifts(String startDate, String endDate);


    /**
     * The first-note and second-note alarms whose time falls on the local date of
     * dateTimeInMillis.
     */
    @Query("SELECT dwId, calenderId, dwDate, firstNoteAlarmTime alarmTime, SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200)|| CASE WHEN length(notes)>200 THEN '..' ELSE '' END alarmMsg  \n"
            + " from dailywork  \n"
            + " where (date(:dateTimeInMillis/1000,'unixepoch','localtime') = date(firstNoteAlarmTime/1000,'unixepoch','localtime')) \n"
            + "  union \n"
            + " SELECT dwId, calenderId, dwDate, secondNoteAlarmTime alarmTime, SUBSTR(ifnull(nullif(notes,''),'Empty Note'),1,200)|| CASE WHEN length(notes)>200 THEN '..' ELSE '' END alarmMsg  \n"
            + " from dailywork  \n"
            + " where (date(:dateTimeInMillis/1000,'unixepoch','localtime') = date(secondNoteAlarmTime/1000,'unixepoch','localtime'))  ")
    List<AlarmModel> getTodaysAlarms(long dateTimeInMillis);


    /**
     * The long argument is bound as the whole LIKE pattern. With no wildcard, it matches only
     * STARTDAY values whose text equals it.
     */
    @Query("SELECT * FROM DAILYWORK WHERE STARTDAY LIKE :month")
    List<DailyWork> getDailyWorkByMonthYear(long month);

    /**
     * The month is a prefix on STARTDAY, so month '05' gives the pattern '05%'. Only rows of the
     * given calendar are summed.
     */
    @Query("SELECT SUM(EXAMT) FROM DAILYWORK WHERE CAID=:calenderId and (STARTDAY like :month || '%')")
    double getExtraAmountForMonth(String calenderId, String month);

    /**
     * '%' || :year makes a suffix pattern, so only STARTDAY values ending with the year text are
     * summed.
     */
    @Query("SELECT SUM(EXAMT) FROM DAILYWORK WHERE CAID=:calenderId and (STARTDAY like '%' || :year)")
    double getExtraAmountForYear(String calenderId, String year);

    /**
     * Both bounds are exclusive here, unlike getDailyShifts, so days equal to startDate or endDate
     * are left out of the sum.
     */
    @Query("SELECT SUM(EXAMT) FROM DAILYWORK WHERE CAID=:calenderId and (STARTDAY > :startDate and STARTDAY < :endDate)")
    double getExtraAmountForRange(String calenderId, long startDate, long endDate);

    /**
     * Without GROUP BY the SUMs form a single aggregate row, and SQLite takes CAID, MONTH and YEAR
     * from one of the matching rows. TOTALOVERTIMES adds the four overtime columns per row before
     * summing, so a NULL in any of them drops that row's contribution.
     */
    @Query("SELECT CAID,MONTH,YEAR,SUM(EXAMT) as EXAMOUNT," +
            "SUM(TOTALAMOUNT) as TOTALAMOUNT,SUM(REGULARHOURS) as REGULARHOURS,SUM(OVERTIME1) as OVERTIME1,SUM(OVERTIME2) as OVERTIME2, " +
            "SUM(OVERTIME3) as OVERTIME3,SUM(OVERTIME4) as OVERTIME4, " +
            "sum(OVERTIME1+OVERTIME2+OVERTIME3+OVERTIME4) as TOTALOVERTIMES " +
            "FROM DAILYWORK WHERE CAID=:calenderId and (STARTDAY like :month || '%')")
    List<StatisticsMast> getStatisticsForMonth(String calenderId, String month);

    /**
     * The sums and aliases match the month query. The filter keeps rows whose STARTDAY ends with
     * the year text.
     */
    @Query("SELECT CAID,MONTH,YEAR,SUM(EXAMT) as EXAMOUNT," +
            "SUM(TOTALAMOUNT) as TOTALAMOUNT,SUM(REGULARHOURS) as REGULARHOURS,SUM(OVERTIME1) as OVERTIME1,SUM(OVERTIME2) as OVERTIME2, " +
            "SUM(OVERTIME3) as OVERTIME3,SUM(OVERTIME4) as OVERTIME4, " +
            "sum(OVERTIME1+OVERTIME2+OVERTIME3+OVERTIME4) as TOTALOVERTIMES " +
            "FROM DAILYWORK WHERE CAID=:calenderId and (STARTDAY like '%' || :year)")
    List<StatisticsMast> getStatisticsForYear(String calenderId, String year);

    /**
     * GROUP BY YEAR gives one summed row per year inside the exclusive range, in ascending YEAR
     * order. A range spanning two years returns two rows.
     */
    @Query("SELECT CAID,MONTH,YEAR,SUM(EXAMT) as EXAMOUNT," +
            "SUM(TOTALAMOUNT) as TOTALAMOUNT,SUM(REGULARHOURS) as REGULARHOURS,SUM(OVERTIME1) as OVERTIME1,SUM(OVERTIME2) as OVERTIME2, " +
            "SUM(OVERTIME3) as OVERTIME3,SUM(OVERTIME4) as OVERTIME4, " +
            "sum(OVERTIME1+OVERTIME2+OVERTIME3+OVERTIME4) as TOTALOVERTIMES " +
            "FROM DAILYWORK WHERE CAID=:calenderId and (STARTDAY > :startDate and STARTDAY < :endDate) GROUP BY YEAR ORDER BY YEAR")
    List<StatisticsMast> getStatisticsForRange(String calenderId, long startDate, long endDate);


}
