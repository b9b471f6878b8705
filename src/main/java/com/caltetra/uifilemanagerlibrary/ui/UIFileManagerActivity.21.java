package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
  private  static Context mContext;
  private   static Activity mActivity;
  private   View mView;
  private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr="";

  private static Uri shareFileUri=null;

  private FruitAdapter gld_adapter;

  ArrayList<GetFolderResult> fileMListInfos = new ArrayList<GetFolderResult>();

  private LinearLayout mBtnFileOP_Pas_Cancel;

  private final Handler handlerDialogBackListUp;
  /**
   * This records a delete request and opens the confirmation dialog for it. CopyOrMoveInt is
   * stored as the operation type. The delete itself starts from the dialog's result through
   * handlerDialogBackListUp.
   */
  public void mBtnFileOP_Checkbox_MoreOP_fileDel(int CopyOrMoveInt) {

    UIFileOP_GeneralMethod.log_I("Constraints", "删除文件--"+"1");
    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV=false;
    CommonVariables.isPasteCopyOrMoveCV_Temp=false;
    CommonVariables.isPaste_FileOperationType_CV_Temp =CopyOrMoveInt;
    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--"+"1"+",CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp=true;
    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=false;
    // This is the folder that was current when the operation started. Cancel compares against it
    // through mBtnFileOP_Pas_Cancel_PathChangedCV.
    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath =thisgfrGlobalTreeScanCompletGoInFolderPathStr;


    int moveFileOPSum=2;
    String files0Name_Str = "";
    boolean isSingleFile=false;
    int files0den_num=0;
    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
      String files0Path_Str = CommonVariables.mListNumbersCV.get(0);
      files0Name_Str = FilenameUtils.getName(files0Path_Str);
      File file1 = new File(files0Path_Str);

      // In recycle-station mode the stored path is not the name the user knows, so the dialog
      // shows the name returned by GetAndSet_RS instead.
      if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
        files0Name_Str= GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(mContext,files0Path_Str,file1.isFile());
      }

      // files0den_num stays 0 for a single selection and holds the count when more than one item
      // is selected. For example, 4 selected items give isSingleFile false and files0den_num 4.
      if (CommonVariables.mListNumbersCV.size() > 1) {
        isSingleFile=false;
        files0den_num=CommonVariables.mListNumbersCV.size();
      } else  {
        isSingleFile=true;
      }
    }
    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: CommonVariables.mListNumbersCV.size()--" + moveFileOPSum + "=" + CommonVariables.mListNumbersCV.size());
    UIFileOP_GeneralMethod.log_I("Constraints", "对话框中未知文件，名称读取--" + moveFileOPSum + "，files0Name_Str=" + files0Name_Str);
    CommonVariables.FileOP_ErrTip_opFileName_Str_CV=files0Name_Str;
    new NormalDialog().showNormalDialog_FileOP_delDir_Confirm(mContext,mActivity,
        files0Name_Str, handlerDialogBackListUp,
        isSingleFile,files0den_num,null,1,1);
  }

  /**
   * A move only sets the flags here, with type 2 and the del flag false, unlike delete. Message
   * 123 does the rest.
   */
  public void mBtnFileOP_Checkbox_MoreOP_fileMove() {
    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV=false;
    CommonVariables.isPasteCopyOrMoveCV_Temp=false;
    CommonVariables.isPaste_FileOperationType_CV_Temp =2;
    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp=false;
    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun=false;
    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath =thisgfrGlobalTreeScanCompletGoInFolderPathStr;
    handlerDialogBackListUp.sendEmptyMessage(123);
  }

  public void mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener(View mView) {
    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener");
    try {
      boolean isShare = true;
      if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
        String fileOP_FileMenu_Share_infotext_MultipleFiles = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Multiple_files_cannot_be_shared_text);
        String fileOP_FileMenu_Share_infotext_DirectionFile=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Folder_can_not_be_shared_text);
        String fileOP_FileMenu_Share_infotext_FileIsNull =UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_is_empty_or_does_not_exist_text);
        String files0Path_Str = CommonVariables.mListNumbersCV.get(0);
        File file1 = new File(files0Path_Str);//选择的第一个文件是哪个
        List<File> mList = new ArrayList<>();
        List<Uri> fileUriList = new ArrayList<Uri>();
        // With more than one item selected, the list in OpenFileAsAppList_targetFileList_CV is
        // shared. Only the first selected file is checked for existence. The folder check applies
        // only to a single selection.
        if (CommonVariables.mListNumbersCV.size() > 1) {
          mList = CommonVariables.OpenFileAsAppList_targetFileList_CV;
          if (file1.exists()) {
            shareFileUri = FileProvider7.getUriForFile(mContext, file1);
            ArrayList<Uri> mListOut= FileProvider7.getUriForFileList(mContext, mList, 1);
            UIFileOP_GeneralMethod.shareFileList(mContext, mActivity, file1, shareFileUri,mListOut, isShare, mList, 150);
          } else {
            String fileOP_FileMenu_Share_infotext_FileIsNotEXIST = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);//文件已不存在,所以无法分享
            String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
            UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_FileIsNotEXIST, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
            return;
          }
        } else
        {//单个文件
          if (file1.exists() ) {
            if (CommonVariables.mListNumbersCV == null || CommonVariables.mListNumbersCV.size() <= 1) {
              if (file1.isDirectory()) {
                String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_DirectionFile, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
                return;
              }
              shareFileUri = FileProvider7.getUriForFile(mContext, file1);
              UIFileOP_GeneralMethod.shareFile(mContext, mActivity, file1, shareFileUri, 150);
            }
          } else {
            String fileOP_FileMenu_Share_infotext_FileIsNotEXIST = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);//文件已不存在,所以无法分享
            String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
            UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_FileIsNotEXIST, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
            return;
          }
        }
      } else {
        String fileOP_FileMenu_Share_infotext_SelectedFileShared = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_NoSelectedFile_text);
        String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_SelectedFileShared, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
      }
    } catch (Exception mException) {
      mException.printStackTrace();
    }
  }


  public void mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener(View mView, boolean is_FileNameCopy) {
    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Checkbox_MoreOP_filecopyNameOrPath_setOnClickListener");
    try {
      String files0Path_Str = "";
      String fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed
          = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_name_has_been_copied_to_the_system_clipboard_text);
      String fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_path_has_been_copied_to_the_system_clipboard_text);
      String fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_TypeName = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_name_has_been_copied_to_the_system_clipboard_TypeName_text);
      String fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed_TypeName = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_path_has_been_copied_to_the_system_clipboard_TypeName_text);

      String files0Name1_Str = "";

      String fileOP_FileMenu_Share_infotext_MultipleFiles = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Multiple_file_names_cannot_be_copied_text);
      String fileOP_FileMenu_Share_infotext_DirectionFile=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Folder_cannot_be_shared_text);
      files0Path_Str = CommonVariables.mListNumbersCV.get(0);
      // Names and paths are copied only for a single selection. With more than one item selected,
      // a snackbar is shown and the clipboard is left unchanged.
      if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 1) {
        String fileOP_FileMenu_Share_infotext_SelectedFileShared_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_Share_infotext_MultipleFiles, fileOP_FileMenu_Share_infotext_SelectedFileShared_info, 0,2);
        return;
      } else {
        // The name is the last path segment. For example, "/sdcard/a/b.txt" gives "b.txt". Because
        // split drops trailing empty strings, "/sdcard/a/" gives "a".
        String[] mFilesName = files0Path_Str.split(File.separator);
        files0Name1_Str = mFilesName[mFilesName.length - 1];

        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (is_FileNameCopy) {
          ClipData mClipData_Name = ClipData.newPlainText(fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_TypeName, files0Name1_Str);
          mClipboardManager.setPrimaryClip(mClipData_Name);
        } else {
          ClipData mClipData_FilePath = ClipData.newPlainText(fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed_TypeName, files0Path_Str);
          mClipboardManager.setPrimaryClip(mClipData_FilePath);
          // The message variable is reused, so the snackbar below reports the path instead of the
          // name.
          fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed = fileOP_FileMenu_copyNameOrPath_infotext_FilePathCopyed;
        }
        String fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_info = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
        UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed, fileOP_FileMenu_copyNameOrPath_infotext_FileNameCopyed_info, 0,2);

      }
    } catch (Exception mException) {
      mException.printStackTrace();
    }
  }

  /**
   * What cancel does depends on the bottom bar status. Status 3 clears the selection only if the
   * folder changed since the operation began. Status 2 and 4 always clear it. Any other status is
   * treated as a back step, unless isMittter is true.
   */
  public void mBtnFileOP_Pas_Cancel(boolean isMittter) {
    if (CommonVariables.BottomMenuBarStatusCV == 3) {
      if (CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV) {
        // A fresh array is all false, one flag per current list entry. This resets the checks and
        // keeps the array length matched to fileMListInfos.
        CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
        CommonVariables.mListNumbersCV.clear();

        CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
        handlerDialogBackListUp.sendEmptyMessage(1212);
      } else {
        handlerDialogBackListUp.sendEmptyMessage(122);
        gld_adapter.notifyDataSetChanged();
      }
    } else if (CommonVariables.BottomMenuBarStatusCV == 2
        ||CommonVariables.BottomMenuBarStatusCV == 4) {
      CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
      CommonVariables.mListNumbersCV.clear();
      handlerDialogBackListUp.sendEmptyMessage(1212);
    } else {
      if (!isMittter) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Cancel: 按下手机虚拟返回键");
        // In recycle-station mode, going back uses the storage directory and mode 2. Otherwise it
        // uses an empty path and mode 1.
        if (CommonVariables.is_Current_Recycle_station_Mode_CV) {// 当前为回收站模式
          mTvBackClickGeneral(mView, 1, CommonVariables.StorageDirectory_CV, 2);
        } else {
          mTvBackClickGeneral(mView, 1, "", 1);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 准备滚动横向listview到底--v4");
      }
    }
  }

  /**
   * This ends edit mode. The selection is cleared the same way as on cancel, and the 1212 run is
   * marked as done.
   */
  public void mBtnFileOP_Pas_Complete(boolean isCloseEdit) {
    CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
    CommonVariables.mListNumbersCV.clear();

    handlerDialogBackListUp.sendEmptyMessage(1212);
    if (!CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV) {
      CommonVariables.mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV = true;
    }
  }

  public void mBtnFileOP_Pas_Paste_onClick(View mView, ArrayList<String> subFileOmgList, int FileOperationType) {
    // This busy flag guards against a second paste while one is running. It is set just below,
    // before any other work. In this method it is cleared only when every selected path is gone,
    // or when the progress dialog is dismissed.
    if(CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {

      UIFileOP_GeneralMethod.log_I("Constraints", "粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");
      UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Pas_Paste_onClick--" + "1" + "，粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");
      // A rejected paste re-shows the existing dialog and puts the "last task not completed" note
      // in it. This assumes a dialog already exists whenever the busy flag is set.
      CommonVariables.progressDialog_CV.show();
      CommonVariables.progressDialog_CV.show();
      CommonVariables.progressDialog_CV.set_isHide(false);
      UIFileOP_GeneralMethod.log_I("Constraints",  "上一任务未完成，请稍后操作！准备显示错误提示！");
      String mCopyProgressDialog_Tips_Str=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_the_last_task_is_not_completed_please_operate_later_text);
      CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV,mCopyProgressDialog_Tips_Str, handlerDialogBackListUp,false,1);
      return;
    } else{
      CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV =true;
      UIFileOP_GeneralMethod.log_I("Constraints",  "粘贴按钮操作事件处理实际执行函数  被屏蔽？没有");

      // The target folder is recorded before the shared paste procedure runs with the same path.
      CommonVariables.mBtnFileOP_Pas_Paste_onClick_Current_Path_CV=thisgfrGlobalTreeScanCompletGoInFolderPathStr;
      CopyPasteUtil.Initialize_File_Operations_Related_Variable_Values(1);


      FileUtil_az.File_Operations_Paste_General_Call_Procedure(thisgfrGlobalTreeScanCompletGoInFolderPathStr,
          1);
      CommonVariables.exists_Num_Text="";
      CommonVariables.exists_Num_Text_isFullexists=false;
      CommonVariables.exists_Num_Text_isNull=true;
      // This counts the selected paths that no longer exist and keeps only the existing ones in
      // subFileList_Temp_CV. For example, with 5 selected and 2 deleted meanwhile, 3 files are
      // kept and the note reports 2.
      if(subFileOmgList!=null&& subFileOmgList.size()>0) {//如果剪贴路径列表不为空
        CommonVariables.subFileList_Temp_CV.clear();//先清空缓存的结果
        int subFileOmgList_isExists_Num=0;
        for (String subFileOmgPath:subFileOmgList){
          if(!new File(subFileOmgPath).exists()){
            subFileOmgList_isExists_Num=subFileOmgList_isExists_Num+1;
          }else {
            CommonVariables.subFileList_Temp_CV.add(new File(subFileOmgPath));
          }
        }
        if(subFileOmgList_isExists_Num>0){//如果有已不存在的文件，则弹出提示
          // When every path is gone, nothing is pasted. All task flags are reset, including the
          // busy flag, so the next paste is accepted. Message 143 is sent and the method returns
          // before any progress dialog is touched.
          if(subFileOmgList_isExists_Num==subFileOmgList.size()){//如果选择的文件都已不存在，则不进行下一步操作，提示文件已不存在
            String fileOP_file_notExists_Text= UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_no_longer_exists_text);
            UIToastUtil.toastLongAct(mContext, mActivity,fileOP_file_notExists_Text);

            UIFileOP_GeneralMethod.log_I("Constraints",  "选择的文件都已不存在");
            CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV=true;
            CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV =false;
            CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV=true;
            CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV=true;

            CommonVariables.subFileList_Size_Num_CV=0;
            CommonVariables.subFileList_PasteRelatedDir.clear();
            CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(143);
            return;
          } else {
            // When only some paths are missing, the count goes into exists_Num_Text and
            // exists_Num_Text_isNull is set to false, so later steps can show it. The paste still
            // goes ahead for the rest.
            String fileOP_file_someExists_Text=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_x_selected_files_no_longer_exist_text, subFileOmgList_isExists_Num);//有{0}个选择的文件已不存在
            CommonVariables.exists_Num_Text=fileOP_file_someExists_Text;
            CommonVariables.exists_Num_Text_isFullexists=false;
            CommonVariables.exists_Num_Text_isNull=false;
          }

        }

      }
      UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--1");
      // The progress dialog is built only once and reused for later pastes.
      // progressDialog_isNull_CV must be kept in step with progressDialog_CV, or the else branch
      // will work on a missing dialog.
      if (CommonVariables.progressDialog_isNull_CV) {
        UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "新一次开启进度条对话框--1，new CopyProgressDialog(mContext)--2");
        CommonVariables.progressDialog_CV = new CopyProgressDialog(mContext,mActivity);
        CommonVariables.progressDialog_CV.setCancelable(false);
        CommonVariables.progressDialog_progress_Updating_CV = false;
        UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--3");
        CommonVariables.progressDialog_isNull_CV = false;
        CommonVariables.is_copyDir_request_dismiss_Dialog_CV = false;
        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用"+1472+"--来自mBtnFileOP_Pas_Paste_onClick--"+1);
        handlerDialogBackListUp.sendEmptyMessage(1472);

      } else {
        UIFileOP_GeneralMethod.log_I("Constraints", "再次粘贴操作--" + "1");

        UIFileOP_GeneralMethod.log_I("Constraints", "再次开启进度条对话框--" + "1" + "，new CopyProgressDialog(mContext)--2");
        // A reused dialog is shown again only when it is hidden or not marked as shown. Otherwise
        // it is left as it is and no 1492 message is sent.
        if (CommonVariables.progressDialog_CV.get_isHide()) {
          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--6");
          CommonVariables.progressDialog_CV.show();
          CommonVariables.progressDialog_CV.show();
          UIFileOP_GeneralMethod.log_I("Constraints", "准备调用" + 1492 + "--来自 再次粘贴操作--1" + "--" + 1);
          handlerDialogBackListUp.sendEmptyMessage(1492);

          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--7");
          CommonVariables.progressDialog_CV.set_isShow(true);
        } else if (!CommonVariables.progressDialog_CV.get_isShow()) {
          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--8");
          CommonVariables.progressDialog_CV.show();
          CommonVariables.progressDialog_CV.show();
          UIFileOP_GeneralMethod.log_I("Constraints", "准备调用" + 1492 + "--来自 再次粘贴操作--1" + "--" + 2);
          handlerDialogBackListUp.sendEmptyMessage(1492);

          UIFileOP_GeneralMethod.log_I("Constraints", "new CopyProgressDialog(mContext)--9");
          CommonVariables.progressDialog_CV.set_isShow(true);


        }

      }
      // The listener is set again on every paste. Dismissing the dialog is what clears the busy
      // flag for a normal run.
      CommonVariables.progressDialog_CV.setOnDismissListener(new
                                                                 DialogInterface.OnDismissListener() {
        //进度条对话框关闭事件
        @Override
        public void onDismiss(DialogInterface mDialog) {
          UIFileOP_GeneralMethod.log_I("Constraints","CommonVariables.progressDialog_CV，进度条弹窗关闭了！");

          CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV
              = false;
        }
      });
      // The copy or move work runs off the UI thread after a fixed delay of
      // mBtnFileOP_Pas_Paste_Thread_sleep_ms. It receives the full path list as passed in,
      // including any paths found missing above, and always operation type 1.
      new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            Thread.sleep(CommonVariables.mBtnFileOP_Pas_Paste_Thread_sleep_ms);
            mBtnFileOP_Pas_Paste_setOnClickListener(mView,subFileOmgList,1);
          } catch (InterruptedException mInterruptedException) {
            mInterruptedException.printStackTrace();
          }
        }
      }).start();

    }
  }

}
