/*
 * Application subclass that, when created, stores itself in static fields, initializes the Google
 * Mobile Ads SDK with the app id string resource, and starts an AppOpenManager unless AppPref
 * reports the ad-free state. Static accessors let other code reach the application context without
 * holding a reference to it.
 */
package com.ixrevel.myworkshift;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.ixrevel.myworkshift.utils.AppOpenManager;
import com.ixrevel.myworkshift.utils.AppPref;

public class MyApp extends Application {
    private static MyApp mInstance;
    private static Context mContext;


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = this;

        // Initialize the Google Mobile Ads SDK.
        InitializationConfig initializationConfig =
                new InitializationConfig.Builder(getString(R.string.strAdsAppId)).build();

        MobileAds.initialize(mContext, initializationConfig);

        if (!AppPref.getIsAdfree()) {
            new AppOpenManager(this);
        }
    }

    public static Context getContext() {
        // Lazily fall back to the application instance's context.
        if (mContext == null && mInstance != null) {
            mContext = mInstance.getApplicationContext();
        }
        return mContext;
    }

    /**
     * Sets the shared context only while it is still null, storing the application context of the
     * argument; a null argument or an already set context leaves it unchanged.
     */
    public static void ensureContext(Context context) {
        if (mContext == null && context != null) {
            mContext = context.getApplicationContext();
        }
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }
}
