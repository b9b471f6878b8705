package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.hierynomus.msdtyp.AccessMask;
import com.hierynomus.msfscc.FileAttributes;
import com.hierynomus.mssmb2.SMB2CreateDisposition;
import com.hierynomus.mssmb2.SMB2CreateOptions;
import com.hierynomus.mssmb2.SMB2ShareAccess;
import com.hierynomus.smbj.share.DiskEntry;
import com.hierynomus.smbj.share.DiskShare;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * 文件（夹）的新建、删除、重命名（普通文件接口，必要时经SAF），及其远程存储（smbj DiskShare）版本；
 * 以及分享与卸载。
 *
 * Result codes of the ...Pub methods (read by UIFileManagerActivity and Remote_Storage_General_Method):
 * 0 unknown; 1 a folder of that name exists; 2 a file of that name exists; 3 folder done;
 * 4 folder failed; 5 file done; 6 file failed; 7 failed with an exception.
 */
public class FileUtilsTest {

    private static final String TAG = "Constraints";

    //region 本地存储

    /**
     * Creates the folder and its missing parents (through SAF on a removable volume or in
     * Android/data); true when the folder exists afterwards.
     */
    public static boolean UCcreateOrExistsDir_SAF(Context context, String dirPath, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCcreateOrExistsDir_SAF--1，CallerType=" + CallerType + " | dirPath=" + dirPath);
        if (dirPath == null || dirPath.equals("")) {
            return false;
        }
        File dir = new File(dirPath);
        if (dir.exists()) {
            return dir.isDirectory();
        }
        try {
            FileUtil_az.mkDirOrFile(dir, context, true, CallerType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dir.isDirectory();
    }

    /**
     * Creates the file and its missing parent folders; true when the file exists afterwards.
     */
    public static boolean UCcreateOrExistsFile_SAF(Context context, String filePath) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCcreateOrExistsFile_SAF--1，filePath=" + filePath);
        if (filePath == null || filePath.equals("")) {
            return false;
        }
        File file = new File(filePath);
        if (file.exists()) {
            return file.isFile();
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                UCcreateOrExistsDir_SAF(context, parent.getAbsolutePath(), 0);
            }
            FileUtil_az.mkDirOrFile(file, context, false, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.isFile();
    }

    /**
     * Deletes the folder with all it holds; true when nothing is left at the path.
     */
    public static boolean UCdeleteDir_SAF(Context context, String dirPath) {
        return deleteDirOrFile_SAF(context, dirPath);
    }

    /**
     * Deletes the file; true when nothing is left at the path.
     */
    public static boolean UCdeleteFile_SAF(Context context, String filePath) {
        return deleteDirOrFile_SAF(context, filePath);
    }

    private static boolean deleteDirOrFile_SAF(Context context, String path) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCdeleteDirOrFile_SAF--1，path=" + path);
        if (path == null || path.equals("")) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        try {
            FileUtil_az.delete_SAF(context, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !file.exists();
    }

    /**
     * 重命名文件(-夹)
     *
     * @param oldPath         the item to rename
     * @param newPath         its new full path
     * @param isDir           whether the item is a folder (picks the result code)
     * @param isRemoteStorage passed as false by the local callers (true only for the remote twin)
     * @param CallerType      only written to the log
     * @return result code (see the class comment)
     */
    public static int UCReNameDirOrFilePub(Context context, Activity activity, String oldPath, String newPath,
                                           boolean isDir, boolean isRemoteStorage, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCReNameDirOrFilePub--1，CallerType=" + CallerType + " | oldPath=" + oldPath + " | newPath=" + newPath);
        try {
            File src = new File(oldPath);
            File dest = new File(newPath);
            if (dest.exists()) {
                return dest.isDirectory() ? 1 : 2;
            }
            if (!src.exists()) {
                return isDir ? 4 : 6;
            }
            boolean ok = FileUtil_az.renameTo_SAF(context, src, dest, isDir, CallerType);
            ok = (ok || dest.exists()) && !src.exists();
            if (isDir) {
                return ok ? 3 : 4;
            }
            return ok ? 5 : 6;
        } catch (Exception e) {
            e.printStackTrace();
            return 7;
        }
    }

    /**
     * 新建文件夹或者文件
     *
     * @param parentPath      the folder to create in
     * @param name            the name of the new folder or file
     * @param isDir           true for a folder, false for a file
     * @param isRemoteStorage passed as false by the local callers (true only for the remote twin)
     * @return result code (see the class comment)
     */
    public static int UCcreateOrExistsDirPub(Context context, Activity activity, String parentPath, String name,
                                             boolean isDir, boolean isRemoteStorage, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCcreateOrExistsDirPub--1，CallerType=" + CallerType + " | parentPath=" + parentPath + " | name=" + name);
        try {
            File target = new File(parentPath, name);
            if (target.exists()) {
                return target.isDirectory() ? 1 : 2;
            }
            if (isDir) {
                return UCcreateOrExistsDir_SAF(context, target.getAbsolutePath(), CallerType) ? 3 : 4;
            }
            return UCcreateOrExistsFile_SAF(context, target.getAbsolutePath()) ? 5 : 6;
        } catch (Exception e) {
            e.printStackTrace();
            return 7;
        }
    }

    //endregion

    //region 远程存储（smbj）

    /**
     * Creates the target folder of a paste: on this device when the bean's target is local
     * storage (position 1), otherwise on the target's SMB share, parents included.
     */
    public static boolean UCcreateOrExistsDir_SAF_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                                 Context context, String dirPath, int CallerType) {
        if (bean.Get_Remote_Storage_File_Type_Target_Button_Position() == 1) {
            return UCcreateOrExistsDir_SAF(context, dirPath, CallerType);
        }
        DiskShare share = bean.Get_Remote_Storage_SMBJ_DiskShare_Target_Button_Position();
        if (share == null) {
            share = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
        }
        return mkdirs_Remote_Storage(share, dirPath);
    }

    /**
     * Whether the path (with or without the share's name in front) stands on the current SMB
     * share as a folder (isDir true) or as a file.
     */
    public static boolean isExistsDirOrFile_Remote_Storage(Context context, String path, boolean isDir, int CallerType) {
        DiskShare share = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
        return isExists_Remote_Storage(share, path, isDir);
    }

    /**
     * 远程存储：重命名文件(-夹)
     *
     * @param oldPath the item's path on the current SMB share
     * @param newName its new name, or its new path when it holds a separator
     * @return result code (see the class comment)
     */
    public static int UCReNameDirOrFilePub_Remote_Storage(Context context, Activity activity, String oldPath, String newName,
                                                          boolean isDir, boolean isRemoteStorage, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCReNameDirOrFilePub_Remote_Storage--1，CallerType=" + CallerType + " | oldPath=" + oldPath + " | newName=" + newName);
        DiskShare share = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
        if (share == null) {
            return 0;
        }
        try {
            String src = getSharePath_Remote_Storage(share, oldPath);
            String dest;
            if (newName.contains("/") || newName.contains("\\")) {
                dest = getSharePath_Remote_Storage(share, newName);
            } else {
                int cut = src.lastIndexOf('\\');
                dest = (cut >= 0 ? src.substring(0, cut + 1) : "") + newName;
            }
            if (share.folderExists(dest)) {
                return 1;
            }
            if (share.fileExists(dest)) {
                return 2;
            }
            DiskEntry entry = share.open(src,
                    EnumSet.of(AccessMask.DELETE, AccessMask.GENERIC_READ),
                    null,
                    EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ, SMB2ShareAccess.FILE_SHARE_WRITE, SMB2ShareAccess.FILE_SHARE_DELETE),
                    SMB2CreateDisposition.FILE_OPEN,
                    null);
            try {
                entry.rename(dest, false);
            } finally {
                entry.closeSilently();
            }
            boolean ok = isDir ? share.folderExists(dest) : share.fileExists(dest);
            if (isDir) {
                return ok ? 3 : 4;
            }
            return ok ? 5 : 6;
        } catch (Exception e) {
            e.printStackTrace();
            return 7;
        }
    }

    /**
     * 远程存储：新建文件夹或者文件
     *
     * @param parentPath the folder on the current SMB share
     * @return result code (see the class comment)
     */
    public static int UCcreateOrExistsDirPub_Remote_Storage(Context context, Activity activity, String parentPath, String name,
                                                            boolean isDir, boolean isRemoteStorage, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "UCcreateOrExistsDirPub_Remote_Storage--1，CallerType=" + CallerType + " | parentPath=" + parentPath + " | name=" + name);
        DiskShare share = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV;
        if (share == null) {
            return 0;
        }
        try {
            String parent = getSharePath_Remote_Storage(share, parentPath);
            String target = parent.equals("") ? name : parent + "\\" + name;
            if (share.folderExists(target)) {
                return 1;
            }
            if (share.fileExists(target)) {
                return 2;
            }
            if (isDir) {
                return mkdirs_Remote_Storage(share, target) ? 3 : 4;
            }
            if (!parent.equals("") && !mkdirs_Remote_Storage(share, parent)) {
                return 6;
            }
            com.hierynomus.smbj.share.File newFile = share.openFile(target,
                    EnumSet.of(AccessMask.GENERIC_WRITE),
                    EnumSet.of(FileAttributes.FILE_ATTRIBUTE_NORMAL),
                    EnumSet.of(SMB2ShareAccess.FILE_SHARE_READ),
                    SMB2CreateDisposition.FILE_CREATE,
                    EnumSet.of(SMB2CreateOptions.FILE_NON_DIRECTORY_FILE));
            newFile.closeSilently();
            return share.fileExists(target) ? 5 : 6;
        } catch (Exception e) {
            e.printStackTrace();
            return 7;
        }
    }

    /**
     * The path inside the share, with backslashes and no leading separator: the share's own name
     * is dropped when the path starts with it ("/media/dir/a.mp4" on share "media" gives
     * "dir\a.mp4").
     */
    public static String getSharePath_Remote_Storage(DiskShare share, String path) {
        String p = path == null ? "" : path.replace('\\', '/');
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (share != null && share.getSmbPath() != null) {
            String shareName = share.getSmbPath().getShareName();
            if (shareName != null && !shareName.equals("")) {
                if (p.equals(shareName)) {
                    p = "";
                } else if (p.startsWith(shareName + "/")) {
                    p = p.substring(shareName.length() + 1);
                }
            }
        }
        return p.replace('/', '\\');
    }

    private static boolean isExists_Remote_Storage(DiskShare share, String path, boolean isDir) {
        if (share == null || path == null) {
            return false;
        }
        try {
            String p = getSharePath_Remote_Storage(share, path);
            if (p.equals("")) {
                return isDir;
            }
            return isDir ? share.folderExists(p) : share.fileExists(p);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates the folder and its missing parents on the share; true when it exists afterwards.
     */
    public static boolean mkdirs_Remote_Storage(DiskShare share, String path) {
        if (share == null || path == null) {
            return false;
        }
        try {
            String p = getSharePath_Remote_Storage(share, path);
            if (p.equals("")) {
                return true;
            }
            String[] parts = p.split("\\\\");
            String cur = "";
            for (String part : parts) {
                cur = cur.equals("") ? part : cur + "\\" + part;
                if (!share.folderExists(cur)) {
                    share.mkdir(cur);
                }
            }
            return share.folderExists(p);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //endregion

    //region 分享与卸载

    /**
     * Shares the files at the given paths through the system share sheet (one file: ACTION_SEND,
     * several: a list). A missing path or a folder is reported with a toast and nothing is sent.
     */
    public static void mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_general(Context context, Activity activity,
                                                                                      ArrayList<String> paths, View view,
                                                                                      int SystemShare_requestCode, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_general--1，CallerType=" + CallerType);
        if (paths == null || paths.isEmpty()) {
            UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_NoSelectedFile_text));
            return;
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (!file.exists()) {
                UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text));
                return;
            }
            if (file.isDirectory()) {
                UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Folder_can_not_be_shared_text));
                return;
            }
            files.add(file);
        }
        try {
            File first = files.get(0);
            Uri firstUri = FileProvider7.getUriForFile(context, first);
            if (files.size() == 1) {
                UIFileOP_GeneralMethod.shareFile(context, activity, first, firstUri, SystemShare_requestCode);
            } else {
                ArrayList<Uri> uris = FileProvider7.getUriForFileList(context, files, 1);
                UIFileOP_GeneralMethod.shareFileList(context, activity, first, firstUri, uris, true, files, SystemShare_requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the system to uninstall the package (the system shows its own confirmation).
     */
    public static void uninstallPackage(Context context, Activity activity, String packageName, int CallerType) {
        UIFileOP_GeneralMethod.log_I(TAG, "uninstallPackage--1，packageName=" + packageName + " | CallerType=" + CallerType);
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion
}
