/*
 * Manages the recycle station. It counts and lists the entries in the recycle folders of internal
 * storage, and of external storage when the SD card is enabled. It also maps each recycled entry
 * to a pointer file that records where the entry came from. The name lookups build the
 * pointer-file path with Get_RS_FilesAndDirs_DirectionFile, read its lines through
 * set_Recycle_station_Path_File_Name, and take the original name from index 3 of the parsed array.
 * Three writers put pointer files on disk, either directly or through a SAF DocumentFile stream.
 * All shared state lives in static CommonVariables fields, including the storage display names
 * refreshed by GetAndSet_RS_Init and the cached writability flags used by
 * writeRSDirectionFile_SAF_Fix2.
 */
package com.caltetra.uifilemanagerlibrary.ui.util.getset_rs;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.google.common.collect.ObjectArrays;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * All members are static. Shared state comes from CommonVariables and from the bean that some
 * methods take as a parameter.
 */
public class GetAndSet_RS_Remote_Storage {

    /**
     * 初始化各存储器的显示名称
     */
    public static void GetAndSet_RS_Init() {
        // The three display names are read again from string resources on every call. This keeps
        // them in step with what UO_getString currently returns.
        // PathReplace_PATH_FILE_destination_To_RealRun and set_Recycle_station_Path_File_Name call
        // this first, so their name comparisons never use unset names.
        CommonVariables.PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text);
        CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text);
        CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_usb_storage_text);
    }


    /////////////////////////////////////////////////////////////////// 回收站文件夹，文件获取


    /**
     * 回收站文件数量获取
     *
     * @return [0] 文件数量，[1] 文件夹数量
     */
    public static int[] Get_RS_FilesAndDirs_Num() {
        // Only top-level entries are counted because listFiles is not recursive, so a recycled
        // folder counts as one however much it holds.
        int[] result = new int[2];
        // Each storage area keeps separate subfolders for recycled files and for recycled folders,
        // so four directories are checked.
        File internal_RSFiles = new File(CommonVariables.Recycle_station_Path_InternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV);//内部存储
        File external_RSFiles = new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV);//外部存储

        File internal_RSDirs = new File(CommonVariables.Recycle_station_Path_InternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV);//内部存储
        File external_RSDirs = new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV);//外部存储
        int FilesNum = 0;
        int DirsNum = 0;
        UIFileOP_GeneralMethod.log_I("Constraints", "多个存储器的回收站目录文件数量合计");
        try {
            // A missing folder or a null listing counts as zero. listFiles is called again to get
            // the length, so the count comes from the second listing.
            if (!internal_RSFiles.exists() || internal_RSFiles.listFiles() == null) {
                FilesNum = 0;
            } else {
                FilesNum = internal_RSFiles.listFiles().length;
            }
            // 外置SD卡开启后，才获取外置SD卡回收站，F/D文件数量结果
            if (CommonVariables.isSDEnabled_CV && (external_RSFiles.exists() && external_RSFiles.listFiles() != null)) {
                FilesNum = FilesNum + external_RSFiles.listFiles().length;
            }
            if (!internal_RSDirs.exists() || internal_RSDirs.listFiles() == null) {
                DirsNum = 0;
            } else {
                DirsNum = internal_RSDirs.listFiles().length;
            }
            // 外置SD卡开启后，才获取外置SD卡回收站，F/D文件数量结果
            if (CommonVariables.isSDEnabled_CV && (external_RSDirs.exists() && external_RSDirs.listFiles() != null)) {
                DirsNum = DirsNum + external_RSDirs.listFiles().length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        result[0] = FilesNum;
        result[1] = DirsNum;

        return result;
    }

    /**
     * 回收站文件夹，文件获取
     */
    public static File[] Get_RS_FilesAndDirs(int CallerType) {
        File[] result;
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_RS_FilesAndDirs--1");
        // With the SD card enabled, internal entries come before external ones, and within each
        // area folders come before files. The order is therefore internal folders, internal files,
        // external folders, external files. CallerType is only passed through.
        if (CommonVariables.isSDEnabled_CV) {
            File[] result0 = Get_RS_FilesAndDirs_SingleArea(CallerType, 1);
            File[] result1 = Get_RS_FilesAndDirs_SingleArea(CallerType, 2);
            // ObjectArrays.concat returns a new array as long as both inputs together. Example: 4
            // internal and 2 external entries give 6.
            result = ObjectArrays.concat(result0, result1, File.class);// 两个File数组合并为一个数组
        } else {
            File[] result0 = Get_RS_FilesAndDirs_SingleArea(CallerType, 1);
            result = result0;
        }
        return result;
    }

    /**
     * 单个存储器中的回收站文件夹，文件获取
     *
     * @param StorageArea 1表示内部存储，2表示外部存储
     * @return 文件夹在前、文件在后的合并数组；任一目录不存在时返回空数组
     */
    private static File[] Get_RS_FilesAndDirs_SingleArea(int CallerType, int StorageArea) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_RS_FilesAndDirs_SingleArea--1");
        File RSFiles_Dir = new File("");
        File RSDirs_Dir = new File("");
        // StorageArea 1 selects the internal recycle root and 2 selects the external one.
        if (StorageArea == 1) {
            RSFiles_Dir = new File(CommonVariables.Recycle_station_Path_InternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV);
            RSDirs_Dir = new File(CommonVariables.Recycle_station_Path_InternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV);
        } else if (StorageArea == 2) {
            RSFiles_Dir = new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV);
            RSDirs_Dir = new File(CommonVariables.Recycle_station_Path_ExternalStorage_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV);
        }
        File[] result;
        // Both folders must exist. If either is missing, this area contributes no entries at all,
        // even when the other folder holds some.
        if (RSFiles_Dir.exists() && RSDirs_Dir.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_RS_FilesAndDirs_SingleArea--2");
            File[] RSFiles = RSFiles_Dir.listFiles();
            File[] RSDirs = RSDirs_Dir.listFiles();
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_RS_FilesAndDirs_SingleArea--3");
            // Folders are placed before files, so a list built from this array shows recycled
            // folders first.
            result = ObjectArrays.concat(RSDirs, RSFiles, File.class);
            UIFileOP_GeneralMethod.log_I("Constraints", "Get_RS_FilesAndDirs_SingleArea--4");
        } else {
            result = new File[0];
        }
        return result;
    }


    /**
     * 回收站文件夹，文件获取
     *
     * @return 此回收站文件的指向文件路径
     */
    public static String Get_RS_FilesAndDirs_DirectionFile(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, String RSFileName, String RSFileAbsolutePath, boolean isFile, int CallerType) {
        String fileType;
        Log.d("Constraints", "aaaaaaaaaaaa-3.2.1,CallerType=" + CallerType);
        // F marks a recycled file and D a recycled folder. The letter replaces the recycle-station
        // name inside the entry name, so a file and a folder with the same number map to different
        // pointer names.
        if (isFile) {
            fileType = "F";
        } else {
            fileType = "D";
        }
        String result = "";
        UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-3.2.1,RSFileName=" + RSFileName);
        UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-3.2.2,此回收站文件路径，RSFileAbsolutePath=" + RSFileAbsolutePath);
        // Every occurrence of the station name is replaced, so RSFileName must be the bare entry
        // name, not a path. Example: with station name RS, a file entry named RS_12 becomes F_12.
        RSFileName = RSFileName.replace(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV.Get_StorageDirectory_Recycle_Station_Name_CV(), fileType);
        UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-3.2.3-1,此回收站文件的指向文件路径，RSFileAbsolutePath=" + RSFileAbsolutePath);
        int thisRSFile_PathType = UIFileOP_GeneralMethod.this_File_StorageArea_CV(RSFileAbsolutePath, isFile, 3);
        Log.d("Constraints", "aaaaaaaaaaaa-3.2.3-2,此回收站文件的指向文件路径，thisRSFile_PathType=" + thisRSFile_PathType);
        // The area code for the entry's path picks the root: 0 uses the internal recycle root, 1
        // uses the external one, and any other value leaves the result empty.
        if (thisRSFile_PathType == 0) {
            // The roots here come from the bean, not from CommonVariables. With the example above,
            // the pointer file is F_12_0 under the internal recycle root.
            result = mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV.Get_Recycle_station_Path_InternalStorage_CV() + "/" + RSFileName + "_0";
        } else if (thisRSFile_PathType == 1) {
            result = mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV.Get_Recycle_station_Path_ExternalStorage_CV() + "/" + RSFileName + "_0";
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-3.2.3-3,此回收站文件的指向文件路径，RS_DirectionFile_AbsolutePath=" + result);
        UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-3.2.3-4，完成，RSFileAbsolutePath=" + RSFileAbsolutePath);
        return result;
    }


    /**
     * 回收站文件夹，文件获取
     *
     * @return 指向文件中记录的内容；回收站文件或指向文件不存在时为空数组
     */
    public static String[] Get_RS_FilesAndDirs_DirectionFile_get_RS_FileNameArr(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, Context context, String RSFileName, boolean isFile) {
        // The array length is FruitAdapter_RSFileArr_G_CV. When the entry or its pointer file is
        // missing, every slot stays null, so callers must check each index they use.
        String[] RSFileArr_G = new String[CommonVariables.FruitAdapter_RSFileArr_G_CV];

        String RSFileName_UnixNum;
        // RSFileName holds a full path here. Only its last segment is passed on as the entry name,
        // while the full path is what decides the storage area.
        RSFileName_UnixNum = FilenameUtils.getName(RSFileName);
        File RS_FileOrDir_File = new File(RSFileName);
        if (RS_FileOrDir_File.exists()) {
            // Caller type 5 is only logged by the callee and does not change how the path is
            // built.
            String RS_DirectionFile_AbsolutePath = Get_RS_FilesAndDirs_DirectionFile(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, RSFileName_UnixNum, RSFileName, isFile, 5);
            File RS_DirectionFile = new File(RS_DirectionFile_AbsolutePath);
            if (!RS_DirectionFile.exists()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "指向文件是否存在：不存在，RS_DirectionFile.getAbsolutePath()" + RS_DirectionFile.getAbsolutePath());
                Log.d("Constraints", "指向文件是否存在：不存在，RS_FileOrDir_File.getAbsolutePath()" + RS_FileOrDir_File.getAbsolutePath());
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "指向文件是否存在：存在，RS_DirectionFile.getAbsolutePath()" + RS_DirectionFile.getAbsolutePath());
                UIFileOP_GeneralMethod.log_I("Constraints", "指向文件是否存在：存在，RS_FileOrDir_File.getAbsolutePath()" + RS_FileOrDir_File.getAbsolutePath());
                // The parsed array replaces the empty one. Its slots 3 to 5 are filled only when
                // the pointer file has at least three lines.
                RSFileArr_G = GetAndSet_RS_Remote_Storage.set_Recycle_station_Path_File_Name(context, RS_DirectionFile_AbsolutePath, 4);
            }


        }
        return RSFileArr_G;
    }

    /**
     * 回收站文件夹，文件获取
     *
     * @return 指向文件中记录的文件名；指向文件无法读取时为“未知文件/文件夹”加编号；回收站文件不存在时为空字符串
     */
    public static String Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(Context mContext, String RSFileAbsolutePath, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, boolean isFile) {
        // There are three outcomes: the original name from the pointer file, an unknown-file or
        // unknown-folder label followed by the entry number, or an empty string when the recycle
        // entry itself is gone.
        String result = "";
        String[] RSFileArr_G = new String[CommonVariables.FruitAdapter_RSFileArr_G_CV];
        String RSFileName_UnixNum;
        String[] RSFileAbsolutePath_UnixNum;
        RSFileName_UnixNum = FilenameUtils.getName(RSFileAbsolutePath);
        File RS_FileOrDir_File = new File(RSFileAbsolutePath);
        // The entry number is worked out before any existence check, so the fallback label can use
        // it even when the pointer file cannot be read.
        RSFileAbsolutePath_UnixNum = Get_RS_FilesAndDirs_DirectionFile_Num(RSFileName_UnixNum, RSFileAbsolutePath, isFile);
        Log.e("Constraints", "对话框中未知文件，名称读取--A1，RSFileAbsolutePath_UnixNum[1]=" + RSFileAbsolutePath_UnixNum[1]);
        // These flags record which file was missing, so the choice of result below can be made
        // after the lookup.
        int RS_DirectionFile_Absent = 0;
        int RS_FileOrDir_File_Absent = 0;
        if (RS_FileOrDir_File.exists()) {
            String RS_DirectionFile_AbsolutePath = Get_RS_FilesAndDirs_DirectionFile(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, RSFileName_UnixNum, RSFileAbsolutePath, isFile, 4);
            File RS_DirectionFile = new File(RS_DirectionFile_AbsolutePath);
            if (!RS_DirectionFile.exists()) {
                RS_DirectionFile_Absent = 1;
            } else {
                RS_DirectionFile_Absent = 0;
                RSFileArr_G = GetAndSet_RS_Remote_Storage.set_Recycle_station_Path_File_Name(mContext, RS_DirectionFile_AbsolutePath, 3);//获取指向文件中记录的文件路径内容
            }
        } else {
            RS_FileOrDir_File_Absent = 1;
        }
        Log.d("Constraints", "对话框中未知文件，名称读取--A1.1，RSFileArr_G==null=" + (RSFileArr_G == null));
        // RSFileArr_G is never null here. It is either the fresh array or the one returned by
        // set_Recycle_station_Path_File_Name, which always returns an array it created.
        Log.d("Constraints", "对话框中未知文件，名称读取--A1.2，RSFileArr_G[3]==null=" + (RSFileArr_G[3] == null));
        if (RS_FileOrDir_File_Absent == 0) {
            // Index 5 is checked along with index 3. A pointer file whose parent path cannot be
            // split leaves [5] null while [3] is set, and such a record falls back to the label.
            if (RS_DirectionFile_Absent == 0 && RSFileArr_G[3] != null && RSFileArr_G[5] != null) {
                result = RSFileArr_G[3];
            } else {
                if (isFile) {
                    // Example: entry RS_12_0 with station name RS gives the number 12, so the
                    // label is the unknown-file text, then the separator text, then 12.
                    result = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_file_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) + RSFileAbsolutePath_UnixNum[1];
                } else {
                    result = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_unknown_folder_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) + RSFileAbsolutePath_UnixNum[1];
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "指向文件不存在，App可能会崩溃");
            }
        } else {
            // A missing recycle entry returns an empty string, which callers can tell apart from
            // the fallback label.
            UIFileOP_GeneralMethod.log_I("Constraints", "aaaaaaaaaaaa-4.5,RSFileArr_G[0]=");
        }
        return result;
    }


    /**
     * 回收站文件夹，文件取本空间路径的值
     *
     * @return [0] 指向文件名，[1] 回收站文件的编号
     */
    public static String[] Get_RS_FilesAndDirs_DirectionFile_Num(String RSFileName, String RSFileAbsolutePath, boolean isFile) {
        String fileType;
        Log.e("Constraints", "Get_RS_FilesAndDirs_DirectionFile_Num，aaaaaaaaaaaa-1.2.3，完成，RSFileAbsolutePath=" + RSFileAbsolutePath);
        if (isFile) {
            fileType = "F";
        } else {
            fileType = "D";
        }
        // The station name comes from CommonVariables, not from the bean, so the two must hold the
        // same value for this to agree with Get_RS_FilesAndDirs_DirectionFile.
        String thisDirectionFile_AbsolutePath_Nameinside = RSFileName.replace("" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV, fileType);
        String[] result_DirectionFile_Num = new String[2];
        // [0] swaps the station name for F or D, as Get_RS_FilesAndDirs_DirectionFile does, but
        // adds no root or suffix.
        result_DirectionFile_Num[0] = RSFileName.replace("" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV, fileType);
        // [1] removes the station name with its trailing underscore, then removes every _0.
        // Example: RS_12_0 becomes 12_0 and then 12.
        result_DirectionFile_Num[1] = RSFileName.replace("" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV + "_", "").replace("_0", "");
        Log.e("Constraints", "Get_RS_FilesAndDirs_DirectionFile_Num，aaaaaaaaaaaa-3.2.3，完成，RSFileAbsolutePath=" + thisDirectionFile_AbsolutePath_Nameinside);
        return result_DirectionFile_Num;
    }


    /**
     * 将显示用的存储器名称替换为实际路径
     *
     * @param CallerType 1时进行替换，其他值原样返回
     */
    public static String PathReplace_PATH_FILE_destination_To_RealRun(String PATH_FILE_destination_To_RealRun, int CallerType) {
        // The display names are refreshed first, so the comparison below uses the current resource
        // strings.
        GetAndSet_RS_Init();
        // Empty input returns empty before any split, whatever CallerType is.
        if (PATH_FILE_destination_To_RealRun.equals("")) {
            return "";
        }
        if (CallerType == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "run: UCcopyDirOrFileAndMove 目标文件或文件夹，--3.1,PATH_FILE_destination_To_RealRun=" + PATH_FILE_destination_To_RealRun);
            // Only the first segment is compared with the display names. Example:
            // "Name/Download/a" gives rootName "Name". Only that leading segment is swapped for
            // the real root.
            String rootName = PATH_FILE_destination_To_RealRun.split("/")[0];
            Log.e("Constraints", "run: UCcopyDirOrFileAndMove 目标文件或文件夹，--3.2,bbb=" + rootName);
            if (rootName.equals(CommonVariables.PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV)) {
                // This reverses the mapping that set_Recycle_station_Path_File_Name puts in [5].
                // Internal paths get InternalStorageDirectory0_CV as the real root, and the other
                // two use their directory fields. A first segment that matches no display name
                // leaves the path unchanged.
                PATH_FILE_destination_To_RealRun = CommonVariables.InternalStorageDirectory0_CV + PATH_FILE_destination_To_RealRun.substring(rootName.length());
            } else if (rootName.equals(CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV)) {
                PATH_FILE_destination_To_RealRun = CommonVariables.ExternalStorageDirectory_CV + PATH_FILE_destination_To_RealRun.substring(rootName.length());
            } else if (rootName.equals(CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV)) {
                PATH_FILE_destination_To_RealRun = CommonVariables.ExternalStorageDirectory_USB_CV + PATH_FILE_destination_To_RealRun.substring(rootName.length());
            }
            Log.e("Constraints", "run: UCcopyDirOrFileAndMove 目标文件或文件夹，--3.3,PATH_FILE_destination_To_RealRun=" + PATH_FILE_destination_To_RealRun);
        }
        return PATH_FILE_destination_To_RealRun;
    }


    /**
     * 获取回收站文件原本的文件名
     *
     * @return 指向文件中记录的文件名；指向文件不存在时为回收站文件名；回收站文件不存在时为空字符串
     */
    public static String get_Recycle_station_Path_File_Name(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, Context context, String path) {
        File files0Name_File = new File(path);
        UIFileOP_GeneralMethod.log_I("Constraints", "get_Recycle_station_Path_File_Name-1,path=" + path);
        UIFileOP_GeneralMethod.log_I("Constraints", "get_Recycle_station_Path_File_Name-2,files0Name_File.getName()=" + files0Name_File.getName());
        UIFileOP_GeneralMethod.log_I("Constraints", "get_Recycle_station_Path_File_Name-3,FilenameUtils.getName(path)=" + FilenameUtils.getName(path));
        UIFileOP_GeneralMethod.log_I("Constraints", "get_Recycle_station_Path_File_Name-4,end=");
        String result = "";
        String[] RSFileArr_G = null;
        if (files0Name_File.exists()) {
            UIFileOP_GeneralMethod.log_I("Constraints", "get_Recycle_station_Path_File_Name-5,end=");
            result = FilenameUtils.getName(path);
            // isFile is taken from the entry on disk, so F or D follows what the entry really is.
            String RSFileAbsolutePath = Get_RS_FilesAndDirs_DirectionFile(mFileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_CV, FilenameUtils.getName(path), path, files0Name_File.isFile(), 3);
            UIFileOP_GeneralMethod.log_I("Constraints", "get_Recycle_station_Path_File_Name-6,RSFileAbsolutePath=" + RSFileAbsolutePath);
            if (new File(RSFileAbsolutePath).exists()) {
                RSFileArr_G = GetAndSet_RS_Remote_Storage.set_Recycle_station_Path_File_Name(context, RSFileAbsolutePath, 2);
                Log.e("Constraints", "get_Recycle_station_Path_File_Name-7,RSFileAbsolutePath=" + RSFileAbsolutePath);
            } else {
                Log.e("Constraints", "get_Recycle_station_Path_File_Name-8,RSFileAbsolutePath=" + RSFileAbsolutePath);
            }
        }
        // RSFileArr_G stays null when either the recycle file or its pointer file is missing. Then
        // the result is the recycle file's own name, or "" if it does not exist. A pointer file
        // with fewer than three lines gives a null [3], and the recycle file's own name is kept.
        if (RSFileArr_G == null) {
            UIFileOP_GeneralMethod.log_I("Constraints", "指向文件不存在，App可能会崩溃");
        } else if (RSFileArr_G[3] != null) {
            result = RSFileArr_G[3];
        }
        return result;
    }


    /**
     * Writes each list item as one line of the pointer file. It opens a plain FileOutputStream
     * when the cached writability flag allows it, and otherwise a SAF stream from
     * FileUtil_az.getDocumentFile. The flag and its lock are static in CommonVariables, so one
     * check result is shared by all calls until a FileNotFoundException clears the lock.
     */
    public static void writeRSDirectionFile_SAF_Fix2(Context mcontext, String RS_DirectionFile_NewAbsolutePath, List<String> this_RS_DirectionFile_Num_strArr) {
        OutputStream outStream = null;
        try {
            // 可写性只检测一次，直到写入失败后再重新检测
            if (CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV == false) {
                // The check uses this call's path, but later calls with other paths reuse the
                // cached result while the lock stays set.
                CommonVariables.FileUtil_az_isWritable_IsOK_writeRSDFile_CV = FileUtil_az.isWritable(new File(RS_DirectionFile_NewAbsolutePath), 7);
                CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = true;
            }
            File targetFile = new File(RS_DirectionFile_NewAbsolutePath);
            if (CommonVariables.FileUtil_az_isWritable_IsOK_writeRSDFile_CV) {
                try {
                    // FileOutputStream truncates an existing pointer file, so the new lines
                    // replace the old content.
                    outStream = new FileOutputStream(targetFile);
                } catch (FileNotFoundException e) {
                    // 缓存的可写性可能来自其他路径，按本路径重新检测
                    CommonVariables.FileUtil_az_isWritable_IsOK_writeRSDFile_CV = FileUtil_az.isWritable(targetFile, 7);
                    // If the path still counts as writable, the open failure is real and is
                    // rethrown to the outer catch, which clears the lock. Otherwise the flag is
                    // now false and the SAF branch below takes over in this same call.
                    if (CommonVariables.FileUtil_az_isWritable_IsOK_writeRSDFile_CV) {
                        throw e;
                    }
                }
            }
            // This runs both when the cached flag was false and when the fallback above has just
            // cleared it.
            if (!CommonVariables.FileUtil_az_isWritable_IsOK_writeRSDFile_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--1.1：Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
                DocumentFile targetDocument = FileUtil_az.getDocumentFile(targetFile, targetFile.isDirectory(), mcontext, false, 14);
                outStream = mcontext.getContentResolver().openOutputStream(targetDocument.getUri());
            }
            // Nothing is written if no stream could be opened.
            if (outStream != null) {
                // OutputStreamWriter without a charset uses the platform default, which is UTF-8
                // on Android and matches the UTF-8 readers in this class.
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outStream));
                for (String i : this_RS_DirectionFile_Num_strArr) {
                    bw.write(i);
                    //换行
                    bw.newLine();
                }
                bw.close();
            }

        } catch (FileNotFoundException e) {
            // Clearing the lock makes the next call repeat the writability check.
            CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = false;
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outStream.close();
            } catch (Exception err) {
            }
        }
    }

    /**
     * Checks writability on every call instead of caching it, then writes the same line-per-item
     * content through either stream.
     */
    public static void writeRSDirectionFile_SAF(Context mcontext, String RS_DirectionFile_NewAbsolutePath, List<String> this_RS_DirectionFile_Num_strArr) {
        OutputStream outStream = null;
        try {
            if (FileUtil_az.isWritable(new File(RS_DirectionFile_NewAbsolutePath), 6)) {
                File targetFile = new File(RS_DirectionFile_NewAbsolutePath);
                // The file is truncated on open, so the list replaces any earlier pointer content.
                FileOutputStream fileOutputStream = new FileOutputStream(targetFile);

                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
                for (String i : this_RS_DirectionFile_Num_strArr) {
                    bw.write(i);
                    //换行
                    bw.newLine();
                }
                bw.close();
            } else {
                // 不可直接写入时，通过SAF的DocumentFile获取输出流
                File targetFile = new File(RS_DirectionFile_NewAbsolutePath);
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--1.1：Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT);
                DocumentFile targetDocument = FileUtil_az.getDocumentFile(targetFile, targetFile.isDirectory(), mcontext, false, 25);
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--1.2：targetDocument.canWrite()=" + targetDocument.canWrite());
                outStream = mcontext.getContentResolver().openOutputStream(targetDocument.getUri());
                UIFileOP_GeneralMethod.log_I("Constraints", "SD卡写权限检测--1.3：(outStream!=null)=" + (outStream != null));

                // This write loop is the same as the one above; only the source of the stream
                // differs.
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outStream));
                for (String i : this_RS_DirectionFile_Num_strArr) {
                    bw.write(i);
                    //换行
                    bw.newLine();
                }
                bw.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outStream.close();
            } catch (Exception err) {
            }
        }
    }


    /**
     * 将列表中的各项按行写入指向文件
     *
     * @param RS_DirectionFile_NewAbsolutePath 指向文件的绝对路径
     * @param this_RS_DirectionFile_Num_strArr 要写入的各行内容
     */
    public static void writeRSDirectionFile(String RS_DirectionFile_NewAbsolutePath, List<String> this_RS_DirectionFile_Num_strArr) {
        // A plain file write with no SAF fallback, so it succeeds only where the path can be
        // opened directly. An open failure is printed, not thrown.
        try {
            File fileDir_files = new File(RS_DirectionFile_NewAbsolutePath);
            FileOutputStream fileOutputStream = new FileOutputStream(fileDir_files);
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            try {
                for (String i : this_RS_DirectionFile_Num_strArr) {
                    bw.write(i);
                    //换行
                    bw.newLine();
                }
            } finally {
                // Closing in finally flushes the buffered lines and releases the stream, even when
                // a write throws.
                bw.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    //******************************************************************************************************************************

    /**
     * 根据文件路径按行读取文件内容
     *
     * @param fileName 文件路径
     * @return 按行读取的内容，文件不存在或读取出错时返回已读取的部分
     */
    public static List<String> readTxtFileIntoStringArrList(String fileName) {
        UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--1");

        List<String> retList = new ArrayList<>();
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--2");
            File file = new File(fileName);
            UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--3");
            // A directory or a missing path skips reading and returns the empty list.
            if (file.isFile() && file.exists()) {
                // 判断文件是否存在
                UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--4");
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String lineTxt = null;
                // readLine strips line terminators, so each list item matches one string given to
                // the writers above.
                while ((lineTxt = bufferedReader.readLine()) != null) {//读到文件末尾时结束循环
                    retList.add(lineTxt);
                }
                bufferedReader.close();
                inputStreamReader.close();
                UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--9");
                return retList;
            } else {
                //不存在读取文件，返回空的arraylist
                UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--2,找不到指定的文件");

            }

        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList,--3,读取文件内容出错");
            e.printStackTrace();
        }
        return retList;
    }


    /**
     * 根据文件路径按行读取文件内容
     *
     * @return 按行读取的内容，文件不存在或读取出错时返回已读取的部分
     */
    public static List<String> readTxtFileIntoStringArrList_SAF(Context context, String fileName) {
        UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF,--A");
        List<String> retList = new ArrayList<>();
        try {
            // Both branches open the file through FileInputStream in the same way. The writability
            // result only selects which log messages appear.
            if (FileUtil_az.isWritable(new File(fileName), 5)) {//判断使用哪个读取方式。
                UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--2");
                File file = new File(fileName);
                UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--3");
                if (file.isFile() && file.exists()) {
                    // 判断文件是否存在
                    UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--4");
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {//读到文件末尾时结束循环
                        retList.add(lineTxt);
                    }
                    bufferedReader.close();
                    inputStreamReader.close();
                    UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--9");
                    return retList;
                } else {
                    //不存在读取文件，返回空的arraylist
                    UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--2,找不到指定的文件");
                }
            } else {
                File file = new File(fileName);
                if (file.isFile() && file.exists()) {
                    // 判断文件是否存在
                    UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--2,--1");
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {//读到文件末尾时结束循环
                        retList.add(lineTxt);
                    }
                    bufferedReader.close();
                    inputStreamReader.close();
                    UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--2,--2");
                    return retList;
                } else {
                    //不存在读取文件，返回空的arraylist
                    UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--2,--3,找不到指定的文件");
                }
            }

        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF,--B,读取文件内容出错");
            e.printStackTrace();
        }
        return retList;
    }

    /**
     * 根据文件路径按行读取文件内容
     *
     * @return 按行读取的内容，文件不存在或读取出错时返回已读取的部分
     */
    public static List<String> readTxtFileIntoStringArrList_SAF_Fix2(Context context, String fileName) {

        UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF,--A");
        List<String> retList = new ArrayList<>();
        try {
            // Reads straight from the path without a writability check. This is the variant
            // set_Recycle_station_Path_File_Name uses.
            File file = new File(fileName);
            if (file.isFile() && file.exists()) {
                // 判断文件是否存在
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                // The finally block closes both readers even when readLine throws. The exception
                // then reaches the outer catch, and the lines read so far are returned.
                try {
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {//读到文件末尾时结束循环
                        retList.add(lineTxt);
                    }
                } finally {
                    bufferedReader.close();
                    inputStreamReader.close();
                }
                return retList;
            } else {
                //不存在读取文件，返回空的arraylist
                UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--2,找不到指定的文件");
            }
        } catch (Exception e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "readTxtFileIntoStringArrList_SAF,--B,读取文件内容出错");
            e.printStackTrace();
        }
        return retList;
    }

    //******************************************************************************************************************************

    /**
     * 读取指向文件，并解析其中记录的原本文件路径
     * [3] 原本文件名，[4] 原本文件所在目录，[5] 以存储器显示名称表示的原本文件所在目录
     *
     * @param PATH_FILE_SingleNum 指向文件路径
     * @return 解析结果；指向文件不存在或少于3行时只含读取到的内容
     */

    public static String[] set_Recycle_station_Path_File_Name(Context context, String PATH_FILE_SingleNum, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.1,CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.1,path=" + PATH_FILE_SingleNum);
        // Refreshes the display names that are substituted into [5] below.
        GetAndSet_RS_Init();
        File file = new File(PATH_FILE_SingleNum);
        UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.2");
        // A fresh array is made on every call, so slots stay null wherever parsing stopped.
        String[] RSFileArr_G = new String[CommonVariables.FruitAdapter_RSFileArr_G_CV];
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.3");
            if (!file.exists()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.4");
                return RSFileArr_G;

            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--2");
                List<String> stringList = GetAndSet_RS_Remote_Storage.readTxtFileIntoStringArrList_SAF_Fix2(context, PATH_FILE_SingleNum);

                UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--3,path=" + PATH_FILE_SingleNum);
                UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--3.1,stringList.size()=" + stringList.size());
                // Fewer than three lines copy nothing, so every slot stays null.
                if (stringList.size() >= 3) {
                    int i = 0;
                    // Lines are copied into slots starting at 0. Only [1] is parsed further, as
                    // the original full path. Slots 3 to 5 are then overwritten with derived
                    // values. More lines than slots make the copy throw, and the catch returns the
                    // array without the derived values.
                    for (String ps : stringList) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--3.2");
                        RSFileArr_G[i] = ps;
                        i++;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--4");
                    // Example: [1] = /x/y/f.txt gives [3] = f.txt. FilenameUtils.getPath gives
                    // x/y/ without the leading slash, and the following step puts the slash back.
                    RSFileArr_G[3] = FilenameUtils.getName(RSFileArr_G[1]);
                    RSFileArr_G[4] = FilenameUtils.getPath(RSFileArr_G[1]);
                    if (!RSFileArr_G[4].substring(0, 0).equals("/")) {
                        RSFileArr_G[4] = "/" + RSFileArr_G[4];
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--5");
                    // The first two path segments form the storage root to compare. For "/a/b/c/",
                    // the split gives "", "a", "b", "c", so storagePrefix is "/a/b". A parent with fewer
                    // than two segments throws here, and the catch returns the array with [5]
                    // still null.
                    String[] pathParts = RSFileArr_G[4].split("/");
                    String storagePrefix = "/" + pathParts[1] + "/" + pathParts[2];
                    UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--6");
                    // 由RSFileArr_G[4]得到RSFileArr_G[5]
                    if (storagePrefix.equals(CommonVariables.InternalStorageDirectory_CV)) {
                        RSFileArr_G[5] = RSFileArr_G[4].replace(CommonVariables.InternalStorageDirectory0_CV, CommonVariables.PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV);
                    } else if (storagePrefix.equals(CommonVariables.ExternalStorageDirectory_CV)) {
                        RSFileArr_G[5] = RSFileArr_G[4].replace(CommonVariables.ExternalStorageDirectory_CV, CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV);
                    } else if (storagePrefix.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {
                        RSFileArr_G[5] = RSFileArr_G[4].replace(CommonVariables.ExternalStorageDirectory_USB_CV, CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV);
                    } else {
                        // A parent under none of the three roots keeps its real path in [5].
                        RSFileArr_G[5] = RSFileArr_G[4];
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "set_Recycle_station_Path_File_Name,--7");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RSFileArr_G;
    }


}
