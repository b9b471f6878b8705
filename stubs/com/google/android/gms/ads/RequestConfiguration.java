/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.RequestConfiguration (ad SDK, not
 * rebuilt): the test device ids are taken and unused.
 */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
