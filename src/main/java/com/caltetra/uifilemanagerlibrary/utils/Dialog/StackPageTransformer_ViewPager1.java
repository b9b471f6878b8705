package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Stack effect for the image viewer's ViewPager. The page on the left slides away as usual; the
 * page on the right does not slide in but waits in place under it, slightly smaller and dimmed,
 * and grows to full size as the upper page leaves. It relies on the pager drawing pages in
 * reverse order (setPageTransformer(true, ...)), so the left page is drawn above the right one.
 */
public class StackPageTransformer_ViewPager1 implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private final ViewPager viewPager;

    public StackPageTransformer_ViewPager1(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 0f || position >= 1f) {
            // Current page, pages sliding out to the left and pages further away: normal place.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
            return;
        }
        // 0 < position < 1: the next page, held in place under the current one. The pager moves
        // it left by position * (page width + page margin); the translation cancels that move.
        float offset = page.getWidth() + viewPager.getPageMargin();
        page.setTranslationX(-position * offset);
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1f - MIN_ALPHA) * (1f - position));
    }
}
