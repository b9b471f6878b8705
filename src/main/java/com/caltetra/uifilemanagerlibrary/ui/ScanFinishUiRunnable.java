/*
 * Runs on the UI thread once a background folder scan has ended: it clears the scan-thread flag
 * and gathers every listed directory whose size text is still empty. It hands those directories to
 * the activity's list refresh, together with the flags and texts carried by the owning
 * ScanWaitTimerTask and the constant 4. It then calls the activity's cancelTask and marks the scan
 * task done in CommonVariables. Any exception is printed and swallowed, so a failure leaves the
 * done flag unset.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.ArrayList;

public class ScanFinishUiRunnable implements Runnable {
    /**
     * Source of the activity and of the flag and text arguments that are replayed into the list
     * refresh.
     */
    public final ScanWaitTimerTask timerTask;

    public ScanFinishUiRunnable(ScanWaitTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        try {
            timerTask.outerActivity.commonVariables.setiSLrugfpThreadState(false);
            UIFileOP_GeneralMethod.log_I("Constraints", "搜索的扫描完成--CommonVariables.is_Current_mSearchView_Mode_CV--1=" +
                    CommonVariables.is_Current_mSearchView_Mode_CV);
            ArrayList<File> fileMListInfos_UpUIData_List = new ArrayList<>();
            UIFileOP_GeneralMethod.log_I("Constraints", "startScan--35，貌似读取文件列表真正核心2处（貌似二次处理）--1，fileMListInfos.size()=" + timerTask.outerActivity.fileMListInfos.size());
            // Only directories with an empty size string are queued, such as a folder listed
            // before its size was computed; files and folders that already show a size are
            // skipped.
            for (GetFolderResult getFolderResultTemp : timerTask.outerActivity.fileMListInfos) {
                //收集尚无大小信息的文件夹
                if (getFolderResultTemp.getIsDirectory() && getFolderResultTemp.getsizeStr().equals("")) {
                    fileMListInfos_UpUIData_List.add(new File(getFolderResultTemp.getAbsolutePath()));
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "fileMListInfos_UpUIData_List.size()=" + fileMListInfos_UpUIData_List.size());

            timerTask.outerActivity.RE_UpUIData_fileMListInfos_CompleteList(timerTask.flagOne,
                    timerTask.flagTwo, timerTask.flagThree, timerTask.textOne,
                    timerTask.textTwo, fileMListInfos_UpUIData_List, 4);
            timerTask.outerActivity.cancelTask();
            // Set last, so it is reached only when the refresh and cancelTask both returned
            // without throwing.
            CommonVariables.FileOP_scanTask_Thread_State_IsDone_CV = true;
        } catch (Exception e1) {
            try {
                e1.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
    }
}
