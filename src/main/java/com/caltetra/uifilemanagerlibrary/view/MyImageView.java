/*
 * Image view with no behaviour of its own; the constructors only pass through to
 * AppCompatImageView, and the two-argument one serves layout inflation from XML.
 */
package com.caltetra.uifilemanagerlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 列表行里的文件类型图标/缩略图控件；异步加载的缩略图按tag(文件路径)找到本控件后设置
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
