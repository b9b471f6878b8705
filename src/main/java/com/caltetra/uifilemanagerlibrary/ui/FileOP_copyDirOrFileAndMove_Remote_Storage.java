/*
 * Checks and starts one paste step, a copy, move, recycle or restore, between local files and
 * remote storage items, and hands the actual work to UCcopyDirOrFileAndMove_Remote_Storage. The
 * main method first resolves the source and the target through Remote_Storage_General_Method. When
 * Mix_Marked_Active is not 1 or 2 it takes the recycle/restore route; otherwise it takes the
 * copy/move route, which rejects a paste onto the same folder or into a subfolder and then checks
 * free space. Almost all state lives in the status bean passed in. While the bean's type lock is
 * unset, a call copies the temporary settings into the real-run fields and sets the lock, and
 * later calls reuse those values. The helper methods compare paths as plain strings and set the
 * bean's same-area flags just before each hand-off.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CombinationReturn_XFile_Object_Remote_Storage_Bean;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the source-name field, everything this class reads or writes goes through the status
 * bean passed in, so the path helpers work the same on any instance.
 */
public class FileOP_copyDirOrFileAndMove_Remote_Storage {

    /**
     * Holds the name of the last resolved source. It is set before either route runs and is read
     * by the recycle-station lookups in the restore path, so it must be assigned before those
     * lookups.
     */
    private String FileOP_srcPathDirName = "";

    /**
     * Marks the current paste as over in the bean: the operation is flagged cancelled-or-ended,
     * paste-running is cleared, and hiding the progress dialog is forbidden. The copy/move route
     * calls it on each rejection (same folder, subfolder, not enough space) right after writing
     * the reason to the dialog.
     */
    public void FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) {
        FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV(true);
        FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Set_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV(false);
        // Forbidding hide keeps the progress dialog, and the rejection text just written to it, on
        // screen for the user.
        FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean.Get_progressDialog_CV().setmProgressHide_isavailable(false);

    }


    /**
     * 实现复制文件/目录功能，或移动文件/目录功能（含回收、还原等操作）
     *
     * @param PATH_FILE_source      粘贴操作的来源文件/目录
     * @param PATH_FILE_destination 粘贴操作的目标文件/目录
     * @param isCopy                是否为复制，否则为剪切
     * @param isOperationDirOrFile  是操作文件还是目录
     * @param Mix_Marked_Active     1、2为复制/移动，其它值走回收/还原等流程
     * @param CallerType            调用方类型，仅用于日志
     * @return
     * 8：回收站指向文件读取错误，操作无法继续；
     * 5：粘贴操作被手动取消退出；
     * 4：目标路径剩余空间不足，禁止粘贴操作；
     * 2：目标路径包含在来源目录路径之内；
     * 1：目标路径和来源目录一致；
     * 0：执行成功
     */
    public int FileOP_copyDirOrFileAndMove(Context context, final Activity activity, String PATH_FILE_source, String PATH_FILE_destination, boolean isCopy, boolean isOperationDirOrFile,
                                           FileUtils.OnReplaceListener handlerDialogBackListUp,
                                           int Target_Button_Position,
                                           List<File> filelist,
                                           ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> items,
                                           boolean is_Available_inSufficient,
                                           int Mix_Marked_Active,
                                           FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                           int CallerType){
        // Starts as the caller's target. Only the restore path replaces it, either with a rebuilt
        // folder under a storage root or with a location read from the recycle-station direction
        // file.
        String PATH_FILE_destination_To_RealRun = PATH_FILE_destination;
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--AA1，CallerType="+CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--AA2，PATH_FILE_source="+PATH_FILE_source);
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--AA3，PATH_FILE_destination="+PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--5，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()="+bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--6，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()="+bean.Get_isPaste_FileOperationType_CV_Temp());
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--7，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()="+bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());

        // A cancel already recorded in the bean ends the step with 5 before any lookup or change
        // to the bean.
        if (bean.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV()) {
            return 5;
        }
        // 存储类型为1时是本地文件，否则是远程存储项
        int sourceStorageType = bean.Get_Remote_Storage_File_Type_Source_Button_Position();
        int targetStorageType = bean.Get_Remote_Storage_File_Type_Target_Button_Position();

        // Resolves the source into either a File (storage type 1) or a remote list item, so the
        // branch below must read the getter that matches the type.
        CombinationReturn_XFile_Object_Remote_Storage_Bean sourceCombination = Remote_Storage_General_Method.Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(bean,
                sourceStorageType, PATH_FILE_source, true, 6);

        String PATH_FILE_source_Str = "";
        String FileOP_srcPathDirName_source_Str = "";
        boolean isDirectory_source = false;
        // If the resolved object is missing, or the local file does not exist, the name stays
        // empty and isDirectory_source stays false. Later path building then appends an empty name
        // and treats the source as a file.
        if (sourceStorageType == 1) {
            File PATH_FILE_source_File = sourceCombination.Get_File_Object();
            if (PATH_FILE_source_File != null && PATH_FILE_source_File.exists()) {
                PATH_FILE_source_Str = PATH_FILE_source_File.getAbsolutePath();
                isDirectory_source = PATH_FILE_source_File.isDirectory();
                FileOP_srcPathDirName_source_Str = PATH_FILE_source_File.getName();
            }
        }else if (sourceStorageType != 1) {
            // For a remote source, the path, the directory flag and the name all come from the
            // list item, and a null item leaves the defaults.
            Remote_Storage_General_Adapter_Listview_Item_Bean PATH_FILE_source_File_Remote_Storage = sourceCombination.Get_Remote_Storage_File_Object();
            if (PATH_FILE_source_File_Remote_Storage != null) {
                PATH_FILE_source_Str = PATH_FILE_source_File_Remote_Storage.get_Remote_Storage_FilePath();
                isDirectory_source = PATH_FILE_source_File_Remote_Storage.get_Remote_Storage_IsDir();
                FileOP_srcPathDirName_source_Str = PATH_FILE_source_File_Remote_Storage.get_Remote_Storage_FileName();
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--400");
        // The target is resolved the same way as the source, but with false and 7 in place of true
        // and 6.
        CombinationReturn_XFile_Object_Remote_Storage_Bean destinationCombination = Remote_Storage_General_Method.Get_XFile_Object_Type_By_CombinationReturn_XFile_Object_Remote_Storage_Bean(bean,
                targetStorageType, PATH_FILE_destination, false, 7);

        String PATH_FILE_destination_Str = "";
        boolean isDirectory_destination = false;
        // Of the target values, only isDirectory_destination is read later. It decides whether the
        // source name is appended when the copy/move route records the real-run file name.
        if (targetStorageType == 1) {
            File PATH_FILE_destination_File = destinationCombination.Get_File_Object();
            if (PATH_FILE_destination_File != null && PATH_FILE_destination_File.exists()) {
                PATH_FILE_destination_Str = PATH_FILE_destination_File.getAbsolutePath();
                isDirectory_destination = PATH_FILE_destination_File.isDirectory();
            }
        }else if (targetStorageType != 1) {
            Remote_Storage_General_Adapter_Listview_Item_Bean PATH_FILE_destination_File_Remote_Storage = destinationCombination.Get_Remote_Storage_File_Object();
            if (PATH_FILE_destination_File_Remote_Storage != null) {
                PATH_FILE_destination_Str = PATH_FILE_destination_File_Remote_Storage.get_Remote_Storage_FilePath();
                isDirectory_destination = PATH_FILE_destination_File_Remote_Storage.get_Remote_Storage_IsDir();
            }
        }

        // The field is set here so that both routes, and the restore lookups in particular, see
        // the current source name.
        FileOP_srcPathDirName = FileOP_srcPathDirName_source_Str;

        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: FileOP_copyDirOrFileAndMove，文件操作测试----1");
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--30");
        // Every value other than 1 or 2 takes the recycle/restore route. That route always
        // returns, with 8 or 0, so the copy/move code after it only ever sees 1 or 2.
        if (Mix_Marked_Active != 1 && Mix_Marked_Active != 2) {
            UIFileOP_GeneralMethod.log_I("Constraints", "是删除,AAA,--1");
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2050");
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2000，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()="+bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
            // Size totals are gathered only while the type lock is unset, once per operation. The
            // list passed is the File list for a local source and the remote item list for any
            // other type, and 2 is the mode this route uses.
            if (!bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()) {
                CopyPasteUtil_Remote_Storage.initValueAndGetDirSize_List_File_Remote_Storage(bean, context, bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1 ? filelist : (bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1 ? items : null), bean.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(), 2);
                UIFileOP_GeneralMethod.log_I("Constraints", "本次操作操作真正可运行，initValueAndGetDirSize_List_File()递归计算已选择总大小--1");
            }

            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2080，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()="+bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2081，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()="+bean.Get_isPaste_FileOperationType_CV_Temp());
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2082，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()="+bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
            // The lock is still unset here on the first call, because it is set only at the end of
            // this block. The block copies the temporary settings into the real-run fields, and
            // later calls of the same operation skip it and keep those values.
            if (!bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--2.1,CommonVariables.isPaste_FileOperationType_CV_Temp=" + bean.Get_isPaste_FileOperationType_CV_Temp());
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2050");
                // The real-run copy-or-move flag takes the temporary one. A later change of the
                // temporary value does not reach further items while the lock holds.
                bean.Set_isPasteCopyOrMoveCV(bean.Get_isPasteCopyOrMoveCV_Temp());
                // True marks the real-run operation as delete-type. The copy/move route stores
                // false in the same field.
                bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(true);
                bean.Set_FileOP_delFile_is_delete_permanently_CV_By_RealRun(bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());

                bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun(bean.Get_isPaste_FileOperationType_CV_Temp()); //真正执行操作的“删除类型”
                // 类型3且非永久删除时，改为类型4
                if (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 3
                        && !bean.Get_FileOP_delFile_is_delete_permanently_CV_By_RealRun()) {
                    // Rewriting the type to 4 also turns off the cancel button just below, because
                    // 4 is one of the three types, 4, 5 and 6, that disable it.
                    bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun(4);
                }

                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1051，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1052，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()=" + bean.Get_isPaste_FileOperationType_CV_Temp());
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1053，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--2.2,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                UIFileOP_GeneralMethod.log_I("Constraints", "在进度条对话框一旦首次真正开始操作文件，如果是“回收”、“从回收站永久删除”或“还原”操作,CommonVariables.isPaste_FileOperationType_CV_Temp，B1=" + bean.Get_isPaste_FileOperationType_CV_Temp());
                // Cancel stays available for every real-run type except 4, 5 and 6. For example, a
                // temporary type 3 that is not permanent becomes 4 and gets a dialog without a
                // usable cancel.
                if ((bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 4) && (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 5) && (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 6)) {
                    bean.Get_progressDialog_CV().setmProgressCancel_isavailable(true);
                } else {
                    bean.Get_progressDialog_CV().setmProgressCancel_isavailable(false);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "本次操作操作真正可运行，isPasteCopyOrMoveOrDelCV_Temp 赋值给 isPasteCopyOrMoveOrDelCV_By_RealRun=" + bean.Get_isPasteCopyOrMoveOrDelCV_By_RealRun());

                // The existing-count note is pushed to the dialog only when the bean holds such a
                // text.
                if (bean.Get_exists_Num_Text_isNull() == false) {
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(bean, bean.Get_progressDialog_CV(), bean.Get_exists_Num_Text(),
                            bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 3);
                }

                // These are cleared so that the progress display of the new operation starts
                // without the paths of a previous item.
                bean.Set_sourcefilePath_CopyOrMoveOrDelIng_CV("");
                bean.Set_targetFilePath_CopyOrMoveOrDelIng_CV("");
                bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV("");


                // Setting these locks is what makes the blocks above run only once: later items
                // see IsLock true and reuse the stored real-run values.
                bean.Set_isPasteCopyOrMoveCV_Temp_To_RealRun(true);
                bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock(true);
                bean.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock(true);
            }

            FileOP_srcPathDirName = FileOP_srcPathDirName_source_Str;
            String FileOP_srcPathDirName_To_RealRun;
            // Type 5 also passes the second test, so only real-run type 6 reaches the restore
            // lookup. Every other type keeps the source name as the target name and keeps the
            // caller's destination.
            if (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() == 5
                    || bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 6) {
                FileOP_srcPathDirName_To_RealRun = FileOP_srcPathDirName_source_Str;
            } else {
                //这是从回收站还原，须修改源文件和目标文件表
                UIFileOP_GeneralMethod.log_I("Constraints", "这是从回收站还原，须修改源文件和目标文件表（FileOP_copyDirOrFileAndMove()函数）--1");
                // Gets the path of the recycle-station direction file for this entry from the
                // stored source name, the source path and a file flag that is true when the source
                // is not a directory.
                String GetAndSet_RS_FilesAndDirs_DirectionFile = GetAndSet_RS_Remote_Storage.Get_RS_FilesAndDirs_DirectionFile(bean, FileOP_srcPathDirName,
                        PATH_FILE_source, !isDirectory_source, 2);
                UIFileOP_GeneralMethod.log_I("Constraints", "这是从回收站还原，须修改源文件和目标文件表（FileOP_copyDirOrFileAndMove()函数）--2,RSFileAbsolutePath=" + GetAndSet_RS_FilesAndDirs_DirectionFile);
                // The direction file is checked with a plain File. When it is missing, the item
                // goes to the unknown-file route, which rebuilds the target under a fixed folder
                // instead of reading it.
                if (!new File(GetAndSet_RS_FilesAndDirs_DirectionFile).exists()) {
                    //指向文件不存在，按“未知文件”还原
                    String[] returnStrPathArr = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_Num(FileOP_srcPathDirName, PATH_FILE_source, !isDirectory_source);
                    // The recycle-station temporary name is used as the folder the unknown item is
                    // restored into.
                    String targetFileArr_SD_0_InteralStringName = bean.Get_StorageDirectory_Recycle_Station_RSTempName_CV();

                    // Example: "/a" splits into ["", "a"], length 2, so the restriction note is
                    // shown, while "/storage/emulated" gives length 3 and no note. The method does
                    // not return here and goes on with the restore.
                    if (bean.Get_Recycle_station_Path_CV().split("/").length < 3) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
                        String effect_Text = UIFileOP_GeneralMethod.get_Rid_String(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text);

                        CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(bean, bean.Get_progressDialog_CV(), effect_Text,
                                bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 4);
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--2，targetFileArr_WhereStorageArea=");
                    int targetFileArr_WhereStorageArea_TypeInt;
                    String newdestPathDir;
                    // With an SD card enabled the item goes under the external storage root,
                    // otherwise under the first internal storage root. The integer set alongside
                    // is only logged.
                    if (bean.Get_isSDEnabled_CV()) {
                        newdestPathDir = bean.Get_ExternalStorageDirectory_CV() + File.separator + targetFileArr_SD_0_InteralStringName;   //还原到外置存储器
                        targetFileArr_WhereStorageArea_TypeInt = 1;
                    } else {
                        newdestPathDir = bean.Get_InternalStorageDirectory0_CV() + File.separator + targetFileArr_SD_0_InteralStringName;   //还原到第一个内部存储器
                        targetFileArr_WhereStorageArea_TypeInt = 0;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--3，targetFileArr_WhereStorageArea_TypeInt=" + targetFileArr_WhereStorageArea_TypeInt);

                    File newdestPathDir_DirFile = new File(newdestPathDir);
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--4，RSRestoreTempStrPath_File.getAbsolutePath()=" + newdestPathDir_DirFile.getAbsolutePath());
                    boolean isok;
                    // The folder is created only when it is absent. isok is false when the folder
                    // already existed and is only written to the log, so a failed creation does
                    // not stop the step.
                    if (!newdestPathDir_DirFile.exists()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--5，RSRestoreTempStrPath_File.getAbsolutePath()=" + newdestPathDir_DirFile.getAbsolutePath());
                        // Creation goes through the SAF-aware helper, with 41 as the value this
                        // call passes.
                        isok = FileUtilsTest.UCcreateOrExistsDir_SAF(context, newdestPathDir_DirFile.getAbsolutePath(), 41);
                        UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--6，isok=" + isok);
                    } else {
                        isok = false;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--7，isok=" + isok);
                    // Two messages are built: the one naming the folder is shown in a Snackbar,
                    // while the progress note gets the wording without a folder name.
                    String oldPGMessage = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Unknown_file_will_be_restored_to_x_text, //“未知文件”将还原至“{0}”
                            targetFileArr_SD_0_InteralStringName);
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--8，isok=" + isok);
                    String msg_notWriteable = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Unknown_file_will_be_restored_to_the_specified_location_text //“未知文件”将还原至指定位置
                    );
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--9，isok=" + isok);
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(bean, bean.Get_progressDialog_CV(), msg_notWriteable,
                            bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 5);

                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--10，isok=" + isok);
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--11，isok=" + isok);
                    // -2 为无限期显示
                    UIFileOP_GeneralMethod.Snackbar_Show(context, bean.Get_Current_ACT_mBtnFileOP_coordinatorLayout_CV(), oldPGMessage,
                            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text),
                            -2, 1);
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--12，isok=" + isok);
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--13，isok=" + isok);
                    // Example: root "/r", folder name "T" and returnStrPathArr[0] "x/y" give
                    // "/r/T/x/y" as the restore target.
                    PATH_FILE_destination_To_RealRun = newdestPathDir + File.separator + returnStrPathArr[0];
                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--14，isok=" + isok);

                    FileOP_srcPathDirName_source_Str = FileOP_srcPathDirName;
                    // The target name comes from the array rather than from the original source
                    // name, and the bean also keeps it as the old target name.
                    FileOP_srcPathDirName_To_RealRun = returnStrPathArr[1];
                    bean.Set_FileOP_desPathDirName_To_RealRun_Old_CV(FileOP_srcPathDirName_To_RealRun);

                    UIFileOP_GeneralMethod.log_I("Constraints", "还原“未知文件”--7，FileOP_desPathDirName_To_RealRun=" + FileOP_srcPathDirName_To_RealRun);
                } else {
                    //否则直接还原
                    String[] recycleStationFileInfo = GetAndSet_RS_Remote_Storage.set_Recycle_station_Path_File_Name(context,
                            GetAndSet_RS_FilesAndDirs_DirectionFile, 1);
                    // A null read ends the step with 8. On the first call of an operation, the
                    // real-run fields and the locks have already been set above by this point.
                    if (recycleStationFileInfo == null) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "指向文件，读取错误，操作无法继续");
                        return 8;
                    }
                    FileOP_srcPathDirName_source_Str = recycleStationFileInfo[3];
                    String FileOP_destPath_RealPath = recycleStationFileInfo[5];
                    FileOP_srcPathDirName_To_RealRun = recycleStationFileInfo[3];

                    PATH_FILE_destination_To_RealRun = GetAndSet_RS.PathReplace_PATH_FILE_destination_To_RealRun(FileOP_destPath_RealPath, 1);
                    bean.Set_FileOP_desPathDirName_To_RealRun_Old_CV(FileOP_srcPathDirName_To_RealRun);
                }
            }

            // The related-dir list is rebuilt on each call with exactly two entries: the copying
            // folder first, then the pasting folder.
            bean.Get_subFileList_PasteRelatedDir().clear();
            // The real-run source and target folders are the bean's current copying and pasting
            // folders, not the restore paths worked out above.
            bean.Set_sourcePathStr_CV_By_RealRun(bean.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath());
            bean.Set_destPathStr_CV_By_RealRun(bean.Get_FileOP_mBtnFileOP_Pasting_CurrentPath());
            bean.Set_sourcePathStr_FileName_CV_By_RealRun(PATH_FILE_source);
            // A target that is an existing file is recorded as it is. Anything else, including a
            // path that does not exist yet, gets the target name appended: "/r/T/x" that is
            // missing, with name "b.txt", gives "/r/T/x/b.txt".
            if (new File(PATH_FILE_destination_To_RealRun).isFile()) {
                bean.Set_destPathStr_FileName_CV_By_RealRun(PATH_FILE_destination_To_RealRun);
            } else {
                bean.Set_destPathStr_FileName_CV_By_RealRun(PATH_FILE_destination_To_RealRun + File.separator + FileOP_srcPathDirName_To_RealRun);
            }
            bean.Get_subFileList_PasteRelatedDir().add(bean.Get_sourcePathStr_CV_By_RealRun());
            bean.Get_subFileList_PasteRelatedDir().add(bean.Get_destPathStr_CV_By_RealRun());

            UIFileOP_GeneralMethod.log_I("Constraints", "删除文件--1，PATH_FILE_source=" + PATH_FILE_source);
            UIFileOP_GeneralMethod.log_I("Constraints", "删除文件--2，PATH_FILE_destination=" + PATH_FILE_destination);
            UIFileOP_GeneralMethod.log_I("Constraints", "删除文件--3，PATH_FILE_source_To_RealRun=" + PATH_FILE_source);
            UIFileOP_GeneralMethod.log_I("Constraints", "删除文件--4，PATH_FILE_destination_To_RealRun=" + PATH_FILE_destination_To_RealRun);
            // The same-area flags are computed against the rewritten destination, not against the
            // one the caller passed.
            To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6_Remote_Storage(bean, PATH_FILE_source, PATH_FILE_destination_To_RealRun);

            UIFileOP_GeneralMethod.log_I("Constraints", "是删除,AAA,--8");

            UCcopyDirOrFileAndMove_Remote_Storage thisUCcopyDirOrFileAndMove_Remote_Storage = new UCcopyDirOrFileAndMove_Remote_Storage();
            // Hands off with the real-run destination, the target name and the delete-type flag
            // set above, using mode 2. The step then reports 0 without looking at anything from
            // this call.
            thisUCcopyDirOrFileAndMove_Remote_Storage.UCcopyDirOrFileAndMove((bean), PATH_FILE_source, FileOP_srcPathDirName_source_Str, PATH_FILE_destination_To_RealRun, FileOP_srcPathDirName_To_RealRun
                    , 0, isCopy, handlerDialogBackListUp, context, activity, bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), bean.Get_progressDialog_CV(), isDirectory_source, bean.Get_isPasteCopyOrMoveOrDelCV_By_RealRun(), 2);
            return 0;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--50");
        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--1，newdestPathDir=" + PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--2，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV=" + bean.Get_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV());
        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--3，isOperationDirectoryOrFile=" + isOperationDirOrFile);
        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--5，CommonVariables.isPasteCopyOrMoveCV=" + bean.Get_isPasteCopyOrMoveCV());
        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--6，CommonVariables.isPasteCopyOrMoveCV_Temp=" + bean.Get_isPasteCopyOrMoveCV_Temp());
        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--7，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV=" + bean.Get_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV());
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--80");
        boolean canPerformOperationTest;
        // The same-folder check is skipped only when isOperationDirOrFile is false, the temporary
        // copy-or-move flag is true and the pasting folder equals the copying folder. In every
        // other case the check runs.
        if (!isOperationDirOrFile) {
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--81");
            if (bean.Get_isPasteCopyOrMoveCV_Temp() && bean.Get_FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--85");
                UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--9，CommonVariables.isPasteCopyOrMoveCV=" + bean.Get_isPasteCopyOrMoveCV());
                canPerformOperationTest = false;
            } else {
                canPerformOperationTest = true;
            }
        } else {
            canPerformOperationTest = true;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--100");
        String srcPathDirName;
        // The test holds for every storage type, so srcPathDirName always equals the resolved
        // source name and the empty-string branch is not taken.
        if (sourceStorageType == 1 || sourceStorageType != 1) {
            srcPathDirName = FileOP_srcPathDirName_source_Str;
        } else {
            srcPathDirName = "";
        }
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--105，FileOP_srcPathDirName="+srcPathDirName);
        String diagbackinfotest_Copy_Cover_directory_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
        String diagbackinfotest_Cut_Cover_directory_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
        String diagbackinfo_Copy_Copy_Cover_Parent_directory_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
        String diagbackinfo_Cut_Copy_Cover_Parent_directory_Text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--200");
        String diagbackinfotest_Copy_Cover_directory_Text_sure;
        // After this, diagbackinfo_Cut_Copy_Cover_Parent_directory_Text holds the copy wording for
        // a copy and keeps the move wording otherwise. The _sure text picks the matching subfolder
        // message in the same way.
        if (isCopy) {
            diagbackinfotest_Copy_Cover_directory_Text_sure = diagbackinfotest_Copy_Cover_directory_Text;
            diagbackinfo_Cut_Copy_Cover_Parent_directory_Text = diagbackinfo_Copy_Copy_Cover_Parent_directory_Text;
        } else {
            diagbackinfotest_Copy_Cover_directory_Text_sure = diagbackinfotest_Cut_Cover_directory_Text;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: FileOP_copyDirOrFileAndMove，文件操作测试----2,srcPathDirName=" + srcPathDirName);
        // Example: source "/s/a/b.txt" with name "b.txt" gives "/s/a", the folder the file sits
        // in. Only the last occurrence of the separator plus name is cut off. For a directory the
        // full path is kept, so the test below compares against the directory itself.
        int srcPathDirName_Index = PATH_FILE_source.lastIndexOf(File.separator + srcPathDirName);
        // With an empty name the search looks for the separator alone, so the cut still happens at
        // the last separator: "/s/a/b.txt" gives "/s/a". A name that is not found keeps the whole
        // path.
        String FileOP_destPath_IsSubPath_Level2_source = srcPathDirName_Index != -1 ? PATH_FILE_source.substring(0, srcPathDirName_Index) : PATH_FILE_source;
        if (isDirectory_source) {
            FileOP_destPath_IsSubPath_Level2_source = PATH_FILE_source;
        }
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--300");
        //复制到本身子目录的，跳过
        UIFileOP_GeneralMethod.log_I("Constraints", "判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1");
        UIFileOP_GeneralMethod.log_I("Constraints", "判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1,PATH_FILE_destination=" + PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints", "判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1,PATH_FILE_source=" + PATH_FILE_source);
        UIFileOP_GeneralMethod.log_I("Constraints", "判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1,isOperationDirectoryOrFile=" + isOperationDirOrFile);

        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--350");
        int resultCode;
        boolean isEstensionStep;
        // Only an exact string match counts as the same path. For a file source the comparison is
        // with its folder, and for a directory with the directory itself, so destination "/s/a"
        // with source "/s/a/b.txt" gives code 1.
        if (canPerformOperationTest) {
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--400");
            if (PATH_FILE_IsSamePath(PATH_FILE_destination, FileOP_destPath_IsSubPath_Level2_source, isOperationDirOrFile)) {
                UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--405");
                UIFileOP_GeneralMethod.log_I("Constraints", diagbackinfo_Cut_Copy_Cover_Parent_directory_Text);
                // By this point the value is always 1 or 2, because every other value already
                // returned in the recycle/restore route.
                if (Mix_Marked_Active == 1 || Mix_Marked_Active == 2) {
                    UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--410");
                    // The dialog is updated only when mListNumbersCV holds at most one entry. With
                    // more selected items, code 1 is still returned, but the dialog is left as it
                    // is and the paste is not marked ended here.
                    if (bean.Get_mListNumbersCV() != null && bean.Get_mListNumbersCV().size() <= 1) {
                        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--415");
                        UIFileOP_GeneralMethod.log_I("Constraints", diagbackinfo_Cut_Copy_Cover_Parent_directory_Text);
                        // The name line shows the same-folder message, the message line is cleared
                        // and the counters are reset to zero before the paste is marked ended.
                        CopyPasteUtil_Remote_Storage.progressDialog_setNameText_UIUp(bean, bean.Get_progressDialog_CV(), diagbackinfo_Cut_Copy_Cover_Parent_directory_Text,
                                bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 1);

                        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(bean, bean.Get_progressDialog_CV(), "", bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 1);
                        CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(bean, bean.Get_progressDialog_CV(), "0.00MB/0.00MB", bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 1);
                        FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage(bean);
                    }
                    // Code 1 together with isEstensionStep true keeps the paste from starting
                    // below, unless the subfolder check then raises the code to 2.
                    resultCode = 1;
                    isEstensionStep = true;
                } else {
                    resultCode = 0;
                    isEstensionStep = false;
                }
            } else {
                resultCode = 0;
                isEstensionStep = false;
            }
        } else {
            resultCode = 0;
            isEstensionStep = false;
        }

        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--480");
        // This check runs even after a same-path hit, so a subfolder target replaces code 1 with
        // 2. It compares against the full source path: source "/s/a" with target "/s/a/x" gives 2,
        // while target "/s/ab" does not.
        if (PATH_FILE_IsSubPath(PATH_FILE_destination, PATH_FILE_source, isOperationDirOrFile)) {
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--500");
            UIFileOP_GeneralMethod.log_I("Constraints", "判断是否在其子目录内复制或移动,PATH_FILE_IsSubPath,--2");
            UIFileOP_GeneralMethod.log_I("Constraints", diagbackinfotest_Copy_Cover_directory_Text_sure);
            // Unlike the same-path case, the name line is not changed here. Only the message is
            // cleared and the counters reset before the paste is marked ended.
            if (bean.Get_mListNumbersCV() != null && bean.Get_mListNumbersCV().size() <= 1) {
                UIFileOP_GeneralMethod.log_I("Constraints", diagbackinfotest_Copy_Cover_directory_Text_sure);
                CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(bean, bean.Get_progressDialog_CV(), "", bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 2);

                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNumber_UIUp(bean, bean.Get_progressDialog_CV(), "0.00MB/0.00MB", bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 2);
                FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage(bean);
            }
            resultCode = 2;
            isEstensionStep = true;
        }
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--600");
        // The paste is started only when neither check rejected it, which includes the case where
        // the same-path check was skipped.
        if (!isEstensionStep) {
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--650");
            // Totals are computed once per operation, here with mode 1, and before the free-space
            // check runs.
            if (!bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "准备进入initValueAndGetDirSize_List_File()函数--1");

                CopyPasteUtil_Remote_Storage.initValueAndGetDirSize_List_File_Remote_Storage(bean, context,
                        bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1
                        ? filelist
                        : (bean.Get_Remote_Storage_File_Type_Source_Button_Position() != 1
                        ? items
                        : null
                ), bean.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(), 1);
                UIFileOP_GeneralMethod.log_I("Constraints", "完成进入initValueAndGetDirSize_List_File()函数--2");
                UIFileOP_GeneralMethod.log_I("Constraints", "本次操作操作真正可运行，initValueAndGetDirSize_List_File()递归计算已选择总大小--1");
            }
            String diagbackinfo_Copy_Fail_Text_Mark_Retry_Operation = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Insufficient_free_space_in_this_area_can_not_paste_text);
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--850");

            // The space check is given the bean's pasting folder, not PATH_FILE_destination.
            String currentDir_Remote_Storage = bean.Get_FileOP_mBtnFileOP_Pasting_CurrentPath();
            UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1,is_Available_inSufficient=" + false);
            UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--AA3,is_Available_inSufficient=" + false);
            UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--AA4,CommonVariables.progressDialog_CV.get_isShow()=" + bean.Get_progressDialog_CV().get_isShow());
            UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--AA5,PATH_FILE_destination=" + PATH_FILE_destination);
            boolean is_Available_inSufficient_temp = Remote_Storage_General_Method.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV_Remote_Storage(
                    bean,
                    bean.Get_progressDialog_CV(),
                    isCopy, "",
                    diagbackinfo_Copy_Fail_Text_Mark_Retry_Operation,
                    bean.Get_handlerDialogBackListUpCV_Target_Button_Position(),
                    currentDir_Remote_Storage,
                    4);

            UIFileOP_GeneralMethod.log_I("Constraints", "正在检查空间是否足够--4,is_Available_inSufficient=" + is_Available_inSufficient_temp);

            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--950");
            // A false result means the target area has too little room: the paste is marked ended
            // and 4 is returned before any state is copied or any hand-off happens.
            if (!is_Available_inSufficient_temp) { //目标路径剩余空间不足，该区域禁止粘贴操作
                FileOPCopyOrMove_Paste_Runing_Confirm_Remote_Storage(bean);
                return 4;
            }
            // Hiding the dialog is allowed only once the paste is actually going ahead; each
            // rejection path sets it back to false.
            bean.Get_progressDialog_CV().setmProgressHide_isavailable(true);

            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--980");
            UIFileOP_GeneralMethod.log_I("Constraints", "在进度条对话框一旦首次真正开始操作文件，如果是“回收”、“从回收站永久删除”或“还原”操作,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock，A1.1=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1030，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1031，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()=" + bean.Get_isPaste_FileOperationType_CV_Temp());
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1032，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
            // This is the same once-per-operation copy of the temporary settings as in the recycle
            // route, except that the delete-type flag is stored as false and type 3 is not
            // rewritten to 4.
            if (!bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()) {

                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1050");

                bean.Set_isPasteCopyOrMoveCV(bean.Get_isPasteCopyOrMoveCV_Temp());
                bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);
                bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun(bean.Get_isPaste_FileOperationType_CV_Temp()); //真正执行操作的“删除类型”

                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1051，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock()=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock());
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1052，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()=" + bean.Get_isPaste_FileOperationType_CV_Temp());
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1053，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun()=" + bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
                UIFileOP_GeneralMethod.log_I("Constraints", "本次操作操作真正可运行，isPasteCopyOrMoveCV_Temp赋值给isPasteCopyOrMoveCV=" + bean.Get_isPasteCopyOrMoveCV_Temp());

                // The existing-count note reaches the dialog only when the bean holds one.
                if (bean.Get_exists_Num_Text_isNull() == false) {
                    CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(bean, bean.Get_progressDialog_CV(), bean.Get_exists_Num_Text(),
                            bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), false, 2);
                }

                // These are cleared so the new operation's progress display does not show paths
                // left over from earlier items.
                bean.Set_sourcefilePath_CopyOrMoveOrDelIng_CV("");
                bean.Set_targetFilePath_CopyOrMoveOrDelIng_CV("");
                bean.Set_RS_DirectionFilePath_CopyOrMoveOrDelIng_CV("");


                // These locks make the blocks above run once per operation; later items of the
                // same paste skip them.
                bean.Set_isPasteCopyOrMoveCV_Temp_To_RealRun(true);
                bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock(true);
                bean.Set_isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock(true);
            }
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1250");
            UIFileOP_GeneralMethod.log_I("Constraints","在进度条对话框一旦首次真正开始操作文件，如果是“回收”、“从回收站永久删除”或“还原”操作,CommonVariables.isPaste_FileOperationType_CV_Temp，A1.2="+bean.Get_isPaste_FileOperationType_CV_Temp());
            // Unlike the recycle route, this runs on every call, not only while unlocked, so each
            // item applies the cancel rule for types 4, 5 and 6 again.
            if ((bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 4)
                    && (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 5)
                    && (bean.Get_isPaste_FileOperationType_CV_Temp_To_RealRun() != 6)) {
                bean.Get_progressDialog_CV().setmProgressCancel_isavailable(true);
            } else {
                bean.Get_progressDialog_CV().setmProgressCancel_isavailable(false);
            }


            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1350，PATH_FILE_source=" + PATH_FILE_source);
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1351，PATH_FILE_destination=" + PATH_FILE_destination);

            // The related-dir list is rebuilt with the copying folder first and the pasting folder
            // second, the same order the recycle route uses.
            bean.Get_subFileList_PasteRelatedDir().clear();
            bean.Set_sourcePathStr_CV_By_RealRun(bean.Get_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath());
            bean.Set_destPathStr_CV_By_RealRun(bean.Get_FileOP_mBtnFileOP_Pasting_CurrentPath());
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1354，PATH_FILE_destination=" + PATH_FILE_destination);

            bean.Set_sourcePathStr_FileName_CV_By_RealRun(
                    PATH_FILE_source);
            // A target resolved as a file, or one that could not be resolved, is recorded as it
            // is. A directory gets the source name appended: "/d" with "b.txt" gives "/d/b.txt".
            if (!isDirectory_destination) {
                bean.Set_destPathStr_FileName_CV_By_RealRun(
                        PATH_FILE_destination);
            } else {
                bean.Set_destPathStr_FileName_CV_By_RealRun(
                        PATH_FILE_destination + File.separator + FileOP_srcPathDirName_source_Str);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1358，PATH_FILE_destination=" + PATH_FILE_destination);

            bean.Get_subFileList_PasteRelatedDir().add(bean.Get_sourcePathStr_CV_By_RealRun());
            bean.Get_subFileList_PasteRelatedDir().add(bean.Get_destPathStr_CV_By_RealRun());
            // The same-area flags use the caller's destination here, since this route never
            // rewrites it.
            To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6_Remote_Storage(bean, PATH_FILE_source, PATH_FILE_destination);
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1450");
            UIFileOP_GeneralMethod.log_I("Constraints", "不是删除文件--1，PATH_FILE_source=" + PATH_FILE_source);
            UIFileOP_GeneralMethod.log_I("Constraints", "不是删除文件--2，PATH_FILE_destination=" + PATH_FILE_destination);
            UIFileOP_GeneralMethod.log_I("Constraints", "不是删除文件--3，PATH_FILE_source=" + PATH_FILE_source);
            UIFileOP_GeneralMethod.log_I("Constraints", "不是删除文件--4，PATH_FILE_destination+File.separator+FileOP_srcPathDirName=" + PATH_FILE_destination + File.separator + FileOP_srcPathDirName_source_Str);
            UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil--A1.1");

            UCcopyDirOrFileAndMove_Remote_Storage thisUCcopyDirOrFileAndMove_Remote_Storage = new UCcopyDirOrFileAndMove_Remote_Storage();
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1550，PATH_FILE_destination="+PATH_FILE_destination);
            UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--1551，FileOP_srcPathDirName="+FileOP_srcPathDirName_source_Str);
            // resultCode is set before the hand-off, so this route returns 0 whatever the call
            // does.
            resultCode = 0;
            // Mode 1 marks this route, and the source name is passed as both the source name and
            // the target name.
            thisUCcopyDirOrFileAndMove_Remote_Storage.UCcopyDirOrFileAndMove((bean), PATH_FILE_source, FileOP_srcPathDirName_source_Str, PATH_FILE_destination, FileOP_srcPathDirName_source_Str
                    , 0, isCopy, handlerDialogBackListUp, context, activity, bean.Get_handlerDialogBackListUpCV_Target_Button_Position(), bean.Get_progressDialog_CV(), isDirectory_source, bean.Get_isPasteCopyOrMoveOrDelCV_By_RealRun(), 1);
        }
        UIFileOP_GeneralMethod.log_I("Constraints","FileOP_copyDirOrFileAndMove_Remote_Storage--FileOP_copyDirOrFileAndMove--2000");
        // Values returned from here are 0, 1 or 2; the codes 4, 5 and 8 leave earlier.
        return resultCode;

    }

    /**
     * Returns true only when both sides are local (type 1) and their first two path segments
     * match; any remote side gives false. Both paths need at least two segments after the leading
     * separator, or the indexing below throws.
     */
    public boolean PATH_FILE_IsSameArea(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String dest,String src,boolean before){
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea--1，PATH_FILE_destination="+dest);
        if (bean.Get_Remote_Storage_File_Type_Source_Button_Position() == 1
                && bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
            String[] destArr = dest.split(File.separator);
            String[] srcArr = src.split(File.separator);
            // Example: "/storage/emulated/0/a" splits into ["", "storage", "emulated", "0", "a"],
            // so the area is "storage/emulated".
            String dest_Internal_ParentPath1 = destArr[1] + File.separator + destArr[2];
            String src_Internal_ParentPath1 = srcArr[1] + File.separator + srcArr[2];
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_destination="+dest);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_isDelFileName_Internal="+src);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_des="+dest_Internal_ParentPath1);
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_sce="+src_Internal_ParentPath1);
            // Equality is case-sensitive and ignores deeper segments, so "/storage/emulated/0/a"
            // and "/storage/emulated/1/b" count as the same area, while "/mnt/media/x" does not.
            return src_Internal_ParentPath1.equals(dest_Internal_ParentPath1);
        }else {
            return false;
        }
    }

    /**
     * Returns true only on exact, case-sensitive string equality of the two paths, so a trailing
     * separator makes "/s/a/" differ from "/s/a". The parent strings built first go only to the
     * log and do not affect the result.
     */
    public boolean PATH_FILE_IsSamePath(String dest,String src,boolean before){
        String[] destArr = dest.split(File.separator);
        String[] srcArr = src.split(File.separator);
        String destFileName = destArr[destArr.length - 1];
        String srcFileName = srcArr[srcArr.length - 1];
        // replace removes every occurrence of the separator plus the last name, not just the tail:
        // "/x/a/x" loses both "/x" parts and becomes "/a".
        String dest_Internal_ParentPath = dest.replace(File.separator+destFileName, "");
        String src_Internal_ParentPath = src.replace(File.separator+srcFileName, "");
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSamePath: PATH_FILE_destination="+dest);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSamePath: PATH_FILE_source_Parentpath_isDelFileName_Internal="+src);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSamePath: PATH_FILE_source_Parentpath_des="+dest_Internal_ParentPath);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSamePath: PATH_FILE_source_Parentpath_sce="+src_Internal_ParentPath);
        return dest.equals(src);
    }

    /**
     * True when dest starts with src followed by a separator and what is left after removing that
     * leading src still holds a separator. Examples with src "/a/b": "/a/b/c" leaves "/c" and gives true; "/a/b"
     * leaves "" and gives false; "/a/bc" leaves "c" and gives false. Splitting throws for paths
     * made only of separators.
     */
    public boolean PATH_FILE_IsSubPath(String dest,String src,boolean before){

        String[] destArr = dest.split(File.separator);
        String[] srcArr = src.split(File.separator);
        String srcFileName = srcArr[srcArr.length-1];

        String destFileName = destArr[destArr.length-1];
        // These parent strings feed only the log lines, and like those in PATH_FILE_IsSamePath
        // they are built with replace, which drops every occurrence of the name.
        String dest_Internal_ParentPath = dest.replace(File.separator+destFileName, "");
        String src_Internal_ParentPath = src.replace(File.separator+srcFileName, "");

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: PATH_FILE_destination="+dest);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: PATH_FILE_source_Parentpath="+src);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: PATH_FILE_source_Parentpath_des="+dest_Internal_ParentPath);
        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: PATH_FILE_source_Parentpath_sce="+src_Internal_ParentPath);
        // The result starts as true and is cleared by either failing test, so a true result needs
        // both tests to pass.
        boolean retTest = true;

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: 去完成--1");
        // Only a match at the start of dest, followed by a separator, counts.
        if (dest.startsWith(src + File.separator)) {
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: 去完成--2");
            // The remainder begins with the separator that followed src, so the separator test
            // below holds whenever this branch runs.
            dest = dest.substring(src.length());
            UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: 去完成--3");
            if (dest.indexOf(File.separator) != -1) {
                UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: 去完成--4");
            } else {
                retTest = false;
            }
        } else {
            retTest = false;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "PATH_FILE_IsSubPath: 完成");
        return retTest;

    }

    /**
     * Resets the non-same-area type flag to false and then sets the same-area flag from
     * PATH_FILE_IsSameArea. Both routes call it right before the hand-off, so the bean reflects
     * the item about to be processed.
     */
    public void To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String PATH_FILE_source,String PATH_FILE_destination_To_RealRun) {
        bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(false);

        // For any remote side this sets false, because PATH_FILE_IsSameArea only compares two
        // local paths.
        if (PATH_FILE_IsSameArea(bean,
                PATH_FILE_destination_To_RealRun,
                PATH_FILE_source,true)
                ) {
            bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea(true);
        } else {
            bean.Set_isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea(false);
        }

    }


}
