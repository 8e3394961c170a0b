/*
 * Holds ad identifiers as static fields and drives the banner and native ad views for any
 * activity. The static initializer loads the native library and fills the string fields from JNI
 * getters the first time the class is used. loadBanner starts a chain on the UI thread that shows
 * a shimmer placeholder, requests an adaptive banner, and on failure retries after a delay until
 * three attempts are spent. It hides every container when there is no connection, when the user is
 * ad-free, or after the final failure. The static flags isBannerLoading and isAdViewLoaded, and
 * adView, are shared by all callers. populateMedium binds a loaded NativeAd's text assets into
 * views of a NativeAdView layout.
 */
package com.ixrevel.myworkshift.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.ixrevel.myworkshift.R;

public class AdConstants {

    private static final String TAG = "AdConstants";

    /**
     * Last banner that loaded; assigned only in onAdLoaded and never reset in this class.
     */
    public static AdView adView;
    /**
     * Filled once by the static initializer from native getters; AD_Banner is passed as the ad
     * unit id of every banner request.
     */
    public static String AD_Full,AD_Banner,AD_Native,AD_AppOpen,BASE_URL;
    /**
     * Single-element array holding the value returned by the native publisher getter.
     */
    public static String[] publisherIds;

    public static int adCount = 0;
    public static int adLimit = 5;
    public static int adShown = 0;

    /**
     * Total loads per loadBanner call, counting the first; attempt runs 1, 2, 3, so there are at
     * most two retries.
     */
    private static final int MAX_LOAD_ATTEMPTS = 3;
    /**
     * Milliseconds waited on the main looper before each retry.
     */
    private static final long RETRY_DELAY = 3000;
    /**
     * True only while a banner from this class is attached and shown; cleared on any failure, on
     * no connection and in the ad-free state.
     */
    public static boolean isAdViewLoaded = false;
    /**
     * Guards against overlapping requests. It is set when a request starts and cleared by its
     * callback or by an exception, and it is only touched on the UI thread.
     */
    private static boolean isBannerLoading = false;

    static {
        // Must run before the native getters below, since they are bound from this library; if
        // loading fails, the class cannot initialise.
        System.loadLibrary("native-lib");
        AD_Full = strADFULL();
        AD_Banner = strADBANNER();
        AD_Native = strADNATIVE();
        AD_AppOpen = strAdOpenApp();
        BASE_URL = strBaseUrl();
        publisherIds = new String[]{strPUBLISHERID()};
    }
    /**
     * Always starts at attempt 1, so any banner already in frmBanner is destroyed before the new
     * request. frmShimmer may be null; frmContainer and frmBanner must not be.
     */
    public static void loadBanner(final Activity activity, final FrameLayout frmContainer,
                                  final FrameLayout frmShimmer, final FrameLayout frmBanner) {
        loadBannerInternal(activity, frmContainer, frmShimmer, frmBanner, 1);
    }

    /**
     * All work runs inside runOnUiThread, so the shared flags and views are changed on one thread
     * whatever thread the caller is on. The 1-based attempt decides both whether the old banner is
     * cleared and whether a failure retries.
     */
    private static void loadBannerInternal(final Activity activity, final FrameLayout frmContainer,
                                           final FrameLayout frmShimmer, final FrameLayout frmBanner,
                                           final int attempt) {
        activity.runOnUiThread(() -> {
            // A finishing activity ends the chain and frees the guard so a later screen can load.
            if (activity.isFinishing() || activity.isDestroyed()) {
                isBannerLoading = false;
                return;
            }

            // A second call made while a load is running is dropped, not queued.
            if (isBannerLoading) {
                Log.d(TAG, "Banner request already in progress");
                return;
            }

            // No connection or an ad-free user collapses every container and stops the shimmer,
            // with no request and no retry.
            if (!InternetCheck.isConnected(activity) || AppPref.getIsAdfree()) {
                isBannerLoading = false;
                isAdViewLoaded = false;
                frmContainer.setVisibility(View.GONE);
                frmBanner.setVisibility(View.GONE);
                if (frmShimmer != null) {
                    if (frmShimmer instanceof ShimmerFrameLayout) {
                        ((ShimmerFrameLayout) frmShimmer).stopShimmer();
                    }
                    frmShimmer.setVisibility(View.GONE);
                }
                return;
            }

            // Wrapped so that any exception from building the view or the request hides the ad
            // area instead of propagating.
            try {
                isBannerLoading = true;

                // The container and placeholder are shown before the request, so the space is
                // reserved while loading.
                frmContainer.setVisibility(View.VISIBLE);
                if (frmShimmer != null) {
                    frmShimmer.setVisibility(View.VISIBLE);
                    if (frmShimmer instanceof ShimmerFrameLayout) {
                        ((ShimmerFrameLayout) frmShimmer).startShimmer();
                    }
                }

                // Only the first attempt removes the old banner; on retries the failed view was
                // already destroyed in onAdFailedToLoad.
                if (attempt == 1) {
                    destroyExistingBanner(frmBanner);
                }

                // A fresh AdView is made for each attempt and attached to frmBanner only after it
                // loads.
                final AdView newAdView = new AdView(activity);
                AdSize adSize = getAdSize(activity);

                BannerAdRequest adRequest = new BannerAdRequest.Builder(AD_Banner, adSize).build();

                // Each callback goes back through runOnUiThread before it touches views or the
                // shared flags.
                newAdView.loadAd(adRequest, new AdLoadCallback<BannerAd>() {
                    @Override
                    public void onAdLoaded(BannerAd bannerAd) {
                        activity.runOnUiThread(() -> {
                            // Cleared before the finishing check so that a closed activity does
                            // not leave the guard stuck.
                            isBannerLoading = false;
                            if (activity.isFinishing() || activity.isDestroyed()) return;

                            // Any leftover child is removed, so frmBanner holds exactly the new
                            // banner.
                            frmBanner.removeAllViews();
                            frmBanner.addView(newAdView);
                            adView = newAdView;
                            isAdViewLoaded = true;

                            if (frmShimmer != null) {
                                if (frmShimmer instanceof ShimmerFrameLayout) {
                                    ((ShimmerFrameLayout) frmShimmer).stopShimmer();
                                }
                                frmShimmer.setVisibility(View.GONE);
                            }

                            frmBanner.setVisibility(View.VISIBLE);
                            frmContainer.setVisibility(View.VISIBLE);
                            Log.d("banner", "Ad loaded successfully");
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The code and message are read in the callback and captured for the
                        // UI-thread block.
                        int errorCode = loadAdError.getCode().getValue();
                        String errorMsg = loadAdError.getMessage();

                        activity.runOnUiThread(() -> {
                            // The guard is released before a retry is scheduled, so the delayed
                            // call below passes the in-progress check.
                            isBannerLoading = false;
                            isAdViewLoaded = false;
                            // The failed view was never attached, so it is destroyed here rather
                            // than by destroyExistingBanner.
                            newAdView.destroy();

                            if (activity.isFinishing() || activity.isDestroyed()) return;

                            Log.d("banner", "Ad failed to load: " + errorCode);
                            Log.e(TAG, "Banner error code: " + errorCode + " | Message: " + errorMsg);

                            // Retry logic for ALL error codes
                            if (attempt < MAX_LOAD_ATTEMPTS) {
                                // Example: attempt 1 fails, attempt 2 runs 3000 ms later, then
                                // attempt 3; a failure on attempt 3 takes the else branch. The
                                // shimmer is shown again while waiting.
                                if (frmShimmer != null) {
                                    frmShimmer.setVisibility(View.VISIBLE);
                                    if (frmShimmer instanceof ShimmerFrameLayout) {
                                        ((ShimmerFrameLayout) frmShimmer).startShimmer();
                                    }
                                }
                                frmBanner.setVisibility(View.GONE);

                                final int nextAttempt = attempt + 1;
                                // The activity is checked again when the delay ends, because it
                                // may have closed during the wait.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                                        loadBannerInternal(activity, frmContainer, frmShimmer, frmBanner, nextAttempt);
                                    }
                                }, RETRY_DELAY);
                            } else {
                                // Max attempts reached, hide everything
                                isBannerLoading = false;
                                isAdViewLoaded = false;

                                if (frmShimmer != null) {
                                    if (frmShimmer instanceof ShimmerFrameLayout) {
                                        ((ShimmerFrameLayout) frmShimmer).stopShimmer();
                                    }
                                    frmShimmer.setVisibility(View.GONE);
                                }
                                frmBanner.setVisibility(View.GONE);
                                frmContainer.setVisibility(View.GONE);
                                Log.d("banner", "Max retry limit reached. Stopping attempts.");
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // Same cleanup as the final-failure branch: clear both flags and collapse all
                // three views.
                isBannerLoading = false;
                isAdViewLoaded = false;
                Log.e(TAG, "Banner loading error", e);
                if (frmShimmer != null) {
                    if (frmShimmer instanceof ShimmerFrameLayout) {
                        ((ShimmerFrameLayout) frmShimmer).stopShimmer();
                    }
                    frmShimmer.setVisibility(View.GONE);
                }
                frmBanner.setVisibility(View.GONE);
                frmContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Destroys every AdView child, walking from the last index, then removes all children,
     * including views that are not ads. Errors are logged and swallowed so the new load still goes
     * ahead.
     */
    private static void destroyExistingBanner(FrameLayout frmBanner) {
        try {
            for (int i = frmBanner.getChildCount() - 1; i >= 0; i--) {
                View child = frmBanner.getChildAt(i);
                if (child instanceof AdView) {
                    ((AdView) child).destroy();
                }
            }
            frmBanner.removeAllViews();
        } catch (Exception e) {
            Log.e(TAG, "Error destroying old banner", e);
        }
    }

    /**
     * Converts the screen width from pixels to dp and asks for an anchored adaptive size for the
     * current orientation. Example: 1080 px at density 2.625 gives 411.43, which the int cast cuts
     * to 411 dp.
     */
    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Returns silently on a null ad or view. Otherwise the binding is posted to the main looper,
     * so it runs later even when called on the UI thread. The layout is expected to contain the
     * contentad_ ids used below; a missing body, call-to-action or advertiser view is skipped.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd == null || adView == null) return;

        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Asset views are assigned by id first, so the getters below return these views.
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.contentad_logo));
                adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

                // The headline is only ever set, never hidden; a null headline leaves the view's
                // existing text.
                if (nativeAd.getHeadline() != null && adView.getHeadlineView() instanceof TextView) {
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                }
                // Body, call to action and advertiser all follow one rule: shown with text when
                // the ad supplies a value, hidden when it is null.
                if (nativeAd.getBody() != null && adView.getBodyView()!=null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    if (adView.getBodyView() instanceof TextView) {
                        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    }
                }else {
                    if (adView.getBodyView()!=null) {
                        adView.getBodyView().setVisibility(View.GONE);
                    }
                }

                if (nativeAd.getCallToAction() != null && adView.getCallToActionView()!=null) {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    if (adView.getCallToActionView() instanceof TextView) {
                        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                }else {
                    if (adView.getCallToActionView()!=null) {
                        adView.getCallToActionView().setVisibility(View.GONE);
                    }
                }

                if (nativeAd.getAdvertiser() != null && adView.getAdvertiserView()!=null) {
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    if (adView.getAdvertiserView() instanceof TextView) {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    }
                }else {
                    if (adView.getAdvertiserView()!=null) {
                        adView.getAdvertiserView().setVisibility(View.GONE);
                    }
                }

                // registerNativeAd comes last, after every asset view is assigned and filled, with
                // contentad_image passed as the media view.
                MediaView mediaView = adView.findViewById(R.id.contentad_image);
                adView.registerNativeAd(nativeAd, mediaView);
            } catch (Exception e) {
                // Failures are only logged; the ad view keeps whatever partial state it reached.
                Log.e(TAG, "Error populating native ad", e);
            }
        });
    }

    // JNI methods
    private static native String strADNATIVE();

    private static native String strAdOpenApp();

    /**
     * Implemented in native-lib. The public getters can also be called from other classes, while
     * the private ones are used only by the static initializer.
     */
    public static native String strADFULL();
    public static native String strADBANNER();
    public static native String strPUBLISHERID();
    private static native String strBaseUrl();
}
