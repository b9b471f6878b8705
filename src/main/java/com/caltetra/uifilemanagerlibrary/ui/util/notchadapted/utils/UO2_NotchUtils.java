/*
 * Decides whether the screen has a notch or punch hole and, if it does, lets the window lay its
 * content into the cutout on the short edges. The check that drives the layout goes through
 * UO_NotchUtils with the activity. A separate reflective query asks the Huawei system class
 * directly.
 */
package com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.UO_NotchUtils;

import java.lang.reflect.Method;

/**
 * 刘海/打孔屏适配：检测是否有刘海，并让窗口内容延伸到刘海区域
 */
public class UO2_NotchUtils {

    /**
     * 是否为刘海/打孔屏（API 28起看DisplayCutout，之前按厂商判断）
     */
    public static boolean hasNotch_IsOK(Context context, Activity activity) {
        if (activity == null) {
            return false;
        }
        return UO_NotchUtils.hasNotchInScreen(activity);
    }

    /**
     * 华为手机是否有刘海（非华为机型或查询失败时为false）
     */
    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> hwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the class object passed as receiver is ignored. A missing
            // class or method, or a null result that fails to unbox, lands in the catch and gives
            // false.
            ret = (Boolean) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * API 28起：有刘海时窗口内容延伸到短边的刘海区域（LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES）
     */
    public static void Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix(Context context, Activity activity, Window window, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix--1，CallerType=" + CallerType);
        // Below API 28 (P) there is no cutout mode to set, so the method returns, as it does with
        // no window or no notch.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        if (!hasNotch_IsOK(context, activity)) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Writing the params back with setAttributes is what makes the window apply the new cutout
        // mode.
        window.setAttributes(lp);
    }
}
