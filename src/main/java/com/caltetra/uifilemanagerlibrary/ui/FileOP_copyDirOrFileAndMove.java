/*
 * Runs one copy, move, recycle, permanent-delete or restore step for a single source path: it
 * settles the real source, destination and names, then hands the work to UCcopyDirOrFileAndMove.
 * All state is shared through static fields of CommonVariables. While
 * isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock is false, a call copies the pending _Temp
 * choices into their _RealRun counterparts, sizes the selection and sets the lock, so later calls
 * reuse those values. Copy and move calls are first refused when they target the source's own
 * folder or a subfolder, then checked for free space; restore calls first resolve their target
 * from recycle-station records. Refused or failed calls return a status code, and some also call
 * FileOPCopyOrMove_Paste_Runing_Confirm to mark the operation as ended.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;
import java.util.List;

/*
    针对文件和文件夹的操作类，含移动，复制。
*/
public class FileOP_copyDirOrFileAndMove {
    /**
     * Read once, when the class is initialised, so this field keeps whichever handler
     * CommonVariables held at that moment. Most dialog updates below are posted through it, while
     * a few calls pass CommonVariables.handlerDialogBackListUpCV directly instead.
     */
    private static Handler handlerDialogBackListUp = CommonVariables.handlerDialogBackListUpCV;
    /**
     * Reloaded from CommonVariables at the start of every FileOP_copyDirOrFileAndMove call, so a
     * replaced layout is picked up; it serves only as the host of the restore snackbar.
     */
    private CoordinatorLayout mBtnFileOP_coordinatorLayout;

    private FileUtilsTest UCFileUtils=new FileUtilsTest();

    //复制或移动文件夹的界面变量----------------Start

    private String FileOP_srcPathDirName="";//记录所选文件 文件夹或文件的名称

    //复制或移动文件夹的界面变量----------------End

    public void FileOPCopyOrMove_Paste_Runing_Confirm()//移动完毕
    {
        //文件操作，真正动手操作后的变量变化---------Start
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV=true;//是否取消或明确终止操作了FileOP（文件操作主要方法中的复制或移动）---V
        // The refusal and insufficient-space checks in FileOP_copyDirOrFileAndMove call this
        // method so that the shared flags show no paste as running and the operation as ended.
        CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV=false;

        // Undoes the setmProgressHide_isavailable(true) that a copy or move makes just before
        // handing off, so a stopped operation leaves the dialog in its normal layout.
        CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);//是否隐藏全部控件，若true则除描述说明TextView外，隐藏全部控件，若false，显示原先控件
        //文件操作，真正动手操作后的变量变化---------End

    }

    //复制、移动、回收、永久删除或还原文件夹或文件
    public  int FileOP_copyDirOrFileAndMove(Context m_context,Activity m_activity,
                                            String PATH_FILE_source_FileName_CV_By_RealRun,String PATH_FILE_destination_FileName_CV_By_RealRun,
                                            boolean mNoRestoreOrRestore,boolean isOperationDirectoryOrFile,
                                            FileUtils.OnReplaceListener onReplaceListener,int recursionENFTimes,
                                            List<File> subFileList_PasteRelatedDir,
                                            boolean FileOP_isForceDelete,int mNoRestoreOrRestore_Type)
    {
        // Refreshed here rather than only at construction, because a restore that falls back to
        // the temporary folder shows its snackbar in this layout.
        mBtnFileOP_coordinatorLayout=CommonVariables.mBtnFileOP_coordinatorLayout_CV;

        String PATH_FILE_source=PATH_FILE_source_FileName_CV_By_RealRun;
        String PATH_FILE_destination=PATH_FILE_destination_FileName_CV_By_RealRun;

        // Tested before anything else, so a cancelled operation returns 5 without touching any
        // shared state. The other results are 8 when a restore record cannot be read, 4 when free
        // space is short, 1 for the source's own folder, 2 for the source or one of its
        // subfolders, and 0 when the work was handed on.
        if(CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV)//如果是取消操作
        {
            return 5;
        }


        UIFileOP_GeneralMethod.log_I("Constraints","FileOP: FileOP_copyDirOrFileAndMove，文件操作测试----1");

        //判断操作步骤---------------Start
        if(mNoRestoreOrRestore_Type!=1&&mNoRestoreOrRestore_Type!=2)//“回收”、“永久删除”、“还原”走这个流程
        {
            UIFileOP_GeneralMethod.log_I("Constraints","是删除,AAA,--1");

            // The lock stays false until the block below sets it, so the whole selection is sized
            // once per operation; mode 2 is used here and mode 1 on the copy path.
            if(!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock)
            {
                //计算选中所有文件占用空间
                CopyPasteUtil.initValueAndGetDirSize_List_File(m_context, subFileList_PasteRelatedDir, CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath, 2);
                UIFileOP_GeneralMethod.log_I("Constraints","本次操作操作真正可运行，initValueAndGetDirSize_List_File()递归计算已选择总大小--1");
            }

            // Same lock tested again. This block turns the pending _Temp choices into the values
            // the running operation reads, then sets the locks, so later calls keep these values
            // even if the _Temp fields change meanwhile.
            if(!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock)
            {
                //让本次调用方法结束执行的基础参数---Start
                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，--2.1,CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);

                //是否复制粘贴还是移动粘贴
                CommonVariables.isPasteCopyOrMoveCV=CommonVariables.isPasteCopyOrMoveCV_Temp;

                //是否真实运行的删除操作
                CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=true;

                CommonVariables.FileOP_delFile_is_delete_permanently_CV_By_RealRun=CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV;//是否选择直接永久删除选中文件---V
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=CommonVariables.isPaste_FileOperationType_CV_Temp;//当前文件管理器操作类型---V

                //类型3且不是永久删除时，改为类型4
                if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==3&&
                    !CommonVariables.FileOP_delFile_is_delete_permanently_CV_By_RealRun)
                {
                    // Only the RealRun type is rewritten. For example, a _Temp type 3 with the
                    // permanent flag false runs as type 4, while the flag set to true keeps type
                    // 3; the _Temp type itself stays 3.
                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=4;
                }

                UIFileOP_GeneralMethod.log_I("Constraints","移动到回收站相关，--2.2,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
                UIFileOP_GeneralMethod.log_I("Constraints","在进度条对话框一旦首次真正开始操作文件，如果是“回收”、“从回收站永久删除”或“还原”操作,CommonVariables.isPaste_FileOperationType_CV_Temp，B1="+CommonVariables.isPaste_FileOperationType_CV_Temp);

                //类型4、5、6时不可取消
                int isPaste_FileOperationType_CV_Temp_To_RealRun=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                // Cancel is offered for every type except 4, 5 and 6. For example, type 3 can be
                // cancelled but type 4, the rewritten non-permanent case, cannot. The copy path
                // repeats this rule after its own hand-over.
                if(isPaste_FileOperationType_CV_Temp_To_RealRun!=4
                        &&isPaste_FileOperationType_CV_Temp_To_RealRun!=5
                        &&isPaste_FileOperationType_CV_Temp_To_RealRun!=6)
                {
                    CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                }else {
                    CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(false);
                }

                UIFileOP_GeneralMethod.log_I("Constraints","本次操作操作真正可运行，isPasteCopyOrMoveOrDelCV_Temp 赋值给 isPasteCopyOrMoveOrDelCV_By_RealRun="+CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun);

                //只初始化刷新提示文字那部分即可
                if(!CommonVariables.exists_Num_Text_isNull)
                {
                    // exists_Num_Text is pushed to the dialog only when its flag says it is set.
                    // The last argument differs by place: 3 here, 2 on the copy path, and 4 and 5
                    // for the restore notes below.
                    CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV,CommonVariables.exists_Num_Text,handlerDialogBackListUp,false,3);
                }

                // The per-file progress paths are blanked at the start of a run so that values
                // from an earlier operation are not carried into this one.
                CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV="";//单个源文件路径
                CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV="";//单个目标文件路径
                CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV="";//单个源文件需指向的目标文件路径

                //让本次调用方法结束执行的基础参数，加锁---V
                CommonVariables.isPasteCopyOrMoveCV_Temp_To_RealRun=true;

                // Both locks are set together; from now on neither this branch nor the copy branch
                // repeats the sizing or the hand-over of _Temp values.
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock=true;
                CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock=true;


            }

            // The kind and name come from the real source path. The name starts as both the source
            // and the destination name, and only the restore block below replaces them.
            final boolean mSrcPathIsDirectory=new File(PATH_FILE_source_FileName_CV_By_RealRun).isDirectory();
            FileOP_srcPathDirName= new File(PATH_FILE_source_FileName_CV_By_RealRun).getName();
            String srcPathDirName=FileOP_srcPathDirName;
            String FileOP_desPathDirName=FileOP_srcPathDirName;


            //从回收站还原时，重新设置源文件和目标文件
            if(CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun==6)//还原
            {
                UIFileOP_GeneralMethod.log_I("Constraints","这是从回收站还原，须修改源文件和目标文件表（FileOP_copyDirOrFileAndMove()函数）--1");

                // Looks up the record file kept for this recycled item. Whether that file exists
                // decides between restoring into a temporary folder and restoring to the recorded
                // location.
                String FileOP_copyDirOrFileAndMove_RSDestinationFile= GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(
                        FileOP_srcPathDirName,PATH_FILE_source_FileName_CV_By_RealRun,!mSrcPathIsDirectory,2);

                UIFileOP_GeneralMethod.log_I("Constraints","这是从回收站还原，须修改源文件和目标文件表（FileOP_copyDirOrFileAndMove()函数）--2,RSFileAbsolutePath="+FileOP_copyDirOrFileAndMove_RSDestinationFile);
                // With no record file the item is restored into the temporary recycle folder. The
                // helper's array supplies both parts: element 0 is appended to that folder to form
                // the destination, and element 1 becomes the destination name.
                if(!new File(FileOP_copyDirOrFileAndMove_RSDestinationFile).exists())//指向文件不存在，还原“未知文件”到临时文件夹
                {
                    String[] targetFileArr_WhereStorageArea=GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_Num(
                            FileOP_srcPathDirName,PATH_FILE_source_FileName_CV_By_RealRun,!mSrcPathIsDirectory);

                    // Splitting on '/' turns '/x' into ['', 'x'], which has two parts and so
                    // counts as too short, while '/a/b' has three. A short path gets the
                    // restricted-location note (mode 4), and the code after it still runs.
                    if(CommonVariables.Recycle_station_Path_CV.split("/").length<3)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints","run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
                        String FileOP_Restricted_tips=UIFileOP_GeneralMethod.get_Rid_String(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text);
                        CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV,FileOP_Restricted_tips,
                                CommonVariables.handlerDialogBackListUpCV,false,4);
                    }

                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--2，targetFileArr_WhereStorageArea=");

                    int StorageTypeInt=0;

                    String RSRestoreTempStrPath="";
                    // The temporary folder goes on external storage when it is enabled and on
                    // internal storage otherwise. StorageTypeInt records which one was chosen, 1
                    // for external and 0 for internal, for the log.
                    if(CommonVariables.isSDEnabled_CV)
                    {
                        RSRestoreTempStrPath=CommonVariables.ExternalStorageDirectory_CV+File.separator+CommonVariables.StorageDirectory_Recycle_Station_RSTempName_CV;
                        StorageTypeInt=1;
                    }else {
                        RSRestoreTempStrPath=CommonVariables.InternalStorageDirectory0_CV+File.separator+CommonVariables.StorageDirectory_Recycle_Station_RSTempName_CV;
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--3，targetFileArr_WhereStorageArea_TypeInt="+StorageTypeInt);

                    final File RSRestoreTempStrPath_File=new File(RSRestoreTempStrPath);

                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--4，RSRestoreTempStrPath_File.getAbsolutePath()="+RSRestoreTempStrPath_File.getAbsolutePath());

                    boolean isok=false;
                    // The folder is created only when it is missing. isok is false both when the
                    // folder already existed and when creation failed, and the flow continues
                    // either way.
                    if(!RSRestoreTempStrPath_File.exists())
                    {

                        UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--5，RSRestoreTempStrPath_File.getAbsolutePath()="+RSRestoreTempStrPath_File.getAbsolutePath());
                        //创建文件夹，返回是否创建成功
                        isok=FileUtilsTest.UCcreateOrExistsDir_SAF(m_context,RSRestoreTempStrPath_File.getAbsolutePath(),1);


                        UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--6，isok="+isok);
                    }



                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--7，isok="+isok);
                    // The user is told twice: by a dialog note (mode 5) and by a snackbar with a
                    // got-it action that names the temporary folder.
                    String FileOP_copyDirOrFileAndMove_SnackbarShowText=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Unknown_file_will_be_restored_to_x_text,
                            CommonVariables.StorageDirectory_Recycle_Station_RSTempName_CV);
                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--8，isok="+isok);
                    String ConfirmOrCancel_Btn=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Unknown_file_will_be_restored_to_the_specified_location_text);
                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--9，isok="+isok);
                    CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV,ConfirmOrCancel_Btn,
                            CommonVariables.handlerDialogBackListUpCV,false,5);
                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--10，isok="+isok);


                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--11，isok="+isok);
                    String FileOP_copyDirOrFileAndMove_SnackbarGotIt= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);

                    UIFileOP_GeneralMethod.Snackbar_Show(m_context,mBtnFileOP_coordinatorLayout,FileOP_copyDirOrFileAndMove_SnackbarShowText,FileOP_copyDirOrFileAndMove_SnackbarGotIt,-2,1);

                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--12，isok="+isok);

                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--13，isok="+isok);

                    // For example, with temporary folder T and element 0 equal to 'p', the
                    // destination becomes T + '/p', and the display path built later appends
                    // element 1.
                    PATH_FILE_destination=RSRestoreTempStrPath+File.separator+targetFileArr_WhereStorageArea[0];

                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--14，isok="+isok);
                    srcPathDirName=FileOP_srcPathDirName;
                    FileOP_desPathDirName=targetFileArr_WhereStorageArea[1];
                    CommonVariables.FileOP_desPathDirName_To_RealRun_Old_CV=FileOP_desPathDirName;

                    UIFileOP_GeneralMethod.log_I("Constraints","还原“未知文件”--7，FileOP_desPathDirName_To_RealRun="+FileOP_desPathDirName);

                }else {

                    // A record file exists, so it is parsed into an array. A null result means the
                    // record could not be read, and the call ends with 8 before the display paths
                    // and the shared list are touched.
                    String[] FileOP_copyDirOrFileAndMove_RSNameArray=GetAndSet_RS.set_Recycle_station_Path_File_Name(m_context,FileOP_copyDirOrFileAndMove_RSDestinationFile,1);
                    if(FileOP_copyDirOrFileAndMove_RSNameArray==null)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints","指向文件，读取错误，操作无法继续");
                        return 8;
                    }

                    // Element 3 serves as both the source and the destination name. Element 5 is
                    // the recorded destination, which PathReplace_PATH_FILE_destination_To_RealRun
                    // turns into the real destination.
                    srcPathDirName=FileOP_copyDirOrFileAndMove_RSNameArray[3];
                    String PATH_FILE_destination_temp=FileOP_copyDirOrFileAndMove_RSNameArray[5];//记录中的目的文件路径，需替换成实际存储器路径
                    FileOP_desPathDirName=FileOP_copyDirOrFileAndMove_RSNameArray[3];
                    PATH_FILE_destination=GetAndSet_RS.PathReplace_PATH_FILE_destination_To_RealRun(PATH_FILE_destination_temp,1);

                    // Stored in CommonVariables, as in the temporary-folder case, so the restored
                    // name is still available after this call returns.
                    CommonVariables.FileOP_desPathDirName_To_RealRun_Old_CV=FileOP_desPathDirName;

                }

            }
            //还原文件 还原到原文件，进行当前文件赋值 end


            CommonVariables.subFileList_PasteRelatedDir.clear();

            //源文件和目标文件路径，用作显示
            CommonVariables.sourcePathStr_CV_By_RealRun=CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath;
            // The display fields use the folders being copied from and pasted into, as stored in
            // CommonVariables, while the file-name field keeps the full real source path.
            CommonVariables.destPathStr_CV_By_RealRun=CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath;
            CommonVariables.sourcePathStr_FileName_CV_By_RealRun=PATH_FILE_source_FileName_CV_By_RealRun;

            // If the destination is an existing file, it is shown as it is. Otherwise the source
            // name is appended: for "/s/d" and "a.txt" the display is "/s/d/a.txt". A restore
            // appends the name the item gets at the destination.
            if(new File(PATH_FILE_destination).isFile())//如果是文件，则只用显示粘贴目标文件路径即可
            {
                CommonVariables.destPathStr_FileName_CV_By_RealRun=PATH_FILE_destination;
            }else {
                CommonVariables.destPathStr_FileName_CV_By_RealRun=PATH_FILE_destination+File.separator+FileOP_desPathDirName;
            }


            //PATH_FILE_source_FileName_CV_By_RealRun、PATH_FILE_destination_FileName_CV_By_RealRun等相关参数---Start
            CommonVariables.subFileList_PasteRelatedDir.add(CommonVariables.sourcePathStr_CV_By_RealRun);
            // After the clear above, the shared list holds exactly two entries: the source folder,
            // then the destination folder. It is a different list from the
            // subFileList_PasteRelatedDir argument that is used for sizing.
            CommonVariables.subFileList_PasteRelatedDir.add(CommonVariables.destPathStr_CV_By_RealRun);

            UIFileOP_GeneralMethod.log_I("Constraints","删除文件--1，PATH_FILE_source="+PATH_FILE_source_FileName_CV_By_RealRun);
            UIFileOP_GeneralMethod.log_I("Constraints","删除文件--2，PATH_FILE_destination="+PATH_FILE_destination_FileName_CV_By_RealRun);


            UIFileOP_GeneralMethod.log_I("Constraints","删除文件--3，PATH_FILE_source_To_RealRun="+PATH_FILE_source_FileName_CV_By_RealRun);
            UIFileOP_GeneralMethod.log_I("Constraints","删除文件--4，PATH_FILE_destination_To_RealRun="+PATH_FILE_destination);
            //PATH_FILE_source_FileName_CV_By_RealRun、PATH_FILE_destination_FileName_CV_By_RealRun等相关参数---End

            //判断源路径和目标路径是否在同一存储区
            To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(PATH_FILE_source_FileName_CV_By_RealRun,PATH_FILE_destination);


            UIFileOP_GeneralMethod.log_I("Constraints","是删除,AAA,--8");
            // The same-area flag is refreshed just before the hand-off. The worker receives the
            // possibly remapped destination and names, a fixed 0, and
            // isPasteCopyOrMoveOrDelCV_By_RealRun, which this branch sets to true when it holds
            // the first call.
            UCcopyDirOrFileAndMove mUIUtils_MoveDirOrFile=new UCcopyDirOrFileAndMove();
            mUIUtils_MoveDirOrFile.UCcopyDirOrFileAndMove(
                    PATH_FILE_source_FileName_CV_By_RealRun,srcPathDirName,
                    PATH_FILE_destination,FileOP_desPathDirName,
                    0,
                    mNoRestoreOrRestore,
                    onReplaceListener,
                    m_context,m_activity,
                    handlerDialogBackListUp,
                    CommonVariables.progressDialog_CV,mSrcPathIsDirectory,
                    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun);


        }else {//复制或移动
            UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--1，newdestPathDir="+PATH_FILE_destination_FileName_CV_By_RealRun);
            UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--2，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV);
            UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--3，isOperationDirectoryOrFile="+isOperationDirectoryOrFile);
            UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--4.1，CommonVariables.isPasteCopyOrMoveCV="+CommonVariables.isPasteCopyOrMoveCV);
            UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--4.2，CommonVariables.isPasteCopyOrMoveCV_Temp="+CommonVariables.isPasteCopyOrMoveCV_Temp);
            UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--5，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV);
            boolean is_Available_inSufficient=false;//判断当前粘贴时时是否剩余空间不足，路径是否可用
            boolean mcheckIsParentPathBool=true;//false时跳过与源路径相同的判断
            // The same-folder test is skipped when isOperationDirectoryOrFile is false, the
            // pending copy flag is true and the paste folder equals the copy folder. Pasting a
            // file back into its own folder then goes on to the sub-path and space checks instead
            // of being refused.
            if(!isOperationDirectoryOrFile&&CommonVariables.isPasteCopyOrMoveCV_Temp&&CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV)
            {
                UIFileOP_GeneralMethod.log_I("Constraints","独立复制文件时，在源路径粘贴操作--6，CommonVariables.isPasteCopyOrMoveCV="+CommonVariables.isPasteCopyOrMoveCV);
                mcheckIsParentPathBool=false;
            }


            String PATH_FILE_source_FileName_isDelFileName=new File(PATH_FILE_source_FileName_CV_By_RealRun).getName();


            final String FileOP_Cannot_copy_to_the_original_folder_or_its_subfolders_tips= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
            final String FileOP_Cannot_move_to_the_original_folder_or_its_subfolders_tips= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
            final String FileOP_Cannot_copy_to_the_original_folder_tips= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
            final String FileOP_Cannot_move_to_the_original_folder_tips= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
            String mCopyOrMove_spec;//原文件夹或其子文件夹内的提示
            String mCopyOrMove_two_spec;//原文件夹内的提示

            // mNoRestoreOrRestore chooses the wording: true picks the copy messages, false the
            // move messages. The same flag is also passed to the space check and to the worker.
            if(mNoRestoreOrRestore)//true是复制提示，否则是移动提示
            {
                mCopyOrMove_spec=FileOP_Cannot_copy_to_the_original_folder_or_its_subfolders_tips;
                mCopyOrMove_two_spec=FileOP_Cannot_copy_to_the_original_folder_tips;
            }else
            {
                mCopyOrMove_spec=FileOP_Cannot_move_to_the_original_folder_or_its_subfolders_tips;
                mCopyOrMove_two_spec=FileOP_Cannot_move_to_the_original_folder_tips;
            }

            UIFileOP_GeneralMethod.log_I("Constraints","FileOP: FileOP_copyDirOrFileAndMove，文件操作测试----2,srcPathDirName="+PATH_FILE_source_FileName_isDelFileName);

            //源是文件夹时用其自身路径，否则用父路径
            int PATH_FILE_source_NameIndex=PATH_FILE_source_FileName_CV_By_RealRun.lastIndexOf(File.separator+PATH_FILE_source_FileName_isDelFileName);
            // Takes the text before the last '/name'. For example, '/s/d/a.txt' with name 'a.txt'
            // finds '/a.txt' at index 4 and gives '/s/d'; when '/name' is not found, the full path
            // is kept.
            String PATH_FILE_source_Parentpath=PATH_FILE_source_NameIndex!=-1 ? PATH_FILE_source_FileName_CV_By_RealRun.substring(0, PATH_FILE_source_NameIndex) : PATH_FILE_source_FileName_CV_By_RealRun;
            // A directory uses its own path instead, so a directory source '/s/d' stays '/s/d',
            // and pasting into '/s/d' then counts as the same folder.
            PATH_FILE_source_Parentpath=new File(PATH_FILE_source_FileName_CV_By_RealRun).isDirectory() ? PATH_FILE_source: PATH_FILE_source_Parentpath;

            //判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath
            UIFileOP_GeneralMethod.log_I("Constraints","判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1");
            UIFileOP_GeneralMethod.log_I("Constraints","判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1,PATH_FILE_destination="+PATH_FILE_destination_FileName_CV_By_RealRun);
            UIFileOP_GeneralMethod.log_I("Constraints","判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1,PATH_FILE_source="+PATH_FILE_source_FileName_CV_By_RealRun);
            UIFileOP_GeneralMethod.log_I("Constraints","判断是否在其目录内，或其子目录内复制或移动,PATH_FILE_IsSubPath,--1,isOperationDirectoryOrFile="+isOperationDirectoryOrFile);


            // 0 means go ahead, 1 means the source's own folder and 2 means into the source or a
            // subfolder. This value is also what the copy/move branch returns.
            int stopStatus_By_HasExists_PasteCopyWhenaMetName=0;

            //判断目标路径是否与源路径一致
            if(mcheckIsParentPathBool&&PATH_FILE_IsSamePath(PATH_FILE_destination_FileName_CV_By_RealRun, PATH_FILE_source_Parentpath, isOperationDirectoryOrFile))
            {
                UIFileOP_GeneralMethod.log_I("Constraints",mCopyOrMove_two_spec);

                // This branch is entered only for types 1 and 2, so a matching same-folder test
                // always sets status 1.
                if(mNoRestoreOrRestore_Type==1||mNoRestoreOrRestore_Type==2)
                {
                    // With at most one selected item, the dialog shows the refusal text with
                    // zeroed progress and the operation is ended. With more items, or a null list,
                    // only the status is set.
                    if(CommonVariables.mListNumbersCV!=null&&CommonVariables.mListNumbersCV.size()<=1)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints",mCopyOrMove_two_spec);

                        CopyPasteUtil.progressDialog_setNameText_UIUp(CommonVariables.progressDialog_CV,mCopyOrMove_two_spec,handlerDialogBackListUp,false);
                        CopyPasteUtil.progressDialog_setMessage_UIUp(CommonVariables.progressDialog_CV,"",handlerDialogBackListUp,false);
                        CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(CommonVariables.progressDialog_CV,"0.00MB/0.00MB",handlerDialogBackListUp,false);
                        FileOPCopyOrMove_Paste_Runing_Confirm();//移动完毕
                    }

                    stopStatus_By_HasExists_PasteCopyWhenaMetName=1;

                }
            }

            //判断是否在子目录内复制或移动文件或文件夹
            if(PATH_FILE_IsSubPath(PATH_FILE_destination_FileName_CV_By_RealRun,PATH_FILE_source_FileName_CV_By_RealRun,isOperationDirectoryOrFile))
            {
                UIFileOP_GeneralMethod.log_I("Constraints","判断是否在其子目录内复制或移动,PATH_FILE_IsSubPath,--2");

                UIFileOP_GeneralMethod.log_I("Constraints",mCopyOrMove_spec);
                if(CommonVariables.mListNumbersCV!=null&&CommonVariables.mListNumbersCV.size()<=1)
                {
                    UIFileOP_GeneralMethod.log_I("Constraints",mCopyOrMove_spec);

                    CopyPasteUtil.progressDialog_setNameText_UIUp(CommonVariables.progressDialog_CV,mCopyOrMove_spec,handlerDialogBackListUp,false);
                    CopyPasteUtil.progressDialog_setMessage_UIUp(CommonVariables.progressDialog_CV,"",handlerDialogBackListUp,false);
                    CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(CommonVariables.progressDialog_CV,"0.00MB/0.00MB",handlerDialogBackListUp,false);
                    FileOPCopyOrMove_Paste_Runing_Confirm();//移动完毕
                }

                // Assigned after the same-folder result, so status 2 replaces 1 if both tests
                // match. The single-item dialog handling matches the same-folder case.
                stopStatus_By_HasExists_PasteCopyWhenaMetName=2;

            }

            // Only a destination that passed both tests is sized, checked for space and handed to
            // the worker. A refused call sets no lock, so the next call still performs the
            // first-run hand-over.
            if(stopStatus_By_HasExists_PasteCopyWhenaMetName==0)
            {
                if(!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock)//让下面if的值，只允许出现一次
                {
                    UIFileOP_GeneralMethod.log_I("Constraints","准备进入initValueAndGetDirSize_List_File()函数--1");
                    // Mode 1 is passed here, against mode 2 on the recycle path; the lock test
                    // above keeps the sizing to once per operation.
                    CopyPasteUtil.initValueAndGetDirSize_List_File(m_context, subFileList_PasteRelatedDir, CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath, 1);
                    UIFileOP_GeneralMethod.log_I("Constraints","完成进入initValueAndGetDirSize_List_File()函数--2");
                    UIFileOP_GeneralMethod.log_I("Constraints","本次操作操作真正可运行，initValueAndGetDirSize_List_File()递归计算已选择总大小--1");
                }

                //检查目标区剩余空间是否足够
                String FileOP_Insufficient_free_space_tips=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Insufficient_free_space_in_this_area_can_not_paste_text);
                String FileOP_Pasting_CurrentPath=CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath;
                UIFileOP_GeneralMethod.log_I("Constraints","跨区操作文件，目标区剩余空间不足--1,is_Available_inSufficient="+is_Available_inSufficient);
                UIFileOP_GeneralMethod.log_I("Constraints","正在检查空间是否足够--AA3,is_Available_inSufficient="+is_Available_inSufficient);
                UIFileOP_GeneralMethod.log_I("Constraints","正在检查空间是否足够--AA4,CommonVariables.progressDialog_CV.get_isShow()="+CommonVariables.progressDialog_CV.get_isShow());
                UIFileOP_GeneralMethod.log_I("Constraints","正在检查空间是否足够--AA5,PATH_FILE_destination="+PATH_FILE_destination_FileName_CV_By_RealRun);
                // The check is given the paste folder, not the item destination argument. On
                // failure the dialog shows the insufficient-space text and the call returns 4
                // after ending the operation, before the locks are set and before any file is
                // touched.
                boolean isFirstCheckPassed=UIFileOP_GeneralMethod.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CommonVariables.progressDialog_CV,
                        mNoRestoreOrRestore,"",FileOP_Insufficient_free_space_tips,CommonVariables.handlerDialogBackListUpCV,FileOP_Pasting_CurrentPath,4);
                UIFileOP_GeneralMethod.log_I("Constraints","正在检查空间是否足够--4,is_Available_inSufficient="+isFirstCheckPassed);
                if(!isFirstCheckPassed)
                {
                    FileOPCopyOrMove_Paste_Runing_Confirm();
                    return 4;
                }

                // The alternate dialog layout is switched on only once the space check has passed;
                // FileOPCopyOrMove_Paste_Runing_Confirm switches it off again when an operation is
                // stopped.
                CommonVariables.progressDialog_CV.setmProgressHide_isavailable(true);
                UIFileOP_GeneralMethod.log_I("Constraints","在进度条对话框一旦首次真正开始操作文件，如果是“回收”、“从回收站永久删除”或“还原”操作,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock，A1.1="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock);
                // This is the same first-call hand-over as on the recycle path, except that
                // isPasteCopyOrMoveOrDelCV_By_RealRun is set to false, marking a copy or move
                // rather than a delete, and note mode 2 is used.
                if(!CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock)
                {
                    CommonVariables.isPasteCopyOrMoveCV=CommonVariables.isPasteCopyOrMoveCV_Temp;
                    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=false;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=CommonVariables.isPaste_FileOperationType_CV_Temp;
                    UIFileOP_GeneralMethod.log_I("Constraints","本次操作操作真正可运行，isPasteCopyOrMoveCV_Temp赋值给isPasteCopyOrMoveCV="+CommonVariables.isPasteCopyOrMoveCV_Temp);
                    if(!CommonVariables.exists_Num_Text_isNull)
                    {
                        CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV,CommonVariables.exists_Num_Text,handlerDialogBackListUp,false,2);
                    }
                    CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV="";
                    CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV="";
                    CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV="";
                    CommonVariables.isPasteCopyOrMoveCV_Temp_To_RealRun=true;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock=true;
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock=true;
                }
                UIFileOP_GeneralMethod.log_I("Constraints","在进度条对话框一旦首次真正开始操作文件，如果是“回收”、“从回收站永久删除”或“还原”操作,CommonVariables.isPaste_FileOperationType_CV_Temp，A1.2="+CommonVariables.isPaste_FileOperationType_CV_Temp);

                //类型4、5、6时不可取消
                int isPaste_FileOperationType_CV_Temp_To_RealRun=CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;
                if(isPaste_FileOperationType_CV_Temp_To_RealRun!=4&&isPaste_FileOperationType_CV_Temp_To_RealRun!=5
                        &&isPaste_FileOperationType_CV_Temp_To_RealRun!=6)
                {
                    CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                }else {
                    CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(false);
                }

                // Unlike the restore path, the source name is used unchanged as both the source
                // and the destination name.
                final boolean mSrcPathIsDirectory=new File(PATH_FILE_source_FileName_CV_By_RealRun).isDirectory();
                String srcPathDirName=new File(PATH_FILE_source_FileName_CV_By_RealRun).getName();
                CommonVariables.subFileList_PasteRelatedDir.clear();
                CommonVariables.sourcePathStr_CV_By_RealRun=CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath;
                CommonVariables.destPathStr_CV_By_RealRun=CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath;
                CommonVariables.sourcePathStr_FileName_CV_By_RealRun=PATH_FILE_source_FileName_CV_By_RealRun;
                // The destination argument is used directly, because nothing on this path remaps
                // it; a folder destination gets the source name appended.
                if(new File(PATH_FILE_destination_FileName_CV_By_RealRun).isFile())
                {
                    CommonVariables.destPathStr_FileName_CV_By_RealRun=PATH_FILE_destination_FileName_CV_By_RealRun;
                }else {
                    CommonVariables.destPathStr_FileName_CV_By_RealRun=PATH_FILE_destination_FileName_CV_By_RealRun+File.separator+srcPathDirName;
                }
                CommonVariables.subFileList_PasteRelatedDir.add(CommonVariables.sourcePathStr_CV_By_RealRun);
                CommonVariables.subFileList_PasteRelatedDir.add(CommonVariables.destPathStr_CV_By_RealRun);
                // The area flag comes from the full source path and the unchanged destination
                // argument, and only their first two segments are compared.
                To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(PATH_FILE_source_FileName_CV_By_RealRun,PATH_FILE_destination_FileName_CV_By_RealRun);
                UIFileOP_GeneralMethod.log_I("Constraints","不是删除文件--1，PATH_FILE_source="+PATH_FILE_source_FileName_CV_By_RealRun);
                UIFileOP_GeneralMethod.log_I("Constraints","不是删除文件--2，PATH_FILE_destination="+PATH_FILE_destination_FileName_CV_By_RealRun);
                UIFileOP_GeneralMethod.log_I("Constraints","不是删除文件--3，PATH_FILE_source="+PATH_FILE_source_FileName_CV_By_RealRun);
                UIFileOP_GeneralMethod.log_I("Constraints","不是删除文件--4，PATH_FILE_destination+File.separator+FileOP_srcPathDirName="+PATH_FILE_destination_FileName_CV_By_RealRun+File.separator+srcPathDirName);
                UIFileOP_GeneralMethod.log_I("Constraints","调用copyFile_CopyPasteUtil或者copyDirectiory_CopyPasteUtil--A1.1");
                UCcopyDirOrFileAndMove mUIUtils_MoveDirOrFile=new UCcopyDirOrFileAndMove();
                mUIUtils_MoveDirOrFile.UCcopyDirOrFileAndMove(
                        PATH_FILE_source_FileName_CV_By_RealRun,srcPathDirName,
                        PATH_FILE_destination_FileName_CV_By_RealRun,srcPathDirName,
                        0,
                        mNoRestoreOrRestore,
                        onReplaceListener,
                        m_context,m_activity,
                        handlerDialogBackListUp,
                        CommonVariables.progressDialog_CV,mSrcPathIsDirectory,
                        CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun);
            }

            // Reached after a refusal (1 or 2) or after a hand-off (0); the insufficient-space
            // case has already returned 4.
            return stopStatus_By_HasExists_PasteCopyWhenaMetName;
        }

        // A recycle, delete or restore call that was not cancelled and did not fail to read its
        // record ends here with 0.
        return 0;
    }

    /**
     * True when both paths share their first two segments after splitting on the separator. A path
     * with fewer than two segments, such as '/mnt', has no element 2, and indexing it throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean PATH_FILE_IsSameArea(String PATH_FILE_destination,String PATH_FILE_source_Parentpath_isDelFileName, boolean isOperationDirectoryOrFile)
    {

        String[] PATH_FILE_source_Parentpath_isDelFileName_Internal=PATH_FILE_source_Parentpath_isDelFileName.split(File.separator);
        // For example, '/mnt/a/x/y' splits into ['', 'mnt', 'a', 'x', 'y'] and gives 'mnt/a'. A
        // destination '/mnt/b/z' gives 'mnt/b', so the result is false.
        String PATH_FILE_source_Parentpath_sce=PATH_FILE_source_Parentpath_isDelFileName_Internal[1]+File.separator+PATH_FILE_source_Parentpath_isDelFileName_Internal[2];



        String[] PATH_FILE_destination_array=PATH_FILE_destination.split(File.separator);
        String PATH_FILE_destination_temp=PATH_FILE_destination_array[1]+File.separator+PATH_FILE_destination_array[2];


        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSameArea: PATH_FILE_destination="+PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_isDelFileName_Internal="+PATH_FILE_source_Parentpath_isDelFileName);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_des="+PATH_FILE_destination_temp);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSameArea: PATH_FILE_source_Parentpath_sce="+PATH_FILE_source_Parentpath_sce);

        //比较路径前两级是否相同
        return PATH_FILE_source_Parentpath_sce.equals(PATH_FILE_destination_temp) ? true:false;//判断是否相同
    }

    /**
     * The answer is plain string equality of the two paths, so '/s/d' and '/s/d/' count as
     * different, and so do paths that differ only in letter case.
     */
    public boolean PATH_FILE_IsSamePath(String PATH_FILE_destination,String PATH_FILE_source_Parentpath, boolean isOperationDirectoryOrFile)
    {

        String[] getDesFileNameLength=PATH_FILE_destination.split(File.separator);
        String _getDesFileName=getDesFileNameLength[getDesFileNameLength.length-1];

        String[] PATH_FILE_source_Parentpath_isDelFileName_Internal=PATH_FILE_source_Parentpath.split(File.separator);
        String _PATH_FILE_source_Parentpath_isDelFileName=PATH_FILE_source_Parentpath_isDelFileName_Internal[PATH_FILE_source_Parentpath_isDelFileName_Internal.length-1];

        String PATH_FILE_source_Parentpath_sce=PATH_FILE_destination.replace(File.separator+_getDesFileName, "");
        String PATH_FILE_destination_temp=PATH_FILE_source_Parentpath.replace(File.separator+_PATH_FILE_source_Parentpath_isDelFileName, "");



        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSamePath: PATH_FILE_destination="+PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSamePath: PATH_FILE_source_Parentpath_isDelFileName_Internal="+PATH_FILE_source_Parentpath);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSamePath: PATH_FILE_source_Parentpath_des="+PATH_FILE_source_Parentpath_sce);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSamePath: PATH_FILE_source_Parentpath_sce="+PATH_FILE_destination_temp);

        // In the caller, the second argument is the source's parent folder, or the source itself
        // for a directory, as worked out there.
        return PATH_FILE_destination.equals(PATH_FILE_source_Parentpath) ? true:false;//判断是否相同
    }

    /**
     * This is true when the destination starts with the source path followed by a separator.
     * For example, with source "/s/a", "/s/a/b" leaves "/b" and gives true,
     * "/s/a" leaves "" and gives false, and "/s/ab" leaves "b" and gives false.
     */
    public boolean PATH_FILE_IsSubPath(String PATH_FILE_destination,String PATH_FILE_source_Parentpath, boolean isOperationDirectoryOrFile)
    {

        String[] getDesFileNameLength=PATH_FILE_destination.split(File.separator);
        String _getDesFileName=getDesFileNameLength[getDesFileNameLength.length-1];

        String[] PATH_FILE_source_Parentpath_isDelFileName_Internal=PATH_FILE_source_Parentpath.split(File.separator);
        String _PATH_FILE_source_Parentpath_isDelFileName=PATH_FILE_source_Parentpath_isDelFileName_Internal[PATH_FILE_source_Parentpath_isDelFileName_Internal.length-1];

        String PATH_FILE_source_Parentpath_des=PATH_FILE_destination.replace(File.separator+_getDesFileName, "");
        String PATH_FILE_source_Parentpath_sce=PATH_FILE_source_Parentpath.replace(File.separator+_PATH_FILE_source_Parentpath_isDelFileName, "");



        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: PATH_FILE_destination="+PATH_FILE_destination);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: PATH_FILE_source_Parentpath="+PATH_FILE_source_Parentpath);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: PATH_FILE_source_Parentpath_des="+PATH_FILE_source_Parentpath_des);
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: PATH_FILE_source_Parentpath_sce="+PATH_FILE_source_Parentpath_sce);

        //目标路径包含源路径，且去掉源路径后仍含分隔符，即为子路径
        boolean isok=false;
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: 去完成--1");
        // The separator after the source stops the sibling '/s/ab' from matching a source of
        // '/s/a'; equal paths fail here too, because the destination would need an extra
        // character.
        if(PATH_FILE_destination.startsWith(PATH_FILE_source_Parentpath+File.separator))
        {
            UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: 去完成--2");
            // Only the leading source text is removed.
            String replaceNew=PATH_FILE_destination.substring(PATH_FILE_source_Parentpath.length());
            UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: 去完成--3");
            // The remainder starts with the separator that the prefix test required, so this test
            // holds whenever that one does.
            if(replaceNew.indexOf(File.separator)!=-1)
            {
                UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: 去完成--4");
                isok = true;
            }
        }
        UIFileOP_GeneralMethod.log_I("Constraints","PATH_FILE_IsSubPath: 完成");
        return isok;//子文件夹内粘贴
    }


    /**
     * Resets the NonSameArea_Type_2_4_6 flag to false, then stores in CommonVariables whether the
     * source and destination share their first two path segments. The full source path is passed,
     * but only those two segments are compared.
     */
    public void To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6(String PATH_FILE_source, String PATH_FILE_destination) {

        CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6=false;
        // The destination is passed first here, but the equality check in PATH_FILE_IsSameArea
        // gives the same answer in either order.
        boolean moveFile_isSameArea=PATH_FILE_IsSameArea(PATH_FILE_destination,PATH_FILE_source,true);
        if(moveFile_isSameArea)
        {
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea=true;
        }else {
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea=false;
        }
    }

}
