/*
 * Stand-in for DevAppX's dev.utils.app.ResourceUtils, not served here: resources, strings,
 * colours, drawables and the content resolver of the application context.
 */
package dev.utils.app;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import dev.DevUtils;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Resources getResources() {
        return DevUtils.getContext().getResources();
    }

    public static String getString(int id) {
        return DevUtils.getContext().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(DevUtils.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(DevUtils.getContext(), id);
    }

    public static ContentResolver getContentResolver() {
        return DevUtils.getContext().getContentResolver();
    }
}
