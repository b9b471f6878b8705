/*
 * Feeds a classic ViewPager one ViewPagerFragment_Remote_Storage for each entry of the HTTP path
 * list; the local list is stored but never read here. getCount sizes the pager from the HTTP list,
 * and getItem builds the fragment for the same index. The base FragmentStatePagerAdapter adds,
 * saves and removes those fragments. setPrimaryItem sends message 99 to the caller's handler
 * whenever a page is made primary.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ViewPagerFragment_Remote_Storage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ScreenSlidePagerAdapter_ViewPager1_Fragment_Remote_Storage
        extends FragmentStatePagerAdapter {

    /**
     * Public and held by reference: editing or replacing these lists changes what getCount
     * reports, and the pager must then be told with notifyDataSetChanged.
     */
    public List<String> FilePathList;

    public List<String> FilePathList_Http;

    private static final String BUNDLE_ASSET = "asset";
    private RequestOptions Glide_options;

    private Context mContext;
    private Activity mActivity;
    private AppBarLayout TopToolsBarLayout;
    private AppBarLayout BottomToolsBarLayout;

    private Drawable imgLoadError = null;

    private Handler handlerDialog;

    /**
     * Logs, then the base class saves the fragment's state, so the new fragment getItem builds can
     * be restored if the page comes back.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（销毁）destroyItem--1");

        super.destroyItem(container, position, object);

    }

    public ScreenSlidePagerAdapter_ViewPager1_Fragment_Remote_Storage(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ScreenSlidePagerAdapter_ViewPager1_Fragment_Remote_Storage(@NonNull FragmentManager fm, Context mContext, Activity activity, AppBarLayout TopToolsBarLayout, AppBarLayout BottomToolsBarLayout,
                                                                      Drawable ImgLoadError, List<String> FilePathListInput, List<String> FilePathListInput_Http, Handler HandlerDialogInput) {
        // Only the current page's fragment is resumed; the others are held at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment--1");

        FilePathList = FilePathListInput;
        FilePathList_Http = FilePathListInput_Http;
        this.mContext = mContext;
        this.mActivity = activity;
        this.TopToolsBarLayout = TopToolsBarLayout;
        this.BottomToolsBarLayout = BottomToolsBarLayout;

        Glide_options = new RequestOptions();

        this.handlerDialog = HandlerDialogInput;

        imgLoadError = ImgLoadError;
    }



    @Override
    public int getCount() {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，getCount--AAA--1");

        // Example: 4 URLs give pages 0 to 3, and an empty list gives an empty pager.
        return FilePathList_Http.size();

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，isViewFromObject--1");
        // Compares against the fragment's root view, relying on every object being a
        // ViewPagerFragment_Remote_Storage returned by getItem.
        return (view == ((ViewPagerFragment_Remote_Storage) object).getView());
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（实例化一幅）instantiateItem--1");
        return super.instantiateItem(container, position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（读取一幅）getItem--AAA--1，position=" + position + " | " + "pagePn=");

        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（读取一幅）getItem--AAA--2");

        ViewPagerFragment_Remote_Storage MyViewPagerFragment;
        // Indexes the same HTTP list that getCount measured, so position stays in range unless the
        // list shrinks without notifyDataSetChanged.
        MyViewPagerFragment = new ViewPagerFragment_Remote_Storage(mContext, mActivity, TopToolsBarLayout, BottomToolsBarLayout, imgLoadError, FilePathList_Http.get(position));


        return MyViewPagerFragment;
    }




    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（设置基本一幅）setPrimaryItem--1");

        super.setPrimaryItem(container, position, object);

        // Sent on each call, and the pager can call this again for the same page during layout.
        handlerDialog.sendEmptyMessage(99);

    }
}
