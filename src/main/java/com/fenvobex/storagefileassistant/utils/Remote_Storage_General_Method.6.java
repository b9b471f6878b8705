package com.fenvobex.storagefileassistant.utils;

import android.content.Context;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.File_ListFiles_Api_General;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy_Remote_Storage;
import com.fenvobex.storagefileassistant.activity.File_Operate_Remote_Storage;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

/**
 * Runs one paste-stage step for remote storage. The step is picked by two codes: the operation
 * type read from the bean and the item subtype passed in. Copy and move steps are queued. Every
 * other step runs on the calling thread.
 */
public class Remote_Storage_General_Method {
    /**
     * This pool has one worker, so queued copy and move tasks run one at a time in submission
     * order. It is static, so every call to this class shares that single queue.
     */
    private static ExecutorService mFixedThreadPoolService_FileOPCopyOrMove_GM = Executors.newFixedThreadPool(1);

    /**
     * Returns the delete result for operation type 3 (subtypes 1, 2 and 4), type 5 (subtypes 1 to
     * 3) and type 6 subtype 3. Every other path returns false, including queued copies that have
     * not run yet and zip or unzip steps that threw. An operation type outside 1 to 8, or a
     * subtype no branch names, only logs.
     */
    public static boolean UIFileOP_isPaste_FileOperationType_Remote_Storage(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean common_fileoperate_bena,Context mContext, String oldPathName, String newPathName, int Is_By_Copy_Independent_Method_Type,String RL_Stack_rootPath,final int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A1，CallerType="+CallerType);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A3，isPaste_FileOperationType_CV_Temp_To_RealRun="+common_fileoperate_bena.Get_isPaste_FileOperationType_CV_Temp_To_RealRun());
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A4，oldPathName="+oldPathName);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A5，newPathName="+newPathName);
        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--A6，rootPath="+RL_Stack_rootPath);
        // The type is read once into a local, so a change to the bean while this call runs does
        // not change the branch taken.
        int isPaste_FileOperationType = common_fileoperate_bena.Get_isPaste_FileOperationType_CV_Temp_To_RealRun();
        UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动，开始--B，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+isPaste_FileOperationType);
        ComposeHelper.appendAndLog(new StringBuilder().append("移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--1，").append("oldPathName=").append(oldPathName).append(" | ").append("newPathName=").append(newPathName).append(" | ").append("is_By_Copy_Independent_Method_Type=").append(Is_By_Copy_Independent_Method_Type).append(" | ").append("rootPath="), RL_Stack_rootPath, "Constraints");
        // Type 1: subtypes 1 and 2 queue a copy in mode 1, and subtype 4 calls the directory
        // helper at once with caller code 1.
        if (1 == isPaste_FileOperationType) {// 移动到回收站相关，是真移动
            ComposeHelper.appendAndLog(new StringBuilder().append("移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--2，").append("oldPathName=").append(oldPathName).append(" | ").append("newPathName=").append(newPathName).append(" | ").append("CallerType=").append(CallerType).append(" | ").append("is_By_Copy_Independent_Method_Type=").append(Is_By_Copy_Independent_Method_Type).append(" | ").append("rootPath="), RL_Stack_rootPath, "Constraints");
            // The single bar evaluates both comparisons. That is harmless here because neither has
            // side effects.
            if (1 == Is_By_Copy_Independent_Method_Type | 2 == Is_By_Copy_Independent_Method_Type) {
                UIFileOP_GeneralMethod.log_I("Constraints","复制相关，是真复制--C2,oldPathName="+oldPathName);
                UIFileOP_GeneralMethod.log_I("Constraints","复制相关，是真复制--C3,newPathName="+newPathName);
                MoveFile_Or_FileStream_copy_Remote_Storage Move_To_RL_Stack = new MoveFile_Or_FileStream_copy_Remote_Storage();
                // This Thread is never started. It is only handed to the pool as a Runnable and
                // runs on the pool's worker. The captured parameters, including the shared bean,
                // are read there later, after this method may have returned.
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--500，准备复制");
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--501，oldPathName="+oldPathName);
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--502，newPathName="+newPathName);
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--1--准备处理一个文件任务");
                        MoveFile_Or_FileStream_copy_Remote_Storage.CopyOrMoveFile_To_FileStreamCopy(common_fileoperate_bena, mContext, oldPathName, newPathName, 1);
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--99--完成处理一个文件任务");
                        // The counter drops only after the copy call returns and before the text
                        // is built, so the dialog shows the count left after this item.
                        common_fileoperate_bena.Minus1_ThisTime_Operate_SubFile_TotalNum_CV(25);
                        String messageMoveSubFileNum = CopyPasteUtil_Remote_Storage.Get_ThisTime_Operate_SubFile_TotalNum_Text(common_fileoperate_bena, 25);
                        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(common_fileoperate_bena, common_fileoperate_bena.Get_progressDialog_CV(), messageMoveSubFileNum,common_fileoperate_bena.Get_handlerDialogBackListUpCV_Target_Button_Position(), true, 17);
                    }
                });
                // Submission returns at once. This method goes on to return false without waiting
                // for the copy.
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_GM = mFixedThreadPoolService_FileOPCopyOrMove_GM.submit(tt);
            } else if (4 == Is_By_Copy_Independent_Method_Type) {
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--3，oldPathName="+oldPathName+" | newPathName="+newPathName+" | is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type+" | rootPath="+RL_Stack_rootPath);
                UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena,mContext, oldPathName, newPathName,isPaste_FileOperationType,1);
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--8，oldPathName="+oldPathName+" | newPathName="+newPathName+" | is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type+" | rootPath="+RL_Stack_rootPath);
            }
        }else if(2 == isPaste_FileOperationType){
            UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C1");
            UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C1,is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            if (1 == Is_By_Copy_Independent_Method_Type | 2 == Is_By_Copy_Independent_Method_Type) {
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C2,oldPathName="+oldPathName);
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，是真移动--C3,newPathName="+newPathName);
                MoveFile_Or_FileStream_copy_Remote_Storage Move_To_RL_Stack = new MoveFile_Or_FileStream_copy_Remote_Storage();
                // Queued on the same single worker as type 1 tasks, so copies and moves never
                // overlap.
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--600，准备复制");
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--1--准备处理一个文件任务");
                        MoveFile_Or_FileStream_copy_Remote_Storage.CopyOrMoveFile_To_FileStreamCopy(common_fileoperate_bena, mContext, oldPathName, newPathName, 2);
                        UIFileOP_GeneralMethod.log_I("Constraints","CopyOrMoveFile_To_FileStreamCopy()方法--99--完成处理一个文件任务");
                        common_fileoperate_bena.Minus1_ThisTime_Operate_SubFile_TotalNum_CV(26);
                        String messageMoveSubFileNum = CopyPasteUtil_Remote_Storage.Get_ThisTime_Operate_SubFile_TotalNum_Text(common_fileoperate_bena, 26);
                        CopyPasteUtil_Remote_Storage.progressDialog_setMessage_UIUp(common_fileoperate_bena, common_fileoperate_bena.Get_progressDialog_CV(), messageMoveSubFileNum, common_fileoperate_bena.Get_handlerDialogBackListUpCV_Target_Button_Position(), true, 18);
                    }
                });
                mFixedThreadPoolService_FileOPCopyOrMove_FutureScan_GM = mFixedThreadPoolService_FileOPCopyOrMove_GM.submit(tt);
            }else if (4 == Is_By_Copy_Independent_Method_Type) {
                UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena, mContext, oldPathName, newPathName,isPaste_FileOperationType, 2);
            }
        } else if(3 == isPaste_FileOperationType){//移动到回收站相关，不移动到回收站
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--53--2，移动到回收站相关，不移动到回收站");
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--53--3，CallerType="+CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType_Remote_Storage--53--4，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            // Subtype 3 is not listed, so it skips the delete and returns false.
            if (1 == Is_By_Copy_Independent_Method_Type |2 == Is_By_Copy_Independent_Method_Type |4 == Is_By_Copy_Independent_Method_Type) {
                return File_Operate_Remote_Storage.FileOP_delDir_ProgressDialog_Remote_Storage(mContext, common_fileoperate_bena, oldPathName,1);
            }
        }else if(4 == isPaste_FileOperationType){//移动到回收站相关，移动到回收站
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，移动到回收站");
                UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--1，CallerType="+CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.3，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
                // Subtype 1 only writes the direction file for the source, stamped with the string
                // from getUnixDateStr_Remote_Storage. Nothing is moved in this branch.
                if (1 == Is_By_Copy_Independent_Method_Type) {
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--2，CallerType="+CallerType);
                    String ddd = Remote_Storage_General_Method.getUnixDateStr_Remote_Storage();
                    UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.4，oldPathName|ddd="+oldPathName+"|"+ddd);
                    ComposeHelper.appendIntAndLog(new StringBuilder().append("UIFileOP_isPaste_FileOperationType--53--4，CallerType="), CallerType, "Constraints");
                    create_write_RS_Direction_File_Remote_Storage(common_fileoperate_bena,mContext, oldPathName, ddd, true);
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--5，CallerType="+CallerType);
                } else if (2 == Is_By_Copy_Independent_Method_Type) {
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--6，CallerType="+CallerType);
                    new MoveFile_Or_FileStream_copy();
                    MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, oldPathName, newPathName, 4);
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--15，CallerType="+CallerType);
                }else if(4 == Is_By_Copy_Independent_Method_Type){
                    ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--53--16，CallerType=", CallerType, "Constraints");
                    UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena,mContext, oldPathName, newPathName,isPaste_FileOperationType, 3);
                    ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--53--17，CallerType=", CallerType, "Constraints");
                }
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--53--18，CallerType=", CallerType, "Constraints");
        }else if(5 == isPaste_FileOperationType){//回收站相关，从回收站永久删除
            UIFileOP_GeneralMethod.log_I("Constraints",ComposeHelper.logAndNewBuilderPair("Constraints", "回收站相关，从回收站永久删除", "回收站相关，从回收站永久删除,--5=").append(FilenameUtils.getName(oldPathName)).toString());
            // Subtype 1 deletes the file the entry points to, when it exists, and then the entry
            // itself. The returned result reflects only the second delete.
            if (1 == Is_By_Copy_Independent_Method_Type) {
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, true,6);
                UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站永久删除,--6="+RS_oldPathName_Without_TempPath);
                //先删除其指向文件，再删除回收站中的文件
                if(new File(RS_oldPathName_Without_TempPath).exists()){
                    UIFileOP_GeneralMethod.log_I("Constraints", "回收站相关，从回收站永久删除,--7="+RS_oldPathName_Without_TempPath);
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站永久删除后，再删除其指向文件时，目标不存在--2");
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "回收站相关，从回收站永久删除,--8="+oldPathName);
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
            }else if(3 == Is_By_Copy_Independent_Method_Type){
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, false,7);
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
            }
        }else if(6 == isPaste_FileOperationType){//从回收站还原
            UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原A,--1，newPathName="+newPathName);
            UIFileOP_GeneralMethod.log_I("Constraints","从回收站还原A,--2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);

            /**
             * 文件还原
             */
            if (1 == Is_By_Copy_Independent_Method_Type) {
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, true,8);
                UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站还原文件,--6="+RS_oldPathName_Without_TempPath);
                if(new File(RS_oldPathName_Without_TempPath).exists()){
                    UIFileOP_GeneralMethod.log_I("Constraints", "回收站相关，从回收站还原文件,--7="+RS_oldPathName_Without_TempPath);
                    UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","回收站相关，从回收站还原文件后，再删除其指向文件时，目标不存在--2");
                }
                new MoveFile_Or_FileStream_copy();
                MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, oldPathName, newPathName, 6);
                // Source and target are recorded only after the move call has returned.
                common_fileoperate_bena.Set_sourcefilePath_CopyOrMoveOrDelIng_CV(oldPathName);
                common_fileoperate_bena.Set_targetFilePath_CopyOrMoveOrDelIng_CV(newPathName);
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                // Subtype 2 moves to the path returned by the rename helper rather than to
                // newPathName, and records that same path as the target.
                String ddd = UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir_Remote_Storage(common_fileoperate_bena, newPathName, true, 3);
                new MoveFile_Or_FileStream_copy();
                MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(mContext, oldPathName, ddd, 6);
                common_fileoperate_bena.Set_sourcefilePath_CopyOrMoveOrDelIng_CV(oldPathName);
                common_fileoperate_bena.Set_targetFilePath_CopyOrMoveOrDelIng_CV(ddd);
            }else if(3 == Is_By_Copy_Independent_Method_Type){

                // Subtype 3 deletes only the pointed-to file and returns that result without
                // moving anything.
                String RS_oldPathName_Without_TempPath = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName), oldPathName, false,9);
                return UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_oldPathName_Without_TempPath);
            }else if(4 == Is_By_Copy_Independent_Method_Type){
                // Subtype 4 calls the directory helper with caller code 4.
                UCcreateOrExistsDir_Remote_Storage(common_fileoperate_bena, mContext, oldPathName, newPathName, isPaste_FileOperationType,4);
            }
        }else if(7 == isPaste_FileOperationType){//是压缩文件
            UIFileOP_GeneralMethod.log_I("Constraints", "是压缩文件--1");
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--1，CallerType="+CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            if (1 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--56--3，CallerType=", CallerType, "Constraints");
                // A zip failure is printed and logged, then swallowed. The method still returns
                // false, the same as on success.
                try {
                    CopyPasteUtil_Remote_Storage.ZipStream_zip(common_fileoperate_bena,new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_out_CV(), RL_Stack_rootPath, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--3--3，CallerType="+CallerType);
                }
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--56--4，CallerType=", CallerType, "Constraints");
                try {
                    CopyPasteUtil_Remote_Storage.ZipStream_zip(common_fileoperate_bena,new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_out_CV(), RL_Stack_rootPath, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--4--3，CallerType="+CallerType);
                }
            } else if (3 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--56--5，CallerType=", CallerType, "Constraints");
            }else if(4 == Is_By_Copy_Independent_Method_Type){
                UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6，CallerType="+CallerType);
                File f = new File(oldPathName);
                // Starts empty so that a source which is not a directory gives a length of 0.
                File[] f_dir_Arr = new File[0];
                if(f.isDirectory()){
                    f_dir_Arr = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(mContext,
                            f.getAbsolutePath(),
                            4);
                    if (f_dir_Arr == null) {
                        UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--5，读取文件列表是空值，f_dir_Arr == null");
                    }
                }
                int length = f_dir_Arr.length;
                try {
                    // Subtype 4 zips only an empty directory. Files and non-empty directories are
                    // skipped here.
                    if(f.isDirectory() && length == 0){//源文件夹为空时，压缩该文件夹
                        CopyPasteUtil_Remote_Storage.ZipStream_zip(common_fileoperate_bena, new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_out_CV(), RL_Stack_rootPath, 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--6，CallerType="+CallerType);
                }
            }
        }else if(8 == isPaste_FileOperationType){//是解压文件
            UIFileOP_GeneralMethod.log_I("Constraints", "是解压文件--1");
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--1，CallerType="+CallerType);
            UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--2，is_By_Copy_Independent_Method_Type="+Is_By_Copy_Independent_Method_Type);
            String b = FilenameUtils.getBaseName(oldPathName);
            String p = FilenameUtils.getPath(oldPathName);
            String destDir = "";
            if(p.endsWith(File.separator)){
                destDir = p + b;
            }else{
                destDir = p + File.separator + b;
            }
            // Both unzip calls use the destination path stored in the bean.
            destDir = common_fileoperate_bena.Get_isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr();

            UIFileOP_GeneralMethod.log_I("Constraints","destDir,oldPathName==="+oldPathName);
            UIFileOP_GeneralMethod.log_I("Constraints","destDir==="+destDir);
            UIFileOP_GeneralMethod.log_I("Constraints", "ZipStream_Unzip,---A1.1,oldPathName==="+oldPathName);
            UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_Unzip,---A1.2,CommonVariables.ZipStream_zip_in_CV==="+common_fileoperate_bena.Get_ZipStream_zip_in_CV());

            if (1 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--5，CallerType=", CallerType, "Constraints");
                // An unzip failure is printed and logged, then swallowed, so the method returns
                // false either way.
                try {
                    CopyPasteUtil_Remote_Storage.ZipStream_Unzip(common_fileoperate_bena,mContext, new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_in_CV(), destDir, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--8，CallerType="+CallerType);
                }
            } else if (2 == Is_By_Copy_Independent_Method_Type) {
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--9，CallerType=", CallerType, "Constraints");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--10，CallerType="+CallerType);
                    CopyPasteUtil_Remote_Storage.ZipStream_Unzip(common_fileoperate_bena,mContext, new File(oldPathName), common_fileoperate_bena.Get_ZipStream_zip_in_CV(), destDir, 2);
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--11，CallerType="+CallerType);
                }catch (Exception e){
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--16，CallerType="+CallerType);
                }
            }else if(3 == Is_By_Copy_Independent_Method_Type){
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--15，CallerType=", CallerType, "Constraints");
            }else if(4 == Is_By_Copy_Independent_Method_Type){
                ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--18，CallerType=", CallerType, "Constraints");
            }
            ComposeHelper.logConcatInt("UIFileOP_isPaste_FileOperationType--57--25，CallerType=", CallerType, "Constraints");
        }
        return false;
    }

}
