/*
 * Draws a draggable thumb over a host view and turns drags on it into scrolling of that view. The
 * host forwards its awakenScrollBars, touch, window and draw callbacks here, and supplies its own
 * scroll range, extent and offset through the super... methods. mThumbShowing, set on awaken and
 * cleared by a delayed runnable posted to the view or to a supplied Handler, decides whether the
 * thumb is drawn. mIsDragging, set by a down inside the thumb and cleared on up, cancel, detach or
 * hiding, decides whether moves scroll the view. IndicatorPopup and the listener are optional.
 */
package com.caltetra.uifilemanagerlibrary.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

/**
 * 快速滚动条：在宿主列表(FastScrollable)右侧画一个可拖动的滑块，拖动时按比例滚动列表，
 * 并可在滑块左侧显示指示文字(IndicatorPopup)。宿主把滚动条、触摸、绘制和窗口事件转发到这里。
 */
public class FastScrollDelegate {

    /**
     * 宿主列表实现的接口：提供自身View以及未经转发的滚动量计算和触摸处理
     */
    public interface FastScrollable {
        View getFastScrollableView();

        FastScrollDelegate getFastScrollDelegate();

        void setNewFastScrollDelegate(FastScrollDelegate fastScrollDelegate);

        int superComputeVerticalScrollExtent();

        int superComputeVerticalScrollOffset();

        int superComputeVerticalScrollRange();

        void superOnTouchEvent(MotionEvent event);
    }

    /**
     * 拖动滑块时的回调：scrollPercent为0到1的滚动比例
     */
    public interface OnFastScrollListener {
        void onFastScrolled(View view, FastScrollDelegate delegate, int touchDeltaY, int viewScrollDeltaY, float scrollPercent);

        void onFastScrollStart(View view, FastScrollDelegate delegate);

        void onFastScrollEnd(View view, FastScrollDelegate delegate);
    }

    /** 滚动停止后滑块保持显示的时间 */
    private static final int THUMB_HIDE_DELAY_MS = 1500;

    /**
     * Source of scroll metrics; mView is its view, read once in the constructor.
     */
    private final FastScrollable mFastScrollable;
    private final View mView;

    private Drawable mThumbDrawable;
    private int mThumbWidth;
    private int mThumbHeight;
    /**
     * True by default, so the height follows the visible fraction until
     * setThumbDynamicHeight(false).
     */
    private boolean mThumbDynamicHeight = true;
    /**
     * Reused by each draw and hit test; computeThumbRect refills it from the current scroll state,
     * so it is current only right after that call.
     */
    private final RectF mThumbRect = new RectF();

    private IndicatorPopup mIndicatorPopup;
    private OnFastScrollListener mOnFastScrollListener;

    private boolean mThumbShowing = false;
    private boolean mIsDragging = false;
    /**
     * mLastTouchY yields the per-move delta for the listener; mThumbTouchOffsetY is the finger's
     * distance below the thumb top at the down, so the thumb keeps its grab point instead of
     * jumping its top under the finger.
     */
    private float mLastTouchY;
    private float mThumbTouchOffsetY;

    private Handler mHandlerDialogBackListUpCV_X;
    private int mHandlerDialogBackListUpCV_X_Int;

    /**
     * Does nothing while a drag is running; ACTION_UP schedules the hide again once the drag ends.
     */
    private final Runnable mHideThumbRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsDragging) {
                mThumbShowing = false;
                mView.invalidate();
            }
        }
    };

    private FastScrollDelegate(Builder builder) {
        mFastScrollable = builder.mFastScrollable;
        mView = mFastScrollable.getFastScrollableView();
        // Defaults are a 6dp wide, 48dp tall thumb filled with a translucent solid colour.
        mThumbWidth = dp2px(mView.getContext(), 6);
        mThumbHeight = dp2px(mView.getContext(), 48);
        mThumbDrawable = new ColorDrawable(Color.parseColor("#99888888"));
    }

    // ========================== 设置 ===============================

    public void setThumbDrawable(Drawable thumbDrawable) {
        // A null drawable keeps the current one but still redraws.
        if (thumbDrawable != null) {
            mThumbDrawable = thumbDrawable;
        }
        mView.invalidate();
    }

    /**
     * 滑块宽高，单位dp
     */
    public void setThumbSize(int widthDP, int heightDP) {
        mThumbWidth = dp2px(mView.getContext(), widthDP);
        mThumbHeight = dp2px(mView.getContext(), heightDP);
        mView.invalidate();
    }

    /**
     * true时滑块高度按可见比例变化；false时使用setThumbSize的固定高度
     */
    public void setThumbDynamicHeight(boolean dynamicHeight) {
        mThumbDynamicHeight = dynamicHeight;
        mView.invalidate();
    }

    public void initIndicatorPopup(IndicatorPopup indicatorPopup) {
        mIndicatorPopup = indicatorPopup;
    }

    public void setIndicatorText(String text) {
        if (mIndicatorPopup != null) {
            mIndicatorPopup.mText = text;
            mView.invalidate();
        }
    }

    public void setOnFastScrollListener(OnFastScrollListener onFastScrollListener) {
        mOnFastScrollListener = onFastScrollListener;
    }

    /**
     * 宿主界面的Handler：滑块的延时隐藏投递到它的消息队列
     */
    public void set_mHandlerDialogBackListUpCV_X(Handler handler) {
        // Pending hides are removed from the view and the old handler before the swap, because
        // later cancels only look at the new handler.
        mView.removeCallbacks(mHideThumbRunnable);
        if (mHandlerDialogBackListUpCV_X != null) {
            mHandlerDialogBackListUpCV_X.removeCallbacks(mHideThumbRunnable);
        }
        mHandlerDialogBackListUpCV_X = handler;
    }

    /**
     * 宿主类型：1 本地文件管理界面，2 远程存储界面
     */
    public void set_mHandlerDialogBackListUpCV_X_Int(int hostType) {
        mHandlerDialogBackListUpCV_X_Int = hostType;
    }

    // ========================== 宿主转发 ===============================

    public boolean awakenScrollBars() {
        // Returns false and shows nothing when range does not exceed extent, so content that fits
        // never gets a thumb.
        if (!canScroll()) {
            return false;
        }
        mThumbShowing = true;
        scheduleHideThumb();
        mView.invalidate();
        return true;
    }

    public void onAttachedToWindow() {
        // Reschedules only while the thumb is marked showing, so a shown thumb gets a pending hide
        // again.
        if (mThumbShowing) {
            scheduleHideThumb();
        }
    }

    public void onDetachedFromWindow() {
        // Clears drag and show state without calling onFastScrollEnd, unlike stopDragAndHide.
        cancelHideThumb();
        mIsDragging = false;
        mThumbShowing = false;
    }

    public void onWindowVisibilityChanged(int visibility) {
        if (visibility != View.VISIBLE) {
            stopDragAndHide();
        }
    }

    public void onVisibilityChanged(View changedView, int visibility) {
        if (visibility != View.VISIBLE) {
            stopDragAndHide();
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting a down on the thumb takes the gesture from the children; afterwards
        // returning mIsDragging keeps the rest of the drag with the host.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isTouchOnThumb(event.getX(), event.getY())) {
            startDrag(event);
            return true;
        }
        return mIsDragging;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isTouchOnThumb(event.getX(), event.getY())) {
                    startDrag(event);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Moves that did not begin on the thumb are left to the host.
                if (!mIsDragging) {
                    return false;
                }
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsDragging) {
                    return false;
                }
                // Dragging ends before the hide is scheduled, so the runnable sees mIsDragging
                // false when it fires.
                mIsDragging = false;
                scheduleHideThumb();
                mView.invalidate();
                if (mOnFastScrollListener != null) {
                    mOnFastScrollListener.onFastScrollEnd(mView, this);
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag.
                return mIsDragging;
        }
    }

    public void dispatchDrawOver(Canvas canvas) {
        if (!mThumbShowing || !canScroll()) {
            return;
        }
        computeThumbRect();
        int saveCount = canvas.save();
        // Shifting by the view's own scroll keeps the thumb, computed in view coordinates, fixed
        // on screen when the content moves by scrollBy.
        canvas.translate(mView.getScrollX(), mView.getScrollY());
        mThumbDrawable.setBounds((int) mThumbRect.left, (int) mThumbRect.top, (int) mThumbRect.right, (int) mThumbRect.bottom);
        mThumbDrawable.draw(canvas);
        if (mIsDragging && mIndicatorPopup != null) {
            mIndicatorPopup.draw(canvas, mThumbRect);
        }
        canvas.restoreToCount(saveCount);
    }

    // ========================== 内部 ===============================

    private boolean canScroll() {
        // An empty host has range 0 and so never shows a thumb.
        return mFastScrollable.superComputeVerticalScrollRange() > mFastScrollable.superComputeVerticalScrollExtent();
    }

    private int getScrollableHeight() {
        // Padded content height; the thumb travels within it.
        return mView.getHeight() - mView.getPaddingTop() - mView.getPaddingBottom();
    }

    private int getThumbHeight() {
        int height = mThumbHeight;
        if (mThumbDynamicHeight) {
            int range = mFastScrollable.superComputeVerticalScrollRange();
            if (range > 0) {
                // Example: track 1000px, extent 200, range 2000 gives 100px; the long cast keeps
                // the product from overflowing int.
                height = (int) ((long) getScrollableHeight() * mFastScrollable.superComputeVerticalScrollExtent() / range);
            }
            // With a 6dp width the dynamic thumb is never under 12dp, and the min below keeps any
            // height inside the track.
            height = Math.max(height, mThumbWidth * 2);
        }
        return Math.min(height, getScrollableHeight());
    }

    private float getScrollPercent() {
        int scrollable = mFastScrollable.superComputeVerticalScrollRange() - mFastScrollable.superComputeVerticalScrollExtent();
        if (scrollable <= 0) {
            return 0f;
        }
        float percent = (float) mFastScrollable.superComputeVerticalScrollOffset() / scrollable;
        // Clamped so the thumb stays on the track even when the offset lies outside range minus
        // extent.
        return Math.max(0f, Math.min(1f, percent));
    }

    private void computeThumbRect() {
        int thumbHeight = getThumbHeight();
        // Example: paddingTop 0, track 1000, thumb 100, half scrolled gives top = 0 + 0.5 * 900 =
        // 450.
        float top = mView.getPaddingTop() + getScrollPercent() * (getScrollableHeight() - thumbHeight);
        float right = mView.getWidth() - mView.getPaddingRight();
        // The thumb ends at the right padding and extends mThumbWidth to its left.
        mThumbRect.set(right - mThumbWidth, top, right, top + thumbHeight);
    }

    private boolean isTouchOnThumb(float x, float y) {
        if (!mThumbShowing || !canScroll()) {
            return false;
        }
        computeThumbRect();
        // 触摸区域比滑块宽一些，便于手指按住
        float touchLeft = mThumbRect.right - Math.max(mThumbWidth, dp2px(mView.getContext(), 24));
        return x >= touchLeft && x <= mThumbRect.right && y >= mThumbRect.top && y <= mThumbRect.bottom;
    }

    private void startDrag(MotionEvent event) {
        mIsDragging = true;
        mLastTouchY = event.getY();
        // mThumbRect was just refreshed by isTouchOnThumb, so the offset is measured from the
        // thumb as drawn.
        mThumbTouchOffsetY = event.getY() - mThumbRect.top;
        cancelHideThumb();
        // Stops ancestors from intercepting the rest of the drag.
        mView.getParent().requestDisallowInterceptTouchEvent(true);
        // 让列表停止当前的惯性滚动
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // The cancel goes through superOnTouchEvent, the host's own handling, not through
        // onTouchEvent here; the copy is recycled right after.
        mFastScrollable.superOnTouchEvent(cancel);
        cancel.recycle();
        if (mOnFastScrollListener != null) {
            mOnFastScrollListener.onFastScrollStart(mView, this);
        }
        mView.invalidate();
    }

    private void dragTo(float touchY) {
        // Truncated to int, so sub-pixel moves report 0.
        int touchDeltaY = (int) (touchY - mLastTouchY);
        mLastTouchY = touchY;
        int track = getScrollableHeight() - getThumbHeight();
        // Places the thumb top where the finger minus its grab offset lands: track 900, paddingTop
        // 0, offset 20, finger at 470 gives (470 - 20) / 900 = 0.5.
        float percent = track <= 0 ? 0f : (touchY - mThumbTouchOffsetY - mView.getPaddingTop()) / track;
        percent = Math.max(0f, Math.min(1f, percent));

        // Comparing offsets before and after gives the scroll that really happened, reported
        // beside the touch delta.
        int oldOffset = mFastScrollable.superComputeVerticalScrollOffset();
        scrollToPercent(percent);
        int viewScrollDeltaY = mFastScrollable.superComputeVerticalScrollOffset() - oldOffset;

        if (mOnFastScrollListener != null) {
            mOnFastScrollListener.onFastScrolled(mView, this, touchDeltaY, viewScrollDeltaY, percent);
        }
        mView.invalidate();
    }

    private void scrollToPercent(float percent) {
        if (mView instanceof AbsListView) {
            AbsListView listView = (AbsListView) mView;
            // Lists map the percent to an item, not pixels: 0.5 of 40 items puts item 20 at the
            // top, and the min keeps 1.0 on the last item.
            int count = listView.getCount();
            if (count <= 0) {
                return;
            }
            int position = Math.min(count - 1, (int) (percent * count));
            listView.setSelectionFromTop(position, 0);
        } else {
            // Other views scroll by the pixel gap between the target and the current offset.
            int scrollable = mFastScrollable.superComputeVerticalScrollRange() - mFastScrollable.superComputeVerticalScrollExtent();
            int target = (int) (percent * scrollable);
            mView.scrollBy(0, target - mFastScrollable.superComputeVerticalScrollOffset());
        }
    }

    private void stopDragAndHide() {
        cancelHideThumb();
        // The listener hears an end only if a drag was in progress.
        if (mIsDragging && mOnFastScrollListener != null) {
            mOnFastScrollListener.onFastScrollEnd(mView, this);
        }
        mIsDragging = false;
        mThumbShowing = false;
    }

    private void scheduleHideThumb() {
        // Cancelling first leaves at most one hide pending, so each awaken restarts the full
        // delay.
        cancelHideThumb();
        if (mHandlerDialogBackListUpCV_X != null) {
            mHandlerDialogBackListUpCV_X.postDelayed(mHideThumbRunnable, THUMB_HIDE_DELAY_MS);
        } else {
            mView.postDelayed(mHideThumbRunnable, THUMB_HIDE_DELAY_MS);
        }
    }

    private void cancelHideThumb() {
        // Both queues are cleared because the runnable may have been posted to either.
        mView.removeCallbacks(mHideThumbRunnable);
        if (mHandlerDialogBackListUpCV_X != null) {
            mHandlerDialogBackListUpCV_X.removeCallbacks(mHideThumbRunnable);
        }
    }

    private static int dp2px(Context context, float dp) {
        // Uses the current display density; the int cast rounds down.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ========================== Builder ===============================

    public static class Builder {
        private final FastScrollable mFastScrollable;

        public Builder(FastScrollable fastScrollable) {
            mFastScrollable = fastScrollable;
        }

        public FastScrollDelegate build() {
            return new FastScrollDelegate(this);
        }
    }

    // ========================== 指示文字 ===============================

    /**
     * 拖动滑块时在滑块左侧画出的圆角指示框和文字（如滚动百分比）
     */
    public static class IndicatorPopup {
        /**
         * Paints are configured once in the constructor; text is centred horizontally in its box.
         */
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mPadding;
        private final int mMargin;
        /**
         * Empty by default, so nothing is drawn until setIndicatorText writes this field.
         */
        private String mText = "";
        private final RectF mRect = new RectF();

        private IndicatorPopup(Builder builder) {
            Context context = builder.mDelegate.mView.getContext();
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(builder.mIndicatorTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mBackgroundPaint.setColor(Color.parseColor("#CC333333"));
            mPadding = dp2px(context, 8);
            mMargin = dp2px(context, 8);
        }

        void draw(Canvas canvas, RectF thumbRect) {
            // Null or empty text draws nothing, not even the box.
            if (mText == null || mText.length() == 0) {
                return;
            }
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textWidth = mTextPaint.measureText(mText);
            float textHeight = fm.descent - fm.ascent;
            float width = textWidth + mPadding * 2;
            float height = textHeight + mPadding * 2;
            // The box sits mMargin left of the thumb, centred on it vertically; its top is clamped
            // to 0, its bottom is not.
            float right = thumbRect.left - mMargin;
            float centerY = thumbRect.centerY();
            float top = Math.max(0, centerY - height / 2);
            mRect.set(right - width, top, right, top + height);
            canvas.drawRoundRect(mRect, mPadding, mPadding, mBackgroundPaint);
            // Baseline is box top plus padding minus the negative ascent, which puts the tallest
            // glyphs at the inner top.
            canvas.drawText(mText, mRect.centerX(), mRect.top + mPadding - fm.ascent, mTextPaint);
        }

        public static class Builder {
            private final FastScrollDelegate mDelegate;
            /**
             * Text is 40px unless indicatorTextSize is called.
             */
            private float mIndicatorTextSize = 40;

            public Builder(FastScrollDelegate delegate) {
                mDelegate = delegate;
            }

            /**
             * 指示文字大小，单位px
             */
            public Builder indicatorTextSize(float textSizePx) {
                mIndicatorTextSize = textSizePx;
                return this;
            }

            public IndicatorPopup build() {
                return new IndicatorPopup(this);
            }
        }
    }
}
