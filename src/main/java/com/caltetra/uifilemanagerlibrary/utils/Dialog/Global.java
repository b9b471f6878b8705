/*
 * Keeps a static list of image sources built from URL strings and hands out the shared Universal
 * Image Loader instance. The URL-list constructor rewrites that static list, so every Global and
 * every static getter see the images of the latest such construction, and callers index into it by
 * page position.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import android.content.Context;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.FengNiaoImageSource;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageObject;
import com.caltetra.uifilemanagerlibrary.utils.Dialog.images.ImageSource;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class Global {
    private ArrayList<ImageObject> imageObjects = new ArrayList<>();
    /**
     * Static and so shared by all instances; only the URL-list constructor writes it.
     */
    private static ArrayList<ImageSource> sTestImagesList = new ArrayList<>();

    public Global(Context context, ArrayList<ImageObject> imageObjects) {

    }

    public static ImageLoader getImageLoader(Context context) {
        ImageLoader mImageLoader = ImageLoader.getInstance();
        // The loader is a singleton initialized once; after that, both overloads return it with
        // its first configuration, and any config passed later is ignored.
        if (!mImageLoader.isInited()) {
            ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
            mImageLoader.init(config);
        }
        return mImageLoader;
    }

    public static ImageLoader getImageLoader(Context context, ImageLoaderConfiguration config) {
        ImageLoader mImageLoader = ImageLoader.getInstance();
        if (!mImageLoader.isInited()) {
            if (config == null) config = ImageLoaderConfiguration.createDefault(context);
            mImageLoader.init(config);
        }
        return mImageLoader;
    }

    public static ImageSource getTestImage(int position) {
        // Empty list gives null; otherwise position must be in 0 to count-1 or get throws
        // IndexOutOfBoundsException.
        if (!sTestImagesList.isEmpty()) {
            return sTestImagesList.get(position);
        }
        return null;
    }

    public static int getTestImagesCount() {
        return sTestImagesList.size();
    }

    public ImageSource getTestImage_KT(int position) {
        if (!sTestImagesList.isEmpty()) {
            return sTestImagesList.get(position);
        }
        return null;
    }

    public Global(ArrayList<String> ImgUrl) {
        // Null or empty input returns early and leaves the previous static list in place.
        if (ImgUrl == null || ImgUrl.isEmpty()) return;
        ArrayList<ImageObject> imageObjects = new ArrayList<>();
        imageObjects.clear();
        for (String mIt : ImgUrl) {
            ImageObject image = new ImageObject();
            image.width = 0;
            image.height = 0;
            image.url = mIt;
            imageObjects.add(image);
        }
        this.imageObjects = imageObjects;
        // Clearing first makes the static list mirror only these URLs, each with width and height
        // 0.
        sTestImagesList.clear();
        for (ImageObject image : this.imageObjects) {
            FengNiaoImageSource imageSource = new FengNiaoImageSource(image.url, image.width, image.height);
            sTestImagesList.add(imageSource);
        }
    }

}
