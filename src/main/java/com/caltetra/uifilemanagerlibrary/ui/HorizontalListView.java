/*
 * Lays out all adapter items side by side in one pass and scrolls them by shifting the child
 * views, not by scrolling the view itself. onLayout rebuilds every child each time, reusing old
 * views as convertViews, measures each at full height, records its left edge and clamps
 * mScrollXOffset to 0..mMaxScrollX; setSelection only stores a position that the next layout
 * brings into view. Drags move the children through scrollToX, flings run on a Scroller that
 * computeScroll steps each frame, and taps are matched to a child by its bounds.
 */
package com.caltetra.uifilemanagerlibrary.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚动的列表（路径栏的各级目录标签）：子项从左到右排列，可左右拖动和快速滑动，
 * 点击某一项时调用OnItemClickListener；setSelection把该项滚动到可见位置。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * Pixels the content is scrolled left, kept within 0..mMaxScrollX.
     */
    private int mScrollXOffset = 0;
    private int mMaxScrollX = 0;
    /**
     * -1 means nothing to bring into view; the next onLayout consumes and resets it.
     */
    private int mPendingSelection = -1;
    private final Scroller mScroller;
    private final GestureDetector mGestureDetector;
    /**
     * Filled with the old children at the start of each layout and emptied at its end.
     */
    private final List<View> mRecycledViews = new ArrayList<View>();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // An invalidated data set returns to the left edge; a plain change keeps the offset.
            mScrollXOffset = 0;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A down stops any running fling so the finger takes over.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so adding it scrolls the
                // content forward.
                scrollToX(mScrollXOffset + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a leftward fling must raise the offset; the min and
                // max keep the fling within 0..mMaxScrollX.
                mScroller.fling(mScrollXOffset, 0, (int) -velocityX, 0, 0, mMaxScrollX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        // Child index equals adapter position, since onLayout adds one child per
                        // item in order.
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts at the left edge with no recycled views.
        mScrollXOffset = 0;
        mRecycledViews.clear();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /**
     * 滚动到能看见position这一项（最后一项时滚到最右边）
     */
    @Override
    public void setSelection(int position) {
        mPendingSelection = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact height, item 0's height plus padding is used, capped by an AT_MOST
        // limit; with no items super's result stands.
        if (heightMode != MeasureSpec.EXACTLY && mAdapter != null && mAdapter.getCount() > 0) {
            // Created only for measuring and never added.
            View child = mAdapter.getView(0, null, this);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each old child becomes a convertView candidate, handed to getView in its old order
        // regardless of view type.
        for (int i = 0; i < getChildCount(); i++) {
            mRecycledViews.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return;
        }
        int childHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int count = mAdapter.getCount();
        int[] childLefts = new int[count];
        int x = getPaddingLeft();
        for (int i = 0; i < count; i++) {
            View convertView = mRecycledViews.isEmpty() ? null : mRecycledViews.remove(0);
            View child = mAdapter.getView(i, convertView, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
            // Unspecified width lets each item take its natural width; height is forced to the
            // padded view height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            childLefts[i] = x;
            x += child.getMeasuredWidth();
        }
        mRecycledViews.clear();
        int contentWidth = x + getPaddingRight();
        // Example: items totalling 800px plus padding in a 500px view give mMaxScrollX 300;
        // content that fits gives 0.
        mMaxScrollX = Math.max(0, contentWidth - getWidth());
        if (mPendingSelection >= 0 && mPendingSelection < count) {
            View selected = getChildAt(mPendingSelection);
            int selectedRight = childLefts[mPendingSelection] + selected.getMeasuredWidth();
            // An item past the right edge is scrolled to end at the right padding, one before the
            // left padding to start there, and a visible one leaves the offset alone.
            if (selectedRight - mScrollXOffset > getWidth() - getPaddingRight()) {
                mScrollXOffset = selectedRight + getPaddingRight() - getWidth();
            } else if (childLefts[mPendingSelection] - mScrollXOffset < getPaddingLeft()) {
                mScrollXOffset = childLefts[mPendingSelection] - getPaddingLeft();
            }
        }
        mPendingSelection = -1;
        // Clamping after data or size changes keeps a shorter list from staying scrolled past its
        // end.
        mScrollXOffset = Math.max(0, Math.min(mScrollXOffset, mMaxScrollX));
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each child goes at its content position minus the offset, so every layout reapplies
            // the scroll.
            int childLeft = childLefts[i] - mScrollXOffset;
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(), getPaddingTop() + childHeight);
        }
    }

    private void scrollToX(int x) {
        int newX = Math.max(0, Math.min(x, mMaxScrollX));
        // dx is the shift for the children: scrolling from 100 to 150 moves each child 50px left.
        int dx = mScrollXOffset - newX;
        if (dx != 0) {
            mScrollXOffset = newX;
            for (int i = 0; i < getChildCount(); i++) {
                // Offsetting avoids a layout pass; the next onLayout recomputes the same positions
                // from mScrollXOffset.
                getChildAt(i).offsetLeftAndRight(dx);
            }
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Steps the fling and re-posts each frame until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollToX(mScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    /**
     * 手势在分发前先交给GestureDetector，这样即使子项自己处理了点击，拖动和点击也能被识别
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // ORing makes the event count as handled if either the children or the detector took it.
        handled |= mGestureDetector.onTouchEvent(ev);
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always consuming touches keeps the rest of each gesture coming to this view after the
        // down.
        return true;
    }
}
