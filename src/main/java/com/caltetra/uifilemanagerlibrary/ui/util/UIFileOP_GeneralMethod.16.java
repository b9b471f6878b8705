package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterChooseApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity_CallerFunction;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.UO2_NotchUtils;
import com.fenvobex.storagefileassistant.adapter.uifilemanagercsc.FruitAdapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;

/**
 * Static helpers that size list and dialog layouts from pixel values held in CommonVariables. They
 * read shared static state, and some of them also write it, so the call order between them
 * matters.
 */
public class UIFileOP_GeneralMethod {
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
}
