/*
 * Gives screen heights in pixels for an Activity; getContentHeight falls back on
 * getStatusBarHeight when the content view has not been laid out yet.
 */
package com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * 屏幕区域尺寸：状态栏高度、内容区高度（px）
 */
public class OsUtils {

    /**
     * 状态栏高度(px)，取系统dimen "status_bar_height"；取不到时为窗口可见区域的顶部偏移
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, so only a positive id is read.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * 内容区（android.R.id.content）的高度(px)；尚未布局时为窗口可见区域高度减去状态栏
     */
    public static int getContentHeight(Activity activity) {
        View content = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int height = frame.height();
        // A top of 0 means the visible frame starts under the status bar, so the bar is taken off:
        // a frame 1920 high with a 72 px bar gives 1848.
        if (frame.top == 0) {
            height = height - getStatusBarHeight(activity);
        }
        return height;
    }
}
