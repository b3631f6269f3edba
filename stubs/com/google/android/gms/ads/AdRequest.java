/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest: there is no ad server here, so a request
 * carries nothing. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The id is ignored here, while the SDK's builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
