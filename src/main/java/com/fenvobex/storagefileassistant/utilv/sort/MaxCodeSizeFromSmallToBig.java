/*
 * Orders CacheInfo entries by getMaxCodeSize, smallest first, using the sign of the value
 * difference.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

public class MaxCodeSizeFromSmallToBig implements Comparator<CacheInfo> {
	@Override
	public int compare(CacheInfo o1, CacheInfo o2) {
		return (o1.getMaxCodeSize() - o2.getMaxCodeSize());
	}
}
