/*
 * Orders CacheInfo entries by getMaxDataSize, smallest first, using the sign of the value
 * difference.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

public class MaxDataSizeFromSmallToBig implements Comparator<CacheInfo> {
	@Override
	public int compare(CacheInfo o1, CacheInfo o2) {
		return (o1.getMaxDataSize() - o2.getMaxDataSize());
	}
}
