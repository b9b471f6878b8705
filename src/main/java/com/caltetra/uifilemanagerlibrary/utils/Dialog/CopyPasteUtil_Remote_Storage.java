/*
 * Runs copy, move, delete, compress and extract work for the remote-storage screens on one shared
 * single-worker queue. Progress and dialog text are stored in the bean, then numbered messages are
 * posted to the screen's handler. The entry methods first count the selection, then queue a file
 * or folder task and start a 300 ms timer. The timer polls until the queue is idle and the
 * counters allow it, runs the finishing steps on the handler's thread, and then stops itself. The
 * executor, the timer and the streams of the file being copied are static and shared by every
 * operation, so a cancel on another thread can reach and close them.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.File_Operate_Progress_Data_Message_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.msfscc.fileinformation.FileIdBothDirectoryInformation;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.smbj.share.DiskShare;

import org.apache.commons.io.FilenameUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * <b> 远程存储：文件复制、剪切、删除时的处理类（CopyPasteUtil 的远程存储版本） </b>
 *
 * The twin of CopyPasteUtil for the remote-storage screens: the state of one operation lives in
 * the FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean handed in first, and
 * either side of a copy may be this device (position 1) or an SMB share (smbj DiskShare). Dialog
 * updates go to the screen's handler as bean-carrying messages (145/146/147/148/1474/1483/1484/
 * 1491/1493, then 149, 143 and 1473 when the operation ends).
 */
public class CopyPasteUtil_Remote_Storage {

    private static final String TAG = "Constraints";

    /** 一次一个任务：文件(夹)任务按提交顺序执行 */
    private static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);
    /**
     * Holds the future of the last task submitted; the poll treats the queue as idle when it is
     * null or done. The one worker runs tasks in order, so when the last task is done, every
     * earlier task in the same executor has finished too.
     */
    private static volatile Future<?> mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = null;

    /** 定时检查操作是否完成 */
    private static Timer copyDirThread_Timer = null;
    /**
     * At most one timer and task exist at a time. startPoll creates them only when both are null
     * and cancelTaskTree clears both, so tasks queued while a poll runs share that poll.
     */
    private static PollFileOpTask_Remote_Storage copyDirThread_TimerTask = null;
    private static final int copyDirThread_TimerMS = 300;

    /** 正在复制的流（单线程使用） */
    private static volatile InputStream InputStream_FileStream_copy = null;
    private static volatile OutputStream OutputStream_FileStream_copy = null;
    /**
     * These are static rather than local to the copy loop so FileStream_copy_close can reach them
     * when a cancel or the poll closes them from another thread. The SMB source handle is closed
     * on its own, apart from its stream.
     */
    private static volatile com.hierynomus.smbj.share.File SMBFile_FileStream_copy_Source = null;

    /**
     * Sets a 64 KiB chunk for the byte-copy loop and for the buffered wrappers around SMB streams
     * and local target streams.
     */
    private static final int BUFFER_SIZE = 65536;

    //region 进度弹窗更新

    private static Handler getHandler(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Handler handler) {
        // Picks the handler in this order: the one passed in, then the bean's handler for the
        // target position, then its general handler. The result may still be null.
        if (handler != null) {
            return handler;
        }
        if (bean.Get_handlerDialogBackListUpCV_Target_Button_Position() != null) {
            return bean.Get_handlerDialogBackListUpCV_Target_Button_Position();
        }
        return bean.Get_handlerDialogBackListUpCV();
    }

    /**
     * Sends message what, carrying the bean, through the chosen handler. With no handler at all
     * the update is dropped without an error.
     */
    private static void sendBean(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int what, Handler handler, int CallerType) {
        Handler h = getHandler(bean, handler);
        if (h != null) {
            Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(bean, what, h, CallerType);
        }
    }

    /**
     * Returns the bean's text holder, creating and storing it on first use so later updates and
     * the handler read the same object. The dialog is rebound on each call, to the one passed or
     * else to the bean's own.
     */
    private static ProgressDialog_setNameText_Remote_Storage getDialogText(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                                           CopyProgressDialog_Remote_Storage progressDialog) {
        ProgressDialog_setNameText_Remote_Storage dialogText = bean.Get_progressDialog_setNameText_remote_storage();
        if (dialogText == null) {
            dialogText = new ProgressDialog_setNameText_Remote_Storage();
            bean.Set_progressDialog_setNameText_remote_storage(dialogText);
        }
        dialogText.setCopyProgressDialog(progressDialog != null ? progressDialog : bean.Get_progressDialog_CV());
        return dialogText;
    }

    /**
     * 更新进度弹窗中的“已完成：n/N”（消息148）；操作已取消时不再更新
     */
    public static void progressDialog_setMessage_UIUp(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                      CopyProgressDialog_Remote_Storage progressDialog, String dialog_name_text,
                                                      Handler mHandler, boolean Fun_CallerType, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp--1，CallerType=" + CallerType);
        // Once the operation is cancelled, the dialog text is left as it is and no message is
        // sent. The title, number and note updaters below do the same.
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return;
        }
        getDialogText(bean, progressDialog).setDialog_X_Text_CurrentCompletedNum(dialog_name_text);
        sendBean(bean, 148, mHandler, CallerType);
    }

    /**
     * 更新进度弹窗标题（正在……的文件名，消息145）
     */
    public static void progressDialog_setNameText_UIUp(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                       CopyProgressDialog_Remote_Storage progressDialog, String dialog_name_text,
                                                       Handler mHandler, boolean Fun_CallerType, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_setNameText_UIUp--1，CallerType=" + CallerType);
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return;
        }
        getDialogText(bean, progressDialog).setDialog_X_Text_CurrentFileName(dialog_name_text);
        sendBean(bean, 145, mHandler, CallerType);
    }

    /**
     * 更新进度数字“a MB/b MB”（消息1483）
     */
    public static void progressDialog_setmProgressNumber_UIUp(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                              CopyProgressDialog_Remote_Storage progressDialog, String current_sum_files_Size_Str,
                                                              Handler mHandler, boolean Fun_CallerType, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp--1，CallerType=" + CallerType);
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return;
        }
        ProgressDialog_setNameText_Remote_Storage dialogText = getDialogText(bean, progressDialog);
        dialogText.setDialog_X_Text_CurrentProgressNumber(current_sum_files_Size_Str);
        // The same string goes to both the progress-number field and the general text field before
        // message 1483.
        dialogText.setDialog_X_Text(current_sum_files_Size_Str);
        sendBean(bean, 1483, mHandler, CallerType);
    }

    /**
     * 更新进度弹窗的提示行（消息1484）；调用类型16时追加到已有提示之后
     */
    public static void progressDialog_setmProgressNote_UIUp(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                            CopyProgressDialog_Remote_Storage progressDialog, String progressNote,
                                                            Handler mHandler, boolean Fun_CallerType, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp--1，CallerType=" + CallerType);
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return;
        }
        ProgressDialog_setNameText_Remote_Storage dialogText = getDialogText(bean, progressDialog);
        dialogText.setDialog_X_Text_CallerType(CallerType);
        // Type 16 adds the note after the current text and any other type replaces it. The caller
        // type is stored first so the handler can tell which case it was.
        if (CallerType == 16) {
            dialogText.setDialog_X_Text_Append(progressNote);
        } else {
            dialogText.setDialog_X_Text(progressNote);
        }
        sendBean(bean, 1484, mHandler, CallerType);
    }

    /**
     * 更新文件目录信息（消息1491），复制移动(5)或删除(4)后把本机的相关目录记入历史表
     */
    public static void progressDialog_UIPathData_UIUp(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Handler handler, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_UIPathData_UIUp--1，CallerType=" + CallerType);
        // Message 1491 always goes out. The history step below runs only when both sides are this
        // device, position 1 on each; a cancel passes type 1, so it writes no history.
        sendBean(bean, 1491, handler, CallerType);
        if (bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1 || bean.Get_Remote_Storage_File_Type_Target_Button_Position() != 1) {
            return;
        }
        try {
            String sourcePathStr = bean.Get_sourcePathStr_FileName_CV_By_RealRun();
            String targetPathStr = bean.Get_destPathStr_CV_By_RealRun();
            ArrayList<String> mFoldPathList = new ArrayList<>();
            // For copy or move (5), a source that is not a plain file, such as a folder, is
            // replaced by its parent path: /sdcard/A/Photos becomes /sdcard/A/ before
            // Path_Fix_specification. A file path is kept. Source and target are each added only
            // if they pass the compliance check.
            if (CallerType == 5) {
                if (!new File(sourcePathStr).isFile()) {
                    sourcePathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(sourcePathStr), 6);
                }
                if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(sourcePathStr)) {
                    mFoldPathList.add(sourcePathStr);
                }
                if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(targetPathStr)) {
                    mFoldPathList.add(targetPathStr);
                }
                DataBaseOperating.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(mFoldPathList);
            } else if (CallerType == 4) {
                // For delete (4), the source's parent folder is always used, whether or not the
                // path itself still exists.
                sourcePathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(sourcePathStr), 7);
                if (UIFileOP_GeneralMethod.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(sourcePathStr)) {
                    mFoldPathList.add(sourcePathStr);
                }
                DataBaseOperating.BH_AddHistory_mBtnFileOP_Checkbox_AddDQ(mFoldPathList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * “已完成：n/N”：N 为本次操作的文件总数，n 为已处理的数量
     */
    public static String Get_ThisTime_Operate_SubFile_TotalNum_Text(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int CallerType) {
        int total = bean.Get_ThisTime_Operate_SubFile_TotalNum_NotChange_CV();
        int left = bean.Get_ThisTime_Operate_SubFile_TotalNum_CV(CallerType);
        // Completed work is the fixed total minus what is left: a total of 10 with 3 left gives
        // "7/10". A left count above the total is clamped to 0 done instead of going negative.
        int done = total - left;
        if (done < 0) {
            done = 0;
        }
        return UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_completed_colon_text) + done + "/" + total;
    }

    /**
     * 根据错误类型组装提示文本，并发送给处理器显示（消息1474）
     */
    public static void progressDialog_OnCancel_Close(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                     CopyProgressDialog_Remote_Storage dialog, String operateText, String failReasonText,
                                                     String failCauseText, String descText, Handler handler,
                                                     boolean isMultFilesOpreation, int errorCode) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_OnCancel_Close--1，errorCode=" + errorCode);
        // After a cancel, or while the dialog is hidden, only code 14 is still shown.
        if (errorCode != 14) {
            if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                return;
            }
            // A dialog that exists but is not showing suppresses the message; a null dialog does
            // not.
            if (bean.Get_progressDialog_CV() != null && !bean.Get_progressDialog_CV().get_isShow()) {
                return;
            }
        }
        // type is the operation type of this paste, the same number getTipIdByType maps to its
        // tip. opFileName is the name part of the path recorded for error tips.
        int type = bean.Get_isPaste_FileOperationType_CV_Temp();
        String opFileName = FilenameUtils.getName(bean.Get_FileOP_ErrTip_opFileName_Str_CV());
        int tipId;
        String fileName = descText;
        // descText is the default file name. Codes 3, 4, 11 and 13 pick the tip by operation type.
        // For example, code 3 during a move (type 2) shows the move failure tip with descText,
        // while during a delete (type 4) it shows the delete tip with opFileName.
        if (errorCode == 1 || errorCode == 2) {
            tipId = R.string.fileop_dialog_Failed_to_extract_file_text;
        } else if (errorCode == 93) {
            tipId = R.string.fileop_dialog_Failed_to_create_new_folder_text;
        } else if (errorCode == 94) {
            tipId = R.string.fileop_dialog_Failed_to_create_new_file_text;
        } else if (errorCode == 5) {
            tipId = R.string.fileop_dialog_Failed_to_copy_file_text;
        } else if (errorCode == 3 || errorCode == 4 || errorCode == 11 || errorCode == 13) {
            tipId = getTipIdByType(type);
            if (type >= 3 && type <= 6) {
                fileName = opFileName;
            }
        } else if (errorCode == 12) {
            // Code 12 reports a failed restore for type 6 and a failed delete for any other type.
            tipId = type == 6 ? R.string.fileop_dialog_Failed_to_restore_file_text : R.string.fileop_dialog_Failed_to_delete_file_text;
            fileName = opFileName;
        } else if (errorCode == 14) {
            tipId = R.string.fileop_dialog_Write_detection_error_in_this_area_text;
            fileName = opFileName;
        } else {
            tipId = R.string.fileop_dialog_File_operation_failed_text;
            fileName = opFileName;
        }
        // The title, reason and empty error code text are the same for every code; only the tip,
        // file name and caller type change. The error code also goes out as the message's caller
        // type.
        ProgressDialog_setNameText_Remote_Storage dialogText = getDialogText(bean, dialog);
        dialogText.setDialog_X_Text_Title(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));
        dialogText.setDialog_X_Text_Tip(UIFileOP_GeneralMethod.UO_getString(tipId));
        dialogText.setDialog_X_Text_Reason(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text));
        dialogText.setDialog_X_Text_OperatingFileName(fileName);
        dialogText.setDialog_X_Text_CallerType(errorCode);
        dialogText.setDialog_X_Text_ErrCode("");
        sendBean(bean, 1474, handler, errorCode);
    }

    /**
     * Maps the operation type to its failure tip. Unknown types fall back to the general failure
     * text.
     */
    private static int getTipIdByType(int type) {
        switch (type) {
            case 1:
                return R.string.fileop_dialog_Failed_to_copy_file_text;
            case 2:
                return R.string.fileop_dialog_Failed_to_move_file_text;
            case 3:
            case 4:
            case 5:
                return R.string.fileop_dialog_Failed_to_delete_file_text;
            case 6:
                return R.string.fileop_dialog_Failed_to_restore_file_text;
            case 7:
                return R.string.fileop_dialog_Failed_to_compress_file_text;
            case 8:
                return R.string.fileop_dialog_Failed_to_extract_file_text;
            default:
                return R.string.fileop_dialog_File_operation_failed_text;
        }
    }

    /**
     * 取消操作：停止任务队列，删除未完成的文件，初始化相关变量并刷新目录数据。
     * Only paste modes 1 and 2 stop the queue.
     */
    public static void progressDialog_setOnCancelListener(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int isPasteMode) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.progressDialog_setOnCancelListener--1，isPasteMode=" + isPasteMode);
        // Paste modes 1 and 2 interrupt the worker with shutdownNow and mark the executor null, so
        // the next submit builds a fresh single-thread executor instead of using the stopped one.
        if (isPasteMode == 1 || isPasteMode == 2) {
            try {
                if (!mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()) {
                    mFixedThreadPoolService_FileOPCopyOrMove.shutdownNow();
                }
                bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The order matters. Streams are closed before the partial target is deleted, and the
        // deletion reads the current source and target paths, which
        // Initialize_File_Operations_Related_Variable_Values clears right after.
        FileStream_copy_close(bean, 3);
        Delete_Unfinished_Files_When_Canceling(bean);
        Initialize_File_Operations_Related_Variable_Values(bean, 2);
        progressDialog_UIPathData_UIUp(bean, null, 1);
    }

    /**
     * 取消操作时，删除未完成的目标文件（大小与源不同的）
     */
    private static void Delete_Unfinished_Files_When_Canceling(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean) {
        String source = bean.Get_sourcefilePath_CopyOrMoveOrDelIng_CV();
        String target = bean.Get_targetFilePath_CopyOrMoveOrDelIng_CV();
        // Nothing is deleted when either path is null or empty, or when both are the same path,
        // since deleting then would remove the source itself.
        if (source == null || target == null || source.equals("") || target.equals("") || source.equals(target)) {
            return;
        }
        try {
            long sourceSize = getSize(bean, source, true);
            long targetSize = getSize(bean, target, false);
            // A target counts as unfinished only when both sizes are known (not -1) and differ.
            // For example, a 100-byte source and a 40-byte target leads to deletion, while a
            // target of equal size is kept.
            if (sourceSize >= 0 && targetSize >= 0 && targetSize != sourceSize) {
                // The target side decides how to delete: the SAF helper on this device, or rm on
                // the target share.
                if (bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
                    FileUtilsTest.UCdeleteFile_SAF(CommonVariables.getAppContext(), target);
                } else {
                    DiskShare share = getShare(bean, false);
                    share.rm(FileUtilsTest.getSharePath_Remote_Storage(share, target));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region 操作开始与结束

    /**
     * 清空正在操作的源、目标与压缩路径
     */
    public static void Initialize_File_Operations_Related_Variable_Values(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.Initialize_File_Operations_Related_Variable_Values--1，CallerType=" + CallerType);
        // Every current-path field is set to an empty string, so a later cancel finds no partial
        // file to delete.
        bean.Set_sourcefilePath_CopyOrMoveOrDelIng_CV("");
        bean.Set_targetFilePath_CopyOrMoveOrDelIng_CV("");
        bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV("");
        bean.Set_sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV("");
        bean.Set_targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV("");
    }

    /**
     * 统计本次操作：所选各项之下的文件数与总大小，并建立源/目标对照表（完整性校验用）。
     * items holds java.io.File for this device and Remote_Storage_File_Adapter_Listview_Item_Bean
     * for an SMB share. Entries under a selected folder take that folder as their first-floor
     * parent; a selected file takes Selected_Folder.
     */
    public static void initValueAndGetDirSize_List_File_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                                       Context context, List<?> items, String Selected_Folder, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "initValueAndGetDirSize_List_File_Remote_Storage--1，CallerType=" + CallerType);
        try {
            // All lists and counters are reset before items is checked. A null list therefore
            // leaves the bean at zero rather than holding the previous operation's numbers.
            bean.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().clear();
            bean.Get_subFileList_CheckCompleteness_setSourceParentFolderList_CV().clear();
            bean.Set_dirSize_CV(0);
            bean.Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(0);
            // Both the count that drops as files finish and the fixed total restart at 0. addEntry
            // raises them together, so they match before any work starts.
            bean.Set_ThisTime_Operate_SubFile_TotalNum_CV(0, CallerType);
            bean.Set_ThisTime_Operate_SubFile_TotalNum_NotChange_CV(0);
            if (items == null) {
                return;
            }
            for (Object item : items) {
                if (item instanceof File) {
                    File f = (File) item;
                    // A selected folder gets a parent record first. Its children are listed with
                    // mode 2 and walked by countLocal; an empty or unlistable folder becomes a
                    // single empty-folder entry.
                    if (f.isDirectory()) {
                        addParentFolder(bean, f.getAbsolutePath());
                        File[] children = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context, f.getAbsolutePath(), 2);
                        if (children == null || children.length == 0) {
                            addEntry(bean, f.getAbsolutePath(), false, f.getAbsolutePath(), true, 0);
                        } else {
                            for (File child : children) {
                                countLocal(bean, context, child, f.getAbsolutePath());
                            }
                        }
                    } else {
                        // A selected file counts against Selected_Folder, but no parent record is
                        // added for it, so that folder's counts change only if a record for it
                        // already exists.
                        addEntry(bean, f.getAbsolutePath(), false, Selected_Folder, false, f.length());
                    }
                } else if (item instanceof Remote_Storage_File_Adapter_Listview_Item_Bean) {
                    Remote_Storage_File_Adapter_Listview_Item_Bean r = (Remote_Storage_File_Adapter_Listview_Item_Bean) item;
                    String path = r.get_Remote_Storage_FilePath();
                    if (r.get_Remote_Storage_IsDir()) {
                        addParentFolder(bean, path);
                        // Remote folders are walked on the source share. countRemote returns false
                        // when the listing is empty or fails, and the folder is then recorded as
                        // one empty-folder entry.
                        if (!countRemote(bean, getShare(bean, true), path, path)) {
                            addEntry(bean, path, false, path, true, 0);
                        }
                    } else {
                        addEntry(bean, path, false, Selected_Folder, false, r.get_Remote_Storage_FileSize());
                    }
                }
            }
            // Sets the flag for whether the total reaches 1 MiB, 1048576 bytes.
            bean.Set_dirSize_CV_HigherEqual1MB_IsOK(bean.Get_dirSize_CV() >= 1048576);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a zeroed count record for the folder unless one with an equal name exists, so a folder
     * met twice still has one record.
     */
    private static void addParentFolder(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String folder) {
        for (SourceParentFolderNum p : bean.Get_subFileList_CheckCompleteness_setSourceParentFolderList_CV()) {
            if (p.getSourceParentFolder_Name().equals(folder)) {
                return;
            }
        }
        SourceParentFolderNum p = new SourceParentFolderNum();
        p.setSourceParentFolder_Name(folder);
        p.setSourceParentFolder_FileTotalNum(0);
        p.setSourceParentFolder_DirTotalNum(0);
        p.setSourceParentFolder_DirAndFileTotalNum(0);
        bean.Get_subFileList_CheckCompleteness_setSourceParentFolderList_CV().add(p);
    }

    /**
     * Appends one source/target pair, with the target left empty, and updates the first matching
     * parent record. Example: folder A holding a.txt (3 bytes) and an empty folder B ends with A's
     * record at 1 file, 1 folder and 2 in all, dirSize raised by 3 and the file total by 1. Empty
     * folders never add to the size or the file totals.
     */
    private static void addEntry(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String sourcePath, boolean isRecursiveCall,
                                 String parentFolder, boolean isEmptyDir, long size) {
        CheckCompleteness_SourceFileAndTargetFileList entry = new CheckCompleteness_SourceFileAndTargetFileList();
        entry.setSourceFilePath(sourcePath);
        entry.setTargetFilePath("");
        entry.setisRecursiveCall(isRecursiveCall);
        entry.setSourceParentFolder(parentFolder);
        bean.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().add(entry);
        for (SourceParentFolderNum p : bean.Get_subFileList_CheckCompleteness_setSourceParentFolderList_CV()) {
            if (p.getSourceParentFolder_Name().equals(parentFolder)) {
                if (isEmptyDir) {
                    p.setSourceParentFolder_DirTotalNum(p.getSourceParentFolder_DirTotalNum() + 1);
                } else {
                    p.setSourceParentFolder_FileTotalNum(p.getSourceParentFolder_FileTotalNum() + 1);
                }
                p.setSourceParentFolder_DirAndFileTotalNum(p.getSourceParentFolder_DirAndFileTotalNum() + 1);
                break;
            }
        }
        if (!isEmptyDir) {
            bean.Set_dirSize_CV(bean.Get_dirSize_CV() + size);
            bean.Add1_ThisTime_Operate_SubFile_TotalNum_CV(1);
            bean.Add1_ThisTime_Operate_SubFile_TotalNum_NotChange_CV(1);
        }
    }

    /**
     * Recurses with listing mode 1 below the first level. Every entry found is marked as reached
     * by recursion and keeps the selected folder as its parent, however deep it sits.
     */
    private static void countLocal(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context, File f, String firstFloorParent) {
        if (f.isDirectory()) {
            File[] children = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context, f.getAbsolutePath(), 1);
            if (children == null || children.length == 0) {
                addEntry(bean, f.getAbsolutePath(), true, firstFloorParent, true, 0);
                return;
            }
            for (File child : children) {
                countLocal(bean, context, child, firstFloorParent);
            }
        } else {
            addEntry(bean, f.getAbsolutePath(), true, firstFloorParent, false, f.length());
        }
    }

    /**
     * @return whether the remote folder held anything
     */
    private static boolean countRemote(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, DiskShare share, String dirPath, String firstFloorParent) {
        // Folders with content recurse; an empty or unreadable subfolder becomes an empty-folder
        // entry. Each file adds its end-of-file size.
        List<FileIdBothDirectoryInformation> list = listRemote(share, dirPath);
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (FileIdBothDirectoryInformation info : list) {
            String childPath = joinRemotePath(dirPath, info.getFileName());
            if (isRemoteDirectory(info)) {
                if (!countRemote(bean, share, childPath, firstFloorParent)) {
                    addEntry(bean, childPath, true, firstFloorParent, true, 0);
                }
            } else {
                addEntry(bean, childPath, true, firstFloorParent, false, info.getEndOfFile());
            }
        }
        return true;
    }

    //endregion

    //region 复制（文件 / 文件夹）

    /**
     * 复制、移动、删除……单个文件：任务排入队列，由 UIFileOP_isPaste_FileOperationType_Remote_Storage
     * 按本次操作类型执行。The result is not known when this returns; it always returns false.
     */
    public static boolean copyFile_CopyPasteUtil(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                 final String oldPathName, final String newPathName,
                                                 final Context context, final Activity activity,
                                                 final Handler handler_, final CopyProgressDialog_Remote_Storage progressDialog_,
                                                 final boolean checkPhoneExternalSharedStorageDirSizeNotEnough_IsEXT_Flag,
                                                 final boolean isMove, final String rootPath, final int CallerType) {
        // Cancel is checked here and again inside the task, since the task can wait in the queue
        // while the user cancels.
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return false;
        }
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.copyFile_CopyPasteUtil--1，CallerType=" + CallerType + " | oldPathName=" + oldPathName + " | newPathName=" + newPathName);
        // Type 1 marks the current job as a single file; the folder entry point sets 2.
        bean.Set_progressDialog_CopyPasteUtil_Type_CV(1);
        // The Thread is used only as a Runnable: submit hands it to the executor, which calls its
        // run method on the queue's one worker.
        Thread copyFileThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                        return;
                    }
                    String title = Remote_Storage_General_Method.UIFileOP_isPaste_FileOperationType_TextOperation_GM_Remote_Storage(bean, 2, TAG);
                    progressDialog_setNameText_UIUp(bean, progressDialog_, title + FilenameUtils.getName(oldPathName.replace('\\', '/')), handler_, false, 2);
                    sendBean(bean, 147, handler_, 2);
                    // Sub type 1 marks a file queued on its own; operateDirectory passes 2 for
                    // files reached while walking a folder.
                    operateOneFile(bean, context, oldPathName, newPathName, 1, rootPath, handler_, progressDialog_);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bean.Set_copyFileThread_CV(copyFileThread);
        submit(bean, copyFileThread);
        // Starts the 300 ms poll unless one is already running. Request 1 means that, if the
        // dialog is hidden at the end, the file-job dismiss flag is the one set.
        startPoll(bean, context, activity, isMove, handler_, 1);
        return false;
    }

    /**
     * 复制、移动、删除……文件夹：先建目标文件夹（按操作类型），再逐项处理其中的文件与子文件夹。
     */
    public static boolean copyDirectiory_CopyPasteUtil(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                       final String sourcePath, final String targetPath,
                                                       final Context context, final Activity activity, final Handler handler,
                                                       final CopyProgressDialog_Remote_Storage dialog,
                                                       final boolean mIsRecursiveDir, final boolean isMove,
                                                       final String Recycle_station_Path_File_Name, final String rootPath, final int CallerType) {
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return false;
        }
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.copyDirectiory_CopyPasteUtil--1，CallerType=" + CallerType + " | sourcePath=" + sourcePath + " | targetPath=" + targetPath);
        bean.Set_progressDialog_CopyPasteUtil_Type_CV(2);
        Thread copyDirThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                        return;
                    }
                    String title = Remote_Storage_General_Method.UIFileOP_isPaste_FileOperationType_TextOperation_GM_Remote_Storage(bean, 3, TAG);
                    // For types 5 and 6, a non-empty recycle-station name is shown instead of the
                    // folder's own name.
                    String shownName = (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5 || bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 6)
                            && Recycle_station_Path_File_Name != null && !Recycle_station_Path_File_Name.equals("")
                            ? Recycle_station_Path_File_Name : FilenameUtils.getName(sourcePath.replace('\\', '/'));
                    progressDialog_setNameText_UIUp(bean, dialog, title + shownName, handler, false, 3);
                    // Message 146 signals a folder job. operateDirectory then walks the whole tree
                    // on this same worker thread.
                    sendBean(bean, 146, handler, 3);
                    operateDirectory(bean, context, sourcePath, targetPath, rootPath, handler, dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bean.Set_copyDirThread_CV(copyDirThread);
        submit(bean, copyDirThread);
        startPoll(bean, context, activity, isMove, handler, 2);
        return false;
    }

    private static void submit(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Runnable task) {
        // While the bean forbids new tasks, the task is dropped silently: no future is stored and
        // nothing runs.
        if (bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV()) {
            return;
        }
        // Locked on the class so that replacing a shut-down executor and recording the future
        // happen as one step, under the same lock that startPoll and cancelTaskTree use.
        synchronized (CopyPasteUtil_Remote_Storage.class) {
            if (bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV() || mFixedThreadPoolService_FileOPCopyOrMove.isShutdown()) {
                mFixedThreadPoolService_FileOPCopyOrMove = Executors.newFixedThreadPool(1);
                bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV(false);
            }
            mFixedThreadPoolService_FileOPCopyOrMove_FutureScan = mFixedThreadPoolService_FileOPCopyOrMove.submit(task);
        }
    }

    /**
     * One file of the operation. Copy (1) and move (2) are queued by
     * UIFileOP_isPaste_FileOperationType_Remote_Storage, which counts the file off when it is
     * done; every other type runs at once and is counted off here.
     */
    private static void operateOneFile(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context,
                                       String oldPathName, String newPathName, int subType, String rootPath,
                                       Handler handler, CopyProgressDialog_Remote_Storage dialog) {
        // The current pair is recorded before the work, so a cancel during it can find and delete
        // an unfinished target, and error tips name this file.
        bean.Set_sourcefilePath_CopyOrMoveOrDelIng_CV(oldPathName);
        bean.Set_targetFilePath_CopyOrMoveOrDelIng_CV(newPathName);
        bean.Set_FileOP_ErrTip_opFileName_Str_CV(oldPathName);
        int type = bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        Remote_Storage_General_Method.UIFileOP_isPaste_FileOperationType_Remote_Storage(bean, context, oldPathName, newPathName, subType, rootPath, 1);
        if (type != 1 && type != 2) {
            bean.Minus1_ThisTime_Operate_SubFile_TotalNum_CV(27);
            progressDialog_setMessage_UIUp(bean, dialog, Get_ThisTime_Operate_SubFile_TotalNum_Text(bean, 27), handler, true, 19);
        }
    }

    private static void operateDirectory(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context,
                                         String sourcePath, String targetPath, String rootPath,
                                         Handler handler, CopyProgressDialog_Remote_Storage dialog) {
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return;
        }
        // 新建目标文件夹（复制、移动、移到回收站、还原）
        Remote_Storage_General_Method.UIFileOP_isPaste_FileOperationType_Remote_Storage(bean, context, sourcePath, targetPath, 4, rootPath, 2);
        // The source side decides how to list: position 1 lists this device with mode 3, and any
        // other position lists the source SMB share.
        if (bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {
            File[] children = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context, sourcePath, 3);
            // An unlistable local folder ends quietly, while an unlistable remote one raises error
            // 3 below.
            if (children == null) {
                return;
            }
            for (File child : children) {
                // Cancel is checked before each child, so a large tree stops between files.
                if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                    return;
                }
                // Child targets are joined with "/" on both branches, while remote child sources
                // use joinRemotePath.
                String childTarget = targetPath + "/" + child.getName();
                if (child.isDirectory()) {
                    operateDirectory(bean, context, child.getAbsolutePath(), childTarget, rootPath, handler, dialog);
                } else {
                    operateOneFile(bean, context, child.getAbsolutePath(), childTarget, 2, rootPath, handler, dialog);
                }
            }
        } else {
            DiskShare share = getShare(bean, true);
            List<FileIdBothDirectoryInformation> list = listRemote(share, sourcePath);
            // listRemote returns null only when the listing throws. The folder is then named in
            // the error tip with code 3, and since no handler is passed, the bean's handler is
            // used.
            if (list == null) {
                bean.Set_FileOP_ErrTip_opFileName_Str_CV(sourcePath);
                progressDialog_OnCancel_Close(bean, bean.Get_progressDialog_CV(), "", "", "", sourcePath, null, false, 3);
                return;
            }
            for (FileIdBothDirectoryInformation info : list) {
                if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                    return;
                }
                String childSource = joinRemotePath(sourcePath, info.getFileName());
                String childTarget = targetPath + "/" + info.getFileName();
                if (isRemoteDirectory(info)) {
                    operateDirectory(bean, context, childSource, childTarget, rootPath, handler, dialog);
                } else {
                    operateOneFile(bean, context, childSource, childTarget, 2, rootPath, handler, dialog);
                }
            }
        }
    }

    //endregion

    //region 字节流复制（本机 / SMB）

    /**
     * Copies one file between this device and an SMB share (either way, or within either), by the
     * bean's source and target positions. Progress goes to the handler as message 1493. It returns
     * true when the loop ends, at end of input or on a cancel, and false when a stream cannot be
     * opened or the copy fails.
     *
     * @param old_FileSize         the source size (used when CallerType_ReadSize is 1)
     * @param CallerType_ReadSize  1: add old_FileSize to the running total, 2: add the bytes read
     * @param CallerType           only written to the log
     */
    public static boolean FileStream_copy_SAF_Fix2_For_Android_data(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                                    Context context, String sourcefilePath, String targetFilePath,
                                                                    long old_FileSize, int CallerType_ReadSize, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.FileStream_copy_SAF_Fix2_For_Android_data--1，CallerType=" + CallerType
                + " | source=" + sourcefilePath + " | target=" + targetFilePath);
        // The break flag is reset first and set only if the loop stops on a cancel, so later steps
        // can tell a cut-short copy from a full one.
        bean.Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(false);
        // Recorded so that a cancel can compare sizes and delete this target if it is unfinished.
        bean.Set_sourcefilePath_CopyOrMoveOrDelIng_CV(sourcefilePath);
        bean.Set_targetFilePath_CopyOrMoveOrDelIng_CV(targetFilePath);
        long transferSize = 0;
        try {
            // Both streams are opened before the null check, so when one fails the other is still
            // closed by FileStream_copy_close.
            InputStream in = InputStream_FileStream_copy = openSourceStream(bean, context, sourcefilePath);
            OutputStream out = OutputStream_FileStream_copy = openTargetStream(bean, context, targetFilePath);
            if (in == null || out == null) {
                FileStream_copy_close(bean, 1);
                return false;
            }
            byte[] buffer = new byte[BUFFER_SIZE];
            int progressPre = 0;
            // dirSize and the bytes already done are read once, before the loop. Progress covers
            // the whole operation, not just this file.
            long dirSize = bean.Get_dirSize_CV();
            long hasReadSize = bean.Get_subFileList_Size_Num_CV_SingleFile_OperateWriteSize();
            int n;
            while (true) {
                if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                    bean.Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(true);
                    break;
                }
                // read blocks until data arrives. Cancel is seen only between chunks, so one more
                // chunk may be written after the user cancels.
                n = in.read(buffer);
                if (n == -1) {
                    break;
                }
                out.write(buffer, 0, n);
                transferSize += n;
                // Gives the percent of the whole job, computed in long so large byte counts do not
                // overflow an int. Example: dirSize 200 MB, 50 MB done before this file and 10 MB
                // of it copied gives 30. A dirSize of zero counts as 100.
                int progress = dirSize != 0 ? (int) ((transferSize + hasReadSize) * 100L / dirSize) : 100;
                // A message goes out only when the whole percent rises, not for every chunk.
                if (progress > progressPre) {
                    sendProgress(bean, progress, 4);
                    progressPre = progress;
                }
            }
            // Closing here flushes the last buffered bytes to the target before the method reports
            // true.
            FileStream_copy_close(bean, 2);
        } catch (Exception ex) {
            ex.printStackTrace();
            FileStream_copy_close(bean, 4);
            return false;
        }
        // Mode 1 adds the expected size and mode 2 the bytes actually moved; any other mode leaves
        // the running total unchanged. A copy stopped by a cancel still adds its size here.
        if (CallerType_ReadSize == 1) {
            bean.Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(bean.Get_subFileList_Size_Num_CV_SingleFile_OperateWriteSize() + old_FileSize);
        } else if (CallerType_ReadSize == 2) {
            bean.Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(bean.Get_subFileList_Size_Num_CV_SingleFile_OperateWriteSize() + transferSize);
        }
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.FileStream_copy_SAF_Fix2_For_Android_data--9，transferSize=" + transferSize);
        return true;
    }

    /**
     * Reuses the bean's progress message object, creating it once, and caps the percent at 100
     * before message 1493. With no handler, the value is stored but not sent.
     */
    private static void sendProgress(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int progress, int callerType) {
        File_Operate_Progress_Data_Message_Bean data = bean.Get_File_Operate_Progress_Data_Message();
        if (data == null) {
            data = new File_Operate_Progress_Data_Message_Bean();
            bean.Set_File_Operate_Progress_Data_Message(data);
        }
        data.Set_Progress(Math.min(progress, 100));
        data.Set_CallerType(callerType);
        bean.Set_FileOP_case_1493_progress_message_CallerType_CV(callerType);
        Handler h = getHandler(bean, null);
        if (h != null) {
            Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_progress(bean, 1493, h, callerType);
        }
    }

    private static InputStream openSourceStream(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context, String path) throws IOException {
        // Position 1 is this device. Paths that Get_Api30_And_Android_data_IsOK accepts are opened
        // through their DocumentFile URI and the content resolver; all others are opened as plain
        // files.
        if (bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1) {
            File source = new File(path);
            if (FileUtil_az.Get_Api30_And_Android_data_IsOK(source, 18)) {
                DocumentFile document = FileUtil_az.getDocumentFile(source, false, context, true, 31);
                // A missing document gives null, which the copy treats as a failed open.
                if (document == null) {
                    return null;
                }
                return new BufferedInputStream(context.getContentResolver().openInputStream(document.getUri()));
            }
            return new BufferedInputStream(new FileInputStream(source));
        }
        DiskShare share = getShare(bean, true);
        // The SMB handle is opened read-only with FILE_OPEN, so a missing source throws rather
        // than being created. The handle goes into a static field so close can release it.
        SMBFile_FileStream_copy_Source = share.openFile(FileUtilsTest.getSharePath_Remote_Storage(share, path),
                EnumSet.of(AccessMask.GENERIC_READ),
                null,
                EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ),
                SMB2CreateDisposition.FILE_OPEN,
                null);
        return new BufferedInputStream(SMBFile_FileStream_copy_Source.getInputStream(), BUFFER_SIZE);
    }

    private static OutputStream openTargetStream(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context, String path) throws IOException {
        if (bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
            File target = new File(path);
            File parent = target.getParentFile();
            // Missing local parent folders are created first, through the SAF helper.
            if (parent != null && !parent.exists()) {
                FileUtilsTest.UCcreateOrExistsDir_SAF(context, parent.getAbsolutePath(), 48);
            }
            OutputStream out = FileUtil_az.getOutputStream_SAF(context, target, target.getName(), 5);
            return out == null ? null : new BufferedOutputStream(out, BUFFER_SIZE);
        }
        DiskShare share = getShare(bean, false);
        String sharePath = FileUtilsTest.getSharePath_Remote_Storage(share, path);
        int cut = sharePath.lastIndexOf('\\');
        if (cut > 0) {
            FileUtilsTest.mkdirs_Remote_Storage(share, sharePath.substring(0, cut));
        }
        // FILE_OVERWRITE_IF creates the file or truncates an existing one, so the copy always
        // starts from an empty target.
        com.hierynomus.smbj.share.File smbFile = share.openFile(sharePath,
                EnumSet.of(AccessMask.GENERIC_WRITE),
                EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL),
                EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ),
                SMB2CreateDisposition.FILE_OVERWRITE_IF,
                null);
        // The handle and its id are kept in the bean so that FileStream_copy_close can close the
        // handle later.
        bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile(smbFile);
        bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId(smbFile.getFileId());
        return new BufferedOutputStream(smbFile.getOutputStream(), BUFFER_SIZE);
    }

    /**
     * Closes the streams of the file being copied (flushing the target first) and the SMB handles
     * behind them; a second call finds them closed.
     */
    public static synchronized void FileStream_copy_close(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage.FileStream_copy_close--1，CallerType=" + CallerType);
        try {
            // Synchronized so a cancel and the copy thread cannot close the same streams at once.
            // The output is flushed and closed before the input, so buffered bytes reach the
            // target.
            if (OutputStream_FileStream_copy != null) {
                OutputStream_FileStream_copy.flush();
                OutputStream_FileStream_copy.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each field is set to null even when closing threw, so a later call does not retry a
        // broken stream.
        OutputStream_FileStream_copy = null;
        try {
            if (InputStream_FileStream_copy != null) {
                InputStream_FileStream_copy.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        InputStream_FileStream_copy = null;
        // The SMB target handle lives in the bean and the SMB source handle in a static field.
        // Both are closed quietly and cleared.
        com.hierynomus.smbj.share.File smbOut = bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile();
        if (smbOut != null) {
            smbOut.closeSilently();
            bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMBFile(null);
            bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_Current_OutputStream_File_SMB2FileId(null);
        }
        if (SMBFile_FileStream_copy_Source != null) {
            SMBFile_FileStream_copy_Source.closeSilently();
            SMBFile_FileStream_copy_Source = null;
        }
    }

    //endregion

    //region 压缩与解压（本机文件）

    /**
     * 将文件或文件夹(递归)写入压缩输出流，条目路径相对于 basePath
     */
    public static void ZipStream_zip(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, File file, ZipOutputStream zipOut, String basePath, int CallerType) {
        try {
            // A missing file throws and ends in the catch.
            if (!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            // basePath is made to end with a separator and then resolved canonically, so entry
            // names are relative to it. Example: base /sdcard/a and file /sdcard/a/b/c.txt give
            // the entry b/c.txt.
            String entryBasePath = !basePath.endsWith(File.separator) ? basePath + File.separator : basePath;
            bean.Set_sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV(file.getAbsolutePath());
            ZipStream_addFileToZipOut(bean, file.getCanonicalFile(), zipOut, new File(entryBasePath).getCanonicalPath() + File.separator);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are not rethrown. The caller learns of them only through this flag, which the
            // finishing step turns into the compress or extract error text for types 7 and 8.
            bean.Set_FileZipOrUnZip_isErr_CV(true);
        }
    }

    private static void ZipStream_addFileToZipOut(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, File source, ZipOutputStream zos, String canonicalBasePath) throws IOException {
        // A cancel stops the walk at the next file or folder; what has already been written to the
        // archive stays.
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return;
        }
        String canonical = source.getCanonicalPath();
        // A path outside the base falls back to its bare name.
        String relativePath = canonical.startsWith(canonicalBasePath) ? canonical.substring(canonicalBasePath.length()) : source.getName();
        if (source.isFile()) {
            zos.putNextEntry(new ZipEntry(relativePath));
            InputStream in = new BufferedInputStream(new FileInputStream(source));
            try {
                // Mode 1 adds the file's length to the running total after it is copied.
                ZipStream_copy(bean, in, zos, source.length(), 1);
            } finally {
                in.close();
            }
            zos.closeEntry();
        } else {
            // Folders get an entry ending in "/", so empty folders also appear in the archive.
            // Their children are then added with the same base.
            zos.putNextEntry(new ZipEntry(relativePath + "/"));
            zos.closeEntry();
            // Children are listed with the app context (mode 5). A null listing adds no children
            // but keeps the folder entry.
            File[] children = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(CommonVariables.getAppContext(), source.getAbsolutePath(), 5);
            if (children != null) {
                for (File child : children) {
                    ZipStream_addFileToZipOut(bean, child, zos, canonicalBasePath);
                }
            }
        }
    }

    /**
     * 解压压缩流到 destDir（越出目标文件夹的条目被跳过，同名文件另起新名）
     */
    public static boolean ZipStream_Unzip(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context, File ZipFile_file,
                                          ZipInputStream zin, String destDir, int CallerType) {
        // destDir is made to end with a separator. targetCanonical is its resolved form with a
        // trailing separator, and each entry is tested against it.
        String target = destDir.endsWith(File.separator) ? destDir : destDir + File.separator;
        try {
            bean.Set_sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV(ZipFile_file.getAbsolutePath());
            String targetCanonical = new File(target).getCanonicalPath() + File.separator;
            ZipEntry entry = zin.getNextEntry();
            while (entry != null) {
                if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                    // A cancel ends extraction and still returns true; only an exception returns
                    // false.
                    return true;
                }
                String entryPath = target + entry.getName();
                // Entries whose resolved path is not below the target folder are skipped. For
                // example, ../x.txt resolves beside destDir and is passed over.
                if (new File(entryPath).getCanonicalPath().startsWith(targetCanonical)) {
                    if (entry.isDirectory()) {
                        if (!FileUtilsTest.UCcreateOrExistsDir_SAF(context, entryPath, 49)) {
                            // A folder that cannot be made raises error 1, but extraction goes on
                            // to the next entry.
                            progressDialog_OnCancel_Close(bean, bean.Get_progressDialog_CV(), "", "", "", FilenameUtils.getName(ZipFile_file.getAbsolutePath()), null, false, 1);
                        }
                    } else {
                        // Parent folders of a file entry are created even when the archive has no
                        // folder entry for them.
                        File parent = new File(entryPath).getParentFile();
                        if (parent != null && !parent.exists()) {
                            FileUtilsTest.UCcreateOrExistsDir_SAF(context, parent.getAbsolutePath(), 50);
                        }
                        // A name already in use gets a new name from the helper. That final path
                        // is recorded as the current extraction target.
                        String outPath = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(entryPath, true, 5);
                        bean.Set_targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV(outPath);
                        OutputStream sink = FileUtil_az.getOutputStream_SAF(context, new File(outPath), FilenameUtils.getName(outPath), 2);
                        // With no output stream, the entry's data is not written and the error
                        // flag is set; getNextEntry then moves past its data.
                        if (sink == null) {
                            bean.Set_FileZipOrUnZip_isErr_CV(true);
                        } else {
                            OutputStream out = new BufferedOutputStream(sink);
                            try {
                                // Mode 2 counts the bytes actually written, so an entry size of -1
                                // (unknown) does no harm.
                                ZipStream_copy(bean, zin, out, entry.getSize(), 2);
                            } finally {
                                // Closing the buffered wrapper closes this file's stream but not
                                // zin, which is still needed for the next entry.
                                out.close();
                            }
                        }
                    }
                }
                entry = zin.getNextEntry();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            bean.Set_FileZipOrUnZip_isErr_CV(true);
            return false;
        }
    }

    private static void ZipStream_copy(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, InputStream origin, OutputStream dest,
                                       long fileSize, int CallerType_ReadSize) throws IOException {
        // Uses the same loop as the byte copy, but with an 8 KiB buffer and progress caller type
        // 5. The running total is updated from the hasReadSize read at the start.
        byte[] buffer = new byte[8192];
        bean.Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(false);
        long totalsize = 0;
        int progressPre = 0;
        long dirSize = bean.Get_dirSize_CV();
        long hasReadSize = bean.Get_subFileList_Size_Num_CV_SingleFile_OperateWriteSize();
        int size;
        while (true) {
            if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
                bean.Set_FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV(true);
                break;
            }
            size = origin.read(buffer);
            if (size == -1) {
                break;
            }
            dest.write(buffer, 0, size);
            totalsize += size;
            int progress = dirSize != 0 ? (int) ((totalsize + hasReadSize) * 100L / dirSize) : 100;
            if (progress > progressPre) {
                sendProgress(bean, progress, 5);
                progressPre = progress;
            }
        }
        if (CallerType_ReadSize == 1) {
            bean.Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(hasReadSize + fileSize);
        } else if (CallerType_ReadSize == 2) {
            bean.Set_subFileList_Size_Num_CV_SingleFile_OperateWriteSize(hasReadSize + totalsize);
        }
    }

    //endregion

    //region 操作完成的检查

    private static void startPoll(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context, Activity activity,
                                  boolean isMove, Handler handler, int copyClassRequest) {
        synchronized (CopyPasteUtil_Remote_Storage.class) {
            // A poll is created only when neither timer nor task exists, so every task queued
            // while one runs shares that poll and its first copyClassRequest. It starts at once
            // and repeats every 300 ms.
            if (copyDirThread_Timer == null && copyDirThread_TimerTask == null) {
                copyDirThread_Timer = new Timer();
                // The handler is resolved now, so the poll keeps using the handler in force when
                // it starts.
                copyDirThread_TimerTask = new PollFileOpTask_Remote_Storage(bean, context, activity, isMove, getHandler(bean, handler), copyClassRequest);
                copyDirThread_Timer.schedule(copyDirThread_TimerTask, 0, copyDirThread_TimerMS);
                bean.Set_is_copyDirThread_TimerTask_Start(true);
            }
        }
    }

    private static void cancelTaskTree(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context) {
        // Cancels the task and the timer under the class lock and clears both fields, so the next
        // startPoll can create new ones. The shared finishing method then runs outside the lock.
        synchronized (CopyPasteUtil_Remote_Storage.class) {
            if (copyDirThread_TimerTask != null) {
                copyDirThread_TimerTask.cancel();
                copyDirThread_TimerTask = null;
            }
            if (copyDirThread_Timer != null) {
                copyDirThread_Timer.purge();
                copyDirThread_Timer.cancel();
                copyDirThread_Timer = null;
            }
        }
        Remote_Storage_General_Method.FileOP_Complete_Or_Cancel_Init_End_Remote_Storage(bean, context, 1, 1);
    }

    /**
     * The operation counts as done when the queue is idle, the copies and moves queued by
     * Remote_Storage_General_Method have counted all files off, the zip stream is valid and the
     * move reported OK; a cancel counts as done too.
     */
    private static boolean mFixedThreadPoolService_isDone(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean) {
        // A cancel counts as done at once and closes any copy streams still open.
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            FileStream_copy_close(bean, 5);
            return true;
        }
        Future<?> future = mFixedThreadPoolService_FileOPCopyOrMove_FutureScan;
        // A null future, meaning nothing has been queued yet, counts as idle.
        boolean queueDone = future == null || future.isDone();
        int type = bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        // Only copy (1) and move (2) wait for the remaining file count to reach 0; other types
        // skip that test.
        boolean filesDone = (type != 1 && type != 2) || bean.Get_ThisTime_Operate_SubFile_TotalNum_CV(0) == 0;
        // The zip-valid and move-OK flags must also be true; while either is false, the poll keeps
        // waiting.
        return queueDone && filesDone && bean.Get_ZipStream_ZipFile_isValid_CV()
                && bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK();
    }

    /**
     * 操作结束后的收尾：0 → 请求完整性校验（消息149，移动时随后删除源文件）；3 或 4 → 提示结果、
     * 通知完成（143）并关闭进度弹窗（1473）。
     */
    private static void FutureScan_isDone_Remote_Storage(final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                         Context context, final Handler handler, int copy_Class_Request) {
        final boolean isCancel = bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV();
        // State 0 means the finish has not started. Without a cancel, a thread waits
        // CopyPasteUtil's sleep time and then sends 149, and the state moves to 1; a cancel jumps
        // straight to 4.
        if (bean.Get_Handle_Delete_Operation_OfThe_Move_CV() == 0) {
            if (!isCancel) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The delay runs on its own thread so the handler thread running this
                            // method is not blocked.
                            Thread.sleep(CopyPasteUtil.progressDialog_MoveFileDel_sleepTime_G);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sendBean(bean, 149, handler, 20);
                    }
                }).start();
                // The state is set to 1 at once, before 149 is sent, so later ticks do not start
                // another check.
                bean.Set_Handle_Delete_Operation_OfThe_Move_CV(1);
            } else {
                bean.Set_Handle_Delete_Operation_OfThe_Move_CV(4);
            }
        }
        int state = bean.Get_Handle_Delete_Operation_OfThe_Move_CV();
        // Only 3 or 4 go on to close the dialog. Any other value returns, and the poll tries again
        // on its next tick.
        if (state != 3 && state != 4) {
            return;
        }
        CopyProgressDialog_Remote_Storage dialog = bean.Get_progressDialog_CV();
        // With the dialog showing, a Snackbar shows the result, using the compress or extract
        // error text when type 7 or 8 failed. Then 143 goes out at once and 1473 after the bean's
        // sleep time. A cancel shows no Snackbar.
        if (dialog != null && dialog.get_isShow()) {
            if (!isCancel) {
                String info;
                int type = bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
                if ((type == 7 || type == 8) && bean.Get_FileZipOrUnZip_isErr_CV()) {
                    info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compressing_or_extracting_is_an_error_text);
                } else {
                    info = bean.Get_FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV();
                }
                if (bean.Get_Current_ACT_mBtnFileOP_coordinatorLayout_CV() != null && info != null && !info.equals("")) {
                    Remote_Storage_General_Method.Snackbar_Show_Remote_Storage(context, bean.Get_Current_ACT_mBtnFileOP_coordinatorLayout_CV(), info,
                            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text), 0, 2, 3);
                }
            }
            sendBean(bean, 143, handler, 21);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(bean.Get_ProgressDialog_Thread_Sleep_ms());
                        sendBean(bean, 1473, handler, 22);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            // With no visible dialog, only a dismiss request flag is set, for a file job (1) or a
            // folder job (2).
            if (copy_Class_Request == 1) {
                bean.Set_is_copyFile_request_dismiss_Dialog_CV(true);
            } else if (copy_Class_Request == 2) {
                bean.Set_is_copyDir_request_dismiss_Dialog_CV(true);
            }
        }
    }

    /**
     * 定时检查（每300毫秒）：操作结束时在处理器线程中做收尾，收尾完成后停止定时器。
     */
    private static class PollFileOpTask_Remote_Storage extends TimerTask {
        private final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean;
        private final Context context;
        private final Activity activity;
        private final boolean isMove;
        private final Handler handler;
        private final int copyClassRequest;
        /**
         * handOverPending stops further posts while one finishing run is queued or running. closed
         * stops the task for good once the finish is complete.
         */
        private volatile boolean handOverPending = false;
        private volatile boolean closed = false;

        PollFileOpTask_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Context context, Activity activity,
                                      boolean isMove, Handler handler, int copyClassRequest) {
            this.bean = bean;
            this.context = context;
            this.activity = activity;
            this.isMove = isMove;
            // Falls back to a main-thread handler so the finish still runs when no handler was
            // found.
            this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
            this.copyClassRequest = copyClassRequest;
        }

        @Override
        public void run() {
            // Ticks arrive on the timer's thread and are skipped while a hand-over waits or after
            // close.
            if (closed || handOverPending) {
                return;
            }
            if (!mFixedThreadPoolService_isDone(bean)) {
                return;
            }
            handOverPending = true;
            // The finishing steps run on the handler's thread, not on the timer's.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Checked again because the task may have closed between the post and this
                        // run.
                        if (closed) {
                            return;
                        }
                        FutureScan_isDone_Remote_Storage(bean, context, handler, copyClassRequest);
                        int state = bean.Get_Handle_Delete_Operation_OfThe_Move_CV();
                        // Only the end states stop the timer. Otherwise the flag is released in
                        // finally and the next tick posts again.
                        if (state == 3 || state == 4) {
                            UIFileOP_GeneralMethod.log_I(TAG, "CopyPasteUtil_Remote_Storage--操作已结束，停止定时器，isMove=" + isMove);
                            closed = true;
                            // closed is set before cancelTaskTree, so any run already posted
                            // returns at its closed check.
                            cancelTaskTree(bean, context);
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

    //endregion

    //region SMB 辅助

    private static DiskShare getShare(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, boolean isSource) {
        // Uses the bean's share for the side asked for, falling back to the global current share
        // when the bean has none.
        DiskShare share = isSource ? bean.Get_Remote_Storage_SMBJ_DiskShare_Source_Button_Position()
                : bean.Get_Remote_Storage_SMBJ_DiskShare_Target_Button_Position();
        if (share == null) {
            share = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
        }
        return share;
    }

    private static List<FileIdBothDirectoryInformation> listRemote(DiskShare share, String dirPath) {
        // A null share yields an empty list, which callers read as an empty folder, while a
        // listing error yields null. The . and .. entries are dropped.
        List<FileIdBothDirectoryInformation> result = new ArrayList<>();
        if (share == null) {
            return result;
        }
        try {
            for (FileIdBothDirectoryInformation info : share.list(FileUtilsTest.getSharePath_Remote_Storage(share, dirPath))) {
                String name = info.getFileName();
                if (!name.equals(".") && !name.equals("..")) {
                    result.add(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null rather than an empty list lets operateDirectory report the failure;
            // countRemote treats both cases alike.
            return null;
        }
        return result;
    }

    private static boolean isRemoteDirectory(FileIdBothDirectoryInformation info) {
        // Tests the directory bit of the attribute mask.
        return (info.getFileAttributes() & FileAttributes.FILE_ATTRIBUTE_DIRECTORY.getValue()) != 0;
    }

    private static String joinRemotePath(String dirPath, String name) {
        // An existing trailing separator is kept; otherwise a backslash is added. So (docs, a.txt)
        // gives docs\a.txt and (docs/, a.txt) gives docs/a.txt.
        if (dirPath.endsWith("\\") || dirPath.endsWith("/")) {
            return dirPath + name;
        }
        return dirPath + "\\" + name;
    }

    /**
     * Size of a source or target path on its side; -1 when it does not exist.
     */
    private static long getSize(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String path, boolean isSource) {
        // The side's position decides: 1 reads the local file length, and any other position
        // checks the share.
        int position = isSource ? bean.Get_Remote_Storage_File_Type_Source_Button_Position() : bean.Get_Remote_Storage_File_Type_Target_Button_Position();
        if (position == 1) {
            File f = new File(path);
            return f.exists() ? f.length() : -1;
        }
        DiskShare share = getShare(bean, isSource);
        String sharePath = FileUtilsTest.getSharePath_Remote_Storage(share, path);
        if (!share.fileExists(sharePath)) {
            return -1;
        }
        // For a remote path, this end-of-file value in bytes is what gets compared with a local
        // length.
        return share.getFileInformation(sharePath).getStandardInformation().getEndOfFile();
    }

    //endregion
}
