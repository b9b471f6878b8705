package com.fenvobex.storagefileassistant.accessibility;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Keeps the context and the screen that accessibility work runs for. The screen is held weakly so
 * a finished activity is not kept alive by this singleton.
 */
public class AccessibilityOperator {

    private static AccessibilityOperator mInstance;

    private Context mContext;
    private WeakReference<Activity> mActivity;

    private AccessibilityOperator() {
    }

    public static synchronized AccessibilityOperator getInstance() {
        if (mInstance == null) {
            mInstance = new AccessibilityOperator();
        }
        return mInstance;
    }

    public void init(Context context, Activity activity) {
        this.mContext = context.getApplicationContext();
        this.mActivity = new WeakReference<>(activity);
    }
}
