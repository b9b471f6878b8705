/*
 * Shows text messages through two toast libraries on the main thread. Public entry points store
 * the duration choice in the shared static isLong, lazily create one main-looper Handler and post
 * a runnable. The runnable joins the strings and calls makeText or makeTextAct, which read isLong
 * when they run, not when the call was made. makeText goes through ToastUtils only, while
 * makeTextAct shows a draggable XToast over the given activity when isLong is true and a plain
 * ToastUtils toast otherwise.
 */
package com.fenvobex.storagefileassistant.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.BlackToastStyle;
import com.hjq.xtoast.XToast;
import com.fenvobex.storagefileassistant.R;

import dev.DevUtils;

public class UIToastUtil {

    /**
     * Created on first use and bound to the main looper, so callers on any thread get their toast
     * shown on the UI thread in post order.
     */
    private static Handler handler;

    /**
     * Shared by every entry point and read by makeText and makeTextAct only when the posted
     * runnable runs.
     */
    private static boolean isLong;

    //-------------------------------------------------------------

    /**
     * xtoast 显示 提示
     * @param mActivity
     * @param duration 长 短 时间设置
     * @param yOffset 显示位置Y轴偏移量 value
     * @param str
     */
    public static void XToastG(Activity mActivity, int duration, int yOffset, String str) {
        // Inflates toast_hint, centres it and moves it yOffset pixels on the Y axis. The text goes
        // into android.R.id.message, and tapping that view cancels the toast early.
        new XToast<>(mActivity)
                .setContentView(R.layout.toast_hint)
                .setDraggable()
                .setDuration(duration)
                .setAnimStyle(android.R.style.Animation_Toast)
                .setGravity(Gravity.CENTER)
                .setYOffset(yOffset)
                .setText(android.R.id.message, str)
                .setOnClickListener(android.R.id.message, new XToast.OnClickListener<TextView>() {
                    @Override
                    public void onClick(XToast<?> toast, TextView view) {
                        // 点击文本后关闭提示
                        toast.cancel();
                    }
                }).show();
    }

    /**
     * Joins the parts with a trailing space after each, writing " *null* " for null parts; for
     * ("a", null) the text is "a  *null*  ".
     */
    private static void makeText(Context context, String... strings) {
        StringBuilder msg = new StringBuilder();
        for (String string : strings) {
            msg.append(string != null ? string.toString() : " *null* ").append(" ");
        }
        // Both branches cancel the toast ToastUtils is currently showing before showing the new
        // text, so a fresh message replaces an old one. Exceptions are printed and dropped.
        try {
            if (isLong) {
                ToastUtils.cancel();
                ToastUtils.show(msg.toString());
            } else {
                ToastUtils.cancel();
                ToastUtils.show(msg.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The text is joined the same way as in makeText; context is not read here.
     */
    private static void makeTextAct(Context context, Activity activity, int duration, int yOffset, String... strings) {
        StringBuilder msg = new StringBuilder();
        for (String string : strings) {
            msg.append(string != null ? string.toString() : " *null* ").append(" ");
        }
        try {
            // Only this branch uses activity, duration and yOffset. ToastUtils is initialised with
            // the application first so its cancel call can run before the XToast is shown.
            if (isLong) {
                ToastUtils.init(DevUtils.getApplication());
                ToastUtils.cancel();
                XToastG(activity, duration, yOffset, msg.toString());
            } else {
                // The short branch ignores the activity and offset and shows a plain ToastUtils
                // toast.
                ToastUtils.cancel();
                ToastUtils.show(msg.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示toast 异步更新
     * @param context
     * @param strings
     */
    public static void toast(final Context context, final String... strings) {
        // The check and creation are not synchronized, so the first calls should come from one
        // thread.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                makeText(context, strings);
            }
        });
    }

    /**
     * 显示toast 异步更新
     * @param context
     * @param strings
     */
    public static void toastAct(final Context context,  final boolean isLong,final Activity activity,final String... strings) {
        // The Act variants differ only in the y offset (300 here, and 100, 200 or 500 in the
        // others). All of them pass 4000 as the XToast duration. The shared flag is set again to
        // this call's value when the runnable runs.
        UIToastUtil.isLong = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                UIToastUtil.isLong = isLong;
                makeTextAct(context, activity,4000,300,strings);
            }
        });
    }

    /**
     * yoffset 100
     * @param context
     * @param isLong
     * @param activity
     * @param strings
     */
    public static void toastAct_Y100(final Context context, final boolean isLong, final Activity activity, final String... strings) {
        UIToastUtil.isLong = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                UIToastUtil.isLong = isLong;
                makeTextAct(context, activity,4000,100,strings);
            }
        });
    }

    public static void toastAct_Y200(final Context context, final boolean isLong, final Activity activity, final String... strings) {
        UIToastUtil.isLong = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                UIToastUtil.isLong = isLong;
                makeTextAct(context, activity,4000,200,strings);
            }
        });
    }

    public static void toastAct_Y500(final Context context, final boolean isLong, final Activity activity, final String... strings) {
        UIToastUtil.isLong = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                UIToastUtil.isLong = isLong;
                makeTextAct(context, activity,4000,500,strings);
            }
        });
    }

    /**
     * 长显 弹窗
     * @param context
     * @param strings
     */
    public static void toastLong(Context context, String... strings){
        // The flag is set both here and inside toast, so the value stays true even if toast
        // changes.
        isLong = true;
        toast(context, true, strings);
    }

    /**
     * 长显 弹窗 act
     * @param context
     * @param strings
     */
    public static void toastLongAct(Context context, Activity activity, String... strings){
        // Same as toastAct with isLong forced to true, so the XToast at offset 300 is used.
        isLong = true;
        toastAct(context, true, activity, strings);
    }

    public static void toastLongAct_Y100(Context context, Activity activity, String... strings){
        isLong = true;
        toastAct_Y100(context, true, activity, strings);
    }

    public static void toastLongAct_Y200(Context context, Activity activity, String... strings){
        isLong = true;
        toastAct_Y200(context, true, activity, strings);
    }

    public static void toastLongAct_Y500(Context context, Activity activity, String... strings){
        isLong = true;
        toastAct_Y500(context, true, activity, strings);
    }

    /**
     * 短显 弹窗
     * @param context
     * @param strings
     */
    public static void toastShort(Context context, String... strings){
        // With false, the toast goes through ToastUtils and no XToast is shown.
        isLong = false;
        toast(context, false, strings);
    }

    /**
     * ToastUtils 样式设置
     */
    public static void toast_hjq_show4(){
        // Sets the global ToastUtils style, which applies to every later ToastUtils.show call in
        // the process.
        ToastUtils.setStyle(new BlackToastStyle());
    }

    /**
     * 长短显 由isLong控制
     * @param context
     * @param strings
     */
    public static void toast(final Context context, final boolean isLong, final String... strings) {
        // makeText reads the shared flag when the runnable runs, not this argument, so the last
        // value set before then is the one used.
        UIToastUtil.isLong = isLong;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                makeText(context, strings);
            }
        });
    }

}
