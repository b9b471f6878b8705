/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (ad SDK, not rebuilt;
 * missing from the served 19.0.1): why no ad was loaded.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
