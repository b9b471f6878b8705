package com.fenvobex.storagefileassistant.csc;

import android.Manifest;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import app.cache.CacheSizeObserver;
import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.HomeActivity;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.csc.entity.AppInfo;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {

    private Timer scanAppTimer_CCA_G;
    private TimerTask scanAppTask_CCA_G;
    private TimerTask scanTask_AppAnalysis;
    private Timer scanTimer_AppAnalysis;

	private Context context;
	PackageManager pm;

    private boolean Btn_App_CX_Cancel_Press_IsOK = false;
    //这里描述扫描任务是否早就结束了
    private boolean scanThreadState_AppAnalysis_IsDone_IsOK_G = false;
    //记录下最后一次扫描任务开始的时间
    private long scanThreadState_AppAnalysis_Last_StartTimes_G = 0;
    long scanThreadState_AppAnalysis_scanApp_infos_size_G = 0;

    int FINISH_UsreApp_And_SystemApp_AppTotalNum=0;
    int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Need=0;
    int FINISH_UsreApp_AppTotalNum=0;
    int FINISH_SystemApp_AppTotalNum=0;
    /**
     * Get_CacheInfo formats sizes with this static context, so it must be set before scanning.
     */
    private static Context mContext;
    private int FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already=0;
    private List<String> FINISH_UsreApp_And_SystemApp_CurrentTime_AppTotalNum_Already_packageNameList=new ArrayList<>();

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
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "Get_CacheInfo--1，CallerType=" + CallerType_V);
        CacheInfo info = new CacheInfo();
        try {
            // A null sourceDir returns null, whereas other failures still return info filled up to
            // the point of failure. Callers must handle both.
            if (applicationInfo.sourceDir == null) {
                return null;
            }
            File file = new File(applicationInfo.sourceDir);
            String retStr = applicationInfo.loadLabel(packageManager).toString();
            boolean isSystemApp=false;
            isSystemApp= Get_isSystemApp(packageInfo,packageManager,packageInfo.applicationInfo.flags,4);
            // Falls back to the package name when the label is null.
            if(retStr==null){
                retStr=applicationInfo.packageName;
            }
            info.appLabel = retStr;
            info.apkPath = applicationInfo.sourceDir;
            info.packagename = applicationInfo.packageName;
            // Stored as flags_versionName; a null versionName appears as "null".
            info.appData = applicationInfo.flags + "_" + packageInfo.versionName;
            // File.length is 0 when the APK cannot be read, which formatFileSize renders as a zero
            // size.
            info.apkSize = file.length();
            info.apkSizeStr = Formatter.formatFileSize(mContext, file.length());
            info.appLastModified = file.lastModified();
            info.appIsSystemApp = isSystemApp;
            info.cacheSize = 0;
            info.dataSize = 0;
            info.codeSize = 0;
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，infoc.apkSizeStr=" + info.apkSizeStr);
            // A blank size string is replaced with the localized "unknown" text.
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
     * Flag 1 tests last_available_task_num, 2 tests last_cacheSize_Num, and 3 accepts either. Any
     * other flag returns false. Below API 26 a count must be above zero; from API 26 on, zero also
     * passes.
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

    public static int SizeFormatMB(double Size_X) {
        int return_Size = 0;
        DecimalFormat df = new DecimalFormat("#");
        // Converts bytes to hundredths of a MB, rounded to a whole number: 1,572,864 bytes is 1.5
        // MB, which gives 150. Results beyond int range make parseInt throw NumberFormatException.
        double tempDouble = (Size_X / (1 * 1024 * 1024)) * 100;
        String tempString = df.format(tempDouble);
        return_Size = Integer.parseInt(tempString);
        return return_Size;
    }

    public static int SizeFormatMBTest(double Size_X) {
        int return_Size = 0;
        DecimalFormat df = new DecimalFormat("#");
        // Same rounding without the MB division, so the input is treated as already in MB: 1.5
        // gives 150.
        double tempDouble = (Size_X) * 100;
        String tempString = df.format(tempDouble);
        return_Size = Integer.parseInt(tempString);
        return return_Size;
    }

    // 取消检测任务
    private void cancelTask() {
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
     * Same teardown for the app-scan watcher. It is also called from the watcher's own timer
     * thread.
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

    private volatile AppScanThread myThread;

    private void cancelmyThread() {
        try {
            if (myThread != null) {
                myThread.interruptThread();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteAppData(String pkgName) {
        boolean bRet = false;
        // The callback is empty, so completion is not awaited; bRet only reflects the immediate
        // reflective return value.
        IPackageDataObserver.Stub iPackgeDataObserver = new IPackageDataObserver.Stub() {
            @Override
            public void onRemoveCompleted(String packageName, boolean succeeded) {

            }
        };
        Object aManager = null;
        try {
            // If the class or getDefault is missing, aManager stays null. The getClass call in the
            // catch then throws NullPointerException, the inner catch takes it, and the shell
            // fallback runs.
            Class amN = Class.forName("android.app.ActivityManagerNative");
            aManager = amN.getMethod("getDefault").invoke(amN);
            // Tries the four-argument clearApplicationUserData first, then the three-argument one.
            // If both fail it runs "pm clear", and that path always returns false.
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
     * Depth-first delete: children go before their parent, and it stops at the first failure,
     * leaving later entries in place.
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
        // rm runs as a separate process that is not waited on, so files may still exist when this
        // returns. Launch errors are ignored.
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

    private Bitmap drawableToBitmap(Drawable drawable) // drawable 转换成bitmap
    {
        // createBitmap needs positive dimensions, so the drawable must report a real intrinsic
        // size.
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565 at 2 bytes per pixel; anything with transparency keeps
        // alpha in ARGB_8888.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;     // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        // draw() paints only within the bounds, so they must match the bitmap first.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中

        return bitmap;
    }
    
    /**
     * 填充数据
     */
    private void fillData(int mSystemApp_And_UserApp_Flag) {
        // The start time and done flag are reset before the counters, so the new run is marked as
        // started before any progress state is cleared.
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
            myThread.interruptThread();
        }
        // Any earlier thread is interrupted above before this replaces it, so only one scan thread
        // is referenced at a time.
        myThread = new AppScanThread2(this, 10,
                mSystemApp_And_UserApp_Flag);
        //创建一个新的获取应用信息计时器
        scanAppTimer_CCA_G = new Timer();
        //创建一个新的获取应用信息的任务
        scanAppTask_CCA_G = new TimerTask() {
            public void run() {
                try {
                    if (myThread == null) {
                        //取消当前处理任务
                        try {
                            // Cancelling a Timer from inside its own task is allowed; the running
                            // task is the last one that timer executes.
                            cancelTask_scanAppTask_CCA_G();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    Thread.State mThreadState_CCA_G = myThread.getState();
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

    private void getAppCacheSize(String packageName) {
        Class cls = pm.getClass();
        Method method = null;
        try {
            // getDeclaredMethod only sees methods declared on the concrete PackageManager class.
            // Exceptions other than the four caught below still propagate.
            method = cls.getDeclaredMethod(
                    "getPackageSizeInfo", String.class,
                    IPackageStatsObserver.class
            );
            // Sizes are delivered later to the observer on a binder callback, not returned here.
            method.invoke(pm, packageName, new PackageStatsObserver(packageName));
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
            // A null volume UUID means primary internal storage, which StorageStatsManager
            // addresses as UUID_DEFAULT.
            UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);

            // getUid returns -1 when the package is not installed.
            int uid = getUid(context,packageName);
            StorageStats storageStats = null;
            try {
                storageStats = storageStatsManager.queryStatsForUid(uuid, uid);
            } catch (IOException e) {
                e.printStackTrace();
            }
            synchronized (AppInfo.class) {
                long cacheSizeBytes = storageStats.getCacheBytes();
                long dataSizeBytes = storageStats.getDataBytes();
                long appSizeBytes = storageStats.getAppBytes();
            }
        }

    }
    public static int[] getDateTimeFormatNum_Arr_FileOP(long mTimeX_Long_FileOP) {
        return GetDateTimeFormatNum_Arr_FileOP.getDateTimeFormatNum_Arr_FileOP(mTimeX_Long_FileOP);
    }

    public static int getDateTimeFormatNum_FileOP(long mTimeX_Long_FileOP) {
        // A fresh SimpleDateFormat per call, because instances are not thread-safe. Formats in the
        // default time zone as an eight-digit year-month-day integer, so values sort in calendar
        // order.
        SimpleDateFormat factory = new SimpleDateFormat("yyyyMMdd");
        Date nowDate = new Date(mTimeX_Long_FileOP);
        int tempTime = Integer.parseInt(factory.format(nowDate));
        return tempTime;
    }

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
     * Total size of the data partition, not free space: 4096-byte blocks × 1,000,000 blocks gives
     * 4,096,000,000 bytes, computed in long.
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
        // Not recursive. Returns null when the path is not a readable directory, and an empty list
        // for an empty one.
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
        String deviceId = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager)
                    mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // From Android Q on, ANDROID_ID is used instead of the device id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                // Without READ_PHONE_STATE this returns null at once and skips the MAC fallback.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                deviceId = telephonyManager.getDeviceId();

            }
            // An empty or null id falls back to the Wi-Fi MAC address, in both the normal and the
            // exception path.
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
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    private void getPacakgeStats(String packageName) {
        if (packageName != null) {
            try {
                Class<?> mClass = pm.getClass();
                Method method;
                // Hidden three-argument variant taking a user id. A null package is skipped, all
                // exceptions are swallowed, and results arrive asynchronously in
                // CacheSizeObserver.
                method = mClass.getDeclaredMethod("getPackageSizeInfo", new Class[]{String.class, int.class, IPackageStatsObserver.class});
                // Android uids are userId * 100000 + appId, so this yields the user id: uid 10123
                // gives 0, and uid 1010123 gives 10.
                int uid = (android.os.Process.myUid() / 100000);
                method.invoke(pm, packageName, uid, new CacheSizeObserver());
            } catch (Exception E) {
            }
        }
    }
    
    /**
     * Returns -1 when the package is not installed.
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
        // No intent flags are set, so this activity stays on the back stack under HomeActivity.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

}
