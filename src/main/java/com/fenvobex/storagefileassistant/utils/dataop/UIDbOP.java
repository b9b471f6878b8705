/*
 * Restarts the app via RestartAPPTool.restartAPP_judge, passing 100 ms, a delay only its
 * pre-Android-10 alarm path uses.
 */
package com.fenvobex.storagefileassistant.utils.dataop;

import android.app.Activity;
import android.content.Context;

public class UIDbOP {

    /**
     * 重启app
     * @param context
     * @param mainActivity
     */
    public static void RestApp_general(Context context, Activity mainActivity){

        RestartAPPTool.restartAPP_judge(context, mainActivity, 100);

    }

}
