package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FutureScan_isDone;

import java.util.TimerTask;

/**
 * 定时检查复制/移动（单个文件，copyFile_CopyPasteUtil）是否完成
 *
 * Timer task started by CopyPasteUtil.copyFile_CopyPasteUtil (every 300 ms). Once the copy pool
 * reports the operation done (CopyPasteUtil.mFixedThreadPoolService_isDone), it hands message 8281
 * with a FutureScan_isDone to the caller's handler on that handler's thread, once per tick, so the
 * move's delete step, the integrity check and the closing of the dialog run in turn. When a
 * hand-over has closed the operation (Handle_Delete_Operation_OfThe_Move_CV 3 or 4), the timer is
 * stopped through CopyPasteUtil.cancelTaskTree.
 */
public class PollFileOpTaskOne extends TimerTask {
    private final Context context;
    private final Activity activity;
    private final boolean isMove;
    private final Handler handler;
    /** 1: copyFile_CopyPasteUtil, 2: copyDirectiory_CopyPasteUtil (see FutureScan_isDone's CallerInt). */
    private final int copyClassRequest;
    private volatile boolean handOverPending = false;
    private volatile boolean closed = false;

    public PollFileOpTaskOne(Context context, Activity activity, boolean isMove, Handler handler) {
        this(context, activity, isMove, handler, 1);
    }

    PollFileOpTaskOne(Context context, Activity activity, boolean isMove, Handler handler, int copyClassRequest) {
        this.context = context;
        this.activity = activity;
        this.isMove = isMove;
        this.handler = handler;
        this.copyClassRequest = copyClassRequest;
    }

    @Override
    public void run() {
        if (closed || handOverPending || handler == null) {
            return;
        }
        if (!CopyPasteUtil.mFixedThreadPoolService_isDone()) {
            return;
        }
        // A cancelled operation is closed only once the cancel has removed its unfinished target
        // (CopyPasteUtil.progressDialog_setOnCancelListener), which needs the in-progress paths
        // that the closing step clears; the cancel clears them itself when it is done.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV && !"".equals(CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV)) {
            return;
        }
        handOverPending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (closed) {
                        return;
                    }
                    FutureScan_isDone futureScanIsDone = new FutureScan_isDone();
                    futureScanIsDone.setcontext(context);
                    futureScanIsDone.setactivity(activity);
                    futureScanIsDone.setisCopyOrMove(isMove);
                    futureScanIsDone.sethandlerDialogBackListUp(handler);
                    futureScanIsDone.setCallerInt(copyClassRequest);
                    futureScanIsDone.setprogressDialog(CopyPasteUtil.progressDialog != null ? CopyPasteUtil.progressDialog : CommonVariables.progressDialog_CV);
                    Message msg = handler.obtainMessage(8281, futureScanIsDone);
                    handler.dispatchMessage(msg);
                    int state = CommonVariables.Handle_Delete_Operation_OfThe_Move_CV;
                    if (state == 3 || state == 4) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "PollFileOpTask--1，操作已结束，停止定时器，copyClassRequest=" + copyClassRequest);
                        closed = true;
                        CopyPasteUtil.cancelTaskTree(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    handOverPending = false;
                }
            }
        });
    }
}
