/*
 * Checks that the first-day and date-format settings are stored and that home follows them. The
 * test reaches settings from home's overflow popup and opens it for result. It chooses entry 6 and
 * entry 1 in the two single-choice dialogs, leaves with back, and then hands the settings result
 * to home by hand. The weekday header and the From date on home must then show the new choices.
 */
package com.ixrevel.myworkshift.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    @Test
    public void theFirstDayAndTheDateFormatAreStoredAndFollowed() {
        HomeActivity home = startHome();
        View root = home.getWindow().getDecorView();
        click(root, R.id.ivMenu);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the settings item instead of tapping a
        // menu row view.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.settings));
        // Settings is started for result, so the intent comes from the for-result queue; the same
        // intent is needed later to route the result back.
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();

        click(settings.getWindow().getDecorView(), R.id.txtFirstDay);
        choose(6);
        click(settings.getWindow().getDecorView(), R.id.txtDateFormat);
        choose(1);
        // The stored values are checked only after back, and the result that home receives is read
        // after back as well.
        settings.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(6, AppPref.getFirstDayOfWeek());
        assertEquals("MM/dd/yyyy", AppPref.getDateFormat());

        // receiveResult uses the request intent to find the request code, then delivers the
        // settings screen's code and data to home's result handler.
        shadowOf(home).receiveResult(open, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        idle();
        // With first day 6, the first header cell (tag dayOfWeek1) reads "SUN".
        assertEquals("SUN", text(root, "dayOfWeek1"));
        Calendar today = Calendar.getInstance();
        // MONTH is zero-based, so 1 is added; month and day are padded to two digits. For example,
        // month index 2 and day 5 give "03/05/" followed by the year.
        assertEquals(String.format("%02d/%02d/%d", today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.YEAR)),
                text(root, R.id.txtFrom));
        assertTrue(AppPref.getSelectedFormat() == 1);
    }

    /** Picks an entry of the single-choice dialog on screen. */
    private static void choose(int position) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /**
     * Looks a view up by tag, for the header cells that have no id.
     */
    private static String text(View root, String tag) {
        return ((android.widget.TextView) root.findViewWithTag(tag)).getText().toString();
    }
}
