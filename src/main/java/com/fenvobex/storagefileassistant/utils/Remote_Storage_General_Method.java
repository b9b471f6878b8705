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

import android.content.res.Resources;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.activity.File_Operate_Remote_Storage;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;
import com.fenvobex.storagefileassistant.uoutilcode.MediaInfoUtil2;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;
import com.google.android.material.snackbar.Snackbar;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.protocol.commons.EnumWithValue;
import com.hierynomus.smbj.share.DiskShare;
import com.hierynomus.smbj.share.Open;
import dev.DevUtils;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.io.FilenameUtils;

/**
 * Static helpers that share one status bean per operation. CallerType is only written to logs, or
 * ignored.
 *
 * 远程存储类的通用方法类
 *
 * Static helpers that turn a path into listing items or file objects for the source and target
 * panes. A pane holds either local files (type 1) or entries of a remote SMB share.
 *
 * Static helpers for remote-storage file operations. They keep no state of their own but read and
 * write CommonVariables and the status bean they are given.
 *
 * 高级用法-远程目录操作总类
 *
 * Runs one paste-stage step for remote storage. The step is picked by two codes: the operation
 * type read from the bean and the item subtype passed in. Copy and move steps are queued. Every
 * other step runs on the calling thread.
 *
 * Static helpers for paste operations onto remote storage. The method below decides whether a
 * paste may go on, given the target's depth and free space.
 *
 * Helpers for remote-storage copy, move, compress and extract: unit conversion, storage-area
 * lookup, post-operation integrity check and size formatting. The instance methods read and write
 * the shared status bean passed as obj.
 */
public class Remote_Storage_General_Method {

    /**
     * One worker thread shared by every call, so queued copy and move steps never overlap and run
     * in the order they were submitted; the pool is static, so its queue spans all beans and all
     * operations.
     */
    private static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove_GM = Executors.newFixedThreadPool(1);
    /**
     * Holds the Future of the most recently queued copy or move step; each submit overwrites it.
     * The starting anonymous Future reports not cancelled and not done and returns null from both
     * get methods, so the field is non-null even before the first step is queued.
     */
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

    /**
     * Stores the source pane's storage type (1 for a local file, other values for a remote share
     * entry) and the Handler that receives its list-refresh messages. The lookup helpers further
     * down read this type to decide whether a source path becomes a java.io.File or is searched in
     * the remote lists, so it has to be set before those helpers run for this pane.
     */
    public static void ACT_Click_File_Function_Init_Set_X_Source_Button_Position(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
                                                                                 int mType, Handler mHandler, int CallerType) {

        UIFileOP_GeneralMethod.log_I("Constraints",
                "ACT_Click_File_Function_Init_Set_X_Source_Button_Position--1" + "，CallerType=" + CallerType);
        // The type goes in first; the Handler that follows is what the listing code reads when
        // Get_SourCeOrTargetDir_UIButton is true.
        fileListViewSynStatusBean.Set_Remote_Storage_File_Type_Source_Button_Position(mType);
        fileListViewSynStatusBean.Set_handlerDialogBackListUpCV_Source_Button_Position(mHandler);
    }

    /**
     * Target-pane counterpart of the setter above. The type stored here decides how target paths
     * are resolved and whether the free-space and integrity checks run at all, and the Handler is
     * the one the paste code later posts progress, note and close updates to through
     * Get_handlerDialogBackListUpCV_Target_Button_Position.
     */
    public static void ACT_Click_File_Function_Init_Set_X_Target_Button_Position(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
                                                                                 int mType, Handler mHandler, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                "ACT_Click_File_Function_Init_Set_X_Target_Button_Position--1" + "，CallerType=" + CallerType);
        fileListViewSynStatusBean.Set_Remote_Storage_File_Type_Target_Button_Position(mType);
        fileListViewSynStatusBean.Set_handlerDialogBackListUpCV_Target_Button_Position(mHandler);
    }

    /**
     * Book-keeping after one file of a paste has finished: three counters in the bean each move by
     * one, the remaining-count text is rebuilt from the updated counters, and that text is pushed
     * to the progress dialog through mHandler. The same text is returned so the caller can reuse
     * it without building it again.
     */
    public static String CopyPasteUtil_XMethod_File_Processing_Completion_Time_Quantity_Remote_Storage(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileListViewSynStatusBean,
            boolean isShowREST, CopyProgressDialog_Remote_Storage progressDialog,
            Handler mHandler, boolean isShowEmptyList, int CallerType) {
        String TempStr = "";

        UIFileOP_GeneralMethod.log_I("Constraints",
                "CopyPasteUtil_XMethod_File_Processing_Completion_Time_Quantity_Remote_Storage--1" + "，CallerType=" + CallerType);

        // The counters change before the text is built, so the message already counts the file
        // that just finished; reversing the order would show a count one step behind.
        fileListViewSynStatusBean.Minus1_subFileList_Size_Num_CV(6);
        fileListViewSynStatusBean.Add1_subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV();
        fileListViewSynStatusBean.Minus1_progressDialog_setNameText_ListStr_Num_CV();

        // Caller code 11 only identifies this call inside the text builder; the text itself comes
        // from the counters just updated.
        TempStr = CopyPasteUtil_Remote_Storage.Get_ThisTime_Operate_SubFile_TotalNum_Text(fileListViewSynStatusBean, 11);
        // isShowEmptyList is passed straight through, and 16 is this call's caller code for the
        // dialog update.
        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(fileListViewSynStatusBean, progressDialog, TempStr,
                mHandler, isShowEmptyList, 16);

        return TempStr;
    }
    /**
     * 功能：1.Correct X 路径（统一为 \ 分隔符）
     */
    public static String Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(String Result_Path,int CallerType) {
        // Three single-pass replacements: doubled backslashes collapse to one, doubled slashes
        // collapse to one, then every slash becomes a backslash. Example: "/share//dir/a.txt"
        // becomes "/share/dir/a.txt" and then "\share\dir\a.txt". String.replace does not rescan
        // its own output, so a run of three slashes is only shortened to two before turning into
        // backslashes.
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
        // Removes every slash and backslash, not only those at the ends, so "/share/" becomes
        // "share" and "a/b" becomes "ab"; callers pass a single share name taken from the first
        // path segment.
        String ReValue = mHost_NetSharesDir_RootDir_Name_Str
                .replace("\\", "")
                .replace("/", "");
        return ReValue;
    }

    /**
     * 功能：1.去掉路径末尾的 / 或 \
     */
    public static String Correct_newPathNameStr_Path(String newPathNameStr_Path,int CallerType) {
        // Removes at most one trailing separator, so "dir/" becomes "dir" and "dir//" becomes
        // "dir/". The input must be non-empty: for "" the substring start is -1 and substring
        // throws StringIndexOutOfBoundsException.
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
        // Adds a leading slash when the first character is neither slash nor backslash, then
        // collapses one level of doubled separators without changing their kind. Examples:
        // "share//a" becomes "/share/a", and a path starting with two backslashes keeps one. An
        // empty string makes substring(0, 1) throw, so callers must pass at least one character.
        String re_Value = "";

        // 校正
        String tempFirst = srcOrdest_File_Path_Str_Path.substring(0, 1);
        if (tempFirst.equals("/") || tempFirst.equals("\\")) {
            re_Value = srcOrdest_File_Path_Str_Path;
        }else{
            // Only a forward slash is ever added, even when the rest of the path uses backslashes,
            // so mixed input stays mixed at this step.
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
        // Same leading-separator rule as the method above, but every separator ends up as a
        // forward slash: backslash pairs and single backslashes become slashes, then doubled
        // slashes collapse once. Example: "share\dir\a.txt" first gets a leading slash and then
        // becomes "/share/dir/a.txt".
        String re_Value = "";

        // 校正
        String tempFirst = srcOrdest_File_Path_Str_Path.substring(0, 1);
        if (tempFirst.equals("/") || tempFirst.equals("\\")) {
            re_Value = srcOrdest_File_Path_Str_Path;
        }else{
            re_Value = "/" + srcOrdest_File_Path_Str_Path;
        }
        // Backslash pairs are replaced before single backslashes, so two adjacent backslashes turn
        // into one slash instead of two.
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
        // Only the failure case does anything; when isOK is true the running operation is left
        // untouched and nothing is logged.
        if (!isOK) {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "CreateOrExistsFileOrDir_SAF_IsOK_Tip_Remote_Storage--1" + "，CallerType=" + CallerType);
            // The operation type is logged to tell which paste stage hit the write failure.
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "系统权限限制错误，来自于：CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun);
            // 提示
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_tip_operation_failed_it_may_be_that_the_system_restricts_writing_text);
            // 关闭所有
            String temCurrent_ROOTPath = ""; String currentSubPath=""; String currentSubRealPath="";
            // Closes the shared progress dialog through the target pane's handler; the three path
            // arguments are empty strings, srcOrdest_File_Path_Str_Path is passed on unchanged,
            // and false is handed on for the close call's flag.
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
        // Status 1 stops the timer flag, may delete a temporary folder and then resets the bean;
        // status 2 clears the related-dir list and resets the bean; any other status does nothing,
        // so the bean keeps its state.
        if (status == 1) {
            // 定时器任务结束
            fileListViewSynStatusBean.Set_is_copyDirThread_TimerTask_Start(false);
            // 当前文件操作的临时路径不为空时的处理
            if (!fileListViewSynStatusBean.Get_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun().equals("")) {
                // The temporary folder is deleted through the SAF helper only when both panes are
                // local (type 1); with a remote pane on either side the temp path is not touched
                // here and is simply cleared by the reset that follows.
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
        // Checks the new name first, then renames through FileUtilsTest and maps its result code
        // to UI feedback. On success (codes 3 and 5) a snackbar appears on the remote-storage
        // coordinator layout, the rename dialog is dismissed and mHandler gets 7011 and then 1222.
        // Every failure shows a toast and sends a code to the dialog's own handler while the
        // dialog is left open, so the user can try another name.
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件操作测试----1");

        // 校验新名称中的特殊符号和长度
        int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified_Remote_Storage(newPathNameStr_New);
        // Codes from the checker: 0 passes, 1 is null or over-long, 2 has a forbidden character;
        // any other value matches no branch and the method only logs.
        if (isNewNameLegal == 0) {
            int re1 = 0;
            // Only the share root path and the new name reach the renamer, with isDir telling it
            // what kind of entry this is; the result codes below distinguish folder and file and
            // success and failure, as the log text of each case spells out.
            re1 = FileUtilsTest.UCReNameDirOrFilePub_Remote_Storage(
                    ContextXX, ActivityXX, mHost_NetShareDir_RootPath_Str, newPathNameStr_New, isDir, true, 1);

            // Fetched once before the switch; only the two success cases use it, to dismiss the
            // dialog after the rename went through.
            AlertDialog mDialog = MDialogHandlerSendOB.getLayoutDialog();
            switch (re1) {
                // Code 0 is only logged: no toast, no handler message, and the dialog stays open.
                case 0:
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名步骤完成，成功与否未知");


                    break;
                case 1:
                    // 命名失败
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "FileOP_newDirOrFile: 重命名文件夹失败，同名”文件夹“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)");
                    // A name clash for a folder sends 8183 and the file case below sends 8184, so
                    // the dialog's handler receives a different code for each.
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
                    // Snackbar_Show gets 0 and 2 as its last two arguments, the same pair used for
                    // the file-rename success below.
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
                    // Codes 4 and 6, the generic failures, send 8382, the same code as an
                    // over-long or null name.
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
            // A forbidden character sends 8082 rather than the 8382 used for a null or over-long
            // name, and the rejected name is logged with its check code.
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
        // Checks run in order and stop at the first failure, so a null or over-long name reports 1
        // even if it also has forbidden characters. An empty string passes the length test and
        // contains no forbidden character, so it returns 0. Examples: "a:b.txt" returns 2 at the
        // colon test, "report.txt" returns 0, and a 256-character name returns 1.
        int isMethodExceptionOrRename = 0;//0通过，1长度校验没过，2字符校验没过
        /*
         * 长度
         */
        if (filename != null && filename.length() <= 255) {
        } else {
            // null is caught here by the same test as length, so the contains calls below never
            // see a null name.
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
        // Reaching this point means none of the nine characters occurred, so the value is still
        // the initial 0.
        UIFileOP_GeneralMethod.log_I("Constraints", "新名称是否验证通过--3：不匹配正则表达式，则返回：通过");
        return isMethodExceptionOrRename;
    }

	//新建文件或文件夹，远程存储。可用于新建文件夹也可用于新建文件
	public static void FileOP_newDirOrFile_Remote_Storage(Context mContext, Activity mActivity, Handler FileOP_calledHandler, String sourcePathStr_CV_By_RealRun, String dirOrFileName, boolean isNewDir, DialogHandlerSendOB mWaitDialogHandlerSendObject){
		// Same flow as the rename method: validate the name, create through FileUtilsTest, then
		// map the result code. Here every toast is guarded by the dialog being non-null, the
		// success handler message is only 7011, and a success also publishes the folder it
		// happened in as the new source path for the UI.
		UIFileOP_GeneralMethod.log_I("Constraints","FileOP: " + "文件操作测试" + "----1");

		//文件名合法性检测
		int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified_Remote_Storage(dirOrFileName);
		UIFileOP_GeneralMethod.log_I("Constraints","FileOP_newDirOrFile--1,isNewNameLegal--1=" + isNewNameLegal);
		// A null dialog is allowed: it only suppresses the toasts and the dismiss, while the
		// messages to the dialog's handler are still sent.
		AlertDialog layoutDialog = mWaitDialogHandlerSendObject.getLayoutDialog();
		// Set only for codes 3 and 5; together with the name check it gates the path update at the
		// end of the method.
		boolean isNewDirOrFileO = false;
		if (isNewNameLegal == 0){
			// Creates a folder when isNewDir is true and a file otherwise; per the log texts, 1
			// and 2 mean the name already exists, 3 and 5 mean success, and 4 and 6 are other
			// failures.
			int isNewDirOrFile = FileUtilsTest.UCcreateOrExistsDirPub_Remote_Storage(mContext, mActivity, sourcePathStr_CV_By_RealRun, dirOrFileName, isNewDir, true,1);
			UIFileOP_GeneralMethod.log_I("Constraints","FileOP_newDirOrFile--2,isNewDirOrFileO--2=" + isNewDirOrFile);
			switch (isNewDirOrFile) {
				case 0:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建步骤完成，成功与否未知");
					break;
				case 1:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件夹失败，同名文件夹已存在");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8083);
					if (layoutDialog != null){
						UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
				case 2:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件失败，同名文件已存在");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8084);
					if (layoutDialog != null){
						UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
				case 3:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件夹成功，文件夹创建命令执行成功");
					// The shared flag is set before the dialog closes and before 7011 is sent.
					CommonVariables.FileOP_New_isNewDirOrFileOK = true;
					//若对话框不为空则关闭
					if (layoutDialog != null) {
						layoutDialog.dismiss();
						UIToastUtil.toastLongAct(mContext,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_success_text));
					}
					FileOP_calledHandler.sendEmptyMessage(7011);
					isNewDirOrFileO = true;
					break;

				case 4:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建失败，可能是系统限制或其他（文件夹）");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8382);
					if (layoutDialog != null){
						UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
				case 5:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建文件成功，文件创建命令执行成功");
					CommonVariables.FileOP_New_isNewDirOrFileOK = true;
					//若对话框不为空则关闭
					if (layoutDialog != null) {
						layoutDialog.dismiss();
						UIToastUtil.toastLongAct(mContext,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_success_text));
					}
					FileOP_calledHandler.sendEmptyMessage(7011);
					isNewDirOrFileO = true;
					break;
				case 6:
					UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: " + "新建失败，可能是系统限制或其他（文件）");
					mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8382);
					if (layoutDialog != null) {
						UIToastUtil.toastLongAct(mContext,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
					}
					break;
			}
		}else if (isNewNameLegal == 1) {
			// A null or over-long name sends 8382, like the generic create failures.
			mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8382);
			if (layoutDialog != null){
				UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
			}
		}else if (isNewNameLegal == 2) {
			// A forbidden character sends 8082, matching the rename method.
			mWaitDialogHandlerSendObject.getHandler().sendEmptyMessage(8082);
			if (layoutDialog != null){
				UIToastUtil.toastLongAct(mContext,mActivity ,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
			}
			UIFileOP_GeneralMethod.log_I("Constraints","FileOP_newDirOrFile: " + "文件名不合法！" + "dirOrFileName，isNewNameLegal=" + dirOrFileName + " | " + isNewNameLegal);
		}
		// Only a successful create stores sourcePathStr_CV_By_RealRun as the run's source path and
		// clears the destination path in CommonVariables, then asks CopyPasteUtil to refresh the
		// path display through the calling handler with caller code 6.
		if ((isNewNameLegal == 0)&&(isNewDirOrFileO)){
			CommonVariables.sourcePathStr_CV_By_RealRun = sourcePathStr_CV_By_RealRun;
			CommonVariables.destPathStr_CV_By_RealRun = "";
			CopyPasteUtil.progressDialog_UIPathData_UIUp(FileOP_calledHandler, 6);
		}
		UIFileOP_GeneralMethod.log_I("Constraints","FileOP: " + "文件新建操作测试" + "----3");
	}

	//传入目标文件类型，获取其父文件路径
	public static String GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,int Get_XFile_Object_Type,String callerobjectPath,int callerType){
		// Resolves the path with the shared lookup under caller code 98, then reports the parent
		// of what it found: File.getParent for a local pane, the item's stored parent path for a
		// remote one. Something not found gives null, an empty stored parent comes back as "", and
		// the roots "/", "/storage" and "/storage/emulated" are replaced by null.
		UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--1，" + "CallerType=" + callerType);
		UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--2，" + "srcOrdest_File_Path_Str=" + callerobjectPath);

		// Caller code 98 is not 6, 8 or 9, so a remote lookup here always searches the current
		// full list rather than the list stored at the copy or move click.
		CombinationReturn_XFile_Object_Remote_Storage_Bean FileAndSMB_FileSrcCV_ReturnBean =Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(bean,Get_XFile_Object_Type,callerobjectPath,true,98);
		boolean isExists = false;
		String XFile_Object_ParentPath = null;
		//目标File类型为File时
		if (Get_XFile_Object_Type==1) {
			// For a local pane the lookup only wraps the path in a File, so exists() is what
			// decides whether a parent is reported.
			File srcFile = FileAndSMB_FileSrcCV_ReturnBean.Get_File_Object();
			isExists = false;
			if (srcFile != null) {
				if (srcFile.exists()) {
					isExists = true;
				}
			}
			if (isExists) {
				XFile_Object_ParentPath = srcFile.getParent();
			}
		}else {
			if (Get_XFile_Object_Type==1) {
				XFile_Object_ParentPath = "";
			}else {//远程存储文件，即目标文件为远程存储类型时
				// For a remote pane a non-null item counts as existing; no further server check is
				// made here.
				Remote_Storage_General_Adapter_Listview_Item_Bean XFile_Object_OB = FileAndSMB_FileSrcCV_ReturnBean.Get_Remote_Storage_File_Object();
				isExists = false;
				if (XFile_Object_OB != null) {
					isExists = true;
				}
				if (isExists) {
					// The stored parent path is returned as kept in the list item, without
					// separator normalisation.
					XFile_Object_ParentPath = XFile_Object_OB.get_Remote_Storage_FileParentPath();
				}

			}
		}

		// A null or empty parent skips the root filter, so an empty parent string reaches the
		// caller as "".
		if ((XFile_Object_ParentPath == null)||XFile_Object_ParentPath.equals("")){
			UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--65，" + "CallerType=" + callerType);

		}else{
			UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--50，" + "CallerType=" + callerType);
			// Parents at or above the device storage root are not returned. Example:
			// "/storage/emulated/0/a.txt" has parent "/storage/emulated/0", which is returned,
			// while "/storage/emulated/0" itself has parent "/storage/emulated", which becomes
			// null.
			if (XFile_Object_ParentPath.equals("/storage/emulated")||XFile_Object_ParentPath.equals("/storage")||XFile_Object_ParentPath.equals("/")||XFile_Object_ParentPath.equals("")) {
				//父路径为系统文件夹时不返回该路径

				UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--60，" + "CallerType=" + callerType);
				XFile_Object_ParentPath = null;
			}else{
				//返回文件的父目录
				UIFileOP_GeneralMethod.log_I("Constraints", "GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean" + "--55，" + "CallerType=" + callerType);

			}
		}

		return XFile_Object_ParentPath;

	}
	//以路径获取文件名称
	private static String Get_FilePathStr_FileName(String srcOrdest_File_Path_Str, int callerType){
		//Commons-io.jar包，使用
		String FileName = FilenameUtils.getName(srcOrdest_File_Path_Str);
		return FileName;
	}
	//以路径获取父路径，使用/分割字符串
	private static String Get_FilePathStr_ParentPath(String srcOrdest_File_Path_Str, int callerType){
		// Splits on forward slashes only and keeps the segments between the first element and the
		// last one. Example: "/share/dir/a.txt" splits into "", "share", "dir", "a.txt" and yields
		// "/share/dir". With two elements or fewer, such as "/a.txt", the input comes back
		// unchanged. String.split drops trailing empty strings, so "/share/dir/" yields "/share".
		String ParentPath = "";
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--1，" + "srcOrdest_File_Path_Str=" +srcOrdest_File_Path_Str);

		String SelfPath = srcOrdest_File_Path_Str;
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--15，" + "SelfPath=" +SelfPath);

		String[] SelfPath_Arr = SelfPath.split("/");
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--18，" + "SelfPath_Arr.length=" +SelfPath_Arr.length);

		if (SelfPath_Arr.length>2){
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--20");

			int a = 0;
			for (String b : SelfPath_Arr) {
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--25，" + "b=" +b);

				//去除/以外路径最后一个字符串，即本文件
				//存储路径，去除第一个字符，第一字符为路径中/符号前一个字符串，为空字符串
				if ((a>0)&&(a<SelfPath_Arr.length-1)){
					// Index 0 is skipped because a path starting with a slash splits into an empty
					// first element, so a leading slash is expected: for "share/dir/a.txt" the
					// result is "/dir".
					ParentPath = ParentPath + "/" + b;
				}
				a++;
			}
		}else {
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--40");

			//分段不足时返回原路径
			ParentPath = SelfPath;
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_ParentPath" + "--50，" + "ParentPath=" +ParentPath);

		return ParentPath;
	}
	//分割路径字符串，获取路径根目录，即路径中第一段
	private static String Get_FilePathStr_RootPath(String srcOrdest_File_Path_Str, int callerType){
		// Returns "/" plus the second element of the slash split, which for a path with a leading
		// slash is its first real segment: "/share/dir/a.txt" gives "/share". Paths with two
		// elements or fewer, such as "/share", are returned unchanged, and backslashes are not
		// treated as separators.
		String RootPath = "";
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--1，" + "srcOrdest_File_Path_Str=" +srcOrdest_File_Path_Str);

		String SelfPath = srcOrdest_File_Path_Str;
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--15，" + "SelfPath=" +SelfPath);

		String[] SelfPath_Arr = SelfPath.split("/");
		if (SelfPath_Arr.length>2){
			int a = 0;
			for (String b : SelfPath_Arr) {

				//存储路径，去除第一个字符，第一字符为路径中/符号前一个字符串，为空字符串
				if (a==1){
					RootPath = RootPath + "/" + b;
				}
				a++;
			}
		}else {
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--40");

			//分段不足时返回原路径
			RootPath = SelfPath;
		}
		UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_RootPath" + "--50，" + "RootPath=" +RootPath);

		return RootPath;
	}
	/**
	 * Asks the server for one entry by path. The path gets a leading separator and is split into
	 * the entry name, its parent path, the share name from the first segment and the whole path,
	 * each in backslash form. Example: "/share/dir/a.txt" gives "a.txt", "\share\dir", "share" and
	 * "\share\dir\a.txt". An empty path returns null without any network call; null also comes
	 * back when the lookup yields nothing.
	 */
	private static Remote_Storage_File_Adapter_Listview_Item_Bean Get_FilePathStr_SingleFileInfo_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String srcOrdest_File_Path_Str, int callerType){
		//传过来一个路径，获得指定文件的文件信息。这个方法是在远程存储中获取远程指定文件的文件信息
		UIFileOP_GeneralMethod.log_I("Constraints","Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--1，" + "CallerType=" +callerType);
		UIFileOP_GeneralMethod.log_I("Constraints","Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--2，" + "srcOrdest_File_Path_Str=" +srcOrdest_File_Path_Str);

		Remote_Storage_File_Adapter_Listview_Item_Bean castOPFileInfoObject = null;
		if (srcOrdest_File_Path_Str.equals("")) {
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--15，" + "srcOrdest_File_Path_Str=null，参数值错误");
			return null;
		}else{
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--16，" + "srcOrdest_File_Path_Str!=null，参数不错误");

			//获取远程目标文件路径
			String RemoteFileUri = Correct_srcOrdest_File_Path_Str_Path(srcOrdest_File_Path_Str, 1);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--50，" + "srcOrdest_File_Path_Str=" + RemoteFileUri);

			int FileUtilSocketAction_mSocketTimeOut_SrcCaller = 3;
			FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1",FileUtilSocketAction_mSocketTimeOut_SrcCaller);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--115，" + "uri=" +RemoteFileUri);

			//从路径中分别取得文件名、父路径、根目录名及修正后的完整路径
			String mHost_NetSharesDir_SubDir_Name_Target = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(Get_FilePathStr_FileName(RemoteFileUri, 1), 1);
			String mHost_NetSharesDir_SubDir_Name_Target_Path = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(Get_FilePathStr_ParentPath(RemoteFileUri, 1), 1);
			// The root segment keeps its slash from Get_FilePathStr_RootPath, so it is stripped of
			// separators before the backslash fix; "/share" ends as "share".
			String mHost_NetSharesDir_RootDir_Name = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(Correct_mHost_NetSharesDir_RootDir_Name_Str(Get_FilePathStr_RootPath(RemoteFileUri, 1), 1), 1);
			// The whole path is kept too, so the lookup gets both the split parts and the full
			// backslash form.
			String srcOrdest_File_Path_Str_Fix = Correct_X_By_Get_Host_NetShareDir_Sub_File_Single_Independent_Get(RemoteFileUri, 2);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--160，" + "mHost_NetSharesDir_SubDir_Name_Target=" + mHost_NetSharesDir_SubDir_Name_Target);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--161，" + "mHost_NetSharesDir_SubDir_Name_Target_Path=" + mHost_NetSharesDir_SubDir_Name_Target_Path);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--162，" + "mHost_NetSharesDir_RootDir_Name=" + mHost_NetSharesDir_RootDir_Name);
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--163，" + "srcOrdest_File_Path_Str_Fix=" + srcOrdest_File_Path_Str_Fix);

			int Get_Host_NetShareDir_Sub_Type = 2;
			//服务器服务要处理的GET动作编号
			int GetCommonSMBFileInfoTask_Action = 3;

			// The lookup works on the current session, so no connection object or handler is passed.
			castOPFileInfoObject = SMB_Net_Connect.Get_Host_NetShareDir_Sub_File_Single_Independent_Get(mHost_NetSharesDir_SubDir_Name_Target,mHost_NetSharesDir_SubDir_Name_Target_Path,mHost_NetSharesDir_RootDir_Name, Get_Host_NetShareDir_Sub_Type, GetCommonSMBFileInfoTask_Action, null, null, srcOrdest_File_Path_Str_Fix, 1);
			// Only logging depends on the null test; the value, null or not, is returned
			// unchanged.
			if (castOPFileInfoObject!=null) {
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--250，" + "不为null");
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--281，" + "FileOperationServer_SMBFile_SingleFile_Item_Bean.get_Remote_Storage_FileName()=" + castOPFileInfoObject.get_Remote_Storage_FileName());
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--282，" + "FileOperationServer_SMBFile_SingleFile_Item_Bean.get_Remote_Storage_FileSize()=" + castOPFileInfoObject.get_Remote_Storage_FileSize());
			}
			else {
				UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--600，" + "为null" );
			}
			UIFileOP_GeneralMethod.log_I("Constraints", "Get_FilePathStr_SingleFileInfo_Remote_Storage" + "--700");


		}
		return castOPFileInfoObject;
	}


    //根据路径生成远程存储文件列表
    public static Remote_Storage_File_Adapter_Listview_Item_Bean[] Get_File_ListFiles_Api30_Android_data_General_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean oFGS,
                                                                                                                                Context context,
                                                                                                                                String sourceDir,
                                                                                                                                boolean Get_SourCeOrTargetDir_UIButton,
                                                                                                                                int CallerType) {
        // Lists one folder of the SMB share shown in either pane. The path is first reduced to an
        // entry name and a share-relative path; the share name and Handler come from the source
        // pane when Get_SourCeOrTargetDir_UIButton is true and from the target pane otherwise;
        // then a session to the fixed host is opened and the listing is requested. The entries
        // come back as an array, and an empty or missing listing gives null, never a zero-length
        // array.
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--2，sourceDir=" + sourceDir);

        int RecListIndex = 0;
        Remote_Storage_File_Adapter_Listview_Item_Bean[] remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp = null;
        String Remote_Storage_FileName = "";
        String Remote_Storage_FilePath = "";
        //加载SMB数据
        if (sourceDir.contains("smb://") == true) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--100，sourceDir=" + sourceDir);
            //  smb://host/share/a1.txt
            //  转为Remote_Storage_FilePath=/a1.txt；Remote_Storage_FileName=a1.txt
            //删除字符串中的"smb://"
            String sourceDir_Temp = sourceDir.replace("smb://", "");
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--90，sourceDir_Temp=" + sourceDir_Temp);
            String[] array_sourceDir_Temp = sourceDir_Temp.split("/");
            Remote_Storage_FileName = array_sourceDir_Temp[array_sourceDir_Temp.length - 1];
            String get_Remote_Storage_FilePath = "";
            int seq = 0;
            for (String temp : array_sourceDir_Temp
            ) {
                if (seq > 2) {
                    get_Remote_Storage_FilePath = get_Remote_Storage_FilePath + "/" + temp;
                }
                seq++;
            }
            Remote_Storage_FilePath = "" + get_Remote_Storage_FilePath + "/" + Remote_Storage_FileName;
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--100，get_Remote_Storage_FilePath=" + Remote_Storage_FilePath);

        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--200，sourceDir=" + sourceDir);
            // Other input goes through Commons IO: getPath drops a leading slash and keeps the
            // trailing one, so "/share/dir/a.txt" and "share/dir/a.txt" both become
            // "/share/dir/a.txt".
            Remote_Storage_FileName = org.apache.commons.io.FilenameUtils.getName(sourceDir);
            String Remote_Storage_FilePath_Temp = org.apache.commons.io.FilenameUtils.getPath(sourceDir);
            Remote_Storage_FilePath = new StringBuilder("/").append(Remote_Storage_FilePath_Temp).append("").append(Remote_Storage_FileName).toString();
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--505，get_Remote_Storage_FilePath=" + Remote_Storage_FilePath);
        }


        int mHost_NetShareDir_NoteType_9005 = 2;
        Handler token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF = null;
        String Remote_Storage_Parent_RootDir_Name = "";
        // true selects the source pane and false the target pane; the selected pane's Handler
        // travels with the request.
        if (Get_SourCeOrTargetDir_UIButton == true) {
            //Get source button position
            token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF = oFGS.Get_handlerDialogBackListUpCV_Source_Button_Position();
            // The share name is read from the pane's DiskShare, so this pane must already hold a
            // non-null DiskShare.
            Remote_Storage_Parent_RootDir_Name = oFGS.Get_Remote_Storage_SMBJ_DiskShare_Source_Button_Position().getSmbPath().getShareName();
        } else {   //Get target button position
            token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF = oFGS.Get_handlerDialogBackListUpCV_Target_Button_Position();
            Remote_Storage_Parent_RootDir_Name = oFGS.Get_Remote_Storage_SMBJ_DiskShare_Target_Button_Position().getSmbPath().getShareName();
        }

        //3.实例化传参
        Remote_Storage_General_Adapter_Transmit_Value_Bean remoteStorage_General_Adapter_Transmit_Value_Bean_Temp = new Remote_Storage_General_Adapter_Transmit_Value_Bean();
        // The computed values go into a transmit bean and are read straight back below, so the
        // lister receives exactly what was computed above.
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_FileName(Remote_Storage_FileName);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_FilePath(Remote_Storage_FilePath);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_Parent_RootDir_Name(Remote_Storage_Parent_RootDir_Name);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_Note_Type(mHost_NetShareDir_NoteType_9005);
        remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.set_Remote_Storage_GetFileList_CallerType(3);     //这里强制为3

        //3.传参调用
        String Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FileName = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_FileName();
        String Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FilePath = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_FilePath();
        String Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_Parent_RootDir_Name = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_Parent_RootDir_Name();
        int Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_NoteType = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_Note_Type();
        int Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_GetFileList_CallerType = remoteStorage_General_Adapter_Transmit_Value_Bean_Temp.get_Remote_Storage_GetFileList_CallerType();

        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FileName );
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FilePath);
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_Parent_RootDir_Name);
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_NoteType);
        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType_9005=" + Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_GetFileList_CallerType);

        // A new connector is created on each call and opens a session with the class-wide host,
        // user and password constants; the same object is then passed into its own listing call.
        SMB_Net_Connect oSMB = new SMB_Net_Connect();
        oSMB.Run_SMB_Net_Connect_Get_mHost_Session(SMB_Net_Connect.SHARE_IP_LG, SMB_Net_Connect.SHARE_USER_LG, SMB_Net_Connect.SHARE_PASSWORD_LG);   //当前连接的主机与用户

        //返回结果
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp = oSMB.Get_Host_NetShareDir_Sub_File_List_NoUIGet(
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FileName,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_FilePath,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_Parent_RootDir_Name,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_NoteType,
                Get_Host_NetShareDir_Name_NoUIGet_Remote_Storage_GetFileList_CallerType,
                oSMB,
                token_Net_Remote_Storage_FileList__Del_mHandlerDialogBackListUpCV_FGS_UIID_To_OxFF
        );

        if (get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp != null && get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp.size() > 0) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--1000，sourceDir=" + sourceDir);
            // The array has the list's size and is filled in iteration order; RecListIndex counts
            // the slots filled so far.
            remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp = new Remote_Storage_File_Adapter_Listview_Item_Bean[get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp.size()];
            for (Remote_Storage_File_Adapter_Listview_Item_Bean temp : get_smb_Remote_Storage_FileShareDir_Sub_File_List_temp_Array_NoUIGet_Temp) {
                remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp[RecListIndex] = temp;
                RecListIndex += 1;
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_File_ListFiles_Api30_Android_data_General_Remote_Storage--2000，sourceDir=" + sourceDir);
        }

        // null when the listing was null or empty, otherwise an array with no empty slots.
        return remoteStorage_File_Adapter_listview_Item_Bean_Array_Temp;
    }





    //判断源或者 目标是否存在，判断手机存，或者远程smb协议
    public static boolean Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean oFGS,
            int Remote_Storage_File_Type_Button_PositionX,
            String FilePath,
            int mHost_GetFiles_GetType_NoteType_9005
    ) {
        // Tells whether the path exists in the given pane type, using the shared lookup with
        // caller code 99: for type 1 the File must exist on disk, for other types the lookup must
        // have produced a remote item, which it only does after the cached list, the server query
        // or the parent listing matched.
        boolean XFile_Object_IsExists_Status = true;
        CombinationReturn_XFile_Object_Remote_Storage_Bean combinationReturn_XFile_Object_Remote_Storage_BeanTemp = Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
                oFGS,
                Remote_Storage_File_Type_Button_PositionX,
                FilePath,
                true,
                99
        );
        if (Remote_Storage_File_Type_Button_PositionX == 1) {
            File XFile_Object_Temp = combinationReturn_XFile_Object_Remote_Storage_BeanTemp.Get_File_Object();
            // The null test comes first, so a missing File object counts as not existing rather
            // than throwing.
            if (XFile_Object_Temp != null && XFile_Object_Temp.exists() == true) {
                XFile_Object_IsExists_Status = true;
            } else {
                XFile_Object_IsExists_Status = false;
            }
        } else if (Remote_Storage_File_Type_Button_PositionX == 1) {
            return false;
        } else {
            // For a remote pane a non-null item counts as existing; the item is not queried again
            // here.
            Remote_Storage_File_Adapter_Listview_Item_Bean XFile_Object_Temp = combinationReturn_XFile_Object_Remote_Storage_BeanTemp.Get_Remote_Storage_File_Object();
            if (XFile_Object_Temp != null) {
                XFile_Object_IsExists_Status = true;
            } else {
                XFile_Object_IsExists_Status = false;
            }
        }
        return XFile_Object_IsExists_Status;
    }



    /**
     * In-memory lookup only: scans the current full remote list in CommonVariables for an item
     * whose stored path equals FilePath exactly, returning the first match or null. Separators and
     * case must agree, so "/dir/a.txt" does not find an item stored as "\dir\a.txt", and no server
     * call is made.
     */
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList(
            String FilePath,
            int CallerType
    ) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList--1，srcOrdest_File_Path_Str=" + FilePath);
        for (Remote_Storage_File_Adapter_Listview_Item_Bean ob : CommonVariables.Remote_Storage_File_listData_Full_CV) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList--151，ob.get_Remote_Storage_FilePath()=" + ob.get_Remote_Storage_FilePath());
            if (ob.get_Remote_Storage_FilePath().equals(FilePath) == true) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean_OnlyList--152，ob.get_Remote_Storage_FilePath()=" + ob.get_Remote_Storage_FilePath());
                return ob;
            }
        }
        return null;
    }







    //获取来源对象和目标对象
    public static CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean oFGS,
            String src_File_Path_Str,
            String dest_File_Path_Str,
            int CallerType
    ) {
        // Resolves a source and a target path in one call, each by its own pane type, and packs,
        // for both sides, the File or remote item, its path string and an exists flag into one
        // result bean. An empty source or target returns null before any lookup. The source uses
        // caller code 9 and the target 10, so during a copy or move only the source can be
        // searched in the list stored at the copy or move click; the target always uses the
        // current full list.
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--2，src_File_Path_Str=" + src_File_Path_Str);
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--3，dest_File_Path_Str=" + dest_File_Path_Str);
        String source_File_XFile_AbsoluteFile_Object_Str = "";
        String target_File_XFile_AbsoluteFile_Object_Str = "";
        String source_RemoteStorage_XFile_AbsoluteFile_Object_Str = "";
        String target_RemoteStorage_XFile_AbsoluteFile_Object_Str = "";
        boolean source_XFile_Type_IsExists = false;
        boolean target_XFile_Type_IsExists = false;
        if (src_File_Path_Str.equals("") == true) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--15，src_File_Path_Str=null，参数值错误");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--16，src_File_Path_Str!=null，参数不错误");
        }
        if (dest_File_Path_Str.equals("") == true) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--17，dest_File_Path_Str=null，参数值错误");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean--18，dest_File_Path_Str!=null，参数不错误");
        }
        // The two pane types decide, side by side, whether each path is read as a local File or
        // looked up as a remote item.
        int source_Remote_Storage_File_Type = oFGS.Get_Remote_Storage_File_Type_Source_Button_Position();
        int target_Remote_Storage_File_Type = oFGS.Get_Remote_Storage_File_Type_Target_Button_Position();
        //获取源对象
        File source_File_Object_Android_data_Folder = null;
        Remote_Storage_File_Adapter_Listview_Item_Bean source_Remote_Storage_File_Object_Object_Android_data_Folder = null;
        // The true flag and caller code 9 go to the shared lookup; code 9 is one of the three
        // codes that can switch it to the click-time list.
        CombinationReturn_XFile_Object_Remote_Storage_Bean combinationReturn_Source_XFile_Object_Remote_Storage_Bean = Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
                oFGS,
                source_Remote_Storage_File_Type,
                src_File_Path_Str,
                true,
                9
        );
        if (source_Remote_Storage_File_Type == 1) {
            source_File_Object_Android_data_Folder = combinationReturn_Source_XFile_Object_Remote_Storage_Bean.Get_File_Object();
            // A null File and a File missing on disk both count as not existing.
            if (source_File_Object_Android_data_Folder == null || source_File_Object_Android_data_Folder.exists() == false) {
                source_XFile_Type_IsExists = false;
            } else {
                source_XFile_Type_IsExists = true;
            }
            if (source_XFile_Type_IsExists == true) {
                // For a local source the absolute path is filled only when the file exists;
                // otherwise the string stays empty.
                source_File_XFile_AbsoluteFile_Object_Str = source_File_Object_Android_data_Folder.getAbsolutePath();
            }
        } else if (source_Remote_Storage_File_Type == 1) {
            source_XFile_Type_IsExists = true;
        } else {   //这里else默认为remote
            source_Remote_Storage_File_Object_Object_Android_data_Folder = combinationReturn_Source_XFile_Object_Remote_Storage_Bean.Get_Remote_Storage_File_Object();
            if (source_Remote_Storage_File_Object_Object_Android_data_Folder == null ) {
                source_XFile_Type_IsExists = false;
            } else {
                source_XFile_Type_IsExists = true;
            }
            if (source_XFile_Type_IsExists == true) {
                // A remote item's string is its stored list path, not a local absolute path.
                source_RemoteStorage_XFile_AbsoluteFile_Object_Str = source_Remote_Storage_File_Object_Object_Android_data_Folder.get_Remote_Storage_FilePath();
            }
        }
        //获取目标
        File target_File_Object_Android_data_Folder = null;
        Remote_Storage_File_Adapter_Listview_Item_Bean target_Remote_Storage_File_Object_Object_Android_data_Folder = null;
        // The target side passes false and caller code 10, which never selects the click-time
        // list.
        CombinationReturn_XFile_Object_Remote_Storage_Bean combinationReturn_Target_XFile_Object_Remote_Storage_Bean = Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(
                oFGS,
                target_Remote_Storage_File_Type,
                dest_File_Path_Str,
                false,
                10
        );
        if (target_Remote_Storage_File_Type == 1) {
            target_File_Object_Android_data_Folder = combinationReturn_Target_XFile_Object_Remote_Storage_Bean.Get_File_Object();
            if (target_File_Object_Android_data_Folder == null || target_File_Object_Android_data_Folder.exists() == false) {
                target_XFile_Type_IsExists = false;
            } else {
                target_XFile_Type_IsExists = true;
            }
            if (target_XFile_Type_IsExists == true) {
                target_File_XFile_AbsoluteFile_Object_Str = target_File_Object_Android_data_Folder.getAbsolutePath();
            }
        } else if (target_Remote_Storage_File_Type == 1) {
            target_XFile_Type_IsExists = true;
        } else {   //这里else默认为remote
            target_Remote_Storage_File_Object_Object_Android_data_Folder = combinationReturn_Target_XFile_Object_Remote_Storage_Bean.Get_Remote_Storage_File_Object();
            if (target_Remote_Storage_File_Object_Object_Android_data_Folder == null ) {
                target_XFile_Type_IsExists = false;
            } else {
                target_XFile_Type_IsExists = true;
            }
            if (target_XFile_Type_IsExists == true) {
                target_RemoteStorage_XFile_AbsoluteFile_Object_Str = target_Remote_Storage_File_Object_Object_Android_data_Folder.get_Remote_Storage_FilePath();
            }
        }
        //组装返回结果
        CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();
        // Every field is filled, so the side type not used carries a null object and an empty
        // string, and a missing side carries false.
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_File_Object(source_File_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_File_Object_AbsoluteFile(source_File_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_Remote_Storage_Object(source_Remote_Storage_File_Object_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_Remote_Storage_Object_AbsoluteFile(source_RemoteStorage_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_source_X_Object_IsExists(source_XFile_Type_IsExists);

        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_File_Object(target_File_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_File_Object_AbsoluteFile(target_File_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_Remote_Storage_Object(target_Remote_Storage_File_Object_Object_Android_data_Folder);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_Remote_Storage_Object_AbsoluteFile(target_RemoteStorage_XFile_AbsoluteFile_Object_Str);
        combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp.Set_target_X_Object_IsExists(target_XFile_Type_IsExists);

        // Never null once both paths are non-empty; the exists flags tell callers what was found.
        return combinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean_Temp;
    }


    /**
     *获取 CombinationReturn_XFile_Object_Remote_Storage_Bean 类型的信息
     *
     * @param FMPCGS_Collection_Bean               全局状态文件夹目录路径是否存在或是否是文件标志的类
     * @param source_File_Path_Type                1：本地文件路径，其它：远程存储的文件路径
     * @param srcOrdestFilePathStr                 源或目标文件路径
     * @param isDelxFileWriteReadysitDiDa001ToxFile 未使用
     * @param callerType                           来源调用值
     * @return 路径为空时返回null
     */
    public static CombinationReturn_XFile_Object_Remote_Storage_Bean Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean, int source_File_Path_Type, String srcOrdestFilePathStr, boolean isDelxFileWriteReadysitDiDa001ToxFile, int callerType) {

        // Turns a path into a lookup result for one pane. Type 1 only wraps the path in a
        // java.io.File without touching the disk. Other types try three sources in turn and stop
        // at the first hit: the cached remote list, a single-entry server query, and a listing of
        // a folder on the current DiskShare. When none succeeds the remote object is set to null.
        // An empty path returns null before any of this.
        ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Temp_Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_CV;

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--1，CallerType=" + callerType);

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--2，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

        if (srcOrdestFilePathStr.equals("")) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--150，srcOrdest_File_Path_Str=null，参数值错误");
            return null;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--160，srcOrdest_File_Path_Str!=null，参数不错误");
        }

        // True here means the path was matched: the scan below sets it false for each entry that
        // differs and true on the match, so for a non-empty list it ends true only when an entry
        // matched.
        boolean isNotFindFile = true;

        // Outcome of the folder listing; it decides the final flag whenever the server query is
        // reached.
        boolean isOK_Xfile_Object = true;

        CombinationReturn_XFile_Object_Remote_Storage_Bean mCombinationReturn_XFile_Object_Remote_Storage_Bean = new CombinationReturn_XFile_Object_Remote_Storage_Bean();

        final int b = source_File_Path_Type;

        if (b == 1) {//本地文件路径

            // No existence check here; callers that need one call exists() on the returned File.
            File tempFile = new File(srcOrdestFilePathStr);

            mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_File_Object(tempFile);

        } else if (b != 1) {//远程存储的文件路径


            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--250，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

            Remote_Storage_File_Adapter_Listview_Item_Bean Remote_Storage_File_Object;

            /// 先查找源，从mListView_Item_Bean的Remote_Storage_File查找
            if ((callerType == 6 || callerType == 8 || callerType == 9)
                    && (FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp() == 1 || FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp() == 2)) {

                // Callers 6, 8 and 9 while the bean's temp operation type is 1 or 2 search the
                // list stored at the copy or move click; every other call searches the current
                // full list.
                Temp_Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV;
            } else {
                Temp_Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_CV;
            }

            for (Remote_Storage_File_Adapter_Listview_Item_Bean ob_Remote_Storage_File_Object : Temp_Remote_Storage_File_listData_Full
            ) {

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--260，ob.get_Remote_Storage_FilePath()=" + ob_Remote_Storage_File_Object.get_Remote_Storage_FilePath());

                // Exact string match on the stored path; separators and case must agree.
                if (ob_Remote_Storage_File_Object.get_Remote_Storage_FilePath().equals(srcOrdestFilePathStr)) {
                    isNotFindFile = true;
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--270，ob.get_Remote_Storage_FilePath()=" + ob_Remote_Storage_File_Object.get_Remote_Storage_FilePath());

                    // The matched item goes into the result and the loop stops, so the first of
                    // several equal paths wins.
                    mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_Remote_Storage_File_Object(ob_Remote_Storage_File_Object);
                    break;
                } else {
                    isNotFindFile = false;
                }

            }

            if (!isNotFindFile) {

                // Not in the cached list: ask the server for this one entry.
                Remote_Storage_File_Object = Remote_Storage_General_Method.Get_FilePathStr_SingleFileInfo_Remote_Storage(FMPCGS_Collection_Bean, srcOrdestFilePathStr, 1);

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--350，(ob != null)=" + (Remote_Storage_File_Object != null));
                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--360，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

                if (Remote_Storage_File_Object != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--361，ob.get_Remote_Storage_FilePath()=" + Remote_Storage_File_Object.get_Remote_Storage_FilePath());
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--362，srcOrdest_File_Path_Str=" + srcOrdestFilePathStr);

                    boolean isOk = false;

                    // From here on the path is in backslash form, which the folder listing further
                    // down also receives.
                    srcOrdestFilePathStr = srcOrdestFilePathStr.replace("/", "\\");

                    // 按'\'分段逐段比较两个路径
                    String a0 = Remote_Storage_File_Object.get_Remote_Storage_FilePath().replace("\\", "\\\\");
                    // Backslashes are doubled on both sides before splitting on a single
                    // backslash, so both arrays gain the same empty elements and stay comparable.
                    // When both split into the same number of segments, any segment that differs
                    // rejects the server's item.
                    String a1 = srcOrdestFilePathStr.replace("\\", "\\\\");
                    String[] a2 = a0.split("\\\\");
                    String[] a3 = a1.split("\\\\");

                    isOk = true;

                    if (a2.length == a3.length) {

                        int i = 0;

                        for (String fn : a2) {

                            if (!fn.equals(a3[i])) {
                                isOk = false;
                                break;
                            }
                            i++;
                        }

                    }

                    if (isOk) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--370，ob.get_Remote_Storage_FilePath()=" + Remote_Storage_File_Object.get_Remote_Storage_FilePath());
                        // Only an accepted server item is stored; a rejected one leaves the result
                        // without a remote object.
                        mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_Remote_Storage_File_Object(Remote_Storage_File_Object);
                        isNotFindFile = true;
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--380，ob.get_Remote_Storage_FilePath()=" + Remote_Storage_File_Object.get_Remote_Storage_FilePath());
                    }

                }

                //二次对文件名称的判断，列出父目录后通过文件名称去对

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--400，Find_IsOK=" + isNotFindFile);

                if (!isNotFindFile) {

                    // Last resort: take the part before the final separator, split it with
                    // FilenameUtils into a folder part and a last name, list that folder on the
                    // current share and look for the name.
                    String srcOrdest_File_Path_Str_Fix2 = Remote_Storage_General_Method.Get_srcOrdest_File_Path_Str_UncPath_Fix(srcOrdestFilePathStr, 1);

                    String srcOrdest_File_Path_Str_ParentPath = FilenameUtils.getPath(srcOrdest_File_Path_Str_Fix2);
                    String srcOrdest_File_Path_Str_Name = FilenameUtils.getName(srcOrdest_File_Path_Str_Fix2);

                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--410，srcOrdest_File_Path_Str_Fix2=" + srcOrdest_File_Path_Str_Fix2);
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--411，srcOrdest_File_Path_Str_ParentPath=" + srcOrdest_File_Path_Str_ParentPath);
                    UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--412，srcOrdest_File_Path_Str_Name=" + srcOrdest_File_Path_Str_Name);

                    List<FileIdBothDirectoryInformation> filesInfo_List = null;

                    // 目录列不出或没有同名文件时视为未找到
                    isOK_Xfile_Object = false;

                    try {


                        // The share is read from CommonVariables, not from either pane, so it is
                        // the share most recently set there.
                        final DiskShare dshare = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;

                        // The share's own name is removed from the front of the path because
                        // DiskShare.list expects a path relative to the share root.
                        String dest_OpenFilePath = FileUtil_Remote.Remove_URI_Share_Root_Folder_Name_Fix1(srcOrdest_File_Path_Str_ParentPath, dshare.getSmbPath().getShareName(), 2);

                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--425--CCC，dest_OpenFilePath=" + dest_OpenFilePath);

                        filesInfo_List = dshare.list(dest_OpenFilePath);

                    } catch (Exception e) {
                        // A listing error leaves filesInfo_List null, which counts as not found.
                        e.printStackTrace();

                        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--480，DiskShare_CV.list()错误");

                    }


                    if (filesInfo_List != null) {

                        for (FileIdBothDirectoryInformation ob : filesInfo_List) {
                            String filename = ob.getFileName();

                            UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--481，filename=" + filename);

                            // Plain equals on the listed names, so the name match is
                            // case-sensitive.
                            if (filename.equals(srcOrdest_File_Path_Str_Name)) {
                                isOK_Xfile_Object = true;
                                break;
                            } else {
                                isOK_Xfile_Object = false;
                            }

                        }
                    }

                }

                UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--490，Find_IsOK=" + isOK_Xfile_Object);

                // When the server query matched, the listing is skipped and isOK_Xfile_Object
                // still holds its initial true, so the flag stays true; otherwise the listing
                // decides.
                isNotFindFile = isOK_Xfile_Object;

            }

            if (!isNotFindFile) {

                // Any miss sets the remote object to null, so callers see no item and treat the
                // path as missing.
                mCombinationReturn_XFile_Object_Remote_Storage_Bean.Set_Remote_Storage_File_Object(null);

            }

        }


        // Never null for a non-empty path; callers read Get_File_Object or
        // Get_Remote_Storage_File_Object by pane type.
        return mCombinationReturn_XFile_Object_Remote_Storage_Bean;

    }

    /**
     * 取得路径中最后一个分隔符之前的部分（从第二个字符起查找'/'或'\'，'\'优先），找不到时返回null
     *
     * @param srcOrdest_File_Path_Str
     * @param type
     * @return
     */
    public static String Get_srcOrdest_File_Path_Str_UncPath_Fix(String srcOrdest_File_Path_Str, int type) {

        // The search runs on the string without its first character, and the index found there is
        // used as an end index in the full string, which lands exactly on the separator, so the
        // separator is excluded. Example: "\share\dir\a.txt" gives "\share\dir". A path whose only
        // separator is the first character, such as "/a.txt", and any string of length 0 or 1 give
        // null.
        String Result_String_Temp = null;


        int aaInt = srcOrdest_File_Path_Str.length();
        if (aaInt > 1) {

            final String srcOrdest_File_Path_Str_Fix = srcOrdest_File_Path_Str.substring(1, srcOrdest_File_Path_Str.length() - 0);

            // 查找最后一个/的位置
            int lastSlashIndex = srcOrdest_File_Path_Str_Fix.lastIndexOf('/');

            // 如果找到了/，则截取其前的部分
            if (lastSlashIndex >= 0 && lastSlashIndex < srcOrdest_File_Path_Str_Fix.length()) {
                Result_String_Temp = srcOrdest_File_Path_Str.substring(0, lastSlashIndex + 1);

            }

            lastSlashIndex = srcOrdest_File_Path_Str_Fix.lastIndexOf('\\');
            if (lastSlashIndex >= 0 && lastSlashIndex < srcOrdest_File_Path_Str_Fix.length()) {
                // A backslash result replaces the slash result whatever their order: "/a\b/c"
                // first gives "/a\b" from the slash, then "/a" from the backslash.
                Result_String_Temp = srcOrdest_File_Path_Str.substring(0, lastSlashIndex + 1);

            }

        }

        UIFileOP_GeneralMethod.log_I("Constraints", "Get_srcOrdest_File_Path_Str_UncPath_Fix--100，srcOrdest_File_Path_Str_UncPath_Fix=" + Result_String_Temp);

        return Result_String_Temp;
    }

    /**
     * 发送异步消息Message
     *
     * @param FMPCGS_Collection_Bean
     * @param whatInt2
     * @param mHandler_temp           Handler
     * @param callerType
     */
    public static void Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean,
                                                                            int whatInt2, Handler mHandler_temp, int callerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean--1，CallerType=" + callerType);

        // Message.obtain takes a Message from the shared pool instead of allocating one.
        Message msgMessage = Message.obtain();

        // The bean rides in obj, so the receiving handler reads the operation state from the
        // message itself; mHandler_temp must be non-null since it is used without a check.
        msgMessage.obj = FMPCGS_Collection_Bean;
        msgMessage.what = whatInt2;

        //发送消息给Handler
        mHandler_temp.sendMessage(msgMessage);
    }

    /**
     * 发送异步消息Message
     *
     * @param FMPCGS_Collection_Bean
     * @param whatInt2
     * @param mHandler_temp           Handler
     * @param callerType
     */
    public static void Handler_X_sendMessage_Type_By_progress(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean,
                                                              int whatInt2, Handler mHandler_temp, int callerType) {

        UIFileOP_GeneralMethod.log_I("Constraints", "Handler_X_sendMessage_Type_By_progress--1，CallerType=" + callerType);

        // Same message shape as the method above: bean in obj, code in what; the two differ only
        // in their log text.
        Message msgMessage = Message.obtain();

        msgMessage.obj = FMPCGS_Collection_Bean;
        msgMessage.what = whatInt2;

        mHandler_temp.sendMessage(msgMessage);
    }

    /**
     * 功能: 初始化文件操作服务里一次操作的共享变量的值（全部）
     *
     * @param fMPCGS_Collection_Bean
     * @param callerType             int 类型，来源调用值
     */
    public static void Initialize_File_Operations_Related_Variable_Values_Full_Remote_Storage(
            final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fMPCGS_Collection_Bean,
            int callerType) {


        // Resets one operation's bean: the worker is first marked cancelled-or-ended and not
        // running, then the permission, lock and write-test flags are cleared, the type-7 note and
        // the destination names are emptied, the temp path and real-run flag are cleared and the
        // related-dir list emptied, and last CopyPasteUtil_Remote_Storage resets its own share of
        // the same bean with caller code 3.
        UIFileOP_GeneralMethod.log_I("Constraints", "Initialize_File_Operations_Related_Variable_Values_Full--2，CallerType=" + callerType);


        //取消粘贴是否结束标志
        fMPCGS_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV(true);

        //取消粘贴任务
        fMPCGS_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);

        //是否允许复制或剪切操作[粘贴与目标非从属关系]CopyOrMove
        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveCV_Temp_To_RealRun(false);//对粘贴的目标进行状态设置

        //文件编辑类型
        fMPCGS_Collection_Bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock(false);//对粘贴的目标进行状态设置

        //模拟测试写,返回是否是可读写
        fMPCGS_Collection_Bean.Set_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV(false);//对粘贴的目标进行状态设置

        //模拟测试写,返回是否是可读写
        fMPCGS_Collection_Bean.Set_isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV(false);//对粘贴的目标进行状态设置

        //是否允许复制或剪切操作或删除操作[粘贴与目标为从属关系]CopyOrMoveOrDel
        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock(false);

        fMPCGS_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(false);
        // The type-7 note text is cleared together with its flag, so a note stored by a compress
        // run is not shown by the next operation.
        fMPCGS_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV("");


        fMPCGS_Collection_Bean.Set_FileOP_desPathDirName_To_RealRun_Old_CV("");

        fMPCGS_Collection_Bean.Set_FileOP_desPathDirName_To_RealRun_New_CV("");


        // Clearing the temp path here means a later
        // FileOP_Complete_Or_Cancel_Init_End_Remote_Storage with status 1 skips the temp-folder
        // deletion.
        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun("");

        fMPCGS_Collection_Bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);

        fMPCGS_Collection_Bean.Get_subFileList_PasteRelatedDir().clear();



        // Runs last, after this class's own fields are reset.
        CopyPasteUtil_Remote_Storage.Initialize_File_Operations_Related_Variable_Values(fMPCGS_Collection_Bean, 3);//初始化CopyPasteUtil_Remote_Storage里的共享变量值


    }

    /**
     * 功能: 判断粘贴的目标文件是否与源文件相同（都存在、都是文件且大小相等）
     *
     * @param fMPCGS_Collection_Bean
     * @param PATH_FILE_source
     * @param PATH_FILE_destination
     * @param isAsyncOperation
     * @param callerType
     * @return 相同或不同-boolean
     */
    public static boolean PATH_FILE_IsSame_Remote_Storage(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fMPCGS_Collection_Bean, String PATH_FILE_source, String PATH_FILE_destination, boolean isAsyncOperation, int callerType) {

        // The source pane type picks the one argument that is resolved: a local source uses
        // PATH_FILE_source, any other uses PATH_FILE_destination. The rules are then applied in
        // order: a missing destination, a missing source, a destination that is not a file, or a
        // source that is not a file each return false; otherwise the result is true exactly when
        // both lengths are equal. Example: 4096 and 4096 bytes give true, 4096 and 4000 give
        // false.
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--1，CallerType=" + callerType);

        boolean Result_Boolean_Temp = true;

        boolean PATH_FILE_source_File_IsExists = false;
        boolean PATH_FILE_destination_File_IsExists = false;

        boolean PATH_FILE_source_File_IsFile = false;
        boolean PATH_FILE_destination_File_IsFile = false;

        String PATH_FILE_source_Temp_String = "";

        int b = 0;

        //源:0，目标:1
        if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {
            b = 0;
        } else if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {
            b = 1;
        }


        switch (b) {

            //源
            case 0:

                PATH_FILE_source_Temp_String = PATH_FILE_source;

                break;

            case 1:

                PATH_FILE_source_Temp_String = PATH_FILE_destination;

                break;

            default:

                break;

        }

        fMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();


        CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();

        mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(fMPCGS_Collection_Bean, PATH_FILE_source_Temp_String, "", 5);

        File PATH_FILE_source_File_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object();
        mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object_AbsoluteFile();

        Remote_Storage_General_Adapter_Listview_Item_Bean PATH_FILE_source_Remote_Storage_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object();
        mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object_AbsoluteFile();

        PATH_FILE_source_File_IsExists = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_X_Object_IsExists();

        File PATH_FILE_destination_File_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object();
        String PATH_FILE_destination_File_Object_AbsoluteFile = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object_AbsoluteFile();

        Remote_Storage_General_Adapter_Listview_Item_Bean PATH_FILE_destination_Remote_Storage_Object = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object();
        String PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object_AbsoluteFile();

        PATH_FILE_destination_File_IsExists = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_X_Object_IsExists();

        long PATH_FILE_source_File_Length = 0;
        long PATH_FILE_destination_File_Length = 0;

        // Length and file flag come from the File object for a local pane and from the list item's
        // stored size and file flag for a remote one; a missing object also clears the exists
        // flag.
        if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {

            if (PATH_FILE_source_File_Object != null) {
                PATH_FILE_source_File_Length = PATH_FILE_source_File_Object.length();

                PATH_FILE_source_File_IsFile = PATH_FILE_source_File_Object.isFile();
            } else {
                PATH_FILE_source_File_IsExists = false;
                PATH_FILE_source_File_IsFile = false;
            }


        } else if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1) {

            if (PATH_FILE_source_Remote_Storage_Object != null) {
                PATH_FILE_source_File_Length = PATH_FILE_source_Remote_Storage_Object.get_Remote_Storage_FileSize();
                PATH_FILE_source_File_IsFile = PATH_FILE_source_Remote_Storage_Object.get_Remote_Storage_IsFile();
            } else {
                PATH_FILE_source_File_IsExists = false;
                PATH_FILE_source_File_IsFile = false;
            }


        }


        // The target side follows the same rule by the target pane type, and also picks the path
        // string used in the not-a-file log.
        if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {

            if (PATH_FILE_destination_File_Object != null) {
                PATH_FILE_destination_File_Length = PATH_FILE_destination_File_Object.length();

                PATH_FILE_destination_File_IsFile = PATH_FILE_destination_File_Object.isFile();

                PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = PATH_FILE_destination_File_Object_AbsoluteFile;
            } else {
                PATH_FILE_destination_File_IsExists = false;
                PATH_FILE_destination_File_IsFile = false;
                PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = "";
            }


        } else if (fMPCGS_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {

            if (PATH_FILE_destination_Remote_Storage_Object != null) {
                PATH_FILE_destination_File_Length = PATH_FILE_destination_Remote_Storage_Object.get_Remote_Storage_FileSize();
                PATH_FILE_destination_File_IsFile = PATH_FILE_destination_Remote_Storage_Object.get_Remote_Storage_IsFile();
            } else {
                PATH_FILE_destination_File_IsExists = false;
                PATH_FILE_destination_File_IsFile = false;
                PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile = "";
            }


        }

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--2，CallerType=" + callerType);

        // The order matters for the log: a missing destination is reported before a missing source
        // even when both are gone.
        if (!PATH_FILE_destination_File_IsExists) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--3，CallerType=" + callerType);
            return false;
        }

        if (!PATH_FILE_source_File_IsExists) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--4，CallerType=" + callerType);
            return false;
        }


        if (!PATH_FILE_destination_File_IsFile) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件参数不是文件,=" + PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile);

            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--5，CallerType=" + callerType);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件参数不是文件,PATH_FILE_destination_File.length()=" + PATH_FILE_destination_File_Length);
            return false;
        }

        if (!PATH_FILE_source_File_IsFile) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件参数不是文件,=" + PATH_FILE_destination_Remote_Storage_Object_AbsoluteFile);

            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--6，CallerType=" + callerType);
            return false;
        }

        if (!PATH_FILE_destination_File_IsExists) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，目标文件不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--7，CallerType=" + callerType);
            Result_Boolean_Temp = false;
        } else if (PATH_FILE_source_File_IsExists) {

            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--8，CallerType=" + callerType);
            // Equal sizes are the only content test; two different files of the same length
            // compare as the same.
            if ((long) PATH_FILE_destination_File_Length != (long) PATH_FILE_source_File_Length) {
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件与目标文件不相等");
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--9，CallerType=" + callerType);
                Result_Boolean_Temp = false;
            }

        } else if (!PATH_FILE_source_File_IsExists) {//源并没用存在
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage，源文件已不存在");
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--10，CallerType=" + callerType);
            Result_Boolean_Temp = false;
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSame_Remote_Storage--11，CallerType=" + callerType);

        return Result_Boolean_Temp;

    }

    /**
     * 路径不以分隔符开头时在前面补上分隔符
     *
     * @param fileFullPath_TopFolder
     * @return
     */
    public static String PathTabbed_Fix(String fileFullPath_TopFolder) {

        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，PathTabbed_Fix--1");

        String filedir1 = "";

        String file_Separator = File.separator;

        // lastIndexOf with start index 0 only looks at the first character, so this is a
        // starts-with test. File.separator is "/" on Android: "dir/a" becomes "/dir/a", "/dir/a"
        // is returned unchanged, and "" becomes "/".
        if (fileFullPath_TopFolder.lastIndexOf(file_Separator, 0) == -1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，PathTabbed_Fix--2");

            filedir1 = file_Separator + fileFullPath_TopFolder;

        } else {

            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，PathTabbed_Fix--3");

            filedir1 = fileFullPath_TopFolder;

        }

        return filedir1;
    }

    /**
     * 规范路径
     *
     * @param desPath
     * @param callerType
     * @return
     */
    public static String Path_Fix_specification_Remote_Storage(String desPath, int callerType) {

        // Ensures one leading separator and no trailing one, and collapses doubled separators
        // once. Example: "storage/emulated/0/" becomes "/storage/emulated/0". null and "" come
        // back as given. Any exception is printed and the value reached so far is returned.
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "Path_Fix_specification--1，desPath=" + desPath);

            if (desPath == null || desPath.equals("")) {
                return desPath;
            }

            String files_Separator = File.separator;

            if (!desPath.substring(0, 1).equals(files_Separator)) {
                desPath = files_Separator + desPath;
            }

            // Only one trailing separator is removed, so "/a//" ends as "/a/" after the collapse
            // below.
            if (desPath.substring(desPath.length() - 1).equals(files_Separator)) {
                desPath = desPath.substring(0, desPath.length() - 1);
            }

            // One pass only: "///" becomes "//", not "/".
            desPath = desPath.replace(files_Separator + files_Separator, files_Separator);

        } catch (Exception e) {
            e.printStackTrace();
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "Path_Fix_specification--2，desPath=" + desPath);

        return desPath;
    }


    /**
     * 功能: 按调整值上下移动LinearLayout的位置
     *
     * @param v                       LinearLayout
     * @param BtnAddBook_Temp_Number1 int，callerType为12时使用
     * @param callerType
     */
    public static void Set_mBtnAddBookLL_X_layout_Remote_Storage(LinearLayout v, int BtnAddBook_Temp_Number1, int callerType) {


        // Moves the view vertically by 50 times its own height, or by 50 times
        // BtnAddBook_Temp_Number1 when callerType is 12; a negative number moves it up. Example:
        // callerType 12 with 2 shifts it down by 100 pixels. layout() sets the bounds directly
        // without requesting a layout, so a later layout pass of the parent can put it back.
        int mBtnAddBook_Layout_Adjust_Size = 50;


        int BtnAddBook_Temp_Number2 = 0;

        if (callerType != 12) {
            // getHeight is 0 before the view's first layout, so calls made that early do not move
            // it.
            BtnAddBook_Temp_Number2 = mBtnAddBook_Layout_Adjust_Size * v.getHeight();
        } else {
            BtnAddBook_Temp_Number2 = mBtnAddBook_Layout_Adjust_Size * BtnAddBook_Temp_Number1;
        }

        // Top and bottom move by the same amount, so the height stays the same.
        v.layout(v.getLeft()
                , v.getTop() + BtnAddBook_Temp_Number2
                , v.getRight()
                , v.getBottom() + BtnAddBook_Temp_Number2);

    }


    /**
     * 根据smbj文件信息生成Remote_Storage_File_Adapter_Listview_Item_Bean <br/>
     *
     * @param srcOrDestFilePath 当前File的全路径
     * @param shareDirFile     smbj文件对象
     * @param parentFolder     Parent Path
     * @param rootDir_Name     选择的目录
     * @param RootDir_Num      RootDir_Num
     * @return Remote_Storage_File_Adapter_Listview_Item_Bean
     */
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Set_shareDir_File(
            String srcOrDestFilePath,
            com.hierynomus.smbj.share.File shareDirFile,
            String parentFolder, String rootDir_Name, int RootDir_Num) {

        // The item's name comes from srcOrDestFilePath, not from the server's name information,
        // which is only logged; type, size and last-write time come from the smbj file
        // information.
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--50" + "，shareDir_File.getFileInformation().getNameInformation()" + "=" + shareDirFile.getFileInformation().getNameInformation());

        UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--51" + "，FilenameUtils.getName(srcOrdest_File_Path_Str)" + "=" + FilenameUtils.getName(srcOrDestFilePath));
        String fileName = FilenameUtils.getName(srcOrDestFilePath);

        Remote_Storage_File_Adapter_Listview_Item_Bean mRemote_Storage_File_Adapter_Listview_Item_Bean = new Remote_Storage_File_Adapter_Listview_Item_Bean();
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileName(fileName);

        // A set directory attribute gives a folder item with size 0; otherwise the end-of-file
        // position is used as the file size in bytes.
        if (EnumWithValue.EnumUtils.isSet(shareDirFile.getFileInformation().getBasicInformation().getFileAttributes(), FileAttributes.FILE_ATTRIBUTE_DIRECTORY)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--141" + "，File : " + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsDir(true);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsFile(false);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSize(0L);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSizeStr(GeneralFormatSize.getReadableFileSize(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileSize()));
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Set_shareDir_File--242" + "，File : " + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsDir(false);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_IsFile(true);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSize(shareDirFile.getFileInformation().getStandardInformation().getEndOfFile());
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileSizeStr(GeneralFormatSize.getReadableFileSize(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileSize()));
        }

        // The sort key is derived from the same byte size, so folders sort as size 0.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_TotalSize_IntToMB_For_Sort(GeneralFormatSize.SizeFormatBB_Long2Int(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileSize()));

        // Child counts are not read from the server; both are set to 0, so their sum is 0 too.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Dir_Num(0);
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_File_Num(0);
        int dir_num = mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Dir_Num();
        int file_num = mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_File_Num();
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_DirAndFile_Sum_Num(dir_num + file_num);

        // The last write time in epoch milliseconds feeds both the date number array and the full
        // date string below.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileLastModified_Long(shareDirFile.getFileInformation().getBasicInformation().getLastWriteTime().toEpochMillis());
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_LastModified_Date_Num_IntArr(GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileLastModified_Long()));
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_LastModified_Date_Full_Str(GeneralFormatSize.FileLastModifiedDateLongToStr(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FileLastModified_Long()));


        // The note type is read from the new bean before it is set to 2 further down, so this
        // branch depends on the bean's initial value.
        if (mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_Note_Type() == 1) {
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FilePath(File.separator + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileParentPath("");
        } else {
            // Example: parentFolder "/dir" and name "a.txt" give "/dir/a.txt", with File.separator
            // as "/".
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FilePath(parentFolder + File.separator + fileName);
            mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileParentPath(parentFolder);
        }

        // Fixed protocol and host fields; the location head joins protocol, host:port and storage
        // name, and the absolute path appends FilePath to it.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Protocol("smb://");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Protocol_Type_Int(2);
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Protocol_Type_Str("smb");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_HostIP("127.0.0.1");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_HostPort("13513");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Host_IPPort_Full(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_HostIP() + ":" + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_HostPort());
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_General_Storage_Name("/smb/0");
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_File_Storage_Location_Head(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Protocol() + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Host_IPPort_Full() + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_General_Storage_Name());

        // Example: FilePath "/dir/a.txt" is appended right after the "/smb/0" storage name of the
        // head.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_FileAbsolutePath(mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_File_Storage_Location_Head() + mRemote_Storage_File_Adapter_Listview_Item_Bean.get_Remote_Storage_FilePath());
        // Set last, after the path branch above has already read the earlier value.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_Note_Type(2);
        // rootDir_Name is stored as given; RootDir_Num is not read.
        mRemote_Storage_File_Adapter_Listview_Item_Bean.set_Remote_Storage_Parent_RootDir_Name(rootDir_Name);

        return mRemote_Storage_File_Adapter_Listview_Item_Bean;
    }

    /**
     * Snackbar弹出消息 <br/>
     * Duration_Short为1时不自动消失并带Action按钮，为2时为Long型 <br/>
     *
     * @param mContext       mContext
     * @param finalView      finalView
     * @param finalText      finalText
     * @param finalAction    finalAction
     * @param finalDure      finalDure
     * @param Duration_Short Duration
     * @param CallerType     CallerType
     */
    public static void Snackbar_Show_Remote_Storage(Context mContext,
                                                    final View finalView, String finalText, String finalAction, int finalDure,
                                                    final int Duration_Short, final int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--1" + "，CallerType=" + CallerType);
        Snackbar sT = null;
        // Duration_Short 1 gives an indefinite snackbar with an action button, 2 a long one
        // without an action.
        if (Duration_Short == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--4" + "，CallerType=" + CallerType);
            sT = Snackbar.make(finalView, finalText, Snackbar.LENGTH_INDEFINITE);
        } else if (Duration_Short == 2) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--5" + "，CallerType=" + CallerType);
            sT = Snackbar.make(finalView, finalText, Snackbar.LENGTH_LONG);
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--9" + "，CallerType=" + CallerType);
        if (Duration_Short == 1) {
            // The click listener is empty; clicking a Material snackbar action also dismisses the
            // snackbar, so the button just closes it.
            sT.setAction(finalAction,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
        }


        UIFileOP_GeneralMethod.log_I("Constraints", "Snackbar_Show_Remote_Storage--15" + "，CallerType=" + CallerType);
        try {
            // The dismiss callback is empty; the try block only catches failures while adding it.
            sT.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        sT.show();
    }

    /**
     * 创建目标目录（若不存在），并提示结果 <br/>
     *
     * @param mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean
     * @param mContext                                                             mContext
     * @param newPathName_Source                                                   newPathName_Source
     * @param newPathName                                                          newPathName
     * @param ClipsNum                                                             ClipsNum
     * @param CallerType                                                           CallerType
     */
    public static void UCcreateOrExistsDir_Remote_Storage(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                          Context mContext,
                                                          String newPathName_Source,
                                                          String newPathName,
                                                          int ClipsNum,
                                                          int CallerType) {
        // Makes sure the target folder exists and reports a failure through the tip method, which
        // closes the progress dialog. A local target is created through the SAF helper. A remote
        // target path is normalised, checked with the shared source/target lookup, and opened
        // through FileUtil_Remote when missing; a non-null handle counts as success and is closed
        // at once.
        boolean createOrExistsDir_SAF_IsOK = false;

        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--1" + "，CallerType=" + CallerType);

        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--2" + "，CallerType=" + CallerType + " | newPathName=" + newPathName);
        if (mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
            // 31 is this call's caller code for the SAF create helper.
            createOrExistsDir_SAF_IsOK = FileUtilsTest.UCcreateOrExistsDir_SAF(mContext, newPathName, 31);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--10" + "，createOrExistsDir_SAF_IsOK" + "=" + createOrExistsDir_SAF_IsOK + " | newPathName=" + newPathName);
        } else if (mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--15" + "，createOrExistsDir_SAF_IsOK" + "=" + false + " | newPathName=" + newPathName);

            // 统一路径分隔符，并以分隔符开头
            String newPathName_Fix = "\\" + newPathName.replace("\\" + "\\", "\\");
            newPathName_Fix = newPathName_Fix.replace("//", "/");
            newPathName_Fix = newPathName_Fix.replace("/", "\\");
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--100" + "，newPathName_Fix" + "=" + newPathName_Fix);


            // Example: "share\dir" became "\share\dir" above and is "/share/dir" after this line,
            // ready for the slash split.
            newPathName_Fix = newPathName_Fix.replace("\\", "/");
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--105" + "，newPathName_Fix" + "=" + newPathName_Fix);
            String[] newPathName_Arr = newPathName_Fix.split("/");
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--150" + "，newPathName_Arr.length" + "=" + newPathName_Arr.length);
            // Three or more split elements mean at least a share and one folder below it; "/share"
            // alone splits into two elements and is counted as existing without any check.
            if (newPathName_Arr.length >= 3) {
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--200");
                CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = new CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean();


                // Only the target side's exists flag is used; the target is looked up in the
                // current full list, then by server query, then by folder listing.
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean = Get_XFile_Object_MultipleData_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                        newPathName_Source,
                        newPathName_Fix, 12);


                UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--250");
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_File_Object_AbsoluteFile();

                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_Remote_Storage_Object_AbsoluteFile();

                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_source_X_Object_IsExists();


                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_File_Object_AbsoluteFile();


                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object();
                mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_Remote_Storage_Object_AbsoluteFile();

                boolean target_X_Object_IsExists = mCombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean.Get_target_X_Object_IsExists();
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--500" + "，target_X_Object_IsExists" + "=" + target_X_Object_IsExists);


                if (!target_X_Object_IsExists) {
                    int Url_Sponsor_Type_Int = FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1", 3);

                    // The current context, activity and DiskShare come from CommonVariables; a
                    // non-null Open is taken as success.
                    Open mTargetSmbjFile = FileUtil_Remote.Get_RemoteDirectory_OpenSource(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV,
                            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV,
                            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV,
                            newPathName_Fix,
                            FilenameUtils.getName(newPathName_Fix),
                            Url_Sponsor_Type_Int, 6, 7);


                    if (mTargetSmbjFile == null) {
                        createOrExistsDir_SAF_IsOK = false;
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--1570" + "，HttpServer_SMBFile_SingleDirectory==null，读取目标smbj目录有错误");
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcreateOrExistsDir_Remote_Storage--1560" + "，HttpServer_SMBFile_SingleDirectory!=null，读取目标smbj目录无错误");
                        // Only the handle's existence mattered, so it is closed at once;
                        // closeSilently does not throw on a failed close.
                        mTargetSmbjFile.closeSilently();
                        createOrExistsDir_SAF_IsOK = true;
                    }
                } else {
                    //目标目录已经存在
                    createOrExistsDir_SAF_IsOK = true;
                }
            } else {
                createOrExistsDir_SAF_IsOK = true;
            }
        }

        // ClipsNum is forwarded as the operation type for the failure log, and only the last name
        // of newPathName as the path.
        CreateOrExistsFileOrDir_SAF_IsOK_Tip_Remote_Storage(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                createOrExistsDir_SAF_IsOK, ClipsNum, FilenameUtils.getName(newPathName), 6);

    }

    /**
     * Runs one paste-stage step for a single item. The operation code comes from the bean (1 copy,
     * 2 move, 3 delete, 4 move to recycle bin, 5 delete from it, 6 restore, 7 compress, 8 extract,
     * as the completion texts below name them) and Is_By_Copy_Independent_Method_Type selects the
     * item subtype; subtype 4 creates a folder in copy, move, recycle and restore. Copy and move
     * file steps are queued and the method returns false before they run; delete branches return
     * the delete result.
     */
    public static boolean UIFileOP_isPaste_FileOperationType_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean common_fileoperate_bena,Context mContext, String oldPathName, String newPathName, int Is_By_Copy_Independent_Method_Type,String RL_Stack_rootPath,final int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A1，CallerType="+CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A3，isPaste_FileOperationType_CV_Temp_To_RealRun="+common_fileoperate_bena.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A4，oldPathName="+oldPathName);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A5，newPathName="+newPathName);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A6，rootPath="+RL_Stack_rootPath);
        int isPaste_FileOperationType = common_fileoperate_bena.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动，开始--B，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+isPaste_FileOperationType);
        ComposeHelper.appendAndLog(new StringBuilder().append("移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--1，").append("oldPathName=").append(oldPathName).append(" | ").append("newPathName=").append(newPathName).append(" | ").append("is_By_Copy_Independent_Method_Type=").append(Is_By_Copy_Independent_Method_Type).append(" | ").append("rootPath="), RL_Stack_rootPath, "Constraints");
        if (1 == isPaste_FileOperationType) {// 移动到回收站相关，是真移动
            ComposeHelper.appendAndLog(new StringBuilder().append("移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--2，").append("oldPathName=").append(oldPathName).append(" | ").append("newPathName=").append(newPathName).append(" | ").append("CallerType=").append(CallerType).append(" | ").append("is_By_Copy_Independent_Method_Type=").append(Is_By_Copy_Independent_Method_Type).append(" | ").append("rootPath="), RL_Stack_rootPath, "Constraints");
            // Non-short-circuit | on two plain comparisons gives the same result as || here.
            if (1 == Is_By_Copy_Independent_Method_Type | 2 == Is_By_Copy_Independent_Method_Type) {
                UIFileOP_GeneralMethod.log_I("Constraints","复制相关，是真复制--C2,oldPathName="+oldPathName);
                UIFileOP_GeneralMethod.log_I("Constraints","复制相关，是真复制--C3,newPathName="+newPathName);
                MoveFile_Or_FileStream_copy_Remote_Storage Move_To_RL_Stack = new MoveFile_Or_FileStream_copy_Remote_Storage();
                // The Thread is never started: the executor calls its run(), which runs the
                // Runnable on the pool's worker, so steps stay in submission order.
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--500，准备复制");
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--501，oldPathName="+oldPathName);
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--502，newPathName="+newPathName);
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--1--准备处理一个文件任务");
                        // Mode 1 goes with the copy branch and 2 with the move branch; the
                        // counters change only after the copy returns, so the remaining-count text
                        // counts finished items.
                        MoveFile_Or_FileStream_copy_Remote_Storage.CopyOrMoveFile_To_FileStreamCopy(common_fileoperate_bena, mContext, oldPathName, newPathName, 1);
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--99--完成处理一个文件任务");
                        common_fileoperate_bena.Minus1_ThisTime_Operate_SubFile_TotalNum_CV(25);
                        String messageMoveSubFileNum = CopyPasteUtil_Remote_Storage.Get_ThisTime_Operate_SubFile_TotalNum_Text(common_fileoperate_bena, 25);
                        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(common_fileoperate_bena, common_fileoperate_bena.Get_progressDialog_CV(), messageMoveSubFileNum,common_fileoperate_bena.Get_handlerDialogBackListUpCV_Target_Button_Position(), true, 17);
                    }
                });
                // The returned Future replaces the previous one, so only the latest step's Future
                // is kept.
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_GM = mFixedThreadPoolService_FileOPCopyOrMove_GM.submit(tt);
            } else if (4 == Is_By_Copy_Independent_Method_Type) {
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--3，oldPathName="+oldPathName+" | newPathName="+newPathName+" | is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type+" | rootPath="+RL_Stack_rootPath);
                // ClipsNum receives the operation type, and caller code 1 only appears in the
                // create method's log.
                UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena,mContext, oldPathName, newPathName,isPaste_FileOperationType,1);
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--8，oldPathName="+oldPathName+" | newPathName="+newPathName+" | is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type+" | rootPath="+RL_Stack_rootPath);
            }
        }else if(2 == isPaste_FileOperationType){
            UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C1");
            UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C1,is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            // Same queueing as the copy branch, with mode 2 and its own caller codes for the
            // counter and message updates.
            if (1 == Is_By_Copy_Independent_Method_Type | 2 == Is_By_Copy_Independent_Method_Type) {
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C2,oldPathName="+oldPathName);
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C3,newPathName="+newPathName);
                MoveFile_Or_FileStream_copy_Remote_Storage Move_To_RL_Stack = new MoveFile_Or_FileStream_copy_Remote_Storage();
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--600，准备复制");
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--1--准备处理一个文件任务");
                        MoveFile_Or_FileStream_copy_Remote_Storage.CopyOrMoveFile_To_FileStreamCopy(common_fileoperate_bena, mContext, oldPathName, newPathName, 2);
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--99--完成处理一个文件任务");
                        common_fileoperate_bena.Minus1_ThisTime_Operate_SubFile_TotalNum_CV(26);
                        String messageMoveSubFileNum = CopyPasteUtil_Remote_Storage.Get_ThisTime_Operate_SubFile_TotalNum_Text(common_fileoperate_bena, 26);
                        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(common_fileoperate_bena, common_fileoperate_bena.Get_progressDialog_CV(), messageMoveSubFileNum, common_fileoperate_bena.Get_handlerDialogBackListUpCV_Target_Button_Position(), true, 18);
                    }
                });
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_GM = mFixedThreadPoolService_FileOPCopyOrMove_GM.submit(tt);
            }else if (4 == Is_By_Copy_Independent_Method_Type) {
                UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena, mContext, oldPathName, newPathName,isPaste_FileOperationType, 2);
            }
        } else if(3 == isPaste_FileOperationType){//移动到回收站相关，不移动到回收站
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--53--2，移动到回收站相关，不移动到回收站");
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--53--3，CallerType="+CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--53--4，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            if (1 == Is_By_Copy_Independent_Method_Type |2 == Is_By_Copy_Independent_Method_Type |4 == Is_By_Copy_Independent_Method_Type) {
                // Subtypes 1, 2 and 4 all go through the same progress-dialog delete and return
                // its result; other subtypes fall through to false.
                return File_Operate_Remote_Storage.FileOP_delDir_ProgressDialog_Remote_Storage(mContext, common_fileoperate_bena, oldPathName,1);
            }
        }else if(4 == isPaste_FileOperationType){//移动到回收站相关，移动到回收站
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，移动到回收站");
                UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--1，CallerType="+CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.3，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
                if (1 == Is_By_Copy_Independent_Method_Type) {
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--2，CallerType="+CallerType);
                    // A millisecond timestamp names both the recycle-bin copy and its direction
                    // file.
                    String ddd = Remote_Storage_General_Method.getUnixDateStr_Remote_Storage();
                    UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.4，oldPathName|ddd="+oldPathName+"|"+ddd);
                    ComposeHelper.appendIntAndLog(new StringBuilder().append("UIFileOP_isPaste_FileOperationType--53--4，CallerType="), CallerType, "Constraints");
                    // isFile is passed as true, so the item is copied into the recycle bin's files
                    // folder before the direction file is written.
                    create_write_RS_Direction_File_Remote_Storage(common_fileoperate_bena,mContext, oldPathName, ddd, true);
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--5，CallerType="+CallerType);
                } else if (2 == Is_By_Copy_Independent_Method_Type) {
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--6，CallerType="+CallerType);
                    new MoveFile_Or_FileStream_copy();
                    // Subtype 2 uses the local stream copier with mode 4 and no bean.
                    MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, oldPathName, newPathName, 4);
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--15，CallerType="+CallerType);
                }else if(4 == Is_By_Copy_Independent_Method_Type){
                    ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--53--16，CallerType=", CallerType, "Constraints");
                    UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena,mContext, oldPathName, newPathName,isPaste_FileOperationType, 3);
                    ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--53--17，CallerType=", CallerType, "Constraints");
                }
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--53--18，CallerType=", CallerType, "Constraints");
        }else if(5 == isPaste_FileOperationType){//回收站相关，从回收站永久删除
            UIFileOP_GeneralMethod.log_I("Constraints",ComposeHelper.logAndNewBuilderPair("Constraints", "回收站相关，从回收站永久删除", "回收站相关，从回收站永久删除,--5=").append(FilenameUtils.getName(oldPathName)).toString());
            if (1 == Is_By_Copy_Independent_Method_Type) {
                // Subtype 1 passes true and subtype 3 passes false to the direction-file lookup;
                // the returned path is deleted only when it exists on disk.
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, true,6);
                UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站永久删除,--6="+RS_oldPathName_Without_TempPath);
                //先删除其指向文件，再删除回收站中的文件
                if(new File(RS_oldPathName_Without_TempPath).exists()){
                    UIFileOP_GeneralMethod.log_I("Constraints", "回收站相关，从回收站永久删除,--7="+RS_oldPathName_Without_TempPath);
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站永久删除后，再删除其指向文件时，目标不存在--2");
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "回收站相关，从回收站永久删除,--8="+oldPathName);
                // Only the second delete's result is returned; the first one's is dropped.
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
            }else if(3 == Is_By_Copy_Independent_Method_Type){
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, false,7);
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
            }
        }else if(6 == isPaste_FileOperationType){//从回收站还原
            UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原A,--1，newPathName="+newPathName);
            UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原A,--2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);

            /**
             * 文件还原
             */
            if (1 == Is_By_Copy_Independent_Method_Type) {
                // Restoring a file: the path from the direction-file lookup is removed if present,
                // the entry is copied back to newPathName with mode 6, and the bean records both
                // paths as the item in progress.
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, true,8);
                UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站还原文件,--6="+RS_oldPathName_Without_TempPath);
                if(new File(RS_oldPathName_Without_TempPath).exists()){
                    UIFileOP_GeneralMethod.log_I("Constraints", "回收站相关，从回收站还原文件,--7="+RS_oldPathName_Without_TempPath);
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站还原文件后，再删除其指向文件时，目标不存在--2");
                }
                new MoveFile_Or_FileStream_copy();
                MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, oldPathName, newPathName, 6);
                common_fileoperate_bena.Set_sourcefilePath_CopyOrMoveOrDelIng_CV(oldPathName);
                common_fileoperate_bena.Set_targetFilePath_CopyOrMoveOrDelIng_CV(newPathName);
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                // Subtype 2 restores under a renamed target: caller code 3 makes the rename helper
                // return the full path rather than just the name.
                String ddd = UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage(common_fileoperate_bena, newPathName, true, 3);
                new MoveFile_Or_FileStream_copy();
                MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, oldPathName, ddd, 6);
                common_fileoperate_bena.Set_sourcefilePath_CopyOrMoveOrDelIng_CV(oldPathName);
                common_fileoperate_bena.Set_targetFilePath_CopyOrMoveOrDelIng_CV(ddd);
            }else if(3 == Is_By_Copy_Independent_Method_Type){

                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, false,9);
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
            }else if(4 == Is_By_Copy_Independent_Method_Type){
                UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena, mContext, oldPathName, newPathName, isPaste_FileOperationType,4);
            }
        }else if(7 == isPaste_FileOperationType){//是压缩文件
            UIFileOP_GeneralMethod.log_I("Constraints", "是压缩文件--1");
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--1，CallerType="+CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            if (1 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--56--3，CallerType=", CallerType, "Constraints");
                try {
                    // Subtypes 1 and 2 add the item to the zip output stream held in the bean; an
                    // exception is printed and logged and the step still returns false.
                    CopyPasteUtil_Remote_Storage.ZipStream_zip(common_fileoperate_bena,new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_out_CV(), RL_Stack_rootPath, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--3--3，CallerType="+CallerType);
                }
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--56--4，CallerType=", CallerType, "Constraints");
                try {
                    CopyPasteUtil_Remote_Storage.ZipStream_zip(common_fileoperate_bena,new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_out_CV(), RL_Stack_rootPath, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--4--3，CallerType="+CallerType);
                }
            } else if (3 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--56--5，CallerType=", CallerType, "Constraints");
            }else if(4 == Is_By_Copy_Independent_Method_Type){
                UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6，CallerType="+CallerType);
                // Subtype 4 adds a folder only when its listing is empty; for a non-directory the
                // array stays zero-length and nothing is zipped.
                File f = new File(oldPathName);
                File[] f_dir_Arr = new File[0];
                if(f.isDirectory()){
                    f_dir_Arr = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(mContext,
                            f.getAbsolutePath(),
                            4);
                    if (f_dir_Arr == null) {
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--5，读取文件列表是空值，f_dir_Arr == null");
                    }
                }
                int length = f_dir_Arr.length;
                try {
                    if(f.isDirectory() && length == 0){//源文件夹为空时，压缩该文件夹
                        CopyPasteUtil_Remote_Storage.ZipStream_zip(common_fileoperate_bena, new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_out_CV(), RL_Stack_rootPath, 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--6，CallerType="+CallerType);
                }
            }
        }else if(8 == isPaste_FileOperationType){//是解压文件
            UIFileOP_GeneralMethod.log_I("Constraints", "是解压文件--1");
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--1，CallerType="+CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            String b = FilenameUtils.getBaseName(oldPathName);
            String p = FilenameUtils.getPath(oldPathName);
            String destDir = "";
            if(p.endsWith(File.separator)){
                destDir = p + b;
            }else{
                destDir = p + File.separator + b;
            }
            // The extraction folder is taken from the bean's zip target path.
            destDir = common_fileoperate_bena.Get_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr();

            UIFileOP_GeneralMethod.log_I("Constraints","destDir,oldPathName==="+oldPathName);
            UIFileOP_GeneralMethod.log_I("Constraints","destDir==="+destDir);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---A1.1,oldPathName==="+oldPathName);
            UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_Unzip,---A1.2,CommonVariables.ZipStream_zip_in_CV==="+common_fileoperate_bena.Get_ZipStream_zip_in_CV());

            if (1 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--5，CallerType=", CallerType, "Constraints");
                try {
                    // Subtypes 1 and 2 extract from the zip input stream held in the bean into
                    // destDir; subtypes 3 and 4 are only logged.
                    CopyPasteUtil_Remote_Storage.ZipStream_Unzip(common_fileoperate_bena,mContext, new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_in_CV(), destDir, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--8，CallerType="+CallerType);
                }
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--9，CallerType=", CallerType, "Constraints");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--10，CallerType="+CallerType);
                    CopyPasteUtil_Remote_Storage.ZipStream_Unzip(common_fileoperate_bena,mContext, new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_in_CV(), destDir, 2);
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--11，CallerType="+CallerType);
                }catch (Exception e){
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--16，CallerType="+CallerType);
                }
            }else if(3 == Is_By_Copy_Independent_Method_Type){
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--15，CallerType=", CallerType, "Constraints");
            }else if(4 == Is_By_Copy_Independent_Method_Type){
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--18，CallerType=", CallerType, "Constraints");
            }
            ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--25，CallerType=", CallerType, "Constraints");
        }
        // Reached by every step that did not return a delete result, including queued copies that
        // have not run yet.
        return false;
    }

    /**
     * Converts dp to pixels with the system display density, rounding by adding 0.5 before the int
     * cast. Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. The cast truncates toward
     * zero, so negative input rounds differently: -10 dp gives -27. Resources.getSystem() gives
     * device-wide metrics, not an app-specific configuration.
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Steps of 1024 with two decimals rounded half up. Examples: 0 gives "0B", 512 gives "512.0B"
     * because the raw double is concatenated, 1536 gives "1.50KB", and 5368709120 gives "5.00GB".
     */
    public static String getFormatSize_Remote_Storage(double size) {
        if (size == 0) return "0B";
        double kiB = size / 1024;
        if (kiB < 1) return size + "B";

        double miB = kiB / 1024;
        if (miB < 1) {
            // Double.toString first, so the BigDecimal starts from the shortest decimal text of
            // the double rather than its exact binary value.
            BigDecimal decimal = new BigDecimal(Double.toString(kiB));
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double giB = miB / 1024;
        if (giB < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(miB));
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double tiB = giB / 1024;
        if (tiB < 1) {
            BigDecimal decimal = new BigDecimal(Double.toString(giB));
            return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal decimal = new BigDecimal(tiB);
        return decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Picks the completion text for the operation code the bean holds for the real run. Codes 3
     * and 5 share the deletion text, and a code outside 1 to 8 yields an empty string.
     */
    public static String UIFileOP_isPaste_FileOperationType_TextOperation_GM_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                                                           int callerType,
                                                                                            String newPathNameStr_SrcName) {
        String dialog_Message_Output="";
        UIFileOP_GeneralMethod.log_I("Constraints",
                "移动到回收站相关，是真移动，开始--C，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+
                        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());

        // 按实际执行的操作类型选择完成提示，仅调用类型 1 时输出
        int isPaste_FileOperationType_RealRun = suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        if (isPaste_FileOperationType_RealRun == 1){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_copy_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 2){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_move_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 3){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 4){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 5){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 6){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_restore_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 7){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_compression_completed_text);
            }
        }else if (isPaste_FileOperationType_RealRun == 8){
            if(callerType==1) {
                dialog_Message_Output = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_extraction_completed_text);
            }
        }

        return dialog_Message_Output;
    }

    // 目标已存在时生成重名更名后的路径（或文件名），并按操作类型给出提示
    public static String UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                                                                    String newPathName,
                                                                                                    boolean isFile,
                                                                                                    int CallerType) {
        // No existence check happens here: the name always gets "_", the copy-suffix string and,
        // for files, the extension, so it always differs from newPathName and the renamed-note
        // branch is always taken. Example with isFile true: "share/dir/a.txt" becomes
        // "share/dir/a_" + suffix + ".txt". The folder part comes from FilenameUtils.getPath,
        // which drops a leading slash, and must not be empty because the trailing-separator fix
        // throws on "".
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--B1，CallerType="
                        + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--B2，newPathName="
                        + newPathName);
        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Remote_Storage_File_Type_Target_Button_Position();
        FilenameUtils.getName(newPathName);
        String newPathNameStr_Path = FilenameUtils.getPath(newPathName);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--100，newPathNameStr_Path="
                        + newPathNameStr_Path);
        // 校正路径
        String newPathNameStr_Path_Corrected = Correct_newPathNameStr_Path(newPathNameStr_Path, 1);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--101，newPathNameStr_Path="
                        + newPathNameStr_Path_Corrected);
        String newPathNameStr_BaseName = FilenameUtils.getBaseName(newPathName);
        // 文件才带扩展名
        String newPathNameStr_Extension;
        if (isFile) {
            newPathNameStr_Extension = FilenameUtils.getExtension(newPathName);
            // A file without an extension gets none, so "dir/readme" becomes "dir/readme_" +
            // suffix.
            if (!newPathNameStr_Extension.equals("")) {
                newPathNameStr_Extension = "." + newPathNameStr_Extension;
            }
        } else {
            newPathNameStr_Extension = "";
        }
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--100，CallerType="
                        + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--1000，newPathNameStrDuplicateNewName_File_IsExists="
                        + true);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--1001，newPathNameStr_Path="
                        + newPathNameStr_Path_Corrected);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--1002，newPathNameStrDuplicateNewName="
                        + "");
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--2000，CallerType="
                        + CallerType);
        // 新名：原名 + "_" + 副本后缀 + 扩展名
        String newPathNameTemp = newPathNameStr_Path_Corrected + "/"
                + (newPathNameStr_BaseName + "_" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_new_suffix_copy_text)
                + newPathNameStr_Extension);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--2010，newPathNameStrDuplicateNewName_Path_Name="
                        + newPathNameTemp);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，AA，newPathNameTemp="
                        + newPathNameTemp);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，AA，newPathName="
                        + newPathName);
        int isPaste_FileOperationType_CV_Temp = suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp();
        int isPaste_FileOperationType_CV_Temp_To_RealRun = suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        if (!newPathNameTemp.equals(newPathName)) {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！");
            String renamedNote = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_same_name_exists_The_file_has_been_renamed_text);
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--4，CommonVariables.isPaste_FileOperationType_CV_Temp="
                            + isPaste_FileOperationType_CV_Temp);
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--5，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="
                            + isPaste_FileOperationType_CV_Temp_To_RealRun);
            // Compress (temp type 7) stores the note in the bean instead of showing it; extract
            // (8) shows it only for callers other than 6, 7 and 8; every other type shows it at
            // once through the target pane's handler.
            if (isPaste_FileOperationType_CV_Temp == 7) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.1，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                + isPaste_FileOperationType_CV_Temp);
                suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(true);
                suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(renamedNote);
            } else if (isPaste_FileOperationType_CV_Temp != 8) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.2，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                + isPaste_FileOperationType_CV_Temp);
                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_progressDialog_CV(),
                        renamedNote,
                        suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(),
                        false, 12);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--7，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                + isPaste_FileOperationType_CV_Temp);
                if (CallerType != 6 && CallerType != 7 && CallerType != 8) {
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--8，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                    + isPaste_FileOperationType_CV_Temp);
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_progressDialog_CV(),
                            renamedNote,
                            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_handlerDialogBackListUpCV_Target_Button_Position(),
                            false, 13);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--9，CommonVariables.isPaste_FileOperationType_CV_Temp="
                                    + isPaste_FileOperationType_CV_Temp);
                }
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints",
                    "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--10，CommonVariables.isPaste_FileOperationType_CV_Temp="
                            + isPaste_FileOperationType_CV_Temp);
        }
        // 这些调用类型只返回文件名
        if (CallerType == 1 || CallerType == 2 || CallerType == 4) {
            // Other callers get the full path, which the restore step passes straight to the
            // copier.
            newPathNameTemp = FilenameUtils.getName(newPathNameTemp);
        }
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--2000，srcPathDirNameDuplicateNewName="
                        + newPathNameTemp);
        UIFileOP_GeneralMethod.log_I("Constraints",
                "Remote_Storage_General_Method--UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage--B3，newPathNameTemp="
                        + newPathNameTemp);
        return newPathNameTemp;
    }

    /**
     * Current time in milliseconds since the epoch as a decimal string; two calls within the same
     * millisecond return the same text, so two items stamped then would share names.
     */
    public static String getUnixDateStr_Remote_Storage(){
        long unixDate = System.currentTimeMillis();
        return Long.toString(unixDate);
    }

    // 创建写入方向文件
    public static boolean create_write_RS_Direction_File_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean,
                                                                        Context mContext,
                                                                        String fileOP_RS_SrcPathName,
                                                                        String fileOP_RS_SrcName_CopyOrMove_Ing,
                                                                        boolean isFile){
        // Builds a recycle-bin record for one item. For a file it first copies the source into the
        // bin's files folder as "<station>_<stamp>_0"; for a folder it only computes the matching
        // path under the dirs folder. It then writes a three-line direction file ("1", source
        // path, bin path) named "F_<stamp>_0_0" or "D_<stamp>_0_0" directly in the bin folder and
        // stores its path in the bean. Example: bin "/r", files folder "files", station "RS",
        // stamp "123" give "/r/files/RS_123_0" and "/r/F_123_0_0".
        boolean FileFlag=false;

        // 获回收站名
        String Station_Name_CV=suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_StorageDirectory_Recycle_Station_Name_CV();
        // 回收站方向文件写入数据
        ArrayList<String> RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array= new ArrayList<String>();
        // 获回收站父路径
        String Recycle_station_Path=suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_Recycle_station_Path_CV();
        String RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng=Recycle_station_Path;
        // 方向文件内容数据
        String RS_Content_line;
        // 方向文件生成名
        String RS_DirectionFile_Name_Too= Station_Name_CV + "_" + fileOP_RS_SrcName_CopyOrMove_Ing + "_0";

        if(isFile){
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.
                    Get_StorageDirectory_Recycle_Station_FilesDirName_CV();
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+RS_DirectionFile_Name_Too;
            // 复制文件到回收站
            new MoveFile_Or_FileStream_copy();
            // The copy runs with mode 15 and finishes before the direction file is written.
            MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, fileOP_RS_SrcPathName, RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng,
                    15);
            // 第 1 行：写入‘1’
            RS_Content_line="1";
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 2 行：源路径
            RS_Content_line=fileOP_RS_SrcPathName;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 3 行：复制到回收站全路径
            RS_Content_line=RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 方向文件路径
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng=Recycle_station_Path+"/"+
                    ("F_" + fileOP_RS_SrcName_CopyOrMove_Ing + "_0_0");
            // From here the variable holds the direction file's path, while the copy path is
            // already in the data list.
            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV(RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng);
        }else{
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.
                    Get_StorageDirectory_Recycle_Station_DirsDirName_CV();
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng+="/"+RS_DirectionFile_Name_Too;
            // 第 1 行：写入‘1’
            RS_Content_line="1";
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 2 行：源路径
            RS_Content_line=fileOP_RS_SrcPathName;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 第 3 行：复制到回收站路径
            RS_Content_line=RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng;
            RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array.add(RS_Content_line);
            // 方向文件路径
            RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng=Recycle_station_Path+"/"+
                    ("D_" + fileOP_RS_SrcName_CopyOrMove_Ing + "_0_0");
            // The folder branch only records the path; no copy of the folder is made here.
            suiFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV(RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng);
        }

        // 写入方向文件
        GetAndSet_RS.writeRSDirectionFile_SAF_Fix2(mContext, RS_getRS_DirectionFilePath_CopyOrMoveOrDelIng, RS_DirectionFile_Data_CopyOrMoveOrDelIng_Array);

        // 返回结果
        return FileFlag;
    }

    // 储存最近打开的文件夹（当前页）位置信息
    public static void addPositionGlobalJustNowCache_Remote_Storage(PositionGlobal mPositionGlobal){
        // 存放信息
        try {

            // push and pop make this a last-in first-out cache: the newest saved position is the
            // first one restored. An exception from push is printed and that position is dropped.
            CommonVariables.mListFilesPositionGlobalJustNowCache_Remote_Storage.push(mPositionGlobal);

            // 日志记录
            UIFileOP_GeneralMethod.log_I("Constraints", "addPositionGlobalJustNowCache_Remote_Storage: 当前页位置保存完成！");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 取出最近保存的文件夹（当前页）位置信息，无则返回 null
    public static PositionGlobal findPositionGlobalJustNowCache_Remote_Storage() {
        PositionGlobal item = null;

        // Checking isEmpty first keeps pop from throwing on an empty stack; each call removes the
        // entry it returns.
        if (!CommonVariables.mListFilesPositionGlobalJustNowCache_Remote_Storage.isEmpty()) {
            item =CommonVariables.mListFilesPositionGlobalJustNowCache_Remote_Storage.pop();
        }

        return item;
    }

    /**
     * Resolves through the DevUtils application context, so no Activity is needed; Rid must be a
     * string resource id or getString throws Resources.NotFoundException.
     */
    public static String get_Rid_String_Remote_Storage(int Rid){
        String Str_Str;

        Str_Str=DevUtils.getContext().getResources().getString(Rid);

        return Str_Str;
    }

    /**
     * progressDialog，当目标存储区剩余空间不够时，提示通知，同时设置相关状态值。
     *
     * @return 剩余空间足够或无需验证时返回 true，否则返回 false
     */
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean global_Status_Collection_CV_UI, CopyProgressDialog_Remote_Storage message_copyProgressDialog_UiFileMag
            , final boolean Extract_CompressedFile_ahead_store_copy_move_Method_Status_CV, String sourceFilePath, String message, Handler handlerDialogBackListUpCV_UI, String targetFilePath, int CallerType_CV) {

        // Only a local target (type 1) is checked; a remote target returns true at once. Delete
        // (3) also returns true, while types 4, 5, 6 and all others go on to the check. After a
        // pass the bean's first-check-passed flag is true and later calls skip the measurement
        // until that flag is cleared.
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);

        //判断粘贴操作，是否为跨区操作
        if (global_Status_Collection_CV_UI.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {

            //如果是临时文件放到实际目录中，就无须显示取消按钮
            if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 2) {
                // For type 2 the cancel button is turned off before anything else.
                global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressCancel_isavailable(false);
            }

            if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 4 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 6) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--50");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--A1.1,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--100");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--A1.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());

                if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 3) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--A1.2.1,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                    return true;

                } else {

                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--A1.2.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                }
            }
        } else {

            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--15");
            return true;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--200");
        // Normalised to one leading and no trailing separator before its segments are counted and
        // matched against the storage roots.
        String targetSaveFileRealPathString = Path_Fix_specification_Remote_Storage(targetFilePath, 1);
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3C,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");

        // The size text is pushed only while neither a progress update nor a paste is running.
        if (!(global_Status_Collection_CV_UI.Get_progressDialog_progress_Updating_CV() || global_Status_Collection_CV_UI.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV())) {

            CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, global_Status_Collection_CV_UI.Get_progressDialog_isNull_setFileVolumeText_G_CV(), handlerDialogBackListUpCV_UI, false, 4);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--300");
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV=" + global_Status_Collection_CV_UI.Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV());
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--350");
        if (!global_Status_Collection_CV_UI.Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--355");
            //如果 路径 过短，超出目录结构范围，系统限制操作！
            if (targetSaveFileRealPathString.split("/").length < 3) {
                // Example: "/storage" splits into "" and "storage", two elements, so the target is
                // refused with the restricted-location note and false.
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--380");
                UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");

                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, get_Rid_String_Remote_Storage(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text), global_Status_Collection_CV_UI.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 7);
                return false;
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--450");
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--500");
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.5，is_go_getSourceFilePath_FileIntegrityVerification=" + true);
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--600");

            // Required space is the operation's total size plus the bean's reserve. Example: 100
            // MiB to copy with a 50 MiB reserve needs 150 MiB, and exactly 150 MiB free still
            // fails because the test below uses <=.
            long GetDirSize = global_Status_Collection_CV_UI.Get_dirSize_CV();
            long GetDirSize_Adjust_Ok = GetDirSize + global_Status_Collection_CV_UI.Get_Remaining_Space_Reserved_Range_CV();
            boolean is_Available_NoOK = false;

            ///获取目标可存部件的剩余空间大小
            long totalSizeReceived_available_GetDirSizeLeftOnly_Long = 0;
            // Area codes pick the free-space source: 0 internal memory, 1 and 2 external memory, 3
            // the USB path held in the bean. Code 4 matches no case, so the free size is compared
            // as 0.
            int targetFileArr_WhereStorageArea_TypeInt = this_File_StorageArea_CV_Remote_Storage(targetSaveFileRealPathString, false, 5);
            Context dc = DevUtils.getContext();
            UoMemoryMod uoMemoryMod = new UoMemoryMod(dc);
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.6，targetFileArr_WhereStorageArea_TypeInt=" + targetFileArr_WhereStorageArea_TypeInt);
            switch (targetFileArr_WhereStorageArea_TypeInt) {
                case 0:
                    totalSizeReceived_available_GetDirSizeLeftOnly_Long = UoMemoryMod.getAvailableInternalMemorySize(dc);
                    break;
                case 1:
                    totalSizeReceived_available_GetDirSizeLeftOnly_Long = uoMemoryMod.getAvailableExternalMemorySize(dc);
                    break;
                case 2:
                    totalSizeReceived_available_GetDirSizeLeftOnly_Long = uoMemoryMod.getAvailableExternalMemorySize(dc);
                    break;
                case 3:
                    totalSizeReceived_available_GetDirSizeLeftOnly_Long = MediaInfoUtil2.getUSBStorageAvailaleSize(global_Status_Collection_CV_UI.Get_ExternalStorageDirectory_USB_CV(), 5);
                    break;
            }

            // Equal counts as too small, so the free space must exceed the required size.
            if (totalSizeReceived_available_GetDirSizeLeftOnly_Long <= GetDirSize_Adjust_Ok) {
                is_Available_NoOK = true;
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--1000");

            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.7，is_Available_NoOK=" + is_Available_NoOK);

            UIFileOP_GeneralMethod.log_I("Constraints", "run: uoMemoryMod.getExternalStoragePathUoM(this)--2");

            if (is_Available_NoOK) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--1050");

                UIFileOP_GeneralMethod.log_I("Constraints", "run: 目标存储器剩余空间不足，无法复制！");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.1,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                String CopyProgressDialog_MsgNH_7_String = "";
                if (Extract_CompressedFile_ahead_store_copy_move_Method_Status_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                    CopyProgressDialog_MsgNH_7_String = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.3,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                    CopyProgressDialog_MsgNH_7_String = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                }

                // Callers 1 to 6 get the full shortage feedback: cancel enabled, hide disabled,
                // the message, and, when the dialog is showing, the required and free sizes. Other
                // caller codes skip the dialog updates but still get the flags and false.
                if (CallerType_CV == 1) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.4,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);

                    if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 4 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 6) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.5,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                        CopyProgressDialog_MsgNH_7_String = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    }
                    global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressCancel_isavailable(true);
                    global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressHide_isavailable(false);

                    CopyPasteUtil_Remote_Storage.progressDialog_setNameText_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, CopyProgressDialog_MsgNH_7_String, handlerDialogBackListUpCV_UI, false, 7);
                    CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, message, handlerDialogBackListUpCV_UI, false, 12);

                    try {
                        if (global_Status_Collection_CV_UI.Get_progressDialog_CV() != null && global_Status_Collection_CV_UI.Get_progressDialog_CV().get_isShow()) {

                            // Example: required 157286400 bytes and free 125829120 bytes are
                            // formatted as "150.00MB" and "120.00MB".
                            CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text, getFormatSize_Remote_Storage(GetDirSize_Adjust_Ok)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, getFormatSize_Remote_Storage(totalSizeReceived_available_GetDirSizeLeftOnly_Long))
                                    , handlerDialogBackListUpCV_UI, false, 13);

                            CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Paste_requires_at_progressDialog_setmProgressNumber_UIUp_Null_text) + getFormatSize_Remote_Storage(global_Status_Collection_CV_UI.Get_dirSize_CV()), handlerDialogBackListUpCV_UI, false, 5);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (CallerType_CV == 2 || CallerType_CV == 3 || CallerType_CV == 4 || CallerType_CV == 5 || CallerType_CV == 6) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "run: 粘贴过程中验证剩余空间大小？，复制文件不用再验证！？");
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.6,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);

                    if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 4 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 6) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--2000");
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.7,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                        CopyProgressDialog_MsgNH_7_String = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--2020");
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.8,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                        if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 1 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 2 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 3) {

                            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--2030");
                            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.8.1,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                        } else {

                            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--2040");
                            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.8.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                        }
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--2050");
                    global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressCancel_isavailable(true);
                    global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressHide_isavailable(false);

                    CopyPasteUtil_Remote_Storage.progressDialog_setNameText_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, CopyProgressDialog_MsgNH_7_String, handlerDialogBackListUpCV_UI, false, 8);
                    CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, message, handlerDialogBackListUpCV_UI, false, 14);

                    try {
                        if (global_Status_Collection_CV_UI.Get_progressDialog_CV() != null && global_Status_Collection_CV_UI.Get_progressDialog_CV().get_isShow()) {

                            CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text, getFormatSize_Remote_Storage(GetDirSize_Adjust_Ok)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, getFormatSize_Remote_Storage(totalSizeReceived_available_GetDirSizeLeftOnly_Long))
                                    , handlerDialogBackListUpCV_UI, false, 15);

                            CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Paste_requires_at_progressDialog_setmProgressNumber_UIUp_Null_text) + getFormatSize_Remote_Storage(global_Status_Collection_CV_UI.Get_dirSize_CV()), handlerDialogBackListUpCV_UI, false, 6);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.9,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);

                // Marks the shortage and clears the passed flag, so the next call measures again.
                global_Status_Collection_CV_UI.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV(true);
                global_Status_Collection_CV_UI.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(false);
                return false;
            } else {

                UIFileOP_GeneralMethod.log_I("Constraints", "run: 剩余空间足够，或者，原生移动方法开启，此操作为移动，略过‘首次验证剩余空间大小’");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.10,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                // Records the pass; later calls for this operation skip straight to true.
                global_Status_Collection_CV_UI.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(true);
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--3000");
            UIFileOP_GeneralMethod.log_I("Constraints", "run: 首次验证剩余空间大小已通过，后续复制文件不用再验证！");
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.11,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
        }
        return true;

    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        // Inverse of dp2px with the same rounding: 28 px at density 2.75 gives about 10.18 + 0.5,
        // cast to 10 dp.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font-size setting, so sp values follow the system font
        // scale. Example: 42 px at scaledDensity 3.0 gives 14 + 0.5, cast to 14 sp.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        // Example: 14 sp at scaledDensity 3.0 gives 42 + 0.5, cast to 42 px.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获取该文件所在的存储区
     *
     * @param FilePath 文件路径
     * @return 99:目标位置不在某个存储器下，无法复制；
     * 0:内部存储区；
     * 1:外部存储区；
     * 2:外部存储区(SD)；
     * 3:外部存储区(USB)；
     * 4:其它
     */
    public static int this_File_StorageArea_CV_Remote_Storage(String FilePath, boolean is_getSourceFilePath, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "this_File_StorageArea_CV--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),CallerType=" + CallerType);
        String targetFileArr_WhereStorageArea;
        // The path is normalised first, then only its first two segments are compared, by exact
        // string equality, so each configured root must have that two-segment form to match.
        // Example: "/storage/emulated/0/Download" yields "/storage/emulated"; "/storage" has two
        // elements and returns 99.
        String getItsTargetFilePath = Path_Fix_specification_Remote_Storage(FilePath, 2);
        FilePath = getItsTargetFilePath;
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3A,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
        String[] split = FilePath.split("/");
        UIFileOP_GeneralMethod.log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),FilePath=" + FilePath);
        // The loop only logs each segment with its index.
        int b = 0;
        for (String s_i : split) {
            UIFileOP_GeneralMethod.log_I("Constraints", "this_File_StorageArea_CV--AAA-2,FilePath.split(),split_i | b=" + b + " | " + s_i);
            b++;
        }
        if (split.length < 3) {
            UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
            return 99;
        }
        // split[0] is the empty element before the leading slash, so the area starts at split[1].
        targetFileArr_WhereStorageArea = "/" + split[1] + "/" + split[2];
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4.2.B，targetFileArr_WhereStorageArea=" + targetFileArr_WhereStorageArea);
        if (targetFileArr_WhereStorageArea.equals(CommonVariables.InternalStorageDirectory_CV)) {
            return 0;
        } else if (targetFileArr_WhereStorageArea.equals(CommonVariables.ExternalStorageDirectory_CV)) {
            return 1;
        } else if (targetFileArr_WhereStorageArea.equals(CommonVariables.ExternalStorageDirectorySD1_CV)) {
            return 2;
        } else if (targetFileArr_WhereStorageArea.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * 复制或移动类型操作完成后调用，记录待处理的源文件；如果中途出现错误，不再处理后面的
     *
     * @param subFileList_ErrorFile 源文件列表
     */
    public void FileOP_delDir_Confirm_Progress_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean obj, List<File> subFileList_ErrorFile, boolean isPasteCopyOrMoveOrDelCVNew) {

        // subFileList_ErrorFile must be non-null, since its size is logged before any check.
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--1," + "subFileList_ErrorFile.size()=" + subFileList_ErrorFile.size());
        UIFileOP_GeneralMethod.log_I("Constraints", "进度条完成后，验证新文件完整性后，复制或移动类型操作调用，用来删除源文件," + "CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
        // When the bean says the move step did not succeed, the method returns before reading the
        // list.
        if (!obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "一旦中途出现错误，不再删除后面的！");
            return;
        }
        try {
            if (subFileList_ErrorFile.size() > 0) {
                int i = 0;
                try {
                    for (; i < subFileList_ErrorFile.size(); i++) {
                        File c = subFileList_ErrorFile.get(i);
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--2,c.getAbsolutePath()=" + c.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--3,i=1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    //region： 某文件源文件路径获取文件验证完整性
    public void getSourceFilePath_FileIntegrityVerification_Remote_Storage(CopyProgressDialog_Remote_Storage progressDialog_setMessage_UIUp,
                                                                           Handler handler, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean obj, int CallerType) {

        // Runs only when both panes are local; with a remote pane the delete state becomes 3 at
        // once and no check runs. Otherwise it posts message 1482 with the bean to the target
        // handler and compares each recorded source/target pair. The delete state ends as 3 when
        // the check passed and 4 when it failed or the paste was cancelled.
        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--1: 正在验证新文件完整性...");

        boolean is_go_getSourceFilePath_FileIntegrityVerification = false;
        if ((obj.Get_Remote_Storage_File_Type_Source_Button_Position() == 1 /**手机本地文件类型**/
                && obj.Get_Remote_Storage_File_Type_Target_Button_Position() == 1 /**手机本地文件类型**/)
        ) {
            UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--50: 源文件类型和目标文件类型，都为手机本地文件类型");
            is_go_getSourceFilePath_FileIntegrityVerification = true;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--100: 源文件类型和目标文件类型，都不为手机本地文件类型");
            is_go_getSourceFilePath_FileIntegrityVerification = false;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--200: 源文件类型和目标文件类型，都不为手机本地文件类型");

        if (is_go_getSourceFilePath_FileIntegrityVerification) {
            UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--300: 当前情形需去做：文件完整性验证");
            // A cancelled paste sets 4 and returns before any dialog update.
            if (obj.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                obj.Set_Handle_Delete_Operation_OfThe_Move_CV(4);
                return;
            }
            if (obj.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) { /**目标不是手机本地文件类型**/
                obj.Set_Handle_Delete_Operation_OfThe_Move_CV(3);
                return;
            }

            /*****验证新文件完整性****/
            String Is_verifying_new_file_integrityed = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_new_file_integrity_text);
            String Is_verifying_new_file_integrityed_FinallyText = obj.Get_isPasteCopyOrMoveOrDelCV_By_RealRun() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_file_integrity_text) : Is_verifying_new_file_integrityed;
            // The text object also carries the dialog reference and then goes out with the bean to
            // the target handler.
            obj.Get_progressDialog_setNameText_remote_storage().setDialog_X_Text(Is_verifying_new_file_integrityed_FinallyText);
            obj.Get_progressDialog_setNameText_remote_storage().setCopyProgressDialog(obj.Get_progressDialog_CV());
            Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(obj, 1482, obj.Get_handlerDialogBackListUpCV_Target_Button_Position(), 28);

            //region:  目标文件长度与源文件长度做对比
            boolean fileExists = false; //文件存在判断
            int is_FileIntegrity_isOkInt;

            boolean is_FileIntegrity_isOk;/***复制/剪切完成后，文件完整性对比是否通过***/
            //1.目标文件存在
            //2.两个文件大小一致（即完整性验证）

            {
                boolean isFile_is_cut_paste_method_copy_can_move = false; /***剪切且为原生移动方式时，不做完整性验证***/
                // A cut done by the native move method skips the comparison and counts as passed.
                if (obj.Get_isPaste_Native_Move_Method_CV() && !obj.Get_isPasteCopyOrMoveCV()) {
                    isFile_is_cut_paste_method_copy_can_move = true;
                }
                // 1 means passed until a pair fails; with an empty pair list it stays 1.
                is_FileIntegrity_isOkInt = 1;
                boolean is_go_FileIntegrity_check = !isFile_is_cut_paste_method_copy_can_move; /***验证是否执行, true:执行，false:不执行***/
                UIFileOP_GeneralMethod.log_I("Constraints", "is_go_getSourceFilePath_FileIntegrityVerification=" + is_go_FileIntegrity_check);
                if (is_go_FileIntegrity_check) {
                    for (CheckCompleteness_SourceFileAndTargetFileList b : obj.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getSourceFilePath()=" + b.getSourceFilePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getTargetFilePath()=" + b.getTargetFilePath());
                        String file1Path = b.getSourceFilePath();
                        String file2Path = b.getTargetFilePath();
                        File newFile_src = new File(file1Path);
                        File newFile = new File(file2Path);
                        if (newFile.isFile()) { /***文件***/
                            UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1");
                            if (newFile.exists()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1.1--文件存在");
                                fileExists = true;
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件验证--1.2--文件不存在");
                                fileExists = false;
                            }
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2");
                            if (newFile.exists()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2.2--文件夹存在");
                                fileExists = true;
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification: 进入文件夹验证--2.1--文件夹不存在" + "=" + newFile.getAbsolutePath());
                                fileExists = false;
                            }
                        }
                        if (fileExists) { /***文件存在，文件夹存在***/
                            // Lengths must match exactly. Example: source 1048576 and target
                            // 1048000 bytes fail the check.
                            if (newFile.length() == newFile_src.length()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 通过！");
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 不通过！（目标大小与源不一致）");
                                is_FileIntegrity_isOkInt = 0;
                            }
                        } else { /***文件不存在：文件夹不存在***/
                            UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：文件完整性验证 不通过！（目标不存在）");
                            is_FileIntegrity_isOkInt = 0;
                        }
                    }
                }
            }
            /**  is_FileIntegrity_isOkInt: 0-文件完整性验证 失败    1:文件完整性验证 成功（或不用验证）*/
            is_FileIntegrity_isOk = false; /***结果值默认为失败***/
            if (is_FileIntegrity_isOkInt == 0) {
                is_FileIntegrity_isOk = false;
                is_FileIntegrity_isOkInt = 0;
            } else if (is_FileIntegrity_isOkInt == 1) {
                is_FileIntegrity_isOk = true;
                is_FileIntegrity_isOkInt = 1;
            }

            if (is_FileIntegrity_isOk) {
                UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--1");
                obj.Set_Handle_Delete_Operation_OfThe_Move_CV(3);/***表示成功操作完成***/
                String dialog_new_file_integrity_verificationed_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_text);
                String dialog_new_file_integrity_verificationed_text_FinallyText = obj.Get_isPasteCopyOrMoveOrDelCV_By_RealRun() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_text) : dialog_new_file_integrity_verificationed_text;
                // Delete (type 3) shows an empty message instead of the verification text.
                CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(obj, progressDialog_setMessage_UIUp, obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 3 ? "" : dialog_new_file_integrity_verificationed_text_FinallyText, handler, false, 10);
                boolean is_go_copy_complete = false;/***完成且为“复制”类型***/
                // A plain copy (copy flag with type 1) is finished here; other types go on to
                // close streams or handle the source list.
                if (obj.Get_isPasteCopyOrMoveCV() && obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 1) {
                    is_go_copy_complete = true;
                }
                if (!is_go_copy_complete) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--9");
                    // With errors, only the files still marked deletable after an error are passed
                    // on; without errors, the full list is.
                    if (obj.Get_is_mBtnFileOP_Pas_Complete_False_Num_CV() > 0) { /***出现错误时***/
                        if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 7 || obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 8) {
                            try {
                                // Compress and extract close the bean's zip stream instead of
                                // touching sources; a close error is printed.
                                if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 7) { /***压缩：关闭流***/
                                    if (obj.Get_ZipStream_zip_out_CV() != null) {
                                        obj.Get_ZipStream_zip_out_CV().close();
                                    }
                                } else if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 8) { /***解压：关闭流***/
                                    if (obj.Get_ZipStream_zip_in_CV() != null) {
                                        obj.Get_ZipStream_zip_in_CV().close();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            FileOP_delDir_Confirm_Progress_Remote_Storage(obj, obj.Get_subFileList_is_AfterAnError_isOK_CanDelFile_CV(), is_go_getSourceFilePath_FileIntegrityVerification);
                            CopyPasteUtil.FileStream_copy_close();
                        }
                    } else {
                        if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 7 || obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 8) {
                            try {
                                if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 7) {
                                    if (obj.Get_ZipStream_zip_out_CV() != null) {
                                        obj.Get_ZipStream_zip_out_CV().close();
                                    }
                                } else if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 8) {
                                    if (obj.Get_ZipStream_zip_in_CV() != null) {
                                        obj.Get_ZipStream_zip_in_CV().close();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--13");
                            FileOP_delDir_Confirm_Progress_Remote_Storage(obj, obj.Get_subFileList_CV(), is_go_getSourceFilePath_FileIntegrityVerification);
                            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--14");
                            CopyPasteUtil_Remote_Storage.FileStream_copy_close(obj, 2);
                            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--15");
                        }
                    }
                }
                // Every passed check ends with a path refresh through the handler, copy or not.
                CopyPasteUtil_Remote_Storage.progressDialog_UIPathData_UIUp(obj, handler, 5);
                UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--35");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：此次操作，因移动文件完整性验证不通过，取消删除源文件！");
                // 4 marks a failed check, and the failure text replaces the progress message.
                obj.Set_Handle_Delete_Operation_OfThe_Move_CV(4);/***表示新文件完整性验证失败,跳过删除源文件***/
                String moveError_MessageText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_error_this_operation_is_not_completed_text);
                String moveError_FinallyText = obj.Get_isPasteCopyOrMoveOrDelCV_By_RealRun() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_error_this_operation_is_not_completed_text) : moveError_MessageText;
                /*****此处为新文件完整性验证失败****/
                CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(obj, progressDialog_setMessage_UIUp, moveError_FinallyText, handler, false, 11);
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--300: 当前情形不需去做：文件完整性验证");
            obj.Set_Handle_Delete_Operation_OfThe_Move_CV(3);/***允许删除源文件***/
        }/***验证新文件完整性*end**/
    }
    //endregion

    /**
     * 将文件大小Size转换为相应的单位(TB/GB/MB/KB/B)
     */
    public static String getFormatSize_Remote_Storage(double value, String Text) {
        // Text is placed between the number and the unit, and before "0B" for zero. Examples with
        // " ": 0 gives " 0B", 100 gives "100.0 B", and 2048 gives "2.00 KB".
        if (value == 0) {
            return Text + "0B";
        }
        double kiloByte = value / 1024.0;
        if (kiloByte < 1) {
            return value + Text + "B";
        }
        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + Text + "KB";
        }
        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + Text + "MB";
        }
        double teraByte = gigaByte / 1024.0;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + Text + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + Text + "TB";
    }

    public static OutputStream Get_XFile_Object_File_OutputStream_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean obj, String xFile, String targetFilePathOfsubFile_Projects, int currentPosition) {
        return null;
    }

    public static InputStream Get_XFile_Object_File_InputStream_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean obj, String xFile, String targetFilePathOfsubFile_Projects, int currentPosition) {
        return null;
    }

    private static OutputStream Get_FilePathStr_SingleFileStream_Out(String targetFilePathOfsubProjects, int currentPosition) {
        return null;
    }

    private static InputStream Get_FilePathStr_SingleFileStream_In(String targetFilePathOfsubProjects, int currentPosition) {
        return null;
    }

    public static void removeLruGlobalCache(String currentWorkDirectory) {
    }

    public static void addLruGlobalCache(String currentWorkDirectory, GetFolderResult getFolderResult_Object, int getFolderResult_Object_Poistion) {
    }


    public static GetFolderResult findLruGlobalCache(String currentWorkDirectory) {
        return null;
    }

    public static void removeGlobalJustNowCacheLru(String currentWorkDirectory) {
    }

    public static void addGlobalJustNowCacheLru(String currentWorkDirectory, GetFolderResult getFolderResult_Object, int getFolderResult_Object_Poistion) {
    }

    public static GetFolderResult findGlobalJustNowCacheLru(String currentWorkDirectory) {
        return null;
    }
}
