package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FilenameUtils;

public class NormalDialog {


    private LinearLayout NoteLL_G;
    private TextView NoteTV_G;

    public void showLayoutDialog_FileOP_FileUnZip(Context FileOPunZip_context, Activity context, Handler handler, String dirOrFilePath, String oldDirOrFileNameStr, boolean isDir, List<File> mListNumbersCVNewTemp) {
        // Stored globally when the dialog is built, before any button is pressed.
        CommonVariables.FileOP_New_isDir = isDir;
        final AlertDialog dialog = new AlertDialog.Builder(FileOPunZip_context).create();
        View v = LayoutInflater.from(FileOPunZip_context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_fileunzip, null);


        TextView titleTV = v.findViewById(R.id.dialog_text);
        NoteTV_G = v.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = v.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);

        TextView newDirOrFileNameET = v.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        TextView newDirOrFileNameNoteTV = v.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);
        String oldFileName = FilenameUtils.getName(oldDirOrFileNameStr);
        // This is the name without path or extension, and it is used to build the target
        // directory. For example, "/sdcard/a/photos.zip" gives "photos".
        String oldDirOrFileNameStrTemp = FilenameUtils.getBaseName(oldDirOrFileNameStr);

        // This shows the full name with extension, e.g. "photos.zip". No click reads this text
        // back, so changing it does not change the target.
        newDirOrFileNameET.setText(oldFileName);

        TextView btnFileOP_UnFileUnZipHerOk = v.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_here);
        TextView btnFileOP_UnFileUnZipZipFolderToFileNameOk = v.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_file_name_directory);
        TextView btnFileOP_UnFileUnZipZipFolderToFolderOk = v.findViewById(R.id.dialog_btn_fileop_fileunzip_unzip_to_select_directory);
        TextView btnFileOP_UnFileUnZipCancel = v.findViewById(R.id.dialog_btn_fileop_cancel);

        dialog.setView(v);

        String UNZipDialogTitleText = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extract_the_file_text);
        titleTV.setText(UNZipDialogTitleText);

        btnFileOP_UnFileUnZipHerOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shared state is reset on every click so that flags from an earlier zip or unzip
                // run cannot carry into this one. FileZipOrUnZip_isErr_CV is reset and read only
                // by this button.
                CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                CommonVariables.FileZipOrUnZip_isErr_CV = false;
                //压缩包
                File oldDirFileSrc = new File(oldDirOrFileNameStr);

                String oldDirOrFileNameStrFileUnZipCHH = oldDirOrFileNameStrTemp;

                String newDirOrFileNameStr = oldDirOrFileNameStrFileUnZipCHH;

                // An archive named like ".zip" has an empty base name and sends 8081 instead of
                // extracting.
                if (!newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileNameStr));

                    // extract directly into the current directory
                    String dirOrFilePathTemp = dirOrFilePath;

                    // For extract-here the target is the current directory itself, with no new
                    // folder and no renaming.
                    File newDirOrFilePath = new File(dirOrFilePathTemp);

                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    // The target path and File are published before validation, so they are set
                    // even when the archive then proves invalid.
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath();
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误?");
                        //压缩包
                        //下面的方法，用于检查压缩包里面的错误
                        boolean ZipFile_isValid = CopyPasteUtil.ZipFileisValid(FileOPunZip_context, oldDirFileSrc, 1);
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？ZipFile_isValid = " + ZipFile_isValid);
                        if (ZipFile_isValid) {
                            // The CopyPasteUtil stream is closed before a new checked stream is
                            // opened and stored in ZipStream_zip_in_CV.
                            CopyPasteUtil.file_X_ZipStream_close();
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                            //【Zip】
                            //该方法打开压缩包，还会做检测。
                            InputStream input_x = NormalDialog.Get_CheckedInputStream(oldDirFileSrc, 1);
                            // If no stream can be opened, the click ends here. The dialog stays
                            // open, no handler message is sent, and ZipStream_ZipFile_isValid_CV
                            // keeps the true value set just above.
                            if (null == input_x) {
                                return;
                            }
                            // Every byte read through zip_in also updates a CRC32 over the raw
                            // archive bytes. The stream stays open in CommonVariables after this
                            // method returns.
                            CheckedInputStream cos = new CheckedInputStream(input_x, new CRC32());
                            ZipInputStream zip_in = new ZipInputStream(cos);//得到校验输入流
                            CommonVariables.ZipStream_zip_in_CV = zip_in;
                        } else {
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                        }
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误！--B3");
                        // Only this button turns an exception into FileZipOrUnZip_isErr_CV, which
                        // leads to message 8382. The other two buttons only clear the validity
                        // flag and report 8281.
                        CommonVariables.FileZipOrUnZip_isErr_CV = true;
                        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                        e.printStackTrace();
                    }
                    if (CommonVariables.FileZipOrUnZip_isErr_CV) {
                        UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                        NormalDialog.this.handlerDialog.sendEmptyMessage(8382);
                    } else {
                        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                        // The working path is taken from the folder last entered in the tree, not
                        // from dirOrFilePath.
                        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                        if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                            // On a valid archive, the current list is sent with 1412 to
                            // handlerDialogBackListUpCV and the dialog closes. On an invalid one
                            // the dialog stays open.
                            Message msg = Message.obtain();
                            msg.obj = CommonVariables.mListNumbersCV;
                            msg.what = 1412;
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                            dialog.dismiss();
                            dialog.dismiss();
                        } else {
                            UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                            NormalDialog.this.handlerDialog.sendEmptyMessage(8281);
                        }
                    }
                } else {
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8081);
                }

            }
        });
        btnFileOP_UnFileUnZipZipFolderToFileNameOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonVariables.isPaste_FileOperationType_CV_Temp = 8;

                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                //压缩包
                File oldDirFileSrc = new File(oldDirOrFileNameStr);

                String oldDirOrFileNameStrFileUnZipCHH = oldDirOrFileNameStrTemp;

                String newDirOrFileNameStr = oldDirOrFileNameStrFileUnZipCHH;

                if (!newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileNameStr));

                    String dirOrFilePathTempNew = newDirOrFileNameStr;

                    // The candidate target is dirOrFilePath + "/" + base name, e.g.
                    // "/sdcard/a/photos". It is replaced by whatever
                    // UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir returns for it
                    // with mode 7.
                    dirOrFilePathTempNew = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(dirOrFilePath + "/" + dirOrFilePathTempNew, true, 7);
                    File newDirOrFilePath = new File(dirOrFilePathTempNew);

                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath();
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误?");
                        //压缩包
                        //下面的方法，用于检查压缩包里面的错误
                        boolean ZipFile_isValid = CopyPasteUtil.ZipFileisValid(FileOPunZip_context, oldDirFileSrc, 2);
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？ZipFile_isValid=" + ZipFile_isValid);
                        if (ZipFile_isValid) {
                            CopyPasteUtil.file_X_ZipStream_close();
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                            //【Zip】
                            //该方法打开压缩包，还会做检测。
                            InputStream input_x = NormalDialog.Get_CheckedInputStream(oldDirFileSrc, 2);
                            // Same early exit as the extract-here button: the dialog stays open,
                            // nothing is sent, and the validity flag stays true.
                            if (null == input_x) {
                                return;
                            }
                            CheckedInputStream cos = new CheckedInputStream(input_x, new CRC32());
                            ZipInputStream zip_in = new ZipInputStream(cos);//得到校验输入流
                            CommonVariables.ZipStream_zip_in_CV = zip_in;
                        } else {
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                        }
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误！--A3");
                        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                        e.printStackTrace();
                    }
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    // Unlike the extract-here button, an exception here still reaches this point
                    // with the validity flag false, so it reports 8281 rather than 8382.
                    if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                        Message msg = Message.obtain();
                        msg.obj = CommonVariables.mListNumbersCV;
                        msg.what = 1412;
                        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);
                        dialog.dismiss();
                        dialog.dismiss();
                    } else {
                        UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                        NormalDialog.this.handlerDialog.sendEmptyMessage(8281);
                    }
                } else {
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8081);
                }
            }
        });
        btnFileOP_UnFileUnZipZipFolderToFolderOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--1");
                CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
                //压缩包
                File oldDirFileSrc = new File(oldDirOrFileNameStr);

                String oldDirOrFileNameStrFileUnZipCHH = oldDirOrFileNameStrTemp;

                String newDirOrFileNameStr = oldDirOrFileNameStrFileUnZipCHH;

                if (!newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--9");
                    UIFileOP_GeneralMethod.log_I("Constraints", "FilenameUtils.getExtension(newDirOrFileNameStr)=" + FilenameUtils.getExtension(newDirOrFileNameStr));

                    String dirOrFilePathTempNew = dirOrFilePath + "/" + newDirOrFileNameStr;

                    // Same as the folder-named button, but with mode 8 for the rename helper.
                    dirOrFilePathTempNew = UIFileOP_GeneralMethod.UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(dirOrFilePathTempNew, true, 8);

                    File newDirOrFilePath = new File(dirOrFilePathTempNew);
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--15");
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = newDirOrFilePath.getAbsolutePath();
                    CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File = newDirOrFilePath;
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误?");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--25");
                        //压缩包
                        //下面的方法，用于检查压缩包里面的错误
                        boolean ZipFile_isValid = CopyPasteUtil.ZipFileisValid(FileOPunZip_context, oldDirFileSrc, 3);
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？ZipFile_isValid=" + ZipFile_isValid);
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--28");
                        if (ZipFile_isValid) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--1");
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--30");
                            CopyPasteUtil.file_X_ZipStream_close();
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--2");
                            //【Zip】
                            //该方法打开压缩包，还会做检测。
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--35");
                            InputStream input_x = NormalDialog.Get_CheckedInputStream(oldDirFileSrc, 3);
                            // Same early exit as the other buttons: the dialog stays open, nothing
                            // is sent, and the validity flag stays true.
                            if (null == input_x) {
                                return;
                            }
                            CheckedInputStream cos = new CheckedInputStream(input_x, new CRC32());
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--36");
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--3");
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--37");
                            ZipInputStream zip_in = new ZipInputStream(cos);//得到校验输入流
                            CommonVariables.ZipStream_zip_in_CV = zip_in;
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--38");
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--4");
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 无效");
                            UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--40");
                            CommonVariables.ZipStream_ZipFile_isValid_CV = ZipFile_isValid;
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--41");
                    } catch (Exception e) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "压缩包有错误！--C3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--43");

                        CommonVariables.ZipStream_ZipFile_isValid_CV = false;
                        e.printStackTrace();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--44");
                    if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--B1");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--45");
                        CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                        CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 无效--B2");
                        UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--46");
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--47");
                } else {
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8081);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--49");
                // This check also runs when the name check above failed. In that case nothing in
                // this click set ZipStream_ZipFile_isValid_CV, so the branch follows whatever
                // value an earlier operation left there.
                if (CommonVariables.ZipStream_ZipFile_isValid_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--C1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--50");
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                    CommonVariables.isPasteCopyOrMoveCV_Temp = false;
                    CommonVariables.isPaste_FileOperationType_CV_Temp = 8;
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 有效--C4");
                    // This overwrites the true set in the validity branch above. This button
                    // starts no copy, move or delete itself: it closes the dialog and passes
                    // control to the caller's handler with 1231, so the running flags stay false.
                    CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = false;
                    CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;


                    CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;
                    // 1231 goes to the caller's handler rather than handlerDialog, and it is sent
                    // only after the dialog is closed.
                    dialog.dismiss();
                    handler.sendEmptyMessage(1231);
                    // The select-location tip is shown once. The flag is cleared and handed to
                    // DataBaseOperating under its SQL name, so later extractions skip the
                    // snackbar.
                    if (CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV) {
                        UIFileOP_GeneralMethod.Snackbar_Show(FileOPunZip_context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_please_select_a_target_location_text), UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text), 0, 2);
                        CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV = false;
                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "这是否是一个Zip文件？= 无效--C2");
                    UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--51");
                    UIToastUtil.toastLongAct(FileOPunZip_context, context, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Extraction_of_failure_text));
                    NormalDialog.this.handlerDialog.sendEmptyMessage(8281);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "dialog_btn_fileop_fileunzip_unzip_to_select_directory--52");
            }
        });
        // Cancel only closes the dialog and leaves all shared state as it was.
        btnFileOP_UnFileUnZipCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
