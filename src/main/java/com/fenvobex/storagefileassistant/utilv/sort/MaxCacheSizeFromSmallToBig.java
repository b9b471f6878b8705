/*
 * Orders CacheInfo entries by getMaxCacheSize, smallest first, using the sign of the difference of
 * the two values.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

public class MaxCacheSizeFromSmallToBig implements Comparator<CacheInfo> {
	@Override
	public int compare(CacheInfo o1, CacheInfo o2) {
		return (o1.getMaxCacheSize() - o2.getMaxCacheSize());
	}
}
