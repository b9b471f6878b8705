/*
 * Animates a panel of file-operation buttons sliding off the screen and back by its own height.
 * Also sets a button's image, either as an ImageView background or as a 50 by 50 pixel compound
 * drawable on a TextView, optionally turned grey. No state is kept between calls; each slide pair
 * differs only in whether the view stays at its end position.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

public class FileOP_btn_fileop_setBounds {
    /*
        动画效果：向下收缩
     */
    public static void mBtnFileOP_Checkbox_MoreOP_slideDown(View v, boolean isScrolling) {
        // Moves the view down by its current height, e.g. 120 px for a 120 px panel, in 200 ms
        // while scrolling and 500 ms otherwise. getHeight() is 0 before layout, so then nothing
        // moves.
        TranslateAnimation ta = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, v.getHeight());
        ta.setDuration(isScrolling == true ? 200 : 500);
        // fillAfter keeps the view drawn at the end offset, out of sight below. A
        // TranslateAnimation moves only the drawing, so the layout position and touch area stay
        // where they were.
        ta.setFillAfter(true);
        v.startAnimation(ta);
    }

    /*
    动画效果：向下收缩
 */
    public static void mBtnFileOP_Checkbox_MoreOP_slideDown_Remote_Storage(View v, boolean isScrolling) {
        int tempHeight = v.getHeight();
        TranslateAnimation ta = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, tempHeight);
        ta.setDuration(isScrolling == true ? 200 : 500);
        // Unlike slideDown, the view jumps back to its place when the animation ends.
        ta.setFillAfter(false);
        v.startAnimation(ta);
    }

    /*
     *
     * 动画效果：向上延伸
     *
     */
    public static void mBtnFileOP_Checkbox_MoreOP_slideUp(View v, boolean isScrolling) {

        // Reverse of slideDown: starts one height below and ends at offset 0, undoing the offset
        // that slideDown's fillAfter kept.
        TranslateAnimation ta2 = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, v.getHeight(), Animation.ABSOLUTE, 0);
        ta2.setDuration(isScrolling == true ? 200 : 500);
        ta2.setFillAfter(true);
        v.startAnimation(ta2);
    }

    /*
     *
     * 动画效果：向上延伸
     *
     */
    public static void mBtnFileOP_Checkbox_MoreOP_slideUp_Remote_Storage(View v, boolean isScrolling) {

        int tempHeight = v.getHeight();
        TranslateAnimation ta2 = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, tempHeight,
                Animation.ABSOLUTE, 0);
        ta2.setDuration(isScrolling == true ? 200 : 500);
        // Matches the Remote_Storage slide-down, which leaves no offset, so nothing is kept after
        // this one either.
        ta2.setFillAfter(false);

        v.startAnimation(ta2);


    }

    /*
        给按钮设置背景图片
     */
    public static void mBtnFileOP_btn_fileop_setBounds(ImageView v, int drawableResourceId, int callerType) {
        // callerType is only logged; the background is just the resource id given.
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_btn_fileop_setBounds--1，CallerType=" + callerType);
        v.setBackgroundResource(drawableResourceId);

    }

    public static void mBtnFileOP_btn_fileop_setBounds_ImgShow(TextView v, int width) {
        // width is the icon's drawable resource id; like the grey variant, a 50 by 50 px icon
        // above the button text.
        Drawable drawable = ContextCompat.getDrawable(v.getContext(), width);
        drawable.setBounds(0, 0, 50, 50);
        // setCompoundDrawables draws with the bounds already set, which is why setBounds comes
        // first; the icon takes the top slot.
        v.setCompoundDrawables(null, drawable, null, null);
    }


    public void mBtnFileOP_btn_fileop_setBounds_Gray(Context mContext, Activity mActivity, TextView v, int width) {
        // 获取Drawable 对象
        try {

            // 使用ImageUtils和ContextCompat图片变灰色
            Bitmap bitmap = ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(mContext, width));
            // The icon is turned into a bitmap, greyed and wrapped again. Any exception is
            // printed, and the TextView keeps its current icon.
            Drawable drawable = ImageUtils.bitmap2Drawable(ImageUtils.toGray(bitmap));
            drawable.setBounds(0, 0, 50, 50);
            v.setCompoundDrawables(null, drawable, null, null);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /*
       给按钮的图片设置宽度和高度
    */
    public static void mBtnFileOP_btn_fileop_setBounds_BookmarkOrHistory(Context mContext, Activity mActivity, TextView v, int width) {
        // Same 50 by 50 pixel sizing, but the icon takes the left slot, before the text.
        Drawable nav_up = mContext.getResources().getDrawable(width);
        nav_up.setBounds(0, 0, 50, 50);
        v.setCompoundDrawables(nav_up, null, null, null);
    }

    /*
      给按钮设置背景图片
 */
    public static void mBtnFileOP_btn_fileop_setBounds_CallerType(ImageView v, int width, int callerType) {
        // callerType plays no part here; width is used as the drawable resource id.
        v.setBackgroundResource(width);

    }

    /*
       给按钮设置背景图片
    */
    public static void mBtnFileOP_btn_fileop_setBounds_pop(ImageView v, int drawableResourceId, int callerType) {
        UIFileOP_GeneralMethod.log_I("Constraints", "mBtnFileOP_btn_fileop_setBounds_pop--1，CallerType=" + callerType);
        v.setBackgroundResource(drawableResourceId);

    }
}
