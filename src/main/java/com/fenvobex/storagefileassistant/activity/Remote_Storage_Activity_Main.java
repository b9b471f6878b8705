/*
 * Browses files on an SMB host. onCreate builds the views and listeners, fills the three fixed
 * heads of the path strip and posts message 1. That message's worker thread opens a host session
 * from the stored server fields and, on success, posts 4 to fetch the root list and then 2 to bind
 * it. Tapping a folder posts 5, which lists the folder on a worker thread into
 * CommonVariables.Remote_Storage_File_listData_Full_CV and then posts 3 to sort and rebind; it
 * also posts 6, which records the folder and rebuilds the strip. Nearly all state lives in static
 * CommonVariables fields that worker threads write and the main-thread handler reads, so the order
 * in which codes are queued decides what each step sees.
 */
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

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.OpenFileAsAppList_OpenData_Remote_Storage_Bean;
import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivityLib_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Transmit_Value_Bean;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utils.Open_Remote_Storage_File;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.service.PlayFileService;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import com.hierynomus.smbj.share.DiskShare;
import org.apache.commons.io.FilenameUtils;

/**
 * @desc 远程存储文件管理页面
 *
 * Screen for browsing remote storage. Each bottom-bar button acts only in one state of
 * CommonVariables.BottomMenuBarStatusCV_Remote_Storage: state 1 for sort and new folder, state 2
 * for the checkbox copy, move, delete and more buttons, and state 3 for paste, cancel and the
 * paste-bar new button. Refresh has no state check.
 *
 * 远程存储连接文件管理
 *
 * Remote storage file screen. Almost all list, dialog, bottom-bar and network work is driven
 * through the numeric codes handled below.
 *
 * Screen for a remote share. It keeps the tabbed path strip in step with the current folder and
 * posts its work as message codes to handlerDialogBackListUp_RSAM.
 *
 * Activity that browses remote storage through a tabbed path bar. mData_TabbedPath holds one path
 * segment per entry. The first HorizontalList_Preset_Head_Part_Size entries are a fixed head, and
 * clicks and back presses treat them differently from the folders below it.
 */
public class Remote_Storage_Activity_Main extends BaseActivity {

    private static final String AD_UNIT_ID = "AD_UNIT_ID_PLACEHOLDER";
    //私有变量及对象
    private Context mContext;//当前上下文
    /**
     * Both context fields are set to this activity at the top of onCreate, before any view, dialog
     * or listener is created. They are passed as a pair to nearly every helper, dialog and toast
     * call in this class.
     */
    private Activity mActivity;//当前上下文
    /**
     * Null until Remote_Storage_Activity_Main_listView_setAdapter first binds a listing whose
     * error type is 0. Each later bind replaces it with a new instance, so handler cases such as
     * 323, 1312, 152 and 4001 refresh whichever adapter is attached at that moment.
     */
    private Remote_Storage_File_Adapter Remote_Storage_File_Adapter_2;
    /**
     * Set to 2 just before each bind and handed to the adapter's constructor; nothing else in this
     * class reads it.
     */
    private int ServerFileType = 0;
    /**
     * 快速滚动时显示滚动百分比
     */
    private FastScrollDelegate.OnFastScrollListener percentFastScrollListener_Remote_Storage = new FastScrollDelegate.OnFastScrollListener() {
        @Override
        public void onFastScrolled(View view, FastScrollDelegate fastScrollDelegate, int diry, int diff, float percent) {
            // Shows the scroll position as a whole percent in the thumb indicator. The fraction is
            // scaled to 0–100 and truncated, so a percent of 0.427 becomes (int) 42.7 = 42 and the
            // text "42%". The start and end callbacks below do nothing.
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
    /**
     * Icon and label views of the sort, new and refresh buttons are looked up in
     * Initialize_X_ViewId. Only their enclosing LinearLayouts receive click listeners.
     */
    private TextView mBtnFileOP_New_TV, mBtnFileOP_Refresh_TV, mBtnFileOP_Sort_TV;
    private ImageView mBtnFileOP_New_IV, mBtnFileOP_Refresh_IV, mBtnFileOP_Sort_IV;
    private LinearLayout mBtnFileOP_Refresh, mBtnFileOP_New, mBtnFileOP_Sort;
    /**
     * Also published to CommonVariables.listView_Remote_Storage_File_CV on every bind. Case 4001
     * restores the scroll position through that shared reference rather than through this field.
     */
    private FastScrollListView mListView_Remote_Storage;
    /**
     * Built over the mData_TabbedPath list object itself. Refilling that list in place and then
     * running case 8 is therefore enough to redraw the strip without building a new adapter.
     */
    private HorizontalListViewAdapter mAdapter_TabbedPath;
    /**
     * The list container is the view whose height cases 1214 and 1215 set. The first of the four
     * bottom toolbars is declared here with it, and Set_X_View_Layout_Control collects all four
     * bars in BottomMenuBar_List_G.
     */
    private LinearLayout Remote_Storage_Activity_Main_listView_LL, mBtnAddBookLL_1_New;
    private LinearLayout mBtnAddBookLL_2_CheckBoxed;
    private LinearLayout mBtnAddBookLL_3_Paste, mBtnAddBookLL_4_RS_Mode;
    //私有包装对象及全局变量
    //Private wrapper  object and global variable
    private LinearLayout mBtnFileOP_Checkbox_FileCopy, mBtnFileOP_Checkbox_FileMove, mBtnFileOP_Checkbox_FileDel, mBtnFileOP_Checkbox_FileMore;
    private LinearLayout mBtnFileOP_Pas_Cancel, mBtnFileOP_Pas_New, mBtnFileOP_Pas_Paste;
    /**
     * The title bar's left button steps back or clears the selection, and its right button opens
     * the add-server dialog. Cases 7001 to 7003 also change its icon and check state.
     */
    private TitleBar mTitleBar;
    /**浏览TAB**/
    private HorizontalListView mHorizontal_ListView;
    /**
     * Found once in Initialize_X_ViewId and, in the same statement, stored in CommonVariables. The
     * strip click's snackbars read it from there, and the copy, delete and paste beans all receive
     * this same view.
     */
    private CoordinatorLayout Current_ACT_mBtnFileOP_coordinatorLayout;
    /**底部菜单按钮栏**/
    private List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();
    //控制添加书籍LinearLayout 的X个按钮是否为可见，true：可见，false：不可见
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G = new boolean[4];
    /**
     * A text view above the list that triggers one back step with CallerType 1, the same path the
     * physical back key reaches with CallerType 2.
     */
    private TextView mTvBack;
    //服务器连接对象
    private SMB_Net_Connect SMB_OB = null;

    /**
     * mTvPath shows the raw current path as given to setShowPath. mHorizontal_ListView_Sea takes
     * the strip's place in search-result mode.
     */
    private TextView mHorizontal_ListView_Sea, mTvPath;
    private ParamEntity mParamEntity;
    /**
     * Holds one label per strip tab: the three heads first, then the segments of the current path.
     * mData_TabbedPath_Overload clears and refills it in place. Back navigation and strip clicks
     * index into it, so a tab's position is its index here.
     */
    private List<String> mData_TabbedPath = new ArrayList<String>();// 路径信息数组列表
    private boolean mPosition_IsParent = false;
    private int mPosition_Parent = 0;
    private int mPosition_Current = 0;
    //预设头部路径的个数
    private int HorizontalList_Preset_Head_Part_Size = 0;// 标签化路径中的AAA/BBB/CCC/XXX==》预置的固定部分长度(AAA/BBB/CCC)，用来键监听的时候排除
    /**
     * The three fixed head labels, copied in this order to the front of every rebuilt strip.
     * HorizontalList_Preset_Head_Part_Size becomes their count, 3. Tab positions 0 and 1 are
     * inert, position 2 reconnects to the host, and positions from 3 upward are folders.
     */
    private String mData_TabbedPath_Head_0 = "AppHome", mData_TabbedPath_Head_1 = "RemoteHome", mData_TabbedPath_Head_2 = "HostHome";
    //当前模块最基本头冠名称集合
    private ArrayList<String> mData_TabbedPath_Head_X_List = new ArrayList<>();
    //要展示的head数据的路径
    private String mData_TabbedPath_Head_Replace_PathStr = "";// 标签化路径中需要从拼接路径里去掉的头部
    /**
     * The folder currently shown. It starts empty and is compared with the storage root to refuse
     * sort and create there. Paste refreshes it from CommonVariables before using it.
     *
     * Current remote folder path. It starts empty, is set by case 6, and is read by the sort and
     * delete cases.
     */
    private String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = "";
    //远程存储目录
    private String StorageDirectory_Remote_Storage = CommonVariables.StorageDirectory_CV;//存储根目录路径
    /**
     * Passed to create_fileMListInfosSortID_Remote_Storage_CV after each sort in cases 211 to 252;
     * this class never adds entries to it itself.
     */
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> fileMListInfos_ACT_LG = new ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean>();
    /**
     * Never assigned in this class, so every sort call below receives its default value, false.
     */
    private boolean sortGlobalBack_Remote_Storage;
    /**
     * The listener always returns true, so during copy or move an existing destination file is
     * replaced rather than skipped.
     *
     * Always answers true, so any existing destination file is replaced during file operations
     * without asking.
     */
    //Always replaces an existing target file
    private FileUtils.OnReplaceListener mListenerUC = (srcFile, destFile) -> true;//复制、移动文件时存在处理监听
    //文件操作设置条件全局变量
    /**
     * Starts null. The paste handler reads it without a null check, so it must be set before a
     * paste click reaches that point.
     *
     * Null until a 323 message stores the paste bean.
     */
    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean = null;
    //SMB共享连接参数，取自添加服务器对话框
    private static String SHARE_DOMAIN_LG = "", SHARE_IP_LG = "", SHARE_PORT_LG = "", SHARE_USER_LG = "", SHARE_PASSWORD_LG = "";
    private LinearLayout adContainerView, adContainerView_RootView, AdView_back;
    /**广告view**/
    //广告开关
    private boolean isShowAdView = true;
    private AdView adView;


    /**
     * Starts HttpService_SingleFile through an explicit Intent; only the context argument is read.
     * Cases 10 and 15 restart that service's server through its static Restart_HttpServer instead
     * of calling this method.
     */
    private void HttpService_Start_NanoHTTPD_HttpService_SingleFile(Context context, Activity activity,
                                                                    boolean mShowPath_Mp3DetaileLayout_isShow, int ServerFileType) {
        //单文件服务
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_Start_NanoHTTPD_HttpService_SingleFile--1");
        Intent serverService = new Intent(context, HttpService_SingleFile.class);
        context.startService(serverService);
    }

    /**
     * Works like the single-file starter but for HttpService_WebDir, whose server cases 13 and 14
     * restart statically.
     */
    private void HttpService_Start_NanoHTTPD_HttpService_WebDir(Context context, Activity activity, boolean mShowPath_Mp3DetaileLayout_isShow,
                                                                int ServerFileType) {
        //启动HTTP服务
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpService_Start_NanoHTTPD_HttpService_WebDir--1");
        Intent serverService = new Intent(context, HttpService_WebDir.class);
        context.startService(serverService);
    }

    /**
     * Created with the no-argument constructor while the activity object is constructed on the
     * main thread, so it is bound to that thread's looper and every case below runs on the UI
     * thread. Worker threads reach the UI only by posting codes here, apart from the two
     * runOnUiThread and toast calls inside threads.
     */
    private final Handler handlerDialogBackListUp_RSAM = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is the action code. The private method of the same name holds the switch,
            // so listeners, dialogs, adapters and worker threads all funnel through one place.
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
        // Runs once per instance from onCreate, so the head list ends with exactly three entries
        // in this fixed order.
        mData_TabbedPath_Head_X_List.add(mData_TabbedPath_Head_0);
        mData_TabbedPath_Head_X_List.add(mData_TabbedPath_Head_1);
        mData_TabbedPath_Head_X_List.add(mData_TabbedPath_Head_2);

        HorizontalList_Preset_Head_Part_Size = mData_TabbedPath_Head_X_List.size();
        // Each pass appends the separator and one head to the replace string: "" becomes
        // "/AppHome", then "/AppHome/RemoteHome", then "/AppHome/RemoteHome/HostHome". Strip
        // clicks later remove that prefix from a tab path to get a folder path.
        for (String ib : mData_TabbedPath_Head_X_List) {
            mData_TabbedPath_Head_Replace_PathStr = new StringBuilder().append(mData_TabbedPath_Head_Replace_PathStr)
                    .append(File.separator)
                    .append(ib).toString();
        }
        // At this point in onCreate the paste bean field is still null, so this stores null into
        // the shared slot. The two new-folder buttons replace a null slot with a fresh bean before
        // opening their dialog.
        CommonVariables.FMPCGS_Collection_Bean_CV = FMPCGS_Collection_Bean;
    }

    /**
     * Wires the path strip, the title bar and the back text. All three funnel into the same strip
     * and back methods, differing only in the CallerType they pass.
     */
    private void Initialize_X_ViewId_Listener() {
        // Tab taps use CallerType 1, which makes the strip method refuse to navigate while items
        // are checked outside the paste state. Back navigation calls the same method with 2 and
        // skips that refusal.
        mHorizontal_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Constraints", "initListener: mHorizontalListView---1！");
                Log.i("Constraints", "initListener: mHorizontalListView---2！CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage);
                Log.i("Constraints", "onItemClick: 添加mHorizontalListView项目按键点击事件--2，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage=" + CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage);
                // Tapped positions are passed straight through, so position 0 is the first head,
                // AppHome, and the last position is the current folder.
                mHorizontal_ListView_setOnItemClickListener(position, 1);
            }
        });

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onCreate--1，-----------------------");
                // With nothing checked, or while a paste is pending, the left title button steps
                // back one folder. Otherwise it only clears the checked items and relists the
                // current folder.
                if (CommonVariables.mListNumbersCV_Remote_Storage.size() == 0 || CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3) {
                    mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(1);
                    // Set after the back call. The listing that back navigation starts completes
                    // later on a worker thread and reaches setAdapter through message 3, so kind 2
                    // is already in place when setAdapter reads it to restore the parent folder's
                    // scroll position.
                    CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV = 2;
                } else {
                    // The shared selection is emptied and the adapter's selection toolbar is reset
                    // with mode 4 before the relist. The relist uses the folder backed up in
                    // Get_SMB_Dir_mListItemOB_Bak_CV with caller type 3, so the folder comes back
                    // with nothing checked.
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
                // Opens the add-server dialog with empty initial values and this activity's
                // handler, through which the dialog sends its answer.
                NormalDialog_OB.showLayoutDialog_FileOP_remote_storage_activity_smb_addNew(mContext, mActivity, handlerDialogBackListUp_RSAM, "", "",true);
            }
        });
        // Steps back with CallerType 1 and sets the same click kind as the title button, so the
        // parent folder's saved scroll position is restored once its listing arrives.
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIFileOP_GeneralMethod.log_I("Constraints", "返回按钮--mTvBack--返回按钮点击事件--1");
                mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(1);
                CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV = 2;
            }
        });
    }

    /**
     * Only finds views and builds the strip adapter; listeners are attached by the two
     * initialisers that onCreate calls next.
     */
    private void Initialize_X_ViewId() {
        mListView_Remote_Storage = (FastScrollListView) findViewById(R.id.fileop_remote_storage_activity_main_listView);
        Remote_Storage_Activity_Main_listView_LL = (LinearLayout) findViewById(R.id.fileop_remote_storage_activity_main_listView_LL);
        //选择标题处
        mTitleBar = (TitleBar) findViewById(R.id.fileop_remote_storage_activity_main_bar);
        mHorizontal_ListView = (HorizontalListView) findViewById(R.id.fileop_remote_storage_activity_main_tv_path2);
        mHorizontal_ListView_Sea = (TextView) findViewById(R.id.fileop_remote_storage_activity_main_tv_path2_sea);
        mTvPath = findViewById(R.id.fileop_remote_storage_activity_main_tv_path);
        mTvBack = (TextView) findViewById(R.id.fileop_remote_storage_activity_main_tv_back);

        // The strip adapter is built while mData_TabbedPath is still empty. The strip first gets
        // tabs when mData_TabbedPath_Overload fills that list after the host connects.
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
        // Chained assignment, so this field and the shared CommonVariables slot hold the same
        // coordinator layout.
        CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage = Current_ACT_mBtnFileOP_coordinatorLayout = findViewById(R.id.listMainFileInfo_coordinatorlayout_a);
    }


    private void Initialize_X_ViewId_setOnClickListener() {
        // Sort acts only in browse state (1). At the storage root or the recycle station it only
        // shows an unavailable toast, and in search-result mode it returns silently. Otherwise it
        // opens a new sort dialog on each click.
        mBtnFileOP_Sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--1");
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=1)return;
                UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--5");
                // StorageDirectory_Remote_Storage was copied from
                // CommonVariables.StorageDirectory_CV when the activity was constructed, so later
                // changes to that static field are not seen here. With the current path still ""
                // before any folder is entered, neither comparison matches unless one of those
                // paths is also "".
                if (thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage.equals(StorageDirectory_Remote_Storage)||thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage.equals(CommonVariables.Recycle_station_Path_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: 此处不可排序");
                    UIToastUtil.toastLongAct(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable_text));
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--9");
                   // A search-result listing is not sorted; the click ends without any toast.
                   if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                       UIFileOP_GeneralMethod.log_I("Constraints", "onClick: CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV == true");
                        return;
                    }
                   UIFileOP_GeneralMethod.log_I("Constraints", "onClick: mBtnFileOP_Sort.setOnClickListener--15");
                    new NormalDialog().showLayoutDialog_FileOP_Sort_Remote_Storage(mContext,mActivity,handlerDialogBackListUp_RSAM,2,1);
                    UIFileOP_GeneralMethod.log_I("Constraints", "onClick: 捕捉到mBtnAddBook点击事件！");
                }
            }
        });
        mBtnFileOP_Checkbox_FileCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I("Constraints","onClick: btn_pop_filecopy--2");

                // Copy works only while items are checked (bar state 2). Everything after this
                // line assumes that state, including the 323 message at the end.
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;

                UIFileOP_GeneralMethod.log_I("Constraints", "onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr="+thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);

                // When is_This_Operation_Return_Null_Remote_Storage returns true for the current
                // folder, root and paste bean, the click ends with nothing built and no state
                // change.
                if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null_Remote_Storage(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,2,FMPCGS_Collection_Bean,6))return;
                // The "select a target location" tip appears on the first copy only. The flag is
                // cleared in memory and written through DataBaseOperating under its SQL name, so
                // later copies, including those after a restart that reloads it, skip the
                // snackbar.
                if(CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV) {
                    String mBtnFileOP_Control_mContext_Hint_text_str = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_button_please_select_a_target_location_text);
                    String mTv_Snackbar_FileCopyOrMoveShow1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext, CommonVariables.mBtnFileOP_coordinatorLayout_CV, mBtnFileOP_Control_mContext_Hint_text_str, mTv_Snackbar_FileCopyOrMoveShow1, 0, 2);
                    CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV = false;
                    DataBaseOperating.BH_Add_Or_Up_BeanAppBasicSetDB_SqlAndList_OB_Name_Transition(CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_SQLName_CV,"", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV,CommonVariables.BeanAppBasicSetDBlistData_Full_CV,3);
                }
                // The bean carries what paste and cancel need later: the operation type, the
                // source folder, the checked paths, the source share, this handler and the
                // coordinator layout for snackbars.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fileOP_mListView_pasteButton_clickTime_global_status_collection_bean = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPasteCopyOrMoveCV_Temp(true);
                // Type 1 marks a copy; the delete button builds the same kind of bean with type 3.
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPaste_FileOperationType_CV_Temp(1);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPasteCopyOrMoveOrDelCV_Temp(false);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Paste_Time_File_mListView_Choose_Item_List_CV(null);
                // The shared CommonVariables.mListNumbersCV_Remote_Storage list object itself is
                // passed; no snapshot of the checked paths is taken here.
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV(CommonVariables.mListNumbersCV_Remote_Storage);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_handlerDialogBackListUpCV(handlerDialogBackListUp_RSAM);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Remote_Storage_File_Type_Source_Button_Position(2);
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_handlerDialogBackListUpCV_Source_Button_Position(handlerDialogBackListUp_RSAM);

                //远程存储添加控件
                //Remote storage add controls
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(Current_ACT_mBtnFileOP_coordinatorLayout);

                // A reference assignment, so the copy-source slot points at the same list object
                // as the current listing. A later fetch that assigns a new list to
                // Remote_Storage_File_listData_Full_CV leaves this slot on the old one, keeping
                // the source listing reachable after navigation.
                CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV = CommonVariables.Remote_Storage_File_listData_Full_CV;
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Remote_Storage_SMBJ_DiskShare_Source_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);
                //The target share is not known until paste
                fileOP_mListView_pasteButton_clickTime_global_status_collection_bean.Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(null);
                // Posting 323 switches the bar to paste state. Because the bar is in state 2 here,
                // the handler takes the state-change branch and stores this bean as
                // FMPCGS_Collection_Bean for the paste and cancel buttons.
                Message message = Message.obtain();
                message.obj = fileOP_mListView_pasteButton_clickTime_global_status_collection_bean;
                message.what = 323;
                handlerDialogBackListUp_RSAM.sendMessage(message);
            }
        });
        mBtnFileOP_Checkbox_FileMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;
                CommonVariables.Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV = CommonVariables.Remote_Storage_File_listData_Full_CV;
            }
        });
        mBtnFileOP_Checkbox_FileDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;
                // Delete needs items checked (state 2) and must pass the same guard helper as
                // copy, with 3 as its last argument instead of 6.
                if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null_Remote_Storage(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,2,FMPCGS_Collection_Bean,3))return;
                // Unlike copy, delete fills both the source and target sides with the same folder,
                // share, handler, context and activity. It is run at once instead of waiting for a
                // paste in state 3.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean delBean = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                delBean.Set_mBtnFileOP_Pas_Cancel_PathChangedCV(false);
                delBean.Set_isPasteCopyOrMoveCV_Temp(true);
                delBean.Set_isPaste_FileOperationType_CV_Temp(3);
                delBean.Set_isPasteCopyOrMoveOrDelCV_Temp(false);
                delBean.Set_isPasteCopyOrMoveOrDelCV_By_RealRun(false);
                delBean.Set_FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath(thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
                delBean.Set_Paste_Time_File_mListView_Choose_Item_List_CV(null);
                delBean.Set_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV(CommonVariables.mListNumbersCV_Remote_Storage);
                delBean.Set_handlerDialogBackListUpCV(handlerDialogBackListUp_RSAM);
                delBean.Set_Remote_Storage_File_Type_Source_Button_Position(2);
                delBean.Set_handlerDialogBackListUpCV_Source_Button_Position(handlerDialogBackListUp_RSAM);
                delBean.Set_Remote_Storage_File_Type_Target_Button_Position(2);
                delBean.Set_handlerDialogBackListUpCV_Target_Button_Position(handlerDialogBackListUp_RSAM);
                //远程存储添加控件
                //Remote storage add controls
                delBean.Set_Current_ACT_mContext_Source_Button_Position(mContext);
                delBean.Set_Current_ACT_mActivity_Source_Button_Position(mActivity);
                delBean.Set_Current_ACT_mContext_Target_Button_Position(mContext);
                delBean.Set_Current_ACT_mActivity_Target_Button_Position(mActivity);
                delBean.Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(Current_ACT_mBtnFileOP_coordinatorLayout);
                delBean.Set_mListNumbersCV(CommonVariables.mListNumbersCV_Remote_Storage);
                delBean.Set_Remote_Storage_SMBJ_DiskShare_Source_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);
                delBean.Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);

                delBean.Clear_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV();
                delBean.Set_FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK(false);
                // The bean goes straight to the delete routine along with the current folder. No
                // 323 is posted, so the bar stays in the checked state while the delete runs.
                File_Operate_Remote_Storage.mBtnFileOP_Checkbox_MoreOP_fileDel(mContext,mActivity,delBean,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, handlerDialogBackListUp_RSAM, 3,1);
            }

        });

        // With one item selected, More opens the rename dialog; its answer comes back as 1512.
        mBtnFileOP_Checkbox_FileMore.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=2)return;
                // Rename needs exactly one checked item; with none or several the click does
                // nothing.
                if(CommonVariables.mListNumbersCV_Remote_Storage.size()!=1)return;
                String renamePath = CommonVariables.mListNumbersCV_Remote_Storage.get(0);
                boolean renameIsDir = false;
                // Scans the whole listing for the checked path. The loop does not stop at a match,
                // so the last matching entry decides, and if nothing matches the item is treated
                // as a file.
                for (Remote_Storage_File_Adapter_Listview_Item_Bean item : CommonVariables.Remote_Storage_File_listData_Full_CV) {
                    if (item.get_Remote_Storage_FilePath().equals(renamePath)) renameIsDir = item.get_Remote_Storage_IsDir();
                }
                new NormalDialog().showLayoutDialog_FileOP_ReFileName(mContext, mActivity, handlerDialogBackListUp_RSAM, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, renamePath, renameIsDir);
            }
        });

        mBtnFileOP_Pas_Cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Cancel acts only while a paste is pending (bar state 3).
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=3)return;

                //复制或移动正在进行且进度框显示时，取消操作被屏蔽
                //Cancel is ignored while a copy or move is running with its progress dialog shown
                if(!CommonVariables.progressDialog_CV_isHide && CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV &&(CommonVariables.progressDialog_CV.get_isShow())) {
                    UIFileOP_GeneralMethod.log_I("Constraints","取消复制或移动操作事件处理   被屏蔽");
                    return;
                }
                // Sets up the stored bean's target side for this screen with a last argument of 1,
                // where the paste click passes 2, before the pending paste is cancelled.
                Remote_Storage_General_Method.ACT_Click_File_Function_Init_Set_X_Target_Button_Position(FMPCGS_Collection_Bean, 2, handlerDialogBackListUp_RSAM,1);
                mBtnFileOP_Control_Operate_onClick_Method.mBtnFileOP_Pas_Cancel_onClick_Remote_Storage(true,handlerDialogBackListUp_RSAM, Remote_Storage_File_Adapter_2,CommonVariables.Remote_Storage_File_listData_Full_CV,FMPCGS_Collection_Bean);
            }
        });

        mBtnFileOP_Pas_Paste.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Paste acts only in state 3. It must also pass the generic guard with code 2 for
                // the current folder and root, and it does nothing in search-result mode.
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage !=3)return;
                if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,2))return;
                if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    return;
                }
                ArrayList<String> pasteList = FMPCGS_Collection_Bean.Get_Paste_Time_File_mListView_Choose_Item_PathStr_List_CV();
                Remote_Storage_General_Method.ACT_Click_File_Function_Init_Set_X_Target_Button_Position(FMPCGS_Collection_Bean, 2, handlerDialogBackListUp_RSAM,2);
                // The folder on screen may have changed since copy was pressed, because strip
                // navigation writes the shared path slot. The field is refreshed from that slot
                // here and becomes the paste destination passed below.
                thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage;
                // The target type and handler match the values copy set on the source side, so
                // both sides of the bean refer to this screen and this handler.
                FMPCGS_Collection_Bean.Set_Remote_Storage_File_Type_Target_Button_Position(2);
                FMPCGS_Collection_Bean.Set_handlerDialogBackListUpCV_Target_Button_Position(handlerDialogBackListUp_RSAM);
                //远程存储添加控件
                //Remote storage add controls
                FMPCGS_Collection_Bean.Set_Current_ACT_mBtnFileOP_coordinatorLayout_CV(Current_ACT_mBtnFileOP_coordinatorLayout);
                // Result lists and the no-readable-channel flag are reset before the new run. The
                // same bean may have been used by an earlier paste that left them set.
                FMPCGS_Collection_Bean.Clear_newdestPathDir_File_IsExists_NewSuccess_ListStr_CV();
                FMPCGS_Collection_Bean.Set_FileStream_Copy_While_fileChannelInput_FileStream_copy_X_NoReadableChannel_Working_IsOK(false);
                //目标为当前目录的共享对象
                //The target share is the current directory's share
                FMPCGS_Collection_Bean.Set_Remote_Storage_SMBJ_DiskShare_Target_Button_Position(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV);

                // Paste runs into the refreshed destination folder against the current listing and
                // adapter. mListenerUC decides conflicts with existing destination files.
                mBtnFileOP_Control_Operate_onClick_Method.mBtnFileOP_Pas_Paste_onClick_Remote_Storage(mContext,mActivity,view,pasteList,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,handlerDialogBackListUp_RSAM,Remote_Storage_File_Adapter_2,CommonVariables.Remote_Storage_File_listData_Full_CV,FMPCGS_Collection_Bean,mListenerUC,2,1);
            }
        });
        //新建文件夹按钮
        //Create folder button
        mBtnFileOP_New.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // New folder works only in browse state (1); at the storage root it shows the
                // restricted-area toast instead of a dialog.
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=1)return;
                if (thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage.equals(StorageDirectory_Remote_Storage)) {
                    UIToastUtil.toastLongAct(mContext, mActivity, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text));
                } else {
                    // The generic guard with code 5 and search-result mode can still stop the
                    // dialog after the root check.
                    if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,5))return;
                    if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                        return;
                    }
                    // Makes sure a shared bean exists, since onCreate stored the still-null paste
                    // field into this slot.
                    if(CommonVariables.FMPCGS_Collection_Bean_CV ==null) CommonVariables.FMPCGS_Collection_Bean_CV = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();

                    // The new-item dialog gets the current folder as its parent path, an empty
                    // initial name and this handler for its answer.
                    new NormalDialog().showLayoutDialog_FileOP_New(mContext,mActivity,handlerDialogBackListUp_RSAM,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,"",true);
                    UIFileOP_GeneralMethod.log_I("Constraints","onClick--NIO2: thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage="+thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
                }
            }
        });
        mBtnFileOP_Pas_New.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The paste-bar new button works only in state 3. It is ignored while a copy or
                // move runs with its progress dialog showing, the same test the cancel button
                // applies.
                if(CommonVariables.BottomMenuBarStatusCV_Remote_Storage!=3)return;
               if( (!CommonVariables.progressDialog_CV_isHide) && (CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV &&(CommonVariables.progressDialog_CV.get_isShow()))) {
                   return;
               }
               // The generic guard is called with code 1 here, where the browse-bar new button
               // uses 5.
               if(UIFileOP_GeneralMethod.is_This_Operation_Return_Null(mContext,mActivity,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,StorageDirectory_Remote_Storage,1))return;
                if( CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    return;
                }
                if(CommonVariables.FMPCGS_Collection_Bean_CV ==null) CommonVariables.FMPCGS_Collection_Bean_CV = new FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean();
                new NormalDialog().showLayoutDialog_FileOP_New(mContext,mActivity,handlerDialogBackListUp_RSAM,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage,"",true);
                UIFileOP_GeneralMethod.log_I("Constraints","onClick--NIO2-2: thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage="+thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage);
            }
        });
        mBtnFileOP_Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Ignore refresh clicks within 500 ms of the last one
                if(TimeUtil.getTimeLong()-CommonVariables.Show_ImgView_Last_StartTimes_CV>500L) {
                    // Example: if the last accepted click was at t = 10000 ms, a click at 10300 is
                    // ignored (300 ≤ 500), and one at 10600 is accepted and becomes the new
                    // reference time.
                    CommonVariables.Show_ImgView_Last_StartTimes_CV = TimeUtil.getTimeLong();
                    // Relists the last entered folder, with caller type 1 marking the refresh
                    // button.
                    UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(mContext, mActivity,CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, Remote_Storage_File_Adapter_2, 1);
                }
            }
        });

    }


    private void PlayFileService_Start_AndServer(Context mContext, Activity mActivity, boolean FONLY, int SMOD_FOR_NS_PC) {
        UIFileOP_GeneralMethod.log_I("Constraints", "PlayFileService_Start_AndServer--1");

    }


    /**
     * Starts PlayFileService through an explicit Intent; of the four parameters only mContext is
     * used.
     */
    private void PlayFileService_Start_cybergarage(Context mContext, Activity mActivity, boolean FONLY, int SMOD_FOR_NS_PC) {
        UIFileOP_GeneralMethod.log_I("Constraints", "PlayFileService_Start_cybergarage--1");

        Intent TKEY = new Intent(mContext, com.fenvobex.storagefileassistant.utils.service.PlayFileService.class);
        mContext.startService(TKEY);

    }

    /**
     * Binds the shared listing to the list. FDATATYPE 2 first sorts the listing, queues a scroll
     * restore after back navigation, opens its files on a worker thread and starts the HTTP
     * servers on the first listing, then binds with setGeneralAction false. Any other value binds
     * the listing unchanged with setGeneralAction true. With type 2 and a null listing, nothing is
     * bound.
     */
    private void Remote_Storage_Activity_Main_listView_setAdapter(int FDATATYPE) {
        UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--1");

        boolean setGeneralAction = true;
        if (FDATATYPE == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--2");
        } else if (FDATATYPE == 2) {
            UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--3");
            ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mListData = CommonVariables.Remote_Storage_File_listData_Full_CV;

            // Only a null listing reaches the early return below; an empty list still goes through
            // sorting and binding.
            if (mListData != null && mListData.size() >= 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--45");

                int tSortType = CommonVariables.mFileOPsortGlobalTypeCV;
                // Sorts by the global sort type, passing the same list object as both the list and
                // its backup.
                UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(tSortType, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, StorageDirectory_Remote_Storage, mListData, mListData, sortGlobalBack_Remote_Storage, Remote_Storage_File_Adapter_2);
                UIFileOP_GeneralMethod.log_I("Constraints", "准备运行，handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001--CCC--1");

                // Kind 2 is set only after back navigation, by the title bar or the back text.
                // Only then is the saved position of the folder just left looked up and restored.
                int clickKind = CommonVariables.Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV;
                String goInFolderPath = "";
                if (clickKind == 2) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 进入查找高亮文件夹");
                    // Looks up the cached position of the folder just returned from. Its path also
                    // becomes the entry that the file-opening pass below marks as the parent link.
                    PositionGlobal pg = Remote_Storage_General_Method.findPositionGlobalJustNowCache_Remote_Storage();
                    goInFolderPath = pg.getfilePathStr();

                    UIFileOP_GeneralMethod.log_I("Constraints", "准备运行，handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001--CCC--2");

                    UIFileOP_GeneralMethod.log_I("Constraints", "准备运行，handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001--CCC--3");

                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态=" + pg.getfirstVisiblePosition() + " | " + pg.getfirstVisiblePositionTop());


                    // Posted rather than applied now. This code runs inside a handler message, so
                    // 4001 is handled only after this method has attached the new adapter below,
                    // and it then scrolls that adapter's list.
                    Message positionMsg = Message.obtain();
                    positionMsg.obj = pg;
                    positionMsg.what = 4001;
                    handlerDialogBackListUp_RSAM.sendMessage(positionMsg);

                }


                // Opens the listing's files on a worker thread. goInFolderPath is "" except after
                // back navigation, when it names the folder just left.
                Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X(CommonVariables.Remote_Storage_File_listData_Full_CV, CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV, goInFolderPath, 1);


                // The HTTP servers are restarted once per stay on this screen: onDestroy clears
                // the flag, so the first listing after entering posts 13 for the web-directory
                // server and then 10 for the single-file server.
                if (CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV == false) {
                    handlerDialogBackListUp_RSAM.sendEmptyMessage(13);
                    handlerDialogBackListUp_RSAM.sendEmptyMessage(10);
                    CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV = true;
                }

                // Marks this bind as the sorted one; the adapter receives false here and true for
                // type 1 binds.
                setGeneralAction = false;

            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--85");
                UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--86，(CommonVariables.Remote_Storage_File_listData_Full_CV != null)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV != null));

                if (CommonVariables.Remote_Storage_File_listData_Full_CV != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "Remote_Storage_Activity_Main_listView_setAdapter--87，(CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0));
                }

                // No bind happens for a null listing, so the previous adapter and its rows stay on
                // screen.
                return;
            }
        }

        // Published before and again after the adapter is built, so helpers that read the shared
        // slot see this activity's list whichever branch runs.
        CommonVariables.listView_Remote_Storage_File_CV = mListView_Remote_Storage;
        ServerFileType = 2;


        // Error type 0 means a usable listing. Every other type only shows a toast, leaving the
        // current adapter and checked flags untouched.
        if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 0) {
            // A fresh all-false array sized to the listing, so nothing is checked after a rebind;
            // a listing of 5 items gets 5 false flags.
            CommonVariables.mCheckedFlagsCV_Remote_Storage = new boolean[CommonVariables.Remote_Storage_File_listData_Full_CV.size()];
            // A new adapter per bind, wired to this handler, the shared list view and the current
            // paste bean field, which is null until the first 323.
            Remote_Storage_File_Adapter_2 = new Remote_Storage_File_Adapter(mContext, mActivity, R.layout.uifilemanagerlibrary_lfile_listitem_remote_storage, CommonVariables.Remote_Storage_File_listData_Full_CV, CommonVariables.listView_Remote_Storage_File_CV, handlerDialogBackListUp_RSAM, ServerFileType, true, setGeneralAction, FMPCGS_Collection_Bean);
            mListView_Remote_Storage.setAdapter(Remote_Storage_File_Adapter_2);
            CommonVariables.listView_Remote_Storage_File_CV = mListView_Remote_Storage;
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 1) {
            // Type 1 reports bad connection parameters and type 3 a timeout. Types 2 and 99 and
            // any unknown type all report refused access; these texts are fixed strings rather
            // than resources.
            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误。\n请检查连接参数。");
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 2) {
            UIToastUtil.toastLongAct(mContext, mActivity, "加载错误。\n系统拒绝访问此处。");
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 3) {
            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接超时。\n正在重新连接主机。");
        } else if (CommonVariables.Remote_Storage_File_listData_Full_SysErr_Type_CV == 99) {
            UIToastUtil.toastLongAct(mContext, mActivity, "加载错误。\n系统拒绝访问此处。");
        } else {
            UIToastUtil.toastLongAct(mContext, mActivity, "加载错误。\n系统拒绝访问此处。");
        }
    }

    /**
     * Builds the bar list, loads the bars' visibility, shows the browse bar, sets up the slide
     * animation of the other bars, sizes the list and configures the fast-scroll thumb. It is
     * called once from onCreate, after the views and head values exist.
     */
    private void Set_X_View_Layout_Control() {

        // The list is cleared first; without this each call would add four more bars.
        BottomMenuBar_List_G.clear();

        BottomMenuBar_List_G.add(mBtnAddBookLL_1_New);
        BottomMenuBar_List_G.add(mBtnAddBookLL_2_CheckBoxed);
        BottomMenuBar_List_G.add(mBtnAddBookLL_3_Paste);
        BottomMenuBar_List_G.add(mBtnAddBookLL_4_RS_Mode);

        // BottomMenuBar_List_G has the new, checkbox, paste and mode bars at indexes 0 to 3, and
        // the static flag array uses the same slots, so slot i describes bar i. Because the array
        // is static, every instance shares it, and it is reloaded from the CommonVariables flags
        // here before any bar helper reads it.
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[0] = CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[1] = CommonVariables.mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[2] = CommonVariables.mBtnAddBookLL_3_Paste_Is_VISIBLE_Remote_Storage_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[3] = CommonVariables.mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_Remote_Storage_CV;

        // Uses the same first argument, 1, as case 321, which puts the bar in browse state.
        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 1);


        // Both the checkbox bar (state 2) and the paste bar (state 3) get the slide-up setup, with
        // the same ad flag as the other bar calls.
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_2_CheckBoxed, isShowAdView);
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_3_Paste, isShowAdView);


        // Sizes the list against the bars just collected and passes this handler along.
        UIFileManagerActivity_CallerFunction_Remote_Storage.Set_mListView_ShowHeight(handlerDialogBackListUp_RSAM, BottomMenuBar_List_G, 1);


        /** thumb user customizable setting **/
        Drawable customThumbDrawable = ContextCompat.getDrawable(this, R.drawable.webview_thumb);
        // The fast-scroll delegate gets a percent indicator popup with the configured text size,
        // this handler with code 2, and the webview thumb at a fixed configured size without
        // dynamic height. The list's own setFastScrollEnabled and always-visible settings are then
        // turned off.
        FastScrollDelegate delegateNew = mListView_Remote_Storage.getDelegate();
        delegateNew.initIndicatorPopup(new FastScrollDelegate.IndicatorPopup.Builder(delegateNew).indicatorTextSize(CommonVariables.Thumb_Popup_indicatorTextSize).build());
        delegateNew.setOnFastScrollListener(percentFastScrollListener_Remote_Storage);
        delegateNew.set_mHandlerDialogBackListUpCV_X(handlerDialogBackListUp_RSAM);
        delegateNew.set_mHandlerDialogBackListUpCV_X_Int(2);
        delegateNew.setThumbDrawable(customThumbDrawable);
        delegateNew.setThumbSize(CommonVariables.ThumbSizeWidthDP, CommonVariables.ThumbSizeHeightDP);
        delegateNew.setThumbDynamicHeight(false);
        mListView_Remote_Storage.setFastScrollAlwaysVisible(false);
        mListView_Remote_Storage.setFastScrollEnabled(false);


    }

    /**
     * One switch handles every action code. Cases that call SMB_OB do so on a new thread and
     * report back by posting another code, whose handling then runs here on the main thread. Codes
     * with no case fall through the switch and do nothing.
     */
    private void handlerDialogBackListUp_RSAM(@NonNull Message msg, int mX) {
        switch (mX) {
            // Case 0 opens a new session with the stored server fields but posts nothing
            // afterwards, so no listing follows it.
            case 0:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--0");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        SMB_OB = new SMB_Net_Connect();
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session(SHARE_DOMAIN_LG, SHARE_IP_LG, SHARE_PORT_LG, SHARE_USER_LG, SHARE_PASSWORD_LG);
                    }
                }).start();
                break;
            case 1:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1");
                // The add-server dialog sends the typed server as the bean; without one the last
                // server is reconnected, and before any server was typed there is nothing to do.
                if (msg.obj instanceof Remote_Storage_General_Adapter_Listview_Item_Bean) {
                    // The five SHARE_*_LG fields are static and start as empty strings. A server
                    // typed here survives the activity being recreated, and a later message 1
                    // without a bean, such as the one onCreate or a HostHome tab sends, reconnects
                    // with these values.
                    Remote_Storage_General_Adapter_Listview_Item_Bean host_case1 = (Remote_Storage_General_Adapter_Listview_Item_Bean) msg.obj;
                    SHARE_DOMAIN_LG = host_case1.get_Remote_Storage_domain();
                    SHARE_IP_LG = host_case1.get_Remote_Storage_host();
                    SHARE_PORT_LG = host_case1.get_Remote_Storage_port();
                    SHARE_USER_LG = host_case1.get_Remote_Storage_username();
                    SHARE_PASSWORD_LG = host_case1.get_Remote_Storage_password();
                }
                // With no host address, from neither the bean nor an earlier server, nothing
                // connects; the test treats null and "" the same.
                if (SHARE_IP_LG == null || SHARE_IP_LG.isEmpty()) break;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        // Each connect builds a new SMB_Net_Connect and replaces the shared SMB_OB
                        // field from this worker thread. Cases 4, 5 and 9005 reuse whichever
                        // session the last of cases 0, 1 and 7 stored there.
                        SMB_OB = new SMB_Net_Connect();
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session(SHARE_DOMAIN_LG, SHARE_IP_LG, SHARE_PORT_LG, SHARE_USER_LG, SHARE_PASSWORD_LG);
                        // Success is judged by the shared session flag after the connect call
                        // returns; on failure neither 4 nor the strip reset happens.
                        if (CommonVariables.SMB_Connection_mHost_Session_IsOK_CV) {
                            handlerDialogBackListUp_RSAM.sendEmptyMessage(4);
                            // Posts 4 to list the root, then resets the strip through
                            // runOnUiThread because setShowPath changes views and this is a worker
                            // thread. An empty path splits to [""], whose only element is dropped,
                            // so just the three heads remain.
                            runOnUiThread(() -> setShowPath("",1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 1));
                        } else {
                            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误");
                        }
                    }
                }).start();
                break;
            case 2:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--2");
                // Case 2 binds the listing with FDATATYPE 1, without sorting. Case 4 and
                // Initialize_SMBJ post it.
                Remote_Storage_Activity_Main_listView_setAdapter(1);
                break;
            case 3:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--3");
                // Case 3 sorts and binds with FDATATYPE 2; the folder fetches of cases 5 and 7
                // post it.
                Remote_Storage_Activity_Main_listView_setAdapter(2);
                break;
            case 4:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--4");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        // Replaces the shared listing with the root list from the current session
                        // and then posts 2. It relies on a session that case 1 stored in SMB_OB
                        // moments before posting 4.
                        CommonVariables.Remote_Storage_File_listData_Full_CV = SMB_OB.Get_Host_NetShareDir_Original_Root_CanVisible_List();
                        handlerDialogBackListUp_RSAM.sendEmptyMessage(2);
                    }
                }).start();
                break;
            case 7:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--7");
                // Case 7 lists a folder like case 5 but opens a new session first with the stored
                // server fields. A null bean ends it at once.
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_case7 = (Remote_Storage_General_Adapter_Transmit_Value_Bean) msg.obj;
                if (remote_storage_general_adapter_transmit_value_bean_case7 == null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0x：remote_storage_general_adapter_transmit_value_bean_case7 = null");
                    break;
                }
                String Host_NetSharesDir_SubDir_Name_Target_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_FileName();
                String Host_NetSharesDir_SubDir_Name_Target_Path_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_FilePath();
                String Host_NetSharesDir_RootDir_Name_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_Parent_RootDir_Name();
                int Host_NetSharesDir_Note_Type_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_Note_Type();
                int Host_NetSharesDir_GetFileList_CallerType_case7 = remote_storage_general_adapter_transmit_value_bean_case7.get_Remote_Storage_GetFileList_CallerType();
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target_case7=" + Host_NetSharesDir_SubDir_Name_Target_case7);
                // The file or folder is created on a worker thread, and so is the rename in 1512.
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path_case7=" + Host_NetSharesDir_SubDir_Name_Target_Path_case7);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name_case7=" + Host_NetSharesDir_RootDir_Name_case7);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type_case7=" + Host_NetSharesDir_Note_Type_case7);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType_case7=" + Host_NetSharesDir_GetFileList_CallerType_case7);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        // On connect failure the shared listing is left as it was and only the
                        // error toast appears; 3 is posted only after a successful fetch.
                        SMB_OB = new SMB_Net_Connect();
                        SMB_OB.Run_SMB_Net_Connect_Get_mHost_Session(SHARE_DOMAIN_LG, SHARE_IP_LG, SHARE_PORT_LG, SHARE_USER_LG, SHARE_PASSWORD_LG);
                        if (CommonVariables.SMB_Connection_mHost_Session_IsOK_CV) {
                            CommonVariables.Remote_Storage_File_listData_Full_CV = SMB_OB.Get_Host_NetShareDir_Sub_File_List(Host_NetSharesDir_SubDir_Name_Target_case7, Host_NetSharesDir_SubDir_Name_Target_Path_case7, Host_NetSharesDir_RootDir_Name_case7, Host_NetSharesDir_Note_Type_case7, Host_NetSharesDir_GetFileList_CallerType_case7, SMB_OB, handlerDialogBackListUp_RSAM);
                            handlerDialogBackListUp_RSAM.sendEmptyMessage(3);
                        } else {
                            UIToastUtil.toastLongAct(mContext, mActivity, "主机连接错误");
                        }
                    }
                }).start();
                break;
            case 6:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--6");
                // Case 6 records an entered folder. The current-path field takes its path, and the
                // item itself is appended to the chain of entered folders that strip clicks search
                // by path.
                Remote_Storage_File_Adapter_Listview_Item_Bean remote_storage_general_adapter_listview_item_bean_case6 = (Remote_Storage_File_Adapter_Listview_Item_Bean) msg.obj;
                String fileListStr = remote_storage_general_adapter_listview_item_bean_case6.get_Remote_Storage_FilePath();
                thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage = fileListStr;
                // A path that splits into at most one part starts a new chain: "share".split("/")
                // has length 1 and clears the list, while "share/a" has length 2 and keeps it.
                if (fileListStr.split(File.separator).length <= 1) {
                    CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV.clear();
                }
                CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV.add(remote_storage_general_adapter_listview_item_bean_case6);
                // Rebuilds the strip for the new path; mTvPath shows the path exactly as the item
                // holds it.
                setShowPath(fileListStr, 1, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV, 1);
                break;
            case 8:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8");
                // Re-attaches the same adapter over the refilled mData_TabbedPath before notifying
                // it.
                mHorizontal_ListView.setAdapter(mAdapter_TabbedPath);
                mAdapter_TabbedPath.notifyDataSetChanged();
                // The strip is scrolled to its end, so the current folder's tab shows.
                mHorizontal_ListView.setSelection(mData_TabbedPath.size() - 1);
                break;
            case 9:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--9");
                // Case 9 starts PlayFileService; case 11 calls the AndServer starter method.
                PlayFileService_Start_cybergarage(mContext, mActivity, true, 1);
                break;
            case 10:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--10");
                // Cases 10 and 15 restart the single-file server, and cases 13 and 14 the
                // web-directory server, each through its service class's static method.
                HttpService_SingleFile.Restart_HttpServer();
                break;
            case 11:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--11");
                PlayFileService_Start_AndServer(mContext, mActivity, true, 1);
                break;
            case 12:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--12");
                // The obj is a boxed position in the current listing, which the (int) cast
                // unboxes; the file at that index is opened with caller type 2.
                int position = (int) msg.obj;
                Open_Remote_Storage_File.mListViewSetOnItemClickListener_Remote_Storage_File(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, position, 2, handlerDialogBackListUp_RSAM, 1);
                break;
            case 13:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--13");
                HttpService_WebDir.Restart_HttpServer();
                break;
            case 14:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--14");
                HttpService_WebDir.Restart_HttpServer();
                break;
            case 15:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--15");
                HttpService_SingleFile.Restart_HttpServer();
                break;
            case 5:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--5");
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_case5 = (Remote_Storage_General_Adapter_Transmit_Value_Bean) msg.obj;
                // Case 5 reuses the existing session. The target name, path, parent root, note
                // type and caller type are copied out of the bean on the main thread so the worker
                // captures plain local values.
                String Host_NetSharesDir_SubDir_Name_Target = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_FileName();
                String Host_NetSharesDir_SubDir_Name_Target_Path = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_FilePath();
                String Host_NetSharesDir_RootDir_Name = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_Parent_RootDir_Name();
                int Host_NetSharesDir_Note_Type = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_Note_Type();
                int Host_NetSharesDir_GetFileList_CallerType = remote_storage_general_adapter_transmit_value_bean_case5.get_Remote_Storage_GetFileList_CallerType();
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target=" + Host_NetSharesDir_SubDir_Name_Target);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path=" + Host_NetSharesDir_SubDir_Name_Target_Path);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name=" + Host_NetSharesDir_RootDir_Name);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type=" + Host_NetSharesDir_Note_Type);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType=" + Host_NetSharesDir_GetFileList_CallerType);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        // The fetched listing replaces the shared one, and 3 then sorts and binds
                        // it back on the main thread.
                        CommonVariables.Remote_Storage_File_listData_Full_CV = SMB_OB.Get_Host_NetShareDir_Sub_File_List(Host_NetSharesDir_SubDir_Name_Target, Host_NetSharesDir_SubDir_Name_Target_Path, Host_NetSharesDir_RootDir_Name, Host_NetSharesDir_Note_Type, Host_NetSharesDir_GetFileList_CallerType, SMB_OB, handlerDialogBackListUp_RSAM);
                        handlerDialogBackListUp_RSAM.sendEmptyMessage(3);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--86，(CommonVariables.Remote_Storage_File_listData_Full_CV != null)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV != null));
                        if (CommonVariables.Remote_Storage_File_listData_Full_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--87，(CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0)=" + (CommonVariables.Remote_Storage_File_listData_Full_CV.size() >= 0));
                        }
                    }
                }).start();
                break;
            case 131:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--131");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                // Cases 131 and 1312 set the remote first-entry flag and cases 132 and 1322 clear
                // it; only 1312 also redraws the list.
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                break;
            case 132:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--132");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = false;
                break;
            case 1312:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1312");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                break;
            case 1322:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1322");
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = false;
                break;
            case 143:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--143");
                // Case 143 completes a paste with the stored bean and this handler.
                File_Operate_Remote_Storage.mBtnFileOP_Pas_Complete_Remote_Storage(FMPCGS_Collection_Bean, handlerDialogBackListUp_RSAM, true);
                break;
            case 1412:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1412");
                // Case 1412 runs the delete routine over the bean's checked paths in the current
                // folder, with the always-replace listener. It then refreshes the progress
                // dialog's path display with mode 4.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1412 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ArrayList<String> mListNumbers_1412 = fmpcgs_collection_bean_1412.Get_mListNumbersCV();
                File_Operate_Remote_Storage.FileOP_delDir_Confirm_Remote_Storage(mContext, mActivity, null, Remote_Storage_File_Adapter_2, handlerDialogBackListUp_RSAM, fmpcgs_collection_bean_1412, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage, mListNumbers_1412, mListenerUC, 1);
                CopyPasteUtil_Remote_Storage.progressDialog_UIPathData_UIUp(fmpcgs_collection_bean_1412, handlerDialogBackListUp_RSAM, 4);
                break;
            case 6666:
                // Case 6666 scrolls the list back to its first row.
                mListView_Remote_Storage.setSelection(0);
                break;
            case 8002:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8002");
                break;
            case 82811:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82811");
                // Case 82811 resets both progress-dialog helpers, the light one and the dark one.
                ProgressDialogUtil.initialize();
                ProgressDialogUtil_Dark.initialize();
                break;
            case 82821:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82821");
                break;
            case 82831:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82831");
                break;
            case 82832:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82832");
                break;
            case 8284:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8284");
                // Cases 8284 and 8285 forward to 8282 (show the light dialog) and 8283 (dismiss
                // it), so the change happens in a later message.
                handlerDialogBackListUp_RSAM.sendEmptyMessage(8282);
                break;
            case 8285:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8285");
                handlerDialogBackListUp_RSAM.sendEmptyMessage(8283);
                break;
            case 82825:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82825");
                // The dark dialog is shown and dismissed directly by 82825 and 82835, with no
                // forwarding step.
                ProgressDialogUtil_Dark.showProgressDialog(mContext, mActivity, 2);
                break;
            case 82835:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--82835");
                ProgressDialogUtil_Dark.dismiss();
                break;
            case 8282:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8282");
                ProgressDialogUtil.showProgressDialog(mContext, mActivity, 1);
                break;
            case 8283:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--8283");
                ProgressDialogUtil.dismiss();
                break;
            case 7001:
                // Cases 7001 and 7002 start and stop the list's check status against this title
                // bar; case 7003 sets the title bar's left icon.
                UIViewSet_Remote_Sortage.FileList_Check_Status_IsStart_IsOK(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, Remote_Storage_File_Adapter_2, mTitleBar, true, 1);
                break;
            case 7002:
                UIViewSet_Remote_Sortage.FileList_Check_Status_IsStart_IsOK(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, Remote_Storage_File_Adapter_2, mTitleBar, false, 2);
                break;
            case 7003:
                UIViewSet_Remote_Sortage.Set_mTitleBar_setLeftIcon(mContext, mActivity, CommonVariables.Remote_Storage_File_listData_Full_CV, Remote_Storage_File_Adapter_2, mTitleBar, false, 1);
                break;
            case 7011:
                // Case 7011 relists the last entered folder with caller type 4.
                UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(mContext, mActivity, CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, Remote_Storage_File_Adapter_2, 4);
                break;
            case 9005:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--9005");
                // Case 9005 lists a folder into a separate temp slot, which is set to null first
                // so it holds no older result while the new fetch runs. Nothing is posted when the
                // fetch ends.
                CommonVariables.Remote_Storage_File_listData_Full_Temp_CV = null;
                Remote_Storage_General_Adapter_Transmit_Value_Bean remote_storage_general_adapter_transmit_value_bean_9005 = (Remote_Storage_General_Adapter_Transmit_Value_Bean) msg.obj;
                String Host_NetSharesDir_SubDir_Name_Target_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_FileName();
                String Host_NetSharesDir_SubDir_Name_Target_Path_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_FilePath();
                String Host_NetSharesDir_RootDir_Name_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_Parent_RootDir_Name();
                int Host_NetSharesDir_Note_Type_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_Note_Type();
                int Host_NetSharesDir_GetFileList_CallerType_9005 = remote_storage_general_adapter_transmit_value_bean_9005.get_Remote_Storage_GetFileList_CallerType();
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--0：======================================");
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--1：mHost_NetSharesDir_SubDir_Name_Target_9005=" + Host_NetSharesDir_SubDir_Name_Target_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--2：mHost_NetSharesDir_SubDir_Name_Target_Path_9005=" + Host_NetSharesDir_SubDir_Name_Target_Path_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--3：mHost_NetSharesDir_RootDir_Name_9005=" + Host_NetSharesDir_RootDir_Name_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--4：mHost_NetSharesDir_Note_Type_9005=" + Host_NetSharesDir_Note_Type_9005);
                UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1--5：mHost_NetSharesDir_GetFileList_CallerType_9005=" + Host_NetSharesDir_GetFileList_CallerType_9005);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        UIFileOP_GeneralMethod.log_I("Constraints", "smbj_Test--A1：");
                        // Unlike case 5, the main listing and the adapter are left untouched; only
                        // the temp slot changes.
                        CommonVariables.Remote_Storage_File_listData_Full_Temp_CV = SMB_OB.Get_Host_NetShareDir_Sub_File_List(Host_NetSharesDir_SubDir_Name_Target_9005, Host_NetSharesDir_SubDir_Name_Target_Path_9005, Host_NetSharesDir_RootDir_Name_9005, Host_NetSharesDir_Note_Type_9005, Host_NetSharesDir_GetFileList_CallerType_9005, SMB_OB, handlerDialogBackListUp_RSAM);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--86，(CommonVariables.Remote_Storage_File_listData_Full_Temp_CV != null)=" + (CommonVariables.Remote_Storage_File_listData_Full_Temp_CV != null));
                        if (CommonVariables.Remote_Storage_File_listData_Full_Temp_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--87，(CommonVariables.Remote_Storage_File_listData_Full_Temp_CV.size() >= 0)=" + (CommonVariables.Remote_Storage_File_listData_Full_Temp_CV.size() >= 0));
                        }
                    }
                }).start();
                break;
            case 321:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--321");
                // The state cases change the bar only when the state actually changes, so a
                // repeated 321 leaves the bars alone.
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 1) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 1;
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 2);
                }
                break;
            case 322:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--322");
                // Entering state 2 shows the checkbox bar, resets the paste bar's layout with mode
                // 11 and turns on the item checkboxes.
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 2) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 2;
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 3);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 11);
                    CommonVariables.IsCbChooseVisibilityCV = true;
                }
                // The checked count is computed only for logging.
                if ((CommonVariables.mListNumbersCV_Remote_Storage != null) && (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0)) {
                    int mListNumbersCVInt = CommonVariables.mListNumbersCV_Remote_Storage.size();
                    String mListNumbersCVStr = String.valueOf(mListNumbersCVInt);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 322，mListNumbersCVInt=" + mListNumbersCVInt);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 322，mListNumbersCVStr=" + mListNumbersCVStr);
                }
                // Sets the general first-entry flag, not the remote-storage one that cases 131 and
                // 1312 set.
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--322_完成");
                break;
            case 323:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--323");
                // Entering state 3 shows the paste bar, resets the checkbox bar's layout with mode
                // 13, hides the item checkboxes and redraws the list.
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 3;
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 2, 4);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 13);
                    // The bean is stored only on the change into state 3. A 323 arriving while
                    // already in state 3 is dropped along with its bean, so the first copy's bean
                    // stays in force.
                    FMPCGS_Collection_Bean = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean)msg.obj;
                    CommonVariables.IsCbChooseVisibilityCV = false;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                    Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                    // Case 7003 then updates the title bar's icon for the paste state.
                    handlerDialogBackListUp_RSAM.sendEmptyMessage(7003);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--323_完成");
                break;
            case 151:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 远程存储文件管理-新建文件--151");
                // The dialog's bean supplies the parent path, the new name and the folder flag for
                // the create call.
                DialogHandlerSendOB newFile = (DialogHandlerSendOB) msg.obj;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The worker passes the same bean on, so results can be reported back
                        // through this handler.
                        Remote_Storage_General_Method.FileOP_newDirOrFile_Remote_Storage(mContext, mActivity, handlerDialogBackListUp_RSAM, newFile.getNewDirOrFilePath(), newFile.getNewDirOrFileName(), newFile.getNew_isDir(), newFile);
                    }
                }).start();
                break;
            case 152:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--152");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                break;
            case 1512:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 远程存储文件管理-重命名文件--1512");
                DialogHandlerSendOB renameFile = (DialogHandlerSendOB) msg.obj;
                // The rename dialog records whether the item is a folder in FileOP_New_isDir.
                // Like 151, the SMB call runs on a worker thread, off the main thread.
                boolean renameIsDir = CommonVariables.FileOP_New_isDir;
                new Thread(() -> Remote_Storage_General_Method.FileOP_ReNameDirOrFile_Remote_Storage(mContext, mActivity, handlerDialogBackListUp_RSAM, renameFile.getSourceDirOrFilePath(), renameFile.getNewDirOrFilePath(), renameFile.getNewDirOrFileName(), renameIsDir, renameFile)).start();
                break;
            case 145:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，setNameText()");
                // Case 145 shows the current file's name in the progress dialog. If the dialog
                // exists but is not showing, 1472 is asked to show it first, and the name is set
                // either way; with no dialog nothing happens.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_145 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_145 = fmpcgs_collection_bean_145.Get_progressDialog_setNameText_remote_storage();
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--15");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--25,CommonVariables.progressDialog_isNull_CV=" + fmpcgs_collection_bean_145.Get_progressDialog_isNull_CV());
                if (!fmpcgs_collection_bean_145.Get_progressDialog_isNull_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--35");
                    if (fmpcgs_collection_bean_145.Get_progressDialog_CV().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--45，setNameText()，progressDialog_setNameText_remote_storage.getDialogNameText()=" + Dialog_Text_145.getDialog_X_Text());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--55");
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自145--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_145,1472, handlerDialogBackListUp_RSAM, 2);
                    }
                    // Mode 3 is passed through unchanged to setNameText together with the current
                    // file name.
                    fmpcgs_collection_bean_145.Get_progressDialog_CV().setNameText(Dialog_Text_145.getDialog_X_Text_CurrentFileName(), 3);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--85");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--115");
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145，--200");
                break;
            case 146:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--146，get_isShow()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_146 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                // Cases 146 and 147 clear the bean's directory or file dismiss request. They then
                // ask 1472 to show the dialog if it exists but is hidden.
                fmpcgs_collection_bean_146.Set_is_copyDir_request_dismiss_Dialog_CV(false);
                if (!fmpcgs_collection_bean_146.Get_progressDialog_isNull_CV() && !fmpcgs_collection_bean_146.Get_progressDialog_CV().get_isShow()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自146--1");
                    Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_146,1472, handlerDialogBackListUp_RSAM, 3);
                }
                break;
            case 147:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--147，get_isShow()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_147 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                fmpcgs_collection_bean_147.Set_is_copyFile_request_dismiss_Dialog_CV(false);
                if (!fmpcgs_collection_bean_147.Get_progressDialog_isNull_CV() && !fmpcgs_collection_bean_147.Get_progressDialog_CV().get_isShow()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自147--1");
                    Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_147,1472, handlerDialogBackListUp_RSAM, 4);
                }
                break;
            case 148:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--148，setMessage()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_148 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_148 = fmpcgs_collection_bean_148.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_148.Get_progressDialog_isNull_CV()) {
                    // Case 148 sets the completed count as the copy dialog's message, first asking
                    // 1472 to show the dialog if it is hidden.
                    if (!Dialog_Text_148.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自148--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_148,1472, handlerDialogBackListUp_RSAM, 9);
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--148，setMessage()，--15，progressDialog_setMessage_148.getDialog_X_Text()=" + Dialog_Text_148.getDialog_X_Text());
                    Dialog_Text_148.getCopyProgressDialog().setMessage(Dialog_Text_148.getDialog_X_Text_CurrentCompletedNum());
                }
                break;
            case 149:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--149，FileIntegrityVerification");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_149 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,--1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()=" + fmpcgs_collection_bean_149.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().isEmpty());
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size()=" + fmpcgs_collection_bean_149.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().size());
                    // Verification runs only when the source and target list is non-empty; any
                    // exception is printed and swallowed, so the handler keeps running.
                    if (!fmpcgs_collection_bean_149.Get_subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV().isEmpty()) {
                        new Remote_Storage_General_Method().getSourceFilePath_FileIntegrityVerification_Remote_Storage(fmpcgs_collection_bean_149.Get_progressDialog_CV(), handlerDialogBackListUp_RSAM, fmpcgs_collection_bean_149, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1472:
                /**在1472条件满足的基础上显示对话框**/
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472，show()");
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--1");
                // Case 1472 shows the progress dialog when it exists and is hidden, then marks it
                // shown and not hidden. It also applies a note that 1484 stored while no dialog
                // existed.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1472 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean)msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--2--准备判断progressDialog_isNull_CV不为真");
                if (fmpcgs_collection_bean_1472 != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472，-----3");
                    if (!fmpcgs_collection_bean_1472.Get_progressDialog_isNull_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--3--已判断progressDialog_isNull_CV不为真 = 真");
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--4--准备判断get_isShow不为真 = ？");
                    if (!fmpcgs_collection_bean_1472.Get_progressDialog_CV().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--5--已判断get_isShow不为真 = 真");
                        fmpcgs_collection_bean_1472.Get_progressDialog_CV().show();// 进度框视图 之 压缩等待
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1472--1");
                        // Posted rather than run, so the 1492 reset happens after this case has
                        // marked the dialog shown.
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1472,1492, handlerDialogBackListUp_RSAM, 5);
                        fmpcgs_collection_bean_1472.Get_progressDialog_CV().set_isShow(true);
                        fmpcgs_collection_bean_1472.Get_progressDialog_CV().set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B1，准备判断\"压缩时错误提示是不空\"是否为真");
                        if (fmpcgs_collection_bean_1472.Get_progressDialog_CV() != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B2，准备判断\"压缩时错误提示是不空\"是否为真 = 为真");
                            // The stored note is applied through CopyPasteUtil_Remote_Storage with
                            // caller type 14; 1492 applies the same note with type 15 while an
                            // operation runs.
                            if (fmpcgs_collection_bean_1472.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B3，准备判断\"progressDialog_isNull_Type7_ProgressNote_isNoNull_CV\"是否为真 = 为真");
                                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(fmpcgs_collection_bean_1472, fmpcgs_collection_bean_1472.Get_progressDialog_CV(), fmpcgs_collection_bean_1472.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(), handlerDialogBackListUp_RSAM, false, 14);
                            }
                        }
                    }
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472，-----100");
                }
                break;
            case 1473:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1473，dismiss()");
                // Case 1473 dismisses a showing dialog, clears its hide flag, stops progress
                // updating and marks it not showing. Whenever a dialog exists, the note is cleared
                // at the end.
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1473 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean)msg.obj;
                if (!fmpcgs_collection_bean_1473.Get_progressDialog_isNull_CV()) {
                    if (fmpcgs_collection_bean_1473.Get_progressDialog_CV().get_isShow()) {
                        fmpcgs_collection_bean_1473.Get_progressDialog_CV().dismiss();
                        fmpcgs_collection_bean_1473.Get_progressDialog_CV().set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1473,1492, handlerDialogBackListUp_RSAM, 6);
                        fmpcgs_collection_bean_1473.Set_progressDialog_progress_Updating_CV(false);// 进度框数值更新情况
                        fmpcgs_collection_bean_1473.Get_progressDialog_CV().set_isShow(false);
                    }
                    // When progress is not updating or no copy or move is running, 1492 is posted
                    // twice. The empty message carries no bean and only reaches 1492's null
                    // branch, while the one carrying the bean reaches its checks.
                    if (!fmpcgs_collection_bean_1473.Get_progressDialog_progress_Updating_CV() || !fmpcgs_collection_bean_1473.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--2");
                        handlerDialogBackListUp_RSAM.sendEmptyMessage(1492);
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1473,1492, handlerDialogBackListUp_RSAM, 7);
                    }
                    // The note is emptied whenever a dialog exists, whether or not it was showing.
                    fmpcgs_collection_bean_1473.Get_progressDialog_CV().setmProgressNote("");// 进度框视图 之 压缩动画 = ""
                }
                break;
            case 1474:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1474，FileOP_Err_Tip()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1474 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1474 = fmpcgs_collection_bean_1474.Get_progressDialog_setNameText_remote_storage();
                // With no dialog and a caller type other than 14, nothing is shown. Otherwise a
                // showing copy dialog is cancelled and hidden through 1473 unless the caller type
                // is 14, and the error dialog opens unless the bean already holds one.
                if (fmpcgs_collection_bean_1474.Get_progressDialog_isNull_CV() && (Dialog_Text_1474.getDialog_X_Text_CallerType() != 14)) {

                } else {
                    /**隐藏进度框**/
                    if ((Dialog_Text_1474.getDialog_X_Text_CallerType() != 14) && Dialog_Text_1474.getCopyProgressDialog().get_isShow()) {
                        // Cancel-all runs before 1473 is posted, so the dialog is dismissed only
                        // after its work was told to stop.
                        Dialog_Text_1474.getCopyProgressDialog().setmProgressCancel_go_All_Pub();
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1474,1473, handlerDialogBackListUp_RSAM, 8);
                    }
                    /**显示文件操作错误提示框**/
                    if (fmpcgs_collection_bean_1474.Get_AlertDialog_ErrTip_CV() == null) {
                        // The title, tip, reason, file name, error code and caller type all come
                        // from the bean's text holder.
                        new NormalDialog().showLayoutDialog_FileOP_Err_Tip_Remote_Storage(mContext, mActivity, Dialog_Text_1474.getDialog_X_Text_Title(), Dialog_Text_1474.getDialog_X_Text_Tip(), Dialog_Text_1474.getDialog_X_Text_Reason(), Dialog_Text_1474.getDialog_X_Text_OperatingFileName(), Dialog_Text_1474.getDialog_X_Text_ErrCode(), fmpcgs_collection_bean_1474, Dialog_Text_1474.getDialog_X_Text_CallerType());
                    }
                }
                break;
            case 1482:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1482，setMessage()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1482 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1482 = fmpcgs_collection_bean_1482.Get_progressDialog_setNameText_remote_storage();
                // Case 1482 sets the message text and case 1483 the number text, each first asking
                // 1472 to show the dialog when it is hidden.
                if (!fmpcgs_collection_bean_1482.Get_progressDialog_isNull_CV()) {
                    if (!Dialog_Text_1482.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1482--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1482,1472, handlerDialogBackListUp_RSAM, 10);
                    }
                    Dialog_Text_1482.getCopyProgressDialog().setMessage(Dialog_Text_1482.getDialog_X_Text());
                }
                break;
            case 1483:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1483，setmProgressNumber()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1483 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1483 = fmpcgs_collection_bean_1483.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_1483.Get_progressDialog_isNull_CV()) {
                    if (!Dialog_Text_1483.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1483--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1483,1472, handlerDialogBackListUp_RSAM, 11);
                    }
                    Dialog_Text_1483.getCopyProgressDialog().setmProgressNumber(Dialog_Text_1483.getDialog_X_Text());
                }
                break;
            case 1484:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1484，setmProgressNote()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1484 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                ProgressDialog_setNameText_Remote_Storage Dialog_Text_1484 = fmpcgs_collection_bean_1484.Get_progressDialog_setNameText_remote_storage();
                if (!fmpcgs_collection_bean_1484.Get_progressDialog_isNull_CV()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--progressDialog_isNull_CV != null--1");
                    if (!Dialog_Text_1484.getCopyProgressDialog().get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1484--1");
                        Remote_Storage_General_Method.Handler_X_sendMessage_Type_By_FMPCGS_Collection_Bean(fmpcgs_collection_bean_1484,1472, handlerDialogBackListUp_RSAM, 12);
                    }
                    Dialog_Text_1484.getCopyProgressDialog().setmProgressNote(Dialog_Text_1484.getDialog_X_Text());
                    // Caller type 16 also enables the cancel control after setting the note.
                    if (Dialog_Text_1484.getDialog_X_Text_CallerType() == 16) {
                        Dialog_Text_1484.getCopyProgressDialog().setmProgressCancel_isavailable(true);
                    }
                } else {/**对话框未产生时先记下进度提示文本，待对话框显示后再设置**/
                    // Without a dialog, the note is kept on the bean together with a flag; 1472
                    // and 1492 apply it once a dialog exists.
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--但progressDialog_isNull_CV = null--1");
                    fmpcgs_collection_bean_1484.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV(true);
                    fmpcgs_collection_bean_1484.Set_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(Dialog_Text_1484.getDialog_X_Text());
                }
                break;
            case 1491:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--1");
                // Both returns leave the whole handler method; no code follows the switch, so they
                // act like break.
                if (msg.obj == null) return;
                try {
                    FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1491 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                    if (fmpcgs_collection_bean_1491 == null) return;
                    // Walks the destination path and then the source path, removing cached folder
                    // results for their prefixes from both the just-now cache and the global
                    // cache.
                    String destPathStr = fmpcgs_collection_bean_1491.Get_destPathStr_CV_By_RealRun();
                    String sourcePathStr = fmpcgs_collection_bean_1491.Get_sourcePathStr_CV_By_RealRun();
                    String[] Files_List_bak = {destPathStr, sourcePathStr};
                    String TargetPathP = "";
                    for (int j = 0; j < 2; j++) {
                        // Example: "/a/b/c/d/e" splits to ["", "a", "b", "c", "d", "e"]. Index 0
                        // resets the prefix to "", so each of the two paths is walked from
                        // scratch.
                        String[] TargetPath = Files_List_bak[j].split("/");
                        int leng = TargetPath.length;
                        for (int i = 0; i < TargetPath.length; i++) {
                            if (i == 0) {
                                TargetPathP = TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--3，TargetPathP=" + TargetPathP);
                            } else if (i == 1) {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--4，TargetPathP=" + TargetPathP);
                            } else if (i == 2) {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--5，TargetPathP=" + TargetPathP);
                                // Depths 1 and 2 ("/a" and "/a/b") only extend the prefix; nothing
                                // is removed from either cache there.
                                continue;
                            } else if (i == 3) {
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--6，TargetPathP=" + TargetPathP);
                                // At depth 3 ("/a/b/c") the prefix is skipped when it equals the
                                // bean's InternalStorageDirectory0 value. Otherwise, unless the
                                // bean's tree-scan flag is set, both caches drop it.
                                if (TargetPathP.equals(fmpcgs_collection_bean_1491.Get_InternalStorageDirectory0_CV())) {
                                    continue;
                                } else {
                                    if (!fmpcgs_collection_bean_1491.Get_isScanChildFolderDate_TreeAndTemp_CV()) {
                                        if (TargetPathP.equals(fmpcgs_collection_bean_1491.Get_InternalStorageDirectory0_CV())) {
                                            if (leng > i + 1) { // 可见路径仅处理父目录扫描结果
                                                continue;
                                            }
                                            GetFolderResult getFolderResult = Remote_Storage_General_Method.findGlobalJustNowCacheLru(TargetPathP);
                                            GetFolderResult getFolderResultLruGlobal = Remote_Storage_General_Method.findLruGlobalCache(TargetPathP);
                                            if (getFolderResult != null) {
                                                getFolderResult.setdfNumStr("");
                                                Remote_Storage_General_Method.removeGlobalJustNowCacheLru(TargetPathP);
                                                Remote_Storage_General_Method.addGlobalJustNowCacheLru(TargetPathP, getFolderResult, 1);
                                            }
                                            if (getFolderResultLruGlobal != null) {
                                                getFolderResultLruGlobal.setdfNumStr("");
                                                Remote_Storage_General_Method.removeLruGlobalCache(TargetPathP);
                                                Remote_Storage_General_Method.addLruGlobalCache(TargetPathP, getFolderResultLruGlobal, 1);
                                            }
                                        } else {
                                            Remote_Storage_General_Method.removeGlobalJustNowCacheLru(TargetPathP);
                                            Remote_Storage_General_Method.removeLruGlobalCache(TargetPathP);
                                        }
                                    }
                                }
                            } else {
                                // Every deeper prefix, such as "/a/b/c/d" and "/a/b/c/d/e", is
                                // removed from both caches.
                                TargetPathP = TargetPathP + "/" + TargetPath[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--7，TargetPathP=" + TargetPathP);
                                Remote_Storage_General_Method.removeGlobalJustNowCacheLru(TargetPathP);
                                Remote_Storage_General_Method.removeLruGlobalCache(TargetPathP);
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: i|TargetPathP=" + i + "|" + TargetPathP);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1492:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492，setmProgressNote()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1492 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                // Case 1492 resets an existing dialog while no copy or move runs: the bean's title
                // and message, progress 0, text "0%", the stored volume text, no hide control and
                // an empty note. A null obj, as from the empty 1492 in case 1473, does nothing.
                if (fmpcgs_collection_bean_1492 != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492，--3");
                    if (!fmpcgs_collection_bean_1492.Get_progressDialog_isNull_CV() && !fmpcgs_collection_bean_1492.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "开始主线程更新进度条（初始化）--1492");
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setTitle_B(fmpcgs_collection_bean_1492.Get_progressDialog_isNull_setTitle_G_CV());
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setMessage(fmpcgs_collection_bean_1492.Get_progressDialog_isNull_setMessage_G_CV());
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setProgress(0);
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setProgressText("0%");
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setmProgressNumber(fmpcgs_collection_bean_1492.Get_progressDialog_isNull_setFileVolumeText_G_CV());
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setmProgressHide_isavailable(false);
                        fmpcgs_collection_bean_1492.Get_progressDialog_CV().setmProgressNote("");
                    } else if (!fmpcgs_collection_bean_1492.Get_progressDialog_isNull_CV() && fmpcgs_collection_bean_1492.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C1，准备判断 压缩时错误提示是不空 是否为真");
                        if (fmpcgs_collection_bean_1492.Get_progressDialog_CV() != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2，准备判断 压缩时错误提示是不空 是否为真 = 为真");
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2.1，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真，CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = " + fmpcgs_collection_bean_1492.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV());
                            if (fmpcgs_collection_bean_1492.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_CV()) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C3，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真 = 为真");
                                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(fmpcgs_collection_bean_1492, fmpcgs_collection_bean_1492.Get_progressDialog_CV(), fmpcgs_collection_bean_1492.Get_progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV(), handlerDialogBackListUp_RSAM, false, 15);
                            }
                        }
                    }
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492，--100");
                }
                break;
            case 1493:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1493，setProgress()");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1493 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                /**isCancel用于判断是否是已用户手动取消了当前操作的情况**/
                if (!(fmpcgs_collection_bean_1493.Get_FileOP_mBtnFileOP_Pas_Complete_isCancel_CV())) {
                    // Progress is applied only when the user has not cancelled and the dialog is
                    // not hidden. The value is kept on the bean and marks progress as updating,
                    // which case 1473 checks.
                    if (!(fmpcgs_collection_bean_1493.Get_progressDialog_CV().get_isHide())) {
                        int progressInt = fmpcgs_collection_bean_1493.Get_File_Operate_Progress_Data_Message().Get_Progress();
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--2，callerType=" + fmpcgs_collection_bean_1493.Get_File_Operate_Progress_Data_Message().Get_CallerType() + " | progress=" + progressInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--4，CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=" + fmpcgs_collection_bean_1493.Get_FileOP_case_1493_progress_message_CallerType_CV());
                        fmpcgs_collection_bean_1493.Set_progress_CV(progressInt);
                        fmpcgs_collection_bean_1493.Set_progressDialog_progress_Updating_CV(true);// 进度框数值更新情况
                        fmpcgs_collection_bean_1493.Get_progressDialog_CV().setProgress(progressInt);// 进度框视图 之 压缩数值
                    }
                }
                break;
            case 1494:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1494");
                FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fmpcgs_collection_bean_1494 = (FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean) msg.obj;
                /**获得文件总容量用于实时设置文件总容量显示大小**/
                if (fmpcgs_collection_bean_1494.Get_progressDialog_CV() != null) {
                    // Example: a volume of 250 shows "0 MB/250 MB"; the number is inserted exactly
                    // as the bean gives it.
                    int CalculationQuantity_progress_message_CV_fileVolume = fmpcgs_collection_bean_1494.Get_File_Operate_Progress_Data_Message().Get_FileVolume();
                    fmpcgs_collection_bean_1494.Get_progressDialog_CV().setFileVolumeText("0 MB/" + CalculationQuantity_progress_message_CV_fileVolume + " MB"); // 动态设置文件总容量
                }
                break;
            case 1212:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--1，CommonVariables.BottomMenuBarStatusCV=" + CommonVariables.BottomMenuBarStatusCV);
                // Case 1212 returns the bar to browse state. The new bar is shown if it is hidden,
                // and is hidden again at once when a paste is pending.
                if (BottomMenuBar_List_G.get(0).getVisibility() != View.VISIBLE) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--2，CommonVariables.BottomMenuBarStatusCV_Remote_Storage=" + CommonVariables.BottomMenuBarStatusCV_Remote_Storage);
                    /**多选按钮区域隐藏与显示时的动态数值计算**/
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 1, 33);
                    CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV = true;
                }
                // In state 3 the new bar and both visibility flags end up hidden and false, so the
                // block below still runs because the state is not 1.
                if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage == 3) {
                    BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                    mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G[0] = false;
                    CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV = false;
                }
                // Runs whenever the state is not 1, or the new bar's flag is true, as it becomes
                // when the bar was just shown. It sets state 1, hides bars 2 to 4, resets the
                // checkbox and paste layouts with modes 5 and 6, redraws the list and sets its
                // height.
                if ((CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 1) || CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV) {
                    CommonVariables.BottomMenuBarStatusCV_Remote_Storage = 1;
                    UIFileOP_GeneralMethod.log_I("Constraints", "实际执行了1212核心计算量代码");
                    /**以下为设置对应的多选按钮Item的显示状态和视图变换**/
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 1, 104);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, true, 1, 105);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_Remote_Storage_G, isShowAdView, false, 1, 106);

                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 5);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 6);
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = true;
                    Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                    if ((CommonVariables.is_Current_Recycle_station_Mode_CV) || (!CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV)) {
                    } else {
                    }
                    /**设置ListView呈现的高度**/
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G, 1);
                }
                // Finally relists the last entered folder with caller type 2, if one is backed up.
                if (CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV != null) {
                    Remote_Storage_File_Adapter.Get_SMB_Dir((Remote_Storage_File_Adapter_Listview_Item_Bean) CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV, 2);
                }
                break;
            // Sent after a rename: edit mode ends as after a finished paste (143), with the
            // selection cleared, the bar back in state 1 and the folder listed again.
            case 1222:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1222");
                File_Operate_Remote_Storage.mBtnFileOP_Pas_Complete_Remote_Storage(null, handlerDialogBackListUp_RSAM, true);
                break;
            case 1214:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1214");
                // Cases 1214 and 1215 set the list container's height with mode 0 or 1; the value
                // comes from msg.obj as a boxed int.
                UIViewSet_Remote_Sortage.Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage(Remote_Storage_Activity_Main_listView_LL, mContext, mActivity, 0, Remote_Storage_File_Adapter_2, (int) msg.obj, 1214);
                break;
            case 1215:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--1");
                UIViewSet_Remote_Sortage.Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage(Remote_Storage_Activity_Main_listView_LL, mContext, mActivity, 1, Remote_Storage_File_Adapter_2, (int) msg.obj, 1215);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--2");
                break;
            case 1933:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: viewHolder.cbChooseed--1933--1");
                // Case 1933 opens a file with the app picked in the chooser. The file details come
                // from the shared open-data bean; a null bean, or a null target for a local file,
                // ends the case.
                OpenFileAsAppList_OpenData_Remote_Storage_Bean openData_1933 = CommonVariables.OpenFileAsAppList_OpenData_Remote_Storage_Bean_CV;
                if (openData_1933 == null) {
                    break;
                }
                int fileType_1933 = openData_1933.Get_Remote_Storage_File_Type();
                Uri contentUri_1933 = null;
                String mimeType_1933;
                String extension_1933;
                File targetFile_1933;
                String contentUrl_1933;
                Remote_Storage_File_Adapter_Listview_Item_Bean remoteFile_1933;
                // Type 1 is a local file opened through its content Uri. Type 2 is a remote file
                // opened through its bean and URL string, with no content Uri. Any other type
                // leaves every value empty, and the try block below opens nothing.
                if (fileType_1933 == 1) {
                    targetFile_1933 = CommonVariables.OpenFileAsAppList_targetFile_CV;
                    if (targetFile_1933 == null) {
                        break;
                    }
                    contentUri_1933 = CommonVariables.OpenFileAsAppList_contentUri_CV;
                    mimeType_1933 = CommonVariables.OpenFileAsAppList_mimeType_CV;
                    extension_1933 = FilenameUtils.getExtension(targetFile_1933.getAbsolutePath());
                    contentUrl_1933 = "";
                    remoteFile_1933 = null;
                } else if (fileType_1933 == 2) {
                    remoteFile_1933 = openData_1933.Get_targetFile_Remote_Storage();
                    contentUrl_1933 = openData_1933.Get_target_contentUri_Url();
                    mimeType_1933 = openData_1933.Get_target_mimeType();
                    extension_1933 = FilenameUtils.getExtension(remoteFile_1933.get_Remote_Storage_FilePath());
                    targetFile_1933 = null;
                } else {
                    mimeType_1933 = "";
                    extension_1933 = "";
                    contentUrl_1933 = "";
                    targetFile_1933 = null;
                    remoteFile_1933 = null;
                }
                BeanChooseApp chooseApp_1933 = (BeanChooseApp) msg.obj;
                String app_package_name = chooseApp_1933.getApp_package_name();
                String app_Class_name = chooseApp_1933.getApp_Class_name();
                int callerType_1933 = chooseApp_1933.getCallerType();
                // The default "app not found" text is assembled from three string resources.
                String notFoundTip_1933 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_text)
                        + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text)
                        + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                // When the extension is non-empty and ChooseApp_FileExNameType_IsOK accepts it
                // with mode 3, the first part is swapped for a version with the extension
                // formatted into it.
                if (extension_1933 != null && !extension_1933.equals("") && UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(extension_1933, 3)) {
                    notFoundTip_1933 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_TypeIsOK_text, extension_1933)
                            + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text)
                            + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                }
                UIFileOP_GeneralMethod.ShareChanels chanels_1933 = new UIFileOP_GeneralMethod.ShareChanels(app_package_name, 0, app_Class_name, app_package_name);
                // A tap from caller type 1 is saved as the default app, together with the file's
                // MIME type, but only when saving defaults is switched on.
                if (callerType_1933 == 1 && CommonVariables.chooseapplist_defaultapp_save_CV) {
                    chooseApp_1933.setFileMimeType(mimeType_1933);
                    DataBaseOperating.BH_AddChooseApp_mBtnFileOP_Checkbox_AddDQ(chooseApp_1933, 1);
                }
                try {
                    AlertDialog chooseAppDialog = CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV;
                    // The chooser dialog is dismissed first if it is still showing; the file is
                    // then sent to the chosen package.
                    if (chooseAppDialog != null && chooseAppDialog.isShowing()) {
                        CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV.dismiss();
                    }
                    if (fileType_1933 == 1) {
                        UIFileOP_GeneralMethod.OpenAsFileSend(mContext, mActivity, "", "", targetFile_1933.getAbsolutePath(), targetFile_1933, contentUri_1933, mimeType_1933, chanels_1933);
                    } else if (fileType_1933 == 2) {
                        UIFileOP_GeneralMethod.OpenAsFileSend_Remote_Storage(mContext, mActivity, "", "", remoteFile_1933.get_Remote_Storage_FilePath(), null, remoteFile_1933, contentUri_1933, contentUrl_1933, mimeType_1933, chanels_1933, fileType_1933);
                    }
                } catch (Exception e) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--1");
                    e.printStackTrace();
                    // If sending throws, a plain ACTION_VIEW intent restricted to the chosen
                    // package is tried with the content Uri, which is null for remote files. It
                    // carries NEW_TASK and read and write grant flags. If no activity takes it,
                    // the not-found text appears.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(contentUri_1933, mimeType_1933);
                    intent.setPackage(app_package_name);
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mimeType----------2352345234=" + mimeType_1933);
                        UIFileOP_GeneralMethod.log_I("sendIntent：", "componentName-2352345234:" + intent.resolveActivity(getPackageManager()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--2");
                        UIToastUtil.toastLongAct(mContext, mActivity, notFoundTip_1933);
                        ex.printStackTrace();
                    } catch (Exception ex) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--3");
                        UIToastUtil.toastLongAct(mContext, mActivity, notFoundTip_1933);
                        ex.printStackTrace();
                    }
                }
                break;
            case 4001:
                UIFileOP_GeneralMethod.log_I("Constraints", "handlerDialogBackListUp_RSAM: 文件管理-适配器-ListView点击事件--4001_AAA");
                try {
                    // Case 4001 redraws the list and restores the saved first visible row and its
                    // top offset. Any exception, such as a non-PositionGlobal obj, is printed and
                    // swallowed.
                    PositionGlobal position_bean_4001 = (PositionGlobal) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints", "mTvBackClickGeneral: 开始恢复此页之前状态（case 4001）_RSAM=" + position_bean_4001.getfirstVisiblePosition() + " | " + position_bean_4001.getfirstVisiblePositionTop());
                    /**刷新此页ListView**/
                    Remote_Storage_File_Adapter_2.notifyDataSetChanged();
                    // The selection call is posted to the list view, so it runs after this message
                    // has returned, not during the redraw call above.
                    CommonVariables.listView_Remote_Storage_File_CV.post(new Runnable() {
                        @Override
                        public void run() {
                            CommonVariables.listView_Remote_Storage_File_CV.setSelectionFromTop(position_bean_4001.getfirstVisiblePosition(), position_bean_4001.getfirstVisiblePositionTop()); //选中并且这个item置顶显示
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 212:
            case 211://列表排序
                // Cases 211 and 212 sort the listing with mX itself as the sort code, passing the
                // same list object as both list and backup. The sort-id list is rebuilt
                // afterwards.
                String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Local = thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage;
                String StorageDirectory = StorageDirectory_Remote_Storage;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean = CommonVariables.Remote_Storage_File_listData_Full_CV;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean_bak = CommonVariables.Remote_Storage_File_listData_Full_CV;
                UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(mX,thisgfrGlobalTreeScanCompletGoInFolderPathStr_Local, StorageDirectory, SubLists_full_bean, SubLists_full_bean_bak, sortGlobalBack_Remote_Storage, Remote_Storage_File_Adapter_2);
                UIFileManagerActivityLib_Remote_Storage.create_fileMListInfosSortID_Remote_Storage_CV(mX, fileMListInfos_ACT_LG);
                break;
            case 222:
            case 221:
            case 232:
            case 231:
            case 242:
            case 241:
            case 252:
            case 251://列表排序
                // Cases 221 through 252 run the same two calls as 211 and 212, each passing its
                // own code.
                String thisgfrGlobalTreeScanCompletGoInFolderPathStr_bak = thisgfrGlobalTreeScanCompletGoInFolderPathStr_Remote_Storage;
                String StorageDirectory_bak = StorageDirectory_Remote_Storage;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean_ = CommonVariables.Remote_Storage_File_listData_Full_CV;
                ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> SubLists_full_bean_bak_ = CommonVariables.Remote_Storage_File_listData_Full_CV;
                UIFileManagerActivityLib_Remote_Storage.SubListsortToWhoAndWhatOrderTY_Remote_Storage(mX, thisgfrGlobalTreeScanCompletGoInFolderPathStr_bak, StorageDirectory_bak, SubLists_full_bean_, SubLists_full_bean_bak_, sortGlobalBack_Remote_Storage, Remote_Storage_File_Adapter_2);
                UIFileManagerActivityLib_Remote_Storage.create_fileMListInfosSortID_Remote_Storage_CV(mX, fileMListInfos_ACT_LG);

                break;
        }
    }

    /**
     * Shows the path in the title and rebuilds the tabbed path list.
     * @param thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV path to show
     * @param setType type of the caller's update
     * @param isSearchResult whether the search result header is shown
     * @param callerType caller type
     */
    private void setShowPath(String thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV, int setType,boolean isSearchResult,int callerType) {
        UIFileOP_GeneralMethod.log_I("Constraints","setShowPath: --1--setType="+setType+" | CallerType="+callerType+" | isSearchResultUIShow="+isSearchResult);

        // Any exception here, such as a null path reaching split, is printed and swallowed; steps
        // done before the failure stay done.
        try {
            // The label gets the raw path first, then the strip is rebuilt, and last the shared
            // slot that strip clicks and back navigation log is updated.
            mTvPath.setText(thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);
            mData_TabbedPath_Overload(thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV,isSearchResult);

            // update global parameter
            CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV=thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV;
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * For a folder, backs the item up as the last entered folder, then posts 5 to list it and 6 to
     * record it. Because 5 is queued first, its fetch thread starts before 6 rebuilds the strip. A
     * file only logs, and positon is not read.
     */
    public void DirOrFile_Click_Listener_Processing(Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB , boolean isDir  , int positon){
        if(isDir){
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Host_Adapter，getView--80，setOnClickListener");
            // The backup is what refresh, the title-bar clear and case 1212 relist. The last-tab
            // and head clicks, the HostHome tab, Home and leaving the screen set it to null.
            CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV =  mListItemOB;
            CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CallerType_CV =  2;

            Message message_fileSelect = Message.obtain();
            Remote_Storage_General_Adapter_Transmit_Value_Bean mListItemOB_Bak = new Remote_Storage_General_Adapter_Transmit_Value_Bean();
            mListItemOB_Bak.set_Remote_Storage_FileName(mListItemOB.get_Remote_Storage_FileName());
            mListItemOB_Bak.set_Remote_Storage_FilePath(mListItemOB.get_Remote_Storage_FilePath());
            mListItemOB_Bak.set_Remote_Storage_Parent_RootDir_Name(mListItemOB.get_Remote_Storage_Parent_RootDir_Name());
            mListItemOB_Bak.set_Remote_Storage_Note_Type(mListItemOB.get_Remote_Storage_Note_Type());
            mListItemOB_Bak.set_Remote_Storage_GetFileList_CallerType(2);
            message_fileSelect.obj = mListItemOB_Bak;
            message_fileSelect.what = 5;
            //sendMessageHandler
            handlerDialogBackListUp_RSAM.sendMessage(message_fileSelect);
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_File_Adapter，getView--81，setOnClickListene，mListItemOB.get_Remote_Storage_FilePath()="+mListItemOB.get_Remote_Storage_FilePath());

            Message message_fileSelect_checked = Message.obtain();
            message_fileSelect_checked.obj = mListItemOB;
            // Message 6 carries the list item itself, not the bean copy, because case 6 appends it
            // to the entered-folder chain that strip clicks search.
            message_fileSelect_checked.what = 6 ;
            //sendMessageHandler
            handlerDialogBackListUp_RSAM.sendMessage(message_fileSelect_checked);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","Remote_Storage_Host_Adapter，getView--90，setOnClickListener");
        }

    }

    /**
     * On a worker thread, opens every file of the listing on the given share and collects the open
     * handles in the shared SMB file list. The folder whose path equals the third argument is
     * flagged as the link back to the parent. The last argument is not read.
     */
    public void Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X(final List<Remote_Storage_File_Adapter_Listview_Item_Bean> mListItemLB , final DiskShare Remote_Storage_Current_Host_Current_DiskShare , final String thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV, final int MediaPlayerPlayListIDKey_CV) {
        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--1");

        // A null listing returns at once; the share's name is read on the calling thread before
        // the worker starts.
        if(mListItemLB == null)
        {
            return;
        }
        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--2，Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName()="+Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName());

        final String Remote_Storage_Root_GetSmbPath_getShareName=Remote_Storage_Current_Host_Current_DiskShare.getSmbPath().getShareName();
        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--3");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The shared list is emptied first (the previous folder's files closed), so
                // afterwards it holds only the files opened by this call. An exception stops the
                // loop and leaves the list with only the files opened so far.
                if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV!=null && CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.size()>0){
                    for (com.hierynomus.smbj.share.File opened : CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV) {
                        if (opened != null) opened.closeSilently();
                    }
                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.clear();
                }
                try {

                    // The size is read once before the loop, so the loop walks the list as long as
                    // it was when the worker began.
                    int mListItemLB_Len=mListItemLB.size();
                    Remote_Storage_File_Adapter_Listview_Item_Bean mListItemOB=null;

                /*
                * open every selected file and collect it in the shared list
                */
                    for (int i=0;i<mListItemLB_Len;i++) {
                        mListItemOB=mListItemLB.get(i);
                        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--13，mListItemOB.get_Remote_Storage_FileName()="+mListItemOB.get_Remote_Storage_FileName());
                        UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--14，mListItemOB.get_Remote_Storage_IsFile()="+mListItemOB.get_Remote_Storage_IsFile());

                        // Only entries flagged as files are opened. Each one goes through
                        // FileUtil_Remote with its path and last name segment, for example
                        // "dir/song.mp3" gives "song.mp3".
                        if(mListItemOB.get_Remote_Storage_IsFile()){
                            String uri = mListItemOB.get_Remote_Storage_FilePath();
                            int Remote_Storage_Demand_Get_Url_params_UrlSponsorType=FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC("1",3);
                            UIFileOP_GeneralMethod.log_I("Constraints","Full_Get_Play_RemoteFile_To_LocalPlayer_YSY_X--15，uri="+uri);
                            // Each handle is added exactly as returned; a null one stays in the
                            // list and is skipped when the list is next closed.
                            com.hierynomus.smbj.share.File remoteFile=FileUtil_Remote.Get_RemoteFile_OpenSource(mContext,mActivity,Remote_Storage_Current_Host_Current_DiskShare,uri,FilenameUtils.getName(uri),Remote_Storage_Demand_Get_Url_params_UrlSponsorType,2,8);
                            CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV.add(remoteFile);
                        }else{
                            /*
                           * mark the entry of the current folder
                            */
                            if(mListItemOB.get_Remote_Storage_FilePath().equals(thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV)){
                                mListItemOB.set_Remote_Storage_File_mIsbackPathParent(true);
                            }
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Posts 2, which binds the current shared listing without fetching or sorting.
     */
    public void Initialize_SMBJ() {
        handlerDialogBackListUp_RSAM.sendEmptyMessage(2);
    }

    public void mData_TabbedPath_Overload(String path , boolean isSearchResult){
        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --1");

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --2，path="+path);
        /*
         * Initialize storage path Path_TabbedArr
        */
        String Path_TabbedArr[]= path.split("/");
        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --6，Path_TabbedArr.length="+Path_TabbedArr.length);

        /*
        * initialize tab path list with the head entries
        */
        mData_TabbedPath.clear();
        // The strip is rebuilt in place, so the adapter that holds this same list object sees the
        // change.
        mData_TabbedPath.addAll(mData_TabbedPath_Head_X_List);

        /*
        * append every path segment except the first
        */
        if(Path_TabbedArr!=null && Path_TabbedArr.length>0 ){
            // Example: "/a/b" yields the tabs AppHome, RemoteHome, HostHome, a, b; an empty path
            // yields only the three heads.
            int i=0;
            for(String b:Path_TabbedArr) {
                if(i!=0){
                    UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --7--b="+b.toString());
                    mData_TabbedPath.add(b);
                }
                i++;
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --8，(mAdapter_TabbedPath == null)="+(mAdapter_TabbedPath == null));

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --9=");

        UIFileOP_GeneralMethod.log_I("Constraints","mData_TabbedPath_Overload: --10=");
        // Posting 8 makes the handler redraw the strip and scroll to its last tab after this
        // method returns.
        handlerDialogBackListUp_RSAM.sendEmptyMessage(8);
        // In search-result mode the strip is swapped for the search label. Otherwise the strip is
        // shown and the label is reset to the search-results text and hidden.
        if(isSearchResult){
            mHorizontal_ListView.setVisibility(View.GONE);
            handlerDialogBackListUp_RSAM.sendEmptyMessage(19162);
            mHorizontal_ListView_Sea.setVisibility(View.VISIBLE);
        }else{
            mHorizontal_ListView.setVisibility(View.VISIBLE);
            mHorizontal_ListView_Sea.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_search_results_text));
            mHorizontal_ListView_Sea.setVisibility(View.GONE);
        }
    }

	/***
	 * WIFI文件传输水平横向滚动列表活动事件监听（也是返回按钮监听）
	 */
	public void mHorizontal_ListView_setOnItemClickListener(int position, int CallerType) {
		// Navigates to the folder of a tapped tab, or to the parent folder during back navigation.
		// The last tab and the first two heads only clear the backed-up folder, and HostHome
		// reconnects and lists the root. Deeper tabs are looked up by path among the folders
		// entered since the chain began and are entered again.
		UIFileOP_GeneralMethod.log_I("Constraints", "mHorizontal_ListView_setOnItemClickListener--AA1，position=" + position);
		UIFileOP_GeneralMethod.log_I("Constraints", "mHorizontal_ListView_setOnItemClickListener--AA2，CallerType=" + CallerType);

		try {
			{
				// With only the three heads present, HostHome is the last tab, so tapping it does
				// nothing either.
				if (position == mData_TabbedPath.size() - 1) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--5\uFF0Cposition="
									+ position);

					CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;

					return;
				}
				// Positions 0 and 1, AppHome and RemoteHome, never navigate.
				if (position == 0 || position == 1) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--10\uFF0Cposition="
									+ position);

					CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;

					return;
				}

				// 拼接从头到点击位置的标签化路径
				String pathTabbed = "";
				// The tab path joins every label up to the tapped one: position 3 of [AppHome,
				// RemoteHome, HostHome, a, b] gives "/AppHome/RemoteHome/HostHome/a".
				for (int i = 0; i <= position; i++) {
					pathTabbed += "/" + mData_TabbedPath.get(i);
				}

				// Position 2, HostHome: a user tap while items are checked outside the paste state
				// only shows a snackbar. Otherwise message 1 reconnects with the stored server and
				// lists the root.
				if (position == HorizontalList_Preset_Head_Part_Size - 1) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--25\uFF0Cposition="
									+ position);

					if (CallerType == 1) {
						UIFileOP_GeneralMethod.log_I(
								"Constraints",
								"mHorizontal_ListView_setOnItemClickListener--31\uFF0CCallerType="
										+ CallerType);

						// 有勾选项且工具栏不是状态3时，只提示不能打开
						if (CommonVariables.mListNumbersCV_Remote_Storage
								.size() > 0
								&& CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
							String mPositionHomePath = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
							UIFileOP_GeneralMethod.Snackbar_Show(
									mContext,
									CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
									UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text),
									mPositionHomePath, 0, 2);

							return;
						}
					} else {
						UIFileOP_GeneralMethod.log_I(
								"Constraints",
								"mHorizontal_ListView_setOnItemClickListener--32\uFF0CCallerType="
										+ CallerType);
					}
					// 回到根目录，重新获取文件列表
					handlerDialogBackListUp_RSAM.sendEmptyMessage(1);

					CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;

					return;
				}
				// The first folder tab, position 3, takes the same route as deeper tabs; this
				// check only logs.
				if (position == HorizontalList_Preset_Head_Part_Size) {
					UIFileOP_GeneralMethod.log_I(
							"Constraints",
							"mHorizontal_ListView_setOnItemClickListener--35\uFF0Cposition="
									+ position);
				}

				UIFileOP_GeneralMethod.log_I(
						"Constraints",
						"mHorizontal_ListView_setOnItemClickListener--50\uFF0Cposition="
								+ position);

				UIFileOP_GeneralMethod.log_I("Constraints",
						"onItemClick: 添加mHorizontalListView项目按键点击事件--2，目标路径，pathTabbed="
								+ pathTabbed);
				UIFileOP_GeneralMethod.log_I("Constraints",
						"onItemClick: 添加mHorizontalListView项目按键点击事件--2，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV="
								+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);

				UIFileOP_GeneralMethod
						.log_I(
								"Constraints",
								"添加mHorizontalListView项目按键点击事件--2，点击了某项,position="
										+ position);
				UIFileOP_GeneralMethod
						.log_I("Constraints",
								"添加mHorizontalListView项目按键点击事件--2，点击了某项="
										+ mData_TabbedPath.get(position).toString());

				// The same checked-items refusal applies to folder tabs that the user taps; back
				// navigation, with CallerType 2, is never refused here.
				if (CallerType == 1) {
					UIFileOP_GeneralMethod.log_I("Constraints",
							"mHorizontal_ListView_setOnItemClickListener--81\uFF0CCallerType=" + CallerType);

					if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0
							&& CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
						String mPositionHomePath = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
						UIFileOP_GeneralMethod.Snackbar_Show(
								mContext,
								CommonVariables.mBtnFileOP_coordinatorLayout_CV_Remote_Storage,
								UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_selected_file_cannot_be_opened_text),
								mPositionHomePath, 0, 2);

						return;
					}
				} else {
					UIFileOP_GeneralMethod.log_I("Constraints",
							"mHorizontal_ListView_setOnItemClickListener--82\uFF0CCallerType=" + CallerType);
				}

				{
					mPosition_IsParent = true;
					mPosition_Parent = position;
					mPosition_Current = position;

					UIFileOP_GeneralMethod.log_I("Constraints","mHorizontal_ListView_setOnItemClickListener--100\uFF0Cposition=" + position);

					UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 单选还是多选模式?");

					UIFileOP_GeneralMethod.log_I("Constraints",
							"mHorizontal_ListView_setOnItemClickListener--115\uFF0Cposition=" + position);

					UIFileOP_GeneralMethod
							.log_I(
									"Constraints",
									"mPathAdapter---.setOnItemClickListener--click: 多选模式--A1--position=");

					UIFileOP_GeneralMethod.log_I("Constraints",
							"mPathAdapter---.setOnItemClickListener--click: 多选模式--A2--position=");

					{
						UIFileOP_GeneralMethod.log_I("Constraints",
								"mHorizontal_ListView_setOnItemClickListener--135\uFF0Cposition=" + position);

						UIFileOP_GeneralMethod.log_I("Constraints",
								"onItemClick: -------bb--2");

						{
							UIFileOP_GeneralMethod
									.log_I(
											"Constraints",
											"mHorizontal_ListView_setOnItemClickListener--CC1\uFF0Cposition="
													+ position);

							Remote_Storage_File_Adapter_Listview_Item_Bean msmb_listItemOB_tmp = new Remote_Storage_File_Adapter_Listview_Item_Bean();

								UIFileOP_GeneralMethod.log_I("Constraints", "onItemClick: 添加mHorizontalListView项目按键点击事件--2--B，目标路径，pathTabbed=" + pathTabbed);
								// Removing the head prefix turns "/AppHome/RemoteHome/HostHome/a"
								// into "/a", the value compared against each entered folder's
								// path.
								String pathTabbed_tmp = pathTabbed.replace(
										mData_TabbedPath_Head_Replace_PathStr, "");

								boolean found = false;

								// 在已加载的列表中按路径查找对应的目录项
								for (Remote_Storage_File_Adapter_Listview_Item_Bean msmb_listItemOB : CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV) {
									// The loop does not stop at the first match, so if a path was
									// entered more than once, the latest entry is used.
									if (msmb_listItemOB.get_Remote_Storage_FilePath().equals(pathTabbed_tmp)) {
										found = true;
										msmb_listItemOB_tmp = msmb_listItemOB;
									}
								}
								UIFileOP_GeneralMethod.log_I("Constraints",
										"mHorizontal_ListView_setOnItemClickListener--150\uFF0Cposition="
												+ position);

								if (found) {
									// Both shared path slots take the found folder's path before
									// the folder is entered again, so a paste started now targets
									// it.
									CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV = CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage = msmb_listItemOB_tmp
											.get_Remote_Storage_FilePath();

									UIFileOP_GeneralMethod
											.log_I(
													"Constraints",
													"onItemClick: 添加mHorizontalListView项目按键点击事件--99，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage="
															+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage);
									UIFileOP_GeneralMethod
											.log_I(
													"Constraints",
													"onItemClick: 添加mHorizontalListView项目按键点击事件--100，现在路径，CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV="
															+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);

									// 进入找到的目录
									DirOrFile_Click_Listener_Processing(msmb_listItemOB_tmp, true, 1);
								} else {
									// When no entered folder matches, a fixed toast appears and no
									// navigation happens.
									UIToastUtil.toastLongAct(mContext, mActivity, "找不到数据值，不能去处理标签化路径栏的点击事件");
								}

						}

						UIFileOP_GeneralMethod
								.log_I(
										"Constraints",
										"mHorizontal_ListView_setOnItemClickListener--160\uFF0Cposition="
												+ position);

						UIFileOP_GeneralMethod
								.log_I(
										"Constraints",
										"onItemClick: 准备滚动横向listview到底--v1");
					}
				}

				// 准备滚动横向listview到底
				handlerDialogBackListUp_RSAM.sendEmptyMessage(8002);
			}


		} catch (Exception e) {
			// Any exception, such as an out-of-range index into mData_TabbedPath, is printed and
			// swallowed.
			e.printStackTrace();
		}
	}


	/**
	 * 返回上一级--事件
	 *
	 * @param CallerType 1：实体返回键；2：导航栏返回
	 */
	public void mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(int CallerType) {
		// Back step. With a folder tab present, it moves to the parent tab through the strip
		// method with CallerType 2. While items are checked outside the paste state, CallerType 1
		// clears them and still goes back, whereas 2 clears them and relists instead.
		boolean IsNeed_BackParentPath = false;
		int position = HorizontalList_Preset_Head_Part_Size;
		// With fewer than four tabs, no folder is open, so the activity finishes and the backed-up
		// folder is forgotten.
		if (mData_TabbedPath.size() >= HorizontalList_Preset_Head_Part_Size + 1) {
			UIFileOP_GeneralMethod
					.log_I(
							"Constraints",
							"mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener--6");
		} else {
			UIFileOP_GeneralMethod
					.log_I(
							"Constraints",
							"mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener--7");
			CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;
			finish();
		}

		if (mData_TabbedPath.size() <= HorizontalList_Preset_Head_Part_Size) {
			IsNeed_BackParentPath = true;
		} else {
			IsNeed_BackParentPath = true;
			// 返回到上一级目录所在的位置
			if (mData_TabbedPath.size() > HorizontalList_Preset_Head_Part_Size) {
				// Example: with the tabs [AppHome, RemoteHome, HostHome, a, b] (size 5) the target
				// is position 3, the "a" tab. With one folder tab (size 4) it is position 2,
				// HostHome, which reconnects and lists the root.
				position = mData_TabbedPath.size() - 1 - 1;
			}
		}
		UIFileOP_GeneralMethod
				.log_I(
						"Constraints",
						"返回按钮--mTvBack--返回按钮点击事件--9，position="
								+ position);

		if (CommonVariables.BottomMenuBarStatusCV_Remote_Storage != 3) {
			if (CommonVariables.mListNumbersCV_Remote_Storage.size() > 0) {
				// 有勾选项时先清除勾选并复位工具栏
				CommonVariables.mListNumbersCV_Remote_Storage.clear();
				Remote_Storage_File_Adapter_2
						.updateSelelcted_mToolbarSelectionstate_cbChooseSetOnClickListener(4);

				// Only CallerType 1 keeps going back after clearing. CallerType 2 relists the last
				// entered folder and stays there, and any other value just stays.
				switch (CallerType) {
					case 1:// 返回键返回
						break;

					case 2:// 导航栏返回
						UIViewSet_Remote_Sortage.mBtnFileOP_Refresh_setOnClickListener(
								mContext, mActivity,
								CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV,
								Remote_Storage_File_Adapter_2, 2);
						IsNeed_BackParentPath = false;
						break;

					default:
						IsNeed_BackParentPath = false;
						break;
				}
			}
		}
		// The strip method runs with CallerType 2, so the checked-items refusal never blocks a
		// back step.
		if (IsNeed_BackParentPath) {
			mHorizontal_ListView_setOnItemClickListener(position, 2);
		}

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		UIFileOP_GeneralMethod
				.log_I(
						"Constraints",
						"返回按钮--mTvBack--返回按钮点击事件--1");

		// Back with a folder tab open goes up one level through CallerType 2. At the heads, the
		// default back handling runs and the backed-up folder is cleared. True is returned in both
		// cases.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			UIFileOP_GeneralMethod
					.log_I(
							"Constraints",
							"返回按钮--onKeyDown--1: mPath="
									+ CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV);

			// Four or more tabs means at least one folder segment follows the three heads.
			if (mData_TabbedPath.size() >= HorizontalList_Preset_Head_Part_Size + 1) {
				UIFileOP_GeneralMethod
						.log_I(
								"Constraints",
								"onKeyDown--6");

				mTvBack_And_KeyEvent_KEYCODE_BACK_setOnItemClickListener(2);

			} else {
				UIFileOP_GeneralMethod
						.log_I(
								"Constraints",
								"onKeyDown--7");
				super.onKeyDown(keyCode, event);

				CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;
			}
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			// Home only clears the backed-up folder; default key handling then continues.
			CommonVariables.Get_SMB_Dir_mListItemOB_Bak_CV = null;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * This and the remaining lifecycle overrides only call the superclass, some of them adding a
	 * log line.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"HomeActivity，onAttachedToWindow--1");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onContentChanged-----------------------");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.fileop_remote_storage_activity_main);
		mContext = this;
		mActivity = this;

		// The handler is published before any view is set up, so helpers that read the shared slot
		// during initialisation reach this activity.
		CommonVariables.handlerDialogBackListUp_RSAM_CV = handlerDialogBackListUp_RSAM;

		// Views are found first, since both listener setups below attach to them.
		Initialize_X_ViewId();

		// 设置监听事件
		Initialize_X_ViewId_Listener();

		// 绑定监听
		Initialize_X_ViewId_setOnClickListener();

		// Head values are filled before any message is handled, so the first setShowPath already
		// has its three heads and the replace prefix.
		Initialize_X_Partial_Variable_Value();

		// Runs after the views exist because it collects the bar views. Message 1 is posted last,
		// so the first connect attempt happens after onCreate returns and reuses the last stored
		// server, or does nothing if none was ever entered.
		Set_X_View_Layout_Control();

		// 获取首页文件列表
		handlerDialogBackListUp_RSAM.sendEmptyMessage(1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		UIFileOP_GeneralMethod.log_I("Constraints", "onDestroy-----------------------");
		// 清空容器
		CommonVariables.Remote_Storage_File_listData_pathTabbed_AddUp_CV.clear();
		// Clearing the flag makes the next visit restart both HTTP servers on its first listing.
		// The entered-folder chain is emptied above so that visit's strip lookups start fresh.
		CommonVariables.Remote_Storage_File_HttpServer_Start_IsOK_CV = false;

	}



	@Override
	public void onPause() {
		super.onPause();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onPause-----------------------");
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onPostCreate-----------------------");
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onPostResume-----------------------");
	}

	@Override
	public void onRestart() {
		super.onRestart();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onRestart-----------------------");
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onResume-----------------------");

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"onStart---------------------");
	}

	@Override
	public void onStop() {
		super.onStop();
		UIFileOP_GeneralMethod.log_I("Constraints",
				"RSAM，onStop-----------------------");
	}

}
