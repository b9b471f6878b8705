package com.fenvobex.storagefileassistant.csc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {

    private TextView mCanCleanTV;
    private TextView mYiJingSMHCTV, mYiJingCXAppTV;
    private TextView mSMJieGuoTiShiTV;
    private TextView mYiJingCXAppNumTV;

    private Button mCacheBtn;
    private Button mReScanBtnA;
    private Button m_systems_app_Btn;
    private CacheCleanAdapter adapter;

    private ListView mCacheLV;
    private LinearLayout mCacheLV_LL;
    private ImageView animImgView;
    private AnimationDrawable gifDrawable;
    private GifDrawable gifDrawable_Style2;
    private GifImageView gifImageView_Style2;
    public RadioGroup radioGroup;
    public RadioButton main_rb_maxApkSize;
    public RadioButton main_rb_time;
    public RadioButton main_rb_maxAppName;
    public RadioButton main_rb_maxPress;
    public RadioButton main_rb_maxCode;
    public RadioButton main_rb_maxData;

    public Drawable picture_up;
    public Drawable picture_down;

    private RelativeLayout CC_InformationBoard;
    private LinearLayout CC_InformationBoard_3;
    private LinearLayout adContainerView_RootView;

    private boolean isShowAdView;

    private static Activity mActivity;

    private static Context mContext;
    private String userAppInfos_last_cacheSize = "0";
    int YJCXAppNum;
    final int OSSdkVer = android.os.Build.VERSION.SDK_INT;
    long cacheMemory;

    private LinearLayout AdView_back;
    private TextView mRecomandTV;
    private LinearLayout mRecomandTimeconsTipsLL;

    private boolean ShowAppInfos_SimpleMode_IsOK;
    private boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK;
    private boolean SDKVer_Up30_IsOK;


    private View vCacheClearListActivity;
    private List<CacheInfo> mCacheInfos;
    private int Height_Type_G;

    /**
     * This is true for preinstalled apps, and also for preinstalled apps that have since been
     * updated.
     */
    public static boolean isAppInSystemPartition(ApplicationInfo ai) {
        if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
            return true;
        return (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    List<CacheInfo> userAppInfos;  //用户程序信息的集合
    List<CacheInfo> systemAppInfos;//系统程序信息的集合
    private boolean Btn_App_CX_Cancel_Press_IsOK;

    public List<CacheInfo> orderlist;

    final Handler handler;

    public static void jumpSystemSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * If ACCESSIBILITY_ENABLED is missing, the value stays 0 and the result is false without
     * reading the service list.
     */
    public static boolean hasServicePermission(Context context, Class service) {
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
        }
        TextUtils.SimpleStringSplitter stringColonSplitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                stringColonSplitter.setString(settingValue);
                while (stringColonSplitter.hasNext()) {
                    String accessibilityService = stringColonSplitter.next();
                    // Entries are colon-separated flattened component names. The match is a
                    // substring test on the simple class name only, so the package part of an
                    // entry is not compared.
                    if (accessibilityService.contains(service.getSimpleName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    /**
     * Only the range from M up to but not including R checks the usage-stats app op. Below M and
     * on R or later this returns true without asking the system.
     */
    private boolean hasPermissionToReadNetworkHistory() {
        if (OSSdkVer < Build.VERSION_CODES.M) {
            return true;
        } else if (OSSdkVer >= Build.VERSION_CODES.R) {
            return true;
        } else {
            final AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode;
            // Below Q the op is read with checkOpNoThrow, and from Q on with unsafeCheckOpNoThrow.
            // Both return a mode that is compared against MODE_ALLOWED.
            if (OSSdkVer < Build.VERSION_CODES.Q) {
                mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), getPackageName());
            } else {
                mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), getPackageName());
            }
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return true;
            }

            // When access is not yet granted, a watcher is registered and false is returned at
            // once. The activity is restarted later from inside the listener.
            appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    getApplicationContext().getPackageName(),
                    new AppOpsManager.OnOpChangedListener() {
                        @TargetApi(Build.VERSION_CODES.KITKAT)
                        @Override
                        public void onOpChanged(String op, String packageName) {
                            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                    android.os.Process.myUid(), getPackageName());
                            // Mode changes that do not grant access are ignored, so the watcher
                            // stays registered until access is allowed.
                            if (mode != AppOpsManager.MODE_ALLOWED) {
                                return;
                            }
                            // The listener unregisters itself before relaunching, so one grant
                            // leads to only one restart.
                            appOps.stopWatchingMode(this);
                            Intent intent = new Intent(CacheClearListActivity.this, CacheClearListActivity.class);
                            // An application context needs NEW_TASK to start an activity.
                            // CLEAR_TASK removes the old task, so only the fresh instance is left.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getApplicationContext().startActivity(intent);
                        }
                    });
            return false;
        }


    }

    private void initListener(Context context) {

        mCacheLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View clickedView, int arg2, long arg3) {
                // The click position is used as an index into mCacheInfos. This assumes the list
                // is in the same order the adapter shows.
                CacheInfo cacheInfo = mCacheInfos.get(arg2);
                // With the help flag set, a dialog with text that depends on the Q boundary is
                // shown first. Otherwise the app's info page opens directly.
                if (CommonVariables.App_Cache_Clear_Help_Show_IsOK_CV) {
                    String input_path_name_a;
                    if (UIFileOP_GeneralMethod.getOSApi() < android.os.Build.VERSION_CODES.Q) {
                        input_path_name_a = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_if_you_want_to_clear_the_cache_text);
                    } else {
                        input_path_name_a = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_if_you_want_to_clear_the_cache_storage_cache_text);
                    }
                    new NormalDialog().showLayoutDialog_FileOP_PermissionsUtil_Tip(mContext, mActivity, input_path_name_a, null, cacheInfo.packagename, 1, 6);
                } else {
                    EngineUtils06.toApplicationInfo(mContext, mActivity, cacheInfo.packagename);
                }
            }
        });
    }

    private void initView(Context context, int ScanCacheMode) {
        CommonVariables.lfile_picker_ad_landscape_1_toolbar_CCLA_CV = this.findViewById(R.id.rl_titlebar);

        // Mode 0 resets the user-app totals and mode 1 resets the system-app totals. Any other
        // value resets neither and leaves both button backgrounds as laid out.
        if (ScanCacheMode == 0) {
            CommonVariables.userAppInfos_last_cacheSize_Num_CV = 0;
            CommonVariables.userAppInfos_last_cacheSize_CV = "";
        } else if (ScanCacheMode == 1) {
            CommonVariables.systemAppInfos_last_cacheSize_Num_CV = 0;
            CommonVariables.systemAppInfos_last_cacheSize_CV = "";
        }

        //返回键
        final ImageView mLeftImgv = (ImageView) findViewById(R.id.imgv_leftbtn);
        //更多键
        final ImageView mRightImgv = (ImageView) findViewById(R.id.imgv_rightbtn);
        mLeftImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "mLeftImgv--" + "1");
                Btn_App_CX_Cancel_Press_IsOK = false;
                finish();
            }
        });
        mRightImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "mRightImgv--" + "1");
                // Message 217 hands the more button to the handler as obj.
                Message msg = Message.obtain();
                msg.obj = mRightImgv;
                msg.what = 217;
                handler.sendMessage(msg);
            }
        });
        //给左上角图标的左边+返回图标
        mLeftImgv.setImageResource(R.drawable.ic_action_back_white_imgviewer);
        mRightImgv.setImageResource(R.drawable.more_vert_white_img);
        //标题
        TextView mTextViewTitle = (TextView) findViewById(R.id.tv_title);
        mTextViewTitle.setText(getResources().getText(R.string.app_CacheClearListActivity_name));

        mRecomandTV = (TextView) findViewById(R.id.tv_recommend_clean);
        mRecomandTimeconsTipsLL = (LinearLayout) findViewById(R.id.tv_recommend_clean_timecons_tips_ll);


        mCanCleanTV = (TextView) findViewById(R.id.mScannedCacheNumTV);
        mSMJieGuoTiShiTV = (TextView) findViewById(R.id.mScannedCacheReportTV);
        mSMJieGuoTiShiTV.setText("");
        mYiJingSMHCTV = (TextView) findViewById(R.id.mScannedCacheTV);
        mYiJingSMHCTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_cache_found_text));
        mYiJingCXAppTV = (TextView) findViewById(R.id.mProcessedAppTV);
        mYiJingCXAppTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_app_queried_text));

        mYiJingCXAppNumTV = (TextView) findViewById(R.id.mProcessedAppNumTV);
        mYiJingCXAppNumTV.setText("0");
        // The counters start again from zero on every call, so a rescan does not add to the
        // previous totals.
        this.YJCXAppNum = 0;
        this.cacheMemory = 0;

        // The found-size label starts as zero bytes formatted with the one-item space string.
        this.userAppInfos_last_cacheSize = GeneralFormatSize.getFormatSize(0L, UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
        mCanCleanTV.setText(this.userAppInfos_last_cacheSize);

        mCacheLV_LL = (LinearLayout) findViewById(R.id.lv_scancache_a);
        mCacheLV = (ListView) findViewById(R.id.lv_scancache);
        gifImageView_Style2 = (GifImageView) findViewById(R.id.gifImageView_Style2);
        gifDrawable_Style2 = (GifDrawable) gifImageView_Style2.getDrawable();
        // A GIF still running from an earlier scan is stopped and hidden here. It is restarted and
        // shown again after the list setup below.
        if (gifDrawable_Style2.isRunning()) {
            gifDrawable_Style2.stop();
            gifImageView_Style2.setVisibility(View.GONE);
        }
        radioGroup = findViewById(R.id.main_rg);
        main_rb_time = (RadioButton) findViewById(R.id.main_rb_time);

        main_rb_maxAppName = (RadioButton) findViewById(R.id.main_rb_maxAppName);
        main_rb_maxApkSize = (RadioButton) findViewById(R.id.main_rb_maxApkSize);

        main_rb_maxPress = (RadioButton) findViewById(R.id.main_rb_maxPress);
        main_rb_maxCode = (RadioButton) findViewById(R.id.main_rb_maxCode);
        main_rb_maxData = (RadioButton) findViewById(R.id.main_rb_maxData);

        main_rb_time.setOnClickListener(this);
        main_rb_maxAppName.setOnClickListener(this);
        main_rb_maxApkSize.setOnClickListener(this);

        main_rb_maxPress.setOnClickListener(this);
        main_rb_maxCode.setOnClickListener(this);
        main_rb_maxData.setOnClickListener(this);

        // The sort choices depend on the SDK. Below R they are time, press, code and data. From R
        // on they are time, app name and APK size.
        if (OSSdkVer < Build.VERSION_CODES.R) {
            main_rb_time.setVisibility(View.VISIBLE);
            main_rb_maxAppName.setVisibility(View.GONE);
            main_rb_maxApkSize.setVisibility(View.GONE);

            main_rb_maxPress.setVisibility(View.VISIBLE);
            main_rb_maxCode.setVisibility(View.VISIBLE);
            main_rb_maxData.setVisibility(View.VISIBLE);
        } else {
            main_rb_time.setVisibility(View.VISIBLE);
            main_rb_maxAppName.setVisibility(View.VISIBLE);
            main_rb_maxApkSize.setVisibility(View.VISIBLE);

            main_rb_maxPress.setVisibility(View.GONE);
            main_rb_maxCode.setVisibility(View.GONE);
            main_rb_maxData.setVisibility(View.GONE);
        }
        picture_up = getResources().getDrawable(R.drawable.up2);
        picture_down = getResources().getDrawable(R.drawable.down2);

        // API 19 and lower get the smaller arrow scale and a left bound of -10 instead of -20,
        // which moves the arrow further left than its natural position.
        if (OSSdkVer <= 19) {
            picture_up = zoomDrawable(picture_up, 40, 110);
            picture_down = zoomDrawable(picture_down, 40, 110);

            picture_up.setBounds(-10, 0, picture_up.getMinimumWidth(), picture_up.getMinimumHeight());
            picture_down.setBounds(-10, 0, picture_down.getMinimumWidth(), picture_down.getMinimumHeight());
        } else {
            picture_up = zoomDrawable(picture_up, 70, 210);
            picture_down = zoomDrawable(picture_down, 70, 210);

            picture_up.setBounds(-20, 0, picture_up.getMinimumWidth(), picture_up.getMinimumHeight());
            picture_down.setBounds(-20, 0, picture_down.getMinimumWidth(), picture_down.getMinimumHeight());
        }

        CC_InformationBoard = (RelativeLayout) findViewById(R.id.CC_InformationBoard);
        CC_InformationBoard_3 = (LinearLayout) findViewById(R.id.CC_InformationBoard_3);
        CC_InformationBoard.setVisibility(View.GONE);
        CC_InformationBoard_3.setVisibility(View.VISIBLE);

        mCacheBtn = (Button) findViewById(R.id.btn_cleanall);
        mCacheBtn.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_personal_app_text));
        mCacheBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "mCacheBtn--" + "1");
                btn_Scan_UserApp();
            }
        });
        m_systems_app_Btn = (Button) findViewById(R.id.m_systems_app_Btn);
        m_systems_app_Btn.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_systems_app_text));
        m_systems_app_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "mReScanBtn--" + "1");
                btn_Scan_SystemApp();
            }
        });
        // The highlighted button marks which scan mode is active.
        if (ScanCacheMode == 0) {
            setBackgroundOfVersion(mCacheBtn, getResources().getDrawable(R.drawable.rescanfocus_btn_selector));
            setBackgroundOfVersion(m_systems_app_Btn, getResources().getDrawable(R.drawable.rescan_btn_selector));
        } else if (ScanCacheMode == 1) {
            setBackgroundOfVersion(mCacheBtn, getResources().getDrawable(R.drawable.rescan_btn_selector));
            setBackgroundOfVersion(m_systems_app_Btn, getResources().getDrawable(R.drawable.rescanfocus_btn_selector));
        }


        mReScanBtnA = (Button) findViewById(R.id.btn_ReScanA);
        mReScanBtnA.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_query_again_text));
        mReScanBtnA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "mReScanBtnA--" + "1");
                btn_ReScan_XApp(1);
            }
        });

        vCacheClearListActivity = (View) findViewById(R.id.vCacheClearListActivity);
        // Giving the root view a click listener makes it clickable, so taps on empty areas are
        // consumed here.
        vCacheClearListActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        animImgView = (ImageView) findViewById(R.id.imgv_broom_pl);//有个扫把的运动效果
        gifDrawable = (AnimationDrawable) animImgView.getBackground();
        gifDrawable.setOneShot(false);
        gifDrawable.start();
        gifDrawable_Style2.start();
        gifImageView_Style2.setVisibility(View.VISIBLE);
        // orderlist and mCacheInfos are the same list instance, so reordering one also reorders
        // the other.
        orderlist = mCacheInfos;
        // The adapter gets the same list references and the handler, so it works on the data that
        // fillData fills.
        adapter = new CacheCleanAdapter(CacheClearListActivity.this, this, mCacheInfos, userAppInfos, systemAppInfos, ShowAppInfos_SimpleMode_IsOK, ShowAppInfos_ListItem_UISimplifyMode_IsOK, SDKVer_Up30_IsOK, handler);
        mCacheLV.setAdapter(adapter);
        fillData(ScanCacheMode);


        initListener(context);
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "initView: -------" + "119");
        if (isShowAdView) {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "initView: -------" + "121");
            this.AdView_back = (LinearLayout) findViewById(R.id.AdView_back);
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "initView: -------" + "122");
            AdView_back.bringToFront();
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "initView: -------" + "123");
            AdView_back.setVisibility(View.VISIBLE);
        } else {
            this.AdView_back = (LinearLayout) findViewById(R.id.AdView_back);
            AdView_back.setVisibility(View.GONE);
            // This relies on the static mActivity already being set when initView runs.
            adContainerView_RootView = (LinearLayout) mActivity.findViewById(R.id.AdView_back_view);
            adContainerView_RootView.setVisibility(View.GONE);
        }
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "initView: -------" + "124");

        ((CacheClearListActivity) mContext).runOnUiThread(new Runnable() {
                                                              @Override
                                                              public void run() {

                                                                  try {
                                                                      UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "setListViewHeightEEE_ListViewClearCache--" + "A1");
                                                                      // Height errors are only printed, so a failed resize
                                                                      // leaves the list at its layout height.
                                                                      UIFileOP_GeneralMethod.setListViewHeightEEE_ListViewClearCache(mCacheLV_LL, mContext, mActivity, Height_Type_G, adapter, 3);

                                                                  } catch (Exception e) {
                                                                      e.printStackTrace();
                                                                  }
                                                              }
                                                          }
        );
    }

    //开启无障碍服务权限，失败且未开启时跳转到系统无障碍设置
    public static void openServicePermissonCompat(Context context, Class service) {
        // Any exception, including one from writing secure settings without permission, falls back
        // to the settings screen. The screen opens only if the service is not already enabled.
        try {
            openServicePermission(context, service);
        } catch (Exception e) {
            e.printStackTrace();
            if (!hasServicePermission(context, service)) {
                jumpSystemSetting(context);
            }
        }
    }

    public static void openServicePermissonRoot(Context context, Class service) {
        String packageName = context.getPackageName();
        String serviceName = service.getName();
    }

    /**
     * 将服务写入系统无障碍服务设置并开启无障碍
     */
    public static void openServicePermission(Context context, Class service) {
        // A null set leaves both secure settings unchanged.
        Set<ComponentName> enabledServices = getEnabledServicesFromSettings(context, service);
        if (enabledServices == null) {
            return;
        }
        // The component is built as "package/className". Adding it to the Set keeps a single entry
        // even if it was already enabled.
        final ComponentName toggledService = ComponentName.unflattenFromString(context.getPackageName() + "/" + service.getName());
        enabledServices.add(toggledService);

        final StringBuilder enabledServicesBuilder = new StringBuilder();
        for (ComponentName enabledService : enabledServices) {
            enabledServicesBuilder.append(enabledService.flattenToString());
            enabledServicesBuilder.append(':');
        }
        // The trailing colon is dropped. For example, "a/.X:" and "b/.Y:" joined give
        // "a/.X:b/.Y:", which is written as "a/.X:b/.Y". An empty set writes "".
        final int enabledServicesBuilderLength = enabledServicesBuilder.length();
        if (enabledServicesBuilderLength > 0) {
            enabledServicesBuilder.deleteCharAt(enabledServicesBuilderLength - 1);
        }
        Settings.Secure.putString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                enabledServicesBuilder.toString());
        // The service list is written before the global switch is turned on.
        Settings.Secure.putInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 1);
    }

    //删除app目录下的缓存文件 /storage/emulated/0/Android/data/packagename/cache
    public static boolean removeAppData(String package_name) {
        // The path is fixed to the primary external storage of user 0. The method returns true
        // whenever that directory exists, whatever happens to the shell command.
        String cacheFile = "/storage/emulated/0/Android/data/" + package_name + "/cache";
        File file = new File(cacheFile);
        if (file.exists()) {
            DataOutputStream os = null;
            DataInputStream in = null;
            Process exec = null;

            try {
                exec = Runtime.getRuntime().exec("su");//切换到root帐号
                os = new DataOutputStream(exec.getOutputStream());
                in = new DataInputStream(exec.getInputStream());
                //传递需要执行的代码
                os.writeBytes("pm clear /storage/emulated/0/Android/data/" + package_name + "/cache \n");
                os.flush();

                // 提交命令
                os.writeBytes("echo test  \n");
                os.flush();
                String ret = in.readLine();
                // 提交退出操作

                os.writeBytes("exit\n");
                os.flush();
                os.close();
                exec.destroy();


            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }


}
