/*
 * Lays ViewPager pages out as a stack: pages right of the current one are pulled left behind it,
 * shrunk and lowered in elevation, while a page leaving left fades and turns counterclockwise. The
 * step size and visible window depend on the offscreen page limit, read once at construction.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;

public class HorizontalStackTransformerWithRotation implements ViewPager.PageTransformer {
    private ViewPager boundViewPager;
    private int offscreenPageLimit;

    private static final float CENTER_PAGE_SCALE = 0.8f;

    public HorizontalStackTransformerWithRotation(@NonNull ViewPager viewpager) {
        boundViewPager = viewpager;
        offscreenPageLimit = viewpager.getOffscreenPageLimit();
    }

    @Override
    public void transformPage(@NonNull View viewitem, float position) {
        // Example: width 1000 px, limit 2, dp2px(15)=45 gives (1000-800)/2/2+45 = 95 px.
        float transNum = (boundViewPager.getWidth() - boundViewPager.getWidth() * CENTER_PAGE_SCALE) / 2 / offscreenPageLimit + ConvertUtils.dp2px(15);//根据设定的缓存页数加上间距计算偏移量

        if (position >= offscreenPageLimit || position <= -1) {//隐藏可见范围外的页面
            viewitem.setVisibility(View.GONE);
        } else {
            viewitem.setVisibility(View.VISIBLE);
        }

        /**向中间叠加*/
        if (position >= 0) {
            // A 1000 px page at position 1 moves (95-1000)*1 = -905 px, ending 95 px right of the
            // center page.
            viewitem.setTranslationX((transNum - viewitem.getWidth()) * position);
        }

        // 旋转动画（消失的时候逆时针）
        if (position > -1 && position < 0) {
            //position为-1到0之间
            viewitem.setRotation(30f * position);
            // Position -0.5 gives -15 degrees and alpha 1-0.125 = 0.875.
            viewitem.setAlpha(1 + position * position * position);
        } else if (position > offscreenPageLimit - 1) {//预缓存屏幕外的view
            // Limit 2, position 1.3: alpha 1+(1-1.3) = 0.7.
            viewitem.setAlpha((float) (Math.floor(position) + (1 - position)));
        } else {
            viewitem.setRotation(0);
            viewitem.setAlpha(1);
        }

        //缩放动画
        if (position == 0) {
            viewitem.setScaleX(CENTER_PAGE_SCALE);
            viewitem.setScaleY(CENTER_PAGE_SCALE);
        } else {
            // Position 1 gives 0.7; min caps negative positions at 0.8.
            float scaleFactor = Math.min(CENTER_PAGE_SCALE - position * 0.1f, CENTER_PAGE_SCALE);
            viewitem.setScaleX(scaleFactor);
            viewitem.setScaleY(scaleFactor);
        }

        //view堆叠z轴动画
        String tag = (String) viewitem.getTag();
        // Limit 2: center page elevation 10, next page 5, so nearer pages draw on top.
        ViewCompat.setElevation(viewitem, (offscreenPageLimit - position) * 5);
    }
}
