/*
 * Stand-in for Google Mobile Ads' com.google.android.gms.ads.initialization.InitializationStatus
 * (ad SDK, not rebuilt): what MobileAds.initialize reports; no ad adapters.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
