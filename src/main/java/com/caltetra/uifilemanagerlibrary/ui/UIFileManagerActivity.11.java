package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity hosting the file operations. Each operation reports its result through toasts,
 * snackbars, shared flags in CommonVariables and handler messages.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Folder that is refreshed after a successful rename or zip. It is static and starts empty, so
     * a refresh before it is set uses "".
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    /**
     * The static context and activity are used by bookmark rename and delete, so they must be set
     * before either runs. The rename and zip methods shadow mActivity with their own parameter.
     */
    private static Context mContext;
    private static Activity mActivity;


    /**
     * Receives 1222 only after a successful rename or zip, after the dialog is dismissed and the
     * folder refreshed.
     */
    private final Handler handlerDialogBackListUp;

    /**
     * 重命名文件(-夹)：对话框按钮确认按钮
     * 结果码：0成功与否未知；1重命名文件夹失败，同名‘文件夹’已存在；
     * 2重命名文件失败，同名‘文件’已存在；
     * 3：重命名文件夹成功，文件夹创建命令执行成功；
     * 4：重命名文件夹失败，可能是系统限制或其他（文件夹）
     * 5：重命名文件成功，文件创建命令执行成功；
     * 6：重命名文件失败，可能是系统限制或其他（文件）
     * 7、8、9：重命名失败，方法执行异常的返回；
     */
    public void FileOP_ReNameDirOrFile(Context context,
                                       Activity mActivity,
                                       String thisDirOrFilePathStr,String currentGoOrMoveDirectoryFullPathStr,String newDirOrFileName
            ,boolean isDir, DialogHandlerSendOB dialogHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件操作测试----1");

        // The check can return 0, 1 or 2. Any other value falls through every branch, so nothing
        // is shown and no message is sent.
        int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified(newDirOrFileName);
        //0：新名称合法；
        //2：新名称不合法；
        int isReNameOK = 0;
        String thisLog = "";
        if(isNewNameLegal == 0){
            // Mode 1 selects rename. The zip method calls the same helper with mode 2, and the
            // result codes follow the list above.
            isReNameOK = FileUtilsTest.UCReNameDirOrFilePub(context,mActivity,thisDirOrFilePathStr,currentGoOrMoveDirectoryFullPathStr,isDir, false, 1);
            // The dialog is dismissed only on codes 3 and 5. On every other code this method
            // leaves it open.
            AlertDialog layoutDialog = dialogHandler.getLayoutDialog();

            switch (isReNameOK){
                // Code 0 is only logged: no toast, no handler message, and the dialog stays up.
                case 0:
                    thisLog = "FileOP_newDirOrFile: 重命名步骤完成，成功与否未知";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    break;
                case 1:
                    thisLog = "FileOP_newDirOrFile: 重命名文件夹失败，同名”文件夹“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    // 8183 tells the dialog's handler that a folder with that name already exists.
                    // 8184 does the same for a file.
                    dialogHandler.getHandler().sendEmptyMessage(8183);
                    break;
                case 2:
                    thisLog = "FileOP_newDirOrFile: 重命名文件失败，同名”文件“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8184);
                    break;
                case 3: {
                    thisLog = "FileOP_newDirOrFile: 重命名文件夹成功，文件夹创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    String thisSnackBarText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_successful_text);
                    String SB_gotItText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, thisSnackBarText, SB_gotItText,0, 2);
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    // The order is dismiss, then refresh the folder, then send 1222. The list
                    // update therefore follows the refreshed contents.
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                }
                case 4:
                    thisLog = "FileOP_newDirOrFile: 重命名失败，可能是系统限制或其他（文件夹）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
                case 5: {
                    thisLog = "FileOP_newDirOrFile: 重命名文件成功，文件创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    String thisSnackBarText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_successful_text);
                    String SB_gotItText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, thisSnackBarText, SB_gotItText,0, 2);
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                }
                case 6:
                    thisLog = "FileOP_newDirOrFile: 重命名失败，可能是系统限制或其他（文件）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
                // Codes 7 to 9 all share the generic failure message 8382. Codes above 9 match no
                // case and are ignored.
                case 7: case 8: case 9:
                    thisLog = "FileOP_newDirOrFile: 重命名失败，方法执行异常的返回，返回类型isNewDirOrFileOK=";
                    ComposeHelper.logMessageCode(thisLog, isReNameOK, "Constraints");
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
            }
        }else if(isNewNameLegal == 1){
            // Check result 1 is handled like a generic failure and sends 8382.
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
            dialogHandler.getHandler().sendEmptyMessage(8382);
        }else if(isNewNameLegal == 2){
            // Check result 2 sends 8082 and logs the rejected name.
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
            dialogHandler.getHandler().sendEmptyMessage(8082);
            StringBuilder thisLog1 = new StringBuilder().append("FileOP_newDirOrFile: 新文件名不合法！newDirOrFileName，isNewNameLegal=").append(newDirOrFileName).append(" | ");
            ComposeHelper.logBuilderCode(thisLog1, isNewNameLegal, "Constraints");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名文件新建操作测试----3");
    }

    /**
     * 重命名书签
     */
    public void FileOP_ReNameDirOrFile_Bookmart(String dirOrDeletePasswordStr,String currentGoOrMoveDirectoryFullPathStr,String newDirOrFileName
            ,boolean isDir, DialogHandlerSendOB dialogHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名书签操作测试----1");
        // The check's result is not used here, so the database rename runs whatever name was
        // given.
        FileOP_newDirOrFile_FileName_isVerified(newDirOrFileName);
        // This call uses the static mContext and mActivity rather than any parameter.
        int isReNameOK = DataBaseOperating.BH_RenameBookmart_RealExecution(mContext,mActivity,dirOrDeletePasswordStr,newDirOrFileName);
        AlertDialog layoutDialog = dialogHandler.getLayoutDialog();
        // Unlike file rename, success here refreshes no folder and sends no 1222. Codes 4 and 6
        // are only logged, with no toast or handler message.
        switch (isReNameOK){
            case 0:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 书签重命名步骤完成，成功与否未知");
                break;
            case 1:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件夹失败，同名书签-文件夹已存在(新书签-文件名与原名相同，或原名书签-文件已存在，此操作将被忽略)");
                UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_renaming_failed_text));
                dialogHandler.getHandler().sendEmptyMessage(8183);
                break;
            case 2:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件失败，同名书签-文件已存在(新书签-文件名与原名相同，或原名书签-文件已存在，此操作将被忽略)");
                UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_bookmark_renaming_failed_text));
                dialogHandler.getHandler().sendEmptyMessage(8184);
                break;
            case 3:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件夹成功，书签-文件夹创建命令执行成功");
                CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                layoutDialog.dismiss();
                break;
            case 4:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 书签重命名失败，可能是系统限制或其他");
                break;
            case 5:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 重命名书签-文件成功，书签-文件创建命令执行成功");
                CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                layoutDialog.dismiss();
                break;
            case 6:
                UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 书签重命名失败，可能是系统限制或其他");
                break;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 重命名书签-文件新建操作测试----3");
    }

    /**
     * 压缩文件(-夹)
     * 结果码：0成功与否未知；1压缩文件夹失败，同名‘文件夹’已存在；
     * 2压缩文件失败，同名‘文件’已存在；
     * 3：压缩文件夹成功；
     * 4：压缩失败，可能是系统限制或其他（文件夹）
     * 5：压缩文件成功；
     * 6：压缩失败，可能是系统限制或其他（文件）
     */
    public void FileOP_ZipDirOrFile(Context context,
                                       Activity mActivity,
                                       String thisDirOrFilePathStr,String currentGoOrMoveDirectoryFullPathStr,String newDirOrFileName
            ,boolean isDir, DialogHandlerSendOB dialogHandler){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 压缩文件操作测试----1");
        // The same name check as rename, with the same three outcomes and the same silent
        // fall-through for other values.
        int isNewNameLegal = FileOP_newDirOrFile_FileName_isVerified(newDirOrFileName);
        //0：新名称合法；
        //2：新名称不合法；
        int isZipOK = 0;
        String thisLog = "";
        if(isNewNameLegal == 0){
            // Mode 2 selects zip in the shared helper.
            isZipOK = FileUtilsTest.UCReNameDirOrFilePub(context,mActivity,thisDirOrFilePathStr,currentGoOrMoveDirectoryFullPathStr,isDir, false, 2);
            AlertDialog layoutDialog = dialogHandler.getLayoutDialog();

            switch (isZipOK){
                case 0:
                    thisLog = "FileOP_newDirOrFile: 压缩步骤完成，成功与否未知";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    break;
                case 1:
                    thisLog = "FileOP_newDirOrFile: 压缩文件夹失败，同名”文件夹“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8183);
                    break;
                case 2:
                    thisLog = "FileOP_newDirOrFile: 压缩文件失败，同名”文件“已存在(新文件名与原名相同，或原名文件已存在，此操作将被忽略)";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8184);
                    break;
                case 3:
                    thisLog = "FileOP_newDirOrFile: 压缩文件夹成功，文件夹创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    // Zip success shows a toast where rename shows a snackbar. Both set the same
                    // flag and send the same 1222.
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compress_success_text));
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                case 4:
                    thisLog = "FileOP_newDirOrFile: 压缩失败，可能是系统限制或其他（文件夹）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
                case 5:
                    thisLog = "FileOP_newDirOrFile: 压缩文件成功，文件创建命令执行成功";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_compress_success_text));
                    CommonVariables.FileOP_New_isNewDirOrFileOK = true;
                    layoutDialog.dismiss();
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    handlerDialogBackListUp.sendEmptyMessage(1222);
                    break;
                case 6:
                    thisLog = "FileOP_newDirOrFile: 压缩失败，可能是系统限制或其他（文件）";
                    UIFileOP_GeneralMethod.log_I("Constraints", thisLog);
                    UIToastUtil.toastLongAct( UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
                    dialogHandler.getHandler().sendEmptyMessage(8382);
                    break;
            }
        }else if(isNewNameLegal == 1){
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
            dialogHandler.getHandler().sendEmptyMessage(8382);
        }else if(isNewNameLegal == 2){
            UIToastUtil.toastLongAct(UIFileManagerActivity.this,mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_failed_to_compress_text));
            dialogHandler.getHandler().sendEmptyMessage(8082);
            StringBuilder thisLog1 = new StringBuilder().append("FileOP_newDirOrFile: 新文件名不合法！newDirOrFileName，isNewNameLegal=").append(newDirOrFileName).append(" | ");
            ComposeHelper.logBuilderCode(thisLog1, isNewNameLegal, "Constraints");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 压缩文件新建操作测试----3");
    }

    public void FileOP_delDir(String thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr){

        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 文件操作测试----1");
        // A path that does not exist is not a file, so it goes down the folder branch.
        File createDir = new File(thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr);
            if ((new File(thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr)).isFile()) {
                FileUtilsTest.UCdeleteFile_SAF(mContext,thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr);
            } else {
                FileUtilsTest.UCdeleteDir_SAF(mContext,thisDirOrFilePathStr_or_DirOrFileDeletePasswordStr);
            }
        // Success is judged only by the path no longer existing afterwards. The result of the
        // delete call itself is not checked.
        if(!createDir.exists()){
            UIFileOP_GeneralMethod.log_I("Constraints", "UCcopyDir: -2.1--文件(夹)删除成功完成");
        }else{
            ComposeHelper.logBuilderFile(createDir, ComposeHelper.newBuilder("UCcopyDir: -2.2--文件(夹)删除失败--A，="), "Constraints");
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP: 文件操作测试----3");

    }

    public void FileOP_delDir_Cancel(){
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--1");
        // The shared selection is cleared only when mListNumbersCV_isReplaced is set. Otherwise it
        // is kept after cancelling.
        if(CommonVariables.mListNumbersCV_isReplaced){
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--2");
            CommonVariables.mListNumbersCV.clear();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--3");
        UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Cancel--4");

    }

    public void FileOP_delDir_Confirm(ArrayList<String> mListNumbersCV_STATIC, int operateMode){
        UIFileOP_GeneralMethod.log_I("Constraints", ComposeHelper.newBuilder("FileOP_delDir_Confirm--1，CommonVariables.mListNumbersCV.size()--1=").append(CommonVariables.mListNumbersCV.size()).toString());
        // Any exception from the paste handler is printed and swallowed, so the caller never sees
        // a failed delete.
        try{
            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_delDir_Confirm--3，CommonVariables.mListNumbersCV.size()--3="+CommonVariables.mListNumbersCV.size());
            // An empty list, so modes other than 1 and 2 hand the paste handler nothing to act on.
            // The handler is called with a null view and action 2.
            ArrayList<String> mListMove = new ArrayList<String>();
            // Modes 1 and 2 delete the passed selection; any other mode passes an empty list
            mBtnFileOP_Pas_Paste_onClick(null,(operateMode == 1 || operateMode == 2) ? mListNumbersCV_STATIC : mListMove,2);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
