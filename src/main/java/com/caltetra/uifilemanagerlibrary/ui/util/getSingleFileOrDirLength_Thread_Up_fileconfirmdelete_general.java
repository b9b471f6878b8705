/*
 * Measures the byte size of one file or directory tree while pushing running progress to a
 * confirm-delete dialog. The public entry point counts the root, then either reads one file's
 * length or walks the tree recursively. Each file adds its length both to the returned total and
 * to the shared running size in CommonVariables, and each file or directory bumps the shared
 * counters that go to the dialog update helpers. These counters are only incremented here and
 * never reset, so a caller must zero them before each measurement.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;

public class getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general {

    /**
     * 获取文件夹大小，在更新UI的同时，打印到消息提示框
     *
     * @param dir 输入文件夹路径
     */
    private static long getDirLength_Thread_Up(AlertDialog confirmDeleteDialog, File dir) {
        UIFileOP_GeneralMethod.log_I("Constraints", "selectFileList_SizeStr_Thread_Up--5");
        // Returns -1 for a non-directory, but the callers here only reach this method after
        // isDirectory was true.
        if (!FileUtils.isDir(dir)) {
            // 不是文件夹，直接返回
            return -1;
        }
        long length = 0;
        File[] files = dir.listFiles();
        // A null listing, from an unreadable directory, is treated like an empty one and
        // contributes 0 bytes.
        int filesSize = files == null ? 0 : files.length;
        if(filesSize > 0) {
            for (int i = 0; i < files.length; i++) {
                // The close flag is checked before each entry, so closing the dialog ends this
                // level with the bytes counted so far; each enclosing level then checks again on
                // its next entry and returns too.
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) {
                    return length;
                }
                if (files[i].isDirectory()) {
                    CommonVariables.SelectFileInfo_ContainStr_dNum_CV++;
                    UIFileOP_GeneralMethod.selectFileList_ContainStr_DelFile_merge_Up(confirmDeleteDialog, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 5);
                    length += getDirLength_Thread_Up(confirmDeleteDialog, files[i]);
                } else {
                    // The file counter is pre-incremented inside the call, so the dialog already
                    // sees the new count; the third file found sends fNum 3.
                    UIFileOP_GeneralMethod.selectFileList_ContainStr_DelFile_merge_Up(confirmDeleteDialog, ++CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 6);
                    length += files[i].length();
                    // The shared size grows per file while the local length is summed bottom-up:
                    // for a root holding a 10-byte file and a subfolder with a 5-byte file, both
                    // end at 15, and dNum rises by 2, counting the root.
                    CommonVariables.SelectFileInfo_FileOrDirSize_long_CV += files[i].length();
                    UIFileOP_GeneralMethod.selectFileList_SizeStr_DelFile_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 4);
                }
            }
            return length;
        } else {
            return length;
        }
    }

    /** * 获取文件大小   */
    private static long getFileLength_Thread_Up(File file) {
        // Returns -1 without touching the running size when FileUtils does not report a file.
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        long size = file.length();
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV += size;
        UIFileOP_GeneralMethod.selectFileList_SizeStr_DelFile_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 3);
        return size;
    }

    public static long getSingleFileOrDirLength_Thread_Up(AlertDialog confirmDeleteDialog, File dir_File) {
        UIFileOP_GeneralMethod.log_I("Constraints", "selectFileList_SizeStr_Thread_Up--2");
        // A null input counts nothing and reports 0.
        if (dir_File == null) {
            return 0;
        } else if(dir_File.isDirectory()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "selectFileList_SizeStr_Thread_Up--3");
            // The root directory is counted here, before the walk, so the dialog's directory total
            // includes it.
            CommonVariables.SelectFileInfo_ContainStr_dNum_CV++;
            UIFileOP_GeneralMethod.selectFileList_ContainStr_DelFile_merge_Up(confirmDeleteDialog, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 3);
            return getDirLength_Thread_Up(confirmDeleteDialog, dir_File);
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "selectFileList_SizeStr_Thread_Up--4");
            // The file count rises before getFileLength checks the path, so a path that is neither
            // a directory nor a file is still counted and returns -1.
            UIFileOP_GeneralMethod.selectFileList_ContainStr_DelFile_merge_Up(confirmDeleteDialog, ++CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 4);
            return getFileLength_Thread_Up(dir_File);
        }
    }

}
