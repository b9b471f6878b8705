/*
 * Stand-in for DevAppX's dev.DevUtils, not served here: the application and its context for the
 * dev.utils.* stand-ins. It hands on to the platform's current application, else to utilcode's
 * Utils.getApp() (served).
 */
package dev;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class DevUtils {

    private static Application sApplication;

    private DevUtils() {
    }

    /** Optional: remembers the application (the stand-ins also find it without this). */
    public static void init(Context context) {
        sApplication = (Application) context.getApplicationContext();
        Utils.init(sApplication);
    }

    public static Application getApplication() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (Exception ignored) {
        }
        return sApplication != null ? sApplication : Utils.getApp();
    }

    public static Context getContext() {
        return getApplication();
    }
}
