/*
 * Shows or hides the status and navigation bars together through the window's insets controller.
 * Hiding also sets the behaviour that lets an edge swipe bring the bars back for a short time.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * API 30起用WindowInsetsController显示或隐藏系统栏（状态栏+导航栏）；
 * 隐藏时系统栏可由边缘滑动临时唤出
 */
public class MyJavaCallerKT {

    public static void MyJavaCallerKT_window_SetUI(Window window, boolean isHide) {
        // Below API 30 (R), or with no window, nothing happens, because getInsetsController does
        // not exist on older platforms.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        WindowInsetsController controller = window.getInsetsController();
        if (controller == null) {
            return;
        }
        if (isHide) {
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }
    }
}
