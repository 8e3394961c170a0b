// Stand-in for the ads SDK's native ad request.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.VideoOptions;

import java.util.List;

public final class NativeAdRequest extends AdRequest {
    private NativeAdRequest() {
    }

    public static final class Builder {
        /**
         * Ad unit id and types are dropped, as are video options.
         */
        public Builder(String adUnitId, List<NativeAd.NativeAdType> types) {
        }

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest();
        }
    }
}
