/*
 * Detects whether the screen has a display cutout. On API 28 and above, hasNotchInScreen asks the
 * decor view's root window insets for a DisplayCutout. Below that, it picks one of five private
 * helpers by a case-insensitive match on Build.MANUFACTURER, each probing a vendor class, field,
 * system feature or system property. An empty or unknown manufacturer, and any exception, give
 * false, so callers always get a plain boolean with no error path.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UO_NotchUtils {
    //判断华为手机是否有刘海
    private static boolean hasNotchHw(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader classLoader = activity.getClassLoader();
            Class reflexHwUtilsClass = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method reflexHwUtilsMethod = reflexHwUtilsClass.getMethod("hasNotchInScreen");
            // The method is static, so the class object passed as receiver is ignored; any failure
            // to load or invoke the method leaves ret false.
            ret = (Boolean) reflexHwUtilsMethod.invoke(reflexHwUtilsClass);//利用反射
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 是否存在刘海屏幕
     * @param activity
     * @return
     */
    public static boolean hasNotchInScreen(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Any exception while reading the insets or the cutout is caught below and
                // reported as false.
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                // A non-null cutout is enough; its size and position are not examined.
                return displayCutout != null;
            } else {
                String manufacturer = Build.MANUFACTURER; //获取当前手机制造商
                if (TextUtils.isEmpty(manufacturer)) {
                    return false; //此处是为了防止产生空指针
                }
                if (manufacturer.equalsIgnoreCase("HUAWEI")){ //忽略大小写比较
                    return hasNotchHw(activity);
                } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                    return hasNotchXiaoMi(activity);
                } else if (manufacturer.equalsIgnoreCase("oppo")) {
                    return hasNotchOPPO(activity);
                } else if (manufacturer.equalsIgnoreCase("vivo")) {
                    return hasNotchVIVO(activity);
                } else if (manufacturer.equalsIgnoreCase("meizu")) {
                    return hasNotchMeizu(activity);
                } else {
                    return false; //其她手机不清楚
                }
            }
        } catch (Exception e) {
            // Failures that no helper catches itself, such as one from the system-feature lookup
            // in hasNotchOPPO, end here as false after being logged.
            UIFileOP_GeneralMethod.log_I("TAG", "e.getMessage()=" + e.getMessage());
            return false;
        }
    }

    //判定魅族手机是否刘海屏
    private static boolean hasNotchMeizu(Activity activity) {
        try {
            Class clazz = Class.forName("flyme.config.FlymeFeature");
            Field field = clazz.getDeclaredField("IS_FRINGE_DEVICE");
            // The static field is read with a null receiver; a missing class or field, or a null
            // value failing to unbox, falls through to false.
            return (Boolean) field.get(null);
        } catch (Exception e) {
        }
        return false;
    }

    //判定oppo手机是否有刘海
    private static boolean hasNotchOPPO(Activity activity) {
        // The presence of the system feature alone decides the result; there is no try here, so a
        // failure reaches the catch in hasNotchInScreen.
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    //判断手机是否有刘海 vivo手机使用该方法即可
    private static boolean hasNotchVIVO(Activity activity) {
        boolean ret = false;
        try {
            Class ftFeature = Class.forName("android.util.FtFeature");//利用反射
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            // The flag constant is passed as given, and the boolean result unboxes into ret; any
            // failure prints a stack trace and leaves ret false.
            ret = (boolean) method.invoke(ftFeature, 0x00000020);//判定是否有刘海
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    //小米手机是否有刘海
    private static boolean hasNotchXiaoMi(Activity activity) {
        boolean ret = false;
        try {
            Class persistentSystemPropertyClazz = Class.forName("android.os.SystemProperties"); //利用反射
            Method method = persistentSystemPropertyClazz.getMethod("getInt", String.class, int.class);
            // Reads an integer system property, default 0, through the hidden SystemProperties
            // class; only the value 1 counts, so an absent property (0) or any other value gives
            // false.
            ret = ((Integer) method.invoke(persistentSystemPropertyClazz, "ro.miui.notch", 0) == 1);//判定是否有刘海
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
