package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;

import dev.utils.app.ResourceUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import pl.droidsonroids.gif.GifImageView;

/**
 * Builds and shows the confirmation dialog for deleting, restoring or zipping the selected files,
 * then reports the user's choice to a Handler.
 */
public class NormalDialog {
    //创建确认Dialog
    public void showNormalDialog_FileOP_delDir_Confirm_Remote_Storage(final Context context, final Activity activity, final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean,
                                                                      String name, final Handler handler, boolean isSingleSelection, int selectionSize, ArrayList<String> selectionPaths
            , int sign_master_number, int CallerType){//正式调用时的函数
        UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--1，CallerType="+CallerType);
        String title= UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_text);//“删除”
        String content=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_content)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);//确认删除”“”并选择是否永久删除
        String generalSelectionTip;//通用被选项:“*”
        String generalSelectionTip_2;// “”
        String sbcontent;//内容文本
        String finalsbcontent;//最终内容
        final String currentUnixTimeStr;
        generalSelectionTip=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_to_recycle_bin_text);//到回收站
        generalSelectionTip_2=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_question_mark_text);//?
        final String recyclemaybenole=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_permanent_deletion_will_not_be_recoverable_text);//永久删除将不可恢复的
        final AlertDialog dialog= new AlertDialog.Builder(context).create();
        // With back-press disabled, only the two buttons close the dialog, and both of them set
        // the close flag back to true.
        dialog.setCancelable(false);//指定Dialog是不是可以被用户按返回键所撤销。
        // This flag stays false while the dialog is open. Confirm and cancel each set it to true
        // before dismissing.
        bean.Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(false);
        currentUnixTimeStr=UIFileOP_GeneralMethod.getUnixDateStr();//获取当前时间戳
        // Publishes this dialog's timestamp in the shared global flag, so it can be matched
        // against the dialog that is currently open.
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV=currentUnixTimeStr;//初始化(同步)加载事件全局标识
        View fileconfirmdeleteEntyView= LayoutInflater.from(context).inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileconfirmdelete_general,null);
        //初始化控件 自定义布局
        final LinearLayout ll_seletcfilelist_info_DelFile_General=fileconfirmdeleteEntyView.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_ll);//最外层
        final LinearLayout ll_dialog_text_del_note_warning_CheckBox=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note_warning_LL_CheckBox);
        final GifImageView gifImageView_seletcfilelist_info_DelFile_General=fileconfirmdeleteEntyView.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Gif);//加载动画
        final LinearLayout ll_fileconfirmdelete_x_background_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_layout_fileconfirmdelete_x_ll);//最外层（一般是整个空控件）
        final TextView textview_info=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text);//标题
        final LinearLayout ll_dialog_text_warning_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note_warning_LL);//警告消息背景
        final TextView tv_fileconfirmdelete_info_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note);//删除信息
        final TextView dialog_text_del_note_warning_general=fileconfirmdeleteEntyView.findViewById(R.id.dialog_text_del_note_warning);//警告消息
        final ImageView iv_dialog_text_warning_general=fileconfirmdeleteEntyView.findViewById(R.id.tv_recommend_clean_timecons_tips_img);//信息图标
        final TextView btn_dialog_btn_fileop_confirmdelete_g=fileconfirmdeleteEntyView.findViewById(R.id.dialog_btn_fileop_confirmdelete);//确认删除
        final TextView btn_dialog_btn_fileop_cancel_g=fileconfirmdeleteEntyView.findViewById(R.id.dialog_btn_fileop_cancel);//取消
        final CheckBox checkBox=fileconfirmdeleteEntyView.findViewById(R.id.dialog_btn_delete_permanently);//勾选“永久删除”
        // This dialog shows only text, so the selection list, the "don't ask again" row and the
        // loading animation are hidden.
        ll_seletcfilelist_info_DelFile_General.setVisibility(View.GONE);//删除确认大控件隐藏
        ll_dialog_text_del_note_warning_CheckBox.setVisibility(View.GONE);//不再提示以后确认小控件隐藏
        gifImageView_seletcfilelist_info_DelFile_General.setVisibility(View.GONE);//手机查询确认删除加载动画隐藏
        //远程存储时，主动调用
        if(CallerType==2
                ||CallerType==4
                ||CallerType==3
        ){
            //控件主题样式更改
            ll_fileconfirmdelete_x_background_general.setBackgroundColor(ResourceUtils.getColor(R.color.deep_gray2));//深灰2
            tv_fileconfirmdelete_info_general.setTextColor(ResourceUtils.getColor(dev.utils.R.color.whitesmoke));//白烟
            iv_dialog_text_warning_general.setBackground(ResourceUtils.getDrawable(R.mipmap.scan_app_tip2_dark));//暗色
            dialog_text_del_note_warning_general.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));//鲜红色
            btn_dialog_btn_fileop_confirmdelete_g.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            btn_dialog_btn_fileop_confirmdelete_g.setTextColor(ResourceUtils.getColor(R.color.bright_red_imgdel));//鲜红色
            btn_dialog_btn_fileop_cancel_g.setBackground(ResourceUtils.getDrawable(R.drawable.uifilemanagerlibrary_fileop_new_btn_newtype_folder_selector_normal_img));
            btn_dialog_btn_fileop_cancel_g.setTextColor(ResourceUtils.getColor(R.color.light_blue_img2));//浅蓝2
            final TextView tv_seletcfilelist_info_DelFile_General_Quantity_Name=fileconfirmdeleteEntyView.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
            tv_seletcfilelist_info_DelFile_General_Quantity_Name.setTextColor(ResourceUtils.getColor(R.color.light_gary3));//浅灰度3
        }
        final List<File> filesCV = new ArrayList<>();
        if(bean.Get_mListNumbersCV()!=null && bean.Get_mListNumbersCV().size()>0){//防止空指针
            for(String tl:bean.Get_mListNumbersCV()){
                filesCV.add(new File(tl));
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
        //判断当前是否处于回收站模式
        final FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean=bean;
        // Restore wording is used only in recycle-bin mode. Type 6 outside that mode keeps the
        // delete wording, but the block further down still hides the checkbox.
        if(CommonVariables.is_Current_Recycle_station_Mode_CV && bean.Get_isPaste_FileOperationType_CV_Temp()==6){//回收站模式下的还原操作
            title=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_text);
            content=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_restores_content)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);//确定还原“”吗?
            btn_dialog_btn_fileop_confirmdelete_g.setText(ResourceUtils.getString(R.string.dialog_normal_fileopdel_restores_btn_text));//还原
        }else if(bean.Get_isPaste_FileOperationType_CV_Temp()==7){//执行ZIP操作，
            title=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_text);
            content=UIFileOP_GeneralMethod.UO_getString(R.string.dialog_normal_fileopdel_zip_content)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_star_text);//确定压缩“”吗?
        }
        // For example, with 3 items selected the text reads: content, name, closing quote, then
        // the "and X other items" text with X = selectionSize. selectionSize is inserted as given.
        if(isSingleSelection) {
            sbcontent=content+name+ UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text);//””
        }else{
            sbcontent=content+name+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_determine_ask_quotes_end_text)+UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_and_other_x_items_text,selectionSize);//及其他X项
        }
        finalsbcontent=sbcontent;
        dialog.setView(fileconfirmdeleteEntyView);
        textview_info.setText(title);//重设置标题
        dialog_text_del_note_warning_general.setText(recyclemaybenole);//重设警告文本
        // Types 5, 6 and 7 fix the prompt text and hide the permanent-delete checkbox. Only type 5
        // shows the warning about permanent deletion.
        if(bean.Get_isPaste_FileOperationType_CV_Temp() == 5 || bean.Get_isPaste_FileOperationType_CV_Temp() == 6 || bean.Get_isPaste_FileOperationType_CV_Temp() == 7){
            tv_fileconfirmdelete_info_general.setText(finalsbcontent+generalSelectionTip_2);
            if(bean.Get_isPaste_FileOperationType_CV_Temp() == 5){
                ll_dialog_text_warning_general.setVisibility(View.VISIBLE);//显示警告信息,对永久删除的警告
            }else if(bean.Get_isPaste_FileOperationType_CV_Temp() == 6 || bean.Get_isPaste_FileOperationType_CV_Temp() == 7){
                ll_dialog_text_warning_general.setVisibility(View.GONE);//隐藏警告信息(移动进回收站的相关)
            }
            checkBox.setVisibility(View.GONE);//并隐藏勾选“永久删除”
        }else{//纯删除
            // The initial text and warning follow the permanent-delete flag already stored in the
            // bean, so reopening the dialog shows the last choice.
            if(FMPCGS_Collection_Bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV()){//点击了“永久删除”
                tv_fileconfirmdelete_info_general.setText(finalsbcontent+generalSelectionTip_2);
                ll_dialog_text_warning_general.setVisibility(View.VISIBLE);//显示警告信息,对永久删除的警告
            }else{
                tv_fileconfirmdelete_info_general.setText(finalsbcontent+generalSelectionTip+generalSelectionTip_2);//到回收站?
                ll_dialog_text_warning_general.setVisibility(View.GONE);//隐藏警告信息(移动进回收站的相关)
            }
            checkBox.setVisibility(View.VISIBLE);//显示勾选“永久删除”框
            // The bean is the source of truth, and the checkbox is set from it.
            checkBox.setChecked(bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());
        }
        //勾选是否永久删除
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择是否永久删除，不经过回收站.
                if (!(bean.Get_isPaste_FileOperationType_CV_Temp() == 5 || bean.Get_isPaste_FileOperationType_CV_Temp() == 6 || bean.Get_isPaste_FileOperationType_CV_Temp() == 7)) {//回收站相关不能被修改
                    // The flag is toggled in the bean first, and then the box is forced to match
                    // it. The box's own toggle from the click is overwritten, so the box and the
                    // bean cannot drift apart.
                    bean.Set_FileOP_delFile_is_delete_permanently_Temp_CV(!bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());
                    checkBox.setChecked(bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());//手动修改状态
                    if (bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV()) {//点击了“永久删除”
                        tv_fileconfirmdelete_info_general.setText(finalsbcontent + generalSelectionTip_2);
                        ll_dialog_text_warning_general.setVisibility(View.VISIBLE);//显示警告信息,对永久删除的警告
                    } else {
                        tv_fileconfirmdelete_info_general.setText(finalsbcontent + generalSelectionTip + generalSelectionTip_2);//到回收站?
                        ll_dialog_text_warning_general.setVisibility(View.GONE);//隐藏警告信息
                    }
                }
            }
        });
        btn_dialog_btn_fileop_confirmdelete_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm--56，CallerType="+CallerType);
                FileUtil_az.File_Operations_Paste_General_Call_Procedure("",2);//方法嵌套层级步进
                bean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);//将是否变更了路径重设为false，防止循环渲染fragment
                bean.Set_isPasteCopyOrMoveCV_Temp(false);//清除标记，防止再点击粘贴时无效
                UIFileOP_GeneralMethod.log_I("Constraints", "移动到回收站相关，--3，删除确认对话框，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()="+bean.Get_isPaste_FileOperationType_CV_Temp());
                // Stays true until the operation finishes and it is reset elsewhere. This stops
                // repeated submissions from refreshing the list more than once.
                bean.Set_isPasteCopyOrMoveOrDelCV_Temp(true);//防止重复刷新列表去应对多次提交文件，结束后手动还原
                bean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(bean.Get_thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV());//拷贝或移动前的路径,改为保存当前文件的路径
                // CallerType 4 maps to full-screen caller type 2. Every other caller maps to 1.
                if(CallerType==4){
                    bean.Set_FileOP_FullScrreenDialog_CallerType_CV(2);
                }else{
                    bean.Set_FileOP_FullScrreenDialog_CallerType_CV(1);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--500，CallerType="+CallerType);
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--501，FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp()="+FMPCGS_Collection_Bean.Get_isPaste_FileOperationType_CV_Temp());
                UIFileOP_GeneralMethod.log_I("Constraints", "showNormalDialog_FileOP_delDir_Confirm_Remote_Storage--502，FMPCGS_Collection_Bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV()="+FMPCGS_Collection_Bean.Get_FileOP_delFile_is_delete_permanently_Temp_CV());
                // All branches use the same what value, 1412. The receiver has to tell them apart
                // by obj: the bean for CallerType 1, 2 and 4, and the selected path list for
                // CallerType 3.
                if(CallerType==1){
                    Message message =Message.obtain();
                    message.obj = FMPCGS_Collection_Bean;//从控制器调用时，空指针处理
                    message.what = 1412;//文件操作,删除确认(永久删除？)远程存储
                    handler.sendMessage(message);
                }else if(CallerType==2 || CallerType==4){
                    Message message =Message.obtain();
                    message.obj=FMPCGS_Collection_Bean;//使用弹窗进行刷新主页面 Adapter
                    message.what = 1412;//文件操作,删除确认(永久删除？)远程存储
                    handler.sendMessage(message);
                }else if(CallerType==3){
                    Message message=Message.obtain();
                    message.obj = selectionPaths;//用于非刷新操作的弹窗模式
                    message.what = 1412;//文件操作,删除确认(永久删除？)远程存储
                    handler.sendMessage(message);
                }
                // Marks the dialog as closed before dismissing it, matching the false set when it
                // opened.
                bean.Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(true);
                dialog.dismiss();
            }
        });
        btn_dialog_btn_fileop_cancel_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化粘贴按钮标志位
                handler.sendEmptyMessage (142);//文件操作,空框体
                bean.Set_SelectFileInfo_AlertDialog_DelFile_IsColse_CV(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
