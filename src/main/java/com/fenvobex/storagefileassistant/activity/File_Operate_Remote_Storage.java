package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.hierynomus.smbj.share.DiskShare;

import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

/**
 * 远程存储文件操作（删除）
 *
 * Remote-storage twin of the delete steps of the local file screen: ask for confirmation, hand the
 * confirmed selection to the remote paste pipeline, delete one SMB entry, and end edit mode.
 */
public class File_Operate_Remote_Storage {

    /**
     * Records a delete request on the bean and opens the remote confirmation dialog. The dialog
     * posts 1412 with the bean to the handler when the user confirms, and 142 on cancel.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileDel(Context context, Activity activity, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                          String currentPath, Handler handler, int CopyOrMoveInt, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Remote_Storage--1，CallerType=" + CallerType);
        bean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);
        bean.Set_isPasteCopyOrMoveCV_Temp(false);
        bean.Set_isPaste_FileOperationType_CV_Temp(CopyOrMoveInt);
        bean.Set_isPasteCopyOrMoveOrDelCV_Temp(true);
        bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);
        //操作开始时所在的目录
        bean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(currentPath);
        bean.Set_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV(currentPath);

        String files0Name_Str = "";
        boolean isSingleFile = false;
        int files0den_num = 0;
        ArrayList<String> selection = bean.Get_mListNumbersCV();
        if (selection != null && selection.size() > 0) {
            files0Name_Str = FilenameUtils.getName(selection.get(0));
            //多选时记录数量，单选时为0
            if (selection.size() > 1) {
                files0den_num = selection.size();
            } else {
                isSingleFile = true;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Checkbox_MoreOP_fileDel_Remote_Storage--2，files0Name_Str=" + files0Name_Str);
        bean.Set_FileOP_ErrTip_opFileName_Str_CV(files0Name_Str);
        new NormalDialog().showNormalDialog_FileOP_delDir_Confirm_Remote_Storage(context, activity, bean,
                files0Name_Str, handler, isSingleFile, files0den_num, selection, 1, CallerType);
    }

    /**
     * Ends edit mode after an operation: the remote selection is cleared and 1212 restores the
     * bottom bar and reloads the current folder.
     */
    public static void mBtnFileOP_Pas_Complete_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, Handler handler, boolean isCloseEdit) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Complete_Remote_Storage--1，isCloseEdit=" + isCloseEdit);
        if (CommonVariables.Remote_Storage_File_listData_Full_CV != null) {
            CommonVariables.mCheckedFlagsCV_Remote_Storage = new boolean[CommonVariables.Remote_Storage_File_listData_Full_CV.size()];
        }
        CommonVariables.mListNumbersCV_Remote_Storage.clear();

        handler.sendEmptyMessage(1212);
        if (bean != null && !bean.Get_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV()) {
            bean.Set_mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV(true);
        }
    }

    /**
     * Runs the confirmed delete through the remote paste pipeline. Modes 1 and 2 delete the given
     * selection; any other mode hands the pipeline an empty list.
     */
    public static void FileOP_delDir_Confirm_Remote_Storage(Context context, Activity activity, View view, Remote_Storage_File_Adapter adapter, Handler handler,
                                                           FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String currentPath,
                                                           ArrayList<String> mListNumbers, FileUtils.OnReplaceListener onReplaceListener, int operateMode) {
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm_Remote_Storage--1，operateMode=" + operateMode);
        try {
            ArrayList<String> mListMove = new ArrayList<String>();
            mBtnFileOP_Control_Operate_onClick_Method.mBtnFileOP_Pas_Paste_onClick_Remote_Storage(context, activity, view,
                    (operateMode == 1 || operateMode == 2) ? mListNumbers : mListMove,
                    currentPath, handler, adapter, CommonVariables.Remote_Storage_File_listData_Full_CV, bean, onReplaceListener, 2, operateMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes one remote entry, a file or a whole folder, on the bean's source share (or the
     * current share when the bean has none). The path may start with the share name, as list items
     * do ("/share/dir/a.txt"). The share root itself is never deleted. Returns true when the
     * delete went through.
     */
    public static boolean FileOP_delDir_ProgressDialog_Remote_Storage(Context context, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, String dir, int CallerType) {
        boolean ok = false;
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_ProgressDialog_Remote_Storage--1，CallerType=" + CallerType + "，dir=" + dir);
        if (dir == null || dir.equals("")) {
            return ok;
        }
        DiskShare diskShare = bean != null ? bean.Get_Remote_Storage_SMBJ_DiskShare_Source_Button_Position() : null;
        if (diskShare == null) {
            diskShare = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
        }
        if (diskShare == null) {
            return ok;
        }
        try {
            //去掉路径中的共享名
            String sharePath = FileUtil_Remote.Remove_URI_Share_Root_Folder_Name_Fix1(dir, diskShare.getSmbPath().getShareName(), 5);
            if (sharePath.equals("")) {
                return ok;
            }
            closeOpenedForHttp(sharePath);
            if (diskShare.folderExists(sharePath)) {
                diskShare.rmdir(sharePath, true);
            } else {
                diskShare.rm(sharePath);
            }
            ok = true;
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_ProgressDialog_Remote_Storage--2，文件(夹)删除成功完成，=" + sharePath);
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_ProgressDialog_Remote_Storage--3，文件(夹)删除失败，=" + dir);
        }
        return ok;
    }

    /**
     * The listed folder's files are kept open for the HTTP servers; the app's own handle on the
     * entry (or on files inside it) is closed first, or the server would delete it only once that
     * handle closes.
     */
    private static void closeOpenedForHttp(String sharePath) {
        ArrayList<com.hierynomus.smbj.share.File> opened = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV;
        String entry = trimSeparators(sharePath);
        for (int i = opened.size() - 1; i >= 0; i--) {
            com.hierynomus.smbj.share.File file = opened.get(i);
            if (file == null) {
                continue;
            }
            String openedPath = trimSeparators(file.getPath());
            if (openedPath.equals(entry) || openedPath.startsWith(entry + "\\")) {
                opened.remove(i);
                file.closeSilently();
            }
        }
    }

    /** "/dir/a.txt" and "dir\\a.txt" both give "dir\\a.txt". */
    private static String trimSeparators(String path) {
        String p = path.replace('/', '\\');
        while (p.startsWith("\\")) {
            p = p.substring(1);
        }
        return p;
    }
}
