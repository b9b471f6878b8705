package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.bean.BeanBookmartOrHistoryListDataDel;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hjq.permissions.XXPermissions;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import dev.utils.app.ResourceUtils;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;

/**
 * Each show method overwrites NoteTV_G and NoteLL_G, so they always refer to the most recently
 * shown dialog. All other dialog state lives in static fields of CommonVariables, so only one of
 * these dialogs should be active at a time.
 */
public class NormalDialog {

    private Context contextG;
    private TextView NoteTV_G;
    private LinearLayout NoteLL_G;

    /**
     * Shows the name prompt for a new zip archive in newZipPathDir. On confirm it opens the
     * archive's ZipOutputStream and hands off with message 1412. Nothing is written to the archive
     * or closed here.
     */
    public void showLayoutDialog_FileOP_FileZip(final Context context, final Activity context_act, final Handler handler, final String newZipPathDir, String mWantFileZipPath, boolean isDir, final List<File> list) {
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--1");
        CommonVariables.FileOP_New_isDir = isDir;
        AlertDialog layoutDialog__ = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_filezip, null);
        TextView title = inflate.findViewById(R.id.dialog_text);
        TextView note_TV = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        NoteTV_G = note_TV;
        final EditText newDirOrFileName_ET = inflate.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        final TextView dirName_Length_TV = inflate.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);
        UIFileOP_GeneralMethod.setFileRemarkListeners(newDirOrFileName_ET, 250, context, context_act, handlerDialog, 3);
        //显示软件盘
        UIFileOP_GeneralMethod.showSoftInputFromWindow(context_act, layoutDialog__.getWindow(), newDirOrFileName_ET, 2, null);
        // The default name is built from the base name plus ".zip". For example,
        // "/sdcard/Docs/report.txt" gives "report.zip". A name like ".hidden" has an empty base
        // name, so the full name is used instead and it becomes ".hidden.zip".
        String defaultNewFileName = FilenameUtils.getBaseName(mWantFileZipPath);
        if (defaultNewFileName.equals("")) {
            defaultNewFileName = FilenameUtils.getName(mWantFileZipPath);
        }
        // The extension check is case-sensitive, so "a.ZIP" becomes "a.ZIP.zip".
        if (!FilenameUtils.getExtension(defaultNewFileName).equals("zip")) {
            defaultNewFileName = defaultNewFileName + ".zip";
        }
        newDirOrFileName_ET.setText(defaultNewFileName);
        // Puts the caret at the end of the default text, after the ".zip" suffix.
        newDirOrFileName_ET.setSelection(newDirOrFileName_ET.getText().length());
        TextView makeSure = inflate.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel = inflate.findViewById(R.id.dialog_btn_fileop_cancel);
        layoutDialog__.setView(inflate);
        title.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_file_text));
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--15");
                //isPaste_FileOperationType CommonVariables 重置
                CommonVariables.isPaste_FileOperationType_CV_Temp = 7;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                // This click only reads the validation flag in CommonVariables and never sets it.
                // A rejected name shows a toast and leaves the dialog open.
                if (CommonVariables.EditTextNewName_Is_Verified_CV) {
                    //新名称验证合格，继续
                    CommonVariables.FileZipOrUnZip_isErr_CV = false;
                    final String newDirOrFileName = newDirOrFileName_ET.getText().toString().trim();
                    // The text is trimmed first, so whitespace-only input is treated as empty and
                    // reported with 8081.
                    if (newDirOrFileName.isEmpty() || newDirOrFileName.equals("")) {
                        handlerDialog.sendEmptyMessage(8081);
                    } else {
                        String str;
                        UIFileOP_GeneralMethod.log_I("Constraints","FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileName));
                        // Makes sure the typed name ends in ".zip". For example, "backup" becomes
                        // "backup.zip", while "backup.zip" is used unchanged.
                        if (FilenameUtils.getExtension(newDirOrFileName).equals("zip")) {
                            str = newDirOrFileName;
                        } else {
                            str = newDirOrFileName + ".zip";
                        }
                        // From here on, the path returned by this call is used, not the one built
                        // from the typed name. The file name and base name below are taken from
                        // that returned path.
                        String newDirOrFilePath = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newZipPathDir + "/" + str, true, 3);
                        File newDirOrFilePath_File = new File(newDirOrFilePath);
                        String newDirOrFileName0 = FilenameUtils.getName(newDirOrFilePath).trim();
                        String newDirOrFileNameBaseName = FilenameUtils.getBaseName(newDirOrFilePath).trim();
                        // Only the base name is validated. A result of 0 proceeds, 1 and 2 show a
                        // failure toast with different messages, and any other value does nothing,
                        // leaving the dialog open.
                        int ISNEWpath = UIFileManagerActivity.FileOP_newDirOrFile_FileName_isVerified(newDirOrFileNameBaseName);
                        if (ISNEWpath == 0) {
                            //用Zip流在线压缩
                            CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                            CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                            UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp + "");
                            CommonVariables.isPaste_FileOperationType_CV_Temp = 7;
                            /*----------------------------------------
                             * 解压主进程(CopyPasteUtil类)的zipstream如果存在，安全关闭当前之前的zip流；
                             * ---------------------------------------------*/
                            CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath_File;
                            CopyPasteUtil.file_X_ZipStream_close();

                                /*---------------------------------------
                                 * 建立压缩输出流
                                 * --------------------------------------*/
                            try {
                                // The target path is recorded before the stream is opened, so it
                                // stays set even if opening fails.
                                CommonVariables.targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV = newDirOrFilePath_File.getAbsolutePath();

                                // A null stream sends 8383 and returns with the dialog still open.
                                // The error flag is not set on this path.
                                OutputStream outputStream = FileUtil_az.getOutputStream_SAF(context, newDirOrFilePath_File, newDirOrFileName0, 1);
                                if (outputStream==null){
                                    UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--25");
                                    UIFileOP_GeneralMethod.log_I("Constraints","新建压缩文件错误！");
                                    handlerDialog.sendEmptyMessage(8383);
                                    return;
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26");
                                //BufferedOutputStream 加大缓冲区
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26--2");
                                // The stream is kept open in CommonVariables so later code can add
                                // entries. Whoever writes the entries is responsible for closing
                                // it.
                                CommonVariables.ZipStream_zip_out_CV = new ZipOutputStream(bufferedOutputStream);

                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26--3");
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--26--4");

                                UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_addFileToZipOut--27");
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--27");
                            } catch (Exception e) {
                                UIFileOP_GeneralMethod.log_I("Constraints","ZipStream_addFileToZipOut--28");
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--28");
                                CommonVariables.FileZipOrUnZip_isErr_CV = true;
                                e.printStackTrace();
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--29");

                            // On failure the dialog stays open so the user can try another name.
                            if (CommonVariables.FileZipOrUnZip_isErr_CV) {
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--30");
                                UIToastUtil.toastLongAct(context,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_failure_text));
                                handlerDialog.sendEmptyMessage(8382);
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--35");
                                CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;

                                // Records the folder currently shown as the starting path for the
                                // compression task.
                                CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV; //移动和粘贴任务的初始化
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--40");
                                // On success the selection data goes out as message 1412, and only
                                // this path dismisses the dialog.
                                Message msg = Message.obtain();
                                msg.obj = CommonVariables.mListNumbersCV;
                                msg.what = 1412;
                                CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--49");
                                layoutDialog__.dismiss();
                                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_FileZip--50");
                            }
                        } else if (ISNEWpath == 1) {
                            UIToastUtil.toastLongAct(context,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_failure_text));
                            handlerDialog.sendEmptyMessage(8382);
                        } else if (ISNEWpath == 2) {
                            UIToastUtil.toastLongAct(context,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Compression_failure_text));
                            handlerDialog.sendEmptyMessage(8082);
                            UIFileOP_GeneralMethod.log_I("Constraints", "FileOP_newDirOrFile: 压缩文件的新文件名不合法！newDirOrFileName，isNewNameLegal=" + newDirOrFileNameBaseName + " | " + ISNEWpath);
                        }
                    }
                } else {
                    //新名称验证不合格！
                    UIToastUtil.toastLongAct(contextG,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Failed_to_compress_file_text));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog__.dismiss();
            }
        });
        layoutDialog__.show();
    }


    /**
     * Shows the "new folder or file" prompt. The actual creation is left to the given handler
     * through message 151, which also carries this dialog so the handler can close it.
     */
    public void showLayoutDialog_FileOP_New(final Context context, final Activity context_act, final Handler handler, String newDirOrFilePath, String newDirOrFileName,boolean isDir) {
        // The target path and name are stored in CommonVariables. The click handler later reads
        // them back from there, not from these parameters.
        CommonVariables.FileOP_New_newPath = newDirOrFilePath;
        CommonVariables.FileOP_New_newDirOrFileName = newDirOrFileName;
        // The dialog starts in folder mode. newDirButton and newFileButton switch the mode later.
        CommonVariables.FileOP_New_isDir = true;
        AlertDialog layoutDialog__ = new AlertDialog.Builder(context).create();

        View inflate = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_new,null);
        TextView title = (TextView) inflate.findViewById(R.id.dialog_text);
        TextView newDirButton = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_newdir);
        TextView newFileButton = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_newfile);

        TextView note_TV = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = inflate.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        NoteTV_G = note_TV;

        EditText newDirOrFileNameET = inflate.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        UIFileOP_GeneralMethod.setFileRemarkListeners(newDirOrFileNameET, 250, context, context_act, handlerDialog, 1);
        TextView makeSure = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_cancel);
        //显示软件盘
        UIFileOP_GeneralMethod.showSoftInputFromWindow(context_act,layoutDialog__.getWindow(),newDirOrFileNameET,2,null);
        layoutDialog__.setView(inflate);
        title.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_text));
        makeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonVariables.EditTextNewName_Is_Verified_CV) {
                    //新名称验证合格，继续
                    String newDirOrFileName_Str = newDirOrFileNameET.getText().toString().trim();
                    // Resets the success flag before each attempt, so a result left over from an
                    // earlier attempt is not reused.
                    CommonVariables.FileOP_New_isNewDirOrFileOK = false;
                    // After trimming, whitespace-only input counts as empty and is reported with
                    // 8081 without sending anything.
                    if (newDirOrFileName_Str.isEmpty()||newDirOrFileName_Str.equals("")){
                        handlerDialog.sendEmptyMessage(8081);
                    }else {
                        CommonVariables.FileOP_New_newDirOrFileName = newDirOrFileName_Str;
                        Message msg = Message.obtain();
                        DialogHandlerSendOB dialogHandlerSendOB = new DialogHandlerSendOB();
                        dialogHandlerSendOB.setLayoutDialog(layoutDialog__);
                        dialogHandlerSendOB.setHandler(handlerDialog);
                        // The path, name and type are read from CommonVariables at click time.
                        // This way a type switch made after the dialog opened is included in the
                        // request.
                        dialogHandlerSendOB.setNewDirOrFilePath(CommonVariables.FileOP_New_newPath);
                        dialogHandlerSendOB.setNewDirOrFileName(CommonVariables.FileOP_New_newDirOrFileName);
                        dialogHandlerSendOB.setNew_isDir(CommonVariables.FileOP_New_isDir);
                        msg.obj = dialogHandlerSendOB;
                        msg.what = 151;
                        //发送创建目录或文件的消息，对话框随消息传出，不在这里关闭。
                        handler.sendMessage(msg);
                    }
                } else {
                    //新名称验证不合格！
                    UIToastUtil.toastLongAct(contextG,context_act,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog__.dismiss();
            }
        });
        newDirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the folder button and clears the file button's highlight, so exactly
                // one type appears selected.
                newDirButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_focused));
                newFileButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal));
                CommonVariables.FileOP_New_isDir = true;
                newDirOrFileNameET.setHint(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_enter_here_text));
            }
        });
        newFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newDirButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal));
                newFileButton.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_focused));
                // Switches to file mode. The confirm button picks this up through
                // FileOP_New_isDir.
                CommonVariables.FileOP_New_isDir = false;
                newDirOrFileNameET.setHint(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_enter_here_text));
            }
        });
        layoutDialog__.show();
    }

    /*---------------------------------------------
     * 文件操作辅助函数，粘贴、移动、删除等异常的特定提示。
     *
     * -------------------------------------------*/
    public void showLayoutDialog_FileOP_PermissionsUtil_Tip(final Context context, final Activity context_act, String messageStrig, final List<String> list, final String myPakageName, final int CallerType, int Tip_Type) {
        // Tip_Type chooses the extra action. 2 opens the permission settings for list, 6 opens the
        // app info page for myPakageName, 7 re-runs the permission check, 8 repeats an operation
        // based on CallerType, and 9 shows a dialog that can only be closed with the confirm
        // button. Any other value shows the message with only the cancel button.
        AlertDialog layoutDialog__ = new AlertDialog.Builder(context).create();

        View inflate = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip,null);
        TextView title = (TextView) inflate.findViewById(R.id.dialog_text);
        TextView Text = (TextView) inflate.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        Text.setText(messageStrig);
        TextView cancel = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_cancel);

        if(Tip_Type == 2){
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();
                    // The dialog is dismissed before the settings screen is started.
                    XXPermissions.startPermissionActivity(context_act, list);
                }
            });

        }else if(Tip_Type == 6){
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.dialog_btn_no_longer_prompt_ll);
            CheckBox no_longer_prompt = (CheckBox) inflate.findViewById(R.id.dialog_btn_no_longer_prompt);
            know.setVisibility(View.VISIBLE);
            ll.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //VALUE_CACHE_CLEAR 清除缓存，直接跳转
                    layoutDialog__.dismiss();
                    EngineUtils06.toApplicationInfo(context,context_act,myPakageName);
                }
            });
            // Each click flips the flag, so it follows the checkbox only if it started out
            // matching the unchecked state.
            no_longer_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV){
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = false;
                    }else {
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
                    }
                }
            });

        }else if(Tip_Type == 7){
            //重新测试并立即使用，CallerType = 3
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();
                    try{
                        // The re-check always uses caller type 3. Any exception is only printed
                        // and the dialog is already closed.
                        PermissionsUtil.getPermissionStatusNew(context,context_act,3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }else if(Tip_Type == 8){
            //重新进行操作
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();

                    // CallerType 1 to 3 post a bean carrying the contexts and the caller type.
                    // CallerType 3 uses 19372 and the others use 19371. CallerType 6 posts 1937 to
                    // a different handler, and any other value only closes the dialog.
                    if(CallerType == 1 || CallerType == 2 || CallerType == 3) {
                        int what9371 = 19371;
                        if (CallerType == 3 ){
                            what9371 = 19372;
                        }
                        BeanBookmartOrHistoryListDataDel beanBookmartOrHistoryListDataDel = new BeanBookmartOrHistoryListDataDel();
                        beanBookmartOrHistoryListDataDel.set_mContext(context);
                        beanBookmartOrHistoryListDataDel.set_mActivity(context_act);
                        beanBookmartOrHistoryListDataDel.setCallerType(CallerType);
                        Message msg = Message.obtain();
                        msg.obj = beanBookmartOrHistoryListDataDel;
                        msg.what = what9371;
                        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                    } else if (CallerType == 6) {
                        CommonVariables.handlerDialogBackListUpCV_HA_CV.sendEmptyMessage(1937);
                    }
                }
            });

        }else if(Tip_Type == 9){
            // Back presses and outside touches do not close this dialog, and the cancel button is
            // hidden below, so confirm is the only way to close it.
            layoutDialog__.setCancelable(false);
            cancel.setText(R.string.dialog_btn_cancel_text);
            TextView know = (TextView) inflate.findViewById(R.id.dialog_btn_fileop_confirm);
            cancel.setVisibility(View.GONE);
            know.setVisibility(View.VISIBLE);
            know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog__.dismiss();

                }
            });
        }

        // This is set after the type branches so cancel closes the dialog for every Tip_Type. The
        // branches only change its label or visibility.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layoutDialog__.dismiss();
            }
        });
        layoutDialog__.setView(inflate);
        title.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));
        layoutDialog__.show();
    }

}
