package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

/**
 * Gesture listener of the image viewer window. The pages handle their own zoom, pan and tap
 * gestures (UioImageViewUtils); this one only logs what reaches the window itself and consumes
 * nothing, so the events go on to their normal handling.
 */
public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final Context mContext;

    public MyGestureListener(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        UIFileOP_GeneralMethod.log_I("Constraints", "MyGestureListener，单击");
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        UIFileOP_GeneralMethod.log_I("Constraints", "MyGestureListener，双击");
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        UIFileOP_GeneralMethod.log_I("Constraints", "MyGestureListener，长按");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        UIFileOP_GeneralMethod.log_I("Constraints", "MyGestureListener，滑动，velocityX=" + velocityX);
        return false;
    }
}
