package com.caltetra.uifilemanagerlibrary.ui.util;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterDefaultApp;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.UO2_NotchUtils;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.csc.adapter.CacheCleanAdapter;

/**
 * Static helpers that size dialog, popup and toolbar views held in CommonVariables to fit the
 * current orientation and list contents. Every method reads and writes shared static state and
 * calls setLayoutParams, so they belong on the UI thread.
 */
public class UIFileOP_GeneralMethod {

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

}
