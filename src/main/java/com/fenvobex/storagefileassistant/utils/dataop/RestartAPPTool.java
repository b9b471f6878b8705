/*
 * Restarts the whole app by arranging a relaunch and then ending the current process.
 * restartAPP_judge is the entry used elsewhere: below Android 10 it schedules the launch activity
 * with AlarmManager after a delay and exits, and from Android 10 on it starts the launch activity
 * directly and exits. restartAPP1 instead hands the relaunch to killSelfService, and the A, B and
 * C variants are alarm-based paths with different intents and exit steps. Each path ends the
 * process, so any state to keep must be saved before calling.
 */
package com.fenvobex.storagefileassistant.utils.dataop;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import dev.utils.app.AppUtils;

/**
 * 重启app的工具类
 *
 */

public class RestartAPPTool {

    /**
     * The extras "PackageName" and "Delayed" must match the keys killSelfService reads;
     * stopDelayed becomes that service's wait before launching the package.
     */
    public static void restartAPP1(Context context, Activity mActivity, long stopDelayed) {

        String PackageName = CommonVariables.app_PackageName_CV;

        //开启一个Service，用于在App进程被杀死之后重新启动App
        Intent intent = new Intent(context, killSelfService.class);
        intent.putExtra("PackageName", PackageName);
        intent.putExtra("Delayed", stopDelayed);
        context.startService(intent);
        //结束掉当前进程
        ActivityCompat.finishAffinity(mActivity);
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    /**
     * Builds the package's launch intent, tags it with "REBOOT"="reboot", and schedules it as a
     * one-shot PendingIntent with request code 0 on an RTC alarm. It then finishes the task's
     * activities and exits the VM.
     */
    public static void restartAPP_Api29_A(Context context, Activity mActivity, long mStartDelayMillis) {

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--1");

        // 重新启动app
        Intent mStartActivity = mActivity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(mActivity.getBaseContext()
                        .getPackageName());

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--2");

        mStartActivity.putExtra("REBOOT","reboot");

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--3");

        int mPendingIntentId = 0;

        PendingIntent mPendingIntent = PendingIntent
                .getActivity(mActivity.getApplicationContext(), mPendingIntentId,
                        mStartActivity, PendingIntent.FLAG_ONE_SHOT);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--4");

        AlarmManager mgr = (AlarmManager) AppUtils.getSystemService(Context.ALARM_SERVICE);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--5");

        // RTC uses wall-clock time, so a delay of 100 fires about 100 ms after the current
        // System.currentTimeMillis().
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + mStartDelayMillis, mPendingIntent);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--6");

        //结束掉当前进程
        ActivityCompat.finishAffinity(mActivity);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--7");

        //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
        System.exit(0);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--8");

        android.os.Process.killProcess(android.os.Process.myPid());

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--9");

    }

    /**
     * Targets UIFileManagerActivity by class instead of the launch intent and uses
     * FLAG_UPDATE_CURRENT, which replaces the extras of an existing PendingIntent with request
     * code 0. Activities are not finished first; the process is killed right after the alarm is
     * set.
     */
    public static void restartAPP_Api29_B(Context context, Activity mActivity, long mStartDelayMillis) {

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--1");
        // 重新启动app
        Intent mStartActivity = new Intent(context.getApplicationContext(), UIFileManagerActivity.class);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--2");

        int mPendingIntentId = 0;

        PendingIntent mPendingIntent = PendingIntent
                .getActivity(context.getApplicationContext(), mPendingIntentId,
                        mStartActivity, PendingIntent.FLAG_UPDATE_CURRENT);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--3");

        AlarmManager mgr = (AlarmManager) AppUtils.getSystemService(Context.ALARM_SERVICE);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--4");

        // RTC:触发时间从1970年开始算起，不唤醒CPU
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + mStartDelayMillis, mPendingIntent);

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--5");

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--6");

        android.os.Process.killProcess(android.os.Process.myPid());

        UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--9");

    }

    /**
     * Same steps as restartAPP_Api29_A without the "REBOOT" extra. Any exception while building or
     * scheduling is printed, and the process then keeps running.
     */
    public static void restartAPP_Api29_C(Context context, Activity mActivity, long mStartDelayMillis) {

        try {

            // 重新启动app
            Intent mStartActivity = mActivity.getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(mActivity.getBaseContext()
                            .getPackageName());

            int mPendingIntentId = 0;

            PendingIntent mPendingIntent = PendingIntent
                    .getActivity(mActivity.getApplicationContext(), mPendingIntentId,
                            mStartActivity, PendingIntent.FLAG_ONE_SHOT);

            AlarmManager mgr = (AlarmManager) AppUtils.getSystemService(Context.ALARM_SERVICE);

            UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--5");

            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + mStartDelayMillis, mPendingIntent);

            UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--6");

            //结束掉当前进程
            ActivityCompat.finishAffinity(mActivity);

            UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--8");

            //结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            System.exit(0);

            UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--9");

            android.os.Process.killProcess(android.os.Process.myPid());

            UIFileOP_GeneralMethod.log_I("Constraints", "restartAPP_Api29--7");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * No alarm is used: the launch activity is started from act itself after finishAffinity and
     * before System.exit, so the start request is issued while the process still exists.
     */
    public static void restartAPP_Api29_Work(@NonNull Activity act) {

        try {
            Intent intent = act.getPackageManager().getLaunchIntentForPackage(act.getPackageName());
            act.finishAffinity();
            act.startActivity(intent);
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 重启app
     * @param context
     * @param mActivity
     * @param StartDelayMillis
     */
    public static void restartAPP_Work(Context context, Activity mActivity, long StartDelayMillis) {

        // Request code 0 with FLAG_ONE_SHOT makes the PendingIntent usable once; StartDelayMillis
        // is added to the current wall-clock time for the RTC alarm.
        try {
            // PendingIntent为在未来的某个时间点才会按照所设置的意图启动组件
            int pendingId = 0;
            Intent pendingActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            PendingIntent restartIntent = PendingIntent.getActivity(context, pendingId, pendingActivity,
                    PendingIntent.FLAG_ONE_SHOT);
            // 采用Alarmanager机制 对于延迟启动动作
            AlarmManager mgr = (AlarmManager) AppUtils.getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + StartDelayMillis, restartIntent);
            // 结束掉当前进程
            ActivityCompat.finishAffinity(mActivity);
            // 结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void restartAPP_judge(Context context, Activity mActivity, long StartDelayMillis) {
        // Build.VERSION_CODES.Q is API 29 (Android 10), so API 28 and lower take the alarm path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            restartAPP_Work(context, mActivity, StartDelayMillis);
        }else {
            restartAPP_Api29_Work(mActivity);
        }

    }

}
