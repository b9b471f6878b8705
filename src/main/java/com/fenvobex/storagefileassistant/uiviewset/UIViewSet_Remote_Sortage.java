/*
 * Static helpers for the remote-storage file browser screen. They switch which bottom-bar button
 * rows are visible, swap the title bar's left icon when editing starts or stops, adjust a sort
 * code, reload the current directory, and size the file list and the bookmark or history dialog
 * from pixel values held in CommonVariables. The class keeps no state of its own. It reads and
 * writes static CommonVariables fields such as the orientation flag, navigation bar height and
 * computed list heights, so those fields must be filled in before these methods run. Dialog sizing
 * goes from Set_mListView_Bookmart_Dialog_ShowHeight_Remote_Storage, which posts to the UI thread,
 * into Set_mListView_Bookmart_Dialog_Height_Remote_Storage, which takes its base sizes from
 * Get_params_height_results_Remote_Storage.
 */
package com.fenvobex.storagefileassistant.uiviewset;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterBookmart;
import com.caltetra.uifilemanagerlibrary.adapter.AdapterHistory;
import com.caltetra.uifilemanagerlibrary.ui.FileOP_btn_fileop_setBounds;
import com.caltetra.uifilemanagerlibrary.ui.UIFileManagerActivity;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.UO2_NotchUtils;
import com.hjq.bar.TitleBar;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.adapter.Remote_Storage_File_Adapter;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods. Every value they share passes through CommonVariables.
 */
public class UIViewSet_Remote_Sortage
{
    /**
     * Walks the button rows by 1-based position. The row at index is shown or hidden according to
     * isBoolean. When showing, the other rows are hidden, with exceptions for index 2 and 3.
     * buttonsShowStateList must have at least as many slots as buttons. An index outside 1..size
     * matches no row, but the other rows are still hidden and recorded.
     */
    public static void  Set_View_mBtnAddBookLL_X_Show_Or_Hide(int index, boolean isBoolean, List<LinearLayout> buttons, boolean[] buttonsShowStateList, boolean isDefaultColor, boolean UseAnimation, int bottomBarType, int CallerType)
    {

        UIFileOP_GeneralMethod.log_I("Constraints", "Set_View_mBtnAddBookLL_X_Show_Or_Hide--1，CallerType=" + CallerType);
        // buttons.get(3) needs at least four rows, or this throws before the loop starts.
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_View_mBtnAddBookLL_X_Show_Or_Hide--35，BottomMenuBar_List_G.get(3).getVisibility()=" + buttons.get(3).getVisibility());

        // Positions start at 1. Position n maps to state slot n - 1 and is the value stored as the
        // current bottom-bar status.
        int currentIndex = 1;

        for (View view : buttons)
        {
            if (currentIndex == index)
            {
                if (isBoolean)
                {
                    // bottomBarType 1 records the shown row for the local bar and 2 for the
                    // remote-storage bar. Any other value records nothing.
                    if (bottomBarType == 1)
                    {
                        CommonVariables.BottomMenuBarStatusCV = currentIndex;
                    }
                    else if (bottomBarType == 2)
                    {
                        CommonVariables.BottomMenuBarStatusCV_Remote_Storage = currentIndex;
                    }

                    // An already visible row is left alone, so the slide-up animation is not
                    // replayed.
                    if (view.getVisibility() == View.VISIBLE)
                    {
                    }
                    else
                    {
                        // The animation is started before the view becomes VISIBLE and clickable.
                        if (UseAnimation)
                        {
                            FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideUp_Remote_Storage(view, isDefaultColor);
                        }

                        view.setClickable(true);
                        view.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // Hiding the target row runs the slide-down animation whatever its current
                    // visibility is.
                    if (UseAnimation)
                    {
                        FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown_Remote_Storage(view, isDefaultColor);
                    }

                    view.setClickable(false);
                    view.setVisibility(View.GONE);
                }

                buttonsShowStateList[currentIndex - 1] = isBoolean;
            }
            else
            {
                if (isBoolean)
                {
                    // Showing row 2 or 3 makes every other row unclickable. Row 1 keeps its
                    // visibility, row 4 disappears without animation, and any further rows slide
                    // down. For example, showing index 2 with four rows leaves row 1 on screen but
                    // inert, slides row 3 down and drops row 4 at once.
                    if (index == 2 || index == 3)
                    {
                        view.setClickable(false);

                        if (currentIndex == 1)
                        {
                        }
                        else if (currentIndex == 4)
                        {
                            view.setVisibility(View.GONE);
                        }
                        else
                        {
                            if (UseAnimation)
                            {
                                FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown_Remote_Storage(view, isDefaultColor);
                            }

                            view.setClickable(false);
                            view.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        // For any other index, every non-target row slides down when animated and
                        // is then hidden.
                        if (UseAnimation)
                        {
                            FileOP_btn_fileop_setBounds.mBtnFileOP_Checkbox_MoreOP_slideDown_Remote_Storage(view, isDefaultColor);
                        }

                        view.setClickable(false);
                        view.setVisibility(View.GONE);
                    }
                }

                // Non-target slots record the opposite of isBoolean, not the view's real
                // visibility. Showing index 2 marks row 1 as false even though it stays on screen.
                // Hiding a row marks all others true.
                buttonsShowStateList[currentIndex - 1] = !isBoolean;
            }

            currentIndex++;
        }
    }

    /**
     * Passes IsStart on to Set_mTitleBar_setLeftIcon. The icon is the only thing that changes. The
     * list, adapter and caller type are forwarded unchanged.
     */
    public static void FileList_Check_Status_IsStart_IsOK(Context context, Activity activity, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> itemlist, Remote_Storage_File_Adapter mfilelistAdapter, TitleBar mTitleBar, boolean IsStart, int caseCallerType)
    {
        //开始编辑状态
        if (IsStart)
        {
            Set_mTitleBar_setLeftIcon(context, activity, itemlist, mfilelistAdapter, mTitleBar, IsStart, caseCallerType);
        }
        else //取消编辑状态
        {
            Set_mTitleBar_setLeftIcon(context, activity, itemlist, mfilelistAdapter, mTitleBar, IsStart, caseCallerType);
        }

    }

    /**
     * IsStart true shows the close-style back icon used during editing, and false restores the
     * plain back icon. Icons are loaded with Resources.getDrawable(int), which applies no theme.
     */
    public static void Set_mTitleBar_setLeftIcon(Context context, Activity activity, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> itemlist, Remote_Storage_File_Adapter mfilelistAdapter, TitleBar mTitleBar, boolean IsStart, int touchCaseType)
    {

        if (IsStart)
        {
            mTitleBar.setLeftIcon(context.getResources().getDrawable(R.drawable.ic_action_back_x_white_imgviewer));
        }
        else
        {
            mTitleBar.setLeftIcon(context.getResources().getDrawable(R.drawable.ic_action_back_white_imgviewer));
        }
    }

    /**
     * Maps a sort code according to defaultvalue. A value of 1 returns oldvalue unchanged. A value
     * of 2 adds 200 for normal order, or removes it for reverse order. Any other value returns 11.
     * Example: (3, 2, false) gives 203, (203, 2, true) gives 3, and (150, 2, true) stays 150.
     */
    public static int Get_ACT_Handler_Sort_Message_CallValue(int oldvalue, int defaultvalue, boolean isReverseOrder, int indexOption)
    {
        switch (defaultvalue)
        {
            case 1:
                break;

            case 2:
                if (isReverseOrder)
                {
                    // The test is strictly greater than 200, so 200 itself is returned as is.
                    oldvalue = oldvalue > 200 ? oldvalue - 200 : oldvalue;
                }
                else
                {
                    oldvalue += 200;
                }

                break;

            default:

                oldvalue = 11;
                break;
        }

        return oldvalue;
    }

    /**
     * Reloads the shown directory through Remote_Storage_File_Adapter.Get_SMB_Dir with mode 3.
     * With no current directory it only logs.
     */
    public static void mBtnFileOP_Refresh_setOnClickListener(Context mContext, Activity mActivity, Remote_Storage_File_Adapter_Listview_Item_Bean currentDir, Remote_Storage_File_Adapter mFileListAdapter, int currentVisionTypeG)
    {
        //刷新按钮

        if (currentDir != null)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Refresh_setOnClickListener--1");
            Remote_Storage_File_Adapter.Get_SMB_Dir(currentDir, 3);
        }
        else
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_Refresh_setOnClickListener--2");
        }
    }

    /**
     * Casts mContext to UIFileManagerActivity to post the work to the UI thread. A context of
     * another type throws ClassCastException on the calling thread. The method returns false at
     * once, before the posted sizing has run.
     */
    public static boolean Set_mListView_Bookmart_Dialog_ShowHeight_Remote_Storage(Context mContext, Activity mActivity, LinearLayout layout_Height, AdapterBookmart mMyGridViewAdapter_Bookmart, AdapterHistory mMyGridViewAdapter_History, int DialogType)
    {
        //加载一个本地变量到主线程里面来
        LinearLayout layout = layout_Height;
        ((UIFileManagerActivity) mContext).runOnUiThread(new Runnable()
        {
            // DialogType 1 sizes for the bookmark adapter and 2 for the history adapter. Other
            // values do nothing. Height_No is always 1, and the other adapter is passed as null.
            public void run()
            {
                // Exceptions from sizing are printed and swallowed, so a failure leaves the
                // previous layout in place.
                try
                {
                    if (DialogType == 1)
                    {
                        Set_mListView_Bookmart_Dialog_Height_Remote_Storage(layout, mContext, mActivity, 1, mMyGridViewAdapter_Bookmart, null, 1);
                    }
                    else if (DialogType == 2)
                    {
                        Set_mListView_Bookmart_Dialog_Height_Remote_Storage(layout, mContext, mActivity, 1, null, mMyGridViewAdapter_History, 2);
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });

        return false;
    }

    /**
     * Takes the list height from UIFileOP_GeneralMethod.Get_params_height_results and stores it,
     * plus a derived "more" popup height, in CommonVariables. It then applies the height to the
     * layout and passes it on for popup adjustment. CaseCallerType is only logged.
     */
    public static void Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage(LinearLayout FileOP_mListView_Height, Context mContext, Activity mActivity, int Height_No, Remote_Storage_File_Adapter mfileListAdapter, int CallerType_Original, int CaseCallerType)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage--1,CallerType_Original | CaseCallerType = " + CallerType_Original + " | " + CaseCallerType);

        UIFileOP_GeneralMethod.log_I("Constraints", "Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage--5,CaseCallerType=" + CaseCallerType);

        ViewGroup.LayoutParams params = FileOP_mListView_Height.getLayoutParams(); //获取当前控件的布局对象
        // Only Result[1], the height, is used here. The width in Result[0] is ignored.
        int[] Result = UIFileOP_GeneralMethod.Get_params_height_results(params, Height_No, CallerType_Original, 1);

        CommonVariables.FileOP_FileListView_Current_Height_px_CV = Result[1];
        // Popup height is the list height plus one fix amount, and portrait adds the fix a second
        // time. Example: height 1000 and fix 50 give 1100 in portrait and 1050 in landscape.
        CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV =
                Result[1] + CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;

        if (CommonVariables.screenUtils_isPortrait_CV) //竖屏模式
        {
            CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_CV +=
                    CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_Fix_px_CV;
        }

        UIFileOP_GeneralMethod.log_I("Constraints", "Set_mListView_Height_FileOP_ListView_AAA_Fix1_Remote_Storage--9.AAA--1，" + " params.height = " + Result[1]);

        params.height = Result[1];
        // Changing params.height alone does nothing until the params are set back on the view.
        // requestLayout then forces a new measure pass.
        FileOP_mListView_Height.setLayoutParams(params); //  将设置好的布局参数重新设置

        FileOP_mListView_Height.requestLayout();
        // The adapter may be null. The list is then resized without being redrawn from data.
        if (mfileListAdapter != null)
        {
            mfileListAdapter.notifyDataSetChanged();
        }

        UIFileOP_GeneralMethod.setListViewHeight_More_pop_ViewHeight_landscape_PortraitOrLandscape_ModeConversion(mContext, mActivity, Result[1], CallerType_Original, 1);
    }

    /**
     * Returns {width, height}. Width starts as params.width. Height_Type 0, 1 or 2 picks the
     * portrait or landscape preset from CommonVariables, and any other type leaves the height at
     * 0.
     */
    public static int[] Get_params_height_results_Remote_Storage(ViewGroup.LayoutParams params, int Height_Type, int CallerType_Original, int CallerType)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "Get_params_height_results---1，" + " Height_Type | CallerType = " + Height_Type + " | " + CallerType);

        int[] Results = new int[2];
        Results[0] = params.width;
        Results[1] = 0;

        UIFileOP_GeneralMethod.log_I("Constraints", "Get_params_height_results---2" + "DDD.3，" + " Height_Type | CallerType | CommonVariables.screenUtils_isPortrait_CV = "
                + Height_Type + " | " + CallerType + " | " + CommonVariables.screenUtils_isPortrait_CV);

        if (CommonVariables.screenUtils_isPortrait_CV)  //是否竖屏
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--6A，" + "(1～8，是竖屏模式的调用)，"
                    + "CallerType_Original | CallerType =" + CallerType_Original + " | " + CallerType);
        }
        else
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--6B，" + "(9是横屏模式的调用)，"
                    + "CallerType_Original | CallerType =" + CallerType_Original + " | " + CallerType);
        }

        if (Height_Type == 0)
        {
            if (CommonVariables.screenUtils_isPortrait_CV) //是否竖屏
            {
                Results[1] = CommonVariables.FileOP_mListView_Height_0_px_portrait_CV;
            }
            else
            {
                Results[1] = CommonVariables.FileOP_mListView_Height_0_px_landscape_CV;
            }
        }
        else if (Height_Type == 1)
        {
            if (CommonVariables.screenUtils_isPortrait_CV) //是否竖屏
            {
                Results[1] = CommonVariables.FileOP_mListView_Height_1_px_portrait_CV;
                UIFileOP_GeneralMethod.log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--7BBB1，" + "(1～8，是竖屏模式的调用)，"
                        + "CommonVariables.FileOP_mListView_Height_1_px_landscape_CV="
                        + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);

                // For type 1, CallerType 2, 3 or 4 subtracts the dialog fix height from the
                // preset. Other caller types keep the full preset.
                if (CallerType == 2)
                {
                    Results[1] -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
                else if (CallerType == 3)
                {
                    Results[1] -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
                else if (CallerType == 4)
                {
                    Results[1] -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
            }
            else
            {
                Results[1] = CommonVariables.FileOP_mListView_Height_1_px_landscape_CV;
                UIFileOP_GeneralMethod.log_I("Constraints", "setListViewHeightAAA_ListViewFileOP--7BBB2，" + "(9是横屏模式的调用)，"
                        + "CommonVariables.FileOP_mListView_Height_1_px_landscape_CV="
                        + CommonVariables.FileOP_mListView_Height_1_px_landscape_CV);

                if (CallerType == 2)
                {
                    // Only landscape CallerType 2 also shrinks the width by the navigation bar
                    // height. Example: width 1000, preset 800, fix 100 and bar 120 give {880,
                    // 700}.
                    Results[0] -= CommonVariables.NavigationBarHeight_StableValue_CV;
                    Results[1] -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
                else if (CallerType == 3)
                {
                    //这里不需要减NavigationBar的宽度
                    Results[1] -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
                else if (CallerType == 4)
                {
                    //这里不需要减NavigationBar的宽度
                    Results[1] -= CommonVariables.BookmartOrHistory_AlertDialog_setListViewHeightBBB_Fix_Height_CV;
                }
            }
        }
        else if (Height_Type == 2)
        {
            if (CommonVariables.screenUtils_isPortrait_CV) //是否竖屏
            {
                Results[1] = CommonVariables.FileOP_mListView_Height_2_px_portrait_CV;
            }
            else
            {
                Results[1] = CommonVariables.FileOP_mListView_Height_2_px_landscape_CV;
            }
        }

        return Results;
    }

    /**
     * Sizes the full-screen overlay container held in CommonVariables, if one is set, and then the
     * bookmark or history list inside it. The container and the list get different width rules per
     * orientation and navigation bar state.
     */
    public static void Set_mListView_Bookmart_Dialog_Height_Remote_Storage(LinearLayout MyGridViewBookmart, Context mContext, Activity mActivity, int Height_No, AdapterBookmart mBookmart_List, AdapterHistory mHistory_List, int CallerType)
    {
        ViewGroup.LayoutParams params = MyGridViewBookmart.getLayoutParams(); //获取当前控件的布局对象
        // The dialog type goes in as CallerType_Original and the fixed value 2 as CallerType.
        // Height type 1 therefore always subtracts the dialog fix height, and in landscape it also
        // narrows the width.
        int[] Results = Get_params_height_results_Remote_Storage(params, Height_No, CallerType, 2);
        // Both stay 0 unless the container exists and a navigation bar with non-zero height is
        // present. The list width then falls back to Results[0].
        int x_Move_width = 0;
        int y_Move_width = 0;
        if (CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV != null)
        {
            ViewGroup.LayoutParams layoutParams = CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV.getLayoutParams();

            // The flag and a non-zero stored bar height are both required before any width is
            // changed.
            if (CommonVariables.DeviceHasNavigationBar_IsOK_CV)
            {
                if (CommonVariables.NavigationBarHeight_StableValue_CV != 0)
                {
                    UIFileOP_GeneralMethod.log_I("Constraints", "有虚拟按键导航栏--1");

                    if (!CommonVariables.screenUtils_isPortrait_CV)
                    {
                        if (CommonVariables.DeviceHasNavigationBar_IsOK_CV)
                        {
                            UIFileOP_GeneralMethod.log_I("Constraints", "有虚拟按键导航栏吗--1.2，" + "CommonVariables.DeviceHasNavigationBar_IsOK_CV="
                                    + CommonVariables.DeviceHasNavigationBar_IsOK_CV);
                            // Refreshes the stored bar height and recomputes the portrait screen
                            // height as stable screen height minus bar height. Both writes persist
                            // in CommonVariables for later callers.
                            CommonVariables.NavigationBarHeight_StableValue_CV = UIFileOP_GeneralMethod.UO_getNavigationBarHeight(2);
                            CommonVariables.FileOP_screenHeight_px_portrait_CV = CommonVariables.ScreenHeight_StableValue_CV - CommonVariables.NavigationBarHeight_StableValue_CV;
                        }

                        // On API above 23, a notch, or Android 8.0–8.1 without one, sets the width
                        // to portrait height minus status bar height. Example: 2000 - 80 = 1920.
                        // Other newer versions add 2dp instead. API 23 and below add 5dp.
                        if (UIFileOP_GeneralMethod.getOSApi() > 23)
                        {
                            // The notch flag is overwritten on every landscape call.
                            CommonVariables.Notch_IsOK_CV = UO2_NotchUtils.hasNotch_IsOK(mContext, mActivity);
                            UIFileOP_GeneralMethod.log_I("Constraints", "layout_getX, CommonVariables.Notch_IsOK_CV = " + CommonVariables.Notch_IsOK_CV);
                            UIFileOP_GeneralMethod.log_I("Constraints", "layout_getX, UO2_NotchUtils.hasNotchAtHuawei(mContext) = " + UO2_NotchUtils.hasNotchAtHuawei(mContext));

                            if (CommonVariables.Notch_IsOK_CV)
                            {
                                y_Move_width = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.FileOP_StatusBar_Height_px_CV;
                            }
                            else
                            {
                                //8.0~8.1
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                                {
                                    y_Move_width = CommonVariables.FileOP_screenHeight_px_portrait_CV - CommonVariables.FileOP_StatusBar_Height_px_CV;
                                }
                                else
                                {
                                    y_Move_width = CommonVariables.FileOP_screenHeight_px_portrait_CV + ConvertUtils.dp2px(2);
                                }
                            }

                        }
                        else
                        {
                            y_Move_width = CommonVariables.FileOP_screenHeight_px_portrait_CV + ConvertUtils.dp2px(5);
                        }

                        // In landscape the container width comes from the portrait screen height
                        // value just computed.
                        layoutParams.width = y_Move_width;
                    }
                    else
                    {
                        // In portrait the container width is the stored landscape screen height,
                        // and it is reused for the list width below.
                        x_Move_width = CommonVariables.FileOP_screenHeight_px_landscape_CV;

                        layoutParams.width = x_Move_width;
                    }
                }
                else
                {
                    UIFileOP_GeneralMethod.log_I("Constraints", "没有虚拟按键导航栏--2");
                    //无虚拟按键导航栏
                }
            }
            else
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "没有虚拟按键导航栏--2");
                //无虚拟按键导航栏
            }

            // Container height is the base height plus two button-row heights, and landscape adds
            // the path bar height. Example: base 700, row 60 and path 40 give 820 in portrait and
            // 860 in landscape. The result is then corrected with mode 7.
            if (CommonVariables.screenUtils_isPortrait_CV) //横竖屏模式
            {
                layoutParams.height = Results[1] + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV;
            }
            else
            {
                layoutParams.height = Results[1] + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV + CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV + CommonVariables.FileOP_layout_path_Height_px_CV;
            }

            layoutParams.height = UIFileOP_GeneralMethod.paramsRoot_Or_params_Height_Fix(layoutParams.height, CommonVariables.screenUtils_isPortrait_CV, 7);
            CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV.setLayoutParams(layoutParams);
            CommonVariables.fileop_full_screen_dialog_openbookmark_ll_Xlayer_CV.requestLayout();
        }

        // List height is the base minus one button row, and landscape adds the path height. With
        // the numbers above that is 640 in portrait and 680 in landscape, before the mode 8
        // correction.
        if (CommonVariables.screenUtils_isPortrait_CV) //横竖屏模式
        {
            if (x_Move_width != 0)
            {
                params.width = x_Move_width;
            }
            else
            {
                params.width = Results[0];
            }

            params.height = Results[1] - CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV;
        }
        else
        {
            if (y_Move_width != 0)
            {
                params.width = y_Move_width;
            }
            else
            {
                params.width = Results[0];
            }

            params.height = Results[1] + CommonVariables.FileOP_layout_path_Height_px_CV;
            params.height = Results[1] - CommonVariables.FileOP_layout_dialog_openbookmark_ll_But_px_CV + CommonVariables.FileOP_layout_path_Height_px_CV;
        }

        params.height = UIFileOP_GeneralMethod.paramsRoot_Or_params_Height_Fix(params.height, CommonVariables.screenUtils_isPortrait_CV, 8);

        MyGridViewBookmart.setLayoutParams(params); //  将设置好的布局参数重新设置
        MyGridViewBookmart.requestLayout();//注意必需

        // CallerType 1 refreshes the bookmark adapter and 2 the history adapter. The posting
        // caller passes null for the other one, so CallerType must match the adapter that was
        // supplied.
        if (CallerType == 1) //显示书签夹
        {
            mBookmart_List.notifyDataSetChanged();
        }
        else if (CallerType == 2) //显示历史记录
        {
            mHistory_List.notifyDataSetChanged();
        }

    }


}
