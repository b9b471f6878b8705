/*
 * Positions popup menus next to anchor views, using different rules before and from Android 7.0
 * (API 24). showAsDropDown sizes a popup to the room below its anchor's visible frame.
 * showAsDropDownPW sizes an overflow menu from its widest item name and picks its anchor and
 * offsets from MoreMenu_Flag and the shared list in CommonVariables; it then publishes the popup
 * there and may run a one-shot height fix on a landscape ScrollView. showAsDropDownPW_Bookmart
 * clamps a bookmark menu to the space under its anchor. popupWindowG places a popup at a fixed
 * fraction of the screen height instead of relative to the anchor's y.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib.PopupWindowCompat;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.util.ArrayList;

/**
 * Show as drop down.<br>
 */
public class ShowAsDropDown {

    /**
     * One log tag shared by every log_I call in the class.
     */
    private static final String TAG = "Constraints";

    /**
     * From API 24 the popup height is set to the display height minus the bottom of the anchor's
     * globally visible rectangle before showing. For example, a 2000 px display with the visible
     * bottom at 500 gives a 1500 px popup. Earlier versions keep whatever height the popup already
     * has.
     */
    public static void showAsDropDown(PopupWindow mFile_more_PopupWindow_CV, View anchor, int xoff, int yoff) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//处理7.0以上弹出的位置问题

            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);

            mFile_more_PopupWindow_CV.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
            mFile_more_PopupWindow_CV.showAsDropDown(anchor, xoff, yoff);
        } else {
            mFile_more_PopupWindow_CV.showAsDropDown(anchor, xoff, yoff);
        }
    }



    public static void showAsDropDownPW(Context mContext,
                                        Activity mActivity,

                                        View mRootView,

                                        PopupWindow popupWindow,
                                        View anchor1,
                                        View anchor,

                                        View mView_LineUp_For_More_Menu,
                                        int xoff, int yoff,

                                        int menu_Type,
                                        int int_MoreMenuGroupItem,
                                        int HJ_Gao_px,

                                        int MoreMenu_Flag,

                                        int menu_Width,

                                        int CallerType
    ) {

        // int_popupWindow_Height keeps HJ_Gao_px for the offset formulas in both version branches.
        // The HighVersion value is only logged.
        int int_popupWindow_Height = 0;
        int int_popupWindow_Height_HighVersion = 0;

        UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--AAA1，CallerType=" + CallerType);
        UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--AAA2，HJ_Gao_px=" + HJ_Gao_px);

        int int_Build_VERSION_SDK_INT = Build.VERSION.SDK_INT;

        UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: Build.VERSION.SDK_INT=" + int_Build_VERSION_SDK_INT);

        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.2");

        // The popup is published to shared state before any checks, so it is stored even when the
        // code below ends up not showing it.
        CommonVariables.FileOP_MoreMenu_PopupWindow_CV = popupWindow;


        // group receives at most one entry, the widest item name for this menu kind, and serves
        // only to measure the popup width. Flag 2 picks a variant by list state: more than one
        // entry, else search-result mode, else the default. A null or empty list, or any other
        // flag, leaves group empty.
        ArrayList<String> group = new ArrayList<String>();
        group.clear();
        if (MoreMenu_Flag == 1) {

            group.add(UIFileOP_GeneralMethod.This_Type_Menu_Max_Length_Item_Name(1, menu_Width, 1));

        } else if (MoreMenu_Flag == 2) {

            if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {

                if (CommonVariables.mListNumbersCV.size() > 1) {

                    group.add(UIFileOP_GeneralMethod.This_Type_Menu_Max_Length_Item_Name(2, menu_Width, 2));

                } else if (CommonVariables.is_Current_mSearchView_ResultUIShow_Mode_CV) {

                    group.add(UIFileOP_GeneralMethod.This_Type_Menu_Max_Length_Item_Name(2, menu_Width, 3));

                } else {

                    group.add(UIFileOP_GeneralMethod.This_Type_Menu_Max_Length_Item_Name(2, menu_Width, 4));

                }
            }
        }

        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.3");


        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, group);
        popupWindow.setFocusable(true);

        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // The width is measured from the adapter rows, so it follows the single name placed in
        // group.
        popupWindow.setWidth(UIFileOP_GeneralMethod.measureContentWidth(mContext, arrayAdapter));

        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.4");


        // Both version branches set the window height to HJ_Gao_px and read it back into
        // int_popupWindow_Height.
        if(int_Build_VERSION_SDK_INT< Build.VERSION_CODES.N){//小于7.0的，恢复原来的按固定的大小弹出的做法


            popupWindow.setHeight(HJ_Gao_px);

            int_popupWindow_Height =  popupWindow.getHeight();
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--AAA3，popupWindow_Height="+ int_popupWindow_Height);


        }else{

            popupWindow.setHeight(HJ_Gao_px);

            int_popupWindow_Height =  popupWindow.getHeight();
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--AAA4，popupWindow_Height="+ int_popupWindow_Height);


            if(int_Build_VERSION_SDK_INT >= Build.VERSION_CODES.Q){

                if(CommonVariables.screenUtils_isPortrait_CV){//当前竖屏

                }else{//当前横屏

                }
            }
        }


        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.5");

        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.5.2");


        int xoff_use = xoff;
        int yoff_use = yoff;

        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.5.3");

        // anchor_ref is the view whose height drives the offsets, anchor_use is the view the menu drops from
        View anchor_ref;
        View anchor_use;

        // Flag 1 uses anchor for both roles and flag 2 uses the line-up view for both. Any other
        // flag starts with anchor and the line-up view, but both version branches below replace
        // them with anchor1 before showing.
        if (MoreMenu_Flag == 1) {

            UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.5.4");

            anchor_ref = anchor;
            anchor_use = anchor_ref;
        } else if (MoreMenu_Flag != 2) {
            anchor_ref = anchor;
            anchor_use = mView_LineUp_For_More_Menu;
        } else {
            UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.5.5");
            anchor_ref = mView_LineUp_For_More_Menu;
            anchor_use = anchor_ref;
        }


        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.6");

        UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.7");


        if (int_Build_VERSION_SDK_INT < Build.VERSION_CODES.N) {//小于7.0的，恢复原来的按固定的大小弹出的做法

            UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.7.2");
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: < 24");

            // mContext is cast without a check, so before API 24 a non-Activity context throws
            // ClassCastException here.
            int screenHeight = UIFileOP_GeneralMethod.UO_Get_getContentHeight((Activity) mContext,1);//获取屏幕真实高度,减去虚拟按键的高度

            UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.7.3");

            int[] location = new int[2];

            anchor1.getLocationOnScreen(location);//获取控件在屏幕的位置
            UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.7.4");

            // In this branch maxHeight is only logged and does not limit the popup.
            int maxHeight = screenHeight - location[1] - anchor1.getHeight();//此时屏幕可用高度 减去 获取控件在屏幕的Y轴位置 减去 参照置位的控件元素的高度值，所得此时屏幕的最大余留高度

            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--A: 获取屏幕真实高度, 减掉虚拟按键的高度: screenHeight=" + screenHeight);
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--A: 获取控件在屏幕的位置: anchor.location[1]=" + location[1]);
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--A: popupWindow.getWidth()=" + popupWindow.getWidth());
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--A: popupWindow.getHeight()=" + popupWindow.getHeight());
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--A: anchor.getHeight()=" + anchor1.getHeight());
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--A: maxHeight=" + maxHeight);


            UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.8");

            if(MoreMenu_Flag==1){

                UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.9");

                // Flag 1 offsets scale with the anchor height. A 120 px anchor gives xoff -30 and
                // yoff 20, nudging the menu left of and just below the anchor.
                xoff_use=-anchor_use.getHeight()/4;
                yoff_use=anchor_use.getHeight()/6;

            }else{
                if(MoreMenu_Flag==2){

                    if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {

                        if (CommonVariables.mListNumbersCV.size() > 1) {

                            // Both list-size cases use one formula. With a 120 px anchor and a 400
                            // px popup height, xoff is -24 and yoff is -400 - 120 + 30 = -490. The
                            // popup's bottom edge then sits 30 px below the anchor's top, so the
                            // menu opens upward over the anchor.
                            xoff_use=-anchor_ref.getHeight()/5;
                            yoff_use=-int_popupWindow_Height-anchor_ref.getHeight()+anchor_ref.getHeight()/4;

                        } else {

                            xoff_use=-anchor_ref.getHeight()/5;
                            yoff_use=-int_popupWindow_Height-anchor_ref.getHeight()+anchor_ref.getHeight()/4;

                        }
                    }

                }else{
                    anchor_ref = anchor1;
                }
                anchor_use = anchor_ref;
            }

            // Gravity.END lines up the popup's end edge with the anchor's end edge before the
            // offsets are applied. Flags other than 1 and 2, and flag 2 with a null or empty list,
            // keep the caller's xoff and yoff.
            popupWindow.showAsDropDown(anchor_use, xoff_use, yoff_use, Gravity.END);


        } else {//第二种处理方法：以下处理方法，适合除小于7.0 之外的其他版本，包括10、11、12

            // anchor1 stays the reference for flags other than 1 and 2.
            View anchor_location = anchor1;

            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: >= 24");

            // Both orientations reset the window height to WRAP_CONTENT, replacing HJ_Gao_px as
            // the actual height. The offsets still use HJ_Gao_px through int_popupWindow_Height.
            if(CommonVariables.screenUtils_isPortrait_CV){
                popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
                int_popupWindow_Height_HighVersion=popupWindow.getHeight();

            }else{
                popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
                int_popupWindow_Height_HighVersion=popupWindow.getHeight();

            }


            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--AAA4，popupWindow_Height="+ int_popupWindow_Height);

            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--AAA5，popupWindow_Height_HighVersion="+ int_popupWindow_Height_HighVersion);

            if (MoreMenu_Flag == 1) {
                UIFileOP_GeneralMethod.log_I(TAG, "popupOverflowMenu--6.10");
                anchor_location = anchor_use;
            } else if (MoreMenu_Flag == 2) {
                anchor_location = anchor_use;
            }

            // When mContext is not an Activity, nothing is shown on API 24 and above.
            if(mContext instanceof  Activity){

                int screenHeight = UIFileOP_GeneralMethod.UO_Get_getContentHeight((Activity) mContext,2);//获取屏幕真实高度,减去虚拟按键的高度

                int[] location = new int[2];
                anchor_location.getLocationOnScreen(location);//获取控件在屏幕的位置

                // Y position of the anchor adapted to portrait / landscape, only taken into account from Android 10
                int locationY;
                if (int_Build_VERSION_SDK_INT >= Build.VERSION_CODES.Q) {
                    if (CommonVariables.screenUtils_isPortrait_CV) {//当前竖屏
                        locationY = location[1];
                    } else {//当前横屏
                        locationY = location[1];
                    }
                } else {
                    // Below Android 10 locationY is 0, so maxHeight becomes the content height
                    // minus the anchor height. Either way it is only logged.
                    locationY = 0;
                }

                int maxHeight = screenHeight - locationY - anchor_location.getHeight();

                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 获取屏幕真实高度值, 减掉虚拟按键的高度值: screenHeight=" + screenHeight);
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 获取控件在屏幕的X轴位置: anchor.location[0]=" + location[0]);
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 获取控件在屏幕的Y轴位置: anchor.location[1]=" + location[1]);
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 获取控件在屏幕的Y轴位置的适配横竖屏的locationY变量值: locationY=" + locationY);
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 弹出菜单的宽度值，popupWindow.getWidth()=" + popupWindow.getWidth());
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 弹出菜单的高度值，popupWindow.getHeight()=" + popupWindow.getHeight());
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 参照置位的控件元素的高度值，anchor.getHeight()=" + anchor_location.getHeight());
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW--B: 此时屏幕可用高度 减掉 获取控件在屏幕的Y轴位置 减掉 参照置位的控件元素的高度值，所得此时屏幕的最大余留高度，maxHeight=" + maxHeight);

                if(MoreMenu_Flag==1){

                    xoff_use=-anchor_use.getHeight()/4;
                    yoff_use=anchor_use.getHeight()/6;

                }else{
                    if(MoreMenu_Flag==2){

                        // Records whether the list has more than one entry, for the landscape
                        // override below.
                        boolean isMultipleBookmarks;

                        if (CommonVariables.mListNumbersCV != null && CommonVariables.mListNumbersCV.size() > 0) {

                            if (CommonVariables.mListNumbersCV.size() > 1) {

                                xoff_use=-anchor_ref.getHeight()/5;
                                // With a 120 px anchor and a 400 px popup height, more than one
                                // entry gives yoff -400 - 120 + 40 = -480. A single entry gives
                                // -490, the same as before API 24.
                                yoff_use=-int_popupWindow_Height-anchor_ref.getHeight()+anchor_ref.getHeight()/3;
                                isMultipleBookmarks = true;

                            } else {

                                xoff_use=-anchor_ref.getHeight()/5;
                                yoff_use=-int_popupWindow_Height-anchor_ref.getHeight()+anchor_ref.getHeight()/4;
                                isMultipleBookmarks = false;

                            }
                        } else {
                            isMultipleBookmarks = false;
                        }

                        // landscape on Android 10+ uses the same vertical offset as the multi-bookmark case
                        if (int_Build_VERSION_SDK_INT >= Build.VERSION_CODES.Q
                                && !CommonVariables.screenUtils_isPortrait_CV && !isMultipleBookmarks) {
                            // With a null or empty list, this replaces the caller's yoff while
                            // xoff stays as the caller passed it.
                            yoff_use=-int_popupWindow_Height-anchor_ref.getHeight()+anchor_ref.getHeight()/3;
                        }

                    }else{
                        anchor_ref = anchor_location;
                    }
                    anchor_use = anchor_ref;
                }

                popupWindow.showAsDropDown(anchor_use, xoff_use, yoff_use, Gravity.END);

            }

            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: popwinddow的具体高度值?");

        }


        // Runs in landscape every time, and in portrait only when
        // screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK is set. It also runs when nothing was shown
        // above.
        if(CommonVariables.screenUtils_isPortrait_CV ? CommonVariables.screenUtils_isPortrait_ShowPOP_Go_Fix_IsOK : true){

            try {

                // One-shot resize: the flag is cleared after the height call, so later calls skip
                // it until other code sets it again. If the call throws, the flag stays set and
                // the resize is tried again on the next call.
                if(CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_IsFix_CV){

                    // A missing ScrollView is only logged, and null is still passed on to the
                    // height method.
                    ScrollView viewJobData_More_pop_ViewHeight_landscape = (ScrollView) mRootView.findViewById(R.id.btn_fileop_pop_landscape_scrollview);

                    if(viewJobData_More_pop_ViewHeight_landscape!=null){
                        UIFileOP_GeneralMethod.log_I(TAG, "setListViewHeight_More_pop_ViewHeight_landscape--A1,!=null");
                    }else{
                        UIFileOP_GeneralMethod.log_I(TAG, "setListViewHeight_More_pop_ViewHeight_landscape--A2,=null");
                    }

                    UIFileOP_GeneralMethod.setListViewHeight_More_pop_ViewHeight_landscape(null,viewJobData_More_pop_ViewHeight_landscape, mContext, mActivity, 1, 0, null ,1);

                    CommonVariables.FileOP_FileListView_Current_Height_MorePOP_Height_px_IsFix_CV=false;
                }

            } catch (Exception e) {
                // Errors from the resize are printed and do not reach the caller, so the already
                // shown menu stays up.
                e.printStackTrace();
            }
        }


    }




    /**
     *popupWindow moreFile_Menu_PopupWindow for Bookmark List
     *
     * */
    public static void showAsDropDownPW_Bookmart(
            Context mContext,
            Activity mActivity,
            PopupWindowCompat mFile_more_PopupWindow_CV_CV,

            View fileOP_status_moredanwei_PopupWindow_CV,
            int xoff, int yoff,
            int gravity,
            int int_Bookmark_MoreMenuGroupItem,
            int menu_Height,
            int callerType) {


        // Before API 24 the menu is shown with the caller's xoff, yoff and gravity. From API 24 it
        // is shown only when mContext is an Activity, int_Bookmark_MoreMenuGroupItem is neither 1
        // nor 2, and callerType is 3; the offsets are then fixed at 0,0 and xoff and yoff are
        // ignored.
        int int_Build_VERSION_SDK_INT = Build.VERSION.SDK_INT;
        UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: Build.VERSION.SDK_INT=" + int_Build_VERSION_SDK_INT);
        mFile_more_PopupWindow_CV_CV.setHeight(menu_Height);
        if (int_Build_VERSION_SDK_INT < Build.VERSION_CODES.N) {//小于7.0的，恢复原来的按固定的大小弹出的做法
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: < 24");
            mFile_more_PopupWindow_CV_CV.showAsDropDown(fileOP_status_moredanwei_PopupWindow_CV, xoff, yoff, gravity);

        } else {//第二种处理方法：以下处理方法，适合除小于7.0 之外的其他版本，包括10、11、12
            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: >= 24");

            if (mContext instanceof Activity) {
                int screenHeight = UIFileOP_GeneralMethod.UO_Get_getContentHeight((Activity) mContext,3);//获取屏幕真实高度,减去虚拟按键的高度

                int[] location = new int[2];
                fileOP_status_moredanwei_PopupWindow_CV.getLocationOnScreen(location);//获取控件在屏幕的位置

                // For example, a content height of 2000, an anchor top of 300 and an anchor height
                // of 100 leave 1600.
                int maxHeight = screenHeight - location[1] - fileOP_status_moredanwei_PopupWindow_CV.getHeight();//获取当前窗口的最大高度
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: 获取屏幕真实高度, 减掉虚拟按键的高度: screenHeight=" + screenHeight);
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: 获取控件在屏幕的位置: anchor.location[1]=" + location[1]);
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: popupWindow.getHeight()=" + mFile_more_PopupWindow_CV_CV.getHeight());
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: anchor.getHeight()=" + fileOP_status_moredanwei_PopupWindow_CV.getHeight());
                UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: maxHeight=" + maxHeight);


                // A positive height that fits is kept, so an 800 px menu stays 800. A larger
                // height, or WRAP_CONTENT or MATCH_PARENT (both negative), falls to the else
                // branch; 1800 and -2 both become 1600 there.
                if (mFile_more_PopupWindow_CV_CV.getHeight() > 0
                        && mFile_more_PopupWindow_CV_CV.getHeight() < maxHeight) {//屏幕剩余高度大于控件需要的高度

                    UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: popwinddow的具体高度值小于anchor下边缘与屏幕底部的距离");
                    if (int_Bookmark_MoreMenuGroupItem != 1 && int_Bookmark_MoreMenuGroupItem != 2 && callerType == 3) {
                        mFile_more_PopupWindow_CV_CV.showAsDropDown(fileOP_status_moredanwei_PopupWindow_CV, 0, 0, gravity);
                    }
                } else {// otherwise limit the popup to the remaining height below the anchor

                    UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: popwinddow的具体高度值大于anchor下边缘与屏幕底部的距离");

                    // The reduced height stays on the popup even when the show condition below
                    // fails.
                    mFile_more_PopupWindow_CV_CV.setHeight(maxHeight);
                    if (int_Bookmark_MoreMenuGroupItem != 1 && int_Bookmark_MoreMenuGroupItem != 2 && callerType == 3) {
                        mFile_more_PopupWindow_CV_CV.showAsDropDown(fileOP_status_moredanwei_PopupWindow_CV, 0, 0, gravity);
                    }
                }
            }

            UIFileOP_GeneralMethod.log_I(TAG, "showAsDropDownPW: popwinddow的具体高度值?");

        }

    }



    /**
     * Uses no instance state. Below API 24 it drops the popup from the anchor with the caller's
     * offsets. From API 24 it places the popup at an absolute point: x is the anchor's screen x
     * plus xoff, and y is a fixed fraction of the screen height chosen by useTallerOffset. yoff is
     * not used on that path.
     */
    public void popupWindowG(Context mContext, Activity mActivity, PopupWindow popupWindow, View anchor,
                             int xoff, int yoff, boolean useTallerOffset, int heightDivisor) {
        int int_Build_VERSION_SDK_INT = Build.VERSION.SDK_INT;
        if (int_Build_VERSION_SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);

            // on Android 7.1 a match_parent or too tall popup is limited to the space below the anchor
            if (int_Build_VERSION_SDK_INT == Build.VERSION_CODES.N_MR1) {
                int popupHeight = popupWindow.getHeight();
                int screenHeight = ScreenUtils.getScreenHeight();
                if (popupHeight == LayoutParams.MATCH_PARENT || screenHeight <= popupHeight) {
                    // On a 2000 px screen, a MATCH_PARENT popup under an anchor at y 300 that is
                    // 100 px tall becomes 1600 px.
                    popupWindow.setHeight(screenHeight - location[1] - anchor.getHeight());
                }
            }

            // Read again after the possible API 25 resize. The values from here up to the divisor
            // choice are only logged.
            int popupHeight = popupWindow.getHeight();
            int screenHeight = ScreenUtils.getScreenHeight();
            int screenHeight_px = ConvertUtils.dp2px(screenHeight);
            int screenHeight_400 = screenHeight / 400;
            int screenHeight_5 = screenHeight / 5;
            // The integer division happens before widening to double, so fractions are lost: 2150
            // / 400 gives 5.0, not 5.375.
            double bl1_px = screenHeight_px / 400;
            double bl2_px = screenHeight_px / 5;
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, screenHeight=" + screenHeight);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, bl1=" + (double) screenHeight_400);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, screenHeight/400=" + screenHeight_400);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, bl2=" + (double) screenHeight_5);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, screenHeight/5=" + screenHeight_5);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, screenHeight/=" + screenHeight_5);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, bl1_px=" + bl1_px);
            UIFileOP_GeneralMethod.log_I(TAG, "popupWindowG: --2, bl2_px=" + bl2_px);

            // vertical position is a fixed fraction of the screen height
            double dividend;
            double divisor;
            if (useTallerOffset) {
                dividend = screenHeight;
                divisor = 1.3764;
            } else {
                dividend = screenHeight;
                divisor = 1.95;
            }
            // The y coordinate is a fixed fraction of the screen height, independent of the
            // anchor's y. For a screen height of 2000, 2000 / 1.3764 truncates to 1453 and 2000 /
            // 1.95 to 1025; the result is already in pixels.
            int yPosition = (int) (dividend / divisor);
            int yPosition_px = yPosition;
            // popupHeight / heightDivisor is integer division, so a heightDivisor of 0 throws
            // ArithmeticException before the popup is shown.
            ConvertUtils.dp2px(yPosition - popupHeight / heightDivisor * 4);
            // Both branches make the same call. With NO_GRAVITY the coordinates place the window's
            // top-left corner on screen.
            if (useTallerOffset) {
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, yPosition_px);
            } else {
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + xoff, yPosition_px);
            }
        }
    }
}
