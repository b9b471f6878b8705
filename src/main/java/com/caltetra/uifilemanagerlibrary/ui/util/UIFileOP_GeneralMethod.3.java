package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.util.OsUtils;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.io.File;

import org.apache.commons.io.FilenameUtils;

public class UIFileOP_GeneralMethod {

    /**
     * Stores a screen height and width in CommonVariables that stay the same whichever way the
     * screen is turned. Any exception is printed and swallowed, leaving the previous values in
     * place.
     */
    public static void Get_Activity_screen_Full_Width_And_Height_Various(final Context context, final Activity activity) {
        try {
            log_I("Constraints", "FileOP_screen_Various_items_Height--1");
            log_I("Constraints", "FileOP_screen_Various_items_Height--2");

            //---------------------------------------------------------------------------------------
            log_I("Constraints", "FileOP_screen_Various_items_Height--2AAAAA1,===============================");
            log_I("Constraints", "FileOP_screen_Various_items_Height--2AAAAA2.2（Blankj/AndroidUtilCode/依赖库），getContentHeight(屏幕高度) | getContentWidth(屏幕宽度) = " + ScreenUtils.getScreenHeight() + " | " + ScreenUtils.getScreenWidth());
            log_I("Constraints", "FileOP_screen_Various_items_Height--2AAAAA2.3（afkT/DevUtils/依赖库），getContentHeight(屏幕高度) | getContentWidth(屏幕宽度) = " + dev.utils.app.ScreenUtils.getScreenHeight() + " | " + dev.utils.app.ScreenUtils.getScreenWidth());
            log_I("Constraints", "FileOP_screen_Various_items_Height--2AAAAA3,===============================");
            
            int BbbbbValueHeight = UO_getScreenHeight(2);
            int BbbbbValueWidth = UO_getScreenWidth(3);
            int BbbbbValueHeight_Absolute;
            int BbbbbValueWidth_Absolute;
            if (Get_Portrait_Horizontal_Screen(context, activity, 2)) {//竖屏
                BbbbbValueHeight_Absolute = BbbbbValueHeight;
                BbbbbValueWidth_Absolute = BbbbbValueWidth;
            } else {//横屏
                // In landscape the two readings are swapped. For example, height 1080 and width
                // 2340 read in landscape are stored as height 2340 and width 1080.
                BbbbbValueHeight_Absolute = BbbbbValueWidth;
                BbbbbValueWidth_Absolute = BbbbbValueHeight;
            }
            CommonVariables.ScreenHeight_StableValue_CV = BbbbbValueHeight_Absolute;
            CommonVariables.ScreenWidth_StableValue_CV = BbbbbValueWidth_Absolute;

            //---------------------------------------------------------------------------------------
            log_I("Constraints", "FileOP_screen_Various_items_Height--4A1,===============================");
            log_I("Constraints", "FileOP_screen_Various_items_Height--4A2.3（afkT/DevUtils/依赖库），CommonVariables.ScreenHeight_StableValue_CV(屏幕高度) | CommonVariables.ScreenWidth_StableValue_CV(屏幕宽度) = " + CommonVariables.ScreenHeight_StableValue_CV + " | " + CommonVariables.ScreenWidth_StableValue_CV);
            log_I("Constraints", "FileOP_screen_Various_items_Height--4A3,===============================");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The full-size step runs first, so the stable width and height are set even if the later
     * steps throw.
     */
    public static void Get_Activity_screen_Various(final Context context, final Activity activity) {
        Get_Activity_screen_Full_Width_And_Height_Various(context,activity);
        try {
            //---------------------------------------------------------------------------------------
            if (CommonVariables.DeviceHasNavigationBar_IsOK_CV=UO_getScreen_checkDeviceHasNavigationBar(1)) {
                CommonVariables.NavigationBarHeight_StableValue_CV = UO_getNavigationBarHeight(1);
                log_I("Constraints", "FileOP_screen_Various_items_Height--3A1,===============================");
                log_I("Constraints","FileOP_screen_Various_items_Height--3A2.1（Blankj/AndroidUtilCode/依赖库），竖屏时，getNavBarHeight(导航栏高度) = "+ BarUtils.getNavBarHeight());
                log_I("Constraints","FileOP_screen_Various_items_Height--3A2.2（afkT/DevUtils/依赖库），竖屏时，getNavigationBarHeight(导航栏高度) = "+ dev.utils.app.ScreenUtils.getNavigationBarHeight());
                log_I("Constraints", "FileOP_screen_Various_items_Height--3A3,===============================");
            }
            //---------------------------------------------------------------------------------------
            log_I("Constraints", "FileOP_screen_Various_items_Height--2.2,CommonVariables.FileOP_screenHeight_px_CV="+ CommonVariables.FileOP_screenHeight_px_CV);

            log_I("Constraints", "FileOP_screen_Various_items_Height--3");

            // Needs a non-null activity. An exception before this line leaves the status bar
            // height unchanged.
            CommonVariables.FileOP_StatusBar_Height_px_CV= OsUtils.getStatusBarHeight(activity);

            //---------------------------------------------------------------------------------------
            log_I("Constraints", "FileOP_screen_Various_items_Height--4,CommonVariables.FileOP_StatusBar_Height_px_CV="+ CommonVariables.FileOP_StatusBar_Height_px_CV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 返回最后的*.png地址。
     */
    public static String Get_Apk_Icon_File_path(
            String p_filePath,
            String p_key,
            boolean pkg_IsShort,
            int parse_pkg_working
    ) {
        // A true pkg_IsShort parses the package name from the APK at p_filePath; false uses p_key
        // directly as the name. The icon is cached as "<cache>/<pkg>.png", so "a.b" maps to
        // "<cache>/a.b.png". Returns null when the name or cache folder is null, or when no icon
        // is parsed.
        String currentexternal_env_path_last = null;
        {
            Context context = CommonVariables.getApp_Context_CV();

            String pkg_name;

            log_I("Constraints", "Get_Apk_Icon_File_path--1，Apk_pkgName_G = " + p_key);

            pkg_name = pkg_IsShort?parse_Apk_pkgName(context, p_filePath):p_key;

            if (pkg_name == null) {
                return null;
            }

            String fileTail = ".png";
            String iconName = pkg_name + fileTail;
            if (CommonVariables.ApkIcon_Cache_path_CV == null) {
                return null;
            }
            log_I("Constraints", "Get_Apk_Icon_File_path--2，Apk_pkgName_G = " + p_key);

            iconName = CommonVariables.ApkIcon_Cache_path_CV + File.separator + iconName;

            File file = new File(iconName);
            // An existing file is returned as-is without parsing again, so a changed icon is not
            // refreshed until the file is removed.
            if (!file.exists()) {
                Drawable drawable_ApkIcon;
                if (pkg_IsShort) {
                    drawable_ApkIcon = parseApkIcon(context, p_filePath, p_key, pkg_IsShort, 1);
                    log_I("Constraints", "Get_Apk_Icon_File_path--3，drawable_ApkIcon==null = " + (drawable_ApkIcon == null));
                } else {
                    drawable_ApkIcon = parseApkIcon(context, p_filePath, p_key, pkg_IsShort, 2);
                    log_I("Constraints", "Get_Apk_Icon_File_path--4，drawable_ApkIcon==null = " + (drawable_ApkIcon == null));
                }
                if (drawable_ApkIcon == null) {
                    return null;
                } else {
                    Bitmap bitmap;
                    bitmap = ImageUtils.drawable2Bitmap(drawable_ApkIcon);
                    int quality=100;
                    SaveImg_packageInfo_loadIcon(context, file, bitmap, quality);
                }
                currentexternal_env_path_last = file.getAbsolutePath();
            }else{//已经存在的处理
                currentexternal_env_path_last = file.getAbsolutePath();
            }
        }
        // A save that wrote nothing leaves no file, so this returns null rather than a path to a
        // missing file.
        if(new File(currentexternal_env_path_last).exists() == false){
            currentexternal_env_path_last = null;
        }
        return currentexternal_env_path_last;
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait. context0 and
     * screenType do not affect the result.
     */
    public static boolean Get_Portrait_Horizontal_Screen(final Context context0, final Activity activity, final int screenType) {
        boolean portrait;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            log_I("Constraints", "读取横屏竖屏状态--1,横屏");
            portrait = false;
        } else {
            log_I("Constraints", "读取横屏竖屏状态--2,竖屏");
            portrait = true;
        }
        return portrait;
    }

    /**
     * Decides whether the storage root chosen by belongX is writable. 0 means internal storage, or
     * its Android/data folder for CallerTypeOriginal 1 or 3. 1 means external, 3 means USB, and
     * any other value falls back to external. Any exception returns false.
     */
    public static boolean  Get_SPUtilsData_IsOK(final Context context0, final String StorageDirectoryRoot, final int belongX,final int CallerType, final int CallerTypeOriginal){
        boolean check_Return=false;
        log_I("Constraints", "Get_SPUtilsData_IsOK--1," + "StorageDirectoryRoot=" + StorageDirectoryRoot + " | belongX="+belongX + " | CallerType="+CallerType+" | CallerTypeOriginal=" + CallerTypeOriginal);
        log_I("Constraints", "Get_SPUtilsData_IsOK--2" + "，StorageDirectoryRoot=" + StorageDirectoryRoot + " | CallerType=" + CallerType + " | CallerTypeOriginal=" + CallerTypeOriginal);
        try {
            boolean IsWritable_PathRoot_SAF_RootPath=false;
            String SPUtilsData_PathRoot;
            boolean SPUtilsData_PathRoot_IsWritable=false;

            //---------------------------------------------------------------------------------------------------------------------------------
            if(belongX==0) {//系统的，内置的存储器
                SPUtilsData_PathRoot = CommonVariables.InternalStorageDirectory0_CV;
                SPUtilsData_PathRoot_IsWritable=CommonVariables.InternalStorageDirectory0_IsWritable_CV;
                if (CallerTypeOriginal == 1 || CallerTypeOriginal == 3) {        //Android/data
                    SPUtilsData_PathRoot = CommonVariables.InternalStorageDirectory0_Android_data_CV;
                    SPUtilsData_PathRoot_IsWritable=CommonVariables.InternalStorageDirectory0_Android_date_IsWritable_CV;
                }
            }else if(belongX==1){
                SPUtilsData_PathRoot=CommonVariables.ExternalStorageDirectory_CV;
                SPUtilsData_PathRoot_IsWritable=CommonVariables.ExternalStorageDirectory_IsWritable_CV;
            }else if(belongX==3){
                SPUtilsData_PathRoot=CommonVariables.ExternalStorageDirectory_USB_CV;
                SPUtilsData_PathRoot_IsWritable=CommonVariables.ExternalStorageDirectory_USB_IsWritable_CV;
            }else{
                SPUtilsData_PathRoot=CommonVariables.ExternalStorageDirectory_CV;
                SPUtilsData_PathRoot_IsWritable=CommonVariables.ExternalStorageDirectory_IsWritable_CV;
            }

            log_I("Constraints", "Get_SPUtilsData_IsOK--2,"+"baseFolder="+SPUtilsData_PathRoot+" | belongX="+belongX + " | CallerType="+CallerType);

            //---------------------------------------------------------------------------------------------------------------------------------
            //当前路径已知是可读写的。
            if(SPUtilsData_PathRoot_IsWritable){
                check_Return=true;
                return check_Return;
            }

            //---------------------------------------------------------------------------------------------------------------------------------
            String SPUtilsData_PathRoot_o=CommonVariables.SPUtilsData_CV.getString(SPUtilsData_PathRoot);

            //---------------------------------------------------------------------------------------------------------------------------------
            CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
            // API 29 checks through SAF with the context. API 30 and above runs a file check
            // first, but callers 1, 3 or 4 have it overwritten by the SAF root listing check.
            // Below 29, only the file check runs.
            if(getOSApi()!=29){
                if(getOSApi()>=30){
                    IsWritable_PathRoot_SAF_RootPath = FileUtil_az.isWritable(new File(StorageDirectoryRoot),9);
                    //---------------------------------------------------------------------------------------------------------------------------------
                    if (CallerTypeOriginal == 1 || CallerTypeOriginal == 3
                            |CallerTypeOriginal == 4
                    ) {//使用SAF判断写的权限
                        IsWritable_PathRoot_SAF_RootPath=FileUtil_az.isWritable_PathRoot_SAF_RootPath_ListFiles_IsOK(1);
                    }
                    //---------------------------------------------------------------------------------------------------------------------------------
                }else{
                    IsWritable_PathRoot_SAF_RootPath = FileUtil_az.isWritable(new File(StorageDirectoryRoot),10);
                }
            }else{
                IsWritable_PathRoot_SAF_RootPath = FileUtil_az.isWritable_PathRoot_SAF(context0,StorageDirectoryRoot);
            }
            log_I("Constraints", "Get_SPUtilsData_IsOK--3,"+"isWritable_PathRoot_SAF_RootPath="+IsWritable_PathRoot_SAF_RootPath + " | belongX="+belongX + " | CallerType="+CallerType);

            // Both the stored entry and the live check must succeed. On failure the cached flags
            // are left untouched, so this method never resets a flag to false.
            if(SPUtilsData_PathRoot_o==null || !IsWritable_PathRoot_SAF_RootPath){
                return false;
            }

            // This mapping must match the belongX selection above. Once a flag is set to true,
            // later calls return early and skip every check.
            if (belongX == 0) {//系统的，内置的存储器
                CommonVariables.InternalStorageDirectory0_IsWritable_CV = true;
                if (CallerTypeOriginal == 1 || CallerTypeOriginal == 3) {        //Android/data
                    CommonVariables.InternalStorageDirectory0_Android_date_IsWritable_CV = true;
                }
            } else if (belongX == 1) {
                CommonVariables.ExternalStorageDirectory_IsWritable_CV = true;
            } else if (belongX == 3) {
                CommonVariables.ExternalStorageDirectory_USB_IsWritable_CV = true;
            } else {
                CommonVariables.ExternalStorageDirectory_IsWritable_CV = true;
            }
            //---------------------------------------------------------------------------------------------------------------------------------
        }catch(final Exception e){
            e.printStackTrace();
            return false;
        }
        log_I("Constraints", "Get_SPUtilsData_IsOK--25" + "，StorageDirectoryRoot=" + StorageDirectoryRoot + " | CallerType=" + CallerType + " | CallerTypeOriginal=" + CallerTypeOriginal);
        check_Return=true;
        return check_Return;
    }

    /**
     * A null or empty path returns "". Otherwise the last path segment is used, replaced by the
     * recycle-station name while that mode is on.
     */
    public static String Get_Special_FileName(final Context context,String p_filePath){
        String result="";
        if (p_filePath == null || p_filePath.equals("")) {
        }else{
            result= FilenameUtils.getName(p_filePath);
            // isFile() reads the file system, and a path that does not exist gives false.
            File file=new File(p_filePath);
            if (CommonVariables.is_Current_Recycle_station_Mode_CV) {
                result=GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(context,p_filePath,file.isFile());
            }
        }
        return result;
    }
    /**
     * Unlike the method above, this always uses the recycle-station lookup, whatever the current
     * mode.
     */
    public static String Get_Special_FileName_Current_RS_Mode(final Context context,String p_filePath){
        String result="";
        if (p_filePath == null || p_filePath.equals("")) {
        }else{
            File file=new File(p_filePath);
            result=GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile_get_RS_FileName(context,p_filePath,file.isFile());
        }
        return result;
    }

    /**
     * Returns {width, height}. Width comes from params.width, and height comes from precomputed
     * globals picked by Height_Type 0, 1 or 2. Any other type gives height 0. CallerType only
     * appears in logs. params must be non-null.
     */
    public static int[] Get_params_height_results(final ViewGroup.LayoutParams params,int Height_Type,int CallerType,int CallerTypeSub){
        log_I("Constraints", "Get_params_height_results---1， Height_Type | CallerType = " + Height_Type + " | " + CallerTypeSub);

        int return_params_width=params.width;
        int[] return_params_height_results = {0, 0};
        int fileoption_UI_mListView_Height=0;
        int model_CallerType_Original=CallerTypeSub;

        int temp_Height_Type=Height_Type;
        int temp_model_CallerType_Original=model_CallerType_Original;

        //---------------------------------------------------------------------------------------------------------------------------------
        final int is_FileOP_Portrait = CommonVariables.screenUtils_isPortrait_CV ? 1 : 2;
        log_I("Constraints", "Get_params_height_results---2DDD.3， Height_Type | CallerType | CommonVariables.screenUtils_isPortrait_CV = " + temp_Height_Type + " | " + temp_model_CallerType_Original + " | "+CommonVariables.screenUtils_isPortrait_CV);

        //---------------------------------------------------------------------------------------------------------------------------------
        if(is_FileOP_Portrait == 1){        //竖屏
            log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--6A，(1～8，是竖屏模式的调用)，CallerType_Original | CallerType =" + CallerType + " | " + temp_model_CallerType_Original);

            if(temp_Height_Type==0){
                fileoption_UI_mListView_Height=CommonVariables.FileOP_mListView_Height_0_px_portrait_CV;
            }else if(temp_Height_Type==1){
                fileoption_UI_mListView_Height=CommonVariables.FileOP_mListView_Height_1_px_portrait_CV;
                log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--7BBB1，(1～8，是竖屏模式的调用)，CommonVariables.FileOP_mListView_Height_1_px_landscape_CV=" + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);

                //工具条的高度从mListView中减去。
                if (temp_model_CallerType_Original == 2) {
                    fileoption_UI_mListView_Height -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                } else if (temp_model_CallerType_Original == 3) {
                    fileoption_UI_mListView_Height -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                } else if (temp_model_CallerType_Original == 4) {
                    fileoption_UI_mListView_Height -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
            }else if(temp_Height_Type==2){
                fileoption_UI_mListView_Height=CommonVariables.FileOP_mListView_Height_2_px_portrait_CV;
            }
        }else{      //横屏
            log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--6B，(9是横屏模式的调用)，CallerType_Original | CallerType =" + CallerType + " | " + temp_model_CallerType_Original);

            if(temp_Height_Type==0){
                fileoption_UI_mListView_Height=CommonVariables.FileOP_mListView_Height_0_px_landscape_CV;
            }else if(temp_Height_Type==1){
                fileoption_UI_mListView_Height=CommonVariables.FileOP_mListView_Height_1_px_landscape_CV;
                log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--7BBB2，(9是横屏模式的调用)，CommonVariables.FileOP_mListView_Height_1_px_landscape_CV=" + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);
                if (temp_model_CallerType_Original == 2) {
                    //横屏时导航栏在侧边，从宽度中减去导航栏高度。
                    return_params_width -= CommonVariables.NavigationBarHeight_StableValue_CV;
                    fileoption_UI_mListView_Height -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                } else if (temp_model_CallerType_Original == 3) {
                    fileoption_UI_mListView_Height -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                } else if (temp_model_CallerType_Original == 4) {
                    fileoption_UI_mListView_Height -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
            }else if(temp_Height_Type==2){
                fileoption_UI_mListView_Height=CommonVariables.FileOP_mListView_Height_2_px_landscape_CV;
            }
        }
        //---------------------------------------------------------------------------------------------------------------------------------
        return_params_height_results[0]=return_params_width;
        return_params_height_results[1]=fileoption_UI_mListView_Height;
        return return_params_height_results;
    }
    /**
     * A null or empty package name returns null. The icon is looked up by package name only, so
     * the empty file path is never parsed.
     */
    public static Bitmap Get_pkgName_Icon_File_path(String pkgName0,int is_usingRandom) {
        log_I("Constraints", "Get_pkgName_Icon_File_path--1.B12，入参2，getBitmapFromUrl--1");
        Bitmap bitmap = null;

        String pkgName = pkgName0;

        if (pkgName == null || pkgName.equals("")) {
        } else {
            String path_icon = Get_Apk_Icon_File_path("", pkgName, false,2);

            if (path_icon != null) {
                log_I("Constraints", "Get_pkgName_Icon_File_path--1.B13，入参2，getBitmapFromUrl--1，path_icon=" + path_icon);
                // Every "/data/user/0/" segment becomes the external Android/data prefix before
                // loading. A path without that segment is used unchanged.
                String localPathIcon = path_icon.replace("/data/user/0/", "/storage/emulated/0/Android/data/");

                log_I("Constraints", "Get_pkgName_Icon_File_path--1.B14，入参2，getBitmapFromUrl--1，path=" + localPathIcon);
                // The bitmap is scaled to the list thumbnail width and height globals, and may be
                // null if loading fails.
                bitmap = ImageLoader.getImageThumbnail(localPathIcon, CommonVariables.List_get_Image_Video_Thumbnails_Width, CommonVariables.List_get_Image_Video_Thumbnails_Heigth);
                log_I("Constraints", "Get_pkgName_Icon_File_path--1.B15，入参2，getBitmapFromUrl--1，(bitmap==null)=" + (bitmap == null));
            } else {
                log_I("Constraints", "Get_pkgName_Icon_File_path--1.B16，入参2，getBitmapFromUrl--1");
            }
        }
        return bitmap;
    }
}
