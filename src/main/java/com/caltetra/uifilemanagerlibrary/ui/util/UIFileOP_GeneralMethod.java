package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.ScreenUtils;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialogACT;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.utils.AppStatusManager;
import java.io.File;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.documentfile.provider.DocumentFile;
import app.log.ComposeHelper;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterDefaultApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.bean.HandlerfileMListInfo;
import com.caltetra.uifilemanagerlibrary.bean.SelectFileList_XStr_merge;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction;
import com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem.FileUtil_az;
import com.caltetra.uifilemanagerlibrary.ui.util.getset_rs.GetAndSet_RS;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.UO2_NotchUtils;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil_Remote_Storage;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MoveFile_Or_FileStream_copy;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.MyTextWatcher;
import com.caltetra.uifilemanagerlibrary.utils.ImageLoader;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.util.OsUtils;
import com.caltetra.uifilemanagerlibrary.utils.share.share2.FileUtil;
import com.caltetra.uifilemanagerlibrary.utils.share.share2.Share2;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;
import com.fenvobex.storagefileassistant.uoutilcode.MediaInfoUtil2;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utils.Remote_Storage_General_Method;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.XXPermissions;
import dev.DevUtils;
import dev.utils.LogPrintUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.ContentResolverUtils;
import dev.utils.app.MediaStoreUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.encrypt.MD5Utils;
import dev.utils.common.encrypt.SHAUtils;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

// Utility methods for file-browser layout sizes, logging of layout values,
// and opening files with suitable apps.
//Static helper methods for the file manager UI
/**
 * Static helpers for the file-operation screens. Many of them read or write shared state in
 * CommonVariables instead of returning values, so the order of calls matters.
 *
 * Static helpers for the file-operation screens: checking tree caches, opening the SAF folder
 * picker, capping popup height, resetting shared paste state, launching viewer apps, media
 * scanning and number formatting. All state they touch lives in CommonVariables or is passed in.
 *
 * Static helpers for storage access requests, window bar modes, cache paths and small drawing
 * tasks. Most of them read or write CommonVariables globals.
 *
 * Static helpers for checking write access on storage, sizing menu labels, sending
 * loading-animation messages, formatting time spans and handling write errors.
 *
 * Static helpers for file operations; the method shown keeps no state here and reads and writes
 * its shared state through CommonVariables.
 *
 * Static helpers for the file manager UI; CommonVariables holds the shared state that several of
 * these methods read and change.
 *
 * Static helpers for the file manager screens: hiding the system bars, parsing APKs, moving files,
 * guards that decide whether a file operation must stop, sizing lists, and logging that can be
 * switched off. The guards read and write CommonVariables statics.
 *
 * Static helpers for file operations: a free-space check before a cross-area paste, reading a text
 * file as CRLF lines, and logging the text of the entries in a zip file.
 *
 * Static helpers for the file-info dialog: verification-code display updates, navigation bar
 * colour, the fast-scroll thumb, file-type icons and list heights. They share state only through
 * CommonVariables.
 *
 * Static helpers that size list and dialog layouts from pixel values held in CommonVariables. They
 * read shared static state, and some of them also write it, so the call order between them
 * matters.
 *
 * Static helpers that size dialog, popup and toolbar views held in CommonVariables to fit the
 * current orientation and list contents. Every method reads and writes shared static state and
 * calls setLayoutParams, so they belong on the UI thread.
 */
public class UIFileOP_GeneralMethod {
    /**
     * This is read once when the class loads; the SDK level cannot change while the process runs.
     */
    private static int OSSdkVer = Build.VERSION.SDK_INT ;
    public final static int DefaultIntValue = 0 ;

    public static boolean Apk_File_IsOK(String filePath, int CallerType) {
        boolean Back_String = false ;

        String extension = FilenameUtils.getExtension(filePath);
        // Only "apk" and "Apk" match, so "APK" returns false. A name without an extension gives an
        // empty string and returns false.
        if (extension.equals("apk") || extension.equals("Apk"))
        {
            Back_String = true ;
        }

        return Back_String;
    }

    public static boolean BH_AddHistory_mBtnFileOP_Checkbox_AddDQ_xPathStr_isCompliance(String xPathStr) {
        boolean Back_value = false ;

        String[] temp_xPathStr_array = null;

        // A path without a separator splits into a single part and never qualifies
        if (xPathStr.contains(File.separator)) {
            temp_xPathStr_array = xPathStr.split(File.separator);
            // "/a/b" splits into "", "a", "b" and passes the count. "/a" and "/a/" give only two
            // parts, because trailing empty strings are dropped. A null path throws.
            if (temp_xPathStr_array.length >= 3) {
                // Paths for which this_Dir_is_RS_StorageArea_CV returns true are rejected even
                // when deep enough.
                if (this_Dir_is_RS_StorageArea_CV(xPathStr,false,5)) {
                    Back_value = false ;
                } else {
                    Back_value = true ;
                }
            }
        }

        return Back_value;
    }

    public static void CC_screen_Various_items_Height(Context context, Activity activity) {
        String Caller = "Constraints";

        Get_Activity_screen_Various(context, activity);

        if (UO_Get_ScreenUtils_isPortrait(context, activity, 9)) {
            CommonVariables.FileOP_screenHeight_px_CV = CommonVariables.ScreenHeight_StableValue_CV;
            CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV;

            if (CommonVariables.DeviceHasNavigationBar_IsOK_CV) {
                CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
            }
            // Both branches use the stable width as the landscape height and the stable height as
            // the portrait base. Only FileOP_screenHeight_px_CV follows the current orientation,
            // and the navigation bar is taken off the portrait value only.
            CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.ScreenWidth_StableValue_CV;
        } else {
            CommonVariables.FileOP_screenHeight_px_CV = CommonVariables.ScreenWidth_StableValue_CV;
            CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV;
            if (CommonVariables.DeviceHasNavigationBar_IsOK_CV) {
                CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
            }
            CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.ScreenWidth_StableValue_CV;
        }

        log_I(Caller, "CC_screen_Various_items_Height--1，==========================================");
        int FileOP_ToolBar_Height_px_CV_temp = CommonVariables.CCLA_ToolBar_Height_px_CV ;
        // The toolbar height comes from the view only when the view exists; otherwise the earlier
        // value stays. It is in pixels only for a fixed layout height. MATCH_PARENT and
        // WRAP_CONTENT arrive as their negative constants and are summed as they are.
        if (CommonVariables.lfile_picker_ad_landscape_1_toolbar_CCLA_CV != null) {
            CommonVariables.CCLA_ToolBar_Height_px_CV = CommonVariables.lfile_picker_ad_landscape_1_toolbar_CCLA_CV.getLayoutParams().height;
        }
        log_I(Caller, "CC_screen_Various_items_Height--2，CommonVariables.CCLA_ToolBar_Height_px_CV=" + CommonVariables.CCLA_ToolBar_Height_px_CV);

        int Total_px_CV_tips = CommonVariables.CCLA_tv_recommend_clean_timecons_tips_ll_Height_px_CV ;
        // The extra wrapped tips height is added only when GetLanguageTypeInt(4) returns 1.
        if (GetLanguageTypeInt(4) == 1) {
            Total_px_CV_tips = Total_px_CV_tips + CommonVariables.CCLA_tv_recommend_clean_timecons_tips_ll_Height_Wrap_px_CV ;
        }

        // This prints CCLA_Total_px_CV before it is recomputed below, so it shows the value left
        // by the previous call.
        log_I(Caller, "CC_screen_Various_items_Height--3，CommonVariables.CCLA_CC_InformationBoard_Height_px_CV=" + CommonVariables.CCLA_CC_InformationBoard_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--5，CommonVariables.CCLA_tv_appsort_RL_Height_px_CV=" + CommonVariables.CCLA_tv_appsort_RL_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--6，CommonVariables.FileOP_StatusBar_Height_px_CV=" + CommonVariables.FileOP_StatusBar_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--7，CommonVariables.CCLA_Total_px_CV=" + CommonVariables.CCLA_Total_px_CV);
        CommonVariables.CCLA_Total_px_CV = CommonVariables.FileOP_StatusBar_Height_px_CV
                + CommonVariables.CCLA_ToolBar_Height_px_CV
                + CommonVariables.CCLA_CC_InformationBoard_Height_px_CV
                + CommonVariables.CCLA_CC_InformationBoard_3_Height_px_CV
                + CommonVariables.CCLA_tv_appsort_RL_Height_px_CV ;

        // This uses ScreenUtils' own orientation check, not the one above. It adds the navigation
        // bar in portrait whether or not DeviceHasNavigationBar_IsOK_CV is set.
        if (ScreenUtils.isPortrait()) {
            CommonVariables.CCLA_Total_px_CV = CommonVariables.CCLA_Total_px_CV + CommonVariables.NavigationBarHeight_StableValue_CV ;
        }

        // This is the space left for lists after the fixed bars. For example, with screen 2000,
        // status 60, toolbar 150, board 300, board 3 100, app sort 120 and navigation 90, the
        // total is 820 and 1180 is left. Nothing clamps it, so bars taller than the screen give
        // negative heights.
        CommonVariables.CCLA_Total_ST_px_CV = CommonVariables.FileOP_screenHeight_px_CV - CommonVariables.CCLA_Total_px_CV;
        log_I(Caller, "CC_screen_Various_items_Height--8，CommonVariables.CCLA_Total_ST_px_CV=" + CommonVariables.CCLA_Total_ST_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--9，CommonVariables.CCLA_tab_menu_Height_px_CV=" + CommonVariables.CCLA_tab_menu_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--10，CommonVariables.FileOP_AdBar_Height_px_CV=" + CommonVariables.FileOP_AdBar_Height_px_CV);
        log_I(Caller, "CC_screen_Various_items_Height--11，CommonVariables.FileOP_screenHeight_px_CV=" + CommonVariables.FileOP_screenHeight_px_CV);

        // Heights 0, 1 and 2 leave room for zero, one and two tab menus. With 1180 left, a 150 ad
        // bar and a 100 tab menu, they come to 1030, 930 and 830. The tips height is taken off
        // height 1.
        if (CommonVariables.isShowAdView_CV) {
            CommonVariables.CCLA_mListView_Height_0_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;

            CommonVariables.CCLA_mListView_Height_1_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            CommonVariables.CCLA_mListView_Height_2_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;

            CommonVariables.CCLA_mListView_Height_1_tips_px_CV = CommonVariables.CCLA_mListView_Height_1_px_CV - Total_px_CV_tips ;
        } else {
            CommonVariables.CCLA_mListView_Height_0_px_CV = CommonVariables.CCLA_Total_ST_px_CV;

            CommonVariables.CCLA_mListView_Height_1_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV;
            CommonVariables.CCLA_mListView_Height_2_px_CV = CommonVariables.CCLA_Total_ST_px_CV - CommonVariables.CCLA_tab_menu_Height_px_CV * 2;

            CommonVariables.CCLA_mListView_Height_1_tips_px_CV = CommonVariables.CCLA_mListView_Height_1_px_CV - Total_px_CV_tips ;
        }

    }

    /**
     * This must run before Calculate_FileOP_mListView_Height_X_px_CV, which subtracts this total
     * from each screen height.
     */
    public static void Calculate_FileOP_Total_px_CV() {
        String Caller = "Constraints";

        log_I(Caller, "Calculate_FileOP_Total_px_CV--1");

        CommonVariables.FileOP_Total_px_CV = CommonVariables.FileOP_StatusBar_Height_px_CV
                + CommonVariables.FileOP_ToolBar_Height_px_CV
                + CommonVariables.FileOP_layout_path_Height_px_CV ;
    }

    public static void Calculate_FileOP_mListView_Height_X_px_CV() {
        String Caller = "Constraints";

        log_I(Caller, "Calculate_FileOP_mListView_Height_X_px_CV--1");

        // The same top total comes off the current, landscape and portrait heights. For example,
        // portrait 1910 minus 300 gives 1610. With a 150 ad bar and a 100 tab menu, heights 0, 1
        // and 2 become 1460, 1360 and 1260. These heights depend on the FileOP_screenHeight values
        // set in CC_screen_Various_items_Height.
        CommonVariables.FileOP_Total_ST_px_CV = CommonVariables.FileOP_screenHeight_px_CV - CommonVariables.FileOP_Total_px_CV;
        CommonVariables.FileOP_Total_ST_px_landscape_CV = CommonVariables.FileOP_screenHeight_px_landscape_CV - CommonVariables.FileOP_Total_px_CV;
        CommonVariables.FileOP_Total_ST_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.FileOP_Total_px_CV;

        if (CommonVariables.isShowAdView_CV) {
            CommonVariables.FileOP_mListView_Height_0_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_0_px_CV--1，当前通用值，有广告=" + CommonVariables.FileOP_mListView_Height_0_px_CV);
            CommonVariables.FileOP_mListView_Height_0_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_0_px_landscape_CV--1，横屏时，有广告=" + CommonVariables.FileOP_mListView_Height_0_px_landscape_CV);
            CommonVariables.FileOP_mListView_Height_0_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_0_px_portrait_CV--1，竖屏时，有广告=" + CommonVariables.FileOP_mListView_Height_0_px_portrait_CV);

            CommonVariables.FileOP_mListView_Height_1_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_1_px_CV--1，当前通用值，有广告=" + CommonVariables.FileOP_mListView_Height_1_px_CV);
            CommonVariables.FileOP_mListView_Height_1_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_1_px_landscape_CV--1，横屏时，有广告=" + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);
            CommonVariables.FileOP_mListView_Height_1_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV - CommonVariables.FileOP_AdBar_Height_px_CV;
            log_I(Caller, "CommonVariables.FileOP_mListView_Height_1_px_portrait_CV--1，竖屏时，有广告=" + CommonVariables.FileOP_mListView_Height_1_px_portrait_CV);

            CommonVariables.FileOP_mListView_Height_2_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_2_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_2_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2 - CommonVariables.FileOP_AdBar_Height_px_CV;

            log_I(Caller, "params.height--1BB1,CommonVariables.FileOP_mListView_Height_1_px_portrait_CV=" + CommonVariables.FileOP_mListView_Height_1_px_portrait_CV);
            log_I(Caller, "params.height--1BB2,CommonVariables.FileOP_mListView_Height_1_px_landscape_CV=" + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);
        } else {
            CommonVariables.FileOP_mListView_Height_0_px_CV = CommonVariables.FileOP_Total_ST_px_CV;
            CommonVariables.FileOP_mListView_Height_0_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV;
            CommonVariables.FileOP_mListView_Height_0_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV;

            CommonVariables.FileOP_mListView_Height_1_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_1_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV;
            CommonVariables.FileOP_mListView_Height_1_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV;

            CommonVariables.FileOP_mListView_Height_2_px_CV = CommonVariables.FileOP_Total_ST_px_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2;
            CommonVariables.FileOP_mListView_Height_2_px_landscape_CV = CommonVariables.FileOP_Total_ST_px_landscape_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2;
            CommonVariables.FileOP_mListView_Height_2_px_portrait_CV = CommonVariables.FileOP_Total_ST_px_portrait_CV - CommonVariables.FileOP_tab_menu_Height_px_CV * 2;
        }
    }

    public static boolean Check_NoNull_Object_MFType_IsOK(MediaFileTwo.MediaFileType value, int CallerType) {
        boolean Back_String = false ;
        if (value != null) {
            // Returns true only for a non-null type with a non-empty mimeType. A null mimeType
            // throws rather than returning false.
            if (!value.mimeType.equals("")) {
                Back_String = true;
            }
        }
        return Back_String;
    }

    public static boolean Check_NoNull_Object_Str_IsOK(String value, int CallerType) {
        boolean Back_String = false ;
        if (value != null) {
            // A string of spaces counts as non-empty here.
            if (!value.equals("")) {
                Back_String = true;
            }
        }
        return Back_String;
    }

    public static void ChooSeApp_Open_IsOK(
            Context context
            , Activity activity
            , String Dir_Path
            , String mimetype
            , String targetFileNameStr
            , int targetFilePositon
            , ArrayList<GetFolderResult> fileMListInfos
            , int CallerType) {
        String Caller = "Constraints";
        log_I(Caller, "ChooSeApp_Open_IsOK--1，CallerType=" + CallerType);

        // Mime types are matched as exact strings, so "image/png" or a differently cased value
        // falls through to the last branch. A null mimetype throws.
        if (mimetype.equals("image/*")) {
            int mOSSdkVer = getOSApi() ;
            // On API 30 and above, the viewer receives its data through CommonVariables fields,
            // not intent extras. The fields are filled before startActivity. A CallerType other
            // than 1 or 5 still starts the activity with whatever an earlier call left in them.
            if (mOSSdkVer >= 30) {
                if (CallerType == 1) {
                    CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = targetFileNameStr;
                    CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = targetFilePositon;
                    CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = null ;
                    CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = fileMListInfos;
                    CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = null ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = 1 ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 1 ;
                } else if (CallerType == 5) {
                    ArrayList<String> temp_PicPathStrList = new ArrayList<>();
                    temp_PicPathStrList.add(targetFileNameStr);

                    ArrayList<String> a_bookmart_ImgView_mListNumbers_this = new ArrayList<>();
                    CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = targetFileNameStr;
                    CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = 0;
                    CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = temp_PicPathStrList;
                    CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = null;
                    CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = a_bookmart_ImgView_mListNumbers_this ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = 1 ;
                    CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 2 ;
                }

                AppStatusManager.getInstance().setAppStatus(1);
                Intent localIntent2 = new Intent(activity, FullScrreenDialogACT.class);
                activity.startActivity(localIntent2);
            } else {
                FullScrreenDialog fullsd = new FullScrreenDialog(context, activity);

                // Below API 30, a CallerType other than 1 or 5 creates the dialog object but shows
                // nothing.
                if (CallerType == 1) {
                    fullsd.showLFileImageDialog_NormalOrBookmart(context
                            , activity
                            , targetFileNameStr
                            , targetFilePositon
                            , null
                            , fileMListInfos
                            , null
                            , null
                            , 1
                            , 1);
                } else if (CallerType == 5) {
                    ArrayList<String> a_PicPathStrList = new ArrayList<>();
                    a_PicPathStrList.add(targetFileNameStr) ;
                    ArrayList<String> mRoot_fileMListInfos = new ArrayList<>();

                    fullsd.showLFileImageDialog_NormalOrBookmart(context
                            , activity
                            , targetFileNameStr
                            , 0
                            , a_PicPathStrList
                            , null
                            , null
                            , mRoot_fileMListInfos
                            , 1
                            , 2);
                }
            }
        } else if (mimetype.equals("video/*")) {
            String extension = FilenameUtils.getExtension(targetFileNameStr);
            // Video keeps the file's real extension, unlike the text and fallback branches, which
            // pass an empty one.
            OpenFileUtils.openFileAS(context
                    , activity
                    , targetFileNameStr
                    , false
                    , extension
                    , 10);
        } else if (mimetype.equals("application/zip")) {
            // Only the zip branch catches a failure from openFileAS and shows the "no application"
            // dialog instead. In the other branches the exception reaches the caller.
            try {
                OpenFileUtils.openFileAS(context
                        , activity
                        , targetFileNameStr
                        , false
                        , "zip"
                        , 11);
            } catch (Exception e) {
                e.printStackTrace();

                NormalDialog bh_NormalDialog = new NormalDialog();
                bh_NormalDialog.showLayoutDialog_FileOP_ChooseFileType(context
                        , activity
                        , targetFileNameStr
                        , 6
                        , UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text));
            }
        } else if (mimetype.equals("text/plain")) {
            log_I(Caller, "文件打开方式，没有扩展名--1.6");
            log_I(Caller, "showThumbByAsynctack: ----2.3--此文件后缀名是txt");

            // Text and every unmatched type make the same call, with an empty extension and code
            // 12.
            OpenFileUtils.openFileAS(context
                    , activity
                    , targetFileNameStr
                    , false
                    , ""
                    , 12);
        } else {
            log_I(Caller, "文件打开方式，没有扩展名--1.7");
            log_I(Caller, "showThumbByAsynctack: ----2.4--此文件后缀名是?");

            OpenFileUtils.openFileAS(context
                    , activity
                    , targetFileNameStr
                    , false
                    , ""
                    , 12);
        }
    }

	/*
	 * 远程文件服务器文件弹出选择应用打开
	 * */
	public static void ChooSeApp_Open_IsOK_Remote_Storage_File(Context mContext, Activity actContext, String CurrentFolderPath,
																String selectFileDexName, String showfilepathString, int tempInt, ArrayList<GetFolderResult> mListFiles, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mList_Actual_Display_data_open_File_CV, int actFile_type, int CallerType) {
		log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--1，CallerType="+CallerType);
		FullScrreenDialog FullScrreenDialog = null;

		log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--15，CallerType="+CallerType);
		if (selectFileDexName.equals("image/*")) {//调用全屏预览图片功能
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--20，CallerType="+CallerType);
			CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV=1;
			// On API 30 and up, the viewer runs as an activity and gets its data through
			// CommonVariables fields, not Intent extras. Only CallerType 1 and 5 fill those
			// fields; any other value starts the activity with whatever the fields already hold.
			if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
				if(CallerType==1) {
					CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = showfilepathString;
					CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = tempInt;
					CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = mListFiles;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_Remote_Storage_File_CV = mList_Actual_Display_data_open_File_CV;
					CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = actFile_type;
					// CallerType 1 maps to viewer caller type 1, the full folder listing starting
					// at position tempInt. The dialog path below uses the same mapping.
					CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 1;
				}else if(CallerType==5) {
					// CallerType 5 shows one image: a one-entry path list, position 0, no folder
					// listings and an empty bookmark list. The viewer reports this as caller type
					// 2.
					ArrayList<String> b=new ArrayList<>();
					b.add(showfilepathString);
					ArrayList<String> PicPathStrTemp_bookmart = new ArrayList<>();

					CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV = showfilepathString;
					CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV = 0;
					CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV = b;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_Remote_Storage_File_CV = null;
					CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = PicPathStrTemp_bookmart;
					CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV = actFile_type;
					CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV = 2;
				}
				// The app status is set before the activity starts.
				AppStatusManager.getInstance().setAppStatus(1);
				Intent tempIntent = new Intent(actContext, FullScrreenDialogACT.class);
				actContext.startActivity(tempIntent);
			} else {

				// Below API 30, the same data goes straight to an in-process full-screen dialog.
				FullScrreenDialog = new FullScrreenDialog(mContext, actContext);

				if(CallerType==1) {
					FullScrreenDialog.showLFileImageDialog_NormalOrBookmart(mContext, actContext,
							showfilepathString, tempInt, null, mListFiles, mList_Actual_Display_data_open_File_CV, null, actFile_type, 1);
				}else if(CallerType==5) {
					ArrayList<String> a=new ArrayList<>();
					a.add(showfilepathString);

					FullScrreenDialog.showLFileImageDialog_NormalOrBookmart(mContext, actContext,
							showfilepathString, 0, a, null, null, new ArrayList<>(), actFile_type, 2);
				}
			}
		} else if (selectFileDexName.equals("video/*")) {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--50，CallerType="+CallerType);
			CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV=2;
			String temp_FileEXName = FilenameUtils.getExtension(showfilepathString);

			// tempInt must be a valid index into mList_Actual_Display_data_open_File_CV. In the
			// video, audio, text and default branches an out-of-range index throws to the caller;
			// only the zip branch catches it.
			OpenFileUtils.openFileAS_Remote_Storage(mContext,actContext, showfilepathString, false,  temp_FileEXName, mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 10);
		} else if (selectFileDexName.equals("audio/*")) {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--50-2，CallerType="+CallerType);
			CommonVariables.Get_RemoteFile_OpenSource_CallerControlType_CV=2;
			String temp_FileEXName = FilenameUtils.getExtension(showfilepathString);
			OpenFileUtils.openFileAS_Remote_Storage(mContext,actContext, showfilepathString, false,  temp_FileEXName, mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 15);
		} else if (selectFileDexName.equals("application/zip")) {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--70，CallerType="+CallerType);
			// Any exception here, including a bad index, ends in the "no application available"
			// dialog instead of propagating.
			try {
				OpenFileUtils.openFileAS_Remote_Storage(mContext, actContext, showfilepathString, false, "zip", mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 11);
			} catch (Exception e) {
				e.printStackTrace();
				//提示所选无应用打开的方式
				new NormalDialog().showLayoutDialog_FileOP_ChooseFileType(mContext, actContext, showfilepathString, 6, UO_getString(R.string.fileop_dialog_no_application_is_available_to_open_this_type_of_file_text));
			}
		} else if (selectFileDexName.equals("text/plain")) {       //txt,text
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--90，CallerType=" + CallerType);
			log_I("Constraints", "文件打开方式，没有扩展名--1.6");
			log_I("Constraints", "showThumbByAsynctack: ----2.3--此文件后缀名是txt");
			// Text and unknown types pass an empty extension, while video and audio pass the one
			// taken from the path.
			OpenFileUtils.openFileAS_Remote_Storage(mContext, actContext, showfilepathString, false, "", mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 12);
		} else {
			log_I("Constraints", "ChooSeApp_Open_IsOK_Remote_Storage_File--100，CallerType=" + CallerType);
			log_I("Constraints", "文件打开方式，没有扩展名--1.7");
			log_I("Constraints", "showThumbByAsynctack: ----2.4--此文件后缀名是?");
			OpenFileUtils.openFileAS_Remote_Storage(mContext, actContext, showfilepathString, false, "", mList_Actual_Display_data_open_File_CV.get(tempInt), 2, 13);
		}
	}

	/**
	 * Returns true only for a non-null, non-empty name shorter than 10 characters. For example,
	 * "txt" gives true and the 10-character "abcdefghij" gives false. CallerFileNumberType does
	 * not change the result.
	 */
	public static boolean ChooseApp_FileExNameType_IsOK(String tempFileName, int CallerFileNumberType) {//选择应用
		boolean is_ChooseFileNameType_OK = true;
		if (tempFileName == null || tempFileName.equals("") || tempFileName.length() >= 10) {
			is_ChooseFileNameType_OK = false;
		} else {
			is_ChooseFileNameType_OK = true;
		}
		return is_ChooseFileNameType_OK;
	}

	/**
	 * Returns false when no cache path is set, or when listFiles gives null (not a directory, or
	 * an I/O error) or an empty array. Otherwise it returns true, even if a delete throws partway
	 * through the loop.
	 */
	public static boolean Clear_Apk_Icon_File_path(int CallerType) {
		if (CommonVariables.ApkIcon_Cache_path_CV == null) {
			return false;
		}

		try {
			File file = new File(CommonVariables.ApkIcon_Cache_path_CV);
			File[] childrenFile = file.listFiles();
			if ((childrenFile == null) || (childrenFile.length <= 0)) {
				return false;
			}

			for (File f : childrenFile) {
				log_I("Constraints", "Clear_Apk_Icon_File_path--3");
				// Only the direct children are passed to delete_SAF, one at a time, using the
				// application context.
				FileUtil_az.delete_SAF(CommonVariables.getApp_Context_CV(), f);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * If no app handles the URI, startActivity throws ActivityNotFoundException, and it reaches
	 * the caller uncaught here.
	 */
	public static void ClickTextToUrl(Context mContext, Activity activity, String urlString) {
		Uri uri = Uri.parse(urlString);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	/**
	 * Does nothing on success. On failure it closes the shared progress dialog for this path so
	 * the paste flow does not stay open.
	 */
	public static void CreateOrExistsFileOrDir_SAF_IsOK_Tip(boolean tempBoolean, int operationType, String path, int paste_To_RealRun) {
		if (tempBoolean == true) {
		} else {//系统限制，没有执行操作
			log_I("Constraints", "系统权限限制错误，来自于：CommonVariables_isPaste_FileOperationType_CV_Temp_To_RealRun=" + operationType);
			UO_getString(R.string.fileop_msg_tip_operation_failed_it_may_be_that_the_system_restricts_writing_text);
			CopyPasteUtil.progressDialog_OnCancel_Close(CommonVariables.progressDialog_CV, "", "", "", path,
					CommonVariables.handlerDialogBackListUpCV, false, paste_To_RealRun);
		}
	}

	/**
	 * Removes the stored entry for the storage root that holds this file, then calls isWritable
	 * again. The return value is always false.
	 */
	public static boolean Del_SPUtilsData_IsOK(Context mContext, String mfileStr_p_this) {
		File mfileStrFile = new File(mfileStr_p_this);
		String perFilePathStr = FileUtil_az.getExtSdCardFolder(mfileStrFile, mContext);

		SPUtils.getInstance(CommonVariables.SPUtilsName_FileOP_UriOP).remove(perFilePathStr);
		FileUtil_az.isWritable(mfileStrFile, 7);

		return false;
	}

	/**
	 * Only interrupts and clears the search wait thread; the executor itself is not touched.
	 */
	public static void ExecutorService_awaitTermination(Context mContext, ExecutorService tempExecutor, int awaitTime, int FileOP_ActivityOrService_CallerType) {
		if (CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV != null) {
			CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV.interrupt();
			CommonVariables.SearchView_LoadWait_AlertDialog_Thread_CV = null;
		}
	}

	public static void FileOP_Complete_Or_Cancel_Init_End(Context mContext, int endTypeCompleteOrHalf,
														  int FileOP_ActivityOrService_CallerType) {
		// 1 means the operation completed: the timer flag is cleared and the temp folder is
		// deleted before the full reset. 2 clears only the paste subfile list. Any other value
		// does nothing. The temp path must not be null, because equals is called on it.
		if (endTypeCompleteOrHalf == 1) {
			CommonVariables.is_copyDirThread_TimerTask_Start = false;

			if (CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun.equals("") == false) {
				//删除临时目录
				FileUtilsTest FileUtilsTest = new FileUtilsTest();
				FileUtilsTest.UCdeleteDir_SAF(mContext, CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun);
			}

			//要初始化变量数值的范围
			Initialize_File_Operations_Related_Variable_Values_Full(1);
		} else if (endTypeCompleteOrHalf == 2) {
			CommonVariables.subFileList_PasteRelatedDir.clear();

			//要初始化变量数值的范围
			Initialize_File_Operations_Related_Variable_Values_Full(2);
		}
	}

	public static void FileOP_screen_Various_items_Height(Context mContext, Activity activity) {
		log_I("Constraints", "FileOP_screen_Various_items_Height--1");
		Get_Activity_screen_Various(mContext, activity);

		try {
			int params_height;
			// Keeps the previous toolbar height unless the landscape toolbar view exists, in which
			// case its layout height wins.
			params_height = CommonVariables.FileOP_ToolBar_Height_px_CV;
			if (CommonVariables.lfile_picker_ad_landscape_1_toolbar_CV != null) {
				params_height = CommonVariables.lfile_picker_ad_landscape_1_toolbar_CV.getLayoutParams().height;
			}

			UO_Get_ScreenUtils_isPortrait(mContext, activity, 8);

			CommonVariables.FileOP_screenHeight_px_CV = CommonVariables.ScreenHeight_StableValue_CV;
			CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV;

			boolean HasNavigationBar_IsOK = CommonVariables.DeviceHasNavigationBar_IsOK_CV;
			// Landscape height starts from the stable width, since the screen's short side becomes
			// the height when rotated. Example: stable 1080x2340 with a 126 px navigation bar
			// gives portrait 2214, and landscape on a tablet gives 1080 - 126 = 954.
			CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.ScreenWidth_StableValue_CV;
			boolean isPortrait = false;
			log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--,x，x，CommonVariables.DeviceHasNavigationBar_IsOK_CV="+CommonVariables.DeviceHasNavigationBar_IsOK_CV);
			if (CommonVariables.DeviceHasNavigationBar_IsOK_CV) {
				isPortrait = Get_Portrait_Horizontal_Screen(mContext, activity, 4);//横竖屏判断
				boolean isTablet = isTabletDevice(mContext);
				if (isPortrait) {    //竖屏，按平板或手机扣除导航栏高度

					log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--1,竖屏，x");
					if (isTablet) {

						log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--2,竖屏，是平板" );
						CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;

					} else {
						CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
					}
				}
				else if (isPortrait == false) {    //横屏，按平板或手机扣除导航栏高度
					log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--3,横屏，x" );
					if (isTablet) {
						log_I("Constraints", "读取横屏竖屏状态，以及平板或手机设备--4,横屏，是平板" );
						CommonVariables.FileOP_screenHeight_px_landscape_CV = CommonVariables.FileOP_screenHeight_px_landscape_CV - CommonVariables.NavigationBarHeight_StableValue_CV;

					} else {
						CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
					}
				}
			}

			// Written back only after the screen heights, so the totals below see both updated.
			CommonVariables.FileOP_ToolBar_Height_px_CV = params_height;
			log_I("Constraints", "FileOP_screen_Various_items_Height--2DDD.1,CommonVariables.FileOP_screenHeight_px_portrait_CV=" + CommonVariables.FileOP_screenHeight_px_portrait_CV);
			log_I("Constraints", "FileOP_screen_Various_items_Height--2DDD.2,CommonVariables.FileOP_screenHeight_px_landscape_CV=" + CommonVariables.FileOP_screenHeight_px_landscape_CV);
		} catch (Exception e) {
			e.printStackTrace();
		}


		log_I("Constraints", "params.height--1,CommonVariables.FileOP_StatusBar_Height_dp_CV=" + CommonVariables.FileOP_StatusBar_Height_dp_CV);
		log_I("Constraints", "params.height--1,CommonVariables.FileOP_StatusBar_Height_px_CV=" + CommonVariables.FileOP_StatusBar_Height_px_CV);
		log_I("Constraints", "params.height--1,CommonVariables.FileOP_StatusBar_Height_px2dp_CV=" + ConvertUtils.px2dp(CommonVariables.FileOP_StatusBar_Height_px_CV));

		log_I("Constraints", "params.height--1AA1,CommonVariables.FileOP_screenHeight_px_portrait_CV=" + CommonVariables.FileOP_screenHeight_px_portrait_CV);
		log_I("Constraints", "params.height--1AA2,CommonVariables.FileOP_screenHeight_px_landscape_CV=" + CommonVariables.FileOP_screenHeight_px_landscape_CV);
		// These derive from the heights above and must run after them. They still run if the block
		// above threw and left the values partly updated.
		Calculate_FileOP_Total_px_CV();
		Calculate_FileOP_mListView_Height_X_px_CV();
	}


	public static boolean Fix_mListFilesTemp_general(List<File> mListFiles, String perPathMListTemp) {
		boolean is_mListFiles_Del_Bookmart_Dir_0_ok = false;
		if (mListFiles != null && !mListFiles.isEmpty()) {
			for (File b : mListFiles) {
				// The break is needed: removing from the list inside a for-each and then
				// continuing would throw ConcurrentModificationException. Only the first match is
				// removed.
				if (b.getAbsolutePath().equals(perPathMListTemp)) {
					mListFiles.remove(new File(perPathMListTemp));
					is_mListFiles_Del_Bookmart_Dir_0_ok = true;
					break;
				}
			}
		}

		return is_mListFiles_Del_Bookmart_Dir_0_ok;
	}


	public static void Fix_mListFiles_general(List<File> mListFiles,String GoInPathListTemp,String InternalStorageDirectory,String perPathMListTemp,String StorageDirectory,int Click_Source) {

		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，goInFolderPathStr="+GoInPathListTemp );
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV="+CommonVariables.is_CurrentPath_equal_StorageDirectory_OK_CV);
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，CommonVariables.Click_Source_CV="+CommonVariables.Click_Source_CV);
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3.2，InternalStorageDirectory="+InternalStorageDirectory);

		// mListFiles must not be null; size() is called before any check.
		log_I("Constraints", "mListFiles--b.getAbsolutePath()--3.3，mListFiles.size()="+mListFiles.size());

		// The list is adjusted only at the storage root. The internal storage entry is dropped,
		// and perPathMListTemp is appended if no entry has that path.
		if (GoInPathListTemp.equals(StorageDirectory)) {
			File FileOperationACTFirstDirPath=new File(StorageDirectory);
			try {
				int paste_i_NumberToInternalStorageOr_mListFilesExitsMove=0;
				int mListFilesSize=mListFiles.size();
				for (int i = 0; i < mListFilesSize; i++) {
					File b=mListFiles.get(i);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--2，b.getAbsolutePath()=" + b.getAbsolutePath());

					log_I("Constraints", "mListFiles--b.getAbsolutePath()--3，CommonVariables.Click_Source_CV="+CommonVariables.Click_Source_CV);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--3.2，InternalStorageDirectory="+InternalStorageDirectory);

					//FilePath:去除内部存储目录
					if (b.getAbsolutePath().equals(InternalStorageDirectory)) {
						log_I("Constraints", "mListFiles--b.getAbsolutePath()--5，InternalStorageDirectory0_File.getAbsolutePath()=");
						log_I("Constraints", "mListFiles--b.getAbsolutePath()--6，InternalStorageDirectory0_File.getAbsolutePath()=");
						mListFiles.remove(new File(InternalStorageDirectory));
						// Shrinking the bound after a removal keeps get(i) inside the shortened
						// list.
						mListFilesSize--;
					}

					//目标文件夹已在列表中
					if (b.getAbsolutePath().equals(perPathMListTemp)) {
						paste_i_NumberToInternalStorageOr_mListFilesExitsMove = 1;
					}
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--19.1A，=");

				}

				//目标文件夹不在列表中时补充
				if (paste_i_NumberToInternalStorageOr_mListFilesExitsMove == 0) {
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--7，InternalStorageDirectory0_File.getAbsolutePath()=");
					File folder = new File(perPathMListTemp);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--8，InternalStorageDirectory0_File.getAbsolutePath()=" + folder.getAbsolutePath());
					mListFiles.add(folder);
					log_I("Constraints", "mListFiles--b.getAbsolutePath()--9，InternalStorageDirectory0_File.getAbsolutePath()=" + folder.getAbsolutePath());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}


	}


	public static void FunctionName(File file) {
		file.listFiles(File::isFile);
	}

	public static Bitmap GetImgFromFile_packageInfo_loadIcon(Context mContext, String FileStrTotal, String aString) {
		Bitmap b2 = null;
		try {
			// Builds parent/child paths. Any exception while reading the icon returns null.
			File temp_FilePath = new File(FileStrTotal, aString);

			b2 = ReadImg_packageInfo_loadIcon(temp_FilePath);//读取本地的安装包的图片
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return b2;
	}

	public static int GetLanguageTypeInt(int CallerType) {
		//读取系统语言类型
		int LanguageTypeInt=1;

		String LanguageTypeStr=UO_get_SysReal_FirstLanguage(2);
		log_I("Constraints", "LanguageTypeStr=" + LanguageTypeStr);

		// The TW, HK and MO checks must come before the generic "zh_" match, or they would all map
		// to 2. Examples: "zh_CN" gives 2, "zh_HK_#Hant" gives 4, and "fr_FR" falls through to the
		// default 1. The language string must not be null.
		if(LanguageTypeStr.equals("en") || LanguageTypeStr.contains("en_")) {
			LanguageTypeInt=1;
		}else if(LanguageTypeStr.equals("zh_TW") || LanguageTypeStr.equals("zh_TW_#Hant")) {
			LanguageTypeInt=3;
		}else if(LanguageTypeStr.equals("zh_HK") ||LanguageTypeStr.equals("zh_HK_#Hant")
				||LanguageTypeStr.equals("zh_MO") ||LanguageTypeStr.equals("zh_MO_#Hant")){
			LanguageTypeInt=4;
		}else if(LanguageTypeStr.equals("zh") || LanguageTypeStr.contains("zh_")) {
			//中文
			LanguageTypeInt=2;
		}

		// The result is also cached globally for later reads.
		CommonVariables.LanguageTypeInt_CV=LanguageTypeInt;
		return LanguageTypeInt;
	}

	/**
	 * Returns a new list of File objects built from the selected paths, or an empty list when
	 * nothing is selected. Changing the result does not affect mListNumbersCV.
	 */
	public static List<File> GetSelectFileList_File() {
		log_I("Constraints", "showLayoutDialog_FileOP_FileAttributes_Tip--A--2");
		List<File> SelectFileList_File_result = new ArrayList<File>();
		if (CommonVariables.mListNumbersCV != null) {
			if (CommonVariables.mListNumbersCV.size() > 0) {
				Integer temp_integer = (CommonVariables.mListNumbersCV.size());
				List<File> SelectstringNumberAlertDialogList_File_PicPathStr = new ArrayList<File>();
				SelectstringNumberAlertDialogList_File_PicPathStr.clear();
				for (String b : CommonVariables.mListNumbersCV) {
					log_I("Constraints", "onClick: b=" + b);
					SelectstringNumberAlertDialogList_File_PicPathStr.add(new File(b));
				}

				SelectFileList_File_result = SelectstringNumberAlertDialogList_File_PicPathStr;
			}
		}
		return SelectFileList_File_result;
	}

	/**
	 * Same as above, but returns a copy of the path strings themselves.
	 */
	public static List<String> GetSelectFileList_PathStr() {
		List<String> SelectFileList_PathStr_result = new ArrayList<String>();
		if (CommonVariables.mListNumbersCV != null) {
			if (CommonVariables.mListNumbersCV.size() > 0) {
				Integer temp_integer = (CommonVariables.mListNumbersCV.size());
				List<String> SelectstringNumberAlertDialogList_File_PicPathStr = new ArrayList<String>();
				SelectstringNumberAlertDialogList_File_PicPathStr.clear();
				for (String b : CommonVariables.mListNumbersCV) {
					log_I("Constraints", "onClick: b=" + b);
					SelectstringNumberAlertDialogList_File_PicPathStr.add(b);
				}

				SelectFileList_PathStr_result = SelectstringNumberAlertDialogList_File_PicPathStr;
			}
		}
		return SelectFileList_PathStr_result;
	}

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
            
            int screenHeight = UO_getScreenHeight(2);
            int screenWidth = UO_getScreenWidth(3);
            int portraitHeight;
            int portraitWidth;
            if (Get_Portrait_Horizontal_Screen(context, activity, 2)) {//竖屏
                portraitHeight = screenHeight;
                portraitWidth = screenWidth;
            } else {//横屏
                // In landscape the two readings are swapped. For example, height 1080 and width
                // 2340 read in landscape are stored as height 2340 and width 1080.
                portraitHeight = screenWidth;
                portraitWidth = screenHeight;
            }
            CommonVariables.ScreenHeight_StableValue_CV = portraitHeight;
            CommonVariables.ScreenWidth_StableValue_CV = portraitWidth;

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

	/**
	 * Walks the cached storage roots and the global LRU caches held by commonVariables. Only the
	 * root and validity results are computed here; nothing is written back to commonVariables.
	 * callerType is not read.
	 */
	public static void GlobalCache_Update_Chcek(final CommonVariables commonVariables
			, ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelListCV
			, String InternalStorageDirectory0, String ExternalStorageDirectory
			, GetFolderResult thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR
			, boolean commonVariables_getgfpResultOneLevelListCV_IsNull
			, GetFolderResult commonVariables_getgfpResultOneLevelGFRListCV_HomeRoot_GFR
			, boolean commonVariables_getgfpResultOneLevelGFRListCV_IsNull
			, ArrayList<GetFolderResult> commonVariables_getgfpResultOneLevelGFRListCV
			, boolean commonVariables_getgfpLruGlobalCacheCV_IsNull
			, JKLruCache commonVariables_getgfpLruGlobalCacheCV
			, JKLruCache commonVariables_getmListFilesResultGlobalJustNowCacheLruCV
			, boolean goInFolderIsReplaceTreeRoot
			, int callerType) {

        log_I("Constraints", "onCreate: -AAA-3,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );
        log_I("Constraints", "onCreate: -BBB-1,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );
        log_I("Constraints", "onCreate: -BBB-2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );

        // Any exception is printed and swallowed, so the method always returns normally to the
        // caller.
        try {
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--1: -AAA-5.1,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=" );

     		//旧数据结构：树缓存库 - Begin  //可加载库缓存；备份数据
        	if( ! commonVariables.getgfpResultOneLevelListCV().isEmpty()) {
    			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--2: getgfpResultOneLevelListCV 备份版 缓存库，不为空！");
    	 		ArrayList<StorageAreaTreeCacheRoot> myResultOneLevelListCV = commonVariables.getgfpResultOneLevelListCV();

    	 		UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--3: 关闭动画");
    	 		// The internal and external checks both run for every root, so when several roots
    	 		// match with state 2, the last one in list order is the one kept.
    	 		for(StorageAreaTreeCacheRoot storageTreeCacheRoot_Temp : myResultOneLevelListCV) {
    	 			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--4: 查询根节点集合-1=" + storageTreeCacheRoot_Temp.getStoragePathStr());
    	 			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--5: 查询根节点集合-2，InternalStorageDirectory0=" + InternalStorageDirectory0);
    	 			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--6: 查询根节点集合-3，ExternalStorageDirectory=" + ExternalStorageDirectory);
    	 			if(storageTreeCacheRoot_Temp.getStoragePathStr().equals(InternalStorageDirectory0)) {
    	 				// Only a root whose tree-cache create state is 2 is taken; roots in any
    	 				// other state are passed over.
    	 				if(storageTreeCacheRoot_Temp.getStorageTreeCacheCreateState() == 2) {
    	 					UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--7: -4,InternalStorageDirectory0=" + InternalStorageDirectory0);
    	 					thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR = storageTreeCacheRoot_Temp.getStorageFGRRoot();
    	 				}
    	 			}
    	 			if(storageTreeCacheRoot_Temp.getStoragePathStr().equals(ExternalStorageDirectory)) {
    	 				if(storageTreeCacheRoot_Temp.getStorageTreeCacheCreateState() == 2) {
    	 					UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--8: -5,ExternalStorageDirectory=" + ExternalStorageDirectory);
    	 					thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR = storageTreeCacheRoot_Temp.getStorageFGRRoot();
    	 				}
    	 			}
    	 		}
    		}
       		//旧数据结构：树缓存库 - End

       		//新数据结构：树缓存库 - Begin //可加载库缓存；备份数据
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--9: -AAA-5.3,commonVariables.getgfpResultOneLevelGFRListCV().isEmpty() = " + commonVariables.getgfpResultOneLevelGFRListCV().isEmpty());
    		if( ! commonVariables.getgfpResultOneLevelGFRListCV().isEmpty()) {
       			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--9.2: getgfpResultOneLevelGFRListCV 备份版 缓存库，不为空！");
       			/** 获取当前GFP库-树缓存库 - ResultOneLevelGFRList */
       	 		ArrayList<GetFolderResult> myResultOneLevelGFRListCV = commonVariables.getgfpResultOneLevelGFRListCV();
       		}

       		//新数据结构：树缓存库 - End

       		//新数据结构<字符串全路径，树缓存父级节点内部 叶子节点 GFR> - Begin
        	boolean commonVariables_getgfpLruGlobalCacheCV_IsValid = false;
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--10: -AAA-5.5,commonVariables.getgfpLruGlobalCacheCV_isEmpty() = " + commonVariables.getgfpLruGlobalCacheCV_isEmpty() );
        	UIFileOP_GeneralMethod.log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--BB6");
        	// The validity check runs on every call, before the null and empty tests, because its
        	// result also gates the just-now cache below.
        	commonVariables_getgfpLruGlobalCacheCV_IsValid = fileMListInfo_setdfNumStr_Adapter_Read_Check(commonVariables, commonVariables.getgfpLruGlobalCacheCV(), InternalStorageDirectory0, true, 2);
        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11: -AAA-5.6,commonVariables_getgfpLruGlobalCache_CV_IsValid = " + commonVariables_getgfpLruGlobalCacheCV_IsValid );
       		// Nullness comes from the flag the caller passed in, while emptiness is read live from
       		// commonVariables, so the two can disagree if the cache changed after the caller built
       		// its flags.
       		if(commonVariables_getgfpLruGlobalCacheCV_IsNull == true && ! commonVariables.getgfpLruGlobalCacheCV_isEmpty()) { //可加载库缓存；备份数据
       			UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.2: getgfpLruGlobalCacheCV 备份版 缓存库，不为空！");
       			if(commonVariables_getgfpLruGlobalCacheCV_IsValid == true) {
       				UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.3: getgfpLruGlobalCacheCV 备份版 缓存库，不为空，且有效！");
           			/** 备份数据 - 获取 父级文件夹路径名全称 所包含的 本级结构：文件夹-文件 的数据结构数据 */
           	 		JKLruCache mymListFilesResultGlobalCacheLruCV = commonVariables.getgfpLruGlobalCacheCV();
       			}else {
       				UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--11.4: getgfpLruGlobalCacheCV 备份版 缓存库，不为空，但无效！");

       			}
       		}

        	UIFileOP_GeneralMethod.log_I("Constraints", "GlobalCache_Update_Chcek--12: -AAA-5.6,t.commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() = " + commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() );
       		// The just-now cache is only considered when the global cache was judged valid above;
       		// a valid but empty just-now cache is skipped.
       		if(commonVariables.getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() == false && commonVariables_getgfpLruGlobalCacheCV_IsValid == true) { //可加载库缓存；备份数据
           		/** 备份数据 - 即时修改 父级文件夹路径名全称 所包含的 本级结构：文件夹-文件 的数据结构数据 */
           		JKLruCache mListFilesResultGlobalJustNowCacheLruCV = commonVariables.getmListFilesResultGlobalJustNowCacheLruCV();
           	}

       		//新数据结构<字符串全路径，树缓存父级节点内部 叶子节点 GFR> - End

		} catch (Exception e) {
	    	e.printStackTrace();
		}
    }

	/**
	 * Mode 1 opens a plain folder picker, modes 2 and 3 open it at a preset tree URI. Any other
	 * mode does nothing. The picked tree comes back to the activity's onActivityResult under
	 * mREQUEST_CODE_localOpen_Folder.
	 */
	public static void Go_Explicit_Application_SAF_PERMISSION(final Context context, final Activity activity, final int mREQUEST_CODE_localOpen_Folder, final int is_Get_Tree_URI_Permissions) {
			UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--1");
			if(is_Get_Tree_URI_Permissions == 1) {
				Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
						| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
				);
				activity.startActivityForResult(intent, mREQUEST_CODE_localOpen_Folder);
			} else if(is_Get_Tree_URI_Permissions == 2 || is_Get_Tree_URI_Permissions == 3) {
				UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--2");

				if(is_Get_Tree_URI_Permissions == 2) {
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--3");

					String is_Get_Tree_URI_Permissions_Str = CommonVariables.content_externalstorage_Android_data_1_CV;
				    DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(is_Get_Tree_URI_Permissions_Str));
				    Uri uri2 = documentFile.getUri(); //即最终结果：uri
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--5，uri2.toString()=" + uri2.toString());

					Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
					// Repeating the persistable flag does not change the value: 1|2|64|64|128 =
					// 195.
					int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION //1
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION //2
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION //128
							;
					// setFlags replaces rather than adds, which is fine here because the intent is
					// new.
					intent.setFlags(flags);  //可读，可写，且保留文件访问权限
					// This key is the platform's initial-URI extra, which makes the picker start
					// at uri2; it is honoured from Android 8.0 on.
					intent.putExtra("android.provider.extra.INITIAL_URI", uri2);

					activity.startActivityForResult(intent, mREQUEST_CODE_localOpen_Folder);
				} else if(is_Get_Tree_URI_Permissions == 3) {
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--8");
					String is_Get_Tree_URI_Permissions_Str = CommonVariables.content_externalstorage_SAF_X_IS0_CV;
				    DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(is_Get_Tree_URI_Permissions_Str));
				    Uri uri2 = documentFile.getUri(); //即最终结果：uri
					UIFileOP_GeneralMethod.log_I("Constraints", "Go_Explicit_Application_SAF_PERMISSION--9，uri2.toString()=" + uri2.toString());

					Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
					int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION //1
							| Intent.FLAG_GRANT_WRITE_URI_PERMISSION //2
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION //64
							| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION //128
							;
					intent.setFlags(flags);  //可读，可写，且保留文件访问权限

					intent.putExtra(CommonVariables.content_externalstorage_SAF_X_IS0_CV, uri2);
					activity.startActivityForResult(intent, mREQUEST_CODE_localOpen_Folder);
				}

			}
	}

	/**
	 * Caps a popup height. In landscape the cap always applies; in portrait only when the user
	 * setting screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK is on. Example: with a cap of 800, 1200
	 * returns 800, while 800 or less comes back unchanged.
	 */
	public static int HJ_Gao_AllNum_px_Request_Height_IsFix(final Context context, final Activity activity, final int height_px, final int FileOP_FileListView_Current_Height_MorePOP_Position) {
		int height_px_return = height_px;
		boolean screenUtils_isPortrait_IsOK = UO_Get_ScreenUtils_isPortrait(context, activity, 12);
		if(screenUtils_isPortrait_IsOK == true) {
			log_I("Constraints", "竖屏状态的点击--B1");
		} else {
			log_I("Constraints", "横屏状态的点击--B2");
		}

		//横屏时总是限制高度；竖屏时由设置决定
		boolean FileOP_FileListView_Current_Height_MorePOP_Height_px_User_IsFix = true;
		if(screenUtils_isPortrait_IsOK) {
			FileOP_FileListView_Current_Height_MorePOP_Height_px_User_IsFix = CommonVariables.screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK;
		}
		if(FileOP_FileListView_Current_Height_MorePOP_Height_px_User_IsFix) {
			// The comparison is strict, so a height equal to the cap is neither changed nor marks
			// the height as fixed.
			if(height_px > CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV) {
				height_px_return = CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV;
				CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_IsFix_CV = true; //固定：已初始化
				// The scrollbar size follows the portrait setting even when the popup is shown in
				// landscape.
				if(CommonVariables.screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK) {
					ScrollView btn_fileop_pop_landscape_scrollview_CV = CommonVariables.btn_fileop_pop_landscape_scrollview_CV;
					if(btn_fileop_pop_landscape_scrollview_CV != null) {
						btn_fileop_pop_landscape_scrollview_CV.setScrollBarSize(CommonVariables.btn_fileop_pop_landscape_scrollview_bar_size_CV);
					}
				}

			}
		}

		return height_px_return;
	}

	/**
	 * Resets every shared copy, move and delete flag to its idle state, then lets CopyPasteUtil
	 * reset its own part. callerType is only logged.
	 */
	public static void Initialize_File_Operations_Related_Variable_Values_Full(int callerType) {
        log_I("Constraints", "Initialize_File_Operations_Related_Variable_Values_Full--2，CallerType=" + callerType);
		// Marked cancelled-or-ended before clearing the running flag.
		CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV = true;//调用方完成或退出或取消，此为true
		CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV = false;

		//用于Delete特效路径外粘贴
		CommonVariables.isPasteCopyOrMoveCV_Temp_To_RealRun = false;
		CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock = false;
		CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = false;
		CommonVariables.isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = false;
		CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock = false;

		//用于粘贴进度面板展示
		CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
		CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";

		CommonVariables.FileOP_desPathDirName_To_RealRun_Old_CV = "";//用于复制或移动到新路径的模块功能：提示“是否将本目录里面的所有文件数据统一存放到新的父文件夹”
		CommonVariables.FileOP_desPathDirName_To_RealRun_New_CV = "";//用于复制或移动到新路径的模块功能：提示“是否将本目录里面的所有文件数据统一存放到新的父文件夹”

		CommonVariables.isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = "";
		CommonVariables.isPasteCopyOrMoveOrDelCV_By_RealRun = false;//真的复制、移动、删除
		// Clears the list in place, so holders of the same list object see it empty.
		CommonVariables.subFileList_PasteRelatedDir.clear();//真的粘贴临时文件夹引用列表

	    CopyPasteUtil.Initialize_File_Operations_Related_Variable_Values(3);

	}
	public static String Int2String(int inta) { //int转String
		String str = Integer.toString(inta);
		return str;
	}

	public static void Intent_SEND_packageAndClassName(final Context context, String packageName, String activityName, String mimeType, Uri uri) {
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName--1，packageName=" + packageName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName--2，activityName=" + activityName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName--3，mimeType=" + mimeType);
		Intent shareIntent = new Intent();
		if(uri != null) {
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ComponentName comp = new ComponentName(packageName, activityName);
		shareIntent.setComponent(comp);
		shareIntent.setType(mimeType);
		shareIntent.setDataAndType(uri,  mimeType);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		if(packageName.equals("com.tencent.mm")) {  //分享到微信时先读取其版本号
			getVersionCode(context,packageName);
		}

		context.startActivity(Intent.createChooser(shareIntent, UO_getString(R.string.fileop_dialog_open_file_text)));
	}

	public static void Intent_SEND_packageName(final Context context, String packageName, String mimeType, Uri uri) {
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.setPackage(packageName);
		shareIntent.setType(mimeType);
		shareIntent.setDataAndType(uri, mimeType);

		context.startActivity(Intent.createChooser(shareIntent, UO_getString(R.string.fileop_dialog_open_file_text)));
	}

	/**
	 * contentUri_Url_IsZeroOrOne 1 sends the local uri with read/write grants; 2 sends a rewritten
	 * remote URL. Any other value leaves the data unset and sets only the MIME type.
	 */
	public static void Intent_SEND_packageAndClassName_Remote_Storage(final Context context, String packageName, String activityName, String mimeType, Uri uri, String contentUri_Url, int contentUri_Url_IsZeroOrOne) {
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--1，packageName=" + packageName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--2，activityName=" + activityName);
		UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--3，mimeType=" + mimeType);
		Intent shareIntent = new Intent();
		if(contentUri_Url_IsZeroOrOne == 1) {
			if(uri != null) {
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			}
		}
		shareIntent.setAction(Intent.ACTION_VIEW);
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ComponentName comp = new ComponentName(packageName, activityName);
		shareIntent.setComponent(comp);
		shareIntent.setType(mimeType);
		if(contentUri_Url_IsZeroOrOne == 1) {
			shareIntent.setDataAndType(uri,  mimeType);
		} else if(contentUri_Url_IsZeroOrOne == 2) {
			//远程文件：按打开来源类型生成访问地址
			UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--25，contentUri_Url=" + contentUri_Url);
			// Source type picks the URL mode: 1 gives 4, 2 or 3 give 1, 4 gives 2, anything else
			// gives 5.
			int contentUri_Url_IsContent_Openfile_Source_Type = FileUtil_Remote.Get_RemoteFile_OpenSource_CallerControlType(contentUri_Url, 1);
			String contentUri_Url_new = "";
			if(contentUri_Url_IsContent_Openfile_Source_Type == 1) {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 4);
			} else if(contentUri_Url_IsContent_Openfile_Source_Type == 2 || contentUri_Url_IsContent_Openfile_Source_Type == 3) {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 1);
			} else if(contentUri_Url_IsContent_Openfile_Source_Type == 4) {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 2);
			} else {
				contentUri_Url_new = FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_SingleFile_Url(contentUri_Url, 5);
			}
			UIFileOP_GeneralMethod.log_I("Constraints", "Intent_SEND_packageAndClassName_Remote_Storage--35，contentUri_Url=" + contentUri_Url_new);
			shareIntent.setDataAndType(Uri.parse(contentUri_Url_new),  mimeType);
		}
		// The extra carries the local uri even when the data is a remote URL.
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		if(packageName.equals("com.tencent.mm")) {  //分享到微信时先读取其版本号
			getVersionCode(context,packageName);
		}

		context.startActivity(Intent.createChooser(shareIntent, UO_getString(R.string.fileop_dialog_open_file_text)));
	}

	/** 通知相册：发生变化 */
	public static void MediaScannerFile(final Context context, final String file_absolutePath) {
		try {
			MediaScannerConnection.scanFile(context, new String[] { file_absolutePath },
				      null, new MediaScannerConnection.OnScanCompletedListener(){

				         @Override
				         public void onScanCompleted(String path, Uri uri) {

				            Log.i("*******", "Scanned " + path + ":");
				            Log.i("*******", "-> uri=" + uri);
				         }
			});
		} catch(Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Groups thousands with the default locale's separator, e.g. 1234567 gives "1,234,567" and
	 * -1234 gives "-1,234" in an English locale.
	 */
	public static String NumberFormat333(long input) {
		//#:数字，如果该位存在字符，则显示字符，如果该位不存在，则不显示。
		//,:分组（千分位）分隔符
		String input_str = "";
		DecimalFormat df = new DecimalFormat("#,###");//一个具体的类，它是NumberFormat的子类，它格式化十进制数字。
		input_str = df.format(input);
		return input_str;
	}



	/**
	 * Prints 97, 96, 96 and 97: ceil(96.1) is 97, floor(96.8) is 96, round(96.1) is 96 and
	 * round(96.8) is 97.
	 */
	public static void printRoundingExamples(String[] args) {
		//Math.ceil(double a) : 返回大于或者等于a的最小整数，返回值为double类型
	    //Math.floor(double a) : 返回小于或者等于a的最大整数，返回值为double类型
        //Math.round(double a) : 返回long类型，四舍五入的a的值
		System.out.println("向上取整:" + (int)Math.ceil(96.1));
		System.out.println("向下取整" + (int)Math.floor(96.8));
		System.out.println("四舍五入取整:" + Math.round(96.1));
		System.out.println("四舍五入取整:" + Math.round(96.8));
	}

    public static class ShareChanels {
        public String channelName; // 渠道的名称
        public int channelType; // 渠道类型，有发送文件到指定渠道类型
        public String packageName; // App 包名的渠道的名称
        public String activityName; // 特定渠道的Activity名称，分享文件到指定渠道时需要它

        /**
         * Parameter order is name, type, Activity, package, which differs from the field order.
         * Callers must pass the Activity name third and the package name fourth.
         */
        public ShareChanels(String aChannelName, int aChannelType, String aActivityName, String aPackageName) {
            channelName = aChannelName;
            channelType = aChannelType;
            activityName = aActivityName;
            packageName = aPackageName;
        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD) //TargetApi注解可以解决方法的api版本问题。如果确定没有问题，可以使用该注解进行标注，以避免不必要的警告。
    public static void OpenAsFileSend(final Context mContext, final Activity mActivity, final String filesSendDescriptionStr, final String filesSendDescriptionStr2,
                                      final String realFilePathName, final File targetFile, final Uri theInent_SendUri,
                                      final String theProviderNameStr,
                                      final ShareChanels theShareChanels) {
        File theFile = null;
        // This check only logs. Its result does not decide whether or how the file is shared.
        if (realFilePathName!= null && !realFilePathName.equals("")) {
            theFile = new File(realFilePathName);
            if (theFile != null && theFile.exists() && theFile.isFile()) {
                log_I("Constraints", "图片文件存在");
            }
        }

        //渠道类型不是999，且包名和Activity名称都不为空
        if (theShareChanels.channelType != 999 && !theShareChanels.packageName.isEmpty() && !theShareChanels.activityName.isEmpty()){
            // 出错时沿用传入的Uri
            Uri eventInent_SendUri = theInent_SendUri;
            // Every branch assigns eventInent_SendUri as its last step. So an exception anywhere
            // in this block leaves it at the passed-in Uri, and the send below still runs with
            // that value.
            try {
                int fileStorageAreaType = -1; //文件存储器类型，内部存储器还是外部存储器

                String fileStrPath = targetFile.getAbsolutePath();

                // This runs before the SDK check, so it is evaluated on every system version, even
                // though only the SDK 24 branch reads the result. An exception here also falls
                // back to the passed-in Uri.
                fileStorageAreaType = this_File_StorageArea_CV(fileStrPath,
                        true, 13);


                int _targetSdkVersion = mContext.getApplicationInfo().targetSdkVersion;
                //目标SDK与系统版本都不低于24（Android 7.0）时
                if (_targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                    // 是否是图片文件
                    boolean iSImage = MediaFileTwo.isImageFileType(targetFile.getAbsolutePath(), 19);
                    // 是图片，或是音频、视频文件
                    boolean isMediaFile = iSImage || MediaFileTwo.isVideoFileType(targetFile.getAbsolutePath(), 13);
                    // 是微信，
                    boolean isWeChat = false;
                    boolean isQQ = false;
                    // Package names must match exactly. Any other package is treated as neither
                    // WeChat nor QQ.
                    if (theShareChanels.packageName.equals("com.tencent.mm")) {
                        isWeChat = true;
                    } else if (theShareChanels.packageName.equals("com.tencent.mobileqq")) {
                        isQQ = true;
                    }

                    // Only 0 counts as internal storage; every other value from
                    // this_File_StorageArea_CV takes this branch.
                    if (fileStorageAreaType != 0) {//不是内部存储器上的文件
                        if (isMediaFile) {//是图像或视频或声音
                            if (isWeChat == true) {//是使用微信
                                log_I("Constraints", "OpenAsFileSend--5，不是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                log_I("Constraints", "OpenAsFileSend--6，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                // This is the only branch that resolves a Uri through
                                // getImageContentUri. It applies only to media files off internal
                                // storage that are sent to the WeChat package.
                                eventInent_SendUri = getImageContentUri(mContext, targetFile);
                            } else if (isQQ) {//或QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        } else {//如果不是图像或视频或声音
                            if (isWeChat) {//是使用微信
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else if (isQQ) {//或QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        }
                    } else {//是内部存储器上的文件
                        if (isMediaFile) {//是图像或视频或声音
                            if (isWeChat == true) {//是使用微信
                                log_I("Constraints", "OpenAsFileSend--11，是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                log_I("Constraints", "OpenAsFileSend--12，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                // This inserts the file into the MediaStore image collection, so
                                // each share through this branch adds a gallery entry. The entry
                                // is named after the last segment of realFilePathName, not of
                                // targetFile. If the insert or Uri.parse throws, the catch keeps
                                // the passed-in Uri.
                                eventInent_SendUri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), targetFile.getAbsolutePath(), FilenameUtils.getName(realFilePathName), ""));
                            } else if (isQQ) {//或QQ
                                log_I("Constraints", "OpenAsFileSend--13，是内部存储器的打开文件，是媒体文件，是用QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--14，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                log_I("Constraints", "OpenAsFileSend--15，是内部存储器的打开文件，是媒体文件，是用非微信和非QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--16，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        } else {//如果不是图像或视频或声音
                            if (isWeChat) {//是使用微信
                                log_I("Constraints", "OpenAsFileSend--17，是内部存储器的打开文件，但不是媒体文件，是用微信的App打开");
                                log_I("Constraints", "OpenAsFileSend--18，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else if (isQQ) {//或QQ
                                log_I("Constraints", "OpenAsFileSend--19，是内部存储器的打开文件，但不是媒体文件，是用QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--20，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            } else {//或非微信和非QQ
                                log_I("Constraints", "OpenAsFileSend--21，是内部存储器的打开文件，但不是媒体文件，是用非微信和非QQ的App打开");
                                log_I("Constraints", "OpenAsFileSend--22，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                eventInent_SendUri = Uri.fromFile(targetFile);
                            }
                        }
                    }
                } else {
                    log_I("Constraints", "OpenAsFileSend--23，未知是或不是内部存储器的打开文件，也未知是或不是媒体文件，也未知是或不是微信或QQ的App打开");
                    log_I("Constraints", "OpenAsFileSend--24，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                    eventInent_SendUri = Uri.fromFile(targetFile);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                log_I("Constraints", "Intent_SEND_packageAndClassName--9.2, ex=" + ex);
            }
            // This runs whether or not the try block failed. When the channel check above is
            // false, nothing is sent at all.
            Intent_SEND_packageAndClassName(mContext, theShareChanels.packageName, theShareChanels.activityName, theProviderNameStr, eventInent_SendUri);

        }
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD) //TargetApi注解可以解决方法的api版本问题。如果确定没有问题，可以使用该注解进行标注，以避免不必要的警告。
    public static void OpenAsFileSend_Remote_Storage(final Context mContext, final Activity mActivity,
                                                     final String filesSendDescriptionStr, final String filesSendDescriptionStr2,
                                                     final String realFilePathName, final File targetFile,
                                                     final Remote_Storage_File_Adapter_Listview_Item_Bean theRemote_Storage_File_Adapter_Listview_Item_Bean,
                                                     final Uri theInent_SendUri,
                                                     final String theApp_localPath,
                                                     final String theProviderNameStr,
                                                     final ShareChanels theShareChanels, final int theRemoteStorageType) {
        File theFile = null;
        if (realFilePathName!= null && !realFilePathName.equals("")) {
            theFile = new File(realFilePathName);
            if (theFile != null && theFile.exists() && theFile.isFile()) {
                log_I("Constraints", "图片文件存在");
            }
        }

        //渠道类型不是999，且包名和Activity名称都不为空
        if (theShareChanels.channelType != 999 && !theShareChanels.packageName.isEmpty() && !theShareChanels.activityName.isEmpty()){

            // Type 1 builds the Uri from targetFile exactly as OpenAsFileSend does. Type 2
            // forwards the passed-in Uri and theApp_localPath unchanged. Any other type sends
            // nothing.
            if (theRemoteStorageType == 1) { //类型1：由本地文件生成Uri后分享
                // 出错时沿用传入的Uri
                Uri eventInent_SendUri = theInent_SendUri;
                try {
                    int fileStorageAreaType = -1; //文件存储器类型，内部存储器还是外部存储器

                    fileStorageAreaType = this_File_StorageArea_CV(targetFile.getAbsolutePath(),
                            true, 13);

                    //目标SDK与系统版本都不低于24（Android 7.0）时
                    if (mContext.getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                        // 是否是图片文件
                        boolean iSImage = MediaFileTwo.isImageFileType(targetFile.getAbsolutePath(), 19);
                        // 是图片，或是音频、视频文件
                        boolean isMediaFile = iSImage || MediaFileTwo.isVideoFileType(targetFile.getAbsolutePath(), 13);
                        // 是微信，
                        boolean isWeChat = false;
                        boolean isQQ = false;
                        if (theShareChanels.packageName.equals("com.tencent.mm")) {
                            isWeChat = true;
                        } else if (theShareChanels.packageName.equals("com.tencent.mobileqq")) {
                            isQQ = true;
                        }

                        if (fileStorageAreaType != 0) {//不是内部存储器上的文件
                            if (isMediaFile) {//是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    log_I("Constraints", "OpenAsFileSend--5，不是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                    log_I("Constraints", "OpenAsFileSend--6，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = getImageContentUri(mContext, targetFile);
                                } else if (isQQ) {//或QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            } else {//如果不是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else if (isQQ) {//或QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            }
                        } else {//是内部存储器上的文件
                            if (isMediaFile) {//是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    log_I("Constraints", "OpenAsFileSend--11，是内部存储器的打开文件，是媒体文件，是用微信的App打开");
                                    log_I("Constraints", "OpenAsFileSend--12，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    // This adds a MediaStore image entry on every share. Any
                                    // exception from the insert or the parse keeps the passed-in
                                    // Uri.
                                    eventInent_SendUri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), targetFile.getAbsolutePath(), FilenameUtils.getName(realFilePathName), ""));
                                } else if (isQQ) {//或QQ
                                    log_I("Constraints", "OpenAsFileSend--13，是内部存储器的打开文件，是媒体文件，是用QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--14，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    log_I("Constraints", "OpenAsFileSend--15，是内部存储器的打开文件，是媒体文件，是用非微信和非QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--16，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            } else {//如果不是图像或视频或声音
                                if (isWeChat) {//是使用微信
                                    log_I("Constraints", "OpenAsFileSend--17，是内部存储器的打开文件，但不是媒体文件，是用微信的App打开");
                                    log_I("Constraints", "OpenAsFileSend--18，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else if (isQQ) {//或QQ
                                    log_I("Constraints", "OpenAsFileSend--19，是内部存储器的打开文件，但不是媒体文件，是用QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--20，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                } else {//或非微信和非QQ
                                    log_I("Constraints", "OpenAsFileSend--21，是内部存储器的打开文件，但不是媒体文件，是用非微信和非QQ的App打开");
                                    log_I("Constraints", "OpenAsFileSend--22，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                                    eventInent_SendUri = Uri.fromFile(targetFile);
                                }
                            }
                        }
                    } else {
                        log_I("Constraints", "OpenAsFileSend--23，未知是或不是内部存储器的打开文件，也未知是或不是媒体文件，也未知是或不是微信或QQ的App打开");
                        log_I("Constraints", "OpenAsFileSend--24，targetFile.getAbsolutePath() = " + targetFile.getAbsolutePath());
                        eventInent_SendUri = Uri.fromFile(targetFile);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // This resets to the passed-in Uri, which is the same value it holds when the
                    // failing assignment never completed.
                    eventInent_SendUri = theInent_SendUri;
                } catch (Exception ex) {
                    log_I("Constraints", "Intent_SEND_packageAndClassName--9.2, ex=" + ex);
                    eventInent_SendUri = theInent_SendUri;
                }
                Intent_SEND_packageAndClassName(mContext, theShareChanels.packageName, theShareChanels.activityName, theProviderNameStr, eventInent_SendUri);
            } else if (theRemoteStorageType == 2) { //类型2：交给远端存储的分享方法
                Intent_SEND_packageAndClassName_Remote_Storage(mContext, theShareChanels.packageName, theShareChanels.activityName,
                        theProviderNameStr,
                        theInent_SendUri, theApp_localPath, theRemoteStorageType);
            }

        }
    }

    //调整路径字符，让它符合规范
    public static String Path_Fix_specification(String desPath, int desPathLength) {
        // Null or empty input is returned unchanged. Example: "a//b/" becomes "/a//b/", then
        // "/a//b", then "/a/b". A lone "/" becomes the empty string.
        try {
            log_I("Constraints", "Path_Fix_specification--1，desPath=" + desPath);
            if (desPath == null || desPath.equals("")) {
                return desPath;
            }
            //1、如果路径的起始字符不是“/”，加上此字符
            String desPath_first_char = desPath.substring(0, 1);
            // The comparison is against File.separator, which is "/" on Android.
            if (!desPath_first_char.equals(File.separator)) {
                desPath = File.separator + desPath;
            }
            //2、如果路径的结束字符是“/”，去掉此字符
            String desPath_last_char = desPath.substring(desPath.length() - 1);
            if (desPath_last_char.equals(File.separator)) {
                desPath = desPath.substring(0, desPath.length() - 1);
            }
            //3、去掉//，改为成/
            desPath = desPath.replace(File.separator + File.separator, File.separator);
        } catch (Exception e) {
            // On an exception, desPath is returned as changed so far.
            e.printStackTrace();
        }
        ComposeHelper.logConcatStrings("Path_Fix_specification--2，desPath=", desPath, "Constraints");
        return desPath;
    }

    //更新UI的文件信息清单的某一项内容
    public static void RE_UpUIData_fileMListInfos_SingleItemOB(ArrayList<GetFolderResult> theFileList,
                                                               GetFolderResult theGetFolderResult,
                                                               Handler theHandlerLFListUpCV) {
        // At most one message is sent, for the first entry whose path hash equals the new item's,
        // carrying that entry's list position. If nothing matches, the handler receives nothing.
        int index = 0;
        Iterator it = theFileList.iterator();
        //按文件路径查找需要更新的项目
        while (it.hasNext()) {
            GetFolderResult entry = (GetFolderResult) it.next();
            // This compares the hash codes of the two path strings, not the strings themselves.
            if (entry.getfilePathStr().hashCode() == theGetFolderResult.getfilePathStr().hashCode()) {//找到了对象值
                HandlerfileMListInfo aHandlerfileMListInfo = new HandlerfileMListInfo();//需要被更新的数据
                aHandlerfileMListInfo.setv(index);
                aHandlerfileMListInfo.setg(theGetFolderResult);
                aHandlerfileMListInfo.setCallerType(3);
                Message msg = Message.obtain();
                msg.obj = aHandlerfileMListInfo;
                msg.what = 3002;
                theHandlerLFListUpCV.sendMessage(msg); //发送消息
                break;
            }
            // The index advances only for non-matching entries, so it equals the matched entry's
            // position in theFileList.
            index++;
        }
    }

    //从文件中读取应用程序的图像
    public static Bitmap ReadImg_packageInfo_loadIcon(File theImgFile) {
        // The method returns null when the file cannot be opened or BitmapFactory cannot decode
        // its contents, so callers must handle null.
        Bitmap bitmap = null;
        try {
            FileInputStream fs = new FileInputStream(theImgFile);
            bitmap = BitmapFactory.decodeStream(fs);
            fs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //在UI的文件清单项目中，显示根文件绝对路径的项目列表的子文件、子文件夹的信息状态
    public static String RootList_getdfNumStr(Context theContext_RootList, String theRootPathFile_absolutePath) {
        // The method returns "" without sending a message when listFiles returns null. An empty
        // directory still produces a text with both counts at 0.
        String RootList_dfNumStr = "";
        //获取根文件绝对路径的项目列表的信息
        File g_RootPathFile = new File(theRootPathFile_absolutePath);//获取此文件
        File[] RootPathFile_list = g_RootPathFile.listFiles();
        try {
            log_I("Constraints", "RootList_getdfNumStr--2");
            if (RootPathFile_list == null) {//如列表为空，返回""
                return RootList_dfNumStr;
            }

            // 总文件项目目录长度
            int RootPathFile_list_Lenth = 0;
            RootPathFile_list_Lenth = RootPathFile_list.length;

            int the_fCount = 0;//文件个数
            int the_fdCount = 0;//文件夹个数

            //运用循环，统计文件与文件夹的个数
            for (int i = 0; i < RootPathFile_list_Lenth; i++) {
                //获取单个文件
                File thisFile = RootPathFile_list[i];
                if (thisFile.isFile()) {//是文件
                    the_fCount++;
                } else {//是目录
                    the_fdCount++;
                }
            }

            //文件类型初始化
            Lfile_LItem_general.Init(theContext_RootList);
            // With 3 files and 2 folders, the text is the total label, the file label, a space, 3,
            // a comma, a space, the folder label, a space, 2.
            RootList_dfNumStr = Lfile_LItem_general.lfile_LItem_TotalStr + Lfile_LItem_general.lfile_LItem_FName + Lfile_LItem_general.lfile_LItem_Space + the_fCount
                    + Lfile_LItem_general.lfile_LItem_Comma + Lfile_LItem_general.lfile_LItem_Space + Lfile_LItem_general.lfile_LItem_DName + Lfile_LItem_general.lfile_LItem_Space + the_fdCount
                    ;
            GetFolderResult g = new GetFolderResult();
            g.setAbsolutePath(theRootPathFile_absolutePath);
            g.setfilePathStr(theRootPathFile_absolutePath);//文件或目录的fullName
            g.setdfNumStr(RootList_dfNumStr);
            //往handler发送数据，更新界面
            HandlerfileMListInfo rowUpdate = new HandlerfileMListInfo();//需要被更新的数据
            // The update always targets list position 1, whatever the root path is.
            rowUpdate.setv(1);//指明更新UI的序号，即让listview在第几个位置更新
            rowUpdate.setg(g);
            rowUpdate.setCallerType(5);
            Message msg = Message.obtain();
            msg.obj = rowUpdate;
            msg.what = 3022;
            // The message goes to the shared handler in CommonVariables, not to one passed in by
            // the caller, and the text is also returned.
            CommonVariables.handlerDialogBackListUpCV.sendMessage(msg); //发送消息
        } catch (Exception e) {
            // On an exception, the return value is whatever text was built so far. That is "" if
            // the failure comes before the text is assembled.
            e.printStackTrace();
        }
        return RootList_dfNumStr;
    }

    /**
     * Opens a directory picker for the storage area of path s, using the codes listed in
     * ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess: 0 internal, 1 SD card, 3 USB. It does
     * nothing below API N or for any other area. callerType is only logged.
     */
    public static void SAF_RequestForAccess(final Context context, final Activity activity, String s,
                                            int callerType, int callerTypeOriginal) {
        log_I("Constraints", "SAF_RequestForAccess--1，CallerType=" + callerType);
        log_I("Constraints", "SAF_RequestForAccess--2，CallerTypeOriginal=" + callerTypeOriginal);


        if (getOSApi() >= Build.VERSION_CODES.N) {
            final int File_StorageArea_n = this_File_StorageArea_CV(s, false, 2);
            log_I("Constraints", "File_StorageArea_n--1=" + File_StorageArea_n);

            log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--1=" + s);

            boolean isRunable = false;
            if (File_StorageArea_n == 0 ||
                    File_StorageArea_n == 1 ||
                    File_StorageArea_n == 3) {
                isRunable = true;

                log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--2=");
            } else {
                isRunable = false;

                log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--3=");
            }

            if (isRunable) {
                if (File_StorageArea_n == 0) {

                    log_I("Constraints", "SAF_RequestForAccess--5--1，CallerType=" + callerType);
                    log_I("Constraints", "SAF_RequestForAccess--5--2，CallerTypeOriginal=" + callerTypeOriginal);

                    // Internal storage is requested only for caller types 1, 2 and 3, and only
                    // when checkWritableRootPath_IsNOT returns true.
                    if (callerTypeOriginal == 1
                            || callerTypeOriginal == 3
                            || callerTypeOriginal == 2) {

                        log_I("Constraints", "SAF_RequestForAccess--6，CallerType=" + callerType);

                        if (FileUtil_az.checkWritableRootPath_IsNOT(activity, s, 1)) {

                            log_I("Constraints", "SAF_RequestForAccess--7，CallerType=" + callerType);

                            log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--2.2=");

                            // Caller type 2 uses request code 8001 and the others use 8005. SD
                            // card uses 8002 and USB uses 8003, each passed with its own area
                            // number 1, 2 or 3.
                            int sELECT_DIRECTORY_CODE;
                            if (callerTypeOriginal == 1) {
                                sELECT_DIRECTORY_CODE = 8005;
                            } else {
                                if (callerTypeOriginal == 3) {
                                    sELECT_DIRECTORY_CODE = 8005;
                                } else if (callerTypeOriginal == 2) {
                                    sELECT_DIRECTORY_CODE = 8001;
                                } else {
                                    sELECT_DIRECTORY_CODE = 8005;
                                }
                            }

                            showOpenDocumentTree(context, activity, s, sELECT_DIRECTORY_CODE, 1, callerTypeOriginal);
                        }
                    }
                } else if (File_StorageArea_n == 1) {

                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--4=");

                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--5=");
                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--5.3"
                            + ",thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + s);
                    // Java groups this as (checkWritableRootPath_IsNOT(...) && API <= P) || API >=
                    // Q. From API Q the SD card picker therefore opens whatever the check returns,
                    // although the check still runs first on every API.
                    if (FileUtil_az.checkWritableRootPath_IsNOT(activity, s, 2)
                            && getOSApi() <= Build.VERSION_CODES.P
                            || getOSApi() >= Build.VERSION_CODES.Q) {

                        log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--6=");

                        showOpenDocumentTree(context, activity, s, 8002, 2, callerTypeOriginal);
                    }
                } else if (File_StorageArea_n == 3) {

                    log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--7=");

                    if (FileUtil_az.checkWritableRootPath_IsNOT(activity, s, 3)) {

                        log_I("Constraints", "thisgfrGlobalTreeScanCompletGoInFolderPathStr--7.2=");

                        showOpenDocumentTree(context, activity, s, 8003, 3, callerTypeOriginal);
                    }
                }
            }
        }
    }

    public static void SaveImg_packageInfo_loadIcon(Context context, File file, Bitmap bitmap, int quality) {
        // context is only used for this log line, but it must not be null.
        log_I("Constraints", "SaveImg_packageInfo_loadIcon--1，mContext.getCacheDir()=" + context.getCacheDir());
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores quality here. Failures are only printed,
            // and the caller gets no result.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static SpannableStringBuilder SearchKeyword_StringColor(String start, String finish) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        String keyword = start;
        span.append("\"");
        span.append(keyword);
        span.append("\"");
        span.append(" ");
        span.append(finish);
        ForegroundColorSpan keywordstart = new ForegroundColorSpan(ResourceUtils.getColor(R.color.ccapql_remark_color_blue));
        // Only the keyword between the quotes is coloured. For start "abc" the text is "\"abc\"
        // finish", and the span covers indices 1 to 4, leaving both quote marks plain. start must
        // not be null.
        span.setSpan(keywordstart, 1, keyword.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String Set_Apk_Icon_File_path(int callerType) {
        String save_img_uri_string_null = null;

        try {
            // getExternalCacheDir() returns null when shared storage is unavailable. The resulting
            // exception is caught and leads to the null return below.
            save_img_uri_string_null = CommonVariables.getApp_Context_CV().getExternalCacheDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (save_img_uri_string_null == null) {

            // The global path is cleared on every failure, so callers never keep a path from an
            // earlier success.
            CommonVariables.ApkIcon_Cache_path_CV = null;

            return null;
        }

        String mSAVEApkPath = save_img_uri_string_null
                + File.separator
                + CommonVariables.apkicon_CV;

        File save_Image_IAA_AtyF = new File(mSAVEApkPath);
        boolean save_Image_IAA_AtyF_isOK = save_Image_IAA_AtyF.exists();
        if (save_Image_IAA_AtyF_isOK == false) {

            // The result of the creation call is not relied on; existence is checked again right
            // after it.
            FileUtilsTest.UCcreateOrExistsDir_SAF(CommonVariables.getApp_Context_CV(), mSAVEApkPath
                    , 9);

            save_Image_IAA_AtyF = new File(mSAVEApkPath);
            save_Image_IAA_AtyF_isOK = save_Image_IAA_AtyF.exists();

            if (save_Image_IAA_AtyF_isOK == false) {

                CommonVariables.ApkIcon_Cache_path_CV = null;

                return null;
            }
        }

        // The path is <external cache dir>/<apkicon_CV>. It is stored globally as well as
        // returned.
        CommonVariables.ApkIcon_Cache_path_CV = mSAVEApkPath;

        return mSAVEApkPath;
    }

    public static void Set_Immersion_NavigationBar_StatusBar_Fix(Window window
            , int isShowCaller, int callerType) {
        log_I("Constraints", "Set_Immersion_NavigationBar_StatusBar_Fix--1，CallerType=" + callerType);
        log_I("Constraints", "Set_Immersion_NavigationBar_StatusBar_Fix--2，isShowCaller=" + isShowCaller);


        boolean Set_Immersion_is11OK_Fix = false;
        // API 30 is R. From there the window helpers below are used instead of the translucent
        // flags and systemUiVisibility.
        if (getOSApi() >= 30) {
            Set_Immersion_is11OK_Fix = false;
        } else {
            Set_Immersion_is11OK_Fix = true;
        }
        if (Set_Immersion_is11OK_Fix) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // Below API 30, values 2 and 5 both hide both bars in sticky immersive mode, and 4
            // only lays content out full screen. Any other value keeps just the translucent flags.
            if (isShowCaller == 2) {
                View decorView = window.getDecorView();
                int mOptions =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(mOptions);

            } else {
                if (isShowCaller == 4) {
                    View decorView = window.getDecorView();
                    int mOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(mOptions);

                } else if (isShowCaller == 5) {
                    View decorView = window.getDecorView();
                    int mOptions =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(mOptions);

                }
            }
        } else {

            // From API 30, values 1 and 4 show the system bars, and 2 and 5 hide them. Only 2, 4
            // and 5 notify the full-screen dialog handler, and only if it is set: 100 after
            // showing, 101 after hiding.
            if (isShowCaller == 1) {

                UIFileOP_GeneralMethod.showSystemUI_SetUI(window);
                MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, false);

            } else {

                if (isShowCaller == 2) {
                    UIFileOP_GeneralMethod.hideSystemUI_SetUI(window);

                    MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, true);

                    Handler handlerDialog_FullScrreenDialogACT_CV = CommonVariables.handlerDialog_FullScrreenDialogACT_CV;
                    if (handlerDialog_FullScrreenDialogACT_CV != null) {
                        handlerDialog_FullScrreenDialogACT_CV.sendEmptyMessage(101);
                    }
                } else {
                    if (isShowCaller == 4) {
                        log_I("Constraints",
                                "Set_Immersion_NavigationBar_StatusBar_Fix--15，CallerType=" + callerType);

                        UIFileOP_GeneralMethod.showSystemUI_SetUI(window);

                        MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, false);

                        Handler handlerDialog_FullScrreenDialogACT_CV = CommonVariables.handlerDialog_FullScrreenDialogACT_CV;
                        if (handlerDialog_FullScrreenDialogACT_CV != null) {
                            handlerDialog_FullScrreenDialogACT_CV.sendEmptyMessage(100);
                        }

                    } else if (isShowCaller == 5) {
                        log_I("Constraints",
                                "Set_Immersion_NavigationBar_StatusBar_Fix--25，CallerType=" + callerType);

                        UIFileOP_GeneralMethod.hideSystemUI_SetUI(window);

                        MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, true);

                        Handler handlerDialog_FullScrreenDialogACT_CV = CommonVariables.handlerDialog_FullScrreenDialogACT_CV;
                        if (handlerDialog_FullScrreenDialogACT_CV != null) {
                            handlerDialog_FullScrreenDialogACT_CV.sendEmptyMessage(101);
                        }
                    }
                }
            }

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                log_I("Constraints",
                        "Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix--9--C，CallerType=");
                try {
                    log_I("Constraints",
                            "Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix--9--D，CallerType=");
                } catch (Exception e) {
                    log_I("activity", "not support layoutInDisplayCutoutMode!");
                }
            }
        }
    }

    public static void Set_Params_Area_Root_height(View mView_SizeSource
            , List<LinearLayout> Write_layout
            , int callerType) {
        // Nothing is resized while the button area is GONE, so its previous heights stay in place.
        if (CommonVariables.New_Fun_Btn_Area_Root_CV.getVisibility() == View.GONE) {
            return;
        }

        int Params_ScrollView_height;
        int dimension_Fun_View_ScrollView11;


        // The source view must carry an explicit pixel height. MATCH_PARENT or WRAP_CONTENT would
        // feed their negative constants into the sum below.
        Params_ScrollView_height = mView_SizeSource.getLayoutParams().height;


        final ViewGroup.LayoutParams Params_ScrollView = CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.getLayoutParams();
        final ViewGroup.LayoutParams Params_ScrollView_root = CommonVariables.New_Fun_Btn_Area_Root_CV.getLayoutParams();


        // Write_layout needs at least four entries, since indices 0 to 3 are read.
        if (Write_layout.get(2).getVisibility() == View.VISIBLE || Write_layout.get(3).getVisibility() == View.VISIBLE) {
            log_I("Constraints", "Params_ScrollView.height，1");
            dimension_Fun_View_ScrollView11 = Remote_Storage_General_Method.dp2px(0.0F);
        } else {
            log_I("Constraints", "Params_ScrollView.height，2");
            if (Write_layout.get(0).getVisibility() == View.VISIBLE || Write_layout.get(1).getVisibility() == View.VISIBLE) {
                log_I("Constraints", "Params_ScrollView.height，3");
                dimension_Fun_View_ScrollView11 = Remote_Storage_General_Method.dp2px(0.0F);
            } else {
                log_I("Constraints", "Params_ScrollView.height，4");
                dimension_Fun_View_ScrollView11
                        = Remote_Storage_General_Method
                        .dp2px(46.0F);
            }
        }
        Params_ScrollView_height -= dimension_Fun_View_ScrollView11;

        // The scroll view and its root get the same height: the source height, minus 46dp only
        // when none of entries 0 to 3 is visible, plus 44dp. If dp2px gives 92 for 46dp and 88 for
        // 44dp, a 500px source gives 496px with all four hidden and 588px with any of them
        // visible.
        Params_ScrollView.height = Params_ScrollView_root.height
                = Params_ScrollView_height + Remote_Storage_General_Method
                .dp2px(44.0F);


        log_I("Constraints", "Params_ScrollView.height=" + Params_ScrollView.height);

        CommonVariables.New_Fun_Btn_Area_Root_CV.setLayoutParams(Params_ScrollView_root);
        CommonVariables.New_Fun_Btn_Area_Root_CV.requestLayout();

        CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.setLayoutParams(Params_ScrollView);
        CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.requestLayout();
    }

    public static void Set_RS_Path(String s_fn, int callerType) {
        CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_InternalStorage_CV;

        // Area 1 is the SD card. Every other result, USB included, keeps the internal recycle
        // path.
        if (this_File_StorageArea_CV(s_fn, false, 6) == 1) {

            CommonVariables.Recycle_station_Path_CV = CommonVariables.Recycle_station_Path_ExternalStorage_CV;

        }
    }

    public static void Set_mBtnAddBookLL_X_layout(LinearLayout mLayout, int widthSource, int callerType) {
        int width;

        if (callerType != 12) {
            width = mLayout.getHeight();
        } else {
            width = widthSource;
        }
        // This moves the layout down by 50 times the chosen value while keeping its height, so
        // 40px gives a 2000px shift. layout() sets the position directly, and the parent's next
        // layout pass can put it back. Callers other than type 12 use the current height, which is
        // 0 before the first layout.
        int moveX = width * 50;
        mLayout.layout(mLayout.getLeft(), mLayout.getTop() + moveX,
                mLayout.getRight(), mLayout.getBottom() + moveX);
    }

    public static void Snackbar_Show(final Context mContext_MA_frg, View mContainerView, String show_message, String show_confirm_info, int show_where, final int Ignore_Input_Focus_Data_Model) {

        Snackbar snackbar = null;

        // Ignore_Input_Focus_Data_Model must be 1 (indefinite, with an action) or 2 (long). No
        // other value creates a Snackbar.
        if (Ignore_Input_Focus_Data_Model == 1) {
            snackbar = Snackbar.make(mContainerView, show_message, Snackbar.LENGTH_INDEFINITE);
        } else if (Ignore_Input_Focus_Data_Model == 2) {
            snackbar = Snackbar.make(mContainerView, show_message, Snackbar.LENGTH_LONG);
        }

        if (Ignore_Input_Focus_Data_Model == 1) {
            // A Snackbar dismisses itself when its action is tapped, so the empty handler is
            // enough to close the indefinite bar.
            snackbar.setAction(show_confirm_info, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        snackbar.addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar
                                            transientBottomBar, int event) {
            }

        });

        snackbar.show();

    }

    public static int String2Int(String s) {
        // parseInt throws NumberFormatException for null, empty, non-numeric or out-of-range
        // input. No default value is returned.
        return Integer.parseInt(s);
    }

    public static Drawable TextToDrawable(Context context, String dealUsingTabLayoutFlag_MAforTEST, int i, int x, int y) {
        // x and y must be positive, or createBitmap throws IllegalArgumentException. The text is
        // painted white on a transparent bitmap.
        Bitmap bm = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bm);

        Paint textPaint = new Paint();
        textPaint.setTextSize(i);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.WHITE);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(dealUsingTabLayoutFlag_MAforTEST);
        // This centres the text horizontally. Text wider than x gets a negative start and is
        // clipped on both sides.
        float x_CV = (x - textWidth) / 2;
        // drawText positions by baseline. Here the baseline is half the bitmap height, using
        // integer division (33 gives 16), moved up by ascent minus top. For example, y 40 with top
        // -30 and ascent -28 gives a baseline of 18.
        float y_CV = y / 2 + fm.top - fm.ascent;
        mCanvas.drawText(dealUsingTabLayoutFlag_MAforTEST, x_CV, y_CV, textPaint);
        mCanvas.save();
        Drawable mDrawable = new BitmapDrawable(context.getResources(), bm);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());

        return mDrawable;
    }

    /**
     * Returns true when the caller may go on with the path. That happens below API N, for areas
     * other than 0, 1 and 3, when the root path is empty, when the stored grant check passes, and
     * from API R for SD card and USB. Otherwise returns false, including when the root path error
     * flag is set.
     */
    public static boolean ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(Context context
            , Activity activity
            , String thisFolderPathStr, boolean MustAfterLoadPathThpP_IsTrue, int CallerTypeOriginal) {

        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--1，CallerTypeOriginal=" + CallerTypeOriginal);

        String gfrGlobalTreeScanCompletGoInFolderPathStr = "";


        int PathThpP_this_File_StorageArea_CV = this_File_StorageArea_CV(thisFolderPathStr, false, 7);


        final int SDK_INT = Build.VERSION.SDK_INT;

        if (SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }

        gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.ExternalStorageDirectory_CV;

        // Storage area: 0 internal storage, 1 SD card, 3 USB storage
        if (PathThpP_this_File_StorageArea_CV == 0) {

            gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.InternalStorageDirectory0_CV;

            // Caller type 1 checks the Android/data folder instead of the internal root.
            if (CallerTypeOriginal == 1) {

                gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.InternalStorageDirectory0_Android_data_CV;
            }

        } else if (PathThpP_this_File_StorageArea_CV == 1) {

            gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.ExternalStorageDirectory_CV;

        } else if (PathThpP_this_File_StorageArea_CV == 3) {

            gfrGlobalTreeScanCompletGoInFolderPathStr = CommonVariables.ExternalStorageDirectory_USB_CV;
        }


        if (PathThpP_this_File_StorageArea_CV == 0) {

            if (!(gfrGlobalTreeScanCompletGoInFolderPathStr == null
                    || gfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
            ) {

                boolean get_SPUtilsData_IsOK = false;


                // The flag is cleared before Get_SPUtilsData_IsOK, so a value left over from an
                // earlier call cannot trigger the early return below.
                CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;

                log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.1，CallerTypeOriginal=" + CallerTypeOriginal);

                get_SPUtilsData_IsOK
                        = Get_SPUtilsData_IsOK(context, gfrGlobalTreeScanCompletGoInFolderPathStr
                        , PathThpP_this_File_StorageArea_CV
                        , 1, CallerTypeOriginal);

                log_I("Constraints",
                        "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.2，get_SPUtilsData_IsOK=" + get_SPUtilsData_IsOK);

                if (get_SPUtilsData_IsOK == false) {

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.3，CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV="
                            + CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV);

                    if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {

                        return false;
                    }

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4A，CallerTypeOriginal=" + CallerTypeOriginal);

                    if (CallerTypeOriginal == 1) {

                        CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;

                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5，CallerTypeOriginal=" + CallerTypeOriginal);
                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisFolderPathStr);

                        // SDK_INT < Q here means API N to P, where the picker is opened directly.
                        // API Q shows dialog mode 1. From API R, mode 4 appears only when the path
                        // is the Android/data root itself and Check_Android_data_ROrW_IsOK fails.
                        if (SDK_INT < Build.VERSION_CODES.Q) {

                            SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 2, CallerTypeOriginal);
                        } else {
                            if (SDK_INT >= Build.VERSION_CODES.R) {

                                if (thisFolderPathStr.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)
                                        && !(FileUtil_az.Check_Android_data_ROrW_IsOK(context
                                        , thisFolderPathStr
                                        , 2))

                                ) {

                                    new NormalDialog().
                                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                    , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                    , PathThpP_this_File_StorageArea_CV
                                                    , 4
                                                    , CallerTypeOriginal);
                                }
                            } else {

                                new NormalDialog().
                                        showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                , PathThpP_this_File_StorageArea_CV
                                                , 1
                                                , CallerTypeOriginal);
                            }
                        }
                    } else if (CallerTypeOriginal == 2) {

                        CommonVariables.this_Storage_Is_Allow_Write_IS0_CV = false;

                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5，CallerTypeOriginal=" + CallerTypeOriginal);
                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + thisFolderPathStr);

                        if (SDK_INT < Build.VERSION_CODES.Q) {

                            SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 2, CallerTypeOriginal);
                        } else {
                            if (SDK_INT >= Build.VERSION_CODES.R) {

                                // From API R, mode 5 appears only for the internal root itself
                                // with nothing stored under that path in SPUtilsData_CV. API Q
                                // always shows mode 6.
                                if (thisFolderPathStr.equals(CommonVariables.InternalStorageDirectory0_CV)
                                        && (TextUtils.isEmpty(CommonVariables.SPUtilsData_CV.getString(thisFolderPathStr)))
                                ) {

                                    new NormalDialog().
                                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                    , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                    , PathThpP_this_File_StorageArea_CV
                                                    , 5
                                                    , CallerTypeOriginal);
                                }
                            } else {

                                new NormalDialog().
                                        showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                                , "", UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , UO_getString(R.string.fileop_ui_internal_storage_text)
                                                , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                                , PathThpP_this_File_StorageArea_CV
                                                , 6
                                                , CallerTypeOriginal);
                            }
                        }
                    }

                    // For area 0 a failed check always returns false, whatever the caller type.
                    // This includes caller types other than 1 and 2, where no picker or dialog was
                    // started.
                    return false;
                } else {
                    // Only the Android/data flag is set here, for every caller type.
                    CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = true;
                }
            }
        } else if (PathThpP_this_File_StorageArea_CV == 1) {

            log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3，CallerTypeOriginal=" + CallerTypeOriginal);

            if (!(gfrGlobalTreeScanCompletGoInFolderPathStr == null
                    || gfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
            ) {

                boolean get_SPUtilsData_IsOK = false;

                CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;

                get_SPUtilsData_IsOK
                        = Get_SPUtilsData_IsOK(context, gfrGlobalTreeScanCompletGoInFolderPathStr
                        , PathThpP_this_File_StorageArea_CV, 2, CallerTypeOriginal);

                if (get_SPUtilsData_IsOK == false) {

                    if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                        return false;
                    }

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4B，CallerTypeOriginal=" + CallerTypeOriginal);

                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = false;

                    // Below Q the picker is opened directly, except for caller type 6, which falls
                    // through to the dialog.
                    if (SDK_INT < Build.VERSION_CODES.Q
                            && !(CallerTypeOriginal == 6)
                    ) {

                        log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5，CallerTypeOriginal=" + CallerTypeOriginal);

                        SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 3, CallerTypeOriginal);

                        return false;
                    }

                    // From API R a missing SD card grant does not block the caller: true is
                    // returned, though this_Storage_Is_Allow_Write_SD_CV has just been set to
                    // false.
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        return true;
                    }

                    log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6，CallerTypeOriginal=" + CallerTypeOriginal);

                    new NormalDialog().
                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                    , "", UO_getString(R.string.fileop_ui_sdcard_text)
                                    , UO_getString(R.string.fileop_ui_SDCARD_text)
                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                    , PathThpP_this_File_StorageArea_CV
                                    , 2
                                    , CallerTypeOriginal);

                    return false;
                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_SD_CV = true;
                }
            }
        } else if (PathThpP_this_File_StorageArea_CV == 3) {

            if (!(gfrGlobalTreeScanCompletGoInFolderPathStr == null
                    || gfrGlobalTreeScanCompletGoInFolderPathStr.equals(""))
            ) {

                boolean get_SPUtilsData_IsOK = false;

                CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;

                get_SPUtilsData_IsOK
                        = Get_SPUtilsData_IsOK(context, gfrGlobalTreeScanCompletGoInFolderPathStr
                        , PathThpP_this_File_StorageArea_CV, 3, CallerTypeOriginal);

                if (get_SPUtilsData_IsOK == false) {

                    if (CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
                        return false;
                    }

                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = false;

                    if (SDK_INT < Build.VERSION_CODES.Q
                            && !(CallerTypeOriginal == 6)
                    ) {

                        SAF_RequestForAccess(context, activity, gfrGlobalTreeScanCompletGoInFolderPathStr, 4, CallerTypeOriginal);

                        return false;
                    }

                    // As for the SD card, from API R a missing USB grant does not block the
                    // caller.
                    if (SDK_INT >= Build.VERSION_CODES.R) {
                        return true;
                    }

                    new NormalDialog().
                            showLayoutDialog_FileOP_Permissions_Apply(context, activity
                                    , "", UO_getString(R.string.fileop_ui_usb_storage_text)
                                    , UO_getString(R.string.fileop_ui_UDISK_text)
                                    , thisFolderPathStr, MustAfterLoadPathThpP_IsTrue
                                    , PathThpP_this_File_StorageArea_CV
                                    , 3
                                    , CallerTypeOriginal);

                    return false;
                } else {
                    CommonVariables.this_Storage_Is_Allow_Write_USB_CV = true;
                }
            }
        }

        return true;
    }

	//判断当前路径所在存储区是否已授权可写，未授权时按安卓版本申请 SAF 授权或弹出权限申请框
	public static boolean ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess_Remote_Storage(Context ActivityContext,Activity activity, String JudgeIsOkStrFilePath, boolean isJudgeIsOkMakDirCanWrite, int FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter, FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean fRTVC, int CallerTypeOriginal) {
		log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--1" +"，CallerTypeOriginal=" + CallerTypeOriginal);

		boolean returnBoolean=false;
		// The area code picks the root path below. 0 is internal storage, 1 is SD and 3 is USB.
		// Any other code skips every branch and the method returns true.
		int JudgeStorageAreaCVInt= this_File_StorageArea_CV_Remote_Storage(JudgeIsOkStrFilePath,false,FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter,7);
		if (FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter == 1) {
			//低于 API 24 全部返回true
			if (Build.VERSION.SDK_INT < 24) {
				return true;
			}

			//SD_ROOT
			String FileOP_Judge_ROOTStoragePath = CommonVariables.ExternalStorageDirectory_CV;
			if(JudgeStorageAreaCVInt==0){
				FileOP_Judge_ROOTStoragePath = CommonVariables.InternalStorageDirectory0_CV;
				// Caller type 1 checks the Android/data root instead of the internal storage root.
				if(CallerTypeOriginal==1){
					FileOP_Judge_ROOTStoragePath = CommonVariables.InternalStorageDirectory0_Android_data_CV;
				}
			}else if(JudgeStorageAreaCVInt==3){
				FileOP_Judge_ROOTStoragePath = CommonVariables.ExternalStorageDirectory_USB_CV;
			}

			if(JudgeStorageAreaCVInt==0) {//INTERNAL存储
				// An empty or null root path skips the check, so the method returns true.
				if (FileOP_Judge_ROOTStoragePath == null || FileOP_Judge_ROOTStoragePath.equals("")){
					//不执行
				}else{
					// The flag is cleared before the check so that only a value set during this
					// check can cause the early return below. Try_catch_err_info sets it to true
					// when an error message contains "Read-only file system".
					CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
					log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.1" +"，CallerTypeOriginal=" + CallerTypeOriginal);

					boolean get_SPUtilsData_IsOK=Get_SPUtilsData_IsOK(ActivityContext,FileOP_Judge_ROOTStoragePath,JudgeStorageAreaCVInt,1,CallerTypeOriginal);
					log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.2" +"，get_SPUtilsData_IsOK=" + get_SPUtilsData_IsOK);

					if(!get_SPUtilsData_IsOK){
						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3.3" +"，CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=" + CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV);

						//系统自身不可写区域，直接返回
						if(CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
							return false;
						}
						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4A" +"，CallerTypeOriginal=" + CallerTypeOriginal);
						if(CallerTypeOriginal==1) {
							CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;
							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5" +"，CallerTypeOriginal=" + CallerTypeOriginal);

							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6" +"，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + JudgeIsOkStrFilePath);
							if (Build.VERSION.SDK_INT < 29) {
								// Below API 29, an SAF request is started and false is returned at
								// once. The caller must retry after access is granted.
								SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 2,CallerTypeOriginal);
								return false;
							} else if (Build.VERSION.SDK_INT >= 30) {
								// On API 30 and above, the dialog appears only when the path is
								// exactly the Android/data root and the write check fails. Any
								// other path returns false without showing a prompt.
								if(JudgeIsOkStrFilePath.equals(CommonVariables.InternalStorageDirectory0_Android_data_CV)){
									if(!FileUtil_az.Check_Android_data_ROrW_IsOK(ActivityContext, JudgeIsOkStrFilePath, 2)){//W
										new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 4,
												CallerTypeOriginal);
									}
								}
								return false;
							}
							// API 29 reaches this point, because it is neither below 29 nor 30 or
							// above. It gets the dialog with type 1.
							new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 1,
									CallerTypeOriginal);
							return false;
						}else if(CallerTypeOriginal==2) {
							CommonVariables.this_Storage_Is_Allow_Write_IS0_CV = false;
							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5" +"，CallerTypeOriginal=" + CallerTypeOriginal);

							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6" +"，thisgfrGlobalTreeScanCompletGoInFolderPathStr=" + JudgeIsOkStrFilePath);
							if (Build.VERSION.SDK_INT < 29) {
								SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 2,CallerTypeOriginal);
								return false;
							} else if (Build.VERSION.SDK_INT >= 30) {
								if(JudgeIsOkStrFilePath.equals(CommonVariables.InternalStorageDirectory0_CV)){
									// The dialog is shown only if no value has been saved for this
									// path yet.
									if(TextUtils.isEmpty(CommonVariables.SPUtilsData_CV.getString(JudgeIsOkStrFilePath))) {
										new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 5,
												CallerTypeOriginal);
									}
								}
								return false;
							}
							new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_internal_storage_text), UO_getString(R.string.fileop_ui_internal_storage_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 6,
									CallerTypeOriginal);
						}
						// Caller types other than 1 and 2 end here with false and no prompt of any
						// kind.
						return false;
					}else{
						CommonVariables.this_Storage_Is_Allow_Write_IS0_Android_date_CV = true;
					}
				}
			}
			else if(JudgeStorageAreaCVInt==1) {//SD存储
				log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--3" +"，CallerTypeOriginal=" + CallerTypeOriginal);

				if (FileOP_Judge_ROOTStoragePath == null || FileOP_Judge_ROOTStoragePath.equals("")) {
					//不做任何处理
				} else {
					CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
					boolean get_SPUtilsData_IsOK=Get_SPUtilsData_IsOK(ActivityContext,FileOP_Judge_ROOTStoragePath,JudgeStorageAreaCVInt,2,CallerTypeOriginal);
					if(!get_SPUtilsData_IsOK){

						//系统自身不可写区域，直接返回
						if(CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
							return false;
						}

						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--4B" +"，CallerTypeOriginal=" + CallerTypeOriginal);

						CommonVariables.this_Storage_Is_Allow_Write_SD_CV = false;
						// Caller type 6 never gets the SAF request below API 29. It falls through
						// to the dialog instead, as API 29 does.
						if (Build.VERSION.SDK_INT < 29 && CallerTypeOriginal!=6) {
							log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--5" +"，CallerTypeOriginal=" + CallerTypeOriginal);
							SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 3,CallerTypeOriginal);
							return false;
						}else if (Build.VERSION.SDK_INT >= 30) {
							return true;
						}
						log_I("Constraints", "ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess--6" +"，CallerTypeOriginal=" + CallerTypeOriginal);
						new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_sdcard_text), UO_getString(R.string.fileop_ui_SDCARD_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 2,
								CallerTypeOriginal);
						return false;
					}else{
						CommonVariables.this_Storage_Is_Allow_Write_SD_CV = true;
					}
				}
			}
			else if(JudgeStorageAreaCVInt==3) {//USB存储
				if (FileOP_Judge_ROOTStoragePath == null || FileOP_Judge_ROOTStoragePath.equals("")) {
					//不做任何处理
				} else {
					CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=false;
					boolean get_SPUtilsData_IsOK=Get_SPUtilsData_IsOK(ActivityContext,FileOP_Judge_ROOTStoragePath,JudgeStorageAreaCVInt,3,CallerTypeOriginal);
					if(!get_SPUtilsData_IsOK){

						//系统自身不可写区域，直接返回
						if(CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV) {
							return false;
						}

						CommonVariables.this_Storage_Is_Allow_Write_USB_CV = false;
						if (Build.VERSION.SDK_INT < 29 && CallerTypeOriginal!=6) {
							SAF_RequestForAccess(ActivityContext, activity, FileOP_Judge_ROOTStoragePath, 4, CallerTypeOriginal);
							return false;
						}else if (Build.VERSION.SDK_INT >= 30) {
							return true;
						}
						new NormalDialog().showLayoutDialog_FileOP_Permissions_Apply(ActivityContext, activity, "", UO_getString(R.string.fileop_ui_usb_storage_text), UO_getString(R.string.fileop_ui_UDISK_text), JudgeIsOkStrFilePath, isJudgeIsOkMakDirCanWrite, JudgeStorageAreaCVInt, 3,
								CallerTypeOriginal);
						return false;
					}else{
						CommonVariables.this_Storage_Is_Allow_Write_USB_CV = true;
					}
				}
			}
		}else if (FileOP_gfr_CurrentSDUSBDirCodeJudgeTypeParameter == 2) {
			returnBoolean=true;
			return returnBoolean;
		}else {
			return true;
		}

		return true;
	}

	//根据语言提示
	public static String This_Type_Menu_Max_Length_Item_Name(int CompressSort, int ThisSelectTypeIndex, int Type_OneZipTwo_NoZip) {
		String This_Type_Menu_Max_Length_Item_str =StringUtils.getString(R.string.fileop_menu_zwf_iconimg_text);
		String This_Type_Menu_Max_Length_Item_repeat_str =StringUtils.getString(R.string.fileop_menu_zwf_repeat_text);
		String This_Type_Menu_Max_Length_Item_Name;
		int languageCode= GetLanguageTypeInt(1);
		if(Type_OneZipTwo_NoZip==1){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_antielection_text);
			}else if(languageCode==2){
				// Index 4 measures the "open with" text, and every other index measures the
				// select-range text.
				if (ThisSelectTypeIndex == 4) {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_openwith_text);
				} else {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_selectrange_text);
				}
			}else if(languageCode==3){
				if (ThisSelectTypeIndex == 4) {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_openwith_text);
				} else {
					This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_selectrange_text);
				}
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.uifilemanagerlibrary_menu_main_toolbar_selectrange_text);
			}
		}else if(Type_OneZipTwo_NoZip==2){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text);
			}else if(languageCode==2){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text) + This_Type_Menu_Max_Length_Item_repeat_str;
			}else if(languageCode==3){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text) + This_Type_Menu_Max_Length_Item_repeat_str;
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_addbookmark_text) + This_Type_Menu_Max_Length_Item_repeat_str;
			}
		}else if(Type_OneZipTwo_NoZip==3){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==2){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==3){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}
		}else if(Type_OneZipTwo_NoZip==4){
			if(languageCode==1){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==2){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else if(languageCode==3){
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}else{
				This_Type_Menu_Max_Length_Item_Name = This_Type_Menu_Max_Length_Item_str + StringUtils.getString(R.string.fileop_menu_copyfilepath_text);
			}
		}else{
			This_Type_Menu_Max_Length_Item_Name ="";
		}

		return This_Type_Menu_Max_Length_Item_Name;
	}

	//显示和关闭加载动画
	public static void TimeLoadGif_Star(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_Star--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82821);
			CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8282);
	}
	/**
	 * The end variants mirror the start variants, with one shared first message and one
	 * style-specific second message.
	 */
	public static void TimeLoadGif_End(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_End--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
			CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(8283);
	}
	//显示和关闭加载动画（暗色）
	public static void TimeLoadGif_Star_Dark(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_Star_Dark--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82821);
			CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82825);
	}
	public static void TimeLoadGif_End_Dark(int TimeTaskTypeCode) {
		log_I("Constraints", "TimeLoadGif_End_Dark--1");

		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82831);
		CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(82835);
	}

	public static String TimeUtils_millis2FitTimeSpan(long millis, int precision) {
		// Precision counts units from days down: 1 is days only and 5 reaches milliseconds. Values
		// above 5 are clamped to 5. If millis is positive but below the smallest included unit,
		// the result is an empty string. For example, 500 ms at precision 3 gives "".
		if (precision <= 0) return null;
		precision = Math.min(precision, 5);
		final String[] units = {":", ":", ":", "", ""};
		if (millis == 0) {
			// Zero takes the separator of the last included unit. Precision 1 to 3 gives "0:", and
			// 4 or 5 gives "0".
			return "0" + units[precision - 1];
		}
		StringBuilder sb = new StringBuilder();
		// A negative value gets a leading "-" and is then formatted as its absolute value.
		if (millis < 0) {
			sb.append("-");
			millis = -millis;
		}
		final int[] unitLen = {86400000, 3600000, 60000, 1000, 1};

		boolean isNotFirst = false;
		// Leading units that are zero are skipped until the first non-zero unit. After that, zero
		// units print as "00". Every unit after the first is padded to two digits. For 90061000 ms
		// at precision 4 (1 d 1 h 1 m 1 s) the result is "1:01:01:01". For 3723000 ms it is
		// "01:02:03".
		for (int i = 0; i < precision; ++i) {
			if (millis >= unitLen[i]) {
				long mode = millis / unitLen[i];
				millis -= mode * unitLen[i];
				if (i > 0) {
					if (mode > 0 && mode < 10) {//当 0<mode<10时，前置补0
						sb.append(0);
						sb.append(mode).append(units[i]);
					} else {
						sb.append(mode).append(units[i]);
					}
				} else {
					// The leading unit is never padded, so a day count of 1 prints as "1".
					sb.append(mode).append(units[i]);
				}
				isNotFirst = true;
			} else {
				if (isNotFirst) {
					sb.append(0);
					sb.append(0).append(units[i]);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Only messages containing one of the two texts change state. Both cases set the system-error
	 * flag, show tip 14 for the file name and clear the zip-stream flags. Any other message leaves
	 * everything unchanged.
	 */
	public static void Try_catch_err_info(String Err_Info,String fileInfo){
		if(Err_Info.contains("Read-only file system")){
			CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV=true;

			String this_filename= FilenameUtils.getName(fileInfo);
			CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun,this_filename,14);
			CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV =false;
			CommonVariables.ZipStream_ZipFile_isValid_CV=false;
		}else {
			if (Err_Info.contains("Attempt to write to null array")) {
				log_I("Constraints", "Try_catch_err_info--2," + "Attempt to write to null array");
				CommonVariables.isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = true;
				String this_filename = FilenameUtils.getName(fileInfo);
				CreateOrExistsFileOrDir_SAF_IsOK_Tip(false, CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, this_filename, 14);
				CommonVariables.FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
				CommonVariables.ZipStream_ZipFile_isValid_CV = false;
			}
		}

	}

	public static void UICloseKeybord(View view) {
		// A null view is ignored and the keyboard stays as it is.
		if(view != null){
			InputMethodManager imm = (InputMethodManager)AppUtils.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
		}
	}

	/*
	 * 按 CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun 执行真实的粘贴类操作，
	 * is_By_Copy_Independent_Method_Type 区分具体的子操作。
	 */
	public static boolean UIFileOP_isPaste_FileOperationType(Context context, String oldPathName, String newPathName, int is_By_Copy_Independent_Method_Type,String rootPath,int callerType) {
		// Only modes 3, 5 and 6 ever assign this, so every copy, move, create, zip and unzip path
		// returns false whatever its outcome.
		boolean boolReturn = false;
		
		// callerType is used only in log lines and never changes which branch runs.
		log_I("Constraints","UIFileOP_isPaste_FileOperationType，CallerType=" + callerType);
		log_I("Constraints","移动到回收站相关，是真移动，开始--B，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
		
		log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--1，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
		// The mode comes from the global CommonVariables value, not a parameter, so the caller
		// must set it before calling; a mode outside 1 to 8 or an unmatched type does nothing and
		// returns false.
		if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 1){
			
			log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--2，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
			// Types 1 and 2 take the same path; the last argument 1 matches the mode number, as 2,
			// 4 and 6 do in the move, recycle and restore branches.
			if (is_By_Copy_Independent_Method_Type == 1 || is_By_Copy_Independent_Method_Type == 2){ // 复制文件
				log_I("Constraints","复制相关，是真复制--C2,oldPathName=" + oldPathName);
				log_I("Constraints","复制相关，是真复制--C3,newPathName=" + newPathName);
				

				MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
				_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 1);
			}
			else if (is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
				log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--3，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
				boolean createOrExistsDir_SAF_IsOK_Bool = FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,10);
				log_I("Constraints","调用UCFileUtils.UCcreateOrExistsDir_SAF--10，createOrExistsDir_SAF_IsOK="+createOrExistsDir_SAF_IsOK_Bool+" | newPathName=" + newPathName);

				// Only the last path segment is shown in the tip, e.g. "/sdcard/A/New" gives
				// "New".
				String newName = FilenameUtils.getName(newPathName);
				// The tip gets the create result and the current mode value, which is always 1
				// inside this branch.
				CreateOrExistsFileOrDir_SAF_IsOK_Tip(createOrExistsDir_SAF_IsOK_Bool,CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun,newName,5);

				log_I("Constraints","移动到回收站相关，是真移动，开始，UIFileOP_isPaste_FileOperationType--8，oldPathName=" + oldPathName +" | newPathName=" + newPathName + " | is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type + " | rootPath=" + rootPath);
			}
			
		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 2){
			log_I("Constraints","移动到回收站相关，是真移动--C1");
			log_I("Constraints","移动到回收站相关，是真移动--C1,is_By_Copy_Independent_Method_Type="+is_By_Copy_Independent_Method_Type);
			
			if (is_By_Copy_Independent_Method_Type == 1 || is_By_Copy_Independent_Method_Type == 2){ // 移动文件
				log_I("Constraints","移动到回收站相关，是真移动--C2,oldPathName="+oldPathName);
				log_I("Constraints","移动到回收站相关，是真移动--C3,newPathName="+newPathName);
				MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
				_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 2);
			}
			else if (is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
				// The create result is dropped here and no tip is shown, unlike the same step in
				// mode 1.
				FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,11);
			}

		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3){

			log_I("Constraints","移动到回收站相关，不移动到回收站");

			if (is_By_Copy_Independent_Method_Type == 1 || is_By_Copy_Independent_Method_Type == 2){
				// This removes oldPathName directly and touches no direction file.
				boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
			}
		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4){ //移动到回收站

			log_I("Constraints","移动到回收站相关，移动到回收站");

				log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--1，CallerType=" + callerType);
				log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.3，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				if (is_By_Copy_Independent_Method_Type == 1){

					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--2，CallerType=" + callerType);
					// For type 1 nothing is moved in this call; only a direction file is written
					// for oldPathName, stamped with this date string.
					String vars_AndUnixDateStr = getUnixDateStr();
					log_I("Constraints","独立复制文件时，在源路径粘贴操作--A.2.4，oldPathName|ddd="+oldPathName+"|"+vars_AndUnixDateStr);
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--4，CallerType=" + callerType);

					create_write_RS_Direction_File(context,oldPathName,vars_AndUnixDateStr,true);

					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--5，CallerType=" + callerType);
				}
				else if (is_By_Copy_Independent_Method_Type == 2){
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--6，CallerType=" + callerType);
					MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
					// The last argument 4 matches the mode number.
					_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 4);
					
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--15，CallerType=" + callerType);
				}
				else if (is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--16，CallerType=" + callerType);
					FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,12);
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--17，CallerType=" + callerType);
				}

				log_I("Constraints","UIFileOP_isPaste_FileOperationType--53--18，CallerType=" + callerType);

		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 5){ // 从回收站永久删除

			log_I("Constraints","回收站相关，从回收站永久删除");
			log_I("Constraints","回收站相关，从回收站永久删除,--5=" + FilenameUtils.getName(oldPathName));

				if (is_By_Copy_Independent_Method_Type == 1){
					
					String Get_RS_FilesAndDirs_Direction_FileArr_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,true, 6);
					log_I("Constraints","回收站相关，从回收站永久删除,--6=" + Get_RS_FilesAndDirs_Direction_FileArr_Str);
					
					// The existence check means a missing direction file is only logged and never
					// stops the entry itself from being deleted below.
					File Get_RS_FilesAndDirs_Direction_File = new File(Get_RS_FilesAndDirs_Direction_FileArr_Str);
					if (Get_RS_FilesAndDirs_Direction_File.exists()){
						log_I("Constraints","回收站相关，从回收站永久删除,--7=" + Get_RS_FilesAndDirs_Direction_FileArr_Str);
						UIFileManagerActivity.FileOP_delDir_ProgressDialog(Get_RS_FilesAndDirs_Direction_FileArr_Str);
					}
					else{
						log_I("Constraints","回收站相关，从回收站永久删除后，再删除其指向文件时，目标不存在--2");
					}

					log_I("Constraints","回收站相关，从回收站永久删除,--8=" + oldPathName);
					
					// The returned result reflects only this delete, not the earlier
					// direction-file delete.
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
				}
				
				else if (is_By_Copy_Independent_Method_Type == 2){
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(oldPathName);
				}
				else if (is_By_Copy_Independent_Method_Type == 3){
					String Old_Get_RS_FilesAndDirs_Direction_FileArr_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,false, 7);
					// Type 3 deletes only the path looked up with the flag false; oldPathName
					// itself is left in place.
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(Old_Get_RS_FilesAndDirs_Direction_FileArr_Str);
				}

		}
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 6){ // 从回收站还原
				
				log_I("Constraints","从回收站还原A,--1，newPathName=" + newPathName);
				log_I("Constraints","从回收站还原A,--2，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				if (is_By_Copy_Independent_Method_Type == 1){

					String RS_File_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,true, 8);
					log_I("Constraints","回收站相关，从回收站还原文件,--6=" + RS_File_Str);

					File Get_RS_FilesAndDirs_Direction_File = new File(RS_File_Str);
					if (Get_RS_FilesAndDirs_Direction_File.exists()){
						log_I("Constraints","回收站相关，从回收站还原文件,--7=" + RS_File_Str);
						// The direction file is deleted before the entry is moved out, so it is
						// already gone if the move below fails.
						UIFileManagerActivity.FileOP_delDir_ProgressDialog(RS_File_Str);
					}
					else{
						log_I("Constraints","回收站相关，从回收站还原文件后，再删除其指向文件时，目标不存在--2");
					}
					
					MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
					_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, newPathName, 6);
					
					// The shared source and target paths are set only after the move call, to
					// exactly the paths it used.
					CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = oldPathName;
					CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = newPathName;

				}
				else if (is_By_Copy_Independent_Method_Type == 2){
					// The target path is replaced by what this helper returns, and that returned
					// path, not newPathName, is used for the move and recorded below.
					String File_Name_i = UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(newPathName,true,3);

					MoveFile_Or_FileStream_copy _MoveFile_Or_FileStream_copy = new MoveFile_Or_FileStream_copy();
					_MoveFile_Or_FileStream_copy.CopyOrMoveFile_To_FileStreamCopy(context,oldPathName, File_Name_i, 6);
					CommonVariables.sourcefilePath_CopyOrMoveOrDelIng_CV = oldPathName;
					CommonVariables.targetFilePath_CopyOrMoveOrDelIng_CV = File_Name_i;

				}
				else if (is_By_Copy_Independent_Method_Type == 3){

					String Old_Get_RS_FilesAndDirs_Direction_FileArr_Str = GetAndSet_RS.Get_RS_FilesAndDirs_DirectionFile(FilenameUtils.getName(oldPathName),oldPathName,false, 9);
					boolReturn = UIFileManagerActivity.FileOP_delDir_ProgressDialog(Old_Get_RS_FilesAndDirs_Direction_FileArr_Str);
				}
				else if(is_By_Copy_Independent_Method_Type == 4){ // 新建文件夹
					FileUtilsTest.UCcreateOrExistsDir_SAF(context,newPathName,13);
				}
		}
		
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 7){ // 压缩文件

			log_I("Constraints","是压缩文件--1");

			log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--1，CallerType=" + callerType);
				log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--2，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				if (is_By_Copy_Independent_Method_Type == 1){
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--3，CallerType=" + callerType);
					try {
						// Any exception is printed and logged but not rethrown, so a failed zip
						// still returns false like a successful one; all zip calls share the
						// output stream held in CommonVariables.
						CopyPasteUtil.ZipStream_zip(new File(oldPathName), CommonVariables.ZipStream_zip_out_CV,rootPath,1);
					} catch (Exception e) {
						e.printStackTrace();
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--3--3，CallerType=" + callerType);
					}
				}
				else if (is_By_Copy_Independent_Method_Type == 2){
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--4，CallerType=" + callerType);
					try {
						CopyPasteUtil.ZipStream_zip(new File(oldPathName), CommonVariables.ZipStream_zip_out_CV,rootPath,2);
					} catch (Exception e) {
						e.printStackTrace();
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--4--3，CallerType=" + callerType);
					}
				}
				else if (is_By_Copy_Independent_Method_Type == 3){

					// Type 3 only logs in zip mode.
					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--5，CallerType=" + callerType);
				}
				else if (is_By_Copy_Independent_Method_Type == 4){

					log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6，CallerType=" + callerType);
					// 仅压缩空文件夹
					File file = new File(oldPathName);
					// The size stays 0 when oldPathName is not a directory, but the isDirectory
					// test below still keeps regular files out.
					int f_dir_Arr_Size = 0;
					if (file.isDirectory()){
						File[] f_dir_Arr = File_ListFiles_Api_General.Get_File_ListFiles_Api30_Android_data_General(context,file.getAbsolutePath(), 4);
						if (null == f_dir_Arr){
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--5，读取文件列表是空值，f_dir_Arr == null");
						}
						f_dir_Arr_Size = f_dir_Arr.length;
					}

					try {
						// Only an empty directory is zipped here; regular files and non-empty
						// directories are skipped in this type.
						if(file.isDirectory() && f_dir_Arr_Size == 0){
							
							CopyPasteUtil.ZipStream_zip(new File(oldPathName), CommonVariables.ZipStream_zip_out_CV,rootPath,3);
							
						}
					} catch (Exception e) {
						e.printStackTrace();
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--56--6--6，CallerType=" + callerType);
					}
				}

		}
		
		else if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 8){ // 解压文件

			log_I("Constraints","是解压文件--1");

			log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--1，CallerType=" + callerType);
				log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--2，is_By_Copy_Independent_Method_Type=" + is_By_Copy_Independent_Method_Type);

				String DirArrFileNameBaseName= FilenameUtils.getBaseName(oldPathName);
				boolean sourcefilePath_isDir = FilenameUtils.getPath(oldPathName).endsWith(File.separator);

			/*
			destDir为解压目标文件夹路径
			 */
			String destDir = CommonVariables.isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr;
					
					log_I("Constraints","destDir,oldPathName===" + oldPathName);
					String isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = destDir;
					log_I("Constraints","destDir===" + isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr);
					
					log_I("Constraints","ZipStream_Unzip,---A1.1,oldPathName===" + oldPathName);
					log_I("Constraints","ZipStream_Unzip,---A1.2,CommonVariables.ZipStream_zip_in_CV===" + CommonVariables.ZipStream_zip_in_CV);
					if (is_By_Copy_Independent_Method_Type == 1){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--5，CallerType=" + callerType);
						try {
							// As in zip mode, exceptions are printed and logged but never
							// rethrown.
							CopyPasteUtil.ZipStream_Unzip(context,new File(oldPathName), CommonVariables.ZipStream_zip_in_CV,isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr,1);
						} catch (Exception e) {
							e.printStackTrace();
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--8，CallerType=" + callerType);
						}
					}
					else if (is_By_Copy_Independent_Method_Type == 2){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--9，CallerType=" + callerType);

						try {
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--10，CallerType=" + callerType);
							CopyPasteUtil.ZipStream_Unzip(context,new File(oldPathName), CommonVariables.ZipStream_zip_in_CV,isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr,2);
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--11，CallerType=" + callerType);
						} catch (Exception e) {
							e.printStackTrace();
							log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--16，CallerType=" + callerType);
						}
					}
					else if (is_By_Copy_Independent_Method_Type == 3){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--15，CallerType=" + callerType);
					}
					else if (is_By_Copy_Independent_Method_Type == 4){
						log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--18，CallerType=" + callerType);
					}

				log_I("Constraints","UIFileOP_isPaste_FileOperationType--57--25，CallerType=" + callerType);
			
		}
		
		return boolReturn;
	}

    /**
     * 按当前文件操作类型返回操作完成的提示文字
     *
     * @param textType 为1时返回完成提示
     * @param text     未使用
     * @return 提示文字，无对应时为空字符串
     */
    public static String UIFileOP_isPaste_FileOperationType_TextOperation_GM(int textType, String text) {
        log_I("Constraints", "移动到回收站相关，是真移动，开始--C，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun=" + CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
        int isPaste_FileOperationType_CV_Temp_To_RealRun = CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun;  //文件操作类型
        // Type codes follow the string resources: 1 copy, 2 move, 3 and 5 delete, 4 recycle bin, 6
        // restore, 7 compress, 8 extract. Only textType 1 yields text. Any other textType or
        // unknown type code returns "".
        if (isPaste_FileOperationType_CV_Temp_To_RealRun == 1) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_copy_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 2) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_move_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 3) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 4) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_deletion_completed_to_recycle_bin_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 5) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_deletion_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 6) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_restore_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 7) {
            if (textType == 1) {
                return UO_getString(R.string.fileop_dialog_file_compression_completed_text);
            }
        } else if (isPaste_FileOperationType_CV_Temp_To_RealRun == 8 && textType == 1) {
            return UO_getString(R.string.fileop_dialog_file_extraction_completed_text);
        }
        return "";
    }


    //判断粘贴目标地址的文件或文件夹已存在，不覆盖时的重命名处理
    public static  String UIFileOP_isPaste_FileOperation_isExists_ReName_For_FileOrDir(String newPathName,  boolean isType_isFile,int isPaste_FileOperationType_CV) {  //如果目标新名与原名不完全一致，目标存在是重名运行
        String newPathNameTemp = newPathName;

        if (new File(newPathNameTemp).exists()) {  //目标存在
            String fname = FilenameUtils.getName(newPathNameTemp);   //文件名
            String dnames = FilenameUtils.getPath(newPathNameTemp);  //包含/增加了分隔符

            String fname_base = FilenameUtils.getBaseName(newPathNameTemp);  //基础名
            String fname_suix = "";  //扩展名
            if (isType_isFile) {  //文件
                //自动更名时，判断是否有扩展名
                fname_suix = FilenameUtils.getExtension(newPathNameTemp);  //ext
                // A file with no extension gets no trailing dot. Folders never get an extension
                // split off.
                if (!fname_suix.equals("")) {
                    fname_suix = "." + fname_suix;
                }
            }
            boolean isTimeRename=false;
            // Numbers 1 to 29 are checked in turn. If the loop runs all 30 passes without reaching
            // a free name, the last built "(30)" candidate is never checked and the timestamp name
            // below replaces it.
            for (int itemp = 1; itemp < 31; itemp++) {
                if (new File(newPathNameTemp).exists()){
                    // Example: "report.pdf" becomes "report(1).pdf", then "report(2).pdf" while
                    // earlier ones exist.
                    newPathNameTemp = dnames + "/" + fname_base + "(" + itemp + ")" + fname_suix;  //自动复制加括号
                }else{
                    isTimeRename=false;
                    break;
                }
                isTimeRename=true;
            }
            if (isTimeRename) {  //编号用尽时改用时间戳
                // The Unix time string makes the name distinct once the numbered names are used
                // up.
                newPathNameTemp = dnames + "/" + fname_base + "(" + getUnixDateStr() + ")" + fname_suix;  //自动复制加括号
            }
        }
        log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，newPathNameTemp=" +newPathNameTemp);
        log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，newPathName=" +newPathName);
        // Any difference from the requested path means a numbered or timestamp rename happened, so
        // the user gets a renamed notice.
        if (!newPathNameTemp.equals(newPathName)) {  //如果目标新名与原名不相等，是重名更名了！
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！");
            String isOK_String = UO_getString(R.string.fileop_dialog_The_same_name_exists_The_file_has_been_renamed_text);  // 同名文件已存在，文件名已更名
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--4，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--5，CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun="+CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun);
            // For type 7 the notice is only stored in the globals for later display. Every type
            // other than 8 shows it now with code 12. Type 8 shows it with code 13, and only when
            // the passed type is not 6, 7 or 8.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp == 7) {  //压缩处理，不再显示创建窗口
                log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.1，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = true;
                CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = isOK_String;
            } else if (CommonVariables.isPaste_FileOperationType_CV_Temp != 8) {
                log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--6.2，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, isOK_String, CommonVariables.handlerDialogBackListUpCV, false, 12);
            } else {
                log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--7，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                if(isPaste_FileOperationType_CV !=6 && isPaste_FileOperationType_CV !=7 && isPaste_FileOperationType_CV !=8) {
                    log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--8，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                    CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, isOK_String, CommonVariables.handlerDialogBackListUpCV, false, 13);
                }else{
                    log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--9，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
                }
            }
        } else {
            log_I("Constraints", "同类型更名事件，在此更名函数中统一触发处理，别的间接调用处的处理，关闭，目标名与原名不相等，是重名更名了！--10，CommonVariables.isPaste_FileOperationType_CV_Temp="+CommonVariables.isPaste_FileOperationType_CV_Temp);
        }

        // For operation types 1, 2 and 4 only the bare file name is returned. For every other type
        // the full path is returned, so callers must know which form they get.
        if ((isPaste_FileOperationType_CV == 1) || (isPaste_FileOperationType_CV == 2) || (isPaste_FileOperationType_CV== 4)) {  //复制类执行后，粘贴文件名更名后要更新文件名至cr处理
            newPathNameTemp = FilenameUtils.getName(newPathNameTemp);   //文件名
        }
        return newPathNameTemp;
    }

    //设置单文件的总大小字符串，显示在文件详细信息上，也修改其值
    public static String UISizeStrG_DelFile(String paramFile_SizeStr) {
        // Type 2 ignores the counts passed as 0 and keeps the stored ones.
        return UISizeStrG_DelFile_general(0, 0, paramFile_SizeStr, 2);
    }

    //typeInt为1：记录文件与文件夹数量，与已记录的大小字符串拼成一行显示
    //typeInt为2：记录大小字符串paramFile_SizeStr，与已记录的文件与文件夹数量拼成一行显示
    public static String UISizeStrG_DelFile_general(int selectFileListSize_CV, int selectFileListDirSize_CV, String paramFile_SizeStr, int typeInt) {
        String mRet_Text01_Sub = UO_getString(R.string.lfile_LItem_Space_Rigor_A);
        UO_getString(R.string.lfile_LItem_Space_Rigor_A);
        String mRet_Text02_Sub = UO_getString(R.string.lfile_LItem_Comma);
        String mRet_Text03_Sub = UO_getString(R.string.lfile_LItem_Space_Rigor_A);
        String wath_sub_str = mRet_Text02_Sub + mRet_Text03_Sub;
        String dName_Str = UO_getString(R.string.lfile_LItem_DName);
        String fName_Str = UO_getString(R.string.lfile_LItem_FName);
        String selectFileListSize_CV_Str_Param = UO_getString(R.string.fileop_dialog_size_colon_text);
        String selectFileListSize_CV_Str;
        if (typeInt == 1) {
            CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV = selectFileListDirSize_CV;
            CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV = selectFileListSize_CV;
            selectFileListSize_CV_Str = dName_Str + mRet_Text01_Sub + selectFileListDirSize_CV + wath_sub_str + mRet_Text01_Sub
                    + fName_Str + mRet_Text01_Sub + selectFileListSize_CV + wath_sub_str + mRet_Text01_Sub
                    + selectFileListSize_CV_Str_Param + mRet_Text01_Sub + CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV;  //文件总大小字符串
        } else if (typeInt == 2) {
            CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = paramFile_SizeStr;
            selectFileListSize_CV_Str = dName_Str + mRet_Text01_Sub + CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV + wath_sub_str + mRet_Text01_Sub
                    + fName_Str + mRet_Text01_Sub + CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV + wath_sub_str + mRet_Text01_Sub
                    + selectFileListSize_CV_Str_Param + mRet_Text01_Sub + paramFile_SizeStr;  //文件总大小字符串
        } else {
            selectFileListSize_CV_Str = "";
        }
        return selectFileListSize_CV_Str;
    }

    /*
     * 设置空间量字符串：可用空间avaliableSpace，总空间totalSpace
     */
    public static String UITANumStrG(String totalSpace, String avaliableSpace) {
        // Example: free "12 GB", total "64 GB" gives Free 12 GB, Total 64 GB, with the spacing and
        // comma taken from resources.
        String mRet_Text01_Sub = UO_getString(R.string.lfile_LItem_Space);
        String mRet_Text02_Sub = UO_getString(R.string.lfile_LItem_Comma);
        String wath_TotalStorage_StringValue_250_Str_Sub = mRet_Text02_Sub + mRet_Text01_Sub + UO_getString(R.string.lfile_LItem_Total) + mRet_Text01_Sub + totalSpace;   //设置总存储空间字符串
        return UO_getString(R.string.lfile_LItem_Free) + mRet_Text01_Sub + avaliableSpace + wath_TotalStorage_StringValue_250_Str_Sub;
    }

    /* 节点布局模式的单行模式：以"可用空间 / 总空间"的形式设置空间量字符串
     */
    public static String UITANumStrG_GridViewType(String totalSpace, String avaliableSpace) {
        UO_getString(R.string.lfile_LItem_Space);
        UO_getString(R.string.lfile_LItem_Total);
        UO_getString(R.string.lfile_LItem_Free);

        // Example: "12 GB / 64 GB". No resource text is used in this layout.
        return avaliableSpace + " / " + totalSpace;
    }

    public static  String UIdfNumStrG(int FileNum, int DirectNum) {
        String mRet_Text01_Sub = UO_getString(R.string.lfile_LItem_Space);
        String mRet_Text02_Sub = UO_getString(R.string.lfile_LItem_Comma);
        // Folders are listed before files, although the parameters come in the opposite order.
        return UO_getString(R.string.lfile_LItem_DName) + mRet_Text01_Sub + DirectNum + mRet_Text02_Sub + mRet_Text01_Sub
                + UO_getString(R.string.lfile_LItem_FName) + mRet_Text01_Sub + FileNum;
    }

    public static String UIdfNumStrG_DelFile(int FileNum, int DirectNum) {
        // Type 1 records these counts and pairs them with the last size set through type 2.
        return UISizeStrG_DelFile_general(FileNum, DirectNum, "", 1);  //类型1：设置选中项目文件与文件夹数量字符串为一行显示
    }

    /*返回值为true时是竖屏，为false时是横屏*/
    public static boolean UO_Get_ScreenUtils_isPortrait(Context mContext, Activity mActivity,int Type) {
        log_I("Constraints", "UO_Get_ScreenUtils_isPortrait--1，CallerType="+Type);
        // Type is only logged. The check always runs with caller code 5.
        return Get_Portrait_Horizontal_Screen(mContext, mActivity, 5);
    }

    //获取内容区域的高度
    public static int UO_Get_getContentHeight(Activity activity,int Type) {
        log_I("Constraints", "UO_Get_getContentHeight--1，CallerType="+Type);
        // Only Type 2 on Android 10 or later uses the stored portrait or landscape heights. Those
        // must already be recorded, or the stored values are returned as they are. All other cases
        // measure through OsUtils.
        if (Type == 2){
            if(getOSApi() >= Build.VERSION_CODES.Q){
                if(CommonVariables.screenUtils_isPortrait_CV){  //按屏幕横竖值返回已记录的屏幕高度
                    return CommonVariables.FileOP_screenHeight_px_portrait_CV;
                }else{
                    return CommonVariables.FileOP_screenHeight_px_landscape_CV;
                }

            }else{
                return OsUtils.getContentHeight(activity);
            }
        }else{
            return  OsUtils.getContentHeight(activity);
        }
    }

    /**
     * There is no break, so the last item with a matching path wins. When nothing matches, a new
     * empty GetFolderResult is returned, never null. The list itself must not be null.
     */
    public static GetFolderResult UO_find_gfpResultOneLevelGFRList(String pathname, ArrayList<GetFolderResult> gfpResultOneLevel_GFRList_CV) {
        GetFolderResult result = new GetFolderResult();
        if (!gfpResultOneLevel_GFRList_CV.isEmpty()) {
            for (GetFolderResult item : gfpResultOneLevel_GFRList_CV) {
                String p = item.getfilePathStr();
                if (p.equals(pathname)) {
                    log_I("Constraints", "UO_find_gfpResultOneLevelGFRList: 查询根节点队列集合已找到！");
                    result = item;
                }
            }
        }
        return result;
    }

    public static GetFolderResult UO_findLruGlobalCache(String pathname, JKLruCache mLruGlobalCache_CV) {
        return mLruGlobalCache_CV.get(pathname);
    }
    //获取底部导航栏的高度
    public static int UO_getNavigationBarHeight(int Type) {
        log_I("Constraints", "UO_getNavigationBarHeight--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.getNavigationBarHeight();
    }

    public static int UO_getScreenHeight(int Type) {
        log_I("Constraints", "UO_getScreenHeight--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.getScreenHeight();
    }

    public static int UO_getScreenWidth(int Type) {
        log_I("Constraints", "UO_getScreenWidth--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.getScreenWidth();
    }

    public static boolean UO_getScreen_checkDeviceHasNavigationBar(int Type) {
        log_I("Constraints", "UO_getScreen_checkDeviceHasNavigationBar--1，CallerType="+Type);
        return dev.utils.app.ScreenUtils.checkDeviceHasNavigationBar();
    }

    /**
     * Uses the application resources, so text follows the current locale. An unknown id throws
     * Resources.NotFoundException.
     */
    public static final String UO_getString(@StringRes int resId) {
        return ResourceUtils.getResources().getString(resId);
    }

    /**
     * 0 is returned both for an empty path and for any failure, so it does not tell "no duration"
     * apart from an error. A null duration from the retriever makes parseLong throw, and that ends
     * in 0 through the catch.
     */
    public static long UO_getVideoDuration(String filePath, boolean isAlbum, int CallerType) {
        if (TextUtils.isEmpty(filePath)) return 0;
        try {
            // CallerType 1 always reads the file directly, even for album items on Android 10 and
            // later.
            if (CallerType != 1) {
                if (isAlbum && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    return MediaStoreUtils.getVideoDuration(ContentResolverUtils.getMediaUri(filePath));
            }

            MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
            mRetriever.setDataSource(filePath);
            long ms = Long.parseLong(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return ms;
        } catch (Exception e) {
            LogPrintUtils.eTag("Constraints", e, "getVideoDuration");
        }
        return 0L;
    }

    //int[0] 宽度、[1] 高度
    public static int[] UO_getVideoSize(String filePath, boolean isAlbum, int CallerType) {
        // On failure the array stays {0, 0}. If the height lookup fails after the width is set,
        // the width is kept.
        int[] size = new int[2];
        try {
            // CallerType 1 always reads the file directly, even for album items on Android 10 and
            // later.
            if (CallerType != 1) {
                if (isAlbum && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    return MediaStoreUtils.getVideoSize(ContentResolverUtils.getMediaUri(filePath));
            }
            MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
            mRetriever.setDataSource(filePath);

            size[0] = dev.utils.common.ConvertUtils.toInt(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            size[1] = dev.utils.common.ConvertUtils.toInt(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            LogPrintUtils.eTag("Constraints", e, "getVideoSize");
        }
        return size;
    }

    /**
     * On Android 7.0 (N) and later this reads the user's first preferred locale; earlier versions
     * use the default locale. It returns Locale.toString(), for example "en_US". CallerType is
     * only logged.
     */
    public static final String UO_get_SysReal_FirstLanguage(int CallerType) {
        Locale locale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            locale = localeList.get(0);
        } else {
            locale = Locale.getDefault();
        }

        String display_String = locale.getLanguage();
        String display_String_2 = locale.getISO3Language();
        String display_String_3 = locale.getCountry();
        String display_String_4 = locale.getISO3Country();
        String display_String_5 = locale.getDisplayCountry();
        String display_String_6 = locale.getDisplayName();
        String display_String_7 = locale.toString();
        String display_String_8 = locale.getDisplayLanguage();
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，============================================");
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，CallerType=" + CallerType);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getLanguage=" + display_String);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getISO3Language=" + display_String_2);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getCountry=" + display_String_3);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getISO3Country=" + display_String_4);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDisplayCountry=" + display_String_5);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDisplayName=" + display_String_6);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDefault=" + display_String_7);
        log_I("Constraints", "UO_get_SysReal_FirstLanguage，getDisplayLanguage=" + display_String_8);
        return display_String_7;
    }

    /**
     * Only CommonVariables.permissions_CV is checked. The shared storage flag is cleared and false
     * is returned at the first permission that is not granted. If that list is empty, the result
     * is false and the flag is left unchanged.
     */
    public static boolean UO_get_XXPermissions_isGranted(Activity context, String[] PermissionsValidArray, int CallerType) {
        boolean request_All_OK = false;
        for (String permission : CommonVariables.permissions_CV) {
            if (!XXPermissions.isGranted(context, permission)) {
                request_All_OK = false;
                log_I("Constraints", "申请xxx权限--1.X10，用户没有在权限设置页授予申请的权限");
                CommonVariables.Permission_4_X_EXTERNAL_STORAGE_IsValid_CV = false;
                return request_All_OK;
            } else {
                request_All_OK = true;
                log_I("Constraints", "申请xxx权限--1.X9，用户已经在权限设置页授予了XX权限");
                CommonVariables.Permission_4_X_EXTERNAL_STORAGE_IsValid_CV = true;
            }
        }

        return request_All_OK;
    }

    public static String UO_millis2FitTimeSpan(long time, int precision) {
        return UtilsBridge_millis2FitTimeSpan(time, precision);
    }

    public static String UtilsBridge_millis2FitTimeSpan(long time, int precision) {
        return TimeUtils_millis2FitTimeSpan(time, precision);
    }

    public static String bean_History_Or_FileRemark_Name_Fix(String GetAbsolutePath) {


        String temp = "";
        log_I("Constraints", "bean_History_Or_FileRemark_Name_Fix,getAbsolutePath=" + GetAbsolutePath);
        // The first two pieces are skipped: the empty string before the leading separator, and the
        // first directory. For example, "/storage/emulated/0/a.txt" gives "/emulated/0/a.txt".
        String[] pathSplit = GetAbsolutePath.split(File.separator);
        for (int i = 0; i < pathSplit.length; i++) {
            if (i > 1) {//跳过开头的空串和第一级目录
                temp = temp + File.separator + pathSplit[i];
            }
        }
        if (temp.length() > 250) {
            temp = temp.substring(250);
        }
        return temp;
    }

    /**
     * The result is the same size as the source. Saturation 0 turns the colors to gray. RGB_565
     * has no alpha, so transparent areas do not stay transparent.
     */
    public static Bitmap bitmap2Gray(Bitmap bmSrc) {
        Bitmap bmpGreyScale = Bitmap.createBitmap(bmSrc.getWidth(),
                bmSrc.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGreyScale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmSrc, 0, 0, paint);
        return bmpGreyScale;
    }

    public static SpannableString charSequence_Img(Context context, String content) {
        String result = content + " [icon]";
        SpannableString spannableString = new SpannableString(result);
        Drawable image = context.getResources().getDrawable(R.drawable.add);
        // The image covers exactly the " [icon]" suffix. For "abc" the text is 10 characters long
        // and the span runs from 3 to 10. The image is drawn 60 by 60 pixels.
        image.setBounds(0, 0, 60, 60);//限定图片显示范围(x轴0到60，y轴0到60)
        //对指定替换部分设置图片
        spannableString.setSpan(new CenterAlignImageSpan(image, ImageSpan.ALIGN_BASELINE), result.length() - " [icon]".length(), result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Passing true hides the status and navigation bars and lays the content out behind them.
     * Passing false shows the bars and fits the content inside them again.
     */
    private static void controlWindowInsets(Window input_Window, boolean input_Window_visibility) {
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(input_Window, input_Window.getDecorView());
        // Each call replaces the earlier behavior, so only BEHAVIOR_SHOW_BARS_BY_TOUCH stays in
        // effect.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH);
        if (input_Window_visibility == true) {
            WindowCompat.setDecorFitsSystemWindows(input_Window, false);
            controller.hide(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        } else {
            WindowCompat.setDecorFitsSystemWindows(input_Window, true);
            controller.show(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        }
    }

    /**
     * The loop stops when read returns -1 at end of stream. Neither stream is closed or flushed
     * here; the caller owns both.
     */
    private static void copy_2(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        int read;

        while ((read = in.read(buffer)) >= 0) {

            out.write(buffer, 0, read);

        }
    }

    public static boolean create_write_RS_Direction_File(Context context, String GetAbsolutePath, String file_Name, boolean is_Delete_One_File_Or_Folder_CV) {
        String StorageDirectory_Recycle_Station_Files_Dirs_Name_CV = CommonVariables.StorageDirectory_Recycle_Station_Name_CV;
        String Recycle_station_Path_CV3;
        String deleted_file_Uri_String;
        ArrayList<String> RS_Direction_val_List_3 = new ArrayList<String>();
        String RS_Direction_FileName_CV_Temp_3;//例如：F_文件名称_0_0
        String RS_Direction_Path_CV;

        Recycle_station_Path_CV3 = CommonVariables.Recycle_station_Path_CV;

        // A file is copied into the files area of the recycle station before its direction file is
        // written. A folder is not copied here; only its target path is recorded.
        if (is_Delete_One_File_Or_Folder_CV == true) {
            RS_Direction_FileName_CV_Temp_3 = "F_" + file_Name + "_0_0";
            deleted_file_Uri_String = Recycle_station_Path_CV3 + "/" + CommonVariables.StorageDirectory_Recycle_Station_FilesDirName_CV + "/" + StorageDirectory_Recycle_Station_Files_Dirs_Name_CV + "_" + file_Name + "_" + "0";
            new MoveFile_Or_FileStream_copy().CopyOrMoveFile_To_FileStreamCopy(context, GetAbsolutePath, deleted_file_Uri_String, 15);
            // The integrity check then compares the source with this copy, not with the paste target.
            for (com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList b : CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV) {
                if (GetAbsolutePath.equals(b.getSourceFilePath())) {
                    b.setTargetFilePath(deleted_file_Uri_String);
                }
            }
        } else {
            RS_Direction_FileName_CV_Temp_3 = "D_" + file_Name + "_0_0";
            deleted_file_Uri_String = Recycle_station_Path_CV3 + "/" + CommonVariables.StorageDirectory_Recycle_Station_DirsDirName_CV + "/" + StorageDirectory_Recycle_Station_Files_Dirs_Name_CV + "_" + file_Name + "_" + "0";

        }
        RS_Direction_Path_CV = Recycle_station_Path_CV3 + "/" + RS_Direction_FileName_CV_Temp_3;

        //方向文件内容：数量、源文件路径、回收站中的路径
        RS_Direction_val_List_3.add("1");
        RS_Direction_val_List_3.add(GetAbsolutePath);
        RS_Direction_val_List_3.add(deleted_file_Uri_String);
        // This path is published before the write below starts. The method returns false on every
        // path.
        CommonVariables.RS_DirectionFilePath_CopyOrMoveOrDelIng_CV = RS_Direction_Path_CV;

        GetAndSet_RS.writeRSDirectionFile_SAF_Fix2(context, RS_Direction_Path_CV, RS_Direction_val_List_3);
        return false;
    }

    /**
     * Any reflection failure is ignored and leaves the field's soft keyboard behavior unchanged.
     */
    public static void disableShowInput(EditText editText) {
        try {
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * A drawable with no intrinsic size reports -1 for width and height, and createBitmap throws
     * for that. Note that setBounds changes the passed drawable's own bounds.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth(); // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // A drawable that is not opaque gets ARGB_8888 so its alpha survives. An opaque one uses
        // RGB_565 at half the memory.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565; // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config); // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap); // 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas); // 把 drawable 内容画到画布中
        return bitmap;
    }


    /**
     * This copies t3's count string into t. A null string in t3 throws.
     */
    public static void fileMListInfo_setdfNumStr(GetFolderResult t, GetFolderResult t3, int CallerType) {
        if (t3.getdfNumStr().equals("")) {
            t.setdfNumStr("");
        } else {
            t.setdfNumStr(t3.getdfNumStr());
        }

    }

    /**
     * An empty count returns a placeholder at once. In root node list mode the placeholder is "--"
     * for both the file and folder counts, and the real count may be started on a background
     * thread; it is never returned by this call. Outside that mode the result is "". A non-empty
     * cached value is returned unchanged.
     */
    public static String fileMListInfo_setdfNumStr_Adapter(Context context, GetFolderResult t, int CallerType) {
        log_I("Constraints", "fileMListInfo_setdfNumStr_Adapter--1，去更新存储器根节点，文件和文件夹数量数据为空的？--1，CallerType=" + CallerType);
        if (t.getdfNumStr().equals("")) {
            String df_Number_FolderFileNumber = "";
            if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1");
                //设置文件和文件夹数量
                Lfile_LItem_general.Init(context);
                df_Number_FolderFileNumber = Lfile_LItem_general.lfile_LItem_TotalStr + Lfile_LItem_general.lfile_LItem_FName + Lfile_LItem_general.lfile_LItem_Space + "--" + Lfile_LItem_general.lfile_LItem_Comma + Lfile_LItem_general.lfile_LItem_Space + Lfile_LItem_general.lfile_LItem_DName + Lfile_LItem_general.lfile_LItem_Space + "--";
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.2,CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV=" + CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV);
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.3,!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV=" + !CommonVariables.isScanChildFolderDate_TreeAndTemp_CV);
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.5,!CommonVariables.Click_Source_CV=" + CommonVariables.Click_Source_CV);
                log_I("Constraints", "去更新存储器根节点，文件和文件夹数量数据为空的？--1.6,!CommonVariables.StorageDirectory_ScanIsOneRun_CV=" + !CommonVariables.StorageDirectory_ScanIsOneRun_CV);

                //（内部存储器、各个挂载的SD卡、USB）根节点列表
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV == true &&
                        !CommonVariables.isScanChildFolderDate_TreeAndTemp_CV &&
                        !CommonVariables.StorageDirectory_ScanIsOneRun_CV &&
                        !CommonVariables.Click_Source_CV.equals("home")) {
                    log_I("Constraints", "fileMListInfo_setdfNumStr_Adapter--5，去更新存储器根节点，文件和文件夹数量数据为空的！--2");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UIFileOP_GeneralMethod.RootList_getdfNumStr(context, t.getAbsolutePath());
                        }
                    }).start();
                } else {
                    log_I("Constraints", "fileMListInfo_setdfNumStr_Adapter--6，不去更新存储器根节点，文件和文件夹数量数据为空的！--3");
                }
            }
            return df_Number_FolderFileNumber;
        } else {
            return t.getdfNumStr();
        }

    }

    /**
     * Checks whether the cached tree of the given storage path holds any entries.
     * mode 1 looks in the storage root list, mode 2 looks in the Lru cache.
     */
    public static boolean fileMListInfo_setdfNumStr_Adapter_Read_Check(CommonVariables variables, JKLruCache cache,
            String storagePath, boolean checkFlag, int mode) {
        log_I("Constraints",
                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
        // Mode 1 returns false only when a root with this exact path has create state 2 and a
        // non-null tree whose dfNum is 0 or less. An empty list, no matching root, or a null tree
        // all give true. checkFlag is not read on any path.
        if (mode == 1) {
            if (!variables.getgfpResultOneLevelListCV().isEmpty()) {
                log_I("Constraints",
                        "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
                for (StorageAreaTreeCacheRoot root : variables.getgfpResultOneLevelListCV()) {
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.3,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.4,t.getStoragePathStr()="
                            + root.getStoragePathStr());
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.5,t.getStorageTreeCacheCreateState()="
                            + root.getStorageTreeCacheCreateState());
                    if (root.getStoragePathStr().equals(storagePath) && root.getStorageTreeCacheCreateState() == 2) {
                        log_I("Constraints",
                                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-4,InternalStorageDirectory0=" + storagePath);
                        log_I("Constraints",
                                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-4.2,t.getStorageFGRRoot()==null = "
                                + (root.getStorageFGRRoot() == null));
                        if (root.getStorageFGRRoot() != null) {
                            GetFolderResult storageFGRRoot = root.getStorageFGRRoot();
                            log_I("Constraints",
                                    "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-5,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_check.getdfNum()="
                                    + storageFGRRoot.getdfNum());
                            return storageFGRRoot.getdfNum() > 0;
                        }
                        return true;
                    }
                }
            }
            return true;
        }
        // Any mode other than 1 or 2 returns true without looking at either cache.
        if (mode != 2) {
            return true;
        }
        log_I("Constraints",
                "fileMListInfo_setdfNumStr_Adapter_Read_Check--2: \u5df2\u8fdb\u5165\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93");
        log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA7");
        log_I("Constraints",
                "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB2\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230");
        log_I("Constraints",
                "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-3.2,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR.getdfNum()=");
        log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA8");
        log_I("Constraints",
                "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB3\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230");
        // In mode 2 a null cache, a path missing from the cache, or a dfNum of 0 or less all fall
        // through to false. An exception during the lookup returns true instead.
        if (cache != null) {
            log_I("Constraints",
                    "fileMListInfo_setdfNumStr_Adapter_Read_Check: \u5df2\u8fdb\u5165\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93");
            log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA9");
            log_I("Constraints",
                    "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB4\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230");
            try {
                GetFolderResult result = UO_findLruGlobalCache(storagePath, cache);
                if (result != null) {
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u5df2\u7ecf\u627e\u5230\uff01");
                    log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA10");
                    log_I("Constraints",
                            "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB5\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u80fd\u627e\u5230\uff0cgjnc.getdfNum()="
                            + result.getdfNum());
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check: -AAA-5,thisgfrGlobalTreeScanComplet1HomeDefaultRootGFR_check.getdfNum()="
                            + result.getdfNum());
                    log_I("Constraints",
                            "GOIN_goInFolderIsReplaceTreeRoot--AA11\uff0cgjnc.getdfNum()=" + result.getdfNum());
                    if (result.getdfNum() > 0) {
                        log_I("Constraints",
                                "fileMListInfo_setdfNumStr_Adapter_Read_Check--7: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u6ca1\u627e\u5230\uff01");
                        log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA13");
                        return true;
                    }
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check--6: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u6ca1\u627e\u5230\uff01");
                    log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA12");
                } else {
                    log_I("Constraints",
                            "fileMListInfo_setdfNumStr_Adapter_Read_Check--8: \u5728\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93\u6ca1\u627e\u5230\uff01");
                    log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA14");
                    log_I("Constraints",
                            "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB5-B\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u4e0d\u80fd\u627e\u5230");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } else {
            log_I("Constraints",
                    "fileMListInfo_setdfNumStr_Adapter_Read_Check--9: \u5df2\u8fdb\u5165\u7cfb\u7edf\u7c7bLru\u7ed3\u6784\u5373\u523b\u5e93");
            log_I("Constraints", "GOIN_goInFolderIsReplaceTreeRoot--AA15");
            log_I("Constraints",
                    "\u5f53\u5904\u4e8e\u5b58\u50a8\u5668\u6839\u8282\u70b9\u5217\u8868\u65f6\uff0c\u626b\u63cf\u51fd\u6570\u8bfb\u53d6\u5e76\u66f4\u65b0\u7f3a\u5c11\u6570\u636e\u7684\u6761\u76ee--3.2.BB4-B\uff0c\u5185\u90e8\u5b58\u50a8\u5668\u88ab\u8865\u5145\u5230UI\uff0c\u5728\u7f13\u5b58\u5e93\u4e2d\u4e0d\u80fd\u627e\u5230");
        }
        return false;
    }

    public static Drawable getAppIconByPackageName(Context context, String packageName){
        Drawable appIcon = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Returns null when the package is not installed.
            appIcon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
            appIcon = null;
        }
        return appIcon;
    }

    public static int getOSApi(){
        return Build.VERSION.SDK_INT;
    }

    public static String get_Rid_String(int id) {
        // Resolves strings through the application context held by DevUtils, not an activity. An
        // unknown id throws Resources.NotFoundException.
        Resources resources = DevUtils.getContext().getResources();
        return resources.getString(id);
    }

    private static int getVersionCode(Context context, String packageName) {
        int versionCode = 0;
        try {
            // Any failure, including an unknown package, returns 0.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * external SD card path
     */
    public static List<String> getAllExternalSdcardPath() {
        List<String> SdList = new ArrayList<>();
        String firstPath = Environment.getExternalStorageDirectory().getPath();
        log_I("Constraints", "getAllExternalSdcardPath , firstPath = " + firstPath);
        // 得到路径
        try {
            Runtime runtime = Runtime.getRuntime();
            Process process = runtime.exec("mount");
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";


            // Each mount line is skipped if it contains any excluded word anywhere, including
            // inside the device or options columns. Because "sys" is on the list, any line that
            // mentions "system" or "sysfs" is dropped as well.
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("proc") || line.contains("tmpfs") || line.contains("media") || line.contains("asec")
                        || line.contains("secure") || line.contains("system") || line.contains("cache")
                        || line.contains("sys") || line.contains("data") || line.contains("shell")
                        || line.contains("root") || line.contains("acct") || line.contains("misc") || line.contains("obb")) {
                    continue;
                }

                // Only fat, fuse or ntfs mounts whose mount point holds "sd" in any letter case
                // are kept. The mount point is taken from the second space-separated column and
                // stored with its original case.
                if (line.contains("fat") || line.contains("fuse") || line.contains("ntfs")) {
                    String columns[] = line.split(" ");
                    if (columns != null && columns.length > 1) {
                        // 排重复名处理
                        String pathTemp = columns[1].toLowerCase(Locale.getDefault());
                        if (pathTemp != null && !SdList.contains(pathTemp) && pathTemp.contains("sd")) {
                            SdList.add(columns[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The primary external storage path is appended last, even when the mount command fails.
        // Because of this the returned list is never empty.
        if (!SdList.contains(firstPath)) {
            SdList.add(firstPath);
        }

        return SdList;
    }

    public static Uri getUri_takeCardUriPermission() {
        Uri uri = null;

        log_I("Constraints", "getUri_takeCardUriPermission--1");
        List<UriPermission> list = ResourceUtils.getContentResolver().getPersistedUriPermissions();
        log_I("Constraints", "getUri_takeCardUriPermission--2");
        // With several persisted grants, only the first one in the resolver's list order is used.
        // With none, the result is null.
        if (list.size() > 0) {
            log_I("Constraints", "getUri_takeCardUriPermission--3");
            UriPermission per = list.get(0);
            log_I("Constraints", "getUri_takeCardUriPermission--4");
            uri = per.getUri();
        } else {
            log_I("Constraints", "getUri_takeCardUriPermission--5");
        }
        return uri;
    }

    private static long getDirLength_Thread_Up(AlertDialog builder, File dir) {
        log_I("Constraints", "selectFileList_SizeStr_Thread_Up--5");
        // Returns -1 when dir is not a directory. It returns 0 for an empty folder or one whose
        // listing comes back null.
        long dirSize = -1;
        if (!FileUtils.isDir(dir)) return dirSize;
        dirSize = 0;
        File files[] = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                // The flag is checked once per entry, so a closed dialog stops the walk at the
                // next file or folder at each recursion level. The size returned after that point
                // is partial.
                if (CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV) break;    //如果关闭了动态更新状态的对话窗口，就立即中断计算文件（包括文件夹）大小的线程成员
                if (file.isDirectory()) {
                    // The counters and the running total are shared static fields that only ever
                    // grow. A caller must reset them before each new measurement, or the figures
                    // add on to the previous run.
                    CommonVariables.SelectFileInfo_ContainStr_dNum_CV += 1;
                    selectFileList_ContainStr_merge_Up(builder, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 5);
                    dirSize += getDirLength_Thread_Up(builder, file);
                } else {
                    CommonVariables.SelectFileInfo_ContainStr_fNum_CV += 1;
                    selectFileList_ContainStr_merge_Up(builder, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 6);
                    dirSize += file.length();
                    CommonVariables.SelectFileInfo_FileOrDirSize_long_CV += file.length();
                    selectFileList_SizeStr_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 4);
                }
            }
        }
        return dirSize;
    }

    public static long getSingleFileOrDirLength_Thread_Up(AlertDialog builderThread, File fileOrDir) {
        log_I("Constraints", "selectFileList_SizeStr_Thread_Up--2");
        // A null argument returns 0 and leaves every counter untouched. A path that is not a
        // directory is counted as a file, even if it does not exist.
        if (fileOrDir == null) {
            return 0;
        }
        if (fileOrDir.isDirectory()) {
            log_I("Constraints", "selectFileList_SizeStr_Thread_Up--3");
            CommonVariables.SelectFileInfo_ContainStr_dNum_CV += 1;
            selectFileList_ContainStr_merge_Up(builderThread, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 3);

            long lengthl = getDirLength_Thread_Up(builderThread, fileOrDir);
            return lengthl;
        } else {
            log_I("Constraints", "selectFileList_SizeStr_Thread_Up--4");
            CommonVariables.SelectFileInfo_ContainStr_fNum_CV += 1;
            selectFileList_ContainStr_merge_Up(builderThread, CommonVariables.SelectFileInfo_ContainStr_fNum_CV, CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 4);

            long lengthl = getFileLength_Thread_Up(fileOrDir);
            return lengthl;
        }
    }

    private static long getFileLength_Thread_Up(File file) {
        // Returns -1 for anything that is not a regular file. In that case the shared total is not
        // changed.
        long fileSize = -1;
        if (!FileUtils.isFile(file)) return fileSize;
        fileSize = file.length();
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV += fileSize;
        selectFileList_SizeStr_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 3);
        return fileSize;
    }

    public static void getFileSize_nio(File file) {
        FileChannel channel = null;
        try {
            if (file.exists() && file.isFile()) {
                file.getName();
                FileInputStream stream = new FileInputStream(file);
                channel = stream.getChannel();
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Uri getImageContentUri(Context context, File file) {
        return FileUtil.getImageContentUri(context, file);
    }

    // 按条目尺寸把两个偏移量换算成条目差，再按比例缩放
    public static int getItemToPostion(int offset, int baseOffset, float ratio, int itemSize) {
        // The integer divisions truncate before rounding. For example, offset 250, baseOffset 100,
        // itemSize 50 and ratio 1.5 give (5 - 2) * 1.5 = 4.5, which rounds to 5. An itemSize of 0
        // throws ArithmeticException.
        return Math.round((Math.round(offset / itemSize) - Math.round(baseOffset / itemSize)) * ratio);
    }

    public static Uri getShareFileUri(Uri uri) {
        // uri must not be null, because toString is called for the log line. The same Uri is
        // returned unchanged.
        log_I("Constraints", "getShareFileUri: shareFileUri=" + uri.toString());
        return uri;
    }

    public static Uri getShareFileUri2(Uri uri) {
        log_I("Constraints", "getShareFileUri: shareFileUri=" + uri.toString());
        return uri;
    }

    public static ArrayList<Uri> getShareFileUriList(ArrayList<Uri> uriList) {
        // A null list is only logged and is then returned as null, so callers must handle it.
        if (uriList == null) {
            log_I("Constraints", "getShareFileUriList: Please choose a file to share.");
        }
        return uriList;
    }

    public static String getSingleFile_Validation_Code_Thread_Up(  AlertDialog builderThread, File file, int type){//MD5code
        log_I("Constraints", "getSingleFile_MD5_Thread_Up--2");
        // A null file returns the localized "unknown" text rather than a hash, so callers cannot
        // tell the two apart by format alone.
        if (file == null){
            String unknownStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
            return unknownStr;
        }else {
            log_I("Constraints", "getSingleFile_MD5_Thread_Up--4");
            String validationCode = "";
            // Type 1 is MD5, 2 is SHA-1 and 3 is SHA-256, each in the form the helper returns. Any
            // other type gives an empty string.
            if (type == 1){
                validationCode = MD5Utils.getFileMD5ToHexString(file);
            } else if (type == 2){
                validationCode = SHAUtils.getFileSHA1(file);
            }else if (type == 3){
                validationCode = SHAUtils.getFileSHA256(file);
            }
            return validationCode;
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize then throws
        // Resources.NotFoundException. There is no fallback here.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    // 通过反射读取系统内部的状态栏高度资源
    public static int getStatusHeight(Activity activity) {
        int statusHeight;
        try {
            // The value is read through reflection on the platform's internal R class. Any
            // failure, such as a missing class or field or a blocked access, yields 0.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenObject = dimenClass.newInstance();
            int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimenObject).toString());
            statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            statusHeight = 0;
        }
        return statusHeight;
    }

    public static String getUnixDateStr() {
        // Milliseconds since the epoch, not seconds, written as a decimal string.
        return Long.toString(System.currentTimeMillis());
    }

    /**
     * Each step divides by 1024 and stops at the first unit below 1024. For example, 1536 gives
     * "1.50KB". Sizes from 1 to 1023 keep the double form, so 512 gives "512.0B". Zero gives "0B".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (size == 0) {
            return "0B";
        }
        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            // Double.toString feeds BigDecimal the shortest decimal form of the double, so HALF_UP
            // rounding works on the value as printed. For example, 1.005 KB becomes "1.01KB".
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // From 1 TB upward no larger unit exists, so 2048 TB prints as "2048.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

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

    /**
     * 跨区操作时首次验证目标区剩余空间是否足够，不足则在进度弹窗中提示并返回false
     */
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV(CopyProgressDialog progressDialog
            , boolean isXXXX_PasteRunning_Operation_2, String message, final String dialog_Note_Error_Title_XXX, Handler msg_handlerDialogBackListUpCV, String targetPath
            , final int CallerType_CV) {
        ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--1.2,"
                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = ", CallerType_CV, "Constraints");
        // In mode 2 the shared dialog's cancel is switched off first. Within this method it is
        // switched on again only on the insufficient-space path.
        if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 2) {
            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(false);
        }
        // Modes 4, 5 and 6 only log here and go on to the space check.
        if (
                CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 4
                        || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 5
                        || CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 6

        ) {
            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.1,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV
                    , " | ")
                    , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
        } else {
            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.2,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV
                    , " | ")
                    , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
            // Mode 3 returns true before any measurement and leaves both cached flags as they
            // were.
            if (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun == 3) {
                ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.2.1,"
                                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                        , CallerType_CV
                        , " | ")
                        , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
                return true;
            }
            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--A1.2.2,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV
                    , " | ")
                    , CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
        }
        // The path goes through Path_Fix_specification(..., 1) before the split below, so the
        // segment count comes from its result.
        targetPath = Path_Fix_specification(targetPath, 1);
        log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3C,"
                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
        // Skipped while a progress update or a pool paste is running, so the number text is left
        // to those.
        if (
                !CommonVariables.progressDialog_progress_Updating_CV &&
                        !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV
        ) {
            CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(progressDialog, CommonVariables.progressDialog_isNull_setFileVolumeText_G_CV, msg_handlerDialogBackListUpCV, false);
        }
        ComposeHelper.appendBoolAndLog(ComposeHelper.newBuilder("跨区操作文件，目标区剩余空间不足--1.4,"
                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV=")
                , CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV, "Constraints");
        // Once this flag is true, every later call takes the else branch and returns true without
        // measuring. It is set at the end of a passed check and cleared when a check fails.
        if (!CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV) {
            // The regex matches a literal slash. "/storage/emulated/0" gives ["", "storage",
            // "emulated", "0"], length 4. "/storage" gives length 2 and is rejected.
            String[] targetPathArr = targetPath.split("\\/");
            // Fewer than three segments means the target is not under a storage root. The dialog
            // gets a note and the method returns false with the flags unchanged.
            if (targetPathArr.length < 3) {
                UIFileOP_GeneralMethod.log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
                String msg_related = UIFileOP_GeneralMethod.get_Rid_String(R.string.tv_FileOP_The_system_is_restricted_to_create_here_text);
                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, msg_related, CommonVariables.handlerDialogBackListUpCV, false, 7);
                return false;
            } else {
                ComposeHelper.logConcatBool("跨区操作文件，目标区剩余空间不足--1.5，is_go_getSourceFilePath_FileIntegrityVerification=", true, "Constraints");
                //目标区至少需要待复制大小再多出3MB
                long requiredSize = CommonVariables.dirSize_CV + 3 * 1024 * 1024;
                // Area type 0 is internal, 1 and 2 are external, and 3 is USB. Any other value
                // leaves memory at 0, which always counts as insufficient.
                int targetFileArr_WhereFileStorageArea_TypeInt = this_File_StorageArea_CV(targetPath, false, 5);
                boolean is_Available_NoOK = false;
                Context context = DevUtils.getContext();
                UoMemoryMod uoMemoryMod = new UoMemoryMod(context);

                long memory = 0;
                ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--1.6，targetFileArr_WhereStorageArea_TypeInt=", targetFileArr_WhereFileStorageArea_TypeInt, "Constraints");
                switch (targetFileArr_WhereFileStorageArea_TypeInt) {
                    case 0: {
                        //targetFileArr是0，证明是内置存储器下创建

                        memory = UoMemoryMod.getAvailableInternalMemorySize(context);
                    }
                    break;
                    case 1: {
                        memory = uoMemoryMod.getAvailableExternalMemorySize(context);
                    }
                    break;
                    case 2: {
                        memory = uoMemoryMod.getAvailableExternalMemorySize(context);
                    }
                    break;
                    case 3://otg外置!
                    {
                        memory = MediaInfoUtil2.getUSBStorageAvailaleSize(CommonVariables.ExternalStorageDirectory_USB_CV, 5);
                    }
                    break;
                    default: {

                    }
                }
                // Equality fails too: free space exactly equal to requiredSize is treated as too
                // little.
                if (memory <= requiredSize) {
                    is_Available_NoOK = true;
                }
                log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.7，is_Available_NoOK=" + is_Available_NoOK);
                log_I("Constraints", "run: uoMemoryMod.getExternalStoragePathUoM(this)--2");
                if (is_Available_NoOK) {
                    ComposeHelper.logTwoMessages("Constraints", "run: 目标存储器剩余空间不足，无法复制！", "跨区操作文件，目标区剩余空间不足--AAA--1.1,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                            , CallerType_CV, "Constraints");
                    String msg_Info_XXX;
                    // Both branches load the same string; the flag only changes which line is
                    // logged.
                    if (isXXXX_PasteRunning_Operation_2) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.2,"
                                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                + CallerType_CV);
                        msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.3,"
                                + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                + CallerType_CV);
                        msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                    }

                    // Caller types 1 to 6 update the dialog. Any other caller type skips the
                    // dialog but still sets the flags and returns false.
                    switch (CallerType_CV) {
                        case 1: {
                            ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--AAA--1.4,"
                                    + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                    , CallerType_CV, "Constraints");
                            switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                case 4:
                                case 5:
                                case 6: {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.5,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                            + CallerType_CV);
                                    msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                                }
                                break;
                            }
                            // After a failed check the shared dialog offers cancel but not hide.
                            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                            CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);

                            CopyPasteUtil.progressDialog_setNameText_UIUp(progressDialog, msg_Info_XXX, msg_handlerDialogBackListUpCV, false);
                            // The title set here stays as the message only when the dialog is not
                            // showing. Otherwise it is replaced by the size detail just below.
                            CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, dialog_Note_Error_Title_XXX, msg_handlerDialogBackListUpCV, false);
                            // Exceptions from the dialog update are caught here, so the flags are
                            // still set and false is still returned.
                            try {
                                if (null != CommonVariables.progressDialog_CV && CommonVariables.progressDialog_CV.get_isShow()) {
                                    // The message shows requiredSize, which includes the 3 MB
                                    // margin, and then the measured free space on a second line.
                                    CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text,
                                            UIFileOP_GeneralMethod.getFormatSize(requiredSize)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, UIFileOP_GeneralMethod.getFormatSize(memory)), msg_handlerDialogBackListUpCV, false);
                                    // The number line shows dirSize_CV without the margin. With
                                    // the example above it reads 10 MiB while the message asks for
                                    // 13 MiB.
                                    CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Paste_requires_at_progressDialog_setmProgressNumber_UIUp_Null_text) + UIFileOP_GeneralMethod.getFormatSize(CommonVariables.dirSize_CV), msg_handlerDialogBackListUpCV, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:

                        {
                            ComposeHelper.logTwoMessages("Constraints", "run: 粘贴过程中验证剩余空间大小？，复制文件不用再验证！？",
                                    "跨区操作文件，目标区剩余空间不足--AAA--1.6,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                    , CallerType_CV, "Constraints");

                            // Modes 4 to 6 load the same message again; all other modes only log.
                            switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                case 4:
                                case 5:
                                case 6: {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "跨区操作文件，目标区剩余空间不足--AAA--1.7,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                            + CallerType_CV);
                                    msg_Info_XXX = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_insufficient_free_space_in_this_area_cannot_continue_operation_text);
                                }
                                break;
                                default: {
                                    ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--AAA--1.8,"
                                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                            , CallerType_CV, "Constraints");
                                    switch (CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun) {
                                        case 1:
                                        case 2:
                                        case 3: {
                                            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--1.8.1,"
                                                    + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                                    , CallerType_CV, " | "), CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
                                        }
                                        break;
                                        default: {
                                            ComposeHelper.appendIntAndLog(ComposeHelper.newBuilderWithInt("跨区操作文件，目标区剩余空间不足--AAA--1.8.2,"
                                                    + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                                                    , CallerType_CV, " | "), CommonVariables.isPaste_FileOperationType_CV_Temp_To_RealRun, "Constraints");
                                        }
                                    }
                                }
                            }
                            CommonVariables.progressDialog_CV.setmProgressCancel_isavailable(true);
                            CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);

                            CopyPasteUtil.progressDialog_setNameText_UIUp(progressDialog, msg_Info_XXX, msg_handlerDialogBackListUpCV, false);
                            CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, dialog_Note_Error_Title_XXX, msg_handlerDialogBackListUpCV, false);
                            try {
                                if (null != CommonVariables.progressDialog_CV && CommonVariables.progressDialog_CV.get_isShow()) {
                                    CopyPasteUtil.progressDialog_setMessage_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_This_operation_requires_at_least_text,
                                            UIFileOP_GeneralMethod.getFormatSize(requiredSize)) + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_however_the_free_space_in_this_area_is_text, UIFileOP_GeneralMethod.getFormatSize(memory)), msg_handlerDialogBackListUpCV, false);
                                    CopyPasteUtil.progressDialog_setmProgressNumber_UIUp(progressDialog, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Paste_requires_at_progressDialog_setmProgressNumber_UIUp_Null_text) + UIFileOP_GeneralMethod.getFormatSize(CommonVariables.dirSize_CV), msg_handlerDialogBackListUpCV, false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    ComposeHelper.logConcatInt("跨区操作文件，目标区剩余空间不足--AAA--1.9,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                            , CallerType_CV, "Constraints");
                    // Marking the area as insufficient and clearing the passed flag makes the next
                    // call measure again instead of taking the cached pass.
                    CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV = true;
                    CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = false;
                    return false;
                }
            }
        } else {
            // Cached pass from an earlier call in this operation; the flags are left as they are.
            ComposeHelper.logTwoMessages("Constraints", "run: 首次验证剩余空间大小已通过，后续复制文件不用再验证！",
                    "跨区操作文件，目标区剩余空间不足--AAA--1.11,"
                            + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                    , CallerType_CV, "Constraints");
            return true;
        }
        // Reached only when free space is larger than requiredSize.
        ComposeHelper.logTwoMessages("Constraints", "run: 剩余空间足够，或者，原生移动方法开启，此操作为移动，略过‘首次验证剩余空间大小’",
                "跨区操作文件，目标区剩余空间不足--AAA--1.10,"
                        + "CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV--1，CallerType = "
                , CallerType_CV, "Constraints");
        // Caches the pass so later calls return at once through the else branch above.
        CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = true;
        return true;
    }

    /**
     * 读取整个文件内容，按 CRLF 拆分为行
     */
    public static String[] readToString(String path) {
        // A missing file has length 0. The open then throws, the exception is caught, and the
        // result is [""].
        File file = new File(path);
        Long filelength = file.length();
        byte[] filecontent = new byte[filelength.intValue()];
        try {
            FileInputStream in = new FileInputStream(file);
            in.read(filecontent);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Bytes are decoded with the platform default charset. Only CRLF separates lines, so a
        // file using bare LF comes back as one element. Trailing empty strings are dropped by
        // split.
        return new String(filecontent).split("\r\n");
    }

    /**
     * Walks the entries with ZipInputStream but reads each entry's data through ZipFile, then logs
     * it line by line.
     */
    public static void readZipFile3(String file) throws IOException {
        log_I("Constraints", "readZipFile3--1" + file);
        ZipFile zf = new ZipFile(file);
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        ZipInputStream zin = new ZipInputStream(in);
        ZipEntry ze;
        while ((ze = zin.getNextEntry()) != null) {
            // getSize() is -1 when the size is not known from the stream. Such entries are
            // skipped, as are empty entries and directories.
            if (ze.getSize() > 0) {
                // Entry text is decoded with the platform default charset.
                BufferedReader br = new BufferedReader(new InputStreamReader(zf.getInputStream(ze)));
                String line;
                log_I("Constraints", "readZipFile3--2");
                while ((line = br.readLine()) != null) {
                    ComposeHelper.logConcatStrings("readZipFile3--3", line, "Constraints");
                }
                br.close();
            }
        }
        zin.closeEntry();
    }

    //Asks for access to the first mounted removable volume; returns true if the request was started
    public static boolean sdcardAuth(Context context, Activity activity, int requestCode, int flag)
    {
        // getStorageVolumes and createAccessIntent exist only from API 24, so older devices get
        // false and no request is started.
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService("storage");
        new ArrayList<>();
        for (StorageVolume volume : storageManager.getStorageVolumes()) {
            // Only the first removable volume in the mounted state is requested. Other removable
            // volumes are never asked for in the same call.
            if (volume.isRemovable() && volume.getState().equals("mounted")) {
                // Passing null to createAccessIntent asks for the whole volume, not one folder.
                // The result comes back to activity under requestCode.
                activity.startActivityForResult(volume.createAccessIntent(null), requestCode);
                return true;
            }
        }
        return false;
    }

    public static void selectFileList_ContainStr_DelFile_merge_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                                  int folder, int File, int CallerType)
    {
        log_I("Constraints","selectFileList_ContainStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_ContainStr_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_ContainStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_ContainStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = CurrentTime;

        log_I("Constraints","selectFileList_ContainStr_merge_Up--4");
        String xStr = UIdfNumStrG_DelFile(folder,File);
        log_I("Constraints","selectFileList_ContainStr_merge_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        // Each kind of update uses its own what code on the same handler: 9988, 9995, 9994, 9989
        // and 9996. A new kind needs a code that none of the others uses. The dialog is changed
        // through the handler, never directly here.
        m.what = 9988;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_ContainStr_merge_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                          int folder, int File, int CallerType)
    {
        log_I("Constraints","selectFileList_ContainStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_ContainStr_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_ContainStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_ContainStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = CurrentTime;

        log_I("Constraints","selectFileList_ContainStr_merge_Up--4");
        String DelFile_fNumStr = UIdfNumStrG(folder,File);

        String xStr = DelFile_fNumStr;
        log_I("Constraints","selectFileList_ContainStr_merge_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9995;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);

    }

    /**
     * This update is not throttled and does not touch any timestamp, so every call is sent.
     */
    public static void selectFileList_ResolutionStr_merge_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                             String DelFile_fNumStr, int CallerType)
    {
        log_I("Constraints","selectFileList_ResolutionStr_merge_Up--1");
        log_I("Constraints","selectFileList_ResolutionStr_merge_Up--4");
        log_I("Constraints","selectFileList_ResolutionStr_merge_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(DelFile_fNumStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9994;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_SizeStr_DelFile_merge_Up( long DelFile_Str, int CallerType)
    {
        log_I("Constraints","selectFileList_SizeStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_SizeStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_SizeStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = CurrentTime;
        log_I("Constraints","selectFileList_SizeStr_merge_Up--4");
        // The delete variant shows only the formatted size. The exact byte count is added only by
        // selectFileList_SizeStr_merge_Up.
        String xStr = UISizeStrG_DelFile(getFormatSize(DelFile_Str,UO_getString(R.string.lfile_LItem_Space_1item)));
        log_I("Constraints","selectFileList_SizeStr_Thread_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9989;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_SizeStr_merge_Up( long selectFileList_AlertDialog_FileSize, int CallerType)
    {
        log_I("Constraints","selectFileList_SizeStr_merge_Up--1");
        long CurrentTime = System.currentTimeMillis();
        //Intermediate updates are throttled; the first (1) and last (2) call always go through
        if ((CurrentTime - CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV < CommonVariables.selectFileList_Thread_UpTimeInterval_CV)
                && (CallerType != 1) && (CallerType != 2)) {
            log_I("Constraints","selectFileList_SizeStr_merge_Up--2");
            return;
        }
        log_I("Constraints","selectFileList_SizeStr_merge_Up--3");
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = CurrentTime;
        log_I("Constraints","selectFileList_SizeStr_merge_Up--4");
        // The shown text is the formatted size followed by the exact byte count from
        // NumberFormat333. The count sits between the start and end strings, with the space and
        // bytes strings after it.
        String Space_B_SpaceStr_Dialog = getFormatSize(selectFileList_AlertDialog_FileSize,UO_getString(R.string.lfile_LItem_Space_1item));
        String SizeStr_Dialog = UO_getString(R.string.fileop_dialog_bytes_start_text) + NumberFormat333(selectFileList_AlertDialog_FileSize)
                + UO_getString(R.string.fileop_dialog_bytes_space_text)
                + UO_getString(R.string.fileop_dialog_bytes_text) + UO_getString(R.string.fileop_dialog_bytes_end_text);
        String xStr = Space_B_SpaceStr_Dialog+SizeStr_Dialog;
        log_I("Constraints","selectFileList_SizeStr_Thread_Up--15");
        SelectFileList_XStr_merge selectFileList_SizeStr_Obj = new SelectFileList_XStr_merge();
        selectFileList_SizeStr_Obj.setSelectFileList_XStr_merge(xStr);
        selectFileList_SizeStr_Obj.setCallerType(CallerType);
        Message m = Message.obtain();
        m.obj = selectFileList_SizeStr_Obj;
        m.what = 9996;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(m);
    }

    public static void selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                                                  boolean SelectFileIsOK, File SelectFile,
                                                                                  List<File> SelectFiles, String UnixTimeFlag)
    {
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--1");

        // These statics collect the totals while the files are walked, so they must be reset
        // before the walk. Otherwise counts and sizes from an earlier dialog would be added to
        // this one.
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV = SelectFileInfo_AlertDialog_CV;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = "";
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV = 0;
        // Setting both timestamps to now means the first throttled update can pass only after a
        // full interval. The CallerType 1 calls below get through anyway.
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = System.currentTimeMillis();
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = System.currentTimeMillis();
        CommonVariables.SelectFileInfo_ContainStr_fNum_CV = 0;
        CommonVariables.SelectFileInfo_ContainStr_dNum_CV = 0;
        CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = true;
        //Show the initial (empty) values first
        selectFileList_SizeStr_DelFile_merge_Up(0, 1);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, 0, 0, 1);
        // When SelectFileIsOK is true, only SelectFiles is read and SelectFile is ignored. When it
        // is false, only SelectFile is measured.
        if (SelectFileIsOK == true) {
            for (File f : SelectFiles) {
                log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u5faa\u73af\u8bfb\u53d6\u6587\u4ef6\u5217\u8868");
                //Stop when the dialog has been closed
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) {
                    break;
                }
                // Each entry is measured in full before the close flag is checked again, so
                // closing the dialog stops the walk only between entries.
                getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, f);
            }
        } else {
            getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, SelectFile);
        }
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u6700\u7ec8\u7ed3\u679c\u51fa\u6765\u540e\uff0c\u66f4\u65b0\u663e\u793a\uff0c\u52a8\u753b\u505c\u6b62\u548c\u5173\u95ed");
        // A closed dialog gets no final totals, and the CallerType 2 calls below are skipped as
        // well.
        if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) { return;}
        //Skip the final update if a newer request has replaced this one
        if (!CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV.equals(UnixTimeFlag)) {return;}
        // CallerType 2 skips the throttle, so the final totals always replace whatever
        // intermediate value was shown last.
        selectFileList_SizeStr_DelFile_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 2);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, CommonVariables.SelectFileInfo_ContainStr_fNum_CV,
                CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 2);
    }

    /**
     * The body matches the method above and writes the same CommonVariables fields. Two walks
     * running at the same time would mix their totals.
     */
    public static void selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up_Remote_Storage(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                                                  boolean SelectFileIsOK, File SelectFile,
                                                                                  List<File> SelectFiles, String UnixTimeFlag)
    {
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--1");

        CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV = SelectFileInfo_AlertDialog_CV;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_File_Num_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = "";
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV = 0;
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = System.currentTimeMillis();
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = System.currentTimeMillis();
        CommonVariables.SelectFileInfo_ContainStr_fNum_CV = 0;
        CommonVariables.SelectFileInfo_ContainStr_dNum_CV = 0;
        CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = false;
        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = true;
        //Show the initial (empty) values first
        selectFileList_SizeStr_DelFile_merge_Up(0, 1);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, 0, 0, 1);
        if (SelectFileIsOK == true) {
            for (File f : SelectFiles) {
                log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u5faa\u73af\u8bfb\u53d6\u6587\u4ef6\u5217\u8868");
                //Stop when the dialog has been closed
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) {
                    break;
                }
                getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, f);
            }
        } else {
            getSingleFileOrDirLength_Thread_Up_fileconfirmdelete_general.getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, SelectFile);
        }
        log_I("Constraints","selectFileList_SizeStr_fileconfirmdelete_general_Thread_Up--\u6700\u7ec8\u7ed3\u679c\u51fa\u6765\u540e\uff0c\u66f4\u65b0\u663e\u793a\uff0c\u52a8\u753b\u505c\u6b62\u548c\u5173\u95ed");
        if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_IsColse_CV) { return;}
        //Skip the final update if a newer request has replaced this one
        if (!CommonVariables.SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV.equals(UnixTimeFlag)) {return;}
        selectFileList_SizeStr_DelFile_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 2);
        selectFileList_ContainStr_DelFile_merge_Up(SelectFileInfo_AlertDialog_CV, CommonVariables.SelectFileInfo_ContainStr_fNum_CV,
                CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 2);
    }


    /**
     * Unlike the delete variants, this one keeps no UnixTimeFlag and does not check the close flag
     * before the last update. The final totals are sent even after the dialog has closed.
     */
    public static void selectFileList_SizeStr_Thread_Up(AlertDialog SelectFileInfo_AlertDialog_CV,
                                                        boolean SelectFileIsOK, File SelectFile, List<File> SelectFiles)
    {
        log_I("Constraints","selectFileList_SizeStr_Thread_Up--1");
        // Only the size and count fields are reset here. The DelFile completion flags and the
        // DelFile dialog fields are left as they are.
        CommonVariables.SelectFileInfo_FileOrDirSize_long_CV = 0;
        CommonVariables.SelectFileInfo_AlertDialog_CV = SelectFileInfo_AlertDialog_CV;
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV = System.currentTimeMillis();
        CommonVariables.selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV = System.currentTimeMillis();
        CommonVariables.SelectFileInfo_ContainStr_fNum_CV = 0;
        CommonVariables.SelectFileInfo_ContainStr_dNum_CV = 0;
        //Show the initial (empty) values first
        selectFileList_SizeStr_merge_Up(0, 1);
        selectFileList_ContainStr_merge_Up(SelectFileInfo_AlertDialog_CV, 0, 0, 1);
        if (SelectFileIsOK == true) {
            for (File f : SelectFiles) {
                //Stop when the dialog has been closed
                if (CommonVariables.SelectFileInfo_AlertDialog_IsColse_CV) {
                    break;
                }
                getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, f);
            }
        } else {
            getSingleFileOrDirLength_Thread_Up(SelectFileInfo_AlertDialog_CV, SelectFile);
            //For a single file, also show the resolution (and for videos the duration)
            try {
                if (MediaFileTwo.isImageFileType(SelectFile.getAbsolutePath(), 12)) {
                    int[] ResolutionStr = ImageUtils.getSize(SelectFile.getAbsoluteFile());
                    String ResolutionStrStr;
                    // ImageUtils.getSize gives -1 for a side it cannot read, and either -1 shows
                    // the unknown text.
                    if ((ResolutionStr[0] == -1) || (ResolutionStr[1] == -1)) {
                        ResolutionStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else {
                        ResolutionStrStr = ResolutionStr[0] + " x " + ResolutionStr[1];
                    }
                    String ResolutionStrLast = ResolutionStrStr;
                    selectFileList_ResolutionStr_merge_Up(CommonVariables.SelectFileInfo_AlertDialog_CV, ResolutionStrLast, 1);
                }
                if (MediaFileTwo.isVideoFileType(SelectFile.getAbsolutePath(), 12)) {
                    int[] ResolutionStr = {0, 0};
                    // Area 0 reads through UO_getVideoSize. Every other value, including 1 and 3,
                    // reads through MediaStoreUtils, so the branches for 1 and 3 behave like the
                    // last branch.
                    int DelFile_arround_File_StorageArea = this_File_StorageArea_CV(SelectFile.getAbsolutePath(),true, 12);
                    int recy = 3;
                    boolean [] del = {true};
                    //If the size cannot be read, have the media scanner index the file once and read again
                    for (int r = 1; r < recy; r++) {
                        if (DelFile_arround_File_StorageArea == 0)
                        {
                            ResolutionStr = UO_getVideoSize(SelectFile.getAbsolutePath(),true,1);
                        } else if (DelFile_arround_File_StorageArea == 1)
                        {
                            ResolutionStr = MediaStoreUtils.getVideoSize(SelectFile.getAbsolutePath());
                        } else if (DelFile_arround_File_StorageArea == 3)
                        {
                            ResolutionStr = MediaStoreUtils.getVideoSize(SelectFile.getAbsolutePath());
                        } else
                        {
                            ResolutionStr = MediaStoreUtils.getVideoSize(SelectFile.getAbsolutePath());
                        }
                        // Only the width decides success, so a zero width counts as a failed read
                        // even if the height is set.
                        if (ResolutionStr[0] != 0)
                        {
                            break;
                        }
                        if (del[0]) {
                            MediaScannerFile(CommonVariables.getApp_Context_CV(), SelectFile.getAbsolutePath());
                            try {
                                Thread.sleep(2500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            del[0] = false;
                        }
                    }
                    long videoDuration_Thread;
                    // The duration is read once, after any media scan in the loop above, and is
                    // not retried.
                    if (DelFile_arround_File_StorageArea == 0)
                    {
                        videoDuration_Thread = UO_getVideoDuration(SelectFile.getAbsolutePath(),true,1);
                    } else if (DelFile_arround_File_StorageArea == 1)
                    {
                        videoDuration_Thread = MediaStoreUtils.getVideoDuration(SelectFile.getAbsolutePath());
                    } else if (DelFile_arround_File_StorageArea == 3)
                    {
                        videoDuration_Thread = MediaStoreUtils.getVideoDuration(SelectFile.getAbsolutePath());
                    } else
                    {
                        videoDuration_Thread = MediaStoreUtils.getVideoDuration(SelectFile.getAbsolutePath());
                    }

                    String ResolutionStrStr;
                    // A width of 0 or -1, or a height of -1, shows the unknown text instead of a
                    // number.
                    if (ResolutionStr[0] == 0)
                    {
                        ResolutionStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else if ((ResolutionStr[0] == -1) || (ResolutionStr[1] == -1)) {
                        ResolutionStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else {
                        log_I("Constraints","\u5982\u679c\u8fd9\u5355\u4e2a\u6587\u4ef6\u662f\u89c6\u9891--1,\u89c6\u9891\u5206\u8fa8\u7387=" + ResolutionStr[0]);
                        ResolutionStrStr = ResolutionStr[0] + " x " + ResolutionStr[1];
                    }
                    String videoDurationStrStr;
                    // A duration of 0 is shown as the unknown text.
                    if (videoDuration_Thread == 0)
                    {
                        videoDurationStrStr = UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                    } else {
                        log_I("Constraints","\u5982\u679c\u8fd9\u5355\u4e2a\u6587\u4ef6\u662f\u89c6\u9891--2,\u89c6\u9891\u64ad\u653e\u65f6\u957f=" + videoDuration_Thread);
                        videoDurationStrStr = UO_millis2FitTimeSpan(videoDuration_Thread,4);
                    }
                    String ResolutionStrLast = ResolutionStrStr;
                    String VideoDurationStrLast = videoDurationStrStr;
                    // For videos, resolution and duration are sent with CallerType 2. The image
                    // branch above sends its resolution with CallerType 1.
                    selectFileList_ResolutionStr_merge_Up(CommonVariables.SelectFileInfo_AlertDialog_CV, ResolutionStrLast, 2);
                    selectFileList_videoDuration_merge_Up(CommonVariables.SelectFileInfo_AlertDialog_CV, VideoDurationStrLast, 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        log_I("Constraints","\u6700\u7ec8\u7ed3\u679c\u51fa\u6765\u540e\uff0c\u66f4\u65b0\u663e\u793a\uff0c\u52a8\u753b\u505c\u6b62\u548c\u5173\u95ed");
        // The totals are sent after the media lines, so for a single video they arrive only once
        // the media retry has finished.
        selectFileList_SizeStr_merge_Up(CommonVariables.SelectFileInfo_FileOrDirSize_long_CV, 2);
        selectFileList_ContainStr_merge_Up(SelectFileInfo_AlertDialog_CV, CommonVariables.SelectFileInfo_ContainStr_fNum_CV,
                CommonVariables.SelectFileInfo_ContainStr_dNum_CV, 2);
    }

    /*
    依次计算所选文件的三种验证码（CallerType 1、2、3），每一种先清空显示，再计算并更新显示。
    弹框已关闭或所选文件已改变时退出。

        Constraints： 约束
    */
    public static void selectFileList_Validation_Code_Calculate_Thread_Up(final AlertDialog alertDialog, final
    boolean isColseCV, final File file, final List<File> list) {
        log_I("Constraints", "selectFileList_Validation_" +
                        "Code_Calculate_Thread_Up--1");

        // 先赋值，弹框
        CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV = alertDialog;

        // When isColseCV is true, nothing is computed or posted. Only the dialog reference above
        // is stored, and the final log line runs.
        if (!isColseCV) {
            try {
                // The close flag is checked again before each of the three stages, so closing the
                // dialog stops the sequence at the next stage boundary, never in the middle of a
                // stage.
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV) {
                    return;
                }

                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-1.1");
                // 更新，清空
                SelectFileList_XStr_merge SelectFileList_XStr_merge = new SelectFileList_XStr_merge();
                SelectFileList_XStr_merge.setSelectFileList_XStr_merge("");
                SelectFileList_XStr_merge.setCallerType(1);// 注明：多个文件计算的标识，多个文件的唯一标记
                // A fresh Message is obtained for every send, because a Message already handed to
                // a Handler belongs to its queue and cannot be sent a second time.
                Message message = Message.obtain();
                message.obj = SelectFileList_XStr_merge;
                // 9992 carries an empty string for the given CallerType, clearing that slot before
                // its value is computed. 9993 (in selectFileList_Validation_Code_merge_Up) later
                // carries the result for the same CallerType.
                message.what = 9992;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                // 处理，计算并更新显示
                String singleFile_Validation_Code = getSingleFile_Validation_Code_Thread_Up(alertDialog, file, 1);
                // 判断是否还是当前所选择的文件
                if (!CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV.equals(file.getAbsolutePath
                        ())) {
                    // 不是当前所选择的文件，则退出
                    return;
                } else {
                    // 更新结果显示
                    selectFileList_Validation_Code_merge_Up(singleFile_Validation_Code, 1);
                }
                // A result is posted only if the selected path still equals this file's absolute
                // path after computing. When the selection changed during the work, the result is
                // dropped and the later stages never run.
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV) {
                    return;
                }

                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.1");
                // 更新，清空
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.2");
                SelectFileList_XStr_merge.setSelectFileList_XStr_merge("");
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.3");
                // The same SelectFileList_XStr_merge instance is reused for all three clear
                // messages; only its text and CallerType are reset here.
                SelectFileList_XStr_merge.setCallerType(2);// 注明：多个文件计算的标识，多个文件的唯一标记
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.4");
                message = Message.obtain();
                message.obj = SelectFileList_XStr_merge;
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.5");
                message.what = 9992;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-2.6");
                // 处理，计算并更新显示
                String singleFile_Validation_Code_Thread_Up = getSingleFile_Validation_Code_Thread_Up(alertDialog, file, 2);
                // 判断是否还是当前所选择的文件
                if (!CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV.equals(file.getAbsolutePath
                        ())) {
                    // 不是当前所选择的文件，则退出
                    return;
                } else {
                    // 更新结果显示
                    selectFileList_Validation_Code_merge_Up(singleFile_Validation_Code_Thread_Up, 2);

                }
                // Stage 3 follows the same pattern: check closed, clear, compute, confirm the
                // selection, then post.
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_IsColse_CV) {
                    return;
                }

                log_I("Constraints","showLayoutDialog_FileOP_Validation_Code_Tip--15-3.1");
                // 更新，清空
                SelectFileList_XStr_merge.setSelectFileList_XStr_merge("");
                SelectFileList_XStr_merge.setCallerType(3);// 注明：多个文件计算的标识，多个文件的唯一标记
                message = Message.obtain();
                message.obj = SelectFileList_XStr_merge;
                message.what = 9992;
                CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                // 处理，计算并更新显示
                String singleFile_Validation_Code_Thread_Up2 = getSingleFile_Validation_Code_Thread_Up(alertDialog,
                        file, 3);
                // 判断是否还是当前所选择的文件
                if (!CommonVariables.SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV.equals(file.getAbsolutePath
                        ())) {
                    // 不是当前所选择的文件，则退出
                    return;
                } else {
                    // 更新结果显示
                    selectFileList_Validation_Code_merge_Up(singleFile_Validation_Code_Thread_Up2, 3);
                }

            } catch (Exception e) {

                // Any exception ends the remaining stages, including a NullPointerException when
                // the stored current path is null. Slots already updated keep their values, and no
                // later stage is cleared or filled.
                e.printStackTrace();

            }
        }
        // Reached after all three stages, after an exception, or when isColseCV is true. It is not
        // reached on the early returns.
        log_I("Constraints","selectFileList_Validation_Code_Calculate_Thread_Up--" +
                "最终结果出来后，更新显示，动画停止和关闭");

    }

    /**
     * Each call builds its own holder, so every 9993 message carries an independent text and
     * CallerType pair.
     */
    public static void selectFileList_Validation_Code_merge_Up(final String XStr, final int CallerType) {
        /*
            把计算出的验证码结果交给 handlerDialogBackListUpCV（what = 9993）更新显示
        * */
        log_I("Constraints","selectFileList_Validation_Code_MD5_merge_Up--1");
        log_I("Constraints","selectFileList_Validation_Code_MD5_merge_Up--4");
        log_I("Constraints","selectFileList_Validation_Code_MD5_merge_Up--15");
        Message SelectFileInfo_Message = Message.obtain();
        SelectFileList_XStr_merge SelectFileList_XStr_merge=new SelectFileList_XStr_merge();
        SelectFileList_XStr_merge.setSelectFileList_XStr_merge(XStr);
        SelectFileList_XStr_merge.setCallerType(CallerType);// 注明：多个文件计算的标识，多个文件的唯一标记
        SelectFileInfo_Message.obj = SelectFileList_XStr_merge;
        SelectFileInfo_Message.what = 9993;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(SelectFileInfo_Message);// 处理，更新显示结果

    }

    /**
     * Posts the merged text under what 9990, tagged with CallerType_Original, so the handler can
     * tell which caller's list it belongs to.
     */
    public static void selectFileList_videoDuration_merge_Up(final AlertDialog alertDialog,
                                                             final String XStr,
                                                             int CallerType_Original
                                                             ) {
        /*
        * 把合并后的文件信息交给 handlerDialogBackListUpCV（what = 9990）更新显示
        * */
        log_I("Constraints","selectFileList_videoDuration_merge_Up--1");
        log_I("Constraints","selectFileList_videoDuration_merge_Up--4");
        log_I("Constraints","selectFileList_videoDuration_merge_Up--15");
        Message SelectFileInfo_Message = Message.obtain();
        SelectFileList_XStr_merge SelectFileList_XStr_merge=new SelectFileList_XStr_merge();
        SelectFileList_XStr_merge.setSelectFileList_XStr_merge(XStr);
        SelectFileList_XStr_merge.setCallerType(CallerType_Original);// 注明：多个文件计算的标识，多个文件的唯一标记
        SelectFileInfo_Message.obj = SelectFileList_XStr_merge;
        SelectFileInfo_Message.what = 9990;
        CommonVariables.handlerDialogBackListUpCV.sendMessage(SelectFileInfo_Message);// 处理，更新显示结果

    }

    /*
    * 设置导航栏颜色

1、CallerType==1，设置颜色后再进行沉浸式设置；

2、CallerType==2，只设置颜色；

* */
    public static void setBottomUIMenuColor(Context context,
                                            Activity activity,
                                             AlertDialog alertDialog,
                                             int color,
                                             int CallerType,
                                             int isShowCaller
                                             ) {
        log_I("Constraints","setBottomUIMenuColor" +
                "--1，CallerType=" + CallerType);
        log_I("Constraints","setBottomUIMenuColor" +
                "--2，isShowCaller=" + isShowCaller);
        // On API 30 and above, the activity window is used, so activity must be non-null there.
        // Below API 30, the dialog window is used, so alertDialog must be non-null.
        android.view.Window currentWindow;
        if(getOSApi()>=30){
            currentWindow= activity.getWindow();
        }else{
            currentWindow= alertDialog.getWindow();
        }
        int currentapiVersion = Build.VERSION.SDK_INT;
        log_I("Constraints","设置导航栏颜色" +
                "--2，CallerType=" + CallerType +" | isShowCaller=" + isShowCaller);

        // A CallerType other than 1 or 2 only selects the window and logs. No colour or flags
        // change.
        if (CallerType == 1) {
            log_I("Constraints","设置导航栏颜色" +
                    "--2-1.1--CallerType==1，color="+color);
            if(getOSApi()>=30){
                BarUtils.setNavBarColor(currentWindow, color);
            }else{
                BarUtils.setNavBarColor(currentWindow, color);
            }


            log_I("Constraints","设置导航栏颜色" +
                    "--2-1.2--CallerType==1");
            // Below Android P, the immersion helper is called with mode 2. From P on, it is called
            // with mode 3.
            if (currentapiVersion < Build.VERSION_CODES.P) {
                Set_Immersion_NavigationBar_StatusBar_Fix(currentWindow, isShowCaller, 2);
            } else if (currentapiVersion >= Build.VERSION_CODES.P) {

                if(getOSApi()>=30){
                    // 强制所有需要适配刘海屏的界面，都需要进行 Immersion_Set 设置，优化方便统一管理，快速消除底部导航栏的黑框
                    log_I("Constraints","setBottomUIMenuColor" +
                            "--13，CallerType=" + CallerType);
                    Set_Immersion_NavigationBar_StatusBar_Fix(currentWindow, isShowCaller, 3);
                }else{
                    // 强制所有需要适配刘海屏的界面，都需要进行 Immersion_Set 设置，优化方便统一管理，快速消除底部导航栏的黑框
                    log_I("Constraints","setBottomUIMenuColor" +
                            "--14，CallerType=" + CallerType);
                    // On API 28 and 29 only, the window is also extended past the system bars and
                    // the cutout layout is set up, after mode 3 has been applied.
                    Set_Immersion_NavigationBar_StatusBar_Fix(currentWindow, isShowCaller, 3);
                    // 布局延伸到整个屏幕，不受系统栏限制
                    currentWindow.addFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    UO2_NotchUtils.Set_Immersion_hasNotch_setFullScreenWindowLayoutInDisplayCutout_IsOK_Fix(context,activity,currentWindow,2);
                }

                log_I("Constraints","setBottomUIMenuColor" +
                        "--15，CallerType=" + CallerType);
            }
            log_I("Constraints","设置导航栏颜色" +
                    "--2-1.3--CallerType==1");
        } else  if (CallerType == 2) {
            log_I("Constraints","设置导航栏颜色" +
                    "--2-2--CallerType==2");
            // Logs the navigation bar colour as it was before it is changed below.
            log_I("Constraints","设置导航栏颜色" +
                    "--2-2--CallerType==3,window.getNavigationBarColor();"+currentWindow.getNavigationBarColor());
            if(getOSApi()>=30){
                BarUtils.setNavBarColor(currentWindow, color);
            }else{
                BarUtils.setNavBarColor(currentWindow, color);
            }
        }

    }


    /*
    * 通过反射替换 fast-scroll 滚动条的拇指图片，成功返回 true

* */
    public static boolean setFastScrollThumbImage(AbsListView listview, Drawable drawable) {
        try {
            // The scaled drawable comes from zoomDrawable with 80 and 400. The caller's drawable
            // is not set directly.
            Drawable result = zoomDrawable(drawable, 80, 400);

            // Reads AbsListView's private mFastScroll field. It is null until fast scroll has been
            // enabled on the list, and reading mThumbImage from a null controller throws. That
            // throw lands in the catch below.
            Field fastScrollField = AbsListView.class.getDeclaredField("mFastScroll");
            fastScrollField.setAccessible(true);
            Object FastScrollController = fastScrollField.get(listview);

            // Looks up mThumbImage on the declared type of mFastScroll, so the field must be
            // declared on that exact class and not on a subclass.
            Field scrollbackField = fastScrollField.getType().getDeclaredField("mThumbImage");
            scrollbackField.setAccessible(true);
            ImageView fastScrollImageView = (ImageView) scrollbackField.get(FastScrollController);
            fastScrollImageView.setImageDrawable(result);

            return true;
        } catch (Exception e) {
            // Any failure returns false and leaves the thumb unchanged. This covers a missing or
            // renamed field, non-public field access blocked by the platform, a null controller,
            // or a non-ImageView thumb.
            return false;
        }
    }

    /*
    设置 EditText 输入监听
    */
    public static void setFileRemarkListeners(
            final EditText editText,
            final int max,
            final Context context, final Activity activity, final Handler handler,
            final int caseCallerType) {


        // Each call adds another watcher. Calling it twice on the same EditText makes both
        // watchers react to every change.
        editText.addTextChangedListener(new MyTextWatcher(
                editText,
                max,
                context,
                handler,
                caseCallerType
        ));
    }

    /**
     * Matches the bare extension with no leading dot, case-sensitively. "ZIP" or ".zip" maps to
     * the unknown icon, and a null X throws NullPointerException from the switch.
     */
    public static int setImageResource_lfile_file_style_int(String X, int iconResId) {
        switch (X) {
            case "zip":
                iconResId = R.mipmap.lfile_file_style_zip;
                break;
            case "rar":
                iconResId = R.mipmap.lfile_file_style_rar;
                break;
            case "mp3":
                iconResId = R.mipmap.lfile_file_style_mp3;
                break;
            case "mp4":
                iconResId = R.mipmap.lfile_file_style_mp4;
                break;
            case "ppt":
                iconResId = R.mipmap.lfile_file_style_ppt;
                break;
            case "html":
                iconResId = R.mipmap.lfile_file_style_html;
                break;
            case "wps":
                iconResId = R.mipmap.lfile_file_style_wps;
                break;
            case "avi":
                iconResId = R.mipmap.lfile_file_style_avi;
                break;
            case "pdf":
                iconResId = R.mipmap.lfile_file_style_pdf;
                break;
            case "xlsx":
                iconResId = R.mipmap.lfile_file_style_xlsx;
                break;

            case "bat":
                iconResId = R.mipmap.lfile_file_style_bat;
                break;
            case "bmp":
                iconResId = R.mipmap.lfile_file_style_bmp;
                break;
            case "chm":
                iconResId = R.mipmap.lfile_file_style_chm;
                break;
            case "css":
                iconResId = R.mipmap.lfile_file_style_css;
                break;
            case "doc":
                iconResId = R.mipmap.lfile_file_style_doc;
                break;
            case "exe":
                iconResId = R.mipmap.lfile_file_style_exe;
                break;
            case "flv":
                iconResId = R.mipmap.lfile_file_style_flv;
                break;
            case "gif":
                iconResId = R.mipmap.lfile_file_style_gif;
                break;
            case "htm":
                iconResId = R.mipmap.lfile_file_style_htm;
                break;
            case "ini":
                iconResId = R.mipmap.lfile_file_style_ini;
                break;
            case "jar":
                iconResId = R.mipmap.lfile_file_style_jar;
                break;
            case "jpg":
                iconResId = R.mipmap.lfile_file_style_jpg;
                break;
            case "jsp":
                iconResId = R.mipmap.lfile_file_style_jsp;
                break;
            case "m4a":
                iconResId = R.mipmap.lfile_file_style_m4a;
                break;
            case "log":
                iconResId = R.mipmap.lfile_file_style_log;
                break;
            case "mid":
                iconResId = R.mipmap.lfile_file_style_mid;
                break;

            case "mov":
                iconResId = R.mipmap.lfile_file_style_mov;
                break;
            case "mpg":
                iconResId = R.mipmap.lfile_file_style_mpg;
                break;
            case "ogg":
                iconResId = R.mipmap.lfile_file_style_ogg;
                break;
            case "png":
                iconResId = R.mipmap.lfile_file_style_png;
                break;
            case "psd":
                iconResId = R.mipmap.lfile_file_style_psd;
                break;
            case "ram":
                iconResId = R.mipmap.lfile_file_style_ram;
                break;
            case "rtf":
                iconResId = R.mipmap.lfile_file_style_rtf;
                break;
            case "sql":
                iconResId = R.mipmap.lfile_file_style_sql;
                break;
            case "txt":
                iconResId = R.mipmap.lfile_file_style_txt;
                break;
            case "wav":
                iconResId = R.mipmap.lfile_file_style_wav;
                break;
            case "wmv":
                iconResId = R.mipmap.lfile_file_style_wmv;
                break;
            case "xls":
                iconResId = R.mipmap.lfile_file_style_xls;
                break;
            case "xml":
                iconResId = R.mipmap.lfile_file_style_xml;
                break;
            case "7z":
                iconResId = R.mipmap.lfile_file_style_7z;
                break;
            case "rm":
                iconResId = R.mipmap.lfile_file_style_rm;
                break;
            case "rmvb":
                iconResId = R.mipmap.lfile_file_style_rmvb;
                break;

            case "js":
                iconResId = R.mipmap.lfile_file_style_js;
                break;
            case "gz":
                iconResId = R.mipmap.lfile_file_style_gz;
                break;
            case "jpeg":
                iconResId = R.mipmap.lfile_file_style_jpeg;
                break;
            case "docx":
                iconResId = R.mipmap.lfile_file_style_docx;
                break;
            case "java":
                iconResId = R.mipmap.lfile_file_style_java;
                break;
            case "apk":
                iconResId = R.mipmap.lfile_file_style_apk;
                break;
            // Every extension not listed above, including an empty string, gets the unknown-file
            // icon.
            default:
                iconResId = R.mipmap.lfile_file_style_unknown;
                break;
        }

        return iconResId;
    }
/*
调整一下 list 的高度

*/public static void setListViewHeight(LinearLayout listView, Context context, Activity activity) {
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    log_I("Constraints", "params.height--1=" + params.height);
    int currentHeight_px_input = UO_Get_getContentHeight(activity, 4);
    log_I("Constraints", "params.height--1,StatusBar_Height_dp="
            + 0);
    int StatusBar_Height_px = OsUtils.getStatusBarHeight(activity);
    log_I("Constraints", "params.height--1,StatusBar_Height_px="
            + StatusBar_Height_px);
    log_I("Constraints", "params.height--1,StatusBar_Height_px2dp="
            + ConvertUtils.px2dp(StatusBar_Height_px));
    // Example: a 2000 px content height with an 80 px status bar at density 2.75 gives 152 dp =
    // 418 px, so 2000 - (80 + 418) = 1502 px. There is no lower bound. A result of -1 or -2 would
    // be read as MATCH_PARENT or WRAP_CONTENT.
    params.height = currentHeight_px_input - (StatusBar_Height_px +
            ConvertUtils.dp2px(152));
    log_I("Constraints", "params.height--2=" + params.height);

    listView.setLayoutParams(params);
    // requestLayout makes the new height apply on the next layout pass.
    listView.requestLayout();
}public static void setListViewHeightAAA_ListViewFileOP(LinearLayout listView, Context context, Activity activity,
                                                        int currentHeight_px_input, FruitAdapter adapter, int CallerType_Original, int caseCallerType) {
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--1" +
            ",CallerType_Original | CaseCallerType = " + CallerType_Original + " | " + caseCallerType);
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--5" +
            ",CaseCallerType=" + caseCallerType);
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    // Only index 1 of the returned array is used, as the list height.
    int[] Get_params_height_results = Get_params_height_results(params,
            currentHeight_px_input, CallerType_Original,
            1);
    // The height is stored globally so other screens can read the current list height without
    // measuring.
    CommonVariables.FileOP_FileListView_Current_Height_px_CV =
            Get_params_height_results[1];
    // The more-panel height is the list height plus the fix once in landscape, and plus the fix
    // twice in portrait. Example: height 1200 and fix 100 give 1300 in landscape and 1400 in
    // portrait.
    CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV = Get_params_height_results[1]
            + CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    if (CommonVariables.screenUtils_isPortrait_CV) {
        CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV += CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    }
    params.height = Get_params_height_results[1];

    listView.setLayoutParams(params);
    listView.requestLayout();
    // adapter must be non-null here. The Fix1 variant accepts null.
    adapter.notifyDataSetChanged();
    // Mode 1 is passed to the scroll-area helper; the Fix1 variant passes 2.
    setListViewHeight_New_Fun_Btn_Area_Root_ScrollView(listView, params.height, 1);
    // 更多功能弹框的高度
    setListViewHeight_More_pop_ViewHeight_landscape_PortraitOrLandscape_ModeConversion(context, activity, Get_params_height_results[1], CallerType_Original, 1);

}

/**
 * Same height calculation and globals as setListViewHeightAAA_ListViewFileOP. It differs in
 * tolerating a null adapter and passing mode 2 to the scroll-area helper.
 */
public static void setListViewHeightAAA_ListViewFileOP_Fix1(LinearLayout listView, Context context, Activity activity
        , int currentHeight_px_input, FruitAdapter adapter,
                                                             int CallerType_Original, int caseCallerType) {
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP_Fix1--1" +
            ",CallerType_Original | CaseCallerType = " + CallerType_Original + " | " + caseCallerType);
    log_I("Constraints", "setListViewHeightAAA_ListViewFileOP_Fix1--5" +
            ",CaseCallerType=" + caseCallerType);
    ViewGroup.LayoutParams params = listView.getLayoutParams();
    int[] Get_params_height_results = Get_params_height_results(params,
            currentHeight_px_input, CallerType_Original, 1);
    CommonVariables.FileOP_FileListView_Current_Height_px_CV =
            Get_params_height_results[1];
    CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV = Get_params_height_results[1] +
            CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    if (CommonVariables.screenUtils_isPortrait_CV) {
        CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV += CommonVariables.
                FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
    }

    log_I("Constraints", "Set_mListView_Height_FileOP_ListView_AAA_Fix1"
            + "_Remote_Storage--9.AAA--1，"
            + " params.height = " + Get_params_height_results[1]);
    // params.height is set only after the globals above, so both hold the same value from
    // Get_params_height_results[1].
    params.height = Get_params_height_results[1];

    listView.setLayoutParams(params);
    listView.requestLayout();
    if (adapter != null) {
        adapter.notifyDataSetChanged();
    }

    setListViewHeight_New_Fun_Btn_Area_Root_ScrollView(listView, params.height, 2);
    // 更多功能弹框的高度
    setListViewHeight_More_pop_ViewHeight_landscape_PortraitOrLandscape_ModeConversion(context, activity,
            Get_params_height_results[1], CallerType_Original, 1);
}

    /*设置 ListView 控件高度值
    BookmartAndHistory列表*/
    public static void setListViewHeightBBB_ListViewBookmart(LinearLayout listViewRoot_ll, Context mContext,
                                                             Activity mActivity, int Height_Type, AdapterBookmart adpter_OpenFile, AdapterHistory adpter_OpenFile_History, int CallerType){

        ViewGroup.LayoutParams params = listViewRoot_ll.getLayoutParams();
        // Index 0 of the result is used as the initial width and index 1 as the base height.
        int[] params_height_results = Get_params_height_results(params, Height_Type, CallerType,2);

        // This is a snapshot of the orientation flag. The final list sizing uses it, while the
        // overlay branch above reads the global again.
        boolean ScreenUtils_isPortrait = CommonVariables.screenUtils_isPortrait_CV;
        int params_rl_height_portrait = 0;
        int params_rl_height_landscape = 0;
        if(CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV !=null) { //Xlayer为弹窗的Xlayer，这里也需要重绘
            ViewGroup.LayoutParams params_rl = CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV.getLayoutParams();

            // Widths are only recomputed when a navigation bar with a non-zero stable height is
            // known. Otherwise both local width values stay 0 and the list further down falls back
            // to the initial width.
            if ((CommonVariables.DeviceHasNavigationBar_IsOK_CV) && (CommonVariables.NavigationBarHeight_StableValue_CV != 0)) {
                log_I("Constraints","有虚拟按键导航栏--1");

                if (!CommonVariables.screenUtils_isPortrait_CV) { //横屏
                    if(CommonVariables.DeviceHasNavigationBar_IsOK_CV){
                        log_I("Constraints","有虚拟按键导航栏吗--1.2，CommonVariables.DeviceHasNavigationBar_IsOK_CV="+
                                CommonVariables.DeviceHasNavigationBar_IsOK_CV);
                        // This writes shared globals. The navigation bar height is refreshed and
                        // the portrait screen height becomes the stable screen height minus the
                        // bar. Every later reader of these globals sees the new values.
                        CommonVariables.NavigationBarHeight_StableValue_CV  = UO_getNavigationBarHeight(2); //固定不变的虚拟按键高度
                        CommonVariables.FileOP_screenHeight_px_portrait_CV= CommonVariables.ScreenHeight_StableValue_CV
                                - CommonVariables.NavigationBarHeight_StableValue_CV;
                    }
                    // Notch detection is only queried above Android 6.0. Its result is also stored
                    // globally in Notch_IsOK_CV.
                    if (getOSApi() > Build.VERSION_CODES.M) {
                        CommonVariables.Notch_IsOK_CV = UO2_NotchUtils.hasNotch_IsOK(mContext,mActivity);
                        log_I("Constraints","layout_getX, CommonVariables.Notch_IsOK_CV = "+ CommonVariables.Notch_IsOK_CV);
                        log_I("Constraints","layout_getX, UO2_NotchUtils.hasNotchAtHuawei(mContext) = "+ UO2_NotchUtils.hasNotchAtHuawei(mContext));
                        if(CommonVariables.Notch_IsOK_CV){ //若有刘海/打孔屏幕的话，控件需要避免它们
                            params_rl_height_portrait = CommonVariables.FileOP_screenHeight_px_portrait_CV -
                                    CommonVariables.FileOP_StatusBar_Height_px_CV;
                        }else {
                            // With no notch, only API 26 and 27 subtract the status bar. Other
                            // levels add 2dp instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                params_rl_height_portrait = CommonVariables.FileOP_screenHeight_px_portrait_CV -
                                        CommonVariables.FileOP_StatusBar_Height_px_CV;
                            }else{
                                params_rl_height_portrait = CommonVariables.FileOP_screenHeight_px_portrait_CV
                                        + ConvertUtils.dp2px(2);
                            }
                        }
                    } else { //系统版本 Android 6.0 及以下，不用考虑刘海屏幕
                        params_rl_height_portrait = CommonVariables.FileOP_screenHeight_px_portrait_CV
                                + ConvertUtils.dp2px(5);
                    }
                    // In landscape the overlay width is taken from the portrait height, since the
                    // long edge becomes the width after rotation.
                    params_rl.width = params_rl_height_portrait;
                } else {//竖屏
                    params_rl_height_landscape= CommonVariables.FileOP_screenHeight_px_landscape_CV;
                    params_rl.width = params_rl_height_landscape;
                }
            }else { //没有虚拟按键导航栏
                log_I("Constraints","没有虚拟按键导航栏--2");
            }
            if (CommonVariables.screenUtils_isPortrait_CV) {
                // The overlay height is the base height plus two button-row heights. Landscape
                // also adds the path bar. For example, base 1000, button row 120 and path 80 give
                // 1240 in portrait and 1320 in landscape.
                params_rl.height = params_height_results[1]
                        + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV
                        + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV;
            } else {//横屏
                params_rl.height = params_height_results[1]
                        + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV
                        + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV
                        + CommonVariables.FileOP_layout_path_Height_px_CV;
            }
            // The overlay height is passed through paramsRoot_Or_params_Height_Fix before it is
            // applied.
            params_rl.height = paramsRoot_Or_params_Height_Fix(
                    params_rl.height
                    ,ScreenUtils_isPortrait
                    ,7);
            CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV.setLayoutParams(params_rl);
            CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV.requestLayout();
        }

        // A non-zero width from the overlay step means the overlay was resized, so the list
        // matches that full-screen width. Zero means it was not resized and the initial width is
        // kept.
        if (ScreenUtils_isPortrait) {
            if (params_rl_height_landscape !=0){
                params.width = params_rl_height_landscape ; //重绘后的全屏宽度值
            }else{
                params.width = params_height_results[0]; //宽度为初始宽度值
            }
            // The list is one button row shorter than the base height. With the numbers above:
            // 1000 - 120 = 880.
            params.height = params_height_results[1]
                    - CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV;
        } else { //横屏
            if (params_rl_height_portrait !=0){
                params.width = params_rl_height_portrait ; //重绘后的全屏宽度值
            }else{
                params.width = params_height_results[0]; //宽度为初始宽度值
            }
            params.height = params_height_results[1]
                    + CommonVariables.FileOP_layout_path_Height_px_CV;
            // The final landscape height is the base minus one button row plus the path bar, for
            // example 1000 - 120 + 80 = 960.
            params.height = params_height_results[1]
                    - CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV
                    + CommonVariables.FileOP_layout_path_Height_px_CV;
        }
        params.height = paramsRoot_Or_params_Height_Fix(
                params.height
                ,ScreenUtils_isPortrait
                ,8);
        listViewRoot_ll.setLayoutParams(params);
        listViewRoot_ll.requestLayout();

        /*刷新列表*/
        if(CallerType == 1) { //外部Caller=1时为书签列表
            adpter_OpenFile.notifyDataSetChanged();
        }else if (CallerType == 2){ //外部Caller=2时为历史列表
            adpter_OpenFile_History.notifyDataSetChanged();
        }
    }

    /*设置 ListView 控件高度值*/
    public static void setListViewHeightCCC_mListView_EmptyView(View mListView, Context mContext,
                                                                Activity mActivity, int Height_Type, FruitAdapter adapter_fruit){

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // A Height_Type outside 0 to 2 leaves the height unchanged, but the params are still
        // reapplied and the adapter is refreshed.
        if(Height_Type == 0){
            params.height= CommonVariables.FileOP_mListView_Height_0_px_CV;
        }else if(Height_Type == 1){
            params.height= CommonVariables.FileOP_mListView_Height_1_px_CV;
        }else if(Height_Type == 2){
            params.height= CommonVariables.FileOP_mListView_Height_2_px_CV;
        }
        mListView.setLayoutParams(params);
        mListView.requestLayout();
        adapter_fruit.notifyDataSetChanged();
    }

    /*设置 ListView 控件高度值
    ListViewChooseApp列表*/
    public static void setListViewHeightDDD_ListViewChooseApp(LinearLayout listViewRoot_ll, LinearLayout listView_ll, Context mContext,
                                                              Activity mActivity, int Height_Type, AdapterChooseApp adpter_ChooseApp, AdapterHistory adpter_OpenFile_History, int CallerType){
        log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--1,CallerType="+CallerType);
        boolean ScreenUtils_isPortrait = CommonVariables.screenUtils_isPortrait_CV;

        log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--1.2A,listViewRoot_ll==null="+(listViewRoot_ll==null));
        ViewGroup.LayoutParams params_emptyview = null; //空列表提示布局宽高参数
        ViewGroup.LayoutParams paramsRoot = null;//根布局宽高参数

        // If the shared root view is not set, the exception is logged and paramsRoot stays null.
        try {
            paramsRoot = CommonVariables.listMainChooseAppRoot_CV.getLayoutParams();
        }catch (Exception e){
            e.printStackTrace();
        }
        log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--1.2B,paramsRoot==null="+(paramsRoot==null));

        log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--1.3A,listView_ll==null="+(listView_ll==null));
        ViewGroup.LayoutParams params = null; //ListView宽高参数
        try {
            params = CommonVariables.listMainChooseApp_CV.getLayoutParams();
        }catch (Exception e){
            e.printStackTrace();
        }
        log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--1.3B,params==null="+(params==null));

        int params_height = 0;//ListView高度值
        int params_height_Fix = 0;//修正后的ListView高度值，用于与list_height_current比较
        int list_height_current = 0; //列表项总高度值

        // When the choose-app list is flagged empty, sizing starts from the empty-hint view's
        // current height instead of the computed base height.
        if((CommonVariables.layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV)){
            params_emptyview = CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV.getLayoutParams();
            params_height = params_emptyview.height;
            log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--2A,params_emptyview.height="+params_emptyview.height);
        }else{
            int[] params_height_results = Get_params_height_results(params, Height_Type, CallerType,3);
            params_height =  params_height_results[1];
        }
        log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--2B,params_height="+params_height);

        // Any CallerType other than 1, 2 or 3 leaves every layout here unchanged.
        if(CallerType == 1 || CallerType == 2 || CallerType == 3) {
                // The content height is the item height times the item count, for example 56px * 4
                // = 224px. A count of 0 gives 0, which selects the empty-list case below.
                list_height_current = CommonVariables.ChooseApp_resolveInfoList_listitem_height_px_CV  //单项高度
                        * CommonVariables.ChooseApp_resolveInfoList_SizeNum_CV;  //列表项数量

            log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--3.1,params_height="+params_height + " | list_height_current_request="+list_height_current);
            params_height_Fix = paramsRoot_Or_params_Height_Fix(
                    params_height
                    ,ScreenUtils_isPortrait
                    ,9);

            log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--3.2,params_height="+params_height_Fix + " | list_height_current_request="+list_height_current);

            // There are three cases: an empty list, fewer items than fit, and more items than fit.
            // In each case the root height is the top/bottom bar plus the spacing plus the chosen
            // list height.
            if(list_height_current <= 0){ //列表无任何一项时，按空列表提示布局的高度显示
                int real_params_height=CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_height_px_CV;
                //根布局的高度
                paramsRoot.height = CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_height_px_CV
                        + CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_spacing_height_px_CV
                        + real_params_height;
                listViewRoot_ll.setLayoutParams(paramsRoot);
                listViewRoot_ll.requestLayout();

                //空列表提示布局的高度
                params_emptyview.height = real_params_height;
                CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV.setLayoutParams(params_emptyview);
                CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_CV.requestLayout();

                //ListView布局的高度
                params.height = real_params_height;
                listView_ll.setLayoutParams(params);
                listView_ll.requestLayout();
            }else if (params_height_Fix > list_height_current) { //列表项目较少时，按列表项总高度显示
                log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--3.3,params_height="+params_height_Fix + " | list_height_current_request="+list_height_current);
                paramsRoot.height = CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_height_px_CV
                        + CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_spacing_height_px_CV
                        + list_height_current;
                listViewRoot_ll.setLayoutParams(paramsRoot);
                listViewRoot_ll.requestLayout();
                params.height = list_height_current;
                listView_ll.setLayoutParams(params);
                listView_ll.requestLayout();
            } else { //列表项目较多时，按修正后的高度显示
                log_I("Constraints","setListViewHeightDDD_ListViewChooseApp--3.4,params_height="+params_height_Fix + " | list_height_current_request="+list_height_current);
                paramsRoot.height = CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_height_px_CV
                        + CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_spacing_height_px_CV
                        + params_height_Fix;
                listViewRoot_ll.setLayoutParams(paramsRoot);
                listViewRoot_ll.requestLayout();
                params.height = params_height_Fix;
                listView_ll.setLayoutParams(params);
                listView_ll.requestLayout();
            }
            //刷新列表
            if(CallerType == 1 || CallerType == 2) {
                adpter_ChooseApp.notifyDataSetChanged();
            }else if (CallerType == 3){
                adpter_ChooseApp.notifyDataSetChanged();
            }
        }
    }

    /*设置 ListView 控件高度值
    ClearCacheChild列表*/
    public static void setListViewHeightEEE_ListViewClearCache(LinearLayout listViewRoot_ll, Context mContext,
                                                               Activity mActivity, int Height_Type, CacheCleanAdapter adpter_ViewChildMainCache, int CallerType){
        log_I("Constraints","setListViewHeightEEE_ListViewClearCache--B1，Height_Type | CallerType = "+ Height_Type + " | "+ CallerType);

        ViewGroup.LayoutParams params = listViewRoot_ll.getLayoutParams();

        // Type 11 selects the _tips_ height value for this list. An unmatched Height_Type keeps
        // the current height but still reapplies it and refreshes the adapter.
        if(Height_Type == 0){
            params.height= CommonVariables.CCLA_mListView_Height_0_px_CV;
            log_I("Constraints","setListViewHeightEEE_ListViewClearCache--B2，CommonVariables.CCLA_mListView_Height_0_px_CV="+ CommonVariables.CCLA_mListView_Height_0_px_CV);
        }else if(Height_Type == 1){
            params.height= CommonVariables.CCLA_mListView_Height_1_px_CV;
            log_I("Constraints","setListViewHeightEEE_ListViewClearCache--B3，CommonVariables.CCLA_mListView_Height_1_px_CV="+ CommonVariables.CCLA_mListView_Height_1_px_CV);
        }else if(Height_Type == 11){
            params.height= CommonVariables.CCLA_mListView_Height_1_tips_px_CV;
            log_I("Constraints","setListViewHeightEEE_ListViewClearCache--B4，CommonVariables.CCLA_mListView_Height_1_tips_px_CV="+ CommonVariables.CCLA_mListView_Height_1_tips_px_CV);
        }else if(Height_Type == 2){
            params.height= CommonVariables.CCLA_mListView_Height_2_px_CV;
            log_I("Constraints","setListViewHeightEEE_ListViewClearCache--B5，CommonVariables.CCLA_mListView_Height_2_px_CV="+ CommonVariables.CCLA_mListView_Height_2_px_CV);
        }
        listViewRoot_ll.setLayoutParams(params);
        listViewRoot_ll.requestLayout();
        adpter_ViewChildMainCache.notifyDataSetChanged();
    }

    /*设置 SAF 权限申请对话框内布局的高度值*/
    public static void setListViewHeightFFF_SAF_permissions_apply_AlertDialog(View listViewRoot_ll, View root_rl, View root_sl,
                                                                              Context mContext, Activity mActivity, int Height_Type, FruitAdapter adapter_fruit, int CallerTypeOriginal,
                                                                              int CallerType){
        log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--1,CallerType="+CallerType);
        log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--2,CallerTypeOriginal="+CallerTypeOriginal);


        AlertDialog dialog_layout_SAF_permissions_apply_AlertDialog = CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV;
        // Nothing happens unless the SAF dialog exists and is currently showing.
        if((dialog_layout_SAF_permissions_apply_AlertDialog != null)&&(dialog_layout_SAF_permissions_apply_AlertDialog.isShowing())) {
            // This raw pixel default stays only if no branch below assigns a height.
            int FileOP_mListView_Height = 300;//默认高度值
            int FileOP_layout_path_Height = CommonVariables.dialog_layout_permissions_apply_root_ll_Height_px_CV;

            //底部菜单栏显示数量决定高度类型，至少为1
            int BottomMenuBar_IsOK = UIFileManagerActivity_CallerFunction.get_BottomMenuBar_ShowNum(null,6);
            // These two steps reduce any count to exactly 1. A positive count becomes 1, and zero
            // or negative becomes 0 and is then raised to 1. As a result, only the branches for 1
            // below take effect.
            if (BottomMenuBar_IsOK > 0){
                BottomMenuBar_IsOK = 1;
            }else{
                BottomMenuBar_IsOK = 0;
            }
            if(BottomMenuBar_IsOK < 1){
                BottomMenuBar_IsOK = 1;
            }
            log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--8,Height_Type="+BottomMenuBar_IsOK);

            if (CommonVariables.screenUtils_isPortrait_CV) {//竖屏
                log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--9,Height_Type="+BottomMenuBar_IsOK);
                if(BottomMenuBar_IsOK == 0){
                    FileOP_mListView_Height=FileOP_layout_path_Height;
                }else if(BottomMenuBar_IsOK == 1){
                    FileOP_mListView_Height=FileOP_layout_path_Height;
                }else if(BottomMenuBar_IsOK == 2){
                    FileOP_mListView_Height=FileOP_layout_path_Height;
                }
                // When the original caller is 1 or 2, the portrait height is replaced by a value
                // specific to that caller.
                if((CallerTypeOriginal == 1) || (CallerTypeOriginal == 2)) {
                    FileOP_mListView_Height = CommonVariables.dialog_layout_permissions_apply_root_ll_Height_px_CallerTypeOriginal_1_CV;

                }
            } else {//横屏
                log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--10,Height_Type="+BottomMenuBar_IsOK);

                if(BottomMenuBar_IsOK == 0){
                    FileOP_mListView_Height = CommonVariables.FileOP_mListView_Height_0_px_landscape_CV;
                }else if(BottomMenuBar_IsOK == 1){
                    FileOP_mListView_Height = CommonVariables.FileOP_mListView_Height_1_px_landscape_CV;
                }else if(BottomMenuBar_IsOK == 2){
                    FileOP_mListView_Height = CommonVariables.FileOP_mListView_Height_2_px_landscape_CV;
                }
                log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--11,FileOP_mListView_Height="+FileOP_mListView_Height);
                // In landscape, the dialog's bottom-edge cut value is subtracted. For example, 700
                // - 40 = 660.
                FileOP_mListView_Height = FileOP_mListView_Height
                        - CommonVariables.dialog_layout_permissions_apply_root_ll_Height_landscape_cut_Fix_px_CV; //弹框窗口底边裁剪修复值
                log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--12,FileOP_mListView_Height="+FileOP_mListView_Height);
            }
            log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--13--1,CallerType="+CallerType);
            log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--13--2,FileOP_mListView_Height="+FileOP_mListView_Height);
            // Any exception while resizing is caught and only logged, and the remaining layout
            // calls are skipped.
            try{
                log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--14,CallerType="+CallerType);
                ViewGroup.LayoutParams params = listViewRoot_ll.getLayoutParams();
                ViewGroup.LayoutParams params_rl = root_rl.getLayoutParams();
                ViewGroup.LayoutParams params_sl = root_sl.getLayoutParams();
                log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--15,params_sl==null = "+(params_sl==null));
                if (params != null && params_rl != null) {
                    log_I("Constraints", "setListViewHeightFFF_SAF_permissions_apply_AlertDialog--16,params.height=" + params.height);
                    log_I("Constraints", "setListViewHeightFFF_SAF_permissions_apply_AlertDialog--17,params_rl.height=" + params_rl.height);
                    // The root height is the chosen height plus the fix value. The scroll area is
                    // that minus the shared cut value, with 1dp added back in portrait. For
                    // example, 800 + 40 = 840 and 840 - 60 = 780 in landscape, or 780 + dp2px(1)
                    // in portrait.
                    params.height = FileOP_mListView_Height + CommonVariables.dialog_layout_permissions_apply_root_ll_Height_Fix_px_CV;

                    if(CommonVariables.screenUtils_isPortrait_CV){
                        params_sl.height = params.height -
                                CommonVariables.dialog_layout_permissions_apply_root_ll_Height_landscape_And_portrait_cut_Fix_px_CV +
                                ConvertUtils.dp2px(1);
                    }else {
                        params_sl.height = params.height -
                                CommonVariables.dialog_layout_permissions_apply_root_ll_Height_landscape_And_portrait_cut_Fix_px_CV;
                    }
                    root_sl.setLayoutParams(params_sl);
                    root_sl.requestLayout();
                }else {
                    log_I("Constraints","setListViewHeightFFF_SAF_permissions_apply_AlertDialog--25,CallerType="+CallerType);
                    params.height = FileOP_mListView_Height;
                }
                listViewRoot_ll.setLayoutParams(params);
                listViewRoot_ll.requestLayout();
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Resizes the default-app list and its outer container, but only for CallerType 1, 2 or 3. Any
     * other CallerType only logs. Both LinearLayout arguments are replaced by the views stored in
     * CommonVariables before use, so the values passed in never decide what gets resized.
     */
    public static void setListViewHeightGGG_ListViewDefaultApp(
        LinearLayout listMainBookmart_BeanDefaultAppDel_ll_Secondary,
        LinearLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_Root,
        Context con, Activity act,
        int isListorTabMode,
        AdapterDefaultApp adapter,
        AdapterHistory mAdapterHistory,
        int CallerType_Original, int CallerType)
    {
        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--1, CallerType_Original | CallerType ="+CallerType_Original+" | "+CallerType);

        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--1.2A,listMainBookmart_BeanDefaultAppDel_ll_Secondary==null="
                +(listMainBookmart_BeanDefaultAppDel_ll_Secondary==null));
        ViewGroup.LayoutParams paramsRoot=null;
        // If the stored view is null, the exception is printed and paramsRoot stays null. Only the
        // log line below shows this.
        try {
            listMainBookmart_BeanDefaultAppDel_ll_Secondary = CommonVariables.listMainBookmart_BeanDefaultAppDel_ll_Secondary_CV;
            paramsRoot = listMainBookmart_BeanDefaultAppDel_ll_Secondary.getLayoutParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--1.2B,paramsRoot==null="
                +(paramsRoot==null));
        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--1.3A,listView_ll==null="
                +(listMainBookmart_BeanDefaultAppDel_ListView_ll_Root==null));

        int[] result_arr;
        ViewGroup.LayoutParams params=null;
        ViewGroup.LayoutParams params_emptyview=null;
        int params_height;
        try{
            listMainBookmart_BeanDefaultAppDel_ListView_ll_Root=CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV;
            params=listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.getLayoutParams();
        }catch (Exception e){
            e.printStackTrace();;
        }
        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--1.3B,params==null="
                +(params==null));

        // For a non-empty list, the available height is element 1 of the array from
        // Get_params_height_results. When the empty-list flag is set, it comes from the empty
        // view's current height instead.
        if (!CommonVariables.layoutDialog_DefaultAppDel_ChooseAppList_IsNull_IsOK_CV){
            result_arr= Get_params_height_results(params,isListorTabMode, CallerType,4);
            params_height=result_arr[1];

        }else{
            params_emptyview=CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.getLayoutParams();
            params_height=params_emptyview.height;
            log_I("Constraints","setListViewHeightGGG_ListViewChooseApp--2A,params_emptyview.height="+params_emptyview.height);
        }
        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--2.1,params_height="+params_height);
        log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--2.2,CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV="
                +CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV);
        if(CallerType==1
                ||
                CallerType==2||CallerType==3){
            int listitem_height=CommonVariables.DefaultAppDel_resolveInfoList_listitem_height_px_CV;
            int list_height_current_request;
            // The item count is written back to DefaultAppDel_resolveInfoList_SizeNum_CV so later
            // readers see the size of the current list. Example: 5 items of 48 px request 240 px.
            if(CommonVariables.ChooseApplistData_Full_CV!=null
                    &&
                    CommonVariables.ChooseApplistData_Full_CV.size()>0){
                CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV=CommonVariables.ChooseApplistData_Full_CV.size();
                list_height_current_request=listitem_height*CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV;
            }else{
                //至少有一个容纳<没有打开方式应用>提示语的排版空间
                list_height_current_request=CommonVariables.DefaultAppDel_ll_Root_isEmpty_height_px_CV;
            }
            // Extra height for the band above and below the list. It is added only to the outer
            // container, never to the list root. Example: a 40 px band plus 8 px spacing gives 48
            // px.
            int ll_height=CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_height_px_CV
                    +
                    CommonVariables.ChooseApp_resolveInfoList_listitem_TopAndBottom_spacing_height_px_CV;//ll对应的Rec框
            log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3,params_height="
                    +params_height+" | list_height_current_request="+list_height_current_request);
            log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3,params_height="
                    +params_height+" | CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV="
                    +CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV);
            // The empty-list flag overrides the computed request. The outer container, the empty
            // view and the list root all take their height from
            // listMainBookmart_openasapplist_ListView_ll_isEmpty_height_px_CV, and only the outer
            // one adds the band.
            if (CommonVariables.layoutDialog_DefaultAppDel_ChooseAppList_IsNull_IsOK_CV){
                //更新为空提示的高度
                int params_emptyview_height=CommonVariables.listMainBookmart_openasapplist_ListView_ll_isEmpty_height_px_CV;
                paramsRoot.height=params_emptyview_height+ll_height;
                listMainBookmart_BeanDefaultAppDel_ll_Secondary.setLayoutParams(paramsRoot);
                listMainBookmart_BeanDefaultAppDel_ll_Secondary.requestLayout();

                params_emptyview.height=params_emptyview_height;
                CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.setLayoutParams(params_emptyview);
                CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.requestLayout();

                params.height=params_emptyview_height;
                listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setLayoutParams(params);
                listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.requestLayout();
            }else{
                // The list gets the smaller of the available height and the requested height, so a
                // short list shrinks to fit its items and a long one is capped. Example: with 600
                // px available, a 240 px request gives list 240 and outer 288, while a 900 px
                // request gives list 600 and outer 648. Equal values take the else branch with the
                // same result.
                if(params_height>list_height_current_request){
                    log_I("Constraints",""+
                            "setListViewHeightGGG_ListViewDefaultApp--3.1,params_height="
                            +params_height+" | list_height_current_request="+list_height_current_request);
                    paramsRoot.height=list_height_current_request+ll_height;
                    listMainBookmart_BeanDefaultAppDel_ll_Secondary.setLayoutParams(paramsRoot);
                    listMainBookmart_BeanDefaultAppDel_ll_Secondary.requestLayout();

                    log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3.4,CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV="
                            +CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV);
                    log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3.5,params_height="
                            +list_height_current_request+" | list_height_current_request="+list_height_current_request);
                    params.height=list_height_current_request;
                    listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setLayoutParams(params);
                    listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.requestLayout();
                }else{
                    log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3.3,"+
                            "params_height="+params_height+" | list_height_current_request="+list_height_current_request);

                    paramsRoot.height=params_height+ll_height;
                    listMainBookmart_BeanDefaultAppDel_ll_Secondary.setLayoutParams(paramsRoot);
                    listMainBookmart_BeanDefaultAppDel_ll_Secondary.requestLayout();

                    log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3.4,"+
                            "CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV="+
                            CommonVariables.DefaultAppDel_resolveInfoList_SizeNum_CV);
                    log_I("Constraints","setListViewHeightGGG_ListViewDefaultApp--3.5,"+
                            "params_height="+params_height+" | list_height_current_request="+list_height_current_request);
                    params.height=params_height;
                    listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.setLayoutParams(params);
                    listMainBookmart_BeanDefaultAppDel_ListView_ll_Root.requestLayout();
                }
            }
            // This check uses CallerType_Original, not CallerType. The adapter must be non-null
            // whenever CallerType_Original is 1, 2 or 3.
            if(CallerType_Original==1
                    ||
                    CallerType_Original==2||CallerType_Original==3){
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * For CallerType 8 or 9, the more-menu popup is dismissed first if it is showing. Only
     * CallerType 1 changes the scroll view's height, setting it to
     * FileOP_FileListView_Current_Height_MorePOP_Height_px_CV. Other values re-apply the unchanged
     * params and request layout. A null scroll view or null params leaves the layout untouched.
     */
    public static void setListViewHeight_More_pop_ViewHeight_landscape(
            LinearLayout btn_file_refesh_ll_Secondary, ScrollView btn_fileop_pop_landscape_scrollview,
            Context con, Activity act,
            int isListorTabMode,
            int CallerType_Original,
            CacheCleanAdapter cacheCleanAdapter,
            int CallerType) {
        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.A1，CallerType="+CallerType);
        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.A2，CommonVariables.FileOP_MoreMenu_PopupWindow_CV == null =" + (CommonVariables.FileOP_MoreMenu_PopupWindow_CV == null));

        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--B1");
            log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--B2");
            if(CallerType==8||CallerType==9) {
                if (CommonVariables.FileOP_MoreMenu_PopupWindow_CV != null && CommonVariables.FileOP_MoreMenu_PopupWindow_CV.isShowing()) {
                    CommonVariables.FileOP_MoreMenu_PopupWindow_CV.dismiss();
                }
            }
                if (btn_fileop_pop_landscape_scrollview != null) {
                    ViewGroup.LayoutParams params = btn_fileop_pop_landscape_scrollview.getLayoutParams();
                    log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--B3");
                    if(params!=null){
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--B4");
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.2");

                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.3");
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.4.1，CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV="+CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV);
                        if (CallerType == 1) {
                            params.height = CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV;
                        } else if (CallerType == 8) {
                            log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.C1，CallerType="+CallerType);
                            log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.C2，CommonVariables.FileOP_MoreMenu_PopupWindow_CV == null =" + (CommonVariables.FileOP_MoreMenu_PopupWindow_CV == null));

                        } else if (CallerType == 9) {
                            log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.C3，CallerType="+CallerType);
                            log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.C4，CommonVariables.FileOP_MoreMenu_PopupWindow_CV == null =" + (CommonVariables.FileOP_MoreMenu_PopupWindow_CV == null));

                        }
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.4");
                        btn_fileop_pop_landscape_scrollview.setLayoutParams(params);
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--2B");
                        btn_fileop_pop_landscape_scrollview.requestLayout();
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--2C");

                    }else{
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--1.5");

                    }

                    log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--2");
                }


    }


    /**
     * Runs only in landscape, or in portrait when screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK is
     * set; otherwise it does nothing. Any exception during the resize is printed and swallowed.
     */
    public static void setListViewHeight_More_pop_ViewHeight_landscape_PortraitOrLandscape_ModeConversion(
            Context con, Activity act,
            int isListorTabMode,
            int CallerType,
            int CallerType_Original) {
        if(!CommonVariables.screenUtils_isPortrait_CV || CommonVariables.screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK){
                try{
                    ScrollView btn_fileop_pop_landscape_scrollview=CommonVariables.btn_fileop_pop_landscape_scrollview_CV;
                    if(btn_fileop_pop_landscape_scrollview!=null){
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--D1,!=null");
                    }else{
                        log_I("Constraints","setListViewHeight_More_pop_ViewHeight_landscape--D2,=null");

                    }
                    // CallerType is forwarded unchanged, so the height changes only when it is 1
                    // and the popup is dismissed only when it is 8 or 9. A null stored scroll view
                    // reduces the call to the dismiss step and logging.
                    setListViewHeight_More_pop_ViewHeight_landscape(
                            null,
                            btn_fileop_pop_landscape_scrollview,
                            con, act,
                            1,
                            isListorTabMode,
                            null,
                            CallerType);
                }catch (Exception e){
                    e.printStackTrace();

                }

        }

    }

    //更新新功能按钮区域的高度
    public static void setListViewHeight_New_Fun_Btn_Area_Root_ScrollView(
            View setListViewHeight_files_pathstext_tv_Info_ListView,
            int CallerType,
            int isListorTabMode) {
        log_I("Constraints",""+
                "横竖屏转换时，跟随listView_ll的修正步骤，同时修正”新功能按钮区域“的高度--1");
        // Nothing happens unless both new-feature area views are set. The resize itself is handed
        // to Set_Params_Area_Root_height together with the bottom menu bar list.
        if(CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV!=null
                &&
                CommonVariables.New_Fun_Btn_Area_Root_CV!=null) {
            log_I("Constraints","横竖屏转换时，跟随listView_ll的修正步骤，同时修正”新功能按钮区域“的高度--2");
            ViewGroup.LayoutParams params_New_Fun_Btn_Area_Root_ScrollView_CV = CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV.getLayoutParams();
            ViewGroup.LayoutParams params_New_Fun_Btn_Area_Root_CV = CommonVariables.New_Fun_Btn_Area_Root_CV.getLayoutParams();

            Set_Params_Area_Root_height(
                    setListViewHeight_files_pathstext_tv_Info_ListView,
                    CommonVariables.BottomMenuBar_List_CV,
                    2);

        }
    }

    /**
     * Gives the image viewer's top and bottom toolbars one shared width, for CallerType 1 or 2
     * only. Other values only log.
     */
    public static void setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(
            Context con, Activity act,
            int CallerType) {

        log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B1");
        log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B2");
        if((CallerType==1||CallerType==2)){
            log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B3");
            boolean FileOP_layoutDialog_ImgViewer_CV_isShowing = false;
            // From API 30 (R) on, the viewer counts as showing whenever the activity reference is
            // set. Below that, the dialog must exist and report isShowing().
            if(getOSApi() >= Build.VERSION_CODES.R) {
                FileOP_layoutDialog_ImgViewer_CV_isShowing = (CommonVariables.FileOP_layoutACT_ImgViewer_CV != null);
            }else{

                FileOP_layoutDialog_ImgViewer_CV_isShowing = (CommonVariables.FileOP_layoutDialog_ImgViewer_CV != null && CommonVariables.FileOP_layoutDialog_ImgViewer_CV.isShowing());
            }
            if(FileOP_layoutDialog_ImgViewer_CV_isShowing){
                log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B4");
                // The top and bottom toolbar views are read without their own null check, so they
                // must be set whenever this reference is.
                if(CommonVariables.mBtnFileOP_coordinatorLayout_img_CV!=null){
                    log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B5");
                    ViewGroup.LayoutParams params_ImgViewer_header = (ViewGroup.LayoutParams) CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV.getLayoutParams();
                    ViewGroup.LayoutParams params_ImgViewer_footer = (ViewGroup.LayoutParams) CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV.getLayoutParams();
                    int params_ImgViewer_width=0;
                    if(CallerType==1){
                        log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--9"+
                                "，params_ImgViewer_width--1，CallerType="+CallerType);
                        // Example: a 2340 px portrait height and a 126 px navigation bar give 2340
                        // − 378 = 1962 px before the adjustments below. On API 23 and lower, no
                        // adjustment follows.
                        params_ImgViewer_width=CommonVariables.FileOP_screenHeight_px_portrait_CV-(CommonVariables.NavigationBarHeight_StableValue_CV*3);
                        if (Build.VERSION.SDK_INT <= 23) {
                            log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--10"+
                                    "，params_ImgViewer_width--1--4，CallerType="+CallerType);
                        }else{
                            // The notch result is also stored in CommonVariables.Notch_IsOK_CV,
                            // where other readers see it.
                            CommonVariables.Notch_IsOK_CV = UO2_NotchUtils.hasNotch_IsOK(con ,act); //获取是否是刘海屏
                            if(CommonVariables.Notch_IsOK_CV){
                                log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--11"+
                                        "，params_ImgViewer_width--1--5，CallerType="+CallerType);
                                // Example: 1962 px minus an 84 px status bar gives 1878 px.
                                params_ImgViewer_width= params_ImgViewer_width-CommonVariables.FileOP_StatusBar_Height_px_CV;
                            }else{
                                log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--12"+
                                        "，params_ImgViewer_width--1--6，CallerType="+CallerType);
                                // Without a notch, API 26 and 27 also subtract the status bar
                                // height. All other levels add 10 dp instead, which is 30 px at
                                // density 3.
                                if (Build.VERSION.SDK_INT >= 26 &&Build.VERSION.SDK_INT < 28) {
                                    log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--13"+
                                            "，params_ImgViewer_width--1--7，CallerType="+CallerType);
                                    params_ImgViewer_width= params_ImgViewer_width-CommonVariables.FileOP_StatusBar_Height_px_CV;
                                }else{
                                    log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--14"+
                                            "，params_ImgViewer_width--1--8，CallerType="+CallerType);
                                    params_ImgViewer_width= params_ImgViewer_width+ConvertUtils.dp2px(10.0f);
                                }

                            }
                        }

                    }else if(CallerType==2){
                        log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--15"+
                                "，params_ImgViewer_width--2，CallerType="+CallerType);
                        // CallerType 2 uses the landscape screen height directly, with no
                        // adjustment.
                        params_ImgViewer_width=CommonVariables.FileOP_screenHeight_px_landscape_CV;

                    }
                    params_ImgViewer_header.width=params_ImgViewer_width;
                    params_ImgViewer_footer.width=params_ImgViewer_width;
                    CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV.setLayoutParams(params_ImgViewer_header);
                    CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV.setLayoutParams(params_ImgViewer_footer);
                    CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV.requestLayout();
                    CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV.requestLayout();
                }else{
                    log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B6");
                }
            }else{
                log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B7");
            }
        }else{
            log_I("Constraints","setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape--B8");
        }

    }

    /**
     * Only ever turns dark status bar icons on, and only on API 23 or later, where
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. Passing dark as false changes nothing.
     */
    public static void setStatusBarFontIconDark(@NonNull Window window, boolean dark) {
        //获取当前界面可见部分 `DecorView`
        if (Build.VERSION.SDK_INT >= 23 ) {
            // setSystemUiVisibility replaces the whole flag set, so any system UI flags set
            // earlier on the decor view are cleared by this call.
            if (dark) {
                //设置状态栏黑色字体
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static void setSystemUIVisible_zdy_StarAndClick_G(Context context, Activity activity, AlertDialog alertDialog,
                                                            int barType, int barTypeExtra, boolean isShowBar,
                                                            View view, View secondView, int callerTypeSource) {
        log_I("Constraints", "setSystemUIVisible_zdy_StarAndClick_G--1--CallerType_Source=" + callerTypeSource);
        if (getOSApi() >= Build.VERSION_CODES.R) {
            FullScrreenDialogACT.AlertDialog_Bar_ShowOrHide(context, activity, alertDialog, isShowBar, barType, 1);
        } else {
            FullScrreenDialog.AlertDialog_Bar_ShowOrHide(context, activity, alertDialog, isShowBar, barType, 1);
        }
        // Showing the bars is temporary. A background thread waits the configured delay, then asks
        // a handler to hide them again.
        if (isShowBar) {
            //延时后通过Handler再次隐藏系统栏
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(CommonVariables.SystemUIVisible_isShowbar_sleep_NoShow_Time_CV);
                        SetSystemUIVisible_zdy_G_sleep_NoShow sleepNoShow = new SetSystemUIVisible_zdy_G_sleep_NoShow();
                        sleepNoShow.setContext(context);
                        sleepNoShow.setActivity(activity);
                        sleepNoShow.setAlertDialog(alertDialog);
                        sleepNoShow.setCallerType(1);
                        sleepNoShow.setisShow_G(false);
                        Message message = Message.obtain();
                        message.obj = sleepNoShow;
                        // The receiving handler must recognise this code; changing it here alone
                        // leaves the bars visible.
                        message.what = 8301;
                        // The handler chosen must match the helper used above for the same API
                        // level. Otherwise the hide request would reach the code path that did not
                        // show the bars.
                        if (UIFileOP_GeneralMethod.getOSApi() >= Build.VERSION_CODES.R) {
                            CommonVariables.handlerDialog_FullScrreenDialogACT_CV.sendMessage(message);
                        } else {
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The timestamp is set just before the thread starts, so it marks the start of the
            // delay. Each call overwrites it, and each call starts its own thread.
            CommonVariables.SystemUIVisible_isShowbar_StartTime_CV = System.currentTimeMillis();
            thread.start();
        }
    }

    public static void showCommentDailogG_open_bookmark(Context context, Activity activity,
                                                        String cutFileOrFileUriList_Mode,
                                                        String paste_TargetLocation_path_RestartAR_CV,
                                                        String paste_move_Type, String paste_move_TypeXX, String paste_Source_file_SAFDocumentFile_IsCalled) {
        final AlertDialog alertDialog1 = new AlertDialog.Builder(context, R.style.AppTheme).create();
        // The dialog and the views below are kept in shared static fields. Opening the dialog
        // again replaces those references with the new instance.
        CommonVariables.BookmartOrHistoryAlertDialog_CV = alertDialog1;

        View v = View.inflate(context,
                R.layout.uifilemanagerlibrary_image_full_screen_dialog_openbookmark, null);
        Window window = alertDialog1.getWindow();

        // requestFeature must run before any content is set on the window. Calling it after
        // setContentView throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Assigning flags replaces every existing window flag, leaving only the dim-behind flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.4f;

        lp.gravity = Gravity.RIGHT;

        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog1.setCanceledOnTouchOutside(true);
        // The dialog is shown first so that AlertDialog builds its own layout. setContentView
        // afterwards then replaces that layout with the bookmark view.
        alertDialog1.show();
        window.setContentView(v);

        //最大的fileop_full_screen_dialog_openbookmark_ll_1layer（一层布局）
        LinearLayout fileop_full_screen_dialog_openbookmark_ll_1layer = (LinearLayout) v.findViewById(R.id.fileop_full_screen_dialog_openbookmark_ll_1layer);
        LinearLayout mListMainBookmart = (LinearLayout) v.findViewById(R.id.listMainBookmart);
        CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV = fileop_full_screen_dialog_openbookmark_ll_1layer;
        CommonVariables.listMainBookmart_CV = mListMainBookmart;

        CommonVariables.listViewBookmart_CV = (ListView) v.findViewById(R.id.listViewBookmart);
        CommonVariables.listViewHistory_CV = (ListView) v.findViewById(R.id.listViewHistory);

        LinearLayout fileop_full_screen_dialog_openbookmark_ll_6 = (LinearLayout) v.findViewById(R.id.fileop_full_screen_dialog_openbookmark_ll_6);
        LinearLayout fileop_dialog_openbookmark_delAllSave_ll = (LinearLayout) v.findViewById(R.id.fileop_dialog_openbookmark_delAllSave_ll);
        CommonVariables.fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV = fileop_dialog_openbookmark_delAllSave_ll;
        TextView fileop_dialog_openbookmark_delAllSave_tv = (TextView) v.findViewById(R.id.fileop_dialog_openbookmark_delAllSave_tv);
        CommonVariables.fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV = fileop_dialog_openbookmark_delAllSave_tv;
        LinearLayout bookmart_close_ll = (LinearLayout) v.findViewById(R.id.bookmart_close_ll);
        ImageView bookmart_close = (ImageView) v.findViewById(R.id.bookmart_close);
        RelativeLayout empty_view_bookmart = (RelativeLayout) v.findViewById(R.id.empty_view_bookmart);
        CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV = empty_view_bookmart;
        TextView empty_view_bookmart_tv_empty = (TextView) v.findViewById(R.id.empty_view_bookmart_tv_empty);
        CommonVariables.fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV = empty_view_bookmart_tv_empty;
        LinearLayout bookmart_title_ll = (LinearLayout) v.findViewById(R.id.bookmart_title_ll);
        TextView bookmart_title = (TextView) v.findViewById(R.id.bookmart_title);

        LinearLayout history_title_ll = (LinearLayout) v.findViewById(R.id.history_title_ll);
        TextView history_title = (TextView) v.findViewById(R.id.history_title);
        // The dialog always opens on the bookmark tab, with the history tab marked inactive.
        CommonVariables.adapterHistory_current_activation_CV = false;

        // The colors mark the bookmark tab as selected and the history tab as unselected. The tab
        // listeners are expected to swap them.
        bookmart_title_ll.setBackgroundColor(ResourceUtils.getColor(dev.utils.R.color.white));//选择时，底色
        history_title_ll.setBackgroundColor(ResourceUtils.getColor(R.color.FullTransparency));//选择时，底色
        bookmart_title.setTextColor(ResourceUtils.getColor(R.color.ccapql_background_seach_top));//选择时，字体色
        history_title.setTextColor(ResourceUtils.getColor(dev.utils.R.color.black));//选择时，字体色
        bookmart_title.setOnClickListener(new BookmarkTabClickListener(bookmart_title_ll, history_title_ll, bookmart_title,
                history_title, fileop_dialog_openbookmark_delAllSave_tv, fileop_dialog_openbookmark_delAllSave_ll,
                context, activity, mListMainBookmart, empty_view_bookmart_tv_empty, empty_view_bookmart
        ));
        history_title.setOnClickListener(new HistoryTabClickListener(history_title_ll, bookmart_title_ll,
                history_title, bookmart_title, fileop_dialog_openbookmark_delAllSave_tv, fileop_dialog_openbookmark_delAllSave_ll,
                context, activity, mListMainBookmart, empty_view_bookmart_tv_empty, empty_view_bookmart));
        bookmart_close_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog1 != null && alertDialog1.isShowing()) {
                    CommonVariables.adapterHistory_current_activation_CV = false;
                    alertDialog1.dismiss();
                }
            }
        });

        // Remove-all is offered only when there is at least one bookmark. Otherwise the button is
        // hidden and its listener removed.
        if (CommonVariables.BookmartlistData_Full_CV != null &&
                !CommonVariables.BookmartlistData_Full_CV.isEmpty()) {
            fileop_dialog_openbookmark_delAllSave_ll.setVisibility(View.VISIBLE);
            fileop_dialog_openbookmark_delAllSave_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message_temp = UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_x_text,
                            UO_getString(R.string.fileop_menu_bookmark_text)) + "\n" +
                            UO_getString(R.string.fileop_dialog_are_you_sure_you_want_to_remove_all_note_text);

                    new NormalDialog().showLayoutDialog_FileOP_PermissionsUtil_Tip(context, activity
                            , message_temp, null,
                            "", 1, 8);
                }
            });
        } else {
            log_I("Constraints", "showLayoutDialog_FileOP_default_app--15，目前没有默认应用");
            fileop_dialog_openbookmark_delAllSave_ll.setOnClickListener(null);
            fileop_dialog_openbookmark_delAllSave_ll.setVisibility(View.GONE);
        }

        // This cached count drives the empty view below and is shared with other code through
        // CommonVariables.
        CommonVariables.BookmartOrHistorylistData_Size_CV = CommonVariables.BookmartlistData_Full_CV.size();
        CommonVariables.listViewBookmart_CV.setVisibility(View.VISIBLE);
        CommonVariables.listViewHistory_CV.setVisibility(View.GONE);
        // Both adapters are built up front. The history list stays hidden until its tab is chosen.
        CommonVariables.adapterBookmart_CV = new AdapterBookmart(context, activity,
                R.layout.uifilemanagerlibrary_activity_lfile_listview_bookmart_item, CommonVariables.BookmartlistData_Full_CV,
                CommonVariables.listViewBookmart_CV);
        CommonVariables.listViewBookmart_CV.setAdapter(CommonVariables.adapterBookmart_CV);

        CommonVariables.adapterHistory_CV = new AdapterHistory(context, activity,
                R.layout.uifilemanagerlibrary_activity_lfile_listview_bookmart_item, CommonVariables.HistorylistData_Full_CV,
                CommonVariables.listViewHistory_CV);
        CommonVariables.listViewHistory_CV.setAdapter(CommonVariables.adapterHistory_CV);
        CommonVariables.beanBookmart_getBookmartType = 1;
        UIFileManagerActivity.set_mListViewBookmart_ShowHeight(mListMainBookmart, CommonVariables.adapterBookmart_CV,null,1);

        // A size of zero or less shows the no-bookmark message in place of the list.
        if (CommonVariables.BookmartOrHistorylistData_Size_CV <= 0) {
            empty_view_bookmart_tv_empty.setText(UO_getString(R.string.fileop_dialog_no_bookmark_text));
            empty_view_bookmart.setVisibility(View.VISIBLE);
        } else {
            empty_view_bookmart.setVisibility(View.GONE);
        }


    }
    public static void showOpenDocumentTree(Context context, Activity activity, String depth_g_SAF_TreeUriPath,
                                            int SAF_O_requestCode_CV, int CallerType, int extra_activity_just_pick_CallerType_CV) {
        log_I("Constraints", "showOpenDocumentTree--1，CallerType=" + CallerType);
        log_I("Constraints", "showOpenDocumentTree--2，CallerTypeOriginal=" + extra_activity_just_pick_CallerType_CV);

        Intent intent = null;
        // From N through P a storage volume can grant access directly. Every other level leaves
        // intent null here, so the plain tree picker below becomes the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N /*24*/ && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P /*28*/) {
            log_I("Constraints", "showOpenDocumentTree--5，\"SAF框架权限申请\"的“显式申请方式”--1");
            StorageManager sm;
            StorageVolume volume;

            File paste_TargetLocation_ssss = new File(depth_g_SAF_TreeUriPath);
            sm = (StorageManager) AppUtils.getSystemService
                    (Context.STORAGE_SERVICE);
            // getStorageVolume returns null when the path lies on no known volume. In that case
            // this branch adds nothing and ACTION_OPEN_DOCUMENT_TREE is used instead.
            volume = sm.getStorageVolume(paste_TargetLocation_ssss);
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F1");
            if (volume != null) {
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F2");
                // A null directory asks for access to the whole volume root rather than one
                // subfolder.
                intent = volume.createAccessIntent(null);
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F3");
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                log_I("Constraints", "showOpenDocumentTree--8，\"SAF框架权限申请\"的“显式申请方式”--1");

                log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--1");
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F4");
            }
        }
        log_I("Constraints", "showOpenDocumentTree--9，\"SAF框架权限申请\"的“显式申请方式”--1");
        log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F5");
        if (intent == null) {
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F6");
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F7");
        }
        try {
            log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--2");
            log_I("Constraints", "\"SAF框架权限申请\"的显式申请方式--E--");

            // Only API 24 to 28 launch the intent built above. Every other level routes through
            // Go_Explicit_Application_SAF_PERMISSION, and the intent is never started. Q or caller
            // type 6 uses mode 1. On R and later, caller types 1 and 3 use mode 2 and type 2 uses
            // mode 3. Type 0 and any other value do nothing at all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || extra_activity_just_pick_CallerType_CV == 6) {
                    log_I("Constraints", "showOpenDocumentTree--25，\"SAF框架权限申请\"的“显式申请方式”--1");
                    Go_Explicit_Application_SAF_PERMISSION(context, activity,
                            SAF_O_requestCode_CV, 1);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    switch (extra_activity_just_pick_CallerType_CV) {
                        case 0:
                            break;
                        case 1:
                        case 3:
                            Go_Explicit_Application_SAF_PERMISSION(context, activity,
                                    SAF_O_requestCode_CV, 2);
                            break;
                        case 2:
                            Go_Explicit_Application_SAF_PERMISSION(context, activity,
                                    SAF_O_requestCode_CV, 3);
                            break;
                    }
                }
            } else {
                log_I("Constraints", "showOpenDocumentTree--26，\"SAF框架权限申请\"的显式申请方式--E1");
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F8");

                // The start time is stored before the picker launches, so it marks when the
                // request was issued rather than when it returned.
                CommonVariables.SAF_ImplicitApply_StartTime_CV = System.currentTimeMillis();
                activity.startActivityForResult(intent, SAF_O_requestCode_CV);
                log_I("Constraints", "\"SAF框架权限申请\"的显式申请方式--E2");
                log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F9");
            }
        } catch (ActivityNotFoundException e3) {
            log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--3.1-Err");
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F10");
            e3.printStackTrace();
        } catch (Exception e4) {
            log_I("Constraints", "\"SAF框架权限申请\"的“显式申请方式”--3.2-Err");
            log_I("Constraints", "\"SAF框架权限申请\"的“隐式申请方式”--F11");
            e4.printStackTrace();
        }

    }
    /**
     * The height update is posted to the UI thread and runs later, so this method always returns
     * false before the update happens. Only caller types 1, 2 and 3 resize the list, and any
     * exception is only logged.
     */
    public static boolean set_mListViewDefaultAppDel_ShowHeight(Context context, Activity activity, LinearLayout mlistMainDefaultAppDel,
                                                                LinearLayout mListMainDefaultApp,
                                                                AdapterDefaultApp adapterB,
                                                                AdapterDefaultApp adapterH,
                                                                int CallerType) {

        log_I("Constraints", "set_mListViewDefaultAppDel_ShowHeight--1，CallerType=" + CallerType);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (CallerType == 1 || CallerType == 2 || CallerType == 3) {
                        setListViewHeightGGG_ListViewDefaultApp(mlistMainDefaultAppDel, mListMainDefaultApp, context, activity,
                                CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV, adapterB, null, CallerType, 1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return false;
    }
    /**
     * Returns the drawable for setSpaceIcon, or null if loading it throws.
     */
    public static Drawable set_mToolbar_NavigationIcon(Context context, int setSpaceIcon, int setFileListIcon_on, int setFileListIcon_off, int CallerType) {
        Drawable drawable = null;
        try {
            drawable = com.blankj.utilcode.util.ResourceUtils.getDrawable(setSpaceIcon);
        } catch (Exception E) {
            E.printStackTrace();
            drawable = null;
        }
        return drawable;
    }
    public static void shareFile(Context context, Activity activity, File file1, Uri uri,
                                 int SystemShare_requestCode) {
        String extension = FilenameUtils.getExtension(file1.getAbsolutePath());
        String type = MimeTypeCheck.getMIMEType(extension, 2, 3);
        String shareFileType = "*/*";
        if (type != null && !type.equals("") && type.contains("image")) {
            shareFileType = "image/*";
        }
        Share2.Builder builder = new Share2.Builder(activity);
        builder.setIntentAction(Intent.ACTION_SEND)
                // 或者自定义格式，例如 "audio/*", "application/*", "text/plain", "image/jpeg"
                .setContentType(shareFileType)
                .setContentMIMEType(type)
                .setShareFileUri(getShareFileUri(uri))
                .setTitle(UO_getString(R.string.fileop_dialog_share_text))
                .setOnActivityResult(SystemShare_requestCode)
                .build()
                .shareBySystem();
    }
    public static void shareFileList(Context context, Activity activity, File file1, Uri uri, ArrayList<Uri> uris,
                                     boolean shareFileUriList_IsOK,
                                     List<File> shareFileList, int SystemShare_requestCodeXList) {

        String shareFileType = "*/*";
        String type_temp = "";
        String type = "*/*";
        boolean IsImageXX = false;
        String shareFileTypeNew = "";
        Iterator<File> it = shareFileList.iterator();
        while (it.hasNext()) {
            file1 = it.next();
            type_temp = FilenameUtils.getExtension(file1.getAbsolutePath());
            type = MimeTypeCheck.getMIMEType(type_temp, 2, 7);
            if (type != null && !type.equals("") && type.contains("image")) {
                shareFileTypeNew = "image/*";
                IsImageXX = true;
            } else {
                shareFileTypeNew = "*/*";
                IsImageXX = false;
                break;
            }
        }

        shareFileType = shareFileTypeNew;
        if (shareFileType == null || shareFileType.equals("")) {
            if (IsImageXX) {
                shareFileType = "image/*";
            } else {
                shareFileType = "*/*";
            }
        }

        log_I("Constraints", "shareFileUriList_IsOK--A1，shareFileType = " + shareFileType);
        Share2.Builder builder = new Share2.Builder(activity);
        builder.setShareFileUriList_IsOK(true)
                .setShareFileType_FullImage_IsOK(
                        IsImageXX
                )
                .setIntentAction(Intent.ACTION_SEND_MULTIPLE)
                // 或者自定义格式，例如 "audio/*", "application/*", "text/plain", "image/jpeg"
                .setContentType(shareFileType)
                .setContentMIMEType(type)
                .setShareFileUri(getShareFileUri(uri))
                .setShareFileUriList(getShareFileUriList(uris))
                .setTitle(UO_getString(R.string.fileop_dialog_share_text))
                .setOnActivityResult(SystemShare_requestCodeXList)
                .build()
                .shareBySystem();
        log_I("Constraints", "shareFileUriList_IsOK--A1，shareFileType = " + shareFileType);

    }
    /**
     * The view is made focusable first, because requestFocus fails on a view that cannot take
     * focus. showSoftInput needs the focused view. A null EditText does nothing.
     */
    public static void showKeyboard(EditText mEditText) {
        if (mEditText != null) {
            //设置可获得焦点
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            //请求获得焦点
            mEditText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) AppUtils.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditText, 0);
        }
    }
    public static void showPopupMenu(Context context, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.inflate(R.menu.uifilemanagerlibrary_activity_lfile_listview_bookmart_item_optionmenu_setview);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by their order in the menu, not by id. Orders above 2 return
                // false and leave the click unhandled.
                switch (item.getOrder()) {
                    case 0:
                        Toast.makeText(context, "Option 1", Toast.LENGTH_SHORT).show();
                        return true;
                    case 1:
                        Toast.makeText(context, "Option 2", Toast.LENGTH_SHORT).show();
                        return true;
                    case 2:
                        Toast.makeText(context, "Option 3", Toast.LENGTH_SHORT).show();
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }
    /**
     * showType 1 applies to the activity's window, while 2 and 3 apply to the window passed in.
     * Any other value only requests focus.
     */
    public static void showSoftInputFromWindow(Activity activity, Window window, EditText editText, int showType, View view) {
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        if (showType == 1) {
            // ALWAYS_VISIBLE keeps the keyboard shown whenever this window gains focus, not only
            // now.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            if (showType == 2) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//打开软键盘
            } else {
                if (showType == 3) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//打开软键盘
                }
            }
        }

    }

    private static void showSystemUI(Window window_tt) {
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window_tt, window_tt.getDecorView());
        // Passing true lays content out inside the system bars, the opposite of showSystemUI_3 on
        // Android 11 and later.
        WindowCompat.setDecorFitsSystemWindows(window_tt,true);
        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());

    }

    // 显示状态栏和导航栏
    private static void showSystemUI_2(Window window_tt,boolean isFullScreen_get_status) {
        log_I("Constraints","showSystemUI_2--1，");
        WindowCompat.setDecorFitsSystemWindows(window_tt,true);
        WindowInsetsControllerCompat windowInsetsController2 =
                new WindowInsetsControllerCompat(window_tt,window_tt.getDecorView());
        log_I("Constraints","showSystemUI_2--3，windowInsetsControllerCompat != null");
        windowInsetsController2.show(WindowInsetsCompat.Type.statusBars());
        windowInsetsController2.show(WindowInsetsCompat.Type.navigationBars());

    }

    // Android 11 及以上：内容延伸到系统栏下，并显示状态栏和导航栏
    private static void showSystemUI_3(Window window_tt,boolean isFullScreen_get_status) {
        log_I("Constraints", "showSystemUI_2--1，");
        new WindowInsetsControllerCompat(window_tt, window_tt.getDecorView());
        log_I("Constraints", "showSystemUI_2--3，controller != null");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // From Android 11 on, content is laid out behind the bars while they stay visible. On
            // older versions only this branch could alter the window, so nothing changes there.
            WindowCompat.setDecorFitsSystemWindows(window_tt, false);
            WindowInsetsControllerCompat windowInsetsController2 =
                    new WindowInsetsControllerCompat(window_tt, window_tt.getDecorView());
            windowInsetsController2.show(WindowInsetsCompat.Type.statusBars());
            windowInsetsController2.show(WindowInsetsCompat.Type.navigationBars());
            // If the bars are hidden later, a swipe shows them only temporarily.
            windowInsetsController2.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

    }

    // 内容布局延伸到状态栏和导航栏下
    private static void showSystemUI_SetUI(Window window_tt) {
        // LAYOUT_STABLE keeps the insets the same whether or not the bars are shown. The two other
        // LAYOUT flags extend content under the bars without hiding them.
        int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        window_tt.getDecorView().setSystemUiVisibility(uiFlags);
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }

    public static void startActivityCloseMe(Activity activity, Class<?> cls) {
        startActivity(activity, cls);
    }

    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // A prefix must come before the payload, such as a data URI header, and index 1 is the
            // text between the first and second comma. A missing comma, a null string or bad
            // Base64 all end in the catch and return null. BitmapFactory also returns null for
            // bytes that are not an image.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap stringtoBitmap1(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Unlike stringToBitmap, the whole string is the Base64 payload, so a header makes
            // decoding fail and the method returns null.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public static boolean this_Dir_is_RS_StorageArea_CV(String DirPath, boolean DiffFS_Operation_Is_FS1_to_FS2, int CallerType) {
        log_I("Constraints", "this_File_StorageArea_CV--1");
        int FileStorageArea = 0;
        log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3B,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV="
                );
        // The split keeps the empty string before the leading slash, so "/a/b/c/d/e" gives ["",
        // "a", "b", "c", "d", "e"] and index 1 is the first real segment. A trailing slash adds
        // nothing, so "/a/b/c/" still has length 4.
        String[] targetFileArr_WhereStorageArea = DirPath.split("/");
        log_I("Constraints", "targetFileArr_WhereStorageArea--1,DirPath=" + DirPath);
        // Four elements are the minimum for the three-level prefix built below. Shorter paths
        // return false instead of throwing.
        if (targetFileArr_WhereStorageArea.length >= 4) {
            String FileStorageArea_String = "";
            // The callee uses the 4 only in a log line and never reads
            // DiffFS_Operation_Is_FS1_to_FS2.
            FileStorageArea = this_File_StorageArea_CV(DirPath, DiffFS_Operation_Is_FS1_to_FS2, 4);
            if (FileStorageArea == 0) {//InternalStorage
                // For internal storage a fourth segment is appended when present, so "/a/b/c/d/e"
                // is compared as "/a/b/c/d". The other areas compare only "/a/b/c". An empty fifth
                // element, from a doubled slash, is skipped.
                FileStorageArea_String = "/" + targetFileArr_WhereStorageArea[1]
                        + "/" + targetFileArr_WhereStorageArea[2]
                        + "/" + targetFileArr_WhereStorageArea[3];

                if (targetFileArr_WhereStorageArea.length > 4) {
                    if (!targetFileArr_WhereStorageArea[4].isEmpty()) {
                        FileStorageArea_String = FileStorageArea_String + "/" + targetFileArr_WhereStorageArea[4];
                    }
                }
            } else if (FileStorageArea == 1) {//ExternalStorage
                FileStorageArea_String = "/" + targetFileArr_WhereStorageArea[1]
                        + "/" + targetFileArr_WhereStorageArea[2]
                        + "/" + targetFileArr_WhereStorageArea[3];
            } else {
                FileStorageArea_String = "/" + targetFileArr_WhereStorageArea[1]
                        + "/" + targetFileArr_WhereStorageArea[2]
                        + "/" + targetFileArr_WhereStorageArea[3];
            }


            // 目标路径是否为回收站
            boolean is_RS_Moved_ToInternalStorage_CV_QueryResult =
                    FileStorageArea_String.equals(CommonVariables.Recycle_station_Path_CV) || FileStorageArea_String.equals(CommonVariables.Recycle_station_Path_InternalStorage_CV);
            boolean is_RS_Moved_ToOTG_CV_QueryResult =
                    FileStorageArea_String.equals(CommonVariables.Recycle_station_Path_ExternalStorage_CV);
            return is_RS_Moved_ToInternalStorage_CV_QueryResult || is_RS_Moved_ToOTG_CV_QueryResult;
        } else {
            log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
            return false;
        }
    }

    //根据路径检查相应所属存储器的分区，获取检测所在存储器信息（CV）
    //返回  0为内部存储；1为外部存储；2为SD卡；3为USB；4为其他；99为路径过短
    public static int this_File_StorageArea_CV(String FilePath, boolean DiffFS_Operation_Is_FS1_to_FS2, int callerType) {
        // The path is passed through Path_Fix_specification before splitting, and only its first
        // two segments decide the area, so "/a/b/c" is checked as "/a/b". Fewer than three
        // elements returns 99. The starting 2 is always replaced, because every branch below
        // either assigns or returns.
        int R0_FileStorageArea_Enum = 2;
        final int FileStorageArea_Enum_Internal_CV = 0, FileStorageArea_Enum_External_CV = 1, Error_CV = 99;
        log_I("Constraints", "this_File_StorageArea_CV--1");
        log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),CallerType=" + callerType);
        String FilePath_fixed = Path_Fix_specification(FilePath, 2);

        log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3A,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
        String[] targetFileArr_WhereStorageArea = FilePath_fixed.split("/");
        log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),FilePath=" + FilePath_fixed);

        int b = 0;
        // This loop only logs each segment with its index; b has no other use.
        for (String split_i : targetFileArr_WhereStorageArea) {
            log_I("Constraints", "this_File_StorageArea_CV--AAA-2,FilePath.split(),split_i | b=" + b + " | " + split_i);
            b++;
        }

        if (targetFileArr_WhereStorageArea.length >= 3) {
            String FS_ToCheckLabe = "/" + targetFileArr_WhereStorageArea[1] + "/" + targetFileArr_WhereStorageArea[2];
            log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4.2.B，targetFileArr_WhereStorageArea=" + FS_ToCheckLabe);

            if (FS_ToCheckLabe.equals(CommonVariables.InternalStorageDirectory_CV)) {//InternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_Internal_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_CV)) {//ExternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_External_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectorySD1_CV)) {//ExternalStorageSD1
                R0_FileStorageArea_Enum = 2;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {//USB
                R0_FileStorageArea_Enum = 3;
            } else {
                R0_FileStorageArea_Enum = 4;
            }

        } else {
            log_I("Constraints", "run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
            return Error_CV;
        }
        return R0_FileStorageArea_Enum;
    }

    //根据路径检查相应所属存储器的分区，获取检测所在存储器信息（CV）
    //Str_Type为1时同this_File_StorageArea_CV；为2时返回8；其余返回0
    public static int this_File_StorageArea_CV_Remote_Storage(String FilePath, boolean DiffFS_Operation_Is_FS1_to_FS2,
                                                              int Str_Type, int callerType) {

        // Only the NFS type inspects the path, with the same two-segment rule and 99 for short
        // paths. SMB returns 8 and any other type returns 0 without touching FilePath, so a null
        // path causes no error on those branches.
        final int FileStorageArea_Enum_Internal_CV = 0, FileStorageArea_Enum_External_CV = 1
                , StrType_NFS = 1, StrType_SMB = 2, Error_CV = 99;
        int R0_FileStorageArea_Enum = 2;
        log_I("Constraints", "this_File_StorageArea_CV--1");
        log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),CallerType=" + callerType);
        if (Str_Type == StrType_NFS) {
            String FilePath_fixed = Path_Fix_specification(FilePath, 2);
            log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.3A,CommonVariables.progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV=");
            String[] targetFileArr_chk_file_type_ = FilePath_fixed.split("/");
            log_I("Constraints", "this_File_StorageArea_CV--AAA-1,FilePath.split(),FilePath=" + FilePath_fixed);
            int b = 0;
            for (String split_i : targetFileArr_chk_file_type_) {
                log_I("Constraints", "this_File_StorageArea_CV--AAA-2,FilePath.split(),split_i | b=" + b + " | " + split_i);
                b++;
            }
            if (targetFileArr_chk_file_type_.length < 3) {
                log_I("Constraints", "this_File_StorageArea_CV_Remote_Storage--35，run: 路径过短，说明目标位置不在某个存储器下，无法复制！");
                return Error_CV;
            }
            String FS_ToCheckLabe = "/" + targetFileArr_chk_file_type_[1] + "/" + targetFileArr_chk_file_type_[2];
            log_I("Constraints", "跨区操作文件，目标区剩余空间不足--1.4.2.B，targetFileArr_WhereStorageArea=" + FS_ToCheckLabe);
            if (FS_ToCheckLabe.equals(CommonVariables.InternalStorageDirectory_CV)) {//InternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_Internal_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_CV)) {//ExternalStorage
                R0_FileStorageArea_Enum = FileStorageArea_Enum_External_CV;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectorySD1_CV)) {//ExternalStorageSD1
                R0_FileStorageArea_Enum = 2;
            } else if (FS_ToCheckLabe.equals(CommonVariables.ExternalStorageDirectory_USB_CV)) {//USB
                R0_FileStorageArea_Enum = 3;
            } else {
                R0_FileStorageArea_Enum = 4;
            }
        } else if (Str_Type == StrType_SMB) {
            R0_FileStorageArea_Enum = 8;
        } else {//其余情况
            R0_FileStorageArea_Enum = 0;
        }

        return R0_FileStorageArea_Enum;

    }

    /**
     * 按指定宽高缩放drawable，失败时返回原drawable
     */
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {

        try {

            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();

            Bitmap oldbmp = drawableToBitmap(drawable); // drawable转换成bitmap
            Matrix matrix = new Matrix(); // 创建操作图片用的Matrix对象
            // Each axis scales on its own, so aspect ratio is not kept: a 100x50 drawable zoomed
            // to 200x200 gets factors 2.0 and 4.0.
            float scaleWidth = ((float) w / width); // 计算缩放比例
            float scaleHeight = ((float) h / height);
            matrix.postScale(scaleWidth, scaleHeight); // 设置缩放比例
            // The source rectangle uses the intrinsic size, so the converted bitmap must be at
            // least that large. Any exception here or above, including one from a negative
            // intrinsic size, returns the original drawable.
            Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true); // 建立新的bitmap，其内容是对原bitmap的缩放后的图
            return new BitmapDrawable(null, newbmp);  // 把bitmap转换成drawable并返回
        } catch (Exception e) {
            e.printStackTrace();
        }

        return drawable;
    }

    /**
     * Base64字符串转化为drawable
     */
    public synchronized Drawable byteToDrawable(String drawable) {

        // Malformed Base64 throws IllegalArgumentException out of this method. Bytes that are not
        // an image yield a drawable wrapping a null bitmap.
        byte[] decodedString = Base64.decode(drawable.getBytes(), Base64.DEFAULT);
        if (decodedString != null) {
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            Drawable mDrawable = new BitmapDrawable(decodedByte);
            return mDrawable;
        } else {
            return null;
        }
    }

    /**
     * drawable转化为PNG格式的Base64字符串
     */
    public synchronized String drawableToByte(Drawable drawable) {
        if (drawable != null) {
            // Non-opaque drawables get ARGB_8888 to keep alpha, and opaque ones use RGB_565 at two
            // bytes per pixel. An intrinsic size of -1 makes createBitmap throw, and nothing in
            // this method catches it.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            // This is only the initial buffer capacity, at four bytes per pixel: 100x100 reserves
            // 40000 bytes, and the stream grows if the PNG is larger.
            int size = bitmap.getWidth() * bitmap.getHeight() * 4;
            ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            // DEFAULT wraps the output with line breaks, and the decoders in this class also use
            // DEFAULT, which accepts them.
            String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            return encodedImage;
        }
        return null;
    }

    /**
     * 讀取 String.xml 的方法
     */
    public static final String UO_getString(@StringRes int id, int s_tt) {

        // The int is boxed as the format argument, so the string resource needs a matching
        // placeholder. The String overload below works the same way.
        return ResourceUtils.getResources().getString(id, Integer.valueOf(s_tt));
    }

    /**
     * 讀取 String.xml 的方法
     */
    public static final String UO_getString(@StringRes int id, String s_tt) {

        return ResourceUtils.getResources().getString(id, s_tt);
    }

    // 日志仅在 CommonVariables.App_log_X_Print_IsOK_CV 为真时输出
    public static int log_D(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.d(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_E(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.e(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_I(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.i(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_V(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.v(tag, msg, tr);
        } else {
            return 0;
        }
    }

    public static int log_W(String tag, String msg, Throwable tr) {
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            return Log.w(tag, msg, tr);
        } else {
            return 0;
        }
    }

    /**
     * The source keeps its own name inside the target directory, so moving "/x/a.txt" to "/y"
     * yields "/y/a.txt". The result is File.renameTo's: false on failure, with no exception and no
     * copy attempted, so a move across file systems may return false.
     */
    public static boolean moveFileB(String PathSource, String PathTarget) {
        File sourceFile = new File(PathSource);
        File targetDirectory = new File(PathTarget);

        // 构建新目标文件的路径
        File targetFile = new File(targetDirectory, sourceFile.getName());

        // 移动文件
        return sourceFile.renameTo(targetFile);
    }

    /**
     * Types outside 1 to 5 fall back to info. When logging is off, the method returns 0 and
     * nothing is written.
     */
    public static int log_X_Unite(String tag, String msg, Throwable tr, int LogType) {//LogType:1.info;2.error;3.warn;4.debug;5.verbose
        if (CommonVariables.App_log_X_Print_IsOK_CV) {
            if (LogType == 1) {
                return Log.i(tag, msg, tr);
            } else if (LogType == 2) {
                return Log.e(tag, msg, tr);
            } else if (LogType == 3) {
                return Log.w(tag, msg, tr);
            } else if (LogType == 4) {
                return Log.d(tag, msg, tr);
            } else if (LogType == 5) {
                return Log.v(tag, msg, tr);
            } else {
                return Log.i(tag, msg, tr);
            }
        } else {
            return 0;
        }
    }


    /**
     * Units step by powers of 1024, and each keeps two decimals rounded half up. 1536 gives "1.50"
     * + MinusSign + "KB", and 5242880 gives "5.00" + MinusSign + "MB". MinusSign sits between
     * number and unit, except for zero, where it leads.
     */
    public static String getFormatSize(double size, String MinusSign) {//输入字节size
        if (size == 0.00) {
            return MinusSign + "0B";
        }
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 the raw double is printed, so 512 gives "512.0" + MinusSign + "B".
            // Negative sizes also land here, because their quotient is below 1.
            return size + MinusSign + "B";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the printed decimal, so 1.005 becomes 1.01. new
            // BigDecimal(1.005) would hold 1.00499... and give 1.00.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "KB";
        }


        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "GB";
        }
        // The terabyte value is built from the double itself, so halfway cases can round down
        // here.
        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + MinusSign + "TB";
    }

    public static int get_isPasteCopyOrMoveCV_Temp_to_Int(boolean CV_Temp) {
        // true maps to 1 and false to 2, so 0 is never returned.
        return CV_Temp ? 1 : 2;
    }

    public static void hideBottomUIMenu(AlertDialog alertDialog, boolean FullScreenFlag) {
    }
}
