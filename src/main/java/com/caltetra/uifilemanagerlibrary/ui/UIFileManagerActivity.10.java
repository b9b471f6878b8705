package com.caltetra.uifilemanagerlibrary.ui;
import android.content.Context;
import android.os.PowerManager;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Sort.ComparatorCompare;
import com.caltetra.uifilemanagerlibrary.utils.Sort.DataFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.StorageRootNodeList_From_SpecificationFixedSort;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaSizeFromBigToSmall;
import com.caltetra.uifilemanagerlibrary.utils.Sort.TotlaSizeFromSmallToBig;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * 主活动类:文件UI管理类
 */
public class UIFileManagerActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Static. The tree timer casts it to UIFileManagerActivity to reach the UI thread, so it must
     * hold this activity before a tree scan completes.
     */
    private static Context mContext;
    CommonVariables commonVariables;
    private GetFolderResult gfpResultOneLevel;
    private LinearLayout mBtnFileOP_Sort;
    private Menu mMenu;
    private ParamEntity mParamEntity;
    private PowerManager powerManager;
    private TimerTask scanTask;
    private TimerTask scanTaskTree;
    Thread scanThread; // 外部存储器全局扫描线程
    private Thread scanThreadTree;
    private Timer scanTimer;
    private Timer scanTimerTree;
    private PowerManager.WakeLock wakeLockmExecutorServiceScan = null;
    public ArrayList<String> mExecutorsFutureScanTaskList;
    public ExecutorService mExecutorServiceScan;
    public Future mExecutorsFutureScan;
    public ExecutorService mExecutorServiceScan2;
    public Future mExecutorsFutureScan2Lru;
    private String StorageDirectory;

    /**
     * UIDesign内部代码 功能接口：主要根据某个按钮做一些是否共性控件显示
     */
    private void updateAddButton() {
        if (!mParamEntity.isMutilyMode()) {
            // 控制添加按钮是否显示
            mBtnFileOP_Sort.setVisibility(View.GONE);

        }

        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "updateAddButton: 数量上是否为多选模式？mParamEntity.isMutilyMode()="
                        + mParamEntity.isMutilyMode());

        // Only mode 3 turns multi-select on, and any other value forces it off. The flag checked
        // and logged above is the value before this recomputation.
        if (mParamEntity.getChooseTypeModeABC() != 3) {

            mBtnFileOP_Sort.setVisibility(View.VISIBLE);

            mParamEntity.setMutilyMode(false);

        } else {
            // 控制添加按钮是否显示
            mBtnFileOP_Sort.setVisibility(View.VISIBLE);

            mParamEntity.setMutilyMode(true);
        }
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "updateAddButton: 类型上是否为何模式？mParamEntity.getChooseTypeModeABC()="
                        + mParamEntity.getChooseTypeModeABC());

    }

    /**
     * UIDesign内部代码:更新选项菜单
     */

    private void updateOptionsMenu(Menu menu) {

        // 控制全选按钮是否显示
        mMenu.findItem(R.id.action_selecteall_features).setVisible(

                mParamEntity.isMutilyMode());

    }

    /**
     * 功能：按文件类型排序：小到大
     */
    private void sortTypeSmallToBig(ArrayList<GetFolderResult> mGetFolderResultList) {
        ComparatorCompare.sortFileTypeSmallToBigDESC(mGetFolderResultList);
    }

    /**
     * 功能：按文件类型排序：大到小
     */
    private void sortTypeBigToSmall(ArrayList<GetFolderResult> mGetFolderResultList) {
        // The type sort runs second and so decides the final order; the DataFromBigToSmall pass
        // comes first.
        Collections.sort(mGetFolderResultList, new DataFromBigToSmall());
        ComparatorCompare.sortFileTypeBigToSmallASC(mGetFolderResultList);
    }


    /**
     * 功能：按占用空间大小排序：大到小
     */
    private void sortTotlaSizeBigToSmall(ArrayList<GetFolderResult> mGetFolderResultList) {
        UIFileOP_GeneralMethod.log_I("Constraints", "sortTotlaSizeBigToSmall: 进入此函数！");
        Collections.sort(mGetFolderResultList, new TotlaSizeFromBigToSmall());
    }

    /**
     * 功能：按占用空间大小排序：小到大
     */
    private void sortTotlaSizeSmallToBig(ArrayList<GetFolderResult> mGetFolderResultList) {
        Collections.sort(mGetFolderResultList, new TotlaSizeFromSmallToBig());
    }

    /*
     * 功能：特殊排序
     */
    private void sort_StorageRootNodeList_SmallToBig(ArrayList<GetFolderResult> mGetFolderResultList) {
        Collections.sort(mGetFolderResultList, new StorageRootNodeList_From_SpecificationFixedSort());
    }


    /**
     * 功能：:启动重复扫描线程，利用线程池； 扫描子某路径中(level=1)的所有文件和所有子目录
     * 方案2：WakeLock，可能耗电
     *
     * @param context
     * @param pathParentWorking
     * @param path
     * @param mGetFolderResultList
     */
    private void startScan(final Context context, final boolean isScanFromTree,
                           final boolean isStorageDirectoryChildCLick, final boolean isClickScanSpecialScanNode,
                           final String mPathMe, final String pathParentWorking, final String path,
                           final ArrayList<GetFolderResult> mGetFolderResultList) {
        // path must be non-null, since equals is called on it.
        if (path.equals("/storage"))
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "startScan: ---CC--1");
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "startScan: ---CC--2");
                return;
            }

            else if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "startScan: ---CC--3");
                UIFileOP_GeneralMethod.log_I("Constraints", "startScan: path=" + path);
            }
        } else {
            // Whatever the flag, the exact path "/emulated" is never scanned. Only "/storage"
            // depends on the flag, and paths are compared as exact strings.
            if (CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {

                if (path.equals("/emulated")) {
                    return;
                }
            } else if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                if (path.equals("/emulated")) {
                    return;
                }
            }
        }

        // Search-view mode skips the scan before any timer, wake lock or thread is created.
        if (CommonVariables.is_Current_mSearchView_Mode_CV) {
            return;
        }

        final File file = new File(path);

        UIFileOP_GeneralMethod
                .log_I("scanThread--AA-- ",
                        "mPathMe=" + mPathMe + " | mPathParentWorking="
                                + pathParentWorking + " | path=" + path);

        // When submitted to mExecutorServiceScan2, this Thread serves only as a Runnable. run()
        // then executes on a pool thread, so the name set from path does not appear in the log
        // below.
        scanThread = new Thread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("scanThread ", "run: " + Thread.currentThread().getName() + " is running");
                getFolderSizeOneLevelB(context, isScanFromTree,
                        isStorageDirectoryChildCLick, isClickScanSpecialScanNode,
                        mPathMe, pathParentWorking, file, mGetFolderResultList);

                // Balances the increment made when this scan was started or submitted. It is the
                // same static counter that is raised through CommonVariables at 234, 245, 254 and
                // 261.
                commonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan--;
                commonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1019);

            }
        });

        // Runs while scanTimer and scanTask still refer to the previous scan, before they are
        // replaced below.
        if (!commonVariables.isScanUsemExecutorService) {
            stopScanTimer();
        }

        // Cleared before the timer starts, so its first tick does not see the previous scan's done
        // state.
        CommonVariables.FileOP_scanTask_Thread_State_IsDone_CV = false;
        scanTimer = new Timer();
        scanTask = new ScanWaitTimerTask(this, context, isScanFromTree, isStorageDirectoryChildCLick,
                isClickScanSpecialScanNode, mPathMe, pathParentWorking);
        scanThread.setName(path);
        // First tick at 0 ms, then every 300 ms.
        scanTimer.schedule(scanTask, 0, 300);

        // The wake lock is taken only while the static flag is false; later calls skip it. It is
        // not reference-counted, so a single release frees it. The acquire times out after 30 * 60
        // * 1000 = 1,800,000 ms, which is 30 minutes.
        if (CommonVariables.getiSwakeLockmExecutorServiceScan()) {
        } else {

            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLockmExecutorServiceScan = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "CSC:WakelockTag_mExecutorServiceScan");
            wakeLockmExecutorServiceScan.setReferenceCounted(false);
            wakeLockmExecutorServiceScan.acquire(30 * 60 * 1000L);
            CommonVariables.setiSwakeLockmExecutorServiceScan(true);

        }

        if (!commonVariables.isScanUsemExecutorService) {
            if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV
                    && path.equals(StorageDirectory)) {
                // Limits scans of StorageDirectory outside tree mode to two starts. A count of 0
                // starts the scan and becomes 1, and 1 starts it and becomes 2. From 2 on, the
                // thread is never started or counted, so no 1019 follows for it.
                if (CommonVariables.StorageDirectory_scanThreadStartNum_CV <= 1) {
                    scanThread.start();//普通策略 顺序启动扫描线程

                    CommonVariables.StorageDirectory_scanThreadStartNum_CV++;
                    CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
                    CommonVariables.handlerDialogBackListUpCV
                            .sendEmptyMessage(1018);

                } else if (!commonVariables.isScanUsemExecutorService) {
                    stopScanTimer();
                }
            } else {
                scanThread.start();//普通策略


                CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
                CommonVariables.handlerDialogBackListUpCV
                        .sendEmptyMessage(1018);//发送绘制树结构小动画的消息
            }
        } else {
            // Only the first submission sets the flag and posts 1018. Later ones only count,
            // unless isScanUseGif posts 1018 below.
            if (commonVariables.getiSmExecutorServiceScan2()) {
                mExecutorsFutureScan2Lru = mExecutorServiceScan2.submit(scanThread);//普通策略


                CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
            } else {
                mExecutorsFutureScan2Lru = mExecutorServiceScan2.submit(scanThread);//普通策略


                commonVariables.setiSmExecutorServiceScan2(true);

                CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num_TempScan++;
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1018);//发送绘制树结构小动画的消息
            }

        }
        if (commonVariables.isScanUseGif) {
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1018);
        }

        commonVariables.setiSLrugfpThreadState(true);
    }


    /**
     * 功能：停止扫描计时任务
     */
    private void stopScanTimer() {
        cancelTask();
    }

    /**
     * 功能：停止扫描计时任务
     */
    private void stopClock() {
        cancelTask();
    }

    /**
     * 功能：启动树滚动界面上 映射树结构扫描线程，利用线程池
     *
     * @param path
     */
    private void startScanGlobalTree(final String path) {


        // The tree scan never runs while the feature switch is off, in search-view mode, or for
        // "/storage" and "/emulated".
        if (!CommonVariables.isUseStartScanGlobalTree) {
            return;
        }
        if (CommonVariables.is_Current_mSearchView_Mode_CV) {
            return;
        }
        if (path.equals("/storage")) {
            return;
        }
        if (path.equals("/emulated")) {
            return;
        }

        commonVariables.getiSgfpThreadState();//标记：扫描线程存在?true:false
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --1,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);
            // Each path is submitted at most once while it stays in the list, and this method only
            // adds to it. An exception in the check is printed and the scan goes ahead.
            if (mExecutorsFutureScanTaskList.contains(path)) {
                UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --2,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        scanThreadTree = new Thread(new Runnable() {
            @Override
            public void run() {
                // Depth 1: only the direct children of path.
                gfpResultOneLevel = getFolderSizeOneLevelGlobarTree(path, 1);

                UIFileOP_GeneralMethod.log_I("Constraints", "run: getFolderSizeOneLevelGlobarTree()存储器树结构根目录扫描完成！");


                thisgfrGlobalTreeScanCompletCL();

                commonVariables.CreateTreeStructure_New_ScanThreadTree_Num--;

            }
        });
        scanThreadTree.setName(path);

        if (CommonVariables.getiSwakeLockmExecutorServiceScan()) {
        } else {
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLockmExecutorServiceScan = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "CSC:WakelockTag_mExecutorServiceScan");

            wakeLockmExecutorServiceScan.setReferenceCounted(false);
            wakeLockmExecutorServiceScan.acquire(30 * 60 * 1000L);
            CommonVariables.setiSwakeLockmExecutorServiceScan(true);
        }

        // Only the first submission made while the pool flag is false creates the polling timer;
        // later ones just submit and count. Each submit overwrites mExecutorsFutureScan, so the
        // timer watches only the latest future: after submitting A then B, completion is judged by
        // B alone.
        if (commonVariables.getiSmExecutorServiceScan()) { //标记：扫描线程池是否已在运行
            mExecutorsFutureScan = mExecutorServiceScan.submit(scanThreadTree);
            mExecutorsFutureScanTaskList.add(path);
            CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num++;

            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --4,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);

            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: 开始建树动画");

            commonVariables.setiSgfpThreadState(true);

            // Cleared for the same reason on later submissions, since the running timer checks
            // this flag.
            CommonVariables.is_mExecutorServiceScan_shutdownNow = false;

        } else {

            mExecutorsFutureScan = mExecutorServiceScan.submit(scanThreadTree);
            mExecutorsFutureScanTaskList.add(path);
            CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num++;
            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --3,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);

            commonVariables.setiSmExecutorServiceScan(true);
            CommonVariables.FileOP_scanTaskTree_ExecutorService_State_IsDone_CV = false;
            scanTimerTree = new Timer();

            scanTaskTree = new TimerTask() {
                @Override
                public void run() {

                    // A tick does nothing while the latest future runs, unless shutdownNow has
                    // been flagged.
                    if (!mExecutorsFutureScan.isDone() && !CommonVariables.is_mExecutorServiceScan_shutdownNow) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Tree run: 说明扫描线程未开始 扫描未完成" + "  未更新ui = " + scanThreadTree.getState() + " | " + System.currentTimeMillis());
                    } else {


                        // The counter is zeroed before the UI check, so the test at 391 passes
                        // unless a new submission increments it before the posted runnable runs.
                        commonVariables.CreateTreeStructure_New_ScanThreadTree_Num = 0;
                        //更新ui
                        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "run: 树结构建立完成！");


                                    UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: --5,commonVariables.CreateTreeStructure_New_ScanThreadTree_Num=" + CommonVariables.CreateTreeStructure_New_ScanThreadTree_Num);


                                    if (commonVariables.CreateTreeStructure_New_ScanThreadTree_Num <= 0) {
                                        commonVariables.setiSgfpThreadState(false);
                                        // Cancelling here and clearing the pool flag below sends
                                        // the next call through the else branch, which builds a
                                        // fresh timer.
                                        cancelTaskTree();
                                        CommonVariables.FileOP_scanTaskTree_ExecutorService_State_IsDone_CV = true;

                                        //关闭扫描标志位
                                        commonVariables.setiSmExecutorServiceScan(false);
                                    }
                                    // Sent on every tick that finds the future done, whether or
                                    // not the timer was cancelled above.
                                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1019);
                                    int i_StorageListSize = commonVariables.CreateTreeStructure_New_ScanThreadTree_Num;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            };

            scanTimerTree.schedule(scanTaskTree, 0, 300);

            // Cleared so that an earlier shutdown is not read as completion by the new timer.
            CommonVariables.is_mExecutorServiceScan_shutdownNow = false;

            UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: 开始建树动画");

            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1018);

            commonVariables.setiSgfpThreadState(true);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "startScanGlobalTree: 开始建树动画");
    }

    /**
     * 功能：全局树扫描线程--停止扫描线程
     */

    private void stopScanTimerTree() {
        cancelTaskTree();
    }

    /**
     * 功能：确认结束正在进行的复制或移动粘贴操作
     */
    public void FileOPCopyOrMove_Paste_Runing_Confirm() {
        // Marks the copy or move paste as cancelled or ended and no longer running;
        // progressDialog_CV must be non-null.
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV = true;
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV = false;
        CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);
    }

}
