/*
 * Moves or copies one local file and reports whether it worked, sharing its state with the rest of
 * the paste run through CommonVariables. A call goes through these steps: guards, a choice of move
 * mode by API level and file size, then either a native move or a stream copy through
 * CopyPasteUtil. For a move, the stream copy is followed by a check that the target matches the
 * source and a message 1431 that asks the dialog handler to delete the source. After a stream copy
 * the result is written back to the shared success flag, so a failed file makes the next call
 * return false at once, and the progress note names the failed operation.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;
import android.os.Build;
import android.os.Message;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;

/**
 * The local-storage twin of MoveFile_Or_FileStream_copy_Remote_Storage: one file of a copy, move,
 * move to the recycle bin or restore, with the shared state kept in CommonVariables.
 */
public class MoveFile_Or_FileStream_copy {

    /** Move by copy and delete instead of a native move (changed below by API level and size). */
    private static boolean moveFileMode_to_CopyAddDelFileMode_IsOK = false;
    /** From this API level on, the mode is chosen by the size of the file. */
    private static int moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version = Build.VERSION_CODES.Q;
    /** Files from this size on count as large (100 MB). */
    private static long moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV = 104857600;
    /**
     * Under the size rule, true makes files below 100 MB take the copy-and-delete path even within
     * one area. For example, 52428800 bytes on API 29 is below 104857600, so the mode becomes true
     * and no native move is tried.
     */
    private static boolean moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile = true;
    /**
     * Files of 100 MB or more get false, so a same-area move of such a file stays native.
     */
    private static boolean moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile = false;

    /**
     * 集合了文件复制的文件流处理
     *
     * CallerType 1 copies; any other value (2 move, 4 move to the recycle bin, 6 restore, 15 the
     * recycle-bin copy of a deleted file) moves: natively when the move mode allows it and both
     * paths are in the same area, otherwise by a stream copy after which the source is deleted
     * (message 1431) once the target matches it.
     *
     * @return 文件操作是否成功
     */
    public static boolean CopyOrMoveFile_To_FileStreamCopy(Context context, String srcPathDir, String desPathDir, int CallerType) {
        // Holds the result and stays false on every path that neither moves nor copies.
        boolean ismoveFileOK = false;
        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--2，srcPathDir=" + srcPathDir);
        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--3，desPathDir=" + desPathDir);
        // The flag is set at the end of the stream path, so one failed file stops every later call
        // of the run.
        if (!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK) {
            return false;
        }
        if (srcPathDir == null || srcPathDir.equals("") || desPathDir == null || desPathDir.equals("")) {
            return false;
        }
        int paste_FileOperationType = CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
        File mSource_File_Object = new File(srcPathDir);
        // File.length() returns 0 for a missing file, so a missing source counts as small.
        long mSource_FileSize = mSource_File_Object.length();

        //高版本系统下，按源文件大小选择移动方式
        boolean moveFileMode_to_CopyAddDelFileMode_IsOK_Now = moveFileMode_to_CopyAddDelFileMode_IsOK;
        // Below this API level the static default (false) is kept, so same-area moves are native
        // whatever the size.
        if (Build.VERSION.SDK_INT >= moveFileMode_to_CopyAddDelFileMode_IsOK_Api_version) {
            if (mSource_FileSize < moveFileMode_to_CopyAddDelFileMode_IsOK_Large_File_SizeV) {
                moveFileMode_to_CopyAddDelFileMode_IsOK_Now = moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_SmallFile;
            } else {
                moveFileMode_to_CopyAddDelFileMode_IsOK_Now = moveFileMode_to_CopyAddDelFileMode_IsOK_Api29_BigFile;
            }
        }

        boolean re_FileStream_copy = true;
        if (CallerType != 1) {
            if (!moveFileMode_to_CopyAddDelFileMode_IsOK_Now && CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea) {
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                UIFileOP_GeneralMethod.log_I("Constraints", "集合了文件复制的文件流处理--1.2，原生移动，CallerType=" + CallerType);
                ismoveFileOK = UIFileOP_GeneralMethod.moveFile(context, srcPathDir, desPathDir);
                // Skipping the stream branch also skips the space check, the write-back of the
                // shared flag and the failure note, so a native move leaves those untouched.
                re_FileStream_copy = false;
            }
        }

        if (re_FileStream_copy) {
            String mInsufficientSpaceNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
            //检查目标区剩余空间是否足够
            boolean is_Available_inSufficient;
            // Once the first-check flag is set, the space check is not run again and the copy goes
            // on. A false result from the check makes the operation fail without copying.
            if (!CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV) {
                is_Available_inSufficient = UIFileOP_GeneralMethod.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CommonVariables.progressDialog_CV, true, "", mInsufficientSpaceNote_str, CommonVariables.handlerDialogBackListUpCV, desPathDir, 2);
            } else {
                is_Available_inSufficient = true;
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--2250，is_Available_inSufficient=" + is_Available_inSufficient);

            if (!is_Available_inSufficient) {
                ismoveFileOK = false;
            } else {
                //准备跨区操作
                if (CommonVariables.progressDialog_CV != null) {
                    CommonVariables.progressDialog_CV.setmProgressHide_isavailable(true);
                }
                try {
                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
                    // The copy gets mode 2 only when both checks are false. If either check is
                    // true, it gets mode 1.
                    boolean Api30_And_Android_data_IsOK = FileUtil_az.Get_Api30_And_Android_data_IsOK(new File(desPathDir), 3);
                    boolean Api30_And_Android_data_IsOK_src = FileUtil_az.Get_Api30_And_Android_data_IsOK(new File(srcPathDir), 17);
                    if (!Api30_And_Android_data_IsOK && !Api30_And_Android_data_IsOK_src) {
                        ismoveFileOK = CopyPasteUtil.FileStream_copy_SAF_Fix2_For_Android_data(context, srcPathDir, desPathDir, 0, 2);
                    } else {
                        ismoveFileOK = CopyPasteUtil.FileStream_copy_SAF_Fix2_For_Android_data(context, srcPathDir, desPathDir, 0, 1);
                    }
                    // The target is complete only once its streams are closed.
                    CopyPasteUtil.FileStream_copy_close();
                    UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4226,ismoveFileOK=" + ismoveFileOK);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs only for moves that were not cancelled. isSAF is cleared at the start of
                // the try, so it is true here only if the copy routine set it. When this step
                // runs, the comparison replaces the copy's result.
                if (CallerType != 1 && !CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF
                        && !CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
                    // The move stands when the target now matches the source; only then is the
                    // source deleted.
                    ismoveFileOK = UIFileManagerActivity.PATH_FILE_IsSame(srcPathDir, desPathDir, false, 1);
                    // Without a handler no delete is requested, yet the move still counts as
                    // successful.
                    if (ismoveFileOK && CommonVariables.handlerDialogBackListUpCV != null) {
                        try {
                            Message msg = Message.obtain();
                            msg.what = 1431;
                            msg.obj = srcPathDir;
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The next call reads this value in its first guard.
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK = ismoveFileOK;//手动设置进去。

            if (!ismoveFileOK) {
                UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--4545，文件操作不成功，ismoveFileOK=" + ismoveFileOK);
                String mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_the_operation_file_is_unsuccessful_and_the_operation_stops_text);
                String mProgressNote_Reason_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_it_may_be_that_the_system_restricts_writes_text);
                // Types 3 and 5 share the delete message. A type with no match keeps the generic
                // text, and the reason is appended to every message.
                if (paste_FileOperationType == 1) {
                    mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_copy_file_was_unsuccessful_operation_stopped_text);
                }
                if (paste_FileOperationType == 2) {
                    mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_move_file_was_unsuccessful_operation_stopped_text);
                }
                if (paste_FileOperationType == 3 || paste_FileOperationType == 5) {
                    mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_delete_file_was_unsuccessful_operation_stopped_text);
                }
                if (paste_FileOperationType == 4) {
                    mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_deleting_files_to_the_recycle_bin_is_unsuccessful_and_the_operation_stops_text);
                }
                if (paste_FileOperationType == 6) {
                    mProgressNote_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_recovering_files_from_the_recycle_bin_is_unsuccessful_and_the_operation_stops_text);
                }
                mProgressNote_str = mProgressNote_str + "" + mProgressNote_Reason_str;
                if (CommonVariables.progressDialog_CV != null) {
                    // The note is shown on the dialog and cancel is enabled, so the user can close
                    // the stopped operation.
                    CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, mProgressNote_str, CommonVariables.handlerDialogBackListUpCV, false, 10);
                    CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                }
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "CopyOrMoveFile_To_FileStreamCopy--5200，ismoveFileOK=" + ismoveFileOK);
        // For a move that went through the stream copy, true means the target matched the source,
        // not only that the copy ran.
        return ismoveFileOK;
    }
}
