package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmartOrHistoryListDataDel;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.OpenFileAsAppList_OpenData_Remote_Storage_Bean;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hjq.permissions.XXPermissions;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;

import dev.utils.app.ResourceUtils;
import java.io.File;
import java.util.List;

/**
 * Builds custom AlertDialog variants. State the rest of the app reads, such as dialogs, targets,
 * views and flags, passes through static fields in CommonVariables, so each call replaces what an
 * earlier dialog left there.
 */
public class NormalDialog {

    /**
     * Builds and shows a one-message tip dialog whose buttons depend on dailogType: 2 opens the
     * permission screen for getPermissionsList, 6 opens app info for targetFile_PackageName with a
     * no-longer-prompt box, 7 checks permission status, 8 posts a list-delete message, 9 has a
     * single closing button and 10 finishes the activity. Any other value attaches only the cancel
     * listener and keeps the layout's own button text.
     */
    public  void showLayoutDialog_FileOP_Confirm_Operation_Dialog_Tip(Context context, Activity activity, Handler handler, String alertmessage,
                                          List<String> getPermissionsList, String targetFile_PackageName, int callerType, int dailogType){
        AlertDialog layoutDialog_customsection = new AlertDialog.Builder(context).create();


        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip, null);

        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);
        TextView tv_selectionstate_scanmode_help_text_a = dialogView.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        tv_selectionstate_scanmode_help_text_a.setText(alertmessage);

        TextView dialog_btn_fileop_cancel = dialogView.findViewById(R.id.dialog_btn_fileop_cancel);
        if (dailogType == 2){
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();
                    XXPermissions.startPermissionActivity(activity,getPermissionsList);
                }
            });
        }else if (dailogType == 6){
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);
            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);

            LinearLayout dialog_btn_no_longer_prompt_ll = dialogView.findViewById(R.id.dialog_btn_no_longer_prompt_ll);
            CheckBox dialog_btn_no_longer_prompt = dialogView.findViewById(R.id.dialog_btn_no_longer_prompt);

            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);

            dialog_btn_no_longer_prompt_ll.setVisibility(View.VISIBLE);

            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();
                    EngineUtils06.toApplicationInfo(context,activity,targetFile_PackageName);
                }
            });

            // Each click flips the shared flag. The checkbox's own checked state is never read, so
            // the flag matches the box only if both started out in agreement.
            dialog_btn_no_longer_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV){
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = false;
                    }else{
                        CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
                    }



                }
            });
        }else if (dailogType == 7){
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();
                    // Failures here are printed, not thrown, so an exception after dismiss() does
                    // not escape the click handler.
                    try {
                        PermissionsUtil.getPermissionStatusNew(context,activity,3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }else if (dailogType == 8){
            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();

                    // callerType 1 and 2 post what 19371, 3 posts 19372, and 6 posts an empty 1937
                    // on a different handler. Any other callerType only closes the dialog.
                    if (callerType == 1 || callerType == 2 || callerType == 3){
                        int what_2 = 19371;
                        if (callerType == 3){
                            what_2 = 19372;
                        }

                        // The bean carries context, activity and callerType so the receiver of the
                        // shared handler can act without other references.
                        BeanBookmartOrHistoryListDataDel mBeanDel = new BeanBookmartOrHistoryListDataDel();
                        mBeanDel.set_mContext(context);
                        mBeanDel.set_mActivity(activity);
                        mBeanDel.setCallerType(callerType);

                        Message msg = Message.obtain();
                        msg.obj = mBeanDel;
                        msg.what = what_2;
                        CommonVariables.handlerDialogBackListUpCV.sendMessage(msg);

                    }else if (callerType == 6){


                        CommonVariables.handlerDialogBackListUpCV_HA_CV.sendEmptyMessage(1937);

                    }
                }
            });
        } else if (dailogType == 9) {

            // With the cancel button hidden below, blocking back and outside-touch cancel leaves
            // the confirm button as the only way to close this dialog.
            layoutDialog_customsection.setCancelable(false);

            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);

            dialog_btn_fileop_cancel.setVisibility(View.GONE);
            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);

            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    layoutDialog_customsection.dismiss();

                }
            });

        } else if (dailogType == 10) {

            dialog_btn_fileop_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView dialog_btn_fileop_confirm = dialogView.findViewById(R.id.dialog_btn_fileop_confirm);

            // Asks for the normal style on the message while keeping its current typeface family.
            // Only type 10 does this.
            tv_selectionstate_scanmode_help_text_a.setTypeface(tv_selectionstate_scanmode_help_text_a.getTypeface(), Typeface.NORMAL);

            dialog_btn_fileop_confirm.setVisibility(View.VISIBLE);
            dialog_btn_fileop_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    layoutDialog_customsection.dismiss();

                    // The message to the caller's handler is queued before finish(), so it is sent
                    // even though the activity is ending. For callerType outside 1 to 3, the click
                    // only closes the dialog.
                    if (callerType == 1 || callerType == 2 || callerType == 3){
                        handler.sendEmptyMessage(7);
                        activity.finish();

                    }
                }
            });
        }
        // Attached for every dailogType, including 9 where the button is hidden.
        dialog_btn_fileop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog_customsection.dismiss();
            }
        });

        layoutDialog_customsection.setView(dialogView);



        // The title always comes from the tip title resource. The caller's text goes into the
        // message view set earlier.
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_title_text));

        layoutDialog_customsection.show();
    }


    /**
     * Shows the "open with" app chooser for a local file. The target file, URI and MIME type go
     * into shared static fields, and each call overwrites the previous target.
     */
    public  void showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList(Context context, Activity activity, String alertmessage,
                                                                           List<BeanChooseApp> mBeanChooseAppListHA, String targetFile_Name, String targetFile_ParentPath, String targetFile_Path,
                                                                           File targetFile, Uri contentUri, String mimeType, final String ChooseApp_FileExtensionName_C,
                                                                           boolean mBeanChooseAppListHAListEmptyIsOK, int themeType){

        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--1");
        CommonVariables.OpenFileAsAppList_targetFile_CV = targetFile;
        CommonVariables.OpenFileAsAppList_contentUri_CV = contentUri;
        CommonVariables.OpenFileAsAppList_mimeType_CV = mimeType;
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--2");

        AlertDialog layoutDialog_customsection = new AlertDialog.Builder(context).create();
        // The dialog is published before it is shown. It is published again under a second field
        // after show().
        CommonVariables.layoutDialog_OpenFileAsAppList_CV = layoutDialog_customsection;
        int openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        // themeType 1 picks the dark layout, and every other value picks the light one.
        if (themeType == 1){
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        }else{
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist;
        }

        View dialogView = LayoutInflater.from(context)
                .inflate(openasapplist_LayoutXMLID, null);

        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);


        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A1");
        CommonVariables.listMainChooseAppRoot_CV = dialogView.findViewById(R.id.listMainBookmartRoot);

        LinearLayout mLinearLayout_T1 =  dialogView.findViewById(R.id.listMainBookmart);
        CommonVariables.listMainChooseApp_CV = mLinearLayout_T1;

        RelativeLayout listMainBookmart_openasapplist_ListView_ll_isEmpty =   dialogView.findViewById(R.id.listMainBookmart_openasapplist_ListView_ll_isEmpty);
        CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV = listMainBookmart_openasapplist_ListView_ll_isEmpty;
        ListView mListViewBookmart =  dialogView.findViewById(R.id.listViewBookmart);

        ImageView dialog_btn_fileop_choosefileType_close = dialogView.findViewById(R.id.dialog_btn_fileop_choosefileType_close);

        LinearLayout fileop_chooseapplist_defaultapp_save_ll = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_ll);
        CheckBox fileop_chooseapplist_defaultapp_save_cb = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_cb);

        // The save-as-default row depends on the extension passing the mode 2 check. It is hidden
        // again below when the app list is empty.
        if (UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(ChooseApp_FileExtensionName_C,2)){
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.VISIBLE);
        }else{
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);
        }

        LinearLayout fileop_chooseapplist_delsave_ll = dialogView.findViewById(R.id.fileop_chooseapplist_delsave_ll);
        TextView fileop_chooseapplist_delsave = dialogView.findViewById(R.id.fileop_chooseapplist_delsave);

        // Appends a tab and the extension to the layout's label. For example, label "Clear" with
        // extension "pdf" gives "Clear\t(.pdf)". A null extension shows as "(.null)".
        String newKey = fileop_chooseapplist_delsave.getText()+"\t(."+ChooseApp_FileExtensionName_C+")";
        fileop_chooseapplist_delsave.setText(newKey);


        // The checkbox starts from the shared flag, so the choice carries over between dialogs.
        if (CommonVariables.chooseapplist_defaultapp_save_CV){
            fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
        }else{
            fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
        }

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A2");




        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--9.1");
        boolean mBeanChooseAppListHAListEmptyIsOK_New = false;
        // A null list is treated the same as an empty one. Both show the empty placeholder and
        // hide the list container and both option rows.
        if (mBeanChooseAppListHA == null || mBeanChooseAppListHA.isEmpty()){
            mBeanChooseAppListHAListEmptyIsOK_New = true;
        }else{
            mBeanChooseAppListHAListEmptyIsOK_New = false;
        }
        if (mBeanChooseAppListHAListEmptyIsOK_New){
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.VISIBLE);

            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);

            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

            mLinearLayout_T1.setVisibility(View.GONE);

        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","listMainBookmart_openasapplist_ListView_ll_isEmpty == null  =  "+(listMainBookmart_openasapplist_ListView_ll_isEmpty == null));
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.GONE);
        }
        // Publishes the computed emptiness, not the caller's flag.
        CommonVariables
                .layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV = mBeanChooseAppListHAListEmptyIsOK_New;

        int fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        if (themeType == 1){
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        }else{
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item;
        }

        AdapterChooseApp adapterBHListView = new AdapterChooseApp(context,activity,fileop_bookadapter_kind_listview_item_chooseapplist_kind, mBeanChooseAppListHA, mListViewBookmart, CommonVariables.handlerDialogBackListUpCV);
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A3");
        mListViewBookmart.setAdapter(adapterBHListView);
        // Runs after the adapter is attached and uses the root and container stored in
        // CommonVariables just above.
        UIFileManagerActivity.set_mListViewChooseApp_ShowHeight(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV, adapterBHListView, null, 1);

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A4");
        adapterBHListView.notifyDataSetChanged();

        layoutDialog_customsection.setView(dialogView);



        dialog_text.setText(alertmessage);

        dialog_btn_fileop_choosefileType_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog_customsection.dismiss();
            }
        });




        // The toggle keeps the shared flag and the checkbox in step by setting both on each click.
        fileop_chooseapplist_defaultapp_save_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints","onClick: fileop_chooseapplist_defaultapp_save_cb-1");
                if (CommonVariables.chooseapplist_defaultapp_save_CV){
                    CommonVariables.chooseapplist_defaultapp_save_CV = false;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
                }else{
                    CommonVariables.chooseapplist_defaultapp_save_CV = true;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
                }
            }
        });







        // This parameter, not the emptiness computed above, decides the delete-saved-default row.
        // Because this block runs after the empty-list branch, it can show the row again even when
        // the list was null or empty.
        if (mBeanChooseAppListHAListEmptyIsOK){

            fileop_chooseapplist_delsave.setTextColor(ResourceUtils.getResources().getColor(R.color.light_gary3));

            fileop_chooseapplist_delsave_ll.setVisibility(View.VISIBLE);
            fileop_chooseapplist_delsave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is closed first, then the saved default for this extension is
                    // deleted with mode 1.
                    layoutDialog_customsection.dismiss();


                    DataBaseOperating.BH_DelChooseApp(context,activity,ChooseApp_FileExtensionName_C,1);
                }
            });

        }else{
            // Clears the label as well as hiding the row and removing its listener, so no stale
            // text or click handler remains.
            fileop_chooseapplist_delsave.setText("");

            fileop_chooseapplist_delsave_ll.setOnClickListener(null);
            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

        }


        // show() comes before storing the dialog, so the stored reference is always a shown
        // dialog.
        layoutDialog_customsection.show();
        CommonVariables.
                ChooseApp_resolveInfoList_AlertDialog_CV = layoutDialog_customsection;
    }

    /**
     * Same chooser as the local variant, but the open target depends on
     * Remote_Storage_File_Type_MC_TF_OTG. Type 1 stores the local file, URI and MIME type. Type 2
     * stores a bean holding the remote item and its URL path. Any other value stores nothing, and
     * the previous shared target stays in place.
     */
    public  void showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList_Remote_Storage(Context context, Activity activity, String alertmessage,
                                                                       List<BeanChooseApp> mBeanChooseAppListHA, String targetFile_Name, String targetFile_ParentPath,
                                                                       String targetFile_Path, File targetFile, Remote_Storage_File_Adapter_Listview_Item_Bean targetFile_Remote_Storage
                                                                        ,Uri contentUri, String mimeType,
                                                                       final String ChooseApp_FileExtensionName_C, boolean mBeanChooseAppListHAListEmptyIsOK,
                                                                       int Remote_Storage_File_Type_MC_TF_OTG, int themeType){

        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--1");
        if (Remote_Storage_File_Type_MC_TF_OTG == 1){

            CommonVariables.OpenFileAsAppList_targetFile_CV = targetFile;
            CommonVariables.OpenFileAsAppList_contentUri_CV = contentUri;
            CommonVariables.OpenFileAsAppList_mimeType_CV = mimeType;

        }else if (Remote_Storage_File_Type_MC_TF_OTG == 2){



            // targetFile_Remote_Storage must be non-null for type 2, because its path is read
            // here.
            String SMBURLPath = FileUtil_Remote.Get_Remote_Storage_MyHttpServer_URL_UncPath(targetFile_Remote_Storage.get_Remote_Storage_FilePath());

            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--15\uff0cstrSMBURLPath="+SMBURLPath);

            // contentUri is not used for type 2. The URL path built above stands in its place in
            // the bean.
            OpenFileAsAppList_OpenData_Remote_Storage_Bean b_C = new OpenFileAsAppList_OpenData_Remote_Storage_Bean();
            b_C.Set_targetFile_Remote_Storage(targetFile_Remote_Storage);
            b_C.Set_target_contentUri_Url(SMBURLPath);
            b_C.Set_target_mimeType(mimeType);
            b_C.Set_Remote_Storage_File_Type(Remote_Storage_File_Type_MC_TF_OTG);

            CommonVariables.OpenFileAsAppList_OpenData_Remote_Storage_Bean_CV = b_C;
        }

        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--2");

        AlertDialog layoutDialog_customsection = new AlertDialog.Builder(context).create();
        CommonVariables.layoutDialog_OpenFileAsAppList_CV = layoutDialog_customsection;
        int openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        if (themeType == 1){
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist_dark;
        }else{
            openasapplist_LayoutXMLID = R.layout.uifilemanagerlibrary_custom_dialog_layout_openasapplist;
        }

        View dialogView = LayoutInflater.from(context)
                .inflate(openasapplist_LayoutXMLID, null);

        TextView dialog_text = dialogView.findViewById(R.id.dialog_text);


        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A1");
        CommonVariables.listMainChooseAppRoot_CV = dialogView.findViewById(R.id.listMainBookmartRoot);

        LinearLayout mLinearLayout_T1 =  dialogView.findViewById(R.id.listMainBookmart);
        CommonVariables.listMainChooseApp_CV = mLinearLayout_T1;

        RelativeLayout listMainBookmart_openasapplist_ListView_ll_isEmpty =   dialogView.findViewById(R.id.listMainBookmart_openasapplist_ListView_ll_isEmpty);
        CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV = listMainBookmart_openasapplist_ListView_ll_isEmpty;
        ListView mListViewBookmart =  dialogView.findViewById(R.id.listViewBookmart);

        ImageView dialog_btn_fileop_choosefileType_close = dialogView.findViewById(R.id.dialog_btn_fileop_choosefileType_close);

        LinearLayout fileop_chooseapplist_defaultapp_save_ll = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_ll);
        CheckBox fileop_chooseapplist_defaultapp_save_cb = dialogView.findViewById(R.id.fileop_chooseapplist_defaultapp_save_cb);

        if (UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(ChooseApp_FileExtensionName_C,2)){
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.VISIBLE);
        }else{
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);
        }

        LinearLayout fileop_chooseapplist_delsave_ll = dialogView.findViewById(R.id.fileop_chooseapplist_delsave_ll);
        TextView fileop_chooseapplist_delsave = dialogView.findViewById(R.id.fileop_chooseapplist_delsave);

        String newKey = fileop_chooseapplist_delsave.getText()+"\t(."+ChooseApp_FileExtensionName_C+")";
        fileop_chooseapplist_delsave.setText(newKey);


        if (CommonVariables.chooseapplist_defaultapp_save_CV){
            fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
        }else{
            fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
        }

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A2");




        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--9.1");
        boolean mBeanChooseAppListHAListEmptyIsOK_New = false;
        if (mBeanChooseAppListHA == null || mBeanChooseAppListHA.isEmpty()){
            mBeanChooseAppListHAListEmptyIsOK_New = true;
        }else{
            mBeanChooseAppListHAListEmptyIsOK_New = false;
        }
        if (mBeanChooseAppListHAListEmptyIsOK_New){
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.VISIBLE);
            fileop_chooseapplist_defaultapp_save_ll.setVisibility(View.GONE);

            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

            mLinearLayout_T1.setVisibility(View.GONE);

        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","listMainBookmart_openasapplist_ListView_ll_isEmpty == null  =  "+(listMainBookmart_openasapplist_ListView_ll_isEmpty == null));
            listMainBookmart_openasapplist_ListView_ll_isEmpty.setVisibility(View.GONE);
        }
        CommonVariables
                .layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV = mBeanChooseAppListHAListEmptyIsOK_New;

        int fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        if (themeType == 1){
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item_dark;
        }else{
            fileop_bookadapter_kind_listview_item_chooseapplist_kind = R.layout.uifilemanagerlibrary_activity_lfile_listview_chooseapplist_item;
        }

        // Picks from this list are reported to the remote-storage handler rather than the local
        // chooser's handler.
        AdapterChooseApp adapterBHListView = new AdapterChooseApp(context,activity,fileop_bookadapter_kind_listview_item_chooseapplist_kind, mBeanChooseAppListHA, mListViewBookmart, CommonVariables.handlerDialogBackListUp_RSAM_CV);
        UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_CustomSelection_OpenFileAsAppList--115");
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A3");
        mListViewBookmart.setAdapter(adapterBHListView);

        UIFileManagerActivity.set_mListViewChooseApp_ShowHeight(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV, adapterBHListView, null, 1);

        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A4");
        adapterBHListView.notifyDataSetChanged();

        layoutDialog_customsection.setView(dialogView);



        dialog_text.setText(alertmessage);

        dialog_btn_fileop_choosefileType_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutDialog_customsection.dismiss();
            }
        });




        fileop_chooseapplist_defaultapp_save_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints","onClick: fileop_chooseapplist_defaultapp_save_cb-1");
                if (CommonVariables.chooseapplist_defaultapp_save_CV){
                    CommonVariables.chooseapplist_defaultapp_save_CV = false;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(false);
                }else{
                    CommonVariables.chooseapplist_defaultapp_save_CV = true;
                    fileop_chooseapplist_defaultapp_save_cb.setChecked(true);
                }
            }
        });












        // As in the local variant, this caller flag can show the delete-saved-default row again
        // after the empty-list branch hid it.
        if (mBeanChooseAppListHAListEmptyIsOK){

            fileop_chooseapplist_delsave.setTextColor(ResourceUtils.getResources().getColor(R.color.light_gary3));

            fileop_chooseapplist_delsave_ll.setVisibility(View.VISIBLE);
            fileop_chooseapplist_delsave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    layoutDialog_customsection.dismiss();


                    DataBaseOperating.BH_DelChooseApp(context,activity,ChooseApp_FileExtensionName_C,1);
                }
            });

        }else{
            fileop_chooseapplist_delsave.setText("");

            fileop_chooseapplist_delsave_ll.setOnClickListener(null);
            fileop_chooseapplist_delsave_ll.setVisibility(View.GONE);

        }


        // The same dialog is kept in both layoutDialog_OpenFileAsAppList_CV and
        // ChooseApp_resolveInfoList_AlertDialog_CV.
        layoutDialog_customsection.show();
        CommonVariables.
                ChooseApp_resolveInfoList_AlertDialog_CV = layoutDialog_customsection;
    }
}
