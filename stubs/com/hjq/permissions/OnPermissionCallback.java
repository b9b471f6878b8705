/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback, not served here: the
 * result of a request. onGranted gets the granted permissions and whether all were granted;
 * onDenied the denied ones and whether any is denied for good ("don't ask again").
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
