/*
 * A ListView that hands scroll-bar drawing and touch handling to a FastScrollDelegate built around
 * the view itself. Each constructor lets ListView finish its setup and then creates the delegate.
 * Attach, detach and visibility callbacks run the ListView's own handling first and then reach the
 * delegate. Touch events go to the delegate first and reach ListView only when the delegate
 * declines them. The super* methods give the delegate, through the FastScrollable interface,
 * ListView's protected vertical scroll extent, offset and range and its plain touch handling.
 */
package com.fenvobex.storagefileassistant.utils.listview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.caltetra.uifilemanagerlibrary.fastscroll.FastScrollDelegate;

public class FastScrollListView extends ListView implements FastScrollDelegate.FastScrollable
		{
 
	private FastScrollDelegate mFastScrollDelegate;
 
	public FastScrollListView(Context context)
	{
		super(context);
		createFastScrollDelegate(context);
	}
 
	public FastScrollListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		createFastScrollDelegate(context);
	}
 
	public FastScrollListView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		createFastScrollDelegate(context);
	}
 
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public FastScrollListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		createFastScrollDelegate(context);
	}
 
	private void createFastScrollDelegate(Context context)
	{
		// The builder receives this view, so the delegate works on this list. Only
		// setNewFastScrollDelegate replaces it later.
		this.mFastScrollDelegate = new FastScrollDelegate.Builder(this).build();
	}
 
	@Override
	public boolean awakenScrollBars()
	{
		// Scroll-bar wake-ups are answered by the delegate alone; ListView's own awakenScrollBars
		// is not called.
		return this.mFastScrollDelegate.awakenScrollBars();
	}
 
	@Override
	public void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);
		// The delegate draws after the children, so whatever it paints appears on top of the list
		// rows.
		this.mFastScrollDelegate.dispatchDrawOver(canvas);
	}
 
	public FastScrollDelegate getDelegate()
	{
		return getFastScrollDelegate();
	}
 
	@Override
	public View getFastScrollableView()
	{
		return this;
	}
 
	@Override
	public FastScrollDelegate getFastScrollDelegate()
	{
		return this.mFastScrollDelegate;
	}
 
	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		this.mFastScrollDelegate.onAttachedToWindow();
	}
 
	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		this.mFastScrollDelegate.onDetachedFromWindow();
	}
 
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// The delegate sees each intercept check first. When it returns true, the gesture is taken
		// from the child rows before ListView decides.
		if(this.mFastScrollDelegate.onInterceptTouchEvent(ev)) {
			return true;
		}
 
		return super.onInterceptTouchEvent(ev);
	}
 
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// An event the delegate consumes never reaches ListView, so the list does not scroll or
		// click for that event.
		if(this.mFastScrollDelegate.onTouchEvent(event)) {
			return true;
		}
 
		return super.onTouchEvent(event);
	}
 
	@Override
	public void onVisibilityChanged(View changedView, int visibility)
	{
		super.onVisibilityChanged(changedView, visibility);
		// may be called from the super constructor before the delegate exists
		if(this.mFastScrollDelegate != null) {
			this.mFastScrollDelegate.onVisibilityChanged(changedView, visibility);
		}
	}
 
	@Override
	public void onWindowVisibilityChanged(int visibility)
	{
		super.onWindowVisibilityChanged(visibility);
		this.mFastScrollDelegate.onWindowVisibilityChanged(visibility);
	}
 
	@Override
	public void setNewFastScrollDelegate(FastScrollDelegate delegate)
	{
		if(delegate != null) {
			// The old delegate is detached before the swap and the new one attached after it, so
			// each delegate gets a paired detach and attach. A null argument throws and leaves the
			// current delegate in place.
			this.mFastScrollDelegate.onDetachedFromWindow();
			this.mFastScrollDelegate = delegate;
			this.mFastScrollDelegate.onAttachedToWindow();
		} else {
			throw new IllegalArgumentException("setNewFastScrollDelegate must NOT be NULL.");
		}
	}
 
	@Override
	public int superComputeVerticalScrollExtent()
	{
		// These wrappers make ListView's protected scroll metrics public for the delegate.
		return super.computeVerticalScrollExtent();
	}
 
	@Override
	public int superComputeVerticalScrollOffset()
	{
		return super.computeVerticalScrollOffset();
	}
 
	@Override
	public int superComputeVerticalScrollRange()
	{
		return super.computeVerticalScrollRange();
	}
 
	@Override
	public void superOnTouchEvent(MotionEvent event)
	{
		// ListView's boolean result is dropped; callers only trigger its default touch handling.
		super.onTouchEvent(event);
	}
}
