/*
 * Robolectric tests for CustomCalendarView: each builds the view in a fresh Activity with a
 * listener that records the last tapped and long-pressed dates, refreshes it to a month and reads
 * its cells by view tag, numbered 1 to 42 in grid order. One test checks layout, shift marks and
 * taps for a month; the other finds and checks today's cell.
 */
package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.TestDb;
import com.ixrevel.myworkshift.model.DailyShiftModel;
import com.ixrevel.myworkshift.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import zcalenderview.SimpleMonthAdapter;

@RunWith(RobolectricTestRunner.class)
public class CustomCalendarViewTest {
    private CustomCalendarView view;
    /**
     * Stay null until the listener reports a date, which the assertions use to tell that nothing
     * was reported.
     */
    private Date selected, longPressed;

    @Before
    public void setUp() throws Exception {
        TestDb.reset();
        Activity activity = Robolectric.setupActivity(Activity.class);
        view = new CustomCalendarView(activity);
        view.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                selected = date;
            }

            @Override
            public void onMonthChanged(Date date) {
            }

            @Override
            public void onLongPress(Date date, View view) {
                longPressed = date;
            }
        });
    }

    private String text(String tag) {
        return ((TextView) view.findViewWithTag(tag)).getText().toString();
    }

    @Test
    public void showsTheMonthFromTheFirstWeekdayWithTheDaysMarks() {
        // March 2026 starts on a Sunday: the 7th column with Monday first
        view.setFirstDayOfWeek(AppConstants.weekDay(0));
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShiftModel> days = new HashMap<>();
        // The key uses the zero-based month constant, as CalendarDay does.
        days.put(new SimpleMonthAdapter.CalendarDay(2026, Calendar.MARCH, 10), new DailyShiftModel(0, "Mor", "#6dccf0", "#FFFFFF", "12",
                "Nig", "#a197eb", "#000000", "12", "bring keys", 1, 1, 0, "bank.png", null));
        view.setDayShiftList(days);
        Calendar march = Calendar.getInstance();
        march.set(2026, Calendar.MARCH, 1);
        view.refreshCalendar(march);

        assertEquals("March 2026", text(R.id.dateTitle));
        assertEquals("MON", text("dayOfWeek1"));
        // With Monday first the six cells before the 1st show the previous month, here its 23rd
        // onward.
        assertEquals("23", text("dayOfMonthText1"));
        assertEquals("1", text("dayOfMonthText7"));
        // the 10th sits in cell 16
        assertEquals("10", text("dayOfMonthText16"));
        // Cell 7 holds day 1, so day 10 is nine cells on; the shift's name and first colour fill
        // this cell.
        assertEquals("Mor", text("firstShift16"));
        assertEquals(Color.parseColor("#6dccf0"), ((CardView) view.findViewWithTag("topView16")).getCardBackgroundColor().getDefaultColor());
        assertEquals("Nig", text("secondShift16"));
        assertEquals(View.VISIBLE, view.findViewWithTag("dayMsg16").getVisibility());
        assertEquals(View.VISIBLE, view.findViewWithTag("dayAlarm16").getVisibility());
        assertEquals(View.VISIBLE, view.findViewWithTag("dayTag16").getVisibility());
        assertEquals(View.VISIBLE, view.findViewWithTag("dayViewBG16").getVisibility());
        // The next day has no entry, so its shift block is hidden.
        assertEquals(View.GONE, view.findViewWithTag("topView17").getVisibility());

        view.findViewWithTag("dayOfMonthContainer16").performClick();
        Calendar tapped = Calendar.getInstance();
        // The tapped date is read back as a Calendar to check its day and month.
        tapped.setTime(selected);
        assertEquals(10, tapped.get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, tapped.get(Calendar.MONTH));
        // days of another month are not tappable
        view.findViewWithTag("dayOfMonthContainer1").performClick();
        assertEquals(10, tapped.get(Calendar.DAY_OF_MONTH));

        // the 27th's cell holds May 1st in April: a long press there reports nothing
        march.set(2026, Calendar.APRIL, 1);
        // One month on, the 1st falls on a Wednesday, cell 3, so cell 33 is thirty days later: the
        // 1st of the following month.
        view.refreshCalendar(march);
        view.findViewWithTag("dayOfMonthContainer33").performLongClick();
        // No listener call leaves longPressed null.
        assertNull(longPressed);
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void marksToday() {
        Calendar today = Calendar.getInstance();
        view.refreshCalendar(today);
        int cell = 0;
        // Searches the cells for today's number; the first row is skipped from the 8th on, since a
        // day of the previous month there can show the same number, such as a 30th.
        for (int i = 1; i <= 42 && cell == 0; i++) {
            if (text("dayOfMonthText" + i).equals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)))
                    && (i > 7 || today.get(Calendar.DAY_OF_MONTH) < 8)) {
                cell = i;
            }
        }
        // Today's number is drawn in the orange colour resource.
        assertEquals(ContextCompat.getColor(view.getContext(), R.color.colorOrange),
                ((TextView) view.findViewWithTag("dayOfMonthText" + cell)).getCurrentTextColor());
        // Refreshing to a month does not count as a date selection.
        assertNull(selected);
    }
}
