package com.caltetra.uifilemanagerlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.glide.DownsampleStrategies;
import com.google.android.material.appbar.AppBarLayout;
import com.fenvobex.storagefileassistant.R;

import java.util.List;

import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.log_I;
import static com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G;
import static com.fenvobex.storagefileassistant.bean.CommonVariables.SystemUIVisible_isShowbar_CV;

public class ViewPage2_SSIV_RecyclerView_Adapter extends RecyclerView.Adapter<ViewPage2_SSIV_RecyclerView_Adapter.SsivViewHolder> {
    private Drawable imgLoadError = null;//图片预览，加载错误时显示的图片
    private Context mContext;
    private Activity mActivity;
    private View mRootView = null;
    private SubsamplingScaleImageView mSubsamplingScaleImageView = null;
    private boolean mIsInited = false;
    private boolean mIsPrepared = false;
    private boolean isFirstLoad = true;//第一次加载标志
    /**
     * The caller's list is stored as given, not copied, so the item count and each bound path
     * follow later changes to it; RecyclerView must be notified when it changes.
     */
    public List<String> FilePathList;
    public List<String> colors;
    private String asset;//当前资源路径
    private static final String BUNDLE_ASSET = "asset";//当前资源路径传值用的Key
    private GestureDetector gestureDetector;//手势分析
    private AppBarLayout TopToolsBarLayout;//顶部工具条栏
    private AppBarLayout BottomToolsBarLayout;//底部工具条栏
    private RequestOptions Glide_options;//Glide请求参数
    private CustomViewTarget customViewTarget;//Glide加载结果的目标


    /**
     * The two AppBarLayouts are the bars that a single tap toggles, and imgLoadErrorDef becomes
     * the error image for the Glide path; Glide_options starts empty, so applying it adds nothing
     * beyond the calls chained in the Glide loader.
     */
    public ViewPage2_SSIV_RecyclerView_Adapter(Context context, Activity activity, AppBarLayout appTOP, AppBarLayout appBottom, Drawable imgLoadErrorDef, List<String> filePathList) {
        log_I("Constraints","ViewPage2_SSIV_RecyclerView_Adapter--1");
        FilePathList=filePathList;
        this.mContext = context;
        this.mActivity = activity;
        this.TopToolsBarLayout = appTOP;
        this.BottomToolsBarLayout = appBottom;
        this.imgLoadError = imgLoadErrorDef;
        Glide_options=new RequestOptions();//Glide请求参数
    }

    /**
     * setScaleAndCenter is called only once the view is ready, because before that it has no image
     * size to scale against; 0.3 equals the minimum scale the holder sets, so this zooms fully
     * out, centred on the image origin.
     */
    private void Reset_mSubsamplingScaleImageView() {
        // 恢复图片,设置图片中心点和宽度
        if (mSubsamplingScaleImageView.isReady()) {
            mSubsamplingScaleImageView.setScaleAndCenter(0.3f, new PointF(0, 0));
        }
    }

    //手势分析
    private GestureDetector Set_GestureDetector(SubsamplingScaleImageView view) {
        // 初始化GestureDetector
        return new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            // The double-tap and long-press handlers only log; returning false reports the double
            // tap as not handled by this listener.
            @Override        // 重写双击事件方法
            public boolean onDoubleTap(MotionEvent e) {
                if(view!=null) {
                    log_I("Constraints", "双击--A");
                }
                else{
                    log_I("Constraints", "双击--B");
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if(view!=null) {
                    log_I("Constraints", "长按--A");
                }
                else{
                    log_I("Constraints", "长按--B");
                }
            }

            // GestureDetector calls this only after the double-tap timeout passes with no second
            // tap, so a double tap never toggles the bars.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e)
            {
                if(view!=null) {
                    log_I("Constraints", "单击--A");
                    log_I("Constraints", "onSingleTapConfirmed: --是单击--1");
                    log_I("Constraints", "SimpleOnGestureListener--onSingleTapConfirmed--1");
                    // A value of 1 means the bars are shown and get hidden, 2 means hidden and
                    // they get shown; any other value leaves them as they are.
                    int showBarState = SystemUIVisible_isShowbar_CV;
                    if (showBarState == 1) {
                        //显示->隐藏
                        setSystemUIVisible_zdy_StarAndClick_G(mContext, mActivity, null, 1, 2, false, TopToolsBarLayout, BottomToolsBarLayout, 2);
                    } else if (showBarState == 2) {
                        //隐藏->显示
                        setSystemUIVisible_zdy_StarAndClick_G(mContext, mActivity, null, 1, 1, true, TopToolsBarLayout, BottomToolsBarLayout, 3);
                    }
                }
                else{
                    log_I("Constraints", "单击--B");
                }
                // The base SimpleOnGestureListener returns false here.
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    //Glide加载图片
    private void ViewPager_load_asset_Glide(String asset) {
        if (asset != null) {
            log_I("Constraints","ViewPage2_SSIV_RecyclerView_Adapter，ViewPager_load_asset--AAA--9");
            asset = asset.trim();
            String filePath = "file://" + asset.trim();
            Glide.with(mContext).load(filePath)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(imgLoadError)//加载错误时显示的图片
                    .apply(Glide_options)
                    .downsample(DownsampleStrategies.AT_MOST_CENTER_OUTSIDE)
                    .into(customViewTarget);
        }
    }


    private void ViewPager_load_asset_SSIV_SetImage(String asset, SubsamplingScaleImageView imageView) {
        //加载超大图
        asset = String.valueOf(asset).trim();
        String filePath = "file://" + asset.trim();
        // SubsamplingScaleImageView reads the file itself from the URI, so very large images are
        // decoded in tiles instead of as one bitmap.
        imageView.setImage(ImageSource.uri(filePath));
    }

    @Override
    public int getItemCount() {
        log_I("Constraints","ViewPage2_SSIV_RecyclerView_Adapter，getItemCount--AAA--1");
        // FilePathList must be non-null, or this call throws.
        return FilePathList.size();
    }


    @Override//加载更新大图数据
    public void onBindViewHolder(@NonNull SsivViewHolder holder, int position) {
        // 绑定数据
        log_I("Constraints","ViewPage2_SSIV_RecyclerView_Adapter，onBindViewHolder--AAA--1");
        // Runs every time a holder is reused for a new position, so the image from the previous
        // position is replaced here.
        ViewPager_load_asset_SSIV_SetImage(FilePathList.get(position),holder.imageView);
    }

    @NonNull
    @Override//加载更新大图
    public SsivViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        log_I("Constraints","ViewPage2_SSIV_RecyclerView_Adapter，onCreateViewHolder--AAA--1");
        // attachToRoot is false because RecyclerView attaches item views itself; mRootView keeps
        // only the view inflated most recently.
        mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pager_page_ssiv, parent, false);
        return new SsivViewHolder(mRootView);
    }


    /**
     * 内部类 SsivViewHolder，用于显示大图
     */
    public class SsivViewHolder extends RecyclerView.ViewHolder {
        //当前图片控件
        public SubsamplingScaleImageView imageView;

        /**
         * As an inner class, the holder builds its detector through the adapter's
         * Set_GestureDetector, which captures this non-null view, so taps always take the "A"
         * branches.
         */
        public SsivViewHolder(@NonNull View itemView) {
            super(itemView);
            log_I("Constraints", "ViewPage2_SSIV_RecyclerView_Adapter，ViewHolder--ViewHolder--AAA--1");
            // 初始化变量
            //Zoom图片比例放缩手势控制
            imageView = itemView.findViewById(R.id.imageView_SSIV_Fragment);
            // 设置缩放
            imageView.setZoomEnabled(true);
            // These bounds match the 0.3 scale used by Reset_mSubsamplingScaleImageView.
            imageView.setMinScale((float) 0.3);
            imageView.setMaxScale((float) 3.0);
            // 创建 GestureDetector 对象
            GestureDetector gestureDetector = Set_GestureDetector(imageView);
            // 将 GestureDetector 对象与 SubsamplingScaleImageView 绑定
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // When the detector returns false, the view's own touch handling still runs,
                    // so pinch zoom and panning keep working next to tap detection.
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }
    }
}
