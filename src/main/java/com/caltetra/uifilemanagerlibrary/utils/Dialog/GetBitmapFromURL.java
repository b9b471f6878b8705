/*
 * Downloads an image over HTTP(S) and decodes it into a Bitmap in one blocking call, returning
 * null on any failure and disconnecting on every path that opened a connection.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetBitmapFromURL {
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            UIFileOP_GeneralMethod.log_I("Constraints", "GetBitmapFromURL--getBitmapFromURL--1，src=" + src);
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the stream before the finally block disconnects;
            // decodeStream returns null rather than throwing when the bytes are not an image, so
            // null can also come from here.
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "GetBitmapFromURL--getBitmapFromURL--15，src=" + src);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "GetBitmapFromURL--getBitmapFromURL--16，src=" + src);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
