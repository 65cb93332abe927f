/*
 * Stand-in for the ads SDK's ad request (the ads SDK is not served here and ad services are not
 * rebuilt). It is sent nowhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
