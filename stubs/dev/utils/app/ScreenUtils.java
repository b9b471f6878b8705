/*
 * Stand-in for DevAppX's dev.utils.app.ScreenUtils, not served here: screen size and navigation
 * bar, handed on to utilcode's ScreenUtils and BarUtils (served).
 */
package dev.utils.app;

import com.blankj.utilcode.util.BarUtils;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    public static int getNavigationBarHeight() {
        return BarUtils.getNavBarHeight();
    }

    public static boolean checkDeviceHasNavigationBar() {
        return BarUtils.isSupportNavBar();
    }
}
