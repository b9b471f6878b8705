package com.caltetra.uifilemanagerlibrary.utils.xutilsdb.CacheUtils;

import android.util.LruCache;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

/**
 * sizeOf is not overridden, so maxSize is a number of GetFolderResult entries. Their child lists
 * and bitmaps do not count towards it.
 */
public class JKLruCache extends LruCache<String, GetFolderResult> {
    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is
     *                the maximum number of entries in the cache. For all other caches,
     *                this is the maximum sum of the sizes of the entries in this cache.
     */
    public JKLruCache(int maxSize) {
        super(maxSize);
    }
}
