package com.fenvobex.storagefileassistant.csc.entity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

/**
 * App helpers used by the app list and the dialogs.
 */
public class EngineUtils06 {

    /**
     * Opens the system App-info page of packageName (storage, clear cache, force stop ...).
     * Started from the activity when there is one, else from the context as a new task.
     */
    public static void toApplicationInfo(Context context, Activity activity, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        try {
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("EngineUtils06", "toApplicationInfo: no App-info page for " + packageName);
        }
    }
}
