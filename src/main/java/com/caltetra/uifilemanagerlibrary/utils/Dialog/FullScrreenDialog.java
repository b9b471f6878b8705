/*
 * Shows a full-screen image viewer that pages through image files with a ViewPager, and offers
 * static helpers that show or hide the viewer's app bars and system bars. The viewer is a separate
 * AlertDialog, layoutDialog2. showLFileImageDialog_NormalOrBookmart filters one of the caller's
 * lists down to non-empty image files and builds the pager over that list. It then wires the top
 * bar and the share, delete, info and more buttons, and only after that shows the dialog. While
 * the user pages, setPrimaryItem keeps pagePn, the counter and the title in step with the visible
 * page, and the share, delete, info and more buttons read the image they act on through pagePn at
 * tap time. The toolbar views are static fields written on each accepted open and read by
 * AlertDialog_Bar_ShowOrHide, and further state is shared through CommonVariables fields: the last
 * open time, the bar state, the popup flag and the delete list.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.Get_ExifInterface_Info;
import com.caltetra.uifilemanagerlibrary.ui.util.MyJavaCallerKT;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.glide.DownsampleStrategies;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageSource;
import com.caltetra.uifilemanagerlibrary.utils.MediaFileTwo;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.google.android.material.appbar.AppBarLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;
import com.fenvobex.storagefileassistant.utilv.TimeUtil;

import dev.utils.app.ResourceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.io.FilenameUtils;

/**
 * The viewer the user sees is layoutDialog2, built inside showLFileImageDialog_NormalOrBookmart;
 * this object holds that viewer's per-open state, its listeners and the page view cache, and
 * routes its own touches to mGestureDetector.
 */
public class FullScrreenDialog extends AlertDialog {
    private TimerTask scanDiaTask;
    private Timer scanDiaTimer;
    private Thread scanDiaThread;
    private ProgressDialog progressDialog;
    /**
     * Cleared by handlerDialog, together with dismissing progressDialog, when message 10 arrives.
     */
    private boolean ispdShow = false;

    private LinearLayout viewPagerLayout;
    /**
     * Index of the opened image in the filtered path list, used as the pager's start page; it is
     * only written when the opened path is found, so otherwise it keeps its earlier value (0 on a
     * new instance).
     */
    private int positionG;
    private String currentImgPath = "";
    private Button dialogBtnPgDnG,dialogBtnPgUpG, actionButton;
    /**
     * Index of the page the pager last made primary; the share, delete and info buttons and
     * ImageMoreMenuListener read the current image through it, so it has package access and must
     * follow setPrimaryItem.
     */
    int pagePn;
    /**
     * Number of kept images, fixed before the adapter is attached and used for the counter text:
     * index 2 of 5 pages shows "3/5".
     */
    private int pageTotla = 0;
    private TextView dialogNumG,NoteTV_G;
    private String dialogNumStr_G = "";
    private String NoteText_G = "";
    private String getImageUrlStr2_G = "";
    private UioImageViewUtils dialogImgG;
    private ArrayList<GetFolderResult> folderResults;
    private LinearLayout NoteLL_G;

    /**
     * Shared by every page as Glide's error drawable, so it is built once per instance rather than
     * per page.
     */
    private Drawable imgLoadError = null;

    private boolean isShowing = true;
    /**
     * Replaced with a new detector on each accepted open; onTouchEvent forwards all touches to it.
     */
    private GestureDetector mGestureDetector;

    /*
     * 自定义消息，关闭进度框
     * */
    private Handler handlerDialog = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            // 10 is the only code handled here; any other message only reaches the base Handler.
            // The handler is passed into every UioImageViewUtils page view.
            if (msg.what == 10) {
                progressDialog.dismiss();
                ispdShow = false;
            }
        }
    };
    /**
     * Replaced by a new dialog on each accepted open and also published as
     * CommonVariables.FileOP_layoutDialog_ImgViewer_CV; the key listeners and
     * ImageMoreMenuListener dereference it, so they rely on a viewer having been built.
     */
    AlertDialog layoutDialog2;
    /**
     * On the first back event (repeat count 0) it resets the navigation bar to black, clears Glide
     * caches and empties CommonVariables.mListNumbersCV unconditionally, then returns false so the
     * dialog's own back handling still closes it; a repeated back event does the same cleanup but
     * returns true to consume the key.
     */
    public  DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "正在退出图片查看器");

                layoutDialog2.getWindow().setNavigationBarColor(ResourceUtils.getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG);
                CommonVariables.mListNumbersCV.clear();
                UIFileOP_GeneralMethod.log_I("Constraints", "已销毁图片查看器的ImmersionBar");
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK){
                UIFileOP_GeneralMethod.log_I("Constraints", "keyCode == KeyEvent.KEYCODE_BACK--1");

                layoutDialog2.getWindow().setNavigationBarColor(ResourceUtils.getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG);
                CommonVariables.mListNumbersCV.clear();
                return true;
            } else return false;
        }
    };
    /*
     * Glide内存清除
     * */
    public static void Glide_clearMemoryCache(Context CallerContext) {
        // The context is cast to UIFileManagerActivity, so any other context type throws
        // ClassCastException here before anything is cleared. Memory and disk clearing run on
        // different threads and the method waits for neither, so it returns before the caches are
        // empty; errors from either are only printed.
        final Context finalCallerContext6 = CallerContext;
        final UIFileManagerActivity callerActivity6 = (UIFileManagerActivity)CallerContext;
        callerActivity6.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(finalCallerContext6).clearMemory();//清理內存缓存  可以在UI主線程中进行
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(finalCallerContext6).clearDiskCache();//清理磁盘緩存 需要在子线程中执行
                }  catch (Exception e) {
                    e.printStackTrace();
                }                  }
        }).start();
    }

    /**
     * The listener the viewer actually installs; it matches keylistener except that
     * CommonVariables.mListNumbersCV is emptied only when mListNumbersCV_isReplaced is true, which
     * the delete button sets after loading the current path into that list.
     */
    public  DialogInterface.OnKeyListener keylistener_bookmart_ImgView = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {


            // Returning false on the first press lets the dialog close through its default back
            // handling once the cleanup is done.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "keylistener_bookmart_ImgView--1，正在退出图片查看器");

                layoutDialog2.getWindow().setNavigationBarColor(ResourceUtils.getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG);
                if(CommonVariables.mListNumbersCV_isReplaced) {
                    CommonVariables.mListNumbersCV.clear();
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "已销毁图片查看器的ImmersionBar");
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK){
                UIFileOP_GeneralMethod.log_I("Constraints", "keylistener_bookmart_ImgView--2，keyCode == KeyEvent.KEYCODE_BACK--1");

                layoutDialog2.getWindow().setNavigationBarColor(ResourceUtils.getColor(dev.utils.R.color.black));

                Glide_clearMemoryCache(contextG);
                if(CommonVariables.mListNumbersCV_isReplaced) {
                    CommonVariables.mListNumbersCV.clear();
                }
                return true;
            }else return false;
        }
    };

    /**
     * destroyItem queues detached page views here and instantiateItem takes them back in FIFO
     * order after reset(), so page views are recycled instead of created for every page.
     */
    public final LinkedList<UioImageViewUtils> viewCache = new LinkedList<>();
    public final DisplayImageOptions thumbOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true).build();
    public final DisplayImageOptions originOptions = new DisplayImageOptions.Builder().build();
    /**
     * Built through getWholeOptions while fields are initialised, before the constructor body
     * runs: no memory or disk caching, EXACTLY scale type and a view reset before each load.
     */
    public final DisplayImageOptions normalImageOptions = getWholeOptions();

    /**
     * Logs only: a first back press returns false so the dialog closes normally, and a repeated
     * back event is consumed.
     */
    public  DialogInterface.OnKeyListener keylistener_CommentDailog = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "正在退出信息对话框");
                UIFileOP_GeneralMethod.log_I("Constraints", "已销毁信息对话框的ImmersionBar");
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_BACK){
                UIFileOP_GeneralMethod.log_I("Constraints", "keyCode == KeyEvent.KEYCODE_BACK--1");
                return true;
            } else return false;
        }
    };
    /**
     * Static, so the static AlertDialog_Bar_ShowOrHide can reach them without an instance; each
     * accepted open overwrites them, so they refer to the views of the most recently built viewer.
     */
    private static Toolbar mToolbar, toolbar;
    private static AppBarLayout appBarLayout, appBarLayout2;

    private static LinearLayout tv_title_b1_ll1, tv_title_b1_ll2,tv_title_b1_ll_fix;
    private static LinearLayout tv_title_ll;
    private static TextView FullScrreenDialog_tv_title;
    private static TextView FullScrreenDialog_tv_title_filename;

    private static TextView FullScrreenDialog_tv_title_b1_fileshare;
    private static LinearLayout fileop_dialog_ImgViewer_BottomToolBar_share_btn;
    private static TextView FullScrreenDialog_tv_title_c1_filedel;
    private static LinearLayout fileop_dialog_ImgViewer_BottomToolBar_delete_btn;
    private static TextView FullScrreenDialog_tv_title_d1_fileinfo;
    private static LinearLayout fileop_dialog_ImgViewer_BottomToolBar_info_btn;

    private static CoordinatorLayout mBtnFileOP_coordinatorLayout_img;

    private static ImageView iv_more_img;
    private static ImageView ivBack;
    /**
     * Builds imgLoadError once from the localized "unable to load image" string through
     * TextToDrawable, so all pages share one error drawable.
     */
    public FullScrreenDialog(Context mContext,Activity mActivity) {
        super(mContext);
        this.contextG = mContext;
        this.activityG = mActivity;
        String string = ResourceUtils.getString(R.string.tv_FileOP_Unable_to_load_image);
        imgLoadError = UIFileOP_GeneralMethod.TextToDrawable(contextG, string, 23, 500, 500);
    }


    /**
     * Overwritten at the start of every showLFileImageDialog_NormalOrBookmart call, even one
     * rejected by the 500 ms guard; the key listeners pass contextG to Glide_clearMemoryCache, so
     * it must be a UIFileManagerActivity by then.
     */
    Context contextG;
    Activity activityG;

    /**
     * Acts only for dialogType 1; CallerType is only logged. Showing makes both app bars and the
     * top title row visible and records 1 in CommonVariables.SystemUIVisible_isShowbar_CV, while
     * hiding sets them GONE and records 2. It reads the static app bar fields, so a viewer must
     * have been built first, even when the dialog passed in is another one such as the info
     * dialog.
     */
    public static void AlertDialog_Bar_ShowOrHide(Context mContext, Activity mActivity, AlertDialog MyAlertDialog2,boolean isShow,int dialogType,int CallerType) {
        ComposeHelper.logConcatInt("AlertDialog_Bar_ShowOrHide--1--CallerType=", CallerType, "Constraints");
        if (dialogType == 1) {//图片查看器
            if (isShow) {
                UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--1--isShow==true");
                // On API 30 and up only setBottomUIMenuColor is called on the window (4 to show, 5
                // to hide); below 30, BarUtils first toggles the status and navigation bars of the
                // given dialog's window.
                if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
                    UIFileOP_GeneralMethod.setBottomUIMenuColor(mContext,mActivity,MyAlertDialog2, ResourceUtils.getColor(R.color.FullTransparency), 1, 4);//显示底栏
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--2--isShow==true");
                    appBarLayout.setVisibility(View.VISIBLE);
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--3--isShow==true");
                    appBarLayout2.setVisibility(View.VISIBLE);
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--4--isShow==true");
                    tv_title_b1_ll1.setVisibility(View.VISIBLE);
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--5--isShow==true");
                    CommonVariables.SystemUIVisible_isShowbar_CV = 1;
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--6--isShow==true");
                } else {
                    BarUtils.setStatusBarVisibility(MyAlertDialog2.getWindow(), isShow);
                    BarUtils.setNavBarVisibility(MyAlertDialog2.getWindow(), isShow);
                    UIFileOP_GeneralMethod.setBottomUIMenuColor(mContext,mActivity,MyAlertDialog2, ResourceUtils.getColor(R.color.FullTransparency), 1, 4);//显示底栏

                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--2--isShow==true");
                    appBarLayout.setVisibility(View.VISIBLE);
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--3--isShow==true");
                    appBarLayout2.setVisibility(View.VISIBLE);
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--4--isShow==true");
                    tv_title_b1_ll1.setVisibility(View.VISIBLE);
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--5--isShow==true");
                    CommonVariables.SystemUIVisible_isShowbar_CV = 1;
                    UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--6--isShow==true");
                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "HideAnimationUtils,IsShow--7--isShow==false");
                // While the more-menu popup is flagged open the hide request is dropped, so the
                // bars stay visible under the popup; the popup's dismiss listener clears the flag
                // and schedules a new hide.
                if(CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV){
                    return;
                }
                if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
                    UIFileOP_GeneralMethod.setBottomUIMenuColor(mContext,mActivity,MyAlertDialog2, ResourceUtils.getColor(R.color.FullTransparency), 1, 5);
                    appBarLayout.setVisibility(View.GONE);
                    appBarLayout2.setVisibility(View.GONE);
                    tv_title_b1_ll1.setVisibility(View.GONE);

                    CommonVariables.SystemUIVisible_isShowbar_CV = 2;
                } else {
                    BarUtils.setStatusBarVisibility(MyAlertDialog2.getWindow(), isShow);
                    BarUtils.setNavBarVisibility(MyAlertDialog2.getWindow(), isShow);

                    UIFileOP_GeneralMethod.setBottomUIMenuColor(mContext,mActivity,MyAlertDialog2, ResourceUtils.getColor(R.color.FullTransparency), 1, 5);
                    appBarLayout.setVisibility(View.GONE);
                    appBarLayout2.setVisibility(View.GONE);
                    tv_title_b1_ll1.setVisibility(View.GONE);

                    CommonVariables.SystemUIVisible_isShowbar_CV = 2;
                }
            }
        }
    }

    /*
     * 自定义延时隐藏状态栏
     * */
    public static void AlertDialog_Bar_ShowOrHide_sleep_NoShow(Context mContext, Activity mActivity,AlertDialog layoutDialogSS, boolean bo, int dialogType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "setSystemUIVisible_zdy_G_sleep_NoShow--1");
        // Hides only if a dialog is given, the bars are recorded as shown (1), and at least
        // SystemUIVisible_isShowbar_sleep_NoShow_Time_CV ms have passed since
        // SystemUIVisible_isShowbar_StartTime_CV. With a 3000 ms delay and a start at t, a call at
        // t + 2999 does nothing and one at t + 3000 hides, so a later start time written by
        // another popup dismiss pushes the hide back.
        if ((!(layoutDialogSS == null)) && ((System.currentTimeMillis()) - CommonVariables.SystemUIVisible_isShowbar_StartTime_CV >= CommonVariables.SystemUIVisible_isShowbar_sleep_NoShow_Time_CV) && CommonVariables.SystemUIVisible_isShowbar_CV == 1) {
            UIFileOP_GeneralMethod.log_I("Constraints", "setSystemUIVisible_zdy_G_sleep_NoShow--2");
            AlertDialog_Bar_ShowOrHide(mContext, mActivity, layoutDialogSS, false, dialogType, 2);
        }
    }


    /*
     * 头部菜单关闭回调监听器
     * */
    public static PopupMenu.OnDismissListener onDismissListener_PopupMenu_img = new PopupMenu.OnDismissListener() {
        @Override
        public void onDismiss(PopupMenu menu) {
            // Logs only; nothing else happens when the header popup menu closes.
            UIFileOP_GeneralMethod.log_I("Constraints", "onDismissListener_PopupMenu_img--1");
        }
    };

    /*
     * 弹出窗口关闭回调监听器
     * */
    public static void OnDismissListener_PopupWindow_img(Context mContext, Activity mActivity,AlertDialog layoutDialogSS,PopupWindow mPopupWindow) {

        // The listener is attached before the popup is shown, so every way the popup closes runs
        // it.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UIFileOP_GeneralMethod.log_I("Constraints", "onDismissListener_PopupWindow_img，PopupWindow_img_进度条弹窗关闭了！");

                // Cleared first so AlertDialog_Bar_ShowOrHide may hide the bars again once the
                // delayed request arrives.
                CommonVariables.iv_more_img_PopMenu_Show_IsOK_CV = false;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // Sleeps on its own thread for the hide delay and does no view work
                            // itself: it packs context, activity, dialog, caller type 1 and a show
                            // flag of false into a SetSystemUIVisible_zdy_G_sleep_NoShow and sends
                            // that as message 8301 to CommonVariables.handlerDialogBackListUpCV.
                            Thread.sleep(CommonVariables.SystemUIVisible_isShowbar_sleep_NoShow_Time_CV);

                            SetSystemUIVisible_zdy_G_sleep_NoShow SetSystemUIVisible_zdy_G_sleep_NoShowA = new SetSystemUIVisible_zdy_G_sleep_NoShow();
                            SetSystemUIVisible_zdy_G_sleep_NoShowA.setContext(mContext);
                            SetSystemUIVisible_zdy_G_sleep_NoShowA.setActivity(mActivity);
                            SetSystemUIVisible_zdy_G_sleep_NoShowA.setAlertDialog(layoutDialogSS);
                            SetSystemUIVisible_zdy_G_sleep_NoShowA.setCallerType(1);
                            SetSystemUIVisible_zdy_G_sleep_NoShowA.setisShow_G(false);

                            Message msg1 = Message.obtain();
                            msg1.obj = SetSystemUIVisible_zdy_G_sleep_NoShowA;
                            msg1.what = 8301;
                            CommonVariables.handlerDialogBackListUpCV.sendMessage(msg1);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                });

                // Written before the thread starts and read by
                // AlertDialog_Bar_ShowOrHide_sleep_NoShow as the point its delay is measured from;
                // each newer dismiss moves it forward.
                CommonVariables.SystemUIVisible_isShowbar_StartTime_CV = System.currentTimeMillis();//记录延时隐藏状态栏的起始时间

                thread.start();
            }
        });

    }


    /**
     * Runs from a field initializer during construction, so it must not depend on any instance
     * field set later in the constructor.
     */
    private DisplayImageOptions getWholeOptions() {

        return new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY).resetViewBeforeLoading(true).build();


    }
    /**
     * Replaced on every info tap; only the most recent info dialog is referenced.
     */
    private AlertDialog CommentAlertDialog;

    /**
     * Builds a new bottom dialog on each call, showing the name, date, folder, resolution and size
     * strings it is given, plus three EXIF rows when the array has enough data. The window feature
     * is requested before show() and the content view is set after show(), because an AlertDialog
     * installs its own content when first shown and would replace anything set earlier.
     */
    private void showCommentDailog(String PathName,String PathDate,String PathPathStr,String PathResolution,String PathSize,String[] dialogExif_Info_CV) {
        UIFileOP_GeneralMethod.log_I("Constraints", "showCommentDailog，图片查看器，图片信息弹出框--1");
        CommentAlertDialog = new AlertDialog.Builder(contextG, R.style.AppTheme).create();
        View commentView2 = View.inflate(contextG, R.layout.uifilemanagerlibrary_image_full_screen_dialog_bottom, null);

        Window dialogWindow = CommentAlertDialog.getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Plain assignment replaces every existing window flag with FLAG_DIM_BEHIND alone, which
        // lets dimAmount 0.4 darken the screen behind.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.4f;//背景灰色暗度
        lp.windowAnimations = R.style.BottomInAndOutStyle;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        CommentAlertDialog.setCanceledOnTouchOutside(true);//点击外部Dialog消失
        CommentAlertDialog.show();
        dialogWindow.setContentView(commentView2);
        // Caller type 3 with show = true: this sets the info dialog's bottom menu colour and,
        // through the static fields, also makes the viewer's app bars and title row visible again.
        AlertDialog_Bar_ShowOrHide(contextG, activityG, CommentAlertDialog,true, 1, 3);//显示底栏



        TextView tv_selectionstate_scanmode_help_text_a4_namev = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a4_namev);
        TextView tv_selectionstate_scanmode_help_text_a3_datev = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a3_datev);
        TextView tv_selectionstate_scanmode_help_text_a_pathv = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_pathv);
        TextView tv_selectionstate_scanmode_help_text_a2_resolutionv = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a2_resolutionv);
        TextView tv_selectionstate_scanmode_help_text_a5_sizev = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a5_sizev);


        // The separator string from resources is appended, so the folder line ends with a
        // separator.
        tv_selectionstate_scanmode_help_text_a_pathv.setText(ComposeHelper.newBuilderOf(PathPathStr)
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Left_Backslash))
                .toString());
        tv_selectionstate_scanmode_help_text_a2_resolutionv.setText(PathResolution);

        tv_selectionstate_scanmode_help_text_a3_datev.setText(PathDate);

        tv_selectionstate_scanmode_help_text_a4_namev.setText(PathName);

        tv_selectionstate_scanmode_help_text_a5_sizev.setText(PathSize);


        // 没有完整的Exif信息时不显示Exif行
        if(dialogExif_Info_CV[0]==null||dialogExif_Info_CV[3].equals("")||dialogExif_Info_CV[5].equals("")){
            // Leaving here keeps the three EXIF rows at their layout visibility; past this point
            // entries 0 to 5 are read, so the array must hold at least six.
            return;

        }

        final TableRow TableRow_MAKE_MODEL_GG = (TableRow) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_TR_MAKE_MODEL);
        final TableRow TableRow_APERTURE_FOCAL_LENGTH_GG = (TableRow) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_TR_APERTURE_FOCAL_LENGTH);
        final TableRow TableRow_ISO_EXPOSURE_GG = (TableRow) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_TR_ISO_EXPOSURE);

        // The rows are shown only after the check, so incomplete EXIF data never produces partly
        // filled rows.
        TableRow_MAKE_MODEL_GG.setVisibility(View.VISIBLE);
        TableRow_APERTURE_FOCAL_LENGTH_GG.setVisibility(View.VISIBLE);
        TableRow_ISO_EXPOSURE_GG.setVisibility(View.VISIBLE);

        TextView tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v2 = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v);
        TextView tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v2 = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v);
        TextView tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v2 = (TextView) commentView2.findViewById(R.id.tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v);
        // Each EXIF row joins two neighbouring entries with space strings between them: 0 and 1
        // fill the make-model row, 2 and 3 fill the aperture-focal-length row (with one extra
        // 4-item space string), and 4 and 5 fill the ISO-exposure row.
        String tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_vStr = ComposeHelper.newBuilderOf(dialogExif_Info_CV[0])
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_6item))
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_4item))
                .append(dialogExif_Info_CV[1]).toString();
        String tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_vStr = ComposeHelper.newBuilderOf(dialogExif_Info_CV[2])
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_6item))
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_4item))
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_4item))
                .append(dialogExif_Info_CV[3]).toString();

        String tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_vStr = ComposeHelper.newBuilderOf(dialogExif_Info_CV[4])
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_6item))
                .append(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_4item))
                .append(dialogExif_Info_CV[5]).toString();

        tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_v2.setText(tv_selectionstate_scanmode_help_text_a_MAKE_MODEL_vStr);
        tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_v2.setText(tv_selectionstate_scanmode_help_text_a_APERTURE_FOCAL_LENGTH_vStr);
        tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_v2.setText(tv_selectionstate_scanmode_help_text_a_ISO_EXPOSURE_vStr);



    }

    /**
     * Every touch goes to mGestureDetector and its result is returned, so Dialog's default touch
     * handling, such as cancelling on an outside touch, does not run for this dialog.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mGestureDetector,onTouchEvent--1");

        return mGestureDetector.onTouchEvent(event);
    }
    public View.OnClickListener mToobarNavigationOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs only; no drawer or navigation action is taken.
            UIFileOP_GeneralMethod.log_I("Constraints", "侧边栏抽屉单击事件 --D1");
        }
    };



    /**
     * Which list is filtered depends on two switches. listType 1 with chooseDbOrRemote 1 reads
     * mListNumbersCV, and listType 1 with 2 reads mRemote_MainLListM. listType 2 with 1 reads the
     * paths in mLItemListAll_CallA98_CV from disk. Any other pair leaves the list empty, and the
     * pager gets no pages. mDialogImgUrl must be non-null whenever an entry passes the filters,
     * because equals is called on it. CallerMode_CommentDialog21 is only cleared when the top back
     * button closes the viewer.
     */
    public void showLFileImageDialog_NormalOrBookmart(Context mContext, Activity mActivity, String mDialogImgUrl, int currentNum, ArrayList<String> mLItemListAll_CallA98_CV, ArrayList<GetFolderResult> mListNumbersCV, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> mRemote_MainLListM,ArrayList<String> CallerMode_CommentDialog21,int chooseDbOrRemote,int listType) {


        UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--9，是！");
        // Set before the open guard, so even a rejected call replaces the context and activity
        // that the listeners use.
        this.contextG = mContext;
        this.activityG = mActivity;

        // 500毫秒内重复调用不再打开查看器
        if (TimeUtil.getTimeLong() - CommonVariables.Show_ImgView_Last_StartTimes_CV > 500) {
            // The stamp moves only when a call is accepted. With opens at t and t + 300 ms, the
            // second is ignored and the stamp stays at t. A third open at t + 600 ms passes
            // because 600 > 500.
            CommonVariables.Show_ImgView_Last_StartTimes_CV = TimeUtil.getTimeLong();

            mGestureDetector = new GestureDetector(mContext, new MyGestureListener(mContext));
            AlertDialog.Builder container = new AlertDialog.Builder(mContext);
            container.setIcon(null);
            // A new dialog for every accepted open; the previous layoutDialog2 reference is only
            // dropped, not dismissed here.
            layoutDialog2 = container.create();

            CommonVariables.FileOP_layoutDialog_ImgViewer_CV = layoutDialog2;


            // The bookmark variant is installed, so back presses clear the shared list only after
            // a delete has replaced it.
            layoutDialog2.setOnKeyListener(keylistener_bookmart_ImgView);


            Window window = layoutDialog2.getWindow();

            MyJavaCallerKT.MyJavaCallerKT_window_SetUI(window, false);


            View localinflate;
            // API 30 and up inflate a different layout; both layouts must contain every id looked
            // up below, since findViewById returns null for an absent id and the later calls on
            // that view would throw.
            if (UIFileOP_GeneralMethod.getOSApi() >= 30) {
                localinflate = LayoutInflater.from(mContext).inflate(R.layout.uifilemanagerlibrary_image_full_screen_api30, null);
            } else {
                localinflate = LayoutInflater.from(mContext).inflate(R.layout.uifilemanagerlibrary_image_full_screen, null);
            }
            ivBack = (ImageView) localinflate.findViewById(R.id.iv_back);
            UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--10，是！");
            iv_more_img = (ImageView) localinflate.findViewById(R.id.iv_more_img);
            UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--11，是！");
            FullScrreenDialog_tv_title = (TextView) localinflate.findViewById(R.id.tv_title);
            FullScrreenDialog_tv_title_filename = (TextView) localinflate.findViewById(R.id.tv_title_filename);

            FullScrreenDialog_tv_title_b1_fileshare = (TextView) localinflate.findViewById(R.id.fileop_dialog_ImgViewer_share_tv);
            fileop_dialog_ImgViewer_BottomToolBar_share_btn = (LinearLayout) localinflate.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_share_btn);

            FullScrreenDialog_tv_title_c1_filedel = (TextView) localinflate.findViewById(R.id.fileop_dialog_ImgViewer_delete_tv);
            fileop_dialog_ImgViewer_BottomToolBar_delete_btn = (LinearLayout) localinflate.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_delete_btn);

            FullScrreenDialog_tv_title_d1_fileinfo = (TextView) localinflate.findViewById(R.id.fileop_dialog_ImgViewer_info_tv);
            fileop_dialog_ImgViewer_BottomToolBar_info_btn = (LinearLayout) localinflate.findViewById(R.id.fileop_dialog_ImgViewer_BottomToolBar_info_btn);




            UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--13，是！");

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_b1_fileshare, R.drawable.btn_fileop_pop_fileshare_sys);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_c1_filedel, R.mipmap.btn_fileop_pop_filedel);
            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_ImgShow(FullScrreenDialog_tv_title_d1_fileinfo, R.drawable.btn_fileop_pop_fileimgshowinfo_sys);

            UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--14，是！");
            appBarLayout = (AppBarLayout) localinflate.findViewById(R.id.appbar);
            appBarLayout2 = (AppBarLayout) localinflate.findViewById(R.id.appbar2);
            toolbar = (Toolbar) localinflate.findViewById(R.id.toolbar_img);
            UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--14.2，是！");
            // The toolbar's navigation icon is removed; closing from the top bar goes through
            // ivBack instead.
            toolbar.setNavigationIcon(null);

            UIFileOP_GeneralMethod.log_I("Constraints", "isImageFileType,是不是图片--15，是！");
            tv_title_ll = (LinearLayout) localinflate.findViewById(R.id.tv_title_ll);

            tv_title_b1_ll_fix = (LinearLayout) localinflate.findViewById(R.id.tv_title_b1_ll_fix);
            // The top and bottom bar rows and the coordinator layout are also published in
            // CommonVariables for code outside this class.
            CommonVariables.FileOP_layoutDialog_ImgViewer_TopToolBar_LL_CV = tv_title_b1_ll_fix;

            tv_title_b1_ll1 = (LinearLayout) localinflate.findViewById(R.id.tv_title_b1_ll1);

            tv_title_b1_ll2 = (LinearLayout) localinflate.findViewById(R.id.tv_title_b1_ll2);
            CommonVariables.FileOP_layoutDialog_ImgViewer_BottomToolBar_LL_CV = tv_title_b1_ll2;

            mBtnFileOP_coordinatorLayout_img = (CoordinatorLayout) localinflate.findViewById(R.id.listMainFileInfo_coordinatorlayout_a2_img);
            CommonVariables.mBtnFileOP_coordinatorLayout_img_CV = mBtnFileOP_coordinatorLayout_img;
            // A null outline provider removes the shadow outline of both app bars, while the
            // toolbar keeps a bounds outline.
            appBarLayout.setOutlineProvider(null);
            appBarLayout2.setOutlineProvider(null);
            toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);

            TextView dialogTextView = (TextView) localinflate.findViewById(R.id.dialog_text);
            final TextView dialogNumView = (TextView) localinflate.findViewById(R.id.dialog_num);
            dialogNumG = dialogNumView;

            ArrayList<String> mLListCallA98_CV_Change = new ArrayList<String>();
            // keptIndex counts only the kept items, so positionG is an index into the filtered list. If
            // mDialogImgUrl is not kept, positionG stays 0. If a path
            // appears twice, the last match wins.
            if (listType == 1) {
                // An entry is kept only if it is a file, its size is above 0 and
                // MediaFileTwo.isImageFileType accepts its path with mode 18. For example, if the
                // check accepts .jpg and .png, [a.jpg of 10 KB, a folder, c.png of 0 bytes, d.png]
                // keeps a.jpg at 0 and d.png at 1. Opening d.png then sets positionG to 1.
                if (chooseDbOrRemote == 1) {
                    int keptIndex = 0;
                    for (GetFolderResult mGetFolderResult : mListNumbersCV) {
                        if (mGetFolderResult.getIsFile()) {
                            if (mGetFolderResult.getsize() > 0) {
                                String tpathv_a = mGetFolderResult.getfilePathStr();
                                if (MediaFileTwo.isImageFileType(tpathv_a, 18)) {
                                    if ((mDialogImgUrl).equals(tpathv_a)) {//找到当前图片，记下它在列表中的位置

                                        positionG = keptIndex;

                                    }
                                    mLListCallA98_CV_Change.add(tpathv_a);
                                    keptIndex = keptIndex + 1;
                                }
                            }


                        }

                    }

                } else if (chooseDbOrRemote == 2) {
                    int keptIndex = 0;
                    // Remote items follow the same rules, using the file flag, size and path that
                    // each item reports rather than the local disk.
                    for (Remote_Storage_File_Adapter_Listview_Item_Bean mRemote_MainLListM_All : mRemote_MainLListM) {
                        if (mRemote_MainLListM_All.get_Remote_Storage_IsFile()) {
                            if (mRemote_MainLListM_All.get_Remote_Storage_FileSize() > 0) {
                                String tpathv_a = mRemote_MainLListM_All.get_Remote_Storage_FilePath();
                                if (MediaFileTwo.isImageFileType(tpathv_a, 18)) {
                                    if ((mDialogImgUrl).equals(tpathv_a)) {//找到当前图片，记下它在列表中的位置

                                        positionG = keptIndex;

                                    }
                                    mLListCallA98_CV_Change.add(tpathv_a);
                                    keptIndex = keptIndex + 1;
                                }
                            }
                        }

                    }
                }

            } else if (listType == 2) {
                // Each path is checked on the local disk at open time and compared in absolute
                // form, so mDialogImgUrl must equal File.getAbsolutePath of the entry to be found;
                // a relative mDialogImgUrl is never matched. The image check here uses mode 16.
                if (chooseDbOrRemote == 1) {
                    int keptIndex = 0;
                    for (String it : mLItemListAll_CallA98_CV) {
                        File file = new File(it);
                        if (file.isFile()) {
                            if (file.length() > 0) {
                                String mPath = file.getAbsolutePath();
                                if (MediaFileTwo.isImageFileType(mPath, 16)) {

                                    if ((mDialogImgUrl).equals(mPath)) {
                                        positionG = keptIndex;

                                    }
                                    mLListCallA98_CV_Change.add(mPath);
                                    keptIndex = keptIndex + 1;
                                }
                            }
                        }
                    }

                }
            }
            // Taken from the filtered list, so skipped folders, empty files and non-images never
            // count as pages.
            pageTotla = mLListCallA98_CV_Change.size();//总页数
            // The instance is handed only to ImageMoreMenuListener; the adapter and buttons read
            // pages through Global's static getTestImage and getTestImagesCount.
            final Global global = new Global(mLListCallA98_CV_Change);
            ViewPager pager2 = (ViewPager)localinflate.findViewById(R.id.pager);
            pager2.setFitsSystemWindows(true);

            pager2.setAdapter(new PagerAdapter() {

                @Override
                public boolean isViewFromObject(View view, Object o) {
                    // instantiateItem returns the page view itself as the key, so identity
                    // comparison is enough.
                    return view == o;
                }

                @Override
                public int getCount() {
                    return Global.getTestImagesCount();
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // The detached view goes to viewCache for reuse instead of being discarded.
                    UioImageViewUtils view = (UioImageViewUtils) object;
                    container.removeView(view);
                    ((LinkedList) viewCache).add(view);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    UioImageViewUtils view_pager_item;
                    // A cached view is reset before reuse so the previous image and its state do
                    // not appear on the new page.
                    if (viewCache.size() > 0) {
                        view_pager_item = viewCache.remove();
                        view_pager_item.reset();
                    } else {
                        view_pager_item = new UioImageViewUtils(mContext, mActivity, handlerDialog, layoutDialog2,appBarLayout,appBarLayout2);
                    }
                    final ImageSource testImage = Global.getTestImage(position);
                    String PathValues_a69 = ComposeHelper.appendTrimmed(String.valueOf(testImage.getOrigin().url).trim(), ComposeHelper.newBuilderOf("file://"));
                    RequestOptions options2 = new RequestOptions();//实例化 RequestOptions
                    // Each page load uses a cross-fade, falls back to imgLoadError on failure, and
                    // applies the DownsampleStrategies.AT_MOST_CENTER_OUTSIDE strategy.
                    Glide.with(mContext)
                            .load(PathValues_a69)
                            .transition(DrawableTransitionOptions.withCrossFade())

                            .error(imgLoadError)
                            .apply(options2)
                            .downsample(DownsampleStrategies.AT_MOST_CENTER_OUTSIDE)
                            .into(view_pager_item);
                    UIFileOP_GeneralMethod.log_I("Constraints", "subscaleview----1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "subscaleview----2");
                    container.addView(view_pager_item);
                    return view_pager_item;
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    // ViewPager calls this again and again, including on every layout, so the
                    // header work runs only when the position differs from pagePn. Because pagePn
                    // is set to positionG before the dialog is shown, the first call for the
                    // opening page changes nothing; that page's header is filled once the adapter
                    // is attached instead.
                    ImageSource testImage = Global.getTestImage(position);
                    UioImageViewUtils view_pager_item = (UioImageViewUtils) object;
                    if (pagePn != position) {
                        pagePn = position;
                        // Pages are 0-based and the counter is 1-based: position 0 of 12 shows
                        // "1/12".
                        dialogNumStr_G = pagePn + 1 + "/" + pageTotla;
                        dialogNumView.setText(dialogNumStr_G);
                        FullScrreenDialog_tv_title.setText(dialogNumStr_G);

                        getImageUrlStr2_G = ComposeHelper.newBuilderOf("")
                                .append(String.valueOf(testImage.getOrigin().url).trim())
                                .toString();
                        FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(getImageUrlStr2_G));

                        UIFileOP_GeneralMethod.log_I("Constraints", "当前检测--2：dialogNumStr_G=" + dialogNumStr_G);
                        boolean bo;
                        // True on the first or the last page; with one page both hold, and with 5
                        // pages position 4 gives 5 == 5 and takes the first colour.
                        if (pagePn + 1 == pageTotla || pagePn + 1 == 1) {
                            bo = true;
                        } else {
                            bo = false;
                        }

                        if (bo) {
                            // 第一张或最后一张时页码变色
                            dialogNumView.setTextColor(ResourceUtils.getResources().getColor(dev.utils.R.color.coral));
                        } else {
                            dialogNumView.setTextColor(ResourceUtils.getResources().getColor(R.color.colorPrimary));
                        }

                        Global.getTestImage(position);



                    }
                }
            });
            // Set before the dialog is shown and before pagePn is assigned, so the first layout
            // already starts on the opened image.
            pager2.setCurrentItem(positionG);
            ComposeHelper.logAppendInt(new StringBuilder().append("当前检测--1.2：pager2.setCurrentItem(positionG)="), positionG, "Constraints");
            layoutDialog2.setTitle("");
            layoutDialog2.setIcon(R.mipmap.ic_launcher_sfa_round);
            layoutDialog2.setView(localinflate);
            dialogTextView.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preview_text));

            pagePn = positionG;// 用了一个变量来保存当前页号
            // Same "n/total" text that setPrimaryItem writes for later pages: positionG 0 with 3
            // pages gives "1/3", and with no kept pages it reads "1/0".
            dialogNumStr_G = pagePn + 1 + "/" + pageTotla;
            dialogNumView.setText(dialogNumStr_G);
            FullScrreenDialog_tv_title.setText(dialogNumStr_G);
            // The filename is taken from the page at positionG, or from mDialogImgUrl when the
            // list is empty. The counter comes from positionG.
            FullScrreenDialog_tv_title_filename.setText(FilenameUtils.getName(pageTotla > 0 ? mLListCallA98_CV_Change.get(positionG) : mDialogImgUrl));

            ComposeHelper.logAppendString(new StringBuilder().append("当前检测--3：dialogNumStr_G="), dialogNumStr_G, "Constraints");


            // Dismisses the viewer first. It then clears the shared delete list if a delete
            // replaced it, clears the Glide caches, and empties CallerMode_CommentDialog21 when it
            // has items; a null list is skipped.
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "上部返回按钮(A)--1");
                    layoutDialog2.dismiss();
                    if(CommonVariables.mListNumbersCV_isReplaced) {
                        CommonVariables.mListNumbersCV.clear();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "上部返回按钮(A)--2");
                    Glide_clearMemoryCache(contextG);

                    UIFileOP_GeneralMethod.log_I("Constraints", "上部返回按钮(A)--3");
                    if (CallerMode_CommentDialog21!= null) {
                        if (CallerMode_CommentDialog21.size() > 0) {
                            CallerMode_CommentDialog21.clear();
                            UIFileOP_GeneralMethod.log_I("Constraints", "上部返回按钮(A)--4");
                        }
                    }


                }
            });
            // The listener gets this dialog so it reads pagePn and layoutDialog2 when tapped, not
            // when attached.
            iv_more_img.setOnClickListener(new ImageMoreMenuListener(this, global, mContext, mActivity, localinflate));

            // The current page's path is re-checked on each tap, since the file may have been
            // removed after the list was built; a missing file only shows a toast.
            fileop_dialog_ImgViewer_BottomToolBar_share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageSource testImage2 = Global.getTestImage(pagePn);
                    String PathValuesIMG_zdy = ComposeHelper.newBuilderOf("")
                            .append(String.valueOf(testImage2.getOrigin().url).trim())
                            .toString();
                    if(ComposeHelper.fileExists(PathValuesIMG_zdy)){
                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileShare_setOnClickListener_Img(v, PathValuesIMG_zdy);

                    }else {
                        UIToastUtil.toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    }
                }
            });

            fileop_dialog_ImgViewer_BottomToolBar_delete_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When BottomMenuBarStatusCV is 3, deleting is blocked with a toast and
                    // mListNumbersCV_isReplaced is cleared, so back presses then leave the shared
                    // list untouched.
                    if(CommonVariables.BottomMenuBarStatusCV == 3) {
                        CommonVariables.mListNumbersCV_isReplaced = false;
                        UIToastUtil.toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.tv_FileOP_temporarily_unavailable2_text));
                        return;
                    }
                    ImageSource testImage2 = Global.getTestImage(pagePn);
                    String PathValuesIMG_zdy = ComposeHelper.newBuilderOf("")
                            .append(String.valueOf(testImage2.getOrigin().url).trim())
                            .toString();
                    if (ComposeHelper.fileExists(PathValuesIMG_zdy)) {

                        // The shared list is replaced by just this one path and flagged as
                        // replaced, so closing the viewer later empties it; then the activity's
                        // static delete runs on that list with arguments 3 and 1.
                        CommonVariables.mListNumbersCV.clear();
                        CommonVariables.mListNumbersCV.add(PathValuesIMG_zdy);
                        CommonVariables.mListNumbersCV_isReplaced = true;


                        UIFileManagerActivity.mBtnFileOP_Checkbox_MoreOP_fileDel_Img(3,CommonVariables.mListNumbersCV,1);
                    }else {
                        UIToastUtil.toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    }
                }
            });
            fileop_dialog_ImgViewer_BottomToolBar_info_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gathers the info lines for the current page from the file on disk on each
                    // tap, so they reflect the file as it is at that moment.
                    ImageSource testImage2 = Global.getTestImage(pagePn);
                    String PathValuesIMG_zdy = ComposeHelper.newBuilderOf("")
                            .append(String.valueOf(testImage2.getOrigin().url).trim())
                            .toString();
                    File fileIMG2v2 = new File(PathValuesIMG_zdy);
                    if (fileIMG2v2.exists()) {
                        String PathName = FilenameUtils.getName(fileIMG2v2.getAbsolutePath());
                        String PathPathStr = UIFileOP_GeneralMethod.Path_Fix_specification(FilenameUtils.getFullPath(fileIMG2v2.getAbsolutePath()), 11);
                        // Last-modified time formatted with the pattern yyyy/MM/dd HH:mm.
                        String PathDate = TimeUtils.date2String(TimeUtils.millis2Date(FileUtils.getFileLastModified(fileIMG2v2)), "yyyy/MM/dd HH:mm");

                        String PathSize = UIFileOP_GeneralMethod.getFormatSize(fileIMG2v2.length(), UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_1item));

                        // ImageUtils.getSize gives -1 for a side it cannot read, which selects the
                        // unknown-resolution string. Otherwise, width 4000 and height 3000 give
                        // "4000 x 3000", followed by the space text resource.
                        int[] xy = ImageUtils.getSize(fileIMG2v2.getAbsoluteFile());
                        String PathResolution;
                        if (xy[0] == -1 || xy[1] == -1) {
                            PathResolution = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_resolution_size_unknown_text);
                        } else {
                            String strX = ComposeHelper.appendIntAndString(new StringBuilder().append(xy[0]).append(" x "), xy[1], UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_space_text));
                            PathResolution = strX;
                        }

                        // The EXIF array goes to showCommentDailog, which shows its rows only when
                        // entry 0 is set and entries 3 and 5 are non-empty.
                        String[] dialogExif_Info_CV = Get_ExifInterface_Info.get_Exif_Info(fileIMG2v2.getAbsolutePath());

                        showCommentDailog(PathName,PathDate,PathPathStr,PathResolution,PathSize,dialogExif_Info_CV);
                    } else {
                        UIToastUtil.toastLongAct(contextG, activityG, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_The_file_no_longer_exists_text));
                    }
                }
            });

            // Background, full-screen size and navigation bar colour are applied after show(),
            // once the dialog window's decor exists, so the defaults set up during show do not
            // override them.
            layoutDialog2.show();
            layoutDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            layoutDialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            layoutDialog2.getWindow().setNavigationBarColor(ResourceUtils.getColor(dev.utils.R.color.black));

            // The bar setup runs only after the dialog is visible and receives both app bars so it
            // can act on them.
            UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(contextG, activityG, layoutDialog2, 1, 1, true,appBarLayout,appBarLayout2,1);
            // The same height helper gets 2 in portrait and 1 in landscape.
            if (UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(contextG, activityG, 13)) {
                UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(contextG, activityG, 2);
            } else {
                UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(contextG, activityG, 1);
            }

        }










    }
}
