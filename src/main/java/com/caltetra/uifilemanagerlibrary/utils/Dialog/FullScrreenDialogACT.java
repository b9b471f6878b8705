/*
 * Shows a set of image files as a full-screen, swipeable viewer with a page counter, the file
 * name, an overflow menu ("set as" and "open with"), and share, delete and info buttons. onCreate
 * reads its inputs from static CommonVariables fields that the caller sets, filters them into
 * aList_G (image paths in pager order) and wraps that list in Global. init1 then attaches the
 * pager adapter and fills the title, and init2 attaches the button listeners, which find the
 * current image through pagePn when clicked. handlerDialog is published through CommonVariables so
 * popup dismissals and pager pages can post codes that hide the bars, switch the status bar style,
 * refresh the title or replay the button flip. showLFileImageDialog_NormalOrBookmart builds the
 * same viewer inside an AlertDialog with its own view-recycling PagerAdapter; the static view
 * fields are shared by both paths and by the static bar helpers.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.log.ComposeHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.caltetra.uifilemanagerlibrary.adapter.ScreenSlidePagerAdapter_ViewPager1_Fragment;
import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.Set_Popup_Menu_Position;
import com.caltetra.uifilemanagerlibrary.ui.ShowAsDropDown;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.Get_ExifInterface_Info;
import com.caltetra.uifilemanagerlibrary.ui.util.OpenFileUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.glide.DownsampleStrategies;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageSource;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.google.android.material.appbar.AppBarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_General_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.io.FilenameUtils;

import static com.caltetra.uifilemanagerlibrary.ui.util.MyJavaCallerKT.MyJavaCallerKT_window_SetUI;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.TimeLoadGif_End_Dark;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.TimeLoadGif_Star_Dark;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.UO_getString;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.getOSApi;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.setBottomUIMenuColor;
import static com.fenvobex.storagefileassistant.utils.UIToastUtil.toastLongAct;

/**
 * Hosts the viewer as an Activity. The public no-argument constructor is the one Android uses to
 * create it, while the five-argument constructor only presets a few fields and the error drawable.
 */
public class FullScrreenDialogACT extends BaseActivity {

    /**
     * Context and activity that every helper call receives. onCreate points both at this activity,
     * while showLFileImageDialog_NormalOrBookmart points them at the caller's.
     */
    Context contextG;
    Activity activityG;

    /**
     * Static so the static bar helpers can reach these views without an instance. Whichever of
     * onCreate or showLFileImageDialog_NormalOrBookmart ran last owns them, and onDestroy nulls
     * them only when ivBack was inflated in this activity.
     */
    private static ImageView ivBack;
    private static ImageView iv_more_img;
    private static TextView FullScrreenDialog_tv_title;
    private static TextView FullScrreenDialog_tv_title_filename;
    private static TextView FullScrreenDialog_tv_title_b1_fileshare;
    private static LinearLayout fileop_dialog_ImgViewer_BottomToolBar_delete_btn;
    private static TextView FullScrreenDialog_tv_title_c1_filedel;
    private static TextView FullScrreenDialog_tv_title_d1_fileinfo;
    private static LinearLayout fileop_dialog_ImgViewer_BottomToolBar_share_btn;
    private static LinearLayout fileop_dialog_ImgViewer_BottomToolBar_info_btn;
    private static AppBarLayout appBarLayout;
    private static AppBarLayout appBarLayout2;
    private static Toolbar mToolbar;
    private static Toolbar toolbar;
    private static LinearLayout tv_title_ll;//Parent LinearLayout
    private static LinearLayout tv_title_b1_ll_fix;//Sub-LinearLayout
    private static LinearLayout tv_title_b1_ll1;//Sub-LinearLayout
    private static LinearLayout tv_title_b1_ll2;//Sub-LinearLayout

    private static CoordinatorLayout mBtnFileOP_coordinatorLayout_img;

    /**
     * Message 10 on handlerDialog dismisses this progress dialog and resets ispdShow to false.
     */
    private ProgressDialog pd;//Progression dialog
    private boolean ispdShow = false;//Identify if the dialog box is displayed

    AlertDialog layoutDialog2;

    private static Handler handlerPIV = new Handler();

    /**
     * Index of the target file inside the filtered image list. It keeps its previous value (0 on a
     * fresh instance) when the target path matches no kept entry.
     */
    private int positionG = 0;
    private RectF mMask;
    private String currentImgPath = "";
    /**
     * Zero-based index of the page the title currently describes. setPrimaryItem and
     * Set_ViewPager_TopToolsBarLayout_CV compare against it so the title is rewritten only on a
     * real page change, and the share, delete, info and overflow handlers read it to find the
     * current image.
     */
    int pagePn = 0;
    /**
     * One-based form of pagePn used for the counter text; for example, pagePn 2 gives 3.
     */
    private int pagePn_number = 0;
    /**
     * Number of images the filter kept, used as the counter's denominator; for example, with 3 of
     * 8 entries kept the first page shows "1/3".
     */
    private int pageTotla = 0;
    private String dialogNumStr_G = "";
    private String getImageUrlStr2_G = "";
    /**
     * Drawable rendered from the "unable to load image" string. Glide shows it as the error image
     * when a page fails to load.
     */
    private Drawable imgLoadError = null;

    /**
     * Pinch mode constants; mPinchMode starts at PINCH_MODE_FREE.
     */
    public static final int PINCH_MODE_FREE = 0;
    public static final int PINCH_MODE_SCROLL = 1;
    public static final int PINCH_MODE_SCALE = 2;

    private boolean isShowing = true;

    public boolean isScaleState = false;
    private Matrix mOuterMatrix = new Matrix();
    private int mPinchMode = FullScrreenDialogACT.PINCH_MODE_FREE;

    private String targetFilePath = "";//target file's path
    private int positionCV = 0;//target file's position
    private ArrayList<String> PicPathStrList = null;//Full paths of the images to be viewed

    private ArrayList<GetFolderResult> fileMListInfos = null;//List of files to be viewed from generic storage
    private ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> fileMListInfos_Remote_Storage_File = null;//List of remote file objects for viewing
    /**
     * Bookmark list handed in by the caller. The activity's back button empties it when it has
     * entries.
     */
    private ArrayList<String> bookmart_ImgView_mListNumbers_this = null;

    private int ACT_Remote_Storage_File_Type = 0;//Remote storage file type: 1: Remote storage file exists in SAF, that is, local storage; 2: Remote storage file exists in other remote locations
    private int ACT_CallerType = 0; //调用者类型（Caller Type）：1：常规存储实体查看器；2：收藏存储实体查看器，即Bookmart保存的

    /**
     * Filtered image paths in the order the pager shows them, so a pager position indexes straight
     * into this list. onCreate sets it only for caller types 1 and 2.
     */
    private ArrayList<String> aList_G = null;//picture list

    /**
     * Built from aList_G in onCreate. The pages and buttons read paths back through Global's
     * static getTestImage and getTestImagesCount.
     */
    private Global globala = null;

    private ViewPager pager2 = null;
    /**
     * Touched only by mScreenSlidePagerAdapter_refresh, which needs both this field and pager2 to
     * be set.
     */
    private ScreenSlidePagerAdapter_ViewPager1_Fragment mScreenSlidePagerAdapter_G = null;

    private TextView dialogNumG;

    private Button b1;
    private Button dialogBtnPgDnG;
    private Button dialogBtnPgUpG;
    private UioImageViewUtils dialogImgG;
    private ArrayList<GetFolderResult> fG;
    private LinearLayout mVp;
    private TimerTask scanDiaTask;
    private Thread scanDiaThread;
    private Timer scanDiaTimer;

    /**
     * Pool of image views released by destroyItem. instantiateItem takes one from the head and
     * calls reset() before reuse, so a LinkedList gives cheap removal at the front.
     */
    public final LinkedList<UioImageViewUtils> viewCache = new LinkedList<>();
    public final LinkedList<ViewPagerFragment> viewCache_Fragment = new LinkedList<>();

    /**
     * Only logs when a PopupMenu closes; unlike the PopupWindow path, it schedules no bar hiding.
     */
    public static PopupMenu.OnDismissListener onDismissListener_PopupMenu_img = new PopupMenu.OnDismissListener() {
        @Override
        public void onDismiss(PopupMenu menu) {
            log_I("Constraints", "onDismissListener_PopupMenu_img--1");
        }
    };

    // Comment dialog
    private AlertDialog CommentAlertDialog;

    private TextView NoteTV_G;
    private String NoteText_G = "";
    private LinearLayout NoteLL_G;

    /**
     * Last payload received with message 8301. It carries the context, activity and dialog of the
     * popup that was dismissed.
     */
    private SetSystemUIVisible_zdy_G_sleep_NoShow setSystemUIVisible_zdy_G_sleep_NoShow;

    /**
     * Android creates activities through this public no-argument constructor; all setup happens in
     * onCreate.
     */
    public FullScrreenDialogACT() {
    }

    /**
     * 设置沉浸式
     *
     * @param context
     * @param activity
     * @param alertDialog
     * @param isShow
     * @param alertDialogShowType
     * @param alertDialogShowPosition
     */
    public static void AlertDialog_Bar_ShowOrHide(Context context, Activity activity, AlertDialog alertDialog, boolean isShow, int alertDialogShowType, int alertDialogShowPosition) {
        // Shows or hides the app bars and, below API 30, the system bars of alertDialog's window.
        // Only alertDialogShowType 1 does anything, and alertDialogShowPosition is only logged.
        // Each branch ends by recording the state in SystemUIVisible_isShowbar_CV (1 shown, 2
        // hidden), which the delayed hide reads. The static appBarLayout, appBarLayout2 and
        // tv_title_b1_ll1 fields must already be found by onCreate or the dialog path, and below
        // API 30 alertDialog must be non-null.
        String tag_name = "Constraints";
        // Mirrors isShow and is what BarUtils receives, so showing passes true and hiding passes
        // false.
        boolean isShowBar_b = false;

        ComposeHelper.concatIntAndLog("AlertDialog_Bar_ShowOrHide--1--CallerType=", alertDialogShowPosition, tag_name);

        if (alertDialogShowType == 1) {

            if (isShow) {//显示状态栏
                isShowBar_b = true;//显示
                log_I(tag_name, "HideAnimationUtils,IsShow--1--isShow==true");
                // From API 30 on, BarUtils is not called; that is the only difference between the
                // two branches. In both, the last setBottomUIMenuColor argument is 4 when showing
                // and 5 when hiding.
                if (getOSApi() >= 30) {
                    setBottomUIMenuColor(context, activity, alertDialog, context.getResources().getColor(R.color.FullTransparency), alertDialogShowType, 4);
                    log_I(tag_name, "HideAnimationUtils,IsShow--2--isShow==true");
                    appBarLayout.setVisibility(View.VISIBLE);
                    log_I(tag_name, "HideAnimationUtils,IsShow--3--isShow==true");
                    appBarLayout2.setVisibility(View.VISIBLE);
                    log_I(tag_name, "HideAnimationUtils,IsShow--4--isShow==true");
                    tv_title_b1_ll1.setVisibility(View.VISIBLE);
                    log_I(tag_name, "HideAnimationUtils,IsShow--5--isShow==true");
                    // The value 1 tells AlertDialog_Bar_ShowOrHide_sleep_NoShow that the bars are
                    // up and may be hidden later.
                    CommonVariables.SystemUIVisible_isShowbar_CV = 1;
                    log_I(tag_name, "HideAnimationUtils,IsShow--6--isShow==true");
                } else {
                    BarUtils.setStatusBarVisibility(alertDialog.getWindow(), isShowBar_b);
                    BarUtils.setNavBarVisibility(alertDialog.getWindow(), isShowBar_b);
                    setBottomUIMenuColor(context, activity, alertDialog, context.getResources().getColor(R.color.FullTransparency), alertDialogShowType, 4);
                    log_I(tag_name, "HideAnimationUtils,IsShow--2--isShow==true");
                    appBarLayout.setVisibility(View.VISIBLE);
                    log_I(tag_name, "HideAnimationUtils,IsShow--3--isShow==true");
                    appBarLayout2.setVisibility(View.VISIBLE);
                    log_I(tag_name, "HideAnimationUtils,IsShow--4--isShow==true");
                    tv_title_b1_ll1.setVisibility(View.VISIBLE);
                    log_I(tag_name, "HideAnimationUtils,IsShow--5--isShow==true");
                    CommonVariables.SystemUIVisible_isShowbar_CV = 1;
                    log_I(tag_name, "HideAnimationUtils,IsShow--6--isShow==true");
                }
            } else {//不显示状态栏
                isShowBar_b = false;
                ComposeHelper.appendBoolAndLog(ComposeHelper.logAndNewBuilderPair(tag_name, "HideAnimationUtils,IsShow--7--isShow==false", "HideAnimationUtils,IsShow--8，CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV="), CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV, tag_name);
                // While the overflow popup is open, the hide request is dropped entirely, so the
                // bars and the popup's anchor stay on screen. The popup's dismiss listener clears
                // the flag and schedules a new hide.
                if (CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV) {
                    //如果点击下拉框图标正在显示
                    log_I(tag_name, "HideAnimationUtils,IsShow--9");
                } else {
                    log_I(tag_name, "HideAnimationUtils,IsShow--10");
                    if (getOSApi() >= 30) {
                        log_I(tag_name, "HideAnimationUtils,IsShow--11");
                        setBottomUIMenuColor(context, activity, alertDialog, context.getResources().getColor(R.color.FullTransparency), alertDialogShowType, 5);
                        appBarLayout.setVisibility(View.GONE);
                        appBarLayout2.setVisibility(View.GONE);
                        tv_title_b1_ll1.setVisibility(View.GONE);
                        // The value 2 marks the bars as hidden, so any later delayed-hide message
                        // does nothing until they are shown again.
                        CommonVariables.SystemUIVisible_isShowbar_CV = 2;
                    } else {
                        BarUtils.setStatusBarVisibility(alertDialog.getWindow(), isShowBar_b);
                        BarUtils.setNavBarVisibility(alertDialog.getWindow(), isShowBar_b);
                        setBottomUIMenuColor(context, activity, alertDialog, context.getResources().getColor(R.color.FullTransparency), alertDialogShowType, 5);
                        appBarLayout.setVisibility(View.GONE);
                        appBarLayout2.setVisibility(View.GONE);
                        tv_title_b1_ll1.setVisibility(View.GONE);
                        CommonVariables.SystemUIVisible_isShowbar_CV = 2;
                    }

                }
            }
        }
    }

    /**
     * 在一个线程里面，隐藏标题栏和底部NavigationBar
     *
     * @param context
     * @param activity
     * @param alertDialog
     * @param isShow
     * @param alertDialogShowType
     */
    public static void AlertDialog_Bar_ShowOrHide_sleep_NoShow(Context context, Activity activity, AlertDialog alertDialog, boolean isShow, int alertDialogShowType) {
        // Runs on the main thread when handlerDialog handles message 8301. A null activity, a
        // too-recent timestamp, or bars already recorded as anything but 1 leave the screen
        // unchanged. Otherwise it hides the bars through AlertDialog_Bar_ShowOrHide with position
        // 2, passing alertDialogShowType on.
        String dStr_this = "setSystemUIVisible_zdy_G_sleep_NoShow_ACT";
        log_I("Constraints", dStr_this + "--1");

        long time_tem = System.currentTimeMillis();

        if (activity != null) {
            // Hides only when at least SystemUIVisible_isShowbar_sleep_NoShow_Time_CV ms have
            // passed since the last stamp, as long as the worker sleeps. Every popup dismissal
            // re-stamps that time, so a message from an older dismissal is dropped. For example, with a 3000 ms delay and
            // dismissals at t=0 and t=1000, messages arrive near t=3000 and t=4000. The first sees
            // only 2000 ms elapsed and does nothing; only the second hides the bars.
            if (time_tem - CommonVariables.SystemUIVisible_isShowbar_StartTime_CV >= CommonVariables.SystemUIVisible_isShowbar_sleep_NoShow_Time_CV) {
                if (CommonVariables.SystemUIVisible_isShowbar_CV == 1) {
                    log_I("Constraints", dStr_this + "--2");
                    AlertDialog_Bar_ShowOrHide(context, activity, alertDialog, false, alertDialogShowType, 2);
                }
            }
        }
    }

    /**
     * 清除图片缓存
     */
    public static void Glide_clearMemoryCache(Context context, Activity activity) {
        //运行在UI线程
        activity.runOnUiThread(new Runnable() {
            // Clears Glide's memory cache on the UI thread and its disk cache on a new thread. The
            // two run independently and the method returns before either finishes; a failure in
            // one only prints a stack trace and does not stop the other.
            @Override
            public void run() {
                try {
                    Glide.get(context).clearMemory();//清理内存缓存  可以在UI主线程中进行
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //运行在线程中
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(context).clearDiskCache();//清理磁盘缓存 需要在子线程中执行
                } catch (Exception mException) {
                    mException.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * 弹出菜单关闭后，延时发送隐藏标题栏和底部导航栏的消息
     */
    public static void OnDismissListener_PopupWindow_img(final Context context, final Activity activity, final AlertDialog alertDialog, PopupWindow window) {
        // Installs the dismiss listener that schedules hiding the bars after the popup closes. On
        // dismissal the popup flag is cleared so AlertDialog_Bar_ShowOrHide no longer blocks
        // hiding, and the start time is stamped on the main thread. A worker thread then sleeps
        // for the configured delay and posts message 8301 to the handler published in
        // CommonVariables.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                log_I("Constraints", "onDismissListener_PopupWindow_img，PopupWindow_img_进度条弹窗关闭了！");
                CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = false;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(CommonVariables.SystemUIVisible_isShowbar_sleep_NoShow_Time_CV);
                            // The payload carries the popup's context, activity and dialog, so the
                            // main-thread handler can call the static hide with them.
                            SetSystemUIVisible_zdy_G_sleep_NoShow noShow_tem = new SetSystemUIVisible_zdy_G_sleep_NoShow();
                            noShow_tem.setContext(context);
                            noShow_tem.setActivity(activity);
                            noShow_tem.setAlertDialog(alertDialog);
                            noShow_tem.setCallerType(1);
                            noShow_tem.setisShow_G(false);
                            Message localMessage = Message.obtain();
                            localMessage.obj = noShow_tem;
                            localMessage.what = 8301;
                            // If the viewer was destroyed during the sleep, onDestroy has nulled
                            // this handler field. The resulting NullPointerException is caught
                            // below and only printed, so no hide happens.
                            CommonVariables.handlerDialog_FullScrreenDialogACT_CV.sendMessage(localMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Stamped before start() so the worker's later comparison measures from this
                // dismissal.
                CommonVariables.SystemUIVisible_isShowbar_StartTime_CV = System.currentTimeMillis();
                thread.start();
            }
        });
    }

    /**
     * 将Drawable转化为Bitmap
     *
     * @param drawable
     * @return
     */
    private static Bitmap drawableToBitamp(Drawable drawable) {
        // Draws the drawable at its intrinsic size into a new bitmap. Opaque drawables get RGB_565
        // (2 bytes per pixel) and others get ARGB_8888 (4 bytes); for example, an opaque 100 x 50
        // image takes 10,000 bytes instead of 20,000. A drawable without an intrinsic size reports
        // -1, and createBitmap rejects a non-positive width or height.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // draw() paints into the drawable's bounds, and the default bounds are empty, so they are
        // set to the bitmap's size first; without this nothing would be drawn.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 底部分享、删除、信息按钮的动画
     */
    private static ObjectAnimator share_btn_LL_OA_G;
    /**
     * Created once by the flip init method and reused on each replay, so the flip can only be
     * started after that init has run.
     */
    private static ObjectAnimator delete_btn_LL_OA_G;
    private static ObjectAnimator info_btn_LL_OA_G;

    /**
     * 底部按钮组的FLIP动画
     */
    private void fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_init() {

        //底部分享按钮【动画】
        share_btn_LL_OA_G = ObjectAnimator.ofFloat(fileop_dialog_ImgViewer_BottomToolBar_share_btn, "rotationX", new float[]{90f, 0f});//开始默认90f为不可见，0f为可见
        // Each button turns about its horizontal axis from 90 degrees (edge-on, unseen) to 0
        // (flat, seen) over 500 ms. The share animator keeps the default interpolator, while
        // delete and info are linear. The init ends by playing the flip once, so the bar flips in
        // as soon as onCreate builds it.
        share_btn_LL_OA_G.setDuration(500);

        //底部删除按钮【动画】
        delete_btn_LL_OA_G = ObjectAnimator.ofFloat(fileop_dialog_ImgViewer_BottomToolBar_delete_btn, "rotationX", new float[]{90f, 0f});
        delete_btn_LL_OA_G.setDuration(500);
        delete_btn_LL_OA_G.setInterpolator(new LinearInterpolator());//插值器

        //底部信息按钮【动画】
        info_btn_LL_OA_G = ObjectAnimator.ofFloat(fileop_dialog_ImgViewer_BottomToolBar_info_btn, "rotationX", new float[]{90f, 0f});
        info_btn_LL_OA_G.setDuration(500);
        info_btn_LL_OA_G.setInterpolator(new LinearInterpolator());//插值器

        fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_start();//最先执行一次

    }

    /**
     * Shows or hides all three bottom buttons together; GONE also removes them from the layout.
     * Message 101 calls this with false, and message 100 brings the buttons back through the flip
     * start.
     */
    private void fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_setVisibility(boolean Show_g) {

        if (Show_g) {
            fileop_dialog_ImgViewer_BottomToolBar_share_btn.setVisibility(View.VISIBLE);
            fileop_dialog_ImgViewer_BottomToolBar_delete_btn.setVisibility(View.VISIBLE);
            fileop_dialog_ImgViewer_BottomToolBar_info_btn.setVisibility(View.VISIBLE);
        } else {
            fileop_dialog_ImgViewer_BottomToolBar_share_btn.setVisibility(View.GONE);
            fileop_dialog_ImgViewer_BottomToolBar_delete_btn.setVisibility(View.GONE);
            fileop_dialog_ImgViewer_BottomToolBar_info_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the buttons visible before starting the animators, because a GONE button would rotate
     * unseen. Each call restarts the three shared animators from 90 degrees.
     */
    private void fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_start() {
        fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_setVisibility(true);
        share_btn_LL_OA_G.start();
        delete_btn_LL_OA_G.start();
        info_btn_LL_OA_G.start();
    }

    /**
     * 第一部分flip动画
     */
    private void flipAnimation_1() {

        //delete_btn：先翻转隐藏的按钮；share_btn：随后翻转显示的按钮
        LinearLayout delete_btn;
        LinearLayout share_btn;

        // The button that flips out and the one that flips in are chosen from share's visibility.
        // If share is GONE, delete flips out and share flips in; otherwise share flips out and
        // delete flips in.
        if (fileop_dialog_ImgViewer_BottomToolBar_share_btn.getVisibility() == View.GONE) {
            //分享按钮隐藏时
            delete_btn = fileop_dialog_ImgViewer_BottomToolBar_delete_btn;
            share_btn = fileop_dialog_ImgViewer_BottomToolBar_share_btn;
        } else {
            //分享按钮显示时
            delete_btn = fileop_dialog_ImgViewer_BottomToolBar_share_btn;
            share_btn = fileop_dialog_ImgViewer_BottomToolBar_delete_btn;
        }

        //先翻转隐藏
        ObjectAnimator deleteObjectAnimator = ObjectAnimator.ofFloat(delete_btn, "rotationY", new float[]{0f, 90f});
        // The outgoing flip accelerates from 0 to 90 degrees about the vertical axis, and the
        // incoming one decelerates from -90 to 0, so the two halves meet edge-on.
        deleteObjectAnimator.setDuration(500);
        deleteObjectAnimator.setInterpolator(new AccelerateInterpolator());//加速器

        //随后翻转显示
        ObjectAnimator shareObjectAnimator = ObjectAnimator.ofFloat(share_btn, "rotationY", new float[]{-90f, 0f});
        shareObjectAnimator.setDuration(500);
        shareObjectAnimator.setInterpolator(new DecelerateInterpolator());//减速器

        final LinearLayout sharev = share_btn;

        //两个动画联合起来用，先隐藏 后显示
        deleteObjectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shareObjectAnimator.start();
                sharev.setVisibility(View.VISIBLE);
            }
        });

        //启动动画
        deleteObjectAnimator.start();

    }

    /**
     * Asks the fragment adapter to rebuild its pages. It does nothing unless both the pager and
     * the adapter field are set.
     */
    private void mScreenSlidePagerAdapter_refresh() {
        if (pager2 != null && mScreenSlidePagerAdapter_G != null) {
            mScreenSlidePagerAdapter_G.notifyDataSetChanged();
        }
    }

    /**
     * Builds the tag format FragmentPagerAdapter uses for its fragments, so a page's fragment can
     * be found by tag; for example, view id 7 and index 3 give "android:switcher:7:3".
     */
    private static String makeFragmentName(int viewId, long index) {
        return "android:switcher:" + viewId + ":" + index;
    }

    /**
     * Creates a new page fragment for aList_G at the given position and hands it the shared app
     * bars and the error drawable. A position outside the list throws IndexOutOfBoundsException.
     */
    public ViewPagerFragment Create_ViewPagerFragment_CV(int position) {

        String dStr_this = "Create_ViewPagerFragment_CV--";
        log_I("Constraints", dStr_this + "1");
        String url = aList_G.get(position);

        ViewPagerFragment mViewPagerFragment_pos = null;
        mViewPagerFragment_pos = new ViewPagerFragment(contextG, activityG, appBarLayout, appBarLayout2, imgLoadError, url, 1);

        return mViewPagerFragment_pos;

    }

    /**
     * 设置ViewPager工具栏显示图片信息
     * @param p
     */
    public void Set_ViewPager_TopToolsBarLayout_CV(int p) {

        // Refreshes the counter, title and file name for page p when handlerDialog gets message 99
        // with pager2's current item; nothing changes when p already equals pagePn. The counter
        // turns coral on the first and last page and uses the primary colour elsewhere. With 10
        // images, p 0 gives coral "1/10", p 4 primary "5/10" and p 9 coral "10/10"; with a single
        // image both tests hold, so it is coral.
        int p_tem = p;

        if (pagePn != p) {
            log_I("Constraints", "ScreenSlidePagerAdapter，getItem--AAA--2");

            /**
             * 获取图片
             */
            ImageSource mImageSource = Global.getTestImage(p_tem);
            pagePn = p_tem;
            pagePn_number = p_tem + 1;
            dialogNumStr_G = "" + (pagePn_number) + "/" + pageTotla;
            dialogNum.setText(dialogNumStr_G);
            FullScrreenDialog_tv_title.setText(dialogNumStr_G);

            //1：设置图片路径
            getImageUrlStr2_G = "" + String.valueOf(mImageSource.getOrigin().url).trim();
            // Only the last path segment is shown; for example, "/storage/pics/a.jpg" gives
            // "a.jpg".
            FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(getImageUrlStr2_G));
            ComposeHelper.appendAndLog(new StringBuilder().append("当前检测--2：dialogNumStr_G="), dialogNumStr_G, "Constraints");
            boolean isShowBoolHL = false;
            if ((pagePn_number == pageTotla) || (pagePn_number == (0 + 1))) {
                //如果是首尾页显示
                isShowBoolHL = true;
            }

            if (isShowBoolHL) {
                dialogNum.setTextColor(getResources().getColor(dev.utils.R.color.coral));
            } else {
                dialogNum.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            log_I("Constraints", "ScreenSlidePagerAdapter，getItem--AAA--3");
        }
    }

    /**
     * 只显示第一张图片
     */
    public void Show_One_ViewPager() {
        String imageUrlStr = String.valueOf(globala.getTestImage_KT(0).getOrigin().url).trim();
        log_I("Constraints", "PagerViewHolder--2，getImageUrlStr=" + imageUrlStr);
        String url = "file://" + imageUrlStr;
        ComposeHelper.concatAndLog("PagerViewHolder--3，url=", url, "Constraints");

        UioImageViewUtils piv;
        if (viewCache.size() > 0) {
            log_I("Constraints", "PagerViewHolder--4，当前检测--4：piv = viewCache.remove();piv.reset();");
            piv = viewCache.remove();
            piv.reset();
        } else {
            log_I("Constraints", "PagerViewHolder--5，当前检测--5：piv = new UioImageViewUtils");
            piv = new UioImageViewUtils(contextG, activityG, handlerDialog, layoutDialog2, appBarLayout, appBarLayout2);
        }
        log_I("Constraints", "PagerViewHolder--6，(piv==null) = " + false);
        Glide.with(this).load(url).into(piv);
    }

    /**
     * Pager adapter whose page objects are the views themselves. That is why isViewFromObject is a
     * plain identity test and why instantiateItem must add the view to the container before
     * returning it.
     */
    public class ViewPagerAdapter_ViewPager1 extends PagerAdapter {

        private LayoutInflater mInflater;

        @Override
        public int getCount() {
            return Global.getTestImagesCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // ViewPager calls this many times for the same page during layout and scrolling. The
            // pagePn check makes the title update run once per page change.
            ImageSource mImageSource = Global.getTestImage(position);
            UioImageViewUtils piv = (UioImageViewUtils) object;

            boolean isShowBoolHL = false;

            if (pagePn != position) {
                pagePn = position;
                dialogNumStr_G = "" + (pagePn + 1) + "/" + pageTotla;
                dialogNum.setText(dialogNumStr_G);
                FullScrreenDialog_tv_title.setText(dialogNumStr_G);

                //1：设置图片路径
                getImageUrlStr2_G = "" + String.valueOf(mImageSource.getOrigin().url).trim();
                FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(getImageUrlStr2_G));
                log_I("Constraints", "当前检测--2：dialogNumStr_G=" + dialogNumStr_G);

                if ((pagePn + 1) == pageTotla || (pagePn + 1) == (0 + 1)) {
                    //如果是首尾页显示
                    isShowBoolHL = true;
                }
                if (isShowBoolHL) {
                    dialogNum.setTextColor(getResources().getColor(dev.utils.R.color.coral));
                } else {
                    dialogNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                Global.getTestImage(position);
            }

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed views go to viewCache, so a later instantiateItem can reuse them instead of
            // building new ones.
            UioImageViewUtils piv = (UioImageViewUtils) object;
            container.removeView(piv);
            viewCache.add(piv);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (viewCache.size() > 0) {
                viewCache.remove().reset();
            }
            UioImageViewUtils piv = new UioImageViewUtils(contextG, activityG, handlerDialog, layoutDialog2, appBarLayout, appBarLayout2);

            String imageUrlStr = String.valueOf(Global.getTestImage(position).getOrigin().url).trim();
            imageUrlStr = "file://" + imageUrlStr;

            RequestOptions options = new RequestOptions();
            // Glide cross-fades the new image in, shows imgLoadError on failure, and downsamples
            // large images with the chosen strategy before they reach the view.
            Glide.with(contextG)
                    .load(imageUrlStr)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(imgLoadError)
                    .apply(options)
                    .downsample(DownsampleStrategies.AT_MOST_CENTER_OUTSIDE)
                    .into(piv);

            log_I("Constraints", "subscaleview----1");
            log_I("Constraints", "subscaleview----2");

            // Added before returning, since ViewPager matches the page by comparing this view with
            // the returned object.
            container.addView(piv);

            return piv;
        }
    }

    /**
     * Attaches the fragment adapter to pager2 and fills the counter and title for the starting
     * page. Remote type 1 passes an empty URL list, type 2 turns each path into a server URL, and
     * any other type leaves pager2 without an adapter. An offscreen limit of 2 keeps two pages on
     * each side alive, so swiping back and forth does not reload them.
     */
    private void init1() {

        log_I("Constraints", "SubsamplingScaleImageView--1");

        ArrayList<String> UrlsList_this = new ArrayList<>();
        int pager_OffScreenPageLimit = 2;
        if (ACT_Remote_Storage_File_Type == 1) {

            ScreenSlidePagerAdapter_ViewPager1_Fragment mScreenSlidePagerAdapter = new ScreenSlidePagerAdapter_ViewPager1_Fragment(getSupportFragmentManager(), contextG, activityG, appBarLayout, appBarLayout2, imgLoadError, aList_G, UrlsList_this, ACT_Remote_Storage_File_Type, handlerDialog);
            pager2.setAdapter(mScreenSlidePagerAdapter);
            pager2.setOffscreenPageLimit(pager_OffScreenPageLimit);
        } else if (ACT_Remote_Storage_File_Type == 2) {
            ArrayList<String> UrlsList_remote = new ArrayList<>();
            log_I("Constraints", "SubsamplingScaleImageView--15，aList_G.size()=" + aList_G.size());
            // Each path becomes a URL through FileUtil_Remote, so the fragment adapter receives
            // two lists in the same order.
            for (String b : aList_G) {
                log_I("Constraints", "SubsamplingScaleImageView--25，b=" + b);

                UrlsList_remote.add(FileUtil_Remote.Set_Remote_Storage_MyHttpServer_HttpHead_Dir_Url(b, 5));

            }

            ScreenSlidePagerAdapter_ViewPager1_Fragment mScreenSlidePagerAdapter = new ScreenSlidePagerAdapter_ViewPager1_Fragment(getSupportFragmentManager(), contextG, activityG, appBarLayout, appBarLayout2, imgLoadError, aList_G, UrlsList_remote, ACT_Remote_Storage_File_Type, handlerDialog);
            pager2.setAdapter(mScreenSlidePagerAdapter);
            pager2.setOffscreenPageLimit(pager_OffScreenPageLimit);
        }
        // The transformer is applied with reverse drawing order, so later pages are drawn first,
        // beneath earlier ones.
        ViewPager.PageTransformer pageTransformer_g = new StackPageTransformer_ViewPager1(pager2);
        pager2.setPageTransformer(true, pageTransformer_g);

        pager2.setCurrentItem(positionG);
        ComposeHelper.appendIntAndLog(new StringBuilder().append("当前检测--1.2：pager2.setCurrentItem(positionG)="), positionG, "Constraints");

        dialogText.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preview_text));
        // pagePn is set to the start page so the first setPrimaryItem or message 99 for that page
        // sees no change and skips the update; for example, positionG 2 of 8 images shows "3/8".
        pagePn = positionG;
        dialogNumStr_G = "" + (pagePn + 1) + "/" + pageTotla;
        dialogNum.setText(dialogNumStr_G);
        FullScrreenDialog_tv_title.setText(dialogNumStr_G);
        // With no images the list cannot be indexed, so the name falls back to targetFilePath.
        FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(pageTotla > 0 ? aList_G.get(positionG) : targetFilePath));
        ComposeHelper.appendAndLog(new StringBuilder().append("当前检测--3：dialogNumStr_G="), dialogNumStr_G, "Constraints");
        UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(contextG, activityG, layoutDialog2, 1, 1, true, appBarLayout, appBarLayout2, 1);

        // The viewer height helper gets 2 in portrait and 1 in landscape.
        if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(contextG, activityG, 13)) {
            //竖屏
            UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(contextG, activityG, 2);

        } else {
            //横屏
            UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(contextG, activityG, 1);
        }
    }

    /**
     * Attaches the click listeners for back, overflow, share, delete and info. Each handler finds
     * the image from pagePn through Global when clicked, so it acts on whatever page is showing.
     * Each file action first checks that the file still exists and otherwise shows a "file no
     * longer exists" toast.
     */
    private void init2(final Activity activity, String targetFilePath) {

        // Return
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                log_I("Constraints", "上部返回按钮(A)--1");

                // The shared selection list is emptied only when this viewer's delete replaced it,
                // which leaves a list owned by the file manager intact.
                if (CommonVariables.mListNumbersCV_isReplaced) {
                    CommonVariables.mListNumbersCV.clear();
                }
                log_I("Constraints", "上部返回按钮(A)--2");
                Glide_clearMemoryCache(contextG, activityG);
                log_I("Constraints", "上部返回按钮(A)--3");
                if (bookmart_ImgView_mListNumbers_this != null && bookmart_ImgView_mListNumbers_this.size() > 0) {
                    bookmart_ImgView_mListNumbers_this.clear();
                    log_I("Constraints", "上部返回按钮(A)--4");
                }

                // In the activity path, back finishes the activity; the dialog path dismisses its
                // dialog instead.
                activityG.finish();
            }
        });

        //More
        iv_more_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                ComposeHelper.appendBoolAndLog(new StringBuilder("iv_more_img.setOnClickListener--1，CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV="), CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV, "Constraints");
                // Marking the popup as open makes AlertDialog_Bar_ShowOrHide ignore hide requests
                // until the popup's dismiss listener clears the flag.
                if (!CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV) {
                    CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = true;
                }

                //获取当前显示图片
                ImageSource mImageSource_fix = Global.getTestImage(pagePn);

                //获取当前显示图片路径
                final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                if (ComposeHelper.fileExists(imagePath_fix)) {

                    log_I("Constraints", "");

                    Point point_PopupWindow = new Point();

                    log_I("Constraints", "popupOverflowMenu--1");

                    //加载布局
                    View view = LayoutInflater.from(contextG).inflate(R.layout.uifilemanagerlibrary_menu_right_below_pop_imgview, null, false);//menuPopView就是Menu的根视图
                    log_I("Constraints", "popupOverflowMenu--2");
                    final PopupWindow window = new PopupWindowCompat(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // Hooks the delayed bar hide onto this popup's dismissal.
                    OnDismissListener_PopupWindow_img(contextG, activityG, layoutDialog2, window);
                    LinearLayout btn_fileop_pop_setas = (LinearLayout) view.findViewById(R.id.btn_fileop_pop_setas);
                    ImageView btn_fileop_pop_setas_iv = (ImageView) view.findViewById(R.id.btn_fileop_pop_setas_iv);
                    TextView btn_fileop_pop_setas_tv = (TextView) view.findViewById(R.id.btn_fileop_pop_setas_tv);

                    LinearLayout btn_fileop_pop_openwith = (LinearLayout) view.findViewById(R.id.btn_fileop_pop_openwith);
                    ImageView btn_fileop_pop_openwith_iv = (ImageView) view.findViewById(R.id.btn_fileop_pop_openwith_iv);
                    TextView btn_fileop_pop_openwith_tv = (TextView) view.findViewById(R.id.btn_fileop_pop_openwith_tv);

                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(btn_fileop_pop_setas_iv, R.drawable.btn_fileop_pop_setas, 27);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_pop(btn_fileop_pop_openwith_iv, R.mipmap.btn_fileop_pop_fileopenwith, 28);

                    btn_fileop_pop_setas.setOnClickListener(new View.OnClickListener() {
                        //窗口按钮点击事件
                        @Override
                        public void onClick(View v) {
                            log_I("Constraints", "onClick: btn_pop_filecopy--2");

                            if (window != null && window.isShowing()) {
                                //判断是否有菜单显示，有则移除
                                window.dismiss();
                            }

                            //设置为
                            String apkPath = imagePath_fix;
                            Uri uri_use = FileProvider7.getUriForFile(contextG, new File(apkPath));
                            Intent intent_g = new Intent(Intent.ACTION_ATTACH_DATA);
                            String type = "image/*";
                            intent_g.setDataAndType(uri_use, type);
                            intent_g.putExtra("jpg", type);
                            FileProvider7.grantPermissions(contextG, intent_g, uri_use, false);
                            activityG.startActivityForResult(Intent.createChooser(intent_g, UIFileOP_GeneralMethod.UO_getString(R.string.set_as)), 9901);

                        }
                    });

                    btn_fileop_pop_openwith.setOnClickListener(new View.OnClickListener() {
                        //窗口按钮点击事件
                        @Override
                        public void onClick(View v) {
                            log_I("Constraints", "onClick: btn_pop_filecopy--2");

                            if (window != null && window.isShowing()) {
                                //判断是否有菜单显示，有则移除
                                window.dismiss();
                            }

                            String path = imagePath_fix;
                            // The extension is read on the main thread. The open itself runs on a
                            // worker thread, with the loading animation started before and ended
                            // after it, and AdapterChooseApp_CallerType_CV is set to 2 before the
                            // open starts.
                            final String playType2 = FilenameUtils.getExtension(path);
                            //显示加载框
                            TimeLoadGif_Star_Dark(9);

                            CommonVariables.AdapterChooseApp_CallerType_CV = 2;
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    OpenFileUtils.openFileAS(contextG, activityG, path, true, playType2, 1);
                                    //关闭加载框
                                    TimeLoadGif_End_Dark(9);

                                }
                            }).start();

                        }
                    });

                    log_I("Constraints", "popupOverflowMenu--3");

                    //判断是否正在打开
                    if (!window.isShowing()) {
                        //弹出窗口
                        log_I("Constraints", "popupOverflowMenu--4");
                        log_I("Constraints", "popupOverflowMenu--5");
                        log_I("Constraints", "popupOverflowMenu--6");

                        //显示窗口
                        int PoffsetXPX_g = 0;
                        int PoffsetYPX_g = 0;
                        // The popup height and offsets are computed once by
                        // Set_Popup_Menu_Position and cached in CommonVariables. A cached height
                        // of 0 marks "not yet computed"; later opens reuse the stored offsets.
                        int HJ_Gao_SingleSelectionAllNum_px_tem = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV;
                        if (HJ_Gao_SingleSelectionAllNum_px_tem == 0) {
                            Set_Popup_Menu_Position set_popup_menu_position = new Set_Popup_Menu_Position(2, 4, 3);
                            HJ_Gao_SingleSelectionAllNum_px_tem = set_popup_menu_position.get_HJ_Gao_SingleSelectionAllNum_px();
                            PoffsetXPX_g = set_popup_menu_position.get_xoff_Features_Menu_Width_px_ImgView();
                            PoffsetYPX_g = set_popup_menu_position.get_yoff_Features_Menu_Height_px_ImgView();
                            CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_CV = HJ_Gao_SingleSelectionAllNum_px_tem;
                            CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV = PoffsetXPX_g;
                            CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV = PoffsetYPX_g;
                        } else {
                            PoffsetXPX_g = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_xoff_Features_CV;
                            PoffsetYPX_g = CommonVariables.HJ_Gao_SingleSelectionAllNum_px_D_yoff_Features_CV;
                        }

                        // The anchors are looked up in the activity passed in, so they must exist
                        // in its current layout.
                        ImageView v_PopupMenu_P = (ImageView) activity.findViewById(R.id.iv_more_img);
                        TextView mToolbarLayout_v2 = (TextView) activity.findViewById(R.id.fileop_dialog_ImgViewer_info_tv);
                        ShowAsDropDown.showAsDropDownPW(contextG, activityG, view, window, v_PopupMenu_P, v_PopupMenu_P, mToolbarLayout_v2, PoffsetXPX_g, PoffsetYPX_g, 1, 1, HJ_Gao_SingleSelectionAllNum_px_tem, 1, 4, 6);
                        log_I("Constraints", "popupOverflowMenu--7");
                        // Touches that reach the popup's root without being consumed by a menu
                        // item dismiss it; returning false leaves the event unconsumed.
                        view.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (window != null && window.isShowing()) {
                                    //判断是否有菜单显示，有则移除

                                    window.dismiss();

                                }
                                return false;
                            }
                        });

                    } else {

                        window.dismiss();

                    }

                } else {
                    toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    // Resetting the flag here keeps hiding possible, since no popup, and so no
                    // dismiss listener, was created.
                    CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = false;
                }
            }
        });

        //share
        fileop_dialog_ImgViewer_BottomToolBar_share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //获取当前显示图片
                ImageSource mImageSource_fix = Global.getTestImage(pagePn);

                //获取当前显示图片路径
                final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                // Share passes the current path to the file manager's share helper only when the
                // file still exists.
                if (ComposeHelper.fileExists(imagePath_fix)) {
                    UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img(v, imagePath_fix);
                } else {
                    toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                }
            }
        });

        //删除
        fileop_dialog_ImgViewer_BottomToolBar_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                log_I("Constraints", "fileop_dialog_ImgViewer_BottomToolBar_delete_btn（FullACT）--1");
                // Status 3 blocks deletion from the viewer. Clearing the replaced flag also stops
                // back and destroy from emptying the shared list.
                if (CommonVariables.BottomMenuBarStatusCV == 3) {
                    CommonVariables.mListNumbersCV_isReplaced = false;
                    toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable2_text));
                    return;
                }

                //获取当前显示图片
                ImageSource mImageSource_fix = Global.getTestImage(pagePn);

                //获取当前显示图片路径
                final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                if (ComposeHelper.fileExists(imagePath_fix)) {
                    log_I("Constraints", "fileop_dialog_ImgViewer_BottomToolBar_delete_btn（FullACT）--2");
                    // The shared selection list is replaced by the single current path and flagged
                    // as replaced. The delete helper then works on just this image, and leaving
                    // the viewer empties the list again.
                    CommonVariables.mListNumbersCV.clear();
                    CommonVariables.mListNumbersCV.add(imagePath_fix);
                    CommonVariables.mListNumbersCV_isReplaced = true;
                    UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileDel_Img_FullScrreenDialogACT(contextG, activityG, 3, CommonVariables.mListNumbersCV, 2);
                } else {

                    log_I("Constraints", "fileop_dialog_ImgViewer_BottomToolBar_delete_btn（FullACT）--3");
                    toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                }
            }
        });

        //info
        fileop_dialog_ImgViewer_BottomToolBar_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //获取当前显示图片
                ImageSource mImageSource_fix = Global.getTestImage(pagePn);
                //获取当前显示图片路径
                final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                // Gathers the name, parent folder, modified time as "yyyy/MM/dd HH:mm", formatted
                // size, pixel size and Exif fields, then shows them in the bottom info dialog.
                File targetFile = new File(imagePath_fix);
                if (targetFile.exists()) {
                    //文件名
                    String fileName_g = FilenameUtils.getName(targetFile.getAbsolutePath());
                    //父目录路径
                    String fileFullName_g = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(targetFile.getAbsolutePath()), 11);
                    //日期修改
                    String fileDate_g = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(targetFile)), "yyyy/MM/dd HH:mm");
                    //大小
                    String fileSize_g = UIFileOP_GeneralMethod.getFormatSize(targetFile.length(), "" + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item) + "");
                    //分辨率尺寸
                    int[] w_h_g = ImageUtils.getSize(targetFile.getAbsoluteFile());
                    String w_h_string_g = "";
                    // A -1 in either slot means the dimensions could not be read. Otherwise the
                    // width, " x " and the height are joined with a spacing string; for example,
                    // {4000, 3000} starts with "4000 x 3000".
                    if (w_h_g[0] != -1 && w_h_g[1] != -1) {
                        w_h_string_g = ComposeHelper.appendIntAndString(new StringBuilder().append(w_h_g[0]).append(" x "), w_h_g[1], "" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_space_text) + "");
                    } else {
                        w_h_string_g = "" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_resolution_size_unknown_text) + "";
                    }
                    //图像可交换图像文件格式（Exif）
                    String[] Get_Exif_InfoResult = Get_ExifInterface_Info.get_Exif_Info(targetFile.getAbsolutePath());
                    showCommentDailog(fileName_g, fileDate_g, fileFullName_g, w_h_string_g, fileSize_g, Get_Exif_InfoResult);

                } else {
                    toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                }
            }
        });
    }

    /**
     * Set in onCreate. The dialog path declares locals of the same names, so its adapter writes to
     * the dialog's own counter, not these fields.
     */
    private TextView dialogText = null;
    private TextView dialogNum = null;
    /**
     * Handler bound to the looper of the thread that constructs the activity, which is the main
     * thread when Android creates it. onCreate publishes it in CommonVariables so other threads
     * and classes can post to it. Code 10 closes the progress dialog and 8301 runs the delayed bar
     * hide. 19375 and 19376 turn the light status bar style on and off, 99 refreshes the title for
     * pager2's current page, 100 replays the button flip and 101 hides the buttons; other codes
     * are ignored.
     */
    private final Handler handlerDialog = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 10:
                    //关闭弹出框
                    pd.dismiss();
                    ispdShow = false;
                    break;

                case 8301:
                    //隐藏标题栏和底部导航栏
                    log_I("Constraints", "FullScrreenDialogACT: viewHolder.cbChooseed--8301");
                    // The payload's context, activity and dialog come from the popup that was
                    // closed, not from this activity's fields.
                    setSystemUIVisible_zdy_G_sleep_NoShow = (SetSystemUIVisible_zdy_G_sleep_NoShow) msg.obj;
                    AlertDialog_Bar_ShowOrHide_sleep_NoShow(setSystemUIVisible_zdy_G_sleep_NoShow.getContext(), setSystemUIVisible_zdy_G_sleep_NoShow.getActivity(), setSystemUIVisible_zdy_G_sleep_NoShow.getAlertDialog(), false, 1);
                    break;

                case 19375:
                    log_I("Constraints", "FullScrreenDialogACT: viewHolder.cbChooseed--19375--1");
                    MyJavaCallerKT_window_SetUI(activityG.getWindow(), true/*iStatusBarLight*/);
                    break;

                case 19376:
                    log_I("Constraints", "FullScrreenDialogACT: viewHolder.cbChooseed--19376--1");
                    MyJavaCallerKT_window_SetUI(activityG.getWindow(), false/*iStatusBarLight*/);
                    break;

                case 99:
                    log_I("Constraints", "FullScrreenDialogACT: viewHolder.cbChooseed--99--1");
                    // pager2 is set only by onCreate, so code 99 relies on the activity path.
                    int p = pager2.getCurrentItem();
                    ComposeHelper.concatIntAndLog("FullScrreenDialogACT: viewHolder.cbChooseed--99--2，p=", p, "Constraints");

                    Set_ViewPager_TopToolsBarLayout_CV(p);
                    break;

                case 100:
                    log_I("Constraints", "FullScrreenDialogACT: viewHolder.cbChooseed--100--1");
                    fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_start();
                    break;

                case 101:
                    log_I("Constraints", "FullScrreenDialogACT: viewHolder.cbChooseed--101--1");
                    fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_setVisibility(false);
                    break;

            }
        }
    };

    /**
     * Back-key handling for the plain viewer dialog. A back event with repeat count 0 sets the
     * navigation bar to black, clears Glide's caches and empties the shared selection list, then
     * returns false so the dialog still handles back and closes. Repeated back events from a held
     * key do the same cleanup but return true, so they are consumed. The key action is not
     * checked, so both down and up events run the cleanup.
     */
    public DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {//表示按返回键 时的操作
                log_I("Constraints", "正在退出图片查看器");
                layoutDialog2.getWindow().setNavigationBarColor(getResources().getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG, activityG);

                CommonVariables.mListNumbersCV.clear();
                log_I("Constraints", "已销毁图片查看器的ImmersionBar");

                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                log_I("Constraints", "keyCode == KeyEvent.KEYCODE_BACK--1");
                layoutDialog2.getWindow().setNavigationBarColor(getResources().getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG, activityG);

                CommonVariables.mListNumbersCV.clear();
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * Same as keylistener, except that the shared selection list is emptied only when this
     * viewer's delete replaced it. This is the listener the dialog path installs.
     */
    public DialogInterface.OnKeyListener keylistener_bookmart_ImgView = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {//表示按返回键 时的操作
                log_I("Constraints", "keylistener_bookmart_ImgView--1，正在退出图片查看器");

                layoutDialog2.getWindow().setNavigationBarColor(getResources().getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG, activityG);

                if (CommonVariables.mListNumbersCV_isReplaced) {
                    CommonVariables.mListNumbersCV.clear();
                }
                log_I("Constraints", "已销毁图片查看器的ImmersionBar");

                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                log_I("Constraints", "keylistener_bookmart_ImgView--2，keyCode == KeyEvent.KEYCODE_BACK--1");

                layoutDialog2.getWindow().setNavigationBarColor(getResources().getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG, activityG);

                if (CommonVariables.mListNumbersCV_isReplaced) {
                    CommonVariables.mListNumbersCV.clear();
                }
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * Universal Image Loader options. normalImageOptions caches nowhere and scales exactly,
     * thumbOptions caches in memory and clears the view before loading, and originOptions keeps
     * the library defaults.
     */
    public final DisplayImageOptions normalImageOptions = getWholeOptions();
    public final DisplayImageOptions thumbOptions = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true)
            .cacheInMemory(true)
            .build();

    public final DisplayImageOptions originOptions = new DisplayImageOptions.Builder()
            .build();

    private View.OnClickListener mOnClickListener;

    private View.OnLongClickListener mOnLongClickListener;

    /**
     * 获取通用Options
     * @return
     */
    private DisplayImageOptions getWholeOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
                .resetViewBeforeLoading(true)
                .build();
        return options;
    }

    /**
     * Only logs; a navigation click has no other effect.
     */
    public View.OnClickListener mToobarNavigationOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            log_I("Constraints", "侧边栏抽屉单击事件 --D1");
        }
    };

    /**
     * Built in onCreate and in the dialog path with a MyGestureListener for the current context.
     */
    private GestureDetector mGestureDetector;
    /**
     * Info dialog back handling: the first back event passes through (false) so the dialog closes,
     * and held repeats are consumed (true).
     */
    public DialogInterface.OnKeyListener keylistener_CommentDailog = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {//表示按返回键 时的操作
                log_I("Constraints", "正在退出信息对话框");
                log_I("Constraints", "已销毁信息对话框的ImmersionBar");
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                log_I("Constraints", "keyCode == KeyEvent.KEYCODE_BACK--1");
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * 显示图片查看器的信息Dailog
     * @param fileName_g
     * @param fileDate_g
     * @param fileFullName_g
     * @param w_h_string_g
     * @param fileSize_g
     * @param Get_Exif_InfoResult
     */
    private void showCommentDailog(String fileName_g, String fileDate_g, String fileFullName_g, String w_h_string_g, String fileSize_g, String[] Get_Exif_InfoResult) {

        // Builds and shows a bottom-anchored info dialog for one image, using its own layout on
        // API 30 and up. The window is full width, wraps its height, dims the screen behind it by
        // 0.4, slides with the bottom animation style and closes on an outside touch. The Exif
        // rows stay hidden unless slot 0 holds a value and slots 3 and 5 are non-empty; the array
        // must hold at least six entries.
        log_I("Constraints", "showCommentDailog，图片查看器，图片信息弹出框--1");
        CommentAlertDialog = new AlertDialog.Builder(contextG, R.style.AppTheme).create();

        int layout_r_id_fileinfoKS = R.layout.uifilemanagerlibrary_image_full_screen_dialog_bottom;

        if (getOSApi() >= 30) {
            layout_r_id_fileinfoKS = R.layout.uifilemanagerlibrary_image_full_screen_dialog_bottom_api30;
        }

        final View fileinfo_v = View.inflate(contextG, layout_r_id_fileinfoKS, /*root*/null);
        //初始化控件
        Window window = CommentAlertDialog.getWindow();

        // Android throws if a window feature is requested after content exists, so the title is
        // removed here, before show().
        window.requestFeature(Window.FEATURE_NO_TITLE);

        /**获取窗体的属性**/
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        // This assigns rather than ORs, so the window's other flags are replaced and only
        // dim-behind remains; translucent navigation is added after setAttributes.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 背景变暗
        lp.dimAmount = 0.4f;     //设置背景透明度 0.0 完全不暗；1.0 全暗，形如全黑
        lp.windowAnimations = R.style.BottomInAndOutStyle; //应用动画

        lp.gravity = Gravity.BOTTOM; // 放置位置


        /**将属性设置给窗体**/
        window.setAttributes(lp);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//添加透明导航栏属性
        CommentAlertDialog.setCanceledOnTouchOutside(true);
        // 显示对话框
        CommentAlertDialog.show();
        //必须在show后设置
        window.setContentView(fileinfo_v);

        // Shows the app bars and records them as shown; position 3 is only used for logging.
        AlertDialog_Bar_ShowOrHide(contextG, activityG, CommentAlertDialog, true, 1, 3);

        TextView tv_selectionstate_scanmode_help_text_a4_namev = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a4_namev);
        TextView tv_selectionstate_scanmode_help_text_a3_datev = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a3_datev);
        TextView tv_selectionstate_scanmode_help_text_a_pathv = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_pathv);
        TextView tv_selectionstate_scanmode_help_text_a2_resolutionv = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a2_resolutionv);
        TextView tv_selectionstate_scanmode_help_text_a5_sizev = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a5_sizev);

        // The parent folder is followed by the separator resource.
        tv_selectionstate_scanmode_help_text_a_pathv.setText(fileFullName_g + UO_getString(R.string.lfile_LItem_Left_Backslash));
        tv_selectionstate_scanmode_help_text_a2_resolutionv.setText(w_h_string_g);
        tv_selectionstate_scanmode_help_text_a3_datev.setText(fileDate_g);
        tv_selectionstate_scanmode_help_text_a4_namev.setText(fileName_g);
        tv_selectionstate_scanmode_help_text_a5_sizev.setText(fileSize_g);

        //图像可交换图像文件格式（Exif）
        String[] Exif_infoF = Get_Exif_InfoResult;

        if (Exif_infoF[0] != null && !Exif_infoF[3].equals("") && !Exif_infoF[5].equals("")) {
            TableRow tv_selectionstate_scanmode_help_TR_MAKE_MODEL = (TableRow) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_TR_MAKE_MODEL);
            TableRow tv_selectionstate_scanmode_help_TR_APERTURE_FOCAL_LENGTH = (TableRow) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_TR_APERTURE_FOCAL_LENGTH);
            TableRow tv_selectionstate_scanmode_help_TR_ISO_EXPOSURE = (TableRow) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_TR_ISO_EXPOSURE);
            tv_selectionstate_scanmode_help_TR_MAKE_MODEL.setVisibility(View.VISIBLE);
            tv_selectionstate_scanmode_help_TR_APERTURE_FOCAL_LENGTH.setVisibility(View.VISIBLE);
            tv_selectionstate_scanmode_help_TR_ISO_EXPOSURE.setVisibility(View.VISIBLE);

            TextView tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v);
            TextView tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v);
            TextView tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v = (TextView) fileinfo_v.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v);

            String BR_string = "";

            //设置：相机
            BR_string = Exif_infoF[0];
            // Each row pairs two Exif slots: 0 and 1 for make and model, 2 and 3 for aperture and
            // focal length, and 4 and 5 for ISO and exposure. The pairs are separated by the same
            // spacing strings, and the aperture row adds one extra Space_4item.
            BR_string = BR_string + UO_getString(R.string.lfile_LItem_Space_6item) + UO_getString(R.string.lfile_LItem_Space_4item) + Exif_infoF[1];
            //设置：光圈焦距
            String BR_string2 = Exif_infoF[2];
            BR_string2 = BR_string2 + UO_getString(R.string.lfile_LItem_Space_6item) + UO_getString(R.string.lfile_LItem_Space_4item) + UO_getString(R.string.lfile_LItem_Space_4item) + Exif_infoF[3];
            //设置：ISO与曝光
            String BR_string3 = Exif_infoF[4];
            BR_string3 = BR_string3 + UO_getString(R.string.lfile_LItem_Space_6item) + UO_getString(R.string.lfile_LItem_Space_4item) + Exif_infoF[5];
            tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v.setText(BR_string);
            tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v.setText(BR_string2);
            tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v.setText(BR_string3);
        }
    }

    /**
     * Opens the viewer as a full-screen AlertDialog instead of an activity, using the caller's
     * context and activity. The image list comes from fileMListInfos when callerType is 1 or from
     * PicPathStrList when it is 2; any other type leaves it empty. The dialog gets its own inline
     * PagerAdapter that recycles views through viewCache. Its back button dismisses the dialog,
     * and its overflow button uses OverflowMenuClickListener.
     */
    public void showLFileImageDialog_NormalOrBookmart(final Context context, final Activity activity, String position, int pstion_g, ArrayList<String> PicPathStrList, ArrayList<GetFolderResult> fileMListInfos, final ArrayList<String> bookmart_ImgView_mListNumbers_this_tem, int callerType) {

        log_I("Constraints", "isImageFileType,是不是图片--9，是！");
        contextG = context;
        activityG = activity;

        //防止短时间内重复打开
        long Show_ImgView_Last_StartTimesL_g = 500;

        // Debounce: with the last open stamped at 10,000 ms, a call at 10,300 ms (300 elapsed)
        // does nothing, while one at 10,501 ms opens the viewer and stamps the new time.
        long timeNow_g = TimeUtil.getTimeLong();
        long time_g = timeNow_g - CommonVariables.Show_ImgView_Last_StartTimes_CV;

        if (time_g > Show_ImgView_Last_StartTimesL_g) {
            CommonVariables.Show_ImgView_Last_StartTimes_CV = TimeUtil.getTimeLong();
            //正常打开图片对象

            /**
             * 图片触发事件监听
             */
            mGestureDetector = new GestureDetector(context, new MyGestureListener(context));


            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(null);

            layoutDialog2 = builder.create();
            // Publishes the dialog so other code can reach the open viewer.
            CommonVariables.FileOP_layoutDialog_ImgViewer_CV = layoutDialog2;
            // The bookmark-style listener clears the shared list only when the viewer replaced it.
            layoutDialog2.setOnKeyListener(keylistener_bookmart_ImgView);
            Window window = layoutDialog2.getWindow();
            // ii counts kept images, so each kept path's index matches its pager position.
            int ii = 0;
            MyJavaCallerKT_window_SetUI(window, false);

            int layout_r_id = getOSApi() >= 30 ? R.layout.uifilemanagerlibrary_image_full_screen_api30 : R.layout.uifilemanagerlibrary_image_full_screen;
            View view = LayoutInflater.from(context).inflate(layout_r_id, null);
            ivBack = (ImageView) view.findViewById(R.id.iv_back);
            log_I("Constraints", "isImageFileType,是不是图片--10，是！");

            iv_more_img = (ImageView) view.findViewById(R.id.iv_more_img);
            log_I("Constraints", "isImageFileType,是不是图片--11，是！");

            FullScrreenDialog_tv_title = (TextView) view.findViewById(R.id.tv_title);
            FullScrreenDialog_tv_title_filename = (TextView) view.findViewById(R.id.tv_title_filename);

            FullScrreenDialog_tv_title_b1_fileshare = (TextView) view.findViewById(R.id.fileop_dialog_ImgViewer_share_tv);
            fileop_dialog_ImgViewer_BottomToolBar_share_btn = (LinearLayout) view.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_share_btn);
            FullScrreenDialog_tv_title_c1_filedel = (TextView) view.findViewById(R.id.fileop_dialog_ImgViewer_delete_tv);
            fileop_dialog_ImgViewer_BottomToolBar_delete_btn = (LinearLayout) view.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_delete_btn);
            FullScrreenDialog_tv_title_d1_fileinfo = (TextView) view.findViewById(R.id.fileop_dialog_ImgViewer_info_tv);
            fileop_dialog_ImgViewer_BottomToolBar_info_btn = (LinearLayout) view.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_info_btn);

            log_I("Constraints", "isImageFileType,是不是图片--13，是！");

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_b1_fileshare, R.drawable.btn_fileop_pop_fileshare_sys);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_c1_filedel, R.mipmap.btn_fileop_pop_filedel);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_d1_fileinfo, R.drawable.btn_fileop_pop_fileimgshowinfo_sys);
            log_I("Constraints", "isImageFileType,是不是图片--14，是！");


            appBarLayout = (AppBarLayout) view.findViewById(R.id.appbar);
            appBarLayout2 = (AppBarLayout) view.findViewById(R.id.appbar2);
            toolbar = (Toolbar) view.findViewById(R.id.toolbar_img);
            log_I("Constraints", "isImageFileType,是不是图片--14.2，是！");

            //不显示导航栏按钮
            toolbar.setNavigationIcon(null);

            log_I("Constraints", "isImageFileType,是不是图片--15，是！");
            tv_title_ll = (LinearLayout) view.findViewById(R.id.tv_title_ll);
            tv_title_b1_ll_fix = (LinearLayout) view.findViewById(R.id.tv_title_b1_ll_fix);
            CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV = tv_title_b1_ll_fix;
            tv_title_b1_ll1 = (LinearLayout) view.findViewById(R.id.tv_title_b1_ll1);
            tv_title_b1_ll2 = (LinearLayout) view.findViewById(R.id.tv_title_b1_ll2);
            CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV = tv_title_b1_ll2;
            mBtnFileOP_coordinatorLayout_img = (CoordinatorLayout) view.findViewById(R.id.listMainFileInfo_coordinatorlayout_a2_img);
            CommonVariables.mBtnFileOP_coordinatorLayout_img_CV = mBtnFileOP_coordinatorLayout_img;


            appBarLayout.setOutlineProvider(null);
            appBarLayout2.setOutlineProvider(null);
            toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);

            // These locals shadow the fields of the same names, so this dialog's adapter updates
            // its own counter.
            final TextView dialogText = (TextView) view.findViewById(R.id.dialog_text);
            final TextView dialogNum = (TextView) view.findViewById(R.id.dialog_num);
            dialogNumG = dialogNum;

            /**
             * 获取有哪些图片
             */
            ArrayList<String> aList_g = new ArrayList<>();
            //由于不同的图片来源，需要分成不同的部分

            if (callerType == 1) {
                // Keeps entries that are files, larger than 0 bytes and of an image type;
                // positionG is the target's index among the kept entries. For example, [folder,
                // a.jpg, b.txt, c.png] with position c.png keeps [a.jpg, c.png] and sets positionG
                // to 1.
                for (int i = 0; i < fileMListInfos.size(); i++) {

                    GetFolderResult mFolders_message_pos = fileMListInfos.get(i);
                    if (mFolders_message_pos.getIsFile() && mFolders_message_pos.getsize() > 0) {
                        String mListFiles_pos = mFolders_message_pos.getfilePathStr();
                        boolean isImgType = MediaFileTwo.isImageFileType(mListFiles_pos, 18);

                        if (isImgType) {
                            if (position.equals(mListFiles_pos)) {
                                positionG = ii;
                            }

                            aList_g.add(mListFiles_pos);

                            ii++;
                        }
                    }
                }

            } else if (callerType == 2) {
                // Each path is checked on disk here, and the target is matched against the
                // absolute path, so position must be absolute to be found.
                for (String mListFiles_pos : PicPathStrList) {

                    File mF_set = new File(mListFiles_pos);
                    if (mF_set.isFile() && mF_set.length() > 0) {
                        String fullname_g = mF_set.getAbsolutePath();
                        boolean isImgType = MediaFileTwo.isImageFileType(fullname_g, 16);
                        if (isImgType) {
                            if (position.equals(fullname_g)) {
                                positionG = ii;
                            }

                            aList_g.add(fullname_g);

                            ii++;
                        }
                    }
                }
            }

            pageTotla = aList_g.size();

            // This local shadows the globala field; pages and buttons read paths through Global's
            // static methods.
            final Global globala = new Global(aList_g);

            final ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
            pager.setFitsSystemWindows(true);
            pager.setAdapter(new PagerAdapter() {

                // Inline adapter whose pages are recycled image views. destroyItem returns them to
                // viewCache, and instantiateItem reuses one after reset() or builds a new one,
                // then loads the image and adds the view to the container.
                @Override
                public void destroyItem(ViewGroup alist, int position, Object object) {
                    UioImageViewUtils piv = (UioImageViewUtils) object;
                    alist.removeView(piv);
                    viewCache.add(piv);
                }

                @Override
                public int getCount() {
                    return Global.getTestImagesCount();
                }

                @Override
                public Object instantiateItem(ViewGroup alist, int position) {
                    UioImageViewUtils piv = null;
                    if (viewCache.size() > 0) {
                        piv = viewCache.remove();
                        // reset() clears the previous image's state, so a recycled view starts
                        // clean.
                        piv.reset();
                    } else {
                        piv = new UioImageViewUtils(context, activity, handlerDialog, layoutDialog2, appBarLayout, appBarLayout2);
                    }

                    String imageUrlStr = String.valueOf(Global.getTestImage(position).getOrigin().url).trim();
                    imageUrlStr = "file://" + imageUrlStr;

                    RequestOptions options = new RequestOptions();
                    Glide.with(context)
                            .load(imageUrlStr)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .error(imgLoadError)
                            .apply(options)
                            .downsample(DownsampleStrategies.AT_MOST_CENTER_OUTSIDE)
                            .into(piv);

                    log_I("Constraints", "subscaleview----1");
                    log_I("Constraints", "subscaleview----2");

                    alist.addView(piv);

                    return piv;
                }


                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    ImageSource mImageSource = Global.getTestImage(position);
                    UioImageViewUtils piv = (UioImageViewUtils) object;
                    boolean isShowBoolHL = false;
                    if (pagePn != position) {
                        pagePn = position;
                        dialogNumStr_G = "" + (pagePn + 1) + "/" + pageTotla;
                        dialogNum.setText(dialogNumStr_G);
                        FullScrreenDialog_tv_title.setText(dialogNumStr_G);

                        //1：设置图片路径
                        getImageUrlStr2_G = "" + String.valueOf(mImageSource.getOrigin().url).trim();
                        FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(getImageUrlStr2_G));
                        log_I("Constraints", "当前检测--2：dialogNumStr_G=" + dialogNumStr_G);
                        isShowBoolHL = false;
                        if ((pagePn + 1) == pageTotla || (pagePn + 1) == (0 + 1)) {
                            //如果是首尾页显示
                            isShowBoolHL = true;
                        }

                        if (isShowBoolHL) {
                            dialogNum.setTextColor(getResources().getColor(dev.utils.R.color.coral));
                        } else {
                            dialogNum.setTextColor(getResources().getColor(R.color.colorPrimary));
                        }

                        Global.getTestImage(position);

                    }

                }

            });
            // Selects the start page before the title is filled below.
            pager.setCurrentItem(positionG);
            ComposeHelper.appendIntAndLog(new StringBuilder().append("当前检测--1.2：pager2.setCurrentItem(positionG)="), positionG, "Constraints");

            layoutDialog2.setTitle("");
            layoutDialog2.setIcon(R.mipmap.ic_launcher_sfa_round);

            layoutDialog2.setView(view);

            // pagePn matches the start page, so the first setPrimaryItem call for it makes no
            // change. The file name is taken from the position argument, which is the target path.
            pagePn = positionG;
            dialogNumStr_G = "" + (pagePn + 1) + "/" + pageTotla;
            dialogNum.setText(dialogNumStr_G);
            FullScrreenDialog_tv_title.setText(dialogNumStr_G);
            FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(position));
            ComposeHelper.appendAndLog(new StringBuilder().append("当前检测--3：dialogNumStr_G="), dialogNumStr_G, "Constraints");

            //点击返回按钮(上部(A))
            ivBack.setOnClickListener(new View.OnClickListener() {
                // Dismisses the dialog rather than finishing an activity, then does the same
                // cleanup as the activity's back button on the list passed in.
                @Override
                public void onClick(View v) {

                    log_I("Constraints", "上部返回按钮(A)--1");
                    layoutDialog2.dismiss();
                    if (CommonVariables.mListNumbersCV_isReplaced) {
                        CommonVariables.mListNumbersCV.clear();
                    }
                    log_I("Constraints", "上部返回按钮(A)--2");
                    Glide_clearMemoryCache(contextG, activityG);
                    log_I("Constraints", "上部返回按钮(A)--3");
                    if (bookmart_ImgView_mListNumbers_this_tem != null && bookmart_ImgView_mListNumbers_this_tem.size() > 0) {
                        bookmart_ImgView_mListNumbers_this_tem.clear();
                        log_I("Constraints", "上部返回按钮(A)--4");
                    }

                }
            });

            //More
            iv_more_img.setOnClickListener(new OverflowMenuClickListener(this, globala, context, activity, view));

            //share
            fileop_dialog_ImgViewer_BottomToolBar_share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //获取当前显示图片
                    ImageSource mImageSource_fix = Global.getTestImage(pagePn);

                    //获取当前显示图片路径
                    final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                    if (ComposeHelper.fileExists(imagePath_fix)) {
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img(v, imagePath_fix);
                    } else {
                        toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    }
                }
            });

            //delete
            fileop_dialog_ImgViewer_BottomToolBar_delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same checks as the activity path, but deletion goes through
                    // mBtnFileOP_Checkbox_MoreOP_fileDel_Img, which takes no context or activity.
                    if (CommonVariables.BottomMenuBarStatusCV == 3) {
                        CommonVariables.mListNumbersCV_isReplaced = false;
                        toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable2_text));
                        return;
                    }

                    //获取当前显示图片
                    ImageSource mImageSource_fix = Global.getTestImage(pagePn);


                    //获取当前显示图片路径
                    final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                    if (ComposeHelper.fileExists(imagePath_fix)) {

                        CommonVariables.mListNumbersCV.clear();
                        CommonVariables.mListNumbersCV.add(imagePath_fix);
                        CommonVariables.mListNumbersCV_isReplaced = true;
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileDel_Img(3, CommonVariables.mListNumbersCV, 3);
                    } else {

                        toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    }

                }
            });

            //info
            fileop_dialog_ImgViewer_BottomToolBar_info_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //获取当前显示图片
                    ImageSource mImageSource_fix = Global.getTestImage(pagePn);

                    //获取当前显示图片路径
                    final String imagePath_fix = "" + (String.valueOf(mImageSource_fix.getOrigin().url).trim());

                    File targetFile = new File(imagePath_fix);
                    if (targetFile.exists()) {
                        String fileName_g = "";
                        String fileFullName_g = "";
                        String fileDate_g = "";
                        String fileSize_g = "";
                        String w_h_string_g = "";

                        //文件名
                        fileName_g = FilenameUtils.getName(targetFile.getAbsolutePath());
                        //父目录路径
                        fileFullName_g = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(targetFile.getAbsolutePath()), 11);
                        //日期修改
                        fileDate_g = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(targetFile)), "yyyy/MM/dd HH:mm");
                        //大小
                        fileSize_g = UIFileOP_GeneralMethod.getFormatSize(targetFile.length(), "" + UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item) + "");
                        //分辨率尺寸
                        int[] w_h_g = ImageUtils.getSize(targetFile.getAbsoluteFile());
                        w_h_string_g = "";
                        if (w_h_g[0] != -1 && w_h_g[1] != -1) {
                            w_h_string_g = ComposeHelper.appendIntAndString(new StringBuilder().append(w_h_g[0]).append(" x "), w_h_g[1], "" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_space_text) + "");
                        } else {
                            w_h_string_g = "" + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_resolution_size_unknown_text) + "";
                        }
                        //图像可交换图像文件格式（Exif）
                        String[] Get_Exif_InfoResult = Get_ExifInterface_Info.get_Exif_Info(targetFile.getAbsolutePath());
                        showCommentDailog(fileName_g, fileDate_g, fileFullName_g, w_h_string_g, fileSize_g, Get_Exif_InfoResult);

                    } else {

                        toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    }
                }
            });

            //显示对话框
            layoutDialog2.show();
            // The white background and full-screen size are applied to the dialog's window once it
            // is shown; then the navigation bar is set to black and the bars are shown.
            layoutDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));//设置对话框背景为白色
            //对话框大小占满屏幕
            layoutDialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //设置导航栏背景色
            layoutDialog2.getWindow().setNavigationBarColor(getResources().getColor(dev.utils.R.color.black));
            UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(contextG, activityG, layoutDialog2, 1, 1, true, appBarLayout, appBarLayout2, 1);


            // Same height choice as init1: 2 in portrait, 1 in landscape.
            if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(contextG, activityG, 13)) {
                //竖屏
                UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(contextG, activityG, 2);

            } else {
                //横屏
                UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(contextG, activityG, 1);
            }
        }
    }

    /**
     * RecyclerView adapter sized to the image count; each holder keeps the item layout's
     * tv_content text view.
     */
    public class ViewPagerAdapter_ViewPager2 extends RecyclerView.Adapter<ViewPagerAdapter_ViewPager2.CardViewHolder> {


        @Override
        @NonNull
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data, parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return Global.getTestImagesCount();
        }

        public class CardViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tv_content);
            }
        }
    }


    /**
     * Stores the target path, position and list, and builds the same 500 x 500 error drawable as
     * onCreate, with text size 23.
     */
    public FullScrreenDialogACT(Context context, Activity activity, String targetFilePath, int positionCV, ArrayList<GetFolderResult> fileMListInfos) {
        this.targetFilePath = targetFilePath;
        this.positionCV = positionCV;
        this.fileMListInfos = fileMListInfos;
        String imgLoadErrorStr = UO_getString(R.string.tv_FileOP_Unable_to_load_image);
        int errorTextSize = 23;
        imgLoadError = UIFileOP_GeneralMethod.TextToDrawable(context, imgLoadErrorStr, errorTextSize, 500, 500);
    }

    /**
     * These lifecycle callbacks only log and call through to super.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        log_I("Constraints", "FullScrreenDialogACT，onAttachedToWindow--1");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        log_I("Constraints", "FullScrreenDialogACT，onContentChanged-----------------------");
    }

    /**
     * Builds the viewer in steps whose order matters. It publishes handlerDialog, builds the error
     * drawable the adapters use, picks the layout for the API level and copies the caller's inputs
     * from CommonVariables. It then finds the views, with the bottom buttons found before the flip
     * init that animates them, filters the input into aList_G, and finally runs init1 and init2.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contextG = FullScrreenDialogACT.this;
        activityG = FullScrreenDialogACT.this;

        CommonVariables.handlerDialog_FullScrreenDialogACT_CV = handlerDialog;//被调用者的Handler通过CommonVariables共享关联给调用者

        //处理图片加载错误，Drawable
        String imgLoadErrorStr = UO_getString(R.string.tv_FileOP_Unable_to_load_image);
        int errorTextSize = 23;
        imgLoadError = UIFileOP_GeneralMethod.TextToDrawable(contextG, imgLoadErrorStr, errorTextSize, 500, 500);

        if (getOSApi() >= 30) {
            setContentView(R.layout.uifilemanagerlibrary_image_full_screen_api30);
        } else {
            setContentView(R.layout.uifilemanagerlibrary_image_full_screen);
        }

        //static
        targetFilePath = CommonVariables.ImgView_Activity_Intent_Data_targetFilePath_CV;
        // The caller must fill these static fields before starting the activity; nothing is read
        // from the intent.
        positionCV = CommonVariables.ImgView_Activity_Intent_Data_positionCV_CV;
        PicPathStrList = CommonVariables.ImgView_Activity_Intent_Data_PicPathStrList_CV;
        fileMListInfos = CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_CV;
        fileMListInfos_Remote_Storage_File = CommonVariables.ImgView_Activity_Intent_Data_fileMListInfos_Remote_Storage_File_CV;
        bookmart_ImgView_mListNumbers_this = CommonVariables.ImgView_Activity_Intent_Data_bookmart_ImgView_mListNumbers_this_CV;
        ACT_Remote_Storage_File_Type = CommonVariables.ImgView_Activity_Intent_Data_ACT_Remote_Storage_File_Type_CV;
        ACT_CallerType = CommonVariables.ImgView_Activity_Intent_Data_ACT_CallerType_CV;

        ivBack = (ImageView) findViewById(R.id.iv_back);
        log_I("Constraints", "isImageFileType,是不是图片--10，是！");

        iv_more_img = (ImageView) findViewById(R.id.iv_more_img);
        log_I("Constraints", "isImageFileType,是不是图片--11，是！");

        FullScrreenDialog_tv_title = (TextView) findViewById(R.id.tv_title);
        FullScrreenDialog_tv_title_filename = (TextView) findViewById(R.id.tv_title_filename);

        FullScrreenDialog_tv_title_b1_fileshare = (TextView) findViewById(R.id.fileop_dialog_ImgViewer_share_tv);
        fileop_dialog_ImgViewer_BottomToolBar_share_btn = (LinearLayout) findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_share_btn);
        FullScrreenDialog_tv_title_c1_filedel = (TextView) findViewById(R.id.fileop_dialog_ImgViewer_delete_tv);
        fileop_dialog_ImgViewer_BottomToolBar_delete_btn = (LinearLayout) findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_delete_btn);
        FullScrreenDialog_tv_title_d1_fileinfo = (TextView) findViewById(R.id.fileop_dialog_ImgViewer_info_tv);
        fileop_dialog_ImgViewer_BottomToolBar_info_btn = (LinearLayout) findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_info_btn);

        log_I("Constraints", "isImageFileType,是不是图片--13，是！");

        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_b1_fileshare, R.drawable.btn_fileop_pop_fileshare_sys);
        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_c1_filedel, R.mipmap.btn_fileop_pop_filedel);
        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_d1_fileinfo, R.drawable.btn_fileop_pop_fileimgshowinfo_sys);
        //底部图片按钮组的FLIP动画，执行一次，用于取得首次设置的动画对象
        fileop_dialog_ImgViewer_BottomToolBar_X_btn_flipAnimation_init();
        log_I("Constraints", "isImageFileType,是不是图片--14，是！");

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout2 = (AppBarLayout) findViewById(R.id.appbar2);
        toolbar = (Toolbar) findViewById(R.id.toolbar_img);
        log_I("Constraints", "isImageFileType,是不是图片--14.2，是！");

        //不显示导航栏按钮
        toolbar.setNavigationIcon(null);

        log_I("Constraints", "isImageFileType,是不是图片--15，是！");
        tv_title_ll = (LinearLayout) findViewById(R.id.tv_title_ll);
        tv_title_b1_ll_fix = (LinearLayout) findViewById(R.id.tv_title_b1_ll_fix);
        CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV = tv_title_b1_ll_fix;
        tv_title_b1_ll1 = (LinearLayout) findViewById(R.id.tv_title_b1_ll1);
        tv_title_b1_ll2 = (LinearLayout) findViewById(R.id.tv_title_b1_ll2);
        CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV = tv_title_b1_ll2;
        mBtnFileOP_coordinatorLayout_img = (CoordinatorLayout) findViewById(R.id.listMainFileInfo_coordinatorlayout_a2_img);
        CommonVariables.mBtnFileOP_coordinatorLayout_img_CV = mBtnFileOP_coordinatorLayout_img;


        appBarLayout.setOutlineProvider(null);
        appBarLayout2.setOutlineProvider(null);
        toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        dialogText = (TextView) findViewById(R.id.dialog_text);
        dialogNum = (TextView) findViewById(R.id.dialog_num);
        dialogNumG = dialogNum;

        int ii_pos = 0;
        String dStr_this = "";
        /**
         * 获取有哪些图片
         */

        ArrayList<String> aList_g = new ArrayList<>();

        if (ACT_CallerType == 1) {
            //CallerType：调用者类型：1：常规存储实体查看器；2：收藏存储实体查看器，即Bookmart保存的；
            log_I("Constraints", "FSDACT--onCreate--54");
            if (ACT_Remote_Storage_File_Type == 1) {
                //Remote_Storage_File_Type: 1: Remote file is SAF, that is, local storage
                log_I("Constraints", "FSDACT--onCreate--55");

                // Local files use the same filter as the dialog path: only non-empty image files
                // are kept, and the target's index is recorded in positionG.
                for (GetFolderResult mFolders_message_pos : fileMListInfos) {
                    if (mFolders_message_pos.getIsFile() && mFolders_message_pos.getsize() > 0) {
                        String mListFiles_pos = mFolders_message_pos.getfilePathStr();
                        boolean isImgType = MediaFileTwo.isImageFileType(mListFiles_pos, 18);

                        if (isImgType) {
                            if (targetFilePath.equals(mListFiles_pos)) {
                                positionG = ii_pos;
                            }

                            aList_g.add(mListFiles_pos);

                            ii_pos++;
                        }
                    }
                }
            } else if (ACT_Remote_Storage_File_Type == 2) {
                //Remote_Storage_File_Type: 2: Remote files exist in other remote locations
                log_I("Constraints", "FSDACT--onCreate--56");

                // Remote entries are cast to the general bean. Only the file flag is checked, with
                // no size test, before the image-type test and the target match.
                for (Remote_Storage_File_Adapter_Listview_Item_Bean Remote_Storage_File_Adapter_Listview_Item_Bean_pos : fileMListInfos_Remote_Storage_File) {
                    Remote_Storage_General_Adapter_Listview_Item_Bean mFolders_message_pos = (Remote_Storage_General_Adapter_Listview_Item_Bean) Remote_Storage_File_Adapter_Listview_Item_Bean_pos;
                    if (mFolders_message_pos.get_Remote_Storage_IsFile()) {
                        String mListFiles_pos = mFolders_message_pos.get_Remote_Storage_FilePath();
                        boolean isImgType = MediaFileTwo.isImageFileType(mListFiles_pos, 18);

                        dStr_this = "FSDACT--onCreate--56--4，targetFilePath=" + targetFilePath;
                        log_I("Constraints", dStr_this);

                        dStr_this = "FSDACT--onCreate--56--5，path=" + mListFiles_pos;
                        log_I("Constraints", dStr_this);

                        ComposeHelper.appendBoolAndLog(new StringBuilder().append("FSDACT--onCreate--56--6，isImgType="), isImgType, "Constraints");

                        if (isImgType) {
                            if (targetFilePath.equals(mListFiles_pos)) {
                                positionG = ii_pos;
                            }

                            aList_g.add(mListFiles_pos);

                            ii_pos++;
                        }
                    }
                }
            }

            aList_G = aList_g;

            log_I("Constraints", "FSDACT--onCreate--57");

        } else if (ACT_CallerType == 2) {
            //CallerType：调用者类型：1：常规存储实体查看器；2：收藏存储实体查看器，即Bookmart保存的；

            log_I("Constraints", "FSDACT--onCreate--58");

            if (ACT_Remote_Storage_File_Type == 1) {
                //Remote_Storage_File_Type: 1: Remote file is SAF, that is, local storage
                log_I("Constraints", "FSDACT--onCreate--59");


                // Bookmarked paths are checked on disk and matched by absolute path.
                for (String mListFiles_pos : PicPathStrList) {

                    File mF_set = new File(mListFiles_pos);
                    if (mF_set.isFile()) {
                        if (mF_set.length() > 0) {
                            //如果有图片，设定图片对象

                            String fullname_g = mF_set.getAbsolutePath();
                            boolean isImgType = MediaFileTwo.isImageFileType(fullname_g, 16);
                            if (isImgType) {
                                if (targetFilePath.equals(fullname_g)) {
                                    positionG = ii_pos;
                                }

                                aList_g.add(fullname_g);

                                ii_pos++;
                            }
                        }
                    }
                }


            } else if (ACT_Remote_Storage_File_Type == 2) {
                //Remote_Storage_File_Type: 2: Remote files exist in other remote locations
                log_I("Constraints", "FSDACT--onCreate--60");


            }
            // Remote bookmarks (type 2) add nothing, so the list stays empty and the counter reads
            // "1/0".
            aList_G = aList_g;
            log_I("Constraints", "FSDACT--onCreate--61");

        }


        log_I("Constraints", "FSDACT--onCreate--62");

        // pageTotla and Global are set here, before init1 reads them.
        pageTotla = aList_g.size();
        globala = new Global(aList_g);

        pager2 = (ViewPager) findViewById(R.id.pager);
        //图片触发事件监听
        mGestureDetector = new GestureDetector(contextG, new MyGestureListener(contextG));
        /**
         * 设置状态栏和底部导航栏
         */

        MyJavaCallerKT_window_SetUI(activityG.getWindow(), true/*iStatusBarLight*/);
        UIFileOP_GeneralMethod.Set_Immersion_NavigationBar_StatusBar_Fix(activityG.getWindow(), 1, 3);

        // Published so other code can reach the open viewer activity; onDestroy removes it again.
        CommonVariables.FileOP_layoutACT_ImgViewer_CV = activityG;

        /**
         * 设置图片
         */

        init1();
        // init1 must come first because it needs aList_G, pager2 and pageTotla from above. It also
        // sets pagePn, which init2's handlers read when clicked.
        init2(activityG, targetFilePath);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log_I("Constraints", "FullScrreenDialogACT，onDestroy-----------------------");

        // Clears Glide caches and, if this viewer replaced it, the shared selection list.
        ViewPagerACT_ClearMemoryCache(1);

        // Pending messages, such as a delayed 8301, are dropped so none run on a destroyed viewer.
        handlerDialog.removeCallbacksAndMessages(null);
        // Shared references are cleared only if they still point at this instance, so a newer
        // viewer that has already replaced them is left alone.
        if (CommonVariables.handlerDialog_FullScrreenDialogACT_CV == handlerDialog) {
            CommonVariables.handlerDialog_FullScrreenDialogACT_CV = null;
        }
        if (CommonVariables.FileOP_layoutACT_ImgViewer_CV == activityG) {
            CommonVariables.FileOP_layoutACT_ImgViewer_CV = null;
        }
        // The static views are nulled only when ivBack was inflated in this activity; if the
        // dialog path or a newer activity has taken them over, they stay.
        if (ivBack != null && ivBack.getContext() == this) {
            if (CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV == tv_title_b1_ll_fix) {
                CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV = null;
            }
            if (CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV == tv_title_b1_ll2) {
                CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV = null;
            }
            if (CommonVariables.mBtnFileOP_coordinatorLayout_img_CV == mBtnFileOP_coordinatorLayout_img) {
                CommonVariables.mBtnFileOP_coordinatorLayout_img_CV = null;
            }
            ivBack = null;
            iv_more_img = null;
            FullScrreenDialog_tv_title = null;
            FullScrreenDialog_tv_title_filename = null;
            FullScrreenDialog_tv_title_b1_fileshare = null;
            fileop_dialog_ImgViewer_BottomToolBar_delete_btn = null;
            FullScrreenDialog_tv_title_c1_filedel = null;
            FullScrreenDialog_tv_title_d1_fileinfo = null;
            fileop_dialog_ImgViewer_BottomToolBar_share_btn = null;
            fileop_dialog_ImgViewer_BottomToolBar_info_btn = null;
            appBarLayout = null;
            appBarLayout2 = null;
            toolbar = null;
            tv_title_ll = null;
            tv_title_b1_ll_fix = null;
            tv_title_b1_ll1 = null;
            tv_title_b1_ll2 = null;
            mBtnFileOP_coordinatorLayout_img = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        log_I("Constraints", "FullScrreenDialogACT，onPause-----------------------");

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        log_I("Constraints", "FullScrreenDialogACT，onPostCreate-----------------------");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        log_I("Constraints", "FullScrreenDialogACT，onPostResume-----------------------");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        log_I("Constraints", "FullScrreenDialogACT，onRestart-----------------------");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {

        super.onResume();
        log_I("Constraints", "FullScrreenDialogACT，onResume-----------------------");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        log_I("Constraints", "FullScrreenDialogACT，onStart---------------------");
    }

    @Override
    public void onStop() {
        super.onStop();
        log_I("Constraints", "FullScrreenDialogACT，onStop-----------------------");
    }

    /**
     * Logs and returns true whatever super returns, so every touch reaching the activity counts as
     * handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        log_I("Constraints", "onTouchEvent--MotionEvent--1");
        super.onTouchEvent(event);
        log_I("Constraints", "onTouchEvent--MotionEvent--2");
        int action = 0;
        log_I("Constraints", "onTouchEvent--MotionEvent--3");
        action = event.getAction();
        log_I("Constraints", "onTouchEvent--MotionEvent--4");
        return true;
    }

    /**
     * Shared cleanup for leaving the viewer: it clears Glide caches and, when it was replaced, the
     * shared list. moudle_int 1 or 2 only selects which lines are logged.
     */
    public void ViewPagerACT_ClearMemoryCache(int moudle_int) {
        Glide_clearMemoryCache(contextG, activityG);
        if (CommonVariables.mListNumbersCV_isReplaced) {
            CommonVariables.mListNumbersCV.clear();
        }
        if (moudle_int == 1) {
            log_I("Constraints", "keylistener_bookmart_ImgView--1，正在退出图片查看器");
            log_I("Constraints", "已销毁图片查看器的ImmersionBar");
        } else if (moudle_int == 2) {
            log_I("Constraints", "keylistener_bookmart_ImgView--2，keyCode == KeyEvent.KEYCODE_BACK--1");
        }


    }

    /**
     * Adds the translucent status and navigation flags to activityG's window, so content can draw
     * behind both bars.
     */
    public void setBarStyle() {
        activityG.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activityG.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
