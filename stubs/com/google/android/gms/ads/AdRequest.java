/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (ad SDK, not rebuilt): an
 * empty request; no device is a test device.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public boolean isTestDevice(Context context) {
        return false;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
