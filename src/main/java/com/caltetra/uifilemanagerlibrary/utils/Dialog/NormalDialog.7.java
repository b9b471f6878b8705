package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.SpannableStringBuilderSP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import dev.utils.app.ResourceUtils;

import org.apache.commons.io.FilenameUtils;

/**
 * Builds and shows two custom AlertDialogs: a guide for requesting storage access, and a rename
 * prompt.
 */
public class NormalDialog {
    private Context contextG;
    @SuppressLint("StaticFieldLeak")
    @SuppressWarnings("FieldCanBeLocal")
    private TextView NoteTV_G;
    /**
     * Set by the rename dialog and overwritten on each call.
     */
    private LinearLayout NoteLL_G;

    /**
     * Shows the dialog that asks for storage access permission
     * @param context context
     */
    public void showLayoutDialog_FileOP_Permissions_Apply(Context context, Activity activity, String startingPath, String nameOfFolderOrDeviceStr, String storageNameEnStrG, String storageNameZhStrG, boolean isStorageDirectory,
                                                          int storageType, int callerType, int callerTypeOriginal) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--1，CallerType=" + callerType);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--2，CallerTypeOriginal=" + callerTypeOriginal);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--3，storageNameEnStrG=" + storageNameEnStrG);

        String messageTipA = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_need_your_authorization_to_write_text) +
                 nameOfFolderOrDeviceStr;

        CharSequence FileOP_Permissions_Apply_Tip_A = nameOfFolderOrDeviceStr;
        // Types 1 and 2 show generic storage wording instead of the folder or device name.
        if(callerTypeOriginal == 1) {
            FileOP_Permissions_Apply_Tip_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_storage_text);
            messageTipA = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_need_your_authorization_to_text) +
                     UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Read_and_write_here_text);
        }
        if(callerTypeOriginal == 2) {
            FileOP_Permissions_Apply_Tip_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_storage_text);
            messageTipA = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_need_your_authorization_to_text) +
                     UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Read_and_write_here_text);
        }

        @SuppressLint("InflateParams") AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialogVar;

        @SuppressLint("InflateParams") final View messageTipDialog = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_permissions_apply, null);

        //Add title text
        TextView dialogText = (TextView)messageTipDialog.findViewById(R.id.dialog_text);
        //message display
        LinearLayout messageTipLL_ROOT = (LinearLayout) messageTipDialog.findViewById(R.id.dialog_layout_permissions_apply_root_ll);
        LinearLayout FileOP_Permissions_Apply_Tip_Root_LL = (LinearLayout) messageTipDialog.findViewById(R.id.FileOP_Permissions_Apply_Tip_Root_LL);
        RelativeLayout messageTipRL_ROOT = (RelativeLayout) messageTipDialog.findViewById(R.id.dialog_layout_permissions_apply_root_rl);
        ScrollView messageTipSL_ROOT = (ScrollView) messageTipDialog.findViewById(R.id.dialog_layout_permissions_apply_root_sl_CV);//增加滑动条
        // The root views go into shared state so the sizing call at the end, and any later caller,
        // can work on this dialog's layout.
        CommonVariables.dialog_layout_permissions_apply_root_ll_CV = messageTipLL_ROOT;
        CommonVariables.dialog_layout_permissions_apply_root_rl_CV = messageTipRL_ROOT;
        CommonVariables.dialog_layout_permissions_apply_root_sl_CV = messageTipSL_ROOT;

        TextView messageTipA_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView messageTipB_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_b);
        TextView messageTipC_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_c);
        LinearLayout messageTipB_LL = (LinearLayout) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_b_ll);

        TextView messageTipD_TV = (TextView) messageTipDialog.findViewById(R.id.tv_selectionstate_scanmode_help_text_once_again_tip);

        if (isStorageDirectory) {
            messageTipD_TV.setText(messageTipA);
        } else {
            messageTipD_TV.setText(messageTipA);
        }

        // Heading: instruction text + tip A + storage-space text, where tip A is the folder or
        // device name, or the generic storage text for types 1 and 2.
        CharSequence messageTipACS = new StringBuilder(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_refer_to_the_instructions_below_to_allow_this_program_to_access_text)).
                append(FileOP_Permissions_Apply_Tip_A).
                append(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_storage_space_text)).
                toString();
        String messageTipBStr = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_at_the_bottom_of_the_next_screen_click_the_x_text);
        // Default highlighted label: allow-access text + storage name + closing quote text.
        String messageTipBStr_zhStrCS = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_text) +
                 storageNameEnStrG +
                UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_single_quotes_text);
        // Types 1 and 2 highlight the "use this folder" label instead of the access label with the
        // storage name.
        if(callerTypeOriginal == 1 || callerTypeOriginal == 2) {
            messageTipBStr_zhStrCS = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Use_this_folder_text);
        }
        String messageTipCStrCS = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_button_text);

        String messageTipC1;
        String messageTipC2;
        String messageTipC3;
        String messageTipC4;
        String messageTipC5;
        // Caller type 6 builds the side-menu guide but hides section B. Types 1 and 2 hide the
        // whole tip block. Every other type shows both B and C.
        if(callerTypeOriginal == 6) {

            String messageTipC1_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_on_the_next_screen_text);
            String messageTipC3_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_text);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--2,storageNameEnStr="+storageNameEnStrG);
            // The storage name is passed as a format argument into the resource text.
            messageTipC1 = messageTipC1_A + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_1_if_the_top_display_is_not_x_text, storageNameEnStrG);
            messageTipC2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_2_select_x_in_the_side_menu_text, storageNameEnStrG);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--9,storageNameEnStr="+storageNameEnStrG);
            messageTipC3 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_3_click_the_x_button_at_the_bottom_text,
                    messageTipC3_A);
            messageTipC4 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_if_you_click_the_button_text);
            messageTipC5 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_by_mistake_and_hide_x_you_need_to_restart_the_system_and_select_again_text, storageNameEnStrG);
        }else  if(callerTypeOriginal == 1) {
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_text);
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_to_x_text, storageNameEnStrG);
            FileOP_Permissions_Apply_Tip_Root_LL.setVisibility(View.GONE);
            // The empty values only keep the five strings definitely assigned; types 1 and 2 never
            // append them.
            messageTipC1="";
            messageTipC2="";
            messageTipC3="";
            messageTipC4="";
            messageTipC5="";

        }else  if(callerTypeOriginal == 2) {
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_text);
            UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_to_x_text, storageNameEnStrG);
            FileOP_Permissions_Apply_Tip_Root_LL.setVisibility(View.GONE);
            messageTipC1="";
            messageTipC2="";
            messageTipC3="";
            messageTipC4="";
            messageTipC5="";
        }else {
            String messageTipC1_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_text);
            String messageTipC3_A = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_allow_access_to_x_text, storageNameEnStrG);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--2,storageNameEnStr="+storageNameEnStrG);
            messageTipC1 = messageTipC1_A + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_1_if_the_top_display_is_not_x_text, storageNameEnStrG);
            messageTipC2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_2_select_x_in_the_side_menu_text, storageNameEnStrG);
            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply,--9,storageNameEnStr="+storageNameEnStrG);
            messageTipC3 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_3_click_the_x_button_at_the_bottom_text,
                     messageTipC3_A);
            messageTipC4 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_if_you_click_the_button_text);
            messageTipC5 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_by_mistake_and_hide_x_you_need_to_restart_the_system_and_select_again_text, storageNameEnStrG);
        }

        messageTipA_TV.setText(messageTipACS);
        if(callerTypeOriginal == 6) {
        messageTipB_LL.setVisibility(View.GONE);
            // Append order matters: inline icons sit between text segments. Text 1, menu icon,
            // steps 2 and 3, then text 4, eject icon, text 5.
            messageTipC_TV.append(messageTipC1);
            messageTipC_TV.append(SpannableStringBuilderSP.
                setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.dehaze_gray_img)));

            messageTipC_TV.append(messageTipC2);
            messageTipC_TV.append(messageTipC3);
            messageTipC_TV.append("");

            messageTipC_TV.append(messageTipC4);
            messageTipC_TV.append(SpannableStringBuilderSP.
                    setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.eject_gray_img)));
            messageTipC_TV.append(messageTipC5);

        }else  if(callerTypeOriginal == 1) {
            messageTipB_TV.append(messageTipBStr);
            // The label between the instruction and the button word is coloured through
            // SpannableStringBuilderSP.
            messageTipB_TV.append(SpannableStringBuilderSP.colourTxtCashTip3(
                    messageTipBStr_zhStrCS));
            messageTipB_TV.append(messageTipCStrCS);
        }else  if(callerTypeOriginal == 2) {
            messageTipB_TV.append(messageTipBStr);
            messageTipB_TV.append(SpannableStringBuilderSP.colourTxtCashTip3(
                    messageTipBStr_zhStrCS));
            messageTipB_TV.append(messageTipCStrCS);
        }else {
            messageTipB_TV.append(messageTipBStr);
            messageTipB_TV.append(SpannableStringBuilderSP.colourTxtCashTip3(
                    messageTipBStr_zhStrCS));
            messageTipB_TV.append(messageTipCStrCS);

            messageTipC_TV.append(messageTipC1);
            messageTipC_TV.append(SpannableStringBuilderSP.
                setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.dehaze_gray_img)));

            messageTipC_TV.append(messageTipC2);
            messageTipC_TV.append(messageTipC3);
            messageTipC_TV.append("");

            messageTipC_TV.append(messageTipC4);
            messageTipC_TV.append(SpannableStringBuilderSP.
                    setImageTip(context, ResourceUtils.getResources().getDrawable(R.drawable.eject_gray_img)));
            messageTipC_TV.append(messageTipC5);
        }

        TextView button_A=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_confirm);
        TextView button_B=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_cancel);
        button_A.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_confirm_text));
        button_B.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_cancel_text));

        // Kept in shared state as well as locally so code outside this method can reach the open
        // permission dialog.
        dialogVar = CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV = builder.create();
        dialogVar.setView(messageTipDialog);
        dialogText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Permission_settings_text));
        AlertDialog finalDialogVar = dialogVar;

        button_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialogVar.dismiss();
            }
        });

        button_A.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--1，CallerType=" + callerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--2，CallerTypeOriginal=" + callerTypeOriginal);

                // Dismissed first so the dialog is closed on every branch that follows, including
                // the early return.
                finalDialogVar.dismiss();

                // Path choice: storageType 0 gives internal storage, or its Android/data path when
                // callerType is 4; 1 gives external; 3 gives USB. Any other value, such as 2,
                // keeps the external default.
                String XStorageDirectory = CommonVariables.ExternalStorageDirectory_CV;//选择外置存储器
                if (storageType == 0) {
                    //Select storage device
                    XStorageDirectory = CommonVariables.InternalStorageDirectory0_CV;//选择内置存储器0
                    if (callerType == 4) {
                        XStorageDirectory = CommonVariables.InternalStorageDirectory0_Android_data_CV;
                    }
                } else if (storageType == 1) {
                    XStorageDirectory = CommonVariables.ExternalStorageDirectory_CV;//选择外置存储器
                } else if (storageType == 3) {
                    XStorageDirectory = CommonVariables.ExternalStorageDirectory_USB_CV;//选择USB设备
                }

                // A null or empty path does nothing beyond the dismissal above.
                if(XStorageDirectory != null && !XStorageDirectory.equals("")) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--7，XStorageDirectory=" + XStorageDirectory);
                    // Cleared before the check below so the branch that reads it afterwards sees
                    // what this attempt leaves, not a value from an earlier run.
                    CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;
                    UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--8，XStorageDirectory=" + XStorageDirectory);
                    // Passes 4 as a fixed argument next to the caller's storageType and original
                    // caller type; its result decides whether access must be requested.
                    boolean get_SPUtilsData_IsOK = UIFileOP_GeneralMethod.Get_SPUtilsData_IsOK(context, XStorageDirectory, storageType, 4, callerTypeOriginal);
                    UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--9，get_SPUtilsData_IsOK=" + get_SPUtilsData_IsOK);
                    if (!get_SPUtilsData_IsOK) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--10，XStorageDirectory=" + XStorageDirectory);
                        // When the stored-data check failed and the flag is now set, stop here
                        // without starting the access request; otherwise fall through to the SAF
                        // request.
                        if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--11，XStorageDirectory=" + XStorageDirectory);
                            return;
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Permissions_Apply--12，XStorageDirectory=" + XStorageDirectory);
                            UIFileOP_GeneralMethod.SAF_RequestForAccess(context, activity, XStorageDirectory, 1, callerTypeOriginal);
                        }
                    }
                }
            }
        });
        dialogVar.show();

        // Records which original caller type built the currently shown dialog.
        CommonVariables.dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV = callerTypeOriginal;
        // Runs after show() with the root views stored above and the caller type recorded just
        // before it.
        UIFileOP_GeneralMethod.setListViewHeightFFF_SAF_permissions_apply_AlertDialog(CommonVariables.dialog_layout_permissions_apply_root_ll_CV,
                CommonVariables.dialog_layout_permissions_apply_root_rl_CV, CommonVariables.dialog_layout_permissions_apply_root_sl_CV,
                context, activity, 1, null, callerTypeOriginal, 1);
    }
    /**
     * File renaming
     * @param context
     */
    public void showLayoutDialog_FileOP_ReFileName(Context context, Activity activity, Handler handler, String rootPath, String string, boolean is_dir) {
        // Whether the target is a directory goes into shared state before the dialog is built.
        CommonVariables.FileOP_New_isDir = is_dir;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        @SuppressLint("InflateParams") final View messageTipDialog = LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_refilename, null);

        //Add title text
        TextView dialogText = (TextView)messageTipDialog.findViewById(R.id.dialog_text);

        NoteTV_G = (TextView) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newfile_note);
        NoteLL_G = (LinearLayout) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);
        final EditText dirOrFileName = (EditText) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileName);
        TextView dirOrFileNamenote = (TextView) messageTipDialog.findViewById(R.id.dialog_btn_fileop_newdirOrFileNamenote);

        // Attaches the shared input listeners to the name field with the values 250 and 2,
        // reporting through handlerDialog.
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName, 250, context, activity,
            handlerDialog, 2);

        // Only directories get the folder-name prompt and hint; files keep the layout's own text.
        if (is_dir) {
            dirOrFileNamenote.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_enter_the_folder_name_text));

            dirOrFileName.setHint(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_enter_here_text));
        }
        // Keyboard request is made for the dialog's window before the view is set and the dialog
        // shown.
        UIFileOP_GeneralMethod.showSoftInputFromWindow(activity, dialog.getWindow(), dirOrFileName, 2, null);
        // Prefills only the last path segment, e.g. "/sdcard/docs/a.txt" gives "a.txt".
        dirOrFileName.setText(FilenameUtils.getName(string));
        // Cursor goes to the end of the prefilled name.
        dirOrFileName.setSelection(dirOrFileName.getText().length());

        TextView new_B=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_new);
        TextView cancel_B=(TextView)messageTipDialog.findViewById(R.id.dialog_btn_fileop_cancel);
        dialog.setView(messageTipDialog);
        dialogText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_filerename_text));
        new_B.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Proceeds only when the shared verification flag is true; otherwise a failure
                // toast is shown and the dialog stays open.
                if(CommonVariables.EditTextNewName_Is_Verified_CV) {
                    // Surrounding whitespace is dropped, so a name of only spaces counts as empty.
                    String dirOrFileNameStr = dirOrFileName.getText().toString().trim();
                    if ((!dirOrFileNameStr.isEmpty()) && (!dirOrFileNameStr.equals(""))) {
                        // Example: rootPath "/sdcard/docs" and name "b.txt" give
                        // "/sdcard/docs/b.txt".
                        String TargetFilePath = rootPath + "/" + dirOrFileNameStr;
                        // The dialog is not dismissed here; it travels in the message with
                        // handlerDialog so the receiver of 1512 can act on it.
                        Message msg = Message.obtain();
                        DialogHandlerSendOB snedMessageObject = new DialogHandlerSendOB();
                        snedMessageObject.setLayoutDialog(dialog);
                        snedMessageObject.setHandler(handlerDialog);
                        snedMessageObject.setSourceDirOrFilePath(string);
                        snedMessageObject.setNewDirOrFilePath(TargetFilePath);
                        snedMessageObject.setNewDirOrFileName(dirOrFileNameStr);
                        msg.obj = snedMessageObject;
                        msg.what = 1512;
                        handler.sendMessage(msg);
                    }else {
                        // On an empty name the dialog stays open.
                        handlerDialog.sendEmptyMessage(8081);//the entered name is empty
                    }
                }else {
                    UIToastUtil.toastLongAct(contextG, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_rename_failed_text));
                }
            }
        });
        // Cancel only dismisses; no message is sent.
        cancel_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
