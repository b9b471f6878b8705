package com.fenvobex.storagefileassistant.csc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import app.log.ComposeHelper;
import com.caltetra.uifilemanagerlibrary.ui.util.BackupApp;
import com.caltetra.uifilemanagerlibrary.ui.util.FileUtilsTest;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;
import com.fenvobex.storagefileassistant.csc.entity.EngineUtils06;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.sort.MaxApkSizeFromBigToSmall_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxApkSizeFromSmallToBig_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppNameFromBigToSmall_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxAppNameFromSmallToBig_Fix1;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCacheSizeFromBigToSmall;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCacheSizeFromSmallToBig;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCodeSizeFromBigToSmall;
import com.fenvobex.storagefileassistant.utilv.sort.MaxCodeSizeFromSmallToBig;
import com.fenvobex.storagefileassistant.utilv.sort.MaxDataSizeFromBigToSmall;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows installed apps' cache information with sortable columns, a per-item action menu and a
 * root-based cache removal helper.
 */
public class CacheClearListActivity extends BaseActivity implements View.OnClickListener {
    final int OSSdkVer = Build.VERSION.SDK_INT;
    private List<CacheInfo> mCacheInfos;
    private CacheCleanAdapter adapter;
    private ListView mCacheLV;
    public int[] listButtonState;
    private static Activity mActivity;
    private Context context;
    public RadioButton main_rb_time, main_rb_maxPress, main_rb_maxCode, main_rb_maxData, main_rb_maxAppName, main_rb_maxApkSize;
    public Drawable picture_up, picture_down;
    PackageManager pm;

    List<CacheInfo> cacheInfos;
    public List<CacheInfo> orderlist; //所有可读appinfo仅用这一个列表sortCacheInfos


    final Handler handler;

    public class AppItemActions {
    }

    /**
     * Deletes the package's "cache" folder under /data/user/0 through a root shell. It returns
     * false before any shell starts when the package's data directory does not exist. Once the
     * commands are written it returns true, without waiting for them to run or checking their
     * result.
     */
    public static boolean removeAppData1(String packagename) {
        // This check runs before su, so a package without a data directory never starts a root
        // shell.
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
            // Each entry is a folder name relative to the package's data directory. It is removed
            // recursively, and -f keeps a folder that is already gone from raising an error.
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
            // exit ends the root shell after the queued rm commands.
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            process.destroy();

            return true;
        } catch (IOException e) {
            try {
                os.close();
            } catch (IOException e1) {
                e1.printStackTrace();
                process.destroy();
                return true;
            }
        }
        throw new NullPointerException();
    }

    /**
     * Runs cmd directly, without a shell, and joins the stdout lines with no separator, so lines
     * "a" and "b" become "ab". Failures are only logged, and whatever was read so far is returned,
     * or "" if nothing was read. Stdout is drained before waitFor so that a full output pipe
     * cannot block the child.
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


    private void requestReadNetworkHistoryAccess() {
        Intent intent = new Intent(CacheClearListActivity.this, com.fenvobex.storagefileassistant.csc.StorageStatsServiceMainActivity.class);
        startActivity(intent);
    }

    /**
     * setBackground exists only from API 16. Older systems have only setBackgroundDrawable.
     */
    private void setBackgroundOfVersion(View v, Drawable drawable) {
        if (OSSdkVer >= 16) {
            v.setBackground(drawable);
        } else {
            v.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Each entry of listButtonState belongs to one sort button: 0 means inactive, and 1 and 2 are
     * the two directions. Touching an inactive button resets every other button to 0 and sets this
     * one to 2. Touching the active button flips it between 1 and 2.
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
     * Indexes 0 to 5 pick the button and the sort key in the same order in both switches. An index
     * outside that range still draws the arrow on main_rb_time but sorts nothing. myState 1 means
     * small-to-big with the up arrow, and any other value means big-to-small, so a first touch
     * that sets 2 in setButtonState sorts big-to-small when that value is passed in here.
     */
    private void setRadioButtonPicture(int RadioButtonType, int myState, RadioButton rb, int myState2) {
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
        // The list was sorted in place, so the adapter has to be told about it. setSelection(0)
        // scrolls back so the new first item is visible.
        adapter.notifyDataSetChanged();
        mCacheLV.setSelection(0);
    }

    private void showPopupMenu(View view, final CacheInfo cacheInfo, final int position) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(CacheClearListActivity.this.context, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.cca_applist_item_option_menu, popupMenu.getMenu());
        //第一个参数：menu布局
        if (Build.VERSION.SDK_INT >= 23) {
            // setGravity exists only from API 23. Older systems keep the default alignment to the
            // anchor.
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
                        // A null or empty apkPath means there is no APK to copy, so only the
                        // read-error toast is shown.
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
                            // An existing directory is used as it is. Otherwise mkdirs decides,
                            // and if it fails only an error toast with the path is shown.
                            if (backupDir.exists() && backupDir.isDirectory()
                                    ? !backupDir.exists() || !backupDir.isDirectory()
                                    : !backupDir.mkdirs()) {
                                UIToastUtil.toastLongAct(context, activity,
                                        UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_backup_folder_create_error_text)
                                                + ": " + Environment.getExternalStorageDirectory().getPath() + "/apps_backup");
                            } else {
                                // The backup file is named appName_versionName_packagename.apk
                                // inside backupDir, for example "Notes_2.0_pkg.apk".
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
                        // This returns null for packages without a launcher entry, and then the
                        // item does nothing.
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
                        // Only this app's APK path is shared, as a one-element list.
                        paths.add(cacheInfo.apkPath);
                        FileUtilsTest.mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_general(CacheClearListActivity.this.context,
                                mActivity, paths, null, 150, 1);
                        return true;
                    }
                    case R.id.fileop_cca_applist_item_option_menu_uninstall_text: {
                        Context context = CacheClearListActivity.this.context;
                        Activity activity = mActivity;
                        // System apps are never handed to the uninstaller; only a toast is shown.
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
                        // Returning false lets ids not handled here go on to the default menu
                        // processing.
                        return false;
                }
            }

        });
        popupMenu.show(); //不要忘了要显示啊
    }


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
            // Same API 23 limit as in the item menu.
            popupMenu.setGravity(Gravity.END);
        }
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Items in this menu only forward to the screen's query-mode, rescan and
                    // display-style actions.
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
     * Uses binary units. GB and MB keep up to two decimals, and the separator follows the default
     * locale. KB is truncated to a whole number. For example 1536 gives "1KB", 1572864 gives
     * "1.5MB" and 3221225472 gives "3GB". Values under 1024, including negative ones, are printed
     * as bytes.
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
        orderlist = cacheInfos;//所有可读appinfo仅用这一个列表sortCacheInfos
        try {
            // Each sort method reorders mCacheInfos in place and records the active key name on
            // every item in currentSortItem. An exception from the comparator is only logged.
            Collections.sort(mCacheInfos, new MaxCacheSizeFromBigToSmall());
            for (CacheInfo item : mCacheInfos) {
                item.currentSortItem = "CacheSize";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

}
