package com.fenvobex.storagefileassistant.csc;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.caltetra.uifilemanagerlibrary.utils.GeneralFormatSize;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.AppListItem_operation_button_ll_View_Bean;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.GetCacheSize_info_infoc;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 缓存扫描以及删除页面
 */
public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {

    private Button mCacheBtn;
    private TextView mRecomandTV;
    private TextView mCanCleanTV;
    private ListView mCacheLV;
    private LinearLayout mCacheLV_LL;
    private LinearLayout mRecomandTimeconsTipsLL;
    private TextView mYiJingCXAppNumTV;
    private Button m_systems_app_Btn;
    /**
     * Incremented once per case 1 message. It is never reset in the handler.
     */
    int YJCXAppNum;

    private CacheCleanAdapter adapter; // 垃圾列表适配器
    /**
     * Running sum for the scan in progress. Cases 102 and 103 set it back to 0 when a scan
     * completes.
     */
    long cacheMemory; // APP缓存占用总内存
    private AnimationDrawable gifDrawable;

    private GifImageView gifImageView_Style2;
    private GifDrawable gifDrawable_Style2;

    /**
     * Static, so these are shared by every instance. The handler passes them to the height and
     * toast helpers.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;

    public RadioButton main_rb_maxPress;
    private Button mReScanBtnA;//重新扫描

    /**
     * Starts true, so the first visit scans. Set false only when a user scan completes without
     * cancel.
     */
    private boolean userAppInfosIsNull = true;  // userAppInfos是否为空
    /**
     * Starts true, so the first visit scans. Set false only when a system scan completes without
     * cancel.
     */
    private boolean systemAppInfosIsNull = true;//systemAppInfos是否为空
    private String userAppInfos_last_packageName = ""; //用户应用扫描最后一个的包名
    private String userAppInfos_last_cacheSize = "0";//用户应用扫描最后一个缓存总大小
    /**
     * Raw byte count paired with the formatted text above. It is copied to CommonVariables when a
     * user scan ends.
     */
    private long userAppInfos_last_cacheSize_Num = 0;//用户应用扫描最后一个缓存总大小,纯数字
    private String userAppInfos_last_YJCXAppNum = "0";//用户应用扫描最后一个的已经查询的数量

    private String systemAppInfos_last_packageName = "";//系统应用扫描最后一个的包名
    private String systemAppInfos_last_cacheSize = "0";//系统应用扫描最后一个缓存总大小
    /**
     * Raw byte count paired with the formatted text above. It is copied to CommonVariables when a
     * system scan ends.
     */
    private long systemAppInfos_last_cacheSize_Num = 0;//系统应用扫描最后一个缓存总大小,纯数字
    private String systemAppInfos_last_YJCXAppNum = "0";//系统应用扫描最后一个的已经查询的数量

    /**
     * 0 sends new items to userAppInfos, 1 to systemAppInfos. Both also go to cacheInfos.
     */
    private int userAppORsystemApp = 0;//0user，1system
    private int currentSortItemindex = 0;
    int userAppORsystemApp_fill_LG=0;

    /**
     * Only logged in case 102. The wait limit there comes from CommonVariables instead.
     */
    private int i_max_G = 400;
    @SuppressWarnings("CanBeFinal")
    private final int appscan_Thread_sleep_G = 200;

    private boolean ShowAppInfos_SimpleMode_IsOK = false;
    private boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK = CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV;
    private boolean SDKVer_Up30_IsOK = false;
    private boolean ShowAppInfos_QueryMode_Depth_IsOK = CommonVariables.ShowAppInfos_QueryMode_Depth_IsOK_CV;

    private String info_ScanIng_UserOrSystemApp_packageName_G = "";
    /**
     * Last package whose scanning text was posted. Compared in case 1 to avoid repeat posts.
     */
    private String info_ScanIng_UserOrSystemApp_toast_packageNameLast_G = "";
    private long info_ScanIng_UserOrSystemApp_StartScanTime_G = 0;

    /**
     * cacheInfos, userAppInfos and systemAppInfos change only on the single-thread list executor.
     * mCacheInfos is what the adapter shows and changes only in the handler.
     */
    List<CacheInfo> cacheInfos = new ArrayList<>(); // 总数据
    private List<CacheInfo> mCacheInfos = new ArrayList<>(); // 列表显示的数据
    List<CacheInfo> userAppInfos = new ArrayList<>(); // 用户应用数据
    List<CacheInfo> systemAppInfos = new ArrayList<>(); // 系统应用数据

    /**
     * Waits until YJCXAppNum matches the count this round needs, re-checking up to i_max + 1 times
     * with a 200 ms sleep each. For example, with a limit of 10 it gives up after 11 sleeps, about
     * 2.2 s. Leaving the activity clears the exit flag and stops the wait early.
     */
    private List<CacheInfo> cacheDatas = new ArrayList<>();

    private PackageInfo androidInfo_LG=null;

    private boolean Btn_App_CX_Cancel_Press_IsOK = false;
    private boolean Btn_App_CX_Cancel_Press_mExecutorService_AppAnalysis_NeedCreateNew_IsOK = false;

    public boolean permissionCheck = false; //权限检查
    public List<CacheInfo> orderlist = new ArrayList<>();//排序列表
    public ArrayList<String> listHiddenItem = new ArrayList<>();//隐藏列表
    /**
     * Seven entries, all starting at 0.
     */
    public int[] listButtonState = {0, 0, 0, 0, 0, 0, 0};

    @SuppressWarnings("CanBeFinal")
    private final int scanAppTimerMS_CCA_G = 300;//扫描任务执行间隔时间

    private boolean isStorageStatsService = true;//检查是否支持StorageStatsService

    private int Height_Type_G = 0;//0为初始值

    private final int scanTimerMS_AppAnalysis = 300;
    /**
     * Up to five app analyses run at once. Their results come back through the handler and are
     * added to the lists in single file.
     */
    public ExecutorService mExecutorService_AppAnalysis = Executors.newFixedThreadPool(5);
    public ExecutorService mExecutorService_AppAnalysis_cacheInfos_List_Add = Executors.newSingleThreadExecutor();
    /**
     * Placeholder until a real task is stored. isDone and isCancelled always report false, cancel
     * always fails, and get returns null at once.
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

    private boolean scanThreadState_AppAnalysis_IsDone_IsOK_G = false;//判断线程是否完成过
    private long scanThreadState_AppAnalysis_Last_StartTimes_G = 0;//扫描任务最后开始执行的时间
    private long scanThreadState_AppAnalysis_Last_StartTimes_TimeoutLimit_G = 300000L;

    long scanThreadState_AppAnalysis_scanApp_infos_size_G = 0;

    int FINISH_UsreApp_And_SystemApp_AppTotalNum = 0; //完成的App数目：用户app和系统app；
    private int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already = 0; //完成的App数目：用户app和系统app；
    /**
     * Target for YJCXAppNum that ends the completion wait in cases 102 and 103.
     */
    int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need = 0; //本次需要完成的App数目：用户app和系统app；

    int FINISH_UsreApp_AppTotalNum = 0; //完成的App数目：用户app；
    int FINISH_SystemApp_AppTotalNum = 0; //完成的App数目：系统app；

    /**
     * Only its first entry is read, by cases 1, 1001 and 1002.
     */
    private List<String> FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList = new ArrayList<>(); //完成的App数目：用户app和系统app,包名列表；

    private boolean isShowAdView = true;

    /**
     * Bound to the looper of the thread that builds the activity, so every case below runs on that
     * thread and 41/43 posted from inside a case run only after the current case returns.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // Counts one finished app per message. The completion wait in cases 102 and 103
                // compares this count with the number needed.
                case 1:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--1，=");
                    YJCXAppNum += 1;
                    // The first package in the finished-name list, when there is one, replaces the
                    // name shown as being scanned.
                    if (FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList != null && !FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.isEmpty()) {
                        try {
                            //拿到用户扫描已经完成的list中的第一个要进行的任务
                            info_ScanIng_UserOrSystemApp_packageName_G = FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList.get(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Posts the scanning text and the height reset only when the package
                        // differs from the one last marked. A run of messages for the same package
                        // posts once.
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
                case 2:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--2，=");
                    String packageName = (String) msg.obj;
                    // Setting both names to the same value marks this package as already
                    // announced, so case 1 will not announce it again.
                    info_ScanIng_UserOrSystemApp_toast_packageNameLast_G = packageName;
                    info_ScanIng_UserOrSystemApp_packageName_G = packageName;
                    //发送消息：扫描正在进行
                    handler.sendEmptyMessage(41);
                    info_ScanIng_UserOrSystemApp_StartScanTime_G = System.currentTimeMillis();
                    //设置listview高度
                    handler.sendEmptyMessage(43);
                    break;
                case 3:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--3，=");
                    GetCacheSize_info_infoc get_info_infoc = (GetCacheSize_info_infoc) msg.obj;
                    new CacheSizeCalculator(get_info_infoc.get_info(), get_info_infoc.get_infoc()).calculate(get_info_infoc.get_infoc());
                    break;
                case 4:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handler--4，=");
                    CacheInfo cacheInfo = (CacheInfo) msg.obj;
                    // The add runs on the single-thread executor, so all changes to the three
                    // lists happen on one thread in the order submitted. userAppORsystemApp is
                    // read when the task runs, not when the message arrived. A value other than 0
                    // or 1 adds the item to cacheInfos only.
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
                    try {
                        // When the executor is null the item is dropped and no list grows.
                        if (mExecutorService_AppAnalysis_cacheInfos_List_Add != null){
                            mExecutorService_AppAnalysis_cacheInfos_List_Add.submit(mThreadAddList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 18:
                    // Empties only the displayed list. The collected user, system and total lists
                    // are kept.
                    mCacheInfos.clear();
                    adapter.notifyDataSetChanged();
                    break;
                case 41:
                    mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_scanning_text) + info_ScanIng_UserOrSystemApp_packageName_G);
                    break;
                case 42:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","此App数据较大，请稍等……");
                    // Marks the current package as announced, so case 1 keeps the tall layout
                    // until the package changes.
                    info_ScanIng_UserOrSystemApp_toast_packageNameLast_G = info_ScanIng_UserOrSystemApp_packageName_G;
                    // Ten taller than case 43 and uses mode 1, to make room for the long-wait tips
                    // row shown below.
                    UIFileOP_GeneralMethod.setListViewHeightEEE_ListViewClearCache(mCacheLV_LL, mContext, mActivity, Height_Type_G + 10, adapter,1);
                    mRecomandTimeconsTipsLL.setVisibility(View.VISIBLE);
                    break;
                case 43:
                    //设置listview高度
                    UIFileOP_GeneralMethod.setListViewHeightEEE_ListViewClearCache(mCacheLV_LL, mContext, mActivity, Height_Type_G, adapter,2);
                    mRecomandTimeconsTipsLL.setVisibility(View.GONE);
                    // Resets the sort buttons and scrolls to the top only while
                    // userAppORsystemApp_fill_LG is 0.
                    if (UIFileOP_GeneralMethod.getOSApi() <= 29 ?(userAppORsystemApp_fill_LG == 0):(userAppORsystemApp_fill_LG == 0)){
                        setRadioButtonPicture(0, 0, main_rb_maxPress,1);
                        mCacheLV.setSelection(0);
                    }
                    break;
                case 44:
                    btn_Scan_SystemApp();
                    break;
                case 82811:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--82811");
                    ProgressDialogUtil.initialize();
                    ProgressDialogUtil_Dark.initialize();
                    break;
                case 102:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--1，要确定是：已经添加到线程池的App数目，等于，本次--1");
                    try{
                        //线程正常位移的最大的数目
                        int i_max = CommonVariables.scanThread_AppAnalysis_ThreadSleep_FINISH_X_LimitNumber;
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1，i_max_G = "+i_max_G);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1，CommonVariables.CacheClearListActivity_isNoExit_G = "+CommonVariables.CacheClearListActivity_isNoExit_G);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，要确定是：已经添加到线程池的App数目，等于，本次--1，CommonVariables.CacheClearListActivity_isNoExit_G && (a == 0 && 0 <= i_max) = "+(CommonVariables.CacheClearListActivity_isNoExit_G && 0 <= i_max));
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
                            // Reset here so the next scan's running total starts from zero, not
                            // from this scan's sum.
                            cacheMemory = 0;//重置缓存总大小
                            break;
                        }
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--9，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--1，userAppInfos_last_cacheSize_Num = "+ userAppInfos_last_cacheSize_Num);
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--2，userAppInfos_last_cacheSize = "+ userAppInfos_last_cacheSize);
                        // Copied after the loop whatever way it ended. Case 104 shows the size
                        // from this copy, not from the field.
                        CommonVariables.userAppInfos_last_cacheSize_Num_CV = userAppInfos_last_cacheSize_Num;
                        CommonVariables.userAppInfos_last_cacheSize_CV = userAppInfos_last_cacheSize;
                    } catch (Exception e){e.printStackTrace();}
                    if (Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(userAppInfos_last_cacheSize_Num, systemAppInfos_last_cacheSize_Num, 2, 1)) {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--10，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        setRadioButtonPicture(0, 0, main_rb_maxPress, 2);
                        mCacheLV.setSelection(0);
                    } else {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_UsreApp--11，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        // Hides the animation when the size check after a user scan fails.
                        gifDrawable.setAlpha(0);
                    }
                    // Scan buttons stay disabled until a completion case turns them back on,
                    // whether or not the wait matched.
                    mCacheBtn.setEnabled(true);//设置可用
                    m_systems_app_Btn.setEnabled(true);//设置可用
                    mReScanBtnA.setVisibility(View.VISIBLE);
                    mReScanBtnA.setEnabled(true);//设置可用
                    //停止动画
                    gifDrawable.stop();
                    gifDrawable_Style2.stop();
                    gifImageView_Style2.setVisibility(View.GONE);//界面消失
                    break;
                case 103:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--1，要确定是：已经添加到线程池的App数目，等于，本次--1");
                    // Same wait and completion as case 102, but for the system list. It stores the
                    // system totals and uses the system string.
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
                        CommonVariables.systemAppInfos_last_cacheSize_Num_CV = systemAppInfos_last_cacheSize_Num;
                        CommonVariables.systemAppInfos_last_cacheSize_CV = systemAppInfos_last_cacheSize;
                    } catch (Exception e){e.printStackTrace();}
                    if (Get_SystemOrUser_AppInfos_last_cacheSize_Num_IsOK_Scan_X(userAppInfos_last_cacheSize_Num, systemAppInfos_last_cacheSize_Num, 1, 2)) {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--11，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        setRadioButtonPicture(0, 0, main_rb_maxPress, 3);
                        mCacheLV.setSelection(0);
                    } else {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity","FINISH_SystemApp--12，要确定是：已经添加到线程池的App数目，等于，本次--1");
                        // Hides the animation when the size check after a system scan fails.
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
                // Shows the user results kept from an earlier scan without scanning again. It puts
                // back the package, size and count saved by case 1001.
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
                        mCanCleanTV.setText(CommonVariables.userAppInfos_last_cacheSize_CV);
                        mYiJingCXAppNumTV.setText(userAppInfos_last_YJCXAppNum);

                        mCacheInfos.clear();
                        mCacheInfos.addAll(userAppInfos);
                        adapter.notifyDataSetChanged();
                        setRadioButtonPicture(currentSortItemindex, 0, main_rb_maxPress,4);
                        mCacheLV.setSelection(0);
                    } else {
                        mCacheInfos.clear();
                        // Nothing is shown when the saved result fails the check.
                        gifDrawable.setAlpha(0);
                    }
                    break;
                // Same as case 104 for the saved system results from case 1002.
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
                        // Nothing is shown when the saved result fails the check.
                        gifDrawable.setAlpha(0);
                    }
                    break;
                case 1001:
                    // The package from the message is used unless the finished-name list has an
                    // entry, whose first item wins.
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
                    // The formatted text and the raw number come from the same running total. 104
                    // and the size check read the number, and the labels read the text.
                    userAppInfos_last_cacheSize = GeneralFormatSize.getFormatSize(cacheMemory,UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));
                    userAppInfos_last_cacheSize_Num = cacheMemory;
                    userAppInfos_last_YJCXAppNum = Integer.toString(YJCXAppNum);

                    mRecomandTV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_scanning_text) + packageName_SCANNING_userApp);
                    mCanCleanTV.setText(userAppInfos_last_cacheSize);
                    mYiJingCXAppNumTV.setText(Integer.toString(YJCXAppNum));

                    mCacheInfos.clear();
                    mCacheInfos.addAll(userAppInfos);
                    adapter.notifyDataSetChanged();
                    // Selecting index size, one past the last row, keeps the view at the bottom
                    // while rows arrive.
                    mCacheLV.setSelection(mCacheInfos.size());
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_UserApp--1，userAppInfos_last_cacheSize_Num = " +  userAppInfos_last_cacheSize_Num);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_UserApp--2，userAppInfos_last_cacheSize = " +  userAppInfos_last_cacheSize);
                    break;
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
                    // Unlike case 1001, this fills the view from cacheInfos, which holds both user
                    // and system items, not from systemAppInfos alone.
                    mCacheInfos.addAll(cacheInfos);
                    adapter.notifyDataSetChanged();
                    mCacheLV.setSelection(mCacheInfos.size());
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_SystemApp--1，systemAppInfos_last_cacheSize_Num = " +  systemAppInfos_last_cacheSize_Num);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","SCANNING_SystemApp--2，systemAppInfos_last_cacheSize = " +  systemAppInfos_last_cacheSize);
                    break;
                case 216:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--216");
                    String packageNameGet = (String) msg.obj;
                    // Shows the package name passed in the message as a toast.
                    UIToastUtil.toastLongAct_Y500(mContext,mActivity,packageNameGet);
                    break;
                case 217:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--217");
                    View appListItem_operation_button_ll_View_1 = (View) msg.obj;
                    // The view passed in the message anchors the menu, with no item attached.
                    showPopupMenu_Right_Btn(appListItem_operation_button_ll_View_1,null,1);
                    break;
                case 215:
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity","handleMessage_CCA: viewHolder.cbChooseed--215");
                    AppListItem_operation_button_ll_View_Bean appListItem_operation_button_ll_View_Bean_1 = (AppListItem_operation_button_ll_View_Bean) msg.obj;
                    // The bean carries both the anchor view and the item the menu acts on.
                    showPopupMenu(appListItem_operation_button_ll_View_Bean_1.getAppListItem_operation_button_ll_View(),appListItem_operation_button_ll_View_Bean_1.getCacheInfo(),1);
                    break;
                default:
                    break;
            }
        }
    };

    public PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void forbitPermissons() {
        }

        @Override
        public void passPermissons() {
        }
    };

    private int counts = 0;

}
