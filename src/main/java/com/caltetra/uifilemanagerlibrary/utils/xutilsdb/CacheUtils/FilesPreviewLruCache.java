package com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * sizeOf is not overridden, so maxSize counts entries, not bytes. With maxSize 20, at most 20
 * bitmaps are kept whatever their pixel size, and the least recently used one is evicted first.
 */
public class FilesPreviewLruCache extends LruCache<String,Bitmap> {
    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *                the maximum number of entries in the cache. For all other caches,
     *                this is the maximum sum of the sizes of the entries in this cache.
     */
    public FilesPreviewLruCache(int maxSize) {
        super(maxSize);
    }
}
