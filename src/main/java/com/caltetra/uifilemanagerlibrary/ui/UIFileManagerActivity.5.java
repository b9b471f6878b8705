package com.caltetra.uifilemanagerlibrary.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.caltetra.uifilemanagerlibrary.adapter.HorizontalListViewAdapter;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmartOrHistoryListDataDel;
import com.caltetra.uifilemanagerlibrary.bean.BeanChooseApp;
import com.caltetra.uifilemanagerlibrary.bean.CheckSAFRequestForAccess;
import com.caltetra.uifilemanagerlibrary.bean.HandlerTVImageUp;
import com.caltetra.uifilemanagerlibrary.bean.HandlerfileMListInfo;
import com.caltetra.uifilemanagerlibrary.bean.SelectFileList_XStr_merge;
import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollListView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyPasteUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.CopyProgressDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.FullScrreenDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.NormalDialog;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialogUtil_Dark;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText;
import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.DialogHandlerSendOB;
import com.fenvobex.storagefileassistant.bean.FileMListInfosCurrentPathClass;
import com.fenvobex.storagefileassistant.bean.FutureScan_isDone;
import com.fenvobex.storagefileassistant.bean.PositionGlobal;
import com.fenvobex.storagefileassistant.bean.SetSystemUIVisible_zdy_G_sleep_NoShow;
import com.fenvobex.storagefileassistant.databaseop.DataBaseOperating;
import com.fenvobex.storagefileassistant.uiviewset.UIViewSet_Remote_Sortage;
import com.fenvobex.storagefileassistant.utils.UIToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * File manager screen. Most of its work is driven by message codes sent to handlerDialogBackListUp
 * from this class and from other threads. The bottom menu state lives in
 * CommonVariables.BottomMenuBarStatusCV: 1 is default, 2 is selection, 3 is paste, and 4 is
 * selection in the recycle station.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener{
    public static LinearLayout layout_loadstate_loading;
    private TextView tv_selectionstate_text_b;

    /**
     * Timestamps in milliseconds from System.currentTimeMillis() for case 8002. A call less than
     * mTvBackClickTimeLimit after the previous call returns before anything else runs.
     */
    private long mTvBackClickTime_Last = 0;
    private long mTvBackClickTime_New = 0;
    private int mTvBackClickTimeLimit = 1000;
    private GifDrawable gifDrawable;
    private GifDrawable gifDrawable_TempScan;
    /**
     * Chooses which scan gif the selection and loading cases hide: gifDrawable when true,
     * gifDrawable_TempScan when false.
     */
    private boolean isScanChildFolderDate_TreeAndTemp = false;
    /**
     * Set together with the visibility of layout_loadstate_loading in cases 82821 and 82831.
     */
    private boolean layout_loadstate_loading_isShowing = false;
    /**
     * Index 0 must stay in step with the visibility of BottomMenuBar_List_G.get(0) and with
     * CommonVariables.mBtnAddBookLL_is_VISIBLE_CV. Every case that hides the first row clears all
     * three.
     */
    private static boolean[] mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G = new boolean[4]; //mBtnAddBookLL_1_New mBtnAddBookLL_2_CheckBoxed mBtnAddBookLL_3_Paste mBtnAddBookLL_4_RS_Mode BottomMenuBar显示或隐藏数组
    /**
     * Static: every instance of this activity shares this reference, and the handler cases below
     * read it.
     */
    @SuppressLint("StaticFieldLeak")
    private static TextView mBtnFileOP_Pas_Paste_TV;
    @SuppressLint("StaticFieldLeak")
    private static TextView mBtnFileOP_Checkbox_Location_TV;
    @SuppressLint("StaticFieldLeak")
    private static TextView mBtnFileOP_New_TV;
    @SuppressLint("StaticFieldLeak")
    private static TextView mBtnFileOP_Refresh_TV;
    @SuppressLint("StaticFieldLeak")
    private static TextView mBtnFileOP_Sort_TV;
    @SuppressLint("StaticFieldLeak")
    private static ImageView mBtnFileOP_Checkbox_Location_IV;
    @SuppressLint("StaticFieldLeak")
    private static ImageView mBtnFileOP_Sort_IV;
    @SuppressLint("StaticFieldLeak")
    private static ImageView mBtnFileOP_New_IV;
    @SuppressLint("StaticFieldLeak")
    private static ImageView mBtnFileOP_Refresh_IV;
    /**
     * The folder currently shown. Case 1915 keeps it equal to
     * CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.
     */
    private static String thisgfrGlobalTreeScanCompletGoInFolderPathStr = "";
    /**
     * The first element is read by index in cases 121, 1212, 1213 and 12105. The list must be
     * filled before any of those messages arrive, or get(0) throws IndexOutOfBoundsException.
     */
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();
    /**
     * Zero means no keyboard height is known, and case 1222 falls back to four row heights.
     */
    private int softKeyboardHeight_G;

    // UI组件
    private FastScrollListView mListView;
    public HorizontalListView mHorizontalListView;
    public HorizontalListViewAdapter mAdapter_TabbedPath;

    /**
     * Backs the list adapter. Cases replace its contents in place, never the list object, so the
     * adapter keeps seeing the same list.
     */
    ArrayList<GetFolderResult> fileMListInfos = new ArrayList<>();
    private FruitAdapter gld_adapter;
    private String fileMListInfosCurrentPath ="";
    private boolean mIsAllSelected = true;
    /**
     * Cleared by case 3003 after the adapter is refreshed.
     */
    private boolean fileMListInfosIsUp = false;
    private LinearLayout mBtnAddBookLL_1_New;
    private LinearLayout mBtnAddBookLL_2_CheckBoxed;
    private LinearLayout mBtnAddBookLL_3_Paste;
    private LinearLayout mBtnAddBookLL_4_RS_Mode;
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout mScanModeLL;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static Activity mActivity;
    private LinearLayout mBtnFileOP_Checkbox_Location;
    private LinearLayout mToolbarScanGif;
    private LinearLayout mToolbarScanGif_TempScan;
    private LinearLayout mToolbarSelectionstate;
    private LinearLayout mToolbarSelectionstate_Pasting;
    private TextView mToolbarSelectionstate_Pasting_Moveing;
    private TextView mToolbarSelectionstate_Pasting_Copying;
    private LinearLayout mBtnFileOP_Pas_Cancel;
    private LinearLayout mListView_LL;
    private Toolbar mToolbar;
    @SuppressLint("StaticFieldLeak")
    private static SearchView mSearchView;
    @SuppressLint("StaticFieldLeak")
    private static SearchView.SearchAutoComplete mSearchAutoComplete;
    private SetSystemUIVisible_zdy_G_sleep_NoShow setSystemUIVisible_zdy_G_sleep_NoShow;
    private boolean isShowAdView;
    /**
     * Cleared once a global tree scan result has been handled in case 2001 or 2002.
     */
    private boolean chekInDirectoryGlobalState;
    //定义Handler对象
    private final Handler handlerDialogBackListUp;

    // Handles the messages of handlerDialogBackListUp: bottom menu state, progress dialogs,
    // file operations, search display and list updates.
    private void handlerDialogBackListUp(@NonNull Message msg, int msgWhat) {
        // Each case runs on this handler's looper thread, one message at a time. A message this
        // method sends to handlerDialogBackListUp is only queued. It runs after the current case
        // returns, in the order it was sent, and never in the middle of the case that sent it.
        switch (msgWhat) {
            case 11:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 12:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 21:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 22:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 31:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 32:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 41:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 42:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 51:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 52:
                SubListsortToWhoAndWhatOrderTY(msgWhat);
                UIFileManagerActivityLib.create_fileMListInfosSortIDCV(msgWhat, fileMListInfos);
                break;
            case 121:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121空--1");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121--BBB--1，CommonVariables.BottomMenuBarStatusCV=" + CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "书签跳转调用，底部菜单等于 --2 = " + CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1,CommonVariables.BottomMenuBarStatusCV=" + CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1,CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV=" + CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV);
                // In paste mode inside the storage root list, the recycle station or an RS storage
                // area, pasting is greyed out and the method returns. This skips the search-view,
                // bottom-row and button-colour updates further down in this case.
                if (CommonVariables.BottomMenuBarStatusCV == 3 && (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV || CommonVariables.is_Current_Recycle_station_Mode_CV || UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false,2))) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1===return");
                    set_btn_fileop_paste_new_And_pas_gray_isOK(true,2);
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,3);
                    return;
                }
                // This branch is for an ordinary folder. The else branch covers the recycle
                // station and the storage root list, where the search view and the first bottom
                // row are hidden.
                if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV){
                    mSearchView_setVisibility_VISIBLE(1);
                    // The first bottom row is only offered below StorageDirectory_CV itself. At
                    // that directory an already visible row is hidden again.
                    if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV && !CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)) {
                        if (BottomMenuBar_List_G.get(0).getVisibility() != View.VISIBLE) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121--9，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                            UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 42);
                            CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = true;
                            UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,5);
                        }
                    } else if (BottomMenuBar_List_G.get(0).getVisibility() == View.VISIBLE) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121--10，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                        BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,5);
                    }
                    // This block runs when the status is not 1 or the first-row flag is set. After
                    // the row has just been shown above, the flag is true, so the block always
                    // runs in that case.
                    if (CommonVariables.BottomMenuBarStatusCV != 1 || CommonVariables.mBtnAddBookLL_is_VISIBLE_CV) {
                        CommonVariables.BottomMenuBarStatusCV = 1;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 107);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 108);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, false, 1, 109);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 3);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 4);
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,6);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(2);
                        mToolbarSelectionstate.setVisibility(View.GONE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mSearchView_setVisibility_VISIBLE(2);
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    UIFileOP_GeneralMethod.log_I("Constraints", "搜索的扫描完成--CommonVariables.is_Current_mSearchView_Mode_CV--2="+CommonVariables.is_Current_mSearchView_Mode_CV);
                    // A finished search scan leaves search mode here. It queues 1922 to close the
                    // wait dialog, then 82831 and 8283 to hide the loading views.
                    if (CommonVariables.is_Current_mSearchView_Mode_CV){
                        CommonVariables.SearchView_LoadWait_AlertDialog_Thread_isComplete_CV = true;
                        CommonVariables.is_Current_mSearchView_Mode_CV = false;
                        UIFileOP_GeneralMethod.log_I("Constraints", "搜索的扫描完成--CommonVariables.is_Current_mSearchView_Mode_CV--3="+CommonVariables.is_Current_mSearchView_Mode_CV);
                        handlerDialogBackListUp.sendEmptyMessage(1922);

                        handlerDialogBackListUp.sendEmptyMessage(82831);
                        handlerDialogBackListUp.sendEmptyMessage(8283);
                    }
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.1");
                    mSearchView_setVisibility_GONE(1);
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.2，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                    if (CommonVariables.mBtnAddBookLL_is_VISIBLE_CV || BottomMenuBar_List_G.get(0).getVisibility() == View.VISIBLE || mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0]) {
                        BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                        mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.3，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.1.4，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                    if (CommonVariables.BottomMenuBarStatusCV != 1 || CommonVariables.BottomMenuBarStatusCV == 1) {
                        CommonVariables.BottomMenuBarStatusCV = 1;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 101);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 102);
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, false, 1, 103);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 1);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 2);
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,4);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-7，CommonVariables.mBtnAddBookLL_is_VISIBLE_CV=" + CommonVariables.mBtnAddBookLL_is_VISIBLE_CV);
                        ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(1);
                        mToolbarSelectionstate.setVisibility(View.GONE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                }
                // Sort, new and refresh are greyed with dark text while search results are shown,
                // and get normal icons with white text otherwise. This case and 1212 apply the
                // same pair of styles.
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort_gray, 1);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new_gray, 2);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys_gray, 3);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                }else{
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort, 4);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new, 5);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys, 6);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "书签跳转调用，底部菜单等于 --3 = "+CommonVariables.BottomMenuBarStatusCV);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121空--2");
                break;
            case 122:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--122--1");

                // The selection state depends on the folder: the recycle station gets status 4
                // with only the fourth row, and any other folder gets status 2 with the second
                // row. The status guards keep the layout from being rebuilt on every checkbox
                // change, while the count and icons below are updated each time.
                if (CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.Recycle_station_Path_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--122--2");
                    if (CommonVariables.BottomMenuBarStatusCV != 4){
                        CommonVariables.BottomMenuBarStatusCV = 4;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, false,BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, false, 1,45);
                        CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4, true,BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView,false,1,37);
                        UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,7);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        // Only the gif of the current scan mode is hidden, and only while it is
                        // running. isScanChildFolderDate_TreeAndTemp chooses between the tree-scan
                        // gif and the temp-scan gif.
                        if (isScanChildFolderDate_TreeAndTemp && gifDrawable.isRunning()){
                            mToolbarScanGif.setVisibility(View.GONE);
                        }
                        if (!isScanChildFolderDate_TreeAndTemp && gifDrawable_TempScan.isRunning()){
                            mToolbarScanGif_TempScan.setVisibility(View.GONE);
                        }
                        mToolbarSelectionstate.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mSearchView_setVisibility_GONE(1);
                    }
                    // With at least one item selected, the count is shown and the navigation icon
                    // becomes the back icon. An empty or null selection list shows "0" and the
                    // home icon.
                    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                        //已选择项的数量
                        int mListNumbersCVInt = CommonVariables.mListNumbersCV.size();
                        String mListNumbersCVStr = String.valueOf(mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVInt=" + mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVStr=" + mListNumbersCVStr);
                        tv_selectionstate_text_b.setText(mListNumbersCVStr);
                        //返回按钮
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.ic_action_back_x_white_imgviewer,CommonVariables.uifileop_back_x_white_CV,CommonVariables.uifileop_back_x_height_CV,1));
                    } else {
                        tv_selectionstate_text_b.setText("0");
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    // This break leaves the switch from inside the if, so the recycle-station path
                    // never reaches the else branch.
                    break;
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--122--15");
                    if (CommonVariables.BottomMenuBarStatusCV != 2) {
                        CommonVariables.BottomMenuBarStatusCV = 2;
                        UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,38);
                        UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(BottomMenuBar_List_G.get(2), 0, 11);
                        CommonVariables.IsCbChooseVisibilityCV = true;
                        if (isScanChildFolderDate_TreeAndTemp && gifDrawable.isRunning()) {
                            mToolbarScanGif.setVisibility(View.GONE);
                        }
                        if (!isScanChildFolderDate_TreeAndTemp && gifDrawable_TempScan.isRunning()) {
                            mToolbarScanGif_TempScan.setVisibility(View.GONE);
                        }
                        mToolbarSelectionstate.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                        mSearchView_setVisibility_GONE(1);
                        mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);

                        mSearchView_setVisibility_GONE(1);
                    }
                    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {
                        //已选择项的数量
                        int mListNumbersCVInt = CommonVariables.mListNumbersCV.size();
                        String mListNumbersCVStr = String.valueOf(mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVInt=" + mListNumbersCVInt);
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 122，mListNumbersCVStr=" + mListNumbersCVStr);
                        tv_selectionstate_text_b.setText(mListNumbersCVStr);
                        //返回按钮
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.ic_action_back_x_white_imgviewer, CommonVariables.uifileop_back_x_white_CV, CommonVariables.uifileop_back_x_height_CV, 1));
                        //判断样式是否为搜索后的结果样式
                        if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {
                            mBtnFileOP_Checkbox_Location.setVisibility(View.VISIBLE);
                        } else {
                            mBtnFileOP_Checkbox_Location.setVisibility(View.GONE);
                        }
                        // Location is greyed for more than one selected item and enabled for
                        // exactly one. With 2 selected the gray drawable and dark text are used,
                        // with 1 the normal drawable and white text.
                        if (CommonVariables.mListNumbersCV.size() > 1) {
                            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Checkbox_Location_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_location_gray,13);
                            mBtnFileOP_Checkbox_Location_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                        } else {
                            FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Checkbox_Location_IV, R.drawable.uifilemanagerlibrary_btn_fileop_checkbox_location, 14);
                            mBtnFileOP_Checkbox_Location_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                        }
                    } else {
                        tv_selectionstate_text_b.setText("0");
                        mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2));
                    }
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                }
                break;
            case 123:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123");

                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--1");
                // Entering paste mode (status 3) happens once. Repeated 123 messages while already
                // pasting change nothing but the trace log.
                if (CommonVariables.BottomMenuBarStatusCV != 3){
                    CommonVariables.BottomMenuBarStatusCV = 3;
                    // Operation type 8 labels the button as extract instead of paste. The toolbar
                    // text further down uses the same test to show extracting instead of moving.
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8){
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_extract_text));
                    }else{
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_paste_text));
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--2");
                    if (CommonVariables.BottomMenuBarStatusCV == 3) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--3");
                        // While search results are shown, the paste buttons start greyed.
                        if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--4");
                            set_btn_fileop_paste_new_And_pas_gray_isOK(true,7);
                        }else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123--5");
                            set_btn_fileop_paste_new_And_pas_gray_isOK(false,8);
                        }
                    }
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,40);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 13);
                    mSearchView_setVisibility_GONE(1);
                    // Checkboxes are hidden during paste, so the selection cannot change while a
                    // copy or move is pending.
                    CommonVariables.IsCbChooseVisibilityCV = false;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    mToolbarSelectionstate.setVisibility(View.GONE);
                    mToolbarSelectionstate_Pasting.setVisibility(View.VISIBLE);
                    // True shows the copying label. False shows the moving or extracting label,
                    // depending on operation type 8.
                    if (CommonVariables.isPasteCopyOrMoveCV_Temp) {
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.GONE);
                    } else {
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.GONE);
                        UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--1");
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp != 8) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--2");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_moveing));
                        } else {
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--3");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_extracting_files));
                        }
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.VISIBLE);
                    }
                    //返回按钮
                    mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext, R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--123_完成");
                break;
            case 131:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--131");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                break;
            case 132:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--132");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false;
                break;
            case 141://删除文件（确认）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--141");
                // Caller 1 passes no list. Case 1412 passes the ArrayList<String> from msg.obj
                // with caller 2.
                FileOP_delDir_Confirm(null,1);
                CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp,3);
                break;
            case 142://删除文件（取消）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--142");
                FileOP_delDir_Cancel();
                break;
            case 143://（确认：粘贴、移动）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--143");
                mBtnFileOP_Pas_Complete(true);
                break;
            case 144://（取消：粘贴、移动）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--144");
                mBtnFileOP_Pas_Complete(false);
                break;
            case 145://对话框内容
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145");
                ProgressDialog_setNameText setNameText_Message = (ProgressDialog_setNameText) msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.1");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.1,CommonVariables.progressDialog_isNull_CV=" + CommonVariables.progressDialog_isNull_CV);
                // The dialog is checked through progressDialog_isNull_CV, not a null test on
                // progressDialog_CV. When the dialog is hidden, 1472 is only queued, so the name
                // text set here is applied before the dialog is actually shown.
                if (!CommonVariables.progressDialog_isNull_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.2");
                    if (CommonVariables.progressDialog_CV.get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.3");
                        CommonVariables.progressDialog_CV.setNameText(setNameText_Message.getDialogNameText());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.3.2");
                    }else{
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自145--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                        CommonVariables.progressDialog_CV.setNameText(setNameText_Message.getDialogNameText());
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.4");
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.5");
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--145.6");
                break;
            case 146:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--146");
                CopyProgressDialog setProgressDialog_Message = (CopyProgressDialog) msg.obj;
                // A new copy-directory message clears the dismiss request. Case 147 does the same
                // for file copies.
                CommonVariables.is_copyDir_request_dismiss_Dialog_CV = false;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!CommonVariables.progressDialog_CV.get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自146--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                }
                break;
            case 147:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--147");
                CopyProgressDialog setProgressDialog_Message1 = (CopyProgressDialog) msg.obj;
                CommonVariables.is_copyFile_request_dismiss_Dialog_CV = false;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    // Cases 147, 148, 1482, 1483 and 1484 test the dialog carried in msg.obj, not
                    // progressDialog_CV. When that dialog is hidden they queue 1472, which shows
                    // progressDialog_CV, and then write their text right away.
                    if (!setProgressDialog_Message1.get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自147--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                }
                break;
            case 148:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--148");
                ProgressDialog_setNameText setProgressDialog_NameText_Message = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!setProgressDialog_NameText_Message.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自148--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setProgressDialog_NameText_Message.getCopyProgressDialog().setMessage(setProgressDialog_NameText_Message.getDialogNameText());
                }
                break;
            case 149://文件完整性校验
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--149");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV,--1");
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()="+CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty());
                    UIFileOP_GeneralMethod.log_I("Constraints", "run: CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size()="+CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.size());
                    // The integrity check runs only when the source/target list has entries. Any
                    // exception, including a msg.obj that is not a CopyProgressDialog, is printed
                    // and dropped.
                    if (!CommonVariables.subFileList_CheckCompleteness_SourceFileAndTargetFileList_CV.isEmpty()){
                        getSourceFilePath_FileIntegrityVerification((CopyProgressDialog) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 151://新建文件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-新建文件--151");
                DialogHandlerSendOB obNew = (DialogHandlerSendOB) msg.obj;
                // The path, name and isDir come from CommonVariables fields set before the message
                // is sent. msg.obj only carries the DialogHandlerSendOB.
                FileOP_newDirOrFile(CommonVariables.FileOP_New_newPath, CommonVariables.FileOP_New_newDirOrFileName, CommonVariables.FileOP_New_isDir, obNew);
                break;
            case 152://ListView点击事件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-适配器-ListView点击事件--152");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                gld_adapter.notifyDataSetChanged();
                // The position comes from CommonVariables.FruitAdapterPositionCV, not from the
                // message. The adapter is refreshed before the click is handled.
                mListViewSetOnItemClickListener(CommonVariables.FruitAdapterPositionCV);
                break;
            case 216://文件管理-适配器-ListView清空数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--216");
                try {
                    fileMListInfos.clear();
                    gld_adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 217:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--217");
                break;
            case 1018:
                //播放Gif动画
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage,1018--1：播放Gif动画");
                try {
                    updateUIgifStart(mContext);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 1019:
                //停止gif动画
                updateUIgifStop(mContext);
                break;
            case 1211:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1211");
                break;
            case 1212:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--1，CommonVariables.BottomMenuBarStatusCV="+CommonVariables.BottomMenuBarStatusCV);
                if (BottomMenuBar_List_G.get(0).getVisibility() != View.VISIBLE && !CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV && !CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV.equals(CommonVariables.StorageDirectory_CV)) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1212--BBB--2，CommonVariables.BottomMenuBarStatusCV="+CommonVariables.BottomMenuBarStatusCV);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true,BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,33);
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = true;
                }
                if (CommonVariables.BottomMenuBarStatusCV == 3 && (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV || CommonVariables.is_Current_Recycle_station_Mode_CV)) {
                    BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                    mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                }

                if (CommonVariables.BottomMenuBarStatusCV != 1 || CommonVariables.mBtnAddBookLL_is_VISIBLE_CV) {
                    CommonVariables.BottomMenuBarStatusCV = 1;
                    UIFileOP_GeneralMethod.log_I("Constraints","实际执行了1212核心计算量代码");

                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,104);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3,false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,105);
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(4,false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView,false,1,106);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 5);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste, 0, 6);
                    CommonVariables.IsCbChooseVisibilityCV = true;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(3);
                    mToolbarSelectionstate.setVisibility(View.GONE);
                    mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                    if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV){
                        mSearchView_setVisibility_VISIBLE(3);
                    }
                    mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,1);
                }
                if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort_gray, 7);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new_gray, 8);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys_gray, 9);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                }else{
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort, 10);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new, 11);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys, 12);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
                }
                break;
            case 1213://隐藏第一行底部菜单
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1213");
                if (BottomMenuBar_List_G.get(0).getVisibility() == View.VISIBLE){
                    BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                    mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                    UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,2);
                }
                break;
            case 1214://设置列表高度-默认模式
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1214");
                // msg.obj must be an Integer: unboxing a null throws NullPointerException and
                // another type throws ClassCastException. Cases 1215 and 19202 have the same
                // requirement.
                int isShowAdView_Int = (Integer) msg.obj;
                UIFileOP_GeneralMethod.setListViewHeightAAA_ListViewFileOP_Fix1(mListView_LL,mContext,mActivity,0,gld_adapter,isShowAdView_Int,1214);
                break;
            case 1215://设置列表高度
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--1");
                int is_Current_mSearchView_ResultUIShow_Mode_CV_Int = (Integer) msg.obj;
                UIFileOP_GeneralMethod.setListViewHeightAAA_ListViewFileOP(mListView_LL,mContext,mActivity,1,gld_adapter,is_Current_mSearchView_ResultUIShow_Mode_CV_Int,1215);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1215--2");
                break;
            case 1222://设置底部菜单高度——隐藏按钮
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1222");
                UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(2, false, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,39);
                // Without a recorded soft keyboard height, four row heights are used instead. With
                // a row 120 px high, the second row is laid out 480 px high.
                int mListViewHeight = softKeyboardHeight_G;
                if (mListViewHeight == 0){
                    mListViewHeight = mBtnAddBookLL_2_CheckBoxed.getHeight()*4;
                }
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed,mListViewHeight,12);
                //返回按钮
                mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.ic_action_back_x_white_imgviewer,CommonVariables.uifileop_back_x_white_CV,CommonVariables.uifileop_back_x_height_CV,1));
                //隐藏搜索
                mSearchView_setVisibility_GONE(1);
                break;
            case 1231:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1231_开始_开启底部菜单3");
                if (CommonVariables.BottomMenuBarStatusCV != 3){
                    CommonVariables.BottomMenuBarStatusCV = 3;
                    if (CommonVariables.isPaste_FileOperationType_CV_Temp == 8){
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_extract_text));
                    }else{
                        mBtnFileOP_Pas_Paste_TV.setText(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_ui_paste_text));
                    }
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(3, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1,41);
                    UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed, 0, 14);
                    mSearchView_setVisibility_GONE(1);
                    CommonVariables.IsCbChooseVisibilityCV = false;
                    CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                    gld_adapter.notifyDataSetChanged();
                    mToolbarSelectionstate.setVisibility(View.GONE);
                    mToolbarSelectionstate_Pasting.setVisibility(View.VISIBLE);
                    if (CommonVariables.isPasteCopyOrMoveCV_Temp){
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.VISIBLE);
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.GONE);
                    }else{
                        mToolbarSelectionstate_Pasting_Copying.setVisibility(View.GONE);
                        UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--1");
                        if (CommonVariables.isPaste_FileOperationType_CV_Temp != 8){
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--2");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_moveing));
                        }else{
                            UIFileOP_GeneralMethod.log_I("Constraints", "解压文件中--3");
                            mToolbarSelectionstate_Pasting_Moveing.setText(UIFileOP_GeneralMethod.UO_getString(R.string.tv_selectionstate_text_extracting_files));
                        }
                        mToolbarSelectionstate_Pasting_Moveing.setVisibility(View.VISIBLE);
                    }
                    //返回按钮
                    mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home,CommonVariables.uifileop_home_width_CV,CommonVariables.uifileop_home_height_CV,2));
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1231_完成");

                break;
            case 1312:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1312");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                gld_adapter.notifyDataSetChanged();
                break;
            case 1322:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1322");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false;
                break;
            case 1412://删除文件（确认）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--141");
                FileOP_delDir_Confirm(((ArrayList<String>) msg.obj),2);
                CopyPasteUtil.progressDialog_UIPathData_UIUp(handlerDialogBackListUp,4);
                break;
            case 1431://删除文件（执行）
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1431");
                FileOP_delDir((String) msg.obj);
                break;
            case 1432:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1432");
                mBtnFileOP_Pas_progressDialog_Hide(true);
                break;
            case 1442://文件取消粘贴
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1442");
                mBtnFileOP_Pas_Cancel(false);
                break;
            case 1472:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1472");
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--1");
                UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--2--准备判断progressDialog_isNull_CV不为真");
                // The dialog is shown only if it is not already showing. The isShow and isHide
                // flags are set after show(), and the 1492 reset queued here runs after this case
                // returns.
                if (!CommonVariables.progressDialog_isNull_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--3--已判断progressDialog_isNull_CV不为真 = 真");
                    UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--4--准备判断get_isShow不为真 = ？");
                    if (!CommonVariables.progressDialog_CV.get_isShow()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "已进入1472--5--已判断get_isShow不为真 = 真");
                        CommonVariables.progressDialog_CV.show();
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1472--1");
                        handlerDialogBackListUp.sendEmptyMessage(1492);
                        CommonVariables.progressDialog_CV.set_isShow(true);
                        CommonVariables.progressDialog_CV.set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B1，准备判断\"压缩时错误提示是不空\"是否为真");
                        if (CommonVariables.progressDialog_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B2，准备判断\"压缩时错误提示是不空\"是否为真 = 为真");
                            // A progress note stored by 1484 while no dialog existed is applied
                            // now that the dialog is visible.
                            if (CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--B3，准备判断\"progressDialog_isNull_Type7_ProgressNote_isNoNull_CV\"是否为真 = 为真");
                                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, handlerDialogBackListUp, false, 14);
                            }
                        }
                    }
                }
                break;
            case 1473:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1473");
                // A visible dialog is dismissed and its flags are cleared. 1492 is then queued on
                // CommonVariables.handlerDialogBackListUpCV when no progress update is running or
                // no paste is running. The note is cleared in every case while a dialog exists.
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (CommonVariables.progressDialog_CV.get_isShow()) {
                        CommonVariables.progressDialog_CV.dismiss();
                        CommonVariables.progressDialog_CV.set_isHide(false);
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--1");
                        handlerDialogBackListUp.sendEmptyMessage(1492);
                        CommonVariables.progressDialog_progress_Updating_CV = false;
                        CommonVariables.progressDialog_CV.set_isShow(false);
                    }
                    if (!CommonVariables.progressDialog_progress_Updating_CV || !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1492--来自1473--2");
                        CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(1492);
                    }
                    //备注清空
                    CommonVariables.progressDialog_CV.setmProgressNote("");
                }
                break;
            case 1474:
                //出错提示
                ProgressDialog_setNameText setNameText_Message_One = (ProgressDialog_setNameText) msg.obj;
                // Caller type 14 shows the error even without a progress dialog, and never cancels
                // one. Other callers cancel their visible dialog and queue 1473 to dismiss
                // progressDialog_CV first.
                if (!CommonVariables.progressDialog_isNull_CV || setNameText_Message_One.getCallerType() == 14) {
                    if (setNameText_Message_One.getCallerType() != 14 && setNameText_Message_One.getCopyProgressDialog().get_isShow()) {
                        setNameText_Message_One.getCopyProgressDialog().setmProgressCancel_go_All_Pub();
                        handlerDialogBackListUp.sendEmptyMessage(1473);
                    }
                    // Only one error dialog at a time: a new error is not shown while
                    // CommonVariables.AlertDialog_ErrTip_CV is set.
                    if (CommonVariables.AlertDialog_ErrTip_CV == null) {
                        new NormalDialog().showLayoutDialog_FileOP_Err_Tip(
                                mContext,
                                mActivity,
                                setNameText_Message_One.getDialogNameText_Title(),
                                setNameText_Message_One.getDialogNameText_Tip(),
                                setNameText_Message_One.getDialogNameText_Reason(),
                                setNameText_Message_One.getDialogNameText_OperatingFileName(),
                                setNameText_Message_One.getDialogNameText_ErrCode(),
                                setNameText_Message_One.getCallerType()
                        );
                    }
                }
                break;
            case 1482:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1482");
                ProgressDialog_setNameText setNameText_Message_Big = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!setNameText_Message_Big.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1482--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setNameText_Message_Big.getCopyProgressDialog().setMessage(setNameText_Message_Big.getDialogNameText());
                }
                break;
            case 1483:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1483");
                ProgressDialog_setNameText setNameText_Message_mProgressNumber = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    if (!setNameText_Message_mProgressNumber.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1483--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setNameText_Message_mProgressNumber.getCopyProgressDialog().setmProgressNumber(setNameText_Message_mProgressNumber.getDialogNameText());
                }
                break;
            case 1484:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1484");
                ProgressDialog_setNameText setNameText_Message_mProgressNote = (ProgressDialog_setNameText) msg.obj;
                if (!CommonVariables.progressDialog_isNull_CV) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--progressDialog_isNull_CV != null--1");
                    if (!setNameText_Message_mProgressNote.getCopyProgressDialog().get_isShow()){
                        UIFileOP_GeneralMethod.log_I("Constraints", "准备调用1472--来自1484--1");
                        handlerDialogBackListUp.sendEmptyMessage(1472);
                    }
                    setNameText_Message_mProgressNote.getCopyProgressDialog().setmProgressNote(setNameText_Message_mProgressNote.getDialogNameText());
                    // Caller type 16 also makes the cancel button available after the note is
                    // written.
                    if (setNameText_Message_mProgressNote.getCallerType() == 16){
                        setNameText_Message_mProgressNote.getCopyProgressDialog().setmProgressCancel_isavailable(true);
                    }
                } else {
                    // Without a dialog, the note is kept in CommonVariables, and 1472 or 1492
                    // apply it once the dialog exists.
                    UIFileOP_GeneralMethod.log_I("Constraints", "进入1484--但progressDialog_isNull_CV = null--1");
                    CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = true;
                    CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV = setNameText_Message_mProgressNote.getDialogNameText();
                }
                break;
            case 1491: //JustNow缓存更新删除操作
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--1");
                try {
                    String TargetPathP = "";
                    String[] paths = (String[]) msg.obj;
                    // Each path is split on "/" and rebuilt one segment at a time, and each prefix
                    // decides which cache entries go. For "/a/b/c/d/e" the split gives "", "a",
                    // "b", "c", "d", "e", so the prefixes are "", "/a", "/a/b", "/a/b/c",
                    // "/a/b/c/d" and "/a/b/c/d/e". Only the prefix at index 3 and the longer ones
                    // can touch the caches.
                    for (int ii = 0; ii < paths.length; ii++) {
                        // String.split drops trailing empty strings, so "/a/b/" yields the same
                        // three elements as "/a/b". A path with fewer than four elements never
                        // reaches index 3 and removes nothing.
                        String[] paths2 = paths[ii].split("/");
                        int paths2_Length = paths2.length;
                        for (int i = 0; i < paths2.length; i++) {
                            // Index 0 assigns instead of appending. This resets the prefix, so
                            // nothing carries over from the previous path in the array.
                            if (i == 0) {
                                TargetPathP = paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--3，TargetPathP=" + TargetPathP);
                            } else if (i == 1) {
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--4，TargetPathP=" + TargetPathP);
                            } else if (i == 2) {
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--5，TargetPathP=" + TargetPathP);
                                // The first three prefixes are never looked up in the caches. The
                                // continue also skips the trace log at the end of the loop body.
                                continue;
                            } else if (i == 3) {
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--6，TargetPathP=" + TargetPathP);
                                // A prefix equal to CommonVariables.InternalStorageDirectory0_CV
                                // stays in both caches, and the walk goes on to the deeper
                                // prefixes.
                                if (TargetPathP.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                                    continue;
                                }

                                // While the tree-and-temp scan flag is set, the index 3 prefix
                                // stays in the caches. Deeper prefixes are still removed below.
                                if (!CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                                    if (TargetPathP.equals(CommonVariables.InternalStorageDirectory0_CV)) {
                                        if (paths2_Length > i + 1) {
                                            continue;
                                        }
                                        //仅修改文件目录下所包含文件数量。
                                        GetFolderResult g1 = findGlobalJustNowCacheLru(TargetPathP);
                                        GetFolderResult g2 = findLruGlobalCache(TargetPathP);
                                        if (g1 != null) {
                                            g1.setdfNumStr("");
                                            removeGlobalJustNowCacheLru(TargetPathP);
                                            addGlobalJustNowCacheLru(TargetPathP, g1, 1);
                                        }
                                        if (g2 != null) {
                                            g2.setdfNumStr("");
                                            removeLruGlobalCache(TargetPathP);
                                            addLruGlobalCache(TargetPathP, g2, 1);
                                        }
                                    } else {
                                        // At index 3 the prefix is dropped from both the just-now
                                        // cache and the global cache.
                                        removeGlobalJustNowCacheLru(TargetPathP);
                                        removeLruGlobalCache(TargetPathP);
                                    }
                                }
                            } else {
                                // Every prefix from index 4 on is removed from both caches, down
                                // to the full path itself.
                                TargetPathP = TargetPathP + "/" + paths2[i];
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1491--7，TargetPathP=" + TargetPathP);
                                removeGlobalJustNowCacheLru(TargetPathP);
                                removeLruGlobalCache(TargetPathP);
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: i|TargetPathP=" + i + "|" + TargetPathP);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1492:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1492");
                // The dialog is reset to its preparing state (0 and "0%", empty note, hide
                // disabled) only while no paste is running. During a paste the progress is left
                // alone, and only a stored note is applied.
                if (!CommonVariables.progressDialog_isNull_CV && !CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "开始主线程更新进度条（初始化）--1492");
                    CommonVariables.progressDialog_CV.setTitle_B(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_preparing_data_text));
                    CommonVariables.progressDialog_CV.setMessage(UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_please_wait_text));
                    CommonVariables.progressDialog_CV.setProgress(0);
                    CommonVariables.progressDialog_CV.setProgressText("0%");
                    CommonVariables.progressDialog_CV.setmProgressNumber(CommonVariables.progressDialog_isNull_setFileVolumeText_G_CV);
                    CommonVariables.progressDialog_CV.setmProgressHide_isavailable(false);
                    CommonVariables.progressDialog_CV.setmProgressNote("");
                } else {
                    if (!CommonVariables.progressDialog_isNull_CV && CommonVariables.mFixedThreadPoolService_FileOPCopyOrMove_PasteRuning_CV) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C1，准备判断 压缩时错误提示是不空 是否为真");
                        if (CommonVariables.progressDialog_CV != null) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2，准备判断 压缩时错误提示是不空 是否为真 = 为真");
                            UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C2.1，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真，CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV = " + CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV);
                            if (CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_CV) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "对话框已产生--C3，准备判断 progressDialog_isNull_Type7_ProgressNote_isNoNull_CV 是否为真 = 为真");
                                CopyPasteUtil.progressDialog_setmProgressNote_UIUp(CommonVariables.progressDialog_CV, CommonVariables.progressDialog_isNull_Type7_ProgressNote_isNoNull_Str_CV, handlerDialogBackListUp, false, 15);
                            }
                        }
                    }
                }
                break;
            case 1493://进度更新
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1493");
                // Progress is ignored after the paste was cancelled or while the dialog is hidden.
                // Bundle.getInt returns 0 when "progress" is missing, so such a message sets the
                // bar to 0.
                if (!CommonVariables.FileOP_mBtnFileOP_Pas_Complete_isCancel_CV && !CommonVariables.progressDialog_CV.get_isHide()) {
                    int progress = msg.getData().getInt("progress");
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--2，callerType=" + msg.getData().getInt("callerType") + " | progress=" + progress);
                    UIFileOP_GeneralMethod.log_I("Constraints", "FileStream_copy_SAF_Fix2_For_Android_data--2BBB--4，CommonVariables.FileOP_case_1493_progress_message_CallerType_CV=" + CommonVariables.FileOP_case_1493_progress_message_CallerType_CV);

                    CommonVariables.progress_CV = progress;
                    CommonVariables.progressDialog_progress_Updating_CV = true;
                    CommonVariables.progressDialog_CV.setProgress(progress);
                }
                break;
            case 1494://文件容量
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1494");
                if (CommonVariables.progressDialog_CV != null) {
                    int fileVolume = msg.getData().getInt("fileVolume");
                    // The volume is shown in MB, starting from zero. fileVolume 250 gives "0
                    // MB/250 MB", and a missing key gives "0 MB/0 MB".
                    CommonVariables.progressDialog_CV.setFileVolumeText("0 MB/"+fileVolume+" MB");
                }
                break;
            case 1512:
                //重命名文件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-重命名文件--1512");
                DialogHandlerSendOB obFileOP_ReNameDirOrFile = (DialogHandlerSendOB) msg.obj;
                // isDir comes from CommonVariables.FileOP_New_isDir, not from the message, as in
                // cases 151, 1513 and 15122.
                FileOP_ReNameDirOrFile(mContext,mActivity,obFileOP_ReNameDirOrFile.getSourceDirOrFilePath(),obFileOP_ReNameDirOrFile.getNewDirOrFilePath(),obFileOP_ReNameDirOrFile.getNewDirOrFileName(), CommonVariables.FileOP_New_isDir,(DialogHandlerSendOB) msg.obj);
                break;
            case 1513:
                //压缩文件
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 文件管理-重命名文件--1513");
                DialogHandlerSendOB obFileOP_ZipDirOrFile = (DialogHandlerSendOB) msg.obj;
                FileOP_ZipDirOrFile(mContext,mActivity,obFileOP_ZipDirOrFile.getSourceDirOrFilePath(),obFileOP_ZipDirOrFile.getNewDirOrFilePath(),obFileOP_ZipDirOrFile.getNewDirOrFileName(), CommonVariables.FileOP_New_isDir,(DialogHandlerSendOB) msg.obj);
                break;
            case 1915://显示其所在位置
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1915--1");
                // 82821 and 8282 are queued here, and 82831 and 8283 are queued later in this case
                // or in the missing-file branch. All four run after this case returns, in that
                // order, so the loading views are shown and then hidden again after the refresh
                // call has finished.
                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--2");
                BeanBookmart beanBookmart = (BeanBookmart) msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--3");
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--3.1,beanBookmart.getFileOrDirPath()="+ beanBookmart.getFileOrDirPath());
                File dir = new File(beanBookmart.getFileOrDirPath());
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--5");
                // Bookmark types 1 and 2 close the bookmark or history dialog before jumping.
                if (beanBookmart.getBookmartType() == 1 || beanBookmart.getBookmartType() == 2 ) {
                    if (CommonVariables.BookmartOrHistoryAlertDialog_CV != null) {
                        if (CommonVariables.BookmartOrHistoryAlertDialog_CV.isShowing()) {
                            CommonVariables.BookmartOrHistoryAlertDialog_CV.dismiss();
                        }
                    }
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--6");
                // A missing path queues only the hide messages and shows a snackbar. The return
                // skips the jump, the bottom-menu update and the hide messages queued at the end
                // of this case.
                if (!dir.exists()) {
                    handlerDialogBackListUp.sendEmptyMessage(82831);
                    handlerDialogBackListUp.sendEmptyMessage(8283);
                    UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--7，文件不存在-1915--1");
                    String message = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_File_does_not_exist_text);
                    String buttonMessage = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                    UIFileOP_GeneralMethod.Snackbar_Show(mContext,CommonVariables.mBtnFileOP_coordinatorLayout_CV,message,buttonMessage,0,2);
                    return;
                }
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--8");
                // getFileOrDir() true is handled as a file: the list opens its parent and then the
                // file itself. FilenameUtils.getFullPath keeps the trailing separator, so
                // "/a/b/c.txt" gives "/a/b/" before Path_Fix_specification is applied.
                if (beanBookmart.getFileOrDir()) {
                    //打开所在位置--文件
                    String beanbookmart_FileParentPath = FilenameUtils.getFullPath(beanBookmart.getFileOrDirPath());
                    beanbookmart_FileParentPath = UIFileOP_GeneralMethod.Path_Fix_specification(beanbookmart_FileParentPath, 4);
                    UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--9，打开所在位置--文件---1，beanBookmart_FileParentPath=" + beanbookmart_FileParentPath);
                    // The static field and
                    // CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV are set
                    // together. Both are read by later cases (121, 8002, 8121, 1931), so updating
                    // only one would split them.
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr = beanbookmart_FileParentPath;
                    CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = beanbookmart_FileParentPath;
                    mBtnFileOP_Refresh_G(beanbookmart_FileParentPath,false);
                    UIFile_onClick_Open(beanBookmart.getFileOrDirPath(),1);
                } else {
                    //打开所在位置--目录
                    String beanbookmart_FileParentPath = beanBookmart.getFileOrDirPath();
                    UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--10，打开所在位置--目录---1，beanBookmart_FileParentPath=" + beanbookmart_FileParentPath);
                    thisgfrGlobalTreeScanCompletGoInFolderPathStr = beanbookmart_FileParentPath;
                    CommonVariables.thisgfrGlobalTreeScanCompletGoInFolderPathStr_CV = beanbookmart_FileParentPath;
                    mBtnFileOP_Refresh_G(beanbookmart_FileParentPath, false);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--11，书签跳转调用，底部菜单等于 --1 = " + CommonVariables.BottomMenuBarStatusCV);
                // After the jump, paste mode (status 3) greys the paste buttons in the storage
                // root or an RS storage area and enables them elsewhere. Default mode (status 1)
                // sets the root flag at the root, and elsewhere clears it and queues 121 to
                // rebuild the bottom menu. Other statuses leave the root flag unchanged.
                if (CommonVariables.BottomMenuBarStatusCV == 3) {
                    if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV) || UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false, 4)) {
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = true;
                        set_btn_fileop_paste_new_And_pas_gray_isOK(true, 5);
                    } else {
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = false;
                        set_btn_fileop_paste_new_And_pas_gray_isOK(false, 6);
                    }
                }else if (CommonVariables.BottomMenuBarStatusCV == 1){
                    if (thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV)){
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = true;
                    }else{
                        UIFileOP_GeneralMethod.log_I("Constraints", "case 1915--12，书签跳转调用，底部菜单等于1，显示与否--1");
                        CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV = false;
                        handlerDialogBackListUp.sendEmptyMessage(121);
                    }
                }
                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 1916://隐藏搜索
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1916");
                mSearchView_setVisibility_GONE(2);
                break;
            case 1917://退出搜索
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1917");
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);
                break;
            case 1918:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1918");
                mScanModeLL.setVisibility(View.VISIBLE);
                break;
            case 1919:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1919");
                mScanModeLL.setVisibility(View.GONE);
                break;
            case 1920://mBtnFileOP_Refresh_G(path,true);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1920");
                String scanRefreshPath = (String) msg.obj;
                mBtnFileOP_Refresh_G(scanRefreshPath, true);
                break;
            case 1921://加载中对话框显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1921");
                String thisgfrGlobalTreeScanCompletGoInFolderPathStr_Search = (String) msg.obj;
                CommonVariables.SearchView_LoadWait_AlertDialog_CV = new NormalDialog().showLayoutDialog_Search_LoadWait(mContext, mActivity, handlerDialogBackListUp, thisgfrGlobalTreeScanCompletGoInFolderPathStr_Search, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_searching_text));
                break;
            case 1922://加载中对话框隐藏
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1922");
                if (CommonVariables.SearchView_LoadWait_AlertDialog_CV != null) {
                    if (CommonVariables.SearchView_LoadWait_AlertDialog_CV.isShowing()) {
                        CommonVariables.SearchView_LoadWait_AlertDialog_CV.dismiss();
                    }
                }
                break;
            case 1925://清空数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1925");
                fileMListInfos.clear();
                break;

            case 1931://USB挂载上
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1931--1");
                CommonVariables.ExternalStorageDirectory_USB_CV = CommonVariables.USB_Disk_IsLoad_mountPath_CV;
                // The USB name is the label, a spacer, then the mount path in parentheses, with
                // StorageDirectory_CV + "/" removed. With StorageDirectory_CV "/s" and mount
                // "/s/usb1" this gives "(usb1)".
                CommonVariables.ExternalStorageDirectoryName_USB_CV = UIFileOP_GeneralMethod.UO_getString(R.string.ExternalUSBStorage)+UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Space_2item)+"("+ CommonVariables.ExternalStorageDirectory_USB_CV.replace(CommonVariables.StorageDirectory_CV+"/","")+")";
                // In the storage root list the folder is refreshed and the home icon list is sent
                // through 5111. Elsewhere the list is rebuilt directly, with caller 5 on mount and
                // 6 on removal.
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV){
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false);
                    Message msgUSB = Message.obtain();
                    msgUSB.obj = CommonVariables.FileOPHomeFunctionIcon_List_CV;
                    msgUSB.what = 5111;
                    handlerDialogBackListUp.sendMessage(msgUSB);
                }else{
                    Create_FileOPHomeFunctionIcon_List_LG(5);
                }
                break;
            case 1932://USB挂载弹出
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1932--1");
                CommonVariables.ExternalStorageDirectory_USB_CV = "";
                CommonVariables.ExternalStorageDirectoryName_USB_CV = "";
                try {
                    if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                        mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                        Message msgUSB = Message.obtain();
                        msgUSB.obj = CommonVariables.FileOPHomeFunctionIcon_List_CV;
                        msgUSB.what = 5111;
                        handlerDialogBackListUp.sendMessage(msgUSB);
                    } else {
                        Create_FileOPHomeFunctionIcon_List_LG(6);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 1933://处理打开文件方式选择列表的动作
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1933--1");

                File targetFile = CommonVariables.OpenFileAsAppList_targetFile_CV;
                // Without a target file the method returns, and the app choice in msg.obj is
                // dropped.
                if (targetFile == null) {
                    return;
                }
                List<File> targetFileList = CommonVariables.OpenFileAsAppList_targetFileList_CV;
                Uri contentUri = CommonVariables.OpenFileAsAppList_contentUri_CV;
                String mimeType = CommonVariables.OpenFileAsAppList_mimeType_CV;
                //app包名
                BeanChooseApp beanChooseApp = (BeanChooseApp) msg.obj;
                String fileOpenAsAppPackageName = beanChooseApp.getApp_package_name();
                //app首要intent
                String app_Class_name = beanChooseApp.getApp_Class_name();
                //调用者类型ID
                int ChooseApp_CallerType = beanChooseApp.getCallerType();
                String targetFileName = FilenameUtils.getExtension(targetFile.getAbsolutePath());
                String tipOK = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                // FilenameUtils.getExtension returns "" when there is no extension, and "JPG" for
                // "photo.JPG". The extension-specific tip is used only for a non-empty extension
                // that ChooseApp_FileExNameType_IsOK accepts.
                if (targetFileName != null && !targetFileName.equals("") && UIFileOP_GeneralMethod.ChooseApp_FileExNameType_IsOK(targetFileName, 3)) {
                    tipOK = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_FirstPart_TypeIsOK_text,targetFileName) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_MiddlePart_text) + UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_default_app_not_found_SecondPart_text);
                }
                UIFileOP_GeneralMethod.ShareChanels item = new UIFileOP_GeneralMethod.ShareChanels(fileOpenAsAppPackageName, 0, app_Class_name, fileOpenAsAppPackageName);
                // Only caller type 1 with saving enabled stores the chosen app, tagged with the
                // file's MIME type.
                if (ChooseApp_CallerType == 1) {
                    if (CommonVariables.chooseapplist_defaultapp_save_CV) {
                        beanChooseApp.setFileMimeType(mimeType);
                        DataBaseOperating.BH_AddChooseApp_mBtnFileOP_Checkbox_AddDQ(beanChooseApp, 1);
                    }
                }
                try {
                    if (CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV != null) {
                        if (CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV.isShowing()) {
                            CommonVariables.ChooseApp_resolveInfoList_AlertDialog_CV.dismiss();
                        }
                    }
                    UIFileOP_GeneralMethod.OpenAsFileSend(mContext, mActivity, "", "", targetFile.getAbsolutePath(), targetFile, contentUri, mimeType, item);
                } catch (Exception e) {
                    // If OpenAsFileSend throws, the file is sent straight to the chosen package as
                    // ACTION_VIEW with read and write URI grants. If that also fails, the tip is
                    // shown as a toast.
                    UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--1");
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setDataAndType(contentUri, mimeType);

                    intent.setPackage(fileOpenAsAppPackageName);
                    try {
                        UIFileOP_GeneralMethod.log_I("Constraints", "mimeType----------2352345234=" + mimeType);
                        UIFileOP_GeneralMethod.log_I("sendIntent：", "componentName-2352345234:" + intent.resolveActivity(getPackageManager())); //包名不存在时resolveActivity为null
                        startActivity(intent);
                    } catch (ActivityNotFoundException noFound) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--2");
                        UIToastUtil.toastLongAct(mContext, mActivity, tipOK);
                        noFound.printStackTrace();
                    } catch (Exception startError) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "默认应用没有找到--3");
                        UIToastUtil.toastLongAct(mContext, mActivity, tipOK);
                        startError.printStackTrace();
                    }
                }
                break;
            case 1934:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1934--1");
                CheckSAFRequestForAccess x1934 = (CheckSAFRequestForAccess) msg.obj;
                UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(x1934.get_mContext(),x1934.get_mActivity(),x1934.get_FileOrDirPath(),x1934.get_isOnceAgainTipCaller(),x1934.get_CallerTypeOriginal());
                break;
            case 1935:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1935--1");
                CheckSAFRequestForAccess x1935 = (CheckSAFRequestForAccess) msg.obj;
                UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(x1935.get_mContext(),x1935.get_mActivity(),x1935.get_FileOrDirPath(),x1935.get_isOnceAgainTipCaller(),x1935.get_CallerTypeOriginal());
                break;
            case 1936:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--1936--1");
                CheckSAFRequestForAccess x1936 = (CheckSAFRequestForAccess) msg.obj;
                UIFileOP_GeneralMethod.ThisPath_GetAndJudgeAndCheck_SAF_RequestForAccess(x1936.get_mContext(),x1936.get_mActivity(),x1936.get_FileOrDirPath(),x1936.get_isOnceAgainTipCaller(),x1936.get_CallerTypeOriginal());
                break;
            case 2001:
                //一号主页
                GlobarTreeDoneFollowUp1HomeDefault(mContext,msg.obj.toString(),1);
                // The home-page follow-up runs before the directory state flag is cleared.
                chekInDirectoryGlobalState = false;
                break;
            case 2002:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 2002="+msg.obj.toString());
                //外部储存
                GlobarTreeDoneFollowUp2ExternalStorage(msg.obj.toString(),2);
                chekInDirectoryGlobalState = false;
                break;
            case 3001:
                FileMListInfosCurrentPathClass getsMListInf_AndCurrentPath_OB = (FileMListInfosCurrentPathClass) msg.obj;
                // The list is replaced in place with clear and addAll, so the adapter keeps the
                // same list object. The current path comes from the same message.
                ArrayList<GetFolderResult> fileMListInfosOB = getsMListInf_AndCurrentPath_OB.getfileMListInfosOB();
                fileMListInfos.clear();
                fileMListInfos.addAll(fileMListInfosOB);
                fileMListInfosCurrentPath = getsMListInf_AndCurrentPath_OB.getPath();
                gld_adapter.notifyDataSetChanged();
                break;
            case 3002:
                try {
                    HandlerfileMListInfo handlerFileMLInfo = (HandlerfileMListInfo) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----3002--1.1，CallerType="+handlerFileMLInfo.getCallerType()+" | CommonVariables.is_Current_mSearchView_Mode_CV="+CommonVariables.is_Current_mSearchView_Mode_CV);
                    GetFolderResult hgfrCVupNow_G = handlerFileMLInfo.getg();
                    int i = 0;
                    // ArrayList.set is not a structural change, so replacing elements inside this
                    // for-each does not throw ConcurrentModificationException. Adding or removing
                    // here would.
                    for(GetFolderResult bg : fileMListInfos) {
                        // Rows match on the hash code of the path string alone, so every row whose
                        // path hashes equal is replaced with the incoming item. The list is
                        // re-sorted afterwards with the global sort type, because the replacement
                        // may change its order.
                        if (bg.getfilePathStr().hashCode() == hgfrCVupNow_G.getfilePathStr().hashCode()) {
                            fileMListInfos.set(i, hgfrCVupNow_G);
                            gld_adapter.notifyDataSetChanged();
                        }
                        i++;
                    }
                    SubListsortToWhoAndWhatOrderTY(CommonVariables.mFileOPsortGlobalTypeCV);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 3003:
                gld_adapter.notifyDataSetChanged();
                fileMListInfosIsUp = false;
                break;
            case 3022://局部刷新列表中匹配项的dfNumStr，并同步到缓存
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----3022--1.1");
                // This runs only in the storage root list and only while the tree-and-temp scan
                // flag is off. In other states the message is dropped without touching the list or
                // the caches.
                if (CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV && !CommonVariables.isScanChildFolderDate_TreeAndTemp_CV) {
                    try{
                        HandlerfileMListInfo handlerFileMLInfo = (HandlerfileMListInfo) msg.obj;
                        GetFolderResult hgfrCVupNow_G = handlerFileMLInfo.getg();
                        int i = 0;
                        for (GetFolderResult bg : fileMListInfos) {
                            // Rows match on getfilePathStr() hash codes, but the caches below are
                            // keyed by getAbsolutePath(). Both have to name the same item for list
                            // and caches to stay in step.
                            if (bg.getfilePathStr().hashCode() == hgfrCVupNow_G.getfilePathStr().hashCode()) {
                                bg.setdfNumStr(hgfrCVupNow_G.getdfNumStr());
                                fileMListInfos.set(i, bg);
                                gld_adapter.notifyDataSetChanged();
                            }
                            i++;
                        }

                        String hgfrCVupNow_G_PathStr = hgfrCVupNow_G.getAbsolutePath();
                        String hgfrCVupNow_G_def_Str = hgfrCVupNow_G.getdfNumStr();
                        GetFolderResult g1 = findGlobalJustNowCacheLru(hgfrCVupNow_G_PathStr);
                        GetFolderResult g2 = findLruGlobalCache(hgfrCVupNow_G_PathStr);
                        // Remove then add puts the updated object back under the same key, so both
                        // caches hold the new dfNumStr. A cache without an entry for the path is
                        // left alone.
                        if (g1 != null){
                            g1.setdfNumStr(hgfrCVupNow_G_def_Str);
                            removeGlobalJustNowCacheLru(hgfrCVupNow_G_PathStr);
                            addGlobalJustNowCacheLru(hgfrCVupNow_G_PathStr,g1,1);
                        }
                        if (g2 != null){
                            g2.setdfNumStr(hgfrCVupNow_G_def_Str);
                            removeLruGlobalCache(hgfrCVupNow_G_PathStr);
                            addLruGlobalCache(hgfrCVupNow_G_PathStr,g2,1);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 4001://恢复此页之前的滚动位置
                try {
                    PositionGlobal positionGlobal = (PositionGlobal) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints","mTvBackClickGeneral: 开始恢复此页之前状态（case 4001）_UIFMA="+positionGlobal.getfirstVisiblePosition()+" | "+positionGlobal.getfirstVisiblePositionTop());
                    gld_adapter.notifyDataSetChanged();
                    // The adapter is refreshed before the scroll, so the position and top offset
                    // apply to the current rows.
                    mListView.setSelectionFromTop(positionGlobal.getfirstVisiblePosition(), positionGlobal.getfirstVisiblePositionTop());
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 5000:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--5000--1");
                Set_New_Fun_Btn_Area_Root_VISIBLE(4, false, true);
                break;
            case 5111:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--5111--1");
                FileOPHomeFunctionIcon_List_LG_Up((ArrayList) msg.obj,2,1);
                break;
            case 5112:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--5112--1");
                handlerDialogBackListUp.sendEmptyMessage(1918);
                break;
            case 6002:
                //更新列表中的缩略图
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.1");
                try {
                    HandlerTVImageUp hTVImageUp = (HandlerTVImageUp) msg.obj;
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.2");
                    int i = 0;
                    // Every row whose path does not match loses its thumbnail and has tvBitmapOK
                    // cleared. After each message at most the matching rows keep a bitmap, so one
                    // message must carry the item that should keep its picture.
                    for(GetFolderResult bg : fileMListInfos) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3");
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3.2,bg.getName()|hTVImageUp.getpath()="+bg.getName()+" | "+hTVImageUp.getpath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3.2,bg.getfilePathStr()|hTVImageUp.getpath()="+bg.getfilePathStr()+" | "+hTVImageUp.getpath());
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.3.2,bg.getAbsolutePath()|hTVImageUp.getpath()="+bg.getAbsolutePath()+" | "+hTVImageUp.getpath());
                        if (bg.getfilePathStr().equals(hTVImageUp.getpath())) {
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1.4");
                            fileMListInfos.get(i).settvBitmap(hTVImageUp.getBitmap());
                            fileMListInfos.get(i).settvBitmapOK(true);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: ----6002--1");
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: fileMListInfos.get(0).gettvBitmap()==null ? " + (fileMListInfos.get(0).gettvBitmap() == null));
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: hTVImageUp.getBitmap()==null ? " + (hTVImageUp.getBitmap() == null));
                        }else{
                            fileMListInfos.get(i).settvBitmap(null);
                            fileMListInfos.get(i).settvBitmapOK(false);
                        }
                        i++;
                    }
                    gld_adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 6666:
                mListView.setSelection(0);
                break;
            case 8001:
                //无内容UI显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8001");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = false");
                setgfpResultOneLevelListCV_NULL();
                break;
            case 8002:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 进入此函数：8002");
                mTvBackClickTime_Last = mTvBackClickTime_New;
                mTvBackClickTime_New = System.currentTimeMillis();
                // Both timestamps move on every call, so each tap is compared with the previous
                // tap, not with the last accepted one. With the 1000 ms limit, taps at 10000,
                // 10400, 10800 and 11900 ms: the first passes (the last stamp starts at 0), the
                // next two are rejected at 400 ms apart, and the fourth passes at 1100 ms.
                if (mTvBackClickTime_New - mTvBackClickTime_Last < mTvBackClickTimeLimit){
                    return;
                }
                UIFileOP_GeneralMethod.log_I("Constraints","mTvBackClickGeneral: --2");
                if (CommonVariables.BottomMenuBarStatusCV == 3){
                    if (!thisgfrGlobalTreeScanCompletGoInFolderPathStr.equals(CommonVariables.StorageDirectory_CV) && !CommonVariables.is_Current_Recycle_station_Mode_CV && !UIFileOP_GeneralMethod.this_Dir_is_RS_StorageArea_CV(thisgfrGlobalTreeScanCompletGoInFolderPathStr,false,3)){
                        set_btn_fileop_paste_new_And_pas_gray_isOK(false,4);
                    }else{
                        set_btn_fileop_paste_new_And_pas_gray_isOK(true,3);
                    }
                }
                // Posting defers the scroll until the path tabs have been laid out, so getCount()
                // - 1 selects the last tab, the current folder. Run directly, it could act on a
                // view that has not measured its new items.
                mHorizontalListView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 滑动到底部
                        mHorizontalListView.setSelection(mAdapter_TabbedPath.getCount() - 1);
                    }
                });
                break;
            case 8121:
                //粘贴时所在路径未变时重新刷新
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8121--1");
                // A finished paste refreshes the list only if the user is still in the folder
                // where paste was pressed.
                if (CommonVariables.mBtnFileOP_Pas_Paste_onClick_Current_Path_CV.equals(thisgfrGlobalTreeScanCompletGoInFolderPathStr)) {
                    mBtnFileOP_Refresh_G(thisgfrGlobalTreeScanCompletGoInFolderPathStr, false);
                }
                break;
            case 8281:
                //扫描完成
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8281");
                FutureScan_isDone futureScanIsDone = (FutureScan_isDone) msg.obj;
                FutureScan_isDone(futureScanIsDone.getcontext(),futureScanIsDone.getactivity(), futureScanIsDone.getisCopyOrMove(),futureScanIsDone.gethandlerDialogBackListUp(),futureScanIsDone.getCallerInt(),futureScanIsDone.getprogressDialog());
                break;
            case 82821:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82821");
                if (isScanChildFolderDate_TreeAndTemp){
                    gifDrawable.isRunning();
                }
                if (!isScanChildFolderDate_TreeAndTemp){
                    gifDrawable_TempScan.isRunning();
                }
                // Both scan gif bars are hidden while the loading layout is shown. Case 82831
                // hides the layout and restores the gif bar through
                // ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE.
                mToolbarScanGif.setVisibility(View.GONE);
                mToolbarScanGif_TempScan.setVisibility(View.GONE);
                layout_loadstate_loading_isShowing = true;
                layout_loadstate_loading.setVisibility(View.VISIBLE);
                break;
            case 8282:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8282");
                ProgressDialogUtil.showProgressDialog(mContext, mActivity, 2);
                break;
            case 8283:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8283");
                ProgressDialogUtil.dismiss();
                break;
            case 8284:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8284");
                // 8284 and 8285 only queue 8282 and 8283, so the loading dialog opens or closes
                // after the current message has finished.
                handlerDialogBackListUp.sendEmptyMessage(8282);
                break;
            case 8285:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8285");
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 8301:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8301");
                setSystemUIVisible_zdy_G_sleep_NoShow = (SetSystemUIVisible_zdy_G_sleep_NoShow) msg.obj;
                FullScrreenDialog.AlertDialog_Bar_ShowOrHide_sleep_NoShow(setSystemUIVisible_zdy_G_sleep_NoShow.getContext(),setSystemUIVisible_zdy_G_sleep_NoShow.getActivity(),setSystemUIVisible_zdy_G_sleep_NoShow.getAlertDialog(),false,1);
                break;
            case 8302:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--8302--1");
                break;
            case 9121:
                //历史记录列表更新
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9121--1");
                try {
                    CommonVariables.adapterHistory_CV.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9988:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988");
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            selectFileList_XStr_merge.split(UIFileOP_GeneralMethod.UO_getString(R.string.lfile_LItem_Hashtag));
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9988--4");
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV = true;
                                    // The size and contain-count results arrive in separate
                                    // messages (9989 and 9988), each setting its own complete
                                    // flag. Whichever arrives second, while the gif-running flag
                                    // is still set, stops the gif and hides the end row.
                                    if (CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV && CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV) {
                                        GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Gif);
                                        LinearLayout ll_end = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_ll_End);
                                        GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                        drawable.stop();
                                        gif.setImageResource(R.mipmap.gdyqperch);
                                        ll_end.setVisibility(View.GONE);
                                        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = false;
                                    }
                                    // This break leaves the switch from inside the try.
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9989:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989");
                if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Quantity_Name);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9989--4");
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    CommonVariables.selectFileList_SizeStr_DelFile_merge_Up_Complete_IsOK_CV = true;
                                    if (CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV && CommonVariables.selectFileList_ContainStr_DelFile_merge_Up_Complete_IsOK_CV) {
                                        GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_Gif);
                                        LinearLayout ll_end = CommonVariables.SelectFileInfo_AlertDialog_DelFile_CV.findViewById(R.id.tv_seletcfilelist_info_DelFile_General_ll_End);
                                        GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                        drawable.stop();
                                        gif.setImageResource(R.mipmap.gdyqperch);
                                        ll_end.setVisibility(View.GONE);
                                        CommonVariables.selectFileList_SizeStrAndContainStr_DelFile_merge_Up_Gif_Runing_IsOK_CV = false;
                                    }
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9990:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            View tv_ll = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_duration_ll);
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_duration);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990--3");
                            if (tv_ll != null && tv != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9990--4");
                                tv_ll.setVisibility(View.VISIBLE);
                                tv.setText(selectFileList_XStr_merge);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9992:
                //校验码-动画显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--1");
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            int callerType = List_XStr_merge.getCallerType();
                            GifImageView gif = null;
                            if (callerType == 1){
                                // Caller types 1, 2 and 3 select the MD5, SHA1 or SHA256 gif view
                                // of the checksum dialog.
                                gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5_gif);
                            }else if (callerType == 2){
                                gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1_gif);
                            }else if (callerType == 3){
                                gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256_gif);
                            }
                            GifDrawable drawable = (GifDrawable) gif.getDrawable();
                            if (drawable != null){
                                if (callerType != 9) {
                                    gif.setVisibility(View.VISIBLE);
                                    drawable.start();
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--7");
                                }else{
                                    gif.setVisibility(View.GONE);
                                    drawable.stop();
                                    gif.setImageResource(R.mipmap.gdyqperch);
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9992--6");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9993:
                //校验码显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993");
                if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = null;
                            if (callerType == 1){
                                tv = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5);
                            }else if (callerType == 2){
                                tv = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1);
                            }else if (callerType == 3){
                                tv = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256);
                            }
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--4");
                                // For caller types 1 to 3 the result text is final, and the
                                // matching gif is stopped and replaced by a static image. Any
                                // other type only sets the text.
                                if (callerType == 1 || callerType == 2 || callerType == 3) {
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--5");
                                    tv.setText(selectFileList_XStr_merge);
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--6");
                                    GifImageView gif = null;
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--7");
                                    if (callerType == 1){
                                        gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_MD5_gif);
                                    }else if (callerType == 2){
                                        gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA1_gif);
                                    }else if (callerType == 3){
                                        gif = CommonVariables.SelectFileInfo_AlertDialog_Validation_code_CV.findViewById(R.id.tv_selectionstate_scanmode_help_validation_code_SHA256_gif);
                                    }
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--8");
                                    GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--9");
                                    if (drawable != null){
                                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--10");
                                        drawable.stop();
                                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--11");
                                        gif.setImageResource(R.mipmap.gdyqperch);
                                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--12");
                                    }
                                }
                                else{
                                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--13");
                                    tv.setText(selectFileList_XStr_merge);
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9993--14");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9994:
                //显示分辨率
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            View tv_ll = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr_ll);
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_resolutionstr);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994--3");
                            if (tv_ll != null && tv != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9994--4");
                                tv_ll.setVisibility(View.VISIBLE);
                                tv.setText(selectFileList_XStr_merge);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9995:
                //显示包含内容
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_containstr);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9995--4");
                                // Caller type 2 marks the final value: the text is set and the gif
                                // is stopped. Other types only update the text. Case 9996 follows
                                // the same rule for the size.
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_containstr_gif);
                                    GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                    drawable.stop();
                                    gif.setImageResource(R.mipmap.gdyqperch);
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9996:
                //显示大小
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996");
                if (CommonVariables.SelectFileInfo_AlertDialog_CV != null){
                    if (CommonVariables.SelectFileInfo_AlertDialog_CV.isShowing()) {
                        UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996--2");
                        try {
                            SelectFileList_XStr_merge List_XStr_merge = (SelectFileList_XStr_merge) msg.obj;
                            String selectFileList_XStr_merge = List_XStr_merge.getSelectFileList_XStr_merge();
                            int callerType = List_XStr_merge.getCallerType();
                            TextView tv = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr);
                            UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996--3");
                            if (tv!= null && tv.getVisibility() == View.VISIBLE) {
                                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9996--4");
                                if (callerType == 2) {
                                    tv.setText(selectFileList_XStr_merge);
                                    GifImageView gif = CommonVariables.SelectFileInfo_AlertDialog_CV.findViewById(R.id.tv_selectionstate_scanmode_help_sizestr_gif);
                                    GifDrawable drawable = (GifDrawable) gif.getDrawable();
                                    drawable.stop();
                                    gif.setImageResource(R.mipmap.gdyqperch);
                                    break;
                                } else {
                                    tv.setText(selectFileList_XStr_merge);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 9997:
                // The selection is cleared and the bottom menu rebuilt through 121, except in
                // paste mode (status 3).
                if (CommonVariables.BottomMenuBarStatusCV != 3) {
                    CommonVariables.mListNumbersCV.clear();
                    //更新状态，底部菜单跟着更新
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }

                break;
            case 9998:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9998");
                // The checked flags are recreated to match the current list length, with every
                // entry false.
                CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
                // The selection is cleared and the bottom menu rebuilt through 121, except in
                // paste mode (status 3), where the pending selection is kept.
                if (CommonVariables.BottomMenuBarStatusCV != 3) {
                    CommonVariables.mListNumbersCV.clear();
                    //更新状态，底部菜单跟着更新
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                if (!CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV) {
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = true;
                }
                break;
            case 9999:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--9999");

                // The new list is copied into both fileMListInfos and
                // CommonVariables.fileMListInfosCV. The checked flags are sized only after the
                // copy, so their length matches the new rows.
                ArrayList<GetFolderResult> fileMListInfos_OB = (ArrayList<GetFolderResult>) msg.obj;
                fileMListInfos.clear();
                fileMListInfos.addAll(fileMListInfos_OB);
                CommonVariables.fileMListInfosCV.clear();
                CommonVariables.fileMListInfosCV.addAll(fileMListInfos);
                mIsAllSelected = false;
                gld_adapter.notifyDataSetChanged();
                CommonVariables.mCheckedFlagsCV = new boolean[fileMListInfos.size()];
                if (CommonVariables.BottomMenuBarStatusCV != 3) {
                    CommonVariables.mListNumbersCV.clear();
                    //更新状态，底部菜单跟着更新
                    handlerDialogBackListUp.sendEmptyMessage(121);
                }
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                if (!CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV) {
                    CommonVariables.mBtnFileOP_Pas_Cancel_PathChangedCV = true;
                }
                boolean isSorTime = CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV;
                Set_New_Fun_Btn_Area_Root_VISIBLE(3,false,false);
                break;
            case 12100:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12100");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                // The first row slides up and is laid out with height 0 and tag 7. Cases 12101 to
                // 12104 slide their row down and hide it instead.
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp(mBtnAddBookLL_1_New, isShowAdView);
                mBtnAddBookLL_1_New.setVisibility(View.VISIBLE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_1_New,0,7);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                break;
            case 12101:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12101");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_1_New, isShowAdView);
                mBtnAddBookLL_1_New.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_1_New,0,7);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_1_New.getVisibility()="+mBtnAddBookLL_1_New.getVisibility());
                break;
            case 12102:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12102");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_2_CheckBoxed.getVisibility()="+mBtnAddBookLL_2_CheckBoxed.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_2_CheckBoxed, isShowAdView);
                mBtnAddBookLL_2_CheckBoxed.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_2_CheckBoxed,0,8);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_2_CheckBoxed.getVisibility()="+mBtnAddBookLL_2_CheckBoxed.getVisibility());
                break;
            case 12103:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12103");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_3_Paste.getVisibility()="+mBtnAddBookLL_3_Paste.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_3_Paste, isShowAdView);
                mBtnAddBookLL_3_Paste.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_3_Paste,0,9);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_3_Paste.getVisibility()="+mBtnAddBookLL_3_Paste.getVisibility());
                break;
            case 12104:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12104");
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-1，mBtnAddBookLL_4_RS_Mode.getVisibility()="+mBtnAddBookLL_4_RS_Mode.getVisibility());
                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown(mBtnAddBookLL_4_RS_Mode, isShowAdView);
                mBtnAddBookLL_4_RS_Mode.setVisibility(View.GONE);
                UIFileOP_GeneralMethod.Set_mBtnAddBookLL_X_layout(mBtnAddBookLL_4_RS_Mode,0,10);
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--121-6.2.6-2，mBtnAddBookLL_4_RS_Mode.getVisibility()="+mBtnAddBookLL_4_RS_Mode.getVisibility());
                break;
            case 12105:
                //隐藏第一行底部菜单
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12105");
                BottomMenuBar_List_G.get(0).setVisibility(View.GONE);
                mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G[0] = false;
                CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = false;
                break;
            case 12125:
                //默认模式UI显示
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--12125");
                // The first bottom row is shown only outside the recycle station and the storage
                // root list, and only if it is not already visible.
                if (!CommonVariables.mBtnAddBookLL_is_VISIBLE_CV && !CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                    UIViewSet_Remote_Sortage.Set_View_mBtnAddBookLL_X_Show_Or_Hide(1, true, BottomMenuBar_List_G, mBtnAddBookLL_X_Is_VISIBLE_boolean_Arr_G, isShowAdView, true, 1, 35);
                    CommonVariables.mBtnAddBookLL_is_VISIBLE_CV = true;
                }
                if (CommonVariables.BottomMenuBarStatusCV == 1) {
                    boolean mBtnAddBookLL_is_VISIBLE = CommonVariables.mBtnAddBookLL_is_VISIBLE_CV;
                }
                // The status becomes 1 whatever it was before, including paste mode.
                CommonVariables.BottomMenuBarStatusCV = 1;
                UIFileOP_GeneralMethod.log_I("Constraints", "实际执行了12125核心计算量代码");
                CommonVariables.IsCbChooseVisibilityCV = true;
                CommonVariables.isInListAndHasFiles_FirstIntoDirectoryTagCV = true;
                gld_adapter.notifyDataSetChanged();
                ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(4);
                mToolbarSelectionstate.setVisibility(View.GONE);
                mToolbarSelectionstate_Pasting.setVisibility(View.GONE);
                if (!CommonVariables.is_Current_Recycle_station_Mode_CV && !CommonVariables.is_Current_equal_StorageRootNodeList_Mode_CV) {
                    mSearchView_setVisibility_VISIBLE(4);
                }
                mToolbar.setNavigationIcon(UIFileOP_GeneralMethod.set_mToolbar_NavigationIcon(mContext,R.drawable.uifileop_home, CommonVariables.uifileop_home_width_CV, CommonVariables.uifileop_home_height_CV, 2));
                UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,1);
                break;
            case 15122:
                //重命名书签
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: 书签管理-重命名书签--15122");
                DialogHandlerSendOB obFileOP_ReNameDirOrFile_Bookmart = (DialogHandlerSendOB) msg.obj;
                FileOP_ReNameDirOrFile_Bookmart(obFileOP_ReNameDirOrFile_Bookmart.getSourceDirOrFilePath(), obFileOP_ReNameDirOrFile_Bookmart.getNewDirOrFilePath(), obFileOP_ReNameDirOrFile_Bookmart.getNewDirOrFileName(), CommonVariables.FileOP_New_isDir, (DialogHandlerSendOB) msg.obj);
                break;
            case 19152:
                //打开书签
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19152");

                String bookmartPath = (String) msg.obj;
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);

                // As in case 1915, the show messages and the hide messages are only queued. All
                // four run after mBtnFileOP_Refresh_G has returned.
                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                mBtnFileOP_Refresh_G(bookmartPath, false);

                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 19153:
                //打开历史
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19153");
                String historyPath = (String) msg.obj;
                mSearchAutoComplete_Close(mToolbar, mSearchView, mSearchAutoComplete);

                handlerDialogBackListUp.sendEmptyMessage(82821);
                handlerDialogBackListUp.sendEmptyMessage(8282);
                mBtnFileOP_Refresh_G(historyPath, false);

                handlerDialogBackListUp.sendEmptyMessage(82831);
                handlerDialogBackListUp.sendEmptyMessage(8283);
                break;
            case 19162:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19162");
                mSearchView_setVisibility_GONE(1);
                break;
            case 19163:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19163");
                mSearchView_setVisibility_GONE(3);
                break;
            case 19172:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19172");
                mSearchView_setVisibility_VISIBLE(5);
                if(CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV){
                    set_btn_fileop_paste_new_And_pas_gray_isOK(true,9);
                }else{
                    set_btn_fileop_paste_new_And_pas_gray_isOK(false,10);
                }
                break;
            case 19202:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19202");
                fileMListInfos.clear();
                gld_adapter.notifyDataSetChanged();
                // Index 1 greys the sort, new and refresh buttons for a search result entry. Other
                // values only clear the list.
                int is_Current_mSearchView_Mode_CV_ResultEntry_Index = (Integer) msg.obj;
                UIFileOP_GeneralMethod.log_I("Constraints", "case 19202:CommonVariables.is_Current_mSearchView_Mode_CV="+CommonVariables.is_Current_mSearchView_Mode_CV);
                if (is_Current_mSearchView_Mode_CV_ResultEntry_Index == 1){
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Sort_IV, R.drawable.uifilemanagerlibrary_btn_fileop_sort_gray, 15);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_New_IV, R.drawable.uifilemanagerlibrary_btn_fileop_new_gray, 16);
                    FileOP_btn_fileop_setBounds.mBtnFileOP_btn_fileop_setBounds(mBtnFileOP_Refresh_IV, R.drawable.uifilemanagerlibrary_btn_fileop_refresh_sys_gray, 17);
                    mBtnFileOP_Sort_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_New_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                    mBtnFileOP_Refresh_TV.setTextColor(mContext.getResources().getColor(R.color.deep_gray_BottomMenuBar));
                }
                break;

            case 19371:
                //移除书签数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19371--1");

                BeanBookmartOrHistoryListDataDel beanBookmartOrHistoryListDataDel = new BeanBookmartOrHistoryListDataDel();
                // Removes every bookmark entry and confirms with a long toast. Case 19372 does the
                // same for history.
                DataBaseOperating.Bookmart_listData_AllDel(beanBookmartOrHistoryListDataDel.get_mContext(),beanBookmartOrHistoryListDataDel.get_mActivity(),beanBookmartOrHistoryListDataDel.getCallerType());
                String tipAllInfo_Bookmark = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_remove_all_x_completed_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_bookmark_text));
                String buttonMessage = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIToastUtil.toastLongAct(mContext, mActivity, tipAllInfo_Bookmark);
                break;
            case 19372:
                //移除历史数据
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19372--1");

                BeanBookmartOrHistoryListDataDel beanBookmartOrHistoryListDataDel_History = new BeanBookmartOrHistoryListDataDel();
                DataBaseOperating.HistorylistData_AllDel(beanBookmartOrHistoryListDataDel_History.get_mContext(),beanBookmartOrHistoryListDataDel_History.get_mActivity(),beanBookmartOrHistoryListDataDel_History.getCallerType());
                String tipAllInfo_History = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_msg_remove_all_x_completed_text, UIFileOP_GeneralMethod.UO_getString(R.string.fileop_menu_history_text));
                String buttonMessage1 = UIFileOP_GeneralMethod.UO_getString(R.string.fileop_dialog_gotit_text);
                UIToastUtil.toastLongAct(mContext, mActivity, tipAllInfo_History);
                break;
            case 19373:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--1");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--2，移除书签数据--5.1，切回主线程更新UI的方法");
                    if (CommonVariables.adapterBookmart_CV != null) {
                        CommonVariables.adapterBookmart_CV.notifyDataSetChanged();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--3，移除书签数据--5.2，切回主线程更新UI的方法");
                }catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19373--4，移除书签数据--5.3，切回主线程更新UI的方法");
                }
                break;
            case 19374:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--1");
                try {
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--2，移除历史数据--5.1，切回主线程更新UI的方法");
                    if (CommonVariables.adapterHistory_CV != null) {
                        CommonVariables.adapterHistory_CV.notifyDataSetChanged();
                    }
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--3，移除历史数据--5.2，切回主线程更新UI的方法");
                }catch (Exception e) {
                    e.printStackTrace();
                    UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--19374--4，移除历史数据--5.3，切回主线程更新UI的方法");
                }
                break;
            case 82811:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82811");
                // Both progress dialog helpers are reset together.
                ProgressDialogUtil.initialize();
                ProgressDialogUtil_Dark.initialize();
                break;
            case 82825:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82825");
                ProgressDialogUtil_Dark.showProgressDialog(mContext ,mActivity,2);
                break;
            case 82831:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82831");
                layout_loadstate_loading.setVisibility(View.GONE);
                layout_loadstate_loading_isShowing = false;
                ScanChildFolderDate_TreeAndTemp_isShow_VISIBLE(5);
                break;
            case 82832:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82832");
                break;
            case 82835:
                UIFileOP_GeneralMethod.log_I("Constraints", "handleMessage: viewHolder.cbChooseed--82835");
                ProgressDialogUtil_Dark.dismiss();
                break;
            case 83012:
                UIFileOP_GeneralMethod.log_I("Constraints","handleMessage: viewHolder.cbChooseed--83012");
                break;
            default:
                break;
        }
    }
}
