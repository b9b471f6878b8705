/*
 * Stand-in for TitleBar (com.hjq.bar.TitleBar), not served here: a title bar view with a left part
 * (back icon by default), a centred title and a right part, each clickable through
 * OnTitleBarListener. From layout XML it reads app:title, app:leftTitle, app:rightTitle and
 * app:leftIcon / app:rightIcon (by name, when the layout gives them).
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = part(Gravity.CENTER, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        if (getMinimumHeight() == 0) setMinimumHeight(dp(48));

        // Attributes here are read straight off the layout tag in the res-auto namespace, so a
        // title, text or icon given through a style or theme is not seen, unlike the library,
        // which reads its attributes as styled attributes.
        int leftIcon = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "leftIcon", 0);
        setLeftIcon(ContextCompat.getDrawable(context,
                leftIcon != 0 ? leftIcon : androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        if (attrs != null) {
            titleView.setText(text(context, attrs, "title"));
            leftView.setText(text(context, attrs, "leftTitle"));
            rightView.setText(text(context, attrs, "rightTitle"));
            int rightIcon = attrs.getAttributeResourceValue(APP_NS, "rightIcon", 0);
            if (rightIcon != 0) {
                rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, rightIcon), null);
            }
        }

        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(v);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(v);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(v);
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /** The icon at the start of the left part. */
    public void setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    private TextView part(int gravity, int pad) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        view.setCompoundDrawablePadding(dp(4));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (id != 0) return context.getText(id);
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
