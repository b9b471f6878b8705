/*
 * Shows context menus for a bookmark entry in two ways. popupOverflowMenu inflates
 * img_view_popupmenu into a focusable PopupWindow and places it at the top right of the window
 * that holds the anchor. showPopupMenu builds an appcompat PopupMenu from a menu resource and
 * reaches its inner MenuPopupHelper by reflection. Through that helper it retitles action_1 with
 * the bookmark name, fixes the content width and opens the menu at a computed offset. It then
 * calls the normal show() in a finally block, so show() is reached whether or not the reflective
 * steps throw.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.blankj.utilcode.util.ConvertUtils;
import com.caltetra.uifilemanagerlibrary.bean.BeanBookmart;
import com.fenvobex.storagefileassistant.R;

import dev.utils.app.ResourceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 弹出菜单类。
 */

public class ShowPopupMenu {
    public static void popupOverflowMenu(
            Context mContext, Activity activity, AlertDialog dialog, View view,@MenuRes int menuRes, Point pos,final PopupMenu.OnMenuItemClickListener onMenuItemClickListener,PopupMenu.OnDismissListener onDismissListener ,BeanBookmart clickBookMark,int imgInternalSDcardOrOther,int internalSDcardOrOther) {
        Rect DialogRect = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(DialogRect);
        View popuView = activity.getLayoutInflater().inflate(R.layout.img_view_popupmenu,null);

        // The trailing true makes the window focusable from creation, and the transparent
        // background together with outside-touchable lets a tap outside the window dismiss it.
        PopupWindow mPopupWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        mPopupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Gravity RIGHT|TOP with offsets 100,100 places the window 100 px in from the right edge
        // and 100 px down from the top of the window that holds view, not next to view itself.
        mPopupWindow.showAtLocation(view, Gravity.RIGHT|Gravity.TOP, 100, 100);

    }
    /**
     * RestrictedApi is suppressed because MenuPopupHelper is library-internal. pos supplies only
     * the horizontal offset; the vertical offset is computed to centre the menu on v.
     */
    @SuppressLint("RestrictedApi")
    public static void showPopupMenu(Context context, View v, @MenuRes int menuRes, Point pos,final PopupMenu.OnMenuItemClickListener onMenuItemClickListener,PopupMenu.OnDismissListener onDismissListener ,BeanBookmart clickBookMark,int imgInternalSDcardOrOther,int internalSDcardOrOther){
        final PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(onMenuItemClickListener);
        popupMenu.setOnDismissListener(onDismissListener);
        try {
            // mPopup is PopupMenu's private helper, and its show(int, int) lets the menu open at
            // an offset, which the public PopupMenu.show() cannot do.
            Field mFieldPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mFieldPopup.setAccessible(true);
            Object mPopup = mFieldPopup.get(popupMenu);
            // 反射取得 show(int, int)，用于指定弹出偏移
            Method method = mPopup.getClass().getMethod("show", int.class, int.class);
            // The cast is needed for getPopup() below. A ClassCastException here is not among the
            // caught types and would propagate once the finally show() has run.
            MenuPopupHelper menuHelper = (MenuPopupHelper) mPopup;
            // Height is estimated at 48 dp per item, e.g. 3 items give 144 dp, which dp2px turns
            // into 288 px on a density-2 screen; it is used only for the vertical offset.
            int menuHeight = ConvertUtils.dp2px(popupMenu.getMenu().size() * 48);

            // The title and width tweaks sit in their own try, so a failure in them, such as a
            // menu without action_1 or a null bookmark, is printed while the menu is still
            // positioned and shown.
            try {
                MenuItem titleItem = popupMenu.getMenu().findItem(R.id.action_1);
                titleItem.setTitle(clickBookMark.getName());
                //标题设为书签名并着色
                SpannableString s = new SpannableString(titleItem.getTitle());
                s.setSpan(new ForegroundColorSpan(ResourceUtils.getResources().getColor(R.color.lfile_colorPrimary_hatitle)), 0, s.length(), 0);
                titleItem.setTitle(s);

                // The class is looked up by the literal name given. Its mHasContentWidth and
                // mContentWidth fields are set on the helper's popup so the menu uses a fixed
                // width of 400 instead of measuring its items.
                Class cls = Class.forName("b.c.c.a.d");
                // 固定菜单内容宽度
                Field mhasContentWidth = cls.getDeclaredField("mHasContentWidth");
                mhasContentWidth.setAccessible(true);
                mhasContentWidth.setBoolean(menuHelper.getPopup(), true);
                Field mContentWidth = cls.getDeclaredField("mContentWidth");
                mContentWidth.setAccessible(true);
                mContentWidth.setInt(menuHelper.getPopup(),400);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int[] location = new int[2];
            v.getLocationInWindow(location);

            // 菜单垂直方向以锚点为中心
            int yOff = -(menuHeight / 2 + v.getHeight() / 2);
            // Only when internalSDcardOrOther is 1, imgInternalSDcardOrOther is 0 and the API
            // level is above 23 is half the anchor height added back, so the example becomes -144.
            if (internalSDcardOrOther == 1 && UIFileOP_GeneralMethod.getOSApi() > 23 && imgInternalSDcardOrOther == 0) {
                yOff = yOff + v.getHeight() / 2;
            }
            // pos.y is not used here; only pos.x is passed as the horizontal offset.
            method.invoke(mPopup, pos.x, yOff);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } finally {
            // Runs after success or after any exception. If the reflective show was not reached,
            // this opens the menu at PopupMenu's default placement.
            popupMenu.show();
        }
    }

}
