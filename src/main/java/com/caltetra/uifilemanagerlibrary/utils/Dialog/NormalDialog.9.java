package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterDefaultApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.admobconsent.AdmobConsentSDK;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the app's custom AlertDialogs. Each method inflates its own layout, wires its buttons and
 * shows the dialog. Instance fields are only set by the SMB dialog, so use one instance per
 * dialog.
 */
public class NormalDialog {
    private LinearLayout NoteLL_G;
    private TextView NoteTV_G;
    private Context contextG;

    //关于
    public void showLayoutDialog_FileOP_action_about(Context context, Activity activity, Handler h2r, int model) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_action_about, null);//自定义布局文件

        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);//标题
        TextView dialog_btn_fileop_list = (TextView) view.findViewById(R.id.about_version_tv);//版本
        TextView dialog_btn_fileop_list_11 = (TextView) view.findViewById(R.id.about_privacy_policy_tv);//隐私政策
        TextView dialog_btn_fileop_list_12 = (TextView) view.findViewById(R.id.about_refill_in_the_user_opinion_solicitation_tv);//重新填写用户意见征集
        TextView dialog_btn_fileop_list_13 = (TextView) view.findViewById(R.id.about_refill_in_the_user_opinion_solicitation_note_tv);//什么是重新填写用户意见征集
        // The re-consent row and its note are hidden unless the consent form is enabled. Its click
        // listener is still attached but cannot be reached while the row is GONE.
        if(!CommonVariables.AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV){
            dialog_btn_fileop_list_12.setVisibility(View.GONE);
            dialog_btn_fileop_list_13.setVisibility(View.GONE);
        }

        dialog_btn_fileop_list.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_version_value,CommonVariables.App_Version_Name_CV));//版本上显示版本号

        SpannableString spannableString = new SpannableString(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_about_privacy_policy_text));
        // The span covers the whole string, 0 to length, so the entire privacy policy label is
        // underlined like a link.
        spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog_btn_fileop_list_11.setText(spannableString);//隐私政策：加下划线
        dialog_btn_fileop_list_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.ClickTextToUrl(context,activity,CommonVariables.App_privacy_policy_Url_CV);//跳转到浏览器
            }
        });

        //dialog_btn_fileop_list_12重新填写用户意见征集仅在开启AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV时显示：
        dialog_btn_fileop_list_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close the about dialog first so the consent form that opens next is not left
                // underneath it.
                dialog.dismiss();//关闭关于窗口
                AdmobConsentSDK.Show_Consent_ConsentInformation(context,activity,true,h2r,2);
            }
        });


        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--3");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_about--4");
        // setView must come before show(); the content is installed when the dialog is first
        // shown.
        dialog.setView(view);//加入自定义布局
        //自定义弹窗标题
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_about));//关于
        dialog.show();
    }

    //设置
    public void showLayoutDialog_FileOP_action_setting(Context context, Activity activity, Handler h2r, int model) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_action_setting, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);
        TextView dialog_btn_fileop_list_2 = (TextView) view.findViewById(R.id.setting_default_app_tv2);
        dialog_btn_fileop_list_2.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app));//默认应用

        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--3");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--4");
        dialog.setView(view);//加入自定义布局

        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_settings));//设置
        //dialog_btn_fileop_list_2按钮-默认应用
        dialog_btn_fileop_list_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "fileop_dialog_default_app_CV_txt: dialogBtnNameBtoS-1");
                // A fresh instance opens the default-app list on top of the settings dialog. The
                // settings dialog stays open behind it.
                NormalDialog mNormalDialog = new NormalDialog();
                try {
                    if(h2r!=null){
                        // 8282 goes out before the list dialog is built. Both messages are skipped
                        // when h2r is null.
                        h2r.sendEmptyMessage(8282);
                    }

                    // show() does not block, so 8283 is sent once the list is on screen, not when
                    // it closes.
                    mNormalDialog.showLayoutDialog_FileOP_default_app(context,activity,1);//默认应用列表

                    if(h2r!=null){
                        // If building the list throws, 8283 is never sent, and the catch keeps the
                        // click from crashing the app.
                        h2r.sendEmptyMessage(8283);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }

    //默认打开方式列表
    public void showLayoutDialog_FileOP_default_app(Context context, Activity activity, int model) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--1");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_defaultapplist, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);
        /*应用列表*/
        List<BeanChooseApp> listforitemc = CommonVariables.ChooseApplistData_Full_CV;

        /*删除全部按钮*/
        LinearLayout defaultAppDel_delAllSave_ll = (LinearLayout)view.findViewById(R.id.fileop_chooseapplist_delAllSave_ll);
        // These views are published to shared state so other code can toggle them while the dialog
        // is open. Each call overwrites them, so they always point at the most recently opened
        // list dialog.
        CommonVariables.listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV = defaultAppDel_delAllSave_ll;
        LinearLayout listMainBookmart_BeanDefaultAppDel_ll_Secondary = (LinearLayout)view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ll_Secondary);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ll_Secondary_CV = listMainBookmart_BeanDefaultAppDel_ll_Secondary;

        //空界面
        RelativeLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty = (RelativeLayout)view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV = listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty;
        LinearLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_Root = (LinearLayout)view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV = listMainBookmart_BeanDefaultAppDel_ListView_ll_Root;
        ListView listMainBookmart_BeanDefaultAppDel_ListView = (ListView) view.findViewById(R.id.listMainBookmart_BeanDefaultAppDel_ListView);
        CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_CV = listMainBookmart_BeanDefaultAppDel_ListView;

        //如果应用列表为空！！！！
        Boolean listMainBookmart_BeanDefaultAppDel_IsNull = false;
        // A null list and an empty list both show the empty view and set the count to 0.
        if(CommonVariables.ChooseApplistData_Full_CV == null || CommonVariables.ChooseApplistData_Full_CV.isEmpty()){
            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--27-B.1，CommonVariables.ChooseApplistData_Full_CV.isEmpty()="+CommonVariables.ChooseApplistData_Full_CV.isEmpty()+"");
            listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setVisibility(View.GONE);
            listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty.setVisibility(View.VISIBLE);
            CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV =0;
            listMainBookmart_BeanDefaultAppDel_IsNull = true;
            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--27-B.2，CommonVariables.ChooseApplistData_Full_CV.isEmpty()="+CommonVariables.ChooseApplistData_Full_CV.isEmpty()+"");
        }else {

            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--27-A，CommonVariables.ChooseApplistData_Full_CV.isEmpty()="+CommonVariables.ChooseApplistData_Full_CV.isEmpty()+"");
            listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setVisibility(View.VISIBLE);
            listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty.setVisibility(View.GONE);
            CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV =CommonVariables.ChooseApplistData_Full_CV.size();
        }

        // Publishes whether the list was empty, for code that runs after this dialog is shown.
        CommonVariables.layoutDialog_DefaultAppDel_ChooseAppList_IsNull_IsOK_CV = listMainBookmart_BeanDefaultAppDel_IsNull;

        // Same test as above. The delete-all button only shows and gets a listener when there is
        // at least one entry.
        if(CommonVariables.ChooseApplistData_Full_CV != null && !CommonVariables.ChooseApplistData_Full_CV.isEmpty()){
            defaultAppDel_delAllSave_ll.setVisibility(View.VISIBLE);
            //默认应用：缺少图标时补上包名对应的图标
            for (BeanChooseApp b : CommonVariables.ChooseApplistData_Full_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--1，b.getApp_name()="+b.getApp_name());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--2，b.getApp_Component_name()="+b.getApp_Component_name());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--3，b.getApp_Class_name()="+b.getApp_Class_name());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--4，pkgName="+b.getApp_package_name());
                // The package icon is looked up for every entry, but it is only used when the
                // entry has no drawable yet.
                Bitmap pkgName_icon_bitmap = UIFileOP_GeneralMethod.Get_pkgName_Icon_File_path( b.getApp_package_name(), 1);
                // This fills in the missing drawable on the shared bean, so later dialogs already
                // have it and skip the conversion.
                if(b.getApp_icon_drawa()==null && pkgName_icon_bitmap!=null){
                    b.setApp_icon_drawa( ImageUtils.bitmap2Drawable(pkgName_icon_bitmap));
                }
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--5，pkgName_icon_bitmap==null = "+(pkgName_icon_bitmap==null));
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--6，b.getApp_icon_drawa()==null = "+(b.getApp_icon_drawa()==null));
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--7，b.getFileMimeType()="+b.getFileMimeType());
                UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--8，b.getFileExNameType()="+b.getFileExNameType());
            }

            //defaultAppDel_delAllSave_ll-删除全部-按钮
            defaultAppDel_delAllSave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String body_msg = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_x_text,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Default_open_mode_text));
                    NormalDialog normalDialog = new NormalDialog();
                    // Opens a confirmation dialog before removing everything. The values 6 and 8
                    // select that dialog's behaviour and are interpreted there.
                    normalDialog.showLayoutDialog_FileOP_PermissionsUtil_Tip(context,activity,body_msg, null,"",6,8);
                }
            });
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","showLayoutDialog_FileOP_default_app--15，目前没有默认应用");
            // With nothing to delete, the listener is cleared as well as hidden, so a stale
            // handler cannot fire.
            defaultAppDel_delAllSave_ll.setOnClickListener(null);
            defaultAppDel_delAllSave_ll.setVisibility(View.GONE);
        }

        // The adapter is built in both branches so the list view always has one. It is backed by
        // the same shared list object.
        AdapterDefaultApp adapterDefaultApp = new AdapterDefaultApp(context,activity, R.layout.uifilemanagerlibrary_activity_lfile_listview_defaultapplist_item, listforitemc, listMainBookmart_BeanDefaultAppDel_ListView);
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A3");
        // Published so other code can refresh the list after entries are removed.
        CommonVariables.adapterDefaultApp_CV = adapterDefaultApp;
        listMainBookmart_BeanDefaultAppDel_ListView.setAdapter(adapterDefaultApp);

        // The height is sized from the adapter, so this has to run after the adapter is created
        // and attached.
        UIFileOP_GeneralMethod.set_mListViewDefaultAppDel_ShowHeight(context,activity, listMainBookmart_BeanDefaultAppDel_ll_Secondary ,listMainBookmart_BeanDefaultAppDel_ListView_ll_Root ,adapterDefaultApp ,null, 1);
        UIFileOP_GeneralMethod.log_I("Constraints","AdapterChooseApp--A4");
        adapterDefaultApp.notifyDataSetChanged();//更新


        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--2");
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--3");

        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_action_setting--4");
        dialog.setView(view);//加入自定义布局

        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_remove_default_open_mode));//移除默认方式
        dialog.show();
    }

    //新建远程存储区域-SMB
    public void showLayoutDialog_FileOP_remote_storage_activity_smb_addNew(Context context, Activity activity, Handler h2r, String filePathName, String dirOrFileName, boolean is_Dir) {
        // Path and name go into shared state for whoever handles the "added" message.
        CommonVariables.FileOP_New_newPath = filePathName;
        CommonVariables.FileOP_New_newDirOrFileName = dirOrFileName;
        // is_Dir is not read. The entry is always marked as a folder.
        CommonVariables.FileOP_New_isDir=true;//是一个新文件夹

        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_edit_remote_storage_activity_smb_add, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);//标题
        TextView dialog_btn_fileop_newfile_note = (TextView) view.findViewById(R.id.dialog_btn_fileop_newfile_note);//备注
        // Kept in fields so the note row can be shown or hidden after this method returns, while
        // the dialog is still open.
        NoteLL_G = (LinearLayout)view.findViewById(R.id.dialog_btn_fileop_newfile_note_LL);//备注-LL
        NoteTV_G = dialog_btn_fileop_newfile_note;//全局变量，供显示/隐藏

        //输入框：域、主机、端口、用户名、密码、显示名称
        final EditText dirOrFileName_1 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_1_Remote_Storage_domain);
        final EditText dirOrFileName_2 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_2_Remote_Storage_host);
        final EditText dirOrFileName_3 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port);
        final EditText dirOrFileName_4 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_4_Remote_Storage_username);
        final EditText dirOrFileName_5 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password);
        final EditText dirOrFileName_6 = (EditText) view.findViewById(R.id.dialog_btn_fileop_newdirOrFileName_6_Remote_Storage_show_name);

        // Every field is limited to 250 characters, and its listener reports to handlerDialog in
        // mode 1.
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_1, 250, context, activity, handlerDialog, 1);//最多可写多少个字符
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_2, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_3, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_4, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_5, 250, context, activity, handlerDialog, 1);
        UIFileOP_GeneralMethod.setFileRemarkListeners(dirOrFileName_6, 250, context, activity, handlerDialog, 1);

        //预填必填项
        dirOrFileName_2.setText("a");
        dirOrFileName_4.setText("a");
        dirOrFileName_5.setText("a");


        TextView dialog_btn_fileop_list = (TextView) view.findViewById(R.id.dialog_btn_fileop_new);//确认
        TextView dialog_btn_fileop_2 = (TextView) view.findViewById(R.id.dialog_btn_fileop_cancel);//取消
        //弹出输入法，聚焦到文本框
        UIFileOP_GeneralMethod.showSoftInputFromWindow(activity, dialog.getWindow(), dirOrFileName_1, 2,null);
        dialog.setView(view);//加入自定义布局
        //自定义弹窗标题
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_smb_text) );//SMB
        //新建按钮
        dialog_btn_fileop_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shared verification flag at click time. It reflects whatever the field
                // listeners last set.
                if (CommonVariables.EditTextNewName_Is_Verified_CV){
                    // Only host, username and password are required. Domain, port and display name
                    // may be left empty. Values are trimmed, so whitespace alone counts as empty.
                    List<String> inputs = new ArrayList<String>();
                    inputs.add(dirOrFileName_2.getText().toString().trim());
                    inputs.add(dirOrFileName_4.getText().toString().trim());
                    inputs.add(dirOrFileName_5.getText().toString().trim());

                    boolean isofenable = true;//必填项是否都已填写
                    for (String input : inputs){
                        if (input.isEmpty() || input.equals( "")) {
                            // Reports the first empty required field and stops checking. The
                            // dialog stays open so the user can correct it.
                            handlerDialog.sendEmptyMessage(8081);//检查必填项目没写完整
                            isofenable = false;
                            break;
                        }
                    }
                    if(isofenable){
                        dialog.dismiss();
                        // h2r is used without a null check here, so callers of this dialog must
                        // pass one. Only message 1 is sent; the entered values are not included.
                        h2r.sendEmptyMessage(1);//通知添加完成
                    }
                }else {
                    UIToastUtil.toastLongAct(contextG,activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_new_failed_text));
                }

            }
        });

        //取消按钮
        dialog_btn_fileop_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    //扫描模式帮助
    public void showLayoutDialog_FileOP_selectionstate_scanmode_help(Context context, Activity activity, String tile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);//创建弹窗
        AlertDialog dialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_help, null);//自定义布局文件
        TextView dialog_text = (TextView) view.findViewById(R.id.dialog_text);

        String dialog_btn_fileop_c_1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_scan_mode_standard_scan_text);//标准扫描
        // The standard-scan explanation is built from three strings: the description, a semicolon,
        // then a line-wrap string.
        String dialog_btn_fileop_c_1_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_standard_scan_quickly_scan_the_number_and_size_of_files_under_it_text)
            + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_semicolon)
            + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Wrap_2item);

        String dialog_btn_fileop_c_2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_select_scan_mode_depth_scan_text);//深度扫描
        String dialog_btn_fileop_c_2_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_depth_scan_scan_the_number_and_size_of_all_the_files_it_contains_step_by_step_text)+ UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Wrap_1item);

        TextView dialog_btn_fileop_list_11 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_a);
        TextView dialog_btn_fileop_list_12 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_a2);

        TextView dialog_btn_fileop_list_21 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_ab);
        TextView dialog_btn_fileop_list_22 = (TextView) view.findViewById(R.id.tv_selectionstate_scanmode_help_text_ab2);

        // The "_ab" views get the mode titles and the "_a" views get their explanations. The ids
        // do not follow the title/text order.
        dialog_btn_fileop_list_21.setText(dialog_btn_fileop_c_1);//标准扫描
        dialog_btn_fileop_list_22.setText(dialog_btn_fileop_c_2);//深度扫描

        dialog_btn_fileop_list_11.setText(dialog_btn_fileop_c_1_text);//标准扫描说明
        dialog_btn_fileop_list_12.setText(dialog_btn_fileop_c_2_text);//深度扫描说明

        TextView dialog_btn_fileop_1 = (TextView) view.findViewById(R.id.dialog_btn_fileop_cancel);//按钮-取消
        dialog.setView(view);//加入自定义布局
        dialog_text.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_help_text));//帮助



        dialog_btn_fileop_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

}
