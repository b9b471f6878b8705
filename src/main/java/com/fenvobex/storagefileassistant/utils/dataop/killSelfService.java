/*
 * Started by RestartAPPTool.restartAPP1 to relaunch the app. It reads the package name and delay
 * from the start intent, waits that many milliseconds on a handler, starts the package's launch
 * activity and then stops itself. The delay is static, so one value is shared by every instance of
 * the service.
 */
package com.fenvobex.storagefileassistant.utils.dataop;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * 自己结束自己的服务
 *
 */

public class killSelfService extends Service {
    private static long stopDelayed = 50;//结束自己的延迟

    private String PackageName;//app的包名

    /**
     * 开启服务后杀死自己
     */
    private Handler handler = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent carries no package name or delay, so the service stops at once and asks
        // not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Missing extras fall back to a 50 ms delay and a null package name.
        stopDelayed = intent.getLongExtra("Delayed", 50);
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent LaunchIntent = getPackageManager().
                        getLaunchIntentForPackage(PackageName);
                startActivity(LaunchIntent);
                //结束自己的Service，启动应用之后，要杀死自己
                killSelfService.this.stopSelf();

            }
        }, stopDelayed);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
