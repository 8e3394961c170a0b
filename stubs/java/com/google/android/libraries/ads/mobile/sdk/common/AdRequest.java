// Stand-in for the ads SDK's request.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest {
    protected AdRequest() {
    }

    public static final class Builder {
        /**
         * Ad unit id is dropped.
         */
        public Builder(String adUnitId) {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
