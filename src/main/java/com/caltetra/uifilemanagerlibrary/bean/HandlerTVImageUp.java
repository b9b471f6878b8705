/*
 * Small mutable holder pairing a path, an int image id and a Bitmap. They default to an empty
 * string, 0 and null until set.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import android.graphics.Bitmap;

public class HandlerTVImageUp {
    private String path="";//路径
    private int imageID=0;
    /**
     * The Bitmap is stored by reference; no copy is made.
     */
    private Bitmap bitmap= null;//Bitmap对象

    //Bitmap对象
    public Bitmap getBitmap() {
        return bitmap;
    }
    //Bitmap对象
    public void setBitmap(Bitmap bitmapg) {
        this.bitmap = bitmapg;
    }

    //路径
    public String getpath() {
        return path;
    }
    //路径
    public void setpath(String pathg) {
        this.path = pathg;
    }

    public int getimageID() {
        return imageID;
    }
    public void setimageID(int imageIDg) {
        this.imageID = imageIDg;
    }
}
