/*
 * Supplies a classic ViewPager with one ViewPagerFragment per file path, choosing its source list
 * by a type flag: 1 means local paths, 2 means HTTP paths, and any other value falls back to the
 * local list. The pager asks getCount for the page total, then getItem for each page it needs.
 * instantiateItem and destroyItem only log and hand over to FragmentStatePagerAdapter, which adds,
 * saves and removes the fragments. Whenever a page becomes primary, setPrimaryItem sends message
 * 99 to the caller's handler.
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
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ViewPagerFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ScreenSlidePagerAdapter_ViewPager1_Fragment
        extends FragmentStatePagerAdapter {

    /**
     * Both path lists are kept by reference, so entries the caller adds or removes change what
     * getCount reports, and the pager must then be told with notifyDataSetChanged.
     */
    private List<String> FilePathList;
    private List<String> FilePathList_Http;
    /**
     * Selects which list getCount and getItem read; both methods must branch the same way, or
     * getItem could index past the list that set the count.
     */
    private int ACT_Remote_Storage_File_Type;

    private static final String BUNDLE_ASSET = "asset";
    private RequestOptions Glide_options;

    private Context mContext;
    private Activity mActivity;
    private AppBarLayout TopToolsBarLayout;
    private AppBarLayout BottomToolsBarLayout;

    private Drawable imgLoadError = null;

    private Handler handlerDialog;

    /**
     * Logs, then lets the base class save the fragment's state and remove it, so a later getItem
     * fragment for this page can be restored.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（销毁）destroyItem--1");

        super.destroyItem(container, position, object);

    }

    public ScreenSlidePagerAdapter_ViewPager1_Fragment(@NonNull FragmentManager fm) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ScreenSlidePagerAdapter_ViewPager1_Fragment(@NonNull FragmentManager fm, Context mContext, Activity activity, AppBarLayout TopToolsBarLayout, AppBarLayout BottomToolsBarLayout,
                                                       Drawable ImgLoadError, List<String> FilePathListInput,List<String> FilePathListInput_Http,final int ACT_Remote_Storage_File_Type, Handler HandlerDialogInput) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page's fragment reach RESUMED;
        // its neighbours stay at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment--1");

        FilePathList = FilePathListInput;
        FilePathList_Http = FilePathListInput_Http;

        //ACT_Remote_Storage_File_Type：1 本地文件，2 远程文件http
        this.ACT_Remote_Storage_File_Type = ACT_Remote_Storage_File_Type;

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

        // Example: type 2 with 3 URLs and 10 local paths gives 3 pages, while type 0 or 3 counts
        // the local list just as type 1 does.
        if(ACT_Remote_Storage_File_Type == 1) {
            return FilePathList.size();//本地文件
        }else if(ACT_Remote_Storage_File_Type == 2){
            return FilePathList_Http.size();//远程文件
        }else{
            return FilePathList.size();//默认，本地文件
        }

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，isViewFromObject--1");
        // Pages are fragments, so a view belongs to a page when it is that fragment's root view;
        // the cast relies on every object coming from getItem.
        return (view == ((ViewPagerFragment) object).getView());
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

        ViewPagerFragment MyViewPagerFragment;

        // Same three-way choice as getCount, so position falls inside the list that produced the
        // count as long as that list has not changed in between.
        if(ACT_Remote_Storage_File_Type == 1) {
            //本地文件
            MyViewPagerFragment = new ViewPagerFragment(mContext, mActivity, TopToolsBarLayout, BottomToolsBarLayout, imgLoadError, FilePathList.get(position), ACT_Remote_Storage_File_Type);
        }else if(ACT_Remote_Storage_File_Type == 2){
            //远程文件http
            MyViewPagerFragment = new ViewPagerFragment(mContext, mActivity, TopToolsBarLayout, BottomToolsBarLayout, imgLoadError, FilePathList_Http.get(position), ACT_Remote_Storage_File_Type);
        }else{
            //默认，本地文件
            MyViewPagerFragment = new ViewPagerFragment(mContext, mActivity, TopToolsBarLayout, BottomToolsBarLayout, imgLoadError, FilePathList.get(position), ACT_Remote_Storage_File_Type);
        }

        return MyViewPagerFragment;
    }




    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（设置基本一幅）setPrimaryItem--1");

        super.setPrimaryItem(container, position, object);

        // Message 99 goes out on every call, and the pager can call this more than once for the
        // same page, so the handler has to tolerate repeats.
        handlerDialog.sendEmptyMessage(99);

    }
}
