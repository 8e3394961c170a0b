// Stand-in for the Google Mobile Ads next-gen SDK (not rebuilt here): initialisation completes at
// once, and every ad load in this package fails with a no-fill error.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationConfig config) {
    }
}
