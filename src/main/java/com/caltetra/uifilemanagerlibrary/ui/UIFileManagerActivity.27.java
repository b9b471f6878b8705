package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import com.caltetra.uifilemanagerlibrary.ui.util.Ads_Init_Library;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.google.android.gms.ads.AdView;
import com.fenvobex.storagefileassistant.activity.BaseActivity;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import java.util.ArrayList;
import java.util.List;

/**
 * Re-lays out the bottom bar and any open dialogs when orientation changes, so they fit the new
 * screen height.
 */
public class UIFileManagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so the configuration handler works with whichever context and activity were last
     * stored here.
     */
    private static Context mContext;
    private static Activity mActivity;
    /**
     * Shared by every instance of this activity and resized on each orientation change.
     */
    private static List<LinearLayout> BottomMenuBar_List_G = new ArrayList<>();//存储底部导航栏LinearLayout组件
    private AdView adView;
    private LinearLayout adContainerView;
    private boolean isShowAdView = false;
    //监听横屏竖屏切换
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Activity requires the super call on a configuration change, so it stays first.
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, including undefined, takes the portrait branch
        // below.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UIFileOP_GeneralMethod.log_I("Constraints","监听横屏竖屏切换--1,横屏");
            // The search-icon message goes out only while the search view is not marked visible or
            // recycle mode is active.
            if (!CommonVariables.mSearchView_setVISIBLE_IsOK || CommonVariables.is_Current_Recycle_station_Mode_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints","显示搜索按钮图标: mSearchView_setVisibility_GONE--A1");
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19163);//横屏
            }

            //横屏
            CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext,mActivity,4);
            // Heights are recomputed after the orientation flag is stored and before any bar or
            // dialog is resized.
            UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext,mActivity);
            // Caller type 9 is the landscape case; the portrait branch passes 8.
            UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,9); //调整底部导航栏的高度

            //调整权限申请弹窗的高度
            if (CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV != null && CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV.isShowing()){
                // Resized only while the permission dialog is showing; the last argument is 2 here
                // and 3 in portrait.
                UIFileOP_GeneralMethod.setListViewHeightFFF_SAF_permissions_apply_AlertDialog(CommonVariables.dialog_layout_permissions_apply_root_ll_CV,CommonVariables.dialog_layout_permissions_apply_root_rl_CV,CommonVariables.dialog_layout_permissions_apply_root_sl_CV,mContext,mActivity,1,null,CommonVariables.dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV,2);
            }

            //调整打开文件时选择应用软件的高度
            if (CommonVariables.layoutDialog_OpenFileAsAppList_CV != null && CommonVariables.layoutDialog_OpenFileAsAppList_CV.isShowing()){
                // 调整选择应用程序的dialog的显示高度
                UIFileOP_GeneralMethod.setListViewHeightDDD_ListViewChooseApp(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV,mContext,mActivity,CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV,CommonVariables.adapterChooseApp_CV,null,2);
            }

            //调整图片查看弹窗的高度
            UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(mContext,mActivity,1);

            //设置横屏时按钮面板底部，可滚动ScrollView的显示滚动条
            if (CommonVariables.btn_fileop_pop_landscape_scrollview_CV != null) {CommonVariables.btn_fileop_pop_landscape_scrollview_CV.setScrollBarSize(CommonVariables.btn_fileop_pop_landscape_scrollview_bar_size_CV);}

            //横屏
            //调整书签或历史弹窗列表的高度
            if (CommonVariables.BookmartOrHistoryAlertDialog_CV != null && CommonVariables.BookmartOrHistoryAlertDialog_CV.isShowing()) {
                // Type 1 passes the bookmark adapter and type 2 the history adapter; any other
                // type leaves the list height unchanged.
                if (CommonVariables.beanBookmart_getBookmartType == 1) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, CommonVariables.adapterBookmart_CV, null, 1);
                } else if (CommonVariables.beanBookmart_getBookmartType == 2) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, null, CommonVariables.adapterHistory_CV, 2);
                }
            }
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints","监听横屏竖屏切换--2,竖屏");
            if (!CommonVariables.mSearchView_setVISIBLE_IsOK || CommonVariables.is_Current_Recycle_station_Mode_CV) {
                UIFileOP_GeneralMethod.log_I("Constraints","mSearchView_setVisibility_GONE(1)--2");
                UIFileOP_GeneralMethod.log_I("Constraints","显示搜索按钮图标: mSearchView_setVisibility_GONE--B1");
                CommonVariables.handlerDialogBackListUpCV.sendEmptyMessage(19162);//竖屏
            }

            //竖屏
            CommonVariables.screenUtils_isPortrait_CV = UIFileOP_GeneralMethod.UO_Get_ScreenUtils_isPortrait(mContext,mActivity,5);
            UIFileOP_GeneralMethod.FileOP_screen_Various_items_Height(mContext,mActivity);
            // Caller type 8 is the portrait case; the landscape branch passes 9.
            UIFileManagerActivity_CallerFunction.set_mListView_ShowHeight(BottomMenuBar_List_G,8); //调整底部导航栏的高度

            //调整权限申请弹窗的高度
            if (CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV != null && CommonVariables.dialog_layout_SAF_permissions_apply_AlertDialog_CV.isShowing()){
                // Same call as the landscape branch, except the last argument is 3.
                UIFileOP_GeneralMethod.setListViewHeightFFF_SAF_permissions_apply_AlertDialog(CommonVariables.dialog_layout_permissions_apply_root_ll_CV,CommonVariables.dialog_layout_permissions_apply_root_rl_CV,CommonVariables.dialog_layout_permissions_apply_root_sl_CV,mContext,mActivity,1,null,CommonVariables.dialog_layout_permissions_apply_root_ll_CallerTypeOriginal_CV,3);
            }

            //调整打开文件时选择应用软件的高度
            if (CommonVariables.layoutDialog_OpenFileAsAppList_CV != null && CommonVariables.layoutDialog_OpenFileAsAppList_CV.isShowing()){
                // 调整选择应用程序的dialog的显示高度
                UIFileOP_GeneralMethod.setListViewHeightDDD_ListViewChooseApp(CommonVariables.listMainChooseAppRoot_CV, CommonVariables.listMainChooseApp_CV,mContext,mActivity,CommonVariables.ChooseApp_resolveInfoList_setListViewHeightDDD_CV,CommonVariables.adapterChooseApp_CV,null,3);
            }

            //调整图片查看弹窗的高度
            UIFileOP_GeneralMethod.setListViewHeight_layoutDialog_ImgViewer_ViewHeight_landscape(mContext,mActivity,2);

            //竖屏
            //调整书签或历史弹窗列表的高度
            if (CommonVariables.BookmartOrHistoryAlertDialog_CV != null && CommonVariables.BookmartOrHistoryAlertDialog_CV.isShowing()) {
                if (CommonVariables.beanBookmart_getBookmartType == 1) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, CommonVariables.adapterBookmart_CV, null, 1);
                } else if (CommonVariables.beanBookmart_getBookmartType == 2) {
                    set_mListViewBookmart_ShowHeight(CommonVariables.listMainBookmart_CV, null, CommonVariables.adapterHistory_CV, 2);
                }
            }
        }
        // Runs after either branch, so the banner is refreshed on every orientation change while
        // ads are shown.
        if (isShowAdView){
            //刷新重现banner广告
            Ads_Init_Library.AdViewShow_Banner_ReNewAd(mContext, mActivity, adContainerView, adView, "YOUR_BANNER_AD_UNIT_ID", 3);
        }
    }

}
