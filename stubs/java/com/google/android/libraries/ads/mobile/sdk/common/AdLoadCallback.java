// Stand-in for the ads SDK's load callback; the stand-in loaders only ever call onAdFailedToLoad.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
