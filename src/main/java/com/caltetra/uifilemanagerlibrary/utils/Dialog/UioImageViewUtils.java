package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.google.android.material.appbar.AppBarLayout;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

/**
 * Page view of the image viewers: an ImageView that Glide and Universal-Image-Loader load into
 * (into(view) / displayImage(..., view, ...)), with zoom and pan.
 * <p>
 * The picture is first fitted into the view and centred; on top of that, pinch zooms it (1x to
 * MAX_SCALE), a drag pans it while it is zoomed, and a double tap zooms to DOUBLE_TAP_SCALE at the
 * tapped point or back to the fitted size. While the picture is not zoomed, or is panned to its
 * edge, horizontal drags are left to the ViewPager, so swiping changes the page.
 * <p>
 * A single tap shows or hides the viewer's bars (the two AppBarLayouts passed in) the same way the
 * ViewPagerFragment pages do; a view made without bars ignores single taps. The handler of the
 * constructors is the viewer's; the page sends it nothing.
 */
public class UioImageViewUtils extends ImageView {

    private static final float MAX_SCALE = 4.0f;
    private static final float DOUBLE_TAP_SCALE = 2.0f;

    private final Context mContext;
    private final Activity mActivity;
    private final AlertDialog mAlertDialog;
    private final AppBarLayout mAppBarTop;
    private final AppBarLayout mAppBarBottom;

    /** Fits the drawable into the view, centred. */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and pan, applied after mBaseMatrix. */
    private final Matrix mOuterMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final float[] mValues = new float[9];

    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public UioImageViewUtils(Context context, Handler handler) {
        this(context, null, handler, null, null, null);
    }

    public UioImageViewUtils(Context context, Activity activity, Handler handler, AlertDialog alertDialog, AppBarLayout appBarTop, AppBarLayout appBarBottom) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.mAlertDialog = alertDialog;
        this.mAppBarTop = appBarTop;
        this.mAppBarBottom = appBarBottom;
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new TapAndScrollListener());
    }

    /**
     * Drops the zoom and pan, so a recycled page shows its next picture fitted again.
     */
    public void reset() {
        mOuterMatrix.reset();
        updateImageMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Called from ImageView's constructor too, before the fields exist.
        if (mOuterMatrix != null) {
            mOuterMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mOuterMatrix != null) {
            mOuterMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            if (dw > 0 && dh > 0) {
                mBaseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
            }
        }
        keepInBounds();
        updateImageMatrix();
    }

    private void updateImageMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mOuterMatrix);
        setImageMatrix(mDrawMatrix);
    }

    /** Zoom factor of the user on top of the fitted size; 1 when not zoomed. */
    private float getOuterScale() {
        mOuterMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** The picture's rectangle on screen, or false when there is no measurable picture. */
    private boolean getDisplayRect(RectF out) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        out.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mOuterMatrix);
        mDrawMatrix.mapRect(out);
        return true;
    }

    /**
     * Keeps the picture on screen: a side smaller than the view is centred, a larger side may not
     * leave a gap at either edge.
     */
    private void keepInBounds() {
        if (!getDisplayRect(mRect)) {
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        if (mRect.width() <= viewWidth) {
            dx = (viewWidth - mRect.width()) / 2 - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < viewWidth) {
            dx = viewWidth - mRect.right;
        }
        if (mRect.height() <= viewHeight) {
            dy = (viewHeight - mRect.height()) / 2 - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < viewHeight) {
            dy = viewHeight - mRect.bottom;
        }
        mOuterMatrix.postTranslate(dx, dy);
    }

    private void zoomTo(float targetScale, float focusX, float focusY) {
        float factor = targetScale / getOuterScale();
        mOuterMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        updateImageMatrix();
    }

    /**
     * Tells the ViewPager whether this page can still move its picture that way; only then does
     * the pager leave the drag to the page instead of turning the page.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getOuterScale() <= 1.001f || !getDisplayRect(mRect)) {
            return false;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (direction > 0) {
            return mRect.right > viewWidth + 0.5f;
        } else if (direction < 0) {
            return mRect.left < -0.5f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // Two fingers: a pinch, which the pager must not take as a swipe.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getOuterScale();
            float target = Math.max(1.0f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
            zoomTo(target, detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class TapAndScrollListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (mScaleDetector.isInProgress() || getOuterScale() <= 1.001f) {
                return false;
            }
            mOuterMatrix.postTranslate(-distanceX, -distanceY);
            keepInBounds();
            updateImageMatrix();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "UioImageViewUtils，双击");
            if (getOuterScale() > 1.001f) {
                zoomTo(1.0f, e.getX(), e.getY());
            } else {
                zoomTo(DOUBLE_TAP_SCALE, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "UioImageViewUtils，单击");
            if (mAppBarTop == null || mAppBarBottom == null) {
                return false;
            }
            // 1: bars shown -> hide them; 2: bars hidden -> show them (they hide again after the
            // configured delay).
            if (CommonVariables.SystemUIVisible_isShowbar_CV == 1) {
                UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(mContext, mActivity, mAlertDialog, 1, 2, false, mAppBarTop, mAppBarBottom, 2);
            } else if (CommonVariables.SystemUIVisible_isShowbar_CV == 2) {
                UIFileOP_GeneralMethod.setSystemUIVisible_zdy_StarAndClick_G(mContext, mActivity, mAlertDialog, 1, 1, true, mAppBarTop, mAppBarBottom, 3);
            }
            return true;
        }
    }
}
