/*
 * Backs a ViewPager2 with one ViewPagerFragment per local file path and always passes type 1,
 * meaning local files. createFragment builds the page for an index, and getItemCount sizes the
 * pager from the same list. getItemId returns the position as the ID and, as a side effect,
 * records it and sends message 99 to the caller's handler.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.ViewPagerFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ScreenSlidePagerAdapter_ViewPager2_Fragment extends FragmentStateAdapter {

    /**
     * Last position passed to getItemId; the framework asks for IDs of pages other than the shown
     * one, so this need not be the visible page.
     */
    private int mPosition;

    public List<String> FilePathList;

    private static final String BUNDLE_ASSET = "asset";
    private RequestOptions Glide_options;

    private Context mContext;
    private Activity mActivity;
    private AppBarLayout TopToolsBarLayout;
    private AppBarLayout BottomToolsBarLayout;

    private Drawable imgLoadError = null;

    private Handler handlerDialog;

    public ScreenSlidePagerAdapter_ViewPager2_Fragment(@NonNull FragmentActivity fragmentActivity, Context mContext, Activity activity, AppBarLayout TopToolsBarLayout, AppBarLayout BottomToolsBarLayout, Drawable ImgLoadError, List<String> FilePathListInput, Handler HandlerDialogInput) {

        super(fragmentActivity);

        this.FilePathList = FilePathListInput;

        this.mContext = mContext;
        this.mActivity = activity;
        this.TopToolsBarLayout = TopToolsBarLayout;
        this.BottomToolsBarLayout = BottomToolsBarLayout;
        Glide_options = new RequestOptions();

        this.handlerDialog = HandlerDialogInput;

        imgLoadError = ImgLoadError;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager2_Fragment，createFragment--1");

        //ACT_Remote_Storage_File_Type固定为1：本地文件
        return new ViewPagerFragment(mContext, mActivity, TopToolsBarLayout, BottomToolsBarLayout, imgLoadError, FilePathList.get(position), 1);
    }

    @Override
    public int getItemCount() {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager2_Fragment，getItemCount--1");

        return FilePathList.size();
    }

    /**
     * With the position as the ID, inserting or removing a path shifts every later ID, so pages
     * are matched by index rather than by file.
     */
    @Override
    public long getItemId(int position) {

        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager2_Fragment，getItemId--1，position=" + position);

        mPosition = position;

        // Fires on every ID lookup, which can happen several times for the same page.
        handlerDialog.sendEmptyMessage(99);

        return position;
    }
}
