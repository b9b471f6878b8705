/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView (see GifDrawable for why
 * the served one cannot be used): an ImageView whose GIF image (android:src in the layout, or
 * setImageResource) becomes a GifDrawable; other images stay as ImageView shows them.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int src = attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
            if (src != 0) setGif(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (!setGif(resId)) super.setImageResource(resId);
    }

    private boolean setGif(int resId) {
        if (!GifDrawable.isGif(getResources(), resId)) return false;
        try {
            setImageDrawable(new GifDrawable(getResources(), resId));
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
