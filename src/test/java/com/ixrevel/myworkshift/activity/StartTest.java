/*
 * Follows the launch path and the home screen. launch() builds the splash, advances the main
 * looper 3 seconds, and returns the intent the splash started. On a first run that intent leads
 * through the terms screen to home. Once the terms are accepted it goes to home directly, and a
 * late afternpa call starts nothing more. The home tests cover the month header, painting a shift,
 * the year tab, switching and renaming calendars through the calendar list dialog, the overflow
 * menu, and the rating dialog. find and findText are depth-first searches that ShiftTest also
 * uses.
 */
package com.ixrevel.myworkshift.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import zcalenderview.ZCalenderView;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    /**
     * Kept so a test can call afternpa on the same splash after launch() has returned.
     */
    private AppSplashActivity splash;

    private Intent launch() {
        splash = Robolectric.buildActivity(AppSplashActivity.class).setup().get();
        // the ad stand-in fails to load; the splash moves on 3 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Returns null if the splash has started nothing by then; otherwise the intent is taken
        // off the queue.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesThroughTheTermsToHome() {
        Intent next = launch();
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());
        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class, next).setup().get();
        // The agreement text shown must equal the constant text exactly.
        assertEquals(AppConstants.DISCLOSURE_DIALOG_DESC, text(disclosure.getWindow().getDecorView(), R.id.userAgreement));
        click(disclosure.getWindow().getDecorView(), R.id.privacyPolicy);
        // The privacy link starts an intent whose data is the policy URL.
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(disclosure).getNextStartedActivity().getDataString());

        click(disclosure.getWindow().getDecorView(), R.id.agreeAndContinue);
        assertEquals(HomeActivity.class.getName(), shadowOf(disclosure).getNextStartedActivity().getComponent().getClassName());
        // Agreeing stores the terms flag and starts home.
        assertTrue(AppPref.IsTermsAccept(disclosure));
    }

    @Test
    public void laterStartsGoStraightHome() {
        // The terms flag is set before launch, so the splash skips the terms screen.
        AppPref.setIsTermsAccept(org.robolectric.RuntimeEnvironment.getApplication(), true);
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
        // a consent answer that comes after the splash moved on opens no second screen
        splash.afternpa();
        // Twelve more seconds cover any timers that afternpa starts; the splash still starts no
        // second screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeShowsTheMonthWithAPaintedShift() {
        HomeActivity home = startHome();
        View root = home.getWindow().getDecorView();
        Calendar today = Calendar.getInstance();
        assertEquals("Calendar 1", text(root, R.id.txtCalendar));
        assertEquals(AppConstants.simpleMonthFormat.format(today.getTime()), text(root, R.id.txtMonth));
        // Ten calendars are stored, and home shows "Calendar 1".
        assertEquals(10, DBHelper.getInstance(home).calenderDAO().getCalenderMasts().size());

        // In paint mode, tapping today's cell puts the first shift in it, shown as "Mor".
        click(root, R.id.fabPaint);
        View cell = cellOf(root, today.get(Calendar.DAY_OF_MONTH));
        cell.performClick();
        idle();
        assertEquals("Mor", cellText(cell, "firstShift"));
    }

    @Test
    public void yearTabShowsTheYear() {
        HomeActivity home = startHome();
        View root = home.getWindow().getDecorView();
        click(root, R.id.llYear);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(year, text(root, R.id.txtYearTitle));
        // The year view has 12 items, one per month, and ivNextYear moves both year titles forward
        // by one.
        assertEquals(12, ((ZCalenderView) root.findViewById(R.id.zCalendarView)).getAdapter().getItemCount());
        click(root, R.id.ivNextYear);
        assertEquals(String.valueOf(Integer.parseInt(year) + 1), text(root, R.id.txtYearTitle));
        assertEquals(String.valueOf(Integer.parseInt(year) + 1), text(root, R.id.txtYear));
    }

    private static RecyclerView calendarList(View root) {
        click(root, R.id.llCalendar);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvCalendar);
        // measure(0, 0) means UNSPECIFIED with size 0 on both axes. The fixed 1000 by 2000 layout
        // then gives the top rows view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void switchingCalendarsShowsThatCalendarsDays() {
        HomeActivity home = startHome();
        View root = home.getWindow().getDecorView();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        click(root, R.id.fabPaint);
        cellOf(root, day).performClick();
        idle();
        click(root, R.id.ivHideBottom);

        calendarList(root).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llName).performClick();
        idle();
        assertEquals("Calendar 2", text(root, R.id.txtCalendar));
        // The second calendar has nothing painted, so the cell's topView is GONE. substring(19)
        // strips "dayOfMonthContainer", which is 19 characters, leaving the cell number.
        assertEquals(View.GONE, cellOf(root, day).findViewWithTag("topView" + ((String) cellOf(root, day).getTag()).substring(19)).getVisibility());

        calendarList(root).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llName).performClick();
        idle();
        // Switching back to the first calendar shows the shift painted earlier.
        assertEquals("Mor", cellText(cellOf(root, day), "firstShift"));
    }

    private static void rename(View root, int position, String name) {
        calendarList(root).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivEdit).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etCalendar)).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.llOk).performClick();
        idle();
    }

    @Test
    public void aRenameIsStoredAndABlankNameShowsUnnamedAndOnlyTheShownCalendarRetitles() {
        HomeActivity home = startHome();
        View root = home.getWindow().getDecorView();
        rename(root, 0, "Nights");
        assertEquals("Nights", text(root, R.id.txtCalendar));
        assertEquals("Nights", DBHelper.getInstance(home).calenderDAO().getCalenderMasts().get(0).getCalenderName());

        // A blank name is stored as given but shown as "Unnamed".
        rename(root, 0, " ");
        assertEquals("Unnamed", text(root, R.id.txtCalendar));
        assertEquals(" ", DBHelper.getInstance(home).calenderDAO().getCalenderMasts().get(0).getCalenderName());

        // Renaming the second calendar leaves the title of the calendar on screen unchanged.
        rename(root, 1, "Days");
        assertEquals("Unnamed", text(root, R.id.txtCalendar));
        assertEquals("Days", DBHelper.getInstance(home).calenderDAO().getCalenderMasts().get(1).getCalenderName());
    }

    private static void menu(HomeActivity home, int itemId) {
        click(home.getWindow().getDecorView(), R.id.ivMenu);
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(itemId));
        idle();
    }

    @Test
    public void theMenuSharesTheAppAndOpensThePolicies() {
        HomeActivity home = startHome();
        menu(home, R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share intent is wrapped in a chooser as EXTRA_INTENT. Its text ends with the store
        // link for the app's package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ixrevel.myworkshift"));
        menu(home, R.id.privacy);
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(home).getNextStartedActivity().getDataString());
        menu(home, R.id.terms);
        assertEquals(AppConstants.TERMS_OF_SERVICE_URL, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLowRatingSendsFeedbackByMailOnce() {
        HomeActivity home = startHome();
        menu(home, R.id.rate);
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) find(rating.getWindow().getDecorView(), RatingBar.class)).setRating(2);
        idle();
        ((EditText) find(rating.getWindow().getDecorView(), EditText.class)).setText("more colours");
        findText(rating.getWindow().getDecorView(), "Submit").performClick();
        idle();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes through a selector with "mailto:" data, and the body starts with the typed
        // feedback.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("more colours"));
        assertTrue(AppPref.isNeverShowRatting());

        menu(home, R.id.rate);
        // Once feedback has been sent, the rate item only shows "Already Submitted".
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirstBackAsksForARating() {
        HomeActivity home = startHome();
        // The first back shows the rating dialog and sets the rate-us flag without finishing home;
        // the second back finishes it.
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(AppPref.IsRateUs());
        assertTrue(!home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Pre-order and depth-first: returns the first view of the given type, the root included, or
     * null if none is found.
     */
    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same search as find, but matches a TextView whose text equals the given string exactly.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
