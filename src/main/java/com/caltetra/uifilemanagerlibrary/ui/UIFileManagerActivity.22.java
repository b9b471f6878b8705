package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

/**
 * Screen that runs paste jobs. State is shared with worker code through static fields in
 * CommonVariables.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    private static Context mContext;
    private static Activity mActivity;
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    private final Handler handlerDialogBackListUp;
    private FileUtils.OnReplaceListener mListenerUC;//创建监听
    /**
     * Pastes the current selection into the browsed folder or into a new time-stamped folder under
     * the recycle path. It runs each item through FileOP_copyDirOrFileAndMove, counts the results,
     * then signals completion with message 1212.
     */
    public void mBtnFileOP_Pas_Paste_setOnClickListener(View v, ArrayList<String> mListNumbersCV, int thisCallerType)
    {
        UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--1，CallerType="+thisCallerType);
        UIFileOP_GeneralMethod.log_I ("Constraints", "onClick: mBtnFileOP_Pas_Paste.setOnClickListener");
        // Per-run flags and counters are reset first, so a new paste never inherits the 1212
        // guard, failure count or success list from the previous run.
        CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV = false;
        CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV = false;
        CommonVariables.is_mBtnFileOP_Pas_Complete_False_Num_CV = 0;
        CommonVariables.subFileList_is_AfterAnError_isOK_CanDelFile_CV.clear();
        
        CommonVariables.subFileList_CV = new ArrayList<>();
        CommonVariables.subFileList_Size_Num_CV = 0;
        CommonVariables.subFileList_Size_Num_Total_CV = 0;
        try
        {
            List<File> fileList;
            List<File> subFileList = new ArrayList<>();
            // fileList starts as an alias of this new empty list, not of any shared list.
            fileList = (List<File>) subFileList;
            new File ("/storage/emulated/0/..fileTest/fileTestMD");
            
            CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = "";
            // This local shadows the static field of the same name; the static value is read
            // through the class name below.
            String thisgfrGlobalTreeScanCompletGoInFolderPathStr;
            // The browsed folder is the target only when isPasteCopyOrMoveOrDelCV_Temp is false
            // and the type is not 3. Every other case goes to the recycle path.
            if (!CommonVariables.isPasteCopyOrMoveOrDelCV_Temp && CommonVariables.isPaste_FileOperationType_CV_Temp != 3)//粘贴到当前浏览的目录
            {
                thisgfrGlobalTreeScanCompletGoInFolderPathStr = UIFileManagerActivity.thisgfrGlobalTreeScanCompletGoInFolderPathStr;
                CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;//粘贴的目标路径
            }
            else//否则目标为回收站路径下以时间戳命名的新目录
            {
                // The path is rebuilt from the current time on every call. The lock below only
                // stops the directory from being created and recorded.
                thisgfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.Recycle_station_Path_CV+"/"+UIFileOP_GeneralMethod.getUnixDateStr();
                // While locked, NewTempPath_To_RealRun keeps the empty value set just above.
                if (CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock==false)//这一句是锁定不再重新获取新路径
                {
                    new FileUtilsTest();
                    FileUtilsTest.UCcreateOrExistsDir_SAF (mContext, thisgfrGlobalTreeScanCompletGoInFolderPathStr, 7);
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
                }
                CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath = thisgfrGlobalTreeScanCompletGoInFolderPathStr;
            }
            
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--15，CallerType="+thisCallerType);
            CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false;
            UIFileOP_GeneralMethod.log_I ("Constraints", "重新初始化 1 FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false");
            CommonVariables.FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV = false;
            CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK = true;//默认
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = true;//默认
            CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6 = false;//默认
            // The cancel button is enabled again before each paste.
            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable (true);//每次粘贴前恢复取消按钮可用
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--4,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--5,isCopyOrMove="+UIFileOP_GeneralMethod.get_isPasteCopyOrMoveCV_Temp_to_Int(CommonVariables.isPasteCopyOrMoveCV_Temp));
            final String Paste_OriginalFolderTipCopyStr_Sub = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
            final String Paste_OriginalFolderTipCutStr_Sub = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
            final String Paste_OriginalFolderTipCopyStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
            final String Paste_OriginalFolderTipCutStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
            String Paste_OriginalFolderTipStr=Paste_OriginalFolderTipCopyStr;
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--6,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I ("Constraints","onClick: CommonVariables_mListNumbersCV.size()--4="+mListNumbersCV.size ());
            UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--7,isCopyOrMove=");
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--25，CallerType="+thisCallerType);
            // Only types 1 and 2 compare source and target folders. Type 1 only logs a match and
            // carries on. Type 2 stops early.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp==1 || CommonVariables.isPaste_FileOperationType_CV_Temp==2)
            {
                int isPasteCopyOrMoveInt = UIFileOP_GeneralMethod.get_isPasteCopyOrMoveCV_Temp_to_Int(CommonVariables.isPasteCopyOrMoveCV_Temp);
                final String Paste_OriginalFolderTipCopyStr_Sub_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_or_its_subfolders_text);
                final String Paste_OriginalFolderTipCutStr_Sub_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_or_its_subfolders_text);
                final String Paste_OriginalFolderTipCopyStr_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_copy_to_the_original_folder_text);
                final String Paste_OriginalFolderTipCutStr_One = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_sorry_cannot_move_to_the_original_folder_text);
                // A value of 2 selects the "cannot move" text; any other value selects the "cannot
                // copy" text.
                if (isPasteCopyOrMoveInt==2)
                {
                    Paste_OriginalFolderTipStr = Paste_OriginalFolderTipCutStr_One;
                }
                else
                {
                    Paste_OriginalFolderTipStr = Paste_OriginalFolderTipCopyStr_One;
                }
                // Cleared before the comparison so a true value from an earlier run cannot survive
                // a non-matching one.
                CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV=false;
                UIFileOP_GeneralMethod.log_I ("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath="+CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath);
                UIFileOP_GeneralMethod.log_I ("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath);
                
                // This is an exact string comparison, so two spellings of the same folder, such as
                // one with a trailing slash, count as different.
                if (CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath.equals (CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath)) {
                    UIFileOP_GeneralMethod.log_I ("Constraints", Paste_OriginalFolderTipStr);
                    CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV = true;
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp==1)
                    {
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--15,isCopyOrMove=");
                    }
                    else if (CommonVariables.isPaste_FileOperationType_CV_Temp==2)
                    {
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.1,isCopyOrMove=");
                        UIFileOP_GeneralMethod.log_I ("Constraints", "抱歉，不能复制到原目录 --1 BtnFileOP_Pas_Paste_setOnClickListener()函数--第一道判断（在选择复制项时的当前同目录下就要粘贴）");
                        CopyPasteUtil.progressDialog_setNameText_UIUp(CommonVariables.progressDialog_CV, Paste_OriginalFolderTipStr, handlerDialogBackListUp, true);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.2,isCopyOrMove=");
                        CopyPasteUtil.progressDialog_setMessage_UIUp(CommonVariables.progressDialog_CV, "", handlerDialogBackListUp, true);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.3,isCopyOrMove=");
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.4,isCopyOrMove=");
                        CopyPasteUtil.progressDialog_setmProgressNumber_UIUp (CommonVariables.progressDialog_CV, "0.00MB/0.00MB", handlerDialogBackListUp, true);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.5,isCopyOrMove=");
                        // Type 2 into its own source folder returns right after this confirm call.
                        // The item loop and the 1212 message in this method are skipped.
                        FileOPCopyOrMove_Paste_Runing_Confirm ();
                        UIFileOP_GeneralMethod.log_I ("Constraints", "同目录移动文件--16.6,isCopyOrMove=");
                        
                        return;
                    }
                }
                UIFileOP_GeneralMethod.log_I ("Constraints", "同目录对比值，CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV="+CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV);
            }
            
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--35，CallerType="+thisCallerType);
            UIFileOP_GeneralMethod.log_I ("Constraints", "onClick: CommonVariables_mListNumbersCV.size()--5="+mListNumbersCV.size ());
            // With an empty selection, fileList stays as the empty local list and the item loop
            // below never runs.
            if (mListNumbersCV.size() >0 )//改用已选中的文件列表
            {
                // The clear runs before the reassignment, so it empties only the local list.
                // Swapping the two lines would wipe the shared selection.
                fileList .clear ();
                fileList = CommonVariables.subFileList_Temp_CV;
                File c= fileList.get (0);
            }
            //所有条目剪贴或复制，完成提示
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--45，CallerType="+thisCallerType);
            int is_mBtnFileOP_Pas_Complete_True_Num=0,is_mBtnFileOP_Pas_Complete_False_Num=0;
            if (fileList.size()>0)
            {
                // The shared field now points at the same list object as subFileList_Temp_CV.
                CommonVariables.subFileList_CV = fileList;
                // Both counters start at the item count. Only Size_Num drops per failure, e.g. 5
                // items with 2 failures leave Total 5 and Size_Num 3.
                CommonVariables.subFileList_Size_Num_Total_CV = CommonVariables.subFileList_Size_Num_CV = fileList .size ();
                CommonVariables.subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV = 0;
                CommonVariables.subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV = 0;
                CommonVariables.copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV = 0;
                CommonVariables.Handle_Delete_Operation_OfThe_Move_CV = 0;
                // Published so worker code can post dialog updates through this screen's handler.
                CommonVariables.handlerDialogBackListUpCV=handlerDialogBackListUp;
                CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV=false;
                UIFileOP_GeneralMethod.log_I ("Constraints", "重新初始化 2 FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false");
                CommonVariables.FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV = false;
                CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
                // Reopens the thread pool to new tasks for this run.
                CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV = false;
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK = true;//默认
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = true;//默认
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6 = false;//默认
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_CV = false;//默认-存储空间足够
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV = false;//默认
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV = false;//默认
                CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = false;//默认
                // For type 8 the existing ZipStream_ZipFile_isValid_CV value is left as it is.
                if (CommonVariables.isPaste_FileOperationType_CV_Temp!=8)
                {
                    CommonVariables.ZipStream_ZipFile_isValid_CV = true;//默认
                }
                CommonVariables.dirSize_CV = 0;
                CommonVariables.progress_CV = 0;
                UIFileOP_GeneralMethod.log_I ("Constraints", "is_Available_inSufficient--1=true");
                UIFileOP_GeneralMethod.log_I ("Constraints", "is_Available_inSufficient--3=true");
                CommonVariables.progressDialog_CV.setmProgressHide_isavailable (true);//默认可隐藏
                CommonVariables.progressDialog_setNameText_ListStr_Num_CV = 0;
                CommonVariables.progressDialog_setNameText_ListStr_CV = new LinkedList<> ();//重置
                
                CommonVariables.is_copyFile_request_dismiss_Dialog_CV = true;
                CommonVariables.is_copyDir_request_dismiss_Dialog_CV = true;
                // The size is read once, so items added to the list during the loop are not
                // visited.
                for (int ip = 0, fileList_Size = fileList.size (); ip< fileList_Size; ip++)
                {
                    File c= fileList.get (ip);
                    // Cancel is checked before each item. Returning here skips the summary and the
                    // 1212 message.
                    if (CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV) return;//已取消时直接返回
                    if (c.getAbsolutePath()!=null)
                    {
                        boolean is_copyOrCut_Temp = CommonVariables.isPasteCopyOrMoveCV_Temp;
                        // Type 8 builds a name that does not clash with an existing entry in the
                        // current folder. It starts from the base name, without extension, and
                        // stores the result in shared fields for the worker.
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp==8)//类型8：在当前目录下生成不重名的新路径
                        {
                            final String getName = FilenameUtils.getName(c.getAbsolutePath ());
                            final String getBaseName = FilenameUtils.getBaseName(c.getAbsolutePath ());
                            File thisDirOrFileOne = new File(c.getAbsolutePath ());
                            
                            final String newItemStr = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV + "/" + getBaseName, true, 3);
                            File newDirOrFilePath = new File(newItemStr);
                            CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath ();
                            CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                        }
                        is_copyOrCut_Temp = CommonVariables.isPasteCopyOrMoveCV_Temp;
                        UIFileOP_GeneralMethod.log_I ("Constraints", "文件操作具体执行核心语句,AAA,1.1,c.getAbsolutePath()="+c.getAbsolutePath());
                        UIFileOP_GeneralMethod.log_I ("Constraints", "文件操作具体执行核心语句,AAA,1.1,targetFileStr="+ thisgfrGlobalTreeScanCompletGoInFolderPathStr);
                        // A return of 0 counts as success; any other value counts as failure.
                        int isOnOkTrue = new FileOP_copyDirOrFileAndMove().FileOP_copyDirOrFileAndMove(mContext,UIFileManagerActivity.mActivity,c.getAbsolutePath (), thisgfrGlobalTreeScanCompletGoInFolderPathStr, is_copyOrCut_Temp, c.isDirectory (), mListenerUC,ip,fileList, CommonVariables.isPasteCopyOrMoveOrDelCV_Temp, CommonVariables.isPaste_FileOperationType_CV_Temp);
                        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Pas_Paste_setOnClickListener: is_mBtnFileOP_Pas_Complete_Type="+isOnOkTrue);
                        if (isOnOkTrue==0)
                        {
                            is_mBtnFileOP_Pas_Complete_True_Num++;
                            // Successful sources are collected in the list cleared at the start of
                            // the run.
                            CommonVariables.subFileList_is_AfterAnError_isOK_CanDelFile_CV.add(new File(c.getAbsolutePath ()));
                        }
                        else
                        {
                            is_mBtnFileOP_Pas_Complete_False_Num++;
                            CommonVariables.is_mBtnFileOP_Pas_Complete_False_Num_CV++;
                            CommonVariables.subFileList_Size_Num_CV--;
                            UIFileOP_GeneralMethod.log_I("Constraints","此项文件操作不成功="+c.getAbsolutePath());
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints","mBtnFileOP_Pas_Paste_setOnClickListener: is_mBtnFileOP_Pas_Complete_True_Num="+is_mBtnFileOP_Pas_Complete_True_Num);
                    }
                }
            }
            UIFileOP_GeneralMethod.log_I ("Constraints", "mBtnFileOP_Pas_Paste_setOnClickListener--55，CallerType="+thisCallerType);
            String execInfoStr="";
            CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV = "";
            // Failure text is built only when more than one item was selected, so a single failed
            // item gets no message here.
            if (is_mBtnFileOP_Pas_Complete_False_Num>0 && mListNumbersCV.size ()>1)
            {
                // When the target is the source folder, a toast is shown instead of a count.
                if (CommonVariables.FileOP_mBtnFileOP_Pasting_CurrentPath.equals (CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath))
                {
                    UIFileOP_GeneralMethod.log_I ("Constraints", "抱歉，不能复制到原目录="+Paste_OriginalFolderTipStr);
                    Activity mActivity = UIFileManagerActivity.mActivity;
                    UIToastUtil.toastLongAct(mActivity, mActivity, Paste_OriginalFolderTipStr);
                }
                else
                {
                    // When every item failed, no count text is attached.
                    if (is_mBtnFileOP_Pas_Complete_False_Num!=mListNumbersCV.size())//全部出错时不附加此提示
                    {
                        execInfoStr=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_There_are_x_items_that_cannot_be_copied_text, is_mBtnFileOP_Pas_Complete_False_Num);
                        // This reads isPasteCopyOrMoveCV, not the _Temp flag. False selects the
                        // "moved" wording.
                        if (!CommonVariables.isPasteCopyOrMoveCV) execInfoStr=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_There_are_x_items_that_cannot_be_moved_text,is_mBtnFileOP_Pas_Complete_False_Num);
                        UIFileOP_GeneralMethod.log_I ("Constraints", "有x项不能复制或移动="+execInfoStr);
                    }
                }
            }
            // A summary is stored only if at least one item succeeded. Failures are appended in
            // brackets, e.g. "<done text>\n\n(There are 2 items that cannot be copied)".
            if (is_mBtnFileOP_Pas_Complete_True_Num>0)
            {
                String copyOrCutStr_StaticText = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperationType_TextOperation_GM(1, "Constraints");
                if (!execInfoStr.equals ("")) copyOrCutStr_StaticText += "\n\n(" + execInfoStr + ")";
                UIFileOP_GeneralMethod.log_I("Constraints","文件复制(所有粘贴操作，包括复制、移动、删除、压缩与解压？)已完成="+copyOrCutStr_StaticText);
                CommonVariables.FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV = copyOrCutStr_StaticText;
            }
            else
            {
                UIFileOP_GeneralMethod.log_I ("Constraints", "多选操作下，没有一个完成正确");
            }
            // The flag reset at the start makes 1212 go out at most once per run.
            if (!CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV)//1212消息只发送一次
            {
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1212);
                CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV=true;
            }
        }
        catch (Exception e)
        {
            // Exceptions are printed and swallowed. When one occurs, the 1212 message is not sent
            // from here.
            e.printStackTrace ();
        }
    }
}
