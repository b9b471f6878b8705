package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import dev.utils.app.AppUtils;
import java.io.File;

/**
 * Static helpers for the file manager screens: hiding the system bars, parsing APKs, moving files,
 * guards that decide whether a file operation must stop, sizing lists, and logging that can be
 * switched off. The guards read and write CommonVariables statics.
 */
public class UIFileOP_GeneralMethod {

    // 处于存储器根节点列表时，分别用默认缓存和专用缓存检查缓存是否有效，结果只输出到日志
    public static void getgfpLruGlobalCache_X_IsValid_G(CommonVariables commonVar, JKLruCache gfpLruGlobalCache_G, JKLruCache gfpLruGlobalCache_CV_G, int Caller__) {
        // The check calls run even while logging is off, because this message, with both results
        // in it, is built before log_I tests the flag. Both caches are checked against the same
        // internal storage root with the same arguments, so the two logged results can be compared
        // directly.
        log_I("Constraints", "GlobalCache_Update_Chcek--getgfpLruGlobalCache_X_IsValid_G--11.x: 当处于存储器根节点列表时，扫描函数读取并更新缺少数据的条目(case 9999)--xC，===============================================================CallerType=" + Caller__);

        log_I("Constraints", "GlobalCache_Update_Chcek--11.4: 当处于存储器根节点列表时，扫描函数读取并更新缺少数据的条目(case 9999)--getgfpLruGlobalCache_X_IsValid_G--10C，getgfpLruGlobalCache_IsValid_G=" + fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVar, gfpLruGlobalCache_G, CommonVariables.InternalStorageDirectory0_CV, true, 2));

        log_I("Constraints", "GlobalCache_Update_Chcek--11.5: 当处于存储器根节点列表时，扫描函数读取并更新缺少数据的条目(case 9999)--getgfpLruGlobalCache_X_IsValid_G--11C，getgfpLruGlobalCache_CV_IsValid_G=" + fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVar, gfpLruGlobalCache_CV_G, CommonVariables.InternalStorageDirectory0_CV, true, 2));
    }

    // 保存 SD 卡授权返回的 Uri 的读写权限
    public static void handleSdCardAuth(Context context, Activity activity, Intent intent) {
        // With no intent nothing is granted or persisted.
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        // Persisting keeps access after the app restarts. takePersistableUriPermission throws
        // SecurityException when the intent did not grant these flags as persistable.
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        context.grantUriPermission(AppUtils.getPackageName(), uri, flags);
        context.getContentResolver().takePersistableUriPermission(uri, flags);
    }

    // 全画面：隐藏系统栏
    private static void hideSystemUI(Window window) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Turned off before hiding so the content is laid out behind the bars rather than leaving
        // empty space where they were.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        controller.hide(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars()
                | WindowInsetsCompat.Type.navigationBars());
        // A swipe from the edge shows the bars briefly, and they hide again by themselves.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    private static void hideSystemUI_2(Window window, boolean isHide) {
        log_I("Constraints", "hideSystemUI_2--1，");
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        log_I("Constraints", "hideSystemUI_2--3，windowInsetsControllerCompat != null");
        controller.hide(WindowInsetsCompat.Type.statusBars());
        controller.hide(WindowInsetsCompat.Type.navigationBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    private static void hideSystemUI_3(Window window, boolean isHide) {
        log_I("Constraints", "hideSystemUI_2--1，");
        new WindowInsetsControllerCompat(window, window.getDecorView());
        log_I("Constraints", "hideSystemUI_2--3，controller != null");
        // The cutout mode needs API 28, and this block runs only on 30 and above; older versions
        // are left untouched.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            controller.hide(WindowInsetsCompat.Type.statusBars());
            controller.hide(WindowInsetsCompat.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // 内容延伸到刘海区域
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    public static void hideSystemUI_SetUI(Window window) {
        // IMMERSIVE_STICKY | LAYOUT_FULLSCREEN | LAYOUT_HIDE_NAVIGATION | FULLSCREEN | HIDE_NAVIGATION
        window.getDecorView().setSystemUiVisibility(5638);
    }

    /**
     * APK文件添加图标
     *
     * @param context     上下文
     * @param sourceDir   apk路径
     * @param fromArchive 是否来自安装包
     * @return 图标，无法解析或是默认图标时返回 null
     */
    public static Drawable parseApkIcon(Context context, String sourceDir, String packageName, boolean fromArchive, int FilePathRoot__) {
        Drawable d = null;
        PackageManager pm = context.getPackageManager();
        // sourceDir is used only for archives and packageName only for installed apps; the other
        // argument is ignored.
        if (fromArchive) {
            PackageInfo info = pm.getPackageArchiveInfo(sourceDir, 0);
            if (info == null) {
                return null;// 不能解析该apk
            }
            ApplicationInfo appInfo = info.applicationInfo;

            // The archive's ApplicationInfo carries no source paths of its own. Pointing both at
            // the file lets loadIcon read the icon from the archive's resources.
            appInfo.sourceDir = sourceDir;
            appInfo.publicSourceDir = sourceDir;

            d = appInfo.loadIcon(pm);//得到图标信息
        } else {//从已安装的包中获取
            d = getAppIconByPackageName(context, packageName);
        }
        if (d == null) {
            return null;
        }

        boolean isEqual = false, isBitmap = false;
        isBitmap = (d instanceof BitmapDrawable);
        Bitmap b1 = ConvertUtils.drawable2Bitmap(d);
        Bitmap b2 = ConvertUtils.drawable2Bitmap(pm.getDefaultActivityIcon());
        isEqual = isBitmap && b1 == b2;
        if (isEqual) {
            return null;
        }
        return d;
    }

    /**
     * 解析apk的包名
     *
     * @param context
     * @param sourceDir
     * @return 包名，无法解析或为空时返回 null
     */
    public static String parse_Apk_pkgName(Context context, String sourceDir) {
        PackageManager pm = context.getPackageManager();

        PackageInfo info = pm.getPackageArchiveInfo(sourceDir, 0);
        if (info == null) {
            return null;// 不能解析该apk
        }
        ApplicationInfo appInfo = info.applicationInfo;
        appInfo.sourceDir = sourceDir;
        appInfo.publicSourceDir = sourceDir;
        String packageName = appInfo.packageName;  //得到安装包名称
        if (packageName.equals("")) {
            return null;
        }
        return packageName;
    }


    /**
     * 方法描述：moveFile方法，移动文件
     *
     * @param sFile String源文件
     * @param tFile String目标文件
     * @return boolean
     */
    public static boolean moveFile(Context context, String sFile, String tFile) {
        log_I("Constraints", "移动文件命令--1");
        File src = new File(sFile);
        File target = new File(tFile);
        log_I("Constraints", "移动文件命令--3--srcFile.getAbsolutePath()=" + src.getAbsolutePath());
        log_I("Constraints", "移动文件命令--4--destFile.getAbsolutePath()=" + target.getAbsolutePath());

        boolean success = true;

        try {
            // Success is judged afterwards by whether tFile exists, so a file already present at
            // tFile also counts as success.
            FileUtil_az.moveTo_SAF(context, src, target);

            // 移动后以目标文件是否存在判断是否成功
            success = target.exists();

        } catch (Exception e) {

            success = true;
            e.printStackTrace();

        }

        log_I("Constraints", "移动到回收站相关，是真移动--B--1，移动文件命令--5--是否成功？success=" + success);
        return success;
    }

    /**
     * 实现文件的移动，只需要源文件，和移动到的地方的文件夹
     *
     * @param srcFile      源文件
     * @param destFileName 要移到到的文件夹
     * @return boolean
     */
    public static boolean moveFileB(File srcFile, String destFileName) {
        File destFile = new File(destFileName);
        // The file keeps its name inside the target folder: "/a/b.txt" moved into "/c" becomes
        // "/c/b.txt". renameTo reports failure as false, for example across mount points, and does
        // not copy.
        boolean rename = srcFile.renameTo(new File(destFile, srcFile.getName()));
        return rename;
    }


    //判断是否全是数字
    public static boolean isNumericZidai(String str) {

        // An empty string returns true, any Unicode digit passes, not only 0 to 9, and null
        // throws.
        for (int i = 0; i < str.length(); i++) {
            System.out.println(str.charAt(i));
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    //方法是判断当前设备是平板还是手机：
    private static boolean isTabletDevice(Context context) {
        // SMALL and NORMAL sizes are below LARGE, so only large and xlarge screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 地址相同或可写测试不通过，都返回 true
     *
     * @param Caller__ 调用者类型；2、3、6、7、8 时还检查是否正在粘贴
     * @return
     */
    public static boolean is_This_Operation_Return_Null(Context context, final Activity activity,
                                                        String sourcePath, String targetPath, int Caller__) {
        log_I("Constraints", "is_This_Operation_Return_Null--1，CallerType=" + Caller__);
        // The order of checks is identical paths, SAF write access, the Android/data limit on API
        // 30 and above, recycle mode, the protected recycle area, then a running paste. The first
        // match returns true, which tells the caller to drop the operation. sourcePath must not be
        // null.
        if (sourcePath.equals(targetPath))
            return true;

        //SAF请求授权
        int fROCSAF_CV_RequestEnd_M = this_File_StorageArea_CV(sourcePath, false, 8);
        if (fROCSAF_CV_RequestEnd_M == 1 || fROCSAF_CV_RequestEnd_M == 3) {

            // Reset before the request because the request may set this flag; a value left over
            // from an earlier call would otherwise stop this one.
            CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;
            boolean SAF_Request_IsWrite_IsOK = ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(context, activity, sourcePath, true, 4);
            log_I("Constraints", "is_This_Operation_Return_Null--5，SAF_Request_IsWrite_IsOK=" + SAF_Request_IsWrite_IsOK);
            if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                return true;
            }
            if (!SAF_Request_IsWrite_IsOK) {
                return true;
            }
        }
        if (getOSApi() >= 30) {
            //处理：只判断 位于扩展存储区的 Android/data 目录
            if (fROCSAF_CV_RequestEnd_M == 1)
                if (sourcePath.contains(CommonVariables.ExternalStorageDirectory_CV + CommonVariables.Storage_BaseFolder_Android_data_CV)) {
                    String Note = UO_getString(R.string.tv_FileOP_temporarily_unavailable_text);
                    String Button = UO_getString(R.string.fileop_dialog_gotit_text);
                    Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, Note, Button, 0, 2);
                    return true;
                }
        }


        //回收站模式下不操作
        if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
            return true;
        }


        //对内置存储器子回收站 RS_StorageArea_CV 进行保护，防止误删篡改文件
        if (!this_Dir_is_RS_StorageArea_CV(sourcePath, false, 1)) {
            //不是，什么都不干
        } else {
            String Note = UO_getString(R.string.fileop_dialog_Protected_directory_should_not_be_changed_text);
            String Begin = UO_getString(R.string.fileop_dialog_gotit_text);
            Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, Note, Begin, 0, 2);
            return true;
        }


        //粘贴任务进行中时，显示进度对话框并提示上一任务未完成
        if (Caller__ == 2 || Caller__ == 3 || Caller__ == 6 || Caller__ == 7 || Caller__ == 8) {
            if (CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {
                log_I("Constraints", "粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");

                CommonVariables.progressDialog_CV.show();
                CommonVariables.progressDialog_CV.show();
                CommonVariables.progressDialog_CV.set_isHide(false);

                log_I("Constraints", "上一任务未完成，请稍后操作！准备显示错误提示！");
                String Btn_Text = UO_getString(R.string.fileop_dialog_the_last_task_is_not_completed_please_operate_later_text);

                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, Btn_Text, CommonVariables.handlerDialogBackListUpCV, false, 1);
                return true;
            } else {
                log_I("Constraints", "粘贴按钮操作事件处理实际执行函数  被屏蔽？没有");
            }
            return false;
        }

        return false;

    }

    /**
     * 远程存储版本：地址相同或可写测试不通过，都返回 true，状态从 bean 中读写
     */
    public static boolean is_This_Operation_Return_Null_Remote_Storage(Context context, final Activity activity,
                                                                       String sourcePath, String targetPath, int FilePathRoot__,
                                                                       FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean bean, int Caller__) {
        log_I("Constraints", "is_This_Operation_Return_Null--1，CallerType=" + Caller__);
        if (sourcePath.equals(targetPath))
            return true;

        int storageArea = this_File_StorageArea_CV_Remote_Storage(sourcePath, false, FilePathRoot__, 8);
        // The storage area, Android/data, recycle mode and protected directory checks apply only
        // when FilePathRoot__ is 1; any other root goes straight to the paste check.
        if (FilePathRoot__ == 1) {
            if (storageArea == 1 || storageArea == 3) {
                // The same reset as the local version, kept in the bean. The bean must be non-null
                // on this path; the null test further down only guards the paste branch.
                bean.Set_isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV(false);
                boolean SAF_Request_IsWrite_IsOK = ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess_Remote_Storage(context, activity, sourcePath, true, FilePathRoot__, bean, 4);
                log_I("Constraints", "is_This_Operation_Return_Null--5，SAF_Request_IsWrite_IsOK=" + SAF_Request_IsWrite_IsOK);
                if (bean.Get_isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV()) {
                    return true;
                }
                if (!SAF_Request_IsWrite_IsOK) {
                    return true;
                }
            }
            if (getOSApi() >= 30 && storageArea == 1
                    && sourcePath.contains(CommonVariables.ExternalStorageDirectory_CV + CommonVariables.Storage_BaseFolder_Android_data_CV)) {
                String Note = UO_getString(R.string.tv_FileOP_temporarily_unavailable_text);
                String Button = UO_getString(R.string.fileop_dialog_gotit_text);
                Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, Note, Button, 0, 2);
                return true;
            }
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                return true;
            }
            if (this_Dir_is_RS_StorageArea_CV(sourcePath, false, 1)) {
                String Note = UO_getString(R.string.fileop_dialog_Protected_directory_should_not_be_changed_text);
                String Button = UO_getString(R.string.fileop_dialog_gotit_text);
                Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, Note, Button, 0, 2);
                return true;
            }
        }

        // Only callers 2, 3, 6, 7 and 8 are checked for a running paste. A null bean, or a bean
        // without a progress dialog, counts as not blocked.
        if ((Caller__ == 2 || Caller__ == 3 || Caller__ == 6 || Caller__ == 7 || Caller__ == 8) && bean != null) {
            if (bean.Get_progressDialog_CV() == null) {
                return false;
            }
            if (bean.Get_mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV()) {
                log_I("Constraints", "粘贴按钮操作事件处理实际执行函数  被屏蔽？是的");

                bean.Get_progressDialog_CV().show();
                bean.Get_progressDialog_CV().show();
                bean.Get_progressDialog_CV().set_isHide(false);

                log_I("Constraints", "上一任务未完成，请稍后操作！准备显示错误提示！");
                String Btn_Text = UO_getString(R.string.fileop_dialog_the_last_task_is_not_completed_please_operate_later_text);

                CopyPasteUtil_Remote_Storage.progressDialog_setmProgressNote_UIUp(bean, bean.Get_progressDialog_CV(), Btn_Text, bean.Get_handlerDialogBackListUpCV(), false, 1);
                return true;
            }
            log_I("Constraints", "粘贴按钮操作事件处理实际执行函数  被屏蔽？没有");
        }
        return false;
    }

    /**
     * 地址相同或正在复制移动中，都返回 true
     */
    public static boolean is_mBtnFileOP_Features_onClick_Return_Null(final Context context, final Activity activity,
                                                                     String sourcePath, String targetPath, int Caller__) {
        log_I("Constraints", "is_mBtnFileOP_Features_onClick_Return_Null--" + "1");
        if (sourcePath.equals(targetPath))
            return true;

        boolean is_mBtnFileOP_Features_onClick_CopyOrMoveIng_T = mBtnFileOP_Features_onClick_Return_Null_CopyOrMoveIng(context, activity, 1);
        if (is_mBtnFileOP_Features_onClick_CopyOrMoveIng_T) {
            return true;
        }

        return false;

    }

    /**
     * 判断当前是否复制或移动中？如果是，显示提示并返回真；列表为空时也返回真
     *
     * @param context
     * @param activity
     * @param Caller__ 调用者类型
     * @return
     */
    public static boolean mBtnFileOP_Features_onClick_Return_Null_CopyOrMoveIng(final Context context, final Activity activity, int Caller__) {
        // Blocks only while files are listed for a paste and the bottom bar is in state 3.
        // Operation type 8 switches the message to the extraction text.
        if (CommonVariables.mListNumbersCV.size() > 0 && CommonVariables.BottomMenuBarStatusCV == 3) {

            String Note = StringUtils.getString(R.string.tv_FileOP_Copying_or_moving_temporarily_unavailable_text);
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8)//解压
            {
                Note = StringUtils.getString(R.string.tv_FileOP_Copying_or_moving_temporarily_unavailable_extract_text);
            }

            String Button = UO_getString(R.string.fileop_dialog_gotit_text);
            Snackbar_Show(context, CommonVariables.mBtnFileOP_coordinatorLayout_CV, Note, Button, 0, 2);

            return true;
        }

        // An empty file list also blocks, but without a Snackbar. It is tested only after the copy
        // check.
        if (CommonVariables.mListFiles_isEmpty) {
            return true;
        }

        return false;

    }


    public static int paramsRoot_Or_params_Height_Fix(int params_Height, boolean is_mListView_isNoTop, int Flag0_or_1) {
        int mAdapter_params_Height = params_Height;
        // Applies on API 28 and above only. With a height of 1000 and a path bar of 60 px, the
        // result is 880 when Flag0_or_1 is 1 and 940 for any other flag; otherwise the height
        // comes back unchanged.
        if (is_mListView_isNoTop && getOSApi() > 27)
            mAdapter_params_Height = params_Height - (Flag0_or_1 == 1 ? 2 * CommonVariables.FileOP_layout_path_Height_px_CV : CommonVariables.FileOP_layout_path_Height_px_CV);
        return mAdapter_params_Height;
    }

    // 计算listveiw宽度
    public static int measureContentWidth(Context App__, ListAdapter listAdapter) {

        FrameLayout mMeasureParent = null;
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;

        // UNSPECIFIED in both directions lets each row report its natural width instead of one
        // limited by a parent.
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        final int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = listAdapter.getItemViewType(i);
            // A convertView is reused only while the view type stays the same, so the adapter
            // never gets a view built for another type.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            // Created once, and only when there is at least one item, so an empty adapter returns
            // 0. getView gets this parent so it can inflate rows with layout params.
            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(App__);
            }
            itemView
                    = listAdapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }


    // 按级别输出日志：1--I，2--E，3--W，4--D，5--V，其他--I
    public static int log_X_Unite(String TAG, String Note, int Log_Class__) {

        int Result__ = 0;
        // Returns 0 while logging is off, otherwise the byte count from android.util.Log. Levels
        // other than 1 to 5 log at info.
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            if (Log_Class__ == 1)
                Result__ = log_I(TAG, Note);
            else if (Log_Class__ == 2)
                Result__ = log_E(TAG, Note);
            else if (Log_Class__ == 3)
                Result__ = log_W(TAG, Note);
            else if (Log_Class__ == 4)
                Result__ = log_D(TAG, Note);
            else if (Log_Class__ == 5)
                Result__ = log_V(TAG, Note);
            else
                Result__ = log_I(TAG, Note);
        }
        return Result__;
    }

    /**
     * 只在全局变量 App_log_X_Print_IsOK_CV 为真时输出日志
     */
    public static int log_I(String TAG, String Note)
    {
        // Returns 0 while logging is off, otherwise the number of bytes Log wrote.
        int log_X_Unite_Ok = 0;
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            log_X_Unite_Ok = Log.i(TAG, Note);
        }
        return log_X_Unite_Ok;
    }

    public static int log_E(String TAG, String Note)
    {
        int log_X_Unite_Ok = 0;
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            log_X_Unite_Ok = Log.e(TAG, Note);
        }
        return log_X_Unite_Ok;
    }

    public static int log_V(String TAG, String Note)
    {
        int log_X_Unite_Ok = 0;
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            log_X_Unite_Ok = Log.v(TAG, Note);
        }
        return log_X_Unite_Ok;
    }

    public static int log_W(String TAG, String Note)
    {
        int log_X_Unite_Ok = 0;
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            log_X_Unite_Ok = Log.w(TAG, Note);
        }
        return log_X_Unite_Ok;
    }

    public static int log_D(String TAG, String Note)
    {
        int log_X_Unite_Ok = 0;
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            log_X_Unite_Ok = Log.d(TAG, Note);
        }
        return log_X_Unite_Ok;
    }
}
