/*
 * Robolectric tests that drive the home screen as a user would. Each test paints shifts onto days
 * of the current month, switches to the year tab, and checks what the year fragment draws, sums
 * and shares. The paint helper keeps the order these screens need: open paint mode, tap the days,
 * hide the bottom bar, open the year tab. Only then is the year fragment's binding read into the
 * year field, which every test uses afterwards.
 */
package com.ixrevel.myworkshift.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.HomeActivity;
import com.ixrevel.myworkshift.databinding.FragmentYearViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class YearViewTest extends AppTest {
    private HomeActivity home;
    private View root;
    /**
     * Null until paint runs, because the fragment tagged year exists only after the year tab has
     * been opened.
     */
    private FragmentYearViewBinding year;

    @Before
    public void setUp() {
        home = startHome();
        // The window's decor view, so ids in any fragment of the activity can be found from one
        // root.
        root = home.getWindow().getDecorView();
    }

    /** Paints the given days of the current month: Morning on the first ones, Night on the last. */
    private void paint(int nightDay, int... morningDays) {
        click(root, R.id.fabPaint);
        for (int day : morningDays) {
            cellOf(root, day).performClick();
        }
        ((RecyclerView) root.findViewById(R.id.rvShift)).findViewHolderForAdapterPosition(2).itemView.performClick();
        cellOf(root, nightDay).performClick();
        idle();
        click(root, R.id.ivHideBottom);
        click(root, R.id.llYear);
        // The lookup by tag has to follow the click on llYear; before that no fragment tagged year
        // is there to cast.
        year = ((YearViewFragment) home.getSupportFragmentManager().findFragmentByTag("year")).yearBinding;
    }

    /**
     * Renders the view into an ARGB_8888 bitmap of its laid-out size and scans the pixels for an
     * exact colour match, stopping at the first one. A view that is not yet laid out has zero
     * size, and createBitmap throws for that.
     */
    private static boolean draws(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    @Test
    public void theYearShowsTheShiftsEnteredInTheMonth() {
        paint(3, 2);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // The adapter position equals the zero-based Calendar.MONTH, so March is position 2.
        View thisMonth = year.zCalendarView.getLayoutManager().findViewByPosition(month);
        assertTrue(draws(thisMonth, Color.parseColor("#6dccf0")));
        assertTrue(draws(thisMonth, Color.parseColor("#a197eb")));
        // The modulo wraps December (11) round to January (0).
        View otherMonth = year.zCalendarView.getLayoutManager().findViewByPosition((month + 1) % 12);
        assertTrue(!draws(otherMonth, Color.parseColor("#6dccf0")));
    }

    @Test
    public void yearAndRangeStatisticsLeaveOutUntickedShifts() {
        // Days 2 and 3 get Morning and day 4 gets Night: three shifts and 15 hours in all, so each
        // shift counts 5 hours.
        paint(4, 2, 3);
        assertEquals("3 Shifts, 15h, 0m", year.txtSumShiftTime.getText().toString());
        // Unticking the statistics row at position 1 drops one shift and 5 hours. Morning fills
        // two shifts, so that row must be Night's.
        year.rvStatisticsShift.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cbGlobal).performClick();
        idle();
        assertEquals("2 Shifts, 10h, 0m", year.txtSumShiftTime.getText().toString());

        // Range mode brings up the From and To pickers. The loop sets both to day 2 of this month,
        // which leaves only day 2's Morning: 1 shift, 5 hours.
        year.swRange.performClick();
        idle();
        for (View picker : new View[]{year.llFrom, year.llTo}) {
            picker.performClick();
            idle();
            android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar day = Calendar.getInstance();
            dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 2);
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertEquals("1 Shifts, 5h, 0m", year.txtSumShiftTime.getText().toString());
        // in range mode a shift added in the month is in the range's sums on coming back
        click(root, R.id.llMonth);
        click(root, R.id.fabPaint);
        ((RecyclerView) root.findViewById(R.id.rvShift)).findViewHolderForAdapterPosition(1).itemView.performClick();
        cellOf(root, 2).performClick();
        idle();
        click(root, R.id.ivHideBottom);
        click(root, R.id.llYear);
        // The range still covers only day 2, now with two shifts. The year copy checked next adds
        // the new 6 hours to the first 15 and still counts the unticked Night.
        assertEquals("2 Shifts, 11h, 0m", year.txtSumShiftTime.getText().toString());
        // the shared copy keeps the whole year's sums
        assertEquals("4 Shifts, 21h, 0m", year.yearViewBack.txtSumShiftTime.getText().toString());
    }

    @Test
    public void theYearIsSharedAsAnImage() throws Exception {
        paint(3, 2);
        click(root, R.id.ivShare);
        // The share dialog hides its text option here; the image option is chosen next.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.txtText).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.txtImage).performClick();
        idle();
        // The started activity is a chooser, and its EXTRA_INTENT carries the actual send intent.
        Intent image = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = home.getContentResolver().openInputStream(stream)) {
            Bitmap shot = BitmapFactory.decodeStream(in);
            // The shared image is decoded from its content Uri and must be wider than the window's
            // root view.
            assertTrue(shot.getWidth() > root.getWidth());
        }
    }
}
