package com.ixrevel.myworkshift;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixrevel.myworkshift.activity.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Base of the tests that run the app's screens: a fresh database each test, and the app's
 * background work (Rx io) run in place so that a looper idle finishes it.
 */
public abstract class AppTest {
    @Before
    public void setUpApp() throws Exception {
        TestDb.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDownApp() {
        RxJavaPlugins.reset();
    }

    /** Runs what is due on the main thread, data binding's next frame included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The home screen as the launcher opens it after the terms were accepted. */
    protected static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The cell of the month grid showing the given day of the current month. */
    protected static View cellOf(View root, int day) {
        for (int i = 1; i <= 42; i++) {
            TextView number = root.findViewWithTag("dayOfMonthText" + i);
            if (number.getText().toString().equals(String.valueOf(day)) && (i > 7 || day < 8) && (i < 29 || day > 14)) {
                return root.findViewWithTag("dayOfMonthContainer" + i);
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    /** A text of a month grid cell, by the tag prefix of its view. */
    protected static String cellText(View cell, String tagPrefix) {
        String tag = (String) cell.getTag();
        return ((TextView) cell.findViewWithTag(tagPrefix + tag.substring("dayOfMonthContainer".length()))).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
