/*
 * Stand-in for Toaster's com.hjq.toast.ToastUtils, not served here: shows text as a platform
 * Toast on the main thread (long for longer texts), in the view of the style set, and cancels the
 * one on screen.
 */
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import dev.DevUtils;

/**
 * Each show() cancels the toast on screen and keeps the new one for cancel(); called off the main
 * thread, show and cancel are posted to the main looper.
 */
public final class ToastUtils {

    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setStyle(IToastStyle style) {
        sStyle = style;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        Runnable show = () -> {
            cancelNow();
            Context context = DevUtils.getApplication() != null ? DevUtils.getApplication() : sApplication;
            int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            if (sStyle != null) {
                TextView view = sStyle.createView(context);
                view.setText(text);
                toast.setView(view);
            }
            sToast = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    public static void cancel() {
        if (Looper.myLooper() == Looper.getMainLooper()) cancelNow();
        else new Handler(Looper.getMainLooper()).post(ToastUtils::cancelNow);
    }

    private static void cancelNow() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
