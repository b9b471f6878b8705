package com.fenvobex.storagefileassistant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.FileUtils;
import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.HorizontalListView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.google.android.gms.ads.AdView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.fileop.internet.network.SMB_Net_Connect;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.utils.service.HttpService_SingleFile;
import com.fenvobex.storagefileassistant.utils.service.HttpService_WebDir;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 远程存储文件管理页面
 */
public class Remote_Storage_Activity_Main extends BaseActivity {

    private static final String AD_UNIT_ID = "AD_UNIT_ID_PLACEHOLDER";
    private Context mContext;//当前上下文
    private Activity mActivity;//当前上下文
    private Remote_Storage_File_Adapter Remote_Storage_File_Adapter_2;
    private int ServerFileType = 0;
    /**
     * 快速滚动时显示滚动百分比
     */
    private FastScrollDelegate.OnFastScrollListener percentFastScrollListener_Remote_Storage = new FastScrollDelegate.OnFastScrollListener() {
        @Override
        public void onFastScrolled(View view, FastScrollDelegate fastScrollDelegate, int diry, int diff, float percent) {
            // percent is scaled by 100 and truncated to a whole number for the indicator, so 0.456
            // shows as "45%".
            fastScrollDelegate.setIndicatorText((int) (100.0F * percent) + "%");
            UIFileOP_GeneralMethod.log_I("Constraints", "OnFastScrollListener = " +
                    "onFastScrolled touchDeltaY(触摸屏幕增量Y值)=" + diry + " | viewScrollDeltaY(显示滚动增量Y值)=" + diff + " | scrollPercent(滚动百分比值)=" + percent);
        }

        @Override
        public void onFastScrollStart(View view, FastScrollDelegate fastScrollDelegate) {
            // Nothing
        }

        @Override
        public void onFastScrollEnd(View view, FastScrollDelegate fastScrollDelegate) {
            // Nothing
        }
    };
    private static TextView mBtnFileOP_New_TV, mBtnFileOP_Refresh_TV, mBtnFileOP_Sort_TV;
    private static ImageView mBtnFileOP_New_IV, mBtnFileOP_Refresh_IV, mBtnFileOP_Sort_IV;
    private LinearLayout mBtnFileOP_Refresh, mBtnFileOP_New, mBtnFileOP_Sort;
    private FastScrollListView mListView_Remote_Storage;
    private HorizontalListViewAdapter mAdapter_TabbedPath;
    private LinearLayout Remote_Storage_Activity_Main_listView_LL, mBtnAddBookLL_1_New;
    private LinearLayout mBtnAddBookLL_2_CheckBoxed;
    private LinearLayout mBtnAddBookLL_3_Paste, mBtnAddBookLL_4_RS_Mode;
    private LinearLayout mBtnFileOP_Checkbox_FileCopy, mBtnFileOP_Checkbox_FileMove, mBtnFileOP_Checkbox_FileDel, mBtnFileOP_Checkbox_FileMore;
    private LinearLayout mBtnFileOP_Pas_Cancel, mBtnFileOP_Pas_New, mBtnFileOP_Pas_Paste;
    private TitleBar mTitleBar;
    private HorizontalListView mHorizontal_ListView;
    private CoordinatorLayout Current_ACT_mBtnFileOP_coordinatorLayout;
    /**
     * This list is static, so its contents are shared across instances and are not reset when a
     * new activity is created.
     */
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();
    //控制添加书籍LinearLayout 的X个按钮是否为可见，true：可见，false：不可见
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G = new boolean[4];
    private TextView mTvBack;
    //服务器连接对象
    private SMB_Net_Connect SMB_OB = null;

    private TextView mHorizontal_ListView_Sea, mTvPath;
    private ParamEntity mParamEntity;
    private List<String> mData_TabbedPath = new ArrayList<String>();
    private boolean mPosition_IsParent = false;
    private int mPosition_Parent = 0;
    private int mPosition_Current = 0;
    //预设头部路径的个数
    private int HorizontalList_Preset_Head_Part_Size = 0;
    /**
     * These three fixed names form the leading segments of the tab path, ahead of the remote
     * folder names.
     */
    private String mData_TabbedPath_Head_0 = "AppHome", mData_TabbedPath_Head_1 = "RemoteHome", mData_TabbedPath_Head_2 = "HostHome";
    //当前模块最基本头冠名称集合
    private ArrayList<String> mData_TabbedPath_Head_X_List = new ArrayList<>();
    //要展示的head数据的路径
    private String mData_TabbedPath_Head_Replace_PathStr = "";
    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = "";
    //远程存储目录
    private String StorageDirectory_Remote_Storage = CommonVariables.StorageDirectory_CV;
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> fileMListInfos_ACT_LG = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    private boolean sortGlobalBack_Remote_Storage;
    /**
     * The listener always returns true, so during copy or move an existing destination file is
     * replaced rather than skipped.
     */
    private FileUtils.OnReplaceListener mListenerUC = (srcFile, destFile) -> true;//复制、移动文件时存在处理监听
    //文件操作设置条件全局变量
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;
    //SMB共享连接参数
    private static String SHARE_DOMAIN_LG = "", SHARE_IP_LG = "192.168.3.5", SHARE_USER_LG = "smb.test", SHARE_PASSWORD_LG = "PASSWORD_PLACEHOLDER";
    private LinearLayout adContainerView, adContainerView_RootView, AdView_back;
    //广告开关
    private boolean isShowAdView = true;
    private AdView adView;


    private void HttpService_Start_NanoHTTPD_HttpService_SingleFile(Context context, Activity activity,
                                                                    boolean mShowPath_Mp3DetaileLayout_isShow, int ServerFileType) {
        //单文件服务
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_Start_NanoHTTPD_HttpService_SingleFile--1");
        // startService on a running service does not create a second instance. The service's
        // onStartCommand simply runs again.
        Intent serverService = new Intent(context, HttpService_SingleFile.class);
        context.startService(serverService);
    }

    private void HttpService_Start_NanoHTTPD_HttpService_WebDir(Context context, Activity activity, boolean mShowPath_Mp3DetaileLayout_isShow,
                                                                int ServerFileType) {
        //启动HTTP服务
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_Start_NanoHTTPD_HttpService_WebDir--1");
        Intent serverService = new Intent(context, HttpService_WebDir.class);
        context.startService(serverService);
    }

    /**
     * This Handler is created without a Looper argument, so it binds to the looper of the thread
     * that constructs the activity. The tab adapter and the add-server dialog post their results
     * here.
     */
    private final Handler handlerDialogBackListUp_RSAM = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int v = msg.what;
            Log.i("Constraints", "handleMessage: 进入此函数！v=" + v);
            //交给同名方法按消息类型处理
            handlerDialogBackListUp_RSAM(msg, v);
        }
    };

    /**
     * 初始化路径头部名称集合及其拼接路径
     */
    private void Initialize_X_Partial_Variable_Value() {
        // Both this list and the replace path string grow on every call, and they start empty only
        // on the first call. This method is therefore meant to run once per activity instance.
        mData_TabbedPath_Head_X_List.add(mData_TabbedPath_Head_0);
        mData_TabbedPath_Head_X_List.add(mData_TabbedPath_Head_1);
        mData_TabbedPath_Head_X_List.add(mData_TabbedPath_Head_2);

        // This is read after the three adds, so it equals the number of preset heads (3) that lead
        // the tab path.
        HorizontalList_Preset_Head_Part_Size = mData_TabbedPath_Head_X_List.size();
        for (String ib : mData_TabbedPath_Head_X_List) {
            // Each pass appends a separator and one head name. With File.separator "/", the three
            // heads give "/AppHome/RemoteHome/HostHome".
            mData_TabbedPath_Head_Replace_PathStr = new StringBuilder().append(mData_TabbedPath_Head_Replace_PathStr)
                    .append(File.separator)
                    .append(ib).toString();
        }
        // This publishes whatever the field holds at this moment to the shared static. The field
        // starts as null and stays null unless it is assigned before this call.
        CommonVariables.FMPCGS_Collection_Bean_CV = FMPCGS_Collection_Bean;
    }

    private void Initialize_X_ViewId_Listener() {
        mHorizontal_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Constraints", "initListener: mHorizontalListView---1！");
                Log.i("Constraints", "initListener: mHorizontalListView---2！CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage);
                Log.i("Constraints", "onItemClick: 添加mHorizontalListView项目按键点击事件--2，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage);
                mHorizontal_ListView_setOnItemClickListener(position, 1);
            }
        });

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate--1，-----------------------");
                // Back only navigates when nothing is selected or the bottom bar status is 3.
                // Otherwise the first press clears the selection and stays in the current folder.
                if (CommonVariables.mListNumbersCV_Remote_Storage.size() == 0 || CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3) {
                    mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(1);
                    // This sets the same value 2 as the mTvBack click handler, so both back routes
                    // mark the next list rebuild the same way.
                    CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV = 2;
                } else {
                    // The selection is cleared before the adapter update, so the update and the
                    // refresh that follows both see an empty selection.
                    CommonVariables.mListNumbersCV_Remote_Storage.clear();//清空当前列表选中对象
                    Remote_Storage_File_Adapter_2.updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(4);
                    //刷新当前列表
                    UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(mContext, mActivity,  CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, Remote_Storage_File_Adapter_2,  3);
                }
            }

            @Override
            public void onTitleClick(View v) {
                ToastUtils.show("中间 View 被点击了");
            }

            @Override
            public void onRightClick(View v) {
                ToastUtils.show("右项 View 被点击");
                NormalDialog NormalDialog_OB = new NormalDialog();
                // The handler is passed in so the dialog's result returns through handleMessage on
                // this activity's thread.
                NormalDialog_OB.showLayoutDialog_FileOP_remote_storage_activity_smb_addNew(mContext, mActivity, handlerDialogBackListUp_RSAM, "", "",true);
            }
        });
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--mTvBack--返回按钮点击事件--1");
                mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(1);
                CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV = 2;
            }
        });
    }

    private void Initialize_X_ViewId() {
        mListView_Remote_Storage = (FastScrollListView) findViewById(R.id.fileop_remote_storage_activity_main_listView);
        Remote_Storage_Activity_Main_listView_LL = (LinearLayout) findViewById(R.id.fileop_remote_storage_activity_main_listView_LL);
        //选择标题处
        mTitleBar = (TitleBar) findViewById(R.id.fileop_remote_storage_activity_main_bar);
        mHorizontal_ListView = (HorizontalListView) findViewById(R.id.fileop_remote_storage_activity_main_tv_path2);
        mHorizontal_ListView_Sea = (TextView) findViewById(R.id.fileop_remote_storage_activity_main_tv_path2_sea);
        mTvPath = findViewById(R.id.fileop_remote_storage_activity_main_tv_path);
        mTvBack = (TextView) findViewById(R.id.fileop_remote_storage_activity_main_tv_back);

        // mContext and mActivity must already be set before this runs, since the adapter receives
        // them here along with the handler.
        mAdapter_TabbedPath = new HorizontalListViewAdapter(mContext, mActivity, mData_TabbedPath, handlerDialogBackListUp_RSAM);
        mHorizontal_ListView.setAdapter(mAdapter_TabbedPath);
        mBtnAddBookLL_1_New = findViewById(R.id.tab_menu);
        mBtnAddBookLL_2_CheckBoxed = findViewById(R.id.tab_menu_CheckBoxed);
        mBtnAddBookLL_3_Paste = findViewById(R.id.tab_menu_paste);
        mBtnAddBookLL_4_RS_Mode = findViewById(R.id.tab_menu_rs_mode);
        // 顶部排序按键响应
        mBtnFileOP_Sort = (LinearLayout) findViewById(R.id.btn_fileop_sort);
        mBtnFileOP_Checkbox_FileCopy = findViewById(R.id.btn_fileop_checkbox_filecopy);
        mBtnFileOP_Checkbox_FileMove = findViewById(R.id.btn_fileop_checkbox_filemove);
        mBtnFileOP_Checkbox_FileDel = findViewById(R.id.btn_fileop_checkbox_delfile);
        mBtnFileOP_Checkbox_FileMore = findViewById(R.id.btn_fileop_checkbox_moreop);
        mBtnFileOP_Pas_Cancel = findViewById(R.id.btn_fileop_paste_cancel);
        mBtnFileOP_Pas_New = findViewById(R.id.btn_fileop_paste_new);
        mBtnFileOP_Pas_Paste = findViewById(R.id.btn_fileop_paste_pas);

        mBtnFileOP_Sort_IV = (ImageView) findViewById(R.id.btn_fileop_sort_iv);
        mBtnFileOP_Sort_TV = (TextView) findViewById(R.id.btn_fileop_sort_tv);
        // 顶部新建文件窗口按键响应
        mBtnFileOP_New = (LinearLayout) findViewById(R.id.btn_fileop_new);
        mBtnFileOP_New_IV = (ImageView) findViewById(R.id.btn_fileop_new_iv);
        mBtnFileOP_New_TV = (TextView) findViewById(R.id.btn_fileop_new_tv);
        // 顶部刷新按键响应
        mBtnFileOP_Refresh = (LinearLayout) findViewById(R.id.btn_fileop_refresh);
        mBtnFileOP_Refresh_IV = (ImageView) findViewById(R.id.btn_fileop_refresh_iv);
        mBtnFileOP_Refresh_TV = (TextView) findViewById(R.id.btn_fileop_refresh_tv);
        // This chained assignment stores the same layout both in the shared static and in this
        // activity's field.
        CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage = Current_ACT_mBtnFileOP_coordinatorLayout = findViewById(R.id.listMainFileInfo_coordinatorlayout_a);
    }

}
