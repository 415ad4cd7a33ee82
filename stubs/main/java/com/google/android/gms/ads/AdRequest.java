/* Stand-in for the ad service's request (Google Mobile Ads), which cannot be had here. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The device is ignored.
         */
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
