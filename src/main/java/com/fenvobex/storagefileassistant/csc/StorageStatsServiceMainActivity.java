/*
 * Shows a screen asking the user to grant usage access, with a button that passes control to
 * OpenStorageStatsServiceSettingHelper to open the settings page. onCreate loads the layout, wires
 * the views in initView, then initialises AccessibilityOperator with this activity. The on-screen
 * back icon and the hardware BACK key follow one rule, read from
 * CommonVariables.isStorageStatsService_CV: when it is true the screen just finishes, otherwise
 * the user is sent to HomeActivity in a fresh task.
 */
package com.fenvobex.storagefileassistant.csc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.accessibility.AccessibilityOperator;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

public class StorageStatsServiceMainActivity extends Activity implements View.OnClickListener {

    private Button mOpenSetting;
    /**
     * Only these three text views are looked up and filled; each message is built by inserting the
     * usage access label into a localised template.
     */
    private TextView mOpenSetting_text_1,mOpenSetting_text_2,mOpenSetting_text_4;

    private void initView()
    {
        ImageView back = (ImageView) findViewById(R.id.imgv_leftbtn);
        back.setOnClickListener(this);
        back.setImageResource(R.drawable.ic_action_back_white_imgviewer);

        TextView title=(TextView)this.findViewById(R.id.tv_title);
        title.setText(getResources().getText(R.string.app_CacheClearListActivity_name));

        mOpenSetting=(Button)this.findViewById(R.id.open_StorageStatsService_setting);
        mOpenSetting_text_1=(TextView)this.findViewById(R.id.open_StorageStatsService_setting_text_1);
        mOpenSetting_text_2=(TextView)this.findViewById(R.id.open_StorageStatsService_setting_text_2);
        mOpenSetting_text_4=(TextView)this.findViewById(R.id.open_StorageStatsService_setting_text_4);

        //加载不同的语言的字符
        mOpenSetting_text_1.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_this_feature_needs_to_allow_x_permission_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_usage_access_text)));
        mOpenSetting_text_2.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_do_you_want_to_allow_x_now_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_usage_access_text)));
        mOpenSetting_text_4.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_tip_in_the_usage_access_permission_list_locate_this_application_and_set_it_to_allowed_text,UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_usage_access_text)));

        // The button and the back icon both use this activity as listener, so onClick tells them
        // apart by view id.
        mOpenSetting.setOnClickListener(this);

    }

    public void GotoHomeActivity() {

        Intent intent = new Intent(StorageStatsServiceMainActivity.this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task, this screen included, so
        // HomeActivity is left as its only activity and BACK there does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        StorageStatsServiceMainActivity.this.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.open_StorageStatsService_setting:
                // Only the settings page is opened; whether the permission is then granted is not
                // checked in this class.
                OpenStorageStatsServiceSettingHelper.jumpToSettingPage(StorageStatsServiceMainActivity.this);
                break;

            case R.id.imgv_leftbtn:

                // This must match the BACK-key branch in onKeyDown, since both exits are meant to
                // behave the same.
                if (CommonVariables.isStorageStatsService_CV==true) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "\"使用情况访问权限\"是已授权的，则正常返回--B");
                    finish();

                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "\"使用情况访问权限\"是未授权的，则跳过应用分析页面，直接到主页--B");

                    //跳转到主页面
                    GotoHomeActivity();
                }

                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storagestatsservice_main);

        initView();

        // Runs after initView, once the layout and listeners exist.
        AccessibilityOperator.getInstance().init(this,StorageStatsServiceMainActivity.this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every key code is logged, not only BACK.
        ComposeHelper.logConcatInt("keyCode=",keyCode,"Constraints");

        // Returning true consumes BACK in both branches, so the default finish never runs here;
        // with the permission granted, BACK finishes the screen explicitly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (CommonVariables.isStorageStatsService_CV==true) {


                UIFileOP_GeneralMethod.log_I("Constraints", "\"使用情况访问权限\"是已授权的，则正常返回");
                finish();

            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "\"使用情况访问权限\"是未授权的，则跳过应用分析页面，直接到主页");

                //跳转到主页面
                GotoHomeActivity();
            }

            return true;
        }

        // Keys other than BACK get the default Activity handling.
        return super.onKeyDown(keyCode, event);

    }


}
