package com.caltetra.uifilemanagerlibrary.utils.Dialog.images;

/**
 * Image source built from a path or URL (see Global). getOrigin keeps the address as given, so a
 * local path stays a plain path. getThumb gives an address an image loader can open: a local path
 * becomes a file:// URI, any other address is kept.
 */
public class FengNiaoImageSource implements ImageSource {

    private final ImageObject origin;

    public FengNiaoImageSource(String url, int width, int height) {
        this.origin = new ImageObject(url, width, height);
    }

    @Override
    public ImageObject getOrigin() {
        return origin;
    }

    @Override
    public ImageObject getThumb(int width, int height) {
        String url = origin.url;
        if (url != null && url.startsWith("/")) {
            url = "file://" + url;
        }
        return new ImageObject(url, width, height);
    }
}
