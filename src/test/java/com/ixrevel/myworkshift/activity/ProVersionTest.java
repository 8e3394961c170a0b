/*
 * Checks the pro offer. Each test opens it from home's ivPro button, taps cardBuyPlan, and then
 * checks the toast, the ad-free preference, and the banner area of a newly built settings screen.
 * The paid test sets PaidStore to paid before buying. The @After method sets it back to unpaid,
 * and the base class gives each test a fresh database.
 */
package com.ixrevel.myworkshift.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.utils.AppPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import billing.PaidStore;

@RunWith(RobolectricTestRunner.class)
public class ProVersionTest extends AppTest {

    @After
    public void unpaid() {
        // Sets the unpaid state back so a paid setting does not carry into the next test.
        PaidStore.set(false);
    }

    private ProVersionActivity openOffer() {
        HomeActivity home = startHome();
        click(home.getWindow().getDecorView(), R.id.ivPro);
        // The intent is taken off home's queue and passed to the offer screen, so the offer screen
        // receives the same extras it would get from home.
        Intent open = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ProVersionActivity.class, open).setup().get();
    }

    /** The banner area of a screen that loads one, online. */
    private static int bannerVisibility() {
        // Gives the active network the INTERNET capability, so the settings screen sees itself as
        // online; the banner check depends on that.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The banner area is expected VISIBLE while the app is not ad-free and GONE once it is.
        return settings.findViewById(R.id.frmMainBannerView).getVisibility();
    }

    @Test
    public void anUnpaidPurchaseKeepsTheAds() {
        ProVersionActivity offer = openOffer();
        click(offer.getWindow().getDecorView(), R.id.cardBuyPlan);
        assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
        // After a failed purchase the ad-free flag stays false.
        assertTrue(!AppPref.getIsAdfree());
        assertEquals(View.VISIBLE, bannerVisibility());
    }

    @Test
    public void aPaidPurchaseTurnsTheAdsOff() {
        PaidStore.set(true);
        ProVersionActivity offer = openOffer();
        click(offer.getWindow().getDecorView(), R.id.cardBuyPlan);
        assertTrue(AppPref.getIsAdfree());
        // After a paid purchase the buy card is hidden on the offer screen that is still open.
        assertEquals(View.GONE, offer.findViewById(R.id.cardBuyPlan).getVisibility());
        assertEquals(View.GONE, bannerVisibility());
    }
}
