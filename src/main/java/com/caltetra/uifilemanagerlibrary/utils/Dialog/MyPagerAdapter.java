/*
 * Supplies a ViewPager with pages from a list of UioImageViewUtils views. Each page's key object
 * is the view itself: it is added to the container when instantiated and removed when destroyed,
 * so isViewFromObject can compare by identity.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MyPagerAdapter extends PagerAdapter {

    private ArrayList<UioImageViewUtils> viewLists;

    /**
     * Leaves the list null, so only the list constructor gives a usable adapter.
     */
    public MyPagerAdapter() {
    }

    // 覆写销毁项方法
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(viewLists.get(position));

    }

    // 覆写获取视图数量方法
    @Override
    public int getCount() {

        return viewLists.size();

    }

    // 覆写使用项方法
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(viewLists.get(position));

        return viewLists.get(position);

    }

    public MyPagerAdapter(
            ArrayList<UioImageViewUtils> viewLists) {

        super();

        this.viewLists = viewLists;

    }

    // 覆写视图判断方法
    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;

    }

}
