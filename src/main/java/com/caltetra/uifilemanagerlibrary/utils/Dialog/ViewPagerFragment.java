/*
 * Shows one image page of a pager in a zoomable SubsamplingScaleImageView, first loading the image
 * through Glide and then handing its path to that view. onCreateView inflates the page once, sends
 * touches to a GestureDetector held in a static field of CommonVariables, and asks Glide to load
 * the path into a custom target. When Glide succeeds, the target ignores the decoded drawable and
 * sets the image on the view from the path instead: by file URI, or through ImageLoadTask for
 * storage type 2. On failure it shows the error drawable if that is a bitmap. The path survives
 * recreation through the saved-state bundle, onPause resets zoom and center, and getInitImageScale
 * with initImageScale_setImage offer a fit-to-width start scale for a local file.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.glide.DownsampleStrategies;
import com.google.android.material.appbar.AppBarLayout;
import com.fenvobex.storagefileassistant.R;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import java.io.File;

public class ViewPagerFragment extends Fragment {
    private Context mContext;
    private Activity mActivity;
    private int ACT_Remote_Storage_File_Type;
    private static final String BUNDLE_ASSET = "asset";
    /**
     * Stays null until the first onCreateView, and the gesture callbacks and reset methods read
     * it.
     */
    private SubsamplingScaleImageView mSubsamplingScaleImageView = null;
    /**
     * Cached across onDestroyView, so the layout, listeners and Glide target are built only once
     * per fragment instance, and later onCreateView calls return the same view.
     */
    private View mRootView = null;
    /**
     * lazyLoad does nothing while this is true.
     */
    private boolean mIsInited = false;
    private boolean mIsPrepared = false;
    /**
     * Lets onResume run initData and initEvent once per view creation; onDestroyView, onDestroy
     * and reset set it back to true.
     */
    private boolean isFirstLoad = true;
    private Drawable imgLoadError = null;
    /**
     * Image path or URI text, given by the constructor or setAsset, or restored from the
     * saved-state key "asset" when still null.
     */
    private String picPathStr;
    /**
     * Sets no fields, so it creates no gesture detector, leaves the storage type at 0 and
     * imgLoadError null; onCreate later fills the context and activity from the host.
     */
    public ViewPagerFragment() {

    }
    /**
     * Built on the first onCreateView, and ViewPager_load_asset_Glide loads into it, so that load
     * must not run before the view is inflated.
     */
    private CustomViewTarget customViewTarget;
    public ViewPagerFragment(Context context, Activity activity,AppBarLayout appBar_T1,AppBarLayout appBar_B1, Drawable imgLoadError, String picPathStr, int ACT_Remote_Storage_File_Type) {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment--1");
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment--2，picPathStr="+picPathStr);
        this.mContext = context;
        this.mActivity = activity;
        this.ACT_Remote_Storage_File_Type = ACT_Remote_Storage_File_Type;
        this.imgLoadError = imgLoadError;
        this.picPathStr = picPathStr;
        // The detector lives in a static shared field, so each constructor call replaces it.
        // Touches on any page's view then go to the listener of the most recently constructed
        // fragment, which checks that fragment's image view and the app bars passed to it.
        CommonVariables.ViewPagerFragment_gestureDetector_CV = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // Double tap only logs whether the image is ready; returning false leaves the
                // event unclaimed.
                if (mSubsamplingScaleImageView.isReady()) {
                    UIFileOP_GeneralMethod.log_I("Constraints","GestureDetector，双击--A");
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","GestureDetector，双击--B");
                }

                return false;
            }
            @Override
            public void onLongPress(MotionEvent event) {
                // Long press only logs readiness and changes nothing.
                if (mSubsamplingScaleImageView.isReady()){
                    UIFileOP_GeneralMethod.log_I("Constraints","GestureDetector，长按--A");
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","GestureDetector，长按--B");
                }
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // Runs only after the double-tap timeout confirms that no second tap followed, so
                // toggling the bars does not fire on the first tap of a double tap.
                if (mSubsamplingScaleImageView != null) {
                    UIFileOP_GeneralMethod.log_I("Constraints","GestureDetector，单击--A");
                    UIFileOP_GeneralMethod.log_I("Constraints","onSingleTapConfirmed: --是单击--1");
                    UIFileOP_GeneralMethod.log_I("Constraints","SimpleOnGestureListener--onSingleTapConfirmed--1");
                    // Switches on the shared bar state: 1 and 2 each call the helper with their
                    // own flags, and any other value leaves the bars as they are.
                    if (CommonVariables.SystemUIVisible_isShowbar_CV == 1){
                        UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(context, activity,null, 1, 2, false,appBar_T1,appBar_B1,2);
                    }else if (CommonVariables.SystemUIVisible_isShowbar_CV == 2){
                        //显示盖住的状态栏，且全屏
                        UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(context, activity,null, 1, 1, true,appBar_T1,appBar_B1,3);
                    }
                }else{
                    UIFileOP_GeneralMethod.log_I("Constraints","GestureDetector，单击--B");
                }
                return super.onSingleTapConfirmed(event);
            }

        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreate--AAA--1");
        super.onCreate(savedInstanceState);
        // Replaces the context and activity given to the constructor with the host activity, which
        // also gives a recreated fragment a context for Glide.
        mContext = getActivity();
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--AAA--1");
        if (mRootView == null) {
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--AAA--2--A");
            mRootView = inflater.inflate(R.layout.view_pager_page_ssiv,container,false);
            mSubsamplingScaleImageView = mRootView.findViewById(R.id.imageView_SSIV_Fragment);
            mSubsamplingScaleImageView.setZoomEnabled(true);
            // Zoom is limited to 0.3–3.0 times; initImageScale_setImage later raises the upper
            // limit by its start scale.
            mSubsamplingScaleImageView.setMinScale(0.3F);
            mSubsamplingScaleImageView.setMaxScale(3.0F);
                    mSubsamplingScaleImageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // When the detector is missing or returns false, the view's own touch
                            // handling, such as pinch zoom and panning, still receives the event.
                            if (CommonVariables.ViewPagerFragment_gestureDetector_CV != null) {
                                UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--BBB--9，gestureDetector != null");
                                return CommonVariables.ViewPagerFragment_gestureDetector_CV.onTouchEvent(event);
                            } else {
                                UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--BBB--10，gestureDetector == null");
                                return false;
                            }
                        }
                    });
            customViewTarget = new CustomViewTarget<SubsamplingScaleImageView, Drawable>(mSubsamplingScaleImageView) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Only a BitmapDrawable can be passed to the view as a cached bitmap; any
                    // other error drawable, or null, leaves the view unchanged.
                    if (errorDrawable instanceof BitmapDrawable) {
                        mSubsamplingScaleImageView.setImage(ImageSource.cachedBitmap(((BitmapDrawable) errorDrawable).getBitmap()));
                    }
                }
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onResourceReady--AAA--3--SSIV框架载入图片--setImage()");
                    UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onResourceReady--AAA--4--SSIV框架载入图片--setImage()，picPathStr="+picPathStr);

                    if (ACT_Remote_Storage_File_Type == 1){
                        String newUri1 = String.valueOf(picPathStr).trim();
                        String uri = "file://" + newUri1.trim();
                        mSubsamplingScaleImageView.setImage(ImageSource.uri(uri));
                    }else if (ACT_Remote_Storage_File_Type == 2){
                        String newUri1 = String.valueOf(picPathStr).trim();
                        String uri = "" + newUri1.trim();
                        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment--onResourceReady--25，uri="+uri);
                        ImageLoadTask task = null;
                        try {
                            // If creating or starting the task throws, the trace is printed and no
                            // image is set on the view.
                            task = new ImageLoadTask(uri, 2, null, mSubsamplingScaleImageView);
                            task.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        String newUri1 = String.valueOf(picPathStr).trim();
                        String uri = "file://" + newUri1.trim();
                        mSubsamplingScaleImageView.setImage(ImageSource.uri(uri));
                    }
                }
                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {

                }
            };
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--AAA--2--B");
        }
        if (savedInstanceState != null){
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--AAA--8");
            // A restored path is used only when none was set, so a path from the constructor or
            // setAsset wins over saved state.
            if (picPathStr == null && savedInstanceState.containsKey(BUNDLE_ASSET)) {
                picPathStr = savedInstanceState.getString(BUNDLE_ASSET);
            }
        }
        // Without a path the page stays empty and no Glide request is made.
        if (picPathStr != null){
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onCreateView--AAA--9");
            ViewPager_load_asset_Glide(picPathStr);
        }
        // Marks the view as built, which lazyLoad requires before loading.
        mIsPrepared = true;
        return mRootView;
    }
    @Override
    public void onStart() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onStart--AAA--1");
        super.onStart();

    }
    @Override
    public void onResume() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onResume--AAA--1");
        super.onResume();
        // initData and initEvent run on the first resume after each view creation, not on every
        // resume.
        if (isFirstLoad) {
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onResume--AAA--2");
            initData();
            initEvent();
            isFirstLoad = false;
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onResume--AAA--3");
        }
    }
    /**
     * The thread started here only logs and returns.
     */
    private void loadData() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，loadData--AAA--1");
        new Thread(){
            @Override
            public void run() {
                UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，loadData--AAA--2");
            }
        }.start();
    }
    public void initData() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，initData--AAA--1");
    }

    public void initEvent() {
    }

    @Override
    public void onPause() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onPause--AAA--1");
        super.onPause();
        // Each time the page is paused, such as when the host pauses, its zoom and position return
        // to the default.
        reset_create();
    }
    @Override
    public void onStop() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onStop--AAA--1");
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onDestroyView--AAA--1");
        super.onDestroyView();
        isFirstLoad = true;
    }
    @Override
    public void onDestroy() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onDestroy--AAA--1");
        super.onDestroy();
        isFirstLoad = true;
    }
    @Override
    public void onDetach() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onDetach--AAA--1");
        super.onDetach();
    }
    private void reset_create() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_create--1");
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_create--4");
        SubsamplingScaleImageView SubsamplingScaleImageView1 = null;
        try {
            // The view is this fragment's own image view; any exception is caught and the reset
            // is skipped.
            SubsamplingScaleImageView1 = mSubsamplingScaleImageView;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Before onCreateView has run, the view is null and the reset is skipped.
        if (SubsamplingScaleImageView1 != null){
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_create--5");
            SubsamplingScaleImageView1.resetScaleAndCenter();
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_create--6");
        }
    }
    /**
     * Calls onDestroy directly, whose visible effect here is setting isFirstLoad back to true, so
     * the next onResume runs initData again.
     */
    public void reset(){
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset--AAA--1");
        this.onDestroy();
    }
    public void reset_mSubsamplingScaleImageView() {
        UIFileOP_GeneralMethod.log_I("Constraints","mSubsamplingScaleImageView，重置--1");
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_mSubsamplingScaleImageView--AAA--1");
        if (mSubsamplingScaleImageView != null){
            UIFileOP_GeneralMethod.log_I("Constraints","mSubsamplingScaleImageView，重置--2");
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_mSubsamplingScaleImageView--AAA--2");
            // SubsamplingScaleImageView takes the center in source-image coordinates, so (0,0)
            // puts the image's top-left corner at the view center at scale 1.
            PointF centerPoint = new PointF(0,0); //0和0表示缩放后的中点位置
            // Readiness is only logged; the scale and center are set in either case.
            if (mSubsamplingScaleImageView.isReady()) {
                UIFileOP_GeneralMethod.log_I("Constraints","mSubsamplingScaleImageView，重置--3--A");
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints","mSubsamplingScaleImageView，重置--4--B");
            }
            UIFileOP_GeneralMethod.log_I("Constraints","mSubsamplingScaleImageView，重置--5");
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，reset_mSubsamplingScaleImageView--AAA--5");
            float r = 1.0f;
            mSubsamplingScaleImageView.setScaleAndCenter(r, centerPoint);
        }else{
            UIFileOP_GeneralMethod.log_I("Constraints","mSubsamplingScaleImageView，重置--6");
        }
    }
    /**
     * Only stores the path. A page whose view already exists keeps showing the old image until
     * onCreateView loads again with an empty cache check.
     */
    public void setAsset(String assetName) {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，setAsset--AAA--1");
        this.picPathStr = assetName;
    }

    public void lazyLoad() {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，lazyLoad--AAA--1");
        // Loads only when the page is marked visible, its view is built and it is not yet
        // initialised; otherwise it returns at once.
        if (!getUserVisibleHint() || !mIsPrepared || mIsInited) {
            return;
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，lazyLoad--AAA--2");
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，setUserVisibleHint--AAA--1");
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，onSaveInstanceState--AAA--1");
        super.onSaveInstanceState(outState);
        // The path is saved only while a view exists, under the same "asset" key that onCreateView
        // reads back.
        if (getView() != null){
            outState.putString("asset",picPathStr);
        }
    }
    private void ViewPager_load_asset_Glide(String uri) {
        if (uri != null){
            UIFileOP_GeneralMethod.log_I("Constraints","ViewPagerFragment，ViewPager_load_asset--AAA--9");
            if (ACT_Remote_Storage_File_Type == 1){
                uri = String.valueOf(uri).trim();
                uri = "file://" + uri.trim();
            }else if (ACT_Remote_Storage_File_Type == 2){
                uri = String.valueOf(uri).trim();
                uri = "" + uri.trim();
            }else{
                uri = "file://" + String.valueOf(uri).trim();
            }
            // Cross-fade, error drawable and downsample strategy apply to Glide's own request; the
            // result only reaches the view through the custom target's callbacks.
            Glide.with(mContext).load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(imgLoadError)
                    .downsample(DownsampleStrategies.AT_MOST_CENTER_OUTSIDE).into(customViewTarget);
        }
    }
    private void ViewPager_load_asset_SSIV_SetImage(SubsamplingScaleImageView subsamplingScaleImageView, String uri) {
        String newUri1 = String.valueOf(uri).trim();
        uri = "file://" + newUri1.trim();
        subsamplingScaleImageView.setImage(ImageSource.uri(uri));
    }
    private void ViewPager_load_asset_SSIV_SetImage(String uri) {
        String newUri1 = String.valueOf(uri).trim();
        uri = "file://" + newUri1.trim();
        mSubsamplingScaleImageView.setImage(ImageSource.uri(uri));
    }
    public void initImageScale_setImage(Context context,Activity activity,String imagePath) {
        // Needs the view to exist and imagePath to be a readable local file path.
        float initscale = getInitImageScale(context,activity,imagePath);
        // The upper limit grows with the start scale: a start of 0.25 allows up to 3.25 times.
        mSubsamplingScaleImageView.setMaxScale(3.0f+initscale);
        //加载图片
        mSubsamplingScaleImageView.setImage(
                ImageSource.uri(Uri.fromFile(new File(imagePath))),
                new ImageViewState(initscale, new PointF(0, 0), 0));
    }

    /**
     * 获取缩放的初始值
     */
    public float getInitImageScale(Context context,Activity activity,String imagePath){
        // The whole bitmap is decoded only to read its size. A file that cannot be decoded gives
        // null and keeps the start scale at 1.
        Bitmap b1 = BitmapFactory.decodeFile(imagePath);
        float initscale = 1.0f;
        if (b1 == null) return initscale;
        // Screen size comes from the window's default display, in pixels.
        WindowManager manager = activity.getWindowManager();
        int screenw = manager.getDefaultDisplay().getWidth();
        int screenh = manager.getDefaultDisplay().getHeight();
        int imagew = b1.getWidth();
        int imageh = b1.getHeight();
        // Every matching branch uses the same width ratio, fitting the image to the screen width.
        // For a 1080×2340 screen, a 4320×6000 image gives 1080/4320 = 0.25, and a 540×800 image
        // gives 2.0.
        if ((imagew > screenw) && (imageh > screenh)) {//图片宽大于屏幕宽度，图片高大于屏幕高度---长图片，需缩小才能完整显示图片
            initscale = 1.0f * screenw / imagew;
        } else if ((imagew < screenw) && (imageh < screenh)) {//图片宽小于屏幕宽度，图片宽小于屏幕高度--小图片，需放大才能正常显示
            initscale = 1.0f * screenw / imagew;
        } else if ((imagew <= screenw) && (imageh > screenh)) {//图片宽小于等于屏幕宽度，图片高大于屏幕高度
            initscale = 1.0f * screenw / imagew;
        } else if ((imagew > screenw) && (imageh <= screenh)) {//图片宽大于屏幕宽度，图片高小于等于屏幕高度
            initscale = 1.0f * screenw / imagew;
        }
        // When no branch matches, such as a width below the screen width with a height exactly
        // equal to the screen height, the result stays 1.
        return initscale;
    }

}
