/*
 * Exercises the shift list and the shift editor. setUp opens ViewShiftActivity from home's
 * fabShift button. The helpers lay out the RecyclerView, open AddShiftActivity from a row or from
 * the new-shift button, drive its time pickers, and, through finish(), click save or delete and
 * hand the editor's result back to the list. The tests check the six seeded shifts, a new
 * overnight shift and a new split shift, refusal of bad input, editing, deleting together with the
 * worked days that use the shift, and drag reordering. Each check reads both the stored rows and
 * the list's rows.
 */
package com.ixrevel.myworkshift.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.model.ShiftMast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShiftTest extends AppTest {
    /**
     * Rebuilt in setUp for each test. home also serves as the database context and holds the month
     * grid that one test taps.
     */
    private HomeActivity home;
    private ViewShiftActivity list;

    @Before
    public void setUp() {
        home = startHome();
        click(home.getWindow().getDecorView(), R.id.fabShift);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        list = Robolectric.buildActivity(ViewShiftActivity.class, open).setup().get();
        idle();
    }

    private RecyclerView rows() {
        RecyclerView rows = list.findViewById(R.id.rvShift);
        // The width is exactly 1000 and the height is unbounded, so the rows looked up by position
        // below have view holders after layout.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 1000, rows.getMeasuredHeight());
        return rows;
    }

    private String rowName(int position) {
        // Calls rows() again, so the list is laid out anew after data changes before the row is
        // read.
        return ((TextView) rows().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtShiftName)).getText().toString();
    }

    /** Opens the shift screen from the list: a row, or the new-shift button with -1. */
    private ActivityController<AddShiftActivity> open(int position) {
        // Any negative position opens the empty editor through the new-shift button.
        if (position < 0) {
            click(list.getWindow().getDecorView(), R.id.fabNewShift);
        } else {
            rows().findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddShiftActivity.class, intent).setup();
    }

    /** Saves, or asks to delete, and hands the screen's result back to the list. */
    private void finish(ActivityController<AddShiftActivity> shift, int menuItem) {
        shadowOf(shift.get()).clickMenuItem(menuItem);
        idle();
        // Delete first asks for confirmation; llOk in the newest dialog confirms it.
        if (menuItem == R.id.delete) {
            ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
            idle();
        }
        // The request intent names AddShiftActivity, like the intent open() took. The editor's
        // result code and data go to the list's result handler, which refreshes the rows.
        shadowOf(list).receiveResult(new Intent(list, AddShiftActivity.class), shadowOf(shift.get()).getResultCode(), shadowOf(shift.get()).getResultIntent());
        idle();
    }

    private static void pickTime(View root, int boxId, int hour, int minute) {
        root.findViewById(boxId).performClick();
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker, and the positive button delivers the chosen time to the
        // screen's listener.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private List<ShiftMast> stored() {
        return DBHelper.getInstance(home).shiftDAO().getShiftMast();
    }

    @Test
    public void theListShowsTheSeededShifts() {
        // Six shifts are seeded: "Morning" is first and "Birth Day" is at index 5.
        assertEquals(6, rows().getAdapter().getItemCount());
        assertEquals("Morning", rowName(0));
        assertEquals("Birth Day", rowName(5));
    }

    @Test
    public void aNewOvernightShiftIsSavedAndOffered() {
        ActivityController<AddShiftActivity> shift = open(-1);
        View root = shift.get().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.etShiftName)).setText("Late");
        ((EditText) root.findViewById(R.id.etShiftAbbrev)).setText("Lt");
        root.findViewById(R.id.rlBackGround).performClick();
        idle();
        Dialog colours = ShadowDialog.getLatestDialog();
        View wheel = StartTest.find(colours.getWindow().getDecorView(), ColorPickerView.class);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at 88% of the wheel's width and half its height picks the colour that
        // the stored shift is later expected to carry.
        float x = wheel.getWidth() * 0.88f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ((android.app.AlertDialog) colours).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(root, R.id.txtSchedule);
        // 22:00 to 06:00 crosses midnight, so the end-after-day note shows and the split switch is
        // hidden.
        pickTime(root, R.id.llStartTime, 22, 0);
        pickTime(root, R.id.llEndTime, 6, 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.txtEndAfterDay).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.swSplitShift).getVisibility());
        ((EditText) root.findViewById(R.id.etRestTime)).setText("30");
        click(root, R.id.rlFirstAlarm);
        ((EditText) root.findViewById(R.id.etPerHour)).setText("10");
        ((EditText) root.findViewById(R.id.etExtraHour)).setText("15");
        finish(shift, R.id.done);

        // Index 6 is the first row after the six seeded ones, so its order value is 7.
        ShiftMast late = stored().get(6);
        assertEquals("Late", late.getShiftName());
        assertEquals("Lt", late.getShiftAbbreviation());
        assertEquals("#ffff0000", late.getBgColor());
        assertEquals("7:30", late.getTotalShiftTime());
        assertEquals(1, late.isFirstAlarm());
        assertEquals(10f, late.getAmountHour(), 0);
        assertEquals(7, late.getOrderBy());
        assertEquals("Late", rowName(6));

        // Tapping day 10 on home and opening the shift choices must list 7 shifts: the 6 seeded
        // ones plus "Late".
        cellOf(home.getWindow().getDecorView(), 10).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlFShiftData).performClick();
        idle();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rvShift);
        assertEquals(7, choices.getAdapter().getItemCount());
    }

    @Test
    public void aSplitShiftCountsBothPartsAndAPlainOneItsOwnSpan() {
        // Both cases run in one test, so the plain shift is stored at index 6 and the split shift
        // at index 7.
        for (boolean withSplit : new boolean[]{false, true}) {
            ActivityController<AddShiftActivity> shift = open(-1);
            View root = shift.get().getWindow().getDecorView();
            ((EditText) root.findViewById(R.id.etShiftName)).setText("Split");
            click(root, R.id.txtSchedule);
            // the end first: the split switch is offered all along, and is tapped only for a split
            pickTime(root, R.id.llEndTime, 13, 0);
            pickTime(root, R.id.llStartTime, 9, 0);
            if (withSplit) {
                click(root, R.id.swSplitShift);
                pickTime(root, R.id.llStartSplitTime, 14, 0);
                pickTime(root, R.id.llEndSplitTime, 18, 0);
            }
            finish(shift, R.id.done);
            ShiftMast split = stored().get(withSplit ? 7 : 6);
            assertEquals(withSplit ? 1 : 0, split.isSplitShift());
            // The plain shift runs 9:00 to 13:00, giving "4:0". The split adds 14:00 to 18:00,
            // giving "8:0". Minutes are not padded.
            assertEquals(withSplit ? "8:0" : "4:0", split.getTotalShiftTime());
        }
    }

    @Test
    public void anEmptyNameOrAnUnreadableAmountIsRefused() {
        ActivityController<AddShiftActivity> shift = open(-1);
        // With an empty name, save shows "Required Field" and stores nothing.
        shadowOf(shift.get()).clickMenuItem(R.id.done);
        assertEquals("Required Field", ShadowToast.getTextOfLatestToast());
        shift.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Leaving with back after a refused save sets no result, and the store still holds the six
        // seeded shifts.
        assertNull(shadowOf(shift.get()).getResultIntent());
        assertEquals(6, stored().size());

        shift = open(-1);
        ((EditText) shift.get().findViewById(R.id.etShiftName)).setText("Late");
        ((EditText) shift.get().findViewById(R.id.etPerHour)).setText("12,5");
        shadowOf(shift.get()).clickMenuItem(R.id.done);
        shift.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(shadowOf(shift.get()).getResultIntent());
        assertEquals(6, stored().size());
    }

    @Test
    public void aShiftIsEdited() {
        // Position 2 is the seeded "Night" shift.
        ActivityController<AddShiftActivity> shift = open(2);
        EditText name = shift.get().findViewById(R.id.etShiftName);
        assertEquals("Night", name.getText().toString());
        name.setText("Night watch");
        finish(shift, R.id.done);
        assertEquals("Night watch", stored().get(2).getShiftName());
        assertEquals("Night watch", rowName(2));
    }

    @Test
    public void deletingAShiftRemovesItsDays() {
        // Seeds a worked day "d" whose shift row refers to shift "3". The test expects that row to
        // go when the shift at position 2 is deleted.
        DailyWork day = new DailyWork();
        day.setDwId("d");
        day.setCalenderId("1");
        DBHelper.getInstance(home).dailyWorkDAO().addDailyWork(day);
        DailyWorkShifts worked = new DailyWorkShifts();
        worked.setDwShiftId("w");
        worked.setRefDwId("d");
        worked.setRefShiftId("3");
        DBHelper.getInstance(home).dailyWorkShiftsDAO().addDailyWorkShifts(worked);

        finish(open(2), R.id.delete);
        assertEquals(5, stored().size());
        // After the delete five shifts remain, and "Holiday" moves up into position 2.
        assertEquals("Holiday", rowName(2));
        assertEquals(0, DBHelper.getInstance(home).dailyWorkDAO().getNoOfWorkShifts("d"));
    }

    /** Drags the first row by its handle the given number of rows down, in that many moves. */
    private void dragFirstRow(float rowsDown, int moves) {
        RecyclerView rows = rows();
        View handle = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSwipe);
        int rowHeight = rows.findViewHolderForAdapterPosition(0).itemView.getHeight();
        long now = SystemClock.uptimeMillis();
        // The DOWN on the handle comes first, then a DOWN on the list at the middle of the first
        // row, where the drag is followed.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        float x = 10, y = rowHeight / 2f;
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= moves; step++) {
            // Moves are spread evenly. For example, 1.5 rows in 10 moves shifts the touch 0.15 of
            // a row height per move.
            rows.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y + step * rowHeight * rowsDown / moves, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + rowHeight * rowsDown, 0));
        // One second of looper time lets the drop finish before the stored order is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void draggingReordersAndTheOrderIsKept() {
        // Dragging 1.5 rows swaps the first two shifts.
        dragFirstRow(1.5f, 10);
        assertEquals("Afternoon", stored().get(0).getShiftName());
        assertEquals("Morning", stored().get(1).getShiftName());

        // a fast drag jumps two rows in one move; the row passed over moves up one
        dragFirstRow(2.3f, 1);
        assertEquals("Morning", stored().get(0).getShiftName());
        assertEquals("Night", stored().get(1).getShiftName());
        assertEquals("Afternoon", stored().get(2).getShiftName());

        // A new list screen, built without an intent, reads the order from the database, which
        // shows that the order was stored.
        ViewShiftActivity again = Robolectric.buildActivity(ViewShiftActivity.class).setup().get();
        RecyclerView reopened = again.findViewById(R.id.rvShift);
        reopened.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        reopened.layout(0, 0, 1000, reopened.getMeasuredHeight());
        assertEquals("Afternoon", ((TextView) reopened.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtShiftName)).getText().toString());
    }
}
