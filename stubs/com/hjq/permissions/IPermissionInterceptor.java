/*
 * Stand-in for XXPermissions' com.hjq.permissions.IPermissionInterceptor, not served here: the
 * hooks around a request. The defaults start the platform request at once and hand the results
 * straight to the callback; an app interceptor (csc.PermissionInterceptor) overrides them.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {

    default void requestPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions) {
        PermissionFragment.beginRequest(activity, new ArrayList<>(permissions), this, callback);
    }

    default void grantedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean all) {
        if (callback != null) callback.onGranted(permissions, all);
    }

    default void deniedPermissions(Activity activity, OnPermissionCallback callback, List<String> permissions, boolean never) {
        if (callback != null) callback.onDenied(permissions, never);
    }
}
