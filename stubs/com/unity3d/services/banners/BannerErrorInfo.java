/*
 * Stand-in for Unity Ads' com.unity3d.services.banners.BannerErrorInfo (ad SDK, not rebuilt): why
 * a banner did not load.
 */
package com.unity3d.services.banners;

public class BannerErrorInfo {

    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "BannerErrorInfo: " + errorMessage;
    }
}
