/*
 * Timer task that checks on each tick whether the folder scan has finished. It asks the activity's
 * Future when executor-service mode is on, and the scan thread's state otherwise. When a
 * plain-thread scan has finished, it posts a ScanFinishUiRunnable to the UI thread and passes
 * itself, so the runnable can read the activity, flags and texts stored here. An unfinished scan
 * is only logged.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.util.TimerTask;

public class ScanWaitTimerTask extends TimerTask {
    public final UIFileManagerActivity outerActivity;
    public final Context context;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String textOne;
    public final String textTwo;

    public ScanWaitTimerTask(UIFileManagerActivity outerActivity, Context context, boolean flagOne, boolean flagTwo, boolean flagThree, String textOne, String textTwo) {
        this.outerActivity = outerActivity;
        this.context = context;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    public void run() {
        boolean finished;
        if(outerActivity.commonVariables.isScanUsemExecutorService) {
            finished = outerActivity.mExecutorsFutureScan2Lru.isDone();
        } else {
            // In plain-thread mode, the scan counts as finished only when the thread has reached
            // TERMINATED; a thread that is NEW or still running counts as unfinished.
            finished = outerActivity.scanThread.getState() == Thread.State.TERMINATED;
        }
        if (finished) {
            // Only plain-thread mode posts the UI update from here; in executor mode a finished
            // scan causes no action in this task.
            if(!outerActivity.commonVariables.isScanUsemExecutorService) {
                ((UIFileManagerActivity) context).runOnUiThread(new ScanFinishUiRunnable(ScanWaitTimerTask.this));
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "YSY " + "run: 说明扫描线程未开始 扫描未完成  未更新ui = " +
                    outerActivity.scanThread.getState() + " | " + System.currentTimeMillis());
        }
    }
}
