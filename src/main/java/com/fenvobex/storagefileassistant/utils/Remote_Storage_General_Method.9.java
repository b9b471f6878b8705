package com.fenvobex.storagefileassistant.utils;

import android.content.res.Resources;
import android.os.Handler;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;

/**
 * Helpers for remote-storage copy, move, compress and extract: unit conversion, storage-area
 * lookup, post-operation integrity check and size formatting. The instance methods read and write
 * the shared status bean passed as obj.
 */
public class Remote_Storage_General_Method {


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds to the nearest value for non-negative input, e.g.
        // 301px at density 2.0 gives 150.5 + 0.5 = 151. Uses the system display metrics, not an
        // app context.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // scaledDensity includes the user's font-size setting, so results shift when that setting
        // changes.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Example: 14sp at scaledDensity 3.0 gives 42.0 + 0.5 = 42.5, cast to 42.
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
        // Every later step works on the result of Path_Fix_specification_Remote_Storage(…, 2), not
        // on the raw argument.
        String getItsTargetFilePath = Path_Fix_specification_Remote_Storage(FilePath, 2);
        FilePath = getItsTargetFilePath;
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3A,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
        // A leading "/" makes split[0] empty, so "/storage/emulated/0/a.txt" gives ["", "storage",
        // "emulated", "0", "a.txt"]. Trailing empty parts are dropped by split.
        String[] split = FilePath.split("/");
        UIFileOP_GeneralMethod.log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),FilePath=" + FilePath);
        int b = 0;
        for (String s_i : split) {
            UIFileOP_GeneralMethod.log_I("Constraints", "this_File_StorageArea_CV--AAA-2,FilePath.split(),split_i | b=" + b + " | " + s_i);
            b++;
        }
        // "/storage" or "/storage/" gives only ["", "storage"], so 99 is returned.
        if (split.length < 3) {
            UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
            return 99;
        }
        // Only the first two segments form the key, e.g. "/storage/emulated". A CommonVariables
        // root can only match if it is exactly two segments deep.
        targetFileArr_WhereStorageArea = "/" + split[1] + "/" + split[2];
        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4.2.B，targetFileArr_WhereStorageArea=" + targetFileArr_WhereStorageArea);
        // The first match wins. If two roots hold the same value, the lower code is returned.
        if (targetFileArr_WhereStorageArea.equals(CommonVariables.InternalStorageDirectory_CV)) {
            return 0;
        } else if (targetFileArr_WhereStorageArea.equals(CommonVariables.ExternalStorageDirectory_CV)) {
            return 1;
        } else if (targetFileArr_WhereStorageArea.equals(CommonVariables.ExternalStorageDirectorySD1_CV)) {
            return 2;
        } else if (targetFileArr_WhereStorageArea.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {
            return 3;
        } else {
            // Any other two-segment prefix, including one that matches none of the roots, gives 4.
            return 4;
        }
    }

    /**
     * 复制或移动类型操作完成后调用，记录待处理的源文件；如果中途出现错误，不再处理后面的
     *
     * @param subFileList_ErrorFile 源文件列表
     */
    public void FileOP_delDir_Confirm_Progress_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean obj, List<File> subFileList_ErrorFile, boolean isPasteCopyOrMoveOrDelCVNew) {

        // A null list throws here, outside the try blocks below.
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Progress--1," + "subFileList_ErrorFile.size()=" + subFileList_ErrorFile.size());
        UIFileOP_GeneralMethod.log_I("Constraints", "进度条完成后，验证新文件完整性后，复制或移动类型操作调用，用来删除源文件," + "CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
        // Once the move-ok flag is false, the list is not walked at all.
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

        UIFileOP_GeneralMethod.log_I("Constraints", "getSourceFilePath_FileIntegrityVerification--1: 正在验证新文件完整性...");

        boolean is_go_getSourceFilePath_FileIntegrityVerification = false;
        // Verification runs only when both source and target positions are 1, the phone-local
        // type. Every other pairing goes straight to 290 and gets 3.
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
            // A cancelled paste sets 4, the same value used at 282 when the source must be kept.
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
            // When the RealRun flag is set, the generic integrity text replaces the new-file text.
            // The same choice is made at 227 and 284.
            String Is_verifying_new_file_integrityed_FinallyText = obj.Get_isPasteCopyOrMoveOrDelCV_By_RealRun() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_verifying_file_integrity_text) : Is_verifying_new_file_integrityed;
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
                // A cut done by native move is not size-checked, so the result stays at 1 (pass).
                if (obj.Get_isPaste_Native_Move_Method_CV() && !obj.Get_isPasteCopyOrMoveCV()) {
                    isFile_is_cut_paste_method_copy_can_move = true;
                }
                // Starting at 1 means an empty pair list, or a skipped check, counts as a pass.
                is_FileIntegrity_isOkInt = 1;
                boolean is_go_FileIntegrity_check = !isFile_is_cut_paste_method_copy_can_move; /***验证是否执行, true:执行，false:不执行***/
                UIFileOP_GeneralMethod.log_I("Constraints", "is_go_getSourceFilePath_FileIntegrityVerification=" + is_go_FileIntegrity_check);
                if (is_go_FileIntegrity_check) {
                    // The loop does not stop at the first failure. Any failing pair sets 0, and
                    // nothing sets it back to 1.
                    for (CheckCompleteness_SourceFileAndTargetFileList b : obj.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getSourceFilePath()=" + b.getSourceFilePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,b.getTargetFilePath()=" + b.getTargetFilePath());
                        String file1Path = b.getSourceFilePath();
                        String file2Path = b.getTargetFilePath();
                        File newFile_src = new File(file1Path);
                        File newFile = new File(file2Path);
                        // Both branches set fileExists from exists(), and isFile() only changes
                        // the log text. A missing target is never isFile(), so it always lands in
                        // the folder branch.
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
                            // Only lengths are compared, not contents. A same-size target with
                            // different bytes passes. A missing source reads as length 0.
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
            // Only 0 and 1 are ever assigned above, so this maps the int straight to the boolean.
            if (is_FileIntegrity_isOkInt == 0) {
                is_FileIntegrity_isOk = false;
                is_FileIntegrity_isOkInt = 0;
            } else if (is_FileIntegrity_isOkInt == 1) {
                is_FileIntegrity_isOk = true;
                is_FileIntegrity_isOkInt = 1;
            }

            if (is_FileIntegrity_isOk) {
                UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--1");
                // 3 is set before streams are closed and the dialog is updated.
                obj.Set_Handle_Delete_Operation_OfThe_Move_CV(3);/***表示成功操作完成***/
                String dialog_new_file_integrity_verificationed_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_file_integrity_verification_text);
                String dialog_new_file_integrity_verificationed_text_FinallyText = obj.Get_isPasteCopyOrMoveOrDelCV_By_RealRun() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_file_integrity_verification_text) : dialog_new_file_integrity_verificationed_text;
                // Operation type 3 shows an empty message. Code 10 marks success, 11 at 287 marks
                // failure.
                CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(obj, progressDialog_setMessage_UIUp, obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 3 ? "" : dialog_new_file_integrity_verificationed_text_FinallyText, handler, false, 10);
                boolean is_go_copy_complete = false;/***完成且为“复制”类型***/
                // A plain copy (copy mode and type 1) skips all closing and source handling below
                // and goes straight to the refresh at 278.
                if (obj.Get_isPasteCopyOrMoveCV() && obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 1) {
                    is_go_copy_complete = true;
                }
                if (!is_go_copy_complete) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--9");
                    // After errors, non-zip types pass the after-error list instead of the full
                    // subFileList_CV. They also close through CopyPasteUtil rather than
                    // CopyPasteUtil_Remote_Storage.
                    if (obj.Get_is_mBtnFileOP_Pas_Complete_False_Num_CV() > 0) { /***出现错误时***/
                        if (obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 7 || obj.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 8) {
                            try {
                                // Type 7 (compress) closes the zip output and type 8 (extract)
                                // closes the zip input. A close failure is only printed and does
                                // not stop the refresh at 278.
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
                            // The argument 2 is passed through unchanged.
                            CopyPasteUtil_Remote_Storage.FileStream_copy_close(obj, 2);
                            UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--15");
                        }
                    }
                }
                // Runs for every passing outcome, including the plain-copy case.
                CopyPasteUtil_Remote_Storage.progressDialog_UIPathData_UIUp(obj, handler, 5);
                UIFileOP_GeneralMethod.log_I("Constraints", "新文件完整性验证通过，此次操作完成！--35");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "File integrity Verification：此次操作，因移动文件完整性验证不通过，取消删除源文件！");
                // 4 means the source files are not to be deleted.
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
        // For zero, Text goes before "0B". Every other branch puts Text between the number and the
        // unit, e.g. 1536 with " " gives "1.50 KB".
        if (value == 0) {
            return Text + "0B";
        }
        double kiloByte = value / 1024.0;
        if (kiloByte < 1) {
            // Bytes print as the raw double, e.g. "512.0B" with an empty Text. Negative values
            // also land here, e.g. "-5.0B".
            return value + Text + "B";
        }
        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1) {
            // Going through Double.toString makes BigDecimal round the printed decimal rather than
            // the binary value, e.g. 1.005 rounds to 1.01.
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
        // Here the exact binary value of the double is used, so a .xx5 boundary can round
        // differently from the other branches. There is no larger unit: 2048 TB prints as
        // "2048.00" plus Text plus "TB".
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
