/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not part of this project): only the members
 * that the app calls, working on this machine with no network. See AdView for the banner it shows.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        /**
         * The ids are dropped here.
         */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
