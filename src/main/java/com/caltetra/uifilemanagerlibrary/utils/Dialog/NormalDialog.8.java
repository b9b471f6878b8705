package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import java.io.File;
import java.util.List;

/**
 * Builds the sort dialogs for local and remote storage and the validation code dialog. Each call
 * inflates a fresh layout and creates a fresh AlertDialog; no state is kept in the instance, only
 * in CommonVariables.
 */
public class NormalDialog {

    /**
     * menu_sort 预设的常用对话方框
     * Preferred common dialog boxes for menu_sort
     */
    public void showLayoutDialog_FileOP_Sort(Context context, Activity activity, Handler mHandler) {
        // create() yields the dialog object up front, so the final reference can be captured by
        // the click listeners that dismiss it.
        final AlertDialog dialog = (new AlertDialog.Builder(context)).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent; the dialog takes the view through setView below.
        View inflate_dialog_layout = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileop_sort, null);
        TextView mTextView_message = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_text);

        dialog.setView(inflate_dialog_layout);
        mTextView_message.setText(UIFileOP_GeneralMethod.UO_getString(R.string.dialog_custom_layout_text_showLayoutDialog_FileOP_Sort));

        //sort save button | 排序保存按钮
        CheckBox mCheckBox_save_sortBtn = (CheckBox) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save);
        // Tapping this icon only shows a hint; it does not change the saved flag.
        ImageView mImageView_save_sortBtn_sortBtn = (ImageView) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save_help);

        //cancel button | 取消按钮
        TextView textView_cancel = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_btn_fileop_sort_cancel);


        //检查排序按钮是否被保存 | Check if the sort button is saved
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(true);
        } else {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(false);
        }

        // All ten sort buttons must exist in the layout; a missing id returns null and the switch
        // or the listeners below would throw.
        Button mButton_sortnamestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamestob);
        Button mButton_sortnamebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamebtos);
        Button mButton_sortsizestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizestob);
        Button mButton_sortsizebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizebtos);
        Button mButton_sortnumstob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumstob);
        Button mButton_sortnumbtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumbtos);
        Button mButton_sortdatestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatestob);
        Button mButton_sortdatebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatebtos);
        Button mButton_sorttypestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypestob);
        Button mButton_sorttypebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypebtos);

        //排序类型
        //sort type
        switch (CommonVariables.mFileOPsortGlobalTypeCV) {

            // Sort codes: the tens digit picks the button group (1 name, 2 size, 3 num, 4 date, 5
            // type). The ones digit picks the direction, 1 for the *stob button and 2 for the
            // *btos button. For example, 42 highlights the date btos button. Any other value
            // leaves every button in its default look. These codes must match the ones the click
            // handlers pass below.
            case 11:
                mButton_sortnamestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_a_focus);
                break;

            case 12:
                mButton_sortnamebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_b_focus);
                break;

            case 21:
                mButton_sortsizestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_a_focus);
                break;

            case 22:
                mButton_sortsizebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_b_focus);
                break;

            case 31:
                mButton_sortnumstob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_a_focus);
                break;

            case 32:
                mButton_sortnumbtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_b_focus);
                break;

            case 41:
                mButton_sortdatestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_a_focus);
                break;

            case 42:
                mButton_sortdatebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_b_focus);
                break;

            case 51:
                mButton_sorttypestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_a_focus);
                break;

            case 52:
                mButton_sorttypebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_b_focus);
                break;

        }

        //————————————————————————————点击事件 Click event————————————————————————————————————
        //点击事件 A -> Z
        //click event  A -> Z
        mButton_sortnamestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before processThread runs, so it is already
                        // closing when the call with code 11 is made. Every sort button follows
                        // the same order with its own code.
                        dialog.dismiss();
                        processThread(context, mHandler, 11);
                    }
                });

        //Z -> A
        //Z -> A
        mButton_sortnamebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 12);
                    }
                });

        //small -> big
        //small -> big
        mButton_sortsizestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 21);
                    }
                });

        //big -> small
        //big -> small
        mButton_sortsizebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 22);
                    }
                });

        //Order of results
        //Result order
        mButton_sortnumstob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 31);
                    }
                });

        //Reverse order
        //Reverse order
        mButton_sortnumbtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 32);
                    }
                });

        //Order by date
        //Order by date
        mButton_sortdatestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 41);
                    }
                });

        //Order by date (reverse)
        //Order by date (reverse)
        mButton_sortdatebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 42);
                    }
                });

        //Arrange files in the same format in alphabetical order
        //Arrange files in the same format in alphabetical order
        mButton_sorttypestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 51);
                    }
                });

        //Arrange files in the same format from Z to A
        //Arrange files in the same format from Z to A
        mButton_sorttypebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread(context, mHandler, 52);
                    }
                });

        //sort save button click event | 排序保存按钮点击事件
        mCheckBox_save_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is flipped from its own value, not read from the CheckBox. The
                        // two stay in step only because the box was checked from this flag when
                        // the dialog was built. Each click writes the new value through
                        // DataBaseOperating at once, so toggling twice writes twice.
                        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = false;
                        } else {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = true;
                        }

                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                                CommonVariables.fileop_pop_btn_SortType_isSave_SQL_Name
                                , ""
                                , 0
                                , CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave
                                , CommonVariables.BeanAppBasicSetDBlistData_Full_CV
                                , 3);
                    }
                });

        //sort save button tips | 排序保存按钮的提示
        mImageView_save_sortBtn_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast needs both context and activity, which is why the dialog
                        // methods take both.
                        UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_after_saving_the_next_time_you_open_the_application_is_also_valid_text));
                    }
                });

        //cancel button click event | 取消按钮点击事件
        textView_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        // The loading indicator is ended only after show, so it stays up while the dialog is being
        // built.
        dialog.show();

        //Ends GIF loading progress
        //结束 GIF 加载进度
        UIFileOP_GeneralMethod.TimeLoadGif_End(10);

    }

    /**
     * Remote storage menu_sort preset common dialog boxes
     * Remote storage menu_sort 预设的常用对话方框
     */
    public void showLayoutDialog_FileOP_Sort_Remote_Storage(Context context, Activity activity, Handler mHandler, int id, int CallerType) {

        // CallerType is only logged; it does not change how this dialog behaves.
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Sort_Remote_Storage--1\uff0cCallerType=" + CallerType);
        // Same construction as the local sort dialog; only the sort call and its extra id differ.
        final AlertDialog dialog = (new AlertDialog.Builder(context)).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate_dialog_layout = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_fileop_sort, null);
        TextView mTextView_message = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_text);

        dialog.setView(inflate_dialog_layout);
        mTextView_message.setText(UIFileOP_GeneralMethod.UO_getString(R.string.dialog_custom_layout_text_showLayoutDialog_FileOP_Sort));

        //sort save button | 排序保存按钮
        CheckBox mCheckBox_save_sortBtn = (CheckBox) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save);
        ImageView mImageView_save_sortBtn_sortBtn = (ImageView) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttype_save_help);

        //cancel button | 取消按钮
        TextView textView_cancel = (TextView) inflate_dialog_layout.findViewById(R.id.dialog_btn_fileop_sort_cancel);

        //检查排序按钮是否被保存 | Check if the sort button is saved
        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(true);
        } else {
            //Setting button status | 设置按钮状态
            mCheckBox_save_sortBtn.setChecked(false);
        }

        // The remote dialog inflates the same layout as the local one, so both must keep the same
        // button ids.
        Button mButton_sortnamestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamestob);
        Button mButton_sortnamebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnamebtos);
        Button mButton_sortsizestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizestob);
        Button mButton_sortsizebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortsizebtos);
        Button mButton_sortnumstob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumstob);
        Button mButton_sortnumbtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortnumbtos);
        Button mButton_sortdatestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatestob);
        Button mButton_sortdatebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sortdatebtos);
        Button mButton_sorttypestob = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypestob);
        Button mButton_sorttypebtos = (Button) inflate_dialog_layout.findViewById(R.id.dialog_btn_sorttypebtos);

        //sort type
        //排序类型
        int cv = CommonVariables.mFileOPsortGlobalTypeCV;
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Sort_Remote_Storage--100\uff0ccv=" + cv);
        // Read once into cv so the logged value and the value switched on are the same.
        switch (cv) {

            case 11:
                mButton_sortnamestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_a_focus);
                break;

            case 12:
                mButton_sortnamebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_name_b_focus);
                break;

            case 21:
                mButton_sortsizestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_a_focus);
                break;

            case 22:
                mButton_sortsizebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_size_b_focus);
                break;

            case 31:
                mButton_sortnumstob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_a_focus);
                break;

            case 32:
                mButton_sortnumbtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_num_b_focus);
                break;

            case 41:
                mButton_sortdatestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_a_focus);
                break;

            case 42:
                mButton_sortdatebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_date_b_focus);
                break;

            case 51:
                mButton_sorttypestob.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_a_focus);
                break;

            case 52:
                mButton_sorttypebtos.setBackgroundResource(R.drawable.uifilemanagerlibrary_fileop_sort_btn_src_type_b_focus);
                break;

        }

        //click a -> z
        //点击事件 a -> z
        mButton_sortnamestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Same order as the local dialog, but id is passed through unchanged with
                        // each code.
                        processThread_Remote_Storage(context, mHandler, 11, id);
                    }
                });

        //z -> a
        mButton_sortnamebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 12, id);
                    }
                });

        //small -> big
        mButton_sortsizestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 21, id);
                    }
                });

        //big -> small
        mButton_sortsizebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 22, id);
                    }
                });

        //number order
        mButton_sortnumstob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 31, id);
                    }
                });

        //reverse order
        mButton_sortnumbtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 32, id);
                    }
                });

        //Sort by date
        mButton_sortdatestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 41, id);
                    }
                });

        //Sort by date (reverse)
        mButton_sortdatebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 42, id);
                    }
                });

        //Arrange files in the same format in alphabetical order
        mButton_sorttypestob.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 51, id);
                    }
                });

        //sort files in the same format in order from Z to A
        mButton_sorttypebtos.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        processThread_Remote_Storage(context, mHandler, 52, id);
                    }
                });

        //sort save button click event | 排序保存按钮点击事件
        mCheckBox_save_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle and write as in the local sort dialog; both dialogs share
                        // this one flag, so a change in either shows in the other.
                        if (CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave) {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = false;
                        } else {
                            CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = true;
                        }

                        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(
                                CommonVariables.fileop_pop_btn_SortType_isSave_SQL_Name
                                , ""
                                , 0
                                , CommonVariables.fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave
                                , CommonVariables.BeanAppBasicSetDBlistData_Full_CV
                                , 3);

                    }
                });

        //sort save button help | 排序保存按钮提示
        mImageView_save_sortBtn_sortBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIToastUtil.toastLongAct(context, activity, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_after_saving_the_next_time_you_open_the_application_is_also_valid_text));
                    }
                });

        //cancel button | 取消按钮
        textView_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();

        // As in the local sort dialog, the loading indicator is ended only after show.
        UIFileOP_GeneralMethod.TimeLoadGif_End(10);

    }

    /**
     * show layout Dialog FileOP Validation Code Tip
     * <br>显示布局对话框                      FileOP（文件操作） 验证码 提示
     */
    public void showLayoutDialog_FileOP_Validation_Code_Tip(Context context, Activity activity, String title, List<String> StringList, String packageName, boolean boo_needCalculation, File inputFile1, List<File> selectFileList, int mode_btnDisplay) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--1");
        final AlertDialog dialog1 = (new AlertDialog.Builder(context)).create();

        // Back key and outside touches cannot close this dialog, so it ends only through its
        // buttons. Only the cancel button sets the close flag to true and clears the stored path.
        // The confirm buttons of modes 2 and 6 dismiss it and leave both values as set below.
        dialog1.setCancelable(false);//即这个对话框不能随手取消
        // Both shared values are set before the calculation thread starts, so that thread begins
        // with the flag false and the path of inputFile1. inputFile1 must not be null, or
        // getAbsolutePath throws here before any dialog appears.
        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV = false;
        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV = inputFile1.getAbsolutePath();

        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate_dialog_layout_tip_validation_code = inflater.inflate(R.layout.uifilemanagerlibrary_custom_dialog_layout_tip_validation_code, null);
        TextView mTextView_message = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_text);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--2");


        TextView tv_selectionstate_scanmode_help_FileName = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_FileName);
        TextView tv_selectionstate_scanmode_help_MD5 = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5);
        TextView tv_selectionstate_scanmode_help_SHA1 = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1);
        TextView tv_selectionstate_scanmode_help_SHA256 = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256);
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--3");

        //Start the Validation Code Calculate Thread | 开始 校验码算法 Thread
        UIFileOP_GeneralMethod.log_I("Constraints", "showLayoutDialog_FileOP_Validation_Code_Tip--4");
        // The calculation runs off the UI thread and is handed dialog1 before the view is attached
        // or the dialog is shown. selectFileList must hold at least one file, because its first
        // entry names the file below. An empty list throws after this thread has already been
        // started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //Calculate validation codes | 计算 校验码
                UIFileOP_GeneralMethod.selectFileList_Validation_Code_Calculate_Thread_Up(dialog1, boo_needCalculation, inputFile1, selectFileList);
            }
        }).start();

        //display the first selected file's name | 显示第一个所选文件的名称
        tv_selectionstate_scanmode_help_FileName.setText(selectFileList.get(0).getName());
        // The hash fields start blank; this method never fills them.
        tv_selectionstate_scanmode_help_MD5.setText("");
        tv_selectionstate_scanmode_help_SHA1.setText("");
        tv_selectionstate_scanmode_help_SHA256.setText("");

        // The button defaults to the close label. Only modes 2 and 6 relabel it as cancel and
        // reveal the confirm button, so any other mode shows this single button.
        TextView textView_cancel = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_fileop_cancel);
        //Sets the text to display a button
        //设置 显示按钮 文本
        textView_cancel.setText(R.string.fileop_button_close_text);

        // In mode 2, confirm only dismisses the dialog; no other action follows.
        if (mode_btnDisplay == 2) {
            //Sets the text to display a button
            //设置 显示按钮 文本
            textView_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView textView_confirm = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_fileop_confirm);
            textView_confirm.setVisibility(View.VISIBLE);

            //――――――――Button click event――――――――
            //confirm button | 确认按钮
            textView_confirm.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });
        }

        // Mode 6 adds the no-longer-prompt row, and its confirm button opens application info;
        // packageName is only used in this mode.
        if (mode_btnDisplay == 6) {
            //Sets the text to display a button
            //设置 显示按钮 文本
            textView_cancel.setText(R.string.dialog_btn_cancel_text);

            TextView textView_confirm = (TextView) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_fileop_confirm);
            LinearLayout dialog_btn_no_longer_prompt_ll = (LinearLayout) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_no_longer_prompt_ll);
            CheckBox mCheckBox_dialog_btn_no_longer_prompt = (CheckBox) inflate_dialog_layout_tip_validation_code.findViewById(R.id.dialog_btn_no_longer_prompt);
            textView_confirm.setVisibility(View.VISIBLE);
            dialog_btn_no_longer_prompt_ll.setVisibility(View.VISIBLE);

            //――――――――Button click event――――――――
            //confirm button | 确认按钮
            textView_confirm.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed first, then the application info for packageName is opened
                            // from context and activity.
                            dialog1.dismiss();

                            //Open the application info | 打开 应用信息
                            EngineUtils06.toApplicationInfo(context, activity, packageName);
                        }
                    });

            //prompt Check button | 提示 不再提醒 按钮
            mCheckBox_dialog_btn_no_longer_prompt.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the in-memory flag is flipped here. Unlike the sort-save box,
                            // nothing is written through DataBaseOperating, and the box's starting
                            // checked state is not set from this flag.
                            if (CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV) {
                                CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = false;
                            } else {
                                CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV = true;
                            }

                        }
                    });
        }

        // The view is attached after all buttons are configured and before show; AlertDialog only
        // uses a view set before it is shown.
        dialog1.setView(inflate_dialog_layout_tip_validation_code);

        mTextView_message.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_validation_code_text));

        //————————————————————————————————点击事件 Click event————————————————————————————————————
        //cancel button click event | 取消按钮点击事件
        textView_cancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag and the cleared path mark that the dialog was closed with this
                        // button; both are set before the dismiss.
                        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV = true;
                        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV = "";
                        dialog1.dismiss();
                    }
                });

        dialog1.show();
    }

}
