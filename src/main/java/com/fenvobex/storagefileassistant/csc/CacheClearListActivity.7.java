package com.fenvobex.storagefileassistant.csc;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.caltetra.uifilemanagerlibrary.ui.util.Ads_Init_Library;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.google.android.gms.ads.AdView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CacheClearListActivity extends BaseActivity implements View.OnClickListener{

    //Timer
    private Timer scanTimer_AppAnalysis;
    private TimerTask scanTask_AppAnalysis;
    private Thread scanThread_AppAnalysis;
    private long scanThreadState_AppAnalysis_Last_StartTimes_TimeoutLimit_G;
    private long scanThreadState_AppAnalysis_Last_StartTimes_G;
    private boolean scanThreadState_AppAnalysis_IsDone_IsOK_G = false;


    //rb CK
    private int currentSortItemindex = 0;

    int YJCXAppNum;
    private static Context mContext;
    private static Activity mActivity;
    private Context MContext;
    private Context context;

    public RadioButton main_rb_time;
    public RadioButton main_rb_maxPress;
    public RadioButton main_rb_maxCode;
    public RadioButton main_rb_maxData;
    public RadioButton main_rb_maxAppName;
    public RadioButton main_rb_maxApkSize;

    //sdk版本检测
    final int OSSdkVer = Build.VERSION.SDK_INT;
    private boolean isStorageStatsService;
    //当前扫描缓存指向的包名
    private String ZZCXApp_packageName = "";
    private int userAppORsystemApp = 0;
    private boolean ShowAppInfos_SimpleMode_IsOK;
    private boolean SDKVer_Up30_IsOK;
    private boolean isShowAdView;
    private int Height_Type_G;

    private LinearLayout adContainerView;
    private AdView adView;

    private AnimationDrawable gifDrawable;
    private GifDrawable gifDrawable_Style2;
    private GifImageView gifImageView_Style2;
    private PackageInfo androidInfo_LG;
    //继续停止,扫描按钮,false重置为扫描状态
    private boolean Btn_App_CX_Cancel_Press_IsOK;

    /**
     * This is volatile because the timer thread reads it when a scan completes.
     */
    private volatile ScanThread myThread;
    PackageManager pm;

    private String info_ScanIng_UserOrSystemApp_packageName_G;
    private String info_ScanIng_UserOrSystemApp_toast_packageNameLast_G;
    private long info_ScanIng_UserOrSystemApp_StartScanTime_G;
    List<CacheInfo> cacheInfos;

    public ExecutorService mExecutorService_AppAnalysis;
    public ExecutorService mExecutorService_AppAnalysis_cacheInfos_List_Add;
    public Future mExecutorsFuture_AppAnalysis;

    private int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already;
    int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need;
    /**
     * This holds the package names submitted but not yet finished. Workers remove entries and the
     * submitting thread adds them.
     */
    private List<String> FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList;

    final Handler handler;

    /**
     * Indices 0 to 5 match the six sort buttons in the order used by onClick. 0 means that button
     * gets no picture update.
     */
    public int[] listButtonState;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.main_rb_time:
            case R.id.main_rb_maxPress:
            case R.id.main_rb_maxCode:
            case R.id.main_rb_maxData:
            case R.id.main_rb_maxAppName:
            case R.id.main_rb_maxApkSize:

                // The sort index runs from 0 to 5 in button order. It is stored as the current
                // sort and marks that button's state as 1.
                int rbMixMode = 0;
                switch (v.getId()) {
                    case R.id.main_rb_time:
                        rbMixMode = 0;
                        break;

                    case R.id.main_rb_maxPress:
                        rbMixMode = 1;
                        break;

                    case R.id.main_rb_maxCode:
                        rbMixMode = 2;
                        break;

                    case R.id.main_rb_maxData:
                        rbMixMode = 3;
                        break;

                    case R.id.main_rb_maxAppName:
                        rbMixMode = 4;
                        break;


                    case R.id.main_rb_maxApkSize:
                        rbMixMode = 5;
                        break;


                }
                currentSortItemindex = rbMixMode;


                int tempButtonIndex = rbMixMode;
                setButtonState(tempButtonIndex, 1);
                // All buttons are reset first, and then only buttons with a nonzero state are
                // redrawn.
                main_rb_X_Init(2);

                for (int i = 0; i < listButtonState.length; i++) {
                    int tempInt = listButtonState[i];
                    if (tempInt != 0) {
                        switch (i) {
                            case 0:
                                // The picture index is the button index plus 6, for example 0 to 6
                                // and 5 to 11.
                                setRadioButtonPicture(i, tempInt, main_rb_time, 6);
                                break;

                            case 1:
                                setRadioButtonPicture(i, tempInt, main_rb_maxPress, 7);
                                break;

                            case 2:
                                setRadioButtonPicture(i, tempInt, main_rb_maxCode, 8);
                                break;

                            case 3:
                                setRadioButtonPicture(i, tempInt, main_rb_maxData, 9);
                                break;

                            case 4:
                                setRadioButtonPicture(i, tempInt, main_rb_maxAppName, 10);
                                break;

                            case 5:
                                setRadioButtonPicture(i, tempInt, main_rb_maxApkSize, 11);
                                break;

                            default:
                                break;

                        }
                    }
                }


                break;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //检测屏幕的方向：纵向或横向
        if (newConfig.orientation
                == Configuration.ORIENTATION_LANDSCAPE) {//当前为横屏
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "监听横屏竖屏切换--1,横屏");
            UIFileOP_GeneralMethod.CC_screen_Various_items_Height(mContext,mActivity);

        } else {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "监听横屏竖屏切换--2,竖屏");
            UIFileOP_GeneralMethod.CC_screen_Various_items_Height(mContext,mActivity);

        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

    }

    @RequiresApi(api = 26)
    //onCreate Hide Title
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hide Title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        isShowAdView = CommonVariables.isShowAdView_CV;
        //Android 11 (API 30) 及以上：简单模式
        if (OSSdkVer >= 30) {
            ShowAppInfos_SimpleMode_IsOK = true;
            SDKVer_Up30_IsOK = true;
        }else {
            ShowAppInfos_SimpleMode_IsOK = false;
            SDKVer_Up30_IsOK = false;
        }



        // Both branches load the same layout and height type 1, whether ads are shown or not.
        if (isShowAdView) {
            setContentView(R.layout.activity_cacheclearlist_ad);
            Height_Type_G=1;
        } else {
            setContentView(R.layout.activity_cacheclearlist_ad);
            Height_Type_G=1;
        }

        CommonVariables.CacheClearListActivity_isNoExit_G=true;

        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "MobileAds_initialize-2 --1");
        Ads_Init_Library.MobileAds_initialize(mContext, mActivity, 2);
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "MobileAds_initialize-2 --2");
        pm = getPackageManager();
        try {
            // If the "android" package is not found, the error is only printed and androidInfo_LG
            // stays null.
            androidInfo_LG = pm.getPackageInfo("android", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        context = this;
        MContext=this;
        mContext = this;
        mActivity = this;

        handler.sendEmptyMessage(82811);
        // Below the API level set in CommonVariables, storage stats are treated as available and
        // the list is built at once.
        if(OSSdkVer<CommonVariables.ShowAppInfos_Query_Depth_required_StorageStatsService_Permission_Api_CV) {
            isStorageStatsService = true;
            CommonVariables.isStorageStatsService_CV = true;
            initView(MContext, userAppORsystemApp);
            /***
             * OS api >=23
             */
            if (OSSdkVer >= Build.VERSION_CODES.M) {
                AppOpsManager appOps = (AppOpsManager) MContext.getSystemService(Context.APP_OPS_SERVICE);

                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(),
                        MContext.getPackageName());
                // MODE_DEFAULT means usage access has not been set through app ops, so the
                // manifest permission is checked instead.
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    //查询权限-检查权限
                    MContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS);
                }
            }

        } else {
            isStorageStatsService = false;
            CommonVariables.isStorageStatsService_CV = false;
            // From that API level on, the list is built only if usage access is granted. Otherwise
            // access is requested and no view is set up here.
            if (hasPermissionToReadNetworkHistory()) {
                isStorageStatsService = true;
                CommonVariables.isStorageStatsService_CV = true;
                initView(MContext, userAppORsystemApp);
            } else {
                isStorageStatsService = false;
                CommonVariables.isStorageStatsService_CV = false;
                requestReadNetworkHistoryAccess();
            }
        }

        // The banner only shows when ads are on and storage stats are available, so it is skipped
        // while access is still pending.
        if (isShowAdView && (isStorageStatsService==true)) {
            adContainerView = mActivity.findViewById(R.id.AdView_back);
            Ads_Init_Library.AdViewShow_Banner_Auto_G(mContext, mActivity, adContainerView, adView, "ca-app-pub-0000000000000000/0000000000",2);
        }


        UIFileOP_GeneralMethod.CC_screen_Various_items_Height(mContext,mActivity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleanup and the reset of the global flags only run if a scan thread was ever set.
        if (myThread != null) {

            myThread.interruptThread();

            try {
                //回收任务(cancel)
                cancelTask_scanAppTask_CCA_G();
                stopScanTimer();

                if (mExecutorService_AppAnalysis != null) {
                    // shutdown stops new tasks, while tasks already running are left to finish.
                    mExecutorService_AppAnalysis.shutdown();
                }
                if (mExecutorService_AppAnalysis_cacheInfos_List_Add != null) {
                    mExecutorService_AppAnalysis_cacheInfos_List_Add.shutdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CommonVariables.scanAppForOKCV=false;

            CommonVariables.CacheClearListActivity_isNoExit_G=false;

        }

        // The style 2 GIF and its view are only stopped when the frame animation is still running.
        if (gifDrawable != null && gifDrawable.isRunning()) {
            //停播正在扫描gif动画
            gifDrawable.stop();
            gifDrawable_Style2.stop();
            gifImageView_Style2.setVisibility(View.GONE);

        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go on to PermissionsUtils after the default handling.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    public void scanThread_AppAnalysis_Thread_submit_mExecutorService_AppAnalysis(PackageInfo info,int kind) {
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "scanThread_AppAnalysis_Thread_submit_mExecutorService_AppAnalysis--1，info.packageName="+info.packageName );

        // Each call builds one worker for one package. Posting 1002 for kind 1 or 1001 for kind 0,
        // with the package name as obj, happens twice: once before the cache size is read and once
        // after the package is done.
        scanThread_AppAnalysis = new Thread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("scanThread ", "run: " + Thread.currentThread().getName() + " is running");
                // The cancel flag is checked before any work. A cancelled run sends no messages
                // and leaves the pending list untouched.
                if(Btn_App_CX_Cancel_Press_IsOK==true){
                    return;
                }

                ZZCXApp_packageName = info.packageName;
                ApplicationInfo packageInfo = info.applicationInfo;
                Message msg_InitApp = Message.obtain();
                msg_InitApp.obj = info.packageName;
                if (kind == 1) {
                    msg_InitApp.what = 1002;
                } else if (kind == 0) {
                    msg_InitApp.what = 1001;
                }

                handler.sendMessage(msg_InitApp);
                // This call blocks the worker, so the 1 message below only goes out after the
                // cache size for this package is read.
                getCacheSize78(MContext, info, info.packageName, packageInfo, pm,ShowAppInfos_SimpleMode_IsOK);

                handler.sendEmptyMessage(1);
                // After a cancel during the size read, the package stays in the pending list and
                // no finish message is sent.
                if (Btn_App_CX_Cancel_Press_IsOK == true) {
                    return;
                }

                // The pending list holds packages that were submitted but are not finished yet.
                // Each finished worker removes its own name.
                if (FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList != null) {
                    if (!FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.isEmpty()) {
                        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.remove(info.packageName);
                    }


                }

                Message msg_finish = Message.obtain();
                msg_finish.obj = info.packageName;
                if (kind == 1) {
                    msg_finish.what = 1002;
                } else if (kind == 0) {
                    msg_finish.what = 1001;
                }
                handler.sendMessage(msg_finish);
            }

        });


        // Stopping the old timer first means only one polling task runs at a time, even when this
        // method is called once per package.
        stopScanTimer();
        scanTimer_AppAnalysis = new Timer();
        scanTask_AppAnalysis = new TimerTask() {
            public void run() {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "run: 说明扫描线程结束 扫描完成？ --1 更新ui" + " scanThread_AppAnalysis.getState() = " + scanThread_AppAnalysis.getState() + "  _ " + Thread.currentThread().getName() + " is running");

                boolean scanThreadState = false;

                // The completion signal depends on the global flag. When the pool is in use, the
                // Future is checked; otherwise the worker thread's own state is checked.
                if(CommonVariables.mExecutorService_AppAnalysis_IsOK==true){

                    if(mExecutorsFuture_AppAnalysis.isDone()){
                        scanThreadState=true;
                    }else {
                        scanThreadState=false;
                    }
                }else {
                    if (scanThread_AppAnalysis.getState() == Thread.State.TERMINATED) {
                        scanThreadState = true;
                    } else {
                        scanThreadState = false;
                    }
                }

                UIFileOP_GeneralMethod.log_I("CacheClearListActivity",
                        "run: 说明扫描线程结束 扫描完成！  更新ui， scanThreadState = " + scanThreadState);
                // While the worker is still running and no timeout has been marked, this tick only
                // handles the slow-scan hint and the timeout check.
                if (scanThreadState == false && scanThreadState_AppAnalysis_IsDone_IsOK_G == false) {

                    //扫描某个程序的耗时
                    long info_ScanIng_Time = System.currentTimeMillis() - info_ScanIng_UserOrSystemApp_StartScanTime_G;
                    if (info_ScanIng_Time > CommonVariables.ScanTimeTipMax_CV) {
                        //info_ScanIng_UserOrSystemApp_packageName_G：当前扫描应用
                        //info_ScanIng_UserOrSystemApp_toast_packageNameLast_G：当前toast显示过的应用包名
                        if (!info_ScanIng_UserOrSystemApp_packageName_G.equals(info_ScanIng_UserOrSystemApp_toast_packageNameLast_G)) {
                            handler.sendEmptyMessage(42);
                        }
                    }


                    //超过超时限制时，标记为扫描完成
                    if (TimeUtil.getTimeLong()-scanThreadState_AppAnalysis_Last_StartTimes_G>scanThreadState_AppAnalysis_Last_StartTimes_TimeoutLimit_G){
                        scanThreadState_AppAnalysis_IsDone_IsOK_G = true;
                    }

                } else {
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "run: 说明扫描线程结束 扫描完成！  更新ui， scanThread_AppAnalysis.getState() = " + scanThread_AppAnalysis.getState());

                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "run: 说明扫描线程结束 扫描完成！  更新ui ，mExecutorsFuture_AppAnalysis.isDone() = " + mExecutorsFuture_AppAnalysis.isDone());


                    // Finishing needs three things: the worker is done, the YJCXAppNum count
                    // equals the needed total, and the list holds exactly that many entries. If
                    // any count differs, the timer keeps polling.
                    if(scanThreadState && YJCXAppNum==FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need && cacheInfos.size()==FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need){
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--1");
                        Message msg = Message.obtain();
                        msg.obj = info.packageName;
                        if (kind == 0) {
                            msg.what = 1001;
                        } else if (kind == 1) {
                            msg.what = 1002;
                        }
                        handler.sendMessage(msg);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--2");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--3");
                        // The final 102 or 103 message follows the last 1001 or 1002, so the
                        // handler sees the last package before the scan-complete signal.
                        if (kind == 0) {
                            handler.sendEmptyMessage(102);
                        } else if (kind == 1) {
                            handler.sendEmptyMessage(103);
                        }
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--4");
                        stopScanTimer();
                        myThread.interruptThread();
                        try {
                            //回收任务(cancel)
                            cancelTask_scanAppTask_CCA_G();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This reset lets the next scan start in the running state.
                        scanThreadState_AppAnalysis_IsDone_IsOK_G = false;
                    }
                }


            }
        };
        scanThread_AppAnalysis.setName(info.packageName);
        // Polling starts right away and then repeats every 300 ms until stopScanTimer is called.
        scanTimer_AppAnalysis.schedule(scanTask_AppAnalysis, 0, 300L);

        try {

            if (mExecutorService_AppAnalysis != null) {

                // When the pool is null, the worker is never run and the Future is left unchanged.
                mExecutorsFuture_AppAnalysis=mExecutorService_AppAnalysis.submit(scanThread_AppAnalysis);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The counter and pending list are updated on the calling thread after the task is handed
        // to the pool.
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already++;
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.add(info.packageName);
    }


}
