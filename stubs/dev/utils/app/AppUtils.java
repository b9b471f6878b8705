/*
 * Stand-in for DevAppX's dev.utils.app.AppUtils, not served here: the app's system services,
 * package manager, package name and shared preferences, from the application context.
 */
package dev.utils.app;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dev.DevUtils;

public final class AppUtils {

    private AppUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(String name) {
        return (T) DevUtils.getContext().getSystemService(name);
    }

    public static PackageManager getPackageManager() {
        return DevUtils.getContext().getPackageManager();
    }

    public static String getPackageName() {
        return DevUtils.getContext().getPackageName();
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return DevUtils.getContext().getSharedPreferences(name, mode);
    }
}
