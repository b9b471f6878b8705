package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import dev.utils.app.ResourceUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NormalDialog {

    /**
     * Shows a non-cancelable wait dialog and returns it so the caller can dismiss it when the
     * search ends.
     */
    public AlertDialog showLayoutDialog_Search_LoadWait(final Context context, final Activity activity, final Handler handler,
                                                        String fileName_Pre_str, String fileName_Fix_str) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);/*点击外部，对话框不消失*/
        View v = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_sealoadwait, null);
        TextView tv_dialog_text = v.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        tv_selectionstate_scanmode_help_text_a.setText(fileName_Fix_str);
        TextView dialog_btn_fileop_cancel = v.findViewById(R.id.dialog_btn_fileop_cancel);
        dialog.setView(v);
        tv_dialog_text.setText("");

        dialog_btn_fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thread held in CommonVariables is passed to the stop helper before the
                // dialog closes.
                NormalDialog.SearchView_LoadWait_AlertDialog_Thread_Stop(context,
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV);
                dialog.dismiss();
            }
        });

        // Window attributes are set after show(), because the dialog's window sizes itself when
        // shown and earlier values may be replaced.
        dialog.show();

        //设置宽度
        /** 获取Dialog的窗口对象*/
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        /** 设置参数*/
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is half the screen width, for example 540 px on a 1080 px wide screen.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.5);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * This is a plain two-button notice. AlertDialog closes itself on either button, so the empty
     * listener still dismisses.
     */
    public void showNormalDialog(final Context context, final Activity activity) {
        //@param context弹出对话框的上下文
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context)
                        .setNegativeButton(ResourceUtils.getString(R.string.dialog_btn_confirm_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which)
                                    {
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(ResourceUtils.getString(R.string.dialog_btn_cancel_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                    }
                                });
        normalDialog.setTitle(ResourceUtils.getString(R.string.dialog_normal_text));
        normalDialog.setIcon(R.mipmap.ic_launcher_sfa_round);
        normalDialog.setMessage(ResourceUtils.getString(R.string.dialog_normal_content));
        // 显示
        normalDialog.create().show();
    }

    /**
     * Each button shows its own long toast before the dialog closes.
     */
    public void showNormalDialog_FileOP_New_Confirm(final Context context, final Activity activity,
                                                    String fileName, final Handler handler) {
        //@param context弹出对话框的上下文
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(context)
                        .setNegativeButton(ResourceUtils.getString(R.string.dialog_btn_confirm_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which)
                                    {
                                        UIToastUtil.toastLongAct(
                                                context, activity,
                                                ResourceUtils.getString(R.string.dialog_btn_confirm_hint_text));
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(ResourceUtils.getString(R.string.dialog_btn_cancel_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        UIToastUtil.toastLongAct(
                                                context, activity,
                                                ResourceUtils.getString(R.string.dialog_btn_cancel_hint_text));
                                    }
                                });
        normalDialog.setTitle(ResourceUtils.getString(R.string.dialog_normal_text));
        normalDialog.setIcon(R.mipmap.ic_launcher_sfa_round);
        normalDialog.setMessage(ResourceUtils.getString(R.string.dialog_normal_content));
        // 显示
        normalDialog.create().show();
    }

    /**
     * Shows the delete, restore or zip confirmation. The wording and options come from
     * CommonVariables.isPaste_FileOperationType_CV_Temp, and the colours from callerType.
     */
    public void showNormalDialog_FileOP_delDir_Confirm(final Context context, final Activity activity,
                                                       String fileName, final Handler handler,
                                                       boolean is_DownloadFile, int downloadfileNumber,
                                                       ArrayList<String> mListNumbersDown,
                                                       int all_SelectFileNumberInfoEntity_Size, int callerType) {
        UIFileOP_GeneralMethod.log_I("Constraints",
                "showNormalDialog_FileOP_delDir_Confirm--1，CallerType=" + callerType);

        String fileL;
        String dialog_normal_fileopdel_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_text);
        String tv_dialog_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_content) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);
        String dialog_to_recycle_bin_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_to_recycle_bin_text);
        String dialog_question_mark_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_question_mark_text);
        String dialog_permanent_deletion_will_not_be_recoverable_text =
                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_permanent_deletion_will_not_be_recoverable_text);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);/*点击外部，对话框不消失*/
        // With setCancelable(false), the back key is blocked as well, so this flag returns to true
        // only through the confirm or cancel button.
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV = false;
        // The same time stamp is stored globally and handed to the size thread, so both refer to
        // this particular dialog.
        final String unixDateStr = CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV = UIFileOP_GeneralMethod.getUnixDateStr();
        View v = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileconfirmdelete_general, null);
        LinearLayout dialog_layout_fileconfirmdelete_x_ll = v.findViewById(R.id.dialog_layout_fileconfirmdelete_x_ll);
        TextView tv_dialog_text_a = v.findViewById(R.id.dialog_text);

        LinearLayout dialog_text_del_note_warning_LL = v.findViewById(R.id.dialog_text_del_note_warning_LL);
        TextView dialog_text_del_note = v.findViewById(R.id.dialog_text_del_note);
        TextView dialog_text_del_note_warning = v.findViewById(R.id.dialog_text_del_note_warning);
        ImageView tv_recommend_clean_timecons_tips_img = v.findViewById(R.id.tv_recommend_clean_timecons_tips_img);

        TextView dialog_btn_fileop_confirmdelete = v.findViewById(R.id.dialog_btn_fileop_confirmdelete);
        TextView dialog_btn_fileop_cancel = v.findViewById(R.id.dialog_btn_fileop_cancel);
        CheckBox dialog_btn_delete_permanently = v.findViewById(R.id.dialog_btn_delete_permanently);

        // Caller types 2, 3 and 4 switch to the dark palette, and any other type keeps the
        // layout's own colours.
        if (callerType == 2 || callerType ==4 || callerType==3) {
            dialog_layout_fileconfirmdelete_x_ll.setBackgroundColor(ResourceUtils.getColor(R.color.deep_gray2));
            dialog_text_del_note.setTextColor(ResourceUtils.getColor(dev.utils.R.color.whitesmoke));
            tv_recommend_clean_timecons_tips_img.setBackground(
                    ResourceUtils.getDrawable(R.mipmap.scan_app_tip2_dark));
            dialog_text_del_note_warning.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));
            dialog_btn_fileop_confirmdelete.setBackground(ResourceUtils.getDrawable(
                    R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            dialog_btn_fileop_confirmdelete.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));
            dialog_btn_fileop_cancel.setBackground(ResourceUtils.getDrawable(
                    R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            dialog_btn_fileop_cancel.setTextColor(ResourceUtils.getColor(R.color.light_blue_img2));
            TextView tv_seletcfilelist_info_DelFile_General_Quantity_Name = v.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
            tv_seletcfilelist_info_DelFile_General_Quantity_Name.setTextColor(ResourceUtils.getColor(R.color.light_gary3));
        }

        // The size list is always built from CommonVariables.mListNumbersCV, even for caller type
        // 3. A null or empty list leaves files empty.
        final List<File> files = new ArrayList<>();
        if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
            for (String s : CommonVariables.mListNumbersCV) {
                files.add(new File(s));
            }
        }

        // Sizes are gathered off the UI thread so that showing the dialog does not wait on walking
        // the selected files.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up(
                        dialog, true, null, files, unixDateStr);
            }
        }).start();

        // Restore wording needs both recycle-bin mode and type 6, while type 7 takes the zip
        // wording in any mode. Type 6 outside recycle-bin mode keeps the delete wording.
        if (CommonVariables.is_Current_Recycle_station_Mode_CV
                && CommonVariables.isPaste_FileOperationType_CV_Temp == 6) {
            dialog_normal_fileopdel_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_text);
            tv_dialog_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_content) +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);
            dialog_btn_fileop_confirmdelete.setText(ResourceUtils.getString(R.string.dialog_normal_fileopdel_restores_btn_text));
        } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
            dialog_normal_fileopdel_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_text);
            tv_dialog_text = UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_content) +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);
        }
        // A download file is named alone. Otherwise the count is appended, for example fileName
        // "a.txt" with downloadfileNumber 3 yields the quoted "a.txt" followed by the "and other 3
        // items" text.
        if (is_DownloadFile) {
            fileL = tv_dialog_text + fileName +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text);
        } else {
            fileL = tv_dialog_text + fileName +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text) +
                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_and_other_x_items_text, downloadfileNumber);
        }
        dialog.setView(v);
        tv_dialog_text_a.setText(dialog_normal_fileopdel_text);
        dialog_text_del_note_warning.setText(dialog_permanent_deletion_will_not_be_recoverable_text);
        // This text is captured by the checkbox listener, which rebuilds the note from it on every
        // toggle.
        String finalTv_dialog_text = fileL;
        // Types 5 to 7 hide the permanent-delete box and end the note with a question mark. Only
        // type 5 shows the irreversible-deletion warning.
        if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5
                || CommonVariables.isPaste_FileOperationType_CV_Temp == 6
                || CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
            dialog_text_del_note.setText(finalTv_dialog_text + dialog_question_mark_text);
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5) {
                dialog_text_del_note_warning_LL.setVisibility(View.VISIBLE);
            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp == 6
                    || CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
                dialog_text_del_note_warning_LL.setVisibility(View.GONE);
            }
            dialog_btn_delete_permanently.setVisibility(View.GONE);
        } else {
            // The permanent-delete choice lives in a static flag that this method never resets, so
            // a choice made in one dialog carries into the next, even if that dialog was
            // cancelled.
            if (CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV) {
                dialog_text_del_note.setText(finalTv_dialog_text + dialog_question_mark_text);
                dialog_text_del_note_warning_LL.setVisibility(View.VISIBLE);
            } else {
                dialog_text_del_note.setText(finalTv_dialog_text + dialog_to_recycle_bin_text + dialog_question_mark_text);
                dialog_text_del_note_warning_LL.setVisibility(View.GONE);
            }
            dialog_btn_delete_permanently.setVisibility(View.VISIBLE);
            dialog_btn_delete_permanently.setChecked(CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV);
        }

        dialog_btn_delete_permanently.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //多余判断1
                if (CommonVariables.isPaste_FileOperationType_CV_Temp == 5
                        || CommonVariables.isPaste_FileOperationType_CV_Temp == 6
                        || CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {
                    return;
                }
                // The global flag is toggled and the box is then forced to match it, so the flag
                // stays the single source of truth even though the click has already flipped the
                // box itself.
                CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV = !CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV;
                dialog_btn_delete_permanently.setChecked(CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV);
                if (CommonVariables.FileOP_delFile_is_delete_permanently_Temp_CV) {
                    dialog_text_del_note.setText(finalTv_dialog_text + dialog_question_mark_text);
                    dialog_text_del_note_warning_LL.setVisibility(View.VISIBLE);
                } else {
                    dialog_text_del_note.setText(finalTv_dialog_text + dialog_to_recycle_bin_text + dialog_question_mark_text);
                    dialog_text_del_note_warning_LL.setVisibility(View.GONE);
                }
            }
        });

        dialog_btn_fileop_confirmdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "showNormalDialog_FileOP_delDir_Confirm--56，CallerType=" + callerType);
                FileUtil_az.File_Operations_Paste_General_Call_Procedure("", 2);
                CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = false;
                CommonVariables.isPasteCopyOrMoveCV_Temp=false;
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "移动到回收站相关" + "，--3，删除确认对话框，CommonVariables.isPaste_FileOperationType_CV_Temp=" + CommonVariables.isPaste_FileOperationType_CV_Temp);
                // Shared state is updated before the message is sent, so the handler sees the new
                // flags when it runs.
                CommonVariables.isPasteCopyOrMoveOrDelCV_Temp = true;
                CommonVariables.FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV;

                    // Caller type 4 maps to full-screen caller type 2, and every other caller type
                    // maps to 1.
                    if (callerType == 4) {
                        CommonVariables.FileOP_FullScrreenDialog_CallerType_CV = 2;
                    } else {
                        CommonVariables.FileOP_FullScrreenDialog_CallerType_CV = 1;
                    }

                // Each caller type posts 1412 with a reference to a list, not a copy. Type 3 sends
                // the mListNumbersDown argument, while 1, 2 and 4 send the shared CommonVariables
                // list. Any other type sends nothing but still closes the dialog.
                if (callerType == 1) {
                    Message msg = Message.obtain();
                    msg.obj = CommonVariables.mListNumbersCV;
                    msg.what = 1412;
                    handler.sendMessage(msg);
                } else if (callerType == 2 || callerType == 4) {
                    Message msg = Message.obtain();
                    msg.obj = CommonVariables.mListNumbersCV;
                    msg.what = 1412;
                    handler.sendMessage(msg);
                } else if (callerType == 3) {
                    Message msg = Message.obtain();
                    msg.obj = mListNumbersDown;
                    msg.what = 1412;
                    handler.sendMessage(msg);
                }

                // The closed flag is set only after the message has been queued.
                CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV = true;
                dialog.dismiss();
            }
        });
        dialog_btn_fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling reports 142 and leaves the permanent-delete flag as the user last
                // toggled it.
                handler.sendEmptyMessage(142);
                CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV = true;
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
