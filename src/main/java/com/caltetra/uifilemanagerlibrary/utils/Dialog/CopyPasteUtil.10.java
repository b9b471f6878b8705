package com.caltetra.uifilemanagerlibrary.utils.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

import org.apache.commons.io.FilenameUtils;

/**
 * Helpers that hand progress and path updates to a Handler by message code, and clean up when a
 * copy or move is cancelled. The pool has one thread, so copy and move tasks run one at a time in
 * the order they are submitted.
 */
public class CopyPasteUtil {

    /**
     * 总线程池
     */
    public static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);

    /**
     * 更新 数据库中的 文件夹修改（创建，粘贴）事件表
     */
    public static void progressDialog_UIPathData_UIUp(Handler handler, int CallerType) {
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "progressDialog_UIPathData_UIUp" + "--1" + ",CallerType=" + CallerType +
                        " | CommonVariables.sourcePathStr_CV_By_RealRun=" +
                        CommonVariables.sourcePathStr_CV_By_RealRun +
                        " | CommonVariables.destPathStr_CV_By_RealRun=" +
                        CommonVariables.destPathStr_CV_By_RealRun
        );
        // Payload order is fixed: index 0 is the destination path and index 1 is the source path.
        Message msg = Message.obtain();
        String[] mString={"",""};
        mString[0]=CommonVariables.destPathStr_CV_By_RealRun;
        mString[1]=CommonVariables.sourcePathStr_CV_By_RealRun;
        msg.obj = mString;
        msg.what = 1491;
        handler.sendMessage(msg);

        /**
         * 更新文件目录信息缓存库数据--复制移动（粘贴）
         */
        String sourcePathStr = CommonVariables.sourcePathStr_FileName_CV_By_RealRun;// 源目录文件
        String targetPathStr = CommonVariables.destPathStr_CV_By_RealRun;// 粘贴目录
        // Only 5 (copy or move) and 4 (delete) touch the history table. Any other value, such as
        // the 1 passed after a cancel, only sends message 1491.
        if (CallerType == 5) {
            UIFileOP_GeneralMethod.log_I(
                    "Constraints",
                    "更新文件目录信息缓存库数据--复制移动完成--1" + "，sourcePathStr--1=" + sourcePathStr
            );
            ArrayList<String> mFoldPathList = new ArrayList<>();
            // A file path is kept as it is. For anything else, getFullPath keeps the part up to
            // and including the last separator, so "/a/b/c" becomes "/a/b/" before it is
            // normalised with mode 6.
            boolean isFile = ComposeHelper.isFile(sourcePathStr);
            if (!isFile) {
                sourcePathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(sourcePathStr), 6);// 参数二=6的地方就用到了
            }
            /**
             * 在未切换当前目录时，将直接更改history表中的信息
             */
            if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(
                    sourcePathStr
            )) {
                mFoldPathList.add(sourcePathStr);
            }
            if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(
                    targetPathStr
            )) {
                mFoldPathList.add(targetPathStr);
            }
            // The list may be empty when neither path passes the check, and it is still passed on.
            DataBaseOperating.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(mFoldPathList);

        } else if (CallerType == 4) {// 文件删除操作
            ArrayList<String> mFoldPathList = new ArrayList<>();
            UIFileOP_GeneralMethod.log_I(
                    "Constraints",
                    "更新文件目录信息缓存库数据--删除文件--删除完成--1" + "，sourcePathStr--1=" + sourcePathStr
            );
            // A deleted item always maps to its containing folder, whether it was a file or a
            // folder.
            sourcePathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(sourcePathStr), 7);
            UIFileOP_GeneralMethod.log_I(
                    "Constraints",
                    "更新文件目录信息缓存库数据--删除文件--删除完成--2" + "，sourcePathStr--2=" + sourcePathStr
            );
            /**
             * 在未切换当前目录时，将直接更改history表中的信息
             */
            if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(sourcePathStr)) {
                mFoldPathList.add(sourcePathStr);
            }
            DataBaseOperating.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(mFoldPathList);

        }

    }

    /**
     * 更新进度弹窗（根据handler）（界面线程函数）
     */

    public static void progressDialog_setMessage_UIUp(CopyProgressDialog progressDialog, String dialog_name_text, Handler mHandler, boolean Fun_CallerType) {

        /**
         * 操作已取消时不再更新
         */
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }
        /**
         * 进度弹窗已不显示时不再更新
         */
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            return;
        }

        Message msg;
        msg = Message.obtain();
        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setDialogNameText(dialog_name_text);
        msg.obj = mProgressDialog_setNameText;
        // 148 carries the same payload as 145; only the message code tells the receiver which
        // update to apply.
        msg.what = 148;
        mHandler.sendMessage(msg);
    }

    /**
     * 更新进度弹窗（根据handler）（异步任务中间层刷新函数）
     */
    public static void progressDialog_setNameText_UIUp(CopyProgressDialog progressDialog, String dialog_name_text, Handler mHandler, boolean Fun_CallerType) {
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "抱歉，不能复制到原目录  " +
                        "BtnFileOP_Pas_Paste_setOnClickListener()函数" + "--" + "第一道判断（在选择复制项时的当前同目录下就要粘贴）" + "--" + 2.1
        );
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }

        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "抱歉，不能复制到原目录  " +
                        "BtnFileOP_Pas_Paste_setOnClickListener()函数" + "--" + "第一道判断（在选择复制项时的当前同目录下就要粘贴）" + "--" + 2.2
        );
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            return;
        }
        UIFileOP_GeneralMethod.log_I(
                "Constraints",
                "抱歉，不能复制到原目录  " +
                        "BtnFileOP_Pas_Paste_setOnClickListener()函数" + "--" + "第一道判断（在选择复制项时的当前同目录下就要粘贴）" + "--" + 2.3
        );
        Message msg = Message.obtain();

        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setDialogNameText(dialog_name_text);
        msg.obj = mProgressDialog_setNameText;
        msg.what = 145;
        mHandler.sendMessage(msg);
    }

    /**
     * 进度条更新
     */
    public static void progress_tempP_handler(int tempP, int Divide_Mode_tempP_lastP, int FileOPCutCopyType, Handler mHandler) {
        // This caller type is set even when no message follows.
        CommonVariables.FileOP_case_1493_progress_message_CallerType_CV = 13;
        // Only a strictly higher value is sent, so a repeated or lower percentage never reaches
        // the Handler.
        if (tempP > Divide_Mode_tempP_lastP) {
            // obtainMessage binds the message to this Handler, so sendMessage delivers it there.
            Message m1 = mHandler.obtainMessage(1493);

            Bundle bundle = new Bundle();
            bundle.putInt("progress", tempP);
            bundle.putInt("callerType", 13);
            m1.setData(bundle);
            mHandler.sendMessage(m1);
        }
    }

    public static void progressDialog_setOnCancelListener(
            int isPasteMode
    ) {

        // Only modes 1 and 2 stop the pool. Any other mode goes straight to cleanup with running
        // tasks left alone.
        if (isPasteMode == 1) {
            try {
                // The isShutdown check keeps an already stopped pool from being shut down again.
                if (!mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()) {
                    ShutdownNowTest(mFixedThreadPoolService_FileOPCopyOrMove);
                }
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I(
                        "CopyPasteUtil",
                        "CopyPasteUtil copyFile error:" + e.getMessage()
                );
                e.printStackTrace();
            }
        } else {
            try {
                if (isPasteMode == 2 && !mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()) {
                    ShutdownNowTest(mFixedThreadPoolService_FileOPCopyOrMove);
                }
            } catch (Exception e) {
                UIFileOP_GeneralMethod.log_I(
                        "CopyPasteUtil",
                        "CopyPasteUtil copyDirectiory error:" + e.getMessage()
                );
                e.printStackTrace();
            }
        }

        // Order matters: partial files are removed first, then the shared variables are reset. The
        // refresh below reads the path fields only after that reset.
        Delete_Unfinished_Files_When_Canceling(1);// 删除未完成的文件
        Initialize_File_Operations_Related_Variable_Values(2);
        CopyPasteUtil.progressDialog_UIPathData_UIUp(
                CommonVariables.handlerDialogBackListUpCV,
                1
        );


    }

    /**
     * A Callable that can also be cancelled and wrapped in its own RunnableFuture.
     */
    public interface CancellableTask<V> extends Callable<V> {
        void cancel();

        RunnableFuture<V> newTask();
    }

    /**
     * 更新进度数字
     */
    public static void progressDialog_setmProgressNumber_UIUp(CopyProgressDialog progressDialog, String current_sum_files_Size_Str_CV_Float, Handler mHandler, boolean Fun_CallerType) {


        /**
         * 操作已取消时不再更新
         */
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }
        /**
         * 进度弹窗已不显示时不再更新
         */
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            return;
        }

        Message msg = Message.obtain();

        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setDialogNameText(current_sum_files_Size_Str_CV_Float);
        msg.obj = mProgressDialog_setNameText;
        msg.what = 1483;
        mHandler.sendMessage(msg);
    }


    public static void progressDialog_setmProgressNote_UIUp(CopyProgressDialog progressDialog, String progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, Handler mHandler, boolean Fun_CallerType, int CallerType) {
        ComposeHelper.logWithCallerType(
                "Constraints",
                "已进入函数--progressDialog_setmProgressNote_UIUp--1",
                "已进入函数--progressDialog_setmProgressNote_UIUp--1，CallerType=",
                CallerType,
                "Constraints"
        );
        // A cancelled operation drops the note outright, even for type 7.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            UIFileOP_GeneralMethod.log_I(
                    "Constraints", "已进入函数--progressDialog_setmProgressNote_UIUp" + "--" + 2
            );
            return;
        }
        /**
         * 进度弹窗已不显示时，类型7先保存提示文字
         */
        if (CommonVariables.progressDialog_CV != null && !CommonVariables.progressDialog_CV.get_isShow()) {
            UIFileOP_GeneralMethod.log_I(
                    "Constraints", "已进入函数--progressDialog_setmProgressNote_UIUp" + "--" + 3
            );
            // With the dialog hidden, only operation type 7 keeps the note in shared fields for
            // later. Every other type loses it.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
                ComposeHelper.logConcatStrings("已进入函数--progressDialog_setmProgressNote_UIUp--4，setmProgressNumber_popString=", progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, "Constraints");
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = true;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV;
            }

            return;
        }
        UIFileOP_GeneralMethod.log_I(
                "Constraints", "准备调用" + 1484 + "--来自" + "progressDialog_setmProgressNote_UIUp" + "--" + 1
        );
        UIFileOP_GeneralMethod.log_I(
                "Constraints", "准备调用" + 1484 + "--来自" + "progressDialog_setmProgressNote_UIUp" + "--" + 2 + "，setmProgressNumber_popString=" + progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV
        );
        UIFileOP_GeneralMethod.log_I(
                "Constraints", "准备调用" + 1484 + "--来自" + "progressDialog_setmProgressNote_UIUp" + "--" + 3 + "，CallerType=" + CallerType
        );
        Message msg = Message.obtain();
        ProgressDialog_setNameText mProgressDialog_setNameText = new ProgressDialog_setNameText();
        mProgressDialog_setNameText.setCopyProgressDialog(progressDialog);
        mProgressDialog_setNameText.setCallerType(CallerType);
        // 16 appends to the current note, and every other caller type replaces it.
        if (
                CallerType == 16
        ) {
            mProgressDialog_setNameText.setDialogNameText_Append(progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV);
        } else {
            mProgressDialog_setNameText.setDialogNameText(progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV);
        }
        msg.obj = mProgressDialog_setNameText;
        msg.what = 1484;
        mHandler.sendMessage(msg);

    }

    /**
     * 不受检查地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so this cast never checks the type. Any Throwable, checked or not,
        // is thrown without being declared. The RuntimeException return type lets a caller write
        // "throw rethrow(e)" to end a branch.
        throw (T) thrown;
    }
}
