/*
 * Lets screens, adapters, dialogs and helpers exchange values by writing a static field that
 * another part reads later, so nothing has to be passed between them. Field initializers run once,
 * top to bottom, when the class loads; paths built from other fields and pixel sizes from
 * ConvertUtils.dp2px are fixed at that moment. onCreate then sets the context, starts the helper
 * libraries, reads the internal-storage root from the platform, rebuilds the paths derived from it
 * and opens the preferences store. Views, dialogs, handlers, threads and streams start null until
 * some code assigns them. The folder-size scan state sits in instance fields whose getters hand
 * out the live objects.
 */
package com.fenvobex.storagefileassistant.bean;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.LruCache;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterDefaultApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.bean.BeanAppBasicSetDB;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanFileRemark;
import com.caltetra.uifilemanagerlibrary.bean.BeanHistory;
import com.caltetra.uifilemanagerlibrary.bean.Bean_GetDocumentFile_FindFile_PreQuery;
import com.caltetra.uifilemanagerlibrary.bean.OpenFileAsAppList_OpenData_Remote_Storage_Bean;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CheckCompleteness_SourceFileAndTargetFileList;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.SourceParentFolderNum;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils.JKLruCache;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.StorageAreaTreeCacheRoot;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utils.service.netserver.FileServer;
import com.fenvobex.storagefileassistant.utils.service.netserver.HttpServer_SingleFile;
import com.fenvobex.storagefileassistant.utils.service.netserver.webserver.HttpServer_WebRootDir;
import com.hierynomus.smbj.share.DiskShare;
import com.hjq.toast.ToastUtils;

import org.litepal.LitePal;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import dev.DevUtils;

/**
 * The application object and the state every screen shares. Nearly all members are static: the
 * screens, adapters, dialogs and helper classes read and write them directly, so a value set by
 * one screen is what the next one sees. The few instance members (scan switches, the folder-size
 * caches and the scan thread flags) are reached through {@code (CommonVariables) getApplication()}.
 * Paths start with the platform's usual values and are taken from the platform in
 * {@link #onCreate()}; the file manager replaces them with what it finds on the device.
 */
public class CommonVariables extends Application {

    /**
     * Set at the start of onCreate and read only through the two static getters below. Code that
     * runs before the Application's onCreate, such as a ContentProvider's onCreate, gets null from
     * them.
     */
    private static Context app_Context_CV;

    // ---- Storage roots and paths ----
    public static String StorageDirectory_CV = "/storage";
    /**
     * Default parent of internal storage. onCreate replaces it with the parent of the platform's
     * storage directory and keeps this value only when that directory has no parent.
     */
    public static String InternalStorageDirectory_CV = "/storage/emulated";
    /**
     * Default only: onCreate replaces it with the absolute path of
     * Environment.getExternalStorageDirectory(). Paths built from it by an initializer keep the
     * value this field held when the class loaded.
     */
    public static String InternalStorageDirectory0_CV = "/storage/emulated/0";
    /**
     * Relative suffix with a leading slash and no trailing one, so it is appended straight to a
     * root: "/storage/emulated/0" + "/Android/data" gives "/storage/emulated/0/Android/data".
     */
    public static String Storage_BaseFolder_Android_data_CV = "/Android/data";
    /**
     * Bare folder name, joined to a root with "/" in between. With the defaults, the internal
     * recycle path becomes "/storage/emulated/0/RecycleStation".
     */
    public static String StorageDirectory_Recycle_Station_Name_CV = "RecycleStation";
    public static String access_from_network_Directory_CV = "access_from_network";
    /**
     * The root-type codes are spread over this field and several below: internal 1, SD 2, USB 3,
     * recycle bin 4, cloud 5, remote storage 6, network 7. Each value is distinct, so a new root
     * type needs a number none of them uses.
     */
    public static int access_from_network_Directory_int_CV = 7;
    /**
     * Null until some code sets it. String concatenation with a null field yields the text "null",
     * so join it to a file name only after it has been assigned.
     */
    public static String ApkIcon_Cache_path_CV = null;
    public static String apkicon_CV = "apkicon";
    /**
     * Starts empty and lives as long as the process. Nothing in this class clears it, so entries
     * stay until a caller removes them.
     */
    public static ArrayList<Bean_GetDocumentFile_FindFile_PreQuery> bean_getDocumentFile_findFile_preQuery_List = new ArrayList<>();
    public static int cloud_Directory_int_CV = 5;
    /**
     * Storage Access Framework tree URI whose percent-encoded id (%3A is ':' and %2F is '/') reads
     * primary:Android/data, the Android/data folder on the primary volume.
     */
    public static String content_externalstorage_Android_data_1_CV = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata";
    public static String content_externalstorage_Android_data_ExternalStorage_CV = "content://com.android.externalstorage.documents/tree/";
    /**
     * The tree URI above followed by /document/ and the same id. This is the form a document
     * inside a granted tree takes; here it names the tree's own root document.
     */
    public static String content_externalstorage_Android_data_InternalStorage_CV = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3AAndroid%2Fdata";
    /**
     * Ends right after the encoded "primary:". Appending a percent-encoded relative path gives a
     * tree URI for a folder on the primary volume; with nothing appended it names the volume root.
     */
    public static String content_externalstorage_SAF_X_IS0_CV = "content://com.android.externalstorage.documents/tree/primary%3A";
    /**
     * Null until set. The parent-path string next to it also starts null, so the two are only
     * meaningful after both have been assigned.
     */
    public static DocumentFile document_dpath_getDocumentFile_Fix3_CV;
    public static String document_dpath_getDocumentFile_Fix3_ParentPathStr_CV = null;
    /**
     * For the external and USB paths, an empty string rather than null means "not known yet". An
     * isEmpty() test covers these defaults; a null check alone does not.
     */
    public static String ExternalStorageDirectory_Android_data_CV = "";
    public static String ExternalStorageDirectory_CV = "";
    /**
     * Every IsWritable and Allow_Write flag starts false, so before any check has run each storage
     * area counts as not writable.
     */
    public static boolean ExternalStorageDirectory_IsWritable_CV = false;
    public static String ExternalStorageDirectory_USB_CV = "";
    public static boolean ExternalStorageDirectory_USB_IsWritable_CV = false;
    public static String ExternalStorageDirectoryName_USB_CV = "";
    public static String ExternalStorageDirectorySD0_CV = "";
    public static String ExternalStorageDirectorySD1_CV = "";
    public static boolean getStoragePath_api30_And_Above_Null_Err_IsOK = false;
    /**
     * A copy computed once, while the class loads, from the two fields declared above it, giving
     * "/storage/emulated/0/Android/data". It does not follow later changes to them, which is why
     * onCreate rebuilds it after replacing InternalStorageDirectory0_CV.
     */
    public static String InternalStorageDirectory0_Android_data_CV = InternalStorageDirectory0_CV + Storage_BaseFolder_Android_data_CV;
    public static boolean InternalStorageDirectory0_Android_date_IsWritable_CV = false;
    /**
     * Same rule as the Android/data path: built at class load with a literal "/Android/obb" suffix
     * and rebuilt in onCreate from the platform root.
     */
    public static String InternalStorageDirectory0_Android_obb_CV = InternalStorageDirectory0_CV + "/Android/obb";
    public static boolean InternalStorageDirectory0_IsWritable_CV = false;
    public static boolean is_Current_Recycle_station_Mode_CV = false;
    public static boolean is_CurrentPath_equal_StorageDirectory_OK_CV = false;
    public static boolean isSDEnabled_CV = false;
    public static String PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_Name_CV = "";
    public static String PATH_FILE_destination_To_RealRun_ExternalStorageDirectory_USB_Name_CV = "";
    public static String PATH_FILE_destination_To_RealRun_InternalStorageDirectory_Name_CV = "";
    public static boolean Permission_4_X_EXTERNAL_STORAGE_IsValid_CV = false;
    /**
     * Read and write external storage. Storage_Permission_Name_Str_1_CV holds the same two entries
     * in the same order but is a separate array, so changing one leaves the other untouched.
     */
    public static String[] permissions_CV = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String Recycle_station_Path_CV = null;
    public static String Recycle_station_Path_ExternalStorage_CV = null;
    /**
     * Starts as "/storage/emulated/0/RecycleStation" and is rebuilt in onCreate from the platform
     * root. The general and external recycle paths above start null.
     */
    public static String Recycle_station_Path_InternalStorage_CV = InternalStorageDirectory0_CV + "/" + StorageDirectory_Recycle_Station_Name_CV;
    public static String remote_storage_Directory_CV = "remote_storage";
    public static int remote_storage_Directory_int_CV = 6;
    public static int root_internal_storage_int_CV = 1;
    public static int root_recycle_bin_int_CV = 4;
    public static int root_sd_storage_int_CV = 2;
    public static int root_usb_stroage_int_CV = 3;
    public static long SAF_ImplicitApply_EndTime_CV;
    public static long SAF_ImplicitApply_StartTime_CV;
    public static long SAF_ImplicitApply_TimeDiff_Mark_CV = 1000L;
    /**
     * Null until onCreate opens the "FileOP_UriOP" preferences store. A static initializer or any
     * code that runs before onCreate sees null here.
     */
    public static SPUtils SPUtilsData_CV;
    public static String SPUtilsName_FileOP_UriOP = "FileOP_UriOP";
    public static boolean Storage_Complete_SAF_Mode_IsOK_CV = false;
    public static boolean Storage_Permission_Is_MANAGE_EXTERNAL_STORAGE_Type_IsOK_CV = true;
    public static String[] Storage_Permission_Name_Str_1_CV = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String StorageDirectory_Recycle_Station_DirsDirName_CV = "Dirs";
    public static String StorageDirectory_Recycle_Station_FilesDirName_CV = "Files";
    public static String StorageDirectory_Recycle_Station_RSTempName_CV = "RecycleStation_Temp";
    public static boolean this_Storage_Is_Allow_Write_IS0_Android_date_CV = false;
    public static boolean this_Storage_Is_Allow_Write_IS0_CV = false;
    public static boolean this_Storage_Is_Allow_Write_SD_CV = false;
    public static boolean this_Storage_Is_Allow_Write_USB_CV = false;
    /**
     * The USB flag starts false and its mount path empty. Both only change when some code assigns
     * them.
     */
    public static boolean USB_Disk_IsLoad_CV = false;
    public static String USB_Disk_IsLoad_mountPath_CV = "";

    // ---- Shared handlers ----
    public static Handler handlerDialog_FullScrreenDialogACT_CV;
    /**
     * Each handler starts null and is assigned by the screen that owns it, so a sender must check
     * for null first. A handler left here after its screen is gone still refers to that screen's
     * objects.
     */
    public static Handler handlerDialogBackListUp_HAFAS_CV;
    public static Handler handlerDialogBackListUp_RSAM_CV;
    public static Handler handlerDialogBackListUp_RSAMFTPS_CV;
    public static Handler handlerDialogBackListUpCV;
    public static Handler handlerDialogBackListUpCV_HA_CV;

    // ---- Browsing, selection, search and scanning state ----
    public static boolean app_IsFirstOpenRun_CV = true;
    public static boolean App_log_X_Print_IsOK_CV = false;
    /**
     * Matches the default application id. onCreate replaces it with getPackageName(), which
     * differs when the id is changed at build time.
     */
    public static String app_PackageName_CV = "com.fenvobex.storagefileassistant";
    public static String App_privacy_policy_Url_CV = "http://127.0.0.1/privacy_policy.html";
    /**
     * Empty until onCreate reads versionName from the package info; it stays empty if that lookup
     * throws.
     */
    public static String App_Version_Name_CV = "";
    public static int beanBookmart_getBookmartType;
    public static int BookmartOrHistorylistData_Size_CV;
    public static int BottomMenuBarStatusCV = 1;
    public static boolean chooseapplist_defaultapp_save_CV = false;
    public static String Click_Source_CV = "";
    public static int CreateTreeStructure_New_ScanThreadTree_Num;
    public static int CreateTreeStructure_New_ScanThreadTree_Num_TempScan;
    public static int DefaultAppDel_resolveInfoList_SizeNum_CV;
    public static int dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV;
    public static LinearLayout dialog_layout_permissions_apply_root_ll_CV;
    public static RelativeLayout dialog_layout_permissions_apply_root_rl_CV;
    public static ScrollView dialog_layout_permissions_apply_root_sl_CV;
    /**
     * Created once when the class loads and not shut down anywhere in this class. A single-thread
     * executor runs submitted tasks one at a time in the order they were submitted, so SAF
     * deletions queue behind each other.
     */
    public static ExecutorService executorService_SAFDeleteFile_CV = Executors.newSingleThreadExecutor();
    /**
     * The current folder's entries and their sort ids are two independent lists. Nothing here ties
     * them together, so code that reorders or clears one has to update the other itself.
     */
    public static ArrayList<GetFolderResult> fileMListInfosCV = new ArrayList<>();
    public static ArrayList<Integer> fileMListInfosSortIDCV = new ArrayList<>();
    public static ArrayList<FileOPHomeFunctionIcon_List_Bean> FileOPHomeFunctionIcon_List_CV = new ArrayList<>();
    /**
     * Null until a paste starts and fills it. Readers must test for null before use.
     */
    public static FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean_CV = null;
    public static int FruitAdapterPositionCV;
    public static boolean FruitAdapterPositionLastIsFileCV = false;
    public static String FruitAdapterPositionLastPathCV = "";
    public static boolean getgfpLruGlobalCache_WorkVersion_IsValid_CV = false;
    public static int gifDrawable_isRunningNum_CV;
    public static int gifDrawable_isRunningNum_CV_TempScan;
    public static int ImgView_Activity_Intent_Data_ACT_CallerType_CV;
    /**
     * These three image-viewer lists start null, while most list fields here start as empty lists.
     * A reader must test for null before calling size() or get().
     */
    public static ArrayList<String> ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV = null;
    public static ArrayList<GetFolderResult> ImgView_Activity_Intent_Data_fileMListInfos_CV = null;
    public static ArrayList<String> ImgView_Activity_Intent_Data_PicPathStrList_CV = null;
    public static int ImgView_Activity_Intent_Data_positionCV_CV;
    public static boolean is_active_UIFileManagerActivity = false;
    public static boolean is_Current_equal_StorageRootNodeList_Mode_CV = false;
    public static boolean is_Current_equal_StorageRootNodeList_Mode_RunRefresh_CV = false;
    public static boolean is_Current_mSearchView_Mode_CV = false;
    public static boolean is_Current_mSearchView_ResultUIShow_Mode_CV = false;
    public static boolean is_mExecutorServiceScan_shutdownNow = false;
    public static boolean is_proceedAfterPermission_SysAsk_Pop_ClickOK = false;
    /**
     * Starts true, unlike the other mode flags around it, which start false.
     */
    public static boolean is_SearchMode_CV = true;
    public static boolean IsCbChooseVisibilityCV = false;
    public static boolean isInListAndHasFiles_FirstIntoDirectoryTag_BookmartOrHistory_CV = false;
    public static boolean isInListAndHasFiles_FirstIntoDirectoryTagCV = false;
    /**
     * Instance field, so it is reached through the Application object rather than the class name,
     * unlike the static flags around it.
     */
    public boolean isScanUseGif = true;
    // Plain scan threads: only their finish (ScanWaitTimerTask) fills in folders the scan missed.
    public boolean isScanUsemExecutorService = false;
    public static boolean isTabbedPathIn_CV = false;
    public static boolean isUseStartScanGlobalTree = true;
    public static boolean isWritable_PathRoot_SAF_RootPath_IsSystemItselfErr_CV = false;
    public static boolean iv_more_img_PopMenu_Show_IsOK_CV = false;
    public int JKLruCacheSizeCV = 500;
    public static int LanguageTypeInt_CV;
    public static String layoutRoot_onClick_CurrentPath_CV = "";
    public static boolean mBtnAddBookLL_1_New_Is_VISIBLE_CV = false;
    public static boolean mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_CV = false;
    public static boolean mBtnAddBookLL_3_Paste_Is_VISIBLE_CV = false;
    public static boolean mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_CV = false;
    public static boolean mBtnAddBookLL_is_VISIBLE_CV = false;
    /**
     * Java fills a new boolean array with false, so all four entries start false. Its length is
     * fixed at 4, and index 4 or above throws ArrayIndexOutOfBoundsException.
     */
    public static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_CV = new boolean[4];
    /**
     * Null, not an empty array, until some code allocates it. Reading mCheckedFlagsCV[i] before
     * that throws NullPointerException.
     */
    public static boolean[] mCheckedFlagsCV = null;
    public static boolean mListFiles_isEmpty = false;
    /**
     * Starts as an empty list and is paired with mListNumbersIDCV below. The two are separate
     * objects, so clearing one leaves the other as it was.
     */
    public static ArrayList<String> mListNumbersCV = new ArrayList<>();
    public static boolean mListNumbersCV_isReplaced = false;
    public static ArrayList<Integer> mListNumbersIDCV = new ArrayList<>();
    public static boolean mSearchView_setVISIBLE_IsOK = false;
    public static String mSearchViewInfo_CV = "";
    public static List<File> mSearchViewInfo_find_FileOrDir_contains_List_CV = new ArrayList<>();
    public static Uri OpenFileAsAppList_contentUri_CV;
    public static String OpenFileAsAppList_mimeType_CV = "";
    public static File OpenFileAsAppList_targetFile_CV;
    public static List<File> OpenFileAsAppList_targetFileList_CV = new ArrayList<>();
    public static long Show_ImgView_Last_StartTimes_CV;
    public static boolean StorageDirectory_ScanIsOneRun_CV = true;
    public static int StorageDirectory_scanThreadStartNum_CV;
    public static int SystemUIVisible_isShowbar_CV = 1;
    public static long SystemUIVisible_isShowbar_sleep_NoShow_Time_CV = 3000L;
    public static long SystemUIVisible_isShowbar_StartTime_CV;
    public static String thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = "";
    public static String thisgfrGlobalTreeScanCompletGoInFolderPathStr_pathTabbed_CV = "";

    // ---- Settings kept in the database (BeanAppBasicSetDB) and the other database lists ----
    public static List<BeanAppBasicSetDB> BeanAppBasicSetDBlistData_Full_CV = new ArrayList<>();
    public static List<BeanBookmart> BookmartlistData_Full_CV = new ArrayList<>();
    public static List<BeanChooseApp> ChooseApplistData_Full_CV = new ArrayList<>();
    /**
     * The FirstTime_HardSet fields hold start values, and the SQL_Name and SQLName fields hold
     * plain string keys. A value saved under one key is not found after the key text is changed.
     */
    public static boolean fileop_pop_btn_SortType_isSave_SQL_FirstTime_HardSet_CV = true;
    public static String fileop_pop_btn_SortType_isSave_SQL_Name = "fileop_pop_btn_SortType_isSave";
    public static boolean fileop_pop_btn_SortType_isSave_SQL_NewSetup_ExitAppSave = true;
    public static List<BeanFileRemark> FileRemarklistData_Full_CV = new ArrayList<>();
    public static List<BeanHistory> HistorylistData_Full_CV = new ArrayList<>();
    public static int isScanChildFolderDate_limitNum_CV = 1;
    public static boolean isScanChildFolderDate_TreeAndTemp_CV = false;
    public static boolean isScanChildFolderDate_TreeAndTemp_FirstTime_HardSet_CV = false;
    public static boolean isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_FirstTime_HardSet_CV = true;
    public static String isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing_SQL_Name = "isScanChildFolderDate_TreeAndTemp_isSPUserNOFirstUsing";
    public static String isScanChildFolderDate_TreeAndTemp_SQL_Name = "isScanChildFolderDate_TreeAndTemp";
    public static boolean isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave = false;
    public static boolean isScanChildFolderDate_TreeAndTemp_SQL_NewSetup_ExitAppSave_isCurrentChange = false;
    /**
     * The current sort type and its hard-set default both start at 11. They are separate
     * initializers, so changing one leaves the other as it is.
     */
    public static int mFileOPsortGlobalTypeCV = 11;
    public static int mFileOPsortGlobalTypeCV_SQL_FirstTime_HardSet_CV = 11;
    public static String mFileOPsortGlobalTypeCV_SQL_Name = "mFileOPsortGlobalType";
    /**
     * The three target-location tip flags start true, and each has its own key string right after
     * it.
     */
    public static boolean Tip_please_select_a_target_location_IsOK_Copy_CV = true;
    public static String Tip_please_select_a_target_location_IsOK_Copy_SQLName_CV = "Tip_please_select_a_target_location_IsOK_Copy";
    public static boolean Tip_please_select_a_target_location_IsOK_Extract_CV = true;
    public static String Tip_please_select_a_target_location_IsOK_Extract_SQLName_CV = "Tip_please_select_a_target_location_IsOK_Extract";
    public static boolean Tip_please_select_a_target_location_IsOK_Move_CV = true;
    public static String Tip_please_select_a_target_location_IsOK_Move_SQLName_CV = "Tip_please_select_a_target_location_IsOK_Move";

    // ---- Copy, move, delete, zip and the progress dialog ----
    public static Thread copyDirThread_CV;
    public static int copyFile_copyDirectiory_TheSameOneDir_AllFiles_CopyCompleted_CV;
    public static Thread copyFileThread_CV;
    public static boolean delFileMode_to_NewThread_IsOK_Api29_CV = false;
    public static String destPathStr_CV_By_RealRun = "";
    public static String destPathStr_FileName_CV_By_RealRun = "";
    public static long dirSize_CV;
    public static long dirSize_Independent_value;
    public static boolean EditTextNewName_Is_Verified_CV = false;
    public static String exists_Num_Text = "";
    public static boolean exists_Num_Text_isFullexists = false;
    public static boolean exists_Num_Text_isNull = false;
    public static boolean File_Operations_General_Call_Procedure_Listener_Start_IsOK_CV = false;
    public static String File_Operations_General_Call_Procedure_Listener_Start_IsOK_Old_CurrentPath_CV = "";
    public static int FileOP_case_1493_progress_message_CallerType_CV;
    /**
     * Sleep length of 100, held in a long field. The paste loop below has its own 100 and the
     * progress dialog its own int 100, so changing one leaves the others unchanged.
     */
    public static long FileOP_delDir_ConfirmThread_Thread_sleep_ms = 100L;
    public static boolean FileOP_delFile_is_delete_permanently_CV_By_RealRun = false;
    public static boolean FileOP_delFile_is_delete_permanently_Temp_CV = false;
    public static String FileOP_desPathDirName_To_RealRun_New_CV = "";
    public static String FileOP_desPathDirName_To_RealRun_Old_CV = "";
    public static String FileOP_ErrTip_opFileName_Str_CV = "";
    public static int FileOP_FullScrreenDialog_CallerType_CV;
    public static Activity FileOP_layoutACT_ImgViewer_CV;
    public static LinearLayout FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV;
    public static AlertDialog FileOP_layoutDialog_ImgViewer_CV;
    public static LinearLayout FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV;
    public static String FileOP_mBtnFileOP_CopyingOrMoveing_CurrentPath = "";
    public static boolean FileOP_mBtnFileOP_Pas_Complete_isCancel_CV = false;
    public static String FileOP_mBtnFileOP_Pas_Complete_True_OkInfo_CV = "";
    public static String FileOP_mBtnFileOP_Pasting_CurrentPath = "";
    public static boolean FileOP_mBtnFileOP_Pasting_CurrentPath_Equal_CopyingOrMoveing_CurrentPath_CV = false;
    public static boolean FileOP_mBtnFileOP_Stream_copy_isBreakWhile_CV = false;
    public static boolean FileOP_mBtnFileOP_ZipStream_copy_isBreakWhile_CV = false;
    public static PopupWindow FileOP_MoreMenu_PopupWindow_CV;
    public static boolean FileOP_New_isDir = false;
    public static boolean FileOP_New_isNewDirOrFileOK = false;
    public static String FileOP_New_newDirOrFileName = "";
    public static String FileOP_New_newPath = "";
    public static boolean FileOP_scanTask_Thread_State_IsDone_CV = false;
    public static boolean FileOP_scanTaskTree_ExecutorService_State_IsDone_CV = false;
    public static boolean FileUtil_az_isWritable_IsOK = false;
    public static boolean FileUtil_az_isWritable_IsOK_writeRSDFile_CV = false;
    public static boolean FileZipOrUnZip_isErr_CV = false;
    public static int Get_RS_FilesAndDirs_Size_CV;
    public static int Handle_Delete_Operation_OfThe_Move_CV;
    public static String ImgView_Activity_Intent_Data_targetFilePath_CV = "";
    public static boolean is_copyDir_request_dismiss_Dialog_CV = false;
    public static boolean is_copyDirThread_TimerTask_Start = false;
    public static boolean is_copyFile_request_dismiss_Dialog_CV = false;
    public static int is_mBtnFileOP_Pas_Complete_False_Num_CV;
    public static boolean isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_CV = false;
    public static boolean isPaste_FileOperationType_CV_FileUtil_az_isWritable_IsOK_RealRun_IsLock_writeRSDFile_CV = false;
    public static int isPaste_FileOperationType_CV_Temp;
    public static int isPaste_FileOperationType_CV_Temp_To_RealRun;
    public static boolean isPaste_FileOperationType_CV_Temp_To_RealRun_IsLock = false;
    public static boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_Is_RelatedTo_NonSameArea_Type_2_4_6 = false;
    public static boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isOK = false;
    public static boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSAF = false;
    public static boolean isPaste_FileOperationType_CV_Temp_To_RealRun_moveFile_isSameArea = false;
    public static File isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_File;
    public static String isPaste_FileOperationType_CV_Temp_Zip_newDirOrFilePath_PathStr = "";
    public static boolean isPaste_Native_Move_Method_CV = false;
    public static boolean isPasteCopyOrMoveCV = false;
    public static boolean isPasteCopyOrMoveCV_Temp = false;
    public static boolean isPasteCopyOrMoveCV_Temp_To_RealRun = false;
    public static boolean isPasteCopyOrMoveOrDelCV_By_RealRun = false;
    public static boolean isPasteCopyOrMoveOrDelCV_Temp = false;
    public static String isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun = "";
    public static boolean isPasteCopyOrMoveOrDelCV_Temp_NewTempPath_To_RealRun_IsLock = false;
    public static CoordinatorLayout mBtnFileOP_coordinatorLayout_CV;
    public static CoordinatorLayout mBtnFileOP_coordinatorLayout_img_CV;
    public static boolean mBtnFileOP_Pas_Cancel_PathChangedCV = false;
    public static boolean mBtnFileOP_Pas_Complete_CurrentTime_1212_IsRunOK_CV = false;
    public static boolean mBtnFileOP_Pas_Complete_CurrentTime_Refresh_IsRunOK_CV = false;
    public static String mBtnFileOP_Pas_Paste_onClick_Current_Path_CV = "";
    public static long mBtnFileOP_Pas_Paste_Thread_sleep_ms = 100L;
    public static boolean mFileOP_IsFirstHomePath_CV = true;
    public static boolean mFixedThreadPoolService_FileOPCopyOrMove_is_ProhibitToAddNew_CV = false;
    public static boolean mFixedThreadPoolService_FileOPCopyOrMove_isCancelledOrEnded_CV = false;
    public static boolean mFixedThreadPoolService_FileOPCopyOrMove_isNull_CV = false;
    public static boolean mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV = false;
    public static int progress_CV;
    public static int progressDialog_CopyPasteUtil_Type_CV;
    /**
     * The dialog reference starts null, and progressDialog_isNull_CV starts true to match. The
     * flag is a separate field and is not computed from the reference, so code that creates or
     * drops the dialog has to update both.
     */
    public static CopyProgressDialog progressDialog_CV;
    public static boolean progressDialog_CV_isHide = false;
    public static boolean progressDialog_isNull_CV = true;
    public static String progressDialog_isNull_setFileVolumeText_G_CV = "";
    public static boolean progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = false;
    public static String progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = "";
    public static boolean progressDialog_progress_Updating_CV = false;
    public static String progressDialog_setNameText_Current_Thread_Title_CV = "";
    /**
     * Starts as an empty LinkedList. The count field after it starts at 0 and is not derived from
     * the list's size.
     */
    public static LinkedList<String> progressDialog_setNameText_ListStr_CV = new LinkedList<>();
    public static int progressDialog_setNameText_ListStr_Num_CV;
    /**
     * An int, unlike the long sleep fields above. Thread.sleep takes a long, and the int widens to
     * long without a cast.
     */
    public static int ProgressDialog_Thread_Sleep_ms = 100;
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_CV = false;
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_CV = false;
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_FirstCheckPassed_moveFile_Or_FileStream_copy_CV = false;
    public static boolean progressDialog_WhereStorageAreaSize_Available_inSufficient_moveFile_Or_FileStream_copy_CV = false;
    public static String RS_DirectionFilePath_CopyOrMoveOrDelIng_CV = "";
    public static AlertDialog SelectFileInfo_AlertDialog_CV;
    public static String SelectFileInfo_AlertDialog_DelFile_currentUnixTimeFlag_CV = "";
    public static AlertDialog SelectFileInfo_AlertDialog_DelFile_CV;
    /**
     * The file and folder counts start at 0 and are set separately, so each holds whatever was
     * last written to it.
     */
    public static int SelectFileInfo_AlertDialog_DelFile_File_Num_CV;
    public static int SelectFileInfo_AlertDialog_DelFile_Folder_Num_CV;
    public static boolean SelectFileInfo_AlertDialog_DelFile_IsColse_CV = false;
    public static String SelectFileInfo_AlertDialog_DelFile_SizeStr_CV = "";
    public static boolean SelectFileInfo_AlertDialog_IsColse_CV = false;
    public static String SelectFileInfo_AlertDialog_Validation_code_currentFilePath_CV = "";
    public static AlertDialog SelectFileInfo_AlertDialog_Validation_code_CV;
    public static boolean SelectFileInfo_AlertDialog_Validation_code_IsColse_CV = false;
    public static int SelectFileInfo_ContainStr_dNum_CV;
    public static int SelectFileInfo_ContainStr_fNum_CV;
    public static long SelectFileInfo_FileOrDirSize_long_CV;
    public static boolean selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = false;
    public static boolean selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = false;
    public static boolean selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = false;
    public static long selectFileList_Thread_Up_LastUpTime_Long_ContainStr_CV;
    public static long selectFileList_Thread_Up_LastUpTime_Long_SizeStr_CV;
    /**
     * Both update intervals start at 500, and the two LastUpTime fields above start at 0. Each
     * interval is its own field, so the two can be tuned separately.
     */
    public static long selectFileList_Thread_UpTimeInterval_ContainStr_CV = 500L;
    public static long selectFileList_Thread_UpTimeInterval_CV = 500L;
    public static String sourcefilePath_CopyOrMoveOrDelIng_CV = "";
    public static String sourcefilePath_CopyOrMoveOrDelIng_ZipStream_CV = "";
    public static String sourcePathStr_CV_By_RealRun = "";
    public static String sourcePathStr_FileName_CV_By_RealRun = "";
    /**
     * These completeness and source lists start empty and are never replaced here, so every reader
     * shares the same list object until some code assigns a new one.
     */
    public static ArrayList<SourceParentFolderNum> subFileList_CheckCompleteness_setSourceParentFolderList_CV = new ArrayList<>();
    public static ArrayList<CheckCompleteness_SourceFileAndTargetFileList> subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV = new ArrayList<>();
    public static List<File> subFileList_CV = new ArrayList<>();
    public static List<File> subFileList_is_AfterAnError_isOK_CanDelFile_CV = new ArrayList<>();
    public static ArrayList<String> subFileList_PasteRelatedDir = new ArrayList<>();
    public static int subFileList_Size_Num_CV;
    public static int subFileList_Size_Num_From_copyDirectiory_CopyPasteUtil_total_CV;
    public static int subFileList_Size_Num_From_copyFile_CopyPasteUtil_total_CV;
    public static int subFileList_Size_Num_Total_CV;
    public static List<File> subFileList_Temp_CV = new ArrayList<>();
    public static String targetFilePath_CopyOrMoveOrDelIng_CV = "";
    public static String targetFilePath_CopyOrMoveOrDelIng_ZipStream_CV = "";
    public static String UIFileOP_isPaste_FileOperation_Type_Text = "";
    /**
     * The zip input and output streams stay null until some code opens them. Nothing in this class
     * closes them.
     */
    public static ZipInputStream ZipStream_zip_in_CV;
    public static boolean ZipStream_zip_isZipOrUnZip_Mode_CV = false;
    public static ZipOutputStream ZipStream_zip_out_CV;
    public static boolean ZipStream_ZipFile_isValid_CV = false;

    // ---- Views, dialogs and adapters shared between screens ----
    public static AdapterBookmart adapterBookmart_CV;
    public static int AdapterChooseApp_CallerType_CV;
    public static AdapterChooseApp adapterChooseApp_CV;
    public static AdapterDefaultApp adapterDefaultApp_CV;
    public static boolean adapterHistory_current_activation_CV = false;
    public static AdapterHistory adapterHistory_CV;
    public static AlertDialog AlertDialog_ErrTip_CV;
    public static AlertDialog BookmartOrHistoryAlertDialog_CV;
    public static List<LinearLayout> BottomMenuBar_List_CV = new ArrayList<>();
    /**
     * dp2px converts density-independent pixels to pixels once, when the class loads; at a density
     * of 3.0, 4 dp becomes 12 px. The result is not recomputed if the density changes later.
     */
    public static int btn_fileop_pop_landscape_scrollview_bar_size_CV = ConvertUtils.dp2px(4);
    public static ScrollView btn_fileop_pop_landscape_scrollview_CV;
    public static AlertDialog ChooseApp_resolveInfoList_AlertDialog_CV;
    /**
     * Starts empty. The count just below is a separate int that starts at 0 and is not computed
     * from this list's size.
     */
    public static List<ResolveInfo> ChooseApp_resolveInfoList_CV = new ArrayList<>();
    public static int ChooseApp_resolveInfoList_SizeNum_CV;
    public static AlertDialog dialog_layout_SAF_permissions_apply_AlertDialog_CV;
    public static LinearLayout fileop_dialog_OpenBookmarkOrHistory_delAllSave_ll_CV;
    public static TextView fileop_dialog_openbookmarkOrHistory_delAllSave_tv_CV;
    public static RelativeLayout fileop_dialog_OpenBookmarkOrHistory_EmptyView_ll_CV;
    public static TextView fileop_dialog_OpenBookmarkOrHistory_EmptyView_tv_CV;
    public static int FruitAdapter_RSFileArr_G_CV = 6;
    public static boolean layoutDialog_DefaultAppDel_ChooseAppList_IsNull_IsOK_CV = false;
    public static boolean layoutDialog_OpenFileAsAppList_ChooseAppList_IsNull_IsOK_CV = false;
    public static AlertDialog layoutDialog_OpenFileAsAppList_CV;
    public static Toolbar lfile_picker_ad_landscape_1_toolbar_CV;
    public static LinearLayout listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV;
    public static ListView listMainBookmart_BeanDefaultAppDel_ListView_CV;
    public static RelativeLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV;
    public static LinearLayout listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV;
    public static LinearLayout listMainBookmart_BeanDefaultAppDel_ll_Secondary_CV;
    public static LinearLayout listMainBookmart_CV;
    public static RelativeLayout listMainBookmart_openasapplist_ListView_ll_isEmpty_CV;
    public static LinearLayout listMainChooseApp_CV;
    public static LinearLayout listMainChooseAppRoot_CV;
    public static LinearLayout listMainFileInfo_a_CV;
    public static LinearLayout listMainFileInfo_coordinatorlayout_LL_CV;
    public static ListView listViewBookmart_CV;
    public static BeanBookmart listViewBookmartOrHistory_CurrentOB_CV;
    public static ListView listViewHistory_CV;
    public static String Loading_mAlertDialog_Last_Activity_Component_Name_Dark_CV = "";
    public static String Loading_mAlertDialog_Last_Activity_Component_Name_Light_CV = "";
    public static MenuItem mSearchItem_CV;
    public static LinearLayout New_Fun_Btn_Area_Root_CV;
    public static ScrollView New_Fun_Btn_Area_Root_ScrollView_CV;
    public static AlertDialog SearchView_LoadWait_AlertDialog_CV;
    public static boolean SearchView_LoadWait_AlertDialog_ExecutorService_isNull_CV = false;
    public static Thread SearchView_LoadWait_AlertDialog_Thread_CV;
    public static boolean SearchView_LoadWait_AlertDialog_Thread_isCancel_CV = false;
    public static boolean SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = false;
    public static GestureDetector ViewPagerFragment_gestureDetector_CV;

    // ---- Screen and layout sizes (px unless the name says dp) ----
    public static int BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV = ConvertUtils.dp2px(50);
    public static int CCLA_CC_InformationBoard_3_Height_px_CV = ConvertUtils.dp2px(30);
    public static int CCLA_CC_InformationBoard_Height_px_CV = ConvertUtils.dp2px(120);
    public static int CCLA_mListView_Height_0_px_CV;
    public static int CCLA_mListView_Height_1_px_CV;
    public static int CCLA_mListView_Height_1_tips_px_CV;
    public static int CCLA_mListView_Height_2_px_CV;
    /**
     * The tab-menu heights here and in the FileOP group are separate fields, each 56 dp at load;
     * on a density of 2.0 that is 112 px.
     */
    public static int CCLA_tab_menu_Height_px_CV = ConvertUtils.dp2px(56);
    public static int CCLA_ToolBar_Height_px_CV;
    public static int CCLA_Total_px_CV;
    public static int CCLA_Total_ST_px_CV;
    public static int CCLA_tv_appsort_RL_Height_px_CV = ConvertUtils.dp2px(40);
    public static int CCLA_tv_recommend_clean_timecons_tips_ll_Height_px_CV = ConvertUtils.dp2px(30);
    public static int CCLA_tv_recommend_clean_timecons_tips_ll_Height_Wrap_px_CV = ConvertUtils.dp2px(20);
    /**
     * List item height 56 dp, with 50 dp for top and bottom and 10 dp spacing. At density 2.0
     * these are 112, 100 and 20 px.
     */
    public static int ChooseApp_resolveInfoList_listitem_height_px_CV = ConvertUtils.dp2px(56);
    public static int ChooseApp_resolveInfoList_listitem_TopAndBottom_height_px_CV = ConvertUtils.dp2px(50);
    public static int ChooseApp_resolveInfoList_listitem_TopAndBottom_spacing_height_px_CV = ConvertUtils.dp2px(10);
    /**
     * Explicitly 0, the same value an int field gets without an initializer.
     */
    public static int ChooseApp_resolveInfoList_setListViewHeightDDD_CV = 0;
    public static int DefaultAppDel_ll_Root_isEmpty_height_px_CV = ConvertUtils.dp2px(100);
    public static int DefaultAppDel_resolveInfoList_listitem_height_px_CV = ConvertUtils.dp2px(72);
    public static boolean DeviceHasNavigationBar_IsOK_CV = false;
    public static int dialog_layout_permissions_apply_root_ll_Height_Fix_px_CV;
    public static int dialog_layout_permissions_apply_root_ll_Height_landscape_And_portrait_cut_Fix_px_CV;
    public static int dialog_layout_permissions_apply_root_ll_Height_landscape_cut_Fix_px_CV;
    public static int dialog_layout_permissions_apply_root_ll_Height_px_CallerTypeOriginal_1_CV = ConvertUtils.dp2px(300);
    public static int dialog_layout_permissions_apply_root_ll_Height_px_CV = ConvertUtils.dp2px(40);
    public static int FileOP_AdBar_Height_px_CV = ConvertUtils.dp2px(50);
    public static int FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV = ConvertUtils.dp2px(10);
    public static int FileOP_FileListView_Current_Height_MorePOP_Height_px_CV;
    public static boolean FileOP_FileListView_Current_Height_MorePOP_Height_px_IsFix_CV = false;
    public static int FileOP_FileListView_Current_Height_px_CV;
    public static LinearLayout fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV;
    public static int FileOP_layout_dialog_openbookmark_ll_But_px_CV = ConvertUtils.dp2px(50);
    public static int FileOP_layout_path_Height_px_CV = ConvertUtils.dp2px(40);
    public static int FileOP_mListView_Height_0_px_CV;
    public static int FileOP_mListView_Height_0_px_landscape_CV;
    public static int FileOP_mListView_Height_0_px_portrait_CV;
    public static int FileOP_mListView_Height_1_px_CV;
    public static int FileOP_mListView_Height_1_px_landscape_CV;
    public static int FileOP_mListView_Height_1_px_portrait_CV;
    public static int FileOP_mListView_Height_2_px_CV;
    public static int FileOP_mListView_Height_2_px_landscape_CV;
    public static int FileOP_mListView_Height_2_px_portrait_CV;
    public static int FileOP_screenHeight_px_CV;
    public static int FileOP_screenHeight_px_landscape_CV;
    public static int FileOP_screenHeight_px_portrait_CV;
    /**
     * Stays in dp (24) and is not converted here; the px field after it holds 0 until some code
     * assigns it.
     */
    public static int FileOP_StatusBar_Height_dp_CV = 24;
    public static int FileOP_StatusBar_Height_px_CV;
    public static int FileOP_tab_menu_Height_px_CV = ConvertUtils.dp2px(56);
    public static int FileOP_ToolBar_Height_px_CV;
    public static int FileOP_Total_px_CV;
    public static int FileOP_Total_ST_px_CV;
    public static int FileOP_Total_ST_px_landscape_CV;
    public static int FileOP_Total_ST_px_portrait_CV;
    public static int HJ_Gao_MultipleSelectionLimitNum_px_ISmSearchView_Mode_CV;
    public static int HJ_Gao_MultipleSelectionLimitNum_px_ISStandard_Mode_CV;
    public static int HJ_Gao_SingleSelectionAllNum_px_D_CV;
    public static int HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV;
    public static int HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV;
    public static boolean Homepage_screen_From_isPortrait_CV = true;
    /**
     * Plain ints, not passed through dp2px, so they do not scale with screen density.
     */
    public static int List_get_Image_Video_Thumbnails_Heigth = 100;
    public static int List_get_Image_Video_Thumbnails_Width = 100;
    public static int listMainBookmart_openasapplist_ListView_ll_isEmpty_height_px_CV = ConvertUtils.dp2px(100);
    /**
     * Plain 10, not converted through dp2px.
     */
    public static int mBtnFileOP_Checkbox_MoreOP_Menu_Height_SingleNum_CV = 10;
    public static int NavigationBarHeight_StableValue_CV;
    public static boolean Notch_IsOK_CV = false;
    public static int ScreenHeight_StableValue_CV;
    public static boolean screenUtils_isPortrait_CV = true;
    public static boolean screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK = false;
    public static int ScreenWidth_StableValue_CV;
    public static DisplayCutout System_SDK_P_displayCutout_CV;
    /**
     * The thumb sizes keep their dp names but are stored as plain ints without dp2px conversion.
     */
    public static int Thumb_Popup_indicatorTextSize = 40;
    public static int ThumbSizeHeightDP = 40;
    public static int ThumbSizeWidthDP = 20;
    /**
     * The back and home icon sizes are plain 24s, not converted through dp2px.
     */
    public static int uifileop_back_x_height_CV = 24;
    public static int uifileop_back_x_white_CV = 24;
    public static int uifileop_home_height_CV = 24;
    public static int uifileop_home_width_CV = 24;

    // ---- Remote storage: SMB, the local HTTP servers, the FTP server and Wi-Fi discovery ----
    public static String Remote_Storage_MyHttpServer_Host = "127.0.0.1";
    public static int Remote_Storage_MyHttpServer_Port = 18080;
    public static String Remote_Storage_MyHttpServer_Host_Dir = "127.0.0.1";
    /**
     * The directory server's port is one above the single-file server's. Giving both the same
     * value would make their two HttpHead strings identical.
     */
    public static int Remote_Storage_MyHttpServer_Port_Dir = 18081;
    /**
     * Query key "t". It forms the "?t=" piece built below, so changing it here also changes that
     * piece.
     */
    public static String Remote_Storage_Url_params_UrlSponsorType_key_CV = "t";
    public static boolean ACT_RSAMFTPS_Current_Is_Activity_OK_CV = false;
    public static boolean ACT_RSAMFTPS_UI_Current_Is_FTPServer_Start_State_OK_CV = false;
    public static boolean ACT_RSAMFTPS_UI_Current_Is_WiFi_Connect_State_Effective_IsOK_CV = false;
    public static int BottomMenuBarStatusCV_Remote_Storage = 1;
    public static boolean Current_WiFi_Connection_IsOK_By_ChangTimeGet_CV = false;
    public static boolean Current_WiFi_Connection_IsOK_By_General_CV = false;
    public static List<FileListViewACT_Adapter_Listview_Item_Bean> FileListViewACT_listData_Full_CV = new ArrayList<>();
    public static ArrayList<Integer> fileMListInfosSortID_Remote_Storage_CV = new ArrayList<>();
    /**
     * The FTP settings pair a value field with a SQL_Name key string. The port is a String that
     * starts empty, and Integer.parseInt("") throws NumberFormatException.
     */
    public static boolean FTP_Server_Remote_Storage_Is_Random_Password_CV = false;
    public static String FTP_Server_Remote_Storage_Is_Random_Password_CV_SQL_Name = "FTP_Server_Remote_Storage_Is_Random_Password";
    public static String FTP_Server_Remote_Storage_password_CV = "";
    public static String FTP_Server_Remote_Storage_password_CV_SQL_Name = "FTP_Server_Remote_Storage_password";
    public static String FTP_Server_Remote_Storage_port_CV = "";
    public static String FTP_Server_Remote_Storage_port_CV_SQL_Name = "FTP_Server_Remote_Storage_port";
    // DES keys of WifiReceiver's decryptPassword/encryptPassword (nothing calls them): no key is given, so they stay unset.
    public static String FTPData_JetSec_ReadEncryptionKey_CV = null;
    public static String FTPData_JetSec_SaveEncryptionKey_CV = null;
    /**
     * A string containing "#_#" would split into extra pieces at this separator.
     */
    public static String FTPServer_Connected_Info_Separator = "#_#";
    // Empty on a device: the FTP screen and the Wi-Fi discovery use the Wi-Fi address (192.168.x) and broadcast on
    // the network. Set (system property storagefileassistant.wifinet.address, e.g. 127.0.0.1 for a run on one machine):
    // the local address is this one, it counts as Wi-Fi, and the discovery broadcasts are sent to it.
    public static String FTPServer_WiFiNet_Address_CV = System.getProperty("storagefileassistant.wifinet.address", "");
    /**
     * Starts at 1.
     */
    public static int FTPServer_Start_ftpRootDirType_CV = 1;
    public static int Get_RemoteFile_OpenSource_CallerControlType_CV;
    public static int Get_SMB_Dir_mListItemOB_Bak_CallerType_CV;
    public static Remote_Storage_File_Adapter_Listview_Item_Bean Get_SMB_Dir_mListItemOB_Bak_CV;
    public static int ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV;
    public static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> ImgView_Activity_Intent_Data_fileMListInfos_Remote_Storage_File_CV = null;
    public static boolean isInListAndHasFiles_FirstIntoDirectoryTagCV_Remote_Storage = false;
    /**
     * 60 * 60 * 1000L = 3,600,000 ms, one hour. The L makes the last product a long, and 3,600,000
     * would fit an int anyway.
     */
    public static long iSwakeLockmExecutorServiceScan_LockTime_FTPServer = 60 * 60 * 1000L;
    public static ListView listView_FileListViewACT_CV;
    public static FastScrollListView listView_Remote_Storage_File_CV;
    public static boolean mBtnAddBookLL_1_New_Is_VISIBLE_Remote_Storage_CV = false;
    public static boolean mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_Remote_Storage_CV = false;
    public static boolean mBtnAddBookLL_3_Paste_Is_VISIBLE_Remote_Storage_CV = false;
    public static boolean mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_Remote_Storage_CV = false;
    public static CoordinatorLayout mBtnFileOP_coordinatorLayout_CV_Remote_Storage;
    /**
     * Null, not an empty array, until a remote listing allocates it. Indexing it before then
     * throws NullPointerException.
     */
    public static boolean[] mCheckedFlagsCV_Remote_Storage = null;
    public static LinkedList<PositionGlobal> mListFilesPositionGlobalJustNowCache_Remote_Storage = new LinkedList<>();
    public static ArrayList<String> mListNumbersCV_Remote_Storage = new ArrayList<>();
    public static OpenFileAsAppList_OpenData_Remote_Storage_Bean OpenFileAsAppList_OpenData_Remote_Storage_Bean_CV;
    public static int Remote_Storage_Current_ClickBtn_Create_NewmListView_Is_mTvBack_Or_Into_Or_Other_Type_CV;
    /**
     * Holds an Activity and a Context statically, so they stay referenced until these fields are
     * overwritten or cleared.
     */
    public static Activity Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV;
    public static Context Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV;
    public static String Remote_Storage_Current_Host_Current_DiskShare_Current_remote_fileName_CV = "";
    public static String Remote_Storage_Current_Host_Current_DiskShare_Current_share_FolderPath_CV = "";
    /**
     * Null until an SMB share is connected and stored here.
     */
    public static DiskShare Remote_Storage_Current_Host_Current_DiskShare_CV;
    public static HttpServer_SingleFile Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_CV;
    public static HttpServer_WebRootDir Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Dir_CV;
    /**
     * Both server-started flags start false. They are not tied to whether the server objects above
     * are null.
     */
    public static boolean Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_CV = false;
    public static boolean Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_IsStart_Dir_CV = false;
    public static int Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_CV;
    public static int Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_Dir_CV;
    /**
     * Written fully qualified because java.io.File already owns the simple name File through the
     * imports.
     */
    public static com.hierynomus.smbj.share.File Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV;
    public static ArrayList<com.hierynomus.smbj.share.File> Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_Dir_List_CV = new ArrayList<>();
    /**
     * Null until some code creates the file server.
     */
    public static FileServer Remote_Storage_Current_Host_Current_DiskShare_PlayFileService_fileServer_CV;
    public static String Remote_Storage_Current_Host_Current_DiskShare_videoPath_CV = "";
    public static boolean Remote_Storage_File_HttpServer_Start_IsOK_CV = false;
    public static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_Full_Click_CopyOrMove_Button_CV = new ArrayList<>();
    public static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_Full_CV = new ArrayList<>();
    public static int Remote_Storage_File_listData_Full_SysErr_Type_CV;
    /**
     * Starts null, while its neighbouring lists start empty, so readers must test it before use.
     */
    public static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_Full_Temp_CV = null;
    public static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> Remote_Storage_File_listData_pathTabbed_AddUp_CV = new ArrayList<>();
    /**
     * Capacity is a fifth of the runtime's maximum heap, counted in bytes. With maxMemory at
     * 268,435,456 bytes (256 MiB) it is 53,687,091 bytes. Adding past that evicts the least
     * recently used bitmaps first.
     */
    public static LruCache<String, Bitmap> Remote_Storage_imageLoader_mMemoryCaches_CV = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 5)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Each entry is sized by its byte count, which is why the capacity above is in bytes.
            // A 1000 × 1000 ARGB_8888 bitmap counts as 4,000,000.
            return value.getByteCount();
        }
    };
    public static String Remote_Storage_MyHttpServer_HttpHead_CV = "http://" + Remote_Storage_MyHttpServer_Host + ":" + Remote_Storage_MyHttpServer_Port;
    public static String Remote_Storage_MyHttpServer_HttpHead_Dir_CV = "http://" + Remote_Storage_MyHttpServer_Host_Dir + ":" + Remote_Storage_MyHttpServer_Port_Dir;
    public static String Remote_Storage_MyHttpServer_HttpHead_X_Parameter_Add_CV = "?" + Remote_Storage_Url_params_UrlSponsorType_key_CV + "=";
    public static String Remote_Storage_MyHttpServer_HttpHead_X_UrlValueType_1_CV = "1";
    public static String Remote_Storage_MyHttpServer_HttpHead_X_UrlValueType_2_CV = "2";
    public static String Remote_Storage_SMB_Current_AppRun_Current_Host_Path_Name_CV = "";
    public static boolean SMB_Connection_mHost_Session_IsOK_CV = false;
    public static String thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV_Remote_Storage = "";

    // ---- App analysis (CacheClearListActivity) ----
    public static boolean App_Cache_Clear_Help_Show_IsOK_CV = true;
    public static boolean CacheClearListActivity_isNoExit_G = false;
    public static boolean isStorageStatsService_CV = false;
    public static View lfile_picker_ad_landscape_1_toolbar_CCLA_CV;
    public static boolean mExecutorService_AppAnalysis_IsOK = true;
    public static boolean scanAppForOKCV = false;
    /**
     * Limit of 100 for the app-analysis loop, with a 5000 tip maximum after it. Both are plain
     * fields with no unit conversion.
     */
    public static int scanThread_AppAnalysis_ThreadSleep_FINISH_X_LimitNumber = 100;
    public static long ScanTimeTipMax_CV = 5000L;
    public static boolean ShowAppInfos_ListItem_UISimplifyMode_IsOK_CV = false;
    /**
     * Threshold of API 26, the level of Android 8.0, where StorageStatsManager appeared.
     */
    public static int ShowAppInfos_Query_Depth_required_StorageStatsService_Permission_Api_CV = 26;
    public static boolean ShowAppInfos_QueryMode_Depth_IsOK_CV = false;
    /**
     * Each cache size is kept twice: as display text that starts empty and as a number that starts
     * at 0. They are separate fields, so one can be updated without the other.
     */
    public static String systemAppInfos_last_cacheSize_CV = "";
    public static long systemAppInfos_last_cacheSize_Num_CV;
    public static String userAppInfos_last_cacheSize_CV = "";
    public static long userAppInfos_last_cacheSize_Num_CV;

    // ---- Ads and consent (ads are never shown: isShowAdView_CV and the consent switch stay off) ----
    public static boolean AdMob_UMP_SDK_Show_Consent_IsEnable_IsOK_CV = false;
    public static boolean App_IsDevTestMode_IsOK_CV = false;
    public static boolean isShowAdView_CV = false;
    public static boolean setTestDeviceIds_IsOK_CV = false;
    public static int Show_8282_WhoIsCalling_CallerInt_CV;
    public static Handler Show_8282_WhoIsCalling_Handler_CV;
    public static long Show_8282_WhoIsCalling_StartTimes_CV;
    /**
     * Four distinct plain ints, 1 to 4, for the consent states. A status read elsewhere as a
     * number compares equal only when it uses the same numbering.
     */
    public static int Show_Consent_2_ConsentStatus_NOT_REQUIRED_int_4 = 4;
    public static int Show_Consent_2_ConsentStatus_OBTAINED_int_2 = 2;
    public static int Show_Consent_2_ConsentStatus_REQUIRED_int_3 = 3;
    public static int Show_Consent_2_ConsentStatus_UNKNOWN_int_1 = 1;
    public static boolean Show_Consent_ConsentDebugSettings_IsDebug_IsOK_CV = false;
    public static boolean Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV = false;
    public static String Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_SQLName_CV = "Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK";
    public static int Show_Consent_Switch_CallerInt_2 = 2;
    /**
     * Starts empty and is never replaced in this class, so every reader shares one list.
     */
    public static List<String> testDeviceIds_List_CV = new ArrayList<>();
    /**
     * Boxed Boolean, not boolean. A test such as if (unity_Ads_EnableLoad_IsOK_CV) unboxes it and
     * throws NullPointerException if null is ever assigned.
     */
    public static Boolean unity_Ads_EnableLoad_IsOK_CV = false;
    /**
     * Two entries, 320 then 50.
     */
    public static int[] unity_BannerSize_CV = {320, 50};
    public static Boolean unity_TestMode_CV = false;

    // ---- Instance state of the folder-size scan (UIFileManagerActivity) ----
    private JKLruCache gfpLruGlobalCacheCV;
    private boolean gfpLruGlobalCacheCV_isEmpty = true;
    private JKLruCache mListFilesResultGlobalJustNowCacheLruCV;
    private boolean mListFilesResultGlobalJustNowCacheLruCV_isEmpty = true;
    /**
     * Both scan lists start as empty lists, not null, so their getters return non-null until a
     * setter stores null.
     */
    private ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelListCV = new ArrayList<>();
    private ArrayList<GetFolderResult> gfpResultOneLevelGFRListCV = new ArrayList<>();
    private boolean iSgfpThreadState = false;//扫描线程是否存在
    private boolean iSLrugfpThreadState = false;
    private boolean iSmExecutorServiceScan = false;//扫描线程池是否已在运行
    private boolean iSmExecutorServiceScan2 = false;
    private boolean isOneStartgifDrawable = true;//扫描动画是否第一次启动
    /**
     * Static, unlike the other scan flags, so its accessors below are static too and work without
     * the Application instance.
     */
    private static boolean iSwakeLockmExecutorServiceScan = false;//扫描的唤醒锁是否已获取

    @Override
    public void onCreate() {
        // The framework requires super.onCreate, and the rest of setup runs after it.
        super.onCreate();
        // Stored before the libraries start, so anything they trigger that calls getAppContext
        // already gets a non-null context.
        app_Context_CV = getApplicationContext();

        // Registers this Application with the utilcode library. The SPUtils call at the end of
        // this method relies on it, so it must stay ahead of that call.
        Utils.init(this);
        DevUtils.init(this);
        ToastUtils.init(this);
        // Called only after ToastUtils.init has run on the line before.
        UIToastUtil.toast_hjq_show4();
        // Sets up LitePal, which must be ready before any code queries the settings, bookmark or
        // history tables.
        LitePal.initialize(this);

        // Replaces the hard-coded default with the id the app is actually installed under.
        app_PackageName_CV = getPackageName();
        // On NameNotFoundException the stack trace is printed and App_Version_Name_CV keeps its
        // previous value, empty by default.
        try {
            App_Version_Name_CV = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Internal storage as the platform reports it, e.g. /storage/emulated/0 and its parent.
        File internalStorage0 = Environment.getExternalStorageDirectory();
        InternalStorageDirectory0_CV = internalStorage0.getAbsolutePath();
        // getParent() returns null only when the path has no parent component, as for "/", and
        // then the default "/storage/emulated" stays.
        if (internalStorage0.getParent() != null) {
            InternalStorageDirectory_CV = internalStorage0.getParent();
        }
        // Rebuilds the three derived paths from the new root with the same formulas as their
        // initializers. The SD, USB and external recycle paths are not touched here.
        InternalStorageDirectory0_Android_data_CV = InternalStorageDirectory0_CV + Storage_BaseFolder_Android_data_CV;
        InternalStorageDirectory0_Android_obb_CV = InternalStorageDirectory0_CV + "/Android/obb";
        Recycle_station_Path_InternalStorage_CV = InternalStorageDirectory0_CV + "/" + StorageDirectory_Recycle_Station_Name_CV;

        // Opens the preferences store named "FileOP_UriOP" last, after Utils.init has registered
        // the Application.
        SPUtilsData_CV = SPUtils.getInstance(SPUtilsName_FileOP_UriOP);
    }

    /**
     * Both static getters return the same field, so they behave identically, including returning
     * null before onCreate.
     */
    public static Context getAppContext() {
        return app_Context_CV;
    }

    public static Context getApp_Context_CV() {
        return app_Context_CV;
    }

    /**
     * The API level the app runs on. CallerType only tells the callers apart.
     */
    public static int getApi_BuildVersionSDK_CV(int CallerType) {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the stored reference itself, so callers all work on one cache object.
     */
    public JKLruCache getgfpLruGlobalCacheCV() {
        return gfpLruGlobalCacheCV;
    }

    /**
     * Replaces only the reference. The isEmpty flag is a separate field and keeps its old value
     * until setgfpLruGlobalCacheCV_isEmpty is called.
     */
    public void setgfpLruGlobalCacheCV(JKLruCache gfpLruGlobalCache) {
        gfpLruGlobalCacheCV = gfpLruGlobalCache;
    }

    /**
     * Returns the flag as last set. It is never computed from the cache's contents.
     */
    public boolean getgfpLruGlobalCacheCV_isEmpty() {
        return gfpLruGlobalCacheCV_isEmpty;
    }

    public void setgfpLruGlobalCacheCV_isEmpty(boolean isEmpty) {
        gfpLruGlobalCacheCV_isEmpty = isEmpty;
    }

    public JKLruCache getmListFilesResultGlobalJustNowCacheLruCV() {
        return mListFilesResultGlobalJustNowCacheLruCV;
    }

    /**
     * Same rule as the global cache: storing a new cache leaves its isEmpty flag unchanged.
     */
    public void setmListFilesResultGlobalJustNowCacheLruCV(JKLruCache mListFilesResultGlobalJustNowCacheLru) {
        mListFilesResultGlobalJustNowCacheLruCV = mListFilesResultGlobalJustNowCacheLru;
    }

    public boolean getmListFilesResultGlobalJustNowCacheLruCV_isEmpty() {
        return mListFilesResultGlobalJustNowCacheLruCV_isEmpty;
    }

    public void setmListFilesResultGlobalJustNowCacheLruCV_isEmpty(boolean isEmpty) {
        mListFilesResultGlobalJustNowCacheLruCV_isEmpty = isEmpty;
    }

    /**
     * Returns the live list, not a copy, so an element a caller adds is seen by every later caller
     * of this getter.
     */
    public ArrayList<StorageAreaTreeCacheRoot> getgfpResultOneLevelListCV() {
        return gfpResultOneLevelListCV;
    }

    /**
     * Swaps the reference. A list fetched before this call is no longer what later gets return.
     */
    public void setgfpResultOneLevelListCV(ArrayList<StorageAreaTreeCacheRoot> gfpResultOneLevelList) {
        gfpResultOneLevelListCV = gfpResultOneLevelList;
    }

    /**
     * Live list, same as the one-level root list above.
     */
    public ArrayList<GetFolderResult> getgfpResultOneLevelGFRListCV() {
        return gfpResultOneLevelGFRListCV;
    }

    public void setgfpResultOneLevelGFRListCV(ArrayList<GetFolderResult> gfpResultOneLevelGFRList) {
        gfpResultOneLevelGFRListCV = gfpResultOneLevelGFRList;
    }

    /**
     * Returns whatever the last setiSgfpThreadState call stored, or false if none has run.
     */
    public boolean getiSgfpThreadState() {
        return iSgfpThreadState;
    }

    public void setiSgfpThreadState(boolean state) {
        iSgfpThreadState = state;
    }

    public void setiSLrugfpThreadState(boolean state) {
        iSLrugfpThreadState = state;
    }

    public boolean getiSmExecutorServiceScan() {
        return iSmExecutorServiceScan;
    }

    /**
     * Reports whether the scan pool is running. Nothing here ties it to the second pool flag, so
     * each must be set on its own.
     */
    public void setiSmExecutorServiceScan(boolean state) {
        iSmExecutorServiceScan = state;
    }

    public boolean getiSmExecutorServiceScan2() {
        return iSmExecutorServiceScan2;
    }

    public void setiSmExecutorServiceScan2(boolean state) {
        iSmExecutorServiceScan2 = state;
    }

    /**
     * Starts true and stays true until a caller sets it false.
     */
    public boolean getisOneStartgifDrawable() {
        return isOneStartgifDrawable;
    }

    public void setisOneStartgifDrawable(boolean state) {
        isOneStartgifDrawable = state;
    }

    /**
     * Static, so callers without the Application instance can read it.
     */
    public static boolean getiSwakeLockmExecutorServiceScan() {
        return iSwakeLockmExecutorServiceScan;
    }

    public static void setiSwakeLockmExecutorServiceScan(boolean state) {
        iSwakeLockmExecutorServiceScan = state;
    }
}
