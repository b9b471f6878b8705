/*
 * Shows a list screen whose rows come from the shared list
 * CommonVariables.FileListViewACT_listData_Full_CV, rendered by FileListViewACT_Adapter. onCreate
 * inflates the layout, binds the adapter to the layout's ListView, then wires the title bar. The
 * left and middle title buttons only show a toast, and the right one also opens NormalDialog's
 * add-new dialog. The remaining lifecycle overrides call their superclass and log the stage name,
 * keeping no other state.
 */
package com.fenvobex.storagefileassistant.activity.fastfileadmin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.FileListViewACT_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class FileListViewACT extends BaseActivity {
    //region ACT内使用的X_View----------------------------------------------
    private Context mContext;
    private Activity mActivity;

    private ListView Remote_Storage_Activity_Main_listView;
    private FileListViewACT_Adapter FileListViewACT_Adapter;

    //标题栏控件
    private TitleBar  mTitleBar;
    //endregion ACT内使用的X_View----------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fileop_remote_storage_activity_main);


        mContext = this;
        mActivity= this;

        Remote_Storage_Activity_Main_listView=(ListView) this.findViewById(R.id.fileop_remote_storage_activity_main_listView);
        // The adapter is built over the list held in CommonVariables. Its last argument is the
        // ListView stored in CommonVariables, which the adapter gives to its ImageLoader, while
        // the adapter itself is attached to the ListView found just above.
        FileListViewACT_Adapter = new FileListViewACT_Adapter(mContext, mActivity,R.layout.fileop_remote_storage_file_adapter_listview_item,
                CommonVariables.FileListViewACT_listData_Full_CV,
                CommonVariables.listView_FileListViewACT_CV);
        Remote_Storage_Activity_Main_listView.setAdapter(FileListViewACT_Adapter);


        mTitleBar = (TitleBar) findViewById(R.id.fileop_remote_storage_activity_main_bar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left button does not finish this activity; it only shows a toast and logs.
                ToastUtils.show("左项 View 被点击");
                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate--1，-----------------------");
            }

            @Override
            public void onTitleClick(View v) {
                ToastUtils.show("中间 View 被点击");
            }

            @Override
            public void onRightClick(View v) {
                ToastUtils.show("右项 View 被点击");
                NormalDialog mandatoryDialog = new NormalDialog();
                // A new NormalDialog is built on each tap, so no dialog object carries over
                // between taps; this activity is passed both as context and as activity.
                mandatoryDialog.showLayoutDialog_FileOP_remote_storage_activity_smb_addNew(
                        mContext, mActivity,null,"","",true);
            }
        });
    }


    //重写onConfigurationChanged事件
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android calls this only for configuration changes the manifest declares as handled by
        // the activity. For other changes the activity is recreated, and onCreate rebuilds the
        // adapter from the shared list.
        super.onConfigurationChanged(newConfig);

    }



    //-----------------------------------------------------------------------------
    //************************************* 测试区域 *******************************
    //-----------------------------------------------------------------------------
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIFileOP_GeneralMethod.log_I("Constraints", "HomeActivity，onAttachedToWindow--1" );
    }

    @Override
    public void onStart() {
        super.onStart();
        UIFileOP_GeneralMethod.log_I("Constraints", "onStart---------------------" );
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UIFileOP_GeneralMethod.log_I("Constraints", "onRestart-----------------------" );
    }

    @Override
    public void onPause() {
        super.onPause();
        UIFileOP_GeneralMethod.log_I("Constraints", "onPause-----------------------" );
    }

    @Override
    public void onStop() {
        super.onStop();
        UIFileOP_GeneralMethod.log_I("Constraints", "onStop-----------------------" );
    }

    @Override
    public void onResume() {
        super.onResume();
        UIFileOP_GeneralMethod.log_I("Constraints", "onResume-----------------------" );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list and ListView held in CommonVariables are not cleared here, so they outlive this
        // activity.
        UIFileOP_GeneralMethod.log_I("Constraints", "onDestroy-----------------------" );
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        UIFileOP_GeneralMethod.log_I("Constraints", "onContentChanged-----------------------" );
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UIFileOP_GeneralMethod.log_I("Constraints", "onPostCreate-----------------------" );
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        UIFileOP_GeneralMethod.log_I("Constraints", "onPostResume-----------------------" );
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved because the list lives in CommonVariables rather than in this
        // activity, so while the process lives a recreated instance reads it again in onCreate.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


}
