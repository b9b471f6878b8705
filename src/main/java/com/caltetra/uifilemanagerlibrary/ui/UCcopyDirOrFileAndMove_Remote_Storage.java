/*
 * Copies or moves one file or directory to a destination path; the shared status bean says which
 * storage holds the source and which holds the target, where a comment marks 1 as local storage
 * and 2 as remote. The entry method builds a target path and checks it against that storage and
 * against the bean's list of targets already claimed in this paste, recording a free one. The
 * bean's real-run operation type then decides whether a taken name still counts and whether a
 * target directory must be created; a taken target leads to a recursive call with a generated
 * name. A free target is mapped onto the bean's sub-file list by the helper method, then passed to
 * the directory or file copy utility. A cancel flag in the bean stops every call, recursive ones
 * included, before any work.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog_Remote_Storage;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;

import org.apache.commons.io.FilenameUtils;

/**
 * Holds only static methods, so each call carries all of its state in its parameters and in the
 * shared status bean.
 */
public class UCcopyDirOrFileAndMove_Remote_Storage {
    private static FileUtilsTest UCFileUtils = new FileUtilsTest();

    /**
     * *进行某个文件或文件夹及其内容的复制或移动操作。
     *
     * @param srcPathDir                            被复制或移动的目录或文件的路径。
     * @param srcPathDirName                        被复制或移动的文件或目录名字。
     * @param destPathDir                           存放被复制或移动的目录或文件的路径
     * @param srcPathDirNameDuplicateNewName        要复制或移动到DesPathDir中的文件或文件名的新名称
     * @param opFlag                                操作标志，原样传入递归调用
     * @param isDelete                              是否删除源文件或文件夹
     * @param onReplaceListener                     存在同名文件时，是否覆盖或跳过
     * @param context
     * @param activity
     * @param handler
     * @param Dialog_To_Progress_CopyProgressDialog Dialog_To_Progress_CopyProgressDialog进度条组件
     * @param isDir_SourceFile                      源文件是否为目录
     * @param keepSourceFlag
     * @param CallerType                            调用者类型，仅用于日志
     */
    public static void UCcopyDirOrFileAndMove(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, final String srcPathDir, String srcPathDirName, String destPathDir, String srcPathDirNameDuplicateNewName, int opFlag, boolean isDelete, FileUtils.OnReplaceListener onReplaceListener, Context context, Activity activity, Handler handler, CopyProgressDialog_Remote_Storage Dialog_To_Progress_CopyProgressDialog, boolean isDir_SourceFile, boolean keepSourceFlag, int CallerType) {
        // The entry values are logged before the cancel check, so even a call that returns at once
        // still leaves a trace of its paths and caller type.
        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--AA1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--AA2，srcPathDir=" + srcPathDir);
        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--AA3，destPathDir=" + destPathDir);
        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--AA4，srcPathDirNameDuplicateNewName=" + srcPathDirNameDuplicateNewName);
        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--AA5，isDir_SourceFile=" + isDir_SourceFile);

        UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil" + "--1.1");//9
        UIFileOP_GeneralMethod.log_I("Constraints", "是删除" + ",AAA," + "--9");//9

        //如果用户点击了取消按钮，继续复制没有意义，此处如果为取消复制状态，则当前的复制操作递归不再执行
        if (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            // Each recursive call gets the same bean and checks this flag again on entry, so a
            // cancel also ends any pending rename-and-retry chain.
            return;
        }

        //get_isPaste_FileOperationType_CV_Temp_To_RealRun，此时为实际操作执行类型
        int Remote_Storage_File_Type_Source_Button_Position = FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Remote_Storage_File_Type_Source_Button_Position();
        int Remote_Storage_File_Type_Target_Button_Position = FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Remote_Storage_File_Type_Target_Button_Position();
        int FileOperationType = FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();

        // Any exception thrown inside, from lookups, directory creation or copying, is printed and
        // logged, and the method then returns normally, so callers are never told of the failure.
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--50，destPathDir=" + destPathDir);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--51");

            String destPathDir_NewTemp;
            // Both branches build the same path, so with destPathDir "A/B" and new name "x.txt"
            // the target is "A/B/x.txt" for a file or a directory alike; only case 4 of the switch
            // may replace it later.
            if (isDir_SourceFile) {
                //将destPathDir作为要创建的文件夹
                destPathDir_NewTemp = destPathDir + "/" + srcPathDirNameDuplicateNewName;
            } else {
                destPathDir_NewTemp = destPathDir + "/" + srcPathDirNameDuplicateNewName;
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--60，isDir_SourceFile=" + isDir_SourceFile);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--61，destPathDir=" + destPathDir);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--62，destPathDir_NewTemp=" + destPathDir_NewTemp);

            //判断目标路径是否已经存在相同名称的文件或文件夹
            boolean isExistsDir_destPathDir_FileOrDir = Remote_Storage_General_Method.Get_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, Remote_Storage_File_Type_Target_Button_Position, destPathDir_NewTemp, 2);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--9A1，destPathDir_NewTemp=" + destPathDir_NewTemp);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--9A2，newdestPathDir_File_IsExists=" + isExistsDir_destPathDir_FileOrDir);

            //粘贴多个文件或文件夹时，本次已经使用过的目标路径也视为已存在，需再次重命名
            if (!isExistsDir_destPathDir_FileOrDir) {
                // Targets recorded by earlier calls that share this bean are treated as taken too.
                // Two items pasted under the same name in one operation therefore can't both land
                // on "A/B/x.txt", even before either copy exists on storage.
                for (String strTemp : FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV()) {
                    // The match is an exact string comparison, so "A/B/x.txt" and "A/B/x.txt/"
                    // count as different targets.
                    if (strTemp.equals(destPathDir_NewTemp)) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--9A3，destPathDir_NewTemp=" + destPathDir_NewTemp);
                        isExistsDir_destPathDir_FileOrDir = true;
                        break;
                    }
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--9AB1，destPathDir_NewTemp=" + destPathDir_NewTemp);
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--9AB2，newdestPathDir_File_IsExists=" + isExistsDir_destPathDir_FileOrDir);
            // A free target is recorded before the switch below, so it stays recorded even when
            // the operation type later skips the copy.
            if (!isExistsDir_destPathDir_FileOrDir) {
                // The path is recorded before case 4 may rewrite it, so the list keeps the
                // ordinary target path rather than the recycle-bin path chosen below.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Add_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV(destPathDir_NewTemp);
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--100");

            //0=需要创建目标文件夹，1=无需创建目标文件夹
            int isNoReplace = 0;
            switch (FileOperationType) {
                // Type 0 and the default case keep the lookup result, so the rename-and-recurse
                // branch runs only when the target is taken.
                case 0: {
                    isNoReplace = 0;
                    break;
                }
                // Types 1 and 2 act like type 0 here and differ only in what they log.
                case 1: {
                    //复制操作
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--300");
                    isNoReplace = 0;
                    break;
                }
                case 2: {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--300");
                    isNoReplace = 0;
                    break;
                }
                // Types 3, 5, 7 and 8 all clear the taken flag and set isNoReplace to 1. The copy
                // then goes to the current target even when its name is taken, and a directory
                // target is not created first.
                case 3: {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--400");
                    isExistsDir_destPathDir_FileOrDir = false;
                    isNoReplace = 1;
                    break;
                }
                case 4: {
                    //移动到回收站操作
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--600");

                    // A plain file sent to the recycle bin is treated like type 3: it keeps its
                    // ordinary target path, skips renaming and needs no directory to be created.
                    if (isDir_SourceFile == false) {
                        isExistsDir_destPathDir_FileOrDir = false;
                        isNoReplace = 1;
                    } else {
                        //目标路径改为回收站目录下新生成的文件夹
                        UIFileOP_GeneralMethod.log_I("Constraints", "newdestPathDir--1.4=" + destPathDir_NewTemp);
                        // The same timestamp string is used twice, in the new recycle folder name
                        // and in the call made just after, so the two stay paired.
                        String CV_UIFileOP_DateTime_Str = UIFileOP_GeneralMethod.getUnixDateStr();
                        String recycleStationFileName_ParentPath_TG_Dirs = FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Recycle_station_Path_CV() + "/" + FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_StorageDirectory_Recycle_Station_DirsDirName_CV();
                        // The folder name is the recycle name, "_", the timestamp, then "_0"; a
                        // recycle name "RS" with timestamp T gives "RS_T_0".
                        String recycleStationFileName_NewTemp = FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_StorageDirectory_Recycle_Station_Name_CV() + "_" + CV_UIFileOP_DateTime_Str + "_" + 0;
                        // This replaces the target, so the directory is copied into "<recycle
                        // path>/<dirs name>/RS_T_0" rather than under destPathDir, and clearing
                        // the flag below keeps the rename branch from running for it.
                        destPathDir_NewTemp = recycleStationFileName_ParentPath_TG_Dirs + "/" + recycleStationFileName_NewTemp;
                        UIFileOP_GeneralMethod.log_I("Constraints", "newdestPathDir--1.6=" + destPathDir_NewTemp);

                        // Called with the source path and the same timestamp before any copying
                        // starts, whatever the copy later does.
                        Remote_Storage_General_Method.create_write_RS_Direction_File_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, context, srcPathDir, CV_UIFileOP_DateTime_Str, false);
                        isExistsDir_destPathDir_FileOrDir = false;
                        // Zero makes the directory branch create the new recycle folder before
                        // copying into it.
                        isNoReplace = 0;

                    }
                    break;
                }
                case 5: {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--400");
                    isExistsDir_destPathDir_FileOrDir = false;
                    isNoReplace = 1;
                    break;
                }
                case 6: {
                    //是从回收站还原
                    if (FileOperationType == 6) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--500");
                        UIFileOP_GeneralMethod.log_I("Constraints", "--15" + ", destPathDir=" + destPathDir);

                        //恢复的为文件夹时，逐级创建destPathDir的各级目录（跳过前三级）
                        if (isDir_SourceFile) {
                            // Each segment is appended after a "/", and only paths after the third
                            // segment are created (flag 32). For "a/b/c/d/e" the paths are "/a",
                            // "/a/b", "/a/b/c" (skipped), then "/a/b/c/d" and "/a/b/c/d/e"
                            // (created).
                            String[] destPathDir_Arr = destPathDir.split("/");
                            String destPathDir_Arr_Path = "";

                            int index_DestPathDir_Arr_Temp = 0;
                            for (String str : destPathDir_Arr) {
                                destPathDir_Arr_Path = destPathDir_Arr_Path + "/" + str;
                                UIFileOP_GeneralMethod.log_I("Constraints", "--16" + ", destPathDir_Arr_Path=" + destPathDir_Arr_Path);

                                // For an absolute destPathDir the empty segment before the leading
                                // "/" counts as the first of the three skipped ones.
                                if (index_DestPathDir_Arr_Temp > 2) {
                                    FileUtilsTest.UCcreateOrExistsDir_SAF(context, destPathDir_Arr_Path, 32);
                                }
                                index_DestPathDir_Arr_Temp++;
                            }
                        }

                        // Only a restored directory clears the taken flag. A restored file keeps
                        // the lookup result, so a file whose name is taken is renamed and retried
                        // like any other.
                        if (isDir_SourceFile) {
                            isExistsDir_destPathDir_FileOrDir = false;
                        }
                        isNoReplace = 0;

                    }
                    break;
                }
                case 7: {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--400");
                    isExistsDir_destPathDir_FileOrDir = false;
                    isNoReplace = 1;
                    break;
                }
                case 8: {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--400");
                    isExistsDir_destPathDir_FileOrDir = false;
                    isNoReplace = 1;
                    break;
                }
                default: {
                    isNoReplace = 0;
                    break;
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--700");

            UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil" + "--1.5");

            //true表示目标已存在，需重新获取不重复的名称后递归
            boolean isExistsDir = isExistsDir_destPathDir_FileOrDir;

            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--800，isExistsDir=" + isExistsDir);

            // In the types that keep the lookup result, each recursive call runs every check again
            // with the new name. Names are therefore generated until one is free both on storage
            // and in the bean's list, or until cancel.
            if (isExistsDir) {
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--900");
                // For a directory the rename helper gets the taken full path with false and 2, and
                // the name it returns is passed on as the new name; the recursion passes true for
                // the directory flag and caller type 3.
                if (isDir_SourceFile) {
                    //destPathDir，作为文件夹，destPathDir_NewTemp，作为子文件夹，重新获取不重名的名称
                    UCcopyDirOrFileAndMove(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, srcPathDir, srcPathDirName, destPathDir, Remote_Storage_General_Method.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, destPathDir_NewTemp, false, 2), opFlag, isDelete, onReplaceListener, context, activity, handler, Dialog_To_Progress_CopyProgressDialog, true, keepSourceFlag, 3);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--950" + "AA-1" + "，destPathDir_NewTemp=" + destPathDir_NewTemp);
                    // For a file the rename helper gets the taken full path with true and 1. The
                    // returned name then replaces srcPathDirNameDuplicateNewName, so the next call
                    // builds destPathDir plus that name.
                    String srcPathDirNameDuplicateNewNameReName = Remote_Storage_General_Method.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, destPathDir_NewTemp, true, 1);
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--950" + "AA-2" + "，srcPathDirNameDuplicateNewName=" + srcPathDirNameDuplicateNewNameReName);
                    // destPathDir stays unchanged across the recursion; only the name changes, and
                    // caller type 4 marks this path in the log.
                    UCcopyDirOrFileAndMove(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, srcPathDir, srcPathDirName, destPathDir, srcPathDirNameDuplicateNewNameReName, opFlag, isDelete, onReplaceListener, context, activity, handler, Dialog_To_Progress_CopyProgressDialog, false, keepSourceFlag, 4);
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--1000");
                //为subFileList的所有DestFile赋值，对应替换srcPathDir为destPathDir_NewTemp
                int subFileList_set_Size = FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().size();
                if (FileOperationType == 6) {
                    // On a restore the chosen name is stored as the new target name. If the old or
                    // new name is empty this only logs a message, and the copy still goes ahead.
                    FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Set_FileOP_desPathDirName_To_RealRun_New_CV(srcPathDirNameDuplicateNewName);
                    if (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_FileOP_desPathDirName_To_RealRun_Old_CV().equals("")
                            || FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_FileOP_desPathDirName_To_RealRun_New_CV().equals("")) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "是从回收站还原时，原目标文件路径或新目标文件路径为空！");
                    }
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--1050");

                UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil" + "--1.8");

                if (isDir_SourceFile) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--1060");

                    //isNoReplace不为0时无需创建目标文件夹
                    boolean isExistsOrcreateDir = true;
                    // When isNoReplace is 0 the target directory is created with flag 33. If that
                    // returns false nothing is mapped or copied, and only the log records it.
                    if (isNoReplace == 0) {
                        isExistsOrcreateDir = FileUtilsTest.UCcreateOrExistsDir_SAF_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, context, destPathDir_NewTemp, 33);

                        UIFileOP_GeneralMethod.log_I("Constraints", "调用UCFileUtils.UCcreateOrExistsDir_SAF" + "--3" + "，isExistsOrcreateDir=" + isExistsOrcreateDir + " | destPathDir_NewTemp=" + destPathDir_NewTemp);
                    }

                    // The helper is called with isDir true and caller type 1, so only entries
                    // whose parent folder equals srcPathDir get their targets set.
                    if (isExistsOrcreateDir) {
                        //为当前待粘贴的所有子文件或子文件夹进行destFile赋值实际地址
                        subFileList_setTargetFilePath_By_getSourceFilePath(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, srcPathDir, destPathDir_NewTemp, true, subFileList_set_Size, 1);

                        // Commons IO returns the directory part of the target, ending in a
                        // separator. It is the fallback parent, used only when the source parent
                        // lookup below gives null and the positions aren't both 1.
                        String destPath_ParentPath_Get = FilenameUtils.getPath(destPathDir_NewTemp);

                        //获取回收站文件名称
                        String srcPathDirNameStorageRecycleName = "";
                        // Only types 5 and 6 look up a recycle-bin name; every other type passes
                        // an empty string to the copy.
                        if (FileOperationType == 5 || FileOperationType == 6) {
                            srcPathDirNameStorageRecycleName = GetAndSet_RS_Remote_Storage.get_Recycle_station_Path_File_Name(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, context, srcPathDir);
                        }

                        UIFileOP_GeneralMethod.log_I("Constraints", "newdestPathDir--1.7=" + destPathDir_NewTemp);
                        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--A.1.1，srcPathDir|destPathDir_NewTemp=" + srcPathDir + "|" + destPathDir_NewTemp);

                        // The parent lookup uses the source position and mode 1 for a directory;
                        // the file branch below passes 2.
                        String parentPath = Remote_Storage_General_Method.GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, Remote_Storage_File_Type_Source_Button_Position, srcPathDir, 1);
                        // If the lookup gives null and both positions are 1, the null replaces the
                        // fallback and the method returns without copying. In other null cases the
                        // fallback from getPath stays and is used.
                        if (parentPath == null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2580，rootPath=null");
                            if (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Remote_Storage_File_Type_Source_Button_Position() == 1 && FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
                                destPath_ParentPath_Get = parentPath;
                            }

                            if (destPath_ParentPath_Get == null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2585，rootPath=null");
                                return;
                            }
                        } else {
                            destPath_ParentPath_Get = parentPath;
                        }

                        // The copy gets the mapped target, the recycle-bin name and the resolved
                        // parent, along with isDelete; the false and the trailing 1 are passed as
                        // given.
                        CopyPasteUtil_Remote_Storage.copyDirectiory_CopyPasteUtil(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, srcPathDir, destPathDir_NewTemp, context, activity, handler, Dialog_To_Progress_CopyProgressDialog, false, isDelete, srcPathDirNameStorageRecycleName, destPath_ParentPath_Get, 1);//gt=1
                        if (isDelete == false) {
                            // Called only when isDelete is false, after the directory copy
                            // returns, with source, target and type 3.
                            UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context, srcPathDir, destPathDir_NewTemp, 3, "", 1);
                        }
                    }

                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2000");
                    UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil" + "--1.1");

                    // For a file only the entry whose source path equals srcPathDir exactly, and
                    // which isn't marked recursive, gets its target set.
                    subFileList_setTargetFilePath_By_getSourceFilePath(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, srcPathDir, destPathDir_NewTemp, false, subFileList_set_Size, 1);

                    // Same fallback parent as in the directory branch: the directory part of the
                    // target path.
                    String destPath_ParentPath_Get = FilenameUtils.getPath(destPathDir_NewTemp);

                    UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--A.2.1，srcPathDir|destPathDir_NewTemp=" + srcPathDir + "|" + destPathDir_NewTemp);
                    //独立复制文件时，如果粘贴路径和复制路径为同一路径时，将其生成一个新的文件名进行粘贴操作
                    if (FileOperationType == 1 && FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作" + "--2" + "，destPathDir_NewTemp=" + destPathDir_NewTemp);
                        //返回新的文件名
                        String srcPathDirNameDuplicateNewNameReName = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(destPathDir_NewTemp, true, 4);
                        // getFullPathNoEndSeparator of "A/B/x.txt" is "A/B", so the generated name
                        // replaces only the last segment, giving "A/B/" plus that name.
                        destPathDir_NewTemp = FilenameUtils.getFullPathNoEndSeparator(destPathDir_NewTemp) + "/" + srcPathDirNameDuplicateNewNameReName;
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil" + "--1.5");

                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2500，srcPathDir=" + srcPathDir);
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2510，destPathDir_NewTemp=" + destPathDir_NewTemp);

                    //获取源文件对象的父路径，为最后的copyFile_CopyPasteUtil准备
                    int src_Remote_Storage_File_Type = Remote_Storage_File_Type_Source_Button_Position;//源文件，1=本地Storage，2=远程存储
                    // Mode 2 asks for the parent of a file; a null result follows the same rule as
                    // in the directory branch.
                    String parentPath = Remote_Storage_General_Method.GetParent_XFile_Object_IsExists_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, src_Remote_Storage_File_Type, srcPathDir, 2);
                    if (parentPath == null) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2610，rootPath=null");
                        if (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Remote_Storage_File_Type_Source_Button_Position() == 1 && FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
                            destPath_ParentPath_Get = parentPath;
                        }

                        if (destPath_ParentPath_Get == null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2615，rootPath=null");
                            return;
                        }
                    } else {
                        destPath_ParentPath_Get = parentPath;
                    }

                    // An empty parent also stops the file copy, with nothing copied and no error
                    // beyond the log.
                    if (destPath_ParentPath_Get.equals("")) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2620，rootPath=");
                        return;
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2650，srcPathDir=" + srcPathDir);
                    UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--2651，destPathDir_NewTemp=" + destPathDir_NewTemp);

                    // Gets the possibly renamed target and the resolved parent, with isDelete
                    // passed through; the false and the trailing 1 are passed as given.
                    CopyPasteUtil_Remote_Storage.copyFile_CopyPasteUtil(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, srcPathDir, destPathDir_NewTemp, context, activity, handler, Dialog_To_Progress_CopyProgressDialog, false, isDelete, destPath_ParentPath_Get, 1);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--3000");
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--3100");

        } catch (Exception e) {
            // The stack trace goes to standard error and the outcome is logged once more, so a
            // failure looks like a normal return to the caller.
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--3200");
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDirOrFileAndMove_Remote_Storage--UCcopyDirOrFileAndMove" + "--3300");
    }

    //为subFileList的所有DestFile赋值
    public static void subFileList_setTargetFilePath_By_getSourceFilePath(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init, String srcPathDir, String destPathDir_NewTemp, boolean isDir, int subFileList_set_Size, int Callertype) {
        int k;
        if (isDir) {
            // With caller type 1 both inner branches apply the same test, so recursive and
            // non-recursive entries alike match only when their parent folder equals srcPathDir,
            // meaning direct children only.
            if (Callertype == 1) {
                for (k = 0; k < subFileList_set_Size; k++) {
                    CheckCompleteness_SourceFileAndTargetFileList subFileListTemp = (CheckCompleteness_SourceFileAndTargetFileList) FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().get(k);
                    if (subFileListTemp.getisRecursiveCall()) {
                        if (subFileListTemp.getSourceParentFolder().equals(srcPathDir)) {
                            // String.replace replaces every occurrence: with srcPathDir "A/L",
                            // target "B/M" and source path "A/L/f", the target becomes "B/M/f".
                            subFileListTemp.setTargetFilePath(subFileListTemp.getSourceFilePath().replace(srcPathDir, destPathDir_NewTemp));
                            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().set(k, subFileListTemp);
                        }
                    } else {
                        if (!subFileListTemp.getisRecursiveCall()) {
                            if (subFileListTemp.getSourceParentFolder().equals(srcPathDir)) {
                                subFileListTemp.setTargetFilePath(subFileListTemp.getSourceFilePath().replace(srcPathDir, destPathDir_NewTemp));
                                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().set(k, subFileListTemp);
                            }
                        }
                    }
                }
            } else {
                // Caller type 2 also reaches deeper entries, not just direct children, by matching
                // on the parent folder path.
                if (Callertype == 2) {
                    for (k = 0; k < subFileList_set_Size; k++) {
                        CheckCompleteness_SourceFileAndTargetFileList subFileListTemp = (CheckCompleteness_SourceFileAndTargetFileList) FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().get(k);
                        //父文件夹等于srcPathDir
                        if (subFileListTemp.getSourceParentFolder().equals(srcPathDir)) {
                            // A direct child maps as with caller type 1; "A/L/f" under srcPathDir
                            // "A/L" becomes "B/M/f" for target "B/M".
                            subFileListTemp.setTargetFilePath(subFileListTemp.getSourceFilePath().replace(srcPathDir, destPathDir_NewTemp));
                            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().set(k, subFileListTemp);
                        } else {
                            //父文件夹位于srcPathDir之下，例如srcPathDir为L，getSourceParentFolder()为L/L
                            if (subFileListTemp.getSourceParentFolder().contains(srcPathDir + "/")) {
                                // Tracing the example: srcPathDir "A/L", parent "A/L/L", source
                                // "A/L/L/f", target "B/M"; every "A/L" is replaced, giving
                                // "B/M/L/f".
                                subFileListTemp.setTargetFilePath(subFileListTemp.getSourceFilePath().replace(srcPathDir, destPathDir_NewTemp));
                                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().set(k, subFileListTemp);
                            }
                        }
                    }
                }
            }
        } else {
            // For a file only caller type 1 does anything; entries marked as recursive are
            // skipped.
            if (Callertype == 1) {
                for (k = 0; k < subFileList_set_Size; k++) {
                    CheckCompleteness_SourceFileAndTargetFileList subFileListTemp = (CheckCompleteness_SourceFileAndTargetFileList) FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().get(k);
                    if (!subFileListTemp.getisRecursiveCall()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "subFileList_setTargetFilePath_By_getSourceFilePath--" + "50，(FMPCGS_Collection_Bean.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV()==null)=" + (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV() == null));
                        UIFileOP_GeneralMethod.log_I("Constraints", "subFileList_setTargetFilePath_By_getSourceFilePath--" + "51，(FMPCGS_Collection_Bean.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().size())=" + FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().size());
                        UIFileOP_GeneralMethod.log_I("Constraints", "subFileList_setTargetFilePath_By_getSourceFilePath--" + "52，b.getSourceFilePath()=" + subFileListTemp.getSourceFilePath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "subFileList_setTargetFilePath_By_getSourceFilePath--" + "53，srcPathDir=" + srcPathDir);
                        // Because the whole source path must equal srcPathDir, the replacement
                        // makes the target exactly destPathDir_NewTemp.
                        if (subFileListTemp.getSourceFilePath().equals(srcPathDir)) {
                            subFileListTemp.setTargetFilePath(subFileListTemp.getSourceFilePath().replace(srcPathDir, destPathDir_NewTemp));
                            FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean_Init.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().set(k, subFileListTemp);
                        }
                    }
                }
            }
        }

    }
}
