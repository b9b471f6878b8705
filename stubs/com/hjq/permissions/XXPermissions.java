/*
 * Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), not served here. Checks go to the
 * platform: checkSelfPermission for runtime permissions; for MANAGE_EXTERNAL_STORAGE (API 30+;
 * below it, read and write storage) and usage access, the app-op the platform grants them by.
 * request() runs through the interceptor (setInterceptor, else the defaults) and a headless
 * PermissionFragment that asks the platform (requestPermissions, or the settings screen for the
 * special ones).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private static IPermissionInterceptor sInterceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** The interceptor every later request goes through. */
    public static void setInterceptor(IPermissionInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    /** Reports at once when all are granted; otherwise asks through the interceptor. */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context");
        }
        IPermissionInterceptor interceptor = sInterceptor != null ? sInterceptor : new IPermissionInterceptor() {
        };
        List<String> list = new ArrayList<>(permissions);
        if (isGranted(activity, list.toArray(new String[0]))) {
            interceptor.grantedPermissions(activity, callback, list, true);
        } else {
            interceptor.requestPermissions(activity, callback, list);
        }
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!isGrantedOne(context, name)) return false;
        }
        return true;
    }

    private static boolean isGrantedOne(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // What Environment.isExternalStorageManager() decides, read for this app directly.
                int mode = appOpMode(context, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
                return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT
                        && ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED);
            }
            return isGranted(context, Permission.Group.STORAGE);
        }
        if (Permission.PACKAGE_USAGE_STATS.equals(name)) {
            int mode = appOpMode(context, AppOpsManager.OPSTR_GET_USAGE_STATS);
            return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT
                    && ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED);
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressWarnings("deprecation")
    private static int appOpMode(Context context, String op) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOps.unsafeCheckOpNoThrow(op, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
    }

    /** Opens the settings screen that grants the first missing one of these, else the app's details page. */
    public static void startPermissionActivity(Activity activity, List<String> names) {
        Intent intent = null;
        if (names != null) {
            for (String name : names) {
                if (isSpecial(name) && !isGranted(activity, name)) {
                    intent = settingsIntent(activity, name);
                    break;
                }
            }
        }
        if (intent == null) intent = settingsIntent(activity, null);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(settingsIntent(activity, null));
        }
    }

    /** Granted on a settings screen rather than by the runtime request. */
    static boolean isSpecial(String name) {
        return Permission.PACKAGE_USAGE_STATS.equals(name)
                || (Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    /** What the runtime request asks for in place of this name. */
    static List<String> runtimeNames(String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) return Arrays.asList(Permission.Group.STORAGE);
        return Arrays.asList(name);
    }

    static Intent settingsIntent(Context context, String name) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
        }
        if (Permission.PACKAGE_USAGE_STATS.equals(name)) {
            return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
