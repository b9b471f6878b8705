/*
 * Orders CacheInfo entries by getMaxCacheSize, largest first, by negating the difference of the
 * two values.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

public class MaxCacheSizeFromBigToSmall implements Comparator<CacheInfo> {
	@Override
	public int compare(CacheInfo o1, CacheInfo o2) {
		return -(o1.getMaxCacheSize() - o2.getMaxCacheSize());
	}
}
