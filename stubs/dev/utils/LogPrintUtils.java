/*
 * Stand-in for DevAppX's dev.utils.LogPrintUtils, not served here: eTag writes an error line with
 * the throwable to the platform log.
 */
package dev.utils;

import android.util.Log;

public final class LogPrintUtils {

    private LogPrintUtils() {
    }

    public static void eTag(String tag, Throwable throwable, String message, Object... args) {
        String text = (args != null && args.length > 0) ? String.format(message, args) : message;
        Log.e(tag, text, throwable);
    }
}
