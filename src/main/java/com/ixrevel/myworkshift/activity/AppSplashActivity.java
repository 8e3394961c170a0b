/*
 * Splash screen that decides when to open the next screen and races several paths against one
 * shared flag. Users who are not ad-free go through a consent check, then an interstitial load,
 * while a 12 second fallback timer runs. Ad-free users wait only 3 seconds. The static Ad_Show
 * flag gates every delayed navigation: it is cleared while the consent form or the ad is on screen
 * and once navigation has begun. The ad's dismissal or failure callbacks then open the next screen
 * directly.
 */
package com.ixrevel.myworkshift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ixrevel.myworkshift.MyApp;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.utils.AdConstants;
import com.ixrevel.myworkshift.utils.AppPref;

public class AppSplashActivity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate.
     */
    Context context;

    /**
     * Holds the loaded interstitial until it is shown; cleared before navigating on dismissal or
     * failure.
     */
    private InterstitialAd interstitialAd;
    /**
     * Static, so every splash instance shares it; true means a delayed path may still navigate,
     * false means a form, an ad or navigation already owns the screen.
     */
    public static boolean Ad_Show = true;

    /**
     * Each new splash instance starts with navigation allowed and AdConstants.adCount back at
     * zero, whatever an earlier instance left behind.
     */
    public AppSplashActivity() {
        Ad_Show = true;
        AdConstants.adCount = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws edge to edge, so the insets listener below must pad the content itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_app_splash);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());

            // Handle bottom padding, taking IME into account
            int paddingBottom = Math.max(systemInsets.bottom, imeInsets.bottom);

            // For example, a 48 px navigation bar with the keyboard closed gives 48, and an open
            // 300 px keyboard gives 300.
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, paddingBottom);
            return insets;
        });

        context = this;
        // Called before AppPref is read below.
        MyApp.ensureContext(getApplicationContext());
        if (!AppPref.getIsAdfree()) {
            // Fallback: opens the next screen after 12 s unless the consent form or the ad has
            // cleared Ad_Show by then.
            new Handler(Looper.getMainLooper()).postDelayed(new OpenHomeRunnable(), 12000);
            fornpa();
        } else {
            Ad_Show = true;
            // Ad-free users skip consent and ads and only wait 3 s.
            new Handler(Looper.getMainLooper()).postDelayed(new OpenHomeRunnable(), 3000);
        }
    }

    ConsentInformation consentInformation;

    /**
     * Consent check with the under-age tag off; the form is loaded only when one is available, and
     * an unavailable form or an update error both continue to the ad step.
     */
    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdate: Form not available");
                        afternpa();
                    }
                },
                (formError) -> {
                    Log.d("CONSENT", "onConsentInfoUpdateFailure: " + formError.getMessage());
                    afternpa();
                });
    }

    private ConsentForm consentForm;

    public void loadForm() {
        // The form is shown only when consent is REQUIRED; any other status goes straight on to
        // the ads.
        UserMessagingPlatform.loadConsentForm(this,
                (consentform) -> {
                    consentForm = consentform;
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        // Keeps the 12 s fallback from navigating over the consent form.
                        Ad_Show = false;
                        consentForm.show(this,
                                (form) -> {
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                        Log.d("CONSENT", "onConsentFormDismissed: obtained");
                                        afternpa();
                                    } else {
                                        Log.d("CONSENT", "onConsentFormDismissed: reload form");
                                        // A dismissal without OBTAINED loads and checks the form
                                        // again, so it repeats until consent is obtained or the
                                        // status stops being REQUIRED.
                                        loadForm();
                                    }
                                });
                    } else {
                        // Load ads here
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not required");
                    }
                },
                (formError) -> {
                    Log.d("CONSENT", "onConsentFormLoadFailure: " + formError.getMessage());
                    afternpa();
                });
    }


    public void afternpa() {
        // A consent answer that comes after the splash has already moved on opens nothing more.
        if (isFinishing()) return;
        try {
            // Re-enabled because the consent form may have cleared it; this allows the ad to show
            // and lets the fallback timer navigate again.
            Ad_Show = true;
            // The request carries the ad unit from AdConstants.AD_Full.
            InterstitialAd.load(new AdRequest.Builder(AdConstants.AD_Full).build(), new AdLoadCallback<InterstitialAd>() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    interstitialAd.setAdEventCallback(new InterstitialAdEventCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown
                            Log.d("SplashAd", "Ad showed");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // State changes and navigation from the ad callbacks run on the UI
                            // thread.
                            runOnUiThread(() -> {
                                interstitialAd = null;
                                OpenHomeActivity();
                            });
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(FullScreenContentError error) {
                            runOnUiThread(() -> {
                                Log.e("SplashAd", "Failed to show: " + error.getMessage());
                                interstitialAd = null;
                                OpenHomeActivity();
                            });
                        }
                    });

                    // Shown only if no other path has navigated yet; clearing the flag first stops
                    // the fallback timer from opening a screen underneath the ad.
                    if (interstitialAd != null && Ad_Show) {
                        Ad_Show = false;
                        try {
                            interstitialAd.show(AppSplashActivity.this);
                        } catch (Exception e) {
                            runOnUiThread(() -> {
                                e.printStackTrace();
                                interstitialAd = null;
                                OpenHomeActivity();
                            });
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    runOnUiThread(() -> {
                        interstitialAd = null;
                        Log.e("SplashAd", "Interstitial failed to load: " + adError.getMessage());

                        // After a failed load, wait 3 s, then navigate if still allowed; for
                        // example, a failure at 3 s opens the next screen at about 6 s, before the
                        // 12 s fallback.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (Ad_Show) {
                                OpenHomeActivity();
                            }
                        }, 3000);
                    });
                }
            });
        } catch(Exception e) {
            // A synchronous failure while building or starting the load navigates at once.
            e.printStackTrace();
            interstitialAd = null;

            OpenHomeActivity();
        }
    }

    /**
     * Delayed fallback posted from onCreate; it does nothing once Ad_Show is false.
     */
    class OpenHomeRunnable implements Runnable {
        @Override
        public void run() {
            if (Ad_Show) {
                // If no ad is being shown, open the next screen
                OpenHomeActivity();
            }
        }
    }

    /**
     * Clears Ad_Show first, so the fallback runnable and the load-failure delay skip a second
     * launch. Opens Home when the terms are accepted, otherwise Disclosure. finish() removes the
     * splash from the back stack and makes later afternpa calls return early; exceptions are only
     * printed.
     */
    private void OpenHomeActivity() {
        try {
            Ad_Show = false;
            if (AppPref.IsTermsAccept(this)) {
                startActivity(new Intent(this, HomeActivity.class));
            } else {
                startActivity(new Intent(this, DisclosureActivity.class));
            }
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
