/*
 * Stand-in for XXPermissions' com.hjq.permissions.PermissionFragment, not served here: a headless
 * platform fragment that asks for the missing permissions, the special ones on their settings
 * screens (startActivityForResult) and the rest with the platform's requestPermissions. When done
 * it checks every permission again (so grants made anywhere count), removes itself, and hands
 * granted (with "all") and denied (with "never": denied without a rationale to show) to the
 * interceptor.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Four flags carry one request across callbacks: started makes the first onResume begin it,
 * askedSpecial limits each special permission to one settings screen, awaitingSpecial lets
 * onActivityResult or a later onResume move on, and runtimeAsked limits the runtime request to one
 * round. Request codes come from a shared counter; the first code given is 0x2F01, and after
 * 0xFF00 it wraps back to 0x2F00. Both result callbacks ignore any code that is not this
 * fragment's own.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static int sNextCode = 0x2F00;

    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private final int requestCode = nextCode();
    private final Set<String> askedSpecial = new LinkedHashSet<>();
    private boolean started;
    private boolean awaitingSpecial;
    private boolean runtimeAsked;

    private static synchronized int nextCode() {
        sNextCode = sNextCode >= 0xFF00 ? 0x2F00 : sNextCode + 1;
        return sNextCode;
    }

    public static void beginRequest(Activity activity, ArrayList<String> permissions,
                                    IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions == null) {
            // Re-created by the system without a request: nothing to do.
            detach();
            return;
        }
        if (!started) {
            started = true;
            next();
        } else if (awaitingSpecial) {
            // Back from a settings screen without a result.
            awaitingSpecial = false;
            next();
        }
    }

    /** Asks for the next missing special permission, then for the runtime ones, then reports. */
    private void next() {
        Activity activity = getActivity();
        if (activity == null) return;
        for (String name : permissions) {
            if (XXPermissions.isSpecial(name) && !askedSpecial.contains(name) && !XXPermissions.isGranted(activity, name)) {
                askedSpecial.add(name);
                try {
                    awaitingSpecial = true;
                    startActivityForResult(XXPermissions.settingsIntent(activity, name), requestCode);
                    return;
                } catch (ActivityNotFoundException e) {
                    awaitingSpecial = false;
                }
            }
        }
        if (!runtimeAsked) {
            runtimeAsked = true;
            Set<String> ask = new LinkedHashSet<>();
            for (String name : permissions) {
                if (XXPermissions.isSpecial(name)) continue;
                for (String runtime : XXPermissions.runtimeNames(name)) {
                    if (!XXPermissions.isGranted(activity, runtime)) ask.add(runtime);
                }
            }
            if (!ask.isEmpty()) {
                requestPermissions(ask.toArray(new String[0]), requestCode);
                return;
            }
        }
        report(activity);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        if (code != requestCode || !awaitingSpecial) return;
        awaitingSpecial = false;
        next();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] names, int[] grantResults) {
        if (code != requestCode) return;
        Activity activity = getActivity();
        if (activity != null) report(activity);
    }

    private void report(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String name : permissions) {
            if (XXPermissions.isGranted(activity, name)) {
                granted.add(name);
                continue;
            }
            denied.add(name);
            if (!XXPermissions.isSpecial(name)) {
                for (String runtime : XXPermissions.runtimeNames(name)) {
                    if (!XXPermissions.isGranted(activity, runtime)
                            && !activity.shouldShowRequestPermissionRationale(runtime)) {
                        never = true;
                    }
                }
            }
        }
        detach();
        if (!granted.isEmpty()) interceptor.grantedPermissions(activity, callback, granted, denied.isEmpty());
        if (!denied.isEmpty()) interceptor.deniedPermissions(activity, callback, denied, never);
    }

    private void detach() {
        if (isAdded()) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
