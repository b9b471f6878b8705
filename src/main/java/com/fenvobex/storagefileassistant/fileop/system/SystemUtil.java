package com.fenvobex.storagefileassistant.fileop.system;

import android.os.Build;

public class SystemUtil {

    /**
     * The device's model name, as the Wi-Fi discovery messages show it to other devices.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
