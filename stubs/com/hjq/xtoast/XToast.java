/*
 * Stand-in for XToast (com.hjq.xtoast.XToast), not served here: a toast-like view shown in a
 * window of the given activity (through its WindowManager), placed by gravity and offset, hidden
 * after its duration or on cancel(); it can be dragged, and its child views can take clicks.
 */
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Each setter writes into one shared set of window layout params and returns this as X, so
 * subclasses can chain calls. show() adds the root view to the activity's window manager once and
 * afterwards only updates its layout, and each show() restarts the hide timer; cancel() stops the
 * timer and removes the view. DragFrame takes a gesture once the finger moves past the touch slop,
 * then sets params.x and params.y to the start position plus the finger's raw offset.
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout root;
    private final Runnable hide = this::cancel;
    private int duration;
    private boolean draggable;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        root = new DragFrame();
    }

    public X setContentView(int layoutId) {
        root.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutId, root, true);
        return (X) this;
    }

    public X setDraggable() {
        draggable = true;
        return (X) this;
    }

    /** How long it stays, in milliseconds (0: until cancel()). */
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setAnimStyle(int animStyle) {
        params.windowAnimations = animStyle;
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return (X) this;
    }

    public X setYOffset(int yOffset) {
        params.y = yOffset;
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) root.findViewById(viewId)).setText(text);
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int viewId, OnClickListener<V> listener) {
        View view = root.findViewById(viewId);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return (X) this;
    }

    public X show() {
        if (activity.isFinishing() || activity.isDestroyed()) return (X) this;
        if (showing) {
            windowManager.updateViewLayout(root, params);
        } else {
            windowManager.addView(root, params);
            showing = true;
        }
        handler.removeCallbacks(hide);
        if (duration > 0) handler.postDelayed(hide, duration);
        return (X) this;
    }

    public void cancel() {
        handler.removeCallbacks(hide);
        if (!showing) return;
        showing = false;
        try {
            windowManager.removeViewImmediate(root);
        } catch (IllegalArgumentException ignored) {
            // The activity's window is already gone.
        }
    }

    /** Takes a touch that moves past the touch slop and moves the window with it. */
    private final class DragFrame extends FrameLayout {
        private final int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        private float downX, downY;
        private int startX, startY;

        DragFrame() {
            super(activity);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (!draggable) return false;
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getRawX();
                downY = e.getRawY();
                startX = params.x;
                startY = params.y;
                return false;
            }
            return e.getActionMasked() == MotionEvent.ACTION_MOVE
                    && Math.hypot(e.getRawX() - downX, e.getRawY() - downY) > slop;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!draggable) return super.onTouchEvent(e);
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onInterceptTouchEvent(e);
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && showing) {
                params.x = startX + Math.round(e.getRawX() - downX);
                params.y = startY + Math.round(e.getRawY() - downY);
                windowManager.updateViewLayout(this, params);
            }
            return true;
        }
    }
}
