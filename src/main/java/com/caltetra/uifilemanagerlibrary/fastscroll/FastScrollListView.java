/*
 * Wraps ListView so that a FastScrollDelegate created in every constructor takes over scroll bar
 * waking, touch interception, touch handling and overlay drawing. The delegate is built from the
 * list itself right after the ListView superclass constructor returns, and later callbacks assume
 * it is present; the one exception is onVisibilityChanged, which checks for null. A touch reaches
 * ListView only when the delegate returns false. Each draw pass paints the list rows before the
 * delegate paints over them. setNewFastScrollDelegate swaps delegates by detaching the old one and
 * attaching the new one. The super* methods expose ListView's own protected scroll measurements
 * and raw touch handling through the FastScrollable interface.
 */
package com.caltetra.uifilemanagerlibrary.fastscroll;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A list view whose scrolling and scroll bar drawing are driven by a {@link FastScrollDelegate}.
 */
public class FastScrollListView extends ListView implements FastScrollDelegate.FastScrollable
{
	/**
	 * Set once per constructor and then read by every forwarding override.
	 * setNewFastScrollDelegate can replace it but never with null.
	 */
	private FastScrollDelegate mFastScrollDelegate;

	// ========================== Construcfors - START =============================

	// -------------------------------------------------------------------------
	// Only 1 parameter constructor.
	// -------------------------------------------------------------------------
	public FastScrollListView(Context context)
	{
		super(context);
		createFastScrollDelegate(context);
	}

	// -------------------------------------------------------------------------
	// ListView xml attribute is used.
	// -------------------------------------------------------------------------
	public FastScrollListView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		createFastScrollDelegate(context);
	}

	// -------------------------------------------------------------------------
	// 3 parameters constructor.
	// -------------------------------------------------------------------------
	public FastScrollListView(Context context, AttributeSet attributeSet, int defStyle)
	{
		super(context, attributeSet, defStyle);
		createFastScrollDelegate(context);
	}

	// -------------------------------------------------------------------------
	// 4 parameters constructor.
	// -------------------------------------------------------------------------
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public FastScrollListView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes)
	{
		// Only devices from API 21 onward have the four-argument View constructor, hence the
		// @TargetApi annotation.
		super(context, attributeSet, defStyleAttr, defStyleRes);
		createFastScrollDelegate(context);
	}

	// -------------------------------------------------------------------------
	// 创建FastScroll的Delegate.
	// -------------------------------------------------------------------------
	private void createFastScrollDelegate(Context context)
	{
		// The delegate is built around this same list, which acts as its FastScrollable.
		FastScrollDelegate.Builder builder = new FastScrollDelegate.Builder(this);
		mFastScrollDelegate = builder.build();
	}

	// ========================== Construcfors - END ===============================

	// -------------------------------------------------------------------------
	// 返回当前的FastScrollDelegate.
	// -------------------------------------------------------------------------
	public FastScrollDelegate getDelegate()
	{
		// Returns the same delegate that getFastScrollDelegate returns.
		return getFastScrollDelegate();
	}

	// -------------------------------------------------------------------------
	// 实现FastScrollable接口方法. - Override
	// -------------------------------------------------------------------------
	@Override
	public View getFastScrollableView()
	{
		// The list is its own scrollable view.
		return this;
	}

	// -------------------------------------------------------------------------
	// 实现FastScrollable接口方法. - Override
	// -------------------------------------------------------------------------
	@Override
	public FastScrollDelegate getFastScrollDelegate()
	{
		return mFastScrollDelegate;
	}

	// ---------------------------- 需要添加的Override函数 START ----------------------------

	// -------------------------------------------------------------------------
	// 必须重载相关函数，转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@Override
	public boolean awakenScrollBars()
	{
		// ListView's awakenScrollBars is bypassed, and the return value comes from the delegate
		// alone.
		return mFastScrollDelegate.awakenScrollBars();
	}

	// -------------------------------------------------------------------------
	// 必须重载相关函数，转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@Override
	public void onAttachedToWindow()
	{
		// The delegate is notified only after ListView's own attach work has completed.
		super.onAttachedToWindow();
		mFastScrollDelegate.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow()
	{
		// The same order as on attach: ListView first, then the delegate.
		super.onDetachedFromWindow();
		mFastScrollDelegate.onDetachedFromWindow();
	}

	// -------------------------------------------------------------------------
	// 转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@Override
	public void onWindowVisibilityChanged(int visibility)
	{
		super.onWindowVisibilityChanged(visibility);
		// The delegate learns of window visibility changes after ListView has handled them.
		mFastScrollDelegate.onWindowVisibilityChanged(visibility);
	}

	// -------------------------------------------------------------------------
	// 转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@Override
	public void onVisibilityChanged(View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);

		// Guarded against null because this callback can arrive before the constructor has created
		// the delegate.
		if (mFastScrollDelegate != null)
		{
			mFastScrollDelegate.onVisibilityChanged(changedView, visibility);
		}
	}

	// -------------------------------------------------------------------------
	// 转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// A true answer from the delegate ends handling here. Only a false answer lets ListView
		// scroll or react to row touches.
		if (mFastScrollDelegate.onTouchEvent(event))
		{
			return true;
		}

		return super.onTouchEvent(event);
	}

	// -------------------------------------------------------------------------
	// 转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		// Returning true here keeps the gesture from reaching the list's row views.
		if (mFastScrollDelegate.onInterceptTouchEvent(event))
		{
			return true;
		}

		return super.onInterceptTouchEvent(event);
	}

	// -------------------------------------------------------------------------
	// 转发给FastScrollDelegate.
	// -------------------------------------------------------------------------
	@Override
	public void dispatchDraw(Canvas canvas)
	{
		// The order matters: ListView paints its rows first, and the delegate then draws over
		// them.
		super.dispatchDraw(canvas);

		mFastScrollDelegate.dispatchDrawOver(canvas);
	}

	// ---------------------------- 需要添加的Override函数 END ----------------------------

	/**
	 * Replaces the fast scroll delegate. The old delegate is detached from the window and the new one is attached.
	 * 
	 * @param fastScrollDelegate
	 *        The new fast scroll delegate to use. This cannot be null, otherwise an illegal argument exception is thrown.
	 */
	@Override
	public void setNewFastScrollDelegate(FastScrollDelegate fastScrollDelegate)
	{
		// The null check comes before the current delegate is detached, so an exception leaves the
		// list's state unchanged.
		if (fastScrollDelegate == null)
		{
			throw new IllegalArgumentException("setNewFastScrollDelegate must NOT be NULL.");
		}

		// The old delegate is detached and the new one attached without checking whether the list
		// is attached to a window.
		mFastScrollDelegate.onDetachedFromWindow();
		mFastScrollDelegate = fastScrollDelegate;
		mFastScrollDelegate.onAttachedToWindow();
	}

	@Override
	public int superComputeVerticalScrollExtent()
	{
		// A public route to ListView's protected computeVerticalScrollExtent.
		return super.computeVerticalScrollExtent();
	}

	@Override
	public int superComputeVerticalScrollOffset()
	{
		// ListView's own computeVerticalScrollOffset, exposed through the interface.
		return super.computeVerticalScrollOffset();
	}

	@Override
	public int superComputeVerticalScrollRange()
	{
		// ListView's own computeVerticalScrollRange, exposed through the interface.
		return super.computeVerticalScrollRange();
	}

	@Override
	public void superOnTouchEvent(MotionEvent event)
	{
		// Calls ListView's onTouchEvent directly, bypassing the delegate check, and discards
		// whether the event was handled.
		super.onTouchEvent(event);
	}
	
}
