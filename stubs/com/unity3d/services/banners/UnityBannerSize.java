/*
 * Stand-in for Unity Ads' com.unity3d.services.banners.UnityBannerSize (ad SDK, not rebuilt): the
 * size is taken and unused, as no banner is ever shown.
 */
package com.unity3d.services.banners;

public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
