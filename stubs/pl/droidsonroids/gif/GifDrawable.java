/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifDrawable. The served library
 * (1.2.28) decodes with its own native code, which cannot load on the host JVM (Robolectric):
 * constructing it fails with ExceptionInInitializerError. This one decodes through the platform:
 * ImageDecoder (API 28+) gives an animated drawable for a GIF, which start()/stop() run; below
 * API 28, or where the decoder gives a still image, the first frame is shown.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import java.io.IOException;

@SuppressWarnings("RestrictedApi")
public class GifDrawable extends DrawableWrapper implements Animatable {

    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        super(decode(res, id));
    }

    private static Drawable decode(Resources res, int id) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id));
        }
        return new BitmapDrawable(res, BitmapFactory.decodeResource(res, id));
    }

    /** True when the resource is a GIF file. */
    static boolean isGif(Resources res, int id) {
        try (java.io.InputStream in = res.openRawResource(id)) {
            byte[] head = new byte[4];
            return in.read(head) == 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void start() {
        running = true;
        if (getWrappedDrawable() instanceof Animatable) ((Animatable) getWrappedDrawable()).start();
    }

    @Override
    public void stop() {
        running = false;
        if (getWrappedDrawable() instanceof Animatable) ((Animatable) getWrappedDrawable()).stop();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
