/*
 * Makes a MATCH_PARENT popup shown as a drop-down fit below its anchor from API 24 on: each
 * showAsDropDown overload first calls fixHeight, which turns the height into the screen height
 * minus the anchor's visible bottom, and only then shows the popup.
 */
package com.caltetra.uifilemanagerlibrary.utils.PopupWin.popupwindowcompat.lib;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow：Android 7.0(API 24)起，高度为MATCH_PARENT的弹窗用showAsDropDown时会盖住锚点所在的整个屏幕，
 * 这里把高度改为锚点下方剩余的可见高度，使弹窗出现在锚点下方。
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fixHeight(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fixHeight(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        fixHeight(anchor);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void fixHeight(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Example: a 1920 px tall display with the anchor's visible bottom at 300 gives a
            // popup 1620 px high; setHeight replaces MATCH_PARENT, so later shows keep this
            // number.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
    }
}
