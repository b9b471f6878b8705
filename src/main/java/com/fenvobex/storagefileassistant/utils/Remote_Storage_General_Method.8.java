package com.fenvobex.storagefileassistant.utils;
import android.content.Context;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog_Remote_Storage;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.uoutilcode.MediaInfoUtil2;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;

import dev.DevUtils;

/**
 * Static helpers for paste operations onto remote storage. The method below decides whether a
 * paste may go on, given the target's depth and free space.
 */
public class Remote_Storage_General_Method {

    /**
     * progressDialog，当目标存储区剩余空间不够时，提示通知，同时设置相关状态值。
     *
     * @return 剩余空间足够或无需验证时返回 true，否则返回 false
     */
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean global_Status_Collection_CV_UI, CopyProgressDialog_Remote_Storage message_copyProgressDialog_UiFileMag
            , final boolean Extract_CompressedFile_ahead_store_copy_move_Method_Status_CV, String sourceFilePath, String message, Handler handlerDialogBackListUpCV_UI, String targetFilePath, int CallerType_CV) {

        // Returns false only when the target path is too short or the target area lacks the
        // required space, and both cases put a notice in the progress dialog. All other paths
        // return true, including pastes that are not cross-area, operation type 3, and checks
        // already passed earlier.
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);

        //判断粘贴操作，是否为跨区操作
        if (global_Status_Collection_CV_UI.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {

            //如果是临时文件放到实际目录中，就无须显示取消按钮
            if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 2) {
                // Type 2 turns cancel off here, but a failed space check below turns it back on.
                global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressCancel_isavailable(false);
            }

            if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 4 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 6) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--50");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--A1.1,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--100");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--A1.2,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV + " | " + global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());

                // Type 3 returns true before any path or space check, and it leaves all status
                // flags unchanged. Types 4, 5 and 6, and every other type except 3, go on to the
                // check.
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
        // The normalized target path feeds both the depth check and the storage-area lookup below.
        String targetSaveFileRealPathString = Path_Fix_specification_Remote_Storage(targetFilePath, 1);
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3C,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");

        // The progress number is filled in with the initial text only while neither progress
        // updates nor paste tasks are marked running, so figures from a copy already under way are
        // left alone.
        if (!(global_Status_Collection_CV_UI.Get_progressDialog_progress_Updating_CV() || global_Status_Collection_CV_UI.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV())) {

            CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, global_Status_Collection_CV_UI.Get_progressDialog_isNull_setFileVolumeText_G_CV(), handlerDialogBackListUpCV_UI, false, 4);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--300");
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV=" + global_Status_Collection_CV_UI.Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV());
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--350");
        // The free-space check runs only while the first-check-passed flag is false. Passing sets
        // it to true, so later calls during the same operation skip the check and return true. A
        // failure resets it to false, so the next call checks again.
        if (!global_Status_Collection_CV_UI.Get_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--355");
            //如果 路径 过短，超出目录结构范围，系统限制操作！
            if (targetSaveFileRealPathString.split("/").length < 3) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--380");
                UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");

                // The notice goes through the handler stored in the status bean for the target
                // button position, not the handler passed in.
                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, get_Rid_String_Remote_Storage(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text), global_Status_Collection_CV_UI.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 7);
                return false;
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--450");
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--500");
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.5，is_go_getSourceFilePath_FileIntegrityVerification=" + true);
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--600");

            long GetDirSize = global_Status_Collection_CV_UI.Get_dirSize_CV();
            // The required size adds the reserved range to the content size, so the target must
            // keep that reserve free after the paste.
            long GetDirSize_Adjust_Ok = GetDirSize + global_Status_Collection_CV_UI.Get_Remaining_Space_Reserved_Range_CV();
            boolean is_Available_NoOK = false;

            ///获取目标可存部件的剩余空间大小
            long totalSizeReceived_available_GetDirSizeLeftOnly_Long = 0;
            // The returned area type selects which free-space source is read below.
            int targetFileArr_WhereStorageArea_TypeInt = this_File_StorageArea_CV_Remote_Storage(targetSaveFileRealPathString, false, 5);
            Context dc = DevUtils.getContext();
            UoMemoryMod uoMemoryMod = new UoMemoryMod(dc);
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.6，targetFileArr_WhereStorageArea_TypeInt=" + targetFileArr_WhereStorageArea_TypeInt);
            // Area types 1 and 2 both read external storage, and 3 reads the USB directory from
            // the status bean. Any other value leaves the available size at 0, which counts as
            // insufficient for any non-negative required size.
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

            // Equal counts as insufficient: with 100 MB of content and a 50 MB reserve, 150 MB
            // free is refused and 151 MB passes.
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

                // Caller type 1 and types 2 to 6 run the same dialog steps and differ only in the
                // tags passed to the dialog calls. Any other caller type skips all dialog updates
                // but still sets the flags and returns false.
                if (CallerType_CV == 1) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.4,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);

                    if (global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 4 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5 || global_Status_Collection_CV_UI.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 6) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.5,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                        CopyProgressDialog_MsgNH_7_String = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    }
                    // Cancel is turned back on even where it was turned off for operation type 2,
                    // so the user can leave the failed paste. Hide is turned off so the failure
                    // stays on screen.
                    global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressCancel_isavailable(true);
                    global_Status_Collection_CV_UI.Get_progressDialog_CV().setmProgressHide_isavailable(false);

                    CopyPasteUtil_Remote_Storage.progressDialog_setNameText_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, CopyProgressDialog_MsgNH_7_String, handlerDialogBackListUpCV_UI, false, 7);
                    CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, message, handlerDialogBackListUpCV_UI, false, 12);

                    try {
                        if (global_Status_Collection_CV_UI.Get_progressDialog_CV() != null && global_Status_Collection_CV_UI.Get_progressDialog_CV().get_isShow()) {

                            // This replaces the caller's message, set just above, with the
                            // required size (reserve included) and the free size. That happens
                            // only while the dialog is showing; otherwise the caller's message
                            // stays.
                            CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(global_Status_Collection_CV_UI, message_copyProgressDialog_UiFileMag, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text, getFormatSize_Remote_Storage(GetDirSize_Adjust_Ok)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, getFormatSize_Remote_Storage(totalSizeReceived_available_GetDirSizeLeftOnly_Long))
                                    , handlerDialogBackListUpCV_UI, false, 13);

                            // This line shows the bare content size without the reserve. With 100
                            // MB of content and a 50 MB reserve, the message above says 150 MB
                            // while this line says 100 MB.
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

                // Both flags are set before returning false. Callers read the insufficient flag to
                // stop the operation, and the cleared first-check flag makes the next attempt
                // measure again.
                global_Status_Collection_CV_UI.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV(true);
                global_Status_Collection_CV_UI.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(false);
                return false;
            } else {

                // Passing here marks the first check as done, so later files in the same operation
                // are not measured again.
                UIFileOP_GeneralMethod.log_I("Constraints", "run: 剩余空间足够，或者，原生移动方法开启，此操作为移动，略过‘首次验证剩余空间大小’");
                UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.10,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
                global_Status_Collection_CV_UI.Set_progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV(true);
            }
        } else {
            // The check was already passed earlier in this operation, so the method falls through
            // to return true without measuring space.
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_General_Method--progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage--3000");
            UIFileOP_GeneralMethod.log_I("Constraints", "run: 首次验证剩余空间大小已通过，后续复制文件不用再验证！");
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.11,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = " + CallerType_CV);
        }
        return true;

    }
}
