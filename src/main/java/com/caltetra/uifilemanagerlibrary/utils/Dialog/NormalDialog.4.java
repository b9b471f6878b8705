package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.Path_Fix_specification;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.Snackbar_Show;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UICloseKeybord;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UO_getString;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.selectFileList_SizeStr_Thread_Up;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.setFileRemarkListeners;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.showSoftInputFromWindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.log.ComposeHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Builds and shows the file-operation dialogs: error tips, file attributes and the file remark
 * editor.
 */
public class NormalDialog {
    private LinearLayout NoteLL_G;
    private TextView NoteTV_G;

    /**
     * Shows an error tip built from the given strings. The dialog is published globally in
     * AlertDialog_ErrTip_CV while it is open.
     */
    public void showLayoutDialog_FileOP_Err_Tip(final Context context, final Activity activity, String ErrTipStr,
                                                String ScanModeStr,String AffectedItemsStr,String ErrKeyHintStr,String FileOPErrCodeStr,int mFileOPType) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.uifilemanagerlibrary_custom_dialog_layout_errtip, null);
        // Stored globally so other code can reach the open error dialog. The confirm button clears
        // it again.
        CommonVariables.AlertDialog_ErrTip_CV = dialog;

        //标题
        TextView titleTV = (TextView) layout.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView tv_selectionstate_scanmode_help_text_b = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_b);
        TextView tv_selectionstate_scanmode_help_text_c = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_c);
        TextView TvErrCode =  layout.findViewById(R.id.dialog_btn_fileop_errcode);

        tv_selectionstate_scanmode_help_text_a.setText(ScanModeStr);
        tv_selectionstate_scanmode_help_text_b.setText(AffectedItemsStr);
        tv_selectionstate_scanmode_help_text_c.setText(ErrKeyHintStr);
        TvErrCode.setText(FileOPErrCodeStr);

        TextView confirm = (TextView) layout.findViewById(R.id.dialog_btn_fileop_cancel);
        confirm.setText(UO_getString(R.string.fileop_button_confirm_text));
        // The custom view must be set before show() for the AlertDialog to use it.
        dialog.setView(layout);
        titleTV.setText(ErrTipStr);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonVariables.AlertDialog_ErrTip_CV = null;
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Same error tip as the method above. Here the dialog reference is kept on the given bean
     * rather than in the global field, so each bean tracks its own dialog.
     */
    public void showLayoutDialog_FileOP_Err_Tip_Remote_Storage(final Context context, final Activity activity, String ErrTipStr,
                                                               String ScanModeStr,String AffectedItemsStr,String ErrKeyHintStr,String FileOPErrCodeStr,
                                                               final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_MainView_Bean,int mFileOPType) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View layout = LayoutInflater.from(context).inflate(
                R.layout.uifilemanagerlibrary_custom_dialog_layout_errtip, null);
        fileOP_MainView_Bean.Set_AlertDialog_ErrTip_CV(dialog);

        //标题
        TextView titleTV = (TextView) layout.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView tv_selectionstate_scanmode_help_text_b = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_b);
        TextView tv_selectionstate_scanmode_help_text_c = (TextView) layout.findViewById(R.id.tv_selectionstate_scanmode_help_text_c);
        TextView TvErrCode =  layout.findViewById(R.id.dialog_btn_fileop_errcode);

        tv_selectionstate_scanmode_help_text_a.setText(ScanModeStr);
        tv_selectionstate_scanmode_help_text_b.setText(AffectedItemsStr);
        tv_selectionstate_scanmode_help_text_c.setText(ErrKeyHintStr);
        TvErrCode.setText(FileOPErrCodeStr);

        TextView confirm = (TextView) layout.findViewById(R.id.dialog_btn_fileop_cancel);
        confirm.setText(UO_getString(R.string.fileop_button_confirm_text));
        dialog.setView(layout);
        titleTV.setText(ErrTipStr);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the bean's reference before dismissing, mirroring the global version.
                fileOP_MainView_Bean.Set_AlertDialog_ErrTip_CV(null);
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Shows the attributes of the selected items. It uses a detailed view for one item and a
     * summary view for several. Sizes are filled in by a background thread.
     */
    public void showLayoutDialog_FileOP_FileAttributes_Tip(final Context context, final Activity activity, String ErrTipStr,
                                                           String FileNameStr,String LocationStr,String PermissionsStr,String isHiddenStr,
                                                           final List<File> selectFileList,int mFileOPType) {
        log_I("Constraints","showLayoutDialog_FileOP_FileAttributes_Tip--1");
        if(selectFileList != null && selectFileList.size() > 0) {
            // Only a non-null, non-empty selection reaches this point. An empty or null list shows
            // a Snackbar instead.
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            // The dialog cannot be cancelled with back or an outside touch, so the Close button is
            // the only way out and SelectFileInfo_AlertDialog_IsColse_CV is always set back to
            // true when it closes.
            dialog.setCancelable(false);
            // This stays false while the attributes dialog is open. Only the Close button's
            // listener sets it to true.
            CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV = false;
            View layout = LayoutInflater.from(context).inflate(
                    R.layout.uifilemanagerlibrary_seletcfilelist_info_dialog, null);

            //标题
            TextView titleTV = layout.findViewById(R.id.dialog_text);
            log_I("Constraints","showLayoutDialog_FileOP_FileAttributes_Tip--5.2");

            //文件名称 namestr
            LinearLayout mTv_selectionstate_scanmode_help_namestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_namestr_ll);
            TextView mTv_selectionstate_scanmode_help_namestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_namestr);

            //类型 typestr
            LinearLayout mTv_selectionstate_scanmode_help_typestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_typestr_ll);
            TextView mTv_selectionstate_scanmode_help_typestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_typestr);

            //日期 datestr
            LinearLayout mTv_selectionstate_scanmode_help_datestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_datestr_ll);
            TextView mTv_selectionstate_scanmode_help_datestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_datestr);

            //大小 sizestr
            LinearLayout mTv_selectionstate_scanmode_help_sizestr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr_ll);
            TextView mTv_selectionstate_scanmode_help_sizestr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr);
            GifImageView tv_selectionstate_scanmode_help_sizestr_gif = layout.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr_gif);

            //像素 resolutionstr
            LinearLayout mTv_selectionstate_scanmode_help_resolutionstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr_ll);
            TextView mTv_selectionstate_scanmode_help_resolutionstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr);

            //存在 containstr
            LinearLayout mTv_selectionstate_scanmode_help_containstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_containstr_ll);
            TextView mTv_selectionstate_scanmode_help_containstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_containstr);
            GifImageView tv_selectionstate_scanmode_help_containstr_gif = layout.findViewById(R.id.tv_selectionstate_scanmode_help_containstr_gif);

            //位置
            LinearLayout mTv_selectionstate_scanmode_help_locationstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_locationstr_ll);
            TextView mTv_selectionstate_scanmode_help_locationstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_locationstr);

            //权限
            LinearLayout mTv_selectionstate_scanmode_help_permissions_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_permissions_ll);
            TextView mTv_selectionstate_scanmode_help_permissions = layout.findViewById(R.id.tv_selectionstate_scanmode_help_permissions);

            //隐藏
            LinearLayout mTv_selectionstate_scanmode_help_hiddenstr_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_hiddenstr_ll);
            TextView mTv_selectionstate_scanmode_help_hiddenstr = layout.findViewById(R.id.tv_selectionstate_scanmode_help_hiddenstr);

            //验证代码
            LinearLayout mTv_selectionstate_scanmode_help_validation_code_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_ll);
            TextView mTv_selectionstate_scanmode_help_validation_code = layout.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code);

            //持续时间
            LinearLayout mTv_selectionstate_scanmode_help_duration_ll = layout.findViewById(R.id.tv_selectionstate_scanmode_help_duration_ll);
            TextView mTv_selectionstate_scanmode_help_duration = layout.findViewById(R.id.tv_selectionstate_scanmode_help_duration);

            //设置文件大小扫描Gif UI
            log_I("Constraints", "gifDrawable_sizestr--1");
            // This assumes the layout puts a GifDrawable on this view. Any other drawable throws
            // ClassCastException here. The spinner plays while the size is still being worked out.
            GifDrawable gifDrawable = (GifDrawable) tv_selectionstate_scanmode_help_sizestr_gif.getDrawable();
            log_I("Constraints", "gifDrawable_sizestr--2");
            gifDrawable.start();
            log_I("Constraints", "gifDrawable_sizestr--3");
            tv_selectionstate_scanmode_help_sizestr_gif.setVisibility(View.VISIBLE);

            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--2");
            // Exactly one item shows full per-item details. Two or more items show only the count
            // and the overall size.
            if (selectFileList.size() == 1) {
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--3");
                File mFile = selectFileList.get(0);
                String  namestr = "", typestr = "", datestr = "", resolutionstr = "",locationstr = "",
                        permissions = "",hiddenstr = "";
                // Plain files get the resolution, permissions and validation-code rows. The
                // contain row is hidden because it only applies to folders.
                if (mFile.isFile()) {
                    mTv_selectionstate_scanmode_help_containstr_ll.setVisibility(View.GONE);
                    namestr = FilenameUtils.getName(mFile.getAbsolutePath());
                    typestr = UO_getString(R.string.fileop_dialog_file_text);//"文件"
                    datestr = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(mFile)), "yyyy/MM/dd HH:mm");
                    // The size is computed on a separate thread so the dialog can open without
                    // waiting. The size text below starts empty.
                    Runnable runnableSizeScan = new Runnable() {
                        @Override
                        public void run() {
                            selectFileList_SizeStr_Thread_Up(dialog, false, mFile, selectFileList);
                        }
                    };
                    new Thread(runnableSizeScan).start();
                    String fullPath = FilenameUtils.getFullPath(mFile.getAbsolutePath());
                    locationstr = Path_Fix_specification(fullPath,8);
                    // A pair of -1 values means no image size could be read. In that case the
                    // resolution text stays empty.
                    int[] imageSize = ImageUtils.getSize(mFile.getAbsoluteFile());
                    String spaceStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_space_text);
                    if(imageSize[0] == -1 || imageSize[1] == -1) {
                        resolutionstr = "";
                    } else {
                        // For example, 1920 and 1080 become "1920", then the space string, then
                        // "1080".
                        resolutionstr = imageSize[0] + spaceStr + imageSize[1] + "";
                    }

                    String canRead = mFile.canRead() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_read_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_noread_text); //"读取" : "无法读取"
                    String canWrite = mFile.canWrite() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_write_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_nowrite_text); //"写入" : "无法写入"
                    permissions = ComposeHelper.joinStrings(canRead, "  ", canWrite);
                    hiddenstr = mFile.isHidden() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_yes_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_text);//"是" : "否"
                    //点击验证代码
                    mTv_selectionstate_scanmode_help_validation_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            log_I("Constraints", "onClick: tv_selectionstate_scanmode_help_validation_code-1");
                            NormalDialog normalDialogValidationCode = new NormalDialog();
                            // The validation-code dialog is opened for this single file. It is
                            // reachable only from the file branch, because folders hide that row.
                            normalDialogValidationCode.showLayoutDialog_FileOP_Validation_Code_Tip(context,
                                    activity, "", null, null, false, mFile, selectFileList, 1);

                        }
                    });
                } else {
                    log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--4");

                    //隐藏
                    mTv_selectionstate_scanmode_help_resolutionstr_ll.setVisibility(View.GONE);
                    mTv_selectionstate_scanmode_help_duration_ll.setVisibility(View.GONE);
                    mTv_selectionstate_scanmode_help_validation_code_ll.setVisibility(View.GONE);

                    namestr = FilenameUtils.getName(mFile.getAbsolutePath());
                    typestr = UO_getString(R.string.fileop_dialog_folder_text);
                    datestr = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(mFile)), "yyyy/MM/dd HH:mm");

                    Runnable runnableSizeScan = new Runnable() {
                        @Override
                        public void run() {
                            selectFileList_SizeStr_Thread_Up(dialog, false, mFile, selectFileList);
                        }
                    };
                    new Thread(runnableSizeScan).start();

                    String fullPath = FilenameUtils.getFullPath(mFile.getAbsolutePath());
                    locationstr = Path_Fix_specification(fullPath,8);

                    String canRead = mFile.canRead() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_read_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_noread_text);
                    String canWrite = mFile.canWrite() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_write_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_nowrite_text);
                    permissions = ComposeHelper.joinStrings(canRead, "  ", canWrite);
                    hiddenstr = mFile.isHidden() ? UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_yes_text) : UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_text);
                }

                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6");
                //文件名称 namestr
                mTv_selectionstate_scanmode_help_namestr.setText(namestr);
                //类型 typestr
                mTv_selectionstate_scanmode_help_typestr.setText(typestr);
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.2");
                //日期 datestr
                mTv_selectionstate_scanmode_help_datestr.setText(datestr);
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.3");
                //大小 sizestr
                mTv_selectionstate_scanmode_help_sizestr.setText("");

                //存在 containstr  不用修改值
                //像素 resolutionstr  不用修改值
                //位置 locationstr
                String Path_Fix = ComposeHelper.newBuilder("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.4", locationstr).append(UO_getString(R.string.lfile_LItem_Left_Backslash)).toString();
                mTv_selectionstate_scanmode_help_locationstr.setText(Path_Fix);
                //权限 permissions
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--6.5");
                mTv_selectionstate_scanmode_help_permissions.setText(permissions);
                //隐藏 hiddenstr
                mTv_selectionstate_scanmode_help_hiddenstr.setText(hiddenstr);
            } else {
                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--4.2");

                log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--4.3");
                //已选择X个项目 tv_selectionstate_scanmode_help_note_multiple_LL tv_selectionstate_scanmode_help_note_multiple
                LinearLayout tv_selectionstate_scanmode_help_note_multiple_LL = layout.findViewById(R.id.tv_selectionstate_scanmode_help_note_multiple_LL);
                TextView tv_selectionstate_scanmode_help_note_multiple = layout.findViewById(R.id.tv_selectionstate_scanmode_help_note_multiple);

                // The selection count is formatted into the "X items selected" resource.
                tv_selectionstate_scanmode_help_note_multiple.setText(UO_getString(R.string.fileop_dialog_x_items_selected_text, selectFileList.size()));//已选择X个项目
                tv_selectionstate_scanmode_help_note_multiple_LL.setVisibility(View.VISIBLE);

                Runnable runnableSizeScan = new Runnable() {
                    @Override
                    public void run() {
                        // Passing true with a null file makes the size thread work over the whole
                        // list instead of a single file.
                        selectFileList_SizeStr_Thread_Up(dialog, true, null, selectFileList);
                    }
                };
                new Thread(runnableSizeScan).start();



                // Every per-item row is hidden for a multiple selection. The size and contain rows
                // are not touched and stay as the layout sets them.
                mTv_selectionstate_scanmode_help_namestr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_typestr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_datestr_ll.setVisibility(View.GONE);

                mTv_selectionstate_scanmode_help_locationstr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_permissions_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_hiddenstr_ll.setVisibility(View.GONE);

                //隐藏
                mTv_selectionstate_scanmode_help_resolutionstr_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_duration_ll.setVisibility(View.GONE);
                mTv_selectionstate_scanmode_help_validation_code_ll.setVisibility(View.GONE);
            }

            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--5");
            String CloseStr = UO_getString(R.string.fileop_button_close_text);
            TextView confirm = layout.findViewById(R.id.dialog_btn_fileop_cancel);
            confirm.setText(CloseStr);


            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--8");
            dialog.setView(layout);
            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--8.2");
            titleTV.setText(ErrTipStr);
            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--8.3");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set before dismiss so it is already true once the dialog closes.
                    CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV = true;
                    dialog.dismiss();
                }
            });
            log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--9");

            dialog.show();
        } else {
            String NoSelectedFile_Str = UO_getString(R.string.fileop_dialog_NoSelectedFile_text);
            String GotIt_Button_Str = UO_getString(R.string.fileop_dialog_gotit_text);
            // With nothing selected no dialog is built. A Snackbar on the shared coordinator
            // layout tells the user instead.
            Snackbar_Show(context,CommonVariables.mBtnFileOP_coordinatorLayout_CV,NoSelectedFile_Str,GotIt_Button_Str, 0, 2);
        }
    }


    /**
     * Edits the remark of one or more files, prefilled with the old remark. Both buttons send 1442
     * to handlerDialog.
     */
    public void showLayoutDialog_FileOP_FileRemarkReName(final Context context, final Activity activity, final Handler handlerDialog, final List<String> selectFileList, String OldFileRemarksStr) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View layout = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_fileremarkrename, null);

        //标题
        TextView titleTV = layout.findViewById(R.id.dialog_text);
        TextView mTv = layout.findViewById(R.id.dialog_btn_fileop_newfile_note);
        LinearLayout NoteLL = layout.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        TextView NoteTV = layout.findViewById(R.id.dialog_btn_fileop_newfile_note_multiple);
        LinearLayout mLinearLayout = layout.findViewById(R.id.dialog_btn_fileop_newfile_note_multiple_LL);
        NoteLL.setVisibility(View.GONE);
        // Kept in fields so other code on this instance can reach the note row and text after the
        // method returns.
        NoteLL_G = NoteLL;
        NoteTV_G = mTv;

        int selectFileListNum = selectFileList.size();
        // The "X files will be updated" note appears only for more than one file. With a single
        // file the row keeps its layout visibility.
        if(selectFileListNum > 1) {
            NoteTV.setText(UO_getString(R.string.fileop_dialog_remarks_of_x_files_will_be_updated_this_time_text,selectFileListNum));//本次将更新X个文件的备注。
            mLinearLayout.setVisibility(View.VISIBLE);
        }


        EditText newdirOrFileName = (EditText) layout.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        TextView mDirOrFileNamenote = layout.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);

        setFileRemarkListeners(newdirOrFileName,250,context,activity,this.handlerDialog,5);//设置监听
        // The soft keyboard is shown for the input field. The cancel button closes it again before
        // dismissing.
        showSoftInputFromWindow(activity,dialog.getWindow(), newdirOrFileName, 2,null);

        mDirOrFileNamenote.setText(UO_getString(R.string.fileop_dialog_please_enter_the_file_remark_name_text));//请输入文件备注名称
        newdirOrFileName.setText(OldFileRemarksStr);
        // Puts the cursor after the prefilled remark so typing appends to it.
        newdirOrFileName.setSelection(newdirOrFileName.getText().length());

        TextView confirm = layout.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel = layout.findViewById(R.id.dialog_btn_fileop_cancel);
        dialog.setView(layout);
        titleTV.setText(UO_getString(R.string.fileop_dialog_fileremark_text));//"备注"
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is gated on a global verification flag. If the flag is false, a toast is
                // shown and the dialog stays open.
                if(CommonVariables.EditTextNewName_Is_Verified_CV) {
                    // Surrounding whitespace is dropped before the remark is stored.
                    String newDirOrFileNameStr = newdirOrFileName.getText().toString().trim();//新文件名
                    log_I("Constraints","newDirOrFileNameStr--1="+newDirOrFileNameStr);

                    //更新备注文件名
                    if(newDirOrFileNameStr != null && !newDirOrFileNameStr.isEmpty() && !newDirOrFileNameStr.equals("")) {
                        // The dialog itself is handed to the database call, which is not dismissed
                        // here.
                        DataBaseOperating.BH_AddFileRemark_mBtnFileOP_Checkbox_AddDQ(context, activity, selectFileList,newDirOrFileNameStr,v,dialog);

                    } else {
                        DataBaseOperating.BH_AddFileRemark_mBtnFileOP_Checkbox_AddDQ(context, activity, selectFileList,newDirOrFileNameStr,v,dialog);

                    }

                    // Sent after the database call whether or not the remark was blank.
                    handlerDialog.sendEmptyMessage(1442);

                } else {
                    String NewNameNotVerified_Str = UO_getString(R.string.fileop_dialog_File_remarks_update_failed_text);//备注更新失败。
                    UIToastUtil.toastLongAct(context,activity, NewNameNotVerified_Str);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first because the input view still holds focus before the
                // dialog goes away.
                UICloseKeybord(v);
                dialog.dismiss();
                // Sent on cancel too, so the handler runs however these buttons close the dialog.
                handlerDialog.sendEmptyMessage(1442);
            }
        });
        dialog.show();
    }

}
