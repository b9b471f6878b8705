/*
 * Keeps the on-disk bookkeeping of the recycle station. It lists the entries held in the files and
 * dirs folders of the internal recycle path and, when isSDEnabled_CV is set, the SD one. For each
 * entry it locates a direction file in that area's recycle root by swapping the recycle-station
 * name token for F or D and appending _0. set_Recycle_station_Path_File_Name reads that file's
 * lines into a fixed-size string array and derives the original name (slot 3) and a display path
 * (slot 5), which the name lookups build on, while the write methods store such lines directly or
 * through a DocumentFile. Storage display names live in shared CommonVariables fields filled by
 * GetAndSet_RS_Init, which PathReplace_PATH_FILE_destination_To_RealRun calls first to map a path
 * whose first segment is a display name back to the real storage root.
 */
package com.caltetra.uifilemanagerlibrary.ui.util.getset_rs;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UO_getString;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.this_File_StorageArea_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.ExternalStorageDirectory_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.ExternalStorageDirectory_USB_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.FileUtil_az_isWritable_IsOK_writeRSDFile_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.FruitAdapter_RSFileArr_G_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.InternalStorageDirectory0_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.InternalStorageDirectory_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.Recycle_station_Path_ExternalStorage_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.Recycle_station_Path_InternalStorage_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.isSDEnabled_CV;

import android.content.Context;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.google.common.collect.ObjectArrays;
import com.fenvobex.storagefileassistant.R;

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
 * Holds no fields of its own; the state these static methods read and change lives in
 * CommonVariables.
 */
public class GetAndSet_RS {


    //----------------------------------------------------

    //RS回收站

    /**
     * 初始化方法
     */
    public static void GetAndSet_RS_Init(){

        // Fills the three storage display names from string resources; the path mapping and the
        // direction-file parser call this first, so the names they compare and substitute are set
        // before use.
        PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV = UO_getString(R.string.fileop_ui_internal_storage_text);
        PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV = UO_getString(R.string.fileop_ui_sdcard_text);
        PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV = UO_getString(R.string.fileop_ui_usb_storage_text);

    }


    /**
     * 取得回收站文件和目录文件
     *
     * @param CallerType
     * @return
     */
    public static File[] Get_RS_FilesAndDirs(int CallerType){

        File[] files = new File[0];

        log_I("Constraints","Get_RS_FilesAndDirs--1");
        // The internal area (domain 1) comes first, then the SD area (domain 2), each already
        // ordered folders then files; with the SD card disabled only the internal area is listed.
        if (isSDEnabled_CV){
            files = ObjectArrays.concat(Get_RS_FilesAndDirs_SingleArea(CallerType, 1), Get_RS_FilesAndDirs_SingleArea(CallerType, 2), File.class);
        }else {
            files = Get_RS_FilesAndDirs_SingleArea(CallerType, 1);
        }

        return files;
    }


    /**
     * 获取回收站中的文件对应的存放回收站“文件和文件夹”的目录的指向文件
     *
     * @param RSFileName
     * @param RSFileAbsolutePath
     * @param isFileB
     * @param CallerType
     * @return
     */
    public static String Get_RS_FilesAndDirs_DirectionFile(final String RSFileName, final String RSFileAbsolutePath, final boolean isFileB, final int CallerType){

        String Recycle_station_Path = "";
        String RS_DirectionFile_AbsolutePath = "";
        // 此回收站的文件名称，类型 + 路径（此处是将斜杠“/”替换为下横线“_”）+ 文件名称
        String RS_FileName = "";

        log_I("Constraints","aaaaaaaaaaaa-3.2.1,CallerType=" + CallerType);
        // Directories get D and files get F, so a file and a folder with the same recycle name map
        // to different direction files.
        String ft = "D";
        if (isFileB){
            ft = "F";
        }
        log_I("Constraints","aaaaaaaaaaaa-3.2.1,RSFileName="+RSFileName);
        log_I("Constraints","aaaaaaaaaaaa-3.2.2,此回收站文件路径，RSFileAbsolutePath="+RSFileAbsolutePath);

        // Every occurrence of the recycle-station name token in the entry name is replaced, e.g.
        // with token T a file entry named T_x_y becomes F_x_y.
        RS_FileName = RSFileName.replace(StorageDirectory_Recycle_Station_Name_CV, ft);

        log_I("Constraints","aaaaaaaaaaaa-3.2.3-1,此回收站文件的指向文件路径，RSFileAbsolutePath="+RSFileAbsolutePath);

        // The storage area code comes from this_File_StorageArea_CV; only 0 (internal) and 1
        // (external) are mapped here, and any other code leaves the returned path empty.
        int thisRSFile_PathType = this_File_StorageArea_CV(RSFileAbsolutePath, isFileB, 3);

        log_I("Constraints","aaaaaaaaaaaa-3.2.3-2,此回收站文件的指向文件路径，thisRSFile_PathType=" + thisRSFile_PathType);
        // The direction file sits in the area's recycle root, not inside the files or dirs
        // folders: for the file above it is the internal recycle path followed by /F_x_y_0.
        if (thisRSFile_PathType == 0) {
            Recycle_station_Path = Recycle_station_Path_InternalStorage_CV;
            RS_DirectionFile_AbsolutePath = Recycle_station_Path + "/" + RS_FileName + "_0";
        }else if (thisRSFile_PathType == 1) {
            Recycle_station_Path = Recycle_station_Path_ExternalStorage_CV;
            RS_DirectionFile_AbsolutePath = Recycle_station_Path + "/" + RS_FileName + "_0";
        }

        log_I("Constraints","aaaaaaaaaaaa-3.2.3-3,此回收站文件的指向文件路径，RS_DirectionFile_AbsolutePath="+RS_DirectionFile_AbsolutePath);

        log_I("Constraints","aaaaaaaaaaaa-3.2.3-4，完成，RSFileAbsolutePath="+RSFileAbsolutePath);

        return RS_DirectionFile_AbsolutePath;
    }


    /**
     * 获取回收站中的文件对应的存放回收站“文件和文件夹”的目录的指向文件 序号
     *
     * @param RSFileName
     * @param RSFileAbsolutePath
     * @param isFileB
     * @return
     */
    public static String[] Get_RS_FilesAndDirs_DirectionFile_Num(final String RSFileName, String RSFileAbsolutePath, final boolean isFileB){

        // Slot 0 is the typed name (token swapped for F or D, no _0 suffix) and slot 1 is the bare
        // name with the token-plus-underscore prefix and _0 removed; RSFileAbsolutePath is only
        // logged.
        String[] RSFileAbsolutePath_UnixNum = new String[2];
        String RS_DirectionFile_AbsolutePath = "";
        // 此回收站的文件名称，类型 + 路径（此处是将斜杠“/”替换为下横线“_”）+ 文件名称
        String RS_FileName = "";

        log_I("Constraints","Get_RS_FilesAndDirs_DirectionFile_Num，aaaaaaaaaaaa-1.2.3，完成，RSFileAbsolutePath="+RSFileAbsolutePath);
        String ft = "D";
        if (isFileB){
            ft = "F";
        }

        RS_FileName = RSFileName.replace(StorageDirectory_Recycle_Station_Name_CV +"", ft);

        // With token T, an entry named T_x_y_0 gives x_y here, the bare name shown in unknown-file
        // labels.
        RS_DirectionFile_AbsolutePath = RSFileName.replace(StorageDirectory_Recycle_Station_Name_CV + "_", "");
        RS_DirectionFile_AbsolutePath = RS_DirectionFile_AbsolutePath.replace("_0", "");

        RSFileAbsolutePath_UnixNum[0] = RS_FileName;
        RSFileAbsolutePath_UnixNum[1] = RS_DirectionFile_AbsolutePath;

        log_I("Constraints","Get_RS_FilesAndDirs_DirectionFile_Num，aaaaaaaaaaaa-3.2.3，完成，RSFileAbsolutePath="+RS_FileName);

        return RSFileAbsolutePath_UnixNum;
    }



    /* 获取回收站中的文件对应的存放回收站“文件和文件夹”的目录的指向文件，
     * 公开方法
     *
     * @param context
     * @param FileAbsolutePath
     * @param isFileB
     * @return
     */
    public static String Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(final Context context, final String FileAbsolutePath, final boolean isFileB){

        String fileNameStr = "";
        // The entry's last path segment is the recycle name the direction-file helpers work from.
        String FileNameStr_RS = FilenameUtils.getName(FileAbsolutePath);
        final File FileAbsolutePath_File = new File(FileAbsolutePath);
        // Slot 1 of this result supplies the bare name shown after the unknown-file or
        // unknown-folder label.
        String[] RSFileAbsolutePath_UnixNum = Get_RS_FilesAndDirs_DirectionFile_Num(FileNameStr_RS, FileAbsolutePath, isFileB);

        log_I("Constraints","对话框中未知文件，名称读取--A1，RSFileAbsolutePath_UnixNum[1]="+RSFileAbsolutePath_UnixNum[1]);

        boolean isRSFileMissing = false;
        boolean isReadDirectType = false;
        // The array length comes from FruitAdapter_RSFileArr_G_CV; slots 3 and 5 are read below,
        // so that length must be at least 6, and the slots stay null when no direction file is
        // read.
        String[] RSFileArr_G = new String[FruitAdapter_RSFileArr_G_CV];

        // A missing entry yields an empty name, while an existing entry without its direction file
        // yields the unknown label.
        if (FileAbsolutePath_File.exists()) {
            String RS_DirectionFile_AbsolutePath = Get_RS_FilesAndDirs_DirectionFile(FileNameStr_RS, FileAbsolutePath, isFileB, 4);
            //判断指向文件是否存在
            if (!new File(RS_DirectionFile_AbsolutePath).exists()) {
                isReadDirectType = true;
            } else {
                RSFileArr_G = set_Recycle_station_Path_File_Name(context, RS_DirectionFile_AbsolutePath, 3);
                isReadDirectType = false;
            }
        } else {
            isRSFileMissing = true;
        }

        log_I("Constraints","对话框中未知文件，名称读取--A1.1，RSFileArr_G==null="+(RSFileArr_G==null));

        log_I("Constraints","对话框中未知文件，名称读取--A1.2，RSFileArr_G[3]==null="+(RSFileArr_G[3]==null));

        // There are three outcomes: a missing entry gives an empty string; a missing direction
        // file, or one whose derived slots 3 or 5 stayed null (as with fewer than three lines),
        // gives the unknown file or folder text joined by the underscore text to the bare name;
        // otherwise the original file name from slot 3 is returned.
        if (isRSFileMissing){

            log_I("Constraints", "aaaaaaaaaaaa-4.5,RSFileArr_G[0]=");
            fileNameStr = "";

        }else if ((isReadDirectType)){

            if (isFileB) {
                fileNameStr  = UO_getString(R.string.fileop_dialog_unknown_file_text) + UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) + RSFileAbsolutePath_UnixNum[1];
            } else {
                fileNameStr = UO_getString(R.string.fileop_dialog_unknown_folder_text) + UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) + RSFileAbsolutePath_UnixNum[1];
            }
            log_I("Constraints","指向文件不存在，App可能会崩溃");

        }else {
            // Slot 5 is checked as well as slot 3, so a record whose display path could not be
            // derived also falls back to the label, e.g. file entry T_x_y_0 shows the unknown-file
            // text, the underscore text, then x_y.
            if ((RSFileArr_G[3] == null) || (RSFileArr_G[5] == null) ) {
                if (isFileB) {
                    fileNameStr  = UO_getString(R.string.fileop_dialog_unknown_file_text) + UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) + RSFileAbsolutePath_UnixNum[1];
                } else {
                    fileNameStr = UO_getString(R.string.fileop_dialog_unknown_folder_text) + UO_getString(R.string.fileop_dialog_lower_horizontal_line_text) + RSFileAbsolutePath_UnixNum[1];
                }
                log_I("Constraints","指向文件不存在，App可能会崩溃");

            }else {
                fileNameStr = RSFileArr_G[3];
            }
        }
        return fileNameStr;
    }



    /* 获取回收站中的文件对应的存放回收站“文件和文件夹”的目录的指向文件
     *
     * @param context
     * @param RSFileAbsolutePath
     * @param isFileB
     * @return
     */
    public static String[] Get_RS_FilesAndDirs_DirectionFile_get_RS_FileNameArr(final Context context, final String RSFileAbsolutePath, final boolean isFileB){

        // This starts as an all-null array of the adapter size and is returned unchanged when the
        // entry or its direction file is missing, so callers must null-check the slots.
        String[] fileNameStr = new String[FruitAdapter_RSFileArr_G_CV];
        String FileNameStr_RS = FilenameUtils.getName(RSFileAbsolutePath);
        File RS_FileOrDir_File = new File(RSFileAbsolutePath);
        if (RS_FileOrDir_File.exists()) {
            String RS_DirectionFile_AbsolutePath = Get_RS_FilesAndDirs_DirectionFile(FileNameStr_RS, RSFileAbsolutePath, isFileB, 5);
            File RS_DirectionFile = new File(RS_DirectionFile_AbsolutePath);
            //判断指向文件是否存在
            if (!RS_DirectionFile.exists()) {
                log_I("Constraints","指向文件是否存在：不存在，RS_DirectionFile.getAbsolutePath()"+RS_DirectionFile.getAbsolutePath());
                log_I("Constraints","指向文件是否存在：不存在，RS_FileOrDir_File.getAbsolutePath()"+RS_FileOrDir_File.getAbsolutePath());

            } else {
                log_I("Constraints","指向文件是否存在：存在，RS_DirectionFile.getAbsolutePath()"+RS_DirectionFile.getAbsolutePath());

                log_I("Constraints","指向文件是否存在：存在，RS_FileOrDir_File.getAbsolutePath()"+RS_FileOrDir_File.getAbsolutePath());

                // Otherwise the whole parsed record, the file lines plus derived slots 3 to 5, is
                // returned.
                fileNameStr = set_Recycle_station_Path_File_Name(context, RS_DirectionFile_AbsolutePath, 4);
            }
        }
        return fileNameStr;
    }



    /**
     * 获取并返回回收站的文件和文件夹数量
     *
     * @return int[0] = FilesArr.length; ，目录文件数量
     * @return int[1] = DirsArr.length; ，文件夹数量
     */
    public static int[] Get_RS_FilesAndDirs_Num(){

        // Slot 0 counts entries in the files folders and slot 1 entries in the dirs folders,
        // summed over the internal area and, when isSDEnabled_CV is set, the SD area.
        int[] RS_FilesAndDirs_Num_Arr = new int[2];

        File files0 = new File(Recycle_station_Path_InternalStorage_CV + "/" + StorageDirectory_Recycle_Station_FilesDirName_CV);
        File files1 = new File(Recycle_station_Path_ExternalStorage_CV + "/" + StorageDirectory_Recycle_Station_FilesDirName_CV);

        File Dirs0 = new File(Recycle_station_Path_InternalStorage_CV + "/" + StorageDirectory_Recycle_Station_DirsDirName_CV);
        File Dirs1 = new File(Recycle_station_Path_ExternalStorage_CV + "/" + StorageDirectory_Recycle_Station_DirsDirName_CV);


        //放置多个存储器的回收站目录文件数量合计
        log_I("Constraints","多个存储器的回收站目录文件数量合计");

        int FilesAndDirs_Num_files = 0, FilesAndDirs_Num_Dirs = 0;
        try {
            File[] FilesArr = new File[0];
            File[] DirsArr = new File[0];

            // listFiles is null for an unreadable or non-directory path, so it is checked before
            // use; a missing folder contributes 0.
            if (files0.exists() && files0.listFiles() != null) {
                FilesArr = files0.listFiles();
                FilesAndDirs_Num_files = FilesArr.length;
            }
            if (isSDEnabled_CV) {
                if (files1.exists() && files1.listFiles() != null) {
                    File[] tmps = files1.listFiles();
                    // The SD count is added to the internal one, e.g. 3 internal files and 2 on
                    // the SD card give 5; with no internal folder FilesArr stays empty and only
                    // the SD count is used.
                    FilesAndDirs_Num_files = FilesArr.length + tmps.length;
                }
            }

            if (Dirs0.exists() && Dirs0.listFiles() != null) {
                DirsArr = Dirs0.listFiles();
                FilesAndDirs_Num_Dirs = DirsArr.length;
            }
            if (isSDEnabled_CV) {
                if (Dirs1.exists() && Dirs1.listFiles() != null) {
                    File[] tmps2 = Dirs1.listFiles();
                    FilesAndDirs_Num_Dirs = DirsArr.length + tmps2.length;
                }
            }

        } catch (Exception e) {
            // On an exception the counts gathered so far are still returned.
            e.printStackTrace();
        }

        RS_FilesAndDirs_Num_Arr[0] = FilesAndDirs_Num_files;
        RS_FilesAndDirs_Num_Arr[1] = FilesAndDirs_Num_Dirs;

        return RS_FilesAndDirs_Num_Arr;
    }


    /**
     * 取得回收站单一存储域的文件和文件夹
     *
     * @param CallerType
     * @param StorageDomain 1/2：手机内置存储器/内存卡
     *
     * @return
     */
    private static File[] Get_RS_FilesAndDirs_SingleArea(final int CallerType,final int StorageDomain){

        File[] files = new File[0];
        log_I("Constraints","Get_RS_FilesAndDirs_SingleArea--1");
        File Files = new File("");
        File Dirs = new File("");
        if (StorageDomain == 1) {
            Files = new File(Recycle_station_Path_InternalStorage_CV + "/"  + StorageDirectory_Recycle_Station_FilesDirName_CV);
            Dirs = new File(Recycle_station_Path_InternalStorage_CV + "/"  + StorageDirectory_Recycle_Station_DirsDirName_CV);
        } else if (StorageDomain == 2){
            Files = new File(Recycle_station_Path_ExternalStorage_CV + "/"  + StorageDirectory_Recycle_Station_FilesDirName_CV);
            Dirs = new File(Recycle_station_Path_ExternalStorage_CV + "/"  + StorageDirectory_Recycle_Station_DirsDirName_CV);
        }

        //注：回收站文件数 = 回收站文件目录下的文件数 + 回收站文件夹目录下的文件夹数量
        File[] FilesArr = new File[0];
        File[] DirsArr = new File[0];

        // Both folders must exist; if only one does, the area is reported as empty even when that
        // folder has entries.
        if ( Files.exists() && Dirs.exists()) {
            log_I("Constraints","Get_RS_FilesAndDirs_SingleArea--2");
            FilesArr = Files.listFiles();
            DirsArr = Dirs.listFiles();
            // listFiles returns null on an I/O error or a non-directory, so it is replaced by an
            // empty array and concat can proceed.
            if (FilesArr == null) {
                FilesArr = new File[0];
            }
            if (DirsArr == null) {
                DirsArr = new File[0];
            }

            log_I("Constraints","Get_RS_FilesAndDirs_SingleArea--3");
            // Folders come before files in the result, e.g. 2 folders and 3 files give 5 entries
            // with the folders at indexes 0 and 1.
            files = ObjectArrays.concat(DirsArr,FilesArr, File.class);
            //注：files文件顺序 = 回收站文件夹 + 回收站文件

            log_I("Constraints","Get_RS_FilesAndDirs_SingleArea--4");

        }else {
            files = new File[0];
        }

        return files;
    }



    /**
     * 处理RealRun用于目标文件位置
     *
     * @param Path_Input
     * @param FunctionType
     * @return
     */
    public static String PathReplace_PATH_FILE_destination_To_RealRun(String Path_Input, final int FunctionType){

        String Path_Output = "";
        GetAndSet_RS_Init();

        // Empty input maps to an empty result, and any FunctionType other than 1 returns the input
        // unchanged.
        if (Path_Input.equals("")){

            Path_Output = "";

        }else {
            if (FunctionType == 1) {

                String FILE_destination_To_RealRun_aaa = Path_Input;

                log_I("Constraints","run: UCcopyDirOrFileAndMove 目标文件或文件夹，--3.1,PATH_FILE_destination_To_RealRun=" + FILE_destination_To_RealRun_aaa);

                // Only the first segment decides which storage display name is mapped, and only
                // that leading segment is swapped for the real root.
                String PATH_FILE_destination_To_RealRun_bbb = FILE_destination_To_RealRun_aaa.split("/")[0];
                log_I("Constraints","run: UCcopyDirOrFileAndMove 目标文件或文件夹，--3.2,bbb=" + PATH_FILE_destination_To_RealRun_bbb);
                // For a path whose first segment equals the internal display name, such as
                // Name/Download/a.txt, the result is InternalStorageDirectory0_CV followed by
                // /Download/a.txt; a first segment matching none of the three names leaves the
                // path as it was.
                if (PATH_FILE_destination_To_RealRun_bbb.equals(PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV)) {
                    FILE_destination_To_RealRun_aaa = InternalStorageDirectory0_CV + FILE_destination_To_RealRun_aaa.substring(PATH_FILE_destination_To_RealRun_bbb.length());

                } else if (PATH_FILE_destination_To_RealRun_bbb.equals(PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV)) {
                    FILE_destination_To_RealRun_aaa = ExternalStorageDirectory_CV + FILE_destination_To_RealRun_aaa.substring(PATH_FILE_destination_To_RealRun_bbb.length());

                } else if (PATH_FILE_destination_To_RealRun_bbb.equals(PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV)) {
                    FILE_destination_To_RealRun_aaa = ExternalStorageDirectory_USB_CV + FILE_destination_To_RealRun_aaa.substring(PATH_FILE_destination_To_RealRun_bbb.length());
                }
                log_I("Constraints","run: UCcopyDirOrFileAndMove 目标文件或文件夹，--3.3,PATH_FILE_destination_To_RealRun=" + FILE_destination_To_RealRun_aaa);

                Path_Output = FILE_destination_To_RealRun_aaa;
            } else {
                Path_Output = Path_Input;
            }
        }
        return Path_Output;
    }


    /**
     * 文件名称获取方法
     *
     * @param context
     * @param Path_Input
     * @return
     */
    public static String get_Recycle_station_Path_File_Name(final Context context, final String Path_Input){

        String File_Name = "";

        File files0Name_File = new File(Path_Input);

        log_I("Constraints","get_Recycle_station_Path_File_Name-1,path="+Path_Input);
        log_I("Constraints","get_Recycle_station_Path_File_Name-2,files0Name_File.getName()="+files0Name_File.getName());
        log_I("Constraints","get_Recycle_station_Path_File_Name-3,FilenameUtils.getName(path)="+FilenameUtils.getName(Path_Input));
        log_I("Constraints","get_Recycle_station_Path_File_Name-4,end=");

        String[] RSFileArr_G = null;

        // A missing entry leaves the name empty.
        if (files0Name_File.exists()) {

            log_I("Constraints","get_Recycle_station_Path_File_Name-5,end=");

            // The default result is the entry's own name, used when no direction file can be read.
            File_Name = FilenameUtils.getName(Path_Input);

            // isFile chooses between F and D naming, so for a directory entry the D-prefixed
            // direction file is looked up.
            String RSFileAbsolutePath = Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(Path_Input),Path_Input,files0Name_File.isFile(),3);

            log_I("Constraints","get_Recycle_station_Path_File_Name-6,RSFileAbsolutePath="+RSFileAbsolutePath);

            File f1 = new File(RSFileAbsolutePath);
            if (f1.exists()){
                RSFileArr_G = set_Recycle_station_Path_File_Name(context, RSFileAbsolutePath,2);
                //用于回收站
                log_I("Constraints","get_Recycle_station_Path_File_Name-7,RSFileAbsolutePath="+RSFileAbsolutePath);
            }else {

                log_I("Constraints","get_Recycle_station_Path_File_Name-8,RSFileAbsolutePath="+RSFileAbsolutePath);
            }
        }

        if (RSFileArr_G == null){

            log_I("Constraints","指向文件不存在，App可能会崩溃");

        }else {
            // Slot 3 is null when the direction file had fewer than three lines; the entry's own
            // name is then kept.
            if (RSFileArr_G[3] != null) {
                File_Name = RSFileArr_G[3];
            }
        }
        return File_Name;
    }


    /**
     * 文件读取方法
     *
     * @param filePath
     * @return
     */
    public static List<String> readTxtFileIntoStringArrList(String filePath) {

        log_I("Constraints","readTxtFileIntoStringArrList,--1");
        // Each line of the file becomes one list element, decoded as UTF-8 with line terminators
        // stripped; a missing path or a directory gives an empty list.
        List<String> strList = new ArrayList<>();
        try {
            log_I("Constraints","readTxtFileIntoStringArrList,--2");
            File file = new File(filePath);
            log_I("Constraints","readTxtFileIntoStringArrList,--3");
            if ((file.isFile()) && file.exists()) { // 判断文件是否存在
                log_I("Constraints","readTxtFileIntoStringArrList,--4");
                InputStreamReader read = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(read);
                String lineTxt = null;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    strList.add(lineTxt);
                }
                bufferedReader.close();
                read.close();

                log_I("Constraints","readTxtFileIntoStringArrList,--9");

            } else {

                log_I("Constraints","readTxtFileIntoStringArrList,--2,找不到指定的文件");

            }
        } catch (Exception e) {

            // A read error returns the lines collected before it, possibly none.
            log_I("Constraints","readTxtFileIntoStringArrList,--3,读取文件内容出错");
            e.printStackTrace();

        }
        return strList;
    }


    /**
     * 文件读取方法，SAF方案
     *
     * @param filePath
     * @return
     */
    public static List<String> readTxtFileIntoStringArrList_SAF(final Context context, final String filePath) {

        log_I("Constraints","readTxtFileIntoStringArrList_SAF,--A");

        List<String> strList = new ArrayList<>();
        try {

            // The writability check only chooses between two branches that read the file the same
            // way and differ in their log text, so the returned list is the same either way.
            boolean IsWritable = FileUtil_az.isWritable(new File(filePath),5);
            if (IsWritable) {
                log_I("Constraints","readTxtFileIntoStringArrList_SAF--1,--2");

                File file = new File(filePath);
                log_I("Constraints","readTxtFileIntoStringArrList_SAF--1,--3");
                if ((file.isFile()) && file.exists()) { // 判断文件是否存在
                    log_I("Constraints","readTxtFileIntoStringArrList_SAF--1,--4");

                    InputStreamReader read = new InputStreamReader(new FileInputStream(file), "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(read);
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        strList.add(lineTxt);
                    }
                    bufferedReader.close();
                    read.close();

                    log_I("Constraints","readTxtFileIntoStringArrList_SAF--1,--9");

                } else {

                    log_I("Constraints","readTxtFileIntoStringArrList_SAF--1,--2,找不到指定的文件");
                }
            }else {

                File file = new File(filePath);
                if ((file.isFile()) && file.exists()) { // 判断文件是否存在
                    log_I("Constraints","readTxtFileIntoStringArrList_SAF--2,--1");

                    InputStreamReader read = new InputStreamReader(new FileInputStream(file), "UTF-8");
                    BufferedReader bufferedReader = new BufferedReader(read);
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        strList.add(lineTxt);
                    }
                    bufferedReader.close();
                    read.close();

                    log_I("Constraints","readTxtFileIntoStringArrList_SAF--2,--2");

                } else {

                    log_I("Constraints","readTxtFileIntoStringArrList_SAF--2,--3,找不到指定的文件");
                }
            }

        } catch (Exception e) {

            log_I("Constraints","readTxtFileIntoStringArrList_SAF,--B,读取文件内容出错");
            e.printStackTrace();

        }
        return strList;
    }


    /**
     * 文件读取方法，SAF方案 Fix2
     *
     * @param filePath
     * @return
     */
    public static List<String> readTxtFileIntoStringArrList_SAF_Fix2(final Context context, final String filePath) {

        log_I("Constraints","readTxtFileIntoStringArrList_SAF,--A");

        List<String> strList = new ArrayList<>();
        try {

            File file = new File(filePath);

            // The finally block closes the reader even when readLine throws, and the outer catch
            // then returns the lines read before the error.
            if ((file.isFile()) && file.exists()) { // 判断文件是否存在
                InputStreamReader read = new InputStreamReader(new FileInputStream(file), "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(read);
                try {
                    String lineTxt = null;
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        strList.add(lineTxt);
                    }
                } finally {
                    bufferedReader.close();
                    read.close();
                }

            } else {

                log_I("Constraints", "readTxtFileIntoStringArrList_SAF--1,--2,找不到指定的文件");
            }

        } catch (Exception e) {

            log_I("Constraints","readTxtFileIntoStringArrList_SAF,--B,读取文件内容出错");
            e.printStackTrace();

        }
        return strList;
    }


    /**
     * 设置对话框文件名称
     *
     * @return RSFileArr_G[0] ~ RSFileArr_G[2] 指向文件中按行读取的内容
     * @return RSFileArr_G[1] 原始文件绝对路径
     * @return RSFileArr_G[3] 原始文件名
     * @return RSFileArr_G[4] 原始文件目录绝对路径，/storage/self/primary/aaa/bbb_ccc
     * @return RSFileArr_G[5] 原始文件目录用于显示的路径（存储器根目录替换为存储器名称）
     *
     * @param Path_DirectionFile 指向文件绝对路径
     * @param FunctionType 调用者类型，用于日志
     *
     */
    public static String[] set_Recycle_station_Path_File_Name(final Context context, final String Path_DirectionFile, final int FunctionType){

        log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.1,CallerType=" + FunctionType);
        log_I("Constraints", "set_Recycle_station_Path_File_Name,--1.1,path=" + Path_DirectionFile);

        GetAndSet_RS_Init();

        File files0Name_File = new File(Path_DirectionFile);

        log_I("Constraints","set_Recycle_station_Path_File_Name,--1.2");

        // A fresh all-null array is made on each call; its slots are filled only when the
        // direction file exists and has at least three lines.
        String[] RSFileArr_G = new String[FruitAdapter_RSFileArr_G_CV];

        try {
            log_I("Constraints","set_Recycle_station_Path_File_Name,--1.3");
            if (files0Name_File.exists()) {

                log_I("Constraints","set_Recycle_station_Path_File_Name,--2");

                // Lines come from the UTF-8 reader; the line at index 1 must hold the original
                // absolute path of the recycled entry.
                List<String> strList = readTxtFileIntoStringArrList_SAF_Fix2(context,Path_DirectionFile);

                log_I("Constraints","set_Recycle_station_Path_File_Name,--3,path="+Path_DirectionFile);
                log_I("Constraints","set_Recycle_station_Path_File_Name,--3.1,stringList.size()="+strList.size());

                //用于回收站
                if (strList.size() >= 3) {

                    // Lines are copied to slots from 0 in order; a fourth or later line lands in
                    // slot 3 and up, which the next steps overwrite, and more lines than the array
                    // length throw, so the catch returns the array as filled so far.
                    int i = 0;
                    for (String s : strList) {
                        log_I("Constraints", "set_Recycle_station_Path_File_Name,--3.2");

                        RSFileArr_G[i] = s;
                        i++;
                    }

                    log_I("Constraints","set_Recycle_station_Path_File_Name,--4");

                    // Slot 3 is the original name and slot 4 its parent path, e.g.
                    // /storage/emulated/0/Download/a.txt gives a.txt and, via getPath,
                    // storage/emulated/0/Download/ without the leading slash.
                    RSFileArr_G[3] = FilenameUtils.getName(RSFileArr_G[1]);
                    RSFileArr_G[4] = FilenameUtils.getPath(RSFileArr_G[1]);
                    // A slash is put in front, making slot 4 /storage/emulated/0/Download/ for
                    // that example.
                    if (!RSFileArr_G[4].substring(0, 0).equals("/")) {
                        RSFileArr_G[4] = "/" + RSFileArr_G[4];
                    }

                    log_I("Constraints","set_Recycle_station_Path_File_Name,--5");

                    String RSPath_1X = RSFileArr_G[4];
                    // Splitting on a slash gives an empty first element, so elements 1 and 2 form
                    // the storage prefix, /storage/emulated in the example; a parent with fewer
                    // than two segments throws ArrayIndexOutOfBoundsException, caught below, and
                    // slot 5 stays null.
                    String[] RSPath1 = RSPath_1X.split("/");

                    String compare_RSPath1 = "/" + RSPath1[1] + "/" + RSPath1[2];

                    log_I("Constraints","set_Recycle_station_Path_File_Name,--6");

                    // The two-segment prefix decides the storage area, and the matching root in
                    // slot 4 is replaced by that area's display name to form slot 5; for internal
                    // storage the replaced root is InternalStorageDirectory0_CV, not the compared
                    // InternalStorageDirectory_CV, and an unmatched prefix keeps slot 5 equal to
                    // slot 4.
                    if (compare_RSPath1.equals(InternalStorageDirectory_CV)) {

                        RSFileArr_G[5] = RSFileArr_G[4].replace(InternalStorageDirectory0_CV, PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV);

                    } else if (compare_RSPath1.equals(ExternalStorageDirectory_CV)) {

                        RSFileArr_G[5] = RSFileArr_G[4].replace(ExternalStorageDirectory_CV, PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV);

                    } else if (compare_RSPath1.equals(ExternalStorageDirectory_USB_CV)) {

                        RSFileArr_G[5] = RSFileArr_G[4].replace(ExternalStorageDirectory_USB_CV, PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV);

                    } else {

                        RSFileArr_G[5] = RSFileArr_G[4];
                    }
                }
            } else {

                log_I("Constraints","set_Recycle_station_Path_File_Name,--1.4");
                // A missing direction file returns the all-null array.
                return RSFileArr_G;
            }

            log_I("Constraints","set_Recycle_station_Path_File_Name,--7");

        } catch (Exception e) {
            // Errors from the steps above are printed, and the partly filled array is still
            // returned.
            e.printStackTrace();
        }

        return RSFileArr_G;
    }


    /**
     * 将字符串列表逐行写入指向文件
     *
     */
    public static void writeRSDirectionFile(String RS_DirectionFile_AbsolutePath,List<String> TipsRSArrList){
        try {
            File file = new File(RS_DirectionFile_AbsolutePath);
            // FileOutputStream truncates an existing direction file, so the list replaces earlier
            // contents; each string is followed by a line separator, matching the line-by-line
            // readers.
            FileOutputStream out = new FileOutputStream(file);

            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
            for(String s : TipsRSArrList) {
                bw.write(s);
                bw.newLine();
            }
            bw.close();

        }catch (FileNotFoundException e) {
            // Open and write failures are printed and not rethrown.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 将字符串列表逐行写入指向文件，不可直接写入时使用SAF方案
     *
     */
    public static void writeRSDirectionFile_SAF(final Context context, String RS_DirectionFile_AbsolutePath,List<String> TipsRSArrList){

        OutputStream out = null;
        try {

            // A direct file stream is used when FileUtil_az.isWritable reports the path writable;
            // otherwise a DocumentFile for the path is obtained and written through the
            // ContentResolver stream for its Uri.
            boolean IsWritable = FileUtil_az.isWritable(new File(RS_DirectionFile_AbsolutePath),6);
            if (IsWritable) {

                File file = new File(RS_DirectionFile_AbsolutePath);
                FileOutputStream out0 = new FileOutputStream(file);

                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out0));
                for(String s : TipsRSArrList) {
                    bw.write(s);
                    bw.newLine();
                }
                bw.close();
            }else {
                File targetDirectoryFile = new File(RS_DirectionFile_AbsolutePath);

                log_I("Constraints","SD卡写权限检测--1.1：Build.VERSION.SDK_INT="+Build.VERSION.SDK_INT);


                DocumentFile targetDocument = FileUtil_az.getDocumentFile(targetDirectoryFile, targetDirectoryFile.isDirectory(), context, false,25);
                log_I("Constraints","SD卡写权限检测--1.2：targetDocument.canWrite()="+targetDocument.canWrite());

                out = context.getContentResolver().openOutputStream(targetDocument.getUri());
                log_I("Constraints","SD卡写权限检测--1.3：(outStream!=null)="+(out!=null));

                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
                for(String s : TipsRSArrList) {
                    bw.write(s);
                    bw.newLine();
                }
                bw.close();
            }

        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try{out.close();}catch (Exception e){}
        }
    }


    /**
     * 将字符串列表逐行写入指向文件 Fix2，可写检测结果缓存在CommonVariables中
     *
     */
    public static void writeRSDirectionFile_SAF_Fix2(final Context context, String RS_DirectionFile_AbsolutePath,List<String> TipsRSArrList){

        OutputStream out = null;
        try {

            // The writability result is checked once and cached in CommonVariables; while the lock
            // flag stays true, later calls reuse the cached result for whatever path they write,
            // without checking again.
            if (!isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV){
                FileUtil_az_isWritable_IsOK_writeRSDFile_CV = FileUtil_az.isWritable(new File(RS_DirectionFile_AbsolutePath),7);
                isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = true;
            }

            File targetDirectoryFile = new File(RS_DirectionFile_AbsolutePath);
            // If the check on this path still reports writable, the FileNotFoundException is
            // rethrown to the outer catch; if not, the cached flag is now false and the
            // DocumentFile branch below does the write.
            if (FileUtil_az_isWritable_IsOK_writeRSDFile_CV) {

                try {
                    out = new FileOutputStream(targetDirectoryFile);
                } catch (FileNotFoundException e) {
                    // 缓存的可写性可能来自其他路径，按本路径重新检测
                    FileUtil_az_isWritable_IsOK_writeRSDFile_CV = FileUtil_az.isWritable(targetDirectoryFile, 7);
                    if (FileUtil_az_isWritable_IsOK_writeRSDFile_CV) {
                        throw e;
                    }
                }

            }
            // This branch is reached either from a cached non-writable result or from a failed
            // direct open whose path check cleared the flag.
            if (!FileUtil_az_isWritable_IsOK_writeRSDFile_CV) {

                log_I("Constraints","SD卡写权限检测--1.1：Build.VERSION.SDK_INT="+Build.VERSION.SDK_INT);

                DocumentFile targetDocument = FileUtil_az.getDocumentFile(targetDirectoryFile, targetDirectoryFile.isDirectory(), context, false,14);

                out = context.getContentResolver().openOutputStream(targetDocument.getUri());
            }

            // Nothing is written when no stream was obtained.
            if (out!=null) {
                BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
                for (String s : TipsRSArrList) {
                    bw.write(s);
                    bw.newLine();
                }
                bw.close();
            }

        }catch (FileNotFoundException e) {
            // Clearing the lock makes the next call run isWritable again instead of reusing the
            // cached result.
            isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = false;
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try{out.close();}catch (Exception e){}
        }
    }



    //----------------------------------------------------


}
