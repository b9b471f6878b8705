/*
 * Holds a tag constant and a static printLog method taking one string.
 */
package com.fenvobex.storagefileassistant.utils;

public class AccessibilityLog {
    private static final String TAG = "AccessibilityService";
    public static void printLog(String log) {
    }
}
