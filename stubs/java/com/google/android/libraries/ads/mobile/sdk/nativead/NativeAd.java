// Stand-in for a loaded native ad. The stand-in loader never delivers one.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public final class NativeAd {
    public enum NativeAdType {
        NATIVE
    }

    private NativeAd() {
    }

    public String getHeadline() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public void destroy() {
    }
}
