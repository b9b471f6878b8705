/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (ad SDK, not rebuilt):
 * initialising contacts nothing and reports completion at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** Taken and unused: no ad is ever requested. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
