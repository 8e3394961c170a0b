/*
 * Robolectric tests that hand RemoteMessages straight to
 * MyFirebaseMessagingService.onMessageReceived and check what AppPref stores. message builds one
 * payload with eight ad fields. A test adds type 99 to have the fields stored as the ad model, or
 * leaves type out or sets another value to see nothing stored. One test starts the home screen
 * after storing them to check the month fragment's ad card.
 */
package com.ixrevel.myworkshift.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest extends AppTest {
    /**
     * get() without create() returns the service without running onCreate; only onMessageReceived
     * is called on it.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).get();

    private static RemoteMessage.Builder message() {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("app_open", "open-unit").addData("interstitial", "full-unit").addData("banner", "banner-unit")
                .addData("native_ad", "native-unit").addData("rewarded", "rewarded-unit").addData("publisher_id", "pub")
                .addData("app_id", "app").addData("ad_type", "admob");
    }

    @Test
    public void anAdSettingsMessageIsStored() {
        service.onMessageReceived(message().addData("type", "99").build());
        adModel model = AppPref.getAdModel();
        assertEquals("open-unit", model.getAppOpen());
        assertEquals("full-unit", model.getInterstitial());
        assertEquals("banner-unit", model.getBanner());
        assertEquals("native-unit", model.getNativeAd());
        assertEquals("rewarded-unit", model.getRewarded());
        assertEquals("pub", model.getPublisherId());
        assertEquals("app", model.getAppId());
        assertEquals("admob", model.getAdType());
    }

    @Test
    public void theMonthAdCardHidesWhenThePushedNativeAdFailsToLoad() {
        service.onMessageReceived(message().addData("type", "99").build());
        HomeActivity home = startHome();
        View month = home.getSupportFragmentManager().findFragmentByTag("month").getView();
        // With the pushed ad settings stored, the month fragment's ad card ends hidden.
        assertEquals(View.GONE, month.findViewById(R.id.cardAdLayout).getVisibility());
    }

    @Test
    public void otherMessagesStoreNothing() {
        // Sends one message with no type and one with type 7; neither is 99.
        service.onMessageReceived(message().build());
        service.onMessageReceived(message().addData("type", "7").build());
        assertNull(AppPref.getAdModel());
    }
}
