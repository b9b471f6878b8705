/*
 * A PagerAdapter that reports no pages and matches no view to any page object. A ViewPager using
 * it therefore shows nothing. Every other override only calls the PagerAdapter version of the same
 * method.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * 返回ViewPager中需要展示的Page的数量
     */
    @Override
    public int getCount() {
        // With a count of zero, the pager has no page positions to create, show or destroy.
        return 0;
    }

    /**
     * 判断view是否与instantiateItem返回的对象相关联
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Returning false means no child view is ever linked to a page object.
        return false;
    }

    /**
     * 创建指定位置的页面
     */
    @Nullable
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Calls PagerAdapter's default version, which throws UnsupportedOperationException for
        // this method.
        return super.instantiateItem(container, position);
    }

    /**
     * 删除页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Calls PagerAdapter's default version, which throws UnsupportedOperationException.
        super.destroyItem(container, position, object);
    }

    /**
     * 返回页面的宽度比例
     */
    @Override
    public float getPageWidth(int position) {
        // The base version returns 1f, meaning each page fills the pager's full width.
        return super.getPageWidth(position);
    }

    /**
     * 返回页面的title
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The base version returns null, so pages have no title.
        return super.getPageTitle(position);
    }

    /**
     * 开始更新页面时回调
     */
    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
    }

    /**
     * 页面更新结束时回调
     */
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    /**
     * view 刷新的时候会调用这个方法
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // The base version returns POSITION_UNCHANGED, so pages are not recreated when the data
        // set changes.
        return super.getItemPosition(object);
    }

    /**
     * 设置当前显示的页面
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /**
     * 恢复保存的状态
     */
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
    }

    /**
     * 保存当前状态
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        // The base version returns null, so no pager state is saved.
        return super.saveState();
    }
}
