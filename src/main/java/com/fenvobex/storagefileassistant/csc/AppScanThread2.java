package com.fenvobex.storagefileassistant.csc;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan thread fillData starts. It lists the installed packages of one kind (0 user apps, 1
 * system apps), empties the lists of the previous scan of that kind, sets the number of apps this
 * scan needs (the finish test in the worker timer and in cases 102/103 waits for it) and hands each
 * package to the activity's worker pool.
 */
public class AppScanThread2 extends CacheClearListActivity.AppScanThread {

    private final CacheClearListActivity activity;
    private final int kind;

    public AppScanThread2(CacheClearListActivity activity, int type, int kind) {
        activity.super(type);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        PackageManager pm = activity.pm;
        List<PackageInfo> packages = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (info.applicationInfo == null) {
                continue;
            }
            boolean isSystemApp = activity.Get_isSystemApp(info, pm, info.applicationInfo.flags, 5);
            if (isSystemApp == (kind == 1)) {
                packages.add(info);
            }
        }
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "AppScanThread2--1，kind=" + kind + "，packages=" + packages.size());

        // The lists change only on the single list executor, so the clearing goes there too and
        // runs before any item of this scan is added.
        Runnable clearLists = new Runnable() {
            @Override
            public void run() {
                activity.cacheInfos.clear();
                if (kind == 1) {
                    activity.systemAppInfos.clear();
                } else {
                    activity.userAppInfos.clear();
                }
            }
        };
        try {
            activity.mExecutorService_AppAnalysis_cacheInfos_List_Add.submit(clearLists).get();
        } catch (Exception e) {
            clearLists.run();
        }

        activity.scanThreadState_AppAnalysis_scanApp_infos_size_G = packages.size();
        activity.FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need = packages.size();

        // Nothing to scan: no worker and no timer will report, so the finish message goes out here.
        if (packages.isEmpty()) {
            activity.handler.sendEmptyMessage(kind == 1 ? CacheClearListActivity.FINISH_SystemApp : CacheClearListActivity.FINISH_UsreApp);
            return;
        }
        for (PackageInfo info : packages) {
            if (isInterrupted()) {
                return;
            }
            activity.scanThread_AppAnalysis_Thread_submit_mExecutorService_AppAnalysis(info, kind);
        }
    }
}
