/*
 * Stand-in for Unity Ads (com.unity3d.ads.UnityAds), an ad SDK not rebuilt: initialising does
 * nothing, no ad is ever ready, and show() shows nothing.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
