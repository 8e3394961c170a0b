/*
 * Shows an app-open ad whenever the process returns to the foreground, loading one in advance and
 * tracking which activity can host it. The constructor registers for activity callbacks, which
 * keep currentActivity pointing at the last activity started or resumed, and for process lifecycle
 * events, whose onStart triggers showAdIfAvailable. A show attempt with no loaded ad only starts
 * fetchAd, so that visit shows nothing and a later return to the foreground can use the result.
 * After an ad is dismissed or fails, the next load begins.
 */
package com.ixrevel.myworkshift.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Implements {@link Application.ActivityLifecycleCallbacks} and {@link
 * DefaultLifecycleObserver} to show app open ads when the app moves to the foreground.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so every instance shares this showing state. It becomes true only when the SDK
     * reports that the ad is on screen.
     */
    private static boolean isShowingAds = false;

    public static native String StrADOpen();
    static {
        // The static block comes before AD_OPEN, and static initializers run in source order, so
        // the library is loaded before StrADOpen is called.
        System.loadLibrary("native-lib");
    }
    /**
     * The ad unit id comes from the native method when the class loads.
     */
    public static String AD_OPEN = StrADOpen();
    private final Application myApplication;
    /**
     * Holds at most one loaded ad; null means none is ready, which is what isAdAvailable tests.
     */
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;

    /**
     * Prevents overlapping loads; it is reset in both load callbacks and when the load call
     * throws.
     */
    private boolean isLoadingAd = false;

    /**
     * All registration happens here, so an instance must be created for any ad to appear.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        showAdIfAvailable();
    }


    public void fetchAd() {
        // Returns early while an ad is held or a load is in flight, so repeated returns to the
        // foreground start at most one request.
        if (isAdAvailable() || isLoadingAd) {
            return;
        }

        isLoadingAd = true;

        try {
            AppOpenAd.load(
                    new AdRequest.Builder(AD_OPEN).build(),
                    new AdLoadCallback<AppOpenAd>() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            isLoadingAd = false;
                            appOpenAd = ad;
                            Log.d(LOG_TAG, "App Open Ad loaded successfully");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            isLoadingAd = false;
                            appOpenAd = null;
                            Log.e(LOG_TAG, "App Open Ad failed to load: " + adError.getMessage());
                        }
                    });
        } catch (Exception e) {
            // A failure thrown by the load call also clears the flag; otherwise no later fetch
            // could start.
            isLoadingAd = false;
            appOpenAd = null;
            Log.e(LOG_TAG, "Error while loading App Open Ad", e);
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */

    public void showAdIfAvailable() {
        if(isShowingAds){
            Log.d(LOG_TAG, "An App Open Ad is already showing.");
            return;
        }

        // Ad-free users return before any load, so no request is made for them.
        if(AppPref.getIsAdfree()){
            return;
        }


        // This attempt shows nothing; the load runs in the background for a later visit.
        if (!isAdAvailable()) {
            Log.d(LOG_TAG, "App Open Ad is not ready. Loading a new ad.");
            fetchAd();
            return;
        }

        // Only the activity callbacks below set currentActivity; before any activity starts, or
        // after the current one is destroyed, the ad has no host.
        if(currentActivity == null){
            Log.d(LOG_TAG, "Current Activity is null.");
            return;
        }

        if(currentActivity.isFinishing()){
            Log.d(LOG_TAG, "Current Activity is finishing.");
            return;
        }

        final AppOpenAd adToShow = appOpenAd;
        appOpenAd = null; // Clear the ad after reference is taken to prevent reuse

        try {
            // The event callback is attached before show, so the first events are not missed.
            adToShow.setAdEventCallback(new AppOpenAdEventCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAds = true;
                    Log.d(LOG_TAG, "App Open Ad showed successfully");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull FullScreenContentError adError) {
                    isShowingAds = false;
                    Log.e(LOG_TAG, "App Open Ad failed to show: " + adError.getMessage());
                    fetchAd(); // Load next ad
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    isShowingAds = false;
                    Log.d(LOG_TAG, "App Open Ad dismissed");
                    fetchAd(); // Load next ad


                }

                @Override
                public void onAdImpression() {
                    Log.d(LOG_TAG, "App Open Ad impression recorded");
                }
            });

            adToShow.show(currentActivity);
        } catch (Exception e) {
            // Clears the flag and preloads the next ad, the same as when the SDK reports a failed
            // show.
            isShowingAds = false;
            Log.e(LOG_TAG, "Error while showing App Open Ad", e);
            fetchAd(); // Load next ad
        }
    }



    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }


    /**
     * Only the started, resumed and destroyed callbacks do anything; the rest are empty.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both start and resume record the activity, so the last one to come forward hosts the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compares by identity, so destroying an older activity behind the current one keeps the
        // reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
