/*
 * Builds a settings screen with a title bar and two tappable text rows: one opens a default-app
 * dialog and the other a scan-mode dialog, both from NormalDialog. onCreate inflates the layout
 * and publishes this instance's Handler through CommonVariables. It then looks up the views, and
 * only after that attaches listeners, because the listener setup dereferences the views found in
 * the first step. The Handler is handed to the scan-mode dialog and sent messages around the
 * default-app dialog, but the method it delegates to ignores every message, so each one is only
 * logged. onDestroy withdraws the shared Handler, and the title bar's left button finishes the
 * activity.
 */
package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

/**
 * 动作管理：设置
 */
public class HomeActivity_FileOP_action_setting extends BaseActivity {

    //region ACT_HAFAS内使用的X_View----------------------------------------------
    private TitleBar mTitleBar;
    private Context  mContext;
    private Activity mActivity;

    /**
     * 默认启动程序
     */
    private TextView fileop_dialog_default_app_CV_txt_LV;

    /**
     * 扫描文件后的模式更改
     */
    private TextView mScanMode_TV;

    //仅用作"fileop_dialog_settings"字符串国际化表达
    private TextView dialogText_LV;
    //endregion ACT_HAFAS内使用的X_View----------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uifilemanagerlibrary_custom_dialog_layout_action_setting);
        UIFileOP_GeneralMethod.log_I("Constraints","ACT_HAFAS: onCreate");

        //region 数据初始化---------------------------------
        mContext  = this;
        mActivity = this;
        //endregion 数据初始化------------------------------

        //region CommonVariables赋值开始-------------------------------------------------------------
        CommonVariables.handlerDialogBackListUp_HAFAS_CV = handlerDialogBackListUp_HAFAS;
        //region CommonVariables赋值结束------------------------

        Initialize_X_ViewId(1);
        // Must follow Initialize_X_ViewId: listeners are attached to mTitleBar and the two
        // TextViews, which stay null until that call runs, and calling a setter on them here would
        // throw a NullPointerException.
        Initialize_X_ViewId_Listener(1);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference only when it still points at this instance's handler, so if
        // a newer instance of this screen has already replaced it in its own onCreate, that newer
        // handler is left in place.
        if (CommonVariables.handlerDialogBackListUp_HAFAS_CV == handlerDialogBackListUp_HAFAS) {
            CommonVariables.handlerDialogBackListUp_HAFAS_CV = null;
        }
        super.onDestroy();
    }




    /******************************************************************************************************************
     ****************************************** 常用函数/方法 ***********************************************************
     ******************************************************************************************************************/
    //region 常用函数/方法--------------------------------

    /**
     * 退出ACT当前页面
     * @param CallerType:调用的方式
     */
    private void Exit_ACT_HAFAS_General(int isExit,KeyEvent event,int CallerType ) {
        // isExit and event are not read; only CallerType reaches the log, e.g. 2 from the title
        // bar's left button, before the activity finishes.
        UIFileOP_GeneralMethod.log_I("Constraints", "Exit_ACT_HAFAS_General--1，CallerType="+CallerType );
        mActivity.finish();
    }


    /**
     * 初始化全局唯一ID
     */
    private void Initialize_X_ViewId(int isInitializeX_ViewId ) {
        //region 全局唯一ID开始--------------------------------------------
        mTitleBar = findViewById(R.id.HomeActivity_FileOP_action_setting_bar);
        dialogText_LV=findViewById(R.id.dialog_text);
        fileop_dialog_default_app_CV_txt_LV=findViewById(R.id.setting_default_app_tv2);
        mScanMode_TV=findViewById(R.id.setting_Scan_Mode_tv2);

        //region 国际化统一赋值开始---------------------
        // region 基于AndroidStudio中的String资源来处理拼音英文等情况.
        fileop_dialog_default_app_CV_txt_LV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app));
        // Both texts are set from string resources through UO_getString, so what is shown follows
        // the app's strings for the current locale.
        dialogText_LV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_settings));
        //endregion 基于AndroidStudio中的String资源来处理拼音英文等情况

        //endregion 国际化统一赋值结束-------------------------

        //endregion 全局唯一ID结束-----------------------------------------------
    }


    /**
     * 初始化全局唯一ID的监听,必须先调用Initialize_X_ViewId
     */
    private void Initialize_X_ViewId_Listener(int isExecuteType) {
        //region 标题栏初始化开始---------------------------------------
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // CallerType 2 marks the title bar's back button as the exit path; it is used only
                // in the exit log.
                int CallerType=2;
                Exit_ACT_HAFAS_General(0,null,CallerType);
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        //endregion 标题栏初始化结束------------------------------------




        //region 默认启动程序来处理点击事件开始--------------------------------
        fileop_dialog_default_app_CV_txt_LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "fileop_dialog_default_app_CV_txt: dialogBtnNameBtoS-1");
                NormalDialog ChooseNormalDialog = new NormalDialog();
                try {
                    if (handlerDialogBackListUp_HAFAS != null) {
                        // Codes 8282 and 8283 are queued before and after the dialog is shown, and
                        // both are delivered on a later turn of the looper, not inline. If showing
                        // the dialog throws, the catch below prints the trace and 8283 is never
                        // sent.
                        handlerDialogBackListUp_HAFAS.sendEmptyMessage(8282);
                    }
                    ChooseNormalDialog.showLayoutDialog_FileOP_default_app(mContext,mActivity,1);
                    if (handlerDialogBackListUp_HAFAS != null) {
                        handlerDialogBackListUp_HAFAS.sendEmptyMessage(8283);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //endregion 默认启动程序来处理点击事件结束----------------------------------


        //region 扫描文件后的模式更改来处理点击事件开始--------------------------------
        mScanMode_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog ChooseNormalDialog = new NormalDialog();
                // The dialog receives the shared handler so it can post back to this screen; any
                // message it sends ends in the empty method below.
                ChooseNormalDialog.showLayoutDialog_FileOP_ChooseFileScanMode(mContext, mActivity, handlerDialogBackListUp_HAFAS);
            }
        });
        //endregion 扫描文件后的模式更改来处理点击事件结束----------------------------------
    }
    //endregion 常用函数/方法------------------------------





    //region 默认回调函数处理开始--------------------------------------------------------------------
    private  final Handler handlerDialogBackListUp_HAFAS= new Handler(){
        @Override
        public void handleMessage( Message msg) {
            // The no-argument Handler constructor binds to the looper of the thread that
            // constructs the activity, so handleMessage runs on that thread; msg.what is logged
            // and passed on as go.
            int go = msg.what;
            UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_HAFAS: 进入此函数！v="+go);
            handlerDialogBackListUp_HAFAS(msg, go);
        }
    };

    // 目前不处理任何消息
    private void handlerDialogBackListUp_HAFAS (@NonNull Message msg,int go){
    }
    //endregion 默认回调函数处理结束-----------------------------------------------------------------

}
