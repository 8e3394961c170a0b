// Stand-in for the ads SDK's video options.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * The muted flag is dropped.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
