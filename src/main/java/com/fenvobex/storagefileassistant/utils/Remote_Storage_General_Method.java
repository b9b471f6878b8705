package com.fenvobex.storagefileassistant.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog_Remote_Storage;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that share one status bean per operation. CallerType is only written to logs, or
 * ignored.
 */
public class Remote_Storage_General_Method {

    private static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove_GM = Executors.newFixedThreadPool(1);
    private static Future mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_GM = new Future() {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return null;
        }
    };

    public static void ACT_Click_File_Function_Init_Set_X_Source_Button_Position(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
                                                                                 int mType, Handler mHandler, int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints",
                "ACT_Click_File_Function_Init_Set_X_Source_Button_Position--1" + "，CallerType=" + CallerType);
        // The source type set here is compared with the target type when cleanup decides whether
        // to delete the temp path.
        fileListViewSynStatusBean.Set_Remote_Storage_File_Type_Source_Button_Position(mType);
        fileListViewSynStatusBean.Set_handlerDialogBackListUpCV_Source_Button_Position(mHandler);
    }

    public static void ACT_Click_File_Function_Init_Set_X_Target_Button_Position(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
                                                                                 int mType, Handler mHandler, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                "ACT_Click_File_Function_Init_Set_X_Target_Button_Position--1" + "，CallerType=" + CallerType);
        // The type and handler set here are read back on completion and failure paths, for example
        // by the close call in CreateOrExistsFileOrDir_SAF_IsOK_Tip_Remote_Storage.
        fileListViewSynStatusBean.Set_Remote_Storage_File_Type_Target_Button_Position(mType);
        fileListViewSynStatusBean.Set_handlerDialogBackListUpCV_Target_Button_Position(mHandler);
    }

    public static String CopyPasteUtil_XMethod_File_Processing_Completion_Time_Quantity_Remote_Storage(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
            boolean isShowREST, CopyProgressDialog_Remote_Storage progressDialog,
            Handler mHandler, boolean isShowEmptyList, int CallerType) {
        String TempStr = "";

        UIFileOP_GeneralMethod.log_I("Constraints",
                "CopyPasteUtil_XMethod_File_Processing_Completion_Time_Quantity_Remote_Storage--1" + "，CallerType=" + CallerType);

        // All three counters are updated before the text is built, so the message shows the counts
        // after this file.
        fileListViewSynStatusBean.Minus1_subFileList_Size_Num_CV(6);
        fileListViewSynStatusBean.Add1_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV();
        fileListViewSynStatusBean.Minus1_progressDialog_setNameText_ListStr_Num_CV();

        TempStr = CopyPasteUtil_Remote_Storage.Get_ThisTime_Operate_SubFile_TotalNum_Text(fileListViewSynStatusBean, 11);
        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(fileListViewSynStatusBean, progressDialog, TempStr,
                mHandler, isShowEmptyList, 16);

        // The same string that was pushed to the dialog is returned.
        return TempStr;
    }
    /**
     * 功能：1.Correct X 路径（统一为 \ 分隔符）
     */
    public static String Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(String Result_Path,int CallerType) {
        // Each replace makes a single left-to-right pass, and the last step turns every / into \.
        // "//host/share//dir" becomes "\host\share\dir", but "///a" only shrinks to "//a" and ends
        // as "\\a".
        String ReValue = Result_Path
                .replace("\\\\", "\\")
                .replace("//", "/")
                .replace("/", "\\");
        return ReValue;
    }
    /**
     * 功能：1.去掉共享根目录名中的 \ 和 /
     */
    public static String Correct_mHost_NetSharesDir_RootDir_Name_Str(String mHost_NetSharesDir_RootDir_Name_Str, int CallerType) {
        // Separators are removed anywhere in the string, not only at the ends. "/share/" becomes
        // "share" and "a/b" becomes "ab".
        String ReValue = mHost_NetSharesDir_RootDir_Name_Str
                .replace("\\", "")
                .replace("/", "");
        return ReValue;
    }

    /**
     * 功能：1.去掉路径末尾的 / 或 \
     */
    public static String Correct_newPathNameStr_Path(String newPathNameStr_Path,int CallerType) {
        String re_newPathNameStr_Path = "";
        // 校正
        if(newPathNameStr_Path.substring(newPathNameStr_Path.length() - 1).equals("/")
                || newPathNameStr_Path.substring(newPathNameStr_Path.length() - 1).equals("\\")) {
            re_newPathNameStr_Path = newPathNameStr_Path.substring(0, newPathNameStr_Path.length() - 1);
        }else{
            re_newPathNameStr_Path = newPathNameStr_Path;
        }
        return re_newPathNameStr_Path;
    }
    /**
     * 功能：1.确保路径以分隔符开头，并合并重复的分隔符
     */
    public static String Correct_srcOrdest_File_Path_Str_Path(String srcOrdest_File_Path_Str_Path,int CallerType) {
        String re_Value = "";

        // 校正
        String tempFirst = srcOrdest_File_Path_Str_Path.substring(0, 1);
        if (tempFirst.equals("/") || tempFirst.equals("\\")) {
            re_Value = srcOrdest_File_Path_Str_Path;
        }else{
            re_Value = "/" + srcOrdest_File_Path_Str_Path;
        }

        // 合并重复的分隔符
        re_Value = re_Value.replace("\\\\","\\")
                .replace("//","/");

        return re_Value;
    }
    /**
     * 功能：1.确保路径以分隔符开头，并统一为 / 分隔符
     */
    public static String Correct_srcOrdest_File_Path_Str_Path_Fix1(String srcOrdest_File_Path_Str_Path,int CallerType) {
        String re_Value = "";

        // 校正
        String tempFirst = srcOrdest_File_Path_Str_Path.substring(0, 1);
        if (tempFirst.equals("/") || tempFirst.equals("\\")) {
            re_Value = srcOrdest_File_Path_Str_Path;
        }else{
            re_Value = "/" + srcOrdest_File_Path_Str_Path;
        }
        // The doubled backslash is replaced before the single one. "dir\\sub" and "dir\sub" both
        // end as "/dir/sub".
        re_Value = re_Value.replace("\\\\","/")
                .replace("\\","/")
                .replace("//","/");

        return re_Value;
    }
    /**
     * 功能：1.创建文件（夹）失败时，记录日志并关闭进度对话框
     */
    public static void CreateOrExistsFileOrDir_SAF_IsOK_Tip_Remote_Storage(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
            boolean isOK,int CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun,
            String srcOrdest_File_Path_Str_Path,int CallerType) {
        // Nothing happens when isOK is true.
        if (!isOK) {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "CreateOrExistsFileOrDir_SAF_IsOK_Tip_Remote_Storage--1" + "，CallerType=" + CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "系统权限限制错误，来自于：CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun);
            // 提示
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_tip_operation_failed_it_may_be_that_the_system_restricts_writing_text);
            // 关闭所有
            String temCurrent_ROOTPath = ""; String currentSubPath=""; String currentSubRealPath="";
            // Closing relies on the target handler stored by
            // ACT_Click_File_Function_Init_Set_X_Target_Button_Position, so that setter must have
            // run before a failure reaches this point.
            CopyPasteUtil_Remote_Storage.progressDialog_OnCancel_Close(fileListViewSynStatusBean, fileListViewSynStatusBean.Get_progressDialog_CV(),
                    temCurrent_ROOTPath, currentSubPath, currentSubRealPath, srcOrdest_File_Path_Str_Path, fileListViewSynStatusBean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, CallerType);

        }
    }
    /**
     * 功能：1.mCurrentFileOP_Method_Flag_Key_CV_Source_Or_Target完成后，或者退出时的初始化变量相关  公用代码块
     */
    public static void FileOP_Complete_Or_Cancel_Init_End_Remote_Storage(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
            Context ContextXX,
            int status, int CallerType) {
        // Status values other than 1 and 2 leave the bean untouched.
        if (status == 1) {
            // 定时器任务结束
            fileListViewSynStatusBean.Set_is_copyDirThread_TimerTask_Start(false);
            // 当前文件操作的临时路径不为空时的处理
            if (!fileListViewSynStatusBean.Get_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun().equals("")) {
                // The temp path is deleted only when both the source and target types are 1. Any
                // other pairing keeps it on disk.
                if (fileListViewSynStatusBean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1
                        && fileListViewSynStatusBean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
                    // 本地外存到本地外存
                    FileUtilsTest mFileUtilsTest = new FileUtilsTest();
                    FileUtilsTest.UCdeleteDir_SAF(ContextXX,
                            fileListViewSynStatusBean.Get_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun());
                }
            }

            // 相关完成后 初始化 参数
            Initialize_File_Operations_Related_Variable_Values_Full_Remote_Storage(
                    fileListViewSynStatusBean, 1);
        } else if (status == 2) {
            // The cancel path clears the paste-related dir list. It neither touches the timer flag
            // nor deletes the temp path.
            fileListViewSynStatusBean.Get_subFileList_PasteRelatedDir().clear();
            Initialize_File_Operations_Related_Variable_Values_Full_Remote_Storage(
                    fileListViewSynStatusBean, 2);
        }
    }
    /**
     * Activity - ACT 版 - ListView中【重命名】操作
     *
     * @param ContextXX
     * @param ActivityXX
     * @param mHandler   重命名成功后用于刷新 UI 的 Handler
     */
    public static void FileOP_ReNameDirOrFile_Remote_Storage(final Context ContextXX, final Activity ActivityXX,
                                                              Handler mHandler,
                                                              String mHost_NetShareDir_RootPath_Str,
                                                              String newPathNameStr_Old,
                                                              String newPathNameStr_New,
                                                              boolean isDir,
                                                              DialogHandlerSendOB MDialogHandlerSendOB) {
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件操作测试----1");

        // 校验新名称中的特殊符号和长度
        int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified_Remote_Storage(newPathNameStr_New);
        if (isNewNameLegal == 0) {
            int re1 = 0;
            re1 = FileUtilsTest.UCReNameDirOrFilePub_Remote_Storage(
                    ContextXX, ActivityXX, newPathNameStr_Old, newPathNameStr_New, isDir, true, 1);

            // Fetched for every result but used only on success.
            AlertDialog mDialog = MDialogHandlerSendOB.getLayoutDialog();
            // Only 3 and 5 close the dialog and notify mHandler. Every failure posts to the
            // dialog's own handler and leaves it open. 0 logs only, and codes outside 0 to 9 fall
            // through silently.
            switch (re1) {
                case 0:
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名步骤完成，成功与否未知");


                    break;
                case 1:
                    // 命名失败
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名文件夹失败，同名”文件夹“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)");
                    UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                            UIFileOP_GeneralMethod
                                    .UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 发送信息
                    MDialogHandlerSendOB.getHandler().sendEmptyMessage(8183);

                    break;
                case 2:
                    // 命名失败
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名文件失败，同名”文件“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)");
                    UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                            UIFileOP_GeneralMethod
                                    .UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 发送信息
                    MDialogHandlerSendOB.getHandler().sendEmptyMessage(8184);

                    break;
                case 3:
                    // 命名成功
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名文件夹成功，文件夹创建命令执行成功");
                    // Snackbar提示
                    String msgTip = UIFileOP_GeneralMethod
                            .UO_getString(R.string.fileop_dialog_rename_successful_text);
                    String intoTip = UIFileOP_GeneralMethod
                            .UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(ContextXX,
                            CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
                            msgTip,
                            intoTip,
                            0,
                            2);

                    // 变量等中间值处理
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    // dialog
                    mDialog.dismiss();
                    // UI刷新
                    mHandler.sendEmptyMessage(7011);
                    mHandler.sendEmptyMessage(1222);// 通知
                    break;
                case 4:
                    // 命名失败
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名失败，可能是系统限制或其他（文件夹）");
                    UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                            UIFileOP_GeneralMethod
                                    .UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 发送信息
                    MDialogHandlerSendOB.getHandler().sendEmptyMessage(8382);
                    break;
                case 5:
                    // 命名成功
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名文件成功，文件创建命令执行成功");
                    // Snackbar提示
                    String msgTip2 = UIFileOP_GeneralMethod
                            .UO_getString(R.string.fileop_dialog_rename_successful_text);
                    String intoTip2 = UIFileOP_GeneralMethod
                            .UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(ContextXX,
                            CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
                            msgTip2,
                            intoTip2,
                            0,
                            2);
                    // 变量等中间值处理
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    // dialog
                    mDialog.dismiss();
                    // UI刷新
                    mHandler.sendEmptyMessage(7011);
                    mHandler.sendEmptyMessage(1222);// 通知

                    break;
                case 6:
                    // 命名失败
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名失败，可能是系统限制或其他（文件）");
                    UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                            UIFileOP_GeneralMethod
                                    .UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 发送信息
                    MDialogHandlerSendOB.getHandler().sendEmptyMessage(8382);

                    break;
                // 预留位：可能存在逻辑的其他
                case 7:
                case 8:
                case 9:
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名失败，方法执行异常的返回，返回类型isNewDirOrFileOK=" + re1);
                    UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                            UIFileOP_GeneralMethod
                                    .UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 发送信息
                    MDialogHandlerSendOB.getHandler().sendEmptyMessage(8382);

                    break;
                default:
                    break;
            }
        } else if (isNewNameLegal == 1) {
            // 命名失败
            UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                    UIFileOP_GeneralMethod
                            .UO_getString(R.string.fileop_dialog_rename_failed_text));
            // 发送信息
            MDialogHandlerSendOB.getHandler().sendEmptyMessage(8382);

        } else if (isNewNameLegal == 2) {
            UIToastUtil.toastLongAct(ContextXX, ActivityXX,
                    UIFileOP_GeneralMethod
                            .UO_getString(R.string.fileop_dialog_rename_failed_text));
            // 发送信息
            MDialogHandlerSendOB.getHandler().sendEmptyMessage(8082);

            UIFileOP_GeneralMethod.log_I("Constraints",
                    "FileOP_newDirOrFile: " + "新文件名不合法！newDirOrFileName，isNewNameLegal=" + newPathNameStr_New
                            + " | " + isNewNameLegal);

        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件新建操作测试----3");

    }
    /**
     * 功能：校验新建或重命名文件（夹）的名称
     * <p>
     * return 0 = 通过
     * return 1 = 名称为空或长度超过 255
     * return 2 = 名称含有不支持的字符 ? * : " < > \ / |
     */
    public static int FileOP_newDirOrFile_FileName_isVerified_Remote_Storage(String filename) {
        // Only null or a length over 255 gives 1; an empty string passes both checks and returns
        // 0. The limit counts UTF-16 chars, not bytes, so 100 CJK chars count as 100 here but take
        // 300 bytes in UTF-8.
        int isMethodExceptionOrRename = 0;//0通过，1长度校验没过，2字符校验没过
        /*
         * 长度
         */
        if (filename != null && filename.length() <= 255) {
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "新名称是否验证通过--1：空或长度超过系统也许最大值");
            isMethodExceptionOrRename = 1;
            return isMethodExceptionOrRename;

        }
        /*
         * 不支持的字符
         */
        if (!filename.contains("?")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains("*")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains(":")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains("\"")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains("<")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains(">")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains("\\")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains("/")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        if (!filename.contains("|")) {
        } else {
            isMethodExceptionOrRename = 2;
            return isMethodExceptionOrRename;
        }
        // Reaching this line means the name is non-null, at most 255 chars, and free of ? * : " <
        // > \ / |.
        UIFileOP_GeneralMethod.log_I("Constraints", "新名称是否验证通过--3：不匹配正则表达式，则返回：通过");
        return isMethodExceptionOrRename;
    }
}
