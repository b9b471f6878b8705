package com.fenvobex.storagefileassistant.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Static helpers that show a platform Toast on the main thread, joining all string arguments with
 * a trailing space after each.
 */
public class ToastUtil {

    private static Handler handler;

    private static boolean isLong;

    /**
     * 多个参数拼接成一个字符串
     * @param context
     * @param strings
     */
    private static void makeText(Context context, String... strings) {
        makeText(context, isLong, strings);
    }

    private static void makeText(Context context, boolean isLong, String... strings) {
        StringBuilder msg = new StringBuilder();
        for (String string : strings) {
            // Null arguments are shown as " *null* " rather than dropped, so ("a", null) becomes
            // "a  *null*  ".
            msg.append(string != null ? string.toString() : " *null* ").append(" ");
        }
        if (isLong) {
            Toast.makeText(context, msg.toString(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, msg.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示toast 异步更新
     * @param context
     * @param strings
     */
    public static void toast(final Context context, final String... strings) {
        // The Handler is created on first use and bound to the main looper, so callers on any
        // thread can post toasts.
        final boolean longFlag = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                makeText(context, longFlag, strings);
            }
        });
    }

    /**
     * 长显 弹窗
     * @param context
     * @param strings
     */
    public static void toastLong(Context context, String... strings){
        isLong = true;
        toast(context, strings);
    }

    /**
     * 短显 弹窗
     * @param context
     * @param strings
     */
    public static void toastShort(Context context, String... strings){
        isLong = false;
        toast(context, strings);
    }
    /**
     * 长短显 由isLong控制
     * @param context
     * @param strings
     */
    public static void toast(final Context context, final boolean isLong, final String... strings) {
        // The duration flag is shared and static; the posted runnable uses the value passed
        // here.
        ToastUtil.isLong = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                makeText(context, isLong, strings);
            }
        });
    }

}
