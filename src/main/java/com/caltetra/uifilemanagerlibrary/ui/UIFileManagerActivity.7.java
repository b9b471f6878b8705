package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.model.ParamEntity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Screen of the file manager. initView binds its views, wires the list, path tabs and bottom bars
 * to one handler, and copies several views into CommonVariables statics so other code can reach
 * them.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {

  /**
   * These static loading views are reassigned on every initView; until then they point at the
   * views found last.
   */
  public static LinearLayout layout_loadstate_loading; //加载中提示
  public static LinearLayout layout_loadstate_loading_a; //加载中背景
  public static TextView layout_loadstate_loading_text; //加载中文字


    //GridListMenu，各个导航按钮
    private GridView FileOP_Home_GridView;


    private LinearLayout AdView_back;
    private LinearLayout adContainerView_RootView;


    private View mEmptyView;
    private TextView mEmptyView_tv_empty;

    private LinearLayout mToolbarScanGif;
    private GifImageView gifImageView,gifImageView_TempScan;
    private GifDrawable gifDrawable,gifDrawable_TempScan;

    public TextView mHorizontalListViewSea;
    public HorizontalListView mHorizontalListView;
    /**
     * Static, and read inside initView by the list adapter and the ad lookup, so they must be set
     * before initView runs.
     */
    private static Context mContext;
    private static Activity mActivity;

    public HorizontalListViewAdapter mAdapter_TabbedPath;

    private LinearLayout mListView_LL;

    private static ImageView mBtnFileOP_Checkbox_DelFile_IV;
    private static TextView mBtnFileOP_Checkbox_DelFile_TV;
    private static TextView mBtnFileOP_Checkbox_Features;
    private static ImageView mBtnFileOP_Checkbox_FileCopy_IV;
    private static TextView mBtnFileOP_Checkbox_FileCopy_TV;
    private static ImageView mBtnFileOP_Checkbox_FileMove_IV;
    private static TextView mBtnFileOP_Checkbox_FileMove_TV;
    private static ImageView mBtnFileOP_Checkbox_Location_IV;
    private static TextView mBtnFileOP_Checkbox_Location_TV;
    private static ImageView mBtnFileOP_Checkbox_MoreOP_IV;
    private static TextView mBtnFileOP_Checkbox_MoreOP_TV;
    private static ImageView mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_IV;
    private static TextView mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_TV;
    private static ImageView mBtnFileOP_Checkbox_RSMode_Restore_IV;
    private static TextView mBtnFileOP_Checkbox_RSMode_Restore_TV;
    private static ImageView mBtnFileOP_New_IV;
    private static TextView mBtnFileOP_New_TV;
    private static ImageView mBtnFileOP_Pas_Cancel_IV;
    private static TextView mBtnFileOP_Pas_Cancel_TV;
    private static LinearLayout mBtnFileOP_Pas_New;
    private static ImageView mBtnFileOP_Pas_New_IV;
    private static TextView mBtnFileOP_Pas_New_TV;
    private static LinearLayout mBtnFileOP_Pas_Paste;
    private static ImageView mBtnFileOP_Pas_Paste_IV;
    private static TextView mBtnFileOP_Pas_Paste_TV;
    private static ImageView mBtnFileOP_Refresh_IV;
    private static TextView mBtnFileOP_Refresh_TV;
    private static ImageView mBtnFileOP_Sort_IV;
    private static TextView mBtnFileOP_Sort_TV;
    private static LinearLayout mScanModeLL;
    /**
     * Holds the four bottom bars in a fixed order: 0 new, 1 checkboxed, 2 paste, 3 rs mode. The
     * visibility array below uses the same indexes.
     */
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();
    /**
     * One entry per bar in BottomMenuBar_List_G, so the size stays 4.
     */
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G = new boolean[4];
    private LinearLayout FileOP_layout_path;
    private LinearLayout New_Fun_Btn_Area_Anchor;
    private LinearLayout New_Fun_Btn_Area_Root;
    private ScrollView New_Fun_Btn_Area_Root_ScrollView;
    CommonVariables commonVariables;
    private FruitAdapter gld_adapter;
    private LinearLayout mBtnAddBookLL_1_New;
    private LinearLayout mBtnAddBookLL_2_CheckBoxed;
    private LinearLayout mBtnAddBookLL_3_Paste;
    private LinearLayout mBtnAddBookLL_4_RS_Mode;
    private LinearLayout mBtnFileOP_Checkbox_DelFile;
    private LinearLayout mBtnFileOP_Checkbox_FileCopy;
    private LinearLayout mBtnFileOP_Checkbox_FileMove;
    private LinearLayout mBtnFileOP_Checkbox_Location;
    private LinearLayout mBtnFileOP_Checkbox_MoreOP;
    public TranslateAnimation mBtnFileOP_Checkbox_MoreOP_mHiddenAction;
    public TranslateAnimation mBtnFileOP_Checkbox_MoreOP_mShowAction;
    private LinearLayout mBtnFileOP_Checkbox_RSMode_Permanent_Deletion;
    private LinearLayout mBtnFileOP_Checkbox_RSMode_Restore;
    private LinearLayout mBtnFileOP_New;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    private LinearLayout mBtnFileOP_Refresh;
    private LinearLayout mBtnFileOP_Sort;
    private CoordinatorLayout mBtnFileOP_coordinatorLayout;
    private FastScrollListView mListView;
    private ParamEntity mParamEntity;
    private Toolbar mToolbar;
    private TextView mTvBack;


    /**
     * Must run after the content view is set, because every field here comes from findViewById.
     * commonVariables is only used inside the try block. mParamEntity and, when ads are off,
     * mActivity are used outside it, so a null there stops initView.
     */
    private void initView() {
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u8fdb\u5165\u6b64\u51fd\u6570");
        // Published as statics so code outside this activity can reach these views; the next
        // initView overwrites them.
        CommonVariables.listMainFileInfo_coordinatorlayout_LL_CV=(LinearLayout) findViewById(R.id.listMainFileInfo_coordinatorlayout_LL);
        CommonVariables.listMainFileInfo_a_CV=(LinearLayout) findViewById(R.id.listMainFileInfo_a);
        CommonVariables.lfile_picker_ad_landscape_1_toolbar_CV= (Toolbar) findViewById(R.id.toolbar);
        mListView_LL = (LinearLayout) findViewById(R.id.listMainFileInfo_a);
        // sendMessage only queues the message, so the handler runs it later, not inside this call,
        // and it may see fields assigned further down.
        Message message=Message.obtain();
        message.obj=99;
        message.what=1215;
        handlerDialogBackListUp.sendMessage(message);


        mListView = (FastScrollListView) findViewById(R.id.listMainFileInfo);
        // The list's built-in fast scroll is off; scrolling is driven by the FastScrollDelegate
        // set up below.
        mListView.setFastScrollAlwaysVisible(false);
        mListView.setFastScrollEnabled(false);

        Drawable thumb = ContextCompat.getDrawable(this, R.drawable.webview_thumb);//快速滚动拖动条图标
        final FastScrollDelegate delegate = mListView.getDelegate();
        delegate.initIndicatorPopup(new FastScrollDelegate.IndicatorPopup.Builder(delegate)
                .indicatorTextSize(CommonVariables.Thumb_Popup_indicatorTextSize).build());
        delegate.setOnFastScrollListener(percentFastScrollListener);

        // The delegate sends through the same handler as both adapters, so their messages share
        // one queue.
        delegate.set_mHandlerDialogBackListUpCV_X(handlerDialogBackListUp);

        delegate.set_mHandlerDialogBackListUpCV_X_Int(1);


        delegate.setThumbDrawable(thumb);
        delegate.setThumbSize(CommonVariables.ThumbSizeWidthDP,CommonVariables.ThumbSizeHeightDP);
        // With dynamic height off, the thumb keeps the width and height set just above.
        delegate.setThumbDynamicHeight(false);


        mHorizontalListView = (HorizontalListView) findViewById(R.id.tv_path2);
        mHorizontalListViewSea = (TextView) findViewById(R.id.tv_path2_sea);


        // Needs mListView already assigned, because the adapter is given the list view and the
        // handler.
        gld_adapter = new FruitAdapter(mContext, mActivity,
                R.layout.uifilemanagerlibrary_lfile_listitem, fileMListInfos, mListView,handlerDialogBackListUp);

        mAdapter_TabbedPath = new HorizontalListViewAdapter(this, this, mData_TabbedPath, handlerDialogBackListUp);

        mHorizontalListView.setAdapter(mAdapter_TabbedPath);


        layout_loadstate_loading = (LinearLayout) findViewById(R.id.layout_loadstate_loading);//加载中提示
        layout_loadstate_loading_a = (LinearLayout) findViewById(R.id.layout_loadstate_loading_a);//加载中背景
        layout_loadstate_loading_text= (TextView) findViewById(R.id.layout_loadstate_loading_text);//加载中文字


        mToolbarSelectionstate = (LinearLayout) findViewById(R.id.layout_selectionstate);
        mToolbarSelectionstate_Pasting = (LinearLayout) findViewById(R.id.layout_selectionstate_pasting);
        mToolbarSelectionstate_Pasting_Copying = (TextView) findViewById(R.id.tv_selectionstate_text_selecting_pasting_copying);
        mToolbarSelectionstate_Pasting_Moveing = (TextView) findViewById(R.id.tv_selectionstate_text_selecting_pasting_moveing);
        mToolbarScanGif = (LinearLayout) findViewById(R.id.layout_scanstate);
        mToolbarScanGif_TempScan = (LinearLayout) findViewById(R.id.layout_scanstate);
        gifImageView= (GifImageView) findViewById(R.id.appbar_imgv_broomLF);
        gifImageView_TempScan= (GifImageView) findViewById(R.id.appbar_imgv_broomLF);
        // The cast and the isRunning log below sit outside the try, so the layout must give this
        // view a GifDrawable.
        gifDrawable = (GifDrawable) gifImageView.getDrawable();
        gifDrawable_TempScan = (GifDrawable) gifImageView_TempScan.getDrawable();

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: //\u8bbe\u7f6e\u626b\u63cf\u4e2d\u52a8\u753b\u65f6\uff0c\u52a8\u753b\u662f\u5426\u5c31\u5f53\u65f6\u8fd0\u884c\uff1fgifDrawable..isRunning()=" + gifDrawable.isRunning());

        ScanChildFolderDate_TreeAndTemp_isShow_Init();

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: //\u8bbe\u7f6e\u626b\u63cf\u4e2d\u52a8\u753b\u65f6\uff0cCommonVariables.gifDrawable_isRunningNum_CV=" + CommonVariables.gifDrawable_isRunningNum_CV);

        // Any exception here is only printed. Both scan animations then stay stopped, but the rest
        // of initView still binds its views.
        try {
            if(commonVariables.getisOneStartgifDrawable()) {
                commonVariables.setisOneStartgifDrawable(false);
            }
        // The main scan animation is started only if it is not running yet and its counter is
        // above 0, so repeated initView calls never restart a running GIF.
        if (commonVariables.getiSgfpThreadState() && isScanChildFolderDate_TreeAndTemp && !gifDrawable.isRunning() && CommonVariables.gifDrawable_isRunningNum_CV > 0) {
            gifDrawable.start();//开始扫描动画
                // When BottomMenuBarStatusCV is 2, the animation still starts but the toolbar
                // strip stays as it was.
                if(CommonVariables.BottomMenuBarStatusCV!=2) {
                    mToolbarScanGif.setVisibility(View.VISIBLE);
                }
            }

            // This branch needs isScanChildFolderDate_TreeAndTemp false and the one above needs it
            // true. At most one animation is started per call.
            if(!isScanChildFolderDate_TreeAndTemp && !gifDrawable_TempScan.isRunning() && CommonVariables.gifDrawable_isRunningNum_CV_TempScan>0) {
                gifDrawable_TempScan.start();//开始扫描动画
                if(CommonVariables.BottomMenuBarStatusCV!=2) {
                    mToolbarScanGif_TempScan.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u51c6\u5907gifDrawable.start()");

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u5b8c\u6210gifDrawable.start()--1");

        New_Fun_Btn_Area_Anchor=(LinearLayout) findViewById(R.id.New_Fun_Btn_Area_Anchor);
        New_Fun_Btn_Area_Root=(LinearLayout) findViewById(R.id.New_Fun_Btn_Area_Root);
        New_Fun_Btn_Area_Root_ScrollView=(ScrollView) findViewById(R.id.New_Fun_Btn_Area_Root_ScrollView);


        // Shared through CommonVariables so other code can scroll or change the new-function area.
        CommonVariables.New_Fun_Btn_Area_Root_CV=New_Fun_Btn_Area_Root;
        CommonVariables.New_Fun_Btn_Area_Root_ScrollView_CV=New_Fun_Btn_Area_Root_ScrollView;

        tv_selectionstate_text_b = (TextView) findViewById(R.id.tv_selectionstate_text_b);

        mScanModeLL = (LinearLayout) findViewById(R.id.layout_selectionstate_scanmode);
        mTvScanMode = (TextView) findViewById(R.id.tv_selectionstate_scanmode_text_jb);


        // The label is set from CommonVariables.isScanChildFolderDate_TreeAndTemp_CV, not from the
        // instance flag checked above.
        if(CommonVariables.isScanChildFolderDate_TreeAndTemp_CV){
            mTvScanMode.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_scanmode_text_sd));//深度
        }
        else {
            mTvScanMode.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_scanmode_text_bz));//标准
        }

                    mTvPath = (TextView) findViewById(R.id.tv_path);  //横向目录路径名
                    FileOP_layout_path = (LinearLayout) findViewById(R.id.layout_path);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------114");

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------115");

        initView_lfile_tabbedpath_list();

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------116");

            mTvBack = (TextView) findViewById(R.id.tv_back);
            mTvBack_android_R_id_home = (TextView) findViewById(android.R.id.home);

        mBtnFileOP_Checkbox_Features = (TextView) findViewById(R.id.action_selecteall_features_a); //全选特征按钮，初始化赋值

        mBtnFileOP_Sort = (LinearLayout) findViewById(R.id.btn_fileop_sort);
        mBtnFileOP_Sort_IV = (ImageView) findViewById(R.id.btn_fileop_sort_iv);
        mBtnFileOP_Sort_TV = (TextView) findViewById(R.id.btn_fileop_sort_tv);

        mBtnFileOP_New = (LinearLayout) findViewById(R.id.btn_fileop_new);
        mBtnFileOP_New_IV = (ImageView) findViewById(R.id.btn_fileop_new_iv);
        mBtnFileOP_New_TV = (TextView) findViewById(R.id.btn_fileop_new_tv);

        mBtnFileOP_Refresh = (LinearLayout) findViewById(R.id.btn_fileop_refresh);
        mBtnFileOP_Refresh_IV = (ImageView) findViewById(R.id.btn_fileop_refresh_iv);
        mBtnFileOP_Refresh_TV = (TextView) findViewById(R.id.btn_fileop_refresh_tv);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------117");

        CommonVariables.mBtnFileOP_coordinatorLayout_CV=mBtnFileOP_coordinatorLayout= (CoordinatorLayout) findViewById(R.id.listMainFileInfo_coordinatorlayout_a);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118");

        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV,R.drawable.uifilemanagerlibrary_btn_fileop_sort,18);
        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV,R.drawable.uifilemanagerlibrary_btn_fileop_new,19);
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-1");

            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV,R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys,20);
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-2");

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-4");

        mBtnFileOP_Checkbox_FileCopy = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_filecopy);
        mBtnFileOP_Checkbox_FileCopy_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_filecopy_iv);
        mBtnFileOP_Checkbox_FileCopy_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_filecopy_tv);

        mBtnFileOP_Checkbox_FileMove = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_filemove);
        mBtnFileOP_Checkbox_FileMove_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_filemove_iv);
        mBtnFileOP_Checkbox_FileMove_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_filemove_tv);

        mBtnFileOP_Checkbox_Location = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_location);
        mBtnFileOP_Checkbox_Location_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_location_iv);
        mBtnFileOP_Checkbox_Location_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_location_tv);

        mBtnFileOP_Checkbox_DelFile = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_delfile);
        mBtnFileOP_Checkbox_DelFile_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_delfile_iv);
        mBtnFileOP_Checkbox_DelFile_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_delfile_tv);

        mBtnFileOP_Checkbox_MoreOP = (LinearLayout) findViewById(R.id.btn_fileop_checkbox_moreop);
        mBtnFileOP_Checkbox_MoreOP_IV = (ImageView) findViewById(R.id.btn_fileop_checkbox_moreop_iv);
        mBtnFileOP_Checkbox_MoreOP_TV = (TextView) findViewById(R.id.btn_fileop_checkbox_moreop_tv);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-5");

        mBtnFileOP_Checkbox_FileCopy_IV.setBackgroundResource(R.mipmap.btn_fileop_pop_filecopy);
        mBtnFileOP_Checkbox_FileMove_IV.setBackgroundResource(R.mipmap.btn_fileop_pop_filemove);
        mBtnFileOP_Checkbox_Location_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_location);
        mBtnFileOP_Checkbox_DelFile_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_delfile);
        mBtnFileOP_Checkbox_MoreOP_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_moreop);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------118-6");

        mBtnFileOP_Pas_New = (LinearLayout) findViewById(R.id.btn_fileop_paste_new);
        mBtnFileOP_Pas_New_IV = (ImageView) findViewById(R.id.btn_fileop_paste_new_iv);
        mBtnFileOP_Pas_New_TV = (TextView) findViewById(R.id.btn_fileop_paste_new_tv);

        mBtnFileOP_Pas_Paste = (LinearLayout) findViewById(R.id.btn_fileop_paste_pas);
        mBtnFileOP_Pas_Paste_IV = (ImageView) findViewById(R.id.btn_fileop_paste_pas_iv);
        mBtnFileOP_Pas_Paste_TV = (TextView) findViewById(R.id.btn_fileop_paste_pas_tv);


        mBtnFileOP_Pas_Cancel = (LinearLayout) findViewById(R.id.btn_fileop_paste_cancel);
        mBtnFileOP_Pas_Cancel_IV = (ImageView) findViewById(R.id.btn_fileop_paste_cancel_iv);
        mBtnFileOP_Pas_Cancel_TV = (TextView) findViewById(R.id.btn_fileop_paste_cancel_tv);


        UIFileOP_GeneralMethod.log_I("Constraints","\u7c98\u8d34\u6309\u94ae\u56fe\u7247\u7ed8\u5236-1");
        // The paste-bar buttons are first drawn in their false state. The cancel icon is drawn
        // separately just below.
        set_btn_fileop_paste_new_And_pas_gray_isOK(false,1);
        FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds_CallerType(mBtnFileOP_Pas_Cancel_IV,R.drawable.uifilemanagerlibrary_btn_fileop_paste_cancel,1);


        mBtnFileOP_Checkbox_RSMode_Restore = (LinearLayout) findViewById(R.id.btn_fileop_rsmode_restore);
        mBtnFileOP_Checkbox_RSMode_Restore_IV = (ImageView) findViewById(R.id.btn_fileop_rsmode_restore_iv);
        mBtnFileOP_Checkbox_RSMode_Restore_TV = (TextView) findViewById(R.id.btn_fileop_rsmode_restore_tv);

        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion = (LinearLayout) findViewById(R.id.btn_fileop_rsmode_permanent_deletion);
        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_IV = (ImageView) findViewById(R.id.btn_fileop_rsmode_permanent_deletion_iv);
        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_TV = (TextView) findViewById(R.id.btn_fileop_rsmode_permanent_deletion_tv);


        mBtnFileOP_Checkbox_RSMode_Restore_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_rsmode_restore);
        mBtnFileOP_Checkbox_RSMode_Permanent_Deletion_IV.setBackgroundResource(R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_permanent_deletion);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u5b8c\u6210gifDrawable.start()--2");

        //底部按钮组
        mBtnAddBookLL_1_New= (LinearLayout) findViewById(R.id.tab_menu);
        mBtnAddBookLL_2_CheckBoxed= (LinearLayout) findViewById(R.id.tab_menu_CheckBoxed);
        // Only the checkboxed and paste bars get the slide-up setup, and it depends on
        // isShowAdView. The new and rs-mode bars are left as laid out.
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_2_CheckBoxed, isShowAdView);
        mBtnAddBookLL_3_Paste= (LinearLayout) findViewById(R.id.tab_menu_paste);
        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_3_Paste, isShowAdView);

        mBtnAddBookLL_4_RS_Mode= (LinearLayout) findViewById(R.id.tab_menu_rs_mode);

        // Cleared first so a repeated initView does not grow the list beyond four or keep views
        // from an earlier layout.
        BottomMenuBar_List_G.clear();
        BottomMenuBar_List_G.add(mBtnAddBookLL_1_New);
        BottomMenuBar_List_G.add(mBtnAddBookLL_2_CheckBoxed);
        BottomMenuBar_List_G.add(mBtnAddBookLL_3_Paste);
        BottomMenuBar_List_G.add(mBtnAddBookLL_4_RS_Mode);
        // Seeded from the saved CommonVariables flags, index for index with the list.
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = CommonVariables.mBtnAddBookLL_1_New_Is_VISIBLE_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[1] = CommonVariables.mBtnAddBookLL_2_CheckBoxed_Is_VISIBLE_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[2] = CommonVariables.mBtnAddBookLL_3_Paste_Is_VISIBLE_CV;
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[3] = CommonVariables.mBtnAddBookLL_4_RS_Mode_Is_VISIBLE_CV;
        // The same list and array objects are handed over, so later writes here are also seen
        // through CommonVariables.
        CommonVariables.BottomMenuBar_List_CV=BottomMenuBar_List_G;
        CommonVariables.mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_CV=mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G;
        // The new bar always starts hidden, whatever its saved flag was, and index 0 and the
        // shared flag are set to match.
        BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------119");
        //广告
        if (
                isShowAdView
        ) {
            UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------121");
            AdView_back = (LinearLayout) findViewById(R.id.AdView_back);
            UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------122");
            // Brought to the front so the ad strip is drawn above the file list.
            AdView_back.bringToFront();
            UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------123");
            AdView_back.setVisibility(View.VISIBLE);
        }
        else {
            AdView_back = (LinearLayout) findViewById(R.id.AdView_back); //注意是自己界面上的id
            AdView_back.setVisibility(View.GONE);
            // Only when ads are off is the root container hidden as well; it is looked up through
            // the static mActivity.
            adContainerView_RootView = (LinearLayout) mActivity.findViewById(R.id.AdView_back_view);
            adContainerView_RootView.setVisibility(View.GONE);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "initView: -------124");
        mEmptyView_tv_empty = (TextView) findViewById(R.id.tv_empty);
        mEmptyView = findViewById(R.id.empty_view);
        // The empty view starts hidden.
        mEmptyView.setVisibility(View.GONE);


        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        mParamEntity.getAddText();

        // The show animation moves the view from one own height above its place down to its place
        // in 500 ms. For a 120 px tall bar, it starts at y -120 and ends at 0.
        mBtnFileOP_Checkbox_MoreOP_mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mBtnFileOP_Checkbox_MoreOP_mShowAction.setDuration(500);

        // The hide animation is the reverse: from its place to one own height above, for example 0
        // to -120 px for a 120 px bar.
        mBtnFileOP_Checkbox_MoreOP_mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mBtnFileOP_Checkbox_MoreOP_mHiddenAction.setDuration(500);

        //gridview 选项
        FileOP_Home_GridView = (GridView) findViewById(R.id.FileOP_Home_GridView);
        // Must follow the grid lookup on the line above. The grid is filled from
        // CommonVariables.FileOPHomeFunctionIcon_List_CV.
        FileOPHomeFunctionIcon_ChangeUI_GridView_Up_SetAdapter(CommonVariables.FileOPHomeFunctionIcon_List_CV, 1,1);

        UIFileOP_GeneralMethod.log_I("Constraints", "initView: \u5b8c\u6210gifDrawable.start()--3");
    }


}
