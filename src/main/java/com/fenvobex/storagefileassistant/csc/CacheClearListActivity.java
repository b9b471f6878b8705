package com.fenvobex.storagefileassistant.csc;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Scan worker owned by the activity. The activity keeps at most one such thread in myThread,
     * and interruptThread acts on that shared field, not on this instance alone.
     */
    public class AppScanThread extends Thread {
        public AppScanThread(int type) {}

        // 中断并清除当前的扫描线程
        public void interruptThread(){
            // Read the field once into a local before clearing it, so the null check and the
            // interrupt act on the same thread even if another thread changes myThread in between.
            Thread tempThread=CacheClearListActivity.this.myThread;
            // Clearing before interrupting means a second call finds null and does nothing, so
            // calling this twice is harmless.
            CacheClearListActivity.this.myThread=null;
            if(tempThread!=null){
                // Interrupt only sets the thread's flag or wakes it from sleep or wait. The thread
                // stops only if its own code checks for that.
                tempThread.interrupt();
            }
        }
    }

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String TAG = "CacheClearListActivity";
    private static Activity mActivity;
    private static Context mContext;
    private Context MContext;
    private Context context;
    PackageManager pm;

    // 广告
    private LinearLayout AdView_back;
    private LinearLayout adContainerView;
    private LinearLayout adContainerView_RootView;
    private AdView adView;
    private boolean isShowAdView;

    private GifImageView gifImageView_Style2;
    private AnimationDrawable gifDrawable;
    private GifDrawable    gifDrawable_Style2;
    private int    counts;

    private View vCacheClearListActivity;
    public final static int ClearListView=18;

    // 快查详情【用户程序、系统程序】界面 - 定义变量
    private ListView mCacheLV;
    private LinearLayout mCacheLV_LL;
    private Button mReScanBtnA;
    private Button m_systems_app_Btn;
    private Button mCacheBtn;
    private TextView mRecomandTV;
    private TextView mYiJingSMHCTV;
    private TextView mYiJingCXAppTV;
    private TextView mYiJingCXAppNumTV;
    private TextView mCanCleanTV;
    private CacheCleanAdapter adapter;
    int YJCXAppNum;

    private LinearLayout mRecomandTimeconsTipsLL;//建议说明文字

    private TextView mSMJieGuoTiShiTV;
    private RelativeLayout CC_InformationBoard;//信息面板
    //信息面板 Style 3
    private LinearLayout CC_InformationBoard_3;
    //动图的背景控件
    private ImageView animImgView;

    // 排序
    public RadioGroup radioGroup;
    public RadioButton main_rb_maxApkSize;
    public RadioButton main_rb_maxAppName;
    public RadioButton main_rb_maxCode;
    public RadioButton main_rb_maxData;
    public RadioButton main_rb_maxPress;
    public RadioButton main_rb_time;
    public Drawable picture_down;
    public Drawable picture_up;

    /**
     * Both flags start true, so each list counts as empty until a scan reports results for it.
     */
    private boolean userAppInfosIsNull=true;//用户程序【查询结果是否为空】
    private boolean systemAppInfosIsNull=true;//系统程序【查询结果是否为空】

    private String userAppInfos_last_packageName = "";
    private String ZZCXApp_packageName = "";//最后一次正在查询的APP包名
    private String userAppInfos_last_cacheSize = "0";
    private long userAppInfos_last_cacheSize_Num = 0;//最后一次扫描的APP[用户程序]缓存值【数字型】
    private String userAppInfos_last_YJCXAppNum = "0";

    private String systemAppInfos_last_packageName = "";
    private String systemAppInfos_last_cacheSize = "0";
    private long systemAppInfos_last_cacheSize_Num = 0;
    private String systemAppInfos_last_YJCXAppNum = "0";
    private int userAppORsystemApp = 0;
    /**
     * Read once when the activity object is created. It cannot change while the process runs.
     */
    final int OSSdkVer = Build.VERSION.SDK_INT;
    private int currentSortItemindex = 0;

    int userAppORsystemApp_fill_LG=0;

    private int i_max_G=400;
    /**
     * This field, scanAppTimerMS_CCA_G, scanTimerMS_AppAnalysis and handler are final with no
     * initializer here, so every constructor must assign each of them exactly once.
     */
    private final int appscan_Thread_sleep_G;
    private boolean ShowAppInfos_SimpleMode_IsOK;//显示APP信息,简化模式(Simple Mode)是否可用
    private boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK;
    private boolean SDKVer_Up30_IsOK;//安卓30以上标志位
    private boolean ShowAppInfos_QueryMode_Depth_IsOK;//显示APP信息时是否可切换【简化模式,深度模式】的标志位
    private String info_ScanIng_UserOrSystemApp_packageName_G;//扫描正在进行,当前执行扫描的软件包名
    private String info_ScanIng_UserOrSystemApp_toast_packageNameLast_G;
    private long info_ScanIng_UserOrSystemApp_StartScanTime_G;//APP列表本次扫描时启动的时间毫秒数
    private PackageInfo androidInfo_LG;

    // APP信息列表
    List<CacheInfo> cacheInfos;
    private List<CacheInfo> mCacheInfos;
    List<CacheInfo> userAppInfos;
    List<CacheInfo> systemAppInfos;
    private List<CacheInfo> cacheDatas;
    public List<CacheInfo> orderlist;
    public ArrayList<String> listHiddenItem;
    public int[] listButtonState;

    private boolean Btn_App_CX_Cancel_Press_IsOK;
    private boolean Btn_App_CX_Cancel_Press_mExecutorService_AppAnalysis_NeedCreateNew_IsOK;
    //Btn_App_CX_Cancel_Press App查询取消中 功能是否可用
    public boolean permissionCheck;
    public PermissionsUtils.IPermissionsResult permissionsResult;
    private boolean isStorageStatsService;
    private int Height_Type_G;

    /**
     * Volatile so that a write to this reference on one thread is seen by the UI thread and by
     * interruptThread running on any other thread.
     */
    private volatile AppScanThread myThread;
    private TimerTask scanAppTask_CCA_G;
    private Timer scanAppTimer_CCA_G;
    private final int scanAppTimerMS_CCA_G;
    private TimerTask scanTask_AppAnalysis;
    private Thread scanThread_AppAnalysis;
    private Timer scanTimer_AppAnalysis;
    private final int scanTimerMS_AppAnalysis;
    public ExecutorService mExecutorService_AppAnalysis,mExecutorService_AppAnalysis_cacheInfos_List_Add;
    public Future mExecutorsFuture_AppAnalysis;
    private boolean scanThreadState_AppAnalysis_IsDone_IsOK_G;//扫描App状态检查
    private long scanThreadState_AppAnalysis_Last_StartTimes_G;//扫描App状态检查【 获取上个状态开始时间】,ms毫秒数
    private long scanThreadState_AppAnalysis_Last_StartTimes_TimeoutLimit_G;//扫描App状态检查【 超过指定时间后切换】，毫秒
    long scanThreadState_AppAnalysis_scanApp_infos_size_G;//扫描App状态检查【 APP个数】
    int FINISH_UsreApp_And_SystemApp_AppTotalNum;
    private int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already;//总完成
    int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need;//本次需要的总个数
    int FINISH_UsreApp_AppTotalNum;
    int FINISH_SystemApp_AppTotalNum;
    private List<String> FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList;
    long cacheMemory;
    //线程中需要通知UI操作参数
    public static final int SCANNING_UserApp=1001;//正在扫描【用户应用】
    public static final int SCANNING_SystemApp=1002;//正在扫描【系统应用】
    public static final int FINISH_UsreApp=102;//结束【用户应用】
    public static final int FINISH_SystemApp=103;//结束【系统应用】
    public static final int FINISH_UsreApp_NoReScan=104;//结束【用户应用】No ReScan
    public static final int FINISH_SystemApp_NoReScan=105;//结束【系统应用】No ReScan

    final Handler handler;
}
