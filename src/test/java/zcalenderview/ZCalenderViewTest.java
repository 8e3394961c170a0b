/*
 * A Robolectric test of ZCalenderView on its own, with no app screens. It builds the view for one
 * year with a single event day and lays it out at a screen width of 1080. It then renders the
 * March month view to a bitmap and finds where the event's two colours are drawn. Finally it taps
 * at the red pixel and checks the day the controller receives. Two find overloads search a bitmap
 * or a freshly rendered month for the first pixel of a colour.
 */
package zcalenderview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixrevel.myworkshift.model.DailyShift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ZCalenderViewTest {

    @Test
    public void showsTheYearWithTheShiftColoursAndReportsATappedDay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ZCalenderView view = new ZCalenderView(activity, null);
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        start.set(2026, Calendar.JANUARY, 1);
        end.set(2026, Calendar.DECEMBER, 31);
        // A range from January to December gives the 12 months asserted below.
        view.setStartEnd(start, end);
        view.setFirstDayOfWeek(Calendar.MONDAY);
        HashMap<SimpleMonthAdapter.CalendarDay, DailyShift> events = new HashMap<>();
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 10);
        // The CalendarDay key is built from the event day's millis. The test expects the third
        // argument's red as the first shift and the fourth's green as the second.
        events.put(new SimpleMonthAdapter.CalendarDay(day.getTimeInMillis()), new DailyShift(0, "#FFFFFF", "#FF0000", "#00FF00"));
        view.setEventsHashMap(events);
        int[] tapped = new int[3];
        // Packs the tapped day into one int: year times 10000, plus zero-based month times 100,
        // plus day. The other two slots stay 0.
        view.setController((year, month, dayOfMonth) -> tapped[0] = year * 10000 + month * 100 + dayOfMonth);
        view.setScreenWidth(1080);
        // Both specs are UNSPECIFIED, so the width comes from setScreenWidth and the height fits
        // all 12 months, as the child count shows.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        assertEquals(1080, view.getWidth());
        assertEquals(12, view.getAdapter().getItemCount());
        assertEquals(12, view.getChildCount());
        // Child 2 is March, since the range starts in January.
        SimpleMonthView march = (SimpleMonthView) view.getChildAt(2);
        Bitmap bitmap = Bitmap.createBitmap(march.getWidth(), march.getHeight(), Bitmap.Config.ARGB_8888);
        march.draw(new Canvas(bitmap));
        int[] red = find(bitmap, Color.RED), green = find(bitmap, Color.GREEN);
        assertTrue("first shift drawn", red[0] >= 0);
        // find scans rows from the top, so index 1 is the first row with that colour. Green
        // starting lower means the second shift is drawn below the first.
        assertTrue("second shift drawn below it", green[1] > red[1]);
        // Child 3 is April, which has no event.
        assertTrue("no other day has shifts", find((SimpleMonthView) view.getChildAt(3), Color.RED)[0] < 0);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap on the red pixel, inside the
        // event day's cell.
        march.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, red[0], red[1], 0));
        march.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, red[0], red[1], 0));
        // March is month 2 when counted from zero, so the 10th packs to 20260210.
        assertArrayEquals(new int[]{20260210, 0, 0}, tapped);
    }

    private static int[] find(SimpleMonthView month, int color) {
        Bitmap bitmap = Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888);
        month.draw(new Canvas(bitmap));
        return find(bitmap, color);
    }

    /**
     * Gives the first matching pixel as {x, y}, or {-1, -1} when none matches.
     */
    private static int[] find(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) return new int[]{x, y};
            }
        }
        return new int[]{-1, -1};
    }
}
