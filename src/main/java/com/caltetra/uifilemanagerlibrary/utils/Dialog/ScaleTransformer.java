/*
 * Scales ViewPager pages according to their position. Pages to the right of the current page
 * shrink linearly toward MIN_SCALE as they move away. The current page and any page to its left
 * keep full size.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

// 自定义页面转换器，实现ViewPager中页面的缩放效果
public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.7f;          // 最小缩放比例（邻居页的缩放值）
    private static final float MAX_SCALE = 1.0f;          // 最大缩放比例（当前页的缩放值）

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position > 0){
            // Position 0.5 gives 0.7 + 0.5 × 0.3 = 0.85, and position 1 gives 0.7. Positions above
            // 1 continue the same line, so 2 gives 0.4.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }else{
            // Position zero and negative positions always use full scale, with no shrinking.
            view.setScaleX(MAX_SCALE);
            view.setScaleY(MAX_SCALE);
        }
    }
}
