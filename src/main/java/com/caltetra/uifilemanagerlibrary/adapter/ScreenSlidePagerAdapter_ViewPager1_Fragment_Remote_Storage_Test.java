/*
 * Shows each HTTP image path in a plain ImageView inside a classic ViewPager, without fragments.
 * instantiateItem creates the view, starts a Glide load of the URL into it, adds it to the
 * container and returns the view itself as the page key. isViewFromObject and destroyItem depend
 * on that key, comparing and removing the same view. getCount sizes the pager from the HTTP list,
 * and setPrimaryItem sends message 99 to the caller's handler for the page made primary.
 */
package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.google.android.material.appbar.AppBarLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class ScreenSlidePagerAdapter_ViewPager1_Fragment_Remote_Storage_Test
        extends PagerAdapter {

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

    public ScreenSlidePagerAdapter_ViewPager1_Fragment_Remote_Storage_Test() {
    }

    /**
     * The key returned by instantiateItem is the ImageView itself, so it can be removed from the
     * container directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（销毁）destroyItem--1");

        container.removeView( (View)object);

    }


    /**
     * Stores the inputs by reference and initializes the shared Universal Image Loader singleton
     * with its default configuration for this context.
     */
    public ScreenSlidePagerAdapter_ViewPager1_Fragment_Remote_Storage_Test(@NonNull FragmentManager fm, Context mContext, Activity activity, AppBarLayout TopToolsBarLayout, AppBarLayout BottomToolsBarLayout,
                                                                      Drawable ImgLoadError, List<String> FilePathListInput, List<String> FilePathListInput_Http, Handler HandlerDialogInput) {
        super();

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
        // 构建ImageLoader 使用默认配置
        ImageLoaderConfiguration imageLoaderConfiguration = ImageLoaderConfiguration.createDefault(mContext);

        // 初始可配置信息
        ImageLoader.getInstance().init(imageLoaderConfiguration);
    }





    @Override
    public int getCount() {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，getCount--AAA--1");

        // Example: 6 URLs give pages 0 to 5; the local list is not consulted.
        return FilePathList_Http.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，isViewFromObject--1");
        // Identity holds because instantiateItem returns the very ImageView it added to the
        // container.
        return (view == object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（实例化一幅）instantiateItem--1");
        // A fresh ImageView is made for each page; nothing is reused after destroyItem removes it.
        ImageView view = new ImageView(mContext);
        // Target.SIZE_ORIGINAL asks Glide for the image at its full pixel size instead of the
        // view's measured size; if the load fails, imgLoadError is shown.
        Glide.with(mContext)
                .load(FilePathList_Http.get(position))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .error(imgLoadError) // 设置错误图片
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide carry on with its normal
                    // handling, which puts either the loaded image or the error drawable into the
                    // view.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(final @Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(view);

                // The view is added at once while Glide loads in the background, so the page shows
                // no image until the load completes.
                container.addView(view);

        return view;
    }




    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        UIFileOP_GeneralMethod.log_I("Constraints","ScreenSlidePagerAdapter_ViewPager1_Fragment，（设置基本一幅）setPrimaryItem--1");

        super.setPrimaryItem(container, position, object);

        // Sent on each call, and the pager can call this again for the same page.
        handlerDialog.sendEmptyMessage(99);

    }
}
