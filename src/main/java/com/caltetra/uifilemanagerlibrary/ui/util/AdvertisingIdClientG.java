package com.caltetra.uifilemanagerlibrary.ui.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the device's advertising id from Google Play services.
 */
public class AdvertisingIdClientG {

    /**
     * Blocks, so it must run off the main thread. Throws when Play services is missing or the id
     * cannot be read.
     */
    public static String getGoogleAdId(Context context) throws Exception {
        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        return adInfo.getId();
    }
}
