/*
 * Runs the home screen. On creation it loads the saved bookmark, history, remark and default-app
 * lists from LitePal into shared CommonVariables fields, asks for ad consent, and starts the ads
 * SDK. It then measures RAM, internal storage and, when present, an SD card, and draws each one as
 * a used/free pie chart with text rows. The storage steps always run in one order:
 * Initialize_Storage_ViewId binds the views and decides whether the SD card counts,
 * Get_Storage_Size reads sizes into fields, and Set_Storage_Size writes them to the screen;
 * onRestart repeats the last two. A main-thread Handler, published through CommonVariables, lets
 * other screens ask this activity to toggle the progress dialog or delete default-app entries and
 * refresh their list.
 */
package com.fenvobex.storagefileassistant;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.UIFileManager;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.BeanDefaultAppDel;
import com.caltetra.uifilemanagerlibrary.bean.BeanFileRemark;
import com.caltetra.uifilemanagerlibrary.bean.BeanHistory;
import com.caltetra.uifilemanagerlibrary.service.LogManager_USB;
import com.caltetra.uifilemanagerlibrary.service.UsbFlashUtil;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.admobconsent.AdmobConsentSDK;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.github.ccmagic.piechartlib.PieChartView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.activity.HomeActivity_FileOP_action_setting;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.CacheClearListActivity;
import com.fenvobex.storagefileassistant.csc.PermissionsUtil;
import com.fenvobex.storagefileassistant.csc.adapter.HomeAdapter;
import com.fenvobex.storagefileassistant.csc.entity.RamRomSizeInfo;
import com.fenvobex.storagefileassistant.csc.utils.MD5Utils;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOP;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.filesmanager.FilesManagerConsant;
import com.fenvobex.storagefileassistant.uoutilcode.UoMemoryMod;
import com.fenvobex.storagefileassistant.utils.AppStatusManager;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * The interface's onClick is left empty. The real taps are handled by the anonymous listeners
 * attached in onCreate and by the menu callbacks.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate to mView, a bare View that is not attached to this layout. It is only handed
     * on to pieChartUpdateSizeX and, through it, to PieChartView.setPartsData.
     */
    private View vActivityhome;
    private View mView;
    /**
     * This static field has the same name as its type. In expression position, such as
     * UIFileManager.start(), the simple name resolves to this field, while new UIFileManager()
     * still names the class. The field holds the builder last made by openFromActivity and is
     * shared by every instance.
     */
    private static UIFileManager UIFileManager;
    private SharedPreferences msharedPreferences;
    private GridView gv_home;
    private Toolbar mToolbar;

    private Context mContext;
    private Activity mActivity;
    /**
     * Set to the live instance in onCreate, so other classes can reach the home activity
     * statically. It keeps pointing at that instance until a later onCreate replaces it.
     */
    public static HomeActivity homeActivity;

    /**
     * Starts as an empty array, so the rationale loop in onRequestPermissionsResult only does work
     * once something assigns real permission names here.
     */
    public String[] permissionsRequired = new String[]{};

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this activity, which
     * is the main thread. Every case below can therefore touch views directly. onCreate publishes
     * this handler as CommonVariables.handlerDialogBackListUpCV_HA_CV so other screens can post to
     * it.
     */
    private final Handler handlerDialogBackListUp_HA = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The message code selects the action. Codes that match no case fall through the
            // switch and are only logged.
            int v = msg.what;
            UIFileOP_GeneralMethod.log_I(TAG, "handleMessage_HA: 进入此函数！v=" + v);

            switch (v) {
                // Posted once from onCreate, before any dialog is needed, so both progress-dialog
                // helpers are initialized before case 8282 can show one.
                case 82811:
                    UIFileOP_GeneralMethod.log_I(TAG, "handleMessage_HA: viewHolder.cbChooseed--82811");
                    ProgressDialogUtil.initialize();
                    ProgressDialogUtil_Dark.initialize();
                    break;

                case 97:
                    // The worker thread only writes one log line. Nothing waits for it or reads a
                    // result from it.
                    Thread VerificationThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UIFileOP_GeneralMethod.log_I(TAG, "smbj_Test--A1：");
                        }
                    });
                    VerificationThread.start();

                    break;

                case 1936:

                    UIFileOP_GeneralMethod.log_I(TAG, "handleMessage_HA: viewHolder.cbChooseed--1936--1");

                    // Case 1936 expects msg.obj to be a BeanDefaultAppDel; any other object type
                    // fails the cast here. The bean carries the file-extension type whose
                    // default-app entry is to be removed, plus the context and activity used for
                    // the toast.
                    BeanDefaultAppDel current_BeanDefaultAppDel = (BeanDefaultAppDel) msg.obj;
                    String duiyingBeanChooseApp = current_BeanDefaultAppDel.getFileExNameType();

                    // A null extension type skips the whole case, so no database delete, no list
                    // refresh and no toast happen.
                    if (duiyingBeanChooseApp != null) {
                        // Deletes the stored default-app choice for this one extension, passing
                        // mode 3. Case 1937 passes mode 2 for its bulk removal.
                        DataBaseOperating.BH_DelChooseApp(mContext,mActivity,duiyingBeanChooseApp, 3);

                        //同时更新普通listview的内容
                        if (CommonVariables.adapterDefaultApp_CV != null) {
                            CommonVariables.adapterDefaultApp_CV.notifyDataSetChanged();
                        }

                        //重新设置底部操作控件状态
                        if (
                                CommonVariables.ChooseApplistData_Full_CV != null
                                        && !CommonVariables.ChooseApplistData_Full_CV.isEmpty()
                                        && CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV != null
                                        && CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV != null
                        ) {

                            // Taken when entries remain and the dialog's list views exist. The
                            // list and its delete-all row are shown, and the empty placeholder is
                            // hidden.
                            UIFileOP_GeneralMethod.log_I(TAG, "showLayoutDialog_FileOP_default_app--26-A，CommonVariables.ChooseApplistData_Full_CV.isEmpty()=" + CommonVariables.ChooseApplistData_Full_CV.isEmpty());
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV.setVisibility(View.VISIBLE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV.setVisibility(View.VISIBLE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.setVisibility(View.GONE);
                        } else if (CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV != null
                                && CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV != null) {
                            UIFileOP_GeneralMethod.log_I(TAG, "showLayoutDialog_FileOP_default_app--26-A，CommonVariables.ChooseApplistData_Full_CV.isEmpty()=" + CommonVariables.ChooseApplistData_Full_CV.isEmpty());
                            // Taken when the list is empty while the dialog's views exist. The list
                            // and the delete-all row are hidden and the empty placeholder is shown.
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV.setVisibility(View.GONE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV.setVisibility(View.GONE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.setVisibility(View.VISIBLE);
                        }

                        // The toast text is built as the item label, then the extension in
                        // parentheses, then the removed message. For an extension of pdf this
                        // gives label + "(pdf)" + message.
                        String TipInfo1 = UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item)
                                + "(" + duiyingBeanChooseApp + ")"
                                + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Default_open_mode_removed_text);
                        // The toast uses the context and activity stored in the bean rather than
                        // this activity's, so it appears on whichever screen posted the message.
                        UIToastUtil.toastLongAct(current_BeanDefaultAppDel.get_mContext(),current_BeanDefaultAppDel.get_mActivity(),TipInfo1);

                        //进行UI位置调整
                        UIFileOP_GeneralMethod.set_mListViewDefaultAppDel_ShowHeight(mContext, mActivity, CommonVariables.listMainBookmart_BeanDefaultAppDel_ll_Secondary_CV, CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV, CommonVariables.adapterDefaultApp_CV,null,2);
                    }

                    break;


                // Removes every stored default-app choice, then refreshes the same list views and
                // shows one summary toast. Nothing happens when the shared list is null or already
                // empty.
                case 1937:
                    UIFileOP_GeneralMethod.log_I(TAG, "handleMessage_HA: viewHolder.cbChooseed--1937--1");
                    if (
                            CommonVariables.ChooseApplistData_Full_CV != null
                                    && !CommonVariables.ChooseApplistData_Full_CV.isEmpty()
                    ) {

                        // The starting size caps the number of passes. Each pass deletes by the
                        // extension of element 0, so the loop ends after at most that many passes
                        // even if an entry stays in the list. For example, 4 entries allow passes
                        // i = 1 to 4.
                        int BookmartlistDataFullsize = CommonVariables.ChooseApplistData_Full_CV.size();
                        int i = 1;
                        try {

                            while (
                                    !CommonVariables.ChooseApplistData_Full_CV.isEmpty()
                                            && i <= BookmartlistDataFullsize
                            ) {

                                // Always reads the head of the list. Entries only move forward as
                                // the delete call changes the shared list, which is why the loop
                                // does not index by i.
                                BeanChooseApp BeanChooseApp0 = CommonVariables.ChooseApplistData_Full_CV.get(0);
                                if (BeanChooseApp0.getFileExNameType() != null) {
                                    String duiying = BeanChooseApp0.getFileExNameType();
                                    DataBaseOperating.BH_DelChooseApp(mContext,mActivity,duiying, 2);
                                }

                                i++;
                            }

                        } catch (Exception e) {
                            // An exception ends the deletion pass early. The adapter refresh,
                            // visibility reset and toast below still run on whatever remains.
                            e.printStackTrace();
                        }
                        //同时更新普通listview的内容
                        if (CommonVariables.adapterDefaultApp_CV != null) {
                            CommonVariables.adapterDefaultApp_CV.notifyDataSetChanged();
                        }

                        //重新设置底部操作控件状态
                        if (
                                CommonVariables.ChooseApplistData_Full_CV != null
                                        && !CommonVariables.ChooseApplistData_Full_CV.isEmpty()
                                        && CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV != null
                                        && CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV != null
                        ) {

                            UIFileOP_GeneralMethod.log_I(TAG, "showLayoutDialog_FileOP_default_app--26-A，CommonVariables.ChooseApplistData_Full_CV.isEmpty()=" + CommonVariables.ChooseApplistData_Full_CV.isEmpty());
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV.setVisibility(View.VISIBLE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV.setVisibility(View.VISIBLE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.setVisibility(View.GONE);
                        } else if (CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV != null
                                && CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV != null) {
                            UIFileOP_GeneralMethod.log_I(TAG, "showLayoutDialog_FileOP_default_app--26-B，CommonVariables.ChooseApplistData_Full_CV.isEmpty()=" + CommonVariables.ChooseApplistData_Full_CV.isEmpty());
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV.setVisibility(View.GONE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_delAllSave_ll_CV.setVisibility(View.GONE);
                            CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_isEmpty_CV.setVisibility(View.VISIBLE);
                        }

                        // The summary reads as the remove-all message with the default-open-mode
                        // text filled into its placeholder.
                        String TipInfo1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_remove_all_x_completed_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_Default_open_mode_text));
                        String TipInfo2 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                        UIToastUtil.toastLongAct(mContext, mActivity, TipInfo1);

                        //进行UI位置调整
                        UIFileOP_GeneralMethod.set_mListViewDefaultAppDel_ShowHeight(mContext, mActivity, CommonVariables.listMainBookmart_BeanDefaultAppDel_ll_Secondary_CV, CommonVariables.listMainBookmart_BeanDefaultAppDel_ListView_ll_Root_CV, CommonVariables.adapterDefaultApp_CV,null,3);
                    }
                    break;

                case 8282: //startDialog_HA:

                    UIFileOP_GeneralMethod.log_I(TAG, "handleMessage_HA: viewHolder.cbChooseed--8282");
                    // Shows the shared progress dialog on this activity. Other screens post 8282
                    // and 8283 to bracket long work, so each show should be paired with a later
                    // dismiss.
                    ProgressDialogUtil.showProgressDialog(mContext, mActivity, 1);
                    break;
                case 8283: //dismissDialog_HA:

                    UIFileOP_GeneralMethod.log_I(TAG, "handleMessage_HA: viewHolder.cbChooseed--8283");
                    ProgressDialogUtil.dismiss();
                    break;
            }

        }
    };
    /**
     * onActivityResult compares against this code only in its non-1025 branch, where it skips an
     * extra log line.
     */
    public static final int PERMISSION_REQUEST_CODE_FOR_WRITE_IMAGE = 1801;

    /**
     * DisplayWidth and DisplayHeight are raw pixels from the default display. They are copied into
     * every RamRomSizeInfo and pie-chart part.
     */
    public int DisplayWidth;
    public int DisplayHeight;
    /**
     * Pixel sizes converted to dp. For example, 1080 px at density 3 gives 360 dp.
     */
    public int DisplayWidthp2d;
    public int DisplayHeightp2d;
    /**
     * Despite the field names, both hold 100 dp converted to pixels, such as 300 at density 3.
     * DisplayHeightd2p is passed to PieChartView.setPartsData as the chart height.
     */
    public int DisplayWidthd2p;
    public int DisplayHeightd2p;
    /**
     * Read from resources in onCreate before Set_Storage_Size runs. The used slice and the free
     * slice of every pie take these two colors.
     */
    private int PieChartUserColor;
    private int PieChartAvailableAColor;
    public WindowManager DisplayWM;

    /**
     * Rebuilt by each Set_Storage_Size call. It is cleared first, so repeated refreshes from
     * onRestart never stack duplicate rows.
     */
    private List<RamRomSizeInfo> ramRomSizeInfos = new ArrayList<>();
    private LinearLayout mContainer;
    /**
     * The time of the last back press that showed the exit hint. It starts at 0, so the first
     * press always counts as more than 2000 ms old.
     */
    private long mExitTime;
    /**
     * Passed to withIconStyle when the file picker is built. It stays 0 in this class.
     */
    private int mIconType = 0;

    //RomRAM info start
    private PieChartView pieChartView1;
    private PieChartView pieChartView2;
    private PieChartView pieChartView3;
    private TextView RomRamSizeTitleLines3;
    private TextView RamRomSizeTitle1;
    private TextView RamUserSize1;
    private TextView RamAvailableSize1;
    private TextView RamTotalSize1;
    private TextView RamUserSizeRatio1;
    private TextView RamAvailableSizeRatio1;
    private TextView RamRomSizeTitle2;
    private TextView RamUserSize2;
    private TextView RamAvailableSize2;
    private TextView RamTotalSize2;
    private TextView RamUserSizeRatio2;
    private TextView RamAvailableSizeRatio2;
    private TextView RamRomSizeTitle3;
    private TextView RamUserSize3;
    private TextView RamAvailableSize3;
    private TextView RamTotalSize3;
    private TextView RamUserSizeRatio3;
    private TextView RamAvailableSizeRatio3;

    private TextView RamUserSizeMeans;
    private TextView RamAvailableSizeMeans;
    private TextView RamTotalSizeMeans;
    private TextView containerText1;
    private TextView containerText2;
    private TextView containerText3;
    private TextView containerText4;
    private TextView containerText5;

    /**
     * The formatted text, the raw byte count and the integer used percentage are stored
     * separately. The text goes to the views, while the long pair feeds
     * pieChartUpdateSizeNumRatio.
     */
    private String uoUsedRAMSize;
    private String uoAvailRAMSize;
    private String uoTotalRAMSize;
    private int uoUsedRAMSizeRatio;
    private long uoUsedRAMSizeLong;
    private long uoTotalRAMSizeLong;

    /**
     * These internal-storage fields follow the same pattern as the RAM fields and are filled on
     * every Get_Storage_Size call.
     */
    private String uoUsedInternalMemorySize;
    private String uoAvailableInternalMemorySize;
    private String uoTotalInternalMemorySize;
    private int uoUsedInternalMemorySizeRatio;
    private long uoUsedInternalMemorySizeLong;
    private long uoTotalInternalMemorySizeLong;

    /**
     * The external-storage fields are written only when isSDEnabled is true. When it is false they
     * keep their earlier values, and Set_Storage_Size does not read them.
     */
    private String uoUsedExternalMemorySize;
    private String uoAvailableExternalMemorySize;
    private String uoTotalExternalMemorySize;
    private int uoUsedExternalMemorySizeRatio;
    private long uoUsedExternalMemorySizeLong;
    private long uoTotalExternalMemorySizeLong;
    //RomRAM info end

    //S1：各个存储位置的地址S1
    public String IS_G = "";
    public String ES_SDCard_G = "";
    public String ES_USB_G = "";
    /**
     * Decided in Initialize_Storage_ViewId and mirrored into CommonVariables.isSDEnabled_CV.
     * Get_Storage_Size and Set_Storage_Size branch on it to read and show a third storage group.
     */
    private boolean isSDEnabled = false;

    /**
     * This tag is used by every log call in the class.
     */
    private static final String TAG = "DirectoryUtils";
    private static final int REQUEST_LOCATION = 2;
    /**
     * The request code this activity's own onRequestPermissionsResult answers, and the code the
     * rationale dialog's Grant button re-sends.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 105;
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 1001;
    private static final int PERMISSION_REQUEST_BACKGROUND_LOCATION = 1002;
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 1003;

    /**
     * Set to this activity in onCreate. The UoMemoryMod size getters and the mount check receive
     * it.
     */
    private Context MyContext;
    /**
     * Built from the external storage root when the class loads. LOG_FILE is MAIN_DIR plus
     * /log.txt, and initData passes it to LogManager_USB.
     */
    private static final String MAIN_DIR = Environment.
            getExternalStorageDirectory() + "/sfalog_TestUtil";
    private static final String LOG_FILE = MAIN_DIR + "/log.txt";
    private static final String TEST_CONFIG_FILE = Environment.
            getExternalStorageDirectory() + "/config.properties";

    /**
     * Attached as the toolbar's navigation listener in onCreate. It logs the tap and reads the
     * bottom menu bar status into a local.
     */
    public View.OnClickListener mToobarNavigationOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击事件 --D1");
            int bottomMenuBarStatus = CommonVariables.BottomMenuBarStatusCV;
        }
    };

    /**
     * 读取应用相关的各个目录
     */
    public static void getApplicationDirectories(Context context) {
        // Builds labelled path strings for the app's files, cache, external movies, external
        // cache, package and a named database location. The strings stay local to the method.
        String str_1 = "-  " + context.getFilesDir().toString();
        String str_2 = "-  " + context.getCacheDir().toString();
        String str_3 = "-  " + context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString();
        String str_4 = "-  " + context.getExternalCacheDir().toString();
        String str_7 = "-  " + context.getPackageResourcePath();
        String str_8 = "-  " + context.getDatabasePath("mufeng").toString();
    }

    public static void getEnvironmentDirectories() {
        // Builds labelled strings for the system root, data, download cache, external storage and
        // public pictures directories, plus the external storage state and flags. The strings stay
        // local to the method.
        String str_2_1 = "手机内部存储目录：" + Environment.getRootDirectory().toString();
        String str_2_9 = "获取系统的数据存储路径，没有sd卡的手机和有sd卡的手机一样:" + Environment.getDataDirectory().toString();
        String str_2_10 = "系统缓存的路径:" + Environment.getDownloadCacheDirectory().toString();
        String str_2_11 = "获取sd卡的地址:" + Environment.getExternalStorageDirectory().toString();
        String str_2_12 = "有sd卡时:" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        String str_2_13 = "取SD卡的状态:" + Environment.getExternalStorageState().toLowerCase();
        String str_2_14 = "判断是否是有内置的sd卡:" + Environment.isExternalStorageEmulated();
        String str_2_15 = "判断外部存储是否可被移除（true--可移除，false--不可移除）:" + Environment.isExternalStorageRemovable();
    }

    private void showROMInfo() {
        // Uses the StatFs block counts of the data partition. Free space is available blocks times
        // block size, and total is block count times block size.
        File dataFile = Environment.getDataDirectory();
        StatFs stat = new StatFs(dataFile.getPath());
        long blockSize = stat.getBlockSize();//获得每个区块包含的字节数
        long totalBlocks = stat.getBlockCount();//获得总共的区块数
        long availableBlocks = stat.getAvailableBlocks();//获得可用的区块数
        // fileSize is called twice per figure, and each call recomputes the same result. The text
        // reads available/total, such as "12GB/64GB" for 12 GB free of 64 GB.
        String totalRom = fileSize(blockSize * availableBlocks)[0] + fileSize(blockSize * availableBlocks)[1] + "/" + fileSize(blockSize * totalBlocks)[0] + fileSize(blockSize * totalBlocks)[1];
        containerText4.setText("ROM " + totalRom);
    }

    private String[] fileSize(long size) {
        // Divides by 1024 at most three times using integer division, so fractions are dropped and
        // GB is the largest unit. For 3,221,225,472 bytes this gives 3,145,728 KB, then 3,072 MB,
        // then 3 GB, returning {"3", "GB"}. For 1,536 bytes it returns {"1", "KB"}. Sizes under
        // 1024 come back with an empty unit string.
        String str = "";
        if (size >= 1024) {
            str = "KB";
            size /= 1024;
            if (size >= 1024) {
                str = "MB";
                size /= 1024;
                if (size >= 1024) {
                    str = "GB";
                    size /= 1024;
                }
            }
        }
        // The formatter uses the default locale with groups of three digits. A result of 2048 GB
        // therefore shows as 2,048, with the locale's separator.
        DecimalFormat fmt = new DecimalFormat();
        fmt.setGroupingSize(3);
        return new String[]{fmt.format(size), str};
    }

    public long getTotalInternalMemorySize() {
        // Computes total data-partition bytes from the StatFs block count and size. It writes the
        // formatted total into containerText4 as a side effect and returns the raw byte count.
        File dataFile = Environment.getDataDirectory();
        StatFs stat = new StatFs(dataFile.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        String[] str = fileSize(blockSize * totalBlocks);
        containerText4.setText("ROM =" + str[0] + str[1]);

        return blockSize * totalBlocks;
    }

    public void Initialize_SMBJ() {
        // Posts message 97 to the handler. That case only starts a thread that writes a log line.
        handlerDialogBackListUp_HA.sendEmptyMessage(97);
    }

    /**
     * Must run after setContentView and before Get_Storage_Size and Set_Storage_Size. It binds
     * every storage text and chart view, and it sets isSDEnabled, which both later steps branch
     * on.
     */
    public void Initialize_Storage_ViewId() {

        //
        containerText1 = (TextView) findViewById(R.id.containerText1);
        containerText2 = (TextView) findViewById(R.id.containerText2);
        containerText3 = (TextView) findViewById(R.id.containerText3);
        containerText4 = (TextView) findViewById(R.id.containerText4);
        containerText5 = (TextView) findViewById(R.id.containerText5);

        //
        RamUserSizeMeans = (TextView) findViewById(R.id.RamUserSizeMeans);
        RamAvailableSizeMeans = (TextView) findViewById(R.id.RamAvailableSizeMeans);
        RamTotalSizeMeans = (TextView) findViewById(R.id.RamTotalSizeMeans);

        //
        RamRomSizeTitle1 = (TextView) findViewById(R.id.RamRomSizeTitle1);
        RamUserSize1 = (TextView) findViewById(R.id.RamUserSize1);
        RamAvailableSize1 = (TextView) findViewById(R.id.RamAvailableSize1);
        RamTotalSize1 = (TextView) findViewById(R.id.RamTotalSize1);
        RamUserSizeRatio1 = (TextView) findViewById(R.id.RamUserSizeRatio1);
        RamAvailableSizeRatio1 = (TextView) findViewById(R.id.RamAvailableSizeRatio1);

        //
        RamRomSizeTitle2 = (TextView) findViewById(R.id.RamRomSizeTitle2);
        RamUserSize2 = (TextView) findViewById(R.id.RamUserSize2);
        RamAvailableSize2 = (TextView) findViewById(R.id.RamAvailableSize2);
        RamTotalSize2 = (TextView) findViewById(R.id.RamTotalSize2);
        RamUserSizeRatio2 = (TextView) findViewById(R.id.RamUserSizeRatio2);
        RamAvailableSizeRatio2 = (TextView) findViewById(R.id.RamAvailableSizeRatio2);

        //
        RamRomSizeTitle3 = (TextView) findViewById(R.id.RamRomSizeTitle3);
        RomRamSizeTitleLines3 = (TextView) findViewById(R.id.RomRamSizeTitleLines3);
        RamUserSize3 = (TextView) findViewById(R.id.RamUserSize3);
        RamAvailableSize3 = (TextView) findViewById(R.id.RamAvailableSize3);
        RamTotalSize3 = (TextView) findViewById(R.id.RamTotalSize3);
        RamUserSizeRatio3 = (TextView) findViewById(R.id.RamUserSizeRatio3);
        RamAvailableSizeRatio3 = (TextView) findViewById(R.id.RamAvailableSizeRatio3);

        //
        pieChartView1 = (PieChartView) findViewById(R.id.pieChartView1);
        pieChartView2 = (PieChartView) findViewById(R.id.pieChartView2);
        pieChartView3 = (PieChartView) findViewById(R.id.pieChartView3);

        //S1：各个存储位置的地址S1
        String[] StoragePathABC = UoMemoryMod.Get_StoragePath(1);
        // The code reads three entries from the returned array, at indexes 0, 1 and 2, into IS_G,
        // ES_SDCard_G and ES_USB_G.
        IS_G = StoragePathABC[0];
        ES_SDCard_G = StoragePathABC[1];
        ES_USB_G = StoragePathABC[2];
        // The SD group counts only when a non-empty SD path was found and UoMemoryMod reports
        // storage as mounted. Otherwise both the field and the shared flag are forced to false.
        if (ES_SDCard_G != null && !(ES_SDCard_G.equals(""))) {
            isSDEnabled = UoMemoryMod.isStorageMounted(MyContext);
            CommonVariables.isSDEnabled_CV = isSDEnabled;
        } else {
            isSDEnabled = false;
            CommonVariables.isSDEnabled_CV = false;
        }
    }

    //S2：取各个存储的大小
    public void Get_Storage_Size() {
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--11.1，-----------------------");
        // An instance is needed for the external-storage getters and for the ratio calculation.
        // The RAM and internal getters are static.
        UoMemoryMod memoryMod = new UoMemoryMod(mContext);
        uoUsedRAMSize = UoMemoryMod.formatFileSize(UoMemoryMod.getUsedRAM(MyContext));
        uoAvailRAMSize = UoMemoryMod.formatFileSize(UoMemoryMod.getAvailRAM(MyContext));
        uoTotalRAMSize = UoMemoryMod.formatFileSize(UoMemoryMod.getTotalRAM(MyContext));
        // Each size getter is called again for the raw value, so the displayed text and the number
        // that feeds the ratio come from separate reads.
        uoUsedRAMSizeLong = UoMemoryMod.getUsedRAM(MyContext);
        uoTotalRAMSizeLong = UoMemoryMod.getTotalRAM(MyContext);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--11.3，-----------------------");
        uoUsedInternalMemorySize = UoMemoryMod.formatFileSize(UoMemoryMod.getUsedInternalMemorySize(MyContext));
        uoAvailableInternalMemorySize = UoMemoryMod.formatFileSize(UoMemoryMod.getAvailableInternalMemorySize(MyContext));
        uoTotalInternalMemorySize = UoMemoryMod.formatFileSize(UoMemoryMod.getTotalInternalMemorySize(MyContext));
        uoUsedInternalMemorySizeLong = UoMemoryMod.getUsedInternalMemorySize(MyContext);
        uoTotalInternalMemorySizeLong = UoMemoryMod.getTotalInternalMemorySize(MyContext);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--11.4，-----------------------");
        // Used percentages for the pie charts. Set_Storage_Size shows the free share as 100 minus
        // this value.
        uoUsedRAMSizeRatio = memoryMod.pieChartUpdateSizeNumRatio(uoUsedRAMSizeLong, uoTotalRAMSizeLong);
        uoUsedInternalMemorySizeRatio = memoryMod.pieChartUpdateSizeNumRatio(uoUsedInternalMemorySizeLong, uoTotalInternalMemorySizeLong);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--11.15，-----------------------");
        // External figures are gathered only for an enabled SD card, which matches the third chart
        // and text group that Set_Storage_Size shows.
        if (isSDEnabled) {
            uoUsedExternalMemorySizeLong = memoryMod.getUsedExternalMemorySize(MyContext);
            uoTotalExternalMemorySizeLong = memoryMod.getTotalExternalMemorySize(MyContext);
            uoUsedExternalMemorySize = UoMemoryMod.formatFileSize(memoryMod.getUsedExternalMemorySize(MyContext));
            uoAvailableExternalMemorySize = UoMemoryMod.formatFileSize(memoryMod.getAvailableExternalMemorySize(MyContext));
            uoTotalExternalMemorySize = UoMemoryMod.formatFileSize(memoryMod.getTotalExternalMemorySize(MyContext));
            uoUsedExternalMemorySizeRatio = memoryMod.pieChartUpdateSizeNumRatio(uoUsedExternalMemorySizeLong, uoTotalExternalMemorySizeLong);
        }
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--11.25，-----------------------");
    }

    //S3：把各个存储的大小显示到界面上
    public void Set_Storage_Size() {
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.1，-----------------------");
        // Cleared first, so each call leaves exactly two entries (RAM and internal) or three when
        // the SD card is enabled.
        ramRomSizeInfos.clear();
        RamRomSizeInfo ramInfo = new RamRomSizeInfo();
        RamRomSizeInfo internalInfo = new RamRomSizeInfo();
        RamRomSizeInfo sdCardInfo = new RamRomSizeInfo();
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.2，-----------------------");
        ramInfo.RamRomNameFormatM = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_memory_text);
        ramInfo.usedSizeFormatM = uoUsedRAMSize;
        ramInfo.usedSizeFormatMRRatio = Integer.toString(uoUsedRAMSizeRatio);
        ramInfo.availableSizeFormatM = uoAvailRAMSize;
        // The free percentage is the complement of the used one. A used ratio of 62 gives "38",
        // and the rows show "(62%)" and "(38%)".
        ramInfo.availableSizeFormatMRatio = Integer.toString(100 - uoUsedRAMSizeRatio);
        ramInfo.totalSizeFormatM = uoTotalRAMSize;
        ramInfo.displayWidth = DisplayWidth;
        ramInfo.displayHeight = DisplayHeight;
        ramRomSizeInfos.add(ramInfo);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.3，-----------------------");
        internalInfo.RamRomNameFormatM = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text);
        internalInfo.usedSizeFormatM = uoUsedInternalMemorySize;
        internalInfo.usedSizeFormatMRRatio = Integer.toString(uoUsedInternalMemorySizeRatio);
        internalInfo.availableSizeFormatM = uoAvailableInternalMemorySize;
        internalInfo.availableSizeFormatMRatio = Integer.toString(100 - uoUsedInternalMemorySizeRatio);
        internalInfo.totalSizeFormatM = uoTotalInternalMemorySize;
        internalInfo.displayWidth = DisplayWidth;
        internalInfo.displayHeight = DisplayHeight;
        ramRomSizeInfos.add(internalInfo);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.4，-----------------------");
        if (isSDEnabled) {
            sdCardInfo.RamRomNameFormatM = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text);
            sdCardInfo.usedSizeFormatM = uoUsedExternalMemorySize;
            sdCardInfo.usedSizeFormatMRRatio = Integer.toString(uoUsedExternalMemorySizeRatio);
            sdCardInfo.availableSizeFormatM = uoAvailableExternalMemorySize;
            sdCardInfo.availableSizeFormatMRatio = Integer.toString(100 - uoUsedExternalMemorySizeRatio);
            sdCardInfo.totalSizeFormatM = uoTotalExternalMemorySize;
            sdCardInfo.displayWidth = DisplayWidth;
            sdCardInfo.displayHeight = DisplayHeight;
            ramRomSizeInfos.add(sdCardInfo);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.5，-----------------------");
        }
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.6，-----------------------");
        RamUserSizeMeans.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_used_text));
        RamAvailableSizeMeans.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_free_text));
        RamTotalSizeMeans.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_total_size_index_text));
        containerText1.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_memory_text));
        // The group labels are reset before the paths are appended, so refreshing from onRestart
        // does not add a second path line each time.
        containerText2.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_internal_storage_text));
        containerText3.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_sdcard_text));
        containerText1.setText(containerText1.getText());
        // The internal-storage label gets the internal path on a second line.
        containerText2.setText(containerText2.getText() + "\n" + IS_G);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.7，-----------------------");
        RamRomSizeTitle1.setText(ramInfo.RamRomNameFormatM);
        RamUserSize1.setText(ramInfo.usedSizeFormatM);
        RamAvailableSize1.setText(ramInfo.availableSizeFormatM);
        RamTotalSize1.setText(ramInfo.totalSizeFormatM);
        RamUserSizeRatio1.setText("(" + ramInfo.usedSizeFormatMRRatio + "%)");
        RamAvailableSizeRatio1.setText("(" + ramInfo.availableSizeFormatMRatio + "%)");
        RamRomSizeTitle2.setText(internalInfo.RamRomNameFormatM);
        RamUserSize2.setText(internalInfo.usedSizeFormatM);
        RamAvailableSize2.setText(internalInfo.availableSizeFormatM);
        RamTotalSize2.setText(internalInfo.totalSizeFormatM);
        RamUserSizeRatio2.setText("(" + internalInfo.usedSizeFormatMRRatio + "%)");
        RamAvailableSizeRatio2.setText("(" + internalInfo.availableSizeFormatMRatio + "%)");
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.8，-----------------------");
        // With an SD card, three charts are drawn, so every call passes a count of 3. Without one,
        // two charts are drawn with a count of 2 and the third group's views are hidden. The last
        // argument is a caller code, and pieChartUpdateSizeX only acts differently on 3.
        if (isSDEnabled) {
            // Each chart is labelled with the total size text and split by the used ratio. The
            // type argument, 1 to 3, is its position among the charts.
            pieChartUpdateSizeX(vActivityhome, uoTotalRAMSize, uoUsedRAMSizeRatio, pieChartView1, containerText1, 1, 3, 1);
            pieChartUpdateSizeX(vActivityhome, uoTotalInternalMemorySize, uoUsedInternalMemorySizeRatio, pieChartView2, containerText2, 2, 3, 2);
            pieChartUpdateSizeX(vActivityhome, uoTotalExternalMemorySize, uoUsedExternalMemorySizeRatio, pieChartView3, containerText3, 3, 3, 3);
            if (ES_SDCard_G != null && !(ES_SDCard_G.equals(""))) {
                // The SD label gets the card's path, or the unable-to-read text when no path is
                // known.
                containerText3.setText(containerText3.getText() + "\n" + ES_SDCard_G);
            } else {
                containerText3.setText(containerText3.getText() + "\n" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_unable_to_read_text));
            }
            RamRomSizeTitle3.setText(sdCardInfo.RamRomNameFormatM);
            RamUserSize3.setText(sdCardInfo.usedSizeFormatM);
            RamAvailableSize3.setText(sdCardInfo.availableSizeFormatM);
            RamTotalSize3.setText(sdCardInfo.totalSizeFormatM);
            RamUserSizeRatio3.setText("(" + sdCardInfo.usedSizeFormatMRRatio + "%)");
            RamAvailableSizeRatio3.setText("(" + sdCardInfo.availableSizeFormatMRatio + "%)");
        } else {
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.15，-----------------------");
            // The caller codes 4 and 5 mark the no-SD layout. They are only logged by
            // pieChartUpdateSizeX.
            pieChartUpdateSizeX(vActivityhome, uoTotalRAMSize, uoUsedRAMSizeRatio, pieChartView1, containerText1, 1, 2, 4);
            pieChartUpdateSizeX(vActivityhome, uoTotalInternalMemorySize, uoUsedInternalMemorySizeRatio, pieChartView2, containerText2, 2, 2, 5);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.16，-----------------------");
            //没有SD卡时隐藏第三组显示
            containerText3.setVisibility(View.GONE);
            pieChartView3.setVisibility(View.GONE);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.17，-----------------------");
            RamRomSizeTitle3.setVisibility(View.GONE);
            RomRamSizeTitleLines3.setVisibility(View.GONE);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.18，-----------------------");
            RamUserSize3.setVisibility(View.GONE);
            RamAvailableSize3.setVisibility(View.GONE);
            RamTotalSize3.setVisibility(View.GONE);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.19，-----------------------");
            RamUserSizeRatio3.setVisibility(View.GONE);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.20，-----------------------");
            RamAvailableSizeRatio3.setVisibility(View.GONE);
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.21，-----------------------");
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.22，-----------------------");
            UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.25，-----------------------");
        }
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.26，-----------------------");
        // containerText5 is always hidden in this layout.
        containerText5.setVisibility(View.GONE);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13.27，-----------------------");
    }
    //RomRAM info end

    public void addView(View view) {
        // Appends one 20sp accent-coloured line with the current time to mContainer, which
        // onCreate binds. Calling this before onCreate would find mContainer unset.
        TextView textView = new TextView(this);
        textView.setTextSize(20);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        textView.setText(dateToStamp(System.currentTimeMillis()));
        mContainer.addView(textView);
    }


    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone. Any exception
     * during formatting returns an empty string instead of throwing.
     */
    public String dateToStamp(long timeSamp) {
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(timeSamp);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            return "";
        }
        return res;
    }

    public void sendMessage(View view) {
        // Opens the library's file manager screen with one string extra stored under the
        // alarm-message key.
        Intent intent = new Intent(this, UIFileManagerActivity.class);
        intent.putExtra("android.intent.extra.alarm.MESSAGE", "message");
        startActivity(intent);
    }

    private void initData() {
        // Points LogManager_USB at LOG_FILE under the external storage root.
        LogManager_USB.getInstance().init(LOG_FILE);
    }

    /**
     * msharedPreferences is assigned in onCreate from the private "config" file, so these password
     * helpers depend on onCreate having run. A missing or empty stored value counts as no password
     * set.
     */
    private boolean isSetUpPassword() {
        String password = msharedPreferences.getString("PhoneAntiTheftPWD", null);
        return !TextUtils.isEmpty(password);
    }

    private void savePswd(String pswd) {
        // Stores the MD5Utils encoding of the input, not the input itself. Any comparison must
        // therefore encode the entered text the same way first.
        SharedPreferences.Editor editor = msharedPreferences.edit();
        editor.putString("PhoneAntiTheftPWD", MD5Utils.encode(pswd));
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor.commit();
    }

    private String getPassword() {
        // Returns the stored encoded value, or an empty string instead of null when nothing is
        // stored.
        String password = msharedPreferences.getString("PhoneAntiTheftPWD", null);
        if (TextUtils.isEmpty(password)) {
            return "";
        }
        return password;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        UIFileOP_GeneralMethod.log_I(TAG, "HomeActivity，onAttachedToWindow--1");
    }

    @Override
    public void onClick(View v) {

    }

    public Activity getActivity() {
        // Returns the instance stored in onCreate. It is unset before onCreate runs.
        return mActivity;
    }

    public HomeActivity getMainActivity() {
        // This cast only holds because mActivity is always this activity.
        return (HomeActivity) getActivity();
    }

    /**
     * The order here matters. The window feature comes before the content view, the shared data
     * and handler are set before anything can post to it, and the display size and pie colours are
     * read before the storage steps draw charts. The storage steps run last, after the views are
     * bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--1，-----------------------");
        super.onCreate(savedInstanceState);

        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature on the line above must come before setContentView, which is why the
        // layout is set only after the title bar is hidden.
        setContentView(R.layout.activity_home);
        AppStatusManager.getInstance().setAppStatus(1);
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--2，-----------------------");

        mContext = this;
        // Publishes this activity's handler. Other screens reach it through this shared field
        // rather than holding the activity.
        CommonVariables.handlerDialogBackListUpCV_HA_CV = handlerDialogBackListUp_HA;
        MyContext = this;
        // A detached View used only as an argument. vActivityhome and openFromActivity both
        // receive it.
        mView = new View(this);

        // mActivity and homeActivity both point at this instance, and the handler cases and menu
        // actions use them.
        homeActivity = this;
        mActivity = this;

        //
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {//29
            UsbFlashUtil usbFlashutils = UsbFlashUtil.getInstance(mContext, this);
            usbFlashutils.init(null);
        }

        // Queued, not run here: the handler processes it after onCreate returns to the main loop.
        handlerDialogBackListUp_HA.sendEmptyMessage(82811);

        // Each shared list is loaded with the highest id first, so the newest saved rows appear at
        // the top.
        CommonVariables.BookmartlistData_Full_CV = LitePal.where().order("id desc").find(BeanBookmart.class);
        CommonVariables.HistorylistData_Full_CV = LitePal.where().order("id desc").find(BeanHistory.class);
        CommonVariables.FileRemarklistData_Full_CV = LitePal.where().order("id desc").find(BeanFileRemark.class);
        CommonVariables.ChooseApplistData_Full_CV = LitePal.where().order("id desc").find(BeanChooseApp.class);

        //（1）List
        CommonVariables.BeanAppBasicSetDBlistData_Full_CV = DataBaseOP.SelectorToSQL_FullIDv_BeanAppBasicSetDB(2);

        //（2）从List中获取值，放到每个变量中
        //（2-1）
        DataBaseOperating.BeanAppBasicSetDB_ToList_ResultList_Init(CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_SQLName_CV, "", 0, CommonVariables.Show_Consent_HasBeenShown_And_HasBeenObtained_IsOK_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3, 1);

        //（2-2）拷贝、剪切、解压（目标）界面提示：请选择目标位置！：是否是显示的--IsOK
        DataBaseOperating.BeanAppBasicSetDB_ToList_ResultList_Init(CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Copy_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3, 2);
        // Copy, move and extract each have their own target-location tip setting. The final
        // argument, 2 to 4, distinguishes the calls within this group.
        DataBaseOperating.BeanAppBasicSetDB_ToList_ResultList_Init(CommonVariables.Tip_please_select_a_target_location_IsOK_Move_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Move_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3, 3);
        DataBaseOperating.BeanAppBasicSetDB_ToList_ResultList_Init(CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_SQLName_CV, "", 0, CommonVariables.Tip_please_select_a_target_location_IsOK_Extract_CV, CommonVariables.BeanAppBasicSetDBlistData_Full_CV, 3, 4);

        // Request the user's consent for the Google Mobile Ads SDK.
        AdmobConsentSDK.Show_Consent_ConsentInformation(mContext, mActivity, true, handlerDialogBackListUp_HA, 1);

        // The ads SDK is started with a listener that ignores the completion status.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--5，-----------------------");
        //S3：其他控制【START】
        //获得屏幕宽度和高度
        DisplayWM = getWindowManager();
        // Uses the default display's raw pixel size at creation time. This value is not refreshed
        // on rotation, even though onConfigurationChanged updates the portrait flag.
        DisplayWidth = DisplayWM.getDefaultDisplay().getWidth();
        DisplayHeight = DisplayWM.getDefaultDisplay().getHeight();
        // ConvertUtils uses the screen density. For example, 1080 px at density 2.75 gives about
        // 393 dp.
        DisplayWidthp2d = ConvertUtils.px2dp(DisplayWidth);
        DisplayHeightp2d = ConvertUtils.px2dp(DisplayHeight);

        // This is a fixed 100 dp in pixels, independent of the screen size.
        DisplayWidthd2p = ConvertUtils.dp2px(100);
        DisplayHeightd2p = ConvertUtils.dp2px(100);

        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--6，-----------------------");
        //set color of pie chart
        PieChartUserColor = getResources().getColor(R.color.PieChartUserC);
        PieChartAvailableAColor = getResources().getColor(R.color.PieChartAvailableC);
        // The container that addView appends timestamp lines to.
        mContainer = (LinearLayout) this.findViewById(R.id.container);
        //S3：其他控制【END】

        msharedPreferences = getSharedPreferences("config", MODE_PRIVATE);

        gv_home = (GridView) findViewById(R.id.gv_home);
        // The grid's items come from HomeAdapter. The click listener below maps positions to
        // actions.
        gv_home.setAdapter(new HomeAdapter(HomeActivity.this));
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--7，-----------------------");
        gv_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 and 1 do anything. Position 0 opens the cache-clean list, and
                // position 1 opens the file picker. Any other position is ignored.
                switch (position) {
                    case 0:
                        AppStatusManager.getInstance().setAppStatus(1);
                        HomeActivity.this.startActivity(CacheClearListActivity.class);
                        break;
                    case 1:
                        AppStatusManager.getInstance().setAppStatus(1);
                        // openFromActivity must run before start(), because start() is called on
                        // the static field that this call fills with a new builder.
                        openFromActivity(mView); //打开文件管理器
                        UIFileManager.start();
                        // Records that the picker was opened from the home screen.
                        CommonVariables.Click_Source_CV = "home";
                        break;
                }
            }

        });

        // vActivityhome is the detached mView, not the inflated layout root.
        vActivityhome = mView;

        //工具栏
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        // The toolbar becomes the action bar, so onCreateOptionsMenu's items appear in it.
        setSupportActionBar(mToolbar);//创建工具栏
        try {
            // Guarded because getSupportActionBar can return null. A failure here is only printed
            // and does not stop onCreate.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the navigation icon leaves nothing visible to tap, so mToobarNavigationOnclick
        // has no button to respond to.
        mToolbar.setNavigationIcon(null);//设置工具栏的导航图标
        mToolbar.setTitle(R.string.app_name);//设置工具栏的标题
        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIFileOP_GeneralMethod.log_I(TAG, "工具栏单击事件监听--1");
                UIFileOP_GeneralMethod.log_I(TAG, "工具栏单击事件监听--2,id=" + view.getId());
            }
        });

        // Navigation taps go to mToobarNavigationOnclick, which only logs them.
        mToolbar.setNavigationOnClickListener(mToobarNavigationOnclick);

        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--8，-----------------------");
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.activityhome);
        // Locked closed, so a swipe never opens the drawer. onBackPressed still closes it if
        // something opens it in code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//锁定抽屉，禁止滑动打开
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--9，-----------------------");

        // Binds the views and decides isSDEnabled. Both later storage steps depend on this.
        Initialize_Storage_ViewId();
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--10，-----------------------");

        //S2：取各个存储的大小
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--11，-----------------------");
        // Fills the size, text and ratio fields that Set_Storage_Size reads.
        Get_Storage_Size();

        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--12，-----------------------");
        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--13，-----------------------");
        // Writes the gathered sizes to the bound views and draws the pie charts.
        Set_Storage_Size();

        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--14，-----------------------");

        // Assigns and tests in one step. The portrait result is stored in
        // screenUtils_isPortrait_CV, and the same value decides
        // Homepage_screen_From_isPortrait_CV.
        if (CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity, 1)) {
            CommonVariables.Homepage_screen_From_isPortrait_CV = true; //竖屏
        } else {
            CommonVariables.Homepage_screen_From_isPortrait_CV = false;//横屏
        }

        UIFileOP_GeneralMethod.log_I(TAG, "SaveImg_packageInfo_loadIcon--1，mContext.getCacheDir()=");
        try {
            UIFileOP_GeneralMethod.log_I(TAG, "SaveImg_packageInfo_loadIcon--2，mContext.getCacheDir()=" + mContext.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Queries the orientation again with a different caller code and overwrites the shared
        // portrait flag.
        CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext, mActivity,13);

        // Computes item heights for the file screens from the current screen state.
        UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext, mActivity);

        UIFileOP_GeneralMethod.log_I(TAG, "onCreate--18，-----------------------");

        CommonVariables.Click_Source_CV = "home"; // asked from home: a grant has no file list to refresh
        // Starts the storage permission check with its tip flow. Results arrive through the
        // activity callbacks below.
        PermissionsUtil.getPermissionStatusNew_Check_Tip(mContext, mActivity, 1);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UIFileOP_GeneralMethod.log_I(TAG, "onPostCreate-----------------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        UIFileOP_GeneralMethod.log_I(TAG, "onStart---------------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        UIFileOP_GeneralMethod.log_I(TAG, "onResume-----------------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        UIFileOP_GeneralMethod.log_I(TAG, "onPause-----------------------");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        UIFileOP_GeneralMethod.log_I(TAG, "onPostResume-----------------------");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Returning to this screen re-reads all sizes and redraws them, so the charts reflect space
     * freed or used elsewhere, such as by the cache cleaner. Set_Storage_Size resets its list and
     * labels first, so repeated restarts do not stack rows.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UIFileOP_GeneralMethod.log_I(TAG, "onRestart-----------------------");
        //重新获取数据
        //数据来源：onCreate--11，-----------------------这一块
        Get_Storage_Size();

        //然后重新设置显示
        //数据来源：onCreate--13，-----------------------这一块
        Set_Storage_Size();
    }

    @Override
    public void onStop() {
        super.onStop();
        UIFileOP_GeneralMethod.log_I(TAG, "onStop-----------------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UIFileOP_GeneralMethod.log_I(TAG, "onDestroy-----------------------");
    }

    //打开文件管理器，从/storage开始选择
    public void openFromActivity(View v) {
        // The picker starts at /storage in multi-select mode, capped at 100000 items. It answers
        // with REQUESTCODE_FROM_ACTIVITY, and a file size of -1 disables size filtering. The built
        // object is only stored here; the grid click calls start() on it.
        UIFileManager = new UIFileManager()
                .withActivity(this)
                .withRequestCode(FilesManagerConsant.REQUESTCODE_FROM_ACTIVITY)
                .withTitle(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_file_selection_text))
                .withIconStyle(mIconType)
                .withMutilyMode(true)
                .withMaxNum(100000)
                //选择的文件路径
                .withStartPath("/storage")
                .withNotFoundBooks(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_select_at_least_one_file_text))
                //小等于,大等于
                .withIsGreater(true)
                //过滤文件大小 kb单位(-1就是不过滤)
                .withFileSize(-1)
                //设置文件选择样式
                .withChooseTypeModeABC(3);
    }

    /**
     * A shorthand that builds an explicit intent for the class and starts it from this activity.
     */
    public void startActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void startActivityCloseMe(Class<?> clazz) {
        // This starts the target exactly like startActivity(Class) and leaves this activity
        // running.
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * Static, so callers only need a Context. Any exception from building or starting the intent
     * is swallowed, so a failed launch leaves the caller where it was with no error.
     */
    public static void jumpToPageStartActivityCloseMe(Context myHomeActivity, Class<?> cls) {
        try {
            Intent intent = new Intent(myHomeActivity, cls);
            myHomeActivity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Draws one two-slice pie: the used share labelled with the total size, and the free share
     * with an empty label. TotalSize is text, and UsedRatio is a percentage from 0 to 100.
     */
    public void pieChartUpdateSizeX(View v, String TotalSize, int UsedRatio, PieChartView pieChartView, TextView textView, int type, int TypeCount, int CallerType) {

        UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--2，CommonVariables.isSDEnabled_CV=" + CommonVariables.isSDEnabled_CV);
        UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--3，CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK=" + CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK);

        // Caller code 3 is the SD-card chart. It is drawn only when the shared SD flag is set, the
        // SD path is non-empty and the shared storage-path error flag is false. If any of these
        // fails, the method returns without drawing. Every other caller code draws directly.
        if (CallerType == 3) {
            UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--4，CallerType=" + CallerType);

            if (CommonVariables.isSDEnabled_CV) {
                UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--5，CallerType=" + CallerType);

                if (ES_SDCard_G != null && !(ES_SDCard_G.equals(""))) {
                    UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--6，CallerType=" + CallerType);

                    if (!CommonVariables.getStoragePath_api30_And_Above_Null_Err_IsOK) {
                        UIFileOP_GeneralMethod.log_I(TAG, "pieChartUpdateSizeX--7，CallerType=" + CallerType);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        // The two parts add up to 100. A used ratio of 62 gives a 62-part used slice and a 38-part
        // free slice.
        ArrayList<PieChartView.Part> myData = new ArrayList<>();
        myData.add(new PieChartView.Part(TotalSize, UsedRatio, PieChartUserColor, type,DisplayWidth,DisplayHeight,TypeCount));
        myData.add(new PieChartView.Part("", (100 - UsedRatio), PieChartAvailableAColor, type,DisplayWidth,DisplayHeight,TypeCount));
        // The chart gets the full display width but a fixed 100 dp height, DisplayHeightd2p,
        // whatever the screen height is.
        pieChartView.setPartsData(v, myData, textView, type, TypeCount,DisplayWidth, DisplayHeightd2p);
    }

    /**
     * The platform calls this instead of recreating the activity only for changes the manifest
     * declares as handled. It updates the shared portrait flag and leaves the charts as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UIFileOP_GeneralMethod.log_I(TAG, "监听横屏竖屏切换--1,横屏");
            CommonVariables.Homepage_screen_From_isPortrait_CV = false;
        } else {
            UIFileOP_GeneralMethod.log_I(TAG, "监听横屏竖屏切换--2,竖屏");
            CommonVariables.Homepage_screen_From_isPortrait_CV = true;
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        UIFileOP_GeneralMethod.log_I(TAG, "onContentChanged-----------------------");
    }

    /**
     * Handles the back key itself and always consumes it. The first press, or any press more than
     * 2000 ms after the last hint, shows a "press again" toast and records the time. A press
     * within 2000 ms ends the process. For example, presses at t and t+1500 exit, while presses at
     * t and t+2500 show the hint twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {

                String TipInfo1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_press_again_to_exit_the_program_text);
                UIToastUtil.toastLongAct(this, this, TipInfo1);
                mExitTime = System.currentTimeMillis();
            } else {
                // System.exit ends the whole process, not just this activity, so every other
                // activity and any pending work stop with it.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 权限申请结果的回调处理
     */
    public PermissionsUtil.IPermissionsResult permissionsResult = new PermissionsUtil.IPermissionsResult() {

        // Callback set for PermissionsUtil. Of these, only permitPermissions and refusePermissions
        // show anything, each a toast.
        @Override
        public void onExplanation(String... permissions) {
        }

        // Walks each permission name without acting on it.
        @Override
        public void onNormalDenied_Second(String... permissions) {
            int i = 0;
            while (i < permissions.length) {
                String permission = permissions[i];
                i++;
            }
        }

        @Override
        public void onNoMoreAskDenied_First(String... permissions) {
            int i = 0;
            while (i < permissions.length) {
                String permission = permissions[i];
                i++;
            }
        }

        // Shown when the requested permissions are granted.
        @Override
        public void permitPermissions() {
            UIToastUtil.toastLongAct(HomeActivity.this, HomeActivity.this, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_authorized_text));
        }

        @Override
        public void refusePermissions() {
            UIToastUtil.toastLongAct(HomeActivity.this, HomeActivity.this, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_rejected_text));
        }

        @Override
        public void onGranted_Third(String... permissions) {
            int i = 0;
            while (i < permissions.length) {
                String permission = permissions[i];
                i++;
            }
        }
    };


    /**
     * 页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1025 is the return from the storage permission settings page. Every other
        // code is only logged.
        super.onActivityResult(requestCode, resultCode, data);
        UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--1，requestCode");
        if (requestCode == 1025) {
            UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--2，requestCode");

            UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--15，申请xxx权限--1.8");
            // Re-checks storage access after the user leaves the settings page. The result comes
            // from the current permission state, not from resultCode.
            boolean is_Open_GeneralPermission = PermissionsUtil.Get_EXTERNAL_STORAGE_IsOK(mContext, 1);
            if (is_Open_GeneralPermission) {
                UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--35，申请xxx权限--1.9，用户已经在权限设置页授予了XX权限");
            } else {
                UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--55，申请xxx权限--1.10，用户没有在权限设置页授予申请的权限");

                String TipInfo1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_the_grant_permission_was_unsuccessful_text);
                // Shown only when access is still missing after returning. The dialog carries the
                // failure message.
                new NormalDialog().showLayoutDialog_FileOP_PermissionsUtil_Tip(mContext, mActivity, TipInfo1, null, "", 1, 3);
            }
        } else {
            UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--85，requestCode");
            // Codes other than PERMISSION_REQUEST_CODE_FOR_WRITE_IMAGE get one more log line and
            // nothing else.
            if (requestCode != PERMISSION_REQUEST_CODE_FOR_WRITE_IMAGE) {
                UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--105，requestCode");
            }
        }
        UIFileOP_GeneralMethod.log_I(TAG, "HemoActivity，onActivityResult--125");
    }

    private void proceedAfterPermission1_DJYX(Context mContext, Activity mActivity, String CallerY) {
        // Records in shared state that the system prompt ended with every requested permission
        // granted.
        CommonVariables.is_proceedAfterPermission_SysAsk_Pop_ClickOK = true;
    }

    private void proceedAfterPermission2(Context mContext, Activity mActivity, String CallerY) {
    }

    private void proceedAfterPermission3(Context mContext, Activity mActivity, String CallerY) {
    }

    /**
     * Handles only PERMISSION_CALLBACK_CONSTANT; other codes just reach the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {

            // Ends true only if there is at least one result and every result is granted. It stops
            // at the first denial, and an empty array leaves it false.
            boolean allgranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }

            // Each permission listed in permissionsRequired is checked on its own when not all
            // were granted.
            if (allgranted) {
                proceedAfterPermission1_DJYX(this, this, "A-1");
            } else {
                for (int i = 0; i < permissionsRequired.length; i++) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[i])) {

                        // A permission for which the platform advises a rationale but which is
                        // already held calls proceedAfterPermission2. Otherwise the explanation
                        // dialog is built.
                        if (ContextCompat.checkSelfPermission(this, permissionsRequired[i]) == PackageManager.PERMISSION_GRANTED) {
                            proceedAfterPermission2(this, this, "A-2");
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle("Need App Location Permission");
                            builder.setMessage("App name need location permission to show your current location");
                            builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Grant asks again with the same code, so the answer returns
                                    // to this method. Repeated denials can show the dialog again.
                                    ActivityCompat.requestPermissions(HomeActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                                }
                            });

                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel closes this activity.
                                    HomeActivity.this.finish();
                                }
                            });
                            builder.show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses its behaviour from CommonVariables.getApi_BuildVersionSDK_CV. At 100 or above it
     * handles the three location and storage codes itself. From 63 up to 99 it hands the result to
     * PermissionsUtil. Below 63 it does nothing.
     */
    public void onRequestPermissionsResultaaa(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (CommonVariables.getApi_BuildVersionSDK_CV(14) >= 100) {
            switch (requestCode) {
                case PERMISSION_REQUEST_FINE_LOCATION: {
                    // Each branch here reads grantResults[0], so it expects at least one result
                    // for these codes. A denial shows a dialog whose OK button only dismisses it.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "fine location permission granted");
                    } else {
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(this);
                        builder.setTitle("Functionality limited");
                        builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons.");
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }

                        });
                        builder.show();
                    }
                    return;
                }
                case PERMISSION_REQUEST_BACKGROUND_LOCATION: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "background location permission granted");
                    } else {
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(this);
                        builder.setTitle("Functionality limited");
                        builder.setMessage("Since background location access has not been granted, this app will not be able to discover beacons when in the background.");
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }

                        });
                        builder.show();
                    }
                    return;
                }
                case PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "fine location permission granted");
                    } else {
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(this);
                        builder.setTitle("Functionality limited");
                        builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons.");
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }

                        });
                        builder.show();
                    }
                    return;
                }

            }
        } else if (CommonVariables.getApi_BuildVersionSDK_CV(15) >= 63 && CommonVariables.getApi_BuildVersionSDK_CV(16) < 100) {
            // In this range the superclass runs first, then PermissionsUtil handles the result.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            PermissionsUtil.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }

    }

    /**
     * Handles two codes. The fine-location branch reads grantResults[0] directly, while the
     * storage branch checks the length first.
     */
    public void onRequestPermissionsResultbbb(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_FINE_LOCATION: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "授予的精细位置权限---REQUEST_FINE_LOCATION");
                } else {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this);
                    builder.setTitle("功能受限---5---REQUEST_FINE_LOCATION");
                    builder.setMessage("由于尚未授予位置访问权限，此应用程序将无法发现信标。");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }

                    });
                    builder.show();
                }
                return;
            }
            case PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // An empty result array counts as not granted here, so the denial dialog is shown
                // rather than an exception.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "授予的背景位置权限---REQUEST_BACKGROUND_LOCATION");
                } else {
                    Log.d(TAG, "未授予！功能受限---6---REQUEST_BACKGROUND_LOCATION");
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this);
                    builder.setTitle("功能受限---6---REQUEST_BACKGROUND_LOCATION");
                    builder.setMessage("由于尚未授予后台位置访问权限，因此在后台时，此应用程序将无法发现信标。");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }

                    });
                    builder.show();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the start drawer if it is open; otherwise the default back behaviour runs.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.activityhome);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the main menu into the toolbar that onCreate set as the action bar, and returns
     * true so it is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--C1");
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--B1");
        int id = item.getItemId();
        UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--B1,id=" + id);


        // The home and Up ids are consumed with only a log line, so they never reach the
        // superclass.
        if (id == R.id.nav_home) {
            UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--B2,R.id.nav_home");
            return true;
        }
        else if (id == android.R.id.home) {
            UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--B3,android.R.id.home");
            return true;
        }else if (id == R.id.action_settings) {
            UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--B4,R.id.action_settings");
            // Settings opens its own activity through the stored activity reference.
            Intent intent = new Intent(mContext, HomeActivity_FileOP_action_setting.class);
            HomeActivity.this.mActivity.startActivity(intent);
            return true;
        } else if (id == R.id.action_about) {
            UIFileOP_GeneralMethod.log_I(TAG, "侧边栏抽屉单击--B5,R.id.action_about");
            // About opens a dialog and hands it this activity's handler.
            new NormalDialog().showLayoutDialog_FileOP_action_about(mContext, mActivity, handlerDialogBackListUp_HA, 1);
            return true;
        }

        // Any other menu id goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
