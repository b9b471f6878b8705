/*
 * Declares a broadcast receiver whose onReceive has an empty body, so it does nothing with any
 * intent.
 */
package com.fenvobex.storagefileassistant.fileop.internet.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class mBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
