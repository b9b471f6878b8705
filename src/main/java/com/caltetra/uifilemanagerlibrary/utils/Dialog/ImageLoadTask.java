/*
 * Fetches one image URL as a Bitmap on an AsyncTask worker thread, then on the UI thread puts it
 * into one of two views chosen by a type code. Only the view for the chosen type needs to be
 * non-null, and any failure ends as a logged null that leaves the view unchanged.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * 1 selects imageView, 2 selects subsamplingScaleImageView; any other value downloads but
     * displays nothing.
     */
    private int imageView_Type;
    private ImageView imageView;
    private SubsamplingScaleImageView subsamplingScaleImageView;
    private final String url;

    public ImageLoadTask(String url, int imageView_Type, ImageView imageView, SubsamplingScaleImageView subsamplingScaleImageView) {
        this.url = url;
        this.imageView_Type = imageView_Type;
        this.imageView = imageView;
        this.subsamplingScaleImageView = subsamplingScaleImageView;
    }

    @Override
    public Bitmap doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        InputStream input = null;
        // Any exception, including a malformed URL, returns null; decodeStream also returns null
        // for data that is not an image.
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed before disconnecting, and a close failure is caught so the
            // disconnect still runs.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            UIFileOP_GeneralMethod.log_I("Constraints", "ImageLoadTask--onPostExecute--5，result!=null");
            try {
                if (imageView_Type == 1) {
                    imageView.setImageBitmap(result);//Common Img Load
                } else if (imageView_Type == 2) {
                    // ImageSource here is the subsampling library's class, not the one from the
                    // images package.
                    subsamplingScaleImageView.setImage(ImageSource.bitmap(result));//Max Img Load
                }
            } catch (Exception e) {
                e.printStackTrace();
                UIFileOP_GeneralMethod.log_I("Constraints", "ImageLoadTask--onPostExecute--15，result!=null，But Err");
            }
        } else {//result==null

            UIFileOP_GeneralMethod.log_I("Constraints", "ImageLoadTask--onPostExecute--16，result==null");
        }
    }
}
