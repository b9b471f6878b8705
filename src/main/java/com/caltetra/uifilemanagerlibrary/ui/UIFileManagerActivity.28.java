package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.filter.LFileFilter;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.Ads_Init_Library;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.MyVideoThumbLoader;
import com.caltetra.uifilemanagerlibrary.utils.StringUtils;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.google.android.gms.ads.AdView;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOP;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件操作管理器
 */

public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    CommonVariables commonVariables;

    private final Handler handlerDialogBackListUp;

    private boolean isScanChildFolderDate_Tree = false;
    private boolean isScanChildFolderDate_Temp = false;
    private boolean isScanChildFolderDate_TreeAndTemp = false;
    private int isScanChildFolderDate_limitNum = 1;

    private static Activity mActivity;//mActivity == this
    private static Context mContext;//mContext == this

    private FruitAdapter gld_adapter;

    private View mView;

    /**
     * The list is static, so every instance of this activity shares the same bottom menu bars.
     */
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();

    //路径相关
    private String ExternalStorageDirectorySD1;
    private String ExternalStorageDirectorySD0;
    private String ExternalStorageDirectory;
    private File HomeDefaultIntoFoldersPath;
    private String HomeDefaultIntoFoldersPathStr;
    private String ExternalStorageDirectoryName;
    private String StorageDirectory; //根目录
    private String InternalStorageDirectory;//内置存储器
    private String InternalStorageDirectory0;//内置存储器

    public HorizontalListViewAdapter mAdapter_TabbedPath;
    public HorizontalListView mHorizontalListView;

    private ParamEntity mParamEntity;

    private List<File> mListFiles;
    private String mPath;
    private LFileFilter mFilter;
    private FastScrollListView mListView;
    private TextView mTvPath;

    private Toolbar mToolbar;

    public static UIFileManagerActivity uIFileManagerActivity;

    private MyVideoThumbLoader mVideoThumbLoader;

    //LRU缓存
    private JKLruCache gfpLruGlobalCache;
    private JKLruCache mListFilesResultGlobalJustNowCacheLru;

    //广告相关
    private AdView adView;
    private LinearLayout adContainerView;

    private boolean isShowAdView;

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    private String fileMListInfosCurrentPath = "";

    private View mEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I("Constraints" , "Override，onCreate--1");

        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity -- onCreate: 进入此函数");
        Bundle bundle = getIntent().getExtras();
        // The intent must carry a ParamEntity under "param", or this throws before the activity is
        // set up.
        mParamEntity = (ParamEntity) bundle.getSerializable("param");
        // The theme is set before super.onCreate and setContentView, so it applies to the inflated
        // views.
        setTheme(mParamEntity.getTheme());
        super.onCreate(savedInstanceState);

        mView =new View(this);
        mContext = UIFileManagerActivity.this;
        mActivity = UIFileManagerActivity.this;

        //广告UI区域初始化，加载大小
        isShowAdView = CommonVariables.isShowAdView_CV;

        if(isShowAdView){
            UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D1");
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: --ad--1");
            // The layout depends only on orientation; both the ad and no-ad paths pick the same
            // two layouts.
            if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 2) == true) {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D2");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D3");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad_landscape);
            }
        }else {
            UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D4");
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: --ad--2");
            if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 2) == true) {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D5");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad);
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints" , "显示搜索按钮图标: mSearchView_setVisibility_GONE--D6");
                setContentView(R.layout.uifilemanagerlibrary_activity_lfile_picker_ad_landscape);
            }
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "MobileAds_initialize --1");
        Ads_Init_Library.MobileAds_initialize(mContext, mActivity, 1);
        UIFileOP_GeneralMethod.log_I("Constraints" , "MobileAds_initialize --2");

        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

        handlerDialogBackListUp.sendEmptyMessage(82811);

        //权限刷新授权模式
        PermissionsUtil.getPermissionStatusNew_Check_Tip(mContext, mActivity, 2);

        // The static instance lets other classes reach this activity. Each new instance replaces
        // it.
        uIFileManagerActivity = UIFileManagerActivity.this;
        mVideoThumbLoader = new MyVideoThumbLoader();
        CommonVariables.IsCbChooseVisibilityCV = true;

        //数据库初始化
        DataBaseOP.DataBaseOP_FileOP_Init(mContext, mActivity, 1);

        //遍历子目录相关开关
        isScanChildFolderDate_TreeAndTemp = CommonVariables.isScanChildFolderDate_TreeAndTemp_CV;

        // Both scan flags come from one shared setting, so here they always have the same value.
        isScanChildFolderDate_Tree = isScanChildFolderDate_TreeAndTemp;
        isScanChildFolderDate_Temp = isScanChildFolderDate_TreeAndTemp;

        isScanChildFolderDate_limitNum = CommonVariables.isScanChildFolderDate_limitNum_CV;

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Message 1916 is sent once before the views exist and again after the toolbar is set up.
        handlerDialogBackListUp.sendEmptyMessage(1916);

        try{
            IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            // The receiver is a fresh anonymous instance, and a registration failure is only
            // logged. The activity keeps no reference to it.
            registerReceiver(new InnerRecevier(), filter);
        }catch (Exception e) {
            e.printStackTrace();
        }

        new UoMemoryMod(UIFileManagerActivity.this);

        UoMemoryMod.getAllExternalStorage(mContext);//获取限制存储器参数

        String Internal_storage_Path;
        String Default_Recycle_station_Path;
        String USB_storage_Path;
        //获取限制存储器参数
        if(UIFileOP_GeneralMethod.getOSApi() <= 29){
            Internal_storage_Path = null;
            Default_Recycle_station_Path = null;
            USB_storage_Path = null;
            for (String[] itemRS : UoMemoryMod.getAllExternalStorage(mContext)) {
                //itemRS[0] == 路径
                //itemRS[1] == 类型
                //is代表内置自带存储区，es代表外部存储区，usb代表usb存储区
                if (itemRS[1].equals("is")) {//内置存储区
                    Internal_storage_Path = itemRS[0];
                } else if (itemRS[1].equals("es")) {//外置存储区，Micro SD卡
                    Default_Recycle_station_Path = itemRS[0];
                } else if (itemRS[1].equals("usb")) {//USB存储区
                    USB_storage_Path = itemRS[0];
                }
            }
        }else {
            // Above API 29 the USB path is an empty string rather than null, so checks for a
            // missing USB path must treat both values.
            Internal_storage_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
            Default_Recycle_station_Path = UoMemoryMod.getSDcardPath(mContext);
            USB_storage_Path = "";
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--AAA--25--1，"
                + "IS路径(读取内部存储器路径)="
                + Internal_storage_Path
                + " | "
                + "ES_SDCard路径(读取外部存储器路径)="
                + Default_Recycle_station_Path
                + " | "
                + "ES_USB路径(读取USB存储器路径)="
                + USB_storage_Path);

        // These fields are copied before anything in this method assigns them, so CommonVariables
        // receives whatever they hold at this point.
        CommonVariables.StorageDirectory_CV = StorageDirectory;
        CommonVariables.InternalStorageDirectory0_CV = InternalStorageDirectory0;
        CommonVariables.InternalStorageDirectory_CV = InternalStorageDirectory;

        UIFileOP_GeneralMethod.log_I("Constraints" , "GetListFiles_StorageDirectory_getFile_Api30_GeneralMethod--x, CallerType=");
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--1，"
                + "InternalStorageDirectory0="
                + InternalStorageDirectory0);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--2，"
                + "InternalStorageDirectory="
                + InternalStorageDirectory);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--3，"
                + "ExternalStorageDirectoryName="
                + ExternalStorageDirectoryName);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--4，"
                + "ExternalStorageDirectory="
                + ExternalStorageDirectory);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--5，"
                + "StorageDirectory="
                + StorageDirectory);
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity_onCreate--6，"
                + "ES_SDCard="
                + Default_Recycle_station_Path);

        // The SD branch needs Default_Recycle_station_Path to be non-null, or replace throws. For
        // example, with StorageDirectory "/storage" and an SD path "/storage/ABCD-1234", the name
        // becomes "ABCD-1234".
        if (CommonVariables.isSDEnabled_CV) {
            //请记得判定sd卡的true状态后再重新为CommonVariables变量赋值，否则直接空指针报错
            ExternalStorageDirectory = Default_Recycle_station_Path;
            ExternalStorageDirectoryName = Default_Recycle_station_Path.replace(StorageDirectory + "/" , "");
            CommonVariables.ExternalStorageDirectory_CV = ExternalStorageDirectory;

            //Android目录
            CommonVariables.ExternalStorageDirectory_Android_data_CV = CommonVariables.ExternalStorageDirectory_CV
                    + CommonVariables.Storage_BaseFolder_Android_data_CV;

            CommonVariables.ExternalStorageDirectorySD0_CV = ExternalStorageDirectorySD0;
            CommonVariables.ExternalStorageDirectorySD1_CV = ExternalStorageDirectorySD1;

            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: ---dasd-1--ExternalStorageDirectory|ExternalStorageDirectoryName="
                    +ExternalStorageDirectory
                    +"|"
                    +ExternalStorageDirectoryName);
            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: ---dasd-2--InternalStorageDirectory0|InternalStorageDirectory="
                    +InternalStorageDirectory0
                    +"|"
                    +InternalStorageDirectory);
        }

        UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 准备进入initView()函数");
        boolean isSDPresent = false;
        //仅在api大于等于24时按SD卡状态选择回收站位置
        if (UIFileOP_GeneralMethod.getOSApi() >= 24 ) {
            isSDPresent = CommonVariables.isSDEnabled_CV;
            if (isSDPresent == true) {
                //外置存储器存在
                UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: " + "SD卡存在");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: " + "SD卡不存在");
            }
        }

        if (isSDPresent == true) {
            //SD卡存在时回收站默认位于外置存储器
            CommonVariables.Recycle_station_Path_CV = CommonVariables.ExternalStorageDirectory_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            // Both branches build the internal and external recycle paths the same way; only the
            // default differs. The external path is built even without an SD card, from whatever
            // ExternalStorageDirectory_CV holds.
            CommonVariables.Recycle_station_Path_InternalStorage_CV = CommonVariables.InternalStorageDirectory0_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            CommonVariables.Recycle_station_Path_ExternalStorage_CV = CommonVariables.ExternalStorageDirectory_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
        } else {
            CommonVariables.Recycle_station_Path_CV = CommonVariables.InternalStorageDirectory0_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            CommonVariables.Recycle_station_Path_InternalStorage_CV = CommonVariables.InternalStorageDirectory0_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
            CommonVariables.Recycle_station_Path_ExternalStorage_CV = CommonVariables.ExternalStorageDirectory_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
        }

        //--UI--操作--初始化函数
        Create_FileOPHomeFunctionIcon_List_LG(1);

        //回收站目录检测，不存在则加上
        try {
            UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1");
            int isSDEnabled_CV_INT;
            if (CommonVariables.isSDEnabled_CV == true) {
                isSDEnabled_CV_INT = 1;
            } else {
                isSDEnabled_CV_INT = 0;
            }

            UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: 准备创建回收站目录");
            //0为内置存储器，1为外置存储器
            for (int updb = 0; updb <= isSDEnabled_CV_INT; updb++) {
                if (updb == 0) {
                    // Recycle_station_Path_CV doubles as the loop cursor here, so the default
                    // chosen above is overwritten on every pass.
                    CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_InternalStorage_CV;
                }else if (updb == 1) {
                    CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_ExternalStorage_CV;
                }
                File task_fruit_newfile = new File(CommonVariables.Recycle_station_Path_CV);
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.1");

                File task_fruit_newfileINFO = new File(CommonVariables.Recycle_station_Path_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV);
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.2");

                File task_fruit_Saving_Path_INFO_Temp_out_notepad = new File(CommonVariables.Recycle_station_Path_CV + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV);
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.3");

                // The .nomedia file keeps the Android media scanner from indexing files moved into
                // the recycle station.
                File no_media = new File(CommonVariables.Recycle_station_Path_CV + "/.nomedia");
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--A-1.4");

                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--1");
                if (!task_fruit_newfile.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--1.1");
                    FileUtilsTest.UCcreateOrExistsDir_SAF(mContext , task_fruit_newfile.getAbsolutePath(), 4);
                }
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--2");
                if (!task_fruit_newfileINFO.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--2.1");
                    FileUtilsTest.UCcreateOrExistsDir_SAF(mContext , task_fruit_newfileINFO.getAbsolutePath() ,5);
                }
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--3");
                if (!task_fruit_Saving_Path_INFO_Temp_out_notepad.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--3.1");
                    FileUtilsTest.UCcreateOrExistsDir_SAF(mContext , task_fruit_Saving_Path_INFO_Temp_out_notepad.getAbsolutePath(), 6);
                }
                UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--4");
                if (!no_media.exists()) {
                    UIFileOP_GeneralMethod.log_I("Constraints" , "创建回收站目录--4.1");
                    FileUtilsTest.UCcreateOrExistsFile_SAF(mContext , no_media.getAbsolutePath());
                }
            }
            // After the loop the default recycle station is always internal storage, even when the
            // SD branch above picked external. If an exception stops the loop early, this line is
            // skipped and the default stays on whichever storage was being processed.
            CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_InternalStorage_CV;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The cast requires the application object to be CommonVariables. If it fails, both
            // caches stay null and the handler is not published. Both caches get the same size.
            commonVariables = (CommonVariables) getApplication();
            mListFilesResultGlobalJustNowCacheLru = new JKLruCache(commonVariables.JKLruCacheSizeCV);

            gfpLruGlobalCache = new JKLruCache(commonVariables.JKLruCacheSizeCV);

            GlobalCache_Update_Chcek_G(1);

            // Publishing the handler lets other components post messages to this screen while it
            // is active.
            CommonVariables.handlerDialogBackListUpCV = handlerDialogBackListUp;

            CommonVariables.is_active_UIFileManagerActivity = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        //--UI--初始化函数
        initView();

        UIFileOP_GeneralMethod.log_I("Constraints" , "onCreate: --ad--9");
        Set_New_Fun_Btn_Area_Root_VISIBLE(5, true, false);

        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.1");

        //標題欄賦值
        setSupportActionBar(mToolbar);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.2");
        getSupportActionBar().setHomeButtonEnabled(true);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.3");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.4");
        //标题栏
        initToolbar();

        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.5-1");
        handlerDialogBackListUp.sendEmptyMessage(1916);
        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.5-2");

        updateAddButton();

        UIFileOP_GeneralMethod.log_I("Constraints" , "initView: 完成gifDrawable.start()--4.6");

        mPath = StorageDirectory;
        if (StringUtils.isEmpty(mPath)) {
            mPath = StorageDirectory;
        }
        mPath = PathLimitConver("onCreate", mPath, "onCreate");
        //--UI--设置头标签路径
        mTvPath.setText(mPath);
        //传递全局路径信息
        mData_TabbedPath_Overload(mPath, CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV);
        mFilter = new LFileFilter(mParamEntity.getFileTypes());
        mListFiles = com.caltetra.uifilemanagerlibrary.utils.FileUtils.getFileList(mContext, mPath, mFilter, mParamEntity.isGreater(), mParamEntity.getFileSize());
        UIFileOP_GeneralMethod.log_I("Constraints" , "UIFileManagerActivity，onCreate--1，mListFiles.size()="
                + mListFiles.size());
        //新增空列表判定
        if (mListFiles != null && !mListFiles.isEmpty()) {
            UIFileOP_GeneralMethod.Fix_mListFiles_general(mListFiles, mPath, InternalStorageDirectory, InternalStorageDirectory0, StorageDirectory, 1);
        }
        // The empty state is mirrored into CommonVariables for other screens. On an empty list the
        // empty view is sized against the bottom menu bars before it is shown.
        CommonVariables.mListFiles_isEmpty = mListFiles.isEmpty();
        if (mListFiles.isEmpty()) {
            UIFileOP_GeneralMethod.log_I("Constraints" , "空列表直接返回空--A--1");
            UIFileManagerActivity_CallerFunction.set_mListView_EmptyView_ShowHeight(mContext, mActivity, BottomMenuBar_List_G, mEmptyView, gld_adapter, 1);
            mEmptyView.setVisibility(View.VISIBLE);
        }else {
            mEmptyView.setVisibility(View.GONE);
        }

        //设置当前首页面路径
        HomeDefaultIntoFoldersPath = new File(InternalStorageDirectory0);
        HomeDefaultIntoFoldersPathStr = InternalStorageDirectory0;
        fileMListInfosCurrentPath = HomeDefaultIntoFoldersPathStr;

        mListView.setAdapter(gld_adapter);
        mHorizontalListView.setAdapter(mAdapter_TabbedPath);//标签路径

        initListener();

        // The ad container is looked up only when ads are shown, after the layout with that
        // container has been set.
        if (isShowAdView) {
            adContainerView = findViewById(R.id.AdView_back);
            Ads_Init_Library.AdViewShow_Banner_Auto_G(mContext, mActivity, adContainerView, adView, "ca-app-pub-0000000000000000/0000000000", 1);
        }

        // The tabbed-path flag is set before navigating into the starting folder.
        CommonVariables.isTabbedPathIn_CV = true;

        GOIN_goInFolderIsReplaceTreeRoot(mPath);

        // The click source is cleared only after the first navigation.
        CommonVariables.Click_Source_CV = "";

        // Orientation is cached after the content view is set, and the item heights are computed
        // after it. This is why the list height is applied last.
        CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 3);

        UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext,mActivity);

        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G, 10);

    }
        

}
