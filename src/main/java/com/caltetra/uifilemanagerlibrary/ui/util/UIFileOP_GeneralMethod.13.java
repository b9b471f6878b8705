package com.caltetra.uifilemanagerlibrary.ui.util;
import android.content.Context;
import android.os.Handler;

import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.uoutilcode.MediaInfoUtil2;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;

import dev.DevUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Static helpers for file operations: a free-space check before a cross-area paste, reading a text
 * file as CRLF lines, and logging the text of the entries in a zip file.
 */
public class UIFileOP_GeneralMethod {

    /**
     * 跨区操作时首次验证目标区剩余空间是否足够，不足则在进度弹窗中提示并返回false
     */
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CopyProgressDialog progressDialog
            , boolean isXXXX_PasteRunning_Operation_2, String message, final String dialog_Note_Error_Title_XXX, Handler msg_handlerDialogBackListUpCV, String targetPath
            , final int CallerType_CV) {
        ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--1.2,"
                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = ", CallerType_CV, "Constraints");
        // In mode 2 the shared dialog's cancel is switched off first. Within this method it is
        // switched on again only on the insufficient-space path.
        if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 2) {
            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(false);
        }
        // Modes 4, 5 and 6 only log here and go on to the space check.
        if (
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4
                        || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 5
                        || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 6

        ) {
            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.1,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV
                    , " | ")
                    , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
        } else {
            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.2,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV
                    , " | ")
                    , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
            // Mode 3 returns true before any measurement and leaves both cached flags as they
            // were.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3) {
                ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.2.1,"
                                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                        , CallerType_CV
                        , " | ")
                        , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
                return true;
            }
            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.2.2,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV
                    , " | ")
                    , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
        }
        // The path goes through Path_Fix_specification(..., 1) before the split below, so the
        // segment count comes from its result.
        targetPath = Path_Fix_specification(targetPath, 1);
        log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3C,"
                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
        // Skipped while a progress update or a pool paste is running, so the number text is left
        // to those.
        if (
                !CommonVariables.progressDialog_progress_Updating_CV &&
                        !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV
        ) {
            CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(progressDialog, CommonVariables.progressDialog_isNull_setFileVolumeText_G_CV, msg_handlerDialogBackListUpCV, false);
        }
        ComposeHelper.appendBoolAndLog(ComposeHelper.newBuilder("跨区操作文件，目标区剩余空间不足--1.4,"
                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV=")
                , CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV, "Constraints");
        // Once this flag is true, every later call takes the else branch and returns true without
        // measuring. It is set at the end of a passed check and cleared when a check fails.
        if (!CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV) {
            // The regex matches a literal slash. "/storage/emulated/0" gives ["", "storage",
            // "emulated", "0"], length 4. "/storage" gives length 2 and is rejected.
            String[] targetPathArr = targetPath.split("\\/");
            // Fewer than three segments means the target is not under a storage root. The dialog
            // gets a note and the method returns false with the flags unchanged.
            if (targetPathArr.length < 3) {
                UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
                String msg_related = UIFileOP_GeneralMethod.get_Rid_String(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text);
                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, msg_related, CommonVariables.handlerDialogBackListUpCV, false, 7);
                return false;
            } else {
                ComposeHelper.logConcatBool("跨区操作文件，目标区剩余空间不足--1.5，is_go_getSourceFilePath_FileIntegrityVerification=", true, "Constraints");
                //目标区至少需要待复制大小再多出3MB
                long requiredSize = CommonVariables.dirSize_CV + 3 * 1024 * 1024;
                // Area type 0 is internal, 1 and 2 are external, and 3 is USB. Any other value
                // leaves memory at 0, which always counts as insufficient.
                int targetFileArr_WhereFileStorageArea_TypeInt = this_File_StorageArea_CV(targetPath, false, 5);
                boolean is_Available_NoOK = false;
                Context context = DevUtils.getContext();
                UoMemoryMod uoMemoryMod = new UoMemoryMod(context);

                long memory = 0;
                ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--1.6，targetFileArr_WhereStorageArea_TypeInt=", targetFileArr_WhereFileStorageArea_TypeInt, "Constraints");
                switch (targetFileArr_WhereFileStorageArea_TypeInt) {
                    case 0: {
                        //targetFileArr是0，证明是内置存储器下创建

                        memory = UoMemoryMod.getAvailableInternalMemorySize(context);
                    }
                    break;
                    case 1: {
                        memory = uoMemoryMod.getAvailableExternalMemorySize(context);
                    }
                    break;
                    case 2: {
                        memory = uoMemoryMod.getAvailableExternalMemorySize(context);
                    }
                    break;
                    case 3://otg外置!
                    {
                        memory = MediaInfoUtil2.getUSBStorageAvailaleSize(CommonVariables.ExternalStorageDirectory_USB_CV, 5);
                    }
                    break;
                    default: {

                    }
                }
                // Equality fails too: free space exactly equal to requiredSize is treated as too
                // little.
                if (memory <= requiredSize) {
                    is_Available_NoOK = true;
                }
                log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.7，is_Available_NoOK=" + is_Available_NoOK);
                log_I("Constraints", "run: uoMemoryMod.getExternalStoragePathUoM(this)--2");
                if (is_Available_NoOK) {
                    ComposeHelper.logTwoMessages("Constraints", "run: 目标存储器剩余空间不足，无法复制！", "跨区操作文件，目标区剩余空间不足--AAA--1.1,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                            , CallerType_CV, "Constraints");
                    String msg_Info_XXX;
                    // Both branches load the same string; the flag only changes which line is
                    // logged.
                    if (isXXXX_PasteRunning_Operation_2) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.2,"
                                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                + CallerType_CV);
                        msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.3,"
                                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                + CallerType_CV);
                        msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    }

                    // Caller types 1 to 6 update the dialog. Any other caller type skips the
                    // dialog but still sets the flags and returns false.
                    switch (CallerType_CV) {
                        case 1: {
                            ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--AAA--1.4,"
                                    + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                    , CallerType_CV, "Constraints");
                            switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                case 4:
                                case 5:
                                case 6: {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.5,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                            + CallerType_CV);
                                    msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                                }
                                break;
                            }
                            // After a failed check the shared dialog offers cancel but not hide.
                            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                            CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);

                            CopyPasteUtil.progressDialog_setNameText_UIUp(progressDialog, msg_Info_XXX, msg_handlerDialogBackListUpCV, false);
                            // The title set here stays as the message only when the dialog is not
                            // showing. Otherwise it is replaced by the size detail just below.
                            CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, dialog_Note_Error_Title_XXX, msg_handlerDialogBackListUpCV, false);
                            // Exceptions from the dialog update are caught here, so the flags are
                            // still set and false is still returned.
                            try {
                                if (null != CommonVariables.progressDialog_CV && CommonVariables.progressDialog_CV.get_isShow()) {
                                    // The message shows requiredSize, which includes the 3 MB
                                    // margin, and then the measured free space on a second line.
                                    CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text,
                                            UIFileOP_GeneralMethod.getFormatSize(requiredSize)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, UIFileOP_GeneralMethod.getFormatSize(memory)), msg_handlerDialogBackListUpCV, false);
                                    // The number line shows dirSize_CV without the margin. With
                                    // the example above it reads 10 MiB while the message asks for
                                    // 13 MiB.
                                    CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Paste_requires_at_progressDialog_setmProgressNumber_UIUp_Null_text) + UIFileOP_GeneralMethod.getFormatSize(CommonVariables.dirSize_CV), msg_handlerDialogBackListUpCV, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:

                        {
                            ComposeHelper.logTwoMessages("Constraints", "run: 粘贴过程中验证剩余空间大小？，复制文件不用再验证！？",
                                    "跨区操作文件，目标区剩余空间不足--AAA--1.6,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                    , CallerType_CV, "Constraints");

                            // Modes 4 to 6 load the same message again; all other modes only log.
                            switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                case 4:
                                case 5:
                                case 6: {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.7,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                            + CallerType_CV);
                                    msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                                }
                                break;
                                default: {
                                    ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--AAA--1.8,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                            , CallerType_CV, "Constraints");
                                    switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                        case 1:
                                        case 2:
                                        case 3: {
                                            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--1.8.1,"
                                                    + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                                    , CallerType_CV, " | "), CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
                                        }
                                        break;
                                        default: {
                                            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--1.8.2,"
                                                    + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                                    , CallerType_CV, " | "), CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
                                        }
                                    }
                                }
                            }
                            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                            CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);

                            CopyPasteUtil.progressDialog_setNameText_UIUp(progressDialog, msg_Info_XXX, msg_handlerDialogBackListUpCV, false);
                            CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, dialog_Note_Error_Title_XXX, msg_handlerDialogBackListUpCV, false);
                            try {
                                if (null != CommonVariables.progressDialog_CV && CommonVariables.progressDialog_CV.get_isShow()) {
                                    CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text,
                                            UIFileOP_GeneralMethod.getFormatSize(requiredSize)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, UIFileOP_GeneralMethod.getFormatSize(memory)), msg_handlerDialogBackListUpCV, false);
                                    CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Paste_requires_at_progressDialog_setmProgressNumber_UIUp_Null_text) + UIFileOP_GeneralMethod.getFormatSize(CommonVariables.dirSize_CV), msg_handlerDialogBackListUpCV, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--AAA--1.9,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                            , CallerType_CV, "Constraints");
                    // Marking the area as insufficient and clearing the passed flag makes the next
                    // call measure again instead of taking the cached pass.
                    CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV = true;
                    CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = false;
                    return false;
                }
            }
        } else {
            // Cached pass from an earlier call in this operation; the flags are left as they are.
            ComposeHelper.logTwoMessages("Constraints", "run: 首次验证剩余空间大小已通过，后续复制文件不用再验证！",
                    "跨区操作文件，目标区剩余空间不足--AAA--1.11,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV, "Constraints");
            return true;
        }
        // Reached only when free space is larger than requiredSize.
        ComposeHelper.logTwoMessages("Constraints", "run: 剩余空间足够，或者，原生移动方法开启，此操作为移动，略过‘首次验证剩余空间大小’",
                "跨区操作文件，目标区剩余空间不足--AAA--1.10,"
                        + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                , CallerType_CV, "Constraints");
        // Caches the pass so later calls return at once through the else branch above.
        CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = true;
        return true;
    }

    /**
     * 读取整个文件内容，按 CRLF 拆分为行
     */
    public static String[] readToString(String path) {
        // A missing file has length 0. The open then throws, the exception is caught, and the
        // result is [""].
        File file = new File(path);
        Long filelength = file.length();
        byte[] filecontent = new byte[filelength.intValue()];
        try {
            FileInputStream in = new FileInputStream(file);
            in.read(filecontent);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Bytes are decoded with the platform default charset. Only CRLF separates lines, so a
        // file using bare LF comes back as one element. Trailing empty strings are dropped by
        // split.
        return new String(filecontent).split("\r\n");
    }

    /**
     * Walks the entries with ZipInputStream but reads each entry's data through ZipFile, then logs
     * it line by line.
     */
    public static void readZipFile3(String file) throws IOException {
        log_I("Constraints", "readZipFile3--1" + file);
        ZipFile zf = new ZipFile(file);
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        ZipInputStream zin = new ZipInputStream(in);
        ZipEntry ze;
        while ((ze = zin.getNextEntry()) != null) {
            // getSize() is -1 when the size is not known from the stream. Such entries are
            // skipped, as are empty entries and directories.
            if (ze.getSize() > 0) {
                // Entry text is decoded with the platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(zf.getInputStream(ze)));
                String line;
                log_I("Constraints", "readZipFile3--2");
                while ((line = br.readLine()) != null) {
                    ComposeHelper.logConcatStrings("readZipFile3--3", line, "Constraints");
                }
                br.close();
            }
        }
        zin.closeEntry();
    }

}
