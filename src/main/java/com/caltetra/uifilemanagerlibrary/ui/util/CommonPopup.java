/*
 * Wraps a PopupWindow whose settings the nested Builder collects and then applies in a single pass
 * when create() runs. build() first makes the PopupWindow around the content view. It then applies
 * the touch and focus flags, outside-touch handling, optional dimming of the host Activity window
 * and the animation. The show methods do nothing until that has happened. The popup registers
 * itself as the window's dismiss listener, so a close goes through dismiss(), which calls the
 * caller's listener and restores the window alpha that dimming lowered.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.RequiresApi;

/**
 * 自定义Popup View 的类
 */
public class CommonPopup implements PopupWindow.OnDismissListener {
    private PopupWindow mPopupWindow;

    private PopupWindow.OnDismissListener mOnDismissListener;
    private Context mContext;
    /**
     * -1 means no layout resource; setView(View) puts this value back.
     */
    private int resLayoutId = -1;
    private boolean focusable = true;
    private boolean touchable = true;
    private boolean clippingEnable = true;

    private View customerView;
    private int width;
    private int height;

    private boolean outsideTouchable = true;
    private boolean darkEnable = false;
    private float darkValue = 0;
    private static final float DEFAULT_ALPHA = 0.7f;
    private Window mWindow;
    private int animationStyle = -1;

    /**
     * setCustomerView must run first because it creates mPopupWindow, which every later step uses.
     * setOutsideTouchable runs after setConfig because it may override the focusable flag.
     */
    private PopupWindow build() {

        //设置内容视图
        setCustomerView();
        //设置参数
        setConfig();
        //设置背景
        setOutsideTouchable();
        //设置背景色
        setDark();
        //设置PopWindow动画
        setAnimationStyle();
        mPopupWindow.update();
        return mPopupWindow;
    }

    private void setAnimationStyle() {
        if(animationStyle!=-1){
            mPopupWindow.setAnimationStyle(animationStyle);
        }
    }

    private void setConfig() {
        mPopupWindow.setTouchable(touchable);
        mPopupWindow.setFocusable(focusable);
        mPopupWindow.setClippingEnabled(clippingEnable);
        if(mOnDismissListener != null){
            mPopupWindow.setOnDismissListener(mOnDismissListener);
        }
        // The window's listener ends up being this popup, and the caller's listener is invoked
        // from dismiss() instead.
        mPopupWindow.setOnDismissListener(this);

    }

    private void setCustomerView() {
        if(customerView==null){
            // Reaching here needs a setView call, since the default id -1 names no layout to
            // inflate.
            customerView = LayoutInflater.from(mContext).inflate(resLayoutId,null);
        }
        // A fixed size is used only when both values are non-zero. Example: setSize(300, 0) falls
        // to WRAP_CONTENT, and both fields are then overwritten with the measured size.
        if(width!=0&&height!=0){
            mPopupWindow = new PopupWindow(customerView,width,height);
        }else {
            mPopupWindow = new PopupWindow(customerView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The measured size matters later: the touch interceptor uses width and height as the
        // popup's bounds.
        if (width == 0 || height == 0) {
            mPopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            //如果外面没有设置宽高的情况下,计算宽高并赋值
            width = mPopupWindow.getContentView().getMeasuredWidth();
            height = mPopupWindow.getContentView().getMeasuredHeight();
        }
    }

    private void setDark(){
        if(mContext!=null&&darkEnable){
            float alpha = DEFAULT_ALPHA;
            // Only values strictly between 0 and 1 are taken. setDarkValue(0.5f) gives 0.5, while
            // 0 or 1.5 falls back to 0.7.
            if(darkValue >0 && darkValue <1){
                alpha=darkValue;
            }
            // mContext must be an Activity here, or the cast throws. The window is kept so that
            // dismiss() knows an alpha reset is needed.
            mWindow = ((Activity)mContext).getWindow();
            WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.alpha=alpha;
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置Window背景色为暗色
            mWindow.setAttributes(layoutParams);
        }
    }

    //外部触摸设置
    private void setOutsideTouchable(){
        if(outsideTouchable){
            mPopupWindow.setFocusable(focusable);//会拦截事件
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//这里只是为了设置外部点击可以取消，没别的意思
            mPopupWindow.setOutsideTouchable(outsideTouchable);//和上面的background配合使用
        }else {
            // Focus is forced on, whatever the builder set, so that the content view can receive
            // the back key handled below.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(outsideTouchable);
            mPopupWindow.setBackgroundDrawable(null);
            // 重写onKeyListener
            mPopupWindow.getContentView().setFocusable(true);
            mPopupWindow.getContentView().setFocusableInTouchMode(true);
            mPopupWindow.getContentView().setOnKeyListener(new View.OnKeyListener(){
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event)
                {
                    if(keyCode == KeyEvent.KEYCODE_BACK){
                        mPopupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            //拦截弹框外部的触摸事件，使点击外部时不关闭弹框
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Coordinates are relative to the popup. Example: with width 200, a down event
                    // at x=-5 or x=200 is consumed, while one at x=199 passes through to the
                    // content.
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    if ((event.getAction() == MotionEvent.ACTION_DOWN)
                            && ((x < 0) || (x >= width) || (y < 0) || (y >= height))) {
                        return true;
                    }
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    public void dismiss(){
        // Closing a showing window calls back into this method through onDismiss once it has
        // closed, and that call runs the listener and the alpha reset.
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            return;
        }
        // When dismiss() is called on a popup that is not showing, including one never shown, the
        // listener and the alpha reset still run.
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss();
        }
        if(mWindow!=null){
            final WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
            layoutParams.alpha = 1.0f;
            mWindow.setAttributes(layoutParams);

        }
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * 将View显示到锚点view的下面测量方法
     * @param anchor 锚点View
     */
    public CommonPopup showAsDropDown(View anchor) {
        // Each show method does nothing if create() has not built the window yet, and returns this
        // so calls can be chained.
        if(mPopupWindow!=null){
            mPopupWindow.showAsDropDown(anchor);
        }
        return this;
    }

    /**
     * 将View显示到 锚点view的下面 的具体位置
     * @param anchor 锚点view
     * @param xoff
     * @param yoff
     */
    public CommonPopup showAsDropDown(View anchor, int xoff, int yoff){
        if(mPopupWindow!=null){
            mPopupWindow.showAsDropDown(anchor,xoff,yoff);
        }
        return this;

    }

    /**
     * 可以设置showAsDropDown的gravity
     * @param anchor
     * @param xoff
     * @param yoff
     * @param gravity
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public CommonPopup showAsDropDown(View anchor, int xoff, int yoff, int gravity){
        if(mPopupWindow!=null){
            mPopupWindow.showAsDropDown(anchor,xoff,yoff,gravity);
        }
        return this;
    }

    /**
     * 将View显示到anchor锚点view的位置（x，y）的位置
     * @param anchor 锚点view
     * @param gravity
     * @param x
     * @param y
     */
    public CommonPopup showAtLocation(View anchor,int gravity,int x,int y){
        if(mPopupWindow!=null){
            mPopupWindow.showAtLocation(anchor,gravity,x,y);
        }
        return this;
    }

    private CommonPopup(Context context) {
        this.mContext=context;
    }


    /**
     * The only way to get a CommonPopup, since its constructor is private. Each setter writes
     * straight into the held instance, and create() builds it.
     */
    public static class Builder{
        private CommonPopup commonPopup;

        public Builder(Context context) {
            commonPopup = new CommonPopup(context);
        }

        /**
         * Each call runs build() again and makes a new PopupWindow, and the sizes measured on an
         * earlier call stay in width and height.
         */
        public CommonPopup create(){
            commonPopup.build();

            return commonPopup;
        }

        public Builder setAnimationStyle(int animationStyle) {
            commonPopup.animationStyle = animationStyle;
            return this;
        }

        public Builder setClippingEnable(boolean clippingEnable) {
            commonPopup.clippingEnable = clippingEnable;
            return this;
        }

        public Builder setDarkEable(boolean darkEable) {
            commonPopup.darkEnable = darkEable;
            return this;
        }

        public Builder setDarkValue(float darkValue) {
            commonPopup.darkValue = darkValue;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            commonPopup.focusable = focusable;
            return this;
        }

        public Builder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            commonPopup.mOnDismissListener = onDissmissListener;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            commonPopup.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setSize( int width,int height) {
            commonPopup.width = width;
            commonPopup.height = height;
            return this;
        }

        public Builder setTouchable(boolean touchable) {
            commonPopup.touchable = touchable;
            return this;
        }

        /**
         * Clearing customerView makes build() inflate this layout; whichever setView was called
         * last decides the content.
         */
        public Builder setView(@LayoutRes int resLayoutId) {
            commonPopup.resLayoutId = resLayoutId;
            commonPopup.customerView=null;
            return this;
        }

        public Builder setView(View view) {
            commonPopup.customerView=view;
            commonPopup.resLayoutId=-1;
            return this;
        }
    }
}
