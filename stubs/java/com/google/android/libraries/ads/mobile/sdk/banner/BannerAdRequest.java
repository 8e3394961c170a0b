// Stand-in for the ads SDK's banner request.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

public final class BannerAdRequest extends AdRequest {
    private BannerAdRequest() {
    }

    public static final class Builder {
        /**
         * Ad unit id and size are dropped.
         */
        public Builder(String adUnitId, AdSize adSize) {
        }

        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
