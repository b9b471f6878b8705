package com.caltetra.uifilemanagerlibrary.utils.Dialog.images;

/**
 * An image of the viewer's list: the original picture and a thumbnail of a requested size.
 */
public interface ImageSource {

    ImageObject getOrigin();

    ImageObject getThumb(int width, int height);
}
