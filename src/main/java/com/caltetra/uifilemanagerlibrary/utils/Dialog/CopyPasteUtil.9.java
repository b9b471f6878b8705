package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import org.apache.commons.io.FilenameUtils;

public class CopyPasteUtil {


    private static Runnable run;


    /**
     * Advances the completion state kept in Handle_Delete_Operation_OfThe_Move_CV. If the state is
     * 0 and the run was not cancelled, the move's delete step runs and the state becomes 1, so the
     * closing block below is skipped on that call. If the run was cancelled, the state goes
     * straight from 0 to 4 and closing happens in the same call.
     */
    public static void mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_isDone(Context context, Activity activity_Context, boolean isMove, Handler handler, int copy_Class_Request, CopyProgressDialog dialog) {

        if (CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 0) {
            if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {

                Handle_Delete_Operation_OfThe_Move_Thread_Sleep(isMove, handler);

                CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 1;
            } else {
                CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 4;
            }
        }

        // Closing work runs only for states 3 and 4. Any other value leaves this call with no
        // further effect.
        if (CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 3 || CommonVariables.Handle_Delete_Operation_OfThe_Move_CV == 4) {

            // The dialog's state decides the path. If it is shown, the operation finishes
            // normally; if it is hidden, only the dismissal is recorded.
            if (dialog.get_isShow()) {

                // The flag limits this refresh to one send until something else clears it. It is
                // sent before the dialog closes so the directory is refreshed even if a later step
                // fails.
                if(!CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "操作完成后刷新目录B处，在对话框即将关闭时，及时刷新当前目录，以防后续有错而未能刷新");
                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8121);
                    CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV = true;
                }

                if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {

                    String buttom_info_Str;
                    String bottom_Ok_Str;

                    // Types 7 and 8 are compressing and extracting. Only these types read
                    // FileZipOrUnZip_isErr_CV, and on error the error text replaces the stored
                    // success text. The button text is the same in every branch.
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7 ||
                            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8
                    ) {

                        if (CommonVariables.FileZipOrUnZip_isErr_CV) {

                            buttom_info_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compressing_or_extracting_is_an_error_text);

                            bottom_Ok_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                        } else {

                            buttom_info_Str = CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV;
                            bottom_Ok_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                        }

                    } else {

                        buttom_info_Str = CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV;
                        bottom_Ok_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                    }


                    if (UIFileOP_GeneralMethod.getOSApi() >= 30 && CommonVariables.FileOP_FullScrreenDialog_CallerType_CV == 2) {
                        //Android 11 及以上由全屏预览对话框调用时，提示显示在预览界面的布局上
                        UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_img_CV, buttom_info_Str, bottom_Ok_Str, 0, 2);

                    } else {

                        UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, buttom_info_Str, bottom_Ok_Str, 0, 2);

                    }

                    // This reset happens only after a Snackbar was shown, so the next operation
                    // uses the main layout unless it sets caller type 2 again. A cancelled run
                    // leaves the value unchanged.
                    CommonVariables.FileOP_FullScrreenDialog_CallerType_CV = 0;

                }

                // Sent on every close, cancelled or not, after any Snackbar has been queued.
                handler.sendEmptyMessage(143);

                //目的是当操作完成后，刷新目录

                if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3 || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4) {
                    // Only on API 29, and only for operation types 3 and 4, a second 8121 is sent
                    // 500 ms later. The sleep runs on its own thread, so it never blocks the
                    // caller, and any exception is only printed. Other versions get no delayed
                    // refresh.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {//Android 10 上延时刷新目录
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);//0.5秒
                                    CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8121);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
                // Keep this order: 8282 is sent before the progress dialog wait and 8283 only
                // after it returns, so the receiver sees the two messages around that wait.
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8282);

                ProgressDialog_Thread_Sleep(dialog);

                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);

            } else {
                // With the dialog no longer shown, the dismissal is recorded for the requester: 1
                // marks the file copy, 2 the directory copy, and any other value records nothing.
                if (copy_Class_Request == 1) {
                    //说明对话框被取消
                    CommonVariables.is_copyFile_request_dismiss_Dialog_CV = true;
                } else if (copy_Class_Request == 2) {
                    //说明对话框被取消
                    CommonVariables.is_copyDir_request_dismiss_Dialog_CV = true;
                }

            }

        }

    }

    /**
     * Polled to decide whether the operation has ended. While either break flag stays set, each
     * call closes the matching streams again. The run counts as done when the task has finished,
     * no sub-files remain counted, the zip stream is valid and the move reported OK. A cancel
     * returns true regardless of the other checks.
     */
    public static boolean mFixedThreadPoolService_isDone() {

        // The stream copy break flag closes both the file copy streams and the directory copy
        // streams. The zip flag closes the zip stream first and then the file stream.
        if (CommonVariables.FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV) {
            file_X_Stream_close_copyFile_CopyPasteUtil_isInsideFunction();
            file_X_Stream_close_copyFile_copyDirectiory_isInsideFunction();
        }

        if (CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV) {
            file_X_ZipStream_close();
            FileStream_copy_close();
        }

        //取消操作也视为完成

        return (mFixedThreadPoolService_FileOPCopyOrMove_FutureScan.isDone() && CommonVariables.subFileList_Size_Num_CV == 0 && CommonVariables.ZipStream_ZipFile_isValid_CV && CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK) || CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV;


    }


    //根据错误类型组装提示文本，并发送给处理器显示
    public static void progressDialog_OnCancel_Close(final CopyProgressDialog dialog, String operateText, String failReasonText, String failCauseText, String descText, Handler handler, boolean isMultFilesOpreation, int errorCode) {

        // After a cancel, only code 14 still produces a message. Every other code returns without
        // sending anything.
        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            if (errorCode == 14) {
                //errorCode 为 14 时继续
            } else {
                return;
            }

        }

        // A progress dialog that exists but is hidden also suppresses every code except 14. A null
        // progressDialog_CV does not block the message.
        if (CommonVariables.progressDialog_CV != null) {
            if (!CommonVariables.progressDialog_CV.get_isShow()) {
                if (errorCode == 14) {
                    //errorCode 为 14 时继续
                } else {
                    return;
                }

            }
        }

        Message msg = Message.obtain();

        ProgressDialog_setNameText progressDialog_setNameText = new ProgressDialog_setNameText();

        String dialogNameText_Title = "";
        String dialogNameText_Tip = "";
        String dialogNameText_Reason = "";
        String dialogNameText_OperatingFileName = "";


        progressDialog_setNameText.setCopyProgressDialog(dialog);

        // The title and reason strings are the same for every code; only the tip and the file name
        // change. Codes 1, 2, 5, 93 and 94 take the file name from descText.
        if (errorCode == 1) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_extract_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 2) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_extract_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 93) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_create_new_folder_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 94) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_create_new_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 5) {
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_copy_file_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = descText;

        } else if (errorCode == 3 || errorCode == 4 || errorCode == 11 || errorCode == 13) {

            // For codes 3, 4, 11 and 13 the tip follows the operation type: 1 copy, 2 move, 3 to 5
            // delete, 6 restore, 7 compress, 8 extract, and any other type a generic failure.
            // Types 3 to 6 take the file name from FileOP_ErrTip_opFileName_Str_CV; the rest use
            // descText.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 1) {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_copy_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = descText;

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 2) {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_move_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = descText;

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 3) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                // getName keeps only the last path segment, so "/dir/sub/a.txt" gives "a.txt".
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);


            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 4) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_restore_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else {
                if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {

                    dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                    dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_compress_file_text);
                    dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);

                } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8) {
                    dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                    dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_extract_file_text);
                    dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);

                } else {

                    dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                    dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_operation_failed_text);
                    dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);

                }

                dialogNameText_OperatingFileName = descText;

            }


        } else if (errorCode == 12) {
            // Code 12 shows the delete tip for every type except 6, which shows the restore tip.
            // The file name always comes from FileOP_ErrTip_opFileName_Str_CV.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 3) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 4) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_restore_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_delete_file_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            }
        } else if (errorCode == 14) {
            // Code 14 shows the write-detection tip for every operation type. It is also the only
            // code that reaches this point after a cancel or while the dialog is hidden.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 3) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 4) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {

                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            } else {
                dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
                dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Write_detection_error_in_this_area_text);
                dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
                dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

            }
        } else {

            // Any code not matched above gets the generic failure tip, with the name taken from
            // FileOP_ErrTip_opFileName_Str_CV.
            dialogNameText_Title = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text);
            dialogNameText_Tip = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_operation_failed_text);
            dialogNameText_Reason = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_system_limit_write_text);
            dialogNameText_OperatingFileName = FilenameUtils.getName(CommonVariables.FileOP_ErrTip_opFileName_Str_CV);

        }


        progressDialog_setNameText.setDialogNameText_Title(dialogNameText_Title);
        progressDialog_setNameText.setDialogNameText_Tip(dialogNameText_Tip);
        progressDialog_setNameText.setDialogNameText_Reason(dialogNameText_Reason);
        progressDialog_setNameText.setDialogNameText_OperatingFileName(dialogNameText_OperatingFileName);


        // The receiver gets the error code as the caller type, and the error-code text is always
        // empty.
        progressDialog_setNameText.setCallerType(errorCode);
        progressDialog_setNameText.setDialogNameText_ErrCode(String.valueOf(""));

        UIFileOP_GeneralMethod.log_I("Constraints", "progressDialog_setMessage_UIUp--5");
        msg.obj = progressDialog_setNameText;
        // The handler receives this error message under 1474. The dialog and all the texts travel
        // together in msg.obj.
        msg.what = 1474;
        handler.sendMessage(msg);

    }


    /**
     * Passes the dialog to the handler under the given what. If the operation was cancelled,
     * nothing is sent.
     */
    public static void progressDialog_Show_UIUp(CopyProgressDialog dialog, int mHandler_progressDialog_what, Handler handler) {


        if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) {
            return;
        }
        Message msg = Message.obtain();
        msg.obj = dialog;
        msg.what = mHandler_progressDialog_what;
        handler.sendMessage(msg);
    }

}
