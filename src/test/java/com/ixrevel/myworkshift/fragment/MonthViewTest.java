/*
 * Tests the month calendar of HomeActivity. Each test taps day cells to open dialogs for shifts,
 * notes, tags, holidays, alarms, time and income, and images. It also uses the paint and edit
 * modes, month and range statistics, and sharing. Every test starts a fresh HomeActivity and takes
 * the binding of the fragment tagged "month" to read the statistics. Results are checked on the
 * cells through cellOf, cellText and their tagged child views, and in the database through
 * stored(). Shift names on cells show their first three letters, such as "Mor" or "Nig".
 */
package com.ixrevel.myworkshift.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.HomeActivity;
import com.ixrevel.myworkshift.activity.ViewImageActivity;
import com.ixrevel.myworkshift.databinding.FragmentMonthViewBinding;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest extends AppTest {
    private HomeActivity home;
    private View root;

    private FragmentMonthViewBinding month;

    @Before
    public void setUp() {
        home = startHome();
        root = home.getWindow().getDecorView();
        month = ((MonthViewFragment) home.getSupportFragmentManager().findFragmentByTag("month")).monthBinding;
    }

    private Dialog openDay(int day) {
        cellOf(root, day).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A RecyclerView inside a dialog makes no view holders until it is measured and laid out. An
     * exact width of 1000 and an unspecified height lay out all rows, so
     * findViewHolderForAdapterPosition finds the row.
     */
    private static void clickItem(Dialog dialog, int listId, int position) {
        RecyclerView list = dialog.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void aDayIsGivenTwoShifts() {
        Dialog day = openDay(10);
        day.findViewById(R.id.rlFShiftData).performClick();
        idle();
        // The first position of the picker is Morning, which becomes the first shift of the day.
        clickItem(ShadowDialog.getLatestDialog(), R.id.rvShift, 0);
        day.findViewById(R.id.rlFShiftData).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // rlAddSecondShift makes the next pick fill the second slot; position 1 is Night here.
        picker.findViewById(R.id.rlAddSecondShift).performClick();
        clickItem(picker, R.id.rvShift, 1);
        assertEquals("Night", ((TextView) day.findViewById(R.id.txtSShiftName)).getText().toString());
        day.findViewById(R.id.llOk).performClick();
        idle();
        assertEquals("Mor", cellText(cellOf(root, 10), "firstShift"));
        assertEquals("Nig", cellText(cellOf(root, 10), "secondShift"));
    }

    private DailyWork stored(int dayOfMonth) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Looks the day up by its date in the current month, formatted with simpleDateFormat, in
        // calendar "1". The result is null when no row exists, as after a cut.
        return DBHelper.getInstance(home).dailyWorkDAO().getDailyWorkByDate(AppConstants.simpleDateFormat.format(day.getTime()), "1");
    }

    /**
     * Enters paint mode, puts the currently selected shift on each listed day and leaves paint
     * mode. With nothing selected, as in paint(8), one shift of 5h is added.
     */
    private void paint(int... days) {
        click(root, R.id.fabPaint);
        for (int day : days) {
            cellOf(root, day).performClick();
            idle();
        }
        click(root, R.id.ivHideBottom);
    }

    @Test
    public void aNoteATagAndAHolidayAreSavedAndShown() {
        Dialog day = openDay(12);
        ((EditText) day.findViewById(R.id.etNotes)).setText("Dentist");
        ((Spinner) day.findViewById(R.id.spTag1)).setSelection(2);
        idle();
        // Tapping the day title opens the holiday dialog.
        day.findViewById(R.id.txtDay).performClick();
        idle();
        Dialog holiday = ShadowDialog.getLatestDialog();
        ((CheckBox) holiday.findViewById(R.id.cbHoliday)).setChecked(true);
        ((EditText) holiday.findViewById(R.id.etHolidayNotes)).setText("Town fair");
        holiday.findViewById(R.id.llOk).performClick();
        day.findViewById(R.id.llOk).performClick();
        idle();

        DailyWork work = stored(12);
        assertEquals("Dentist", work.getNotes());
        assertEquals("2", work.getTagId1());
        assertEquals(1, work.isHoliday());
        assertEquals("Town fair", work.getHolidayNote());
        // A cell's tag is "dayOfMonthContainer" followed by an index n. Its marker views share
        // that n under tags such as "dayMsg" + n.
        String n = ((String) cellOf(root, 12).getTag()).substring("dayOfMonthContainer".length());
        assertEquals(View.VISIBLE, root.findViewWithTag("dayMsg" + n).getVisibility());
        assertEquals(View.VISIBLE, root.findViewWithTag("dayTag" + n).getVisibility());
        assertEquals(View.VISIBLE, root.findViewWithTag("dayViewBG" + n).getVisibility());
    }

    @Test
    public void timeAdjustmentsAndExtraIncomeChangeTheStatistics() {
        paint(8);
        assertEquals("1 Shifts, 5h, 0m", month.txtSumShiftTime.getText().toString());
        Dialog day = openDay(8);
        day.findViewById(R.id.llTimeIncome).performClick();
        idle();
        Dialog times = ShadowDialog.getLatestDialog();
        ((EditText) times.findViewById(R.id.etIncome)).setText("12,5");
        ((EditText) times.findViewById(R.id.etHour)).setText("0");
        ((EditText) times.findViewById(R.id.etMinute)).setText("30");
        ((EditText) times.findViewById(R.id.etExtraHour)).setText("1");
        ((EditText) times.findViewById(R.id.etExtraMinute)).setText("15");
        times.findViewById(R.id.llPaid).performClick();
        times.findViewById(R.id.llOk).performClick();
        day.findViewById(R.id.llOk).performClick();
        idle();
        assertEquals("1 Shifts, 4h, 30m", month.txtSumShiftTime.getText().toString());
        assertEquals("1h, 15m", month.txtExtraTimePaid.getText().toString());
        assertEquals(" + 12.5", month.txtTotal.getText().toString());
    }

    @Test
    public void aDaysNoteAlarmsAreStored() {
        // Day 20 is used so that the day before, the 19th, is still in the same month.
        Dialog day = openDay(20);
        day.findViewById(R.id.llAlarm).performClick();
        idle();
        Dialog alarms = ShadowDialog.getLatestDialog();
        alarms.findViewById(R.id.rlFirstAlarm).performClick();
        alarms.findViewById(R.id.rlSecondAlarm).performClick();
        // a time picked before the day-before box is ticked stays
        alarms.findViewById(R.id.txtSecondAlarmTime).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(5, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ticking the day-before box moves the second alarm to the 19th and keeps the picked
        // 05:45.
        alarms.findViewById(R.id.llSecondBefore).performClick();
        alarms.findViewById(R.id.llOk).performClick();
        day.findViewById(R.id.llOk).performClick();
        idle();
        DailyWork work = stored(20);
        assertEquals(1, work.isFirstNoteAlarm());
        assertEquals(1, work.isSecondNoteDayBefore());
        Calendar first = Calendar.getInstance(), second = Calendar.getInstance();
        first.setTimeInMillis(work.getFirstNoteAlarmTime());
        second.setTimeInMillis(work.getSecondNoteAlarmTime());
        assertEquals(20, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(19, second.get(Calendar.DAY_OF_MONTH));
        assertEquals(5, second.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, second.get(Calendar.MINUTE));
        String n = ((String) cellOf(root, 20).getTag()).substring("dayOfMonthContainer".length());
        assertEquals(View.VISIBLE, root.findViewWithTag("dayAlarm" + n).getVisibility());
    }

    @Test
    public void paintAddsAndRemovesShiftsAndTheEraserClearsADay() {
        click(root, R.id.fabPaint);
        cellOf(root, 3).performClick();
        idle();
        assertEquals("Mor", cellText(cellOf(root, 3), "firstShift"));
        RecyclerView shifts = root.findViewById(R.id.rvShift);
        // Selecting position 1 (Afternoon) and tapping the same day fills the second slot.
        shifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        cellOf(root, 3).performClick();
        idle();
        assertEquals("Aft", cellText(cellOf(root, 3), "secondShift"));
        // Position 2 (Night) finds both slots taken and is refused with a toast.
        shifts.findViewHolderForAdapterPosition(2).itemView.performClick();
        cellOf(root, 3).performClick();
        idle();
        assertEquals("The two available cells are filled with other shifts", ShadowToast.getTextOfLatestToast());
        // Tapping a shift the day already has removes it again, which leaves one shift.
        shifts.findViewHolderForAdapterPosition(1).itemView.performClick();
        cellOf(root, 3).performClick();
        idle();
        assertEquals(1, stored(3).getDailyWorkShiftModels().size());
        click(root, R.id.llErase);
        cellOf(root, 3).performClick();
        idle();
        assertEquals(0, stored(3).getDailyWorkShiftModels().size());
        // 19 is the length of "dayOfMonthContainer", so the substring is the cell's index n. A
        // GONE top view means the cell shows no shift.
        assertEquals(View.GONE, cellOf(root, 3).findViewWithTag("topView" + ((String) cellOf(root, 3).getTag()).substring(19)).getVisibility());
    }

    private Dialog editDay(int day) {
        cellOf(root, day).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        idle();
    }

    @Test
    public void editModeSwapsAndErasesShifts() {
        click(root, R.id.fabPaint);
        cellOf(root, 6).performClick();
        ((RecyclerView) root.findViewById(R.id.rvShift)).findViewHolderForAdapterPosition(2).itemView.performClick();
        cellOf(root, 6).performClick();
        cellOf(root, 7).performClick();
        idle();
        click(root, R.id.ivHideBottom);
        click(root, R.id.fabEdit);

        // In edit mode, tapping a cell opens the edit dialog instead of the day dialog. Swapping
        // exchanges the first and second shifts.
        editDay(6).findViewById(R.id.llSwapShift).performClick();
        idle();
        assertEquals("Nig", cellText(cellOf(root, 6), "firstShift"));
        assertEquals("Mor", cellText(cellOf(root, 6), "secondShift"));
        // Erasing the first shift moves Morning into the first slot.
        editDay(6).findViewById(R.id.llEraseFirst).performClick();
        idle();
        assertEquals(1, stored(6).getDailyWorkShiftModels().size());
        assertEquals("Mor", cellText(cellOf(root, 6), "firstShift"));

        // Clearing a whole day asks for confirmation first.
        editDay(7).findViewById(R.id.llErase).performClick();
        idle();
        confirm();
        assertEquals(0, stored(7).getDailyWorkShiftModels().size());
    }

    @Test
    public void aDayIsCopiedCutAndPasted() {
        click(root, R.id.fabEdit);
        // Pasting before anything has been copied only shows a toast.
        editDay(15).findViewById(R.id.llPaste).performClick();
        idle();
        assertEquals("Clipboard is empty.", ShadowToast.getTextOfLatestToast());
        // The edit dialog's list sets Night on day 15 directly.
        clickItem(editDay(15), R.id.rvShift, 2);
        editDay(15).findViewById(R.id.llCopy).performClick();
        editDay(16).findViewById(R.id.llPaste).performClick();
        idle();
        confirm();
        assertEquals("Nig", cellText(cellOf(root, 16), "firstShift"));
        assertEquals("Nig", cellText(cellOf(root, 15), "firstShift"));

        // Cutting removes the day's row itself, so stored(15) is null. The clipboard still pastes
        // it onto day 17.
        editDay(15).findViewById(R.id.llCut).performClick();
        idle();
        assertEquals(null, stored(15));
        editDay(17).findViewById(R.id.llPaste).performClick();
        idle();
        confirm();
        assertEquals("Nig", cellText(cellOf(root, 17), "firstShift"));
    }

    @Test
    public void aDayIsRepeatedOverTheNextTenDaysAndOverARange() {
        click(root, R.id.fabEdit);
        clickItem(editDay(2), R.id.rvShift, 0);
        // llTimes1 repeats day 2 over the next ten days, 3 to 12, and day 13 stays empty.
        editDay(2).findViewById(R.id.llTimes1).performClick();
        idle();
        confirm();
        for (int day = 3; day <= 12; day++) {
            assertEquals("day " + day, "Mor", cellText(cellOf(root, day), "firstShift"));
        }
        assertEquals(View.GONE, cellOf(root, 13).findViewWithTag("topView" + ((String) cellOf(root, 13).getTag()).substring(19)).getVisibility());

        // llFromTo asks for a start date and then an end date. The range 20 to 22 is filled and
        // day 23 is not.
        editDay(2).findViewById(R.id.llFromTo).performClick();
        idle();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(year(), monthOfYear(), 20);
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DatePickerDialog to = (DatePickerDialog) ShadowDialog.getLatestDialog();
        to.updateDate(year(), monthOfYear(), 22);
        to.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        confirm();
        for (int day = 20; day <= 22; day++) {
            assertEquals("day " + day, "Mor", cellText(cellOf(root, day), "firstShift"));
        }
        assertEquals(View.GONE, cellOf(root, 23).findViewWithTag("topView" + ((String) cellOf(root, 23).getTag()).substring(19)).getVisibility());
    }

    private static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    private static int monthOfYear() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    @Test
    public void anImageIsAttachedViewedAndRemoved() throws Exception {
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 40 by 30 PNG is written for the picker result to point to.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Dialog day = openDay(9);
        day.findViewById(R.id.linImages).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The result of the document picker is delivered by hand, with a file Uri.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        assertEquals(View.VISIBLE, day.findViewById(R.id.rlLogo).getVisibility());
        day.findViewById(R.id.llOk).performClick();
        idle();
        // Saving copies the image into the app's storage, so the stored path points to a non-empty
        // file.
        File saved = new File(stored(9).getImageWithPath(home));
        assertTrue(saved.length() > 0);

        day = openDay(9);
        day.findViewById(R.id.rlLogo).performClick();
        Intent view = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(ViewImageActivity.class.getName(), view.getComponent().getClassName());
        ViewImageActivity image = Robolectric.buildActivity(ViewImageActivity.class, view).setup().get();
        // The viewer shows the saved picture, recognised by its width of 40.
        assertEquals(40, ((ImageView) image.findViewById(R.id.imgNote)).getDrawable().getIntrinsicWidth());

        // Removing the image and saving clears the stored name and deletes the saved file.
        day.findViewById(R.id.imgRemove).performClick();
        day.findViewById(R.id.llOk).performClick();
        idle();
        assertEquals(null, stored(9).getImageName());
        assertTrue(!saved.exists());
    }

    @Test
    public void monthAndRangeStatisticsAddUpTheShifts() {
        paint(4, 5);
        // Two painted days of 5h each give 2 shifts and 10h.
        assertEquals("2 Shifts, 10h, 0m", month.txtSumShiftTime.getText().toString());
        RecyclerView rows = month.rvStatisticsShift;
        // Unticking the global box of the first statistics row takes its shifts out of the sums.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbGlobal).performClick();
        idle();
        assertEquals("0 Shifts, 0h, 0m", month.txtSumShiftTime.getText().toString());

        month.swRange.performClick();
        idle();
        // Both the from and the to date are set to the 5th, so the range covers one day: 1 shift
        // of 5h.
        for (int id : new int[]{R.id.llFrom, R.id.llTo}) {
            month.getRoot().findViewById(id).performClick();
            idle();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(year(), monthOfYear(), 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertEquals("1 Shifts, 5h, 0m", month.txtSumShiftTime.getText().toString());
        // in range mode a change still refreshes the range's sums
        click(root, R.id.fabPaint);
        ((RecyclerView) root.findViewById(R.id.rvShift)).findViewHolderForAdapterPosition(1).itemView.performClick();
        cellOf(root, 5).performClick();
        idle();
        click(root, R.id.ivHideBottom);
        assertEquals("2 Shifts, 11h, 0m", month.txtSumShiftTime.getText().toString());
    }

    @Test
    public void theMonthIsSharedAsTextAndAsImage() throws Exception {
        paint(4);
        click(root, R.id.ivShare);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtText).performClick();
        idle();
        // The started intent is a chooser, and the shared intent sits inside it under
        // EXTRA_INTENT.
        Intent text = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        String body = text.getStringExtra(Intent.EXTRA_TEXT);
        // Each painted day appears as a line with its two-digit day, its weekday and the full
        // shift name.
        assertTrue(body, body.contains("\n04 (" + AppConstants.simpleDayOfWeekFormat.format(stored(4).getDwDate()) + "): Morning"));

        click(root, R.id.ivShare);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtImage).performClick();
        idle();
        Intent image = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the app's FileProvider, and reading that Uri back decodes to
        // a bitmap.
        assertEquals("com.ixrevel.myworkshift.Fileprovider", stream.getAuthority());
        try (InputStream in = home.getContentResolver().openInputStream(stream)) {
            assertTrue(BitmapFactory.decodeStream(in).getWidth() > 0);
        }
    }
}
