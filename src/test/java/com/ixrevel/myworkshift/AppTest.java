package com.ixrevel.myworkshift;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;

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

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
