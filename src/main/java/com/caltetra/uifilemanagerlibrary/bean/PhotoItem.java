/*
 * Holds one photo's integer id and two image URLs. Each value can be reached both as a public
 * field and through a get_/set_ accessor, and both routes read and write the same field.
 */
package com.caltetra.uifilemanagerlibrary.bean;

public class PhotoItem {
    /**
     * Defaults to 0. Since the field is public, it can change without going through set_photoId.
     */
    public int photoId;
    /**
     * URL for a full-size image.
     */
    public String fullUrl;

    /**
     * URL for a smaller image for list view.
     */
    public String previewUrl;

    public int get_photoId() {
        return photoId;
    }

    public String get_fullUrl() {
        return fullUrl;
    }

    public String get_previewUrl() {
        return previewUrl;
    }

    public void set_photoId(int photoId) {
        this.photoId = photoId;
    }

    public void set_fullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public void set_previewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
