package com.fenvobex.storagefileassistant.csc;
import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import app.cache.CacheSizeObserver;
import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.util.Ads_Init_Library;
import com.caltetra.uifilemanagerlibrary.ui.util.BackupApp;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.RomUtils;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.AppListItem_operation_button_ll_View_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.GetCacheSize_info_infoc;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.csc.entity.AppInfo;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import com.fenvobex.storagefileassistant.utilv.sort.MaxApkSizeFromBigToSmall_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxApkSizeFromSmallToBig_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppLastModifiedFromBigToSmall_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppLastModifiedFromSmallToBig_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppNameFromBigToSmall_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppNameFromSmallToBig_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCacheSizeFromBigToSmall;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCacheSizeFromSmallToBig;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCodeSizeFromBigToSmall;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCodeSizeFromSmallToBig;
import com.fenvobex.storagefileassistant.utilv.sort.MaxDataSizeFromBigToSmall;
import com.fenvobex.storagefileassistant.utilv.sort.MaxDataSizeFromSmallToBig;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 缓存扫描以及删除页面
 */
/**
 * Shows installed apps' cache information with sortable columns, a per-item action menu and a
 * root-based cache removal helper.
 */
//缓存清理
public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Declared type of myThread; fillData stores an AppScanThread2 instance in that field, so the
     * scan body itself lives in that subclass and only the interrupt helper is defined here.
     */
    public class AppScanThread extends Thread {
        public AppScanThread(int type) {}

        // 中断并清除当前的扫描线程
        public void interruptThread(){
            // Acts on whatever thread myThread currently holds, not necessarily on this instance.
            // The field is cleared before the interrupt, so the watcher TimerTask started in
            // fillData sees null on its next tick and cancels itself; the local copy keeps the
            // interrupt aimed at the thread that was current when this method began.
            Thread tempThread=CacheClearListActivity.this.myThread;
            CacheClearListActivity.this.myThread=null;
            if(tempThread!=null){
                // interrupt() only raises the thread's interrupt flag or wakes it from a sleep or
                // wait; the scan stops only where the thread's own code reacts to that.
                tempThread.interrupt();
            }
        }
    }

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CacheClearListActivity";
    /**
     * Set in onCreate to the newest instance and read by handler cases, popup menus and
     * static-context helpers; a later instance overwrites it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    /**
     * Also assigned in onCreate; initView casts it back to this activity to post the first
     * list-height update.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    /**
     * Same object as this, set in onCreate; passed into initView from the scan buttons and used by
     * getCacheSize78 to reach system services.
     */
    private Context MContext;
    /**
     * Same object as this; the watcher in fillData casts it to reach runOnUiThread and the popup
     * menus use it as their context, so it must be set before initView runs.
     */
    private Context context;
    //获取包管理者
    PackageManager pm;

    // 广告
    private LinearLayout AdView_back;
    /**
     * Banner container looked up in onCreate when ads are shown and handed to the ad helper.
     */
    private LinearLayout adContainerView;
    /**
     * Looked up through mActivity only in initView's no-ad branch, where it is hidden.
     */
    private LinearLayout adContainerView_RootView;
    /**
     * Passed to the banner helper as it stands; no instance is created in this class.
     */
    private AdView adView;
    /**
     * Overwritten in onCreate from CommonVariables.isShowAdView_CV before any layout decision
     * reads it.
     */
    private boolean isShowAdView = true;

    /**
     * GIF view shown while a scan runs; initView starts it and messages 102 and 103 hide it again.
     */
    private GifImageView gifImageView_Style2;
    /**
     * Holds the broom AnimationDrawable taken from animImgView's background; completion handling
     * stops it, and when the result check fails its alpha is set to 0 instead of re-sorting the
     * list.
     */
    private AnimationDrawable gifDrawable;
    /**
     * Drawable taken from gifImageView_Style2 in initView; stopped together with gifDrawable on
     * completion and in onDestroy.
     */
    private GifDrawable gifDrawable_Style2;
    /**
     * Incremented by every CacheSizeObserver callback, whether or not the app had any cache.
     */
    private int counts = 0;

    /**
     * Full-screen view given an empty click listener in initView, so taps on it are consumed and
     * go no further.
     */
    private View vCacheClearListActivity;
    /**
     * Same value as the handler's message 18, which empties the shown list.
     */
    public final static int ClearListView=18;

    // 快查详情【用户程序、系统程序】界面 - 定义变量
    private ListView mCacheLV;
    /**
     * Container whose height the list-height helper resets in messages 42 and 43 and once at the
     * end of initView.
     */
    private LinearLayout mCacheLV_LL;
    //按钮--重新搜索
    private Button mReScanBtnA;//重新扫描
    /**
     * Starts a system-app scan; disabled while a scan runs and enabled again by messages 102 to
     * 105.
     */
    private Button m_systems_app_Btn;
    /**
     * Starts a user-app scan; disabled and enabled together with m_systems_app_Btn.
     */
    private Button mCacheBtn;
    /**
     * Status line showing the package being scanned, then the completion text with the last
     * package name.
     */
    private TextView mRecomandTV;
    /**
     * Static caption label; its text is set once in initView.
     */
    private TextView mYiJingSMHCTV;
    /**
     * Static caption for the processed-app counter.
     */
    private TextView mYiJingCXAppTV;
    /**
     * Shows YJCXAppNum during a scan and the stored count when earlier results are shown again.
     */
    private TextView mYiJingCXAppNumTV;
    /**
     * Shows the formatted cacheMemory total during a scan and the stored total in messages 104 and
     * 105.
     */
    private TextView mCanCleanTV;
    /**
     * Created anew on every initView call over mCacheInfos; handler cases call
     * notifyDataSetChanged on it, so it must exist before the first scan message arrives.
     */
    private CacheCleanAdapter adapter; // 垃圾列表适配器
    /**
     * Count of apps whose query has finished in this run. Only handler case 1 increments it, once
     * per package, and initView resets it to 0; the completion timer and messages 102 and 103
     * compare it with FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need.
     */
    int YJCXAppNum;

    //建议说明文字
    private LinearLayout mRecomandTimeconsTipsLL;

    /**
     * Report line emptied in initView.
     */
    private TextView mSMJieGuoTiShiTV;
    /**
     * Older information-board layout; initView hides it and shows CC_InformationBoard_3 instead.
     */
    private RelativeLayout CC_InformationBoard;//信息面板
    //信息面板 Style 3
    private LinearLayout CC_InformationBoard_3;
    //动图的背景控件
    private ImageView animImgView;

    // 排序
    public RadioGroup radioGroup;
    /**
     * Visible only on API 30 and above; setRadioButtonPicture index 5 sorts by APK file size.
     */
    public RadioButton main_rb_maxApkSize;
    /**
     * Visible only on API 30 and above; index 4 sorts by app name.
     */
    public RadioButton main_rb_maxAppName;
    // 代码字节
    public RadioButton main_rb_maxCode;
    // 数据字节
    public RadioButton main_rb_maxData;
    /**
     * Cache-size column, index 1 in setRadioButtonPicture; visible only below API 30.
     */
    public RadioButton main_rb_maxPress;
    // 按照修改时间排序
    public RadioButton main_rb_time;
    /**
     * Descending arrow, scaled in initView and given explicit bounds, because setCompoundDrawables
     * draws a drawable only with the bounds it already has.
     */
    public Drawable picture_down;
    /**
     * Ascending arrow, prepared exactly like picture_down.
     */
    public Drawable picture_up;

    /**
     * Starts true, so the first visit scans. Set false only when a user scan completes without
     * cancel.
     */
    //用户程序【查询结果是否为空】
    private boolean userAppInfosIsNull = true;  // userAppInfos是否为空
    /**
     * Starts true, so the first visit scans. Set false only when a system scan completes without
     * cancel.
     */
    //系统程序【查询结果是否为空】
    private boolean systemAppInfosIsNull = true;//systemAppInfos是否为空

    /**
     * Package shown after "scan complete" for user apps; written by each 1001 message, which
     * prefers the head of the pending list over the message's own package.
     */
    private String userAppInfos_last_packageName = ""; //用户应用扫描最后一个的包名
    //当前扫描缓存指向的包名
    private String ZZCXApp_packageName = "";//最后一次正在查询的APP包名
    /**
     * Formatted cacheMemory taken at the last 1001 message; messages 102 and 104 use it, through
     * CommonVariables or directly.
     */
    private String userAppInfos_last_cacheSize = "0";//用户应用扫描最后一个缓存总大小
    /**
     * Raw byte count paired with the formatted text above. It is copied to CommonVariables when a
     * user scan ends.
     */
    //最后一次扫描的APP[用户程序]缓存值【数字型】
    private long userAppInfos_last_cacheSize_Num = 0;//用户应用扫描最后一个缓存总大小,纯数字
    /**
     * Processed count as text, restored into mYiJingCXAppNumTV when earlier user results are shown
     * again through message 104.
     */
    private String userAppInfos_last_YJCXAppNum = "0";//用户应用扫描最后一个的已经查询的数量

    /**
     * System-app twin of userAppInfos_last_packageName, written by message 1002.
     */
    private String systemAppInfos_last_packageName = "";//系统应用扫描最后一个的包名
    /**
     * System-app twin of userAppInfos_last_cacheSize, copied to CommonVariables at message 103.
     */
    private String systemAppInfos_last_cacheSize = "0";//系统应用扫描最后一个缓存总大小
    /**
     * Raw byte total for system apps; messages 103 and 105 test it through
     * Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X.
     */
    private long systemAppInfos_last_cacheSize_Num = 0;//系统应用扫描最后一个缓存总大小,纯数字
    /**
     * Processed count as text for system apps, restored by message 105.
     */
    private String systemAppInfos_last_YJCXAppNum = "0";//系统应用扫描最后一个的已经查询的数量
    /**
     * Chooses the target list when handler case 4 adds a result. The value is read when the
     * executor runs the add, not when the message was sent, so switching kind mid-run sends later
     * results to the other list.
     */
    private int userAppORsystemApp = 0;//0user，1system
    /**
     * Read once when the activity object is created. It cannot change while the process runs.
     */
    //sdk版本检测
    final int OSSdkVer = Build.VERSION.SDK_INT;
    //rb CK
    private int currentSortItemindex = 0;

    /**
     * Case 43 re-sorts the list by time only while this is 0; no code in this file assigns it.
     */
    int userAppORsystemApp_fill_LG=0;

    /**
     * Only printed in the message 102 log; the completion wait limit comes from CommonVariables
     * instead.
     */
    private int i_max_G = 400;
    /**
     * Sleep in ms between completion checks in messages 102 and 103. With a limit of 4 the loop
     * can sleep 5 times, because waitCount runs from 0 up to and including the limit, so it waits
     * at most 1000 ms.
     */
    @SuppressWarnings("CanBeFinal")
    private final int appscan_Thread_sleep_G = 200;
    //显示APP信息,简化模式(Simple Mode)是否可用
    private boolean ShowAppInfos_SimpleMode_IsOK = false;
    //AppInfo列表项是否使用简单的UI界面
    private boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK = CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV;
    //安卓30以上标志位
    private boolean SDKVer_Up30_IsOK = false;
    //显示APP信息时是否可切换【简化模式,深度模式】的标志位
    //是否使用 每个应用的查询深度
    private boolean ShowAppInfos_QueryMode_Depth_IsOK = CommonVariables.ShowAppInfos_QueryMode_Depth_IsOK_CV;
    //扫描正在进行,当前执行扫描的软件包名
    private String info_ScanIng_UserOrSystemApp_packageName_G = "";
    /**
     * Last package for which a scan start (message 2) or a slow-app tip (message 42) was recorded.
     * The timer shows the tip only while the current package differs from this one, so the tip
     * appears at most once per package.
     */
    private String info_ScanIng_UserOrSystemApp_toast_packageNameLast_G = "";
    //APP列表本次扫描时启动的时间毫秒数
    private long info_ScanIng_UserOrSystemApp_StartScanTime_G = 0;
    /**
     * Package info of the platform package "android" with signatures, loaded in onCreate.
     * Get_isSystemApp compares app signatures against it on API 30 and above; if the lookup failed
     * it stays null and isSignedBySystem returns false.
     */
    private PackageInfo androidInfo_LG=null;

    // APP信息列表
    List<CacheInfo> cacheInfos = Collections.synchronizedList(new ArrayList<>()); // 总数据
    /**
     * The list the adapter displays. Handler cases rebuild it from userAppInfos or systemAppInfos,
     * and the sort methods reorder it in place; cacheInfos, a synchronized list, holds every
     * result of the run and is counted by the completion test.
     */
    private List<CacheInfo> mCacheInfos = new ArrayList<>(); // 列表显示的数据
    //用户程序信息的集合
    List<CacheInfo> userAppInfos = Collections.synchronizedList(new ArrayList<>()); // 用户应用数据
    //系统程序信息的集合
    List<CacheInfo> systemAppInfos = Collections.synchronizedList(new ArrayList<>()); // 系统应用数据
    /**
     * Apps with a nonzero cache found by CacheSizeObserver; CacheDataRemoveObserver totals and
     * empties it.
     */
    private List<CacheInfo> cacheDatas = new ArrayList<>();
    //所有可读appinfo仅用这一个列表sortCacheInfos
    public List<CacheInfo> orderlist = new ArrayList<>();//排序列表
    /**
     * Kept as an empty list; no code in this file reads or fills it.
     */
    public ArrayList<String> listHiddenItem = new ArrayList<>();//隐藏列表
    /**
     * One sort state per column index: 0 inactive, 2 descending, 1 ascending, as advanced by
     * setButtonState. onClick only uses indices 0 to 5, and after every click at most one entry is
     * nonzero.
     */
    public int[] listButtonState = {0, 0, 0, 0, 0, 0, 0};

    //继续停止,扫描按钮,false重置为扫描状态
    private boolean Btn_App_CX_Cancel_Press_IsOK = false;
    /**
     * Read by messages 102 and 103: while true, the finished run is treated as empty, so the next
     * visit to that tab scans again instead of reusing its results.
     */
    private boolean Btn_App_CX_Cancel_Press_mExecutorService_AppAnalysis_NeedCreateNew_IsOK = false;
    //Btn_App_CX_Cancel_Press App查询取消中 功能是否可用
    public boolean permissionCheck = false; //权限检查
    /**
     * Callback object for PermissionsUtils; both outcomes are accepted without any action.
     */
    public PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void forbitPermissons() {
        }

        @Override
        public void passPermissons() {
        }
    };
    /**
     * True when the per-app storage query path is usable or not needed; onCreate only shows the
     * banner ad while it is true.
     */
    private boolean isStorageStatsService = true;//检查是否支持StorageStatsService
    /**
     * Registered by hasPermissionToReadNetworkHistory and removed either by the listener itself
     * once access is granted or in onDestroy.
     */
    private AppOpsManager.OnOpChangedListener usageOpListener;
    /**
     * Height mode for the list-height helper; onCreate sets it to 1 and message 42 passes it plus
     * 10.
     */
    private int Height_Type_G = 0;//0为初始值

    /**
     * volatile because timer threads read it and interruptThread clears it from whichever thread
     * calls that method.
     */
    private volatile AppScanThread myThread;
    /**
     * Watcher task created by fillData; it cancels itself once myThread is null or has terminated.
     */
    private TimerTask scanAppTask_CCA_G;
    /**
     * Timer running scanAppTask_CCA_G; cancelled and nulled in cancelTask_scanAppTask_CCA_G,
     * because a cancelled Timer cannot schedule again.
     */
    private Timer scanAppTimer_CCA_G;
    /**
     * Watcher period; fillData schedules with a literal 300 that equals this value.
     */
    @SuppressWarnings("CanBeFinal")
    private final int scanAppTimerMS_CCA_G = 300;//扫描任务执行间隔时间
    /**
     * Completion-check task of the most recently submitted package; each submission cancels the
     * previous one first.
     */
    private TimerTask scanTask_AppAnalysis;
    /**
     * Runnable body for the pool. The pool calls its run() method, so the Thread object itself is
     * not started; the field is replaced on every submission.
     */
    private Thread scanThread_AppAnalysis;
    //Timer
    private Timer scanTimer_AppAnalysis;
    /**
     * Mirrors the literal 300L period used when the completion timer is scheduled.
     */
    private final int scanTimerMS_AppAnalysis = 300;
    /**
     * Five worker threads run getCacheSize78 for up to five apps at once. onDestroy shuts it down,
     * and the submit call catches the exception thrown for any later submission.
     */
    public ExecutorService mExecutorService_AppAnalysis = Executors.newFixedThreadPool(5);
    /**
     * A single worker applies the adds from message 4 one at a time, so results join cacheInfos
     * and the kind list in arrival order off the UI thread.
     */
    public ExecutorService mExecutorService_AppAnalysis_cacheInfos_List_Add = Executors.newSingleThreadExecutor();
    /**
     * Placeholder until the first submission replaces it with the pool's real Future. Its isDone()
     * returns false, so the completion timer's executor branch keeps waiting until a real task
     * exists.
     */
    public Future mExecutorsFuture_AppAnalysis = new Future() {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return false;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long timeout, TimeUnit unit) {
            return null;
        }
    };//创建一个等待任务执行完毕完成的Future;
    //这里描述扫描任务是否早就结束了
    //扫描App状态检查
    private boolean scanThreadState_AppAnalysis_IsDone_IsOK_G = false;//判断线程是否完成过
    //记录下最后一次扫描任务开始的时间
    //扫描App状态检查【 获取上个状态开始时间】,ms毫秒数
    private long scanThreadState_AppAnalysis_Last_StartTimes_G = 0;//扫描任务最后开始执行的时间
    //扫描App状态检查【 超过指定时间后切换】，毫秒
    private long scanThreadState_AppAnalysis_Last_StartTimes_TimeoutLimit_G = 300000L;
    //扫描App状态检查【 APP个数】
    long scanThreadState_AppAnalysis_scanApp_infos_size_G = 0;
    /**
     * Reset to 0 by fillData with the other FINISH_ counters.
     */
    int FINISH_UsreApp_And_SystemApp_AppTotalNum = 0; //完成的App数目：用户app和系统app；
    //总完成
    private int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already = 0; //完成的App数目：用户app和系统app；
    /**
     * Target for YJCXAppNum that ends the completion wait in cases 102 and 103.
     */
    //本次需要的总个数
    int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need = 0; //本次需要完成的App数目：用户app和系统app；
    /**
     * Reset by fillData; nothing else in this file reads it.
     */
    int FINISH_UsreApp_AppTotalNum = 0; //完成的App数目：用户app；
    /**
     * Reset by fillData alongside FINISH_UsreApp_AppTotalNum.
     */
    int FINISH_SystemApp_AppTotalNum = 0; //完成的App数目：系统app；
    /**
     * Pending package names: a name is added just before its task is submitted and removed when
     * that task finishes. Messages 1, 1001 and 1002 show the first entry, the oldest unfinished
     * package, as the one being scanned.
     */
    private List<String> FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList = Collections.synchronizedList(new ArrayList<>()); //完成的App数目：用户app和系统app,包名列表；
    /**
     * Running byte total of cache for the current run. Collectors add to it inside a lock on this
     * activity; messages 1001 and 1002 format it, and initView and messages 102 and 103 reset it
     * to 0.
     */
    long cacheMemory; // APP缓存占用总内存
    //线程中需要通知UI操作参数
    public static final int SCANNING_UserApp=1001;//正在扫描【用户应用】
    /**
     * Codes 1001 and 1002 are sent both when an app's query starts and when it ends, so the status
     * text and totals refresh twice per app.
     */
    public static final int SCANNING_SystemApp=1002;//正在扫描【系统应用】
    public static final int FINISH_UsreApp=102;//结束【用户应用】
    public static final int FINISH_SystemApp=103;//结束【系统应用】
    public static final int FINISH_UsreApp_NoReScan=104;//结束【用户应用】No ReScan
    public static final int FINISH_SystemApp_NoReScan=105;//结束【系统应用】No ReScan

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's Looper and all UI work from pool and timer threads is funnelled through it. Codes:
     * 1 app done, 2 app start, 3 run a collector, 4 store a result, 18 empty the list, 41 to 43
     * status and height, 44 system scan, 102 and 103 finish, 104 and 105 show earlier results,
     * 1001 and 1002 progress, 215 to 217 menus and toasts.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // Sent by a pool task after getCacheSize78 returns for one app.
                case 1:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--1，=");
                    // Only this case changes the counter, on the handler's thread; the timer
                    // thread reads it to decide completion.
                    YJCXAppNum += 1;
                    // Pending names are kept in submission order and removed when done, so index 0
                    // is the oldest app still running.
                    if (FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList != null && !FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.isEmpty()) {
                        try {
                            //拿到用户扫描已经完成的list中的第一个要进行的任务
                            info_ScanIng_UserOrSystemApp_packageName_G = FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // A different package means a new app is being reported, so its start time
                        // is reset and the slow-app tip timer measures from now.
                        if (!info_ScanIng_UserOrSystemApp_toast_packageNameLast_G.equals(info_ScanIng_UserOrSystemApp_packageName_G)) {
                            //发送消息：扫描正在进行
                            handler.sendEmptyMessage(41);
                            info_ScanIng_UserOrSystemApp_StartScanTime_G = System.currentTimeMillis();
                            //设置listview高度
                            handler.sendEmptyMessage(43);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Marks a package as started. Setting both names to the same value keeps the
                // timer's slow-app test, which needs them to differ, from firing for it.
                case 2:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--2，=");
                    String packageName = (String) msg.obj;
                    info_ScanIng_UserOrSystemApp_toast_packageNameLast_G = packageName;
                    info_ScanIng_UserOrSystemApp_packageName_G = packageName;
                    //发送消息：扫描正在进行
                    handler.sendEmptyMessage(41);
                    info_ScanIng_UserOrSystemApp_StartScanTime_G = System.currentTimeMillis();
                    //设置listview高度
                    handler.sendEmptyMessage(43);
                    break;
                // Runs a collector on the handler thread, passing the same CacheInfo for both base
                // and external sizes.
                case 3:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--3，=");
                    GetCacheSize_info_infoc get_info_infoc = (GetCacheSize_info_infoc) msg.obj;
                    new PackageStatsCollector(get_info_infoc.get_info(), get_info_infoc.get_infoc()).onGetStatsCompletedSDK8_9(get_info_infoc.get_infoc());
                    break;
                // Stores one finished app result.
                case 4:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--4，=");
                    CacheInfo cacheInfo = (CacheInfo) msg.obj;
                    // Used only as a Runnable: the executor calls run(), so the Thread itself is
                    // never started.
                    final Thread mThreadAddList=new Thread(new Runnable() {
                        @Override
                        public void run() {
                            cacheInfos.add(cacheInfo);
                            if (userAppORsystemApp == 0) {
                                userAppInfos.add(cacheInfo);
                            } else if (userAppORsystemApp == 1) {
                                systemAppInfos.add(cacheInfo);
                            }
                        }
                    });
                    // A null or shut-down executor means the result is dropped, and cacheInfos
                    // then stays below the run's target size.
                    try {
                        if (mExecutorService_AppAnalysis_cacheInfos_List_Add != null){
                            mExecutorService_AppAnalysis_cacheInfos_List_Add.submit(mThreadAddList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Empties the displayed list; the scan buttons send it before starting or
                // reshowing a scan.
                case 18:
                    mCacheInfos.clear();
                    adapter.notifyDataSetChanged();
                    break;
                // Writes the "scanning" text plus the current package.
                case 41:
                    mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_scanning_text) + info_ScanIng_UserOrSystemApp_packageName_G);
                    break;
                // Slow-app tip, sent by the completion timer. Recording the package prevents a
                // repeat for it, and the list height is recomputed with 10 added to the mode while
                // the tips row is shown.
                case 42:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","此App数据较大，请稍等……");
                    info_ScanIng_UserOrSystemApp_toast_packageNameLast_G = info_ScanIng_UserOrSystemApp_packageName_G;
                    UIFileOP_GeneralMethod.setListViewHeightEEE_ListViewClearCache(mCacheLV_LL, mContext, mActivity, Height_Type_G + 10, adapter,1);
                    mRecomandTimeconsTipsLL.setVisibility(View.VISIBLE);
                    break;
                // Restores the normal list height and hides the tips row, sent whenever a new
                // package is reported.
                case 43:
                    //设置listview高度
                    UIFileOP_GeneralMethod.setListViewHeightEEE_ListViewClearCache(mCacheLV_LL, mContext, mActivity, Height_Type_G, adapter,2);
                    mRecomandTimeconsTipsLL.setVisibility(View.GONE);
                    // Both arms of the ternary test the same thing, so on every API level this is
                    // userAppORsystemApp_fill_LG == 0.
                    if (UIFileOP_GeneralMethod.getOSApi() <= 29 ?(userAppORsystemApp_fill_LG == 0):(userAppORsystemApp_fill_LG == 0)){
                        // Type 0 with state 0 sorts by last-modified time, newest first, and shows
                        // the down arrow on the time button.
                        setRadioButtonPicture(0, 0, main_rb_maxPress,1);
                        mCacheLV.setSelection(0);
                    }
                    break;
                // Starts the system-app flow as if its button had been pressed.
                case 44:
                    btn_Scan_SystemApp();
                    break;
                // Sent once from onCreate to set up the progress dialog helpers before any scan
                // message arrives.
                case 82811:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--82811");
                    ProgressDialogUtil.initialize();
                    ProgressDialogUtil_Dark.initialize();
                    break;
                // End of a user-app run, sent by the completion timer. The timer only sends it
                // after seeing YJCXAppNum equal to the target, so the first pass of the loop below
                // normally matches.
                case 102:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--1，要确定是：已经添加到线程池的App数目，等于，本次--1");
                    try{
                        //线程正常位移的最大的数目
                        int i_max = CommonVariables.scanThread_AppAnalysis_ThreadSleep_FINISH_X_LimitNumber;
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1，i_max_G = "+i_max_G);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1，CommonVariables.CacheClearListActivity_isNoExit_G = "+CommonVariables.CacheClearListActivity_isNoExit_G);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1，CommonVariables.CacheClearListActivity_isNoExit_G && (a == 0 && 0 <= i_max) = "+(CommonVariables.CacheClearListActivity_isNoExit_G && 0 <= i_max));
                        // The sleeps run on the handler's own thread, so queued messages,
                        // including the case 1 increments, wait until this loop ends. After limit
                        // + 1 failed checks the list is not rebuilt, but the totals are still
                        // copied and the controls re-enabled.
                        int waitCount = 0;
                        //这里判断退出后，不要执行了
                        while (CommonVariables.CacheClearListActivity_isNoExit_G && waitCount <= i_max) {
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--3，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            //已查询数目未达到本次需要的数目时，等待后再检查
                            if (YJCXAppNum != FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need) {
                                UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--4.1，要确定是：已经添加到线程池的App数目，等于，本次--1");
                                UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--4.2，要确定是：已经添加到线程池的App数目，等于，本次--1，cacheInfos.size() | YJCXAppNum = "+cacheInfos.size()+" | "+YJCXAppNum);
                                Thread.sleep(appscan_Thread_sleep_G);//线程等待
                                waitCount += 1;
                                continue;
                            }
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--5，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--6，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            String msgUsreApp = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_personal_apps_scanned_text,FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need) ;
                            try {
                                UIToastUtil.toastLongAct(CacheClearListActivity.this,CacheClearListActivity.this,msgUsreApp);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--7，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            // Replaces the shown list with every user result of this run.
                            mCacheInfos.clear();
                            mCacheInfos.addAll(userAppInfos);
                            adapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_complete_the_scan_text)+userAppInfos_last_packageName);
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--8，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            //用户取消了扫描时，数据视为空
                            if (Btn_App_CX_Cancel_Press_mExecutorService_AppAnalysis_NeedCreateNew_IsOK){
                                userAppInfosIsNull = true;
                            }else {
                                userAppInfosIsNull = false;
                            }
                            // Resets the total only after message 1001 has already captured it
                            // into userAppInfos_last_cacheSize.
                            cacheMemory = 0;//重置缓存总大小
                            break;
                        }
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--9，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--1，userAppInfos_last_cacheSize_Num = "+ userAppInfos_last_cacheSize_Num);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，userAppInfos_last_cacheSize = "+ userAppInfos_last_cacheSize);
                        // Published even when the wait loop gave up, so message 104 can show the
                        // total later.
                        CommonVariables.userAppInfos_last_cacheSize_Num_CV = userAppInfos_last_cacheSize_Num;
                        CommonVariables.userAppInfos_last_cacheSize_CV = userAppInfos_last_cacheSize;
                    } catch (Exception e){e.printStackTrace();}
                    // With flag 2 the user total is tested: below API 26 it must be above 0, from
                    // API 26 on any value of 0 or more passes. On failure the broom animation is
                    // hidden with alpha 0 instead of re-sorting.
                    if (Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(userAppInfos_last_cacheSize_Num, systemAppInfos_last_cacheSize_Num, 2, 1)) {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--10，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        // setRadioButtonPicture picks the button from its first argument, so type
                        // 0 sorts by time descending even though main_rb_maxPress is passed.
                        setRadioButtonPicture(0, 0, main_rb_maxPress, 2);
                        mCacheLV.setSelection(0);
                    } else {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--11，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        gifDrawable.setAlpha(0);
                    }
                    // Re-enables both scan buttons and shows the rescan button, ending the locked
                    // state set when the scan started.
                    mCacheBtn.setEnabled(true);//设置可用
                    m_systems_app_Btn.setEnabled(true);//设置可用
                    mReScanBtnA.setVisibility(View.VISIBLE);
                    mReScanBtnA.setEnabled(true);//设置可用
                    //停止动画
                    gifDrawable.stop();
                    gifDrawable_Style2.stop();
                    gifImageView_Style2.setVisibility(View.GONE);//界面消失
                    break;
                // End of a system-app run; same steps as 102 but on systemAppInfos and the system
                // totals.
                case 103:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--1，要确定是：已经添加到线程池的App数目，等于，本次--1");
                    try{
                        //线程正常位移的最大的数目
                        int i_max = CommonVariables.scanThread_AppAnalysis_ThreadSleep_FINISH_X_LimitNumber;
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        int waitCount = 0;
                        //这里判断退出后，不要执行了
                        while (CommonVariables.CacheClearListActivity_isNoExit_G && waitCount <= i_max) {
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--3，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            //已查询数目未达到本次需要的数目时，等待后再检查
                            if (YJCXAppNum != FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need) {
                                UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--4.1，要确定是：已经添加到线程池的App数目，等于，本次--1");
                                UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--4.2，要确定是：已经添加到线程池的App数目，等于，本次--1，cacheInfos.size() | YJCXAppNum = "+cacheInfos.size()+" | "+YJCXAppNum);
                                Thread.sleep(appscan_Thread_sleep_G);//线程等待
                                waitCount += 1;
                                continue;
                            }
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--5，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--6，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            String msgUsreApp = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_systems_apps_scanned_text,FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need) ;
                            try {
                                UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--7，要确定是：已经添加到线程池的App数目，等于，本次--1");
                                UIToastUtil.toastLongAct(CacheClearListActivity.this,CacheClearListActivity.this,msgUsreApp);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--8，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            // Replaces the shown list with every system result of this run.
                            mCacheInfos.clear();
                            mCacheInfos.addAll(systemAppInfos);
                            adapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_complete_the_scan_text)+systemAppInfos_last_packageName);
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--9，要确定是：已经添加到线程池的App数目，等于，本次--1");
                            //用户取消了扫描时，数据视为空
                            if (Btn_App_CX_Cancel_Press_mExecutorService_AppAnalysis_NeedCreateNew_IsOK){
                                systemAppInfosIsNull = true;
                            }else {
                                systemAppInfosIsNull = false;
                            }
                            cacheMemory = 0;//重置缓存总大小
                            break;
                        }
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--10，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--1，systemAppInfos_last_cacheSize_Num = "+ systemAppInfos_last_cacheSize_Num);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--2，systemAppInfos_last_cacheSize = "+ systemAppInfos_last_cacheSize);
                        // Published so message 105 can show the system total later.
                        CommonVariables.systemAppInfos_last_cacheSize_Num_CV = systemAppInfos_last_cacheSize_Num;
                        CommonVariables.systemAppInfos_last_cacheSize_CV = systemAppInfos_last_cacheSize;
                    } catch (Exception e){e.printStackTrace();}
                    // Flag 1 tests the second argument, the system total, with the same
                    // API-dependent thresholds as case 102.
                    if (Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(userAppInfos_last_cacheSize_Num, systemAppInfos_last_cacheSize_Num, 1, 2)) {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--11，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        setRadioButtonPicture(0, 0, main_rb_maxPress, 3);
                        mCacheLV.setSelection(0);
                    } else {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--12，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        gifDrawable.setAlpha(0);
                    }
                    mCacheBtn.setEnabled(true);//设置可用
                    m_systems_app_Btn.setEnabled(true);//设置可用
                    mReScanBtnA.setVisibility(View.VISIBLE);
                    mReScanBtnA.setEnabled(true);//设置可用
                    //停止动画
                    gifDrawable.stop();
                    gifDrawable_Style2.stop();
                    gifImageView_Style2.setVisibility(View.GONE);//界面消失
                    break;
                // Shows the kept user results without scanning again; btn_Scan_UserApp sends it
                // when an earlier user run completed without cancel.
                case 104:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp_NoReScan--1，userAppInfos_last_cacheSize_Num = " +  userAppInfos_last_cacheSize_Num);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp_NoReScan--2，userAppInfos_last_cacheSize = " +  userAppInfos_last_cacheSize);
                    adapter.notifyDataSetChanged();
                    //设置可用
                    mCacheBtn.setEnabled(true);
                    m_systems_app_Btn.setEnabled(true);

                    mReScanBtnA.setVisibility(View.VISIBLE);
                    mReScanBtnA.setEnabled(true);

                    if (Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(userAppInfos_last_cacheSize_Num, systemAppInfos_last_cacheSize_Num, 2, 3)) {
                        mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_complete_the_scan_text)+userAppInfos_last_packageName);
                        // Takes the total from CommonVariables, which message 102 set from the
                        // last completed user run.
                        mCanCleanTV.setText(CommonVariables.userAppInfos_last_cacheSize_CV);
                        mYiJingCXAppNumTV.setText(userAppInfos_last_YJCXAppNum);

                        mCacheInfos.clear();
                        mCacheInfos.addAll(userAppInfos);
                        adapter.notifyDataSetChanged();
                        // Re-applies the column the user last chose, always in descending order
                        // with the down arrow.
                        setRadioButtonPicture(currentSortItemindex, 0, main_rb_maxPress,4);
                        mCacheLV.setSelection(0);
                    } else {
                        mCacheInfos.clear();
                        gifDrawable.setAlpha(0);
                    }
                    break;
                // Shows the kept system results without scanning again; sent by
                // btn_Scan_SystemApp.
                case 105:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp_NoReScan--1，systemAppInfos_last_cacheSize_Num = " +  systemAppInfos_last_cacheSize_Num);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp_NoReScan--2，systemAppInfos_last_cacheSize = " +  systemAppInfos_last_cacheSize);
                    adapter.notifyDataSetChanged();
                    //设置可用
                    mCacheBtn.setEnabled(true);
                    m_systems_app_Btn.setEnabled(true);
                    mReScanBtnA.setVisibility(View.VISIBLE);
                    mReScanBtnA.setEnabled(true);

                    if (Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(userAppInfos_last_cacheSize_Num, systemAppInfos_last_cacheSize_Num, 1, 4)) {
                        mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_complete_the_scan_text)+systemAppInfos_last_packageName);
                        mCanCleanTV.setText(CommonVariables.systemAppInfos_last_cacheSize_CV);
                        mYiJingCXAppNumTV.setText(systemAppInfos_last_YJCXAppNum);

                        mCacheInfos.clear();
                        mCacheInfos.addAll(systemAppInfos);
                        adapter.notifyDataSetChanged();
                        setRadioButtonPicture(currentSortItemindex, 0, main_rb_maxPress,5);
                        mCacheLV.setSelection(0);
                    } else {
                        mCacheInfos.clear();
                        gifDrawable.setAlpha(0);
                    }
                    break;
                // Progress for user apps, sent at the start and end of each app and once more on
                // completion.
                case 1001:
                    String packageName_SCANNING_userApp = (String) msg.obj;
                    if (FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList != null && !FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.isEmpty()) {
                        try {
                            //拿到已经完成的list中的第一个要进行的任务
                            packageName_SCANNING_userApp = FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    userAppInfos_last_packageName = packageName_SCANNING_userApp;
                    // Snapshot of the running total; message 102 and later 104 rely on these
                    // stored values rather than on cacheMemory, which is reset at completion.
                    userAppInfos_last_cacheSize = GeneralFormatSize.getFormatSize(cacheMemory,UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
                    userAppInfos_last_cacheSize_Num = cacheMemory;
                    userAppInfos_last_YJCXAppNum = Integer.toString(YJCXAppNum);

                    mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_scanning_text) + packageName_SCANNING_userApp);
                    mCanCleanTV.setText(userAppInfos_last_cacheSize);
                    mYiJingCXAppNumTV.setText(Integer.toString(YJCXAppNum));

                    mCacheInfos.clear();
                    mCacheInfos.addAll(userAppInfos);
                    adapter.notifyDataSetChanged();
                    // Moves the list toward its last row so newly added apps come into view.
                    mCacheLV.setSelection(mCacheInfos.size());
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_UserApp--1，userAppInfos_last_cacheSize_Num = " +  userAppInfos_last_cacheSize_Num);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_UserApp--2，userAppInfos_last_cacheSize = " +  userAppInfos_last_cacheSize);
                    break;
                // System-app twin of message 1001, writing the system totals and list.
                case 1002:
                    String packageName_SCANNING_SystemApp = (String) msg.obj;
                    if (FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList != null && !FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.isEmpty()) {
                        try {
                            //拿到已经完成的list中的第一个要进行的任务
                            packageName_SCANNING_SystemApp = FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    systemAppInfos_last_packageName = packageName_SCANNING_SystemApp;
                    systemAppInfos_last_cacheSize = GeneralFormatSize.getFormatSize(cacheMemory,UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
                    systemAppInfos_last_cacheSize_Num = cacheMemory;
                    systemAppInfos_last_YJCXAppNum = Integer.toString(YJCXAppNum);

                    mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_scanning_text) + packageName_SCANNING_SystemApp);
                    mCanCleanTV.setText(systemAppInfos_last_cacheSize);
                    mYiJingCXAppNumTV.setText(Integer.toString(YJCXAppNum));

                    mCacheInfos.clear();
                    mCacheInfos.addAll(systemAppInfos);
                    adapter.notifyDataSetChanged();
                    mCacheLV.setSelection(mCacheInfos.size());
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_SystemApp--1，systemAppInfos_last_cacheSize_Num = " +  systemAppInfos_last_cacheSize_Num);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_SystemApp--2，systemAppInfos_last_cacheSize = " +  systemAppInfos_last_cacheSize);
                    break;
                // Shows the text in msg.obj as a toast.
                case 216:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--216");
                    String packageNameGet = (String) msg.obj;
                    UIToastUtil.toastLongAct_Y500(mContext,mActivity,packageNameGet);
                    break;
                // Opens the title-bar menu anchored on the view in msg.obj; sent by the right
                // title icon.
                case 217:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--217");
                    View appListItem_operation_button_ll_View_1 = (View) msg.obj;
                    showPopupMenu_Right_Btn(appListItem_operation_button_ll_View_1,null,1);
                    break;
                // Opens the per-row action menu; msg.obj bundles the anchor view and the row's
                // CacheInfo.
                case 215:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--215");
                    AppListItem_operation_button_ll_View_Bean appListItem_operation_button_ll_View_Bean_1 = (AppListItem_operation_button_ll_View_Bean) msg.obj;
                    showPopupMenu(appListItem_operation_button_ll_View_Bean_1.getAppListItem_operation_button_ll_View(),appListItem_operation_button_ll_View_Bean_1.getCacheInfo(),1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取app一些属性
     * 
     * @param applicationInfo
     * @param packageManager
     * @param packageInfo
     * @param CallerType_V
     * @return
     */
    private CacheInfo Get_CacheInfo(ApplicationInfo applicationInfo,PackageManager packageManager,PackageInfo packageInfo,int CallerType_V) {
        // Builds the base record for one app: label, APK path and size, file time and system flag,
        // with all sizes 0 for getCacheSize78 or a collector to fill in. It returns null only when
        // sourceDir is null; after any other failure the partly filled object is returned.
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "Get_CacheInfo--1，CallerType=" + CallerType_V);
        CacheInfo info = new CacheInfo();
        try {
            if (applicationInfo.sourceDir == null) {
                return null;
            }
            File file = new File(applicationInfo.sourceDir);
            String retStr = applicationInfo.loadLabel(packageManager).toString();
            boolean isSystemApp=false;
            // The third argument carries the flag bits tested below API 30, and the fourth is only
            // a caller tag.
            isSystemApp= Get_isSystemApp(packageInfo,packageManager,packageInfo.applicationInfo.flags,4);
            if(retStr==null){
                retStr=applicationInfo.packageName;
            }
            info.appLabel = retStr;
            info.apkPath = applicationInfo.sourceDir;
            info.packagename = applicationInfo.packageName;
            // Joins the decimal flag bits and version name, for example flags 8 with version "1.0"
            // gives "8_1.0".
            info.appData = applicationInfo.flags + "_" + packageInfo.versionName;
            // File.length() returns 0 and lastModified() returns 0 when the APK file cannot be
            // read, so such apps get 0 for both.
            info.apkSize = file.length();
            info.apkSizeStr = Formatter.formatFileSize(mContext, file.length());
            info.appLastModified = file.lastModified();
            info.appIsSystemApp = isSystemApp;
            info.cacheSize = 0;
            info.dataSize = 0;
            info.codeSize = 0;
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，infoc.apkSizeStr=" + info.apkSizeStr);
            // Substitutes the "size unknown" text when formatting produced nothing.
            if(info.apkSizeStr==null||info.apkSizeStr.equals("")){
            	info.apkSizeStr=UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            ComposeHelper.appendAndLog(new StringBuilder().append("getCacheSize78--29--1，异常错误="),
                    applicationInfo.packageName, "CacheClearListActivity");
        }
        return info;
    }

    /**
     * Decides whether a finished run has anything to show. Flag 1 tests last_available_task_num
     * (the system total at the call sites), flag 2 tests last_cacheSize_Num (the user total), and
     * flag 3 accepts either. Below API 26 a value must be above 0; from API 26 on any value of 0
     * or more passes, and the branches for 26 to 29 and for 30 and above are the same. Example:
     * below API 26 a user total of 0 with flag 2 gives false.
     */
    public static boolean Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(long last_cacheSize_Num, long last_available_task_num, int SystemApp_And_UserApp_Flag_V, int CallerType_V) {
        boolean IS_ReturnBool = true;
        if(UIFileOP_GeneralMethod.getOSApi() < 26){
            if (SystemApp_And_UserApp_Flag_V == 1 && last_available_task_num > 0) {//应用
                IS_ReturnBool = true;
            } else if (SystemApp_And_UserApp_Flag_V == 2 && last_cacheSize_Num > 0) {//系统应用
                IS_ReturnBool = true;
            } else if (SystemApp_And_UserApp_Flag_V == 3 && (last_cacheSize_Num > 0 || last_available_task_num > 0)) {//全部应用
                IS_ReturnBool = true;
            } else {
                IS_ReturnBool = false;
            }
        }else if(UIFileOP_GeneralMethod.getOSApi() <= 29){
            if (SystemApp_And_UserApp_Flag_V == 1 && last_available_task_num >= 0) {//应用
                IS_ReturnBool = true;
            } else if (SystemApp_And_UserApp_Flag_V == 2 && last_cacheSize_Num >= 0) {//系统应用
                IS_ReturnBool = true;
            } else if (SystemApp_And_UserApp_Flag_V == 3 && (last_cacheSize_Num >= 0 || last_available_task_num >= 0)) {//全部应用
                IS_ReturnBool = true;
            } else {
                IS_ReturnBool = false;
            }
        }else{
            if (SystemApp_And_UserApp_Flag_V == 1 && last_available_task_num >= 0) {//应用
                IS_ReturnBool = true;
            } else if (SystemApp_And_UserApp_Flag_V == 2 && last_cacheSize_Num >= 0) {//系统应用
                IS_ReturnBool = true;
            } else if (SystemApp_And_UserApp_Flag_V == 3 && (last_cacheSize_Num >= 0 || last_available_task_num >= 0)) {//全部应用
                IS_ReturnBool = true;
            } else {
                IS_ReturnBool = false;
            }
        }
        return IS_ReturnBool;
    }

    /**
     * Converts bytes to hundredths of a MiB, rounded by DecimalFormat's default half-even mode.
     * Example: 1,572,864 bytes is 1.5 MiB, so the result is 150. Results larger than
     * Integer.MAX_VALUE, above about 21 million MiB, make Integer.parseInt throw.
     */
    public static int SizeFormatMB(double Size_X) {
        int return_Size = 0;
        DecimalFormat df = new DecimalFormat("#");
        double tempDouble = (Size_X / (1 * 1024 * 1024)) * 100;
        String tempString = df.format(tempDouble);
        return_Size = Integer.parseInt(tempString);
        return return_Size;
    }

    /**
     * Multiplies by 100 and rounds the same way without any unit conversion, so 1.5 becomes 150.
     */
    public static int SizeFormatMBTest(double Size_X) {
        int return_Size = 0;
        DecimalFormat df = new DecimalFormat("#");
        double tempDouble = (Size_X) * 100;
        String tempString = df.format(tempDouble);
        return_Size = Integer.parseInt(tempString);
        return return_Size;
    }

    // 取消检测任务
    private void cancelTask() {
        // Stops the per-package completion check: cancels its TimerTask, then purges and cancels
        // its Timer. Both fields are nulled, so the next submission builds a new Timer, since a
        // cancelled Timer cannot accept tasks. Errors are printed and ignored.
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask: ----已进入cancelTask()--YSY------");
        try {
            if (scanTask_AppAnalysis != null) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTask_AppAnalysis.cancel()----1.1-！scanTask_AppAnalysis==null? " + (scanTask_AppAnalysis == null));
                boolean scanTask_AppAnalysis_IsOK = scanTask_AppAnalysis.cancel();
                scanTask_AppAnalysis = null;
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTask_AppAnalysis.cancel()----1.2-！scanTask_AppAnalysis==null? " + (scanTask_AppAnalysis == null));
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--: scanTask_AppAnalysis.cancel()----1.3-！scanTask_AppAnalysis_IsOK=" + scanTask_AppAnalysis_IsOK);
            } else {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTask_AppAnalysis.cancel()----2.1-！scanTask_AppAnalysis==null? " + (scanTask_AppAnalysis == null));
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTask_AppAnalysis.cancel()----2.2-！scanTask_AppAnalysis==null? " + (scanTask_AppAnalysis == null));
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--: scanTask_AppAnalysis.cancel()----2.3-！scanTask_AppAnalysis_IsOK=" + false);
            }
            if (scanTimer_AppAnalysis != null) {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTimer_AppAnalysis.cancel()----1.1！scanTimer_AppAnalysis!=null=" + (scanTimer_AppAnalysis != null));
                scanTimer_AppAnalysis.purge();
                scanTimer_AppAnalysis.cancel(); 
                scanTimer_AppAnalysis = null;
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTimer_AppAnalysis.cancel()----2.1！scanTimer_AppAnalysis!=null=" + (scanTimer_AppAnalysis == null ? false : true));
            } else {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "cancelTask--YSY--:  scanTimer_AppAnalysis.cancel()----2.2！scanTimer_AppAnalysis!=null=" + (scanTimer_AppAnalysis == null ? false : true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the watcher started in fillData; it is reached from the watcher itself, from the
     * completion check and from onDestroy.
     */
    private void cancelTask_scanAppTask_CCA_G() {
        try {
            if (scanAppTask_CCA_G != null) {
                scanAppTask_CCA_G.cancel();
                scanAppTask_CCA_G = null;
            }
            if (scanAppTimer_CCA_G != null) {
                scanAppTimer_CCA_G.purge();
                scanAppTimer_CCA_G.cancel();
                scanAppTimer_CCA_G = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interrupts and clears myThread through interruptThread, with any exception only printed.
     */
    private void cancelmyThread() {
        try {
            if (myThread != null) {
                myThread.interruptThread();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears another package's user data through hidden ActivityManager methods found by
     * reflection. It first tries the four-argument clearApplicationUserData, then the
     * three-argument form, then the shell command "pm clear". It returns the invoked method's
     * boolean, or false when the shell fallback ran; the observer's callback does nothing, so no
     * result arrives through it.
     */
    public static boolean deleteAppData(String pkgName) {
        boolean bRet = false;
        IPackageDataObserver.Stub iPackgeDataObserver = new IPackageDataObserver.Stub() {
            @Override
            public void onRemoveCompleted(String packageName, boolean succeeded) {

            }
        };
        Object aManager = null;
        try {
            Class amN = Class.forName("android.app.ActivityManagerNative");
            // If this lookup throws, aManager stays null, the fallback's getMethod call below also
            // throws, and the inner catch goes straight to the shell command.
            aManager = amN.getMethod("getDefault").invoke(amN);
            Method clearApplicationUserData = aManager.getClass().getMethod("clearApplicationUserData", new Class[]{String.class, boolean.class, IPackageDataObserver.class, int.class});
            if (clearApplicationUserData != null) {
                UIFileOP_GeneralMethod.log_I("ClearCacheUtils", "clearMethod 9.0 ");
                clearApplicationUserData.setAccessible(true);
                bRet = (boolean) clearApplicationUserData.invoke(aManager, pkgName, true, iPackgeDataObserver, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("ClearCacheUtils", "Exception:" + e.getMessage());
            UIFileOP_GeneralMethod.log_I("ClearCacheUtils", "clearMethod <9.0 ");
            try {
                Method clearApplicationUserData = aManager.getClass().getMethod("clearApplicationUserData",
                        new Class[]{String.class, IPackageDataObserver.class, int.class});
                if (clearApplicationUserData != null) {
                    clearApplicationUserData.setAccessible(true);
                    bRet = (boolean) clearApplicationUserData.invoke(aManager, pkgName, iPackgeDataObserver, 0);
                }
            } catch (Exception nsme) {
                nsme.printStackTrace();
                shellRun("pm clear " + pkgName);
            }
        }
        return bRet;
    }

    /**
     * Deletes depth-first because File.delete only removes empty directories. It stops and returns
     * false at the first child that cannot be removed, leaving the remaining entries in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 删除文件夹与其中的文件
     *
     * @param filePath
     */
    public static void deleteFiles(String filePath) {
        // Starts "rm -r" on the path when it exists. The argument array keeps a path with spaces
        // as one argument; exec returns once the process starts, so the files may still exist when
        // this method returns, and any IOException is swallowed.
        boolean isOK = ComposeHelper.fileExists(filePath);
        if (isOK) {
            Runtime runtime = Runtime.getRuntime();
            try {
                // 以参数数组传入，路径中含空格时不会被拆成多个参数
                runtime.exec(new String[]{"rm", "-r", filePath});
            } catch (IOException e) {
            }

        }
    }

    /**
     * Renders a drawable into a bitmap at its intrinsic size, using RGB_565, half the memory per
     * pixel, only for fully opaque drawables. Bitmap.createBitmap throws for a zero or negative
     * size, so drawables without an intrinsic size cannot be passed here.
     */
    private Bitmap drawableToBitmap(Drawable drawable) // drawable 转换成bitmap
    {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;     // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中

        return bitmap;
    }
    
    /**
     * 填充数据
     */
    private void fillData(int mSystemApp_And_UserApp_Flag) {
        // Begins one scan run. The order matters: record the start time for the timeout, stop the
        // old completion timer, reset the counters and the pending list, clear the cancel flag,
        // interrupt the previous thread, then create the new thread and its watcher, and start the
        // thread last.
        scanThreadState_AppAnalysis_Last_StartTimes_G = TimeUtil.getTimeLong();
        scanThreadState_AppAnalysis_IsDone_IsOK_G = false;
        //停止任何计时器
        stopScanTimer();
        //清除扫描结束标志
        scanThreadState_AppAnalysis_scanApp_infos_size_G = 0;
        FINISH_UsreApp_And_SystemApp_AppTotalNum = 0;
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already = 0;
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need = 0;
        FINISH_UsreApp_AppTotalNum = 0;
        FINISH_SystemApp_AppTotalNum = 0;
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.clear();
        //清除任务是否被取消的flag，取消扫描任务的flag
        Btn_App_CX_Cancel_Press_IsOK = false;
        //再次停止线程
        if (myThread != null) {
            // interruptThread also nulls myThread, which the new assignment below then replaces.
            myThread.interruptThread();
        }
        // The flag, 0 for user or 1 for system apps, is passed on to the thread.
        myThread = new AppScanThread2(this, 10,
                mSystemApp_And_UserApp_Flag);
        //创建一个新的获取应用信息计时器
        scanAppTimer_CCA_G = new Timer();
        //创建一个新的获取应用信息的任务
        scanAppTask_CCA_G = new TimerTask() {
            // Every 300 ms this checks whether the scan thread has ended and then cancels itself;
            // it does not send any result message.
            public void run() {
                try {
                    // A null myThread means interruptThread already ran, either on completion or
                    // in onDestroy.
                    if (myThread == null) {
                        //取消当前处理任务
                        try {
                            cancelTask_scanAppTask_CCA_G();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    Thread.State mThreadState_CCA_G = myThread.getState();
                    // A thread not yet started is in state NEW, so the first tick right after
                    // scheduling does not cancel anything.
                    if (mThreadState_CCA_G == Thread.State.TERMINATED) {
                        ((CacheClearListActivity) context).runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    //取消当前处理任务
                                    cancelTask_scanAppTask_CCA_G();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                } catch (Exception D) {
                    D.printStackTrace();
                }
            }
        };
        //设置线程命名
        myThread.setName("scanAppThread_CCA_G");
        //尝试获取应用信息等间隔设置
        scanAppTimer_CCA_G.schedule(scanAppTask_CCA_G, /* delay */0, /* period */300);
        //开启线程
        myThread.start();
    }

    /**
     * Calls the hidden two-argument getPackageSizeInfo on the PackageManager's runtime class.
     * getDeclaredMethod only finds methods declared on that exact class, and the answer arrives
     * later through CacheSizeObserver, which fills cacheDatas.
     */
    private void getAppCacheSize(String packageName) {
        Class cls = pm.getClass();
        Method method = null;
        try {
            method = cls.getDeclaredMethod(
                    "getPackageSizeInfo", String.class,
                    IPackageStatsObserver.class
            );
            method.invoke(pm, packageName, new CacheSizeObserver(packageName));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    /**
     * For each storage volume, resolves its UUID, using the default internal-storage UUID when the
     * volume reports none, and queries StorageStats for the package's uid. Volumes whose query
     * throws IOException are skipped; the byte counts are read into locals inside a lock on
     * AppInfo.class and the method returns nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void getCacheSize8(Context context,String packageName){
        StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        // 获取定义存储空间的卷信息，在电话存储和SdCard的情况下，传入的值可能在bytes不同。
        List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
        Iterator volumeIterator = storageVolumes.iterator();
        while (volumeIterator.hasNext()) {
            StorageVolume storageVolume = (StorageVolume) volumeIterator.next();
            String uuidStr = storageVolume.getUuid();
            UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);

            int uid = getUid(context,packageName);
            StorageStats storageStats = null;
            try {
                storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            synchronized (AppInfo.class) {
                long cacheSizeBytes = storageStats.getCacheBytes();
                long dataSizeBytes = storageStats.getDataBytes();
                long appSizeBytes = storageStats.getAppBytes();
            }
        }

    }
    /**
     * Delegates to the library helper of the same name.
     */
    public static int[] getDateTimeFormatNum_Arr_FileOP(long mTimeX_Long_FileOP) {
        return GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(mTimeX_Long_FileOP);
    }

    /**
     * Formats the time as yyyyMMdd in the default time zone and parses the eight digits as an int,
     * so larger numbers are later days.
     */
    public static int getDateTimeFormatNum_FileOP(long mTimeX_Long_FileOP) {
        SimpleDateFormat factory = new SimpleDateFormat("yyyyMMdd");
        Date nowDate = new Date(mTimeX_Long_FileOP);
        int tempTime = Integer.parseInt(factory.format(nowDate));
        return tempTime;
    }

    /**
     * Delegates to the library time-number helper.
     */
    public static int getDateTimeFormatNum_Time_FileOP(long mTimeX_Long_FileOP) {
        return GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Time_FileOP(mTimeX_Long_FileOP);
    }

    /**
     * 返回出已打开的服务
     *
     * @param paramContext
     * @return
     */
    public static Set<ComponentName> getEnabledServicesFromSettings(Context paramContext, Class paramClass) {
        // Parses the colon-separated list of enabled accessibility services. It returns null as
        // soon as an entry's flattened name contains the simple name of paramClass, meaning the
        // service is already listed; otherwise it returns every parsed component. The match is a
        // substring test, so a longer class name containing that simple name also counts.
        String str = Settings.Secure.getString(paramContext.getContentResolver(),
                "enabled_accessibility_services");
        if (str == null) {
            str = "";
        }
        Object localObject = new HashSet();
        TextUtils.SimpleStringSplitter localSimpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        localSimpleStringSplitter.setString(str);
        while (localSimpleStringSplitter.hasNext()) {
            ComponentName localComponentName = ComponentName.unflattenFromString(localSimpleStringSplitter.next());
            if (localComponentName != null) {
                if (localComponentName.flattenToString().contains(paramClass.getSimpleName())) {
                    return null;
                }
                ((Set) localObject).add(localComponentName);
            }
        }
        return (Set<ComponentName>) localObject;
    }

    /**
     * Total size in bytes of the data partition, block size times block count, computed in long.
     * Example: 4,096-byte blocks times 1,000,000 blocks is 4,096,000,000 bytes.
     */
    private static long getEnvironmentSize() {
        File localFile = Environment.getDataDirectory();
        String str = localFile.getPath();

        StatFs localStatFs = new StatFs(str);
        long l1 = localStatFs.getBlockSize();
        long l2 = localStatFs.getBlockCount();

        return l1 * l2;
    }

    /***
     * 获得文件夹中文件的绝对路径
     *
     * @param path
     * @return
     */
    public static List<String> getFilesAllName(String path) {
        // Returns absolute paths of the direct children only, without descending; null when the
        // path is not a readable directory, and an empty list for an empty one.
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            UIFileOP_GeneralMethod.log_I("error", "空目录");
            return null;
        }
        List<String> s = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            s.add(files[i].getAbsolutePath());
        }
        return s;
    }

    /**
     * 获取手机唯一识别码（ Android Q ）
     *
     * @param mContext
     * @return
     */
    public static String getIMEI_Q(Context mContext) {
        // Picks a device identifier. From API 29 it reads ANDROID_ID; below that it needs
        // READ_PHONE_STATE and otherwise returns null at once; an empty result, or any exception,
        // falls back to the Wi-Fi MAC address.
        String deviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager)
                    mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                deviceId = telephonyManager.getDeviceId();

            }
            if (deviceId == null || "".equals(deviceId)) {
                deviceId = getLocalMacAddress(mContext);
            }
        } catch (Exception E) {
            E.printStackTrace();
            if (deviceId == null || "".equals(deviceId)) {
                deviceId = getLocalMacAddress(mContext);
            }
        }
        return deviceId;
    }

    /**
     * 获取设备Macip地址
     */
    public static String getLocalMacAddress(Context mContext) {
        // Reads the MAC from the current Wi-Fi connection info; recent platform versions return a
        // fixed placeholder value here rather than the hardware address.
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * Calls the hidden three-argument getPackageSizeInfo with a user id taken from this process
     * uid by dividing by 100000. Example: uid 1010123 gives user 10. Any failure is silently
     * ignored.
     */
    private void getPacakgeStats(String packageName) {
        if (packageName != null) {
            try {
                Class<?> mClass = pm.getClass();
                Method method;
                method = mClass.getDeclaredMethod("getPackageSizeInfo", new Class[]{String.class, int.class, IPackageStatsObserver.class});
                int uid = (android.os.Process.myUid() / 100000);
                method.invoke(pm, packageName, uid, new CacheSizeObserver(packageName));
            } catch (Exception E) {
            }
        }
    }
    
    /**
     * Returns the package's Linux uid, or -1 when it is not installed.
     */
    public static int getUid(Context context,String packageName){
        try {
            ApplicationInfo appinfo =  context.getPackageManager()
                    .getApplicationInfo(packageName,PackageManager.GET_META_DATA );
            return appinfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 跳转首页页面
     */
    private void goHomeActivity() {
        // Opens HomeActivity on top of this screen without finishing it.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    /**
     * True for apps flagged as system apps or as updates of system apps.
     */
    public static boolean isAppInSystemPartition(ApplicationInfo ai) {
        if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
            return true;
        return (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * NEW_TASK is required when the context is not an Activity.
     */
    public static void jumpSystemSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True only when accessibility is switched on globally and some enabled service entry contains
     * the simple name of the given class, again by substring.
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
                    if (accessibilityService.contains(service.getSimpleName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }



    /**
     * Decides whether storage statistics can be read. Below API 23 and from API 30 it returns true
     * without checking; in between it checks the usage-stats app op, using unsafeCheckOpNoThrow
     * from API 29. When access is missing it registers a watcher and returns false, and onCreate
     * then opens the permission screen.
     */
    private boolean hasPermissionToReadNetworkHistory() {
        if (OSSdkVer < Build.VERSION_CODES.M) {
            return true;
        } else if (OSSdkVer >= Build.VERSION_CODES.R) {
            return true;
        } else {
            final AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode;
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

            appOps.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    getApplicationContext().getPackageName(),
                    usageOpListener = new AppOpsManager.OnOpChangedListener() {
                        @TargetApi(Build.VERSION_CODES.KITKAT)
                        @Override
                        public void onOpChanged(String op, String packageName) {
                            // The mode is read again inside the callback, because the callback
                            // only reports that the op changed, not its new value.
                            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                    android.os.Process.myUid(), getPackageName());
                            // Mode changes that do not grant access are ignored, so the watcher
                            // stays registered until access is allowed or the activity is destroyed.
                            if (mode != AppOpsManager.MODE_ALLOWED) {
                                return;
                            }
                            // Unregisters before restarting, so the restart happens once per
                            // grant.
                            appOps.stopWatchingMode(this);
                            Intent intent = new Intent(CacheClearListActivity.this, CacheClearListActivity.class);
                            // Started from the application context, so NEW_TASK is required;
                            // CLEAR_TASK drops the current stack so the fresh copy of this screen
                            // replaces the permission screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getApplicationContext().startActivity(intent);
                        }
                    });
            return false;
        }


    }

    /**
     * Row taps use the position as an index into mCacheInfos, which is the same list the adapter
     * shows. With the help option on, a tip dialog whose text depends on the API level is shown;
     * otherwise the system app-info page opens.
     */
    private void initListener(Context context) {

        mCacheLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View clickedView, int arg2, long arg3) {
                CacheInfo cacheInfo = mCacheInfos.get(arg2);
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

    /**
     * Sets up the screen and also serves as the restart point: onCreate and every scan button call
     * it, and each call rebinds views, resets the counters, builds a new adapter and starts a scan
     * through fillData. ScanCacheMode 0 clears the stored user totals in CommonVariables and 1
     * clears the system totals.
     */
    private void initView(Context context, int ScanCacheMode) {
        CommonVariables.lfile_picker_ad_landscape_1_toolbar_CCLA_CV = this.findViewById(R.id.rl_titlebar);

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
                // The menu opens through handler message 217 rather than directly.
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
        // Counters reset before fillData so the new run's progress and completion checks start
        // from 0.
        this.YJCXAppNum = 0;
        this.cacheMemory = 0;

        this.userAppInfos_last_cacheSize = GeneralFormatSize.getFormatSize(0L, UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
        mCanCleanTV.setText(this.userAppInfos_last_cacheSize);

        mCacheLV_LL = (LinearLayout) findViewById(R.id.lv_scancache_a);
        mCacheLV = (ListView) findViewById(R.id.lv_scancache);
        gifImageView_Style2 = (GifImageView) findViewById(R.id.gifImageView_Style2);
        // Stopped and hidden here if already running, then started again near the end of this
        // method, so every call restarts the animation.
        gifDrawable_Style2 = (GifDrawable) gifImageView_Style2.getDrawable();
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

        // Below API 30 the time, cache, code and data columns are shown; from API 30 the time,
        // name and APK size columns replace them.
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

        // Arrows are scaled to 40 by 110 px up to API 19 and to 70 by 210 px above. The bounds
        // start at -10 or -20 to draw the arrow that far left of its natural position.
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
        // Only the third-style information board is used.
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
        // The focus background marks the active tab: user for 0, system for 1.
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
        // orderlist becomes the same list object as mCacheInfos, not a copy.
        orderlist = mCacheInfos;
        // A new adapter is bound to the current lists and mode flags; the previous adapter is
        // dropped with setAdapter below.
        adapter = new CacheCleanAdapter(CacheClearListActivity.this, this, mCacheInfos, userAppInfos, systemAppInfos, ShowAppInfos_SimpleMode_IsOK, ShowAppInfos_ListItem_UISimplifyMode_IsOK, SDKVer_Up30_IsOK, handler);
        mCacheLV.setAdapter(adapter);
        // The adapter must be in place first, because scan messages call notifyDataSetChanged on
        // it.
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
            adContainerView_RootView = (LinearLayout) mActivity.findViewById(R.id.AdView_back_view);
            adContainerView_RootView.setVisibility(View.GONE);
        }
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "initView: -------" + "124");

        ((CacheClearListActivity) mContext).runOnUiThread(new Runnable() {
                                                              @Override
                                                              public void run() {

                                                                  try {
                                                                      UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "setListViewHeightEEE_ListViewClearCache--" + "A1");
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
        // Tries to enable the service by writing secure settings; when that throws, for example
        // because the permission to write those settings is missing, and the service is not
        // already enabled, the accessibility settings screen opens instead.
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
        // A null set means the service is already listed, so nothing is written.
        Set<ComponentName> enabledServices = getEnabledServicesFromSettings(context, service);
        if (enabledServices == null) {
            return;
        }
        // Component name built as package name, a slash, then the full class name.
        final ComponentName toggledService = ComponentName.unflattenFromString(context.getPackageName() + "/" + service.getName());
        enabledServices.add(toggledService);

        final StringBuilder enabledServicesBuilder = new StringBuilder();
        for (ComponentName enabledService : enabledServices) {
            enabledServicesBuilder.append(enabledService.flattenToString());
            enabledServicesBuilder.append(':');
        }
        // Drops the trailing colon left by the loop, so {a, b} becomes "a:b". The order follows
        // the HashSet's iteration order.
        final int enabledServicesBuilderLength = enabledServicesBuilder.length();
        if (enabledServicesBuilderLength > 0) {
            enabledServicesBuilder.deleteCharAt(enabledServicesBuilderLength - 1);
        }
        // Writes the new list first, then switches accessibility on by setting
        // ACCESSIBILITY_ENABLED to 1.
        Settings.Secure.putString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                enabledServicesBuilder.toString());
        Settings.Secure.putInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 1);
    }

    //删除app目录下的缓存文件 /storage/emulated/0/Android/data/packagename/cache
    public static boolean removeAppData(String package_name) {
        // Removes the app's cache folder on primary shared storage through a su shell. It returns
        // true whenever the folder existed, whatever the outcome of rm or of any IOException, and
        // false when it did not exist.
        String cacheFile = "/storage/emulated/0/Android/data/" + package_name + "/cache";
        File file = new File(cacheFile);
        if (file.exists()) {
            DataOutputStream os = null;
            DataInputStream in = null;
            Process exec = null;

            try {
                // Starting "su" only works on a device where that binary is present; otherwise
                // exec throws IOException and the method still returns true.
                exec = Runtime.getRuntime().exec("su");//切换到root帐号
                os = new DataOutputStream(exec.getOutputStream());
                in = new DataInputStream(exec.getInputStream());
                //传递需要执行的代码
                os.writeBytes("rm -r -f /storage/emulated/0/Android/data/" + package_name + "/cache \n");
                os.flush();

                // 提交命令
                os.writeBytes("echo test  \n");
                os.flush();
                // readLine blocks until the shell prints that line.
                String ret = in.readLine();
                // 提交退出操作

                os.writeBytes("exit\n");
                os.flush();
                os.close();
                exec.destroy();


            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (exec != null) {
                    exec.destroy();
                }
            }
            return true;
        }
        return false;
    }

    public class AppItemActions {
    }

    /**
     * Checks that the package's private data folder exists, then, in a su shell, issues ls and one
     * rm per name in applist. It returns true as soon as the commands are written, without reading
     * any output or waiting for them to finish, and false when the folder is missing or an
     * IOException occurs.
     */
    public static boolean removeAppData1(String packagename) {
        if (!new File(ComposeHelper.concatTwo("/data/user/0/", packagename)).exists()) {
            return false;
        }
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            DataInputStream error = new DataInputStream(process.getErrorStream());

            os.writeBytes("ls /data/user/0/" + packagename + "/" + " \n");
            os.flush();
            List<String> strings = new ArrayList<String>();
            // Each name here becomes one rm under the package folder; adding names widens what is
            // deleted.
            String[] applist = {"cache"};
            int i = 0;
            for (i = 0; i < applist.length; i++) {
                strings.add(applist[i]);
            }
            for (i = 0; i < strings.size(); i++) {
                os.writeBytes("rm -f -r " + "/data/user/0/" + packagename + "/" + strings.get(i) + " \n");
                os.flush();
            }
            os.flush();
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            process.destroy();

            return true;
        } catch (IOException e) {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }

    /**
     * Runs a command without a shell, so pipes and redirection are not available. Standard output
     * lines are joined with no separator, so "a" and "b" become "ab"; waitFor runs after the
     * output is drained so a full pipe cannot stall the process. Errors yield whatever text was
     * read, often "".
     */
    private static String shellRun(String cmd) {
        String result = "";
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            String line = "";
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            process.waitFor(); //线程等待 等待执行成功后才可以继续

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }


    /**
     * Opens the screen that asks for the storage statistics permission.
     */
    private void requestReadNetworkHistoryAccess() {
        Intent intent = new Intent(CacheClearListActivity.this, com.fenvobex.storagefileassistant.csc.StorageStatsServiceMainActivity.class);
        startActivity(intent);
    }

    /**
     * Chooses setBackground from API 16, the level where it appeared, and the older setter below
     * it.
     */
    private void setBackgroundOfVersion(View v, Drawable drawable) {
        if (OSSdkVer >= 16) {
            v.setBackground(drawable);
        } else {
            v.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Advances the sort state of one column. Example: time column at 0 becomes 2 (descending) and
     * every other column is reset to 0; clicking again gives 1 (ascending), then 2 again. Choosing
     * another column starts it at 2 and clears the rest.
     */
    private void setButtonState(int btnType, int myState) {
        if (listButtonState[btnType] == 0) {
            for (int i = 0; i < listButtonState.length; i++) {
                listButtonState[i] = 0;
            }
            listButtonState[btnType] = 2;
        } else if (listButtonState[btnType] == 1) {
            listButtonState[btnType] = 2;
        } else if (listButtonState[btnType] == 2) {
            listButtonState[btnType] = 1;
        }
        ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderOf("listButtonState[index]="), listButtonState[btnType], "CacheClearListActivity");

    }

    /**
     * Applies one column sort to mCacheInfos and shows its arrow. The rb argument is replaced by
     * the button for RadioButtonType: 0 time, 1 cache, 2 code, 3 data, 4 name, 5 APK size. State 1
     * sorts ascending with the up arrow; any other state sorts descending with the down arrow.
     * Afterwards the list is refreshed and scrolled to the top.
     */
    private void setRadioButtonPicture(int RadioButtonType, int myState, RadioButton rb, int myState2) {
        // Every arrow is cleared first, so only the chosen button keeps one.
        main_rb_X_Init(1);
        switch (RadioButtonType) {
            case 0:
                rb = main_rb_time;
                break;
            case 1:
                rb = main_rb_maxPress;
                break;
            case 2:
                rb = main_rb_maxCode;
                break;
            case 3:
                rb = main_rb_maxData;
                break;
            case 4:
                rb = main_rb_maxAppName;
                break;
            case 5:
                rb = main_rb_maxApkSize;
                break;
            default:
                rb = main_rb_time;
                break;
        }

        if (myState == 1) {
            rb.setCompoundDrawables(null, null, picture_up, null);
            switch (RadioButtonType) {
                case 0:
                    sortTimeSmallToBig();
                    break;
                case 1:
                    sortCacheSizeSmallToBig();
                    break;
                case 2:
                    sortCodeSmallToBig();
                    break;
                case 3:
                    sortDateSmallToBig();
                    break;
                case 4:
                    sortAppNameSmallToBig();
                    break;
                case 5:
                    sortApkSizeSmallToBig();
                    break;
            }
        } else {
            rb.setCompoundDrawables(null, null, picture_down, null);
            switch (RadioButtonType) {
                case 0:
                    sortTimeBigToSmall();
                    break;
                case 1:
                    sortCacheSizeBigToSmall();
                    break;
                case 2:
                    sortCodeBigToSmall();
                    break;
                case 3:
                    sortDateBigToSmall();
                    break;
                case 4:
                    sortAppNameBigToSmall();
                    break;
                case 5:
                    sortApkSizeBigToSmall();
                    break;
            }
        }
        adapter.notifyDataSetChanged();
        mCacheLV.setSelection(0);
    }

    /**
     * Per-row menu: app details, APK backup, launch, share, uninstall and store page. setGravity
     * only exists from API 23, hence the check.
     */
    private void showPopupMenu(View view, final CacheInfo cacheInfo, final int position) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(CacheClearListActivity.this.context, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.cca_applist_item_option_menu, popupMenu.getMenu());
        //第一个参数：menu布局
        if (Build.VERSION.SDK_INT >= 23) {
            popupMenu.setGravity(Gravity.END);
            //控制PopuMenu的显示位置
        }
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.fileop_cca_applist_item_option_menu_attributes_text: {
                        EngineUtils06.toApplicationInfo(CacheClearListActivity.this.context, mActivity, cacheInfo.packagename);
                        return true;
                    }
                    case R.id.fileop_cca_applist_item_option_menu_backup_text: {
                        Context context = CacheClearListActivity.this.context;
                        Activity activity = mActivity;
                        String apkPath = cacheInfo.apkPath;
                        // An empty APK path gives only the read-error toast.
                        if (apkPath != null && !apkPath.equals("")) {
                            UIToastUtil.toastLongAct(context, activity,
                                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_copyingapk_text)
                                            + Environment.getExternalStorageDirectory().getPath() + "/apps_backup");
                            try {
                                new File(cacheInfo.apkPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                                UIToastUtil.toastLongAct(context, activity,
                                        UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_app_apk_read_error_text));
                                return true;
                            }
                            File backupDir = new File(Environment.getExternalStorageDirectory().getPath() + "/apps_backup");
                            // If the folder already exists as a directory, the test reduces to
                            // false and the backup goes ahead; otherwise mkdirs is tried and its
                            // failure shows the folder error.
                            if (backupDir.exists() && backupDir.isDirectory()
                                    ? !backupDir.exists() || !backupDir.isDirectory()
                                    : !backupDir.mkdirs()) {
                                UIToastUtil.toastLongAct(context, activity,
                                        UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_backup_folder_create_error_text)
                                                + ": " + Environment.getExternalStorageDirectory().getPath() + "/apps_backup");
                            } else {
                                // Target name is built from the backup folder, app name and
                                // version name with underscores, followed by the package name and
                                // ".apk" passed to ComposeHelper.appendTwoToString.
                                String targetPath = ComposeHelper.appendTwoToString(new StringBuilder().append(backupDir).append("/")
                                                .append(cacheInfo.appName).append("_").append(cacheInfo.appVersionName).append("_"),
                                        cacheInfo.packagename, ".apk");
                                new BackupApp().backupApp(context, activity, cacheInfo, cacheInfo.appName, cacheInfo.appIsSystemApp,
                                        cacheInfo.apkPath, targetPath, backupDir.getAbsolutePath(), CacheClearListActivity.this.handler);
                            }
                        } else {
                            UIToastUtil.toastLongAct(context, activity,
                                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_app_apk_read_error_text));
                        }
                        return true;
                    }
                    case R.id.fileop_cca_applist_item_option_menu_open_text: {
                        Context context = CacheClearListActivity.this.context;
                        Activity activity = mActivity;
                        // Null for packages without a launcher activity, in which case the tap
                        // does nothing.
                        Intent launchIntent = pm.getLaunchIntentForPackage(cacheInfo.packagename);
                        if (launchIntent != null) {
                            try {
                                activity.startActivity(launchIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                UIToastUtil.toastLongAct(context, activity,
                                        UIFileOP_GeneralMethod.UO_getString(R.string.not_allowed));
                            }
                        }
                        return true;
                    }
                    case R.id.fileop_cca_applist_item_option_menu_share_text: {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(cacheInfo.apkPath);
                        FileUtilsTest.mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_general(CacheClearListActivity.this.context,
                                mActivity, paths, null, 150, 1);
                        return true;
                    }
                    case R.id.fileop_cca_applist_item_option_menu_uninstall_text: {
                        Context context = CacheClearListActivity.this.context;
                        Activity activity = mActivity;
                        // System apps are refused with a toast instead of being sent to uninstall.
                        if (cacheInfo.appIsSystemApp) {
                            UIToastUtil.toastLongAct(context, activity,
                                    UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_uninstall_systemapp_permission_text));
                        } else {
                            FileUtilsTest.uninstallPackage(context, activity, cacheInfo.packagename, 1);
                        }
                        return true;
                    }
                    case R.id.fileop_cca_applist_item_option_menu_view_in_the_app_store_text: {
                        Activity activity = mActivity;
                        String packagename = cacheInfo.packagename;
                        // Tries the store app's market scheme first and, if no activity handles
                        // it, the web store page; the second start is not guarded.
                        try {
                            activity.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + packagename)));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + packagename)));
                        }
                        return true;
                    }
                    default:
                        return false;
                }
            }

        });
        popupMenu.show(); //不要忘了要显示啊
    }


    /**
     * Title-bar menu offering query-mode change, rescan and list style. Between the API level in
     * CommonVariables and API 29 a separate menu resource is inflated.
     */
    private void showPopupMenu_Right_Btn(View view,
                                         final CacheInfo cacheInfo,
                                         final int position) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(CacheClearListActivity.this.context, view);
        // menu布局
        if (UIFileOP_GeneralMethod.getOSApi() >= CommonVariables.ShowAppInfos_Query_Depth_required_StorageStatsService_Permission_Api_CV
                && UIFileOP_GeneralMethod.getOSApi() < 30) {
            popupMenu.getMenuInflater().inflate(R.menu.cca_applist_item_option_menu_right_btn_lower30, popupMenu.getMenu());
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.cca_applist_item_option_menu_right_btn, popupMenu.getMenu());
        }
        //控制PopuMenu的显示位置
        if (Build.VERSION.SDK_INT >= 23) {
            popupMenu.setGravity(Gravity.END);
        }
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.fileop_cca_applist_item_option_menu_query_mode_change_text:
                        btn_app_query_mode_change(1);
                        return true;
                    case R.id.fileop_cca_applist_item_option_menu_query_again_text:
                        btn_ReScan_XApp(4);
                        return true;
                    case R.id.fileop_cca_applist_item_option_menu_info_style_text:
                        btn_UISimplify(1);
                        return true;
                    default:
                        return false;
                }
            }

        });
        popupMenu.show(); //不要忘了要显示啊
    }

    /**
     * Formats with binary units and up to two decimals for GB and MB. Examples: 1,610,612,736 is
     * "1.5GB", 1,572,864 is "1.5MB", 1,536 is "1KB" because the KB case uses integer division, and
     * 512 is "512B".
     */
    public static String sizeFormat(long size) {
        if (size / (1024 * 1024 * 1024) > 0) {
            float tmpSize = (float) size / (float) (1024 * 1024 * 1024);
            DecimalFormat df = new DecimalFormat("#.##");
            String res = "";
            res = ComposeHelper.newBuilderOf("").append(df.format(tmpSize)).append("GB").toString();
            return res;
        } else if (size / (1024 * 1024) > 0) {
            float tmpSize = (float) size / (float) (1024 * 1024);
            DecimalFormat df = new DecimalFormat("#.##");
            String res = "";
            res = ComposeHelper.newBuilderOf("").append(df.format(tmpSize)).append("MB").toString();
            return res;
        } else if (size / 1024 > 0) {
            size = size / 1024;
            return size + "KB";
        } else {
            return size + "B";
        }
    }



/*.                           !!!!!!!!!!!!!!!!!
 *
 *                            自定义排序规则部份


    .                           !!!!!!!!!!!!!!!!!

 */

    private void sortCacheSizeBigToSmall() {
        // Only this sort also points orderlist at cacheInfos, the list of every result of the run;
        // the others leave orderlist alone.
        orderlist = cacheInfos;//所有可读appinfo仅用这一个列表sortCacheInfos
        try {
            Collections.sort(mCacheInfos, new MaxCacheSizeFromBigToSmall());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "CacheSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cache size ascending; each item is tagged with the column name "CacheSize".
     */
    private void sortCacheSizeSmallToBig() {
        try {
            Collections.sort(mCacheInfos, new MaxCacheSizeFromSmallToBig());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "CacheSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code size descending, tagging items "CodeSize".
     */
    private void sortCodeBigToSmall() {
        try {
            Collections.sort(mCacheInfos, new MaxCodeSizeFromBigToSmall());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "CodeSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code size ascending, tagging items "CodeSize".
     */
    private void sortCodeSmallToBig() {
        try {
            Collections.sort(mCacheInfos, new MaxCodeSizeFromSmallToBig());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "CodeSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the Date name this sorts by data size with the MaxDataSize comparator, for column 3.
     */
    private void sortDateBigToSmall() {
        try {
            Collections.sort(mCacheInfos, new MaxDataSizeFromBigToSmall());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "DataSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * App name descending via the library comparator, tagging items "AppName".
     */
    private void sortAppNameBigToSmall() {
        try {
            Collections.sort(mCacheInfos, new MaxAppNameFromBigToSmall_Fix1());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "AppName";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * App name ascending, tagging items "AppName".
     */
    private void sortAppNameSmallToBig() {
        try {
            Collections.sort(mCacheInfos, new MaxAppNameFromSmallToBig_Fix1());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "AppName";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * APK size descending, tagging items "apkSize".
     */
    private void sortApkSizeBigToSmall() {
        try {
            Collections.sort(mCacheInfos, new MaxApkSizeFromBigToSmall_Fix1());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "apkSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * APK size ascending, tagging items "apkSize".
     */
    private void sortApkSizeSmallToBig() {
        try {
            Collections.sort(mCacheInfos, new MaxApkSizeFromSmallToBig_Fix1());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "apkSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Data size ascending despite the Date name; paired with sortDateBigToSmall for column 3.
     */
    private void sortDateSmallToBig() {
        try {
            Collections.sort(mCacheInfos, new MaxDataSizeFromSmallToBig());

            for (CacheInfo testStr1:mCacheInfos) {
                testStr1.currentSortItem="DataSize";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last-modified time descending, newest first; completion handling uses this as its default
     * order.
     */
    private void sortTimeBigToSmall() {
        try {
            Collections.sort(mCacheInfos, new MaxAppLastModifiedFromBigToSmall_Fix1());

            for (CacheInfo testStr1:mCacheInfos) {
                testStr1.currentSortItem="appLastModified";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last-modified time ascending, oldest first.
     */
    private void sortTimeSmallToBig() {
        try {
            Collections.sort(mCacheInfos, new MaxAppLastModifiedFromSmallToBig_Fix1());
            for (CacheInfo testStr1:mCacheInfos) {
                testStr1.currentSortItem="appLastModified";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as cancelTask; used before each submission and when a run completes.
     */
    private void stopScanTimer() {
        cancelTask();
    }
    /**
     * Rescales a drawable to w by h pixels. Example: a 24 by 24 icon scaled to 70 by 210 uses
     * factors of about 2.92 and 8.75. The source must have a positive intrinsic size for
     * drawableToBitmap, and the result has no Resources, so no density scaling is applied to it.
     */
    private Drawable zoomDrawable(Drawable drawable, int w, int h) {
        // 取drawable的长宽
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        // 建立对应bitmap
        Bitmap oldbmp = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();// 创建操作图片用的矩阵对象
        float scaleWidth = ((float) w / width);// 计算缩放比例
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);// 设置缩放比例
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);// 建立新的bitmap，其内容是对原bitmap的缩放后的图
        return new BitmapDrawable(null, newbmp);

    }

    /**
     * Below API 30 only the FLAG_SYSTEM bit of the third argument decides. From API 30 an app
     * counts as system when it sits in the system partition or shares its first signature with the
     * "android" package; if its signature lookup fails, only the partition test can make it true.
     */
    public boolean Get_isSystemApp(PackageInfo info, PackageManager packageManager, int InstallerTypeApi, int flags) {
        if (UIFileOP_GeneralMethod.getOSApi() < 30) {
            if ((InstallerTypeApi & ApplicationInfo.FLAG_SYSTEM) == 0) {
                return false;
            }
        } else {
            ApplicationInfo applicationInfo = info.applicationInfo;
            PackageInfo sys = null;
            try {
                sys = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (isAppInSystemPartition(applicationInfo)) {

            } else {
                if (isSignedBySystem(sys, androidInfo_LG)) {

                } else {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Restarts a scan of the current kind, but only while the rescan button is enabled; during a
     * scan it only shows a "please wait" toast.
     */
    public void btn_ReScan_XApp(int sdXY) {

        if (!(mReScanBtnA.isEnabled())) {
            String dialog_query_in_progress_please_operate_later_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_query_in_progress_please_operate_later_text);
            UIToastUtil.toastLongAct(mContext, mActivity, dialog_query_in_progress_please_operate_later_text);
        } else {
            Btn_App_CX_Cancel_Press_IsOK = false;
            handler.sendEmptyMessage(18);
            mCacheBtn.setEnabled(false);
            m_systems_app_Btn.setEnabled(false);
            mReScanBtnA.setVisibility(View.GONE);
            mReScanBtnA.setEnabled(false);
            initView(MContext, userAppORsystemApp);//重新搜索
        }
    }
    /**
     * Switches to system apps. userAppORsystemApp is set to 1 before initView runs, so new results
     * go to systemAppInfos. A first visit or a cancelled run scans again; otherwise message 105
     * shows the kept results.
     */
    public void btn_Scan_SystemApp() {
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "btn_Scan_SystemApp--1");
        Btn_App_CX_Cancel_Press_IsOK = false;
        handler.sendEmptyMessage(18);
        setBackgroundOfVersion(mCacheBtn, getResources().getDrawable(R.drawable.rescan_btn_selector));
        setBackgroundOfVersion(m_systems_app_Btn, getResources().getDrawable(R.drawable.rescanfocus_btn_selector));
        mCacheBtn.setEnabled(false);
        m_systems_app_Btn.setEnabled(false);
        mReScanBtnA.setVisibility(View.GONE);
        mReScanBtnA.setEnabled(false);
        userAppORsystemApp=1;
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "btn_Scan_SystemApp--15，systemAppInfosIsNull=" + systemAppInfosIsNull);
        if (systemAppInfosIsNull) {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "btn_Scan_SystemApp--16，systemAppInfosIsNull=" + systemAppInfosIsNull);
            initView(MContext, 1);
        } else {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "btn_Scan_SystemApp--17，systemAppInfosIsNull=" + systemAppInfosIsNull);
            Message msg =Message.obtain();
            msg.what=105;
            handler.sendMessage(msg);
        }
    }

    /**
     * Switches to user apps. When the cancel flag is set it goes through the rescan path instead;
     * otherwise it either scans or shows the kept results through message 104.
     */
    public void btn_Scan_UserApp() {
        if (Btn_App_CX_Cancel_Press_IsOK) {
            btn_ReScan_XApp(3);
        } else {
            Btn_App_CX_Cancel_Press_IsOK = false;
            handler.sendEmptyMessage(18);
            setBackgroundOfVersion(mCacheBtn, getResources().getDrawable(R.drawable.rescanfocus_btn_selector));
            setBackgroundOfVersion(m_systems_app_Btn, getResources().getDrawable(R.drawable.rescan_btn_selector));
            mCacheBtn.setEnabled(false);
            m_systems_app_Btn.setEnabled(false);
            mReScanBtnA.setVisibility(View.GONE);
            mReScanBtnA.setEnabled(false);
            userAppORsystemApp=0;
            if (userAppInfosIsNull) {
                initView(MContext, 0);
            } else {
                Message msg =Message.obtain();
                msg.what=104;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Toggles the compact row layout in the shared setting; setting the adapter again rebuilds
     * every visible row.
     */
    public void btn_UISimplify(int sdXY) {
        ShowAppInfos_ListItem_UISimplifyMode_IsOK = !ShowAppInfos_ListItem_UISimplifyMode_IsOK;
        CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV = ShowAppInfos_ListItem_UISimplifyMode_IsOK;
        adapter.notifyDataSetChanged();
        mCacheLV.setAdapter(adapter);
    }

    /**
     * Toggles the depth query mode read by getCacheSize78. It only affects the next scan, hence
     * the "please query again" text, and it only matters on the path that uses StorageStats.
     */
    public void btn_app_query_mode_change(int isXsdOrFlmo) {
        ShowAppInfos_QueryMode_Depth_IsOK = !ShowAppInfos_QueryMode_Depth_IsOK;
        CommonVariables.ShowAppInfos_QueryMode_Depth_IsOK_CV = ShowAppInfos_QueryMode_Depth_IsOK;

        if (ShowAppInfos_QueryMode_Depth_IsOK) {
            String dialog_cc_query_mode_change_with_depth_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_cc_query_mode_change_with_depth_text);
            dialog_cc_query_mode_change_with_depth_text += "\n";
            dialog_cc_query_mode_change_with_depth_text += UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_cc_please_re_query_text);
            UIToastUtil.toastLongAct(mContext, mActivity, dialog_cc_query_mode_change_with_depth_text);
        } else {
            String dialog_cc_query_mode_change_with_standard_text = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_cc_query_mode_change_with_standard_text);
            dialog_cc_query_mode_change_with_standard_text += "\n";
            dialog_cc_query_mode_change_with_standard_text += UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_cc_please_re_query_text);
            UIToastUtil.toastLongAct(mContext, mActivity, dialog_cc_query_mode_change_with_standard_text);
        }
    }


    //清除指定包名缓存
    public void ccccc(String pkname) {
        // Clears one package's cache through clearCache with an observer that does nothing.
        clearCache(getApplicationContext(), pkname, new IPackageDataObserver.Stub() {
            @Override
            public void onRemoveCompleted(String packageName, boolean succeeded) {
            }
        });
    }
    //一键清理
    public void cleanAll(Context context) {
        // Only acts while permissionCheck is true. It asks the hidden freeStorageAndNotify for the
        // whole data partition size minus one byte of free space; exceptions are printed and
        // ignored.
        if(permissionCheck){
            try {
                final PackageManager pkManager = context.getPackageManager();
                Method mGetFreeStorageMethod= pkManager.getClass().getMethod(
                        "freeStorageAndNotify",long.class, IPackageDataObserver.class);

                mGetFreeStorageMethod.invoke(pkManager, getEnvironmentSize() - 1, new IPackageDataObserver.Stub() {
                    @Override
                    public void onRemoveCompleted(String packageName, boolean succeeded) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //一键清理指定内存
    public void clearAll() {
        // Same hidden call, found with getDeclaredMethod on the runtime class and asking for
        // Long.MAX_VALUE bytes; CacheDataRemoveObserver handles the callback.
        Class<?> c = pm.getClass();
        try {
            Method freeStorageAndNotify = c.getDeclaredMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
            freeStorageAndNotify.invoke(pm, Long.MAX_VALUE, new CacheDataRemoveObserver());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null observer nothing happens; otherwise the hidden deleteApplicationCacheFiles is
     * invoked and errors are printed.
     */
    public void clearCache(Context context, String pkname, IPackageDataObserver.Stub mStub) {
        if (mStub != null) {
            try {
                PackageManager pm = context.getPackageManager();
                Method mDeleteCacheFile = pm.getClass().getMethod(
                        "deleteApplicationCacheFiles", String.class, IPackageDataObserver.class);
                mDeleteCacheFile.invoke(pm, pkname, mStub);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes files and then any directory left empty; a directory that still has children after
     * the recursion is kept. An empty or null path does nothing.
     */
    public void deleteFolderFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File dir = new File(filePath);
                if (dir.isDirectory()) {
                    File[] childFiles = dir.listFiles();
                    for (int i = 0; i < childFiles.length; i++) {
                        deleteFolderFile(childFiles[i].getAbsolutePath());
                    }
                }
                if (!dir.isDirectory()) {
                    dir.delete();
                } else {
                    if (dir.listFiles().length == 0) {
                        dir.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries one app's sizes and hands the result on, returning true on every path. From API 26
     * without simple mode: base record, then StorageStats for the app's uid when depth mode is on
     * and the app's data folder is visible, else zero sizes. From API 26 in simple mode, the
     * caller's flag set on API 30 and above: base record with zero sizes. Below API 26: hidden
     * getPackageSizeInfo, whose answer arrives later in PackageStatsObserver.
     */
    public boolean getCacheSize78(Context context, PackageInfo pInfo, String packageName, ApplicationInfo info, PackageManager packageManager, boolean apiBgeq26) {
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--1，packageName=" + packageName);
        if (OSSdkVer >= Build.VERSION_CODES.O) {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--15，packageName=" + packageName);
            if (!apiBgeq26) {

                StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                sm.getStorageVolumes();
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--19，packageName=" + packageName);
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--25，packageName=" + packageName);
                UUID uuid = null;
                File path = null;
                CacheInfo infoc = new CacheInfo();
                infoc = Get_CacheInfo(info, packageManager, pInfo, 3);
                try {

                    File DataDir_File = context.getDataDir();
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--26，(DataDir_File == null)=" + (DataDir_File == null));
                    String DataDir_File_ParentStr = context.getDataDir().getParent();
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--27，(DataDir_File_ParentStr == null)=" + (DataDir_File_ParentStr == null));
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--28，DataDir_File_ParentStr=" + DataDir_File_ParentStr);
                    // Both branches build the same path: a folder named after the package beside
                    // this app's own data folder.
                    if (UIFileOP_GeneralMethod.getOSApi() <= Build.VERSION_CODES.Q) {
                        path = new File(context.getDataDir().getParent(), packageName);
                    } else {
                        path = new File(DataDir_File_ParentStr + File.separator + packageName);
                    }
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，packageName=" + packageName);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--2，(path == null)=" + (path == null));
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--3，(path.exists())=" + (path.exists()));
                    // Only this branch reads real byte counts; without depth mode or a visible
                    // folder the record goes out with zeros.
                    if (path.exists() && ShowAppInfos_QueryMode_Depth_IsOK) {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--30，packageName=" + packageName);
                        try {
                            PackageManager packageManager1 = context.getPackageManager();
                            int uid = packageManager1.getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;

                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--35，packageName=" + packageName);
                            // Finds the storage volume holding the app's data, which
                            // queryStatsForUid needs together with the uid.
                            uuid = sm.getUuidForPath(path);
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--36，uuid.toString()=" + uuid.toString());


                            StorageStats stats = storageStatsManager.queryStatsForUid(uuid, uid);


                            if (stats != null) {
                                infoc.cacheSize = stats.getCacheBytes();
                                // When the RomUtils vendor check here is true, cache bytes are
                                // subtracted from data bytes to get the data size.
                                if (RomUtils.isHuawei()) {//华为机型的 dataSize 需减去 cacheSize
                                    infoc.dataSize = stats.getDataBytes() - stats.getCacheBytes();
                                } else {
                                    infoc.dataSize = stats.getDataBytes();
                                }
                                infoc.codeSize = stats.getAppBytes();
                                // The collector posts message 4, so this app's result reaches the
                                // lists and counts toward the run's target.
                                new PackageStatsCollector(pInfo, infoc).onGetStatsCompletedSDK8_9(infoc);
                            }
                        } catch (PackageManager.NameNotFoundException | IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIFileOP_GeneralMethod.getOSApi();
                        infoc.cacheSize = 0;
                        infoc.dataSize = 0;
                        infoc.codeSize = 0;
                        new PackageStatsCollector(pInfo, infoc).onGetStatsCompletedSDK8_9(infoc);
                    }

                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--19，packageName=" + packageName);
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--25，packageName=" + packageName);
                try {
                    CacheInfo infoc = new CacheInfo();
                    infoc = Get_CacheInfo(info, packageManager, pInfo, 1);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，packageName=" + packageName);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，infoc.packageSize=" + infoc.packageSize);
                    new PackageStatsCollector(pInfo, infoc).onGetStatsCompletedSDK8_9(infoc);
                } catch (Throwable e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，异常错误=" + packageName);
                }
            }

        } else {
            CacheInfo infoc = new CacheInfo();
            infoc = Get_CacheInfo(info, packageManager, pInfo, 2);
            try {
                // 反射， getPackageSizeInfo是PackageManager的隐藏方法
                Method getPackageSizeInfo;
                // Declared on PackageManager itself, so invoking it on pm dispatches to the
                // runtime implementation; the result arrives later on the observer.
                getPackageSizeInfo = PackageManager.class.getDeclaredMethod(
                        "getPackageSizeInfo", String.class,
                        IPackageStatsObserver.class);
                getPackageSizeInfo.invoke(pm, pInfo.packageName, new PackageStatsObserver(pInfo, infoc));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return true;
    }

    /**
     * Formats the time as year/month/day in the default time zone.
     */
    public String getDateTimeFormat(long DateLong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(DateLong);
        return simpleDateFormat.format(date);
    }

    /**
     * Same eight-digit yyyyMMdd number as getDateTimeFormatNum_FileOP.
     */
    public int getDateTimeFormatNum(long DateLong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(DateLong);

        return Integer.parseInt(simpleDateFormat.format(date));
    }

    /**
     * Instance copy of getUid: the package's uid, or -1 when not installed.
     */
    public int getUid1(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Compares only the first signature of each package; null package info or null app signatures
     * give false.
     */
    public boolean isSignedBySystem(PackageInfo packageInfo, PackageInfo sysPackageInfo) {
        if (packageInfo == null || sysPackageInfo == null) {
            return false;
        }
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null && sysPackageInfo.signatures[0].equals(signatures[0])) {
            return true;
        }
        return false;
    }


    //用于设置 main_rb_X_Init 所有的 compoundDrawables 图案均为null
    public void main_rb_X_Init(int smdXY) {
        // Clears the arrows on all six sort buttons; the argument is only a caller tag.
        main_rb_time.setCompoundDrawables(null, null, null, null);
        main_rb_maxAppName.setCompoundDrawables(null, null, null, null);

        main_rb_maxApkSize.setCompoundDrawables(null, null, null, null);
        main_rb_maxPress.setCompoundDrawables(null, null, null, null);
        main_rb_maxCode.setCompoundDrawables(null, null, null, null);
        main_rb_maxData.setCompoundDrawables(null, null, null, null);
    }


    /**
     * Maps the clicked sort button to index 0 to 5, records it for messages 104 and 105, and
     * advances its state. The loop then applies the single nonzero state, because setButtonState
     * leaves at most one column active.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.main_rb_time:
            case R.id.main_rb_maxPress:
            case R.id.main_rb_maxCode:
            case R.id.main_rb_maxData:
            case R.id.main_rb_maxAppName:
            case R.id.main_rb_maxApkSize:

                int rbMixMode = 0;
                switch (v.getId()) {
                    case R.id.main_rb_time:
                        rbMixMode = 0;
                        break;

                    case R.id.main_rb_maxPress:
                        rbMixMode = 1;
                        break;

                    case R.id.main_rb_maxCode:
                        rbMixMode = 2;
                        break;

                    case R.id.main_rb_maxData:
                        rbMixMode = 3;
                        break;

                    case R.id.main_rb_maxAppName:
                        rbMixMode = 4;
                        break;


                    case R.id.main_rb_maxApkSize:
                        rbMixMode = 5;
                        break;


                }
                currentSortItemindex = rbMixMode;


                int tempButtonIndex = rbMixMode;
                setButtonState(tempButtonIndex, 1);
                main_rb_X_Init(2);

                for (int i = 0; i < listButtonState.length; i++) {
                    int tempInt = listButtonState[i];
                    if (tempInt != 0) {
                        switch (i) {
                            case 0:
                                setRadioButtonPicture(i, tempInt, main_rb_time, 6);
                                break;

                            case 1:
                                setRadioButtonPicture(i, tempInt, main_rb_maxPress, 7);
                                break;

                            case 2:
                                setRadioButtonPicture(i, tempInt, main_rb_maxCode, 8);
                                break;

                            case 3:
                                setRadioButtonPicture(i, tempInt, main_rb_maxData, 9);
                                break;

                            case 4:
                                setRadioButtonPicture(i, tempInt, main_rb_maxAppName, 10);
                                break;

                            case 5:
                                setRadioButtonPicture(i, tempInt, main_rb_maxApkSize, 11);
                                break;

                            default:
                                break;

                        }
                    }
                }


                break;
        }
    }


    /**
     * Both orientations run the same height recalculation for the screen items.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //检测屏幕的方向：纵向或横向
        if (newConfig.orientation
                == Configuration.ORIENTATION_LANDSCAPE) {//当前为横屏
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "监听横屏竖屏切换--1,横屏");
            UIFileOP_GeneralMethod.CC_screen_Various_items_Height(mContext,mActivity);

        } else {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "监听横屏竖屏切换--2,竖屏");
            UIFileOP_GeneralMethod.CC_screen_Various_items_Height(mContext,mActivity);

        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

    }

    /**
     * Order matters: requestWindowFeature must run before setContentView, and the context fields
     * must be set before initView, because the handler, watcher and menus use them. Below the API
     * threshold in CommonVariables the scan starts at once; above it the usage-access check
     * decides between scanning and opening the permission screen.
     */
    @RequiresApi(api = 26)
    //onCreate Hide Title
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hide Title
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        isShowAdView = CommonVariables.isShowAdView_CV;
        //Android 11 (API 30) 及以上：简单模式
        if (OSSdkVer >= 30) {
            ShowAppInfos_SimpleMode_IsOK = true;
            SDKVer_Up30_IsOK = true;
        }else {
            ShowAppInfos_SimpleMode_IsOK = false;
            SDKVer_Up30_IsOK = false;
        }



        if (isShowAdView) {
            setContentView(R.layout.activity_cacheclearlist_ad);
            Height_Type_G=1;
        } else {
            setContentView(R.layout.activity_cacheclearlist_ad);
            Height_Type_G=1;
        }

        // The completion wait loops in messages 102 and 103 keep running only while this is true;
        // onDestroy sets it to false.
        CommonVariables.CacheClearListActivity_isNoExit_G=true;

        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "MobileAds_initialize-2 --1");
        Ads_Init_Library.MobileAds_initialize(this, this, 2);
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "MobileAds_initialize-2 --2");
        pm = getPackageManager();
        try {
            // Platform package signatures, the reference for isSignedBySystem on API 30 and above.
            androidInfo_LG = pm.getPackageInfo("android", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        context = this;
        MContext=this;
        mContext = this;
        mActivity = this;

        handler.sendEmptyMessage(82811);
        // Below this threshold no usage-access permission is required, so storage statistics are
        // taken as available.
        if(OSSdkVer<CommonVariables.ShowAppInfos_Query_Depth_required_StorageStatsService_Permission_Api_CV) {
            isStorageStatsService = true;
            CommonVariables.isStorageStatsService_CV = true;
            initView(MContext, userAppORsystemApp);
            /***
             * OS api >=23
             */
            if (OSSdkVer >= Build.VERSION_CODES.M) {
                AppOpsManager appOps = (AppOpsManager) MContext.getSystemService(Context.APP_OPS_SERVICE);

                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(),
                        MContext.getPackageName());
                // Only queries the permission; no request is made and the result is not kept.
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    //查询权限-检查权限
                    MContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS);
                }
            }

        } else {
            isStorageStatsService = false;
            CommonVariables.isStorageStatsService_CV = false;
            if (hasPermissionToReadNetworkHistory()) {
                isStorageStatsService = true;
                CommonVariables.isStorageStatsService_CV = true;
                initView(MContext, userAppORsystemApp);
            } else {
                isStorageStatsService = false;
                CommonVariables.isStorageStatsService_CV = false;
                requestReadNetworkHistoryAccess();
            }
        }

        // The banner is shown only when ads are enabled and the scan actually started.
        if (isShowAdView && (isStorageStatsService==true)) {
            adContainerView = mActivity.findViewById(R.id.AdView_back);
            Ads_Init_Library.AdViewShow_Banner_Auto_G(mContext, mActivity, adContainerView, adView, "ca-app-pub-0000000000000000/0000000000",2);
        }


        UIFileOP_GeneralMethod.CC_screen_Various_items_Height(mContext,mActivity);
    }


    /**
     * Interrupts the scan, cancels both timers and shuts down both executors. shutdown lets tasks
     * already queued finish, and calling it a second time below has no further effect. It also
     * stops the usage-op watcher and the animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Thread and timer cleanup and the reset of the global flags only run if a scan thread was ever set.
        if (myThread != null) {

            myThread.interruptThread();

            try {
                //回收任务(cancel)
                cancelTask_scanAppTask_CCA_G();
                stopScanTimer();

                if (mExecutorService_AppAnalysis != null) {
                    mExecutorService_AppAnalysis.shutdown();
                }
                if (mExecutorService_AppAnalysis_cacheInfos_List_Add != null) {
                    mExecutorService_AppAnalysis_cacheInfos_List_Add.shutdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            CommonVariables.scanAppForOKCV=false;

            CommonVariables.CacheClearListActivity_isNoExit_G=false;

        }

        if (mExecutorService_AppAnalysis != null) {
            mExecutorService_AppAnalysis.shutdown();
        }
        if (mExecutorService_AppAnalysis_cacheInfos_List_Add != null) {
            mExecutorService_AppAnalysis_cacheInfos_List_Add.shutdown();
        }
        if (usageOpListener != null) {
            ((AppOpsManager) getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(usageOpListener);
            usageOpListener = null;
        }

        if (gifDrawable != null && gifDrawable.isRunning()) {
            //停播正在扫描gif动画
            gifDrawable.stop();
            gifDrawable_Style2.stop();
            gifImageView_Style2.setVisibility(View.GONE);

        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /**
     * Forwards the result to PermissionsUtils after the framework handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Submits one package's query to the pool. The task sends a start progress message, runs
     * getCacheSize78, sends message 1, removes the package from the pending list, then sends
     * progress again. A fresh 300 ms completion timer replaces the previous package's timer, so
     * only the newest submission's timer decides when the run ends.
     */
    public void scanThread_AppAnalysis_Thread_submit_mExecutorService_AppAnalysis(PackageInfo info,int kind) {
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "scanThread_AppAnalysis_Thread_submit_mExecutorService_AppAnalysis--1，info.packageName="+info.packageName );

        scanThread_AppAnalysis = new Thread(new Runnable() {
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("scanThread ", "run: " + Thread.currentThread().getName() + " is running");
                // Tasks queued before a cancel return at once, and the flag is checked again after
                // the query.
                if(Btn_App_CX_Cancel_Press_IsOK==true){
                    return;
                }

                ZZCXApp_packageName = info.packageName;
                ApplicationInfo packageInfo = info.applicationInfo;
                Message msg_InitApp = Message.obtain();
                msg_InitApp.obj = info.packageName;
                if (kind == 1) {
                    msg_InitApp.what = 1002;
                } else if (kind == 0) {
                    msg_InitApp.what = 1001;
                }

                handler.sendMessage(msg_InitApp);
                // Below API 26 getCacheSize78 returns before the sizes arrive, so message 1 can be
                // counted before that app's result is stored.
                getCacheSize78(MContext, info, info.packageName, packageInfo, pm,ShowAppInfos_SimpleMode_IsOK);

                handler.sendEmptyMessage(1);
                if (Btn_App_CX_Cancel_Press_IsOK == true) {
                    return;
                }

                if (FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList != null) {
                    if (!FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.isEmpty()) {
                        // remove(Object) is chosen because the argument is a String; it removes
                        // the first matching name.
                        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.remove(info.packageName);
                    }


                }

                Message msg_finish = Message.obtain();
                msg_finish.obj = info.packageName;
                if (kind == 1) {
                    msg_finish.what = 1002;
                } else if (kind == 0) {
                    msg_finish.what = 1001;
                }
                handler.sendMessage(msg_finish);
            }

        });


        // Stops the previous package's completion timer before scheduling this one.
        stopScanTimer();
        scanTimer_AppAnalysis = new Timer();
        scanTask_AppAnalysis = new TimerTask() {
            public void run() {
                UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "run: 说明扫描线程结束 扫描完成？ --1 更新ui" + " scanThread_AppAnalysis.getState() = " + scanThread_AppAnalysis.getState() + "  _ " + Thread.currentThread().getName() + " is running");

                boolean scanThreadState = false;

                // With the executor mode flag set, the shared Future of the latest submission is
                // polled; otherwise the state of the Thread object is checked.
                if(CommonVariables.mExecutorService_AppAnalysis_IsOK==true){

                    if(mExecutorsFuture_AppAnalysis.isDone()){
                        scanThreadState=true;
                    }else {
                        scanThreadState=false;
                    }
                }else {
                    if (scanThread_AppAnalysis.getState() == Thread.State.TERMINATED) {
                        scanThreadState = true;
                    } else {
                        scanThreadState = false;
                    }
                }

                UIFileOP_GeneralMethod.log_I("CacheClearListActivity",
                        "run: 说明扫描线程结束 扫描完成！  更新ui， scanThreadState = " + scanThreadState);
                // Not finished yet. After ScanTimeTipMax_CV ms on one app, message 42 shows the
                // slow-app tip once; after the run-wide timeout, the flag set below sends later
                // ticks into the completion branch.
                if (scanThreadState == false && scanThreadState_AppAnalysis_IsDone_IsOK_G == false) {

                    //扫描某个程序的耗时
                    long info_ScanIng_Time = System.currentTimeMillis() - info_ScanIng_UserOrSystemApp_StartScanTime_G;
                    if (info_ScanIng_Time > CommonVariables.ScanTimeTipMax_CV) {
                        //info_ScanIng_UserOrSystemApp_packageName_G：当前扫描应用
                        //info_ScanIng_UserOrSystemApp_toast_packageNameLast_G：当前toast显示过的应用包名
                        if (!info_ScanIng_UserOrSystemApp_packageName_G.equals(info_ScanIng_UserOrSystemApp_toast_packageNameLast_G)) {
                            handler.sendEmptyMessage(42);
                        }
                    }


                    //超过超时限制时，标记为扫描完成
                    if (TimeUtil.getTimeLong()-scanThreadState_AppAnalysis_Last_StartTimes_G>scanThreadState_AppAnalysis_Last_StartTimes_TimeoutLimit_G){
                        scanThreadState_AppAnalysis_IsDone_IsOK_G = true;
                    }

                } else {
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "run: 说明扫描线程结束 扫描完成！  更新ui， scanThread_AppAnalysis.getState() = " + scanThread_AppAnalysis.getState());

                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "run: 说明扫描线程结束 扫描完成！  更新ui ，mExecutorsFuture_AppAnalysis.isDone() = " + mExecutorsFuture_AppAnalysis.isDone());


                    // Completion needs all three: the latest task done, YJCXAppNum equal to the
                    // target, and cacheInfos holding that many results. It then sends a final
                    // progress message, message 102 or 103, stops both timers, interrupts myThread
                    // and resets the timeout flag.
                    if(scanThreadState && YJCXAppNum==FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need && cacheInfos.size()==FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need){
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--1");
                        Message msg = Message.obtain();
                        msg.obj = info.packageName;
                        if (kind == 0) {
                            msg.what = 1001;
                        } else if (kind == 1) {
                            msg.what = 1002;
                        }
                        handler.sendMessage(msg);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--2");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--3");
                        if (kind == 0) {
                            handler.sendEmptyMessage(102);
                        } else if (kind == 1) {
                            handler.sendEmptyMessage(103);
                        }
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "要确定是：已经添加到线程池的App数目，等于，本次--4");
                        stopScanTimer();
                        myThread.interruptThread();
                        try {
                            //回收任务(cancel)
                            cancelTask_scanAppTask_CCA_G();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scanThreadState_AppAnalysis_IsDone_IsOK_G = false;
                    }
                }


            }
        };
        scanThread_AppAnalysis.setName(info.packageName);
        scanTimer_AppAnalysis.schedule(scanTask_AppAnalysis, 0, 300L);
        // Added before submission so the task's own removal always finds the name.
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.add(info.packageName);

        try {

            if (mExecutorService_AppAnalysis != null) {

                // Only the newest Future is kept, which is the one the completion timer polls.
                mExecutorsFuture_AppAnalysis=mExecutorService_AppAnalysis.submit(scanThread_AppAnalysis);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The pending list gets the name before the task is handed to the pool, and the counter
        // is updated on the calling thread afterwards.
        FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already++;
    }

	/**
	 * Truncates toward zero by casting: 3.9 becomes 3, NaN becomes 0, and values beyond the int
	 * range clamp to Integer.MIN_VALUE or MAX_VALUE.
	 */
	public static int SizeFormatB(double size)
	{
		return (int) size;
	}

	/**
	 * Identical truncating cast to int.
	 */
	public static int SizeFormatM(double size)
	{
		return (int) size;
	}

	/**
	 * Plain holder of one app's byte counts; the constructor leaves pacakgeName unset.
	 */
	public static class AppSpaceInfo
	{
		public String pacakgeName;// 包名

		public long cacheByte;
		public long apkBytes;
		public long dataBytes;

		public AppSpaceInfo(long apkBytes, long dataBytes, long cacheByte)
		{
			super();
			this.apkBytes = apkBytes;
			this.dataBytes = dataBytes;
			this.cacheByte = cacheByte;
		}
	}

	/**
	 * Combines an app's base record with external-storage sizes into the record the list shows,
	 * posts it as message 4 and adds its cache to cacheMemory. getCacheSize78 and handler case 3
	 * create it.
	 */
	public class PackageStatsCollector
	{
		public PackageInfo packageInfo;
		public CacheInfo cacheInfo;

		public PackageStatsCollector(PackageInfo packageInfo, CacheInfo cacheInfo)
		{
			super();
			this.packageInfo = packageInfo;
			this.cacheInfo = cacheInfo;
		}

		// 内部存储的大小取自 cacheInfo，外部存储的大小取自 statsInfo
		public void onGetStatsCompletedSDK8_9(final CacheInfo statsInfo)
		{

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9");

			long cacheSize = cacheInfo.cacheSize;//缓存大小
			long codeSize = cacheInfo.codeSize;//代码大小
			long dataSize = cacheInfo.dataSize;//应用数据大小
			long apkSize = cacheInfo.apkSize;
			String apkSizeStr = cacheInfo.apkSizeStr;
			long installed_time = cacheInfo.appLastModified;
			String apkPath = cacheInfo.apkPath;
			boolean appIsSystemApp = cacheInfo.appIsSystemApp;

			long externalCacheSize = statsInfo.externalCacheSize;
			long externalCodeSize = statsInfo.externalCodeSize;
			long externalDataSize = statsInfo.externalDataSize;
			long externalMediaSize = statsInfo.externalMediaSize;
			long externalObbSize = statsInfo.externalObbSize;

			// Internal plus external sizes. Example: 1,048,576 bytes of cache and 524,288 external
			// gives 1,572,864, which SizeFormatMB turns into 150.
			long totalCacheSize = cacheSize + externalCacheSize;
			long totalCodeSize = codeSize + externalCodeSize;
			long totalDataSize = dataSize + externalDataSize;

			int totalCache = SizeFormatMB((cacheSize + externalCacheSize));
			int totalCode = SizeFormatMB((codeSize + externalCodeSize));
			int totalData = SizeFormatMB((dataSize + externalDataSize));

			// 小米设备的总大小不计入缓存
			long totalSize;
			// When the RomUtils vendor check is true, cache is left out of the total; OBB and
			// media sizes are always added. Example: 10 MiB code, 4 MiB data and 1.5 MiB cache
			// give 15.5 MiB, or 14 MiB when the check is true.
			totalSize = ((RomUtils.isXiaomi())) ? totalCodeSize + totalDataSize : totalCacheSize + totalCodeSize + totalDataSize;
			totalSize = totalSize + externalObbSize + externalMediaSize;

			// Despite the local's name, firstInstallTime is stored here; appLastModified itself
			// gets lastUpdateTime further down.
			long appLastModified = packageInfo.firstInstallTime;
			int[] appLastModifiedDateNumIntArr = GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(packageInfo.lastUpdateTime);
			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9，appLastModifiedDateNumIntArr[0]=" + appLastModifiedDateNumIntArr[0]);
			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9，appLastModifiedDateNumIntArr[1]=" + appLastModifiedDateNumIntArr[1]);

			long lastUpdateTime = packageInfo.lastUpdateTime;
			String versionName = packageInfo.versionName;
			int versionCode = packageInfo.versionCode;

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--9");

			// Any non-negative cache total, including 0, produces an entry, so apps without cache
			// are listed too.
			if (totalCacheSize >= 0)
			{

				UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--10");
				CacheInfo appCacheInfo = new CacheInfo();
				appCacheInfo.packagename = packageInfo.packageName;
				// 获得应用程序名称
				appCacheInfo.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
				// 获得应用图标
				appCacheInfo.appIcon = packageInfo.applicationInfo.loadIcon(pm);
				appCacheInfo.totalCacheSize = totalCacheSize;
				appCacheInfo.totalCodeSize = totalCodeSize;
				appCacheInfo.totalDataSize = totalDataSize;
				appCacheInfo.totalcacheSizeFormatM = totalCache;
				appCacheInfo.totalcodeSizeFormatM = totalCode;
				appCacheInfo.totaldataSizeFormatM = totalData;
				appCacheInfo.totalSize = totalSize;
				appCacheInfo.apkSize = apkSize;
				appCacheInfo.apkSizeStr = apkSizeStr;
				appCacheInfo.apkPath = apkPath;
				appCacheInfo.appIsSystemApp = appIsSystemApp;
				appCacheInfo.appVersionName = versionName;
				appCacheInfo.appVersionCode = UIFileOP_GeneralMethod.Int2String(versionCode);
				appCacheInfo.firstInstallTime = appLastModified;
				appCacheInfo.setappLastModifiedDateNumIntArr(appLastModifiedDateNumIntArr);

				appCacheInfo.appLastModified = appCacheInfo.lastUpdateTime = lastUpdateTime;
				appCacheInfo.versionName = versionName;
				appCacheInfo.versionCode = versionCode;

				UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompletedSDK8--15");
				Message msg = Message.obtain();
				msg.obj = appCacheInfo;
				msg.what = 4;
				handler.sendMessage(msg);

				// The lock on the activity keeps concurrent pool threads from losing additions to
				// cacheMemory.
				synchronized (CacheClearListActivity.this) {
					cacheMemory += totalCacheSize;
				}
			}
		}
	}

	public void onGetStatsCompletedGeneral(PackageStats pStats, CacheInfo cacheInfo, boolean isAvailable)
	{
	}

	/**
	 * Casts the Throwable to the generic type and throws it, which lets a checked exception escape
	 * without a throws clause; the RuntimeException return type lets callers write "throw
	 * rethrow(e)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	/**
	 * Callback for the hidden getPackageSizeInfo used below API 26; it runs on a binder thread and
	 * builds the same record as PackageStatsCollector from PackageStats. Unlike the collector it
	 * does not set appLastModified.
	 */
	public class PackageStatsObserver extends IPackageStatsObserver.Stub
	{
		public PackageInfo packageInfo;
		public CacheInfo cacheInfo;

		public PackageStatsObserver(PackageInfo packageInfo, CacheInfo cacheInfo)
		{
			this.packageInfo = packageInfo;
			this.cacheInfo = cacheInfo;
		}

		/**
		 * Sizes come from PackageStats here instead of the base record; the APK details still come
		 * from cacheInfo.
		 */
		@Override
		public void onGetStatsCompleted(PackageStats pStats, boolean succ)
		{

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompleted--1");

			long cacheSize = pStats.cacheSize;//缓存大小
			long codeSize = pStats.codeSize;//代码大小
			long dataSize = pStats.dataSize;//应用数据大小
			long apkSize = cacheInfo.apkSize;
			String apkSizeStr = cacheInfo.apkSizeStr;
			long installed_time = cacheInfo.appLastModified;
			String apkPath = cacheInfo.apkPath;
			boolean appIsSystemApp = cacheInfo.appIsSystemApp;

			long externalCacheSize = pStats.externalCacheSize;
			long externalCodeSize = pStats.externalCodeSize;
			long externalDataSize = pStats.externalDataSize;
			long externalMediaSize = pStats.externalMediaSize;
			long externalObbSize = pStats.externalObbSize;

			long totalCacheSize = cacheSize + externalCacheSize;
			long totalCodeSize = codeSize + externalCodeSize;
			long totalDataSize = dataSize + externalDataSize;

			int totalCache = SizeFormatMB((cacheSize + externalCacheSize));
			int totalCode = SizeFormatMB((codeSize + externalCodeSize));
			int totalData = SizeFormatMB((dataSize + externalDataSize));

			// 小米设备的总大小不计入缓存
			long totalSize;
			totalSize = ((RomUtils.isXiaomi())) ? totalCodeSize + totalDataSize : totalCacheSize + totalCodeSize + totalDataSize;
			totalSize = totalSize + externalObbSize + externalMediaSize;

			long appLastModified = packageInfo.firstInstallTime;
			int[] appLastModifiedDateNumIntArr = GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(packageInfo.lastUpdateTime);

			long lastUpdateTime = packageInfo.lastUpdateTime;
			String versionName = packageInfo.versionName;
			int versionCode = packageInfo.versionCode;

			UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompleted--9");

			if (totalCacheSize >= 0)
			{
				CacheInfo appCacheInfo = new CacheInfo();
				appCacheInfo.packagename = packageInfo.packageName;
				// 获得应用程序名称
				appCacheInfo.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
				// 获得应用图标
				appCacheInfo.appIcon = packageInfo.applicationInfo.loadIcon(pm);
				appCacheInfo.totalCacheSize = totalCacheSize;
				appCacheInfo.totalCodeSize = totalCodeSize;
				appCacheInfo.totalDataSize = totalDataSize;
				appCacheInfo.totalcacheSizeFormatM = totalCache;
				appCacheInfo.totalcodeSizeFormatM = totalCode;
				appCacheInfo.totaldataSizeFormatM = totalData;
				appCacheInfo.totalSize = totalSize;
				appCacheInfo.apkSize = apkSize;
				appCacheInfo.apkSizeStr = apkSizeStr;
				appCacheInfo.apkPath = apkPath;
				appCacheInfo.appIsSystemApp = appIsSystemApp;
				appCacheInfo.appVersionName = versionName;
				appCacheInfo.appVersionCode = UIFileOP_GeneralMethod.Int2String(versionCode);
				appCacheInfo.firstInstallTime = appLastModified;
				appCacheInfo.setappLastModifiedDateNumIntArr(appLastModifiedDateNumIntArr);

				appCacheInfo.lastUpdateTime = lastUpdateTime;
				appCacheInfo.versionName = versionName;
				appCacheInfo.versionCode = versionCode;

				UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "onGetStatsCompleted--15");
				Message msg = Message.obtain();
				msg.obj = appCacheInfo;
				msg.what = 4;
				handler.sendMessage(msg);

				synchronized (CacheClearListActivity.this) {
					cacheMemory += totalCacheSize;
				}
			}
		}
	}

	// 统计有缓存的应用，并加入缓存列表
	public class CacheSizeObserver extends IPackageStatsObserver.Stub
	{
		/**
		 * Also the lock object for its callback, so callbacks for different package names do not
		 * block each other.
		 */
		public String packageName;

		public CacheSizeObserver(String packageName)
		{
			this.packageName = packageName;
		}

		/**
		 * Counts every callback and adds only apps whose cache is above 0 to cacheDatas. If the
		 * package has gone, its record is still added with only the defaults it was created with.
		 */
		@Override
		public void onGetStatsCompleted(PackageStats pStats, boolean succ)
		{
			synchronized (packageName)
			{
				counts++;
				if (pStats.cacheSize > 0)
				{
					CacheInfo info = new CacheInfo();
					try
					{
						PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
						// 获得应用图标
						info.appIcon = packageInfo.applicationInfo.loadIcon(pm);
						// 获得应用程序名称
						info.appName = "" + packageInfo.applicationInfo.loadLabel(pm);
						info.cacheSize = pStats.cacheSize;
						info.cacheSizeFormat = GeneralFormatSize.getFormatSize(info.cacheSize,
								UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
						info.firstInstallTime = packageInfo.firstInstallTime;
						info.lastUpdateTime = packageInfo.lastUpdateTime;
					} catch (PackageManager.NameNotFoundException e)
					{
						e.printStackTrace();
					}
					cacheDatas.add(info);
				}
			}
		}
	}

	// 清除应用缓存callback
	public class CacheDataRemoveObserver extends IPackageDataObserver.Stub
	{
		/**
		 * Runs on the UI thread; it totals the cache sizes in cacheDatas into a local and empties
		 * the list.
		 */
		@Override
		public void onRemoveCompleted(String packageName, boolean succee)
		{
			runOnUiThread(new Runnable()
			{

				@Override
				public void run()
				{
					long j = 0;
					for (CacheInfo info : cacheDatas)
					{
						j += info.cacheSize;
					}
					cacheDatas.clear();
				}
			});
		}
	}

	public class Holder
	{
	}

	public void jumpToView(View v)
	{

	}

	private void sortXSmallToBig()
	{
	}

	private void sortXBigToSmall()
	{

	}

	/**
	 * Shows a long Snackbar on the window's decor view whose action button only dismisses it.
	 */
	public void showSnackBar(String text)
	{
		final Snackbar bar = Snackbar.make(getWindow().getDecorView(), text, Snackbar.LENGTH_LONG);
		bar.setAction(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text), new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// 点击后关闭
				bar.dismiss();
			}
		});
		bar.show();
	}
}
