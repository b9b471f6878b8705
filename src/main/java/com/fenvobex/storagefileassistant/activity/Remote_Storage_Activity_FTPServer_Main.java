/*
 * Drives an Android screen that starts and stops an on-device FTP server over Wi‑Fi and lists peer
 * announcements that reach its handler. onCreate loads the saved port, password and
 * random-password flag from the settings store into CommonVariables, binds views and listeners,
 * and then picks the Wi‑Fi-ready or no-Wi‑Fi layout by posting to the main-thread handler.
 * Start_FTPServer checks Wi‑Fi, works out the port and password, saves them, switches the layout,
 * takes a timed partial wake lock and broadcasts a "start" string. Stop_FTPServer reverses this,
 * broadcasts "stop" and, half a second later, an "ask". Handler codes 4 and 5 carry peer strings
 * that add or remove entries in FTPServer_Connected_Info_List_LG; the running and Wi‑Fi flags live
 * in static CommonVariables fields that other classes share.
 */
package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.bean.BeanAppBasicSetDB;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.HorizontalListView;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivityLib_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.util.Ads_Init_Library;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.google.android.gms.ads.AdView;
import com.hierynomus.smbj.share.DiskShare;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Receiver_WiFiNet_FTPServer_X_BroadcastMsg_ChangeUI_Adapter;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FTPServer_Connected_Info_List_Bean;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.fileop.internet.ftp.FTP_Net_Connect;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.WifiReceiver;
import com.fenvobex.storagefileassistant.fileop.internet.receiver.mBroadcastReceiver;
import com.fenvobex.storagefileassistant.fileop.internet.wifi.UDPDiscardSServer;
import com.fenvobex.storagefileassistant.fileop.internet.wifi.WiFi_Net_Connect;
import com.fenvobex.storagefileassistant.fileop.system.SystemUtil;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.uoutilcode.UoNetworkMod;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.Text_The_current_open_is_Click_X_Str;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.service.HttpService_SingleFile;
import com.fenvobex.storagefileassistant.utils.service.HttpService_WebDir;
import com.fenvobex.storagefileassistant.utils.service.PlayFileService;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.FilenameUtils;

public class Remote_Storage_Activity_FTPServer_Main extends BaseActivity{
    /**
     * Handed to the banner helper in Initialize_AdView_Control, and only while isShowAdView is
     * true.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private LinearLayout AdView_back;
    private LinearLayout adContainerView_RootView;
    private AdView adView;
    private LinearLayout adContainerView;
    private Activity mActivity;
    private Context mContext;
    private TitleBar mTitleBar;
    /**
     * Stays 0 until Remote_Storage_Activity_Main_listView_setAdapter sets it to 2, just before
     * passing it to the file adapter.
     */
    private int ServerFileType = 0;//远程文件列表所属文件来源的服务模式表示
    private ParamEntity mParamEntity;

    private static TextView mBtnFileOP_New_TV;
    private static ImageView mBtnFileOP_New_IV;

    private static TextView mBtnFileOP_Sort_TV;
    private static ImageView mBtnFileOP_Sort_IV;

    private static TextView mBtnFileOP_Refresh_TV;
    private static ImageView mBtnFileOP_Refresh_IV;

    /**
     * Bottom-bar layouts in the fixed order New, CheckBoxed, Paste, RS_Mode, so index i here pairs
     * with index i of the visibility array below. The field is static and outlives any one
     * instance, which is why Set_X_View_Layout_Control clears it before refilling.
     */
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();
    /**
     * Four visibility flags, one per bottom-bar layout in the order of BottomMenuBar_List_G,
     * copied from CommonVariables each time Set_X_View_Layout_Control runs.
     */
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G = new boolean[4];

    private static String SHARE_DOMAIN_LG   = "";
    private static String SHARE_IP_LG       = "192.168.3.5";
    private static String SHARE_USER_LG     = "demo_user";
    private static String SHARE_PASSWORD_LG = "YOUR_SMB_PASSWORD";

    private Remote_Storage_File_Adapter   Remote_Storage_File_Adapter;//数据源适配器
    private HorizontalListViewAdapter   mAdapter_TabbedPath;              //标签化路径栏目适配器
    private boolean                               sortGlobalBack_Remote_Storage;                       //排序方式(AZ|ZA)

    /**
     * Tab labels for the path bar: the head entries first, then one label per path segment.
     * mData_TabbedPath_Overload rebuilds it whole, and tab clicks index into it by position.
     */
    private List<String>                          mData_TabbedPath                        = new ArrayList<String>();                                //标签化路径栏目数据源
    /**
     * Set true together with the two positions below when a middle tab of the path bar is clicked.
     */
    private boolean								  mPosition_IsParent			     = false;
    private int									  mPosition_Parent				     = 0;
    private int									  mPosition_Current				     = 0;
    /**
     * Count of leading head tabs; a click on the tab at index size−1 reconnects the host through
     * handler code 1 instead of opening a folder.
     */
    private int                                   HorizontalList_Preset_Head_Part_Size       = 0;
    private String                                mData_TabbedPath_Head_0         = "AppHome";
    private String                                mData_TabbedPath_Head_1         = "RemoteHome";
    private String                                mData_TabbedPath_Head_2         = "HostHome";
    private ArrayList<String>                     mData_TabbedPath_Head_X_List    = new ArrayList<String>();                 //标签化路径栏目数据_头部
    /**
     * Removed from a path built out of tab labels before it is matched against remote file paths;
     * String.replace with an empty target and empty replacement returns the text unchanged.
     */
    private String                                mData_TabbedPath_Head_Replace_PathStr = "";

    private HorizontalListView                    mHorizontal_ListView;
    private TextView                              mHorizontal_ListView_Sea;
    private TextView mTvPath;
    private TextView mTvBack;

    private LinearLayout fileop_remote_storage_activity_main_LL;
    private LinearLayout Remote_Storage_Activity_Main_listView_LL;

    private LinearLayout dialog_btn_fileop_ftpserver_start_choose_LL,dialog_btn_fileop_ftpserver_start_inputbox_LL,edit_dialog_ll_inputbox_choose_tip_ll;
    private LinearLayout edit_dialog_ll_root,dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL;
    private LinearLayout fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root,edit_dialog_ll_edit_and_tip;
    private ScrollView fileop_ui_start_ftpserver_login_info_Danger_warning_text_sl;
    private TextView  edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1,fileop_ui_start_ftpserver_login_info_Danger_warning_text_tv2;
    private LinearLayout dialog_btn_fileop_ftpserver_start_connect_info_ll1,dialog_btn_fileop_ftpserver_start_wifi_not_connected_ll1;
    private LinearLayout dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll;
    private LinearLayout dialog_btn_fileop_ftpserver_start_connect_info_ll2_username_ll,dialog_btn_fileop_ftpserver_start_connect_info_ll2_password_ll;
    private TextView  dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value,dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_value,dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_value,dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_tip,dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_tip;
    private LinearLayout wifi_Connection_state_name_ll;
    private ImageView wifi_Connection_state_name_iv;
    private TextView wifi_Connection_state_name_tv;
    private CheckBox btn_fileop_rsmode_random_password_cb,btn_fileop_rsmode_show_hidden_file_cb;
    private RadioButton btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb,btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb;
    /**
     * Mirrors CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV; when true the
     * port/password input box is hidden and Start_FTPServer generates a six-digit password.
     */
    private boolean FTPServer_Start_Is_Random_Password   = true;
    /**
     * Passed to FTP_Net_Connect.StartFTP; reset to false whenever the Wi‑Fi-ready layout or the
     * initial setup runs.
     */
    private boolean FTPServer_Start_Is_Show_Hidden_File  = false;
    /**
     * When true, Exit_ACT_Stop_FTPServer_Confirm_General shows the stop confirmation even though
     * the running flag is off; it is cleared when the screen is left without that dialog.
     */
    private boolean ACT_RSAMFTPS_UI_Current_Is_FTPServer_Starting_State_Close_WiFi_OK_LG = false;
    /**
     * Root directory choice for the server: 1 is internal storage and 2 the SD card, as set by the
     * radio handler; Start_FTPServer passes it to StartFTP.
     */
    private int                      ftpRootDirType_LG                 = CommonVariables.FTPServer_Start_ftpRootDirType_CV;

    private LinearLayout mBtnAddBookLL_1_New;
    private LinearLayout mBtnAddBookLL_2_CheckBoxed;
    private LinearLayout mBtnAddBookLL_3_Paste;
    private LinearLayout mBtnAddBookLL_4_RS_Mode;

    private LinearLayout mBtnFileOP_New;
    private LinearLayout mBtnFileOP_Sort;
    private LinearLayout mBtnFileOP_Refresh;

    //粘贴/新建/取消按钮
    private LinearLayout mBtnFileOP_Pas_Paste;
    private LinearLayout mBtnFileOP_Pas_New;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    private CoordinatorLayout Current_ACT_mBtnFileOP_coordinatorLayout;
    private TextView mBtnFileOP_Start_FTPServer,mBtnFileOP_Stop_FTPServer,mBtnFileOP_Connect_WiFi;
    private EditText dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port,dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password;
    private LinearLayout mBtnFileOP_Checkbox_FileCopy;
    /**
     * Base panel height in dp; half of it (110) feeds the derived heights below.
     */
    private int params_Edit_Root_LL_height_Weights_LV                         = 220;
    private int params_Edit_Root_LL_height_Weights_half_LV                    = params_Edit_Root_LL_height_Weights_LV/2;
    private int FTP_Operate_Info_Control_LL_Height_dp_1_standard_Weights_LV   = 80;
    /**
     * Replaced in Initialize_X_Partial_Variable_Value: 200 on API 28 and lower, 220 above.
     */
    private int params_Edit_Root_LL_height_LG                                 = 220;
    /**
     * 80 + 110 = 190 dp, the panel height set at first layout.
     */
    private int FTP_Operate_Info_Control_LL_Height_dp_1_standard_LV                         = FTP_Operate_Info_Control_LL_Height_dp_1_standard_Weights_LV + params_Edit_Root_LL_height_Weights_half_LV ;
    /**
     * 220 + 70 = 290 dp, applied after the Start button is pressed.
     */
    private int FTP_Operate_Info_Control_LL_Height_dp_2_Click_FTPtoStart_LV                 = params_Edit_Root_LL_height_Weights_LV + 70;
    /**
     * Also 80 + 110 = 190 dp, applied after Stop when the root-dir chooser is hidden.
     */
    private int FTP_Operate_Info_Control_LL_Height_dp_3_Click_FTPtoStop_LV                  = FTP_Operate_Info_Control_LL_Height_dp_1_standard_Weights_LV + params_Edit_Root_LL_height_Weights_half_LV;
    /**
     * The same 190 dp, applied when random password is on and the input box is hidden.
     */
    private int FTP_Operate_Info_Control_LL_Height_dp_4_Click_Enable_Random_password_LV     = FTP_Operate_Info_Control_LL_Height_dp_1_standard_LV;
    /**
     * 190 + 60 = 250 dp, applied when random password is off and the port/password box shows; Stop
     * also uses it while the chooser is visible.
     */
    private int FTP_Operate_Info_Control_LL_Height_dp_5_Click_NoEnable_Random_password_LV   = FTP_Operate_Info_Control_LL_Height_dp_4_Click_Enable_Random_password_LV + 60;

    /**
     * Built anew in each onResume and unregistered in onPause, so the two calls must stay paired.
     */
    private mBroadcastReceiver mBroadcastReceiver = null;
    /**
     * Registered once in Initialize_X_Partial_Variable_Value and unregistered in onDestroy.
     */
    private WifiReceiver myReceiver = null;
    /**
     * Last composed announcement string, shaped type, model, IP and port joined by
     * CommonVariables.FTPServer_Connected_Info_Separator. Send_FTPServer_Start_BroadCast_General
     * resends it while the server runs.
     */
    private String FTPServer_Connected_Info_LG = "";
    /**
     * True when the server was started with an empty password; while true, neither Start_FTPServer
     * nor handler code 6 sends the start broadcast.
     */
    private boolean FTPServer_Connected_Info_IsftpIsAnonymous_LG = false;
    private Receiver_WiFiNet_FTPServer_X_BroadcastMsg_ChangeUI_Adapter receiver_wiFiNet_ftpServer_x_broadcastMsg_changeUI_adapter;
    /**
     * Peers reported through handler code 4, at most one entry per IP; the grid adapter is rebuilt
     * over this same list after every change.
     */
    private ArrayList<FTPServer_Connected_Info_List_Bean> FTPServer_Connected_Info_List_LG = new ArrayList<>();
    private LinearLayout Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2 = null;
    private GridView Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView = null;

    private TextView dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_UpperExpansion = null;
    private TextView dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_LowerExpansion = null;

    /**
     * Partial wake lock taken by Start_FTPServer with a time limit and released in
     * Send_FTPServer_Connected_Info_Stop_General; a global flag in CommonVariables stops it being
     * taken twice.
     */
    private PowerManager.WakeLock wakeLockmExecutorServiceScan = null;
    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = "";
    private String StorageDirectory_Remote_Storage                              = CommonVariables.StorageDirectory_CV;
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>         fileMListInfos_ACT_LG           = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    private FastScrollListView mListView_Remote_Storage;

    //文件替换时总是覆盖
    private FileUtils.OnReplaceListener mListenerUC = new FileUtils.OnReplaceListener(){
        @Override
        public boolean onReplace(File srcFile, File destFile) {
            return true;
        }
    };

    /**
     * Handed unchanged to every Remote_Storage_File_Adapter built in this class.
     */
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean        = null;

    private PowerManager powerManager;

    //广告条展示
    private boolean isShowAdView = true;

    /**
     * Public flag set to true on every Set_FTP_Operate_Info_Control_LL_Height call; nothing in
     * this class sets it back to false.
     */
    public boolean set_FTP_Operate_Info_Control_LL_Height_IsOK  = true;

    private FastScrollDelegate.OnFastScrollListener percentFastScrollListener_Remote_Storage = new FastScrollDelegate.OnFastScrollListener() {
        @Override
        public void onFastScrolled(View view, FastScrollDelegate delegate, int touchDeltaY, int viewScrollDeltaY, float scrollPercent) {
            // The cast truncates, so a scrollPercent of 0.456 shows as 45% and 1.0 as 100%.
            int Percent100 = (int) (100.0F * scrollPercent);
            delegate.setIndicatorText(Percent100 + "%");
            //TouchDeltaY: 触摸屏幕增量Y值
            //ViewScrollDeltaY: 显示滚动增量Y值
            UIFileOP_GeneralMethod.log_I("Constraints", "OnFastScrollListener = onFastScrolled touchDeltaY(触摸屏幕增量Y值)=" + touchDeltaY + " | viewScrollDeltaY(显示滚动增量Y值)=" + viewScrollDeltaY + " | scrollPercent(滚动百分比值)=" + scrollPercent);
        }

        @Override
        public void onFastScrollEnd(View view, FastScrollDelegate delegate) {
        }

        @Override
        public void onFastScrollStart(View view, FastScrollDelegate delegate) {
        }
    };

    /**
     * Replaced with a fresh connection object each time handler code 0 or 1 runs; it is written
     * from the worker thread those cases start.
     */
    private SMB_Net_Connect SMB_OB = null;

    /**
     * Handler
     */
    private final Handler handlerDialogBackListUp_RSAMFTPS = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int v = msg.what;
            UIFileOP_GeneralMethod.log_I("Constraints" , "handlerDialogBackListUp_RSAMFTPS: 进入此函数！v=" + v);
            handlerDialogBackListUp_RSAMFTPS(msg , v);
        }
    };

    /**
     * Must run after Initialize_X_ViewId and the settings loaders: it fills the boxes from
     * CommonVariables, applies the stored random-password flag, registers the Wi‑Fi receiver,
     * sizes the panels and picks the first layout by posting code 2 or 3.
     */
    private void Initialize_X_Partial_Variable_Value(){

        // These values come from Initialize_X_Get_SQL_Name_Value; on first use both are empty
        // strings.
        dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port.setText(CommonVariables.FTP_Server_Remote_Storage_port_CV);
        dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password.setText(CommonVariables.FTP_Server_Remote_Storage_password_CV);

        // Watchers are attached after setText, so the initial fill is not logged.
        Post_EditText_addTextChangedListener(dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port, 1);
        Password_EditText_addTextChangedListener(dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password, 1);
        FTPServer_Start_Is_Random_Password  = CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV;
        btn_fileop_rsmode_show_hidden_file_cb.setChecked(false);
        FTPServer_Start_Is_Show_Hidden_File = false;
        // false applies the stored flag without toggling or saving it, and shows or hides the
        // input box to match.
        FTPServer_Start_Set_Random_Password(false , 2);

        // Example: on API 28 the tip box below becomes dp2px(190); on API 29 it becomes
        // dp2px(210).
        if(UIFileOP_GeneralMethod.getOSApi() <= 28){
            params_Edit_Root_LL_height_LG = 200;
        }
        else{
            params_Edit_Root_LL_height_LG = 220;
        }

        //显示广播接收信息到GV_UI中
        BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(1);

        // Listens for Wi‑Fi state, Wi‑Fi enable and connectivity changes; the receiver is only
        // unregistered in onDestroy, so this registration must happen once per instance.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        myReceiver = new WifiReceiver();
        registerReceiver(myReceiver, filter);//动态注册广播接收者

        ViewGroup.LayoutParams params_1_edit = edit_dialog_ll_inputbox_choose_tip_ll.getLayoutParams();//获取LinearLayout参数
        params_1_edit.height = Remote_Storage_General_Method.dp2px(params_Edit_Root_LL_height_LG - 10);//为LinearLayout控件设置高度(单位=像素px)
        edit_dialog_ll_inputbox_choose_tip_ll.setLayoutParams(params_1_edit);//为LinearLayout设置参数
        edit_dialog_ll_inputbox_choose_tip_ll.requestLayout();//重绘参数

        // 190 dp with CallerType 1, which also lets the root-dir chooser show when an SD card is
        // enabled.
        Set_FTP_Operate_Info_Control_LL_Height(FTP_Operate_Info_Control_LL_Height_dp_1_standard_LV, 1);
        Set_FTP_Operate_Info_Full_Control_LL_Height(1);

        //获取当前是否有可用的WiFi链接
        boolean Current_wifi_connection_IsOK_By_General             = Get_Current_WiFi_Connection_IsOK_By_General_CV(mContext , mActivity , 1);
        UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--5，Current_wifi_connection_IsOK_By_General="  + Current_wifi_connection_IsOK_By_General);

        if(Current_wifi_connection_IsOK_By_General){
            //系统开启wifi网络功能的
            UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--10，系统开启wifi网络功能的");
            UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--11，系统开启wifi网络功能的，CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV=" + CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV);
            UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--12，系统开启wifi网络功能的，CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV=" + CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV);
            // The layout switch is posted, not run inline, so it runs after onCreate returns, and
            // only while the activity flag set in onCreate is true.
            if(CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV){
                //当前页面处于有效状态
                UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--15，系统开启wifi网络功能的，实际执行去改变UI");
                // Code 2 leads to WifiEnabled_IsOK_ChangeUI, which also sends the "ask" broadcast;
                // the flag set on the next line is already true by then.
                handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(2);
                CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = true;
            }
        }
        else{
            //系统关闭wifi网络功能的
            UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--30，系统关闭wifi网络功能的");
            if(CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV){
                UIFileOP_GeneralMethod.log_I("Constraints" , "去改变ACT UI--35，系统关闭wifi网络功能的，实际执行去改变UI");
                // Code 3 leads to WifiEnabled_IsNoOK_ChangeUI, which shows the Connect Wi‑Fi
                // button and the invalid-Wi‑Fi text.
                handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(3);
                CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = false;
            }
        }
    }


    /**
     * Binds every view that later steps dereference, so it must run before the listener, setup and
     * ad methods.
     */
    private void Initialize_X_ViewId(){
        mTitleBar = (TitleBar) findViewById(R.id.fileop_remote_storage_activity_main_bar);

        mBtnFileOP_Start_FTPServer  = findViewById(R.id.dialog_btn_fileop_new_mBtnFileOP_Start_FTPServer);
        mBtnFileOP_Stop_FTPServer   = findViewById(R.id.dialog_btn_fileop_cancel_mBtnFileOP_Stop_FTPServer);
        mBtnFileOP_Connect_WiFi     = findViewById(R.id.dialog_btn_fileop_cancel_mBtnFileOP_Connect_WiFi);

        dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port = findViewById(R.id.dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port);
        dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password = findViewById(R.id.dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password);
        fileop_remote_storage_activity_main_LL = findViewById(R.id.fileop_remote_storage_activity_main_LL);

        dialog_btn_fileop_ftpserver_start_choose_LL = findViewById(R.id.dialog_btn_fileop_ftpserver_start_choose_LL);
        dialog_btn_fileop_ftpserver_start_inputbox_LL = findViewById(R.id.dialog_btn_fileop_ftpserver_start_inputbox_LL);
        edit_dialog_ll_inputbox_choose_tip_ll = findViewById(R.id.edit_dialog_ll_inputbox_choose_tip_ll);
        edit_dialog_ll_root = findViewById(R.id.edit_dialog_ll_root);
        dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL = findViewById(R.id.dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL);
        fileop_ui_start_ftpserver_login_info_Danger_warning_text_sl = findViewById(R.id.fileop_ui_start_ftpserver_login_info_Danger_warning_text_sl);

        fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root = findViewById(R.id.fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root);
        edit_dialog_ll_edit_and_tip = findViewById(R.id.edit_dialog_ll_edit_and_tip);

        dialog_btn_fileop_ftpserver_start_connect_info_ll1 = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll1);
        dialog_btn_fileop_ftpserver_start_wifi_not_connected_ll1 = findViewById(R.id.dialog_btn_fileop_ftpserver_start_wifi_not_connected_ll1);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_username_ll = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_username_ll);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_password_ll = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_password_ll);

        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_value = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_value);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_tip = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_tip);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_value = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_value);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_tip = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_tip);

        edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1 = findViewById(R.id.edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1);

        fileop_ui_start_ftpserver_login_info_Danger_warning_text_tv2 = findViewById(R.id.fileop_ui_start_ftpserver_login_info_Danger_warning_text_tv2);

        wifi_Connection_state_name_ll = findViewById(R.id.wifi_Connection_state_name_ll);
        wifi_Connection_state_name_iv = findViewById(R.id.wifi_Connection_state_name_iv);
        wifi_Connection_state_name_tv = findViewById(R.id.wifi_Connection_state_name_tv);

        btn_fileop_rsmode_random_password_cb = findViewById(R.id.btn_fileop_rsmode_random_password_cb);
        btn_fileop_rsmode_show_hidden_file_cb = findViewById(R.id.btn_fileop_rsmode_show_hidden_file_cb);

        btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb = findViewById(R.id.btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb);
        btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb = findViewById(R.id.btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb);

        Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2 = findViewById(R.id.Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2);
        Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView = findViewById(R.id.Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView);

        dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_UpperExpansion = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_UpperExpansion);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_LowerExpansion = findViewById(R.id.dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_LowerExpansion);
    }

    /**
     * Wires the three action buttons, the two option checkboxes and the root-dir radio pair; each
     * handler only delegates to a method below.
     */
    private void Initialize_X_ViewId_setOnClickListener(){
        mBtnFileOP_Start_FTPServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                Start_FTPServer(1);
                // The height and chooser change apply even when Start_FTPServer returns early, for
                // instance on missing Wi‑Fi or a port of 1025 or less.
                Set_FTP_Operate_Info_Control_LL_Height(FTP_Operate_Info_Control_LL_Height_dp_2_Click_FTPtoStart_LV, 2);
            }
        });

        mBtnFileOP_Stop_FTPServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                Stop_FTPServer(1);
                // Read after Stop_FTPServer switched the layout to vType 2, which shows the
                // chooser when an SD card is enabled: hidden gives 190 dp, visible gives 250 dp.
                if(dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL.getVisibility() != View.VISIBLE) {
                    Set_FTP_Operate_Info_Control_LL_Height(FTP_Operate_Info_Control_LL_Height_dp_3_Click_FTPtoStop_LV, 3);
                }else{
                    Set_FTP_Operate_Info_Control_LL_Height(FTP_Operate_Info_Control_LL_Height_dp_5_Click_NoEnable_Random_password_LV, 3);
                }
            }
        });

        mBtnFileOP_Connect_WiFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                UIToastUtil.toastLongAct(mContext , mActivity , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_go_to_connect_wifi_text));
                // Opens the system Wi‑Fi settings screen right after the toast.
                Connect_WiFiServer();
            }
        });

        btn_fileop_rsmode_random_password_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                // true toggles the flag and saves it to the settings store.
                FTPServer_Start_Set_Random_Password(true , 1);
            }
        });

        btn_fileop_rsmode_show_hidden_file_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                FTPServer_Start_Set_Show_Hidden_File();
            }
        });

        btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb.setOnClickListener--1");
                // SelectType 1 chooses internal storage; the second argument only appears in the
                // log.
                ftpserver_start_select_the_root_dir_XStorage_rb(1 , 2);
            }
        });

        btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                UIFileOP_GeneralMethod.log_I("Constraints" , "onClick: btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb.setOnClickListener--1");
                // SelectType 2 chooses the SD card.
                ftpserver_start_select_the_root_dir_XStorage_rb(2 , 3);
            }
        });
    }

    /**
     * Brings the radio pair, the warning text and both root-type stores into line with one choice.
     * A SelectType other than 1 or 2 leaves the radios and text alone but still copies the current
     * ftpRootDirType_LG into CommonVariables.
     */
    private void ftpserver_start_select_the_root_dir_XStorage_rb(int SelectType , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General--1，CallerType=" + CallerType);

        String ItemToast_Str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_start_ftpserver_login_info_Danger_warning_8_text , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text));
        Text_The_current_open_is_Click_X_Str Text_The_current_open_is_Click_X_OB = new Text_The_current_open_is_Click_X_Str(mActivity, R.color.light_blue_img);
        if(SelectType == 1){
            //内部存储
            ftpRootDirType_LG = 1;
            btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb.setChecked(true);
            btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb.setChecked(false);
            SpannableStringBuilder mSpName                   = Text_The_current_open_is_Click_X_OB.Create_Original_X_Str_tvX(mActivity, R.string.fileop_ui_start_ftpserver_login_info_Danger_warning_8_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text), R.color.light_blue_img, 1, 4);
            fileop_ui_start_ftpserver_login_info_Danger_warning_text_tv2.setText(mSpName);
        }else if(SelectType == 2){
            //SD卡
            ftpRootDirType_LG = 2;
            btn_fileop_rsmode_ftpserver_start_select_the_root_dir_IEStorage_rb.setChecked(false);
            btn_fileop_rsmode_ftpserver_start_select_the_root_dir_EXStorage_rb.setChecked(true);
            SpannableStringBuilder mSpName                   = Text_The_current_open_is_Click_X_OB.Create_Original_X_Str_tvX(mActivity, R.string.fileop_ui_start_ftpserver_login_info_Danger_warning_8_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text), R.color.light_blue_img, 1, 5);
            fileop_ui_start_ftpserver_login_info_Danger_warning_text_tv2.setText(mSpName);
        }

        // Keeps the global copy in step so Set_FTP_Operate_Info_Control_LL_Height can restore this
        // choice after any resize.
        CommonVariables.FTPServer_Start_ftpRootDirType_CV = ftpRootDirType_LG;
    }

    /**
     * The chooser is offered only when asked for and an SD card is enabled per
     * CommonVariables.isSDEnabled_CV; in every other case it is hidden.
     */
    private void ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General(boolean isVisibleOrGone , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General--1，CallerType=" + CallerType);

        if(isVisibleOrGone == true){
            if(CommonVariables.isSDEnabled_CV){
                dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL.setVisibility(View.VISIBLE);
            }
            else{
                dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL.setVisibility(View.GONE);
            }
        }
        else{
            dialog_btn_fileop_ftpserver_start_select_the_root_dir_storage_LL.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the root panel and the inner tip box the same height, converted from dp to pixels,
     * then sets chooser visibility by CallerType: 1 or 3 show it when SD is enabled, 2 hides it,
     * other values leave it. It ends by reapplying the stored root-dir choice so radios and
     * warning text stay in step after every resize.
     */
    private void Set_FTP_Operate_Info_Control_LL_Height(int height , int CallerType){
        set_FTP_Operate_Info_Control_LL_Height_IsOK = true;
        ViewGroup.LayoutParams params_1 = edit_dialog_ll_root.getLayoutParams();//获取LinearLayout参数
        ViewGroup.LayoutParams params_1_edit = edit_dialog_ll_inputbox_choose_tip_ll.getLayoutParams();//获取LinearLayout参数

        params_1.height = Remote_Storage_General_Method.dp2px(height);//为LinearLayout控件设置高度(单位=像素px)
        params_1_edit.height = Remote_Storage_General_Method.dp2px(height);//为LinearLayout控件设置高度(单位=像素px)
        edit_dialog_ll_root.setLayoutParams(params_1);//为LinearLayout设置参数
        edit_dialog_ll_root.requestLayout();//重绘参数

        edit_dialog_ll_inputbox_choose_tip_ll.setLayoutParams(params_1_edit);//为LinearLayout设置参数
        edit_dialog_ll_inputbox_choose_tip_ll.requestLayout();//重绘参数

        if(CallerType == 1 || CallerType == 3){
            ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General(true , 1);
        }
        else if(CallerType == 2){
            ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General(false , 4);
        }

        // Uses the global root type, so a value of 1 or 2 restored from CommonVariables checks the
        // matching radio again.
        ftpserver_start_select_the_root_dir_XStorage_rb(CommonVariables.FTPServer_Start_ftpRootDirType_CV , 1);
    }

    /**
     * Sets the edit-and-tip box to the screen width from the helper minus 40 dp; vType 4 of
     * View_Control_VISIBLE_Or_GONE applies the same width.
     */
    private void Set_FTP_Operate_Info_Full_Control_LL_Height(int CallerType){
        ViewGroup.LayoutParams params_1_edit = edit_dialog_ll_edit_and_tip.getLayoutParams();//获取LinearLayout参数

        params_1_edit.width = UIFileOP_GeneralMethod.UO_getScreenWidth(8) - ConvertUtils.dp2px(40.0F);//为LinearLayout控件设置宽度(单位=像素px)
        edit_dialog_ll_edit_and_tip.setLayoutParams(params_1_edit);//为LinearLayout设置参数
        edit_dialog_ll_edit_and_tip.requestLayout();//重绘参数
    }

    /**
     * Logs the whole port text before, during and after each edit; only the port box gets this
     * watcher.
     */
    private void Post_EditText_addTextChangedListener(EditText edit, int CallerType){
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                UIFileOP_GeneralMethod.log_I("Constraints" , "输入文字后的状态");
                UIFileOP_GeneralMethod.log_I("Constraints" , edit.getText().toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // 输入文本之前的状态
                UIFileOP_GeneralMethod.log_I("Constraints" , "输入文本之前的状态");
                UIFileOP_GeneralMethod.log_I("Constraints" , edit.getText().toString());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 输入文字中的状态，count是输入字符数
                UIFileOP_GeneralMethod.log_I("Constraints" , "输入文字中的状态，count是输入字符数");
                UIFileOP_GeneralMethod.log_I("Constraints" , edit.getText().toString());
            }
        });
    }

    /**
     * Same watcher shape as the port box, but only the text length reaches the log.
     */
    private void Password_EditText_addTextChangedListener(EditText edit, int CallerType){
        //密码内容不写入日志，只记录长度
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                UIFileOP_GeneralMethod.log_I("Constraints" , "输入文字后的状态");
                UIFileOP_GeneralMethod.log_I("Constraints" , "length=" + edit.getText().length());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // 输入文本之前的状态
                UIFileOP_GeneralMethod.log_I("Constraints" , "输入文本之前的状态");
                UIFileOP_GeneralMethod.log_I("Constraints" , "length=" + edit.getText().length());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 输入文字中的状态，count是输入字符数
                UIFileOP_GeneralMethod.log_I("Constraints" , "输入文字中的状态，count是输入字符数");
                UIFileOP_GeneralMethod.log_I("Constraints" , "length=" + edit.getText().length());
            }
        });
    }

    /**
     * Acts only while the server runs: true shows the invalid-Wi‑Fi text, false keeps the row
     * visible with its text hidden and blank; with the server stopped it changes nothing.
     */
    public void WifiEnabled_IsNoOrOK_AddUITip(boolean isOrNo , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpPort_C=当WiFi连接无效，且当前FTP服务器处于运行中，在UI做一个提示时");
        if(CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV){
            //FTP服务器处于运行中
            if(isOrNo){
                wifi_Connection_state_name_ll.setVisibility(View.VISIBLE);
                wifi_Connection_state_name_iv.setVisibility(View.GONE);
                wifi_Connection_state_name_tv.setVisibility(View.VISIBLE);
                wifi_Connection_state_name_tv.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_wifi_connection_is_invalid_text));

            }else{
                wifi_Connection_state_name_ll.setVisibility(View.VISIBLE);
                wifi_Connection_state_name_iv.setVisibility(View.GONE);
                wifi_Connection_state_name_tv.setVisibility(View.GONE);
                wifi_Connection_state_name_tv.setText("");
            }
        }
    }

    //对屏幕显示4个按钮的布局进行控制显示与隐藏
    private void Set_X_View_Layout_Control() {

        // Runs before the list and flags are refreshed below, so it works from whatever the static
        // list and array held from the previous call.
        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 1);

        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_2_CheckBoxed , isShowAdView);
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_3_Paste , isShowAdView);

        //重新编辑
        BottomMenuBar_List_G.clear();
        // This order must match flag indexes 0 to 3 set just below.
        BottomMenuBar_List_G.add(mBtnAddBookLL_1_New);
        BottomMenuBar_List_G.add(mBtnAddBookLL_2_CheckBoxed);
        BottomMenuBar_List_G.add(mBtnAddBookLL_3_Paste);
        BottomMenuBar_List_G.add(mBtnAddBookLL_4_RS_Mode);
        //重新生成4个位置的显示标记
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[0] = CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[1] = CommonVariables.mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[2] = CommonVariables.mBtnAddBookLL_3_Paste_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[3] = CommonVariables.mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_Remote_Storage_CV;
        //传递到工具类获得至少1项时控制显示预留高度
        UIFileManagerActivity_CallerFunction_Remote_Storage.Set_mListView_ShowHeight(handlerDialogBackListUp_RSAMFTPS , BottomMenuBar_List_G , 1);

        //设置滑动条样式
        Drawable Draw_setThumbDrawable_Scroll = ContextCompat.getDrawable(this, R.drawable.webview_thumb);
        // The fast-scroll delegate gets an indicator popup, the listener above, this handler with
        // code 2, and a fixed-size thumb.
        FastScrollDelegate fastScrollDelegate = mListView_Remote_Storage.getDelegate();

        fastScrollDelegate.initIndicatorPopup(new FastScrollDelegate.IndicatorPopup.Builder(fastScrollDelegate)
                .indicatorTextSize(CommonVariables.Thumb_Popup_indicatorTextSize)
                .build());

        fastScrollDelegate.setOnFastScrollListener(percentFastScrollListener_Remote_Storage);

        fastScrollDelegate.set_mHandlerDialogBackListUpCV_X(handlerDialogBackListUp_RSAMFTPS);
        fastScrollDelegate.set_mHandlerDialogBackListUpCV_X_Int(2);

        fastScrollDelegate.setThumbDrawable(Draw_setThumbDrawable_Scroll);//滚动条样式
        fastScrollDelegate.setThumbSize(CommonVariables.ThumbSizeWidthDP, CommonVariables.ThumbSizeHeightDP);//滚动条尺寸
        fastScrollDelegate.setThumbDynamicHeight(false);            // 禁用动态滚动条长度
        // Fast scroll is fully set up and then left disabled and hidden.
        mListView_Remote_Storage.setFastScrollAlwaysVisible(false);
        mListView_Remote_Storage.setFastScrollEnabled(false);
    }

    /**
     * Runs on the main thread for each message, with v equal to msg.what. Codes 0 and 1 start an
     * SMB connection on a worker thread, 2 and 3 switch the Wi‑Fi layouts, 4 and 5 add to or
     * remove from the peer list, 6 re-announces, 7 stops the server, 8 clears the Wi‑Fi tip, and 9
     * to 12 set scrollbar fade lengths. Any other code reaches default and does nothing.
     */
    private void handlerDialogBackListUp_RSAMFTPS(@NonNull Message msg , int v) {
        switch (v) {
            case 0:
            {
                UIFileOP_GeneralMethod.log_I("Constraints" , "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--0");
                //连接开始请求读取
                Thread thread1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints" , "smbj_Test--A1：");
                        SMB_OB = new SMB_Net_Connect();

                        String SHARE_IP_2 = "192.168.3.5";
                        String SHARE_USER = "demo_user";
                        String SHARE_PASSWORD = "YOUR_SMB_PASSWORD";
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session(SHARE_IP_2, SHARE_USER, SHARE_PASSWORD);
                    }
                });
                thread1.start();
                break;
            }
            case 1:
            {
                UIFileOP_GeneralMethod.log_I("Constraints" , "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--1");
                //连接开始请求读取
                Thread thread1 = new Thread (new Runnable(){
                    @Override
                    public void run(){
                        UIFileOP_GeneralMethod.log_I("Constraints" , "smbj_Test--A1：");
                        SMB_OB = new SMB_Net_Connect();

                        String SHARE_IP_2 = "192.168.3.5";
                        String SHARE_USER = "demo_user";
                        String SHARE_PASSWORD = "YOUR_SMB_PASSWORD";
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session(SHARE_IP_2, SHARE_USER, SHARE_PASSWORD);

                        if(CommonVariables.SMB_Connection_mHost_Session_IsOK_CV){
                            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(4);
                            setShowPath("" , 1 , CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV , 1);
                        }
                        else{
                            UIToastUtil.toastLongAct(mContext , mActivity , "主机连接错误");
                        }
                    }
                });
                thread1.start();
                break;
            }
            case 2:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--2");
                // Records that Wi‑Fi was seen as valid before the layout switch reads the state.
                CommonVariables.Current_WiFi_Connection_IsOK_By_ChangTimeGet_CV = true;
                WifiEnabled_IsOK_ChangeUI();
                break;
            }
            case 3:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--3");
                // Records Wi‑Fi as invalid before switching to the no-Wi‑Fi layout.
                CommonVariables.Current_WiFi_Connection_IsOK_By_ChangTimeGet_CV = false;
                WifiEnabled_IsNoOK_ChangeUI();
                break;
            }
            case 4:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--4");
                // msg.obj must be a String or null; null or fewer than four parts add nothing, but
                // the grid is still rebuilt below.
                String FTPServer_Start_Connect_Is_msg = (String)(msg.obj);
                Add_FTPServer_Connected_Info_List_LG(FTPServer_Start_Connect_Is_msg);
                // Rebuilds the adapter first, so
                // Check_FTPServer_Connected_Info_List_LG_Show_Overlink then decides fade and
                // visibility from the new list size.
                BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(2);
                Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI(1);
                break;
            }
            case 5:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--5");
                // Expects the same four-part string as code 4; only part 2, the IP, decides which
                // entry is removed.
                String FTPServer_OverlinkType = (String)(msg.obj);
                if(FTPServer_OverlinkType != null){
                    String[] FTPServer_Overlink_Info_StrArr = FTPServer_OverlinkType.split(CommonVariables.FTPServer_Connected_Info_Separator);
                    if(FTPServer_Overlink_Info_StrArr.length >= 4){
                        Del_FTPServer_Connected_Info_List_LG(FTPServer_Overlink_Info_StrArr[2], FTPServer_Overlink_Info_StrArr[3], 1, 1);
                    }
                }
                BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(7);
                Receiver_WiFiNet_FTPServer_Stop_BroadcastMsg_ChangeUI(1);
                break;
            }
            case 6:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--6");
                String socketInfo = (String)(msg.obj);
                // Re-sends the stored start string, but only while the server runs and has a
                // password.
                Send_FTPServer_Start_BroadCast_General(FTPServer_Connected_Info_IsftpIsAnonymous_LG , 2);
                break;
            }
            case 7:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--7");
                // Same stop path as the Stop button, without the panel height change that button
                // applies afterwards.
                Stop_FTPServer(2);
                break;
            }
            case 8:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--8");
                // false keeps the Wi‑Fi row visible with empty, hidden text, and only while the
                // server runs.
                WifiEnabled_IsNoOrOK_AddUITip(false , 2);
                break;
            }
            case 9:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--9");
                // Code 9 is posted when the peer grid holds more than three entries, code 10
                // otherwise.
                FTPServer_Connected_Info_List_LG_Show_Overlink_IsOK(true , 1);
                break;
            }
            case 10:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--10");
                FTPServer_Connected_Info_List_LG_Show_Overlink_IsOK(false , 2);
                break;
            }
            case 11:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--11");
                // Codes 11 and 12 come from the warning-box height check and set its scrollbar
                // fade.
                start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink_IsOK(true , 1);
                break;
            }
            case 12:
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAMFTPS: viewHolder.cbChooseed--12");
                start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink_IsOK(false , 2);
                break;
            }
            default:
                break;
        }
    }

    /**
     * A 50,000 ms fade keeps the grid scrollbar visible for a long time when the list overflows; 5
     * ms hides it almost at once.
     */
    private void FTPServer_Connected_Info_List_LG_Show_Overlink_IsOK(boolean isOK , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints", "FTPServer_Connected_Info_List_LG_Show_Overlink_IsOK--1，CallerType="+CallerType);
        if(isOK){
            Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView.setScrollBarFadeDuration(50*1000);
        }
        else{
            Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView.setScrollBarFadeDuration(5);
        }
    }

    /**
     * Same long-or-short scrollbar fade as the peer grid, applied to the warning text scroll view.
     */
    private void start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink_IsOK(boolean isOK , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints", "start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink_IsOK--1，CallerType="+CallerType);
        if(isOK){
            fileop_ui_start_ftpserver_login_info_Danger_warning_text_sl.setScrollBarFadeDuration(50*1000);
        }
        else{
            fileop_ui_start_ftpserver_login_info_Danger_warning_text_sl.setScrollBarFadeDuration(5);
        }
    }

    /**
     * nextInt(7500) yields 0 to 7499, so ports run 2500 to 9999; nextInt(850000) yields 0 to
     * 849999, so passwords run 150000 to 999999, always six digits. Both values are made on every
     * start, even when only the port or neither is used.
     */
    private String[] Create_ftpPortAndPassword_StrArr(int CallerType){
        //随机生成端口号范围2500-10000和密码范围150000-1000000
        String[] ftpPortAndPassword_StrArr = {"" , ""};
        Random random = new SecureRandom();
        String ftpPort             = UIFileOP_GeneralMethod.Int2String(random.nextInt(7500) + 2500);
        String ftpPassword         = UIFileOP_GeneralMethod.Int2String(random.nextInt(850000) + 150000);
        ftpPortAndPassword_StrArr[0] = ftpPort;
        ftpPortAndPassword_StrArr[1] = ftpPassword;
        return ftpPortAndPassword_StrArr;
    }

    /**
     * Broadcasts the stored FTPServer_Connected_Info_LG only for a running server with a password;
     * an anonymous or stopped server sends nothing.
     */
    public void Send_FTPServer_Start_BroadCast_General(boolean isAnonymous, int CallerType){
        if(isAnonymous == false){
            if(CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV){
                UIFileOP_GeneralMethod.log_I("Constraints", "start，FTPServer_Connected_Info_LG=" + FTPServer_Connected_Info_LG);
                Send_FTPServer_Start_BroadCast(FTPServer_Connected_Info_LG);
            }
        }
    }

    /**
     * Parses type, model, IP and port from the string; String.split treats the separator as a
     * regular expression. Only an IP not yet listed is appended. Example: the list holds IP A on
     * port 2121 and the message says IP A on 3000; Find rewrites the entry's port in place and
     * returns 2, so nothing is added.
     */
    private void Add_FTPServer_Connected_Info_List_LG(String FTPServer_Connected_Info_LG_v){
        if(FTPServer_Connected_Info_LG_v == null){
            return;
        }
        String[] FTPServer_Connected_Info_Item_StrArr = FTPServer_Connected_Info_LG_v.split(CommonVariables.FTPServer_Connected_Info_Separator);
        if(FTPServer_Connected_Info_Item_StrArr.length < 4){
            return;
        }
        int Item_Data_Processing_Mode = 1;
        // Part 2 is the IP and part 3 the port, the same layout Start_FTPServer and the ask and
        // stop builders write.
        int findFTPServer_Connected_Info_IP_Bool_And_One_TheSame_Port_Bool = Find_FTPServer_Connected_Info_List_LG(FTPServer_Connected_Info_Item_StrArr[2], FTPServer_Connected_Info_Item_StrArr[3], 1, Item_Data_Processing_Mode);
        if(findFTPServer_Connected_Info_IP_Bool_And_One_TheSame_Port_Bool == 1){
            //列表中存在IP和端口都一致的值，就不添加
        }
        else if(findFTPServer_Connected_Info_IP_Bool_And_One_TheSame_Port_Bool == 2){
            //存在IP一致,端口号不一致
        }
        else if(findFTPServer_Connected_Info_IP_Bool_And_One_TheSame_Port_Bool == 3){
            //不存在IP和端口都一致的值，就添加
            FTPServer_Connected_Info_List_Bean add_FTPServer_Connected_Info_List_Bean = new FTPServer_Connected_Info_List_Bean();
            add_FTPServer_Connected_Info_List_Bean.setFTPServer_Info_Type(FTPServer_Connected_Info_Item_StrArr[0]);
            add_FTPServer_Connected_Info_List_Bean.setFTPServer_Info_Model(FTPServer_Connected_Info_Item_StrArr[1]);
            add_FTPServer_Connected_Info_List_Bean.setFTPServer_Info_IP(FTPServer_Connected_Info_Item_StrArr[2]);
            add_FTPServer_Connected_Info_List_Bean.setFTPServer_Info_Port(FTPServer_Connected_Info_Item_StrArr[3]);
            FTPServer_Connected_Info_List_LG.add(add_FTPServer_Connected_Info_List_Bean);
        }
    }

    /**
     * Scans every entry: a matching IP and port sets both flags; a matching IP with another port
     * sets the IP flag and, with CallerType 1, rewrites that entry's port. Returns 1 if any entry
     * matched both, 2 if only the IP matched, 3 if the IP is absent; an empty list returns 3.
     */
    private int Find_FTPServer_Connected_Info_List_LG(String FTPServer_Connected_Info_IP_Str, String FTPServer_Connected_Info_Port_Str, int CallerType, int DataProcessingMode){
        boolean FTPServer_Connected_Info_IP_Bool = false;
        boolean FTPServer_Connected_Info_IP_And_One_TheSame_Port_Bool = false;
        for (FTPServer_Connected_Info_List_Bean factory_FTPServer_Connected_Info_List_Bean : FTPServer_Connected_Info_List_LG) {
            // The stored IP is dereferenced, so each entry needs a non-null IP; Add fills it from
            // a split element, and split never yields null elements.
            if (factory_FTPServer_Connected_Info_List_Bean.getFTPServer_Info_IP().equals(FTPServer_Connected_Info_IP_Str)){
                //IP存在列表中
                if(factory_FTPServer_Connected_Info_List_Bean.getFTPServer_Info_Port().equals(FTPServer_Connected_Info_Port_Str)){
                    //IP和端口都一致的值
                    FTPServer_Connected_Info_IP_Bool = true;
                    FTPServer_Connected_Info_IP_And_One_TheSame_Port_Bool = true;
                    continue;
                }
                //IP一致，但是端口不一致的值：更新端口
                if(CallerType == 1){
                    factory_FTPServer_Connected_Info_List_Bean.setFTPServer_Info_Port(FTPServer_Connected_Info_Port_Str);
                }
                FTPServer_Connected_Info_IP_Bool = true;
            }
        }

        if(FTPServer_Connected_Info_IP_Bool){
            if(FTPServer_Connected_Info_IP_And_One_TheSame_Port_Bool){
                return 1;//IP和端口都一致的值
            }
            else{
                return 2;//IP一致，但是端口不一致的值
            }
        }
        else{
            return 3;//IP不存在列表中
        }
    }

    /**
     * Removes the first entry whose IP matches, counting positions while scanning; the break keeps
     * the counter on the match. Example: IPs [A, B, C] and a request for B give index 1, so B is
     * removed. With no match it returns false and leaves the list unchanged.
     */
    private boolean Del_FTPServer_Connected_Info_List_LG(String FTPServer_Connected_Info_IP_Str, String FTPServer_Connected_Info_Port_Str, int CallerType, int DataProcessingMode){
        boolean FTPServer_Connected_Info_IP_And_One_TheSame_Port_Bool = false;
        int FTPServer_Connected_Info_minutes_DateTime_Accurate = 0;
        for (FTPServer_Connected_Info_List_Bean factory_FTPServer_Connected_Info_List_Bean : FTPServer_Connected_Info_List_LG) {
            String FTPServer_Connected_Info_List_Bean_IP = factory_FTPServer_Connected_Info_List_Bean.getFTPServer_Info_IP();
            if (FTPServer_Connected_Info_List_Bean_IP.equals(FTPServer_Connected_Info_IP_Str)){
                FTPServer_Connected_Info_IP_And_One_TheSame_Port_Bool = true;

                break;
            }

            //记录寻找行的序号
            FTPServer_Connected_Info_minutes_DateTime_Accurate = FTPServer_Connected_Info_minutes_DateTime_Accurate + 1;
        }

        if(FTPServer_Connected_Info_IP_And_One_TheSame_Port_Bool){
            // The counter is an int, so remove(int) removes by position rather than by value.
            FTPServer_Connected_Info_List_LG.remove(FTPServer_Connected_Info_minutes_DateTime_Accurate);
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Follows a chain: the first-use flag entry must exist and be true before the stored
     * random-password value is read and copied into CommonVariables. Any missing link, or a false
     * first-use flag, resets the value to true and saves it.
     */
    private void Find_SQL_FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name(int CallerType){
        boolean IsNeed_SetVSQL_SPValue = false;
        List<BeanAppBasicSetDB> FTP_Server_Remote_Storage_Is_Random_Password_CV_list = null;
        if(CommonVariables.BeanAppBasicSetDBlistData_Full_CV != null){
            // Needs the full settings list in CommonVariables; a null list goes straight to the
            // reset branch.
            List<BeanAppBasicSetDB> FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
            boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value = CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_FirstTime_HardSet_CV;
            UIFileOP_GeneralMethod.log_I("Constraints", "UI--1: 开始定义扫描模式");
            if(FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name_list != null && FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name_list.size() > 0){
                boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v = FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name_list.get(0).getBoolean();
                if(isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v != false){
                    FTP_Server_Remote_Storage_Is_Random_Password_CV_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
                    if(FTP_Server_Remote_Storage_Is_Random_Password_CV_list != null && FTP_Server_Remote_Storage_Is_Random_Password_CV_list.size() > 0){
                        boolean FTP_Server_Remote_Storage_Is_Random_Password_CV_list_Value = FTP_Server_Remote_Storage_Is_Random_Password_CV_list.get(0).getBoolean();
                        CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV = FTP_Server_Remote_Storage_Is_Random_Password_CV_list_Value;
                    }
                    else{
                        IsNeed_SetVSQL_SPValue = true;
                    }
                }
                else{
                    IsNeed_SetVSQL_SPValue = true;
                }
            }
            else{
                IsNeed_SetVSQL_SPValue = true;
            }
        }
        else{
            IsNeed_SetVSQL_SPValue = true;
        }

        // Reset path: random password on is the default written back to the settings store.
        if(IsNeed_SetVSQL_SPValue){
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 走此值硬性设置");
            CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV = true;
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name, "", 0 , true, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 不走此值的硬性设置步骤");
        }
    }

    /**
     * Same lookup chain as the random-password loader, for the port string; any missing link sets
     * the port to an empty string and saves that.
     */
    private void Find_SQL_FTP_Server_Remote_Storage_port_CV_SQL_Name(int CallerType){
        boolean IsNeed_SetVSQL_SPValue = false;
        List<BeanAppBasicSetDB> FTP_Server_Remote_Storage_port_CV_list = null;
        if(CommonVariables.BeanAppBasicSetDBlistData_Full_CV != null){
            List<BeanAppBasicSetDB> FTP_Server_Remote_Storage_port_CV_SQL_Name_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
            boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value = CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_FirstTime_HardSet_CV;
            String FTP_Server_Remote_Storage_port_CV = CommonVariables.FTP_Server_Remote_Storage_port_CV;
            UIFileOP_GeneralMethod.log_I("Constraints", "UI--1: 开始定义扫描模式");
            if(FTP_Server_Remote_Storage_port_CV_SQL_Name_list != null && FTP_Server_Remote_Storage_port_CV_SQL_Name_list.size() > 0){
                boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v = FTP_Server_Remote_Storage_port_CV_SQL_Name_list.get(0).getBoolean();
                if(isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v != false){
                    FTP_Server_Remote_Storage_port_CV_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.FTP_Server_Remote_Storage_port_CV_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
                    if(FTP_Server_Remote_Storage_port_CV_list != null && FTP_Server_Remote_Storage_port_CV_list.size() > 0){
                        String FTP_Server_Remote_Storage_port_CV_list_Value = FTP_Server_Remote_Storage_port_CV_list.get(0).getString();
                        CommonVariables.FTP_Server_Remote_Storage_port_CV = FTP_Server_Remote_Storage_port_CV_list_Value;
                    }
                    else{
                        IsNeed_SetVSQL_SPValue = true;
                    }
                }
                else{
                    IsNeed_SetVSQL_SPValue = true;
                }
            }
            else{
                IsNeed_SetVSQL_SPValue = true;
            }
        }
        else{
            IsNeed_SetVSQL_SPValue = true;
        }

        if(IsNeed_SetVSQL_SPValue){
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 走此值硬性设置");
            // An empty port makes Start_FTPServer pick a random one later in random-password mode.
            CommonVariables.FTP_Server_Remote_Storage_port_CV = "";
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_port_CV_SQL_Name, "", 0 , false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 不走此值的硬性设置步骤");
        }
    }

    /**
     * Same lookup chain for the password string; any missing link stores and saves an empty
     * password.
     */
    private void Find_SQL_FTP_Server_Remote_Storage_password_CV_SQL_Name(int CallerType){
        boolean IsNeed_SetVSQL_SPValue = false;
        List<BeanAppBasicSetDB> FTP_Server_Remote_Storage_password_CV_list = null;
        if(CommonVariables.BeanAppBasicSetDBlistData_Full_CV != null){
            List<BeanAppBasicSetDB> FTP_Server_Remote_Storage_password_CV_SQL_Name_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
            boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value = CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_FirstTime_HardSet_CV;
            String FTP_Server_Remote_Storage_password_CV = CommonVariables.FTP_Server_Remote_Storage_password_CV;
            UIFileOP_GeneralMethod.log_I("Constraints", "UI--1: 开始定义扫描模式");
            if(FTP_Server_Remote_Storage_password_CV_SQL_Name_list != null && FTP_Server_Remote_Storage_password_CV_SQL_Name_list.size() > 0){
                boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v = FTP_Server_Remote_Storage_password_CV_SQL_Name_list.get(0).getBoolean();
                if(isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v != false){
                    FTP_Server_Remote_Storage_password_CV_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.FTP_Server_Remote_Storage_password_CV_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
                    if(FTP_Server_Remote_Storage_password_CV_list != null && FTP_Server_Remote_Storage_password_CV_list.size() > 0){
                        String FTP_Server_Remote_Storage_password_CV_list_Value = FTP_Server_Remote_Storage_password_CV_list.get(0).getString();
                        CommonVariables.FTP_Server_Remote_Storage_password_CV = FTP_Server_Remote_Storage_password_CV_list_Value;
                    }
                    else{
                        IsNeed_SetVSQL_SPValue = true;
                    }
                }
                else{
                    IsNeed_SetVSQL_SPValue = true;
                }
            }
            else{
                IsNeed_SetVSQL_SPValue = true;
            }
        }
        else{
            IsNeed_SetVSQL_SPValue = true;
        }

        if(IsNeed_SetVSQL_SPValue){
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 走此值硬性设置");
            CommonVariables.FTP_Server_Remote_Storage_password_CV = "";
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_password_CV_SQL_Name, "", 0 , false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 不走此值的硬性设置步骤");
        }
    }

    /**
     * Same lookup chain for any key vStr; on any missing link it saves an empty string under vStr.
     */
    private void Find_SQL_FTP_Server_Remote_Storage_XXX_CV_SQL_Name(String vStr , String vTypeStrList , int CallerType){
        boolean IsNeed_SetVSQL_SPValue = false;
        List<BeanAppBasicSetDB> FTP_Server_Remote_FS_CV_list = null;
        if(CommonVariables.BeanAppBasicSetDBlistData_Full_CV != null){
            List<BeanAppBasicSetDB> FTP_Server_Remote_FS_CV_SQL_Name_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
            boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value = CommonVariables.isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_FirstTime_HardSet_CV;
            UIFileOP_GeneralMethod.log_I("Constraints", "UI--1: 开始定义扫描模式");
            if(FTP_Server_Remote_FS_CV_SQL_Name_list != null && FTP_Server_Remote_FS_CV_SQL_Name_list.size() > 0){
                boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v = FTP_Server_Remote_FS_CV_SQL_Name_list.get(0).getBoolean();
                if(isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name_Value_v != false){
                    FTP_Server_Remote_FS_CV_list = DataBaseOperating.BH_Find_BeanAppBasicSetDB_ToList_ResultList(vStr, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
                    if(FTP_Server_Remote_FS_CV_list != null && FTP_Server_Remote_FS_CV_list.size() > 0){
                        String FTP_Server_Remote_FS_CV_list_Value = FTP_Server_Remote_FS_CV_list.get(0).getString();
                    }
                    else{
                        IsNeed_SetVSQL_SPValue = true;
                    }
                }
                else{
                    IsNeed_SetVSQL_SPValue = true;
                }
            }
            else{
                IsNeed_SetVSQL_SPValue = true;
            }
        }
        else{
            IsNeed_SetVSQL_SPValue = true;
        }

        if(IsNeed_SetVSQL_SPValue){
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 走此值硬性设置");
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(vStr , "" , 0 , false , CommonVariables.BeanAppBasicSetDBlistData_Full_CV , 1);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 不走此值的硬性设置步骤");
        }
    }

    /**
     * Loads port, password and random-password flag into CommonVariables; onCreate calls it before
     * the views are filled from those fields.
     */
    private void Initialize_X_Get_SQL_Name_Value(int CallerType){
          Find_SQL_FTP_Server_Remote_Storage_port_CV_SQL_Name(1);
          Find_SQL_FTP_Server_Remote_Storage_password_CV_SQL_Name(1);
          Find_SQL_FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name(1);
    }

    /**
     * With ads on, the banner helper fills the AdView_back container, which is then brought to
     * front and shown; with ads off both the container and its root view are hidden.
     */
    private void Initialize_AdView_Control(int CallerType){
        if(isShowAdView){
            adContainerView = (LinearLayout) mActivity.findViewById(R.id.AdView_back);
            Ads_Init_Library.AdViewShow_Banner_Auto_G(mContext , mActivity , adContainerView , adView , AD_UNIT_ID , 4);
        }
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: -------119");
        if(isShowAdView){
            UIFileOP_GeneralMethod.log_I("Constraints" , "initView: -------121");
            AdView_back = (LinearLayout) findViewById(R.id.AdView_back);
            UIFileOP_GeneralMethod.log_I("Constraints" , "initView: -------122");
            AdView_back.bringToFront();
            UIFileOP_GeneralMethod.log_I("Constraints" , "initView: -------123");
            AdView_back.setVisibility(View.VISIBLE);
        }
        else{
            AdView_back = (LinearLayout) findViewById(R.id.AdView_back);
            AdView_back.setVisibility(View.GONE);
            adContainerView_RootView = (LinearLayout) mActivity.findViewById(R.id.AdView_back_view);
            adContainerView_RootView.setVisibility(View.GONE);
        }
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: -------124");
    }

    /**
     * Left title button leaves through the stop confirmation with CallerType 2, which finishes the
     * activity; right button sends an "ask" broadcast.
     */
    private void Initialize_X_ViewId_Listener() {
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View titleBar) {
                Exit_ACT_Stop_FTPServer_Confirm_General(0 , null , 2);
            }

            @Override
            public void onTitleClick(View titleBar) {
            }

            @Override
            public void onRightClick(View titleBar) {
                Send_FTPServer_Connected_Info_ask_General(1);
            }
        });
    }

    /**
     * Sends an "ask" only when the activity is live, Wi‑Fi is marked valid and the server is not
     * running; the peer list is cleared and the grid emptied first, so fresh replies refill it.
     */
    private void Send_FTPServer_Connected_Info_ask_General(int CallerType){
        if(CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV
                && CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV
                && !CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV){
            FTPServer_Connected_Info_List_LG.clear();
            BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(3);
            String model = SystemUtil.getSystemModel();
            String ip = UoNetworkMod.getLocalIpAddress();
            // Example: "ask", the model, the local IP and a fixed port field of 0000, joined by
            // the separator.
            FTPServer_Connected_Info_LG = "ask" + CommonVariables.FTPServer_Connected_Info_Separator + model + CommonVariables.FTPServer_Connected_Info_Separator + ip + CommonVariables.FTPServer_Connected_Info_Separator + "0000";
            UIFileOP_GeneralMethod.log_I("Constraints", "ask，FTPServer_Connected_Info_LG=" + FTPServer_Connected_Info_LG);
            Send_FTPServer_Start_BroadCast(FTPServer_Connected_Info_LG);
        }
    }

    /**
     * Builds a new adapter over the same list on every call, so the grid always shows the list's
     * current content.
     */
    private void BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints", "BroadcastMsg_ChangeUI_GridView_Up_SetAdapter--1，CallerType=" + CallerType);
        receiver_wiFiNet_ftpServer_x_broadcastMsg_changeUI_adapter = new Receiver_WiFiNet_FTPServer_X_BroadcastMsg_ChangeUI_Adapter(mContext , mActivity , FTPServer_Connected_Info_List_LG);
        Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2_GridView.setAdapter(receiver_wiFiNet_ftpServer_x_broadcastMsg_changeUI_adapter);
    }

    /**
     * More than three peers posts code 9 (long scrollbar fade), three or fewer posts 10. The grid
     * container shows when at least one peer is listed and is hidden when none are; for example
     * four peers give code 9 and a visible grid.
     */
    private void Check_FTPServer_Connected_Info_List_LG_Show_Overlink(boolean isOrNo, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Check_FTPServer_Connected_Info_List_LG_Show_Overlink--1，CallerType=" + CallerType);
        if(FTPServer_Connected_Info_List_LG.size() > 3){
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(9);
        }
        else{
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(10);
        }
        if(FTPServer_Connected_Info_List_LG.size() > 0){
            if(Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2.getVisibility() != View.VISIBLE){
                Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2.setVisibility(View.VISIBLE);
            }
        }
        else{
            Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the warning box's layout-param height in pixels with dp2px(80): at least that posts
     * 11 (long fade), less posts 12. MATCH_PARENT and WRAP_CONTENT are negative constants, so
     * those heights always give 12.
     */
    private void Check_start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink(boolean isOrNo, int CallerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Check_start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink--1，CallerType=" + CallerType);
        int fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root_v = Remote_Storage_General_Method.dp2px(80.0F);
        ViewGroup.LayoutParams start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink_params_1 = fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root.getLayoutParams();//获取LinearLayout参数
        int params_1_height_v = start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink_params_1.height;
        UIFileOP_GeneralMethod.log_I("Constraints", "Check_start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink--5，params_1.height=" + params_1_height_v);
        if(params_1_height_v >= fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root_v){
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(11);
        }
        else{
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(12);
        }
    }

    /**
     * The result is also written to CommonVariables.Current_WiFi_Connection_IsOK_By_General_CV, so
     * each call refreshes that shared flag.
     */
    public boolean Get_Current_WiFi_Connection_IsOK_By_General_CV(Context mContext , Activity mActivity , int CallerType){
        WiFi_Net_Connect.isWifiEnabled(mContext);

        //仅WiFi连接(类型3)时才视为有效
        if (WifiReceiver.Get_Net_Connect_IP_Type(mContext , 1) == 3) {
            CommonVariables.Current_WiFi_Connection_IsOK_By_General_CV = true;
            return true;
        }
        else{
            CommonVariables.Current_WiFi_Connection_IsOK_By_General_CV = false;
            return false;
        }
    }

    /**
     * CallerType 1 just sets the hot-power flag; 2 sorts the shared list, optionally restores the
     * last scroll position, starts filling the SMB file list and posts codes 13 and 10 on first
     * use. After that, the error type chosen elsewhere decides between building the adapter and
     * showing a toast.
     */
    private void Remote_Storage_Activity_Main_listView_setAdapter(int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "Remote_Storage_Activity_Main_listView_setAdapter--1");
        boolean clicked_Shift_ListView_Hot_Power;
        if(CallerType == 1){
            UIFileOP_GeneralMethod.log_I("Constraints" , "Remote_Storage_Activity_Main_listView_setAdapter--2");
            clicked_Shift_ListView_Hot_Power = true;
        }
        else if(CallerType == 2){
            UIFileOP_GeneralMethod.log_I("Constraints" , "Remote_Storage_Activity_Main_listView_setAdapter--3");
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_Full = CommonVariables.Remote_Storage_File_listData_Full_CV;
            if(Remote_Storage_File_listData_Full == null || Remote_Storage_File_listData_Full.size() < 0){
                return;
            }
            // The shared list is passed as both source and target of the sort helper, together
            // with the current sort direction and adapter.
            UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(CommonVariables.mFileOPsortGlobalTypeCV ,
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage , StorageDirectory_Remote_Storage ,
                    CommonVariables.Remote_Storage_File_listData_Full_CV , CommonVariables.Remote_Storage_File_listData_Full_CV ,
                    sortGlobalBack_Remote_Storage , Remote_Storage_File_Adapter);
            UIFileOP_GeneralMethod.log_I("Constraints" , "准备运行，handlerDialogBackListUp_RSAMFTPS: 文件管理-适配器-ListView点击事件--4001--CCC--1");
            String mTvPath_CallerList;
            // Type 2 restores the cached position: its path marks the folder just left, and the
            // position object is posted with code 4001.
            if(CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV == 2){
                UIFileOP_GeneralMethod.log_I("Constraints" , "mTvBackClickGeneral: 进入查找高亮文件夹");
                PositionGlobal positionGlobal = Remote_Storage_General_Method.findPositionGlobalJustNowCache_Remote_Storage();
                mTvPath_CallerList = positionGlobal.getfilePathStr();
                UIFileOP_GeneralMethod.log_I("Constraints" , "准备运行，handlerDialogBackListUp_RSAMFTPS: 文件管理-适配器-ListView点击事件--4001--CCC--2");
                UIFileOP_GeneralMethod.log_I("Constraints" , "准备运行，handlerDialogBackListUp_RSAMFTPS: 文件管理-适配器-ListView点击事件--4001--CCC--3");
                UIFileOP_GeneralMethod.log_I("Constraints" , "mTvBackClickGeneral: 开始恢复此页之前状态=" + positionGlobal.getfirstVisiblePosition() + " | " + positionGlobal.getfirstVisiblePositionTop());
                Message UpMsg = Message.obtain();
                UpMsg.obj = positionGlobal;
                UpMsg.what = 4001;
                handlerDialogBackListUp_RSAMFTPS.sendMessage(UpMsg);
            }
            else{
                mTvPath_CallerList = "";
            }
            Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X(CommonVariables.Remote_Storage_File_listData_Full_CV , CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV , mTvPath_CallerList , 1);
            // First pass only: codes 13 and 10 are posted, then the flag is set so later calls
            // skip this block.
            if(!CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV){
                handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(13);
                handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(10);
                CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV = true;
            }
            clicked_Shift_ListView_Hot_Power = false;
        }
        else{
            clicked_Shift_ListView_Hot_Power = true;
        }

        CommonVariables.listView_Remote_Storage_File_CV = mListView_Remote_Storage;
        ServerFileType = 2;
        int SysErr_Type = CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV;
        // Type 0 means the list loaded; the selection flags are sized to its current length so
        // each index lines up with a row.
        if(SysErr_Type == 0){
            CommonVariables.mCheckedFlagsCV_Remote_Storage = new boolean[CommonVariables.Remote_Storage_File_listData_Full_CV.size()];
            Remote_Storage_File_Adapter = new Remote_Storage_File_Adapter(mContext , mActivity , R.layout.uifilemanagerlibrary_lfile_listitem_remote_storage ,
                    CommonVariables.Remote_Storage_File_listData_Full_CV , CommonVariables.listView_Remote_Storage_File_CV ,
                    handlerDialogBackListUp_RSAMFTPS , ServerFileType , true , clicked_Shift_ListView_Hot_Power , FMPCGS_Collection_Bean);
            mListView_Remote_Storage.setAdapter(Remote_Storage_File_Adapter);
            CommonVariables.listView_Remote_Storage_File_CV = mListView_Remote_Storage;
        }
        else if(SysErr_Type == 1){
            UIToastUtil.toastLongAct(mContext , mActivity , "主机连接错误。\n请检查连接参数。");
        }
        else if(SysErr_Type == 2){
            UIToastUtil.toastLongAct(mContext , mActivity , "加载错误。\n系统拒绝访问此处。");
        }
        else if(SysErr_Type == 3){
            UIToastUtil.toastLongAct(mContext , mActivity , "主机连接超时。\n正在重新连接主机。");
        }
        else if(SysErr_Type == 99){
            UIToastUtil.toastLongAct(mContext , mActivity , "加载错误。\n系统拒绝访问此处。");
        }
        else{
            UIToastUtil.toastLongAct(mContext , mActivity , "加载错误。\n系统拒绝访问此处。");
        }
    }

    /**
     * Returns at once on a null list; otherwise reads the share name and, on a worker thread,
     * clears the shared SMB file list and refills it by opening each file entry, while folder
     * entries are only compared with mTvPath_CallerList.
     */
    public void Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X(List<Remote_Storage_File_Adapter_Listview_Item_Bean> fileList , DiskShare Remote_Storage_Current_Host_Current_DiskShare, String mTvPath_CallerList, int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--1");

        if(fileList == null){
            return;
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--2，Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName()=" + Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName());
        String Host_DiskShare_ShareName_WebDir = Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName();

        UIFileOP_GeneralMethod.log_I("Constraints" , "Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--3");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The shared list is cleared and refilled on this worker thread, not on the main
                // thread.
                if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV != null && CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.size() > 0){
                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.clear();
                }

                for(Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB : fileList){
                    UIFileOP_GeneralMethod.log_I("Constraints" , "Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--13，mListItemOB.get_Remote_Storage_FileName()=" + mListItemOB.get_Remote_Storage_FileName());
                    UIFileOP_GeneralMethod.log_I("Constraints" , "Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--14，mListItemOB.get_Remote_Storage_IsFile()=" + mListItemOB.get_Remote_Storage_IsFile());
                    if(mListItemOB.get_Remote_Storage_IsFile()){
                        String uri = mListItemOB.get_Remote_Storage_FilePath();
                        // The same fixed arguments are used for every file in the loop.
                        int UrlSponsorType_value = FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1" , 3);
                        UIFileOP_GeneralMethod.log_I("Constraints" , "Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--15，uri=" + uri);
                        com.hierynomus.smbj.share.File fileResurce = FileUtil_Remote.Get_RemoteFile_OpenSource(mContext , mActivity , Remote_Storage_Current_Host_Current_DiskShare , uri , FilenameUtils.getName(uri) , UrlSponsorType_value , 2 , 7);
                        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.add(fileResurce);
                    }
                    else{
                        String mCurrentTvPath = mListItemOB.get_Remote_Storage_FilePath();
                        // An empty mTvPath_CallerList, as any caller type other than 2 gives,
                        // matches only a folder whose path is empty.
                        if(mCurrentTvPath.equals(mTvPath_CallerList)){
                            //标记为当前路径对象
                            mListItemOB.set_Remote_Storage_File_mIsbackPathParent(true);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Flips the flag and forces the checkbox to match it, so the two cannot drift apart after a
     * click.
     */
    public void FTPServer_Start_Set_Show_Hidden_File(){
        FTPServer_Start_Is_Show_Hidden_File = !FTPServer_Start_Is_Show_Hidden_File;
        btn_fileop_rsmode_show_hidden_file_cb.setChecked(FTPServer_Start_Is_Show_Hidden_File);
    }

    /**
     * true toggles the flag and saves it; false keeps it and only re-applies it. Either way the
     * global copy is updated and the panel switches: random on hides the input box at 190 dp,
     * random off shows it at 250 dp.
     */
    private void FTPServer_Start_Set_Random_Password(boolean IsSetOK , int CallerType){
        //初始化随机数密码开启
        if(IsSetOK){
            FTPServer_Start_Is_Random_Password = !FTPServer_Start_Is_Random_Password;
        }
        CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV = FTPServer_Start_Is_Random_Password;
        if(IsSetOK){
            DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name, "", 0 , CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
        }

        btn_fileop_rsmode_random_password_cb.setChecked(FTPServer_Start_Is_Random_Password);
        if(FTPServer_Start_Is_Random_Password){
            dialog_btn_fileop_ftpserver_start_inputbox_LL.setVisibility(View.GONE);
            // CallerType 4 and 5 leave the root-dir chooser's visibility as it was.
            Set_FTP_Operate_Info_Control_LL_Height(FTP_Operate_Info_Control_LL_Height_dp_4_Click_Enable_Random_password_LV, 4);
        }else{
            dialog_btn_fileop_ftpserver_start_inputbox_LL.setVisibility(View.VISIBLE);
            Set_FTP_Operate_Info_Control_LL_Height(FTP_Operate_Info_Control_LL_Height_dp_5_Click_NoEnable_Random_password_LV, 5);
        }
    }

    /**
     * With the server running, or flagged as running when Wi‑Fi dropped, shows a confirmation
     * dialog and stays on screen. Otherwise it clears that flag and leaves: CallerType 1 passes
     * the back key to the superclass, CallerType 2 finishes the activity.
     */
    private void Exit_ACT_Stop_FTPServer_Confirm_General(int Key_KeyCode_Type, KeyEvent event , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "Exit_ACT_Stop_FTPServer_Confirm_General--1，CallerType=" + CallerType);
        if(CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV || ACT_RSAMFTPS_UI_Current_Is_FTPServer_Starting_State_Close_WiFi_OK_LG){
            //FTP开启状态下
            String v = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_Exit_the_page_the_service_will_stop_text);
            new NormalDialog().showLayoutDialog_FileOP_Confirm_Operation_Dialog_Tip(mContext , mActivity ,handlerDialogBackListUp_RSAMFTPS , v , null , "" , 2 , 10);
        }
        else{
            //FTP关闭状态下
            ACT_RSAMFTPS_UI_Current_Is_FTPServer_Starting_State_Close_WiFi_OK_LG = false;
            if(CallerType == 1){
                // Hands the original key code and event to the superclass handler.
                super.onKeyDown(Key_KeyCode_Type, event);
            }
            else if(CallerType == 2){
                mActivity.finish();
            }
        }
    }

    /**
     * Starts PlayFileService through an explicit Intent; the boolean and CallerType arguments are
     * not read.
     */
    private void PlayFileService_Start_cybergarage(Context mContext , Activity mActivity , boolean IsOpenHttpService , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "PlayFileService_Start_cybergarage--1");
        Intent PlayFileService = new Intent(mContext, PlayFileService.class);
        mContext.startService(PlayFileService);
    }

    private void PlayFileService_Start_AndServer(Context mContext , Activity mActivity , boolean IsOpenHttpService , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "PlayFileService_Start_AndServer--1");
    }

    /**
     * Starts the HttpService_WebDir service through an explicit Intent.
     */
    private void HttpService_Start_NanoHTTPD_HttpService_WebDir(Context mContext , Activity mActivity , boolean IsOpenHttpService , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "HttpService_Start_NanoHTTPD_HttpService_WebDir--1");
        Intent HttpService = new Intent(mContext, HttpService_WebDir.class);
        mContext.startService(HttpService);
    }

    /**
     * Starts the HttpService_SingleFile service through an explicit Intent.
     */
    private void HttpService_Start_NanoHTTPD_HttpService_SingleFile(Context mContext , Activity mActivity , boolean IsOpenHttpService , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "HttpService_Start_NanoHTTPD_HttpService_SingleFile--1");
        Intent HttpService = new Intent(mContext, HttpService_SingleFile.class);
        mContext.startService(HttpService);
    }

    public void Connect_WiFiServer(){
        // The action string is the system Wi‑Fi settings screen action.
        startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }

    public void Initialize_SMBJ(){
        // Posts code 2, the same Wi‑Fi-ready layout switch that setup uses.
        handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(2);
    }

    /**
     * For a file item, copies name, path, parent root name and note type into a transmit bean and
     * posts it with code 5, then posts the item itself with code 6. Folder items are only logged.
     */
    public void DirOrFile_Click_Listener_Processing(Remote_Storage_General_Adapter_Listview_Item_Bean mListItemOB, boolean IsFile){
        if(IsFile == true){
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Host_Adapter，getView--80，setOnClickListener");
            Message UpMsg = Message.obtain();
            Remote_Storage_General_Adapter_Transmit_Value_Bean Remote_Storage_General_Adapter_Transmit_Value_OB = new Remote_Storage_General_Adapter_Transmit_Value_Bean();
            Remote_Storage_General_Adapter_Transmit_Value_OB.set_Remote_Storage_FileName(mListItemOB.get_Remote_Storage_FileName());
            Remote_Storage_General_Adapter_Transmit_Value_OB.set_Remote_Storage_FilePath(mListItemOB.get_Remote_Storage_FilePath());
            Remote_Storage_General_Adapter_Transmit_Value_OB.set_Remote_Storage_Parent_RootDir_Name(mListItemOB.get_Remote_Storage_Parent_RootDir_Name());
            Remote_Storage_General_Adapter_Transmit_Value_OB.set_Remote_Storage_Note_Type(mListItemOB.get_Remote_Storage_Note_Type());
            Remote_Storage_General_Adapter_Transmit_Value_OB.set_Remote_Storage_GetFileList_CallerType(2);
            UpMsg.obj = Remote_Storage_General_Adapter_Transmit_Value_OB;
            UpMsg.what = 5;
            handlerDialogBackListUp_RSAMFTPS.sendMessage(UpMsg);
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_File_Adapter，getView--81，setOnClickListene，mListItemOB.get_Remote_Storage_FilePath()=" + mListItemOB.get_Remote_Storage_FilePath());
            Message UpMsg_Item = Message.obtain();
            UpMsg_Item.obj = mListItemOB;
            UpMsg_Item.what = 6;
            handlerDialogBackListUp_RSAMFTPS.sendMessage(UpMsg_Item);
        }
        else{
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Host_Adapter，getView--90，setOnClickListener");
        }
    }

    /**
     * Rebuilds the tab labels from the head list plus each path segment, then shows either the tab
     * bar or the search-results label.
     */
    public void mData_TabbedPath_Overload(String path , boolean isSearchResultUIShow){
        UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --1");
        UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --2，path=" + path);
        // Example: "/docs/music" splits into ["", "docs", "music"]; the loop skips index 0 and
        // adds "docs" and "music". Trailing empty parts are dropped by split, and "" gives [""],
        // so no segment tabs are added.
        String[] Path_TabbedArr = path.split("/");
        UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --6，Path_TabbedArr.length=" + Path_TabbedArr.length);
        mData_TabbedPath.clear();
        mData_TabbedPath.addAll(mData_TabbedPath_Head_X_List);
        int index = 0;
        for (String b : Path_TabbedArr) {
            //跳过第一个空的路径段
            if(index != 0){
                UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --7--b=" + b.toString());
                mData_TabbedPath.add(b);
            }
            index++;
        }
        UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --8，(mAdapter_TabbedPath == null)=" + (mAdapter_TabbedPath == null));
        UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --9=");
        UIFileOP_GeneralMethod.log_I("Constraints" , "mData_TabbedPath_Overload: --10=");
        // Code 8 only affects the Wi‑Fi tip, and only while the server runs.
        handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(8);
        if(isSearchResultUIShow){
            mHorizontal_ListView.setVisibility(View.GONE);
            // Code 19162 is not handled by the switch.
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(19162);
            mHorizontal_ListView_Sea.setVisibility(View.VISIBLE);
        }
        else{
            mHorizontal_ListView.setVisibility(View.VISIBLE);
            mHorizontal_ListView_Sea.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text));
            mHorizontal_ListView_Sea.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores the last tab, which is the current folder, and tabs 0 and 1. Otherwise it joins
     * labels 0 to position into a path, finds the matching remote item and opens it through
     * DirOrFile_Click_Listener_Processing. Any exception is printed and the click is dropped.
     */
    public void mHorizontal_ListView_setOnItemClickListener(int position){
        UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--1，position=" + position);

        try{
            // Checked first, so on a two-tab bar a click on tab 1 returns here.
            if(position == mData_TabbedPath.size() - 1){
                UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--5，position=" + position);
                return;
            }
            else if(position == 0 || position == 1){
                UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--10，position=" + position);
                return;
            }

            String pathTabbed = "";
            // Example: tabs [AppHome, RemoteHome, HostHome, docs, music] and position 3 give
            // "/AppHome/RemoteHome/HostHome/docs".
            for (int ii = 0; ii <= position; ii++) {
                pathTabbed += "/" + mData_TabbedPath.get(ii);
            }
            // The last head tab reconnects the host through code 1 instead of opening a folder.
            if(position == HorizontalList_Preset_Head_Part_Size - 1){
                UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--25，position=" + position);
                handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(1);
                return;
            }

            if(position == HorizontalList_Preset_Head_Part_Size){
                UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--35，position=" + position);
            }

            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--50，position=" + position);
            UIFileOP_GeneralMethod.log_I("Constraints" , "onItemClick: 添加mHorizontalListView项目按键点击事件--2，目标路径，pathTabbed=" + pathTabbed);
            UIFileOP_GeneralMethod.log_I("Constraints" , "onItemClick: 添加mHorizontalListView项目按键点击事件--2，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);
            UIFileOP_GeneralMethod.log_I("Constraints" , "添加mHorizontalListView项目按键点击事件--2，点击了某项,position="+position);
            UIFileOP_GeneralMethod.log_I("Constraints" , "添加mHorizontalListView项目按键点击事件--2，点击了某项="+ mData_TabbedPath.get(position).toString());

            // While items are selected and the bottom bar is in any state but 3, navigation is
            // refused with a snackbar.
            if(CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV != 3){
                String mCallerStr_v = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text);
                String mTipStr_v = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, mCallerStr_v, mTipStr_v, 0, 2);
                return;
            }

            mPosition_IsParent	 = true;
            mPosition_Parent	 = position;
            mPosition_Current	 = position;

            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--100，position=" + position);
            UIFileOP_GeneralMethod.log_I("Constraints" , "onItemClick: 单选还是多选模式?");
            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--115，position=" + position);
            UIFileOP_GeneralMethod.log_I("Constraints" , "mPathAdapter---.setOnItemClickListener--click: 多选模式--A1--position=");
            UIFileOP_GeneralMethod.log_I("Constraints" , "mPathAdapter---.setOnItemClickListener--click: 多选模式--A2--position=");
            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--135，position=" + position);

            UIFileOP_GeneralMethod.log_I("Constraints" , "onItemClick: -------bb--2");
            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--1，position=" + position);
            //查找路径相同的对象，取最后一个匹配项
            Remote_Storage_General_Adapter_Listview_Item_Bean mListItemOB = new Remote_Storage_General_Adapter_Listview_Item_Bean();
            UIFileOP_GeneralMethod.log_I("Constraints" , "onItemClick: 添加mHorizontalListView项目按键点击事件--2--B，目标路径，pathTabbed=" + pathTabbed);
            // Strips the head prefix so the path can be compared with remote file paths.
            String pathTabbed_Remote_Path_Replace = pathTabbed.replace(mData_TabbedPath_Head_Replace_PathStr, "");
            boolean findRemote_Storage_To_String_Same_v = false;
            // Keeps scanning after a hit, so the last matching entry wins.
            for (Remote_Storage_General_Adapter_Listview_Item_Bean ListViewItemBeanCOM_v : CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV) {
                if (ListViewItemBeanCOM_v.get_Remote_Storage_FilePath().equals(pathTabbed_Remote_Path_Replace)) {
                    findRemote_Storage_To_String_Same_v = true;
                    mListItemOB = ListViewItemBeanCOM_v;
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--150，position=" + position);
            if(findRemote_Storage_To_String_Same_v == true){
                DirOrFile_Click_Listener_Processing(mListItemOB,true);
            }
            else{
                UIToastUtil.toastLongAct(mContext , mActivity , "找不到数据值，不能去处理标签化路径栏的点击事件");
            }

            UIFileOP_GeneralMethod.log_I("Constraints" , "mHorizontal_ListView_setOnItemClickListener--160，position=" + position);
            //准备滚动mHorizontalListView至底
            UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 准备滚动横向listview到底--v1");
            // Code 8002 is not handled by the switch.
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(8002);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the path text, rebuilds the tabs and saves the path globally, in that order; an
     * exception in an earlier step skips the global save.
     */
    private void setShowPath(String pathTabbed , int setType , boolean is_Current_mSearchView_ResultUIShow_v , int callerType){
        UIFileOP_GeneralMethod.log_I("Constraints", "setShowPath: --1--setType=" + setType + " | CallerType=" + callerType + " | isSearchResultUIShow=" + is_Current_mSearchView_ResultUIShow_v);
        try{
            mTvPath.setText(pathTabbed);
            mData_TabbedPath_Overload(pathTabbed, is_Current_mSearchView_ResultUIShow_v);
            CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV = pathTabbed;    //保存全局当前路径
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the server running it only adds the tip and returns, keeping the running layout.
     * Otherwise it switches to the no-Wi‑Fi layout, records Wi‑Fi as invalid and empties the peer
     * list and grid.
     */
    public void WifiEnabled_IsNoOK_ChangeUI(){
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpPort_C=去显示WiFI连接是无效的状态的UI");
        if(CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV){
            WifiEnabled_IsNoOrOK_AddUITip(true , 1);
            return;
        }
        View_Control_VISIBLE_Or_GONE(4 , 4);
        wifi_Connection_state_name_ll.setVisibility(View.VISIBLE);
        wifi_Connection_state_name_iv.setVisibility(View.GONE);
        wifi_Connection_state_name_tv.setVisibility(View.VISIBLE);
        wifi_Connection_state_name_tv.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_wifi_connection_is_invalid_text));

        //没有连接wifi时记录当前WiFi状态
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = false;

        if(CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV){
            //FTP服务器在处于运行中时需要提示
            ACT_RSAMFTPS_UI_Current_Is_FTPServer_Starting_State_Close_WiFi_OK_LG = true;
        }

        FTPServer_Connected_Info_List_LG.clear();
        BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(5);
    }

    /**
     * Resets the hidden-file option, re-applies the random-password layout, shows the start
     * controls, records Wi‑Fi as valid, then empties the peer list and sends an "ask" so peers can
     * answer.
     */
    public void WifiEnabled_IsOK_ChangeUI(){
        UIFileOP_GeneralMethod.log_I("Constraints" , "WifiEnabled_IsOK_ChangeUI--1");
        btn_fileop_rsmode_show_hidden_file_cb.setChecked(false);
        FTPServer_Start_Is_Show_Hidden_File = false;
        FTPServer_Start_Set_Random_Password(false , 3);
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpPort_C=去显示WiFI连接是有效的状态的UI");
        View_Control_VISIBLE_Or_GONE(3 , 3);
        wifi_Connection_state_name_ll.setVisibility(View.VISIBLE);
        wifi_Connection_state_name_iv.setVisibility(View.GONE);
        wifi_Connection_state_name_tv.setVisibility(View.GONE);
        wifi_Connection_state_name_tv.setText("");

        //记录当前WiFi状态
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = true;

        FTPServer_Connected_Info_List_LG.clear();
        BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(4);
        // Sent after the Wi‑Fi flag is set to true on the lines above, because the ask is refused
        // while that flag is false.
        Send_FTPServer_Connected_Info_ask_General(2);
    }

    /**
     * vType 1 is the running layout, 4 the no-Wi‑Fi layout, 2 the stopped layout and 3 the
     * Wi‑Fi-ready layout. Only 2 decides the input box from the random-password flag; 3 leaves it
     * as it was. Other values change nothing.
     */
    public void View_Control_VISIBLE_Or_GONE(int vType , int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "View_Control_VISIBLE_Or_GONE--1，CallerType=" + CallerType);
        if(vType == 1 || vType == 4){
            mBtnFileOP_Start_FTPServer.setVisibility(View.GONE);
            dialog_btn_fileop_ftpserver_start_choose_LL.setVisibility(View.GONE);
            dialog_btn_fileop_ftpserver_start_inputbox_LL.setVisibility(View.GONE);
            ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General(false , 2);
            if(vType == 1){
                // The screen stays on while the server runs; every other layout turns this off.
                fileop_remote_storage_activity_main_LL.setKeepScreenOn(true);//屏幕常驻开启
                mBtnFileOP_Connect_WiFi.setVisibility(View.GONE);
                mBtnFileOP_Stop_FTPServer.setVisibility(View.VISIBLE);
                dialog_btn_fileop_ftpserver_start_connect_info_ll1.setVisibility(View.VISIBLE);
                dialog_btn_fileop_ftpserver_start_wifi_not_connected_ll1.setVisibility(View.GONE);
                Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI_ll2.setVisibility(View.GONE);
                fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root.setVisibility(View.VISIBLE);
                // Sets the warning box scrollbar fade from its current height.
                Check_start_ftpserver_login_info_Danger_warning_text_ll_root_Show_Overlink(true , 1);
                edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_please_enter_the_address_in_your_pcs_web_browser_text));
            }
            else if(vType == 4) {
                ViewGroup.LayoutParams FTP_Operate_Info_Full_Control_LL_params = edit_dialog_ll_edit_and_tip.getLayoutParams();//获取LinearLayout参数
                int Current_dp = UIFileOP_GeneralMethod.UO_getScreenWidth(8) - ConvertUtils.dp2px(40.0F);
                fileop_remote_storage_activity_main_LL.setKeepScreenOn(false);//屏幕常驻关闭
                mBtnFileOP_Connect_WiFi.setVisibility(View.VISIBLE);
                mBtnFileOP_Stop_FTPServer.setVisibility(View.GONE);
                dialog_btn_fileop_ftpserver_start_connect_info_ll1.setVisibility(View.GONE);
                dialog_btn_fileop_ftpserver_start_wifi_not_connected_ll1.setVisibility(View.VISIBLE);
                fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root.setVisibility(View.GONE);
                edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_Connect_wifi_before_service_startup_text));
                FTP_Operate_Info_Full_Control_LL_params.width = Current_dp;//为LinearLayout控件设置宽度(单位=像素px)
                edit_dialog_ll_edit_and_tip.setLayoutParams(FTP_Operate_Info_Full_Control_LL_params);//为LinearLayout设置参数
                edit_dialog_ll_edit_and_tip.requestLayout();//重绘参数
            }
        }else if(vType == 2 || vType == 3){

            fileop_remote_storage_activity_main_LL.setKeepScreenOn(false);//屏幕常驻关闭
            mBtnFileOP_Start_FTPServer.setVisibility(View.VISIBLE);
            dialog_btn_fileop_ftpserver_start_choose_LL.setVisibility(View.VISIBLE);
            ftpserver_start_select_the_root_dir_storage_LL_View_Control_VISIBLE_Or_GONE_General(true , 3);
            if(vType == 2){
                if(FTPServer_Start_Is_Random_Password == true){
                    dialog_btn_fileop_ftpserver_start_inputbox_LL.setVisibility(View.GONE);
                }else{
                    dialog_btn_fileop_ftpserver_start_inputbox_LL.setVisibility(View.VISIBLE);
                }
            }

            mBtnFileOP_Stop_FTPServer.setVisibility(View.GONE);
            mBtnFileOP_Connect_WiFi.setVisibility(View.GONE);
            dialog_btn_fileop_ftpserver_start_connect_info_ll1.setVisibility(View.GONE);
            dialog_btn_fileop_ftpserver_start_wifi_not_connected_ll1.setVisibility(View.GONE);
            fileop_ui_start_ftpserver_login_info_Danger_warning_text_ll_root.setVisibility(View.GONE);
            if(vType == 2){
                edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_start_the_service_to_access_this_devices_files_from_the_network_text));
            }
            else if(vType == 3){
                edit_dialog_ll_tip_two_remote_storage_general_ftpserver_start_ll4_ll_tx1.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_start_the_service_to_access_this_devices_files_from_the_network_text));
            }
        }
    }

    /**
     * Refuses to start without valid Wi‑Fi, an empty port or a port of 1025 or less, and caps
     * higher ports at 65534. It saves port, password and flag, shows the address, user and
     * password, takes a timed wake lock, and on a successful start marks the server running and
     * broadcasts "start" for a password-protected server.
     */
    public void Start_FTPServer(int CallerType){
        // Takes the root type as it is at the moment of the click.
        int ftp_Port_rootdir_v = ftpRootDirType_LG;
        boolean ACT_RSAMFTPS_UI_Current_Is_WiFi_ConnectIsOK = Get_Current_WiFi_Connection_IsOK_By_General_CV(mContext , mActivity , 2);
        if(ACT_RSAMFTPS_UI_Current_Is_WiFi_ConnectIsOK == false){
            //WiFi未开启
            UIToastUtil.toastLongAct(mContext , mActivity , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_wifi_connection_is_invalid_text));
            // Posts code 3 so the no-Wi‑Fi layout appears after the toast.
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(3);
            return;
        }
        String ftpPort_C_Str;
        String ftpPassword_C_Str;
        String[] ftpPortAndPassword_StrArr = Create_ftpPortAndPassword_StrArr(1);

        // Random mode reuses a saved port if there is one, otherwise the random port; the password
        // is always a fresh six-digit number, and both are written into the boxes.
        if(FTPServer_Start_Is_Random_Password == true){
            if(!CommonVariables.FTP_Server_Remote_Storage_port_CV.equals("")){
                ftpPort_C_Str = CommonVariables.FTP_Server_Remote_Storage_port_CV;
            }else{
                ftpPort_C_Str = ftpPortAndPassword_StrArr[0];
            }
            ftpPassword_C_Str = ftpPortAndPassword_StrArr[1];

            dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port.setText(ftpPort_C_Str);
            dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password.setText(ftpPassword_C_Str);
        }
        else{
            //随机数密码关闭-使用输入的参数
            boolean ftpPort_C_isEmpty = false;
            boolean ftpPort_C_isNeedProcessing = false;
            // In manual mode an empty port box stops the start with a toast.
            if(dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port.getText().toString().equals("")){
                ftpPort_C_isEmpty = true;
                ftpPort_C_isNeedProcessing = true;
            }

            if(ftpPort_C_isEmpty){
                UIToastUtil.toastLongAct(mContext , mActivity , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_Please_enter_the_port_number_text));
                return;
            }

            if(ftpPort_C_isNeedProcessing == true){
                //端口号
                if(!CommonVariables.FTP_Server_Remote_Storage_port_CV.equals("")){
                    dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port.setText(CommonVariables.FTP_Server_Remote_Storage_port_CV);
                }else{
                    dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port.setText(ftpPortAndPassword_StrArr[0]);
                }
            }

            // Manual mode takes port and password exactly as typed; an empty password is allowed
            // and means anonymous.
            ftpPort_C_Str = dialog_btn_fileop_newdirOrFileName_3_Remote_Storage_port.getText().toString();
            ftpPassword_C_Str = dialog_btn_fileop_newdirOrFileName_5_Remote_Storage_password.getText().toString();
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpPort_C_Str=" + ftpPort_C_Str);
        // Guards random mode too, in case the saved port string is empty.
        if(ftpPort_C_Str.equals("")){
            UIToastUtil.toastLongAct(mContext , mActivity , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_Please_enter_the_port_number_text));
            return;
        }
        int ftpPort_C = UIFileOP_GeneralMethod.String2Int(ftpPort_C_Str);

        // An empty password shows the two spacer views around the address row, which make up for
        // the hidden password row.
        if(ftpPassword_C_Str.equals("")){
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_UpperExpansion.setVisibility(View.VISIBLE);
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_LowerExpansion.setVisibility(View.VISIBLE);
        }else{
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_UpperExpansion.setVisibility(View.GONE);
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_address_ll_LowerExpansion.setVisibility(View.GONE);
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "ftpPort_C=" + ftpPort_C);
        // Example: 1025 is refused with a toast and 1026 passes; 70000 passes and is capped to
        // 65534 on the next check.
        if(ftpPort_C <= 1025){
            String value = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_Please_select_another_port_number_text , ftpPort_C);
            UIToastUtil.toastLongAct(mContext , mActivity , value);
            return;
        }

        // The saved port string keeps the text as given, while the address and server use the
        // capped number; "70000" is saved as typed but the server starts on 65534.
        if(ftpPort_C > 65534){
            ftpPort_C = 65534;
        }
        // The fixed user name is shown in the panel and passed to StartFTP.
        String ftpUsername_C = "mpc";
        String ftpPassword_C = ftpPassword_C_Str;
        // Anonymous exactly when the password is empty; this stored flag later stops the start
        // broadcast and re-announce.
        FTPServer_Connected_Info_IsftpIsAnonymous_LG = ftpPassword_C.equals("");
        boolean ftpIsAnonymous = FTPServer_Connected_Info_IsftpIsAnonymous_LG;
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpPort_C=去启动FTP服务器");
        // Saved before the server starts, so the values persist even if StartFTP fails.
        CommonVariables.FTP_Server_Remote_Storage_port_CV = ftpPort_C_Str;
        CommonVariables.FTP_Server_Remote_Storage_password_CV = ftpPassword_C;
        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_port_CV_SQL_Name, ftpPort_C_Str, 0 , false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_password_CV_SQL_Name, ftpPassword_C, 0 , false, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 1);
        DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name, "", 0 , CommonVariables.FTP_Server_Remote_Storage_Is_Random_Password_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3);
        // Switches to the running layout before the server start is attempted.
        View_Control_VISIBLE_Or_GONE(1 , 1);
        String ftpIP_C = UoNetworkMod.getLocalIpAddress();

        UIFileOP_GeneralMethod.log_I("Constraints", "ftpPort_C=" + ftpIP_C);
        String FTPServer_WebURL_C = "ftp://" + ftpIP_C + ":" + ftpPort_C;
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx1_address_tx_value.setText(FTPServer_WebURL_C);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_username_ll.setVisibility(View.VISIBLE);
        dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx2_username_tx_value.setText("mpc");

        if(ftpIsAnonymous == true){
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_password_ll.setVisibility(View.GONE);
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_value.setText("");
        }else{
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_password_ll.setVisibility(View.VISIBLE);
            dialog_btn_fileop_ftpserver_start_connect_info_ll2_tx3_password_tx_value.setText(ftpPassword_C);
        }

        // The global flag keeps a second start from taking another lock. With reference counting
        // off, one release frees the lock whatever the acquire count.
        if(!CommonVariables.getiSwakeLockmExecutorServiceScan()){
            powerManager = (PowerManager) getSystemService( POWER_SERVICE );
            wakeLockmExecutorServiceScan = powerManager.newWakeLock( PowerManager.PARTIAL_WAKE_LOCK, "FileAssistant:WakelockTag_mExecutorServiceScan" );
            wakeLockmExecutorServiceScan.setReferenceCounted(false);
            wakeLockmExecutorServiceScan.acquire(CommonVariables.iSwakeLockmExecutorServiceScan_LockTime_FTPServer);//获取有时限的唤醒锁
            CommonVariables.setiSwakeLockmExecutorServiceScan(true);
        }

        // Only a true result marks the server running and sends the start broadcast.
        boolean ftpserver_IsStart_OK = FTP_Net_Connect.StartFTP(ftpUsername_C , ftpPassword_C , ftpPort_C , ftp_Port_rootdir_v , FTPServer_Start_Is_Show_Hidden_File);
        if(ftpserver_IsStart_OK){
            //FTP服務器已經啟動
            CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV = true;
            String model = SystemUtil.getSystemModel();
            // Example: "start", the model, the IP and the real port, joined by the separator.
            FTPServer_Connected_Info_LG = "start" + CommonVariables.FTPServer_Connected_Info_Separator + model + CommonVariables.FTPServer_Connected_Info_Separator + ftpIP_C + CommonVariables.FTPServer_Connected_Info_Separator + ftpPort_C;
            Send_FTPServer_Start_BroadCast_General(FTPServer_Connected_Info_IsftpIsAnonymous_LG , 1);
        }
    }

    /**
     * Peer added: re-checks the scrollbar fade and grid visibility for the new list size.
     */
    public void Receiver_WiFiNet_FTPServer_Start_BroadcastMsg_ChangeUI(int CallerType){
        Check_FTPServer_Connected_Info_List_LG_Show_Overlink(true , 1);
    }

    /**
     * Peer removed: same re-check as for an added peer.
     */
    public void Receiver_WiFiNet_FTPServer_Stop_BroadcastMsg_ChangeUI(int CallerType){
        Check_FTPServer_Connected_Info_List_LG_Show_Overlink(false , 2);
    }

    /**
     * Switches to the stopped layout, stops the server, broadcasts "stop", empties the peer list
     * and, after a delay, sends an "ask". A final Wi‑Fi check posts code 3 if Wi‑Fi is gone.
     */
    public void Stop_FTPServer(int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints" , "ftpPort_C=去停止FTP服务器");
        View_Control_VISIBLE_Or_GONE(2 , 2);
        FTPServer_Connected_Info_LG = "";
        FTP_Net_Connect.StopFTP();
        // Clears the running flag before the delayed ask below, which is refused while the server
        // is marked running.
        Send_FTPServer_Connected_Info_Stop_General(1);

        // Peers are dropped because they answered the previous state; the ask that follows lets
        // them reply again.
        FTPServer_Connected_Info_List_LG.clear();
        BroadcastMsg_ChangeUI_GridView_Up_SetAdapter(6);

        // The ask goes out 500 ms later, after the stop announcement: a separate thread waits and
        // then posts it to the main thread. If the sleep is interrupted, the exception is only
        // printed and the ask is skipped.
        new Thread(new Runnable() {
            @Override
            public void run(){
                try{
                    Thread.sleep(500L);
                    handlerDialogBackListUp_RSAMFTPS.post(new Runnable() {
                        @Override
                        public void run(){
                            Send_FTPServer_Connected_Info_ask_General(3);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Checked after the stop, so losing Wi‑Fi replaces the stopped layout with the no-Wi‑Fi
        // one.
        boolean ACT_RSAMFTPS_UI_Current_Is_WiFi_ConnectIsOK = Get_Current_WiFi_Connection_IsOK_By_General_CV(mContext , mActivity , 4);
        if(ACT_RSAMFTPS_UI_Current_Is_WiFi_ConnectIsOK == false){
            //WiFi未开启
            handlerDialogBackListUp_RSAMFTPS.sendEmptyMessage(3);
        }
    }

    /**
     * Refreshes the shared Wi‑Fi flag before each broadcast; the return value is not read here.
     */
    public void Send_FTPServer_Start_BroadCast(String v) {
        Get_Current_WiFi_Connection_IsOK_By_General_CV(mContext , mActivity , 3);
        WiFi_Net_Connect.sendBroadCastToCenter(mContext , mActivity , v , 1);
    }

    /**
     * Marks the server stopped, broadcasts "stop" with port field 0000, then releases the wake
     * lock if it is held.
     */
    private void Send_FTPServer_Connected_Info_Stop_General(int CallerType){
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV = false;//開啟服務器否
        String model = SystemUtil.getSystemModel();
        String ip = UoNetworkMod.getLocalIpAddress();
        FTPServer_Connected_Info_LG = "stop" + CommonVariables.FTPServer_Connected_Info_Separator + model + CommonVariables.FTPServer_Connected_Info_Separator + ip + CommonVariables.FTPServer_Connected_Info_Separator + "0000";
        UIFileOP_GeneralMethod.log_I("Constraints", "stop，FTPServer_Connected_Info_LG=" + FTPServer_Connected_Info_LG);
        Send_FTPServer_Start_BroadCast(FTPServer_Connected_Info_LG);
        // Releases only when both the global flag and this instance's lock exist, so a flag set by
        // another instance stays as it is.
        if(CommonVariables.getiSwakeLockmExecutorServiceScan()){
            if(wakeLockmExecutorServiceScan!=null){
                wakeLockmExecutorServiceScan.release();
                CommonVariables.setiSwakeLockmExecutorServiceScan(false);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onAttachedToWindow--1");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onConfigurationChanged-----------------------");
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onContentChanged-----------------------");
    }

    /**
     * Order matters: global flags first, then the settings loaders, because the setup step fills
     * the boxes from the loaded values; view binding comes before listeners and setup, which
     * dereference the views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fileop_remote_storage_activity_ftpserver_main);
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS: onCreate");
        mContext = this;
        mActivity = this;
        // Publishes the handler so code outside this class can post codes such as 4 and 5 to it.
        CommonVariables.handlerDialogBackListUp_RSAMFTPS_CV = handlerDialogBackListUp_RSAMFTPS;
        CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV = true;
        // Both flags start false; the setup step then sets the Wi‑Fi flag from a fresh check.
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = false;
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV = false;
        Initialize_X_Get_SQL_Name_Value(1);
        Initialize_X_ViewId();
        Initialize_X_ViewId_Listener();
        Initialize_X_ViewId_setOnClickListener();
        Initialize_X_Partial_Variable_Value();
        Initialize_AdView_Control(1);
    }

    /**
     * Stops a running server, resets the shared flags, broadcasts "stop" and unregisters the Wi‑Fi
     * receiver registered during setup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onDestroy-----------------------");
        if(CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV){
            FTP_Net_Connect.StopFTP();
        }
        CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV = false;
        // Leaves the Wi‑Fi flag true and the running flag false; onCreate of the next instance
        // sets both to false again.
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = true;
        CommonVariables.ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV = false;
        // Sends the stop broadcast even when the server was not running, and releases the wake
        // lock if it is held.
        Send_FTPServer_Connected_Info_Stop_General(2);
        unregisterReceiver(myReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed through the stop confirmation; other keys go to the
        // superclass.
        UIFileOP_GeneralMethod.log_I("Constraints" , "返回按钮--mTvBack--返回按钮点击事件--1");
        if(keyCode == KeyEvent.KEYCODE_BACK){
            UIFileOP_GeneralMethod.log_I("Constraints" , "返回按钮--onKeyDown--1: mPath=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);
            Exit_ACT_Stop_FTPServer_Confirm_General(keyCode , event , 1);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onPause-----------------------");
        // Pairs with the registration in onResume; a new receiver is built on each resume.
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onPostCreate-----------------------");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onPostResume-----------------------");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onRestart-----------------------");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onRestoreInstanceState-----------------------");
    }

    /**
     * Registers a fresh connectivity and Wi‑Fi receiver each time the screen resumes; onPause
     * undoes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onResume-----------------------");
        mBroadcastReceiver = new mBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onSaveInstanceState-----------------------");
    }

    /**
     * Marks the activity live again each time it becomes visible, so posted layout switches and
     * asks are accepted, and calls the static UDPDiscardSServer entry.
     */
    @Override
    public void onStart() {
        super.onStart();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onStart---------------------");
        CommonVariables.ACT_RSAMFTPS_Current_Is_Activity_OK_CV = true;
        UDPDiscardSServer.UDPDiscardSServer();
    }

    @Override
    public void onStop() {
        super.onStop();
        UIFileOP_GeneralMethod.log_I("Constraints" , "ACT_RSAMFTPS，onStop-----------------------");
    }
}
