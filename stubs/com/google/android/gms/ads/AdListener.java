/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (ad SDK, not rebuilt; the
 * served play-services-ads 19.0.1 has no onAdFailedToLoad(LoadAdError), which the app overrides).
 * The stand-in AdView only ever calls onAdFailedToLoad.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
