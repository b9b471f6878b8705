package com.caltetra.uifilemanagerlibrary.utils.Dialog.images;

/**
 * One image address with its size. A width or height of 0 means the size is not known.
 */
public class ImageObject {
    public String url;
    public int width;
    public int height;

    public ImageObject() {
    }

    public ImageObject(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
