/*
 * Copies or moves one file or directory into a destination folder. The operation type stored in
 * CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun chooses the target name, the
 * collision handling and the folder creation. The main method builds the target path and decides,
 * per type, whether an existing target must be renamed; if so, it calls itself again with the new
 * name. Otherwise it records target paths in the shared completeness list through the second
 * method and hands the transfer to CopyPasteUtil. Target paths are recorded only for entries
 * already in that shared list.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.commons.io.FilenameUtils;

public class UCcopyDirOrFileAndMove {
    /**
     * Static helper that performs the SAF folder-creation steps below; one instance serves every
     * call.
     */
    private static FileUtilsTest UCFileUtils = new FileUtilsTest();

    /**
     * verifyAll, onReplaceListener and is_32_File_Dir_isFinal_SingleProcess_For_32_CV are only
     * passed on to recursive calls. Errors, including a missing source, are printed and swallowed,
     * so the caller gets no result or signal.
     */
    public static void UCcopyDirOrFileAndMove(String srcPathDir, String srcPathDirName, String desPathDir,
                                       String desPathDirName,
                                       int verifyAll, boolean move, FileUtils.OnReplaceListener onReplaceListener,
                                       Context context, Activity activity, Handler handler,
                                       CopyProgressDialog dialogProgress,
                                       boolean isDirectiory, boolean is_32_File_Dir_isFinal_SingleProcess_For_32_CV) {
        String desPathDir_1 = desPathDir;
        boolean isExistsOrcreateDir = false;
        //为true时不再创建目标目录
        boolean isSkipCreateImmediateDir = false;

        UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil--1.1");
        UIFileOP_GeneralMethod.log_I("Constraints","是删除,AAA,--9");
        try {
            File desPathDirFile = new File(desPathDir_1);
            int isPasteAndType = CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
            // Joins the name with exactly one slash: "/sdcard/A" or "/sdcard/A/" plus "b.txt" both
            // give "/sdcard/A/b.txt". An empty desPathDir makes substring(-1) throw, which the
            // outer catch swallows.
            if (!desPathDir_1.substring(desPathDir_1.length() - 1).equals("/")) {
                desPathDir_1 = desPathDir_1 + "/" + desPathDirName;
            } else {
                desPathDir_1 = desPathDir_1 +  desPathDirName;
            }
            String newdestPathDir = desPathDir_1;
            File desFileOrDirName = new File(newdestPathDir);
            // Types 1 and 2 rename only when the joined target already exists.
            if(isPasteAndType == 1 || isPasteAndType == 2){
                isExistsOrcreateDir = desFileOrDirName.exists();
            }else if(isPasteAndType == 3 || isPasteAndType == 5 || isPasteAndType == 7 || isPasteAndType == 8) {
                isSkipCreateImmediateDir = true;
                isExistsOrcreateDir = false;
            }else if(isPasteAndType == 6 ){//从回收站还原
                File file_Check_Exist = new File(desPathDir);

                UIFileOP_GeneralMethod.log_I("Constraints", "--15, destPathDir=" + desPathDir);
                // Creates each prefix of desPathDir with mode 2. Splitting an absolute path gives
                // an empty first element, so for /storage/emulated/0/A the root, storage and
                // emulated prefixes are skipped, and creation starts at the prefix ending in 0 and
                // then goes on to A.
                if(isDirectiory){//逐级创建目标目录
                    String[] desPathDir_Arr_Path = desPathDir.split("/");
                    String desPathDir_Path = "";
                    int length = desPathDir_Arr_Path.length;
                    int length_init = 0;
                    for(int i=0; i<length; i++){
                        desPathDir_Path = desPathDir_Path +  "/" + desPathDir_Arr_Path[i];
                        UIFileOP_GeneralMethod.log_I("Constraints", "--16, destPathDir_Arr_Path="+desPathDir_Path);
                        if(length_init > 2){
                            UCFileUtils.UCcreateOrExistsDir_SAF(context,desPathDir_Path,2);
                        }
                        length_init = length_init + 1;
                    }
                }

                // A restored file is renamed if its target exists; a restored directory is never
                // renamed and is copied into the folders created above.
                if(!isDirectiory){//文件
                    isExistsOrcreateDir = desFileOrDirName.exists();
                }else{
                    isExistsOrcreateDir = false;
                }
            }else if(isPasteAndType == 4){//放入回收站
                if(isDirectiory){
                    boolean isReal_FileOrDir = false;
                    String newdestPathDirSAFMode = newdestPathDir;
                    UIFileOP_GeneralMethod.log_I("Constraints","newdestPathDir--1.4="+ newdestPathDirSAFMode);
                    // One date string names the new recycle-bin folder,
                    // Recycle_station_Path_CV/StorageDirectory_Recycle_Station_DirsDirName_CV/<StorageDirectory_Recycle_Station_Name_CV>_<date>_0,
                    // and is also written with the source path through
                    // create_write_RS_Direction_File, so the record and the folder share it.
                    String unsolvedDateStr = UIFileOP_GeneralMethod.getUnixDateStr();
                    String path_Recycle_Station_NameAbPath = CommonVariables.Recycle_station_Path_CV +
                            "/" +  CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV;
                    String path_Recycle_Station_Name = CommonVariables.StorageDirectory_Recycle_Station_Name_CV + "_" + unsolvedDateStr +
                             "_" + 0;
                    String recycleCompleteName = path_Recycle_Station_NameAbPath + "/" + path_Recycle_Station_Name;
                    newdestPathDir = recycleCompleteName;
                    UIFileOP_GeneralMethod.log_I("Constraints","newdestPathDir--1.6="+ newdestPathDir);
                    UIFileOP_GeneralMethod.create_write_RS_Direction_File(context, srcPathDir, unsolvedDateStr,isReal_FileOrDir);
                }else{//文件
                    // A recycled file keeps the joined target and skips folder creation.
                    isSkipCreateImmediateDir = true;
                }
                // Recycling never renames the target.
                isExistsOrcreateDir = false;
            }else{
                // Any other type renames only when the target exists.
                isExistsOrcreateDir = desFileOrDirName.exists();
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil--1.5");
            // On a collision, the helper returns a new name and the method calls itself with that
            // name in place of desPathDirName. The whole type decision then runs again on the new
            // path, so for types 1, 2 and the default type, a returned name that still exists
            // leads to another round.
            if(isExistsOrcreateDir) {
                if (isDirectiory) {//重命名新目标路径
                    String newSRC_DES_Path = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newdestPathDir,false, 2);
                    UCcopyDirOrFileAndMove(srcPathDir, srcPathDirName, desPathDir,
                            newSRC_DES_Path,
                            verifyAll, move, onReplaceListener, context, activity,
                            handler, dialogProgress, true, is_32_File_Dir_isFinal_SingleProcess_For_32_CV);
                }else{
                    String desPath = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newdestPathDir,true, 1);
                    UCcopyDirOrFileAndMove(srcPathDir, srcPathDirName, desPathDir,
                            desPath,
                            verifyAll
                            , move, onReplaceListener, context, activity,
                            handler, dialogProgress, false, is_32_File_Dir_isFinal_SingleProcess_For_32_CV);
                }
            }else {
                // Read before any entry is updated; the second method walks only this many
                // entries.
                int CheckCompleteness_SourceFileAndTargetFileList_Size = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size();
                // For a restore, the new name is stored globally; an empty old or new name is only
                // logged, and the copy still goes ahead.
                if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 6){
                    CommonVariables.FileOP_desPathDirName_To_RealRun_New_CV = desPathDirName;

                    if(CommonVariables.FileOP_desPathDirName_To_RealRun_Old_CV.equals("") ||
                            CommonVariables.FileOP_desPathDirName_To_RealRun_New_CV.equals("")){
                        UIFileOP_GeneralMethod.log_I("Constraints","是从回收站还原时，原目标文件路径或新目标文件路径为空！");
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil--1.8");
                if (isDirectiory) {
                    boolean isExistsOrcreateImmediateDir = false;
                    // A skipped creation counts as success. Otherwise, a failed create ends the
                    // method silently with nothing copied.
                    if(isSkipCreateImmediateDir){
                        isExistsOrcreateImmediateDir = true;
                    }else{
                        //创建或检查文件夹
                        isExistsOrcreateImmediateDir = UCFileUtils.UCcreateOrExistsDir_SAF(context,newdestPathDir,3);

                        UIFileOP_GeneralMethod.log_I("Constraints","调用UCFileUtils.UCcreateOrExistsDir_SAF--3，isExistsOrcreateDir=" +
                                isExistsOrcreateImmediateDir + " | newdestPathDir=" + newdestPathDir);
                    }
                    if(isExistsOrcreateImmediateDir) {
                        // Records targets for the entries whose source parent is srcPathDir before
                        // the copy starts.
                        subFileList_setTargetFilePath_By_getSourceFilePath(srcPathDir,newdestPathDir, true, CheckCompleteness_SourceFileAndTargetFileList_Size,1);
                        String path_Recycle_Station_FileName = "";
                        // Only types 5 and 6 look up the source's recycle-bin name; every other
                        // type passes an empty string.
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 5 ||
                                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 6) {
                            path_Recycle_Station_FileName = GetAndSet_RS.get_Recycle_station_Path_File_Name(
                                    context, srcPathDir);
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints","newdestPathDir--1.7="+ newdestPathDir);
                        UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.1.1，srcPathDir|newdestPathDir="+ srcPathDir+"|"+newdestPathDir);

                        File srcFileOrDir = new File(srcPathDir);
                        // A missing source throws FileNotFoundException, which the outer catch
                        // prints and swallows.
                        if (!srcFileOrDir.exists()) {//源目录
                            throw new FileNotFoundException(srcFileOrDir.getAbsolutePath());
                        } else {
                            // The last argument is the parent of the source's canonical path, for
                            // example /sdcard/A for /sdcard/A/docs.
                            CopyPasteUtil.copyDirectiory_CopyPasteUtil(srcPathDir, newdestPathDir, context,
                                    activity, handler, dialogProgress, false,
                                    move,
                                    path_Recycle_Station_FileName, srcFileOrDir.getCanonicalFile().getParent());

                            // After a copy, but not after a move, the paste-type helper runs in
                            // mode 3 on the source and target.
                            if (!move) {//不是剪切（复制）时
                                UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType(context,srcPathDir, newdestPathDir, 3, "",1);
                            }
                        }
                    }
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil--1.1");
                    String[] desPathDir_Arr_Path = srcPathDir.split("/");

                    // Sets the target of the entry whose whole source path equals srcPathDir; the
                    // replace makes that target exactly newdestPathDir.
                    subFileList_setTargetFilePath_By_getSourceFilePath(srcPathDir,newdestPathDir, false, CheckCompleteness_SourceFileAndTargetFileList_Size,1);

                    UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.1，srcPathDir|newdestPathDir="+ srcPathDir+"|"+newdestPathDir);

                    // When type 1 pastes into the folder being copied from, a name is fetched in
                    // replace mode 4 and joined to the target's parent, so /sdcard/A/b.txt becomes
                    // /sdcard/A/<returned name>. The completeness entry keeps the path that was
                    // set above.
                    if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 1 &&
                            CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV ) {//pasting_CurrentPath = copyingOrMoveing_CurrentPath
                        UIFileOP_GeneralMethod.log_I("Constraints", "独立复制文件时，在源路径粘贴操作--2，newdestPathDir=" + newdestPathDir );
                        boolean UIFileOP_isPaste_FileOperation_isExists_ReName_For_replace = true;
                        String desPathDirName_StorageUtils = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newdestPathDir, UIFileOP_isPaste_FileOperation_isExists_ReName_For_replace, 4);
                        newdestPathDir = FilenameUtils.getFullPathNoEndSeparator(newdestPathDir) + "/" + desPathDirName_StorageUtils;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil--1.5");

                    File srcFileOrDir = new File(srcPathDir);
                    if (!srcFileOrDir.exists()) {//源文件
                        throw new FileNotFoundException(srcFileOrDir.getAbsolutePath());
                    } else {
                        // The last argument is the source's canonical parent folder.
                        CopyPasteUtil.copyFile_CopyPasteUtil(srcPathDir, newdestPathDir, context,
                                activity, handler, dialogProgress, false,
                                move,
                                srcFileOrDir.getCanonicalFile().getParent());//复制文件
                    }
                }
            }
        }catch (Exception e) {
            // Every failure ends here without being rethrown, including a missing source or a bad
            // path.
            e.printStackTrace();
        }
    }

    /**
     * 按源路径设置子文件列表中对应项的目标路径（源路径中的bStr替换为flag）。
     */
    public static void subFileList_setTargetFilePath_By_getSourceFilePath(String bStr, String flag,
                                                                   boolean isRecursiveCall_Folder,
                                                                   int subFileList_CheckCompleteness_SourceFileAndTargetFileList_Size_CV,
                                                                   int listInfoCurrentSize_setTargetFilePath) {

        // Only the first N entries of the shared list are visited, where N is the size passed in.
        // Each match gets a target equal to its source path with bStr replaced by flag, and
        // String.replace swaps every occurrence of bStr, not just the first. A folder call with a
        // mode other than 1 or 2, or a file call with a mode other than 1, changes nothing.
        if(isRecursiveCall_Folder){
            if(listInfoCurrentSize_setTargetFilePath == 1){
                for(int f=0; f<subFileList_CheckCompleteness_SourceFileAndTargetFileList_Size_CV;f++){
                    CheckCompleteness_SourceFileAndTargetFileList Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.get(f);
                    // Both inner branches apply the same rewrite, so any entry whose source parent
                    // equals bStr is updated whatever its isRecursiveCall flag. For example, bStr
                    // /a/src and flag /b/dst turn /a/src/x.txt into /b/dst/x.txt.
                    if(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.getisRecursiveCall()){//获取文件夹
                        if(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                .getSourceParentFolder().equals(bStr) ){

                            Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.
                                    setTargetFilePath(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                            .getSourceFilePath().replace(bStr,flag));


                            CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.set(f, Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath);
                        }
                    }else{
                        if(!Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.getisRecursiveCall() &&
                                Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                .getSourceParentFolder().equals(bStr) ){

                            Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.
                                    setTargetFilePath(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                            .getSourceFilePath().replace(bStr,flag));


                            CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.set(f, Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath);
                        }
                    }
                }
            }else if (listInfoCurrentSize_setTargetFilePath == 2){
                // Mode 2 also reaches deeper entries, because a parent that contains bStr + "/"
                // anywhere matches. With bStr /a/src, an entry /a/src/sub/y.txt (parent
                // /a/src/sub) gets the target /b/dst/sub/y.txt.
                for(int f=0; f<subFileList_CheckCompleteness_SourceFileAndTargetFileList_Size_CV;f++){
                    CheckCompleteness_SourceFileAndTargetFileList Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.get(f);
                    if(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                            .getSourceParentFolder().equals(bStr) ){

                        Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.
                                setTargetFilePath(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                        .getSourceFilePath().replace(bStr,flag));
                        CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.set(f, Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath);
                    }else if(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                            .getSourceParentFolder().contains(bStr + "/")) {

                        Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.
                                setTargetFilePath(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                        .getSourceFilePath().replace(bStr, flag));
                        CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.set(f, Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath);
                    }
                }
            }
        }else{
            if(listInfoCurrentSize_setTargetFilePath == 1){
                for(int f=0; f<subFileList_CheckCompleteness_SourceFileAndTargetFileList_Size_CV;f++){
                    CheckCompleteness_SourceFileAndTargetFileList Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath = CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.get(f);
                    // Only non-recursive entries whose whole source path equals bStr match, so the
                    // target becomes exactly flag, for example /a/x.txt becomes /b/x.txt.
                    if(!Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.getisRecursiveCall() &&
                            Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                    .getSourceFilePath().equals(bStr) ){//是在源路径复制文件
                        Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath.setTargetFilePath(Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath
                                .getSourceFilePath().replace(bStr,flag));
                        CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.set(f, Temp_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV_setTargetFilePath);
                    }
                }
            }
        }
    }
}
