package com.fenvobex.storagefileassistant.csc;

import android.app.Activity;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.RomUtils;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppLastModifiedFromBigToSmall_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppLastModifiedFromSmallToBig_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxDataSizeFromSmallToBig;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

//缓存清理
public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {
    private static Context mContext;
    private static Activity mActivity;

    private CacheCleanAdapter adapter;

    private Context MContext;
    private ListView mCacheLV;
    private Button mCacheBtn;

    private Button m_systems_app_Btn;

    private Button mReScanBtnA;//按钮--重新搜索

    PackageManager pm; //获取包管理者
    private boolean userAppInfosIsNull = true;
    private boolean systemAppInfosIsNull = true;
    private List<CacheInfo> mCacheInfos;
    private int userAppORsystemApp = 0;
    final int OSSdkVer = android.os.Build.VERSION.SDK_INT;

    private boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK;//AppInfo列表项是否使用简单的UI界面
    private boolean ShowAppInfos_QueryMode_Depth_IsOK;//是否使用 每个应用的查询深度
    public RadioButton main_rb_time; // 按照修改时间排序
    public RadioButton main_rb_maxAppName;
    public RadioButton main_rb_maxApkSize;

    public RadioButton main_rb_maxPress;
    public RadioButton main_rb_maxCode; // 代码字节
    public RadioButton main_rb_maxData; // 数据字节
    private PackageInfo androidInfo_LG;
    private boolean Btn_App_CX_Cancel_Press_IsOK;
    final Handler handler;

    /**
     * The system calls this observer off the UI thread, so the list is summed and cleared on the
     * UI thread to avoid racing the adapter.
     */
    public class CacheDataRemoveObserver extends IPackageDataObserver.Stub {
        @Override
        public void onRemoveCompleted(final String packageName, boolean succeeded) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long totalClear = 0L;
                    for (CacheInfo cacheInfo : cacheDatas) {
                        totalClear += cacheInfo.cacheSize;
                    }
                    cacheDatas.clear();

                }
            });
        }
    }
    /**
     * Sorts ascending by data size and tags every item with the active sort key. Errors are only
     * logged.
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
     * Newest first by last modification time; every item is tagged with that key.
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
     * Oldest first by last modification time; every item is tagged with that key.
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
    private void stopScanTimer() {
        cancelTask();
    }
    /**
     * The scale is the target size over the intrinsic size; for example, 96x96 scaled to 48x48
     * gives 0.5 on each axis. The drawable must report a positive intrinsic size.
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
     * Below API 30, the FLAG_SYSTEM bit of InstallerTypeApi decides. From API 30, an app counts as
     * system if it sits in the system partition or shares its first signature with androidInfo_LG.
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
     * A disabled rescan button means a scan is still running, so the user is only told to wait.
     * Otherwise both list buttons are locked and rescan is hidden until the scan ends, and the
     * current user or system choice is rescanned.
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
     * The system list is scanned only the first time. Later taps reuse the earlier result through
     * message 105.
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
     * After a cancelled query, the user list is always rebuilt through a full rescan instead of
     * reusing cached results.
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
            // The first visit scans. Later visits replay the cached user list through message 104.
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
     * The flag is mirrored into CommonVariables so the adapter can read it. Setting the adapter
     * again makes the list rebuild its rows for the new layout.
     */
    public void btn_UISimplify(int sdXY) {
        ShowAppInfos_ListItem_UISimplifyMode_IsOK = !ShowAppInfos_ListItem_UISimplifyMode_IsOK;
        CommonVariables.ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV = ShowAppInfos_ListItem_UISimplifyMode_IsOK;
        adapter.notifyDataSetChanged();
        mCacheLV.setAdapter(adapter);
    }

    /**
     * The new depth mode applies only to later scans, which is why both toasts ask the user to
     * query again.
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
        clearCache(getApplicationContext(), pkname, new IPackageDataObserver.Stub() {
            @Override
            public void onRemoveCompleted(String packageName, boolean succeeded) {
            }
        });
    }
    public boolean permissionCheck;
    //一键清理
    public void cleanAll(Context context) {
        // Nothing happens unless permissionCheck is set; reflection errors are only logged.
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
        Class<?> c = pm.getClass();
        try {
            Method freeStorageAndNotify = c.getDeclaredMethod("freeStorageAndNotify", long.class, IPackageDataObserver.class);
            // Long.MAX_VALUE asks the system to free as much cache as it can. The hidden method is
            // looked up on the runtime PackageManager class, and any failure is only logged.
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
     * A null observer makes this a no-op. Otherwise the hidden deleteApplicationCacheFiles is
     * called through reflection, and errors are only logged.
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
     * Depth first: children are removed before their folder. A folder is deleted only once it is
     * empty, and an empty or null path is ignored.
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

    public boolean getCacheSize78(Context context, PackageInfo pInfo, String packageName, ApplicationInfo info, PackageManager packageManager, boolean apiBgeq26) {
        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--1，packageName=" + packageName);
        // On API 26 and up, sizes come from StorageStatsManager. Older systems fall through to the
        // hidden getPackageSizeInfo via reflection.
        if (OSSdkVer >= Build.VERSION_CODES.O) {
            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--15，packageName=" + packageName);
            // With apiBgeq26 set, sizes come only from Get_CacheInfo mode 1, with no StorageStats
            // query.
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
                    // Both branches build the same path: the parent of this app's own data folder
                    // plus the package name. For example, "/data/user/0" and "com.x" give
                    // "/data/user/0/com.x".
                    if (UIFileOP_GeneralMethod.getOSApi() <= Build.VERSION_CODES.Q) {
                        path = new File(context.getDataDir().getParent(), packageName);
                    } else {
                        path = new File(DataDir_File_ParentStr + File.separator + packageName);
                    }
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--1，packageName=" + packageName);
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--2，(path == null)=" + (path == null));
                    UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--29--3，(path.exists())=" + (path.exists()));
                    // StorageStats is queried only when the package's data folder is visible and
                    // depth mode is on. Otherwise all three sizes are zeroed, so toggling depth
                    // mode only changes the next scan.
                    if (path.exists() && ShowAppInfos_QueryMode_Depth_IsOK) {
                        UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--30，packageName=" + packageName);
                        try {
                            PackageManager packageManager1 = context.getPackageManager();
                            int uid = packageManager1.getApplicationInfo(packageName, PackageManager.GET_META_DATA).uid;

                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--35，packageName=" + packageName);
                            // The volume UUID comes from the folder of the package being measured,
                            // and the uid from its ApplicationInfo, so the stats match that
                            // package on that volume.
                            uuid = sm.getUuidForPath(path);
                            UIFileOP_GeneralMethod.log_I("CacheClearListActivity", "getCacheSize78--36，uuid.toString()=" + uuid.toString());


                            StorageStats stats = storageStatsManager.queryStatsForUid(uuid, uid);


                            if (stats != null) {
                                infoc.cacheSize = stats.getCacheBytes();
                                // Only dataSize depends on the ROM. cacheSize and codeSize are
                                // taken from StorageStats as reported on every device.
                                if (RomUtils.isHuawei()) {//华为机型的 dataSize 需减去 cacheSize
                                    infoc.dataSize = stats.getDataBytes() - stats.getCacheBytes();
                                } else {
                                    infoc.dataSize = stats.getDataBytes();
                                }
                                infoc.codeSize = stats.getAppBytes();
                                new CacheSizeCalculator(pInfo, infoc).updateCacheInfo(infoc);
                            }
                        } catch (PackageManager.NameNotFoundException | IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        UIFileOP_GeneralMethod.getOSApi();
                        infoc.cacheSize = 0;
                        infoc.dataSize = 0;
                        infoc.codeSize = 0;
                        new CacheSizeCalculator(pInfo, infoc).updateCacheInfo(infoc);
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
                    new CacheSizeCalculator(pInfo, infoc).updateCacheInfo(infoc);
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
                getPackageSizeInfo = PackageManager.class.getDeclaredMethod(
                        "getPackageSizeInfo", String.class,
                        IPackageStatsObserver.class);
                // getPackageSizeInfo reports asynchronously, so infoc is filled in by the observer
                // callback, not by the time this call returns.
                getPackageSizeInfo.invoke(pm, pInfo.packageName, new PackageSizeObserver(pInfo, infoc));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The only return: callers always get true, whatever path or error occurred.
        return true;
    }

    /**
     * Formatted in the default time zone, so one timestamp can show different days on different
     * devices.
     */
    public String getDateTimeFormat(long DateLong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date(DateLong);
        return simpleDateFormat.format(date);
    }

    /**
     * The digits run year, month, day, so a larger int is always a later day and eight digits fit
     * in an int. The default time zone decides the day.
     */
    public int getDateTimeFormatNum(long DateLong) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(DateLong);

        return Integer.parseInt(simpleDateFormat.format(date));
    }

    /**
     * Returns -1 when the package is not installed.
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
     * Only the first signature of each package is compared. A null package on either side, or null
     * signatures, gives false.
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
        // Clears every sort button's icon, so only the one set afterwards shows an indicator.
        main_rb_time.setCompoundDrawables(null, null, null, null);
        main_rb_maxAppName.setCompoundDrawables(null, null, null, null);

        main_rb_maxApkSize.setCompoundDrawables(null, null, null, null);
        main_rb_maxPress.setCompoundDrawables(null, null, null, null);
        main_rb_maxCode.setCompoundDrawables(null, null, null, null);
        main_rb_maxData.setCompoundDrawables(null, null, null, null);
    }




}
