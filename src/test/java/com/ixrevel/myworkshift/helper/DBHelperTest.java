/*
 * Robolectric tests of DBHelper's DAOs. Before each test the database is reset and seeded by
 * SetDefault with calendars, shifts and tags. Every test works on one fixed day at noon, kept in
 * day. addDay stores a DailyWork for that day and links two DailyWorkShifts rows to it through
 * refDwId. The tests then read those rows back as month cells, year days, a loaded day or month
 * statistics, and the last test checks AppPref values instead of tables.
 */
package com.ixrevel.myworkshift.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrevel.myworkshift.TestDb;
import com.ixrevel.myworkshift.model.DailyShift;
import com.ixrevel.myworkshift.model.DailyShiftModel;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.model.StatisticsMast;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;
import com.ixrevel.myworkshift.utils.SetDefault;
import com.ixrevel.myworkshift.utils.adModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private DBHelper db;
    private long day;

    @Before
    public void setUp() throws Exception {
        TestDb.reset();
        db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        SetDefault.addDefaultCalendarMast(db);
        SetDefault.addDefaultShift(db);
        SetDefault.addDefaultTagMast(db);
        Calendar calendar = Calendar.getInstance();
        // Calendar.set leaves seconds and milliseconds at their current values. That does not
        // matter here, because the queries use only the formatted day, month or year.
        calendar.set(2026, Calendar.MARCH, 10, 12, 0);
        day = calendar.getTimeInMillis();
    }

    /** A day of calendar "1" with Morning (first) and Afternoon (second) and the given tag. */
    private DailyWork addDay(long earlyExit, long extraTime, int isPaid) {
        DailyWork work = new DailyWork();
        work.setDwId("d1");
        work.setCalenderId("1");
        work.setDwDate(day);
        work.setNotes("bring keys");
        work.setTagId1("2");
        work.setExtraAmount(7.5f);
        db.dailyWorkDAO().addDailyWork(work);
        String[] shifts = {"1", "2"};
        for (int i = 0; i < shifts.length; i++) {
            DailyWorkShifts row = new DailyWorkShifts();
            row.setDwShiftId("s" + i);
            row.setRefDwId("d1");
            row.setRefShiftId(shifts[i]);
            row.setEarlyExit(i == 0 ? earlyExit : 0);
            row.setExtraTime(i == 0 ? extraTime : 0);
            row.setIsPaid(isPaid);
            db.dailyWorkShiftsDAO().addDailyWorkShifts(row);
        }
        return work;
    }

    @Test
    public void seededRowsComeBackInTheirOrder() {
        // SetDefault seeds 10 calendars, and the first is named Calendar 1.
        assertEquals(10, db.calenderDAO().getCalenderMasts().size());
        assertEquals("Calendar 1", db.calenderDAO().getCalenderMasts().get(0).getCalenderName());
        assertEquals("none.png", db.tagDAO().getTagMasts().get(0).getTagIcon());
        // List index and tag id line up at index 8.
        assertEquals("8", db.tagDAO().getTagMasts().get(8).getTagId());
        List<ShiftMast> shifts = db.shiftDAO().getShiftMast();
        assertEquals("Morning", shifts.get(0).getShiftName());
        // The highest seeded shift order is 6.
        assertEquals(6, db.shiftDAO().getShiftMastLastOrder());
        assertTrue(AppPref.isDbVersionAdded());
    }

    @Test
    public void aDayWithTwoShiftsFillsItsMonthCellAndYearDay() {
        addDay(0, 0, 0);
        // The month query takes the calendar id and the day formatted with simpleMonthYearFormat.
        // One stored day gives one cell that holds both of its shifts.
        List<DailyShiftModel> cells = db.daoAccess().getDailyShiftsForMonth("1", AppConstants.simpleMonthYearFormat.format(day));
        assertEquals(1, cells.size());
        DailyShiftModel cell = cells.get(0);
        assertEquals("Mor", cell.getfShiftAbbrev());
        assertEquals("#6dccf0", cell.getfBgColor());
        assertEquals("Aft", cell.getsShiftAbbrev());
        // Tag id 2, set by addDay, maps to important.png.
        assertEquals("important.png", cell.getTagIcon());
        assertEquals("bring keys", cell.getNotes());
        // The day belongs to calendar 1 only, so calendar 2 has no cells for the month.
        assertTrue(db.daoAccess().getDailyShiftsForMonth("2", AppConstants.simpleMonthYearFormat.format(day)).isEmpty());

        // The year query takes the year as a string and gives the first shift's colours plus the
        // second shift's background.
        DailyShift yearDay = db.daoAccess().getDailyShifts("1", "2026").get(0);
        assertEquals("#6dccf0", yearDay.getfBgColor());
        assertEquals("#FFFFFF", yearDay.getfTextColor());
        assertEquals("#ffabd3", yearDay.getsBgColor());
    }

    @Test
    public void aStoredDayLoadsItsShiftsWhenAsked() {
        addDay(0, 0, 0);
        DailyWork work = db.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(day), "1");
        assertEquals("Morning", work.getFirstDailyWorkShiftModel().getShiftMast().getShiftName());
        assertEquals("Afternoon", work.getSecondDailyWorkShiftModel().getShiftMast().getShiftName());
        // A day loaded from the database marks its shift models with action U.
        assertEquals("U", work.getFirstDailyWorkShiftModel().getAction());
        // Both shift rows point at d1 through refDwId.
        assertEquals(2, db.dailyWorkDAO().getNoOfWorkShifts("d1"));
        // No day is stored for calendar 2, so the lookup gives null rather than an empty object.
        assertNull(db.dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(day), "2"));
    }

    @Test
    public void monthStatisticsAddHoursAndPay() {
        // Sets Morning's pay to 10 an hour and 15 per extra hour before the day is stored, so the
        // statistics use these rates.
        ShiftMast morning = db.shiftDAO().getSelectedShiftMast("1").get(0);
        morning.setAmountHour(10);
        morning.setAmountExtraHour(15);
        db.shiftDAO().updateShiftMast(morning);
        // Adds 30 minutes of early exit and 60 of extra time on Morning only; both shifts are
        // marked paid.
        addDay(30, 60, 1);
        List<StatisticsMast> rows = db.daoAccess().getStatisticsForMonth("1", AppConstants.simpleMonthYearFormat.format(day));
        StatisticsMast first = rows.get(0);
        assertEquals("Morning", first.getShiftName());
        assertEquals(1, first.getTotCount());
        // 5 h minus a 30 min early exit, at 10 an hour, plus one paid extra hour at 15
        assertEquals(270, first.getTotltimeInMin());
        // 270 minutes prints as 4 hours 30 minutes.
        assertEquals("4h,30m", first.getTotTimeInHourMin());
        assertEquals(60, first.getExtraTimePaidInMin());
        assertEquals(60.0, first.getTotAmount(), 0.001);
        // The extra-time text is empty here even though 60 paid extra minutes are counted.
        assertEquals("", first.getExtraTimeInHourMin());
        // Afternoon has no early exit or extra time, so it counts its full 360 minutes.
        assertEquals(360, rows.get(1).getTotltimeInMin());
        // The day's extra amount of 7.5 is summed per month, apart from the shift rows.
        assertEquals(7.5, db.daoAccess().getExtraAmountForMonth("1", AppConstants.simpleMonthYearFormat.format(day)), 0.001);
    }

    @Test
    public void preferencesAreKept() {
        // These are the defaults before any setter runs: dd/MM/yyyy and no ad model.
        assertEquals("dd/MM/yyyy", AppPref.getDateFormat());
        assertNull(AppPref.getAdModel());
        AppPref.setDateFormat("MM/dd/yyyy");
        adModel model = new adModel();
        model.setNativeAd("native");
        AppPref.setAdModel(model);
        assertEquals("MM/dd/yyyy", AppPref.getDateFormat());
        assertEquals("native", AppPref.getAdModel().getNativeAd());
    }
}
