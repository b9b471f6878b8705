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

import app.log.ComposeHelper;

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

public class ViewPagerFragment_Remote_Storage extends Fragment{

    /**
     * Key under which onSaveInstanceState stores picPathStr and onCreateView reads it back.
     */
    private static final String BUNDLE_ASSET = "asset";


    /**
     * Inflated page, kept across onCreateView calls so the listeners and Glide target are built
     * only on the first call.
     */
    private View mRootView = null;
    /**
     * Set by the six-argument constructor and then overwritten in onCreate with the host activity.
     */
    private Activity mActivity;
    /**
     * Used by Glide.with, so it must be set (by constructor or onCreate) before any load starts.
     */
    private Context mContext;
    /**
     * Assigned on first inflate; the gesture callbacks and reset_mSubsamplingScaleImageView read
     * it.
     */
    private SubsamplingScaleImageView mSubsamplingScaleImageView = null;

    /**
     * Set by the constructor or setAsset; the saved copy is restored only when it is still null.
     */
    private String picPathStr;
    /**
     * Passed to Glide's error(); onLoadFailed shows it only when it is a BitmapDrawable.
     */
    private Drawable imgLoadError=null;

    /**
     * lazyLoad requires this to be false; no code in this class sets it to true.
     */
    private boolean mIsInited = false;
    /**
     * Becomes true at the end of onCreateView, so lazyLoad can only call loadData after the view
     * exists.
     */
    private boolean mIsPrepared = false;
    /**
     * Lets onResume run initData and initEvent once; onDestroyView and onDestroy set it back so
     * the next resume repeats them.
     */
    private boolean isFirstLoad = true;

    /**
     * Built in onCreateView before the first Glide call, because ViewPager_load_asset_Glide loads
     * into it.
     */
    private CustomViewTarget customViewTarget;


    /**
     * Public no-argument constructor the framework uses to recreate the fragment; it leaves the
     * error drawable and path null and creates no gesture detector.
     */
    public ViewPagerFragment_Remote_Storage() {

    }

    /**
     * Does nothing for a null path; otherwise builds the URL string from the shared mode flag and
     * loads it into customViewTarget. With a mode other than 1 or 2, picturePath stays empty.
     */
    private void ViewPager_load_asset_Glide(String path) {

        if (path != null) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，ViewPager_load_asset--AAA--9");

            String picturePath="";
            if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_Dir_CV==1) {
                picturePath = ComposeHelper.appendTrimmed(path.trim(), ComposeHelper.newBuilderOf("file://"));
            }
            else if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_Dir_CV==2) {
                picturePath = ComposeHelper.appendTrimmed(path.trim(), ComposeHelper.newBuilderOf(""));
            }

            // The decoded result goes to customViewTarget, and Glide scales the image down with
            // the strategy from DownsampleStrategies.
            Glide.with(mContext)
                    .load(picturePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(imgLoadError)
                    .downsample(DownsampleStrategies.AT_MOST_CENTER_OUTSIDE)
                    .into(customViewTarget);
        }
    }



    /**
     * ViewPager_load_asset_SSIV_SetImage--
     */
    private void ViewPager_load_asset_SSIV_SetImage(String path) {
        // String.valueOf turns a null path into the text "null", so this call always gets a
        // non-null string.
        String picturePath = ComposeHelper.appendTrimmed(String.valueOf(path).trim(), ComposeHelper.newBuilderOf("file://"));
        mSubsamplingScaleImageView.setImage(ImageSource.uri(picturePath));
    }

    /**
     * lazyLoad
     */
    private void loadData() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，loadData--AAA--1");

        new Thread() {
            @Override
            public void run()
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，loadData--AAA--2");
            }
        }.start();
    }


    public void initData() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，initData--AAA--1");
    }

    /**
     * Only stores the path and starts no load; the next onCreateView, or a pending Glide success
     * callback, picks it up.
     */
    public void setAsset(String picPathStr) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，setAsset--AAA--1");
        this.picPathStr = picPathStr;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，setUserVisibleHint--AAA--1");

        super.setUserVisibleHint(isVisibleToUser);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreate--AAA--1");
        super.onCreate(savedInstanceState);

        // The fragment is attached in onCreate, so getActivity returns the host and replaces the
        // constructor's context and activity.
        mContext = getActivity();
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--AAA--1");

        // On a reused instance this block is skipped and the existing view, listeners and target
        // are returned again.
        if (mRootView == null) {

            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--AAA--2--A");

            mRootView = inflater.inflate(R.layout.view_pager_page_ssiv, container, false);
            mSubsamplingScaleImageView = mRootView.findViewById(R.id.imageView_SSIV_Fragment);


            mSubsamplingScaleImageView.setZoomEnabled(true);
            // Users can zoom out to 0.3 and in to 3.0; initImageScale_setImage later raises the
            // maximum above 3.
            mSubsamplingScaleImageView.setMinScale(0.3F);
            mSubsamplingScaleImageView.setMaxScale(3.0F);


            // Every touch is offered to the shared detector first; returning true skips the view's
            // own pan and zoom handling for that event, and returning false lets the view handle
            // it.
            mSubsamplingScaleImageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (CommonVariables.ViewPagerFragment_gestureDetector_CV != null) {

                        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--BBB--9，gestureDetector != null");

                        return CommonVariables.ViewPagerFragment_gestureDetector_CV.onTouchEvent(event);
                    } else {
                        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--BBB--10，gestureDetector == null");

                        return false;

                    }
                }
            });

            // The decoded drawable is ignored: once Glide succeeds, the image view loads the
            // current picPathStr itself. That may differ from the path passed to load() if
            // setAsset ran in between. onResourceCleared leaves the view unchanged, and
            // onLoadFailed shows the error drawable.
            customViewTarget = new CustomViewTarget<SubsamplingScaleImageView, Drawable>(mSubsamplingScaleImageView) {
                @Override
                public void onResourceCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--AAA--3--SSIV框架载入图片--setImage()");

                    String picturePath="";
                    // The mode flag is read when the callback fires, not when the load was
                    // started.
                    if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_Dir_CV==1) {
                        picturePath = ComposeHelper.appendTrimmed(String.valueOf(picPathStr).trim(), ComposeHelper.newBuilderOf("file://"));

                    }
                    else if(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_Dir_CV==2) {
                        picturePath = ComposeHelper.appendTrimmed(String.valueOf(picPathStr).trim(), ComposeHelper.newBuilderOf(""));
                    }

                    mSubsamplingScaleImageView.setImage(ImageSource.uri(picturePath));


                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Only a BitmapDrawable can be turned into an ImageSource here; any other
                    // error drawable, or null, leaves the view as it was.
                    if (errorDrawable instanceof BitmapDrawable) {
                        mSubsamplingScaleImageView.setImage(ImageSource.cachedBitmap(((BitmapDrawable) errorDrawable).getBitmap()));
                    }
                }

            };



        } else {

            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--AAA--2--B");

        }

        // A path given by the constructor or setAsset takes precedence; the saved one fills in
        // only a null picPathStr.
        if (savedInstanceState != null) {

            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--AAA--8");
            if (picPathStr == null && savedInstanceState.containsKey(BUNDLE_ASSET)) {
                picPathStr = savedInstanceState.getString(BUNDLE_ASSET);
            }
        }

        if (picPathStr != null) {

            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onCreateView--AAA--9");
            // Runs on every onCreateView, including when the cached view is reused, so the picture
            // is fetched again each time.
            ViewPager_load_asset_Glide(picPathStr);
        }

        mIsPrepared = true;


        return mRootView;
    }

    public void initView(View rootView) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，initView--AAA--1");
    }
    public  void initEvent(){



    }

    /**
     * 懒加载
     *
     */
    public void lazyLoad() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，lazyLoad--AAA--1");

        // All three conditions must hold: the page is visible, the view has been created and no
        // earlier load is marked done.
        if (getUserVisibleHint() && mIsPrepared && !mIsInited) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，lazyLoad--AAA--2");

            loadData();
        }
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onSaveInstanceState--AAA--1");

        super.onSaveInstanceState(outState);

        // The path is saved only while the view exists, so a fragment without a view writes no key
        // and the restore step leaves picPathStr alone.
        if (getView() != null) {
            outState.putString(BUNDLE_ASSET, picPathStr);
        }
    }

    @Override
    public void onStart() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onStart--AAA--1");
        super.onStart();
    }
    @Override
    public void onResume() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onResume--AAA--1");
        super.onResume();

        // Only the first resume after creation, or after onDestroyView or onDestroy, runs the
        // setup hooks.
        if (isFirstLoad) {

            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onResume--AAA--2");
            initData();
            initEvent();
            isFirstLoad = false;
        }
        else{
            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onResume--AAA--3");
        }
    }

    @Override
    public void onPause() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onPause--AAA--1");
        super.onPause();

        // Puts the image back to its initial scale and centre each time the page pauses, so it
        // reappears unzoomed.
        reset_create();
    }



    @Override
    public void onStop() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onStop--AAA--1");
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onDestroyView--AAA--1");
        super.onDestroyView();

        isFirstLoad = true;
    }


    @Override
    public void onDestroy() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onDestroy--AAA--1");
        super.onDestroy();

        isFirstLoad = true;
    }

    @Override
    public void onDetach() {
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，onDetach--AAA--1");
        super.onDetach();
    }

    /**
     * Resets the image view found under this fragment's own view, not the field; a null getView
     * throws inside the try, and the view is left untouched.
     */
    private void reset_create(){

        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_create--1");

        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_create--4");
        // A local view; the field mSubsamplingScaleImageView is never read or changed here.
        SubsamplingScaleImageView pageView=null;

        try {

            // findViewById on this fragment's own view, so another page inflating the same
            // layout is not picked. An exception here is caught, leaving the view null.
            pageView = getView().findViewById(R.id.imageView_SSIV_Fragment);
        }
        catch (Exception e){

           e.printStackTrace();
        }

        if (pageView!=null ) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_create--5");

            pageView.resetScaleAndCenter();
        }
        else{
            UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_create--6");
        }
    }

    /**
     * Calls onDestroy directly, which here runs Fragment.onDestroy and sets isFirstLoad to true;
     * the fragment is not removed.
     */
    public  void reset(){
        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset--AAA--1");
        onDestroy();
    }

    /**
     * Sets scale 1 and centre (0,0) in source coordinates, which is the image's top-left corner.
     * The isReady branches only log, and the call runs either way.
     */
    public   void reset_mSubsamplingScaleImageView(){

        UIFileOP_GeneralMethod.log_I("Constraints", "mSubsamplingScaleImageView，重置--1");

         UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_mSubsamplingScaleImageView--AAA--1");
         if (mSubsamplingScaleImageView!=null ){

             UIFileOP_GeneralMethod.log_I("Constraints", "mSubsamplingScaleImageView，重置--2");

             UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_mSubsamplingScaleImageView--AAA--2");

             PointF center = new PointF(0, 0);

             if (mSubsamplingScaleImageView.isReady()) {

                 UIFileOP_GeneralMethod.log_I("Constraints", "mSubsamplingScaleImageView，重置--3--A");
             }
             else{
                 UIFileOP_GeneralMethod.log_I("Constraints", "mSubsamplingScaleImageView，重置--4--B");
             }

             UIFileOP_GeneralMethod.log_I("Constraints", "mSubsamplingScaleImageView，重置--5");

             UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment，reset_mSubsamplingScaleImageView--AAA--5");

             mSubsamplingScaleImageView.setScaleAndCenter(1F, center);
         }
         else{

             UIFileOP_GeneralMethod.log_I("Constraints", "mSubsamplingScaleImageView，重置--6");
         }
    }



    /**
     * Decodes the whole file to read its size. Every sizing branch returns windowWidth /
     * bitmapWidth, so the image fills the window width. In a 1080x1920 window, a 2160x3000 image
     * gives 0.5 and a 540x800 image gives 2.0. Scale 1 is kept only when the width equals the
     * window and the height fits, or the width is smaller and the height equals the window.
     */
    public float getInitImageScale(Context context, Activity activity, String picturePath) {

        // A path that is not a decodable image makes decodeFile return null, and the start scale
        // stays 1.
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        if (bitmap == null) return 1;
        WindowManager wm = activity.getWindowManager();
        int windowWidth = wm.getDefaultDisplay().getWidth();
        int windowHeight = wm.getDefaultDisplay().getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float initScale = 1;
        //根据图片尺寸和窗口大小计算初始缩放系数
        if (bitmapWidth > windowWidth && bitmapHeight > windowHeight) {
            initScale = windowWidth * 1.0f / bitmapWidth;
        } else if (bitmapWidth < windowWidth && bitmapHeight < windowHeight) {
            initScale = windowWidth * 1.0f / bitmapWidth;
        } else if (bitmapWidth <= windowWidth && bitmapHeight > windowHeight) {
            initScale = windowWidth * 1.0f / bitmapWidth;
        } else if (bitmapWidth > windowWidth && bitmapHeight <= windowHeight) {
            initScale = windowWidth * 1.0f / bitmapWidth;
        } else {
            initScale = 1;
        }

        return initScale;
    }

    //--根据获取的图片最佳缩放系数，对图片进行缩放并-图片加载显示(ImageSource)
    public void initImageScale_setImage(Context context, Activity activity, String picturePath) {

        // The decode is done again for each call; a path that is not an image yields 1.
        float initScale = getInitImageScale(context, activity, picturePath);

        // Keeps the maximum 3 above the starting scale; a start of 2.0 gives a maximum of 5.0, so
        // zooming in is still possible.
        mSubsamplingScaleImageView.setMaxScale(3F+initScale);

        // The ImageViewState opens the image at the computed scale, centred on source point (0,0)
        // with orientation 0.
        mSubsamplingScaleImageView.setImage(
                ImageSource.uri(Uri.fromFile(new File(picturePath))),
                //设置缩放系数为计算所得
                new ImageViewState(initScale,
                        new PointF(0, 0), 0));
    }


    /**
     * The parameter hides the field of the same name, so this overload draws on whatever view it
     * is given.
     */
    private void ViewPager_load_asset_SSIV_SetImage(SubsamplingScaleImageView mSubsamplingScaleImageView, String path) {

        path = String.valueOf(path).trim();

        final String SCHEME = "file://";
        String picturePath = ComposeHelper.newBuilderOf(SCHEME)
                .append(path.trim())
                .toString();//给路径加上 file:// 前缀

        mSubsamplingScaleImageView.setImage(ImageSource.uri(picturePath));

    }

    /**
     * Stores the dialog's context, activity, app bars, error drawable and path, and creates the
     * gesture detector kept in CommonVariables. Each call replaces that detector, so touches on
     * every page reach the callbacks of the most recently constructed fragment, which read that
     * fragment's image view.
     */
    public ViewPagerFragment_Remote_Storage(Context context, Activity activity, AppBarLayout appbarlayout, AppBarLayout comptoolbar, Drawable imgLoadError, String picPathStr) {

        UIFileOP_GeneralMethod.log_I("Constraints", "ViewPagerFragment--1");

        this.mContext=context;
        this.mActivity=activity;

        this.imgLoadError=imgLoadError;
        this.picPathStr=picPathStr;

        CommonVariables.ViewPagerFragment_gestureDetector_CV = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {


                if (mSubsamplingScaleImageView != null) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "GestureDetector，单击--A");

                    UIFileOP_GeneralMethod.log_I("Constraints", "onSingleTapConfirmed: --是单击--1");

                    UIFileOP_GeneralMethod.log_I("Constraints", "SimpleOnGestureListener--onSingleTapConfirmed--1");
                    // A value of 1 or 2 picks the arguments for the toggle call; any other value
                    // leaves the bars unchanged.
                    int Show = CommonVariables.SystemUIVisible_isShowbar_CV;
                    if (Show == 1) {
                        UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(context, activity, null, 1,2,false,appbarlayout,comptoolbar,2);
                    } else if (Show == 2) {
                        UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(context, activity, null, 1,1,true,appbarlayout,comptoolbar,3);
                    }

                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GestureDetector，单击--B");
                }

                // SimpleOnGestureListener's default returns false, so the tap is reported as
                // unhandled.
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // Only logs whether the image is ready and returns false, so the double tap is
                // reported as unhandled.
                if (mSubsamplingScaleImageView.isReady()) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "GestureDetector，双击--A");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GestureDetector，双击--B");
                }

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                // Only logs whether the image is ready; the long press starts no other action.
                if (mSubsamplingScaleImageView.isReady()) {

                    UIFileOP_GeneralMethod.log_I("Constraints", "GestureDetector，长按--A");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "GestureDetector，长按--B");
                }
            }

        });


    }
}
