/*
 * Raw Comparator that casts both arguments to CacheInfo and maps the comparison of their apkSize
 * fields to -1, 0 or 1. The result is kept in an instance field and returned unchanged.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

/**
 * Sorts CacheInfo entries by APK size, smallest first.
 */
public class MaxApkSizeFromSmallToBig_Fix1 implements Comparator {

	public static final String format_Str = "yyyy/M/d H:mm:ss";

	public static final String TAG = "ComparatorDate";

	private int flag = 0;

	@Override
	public int compare(Object lhs, Object rhs) {
		CacheInfo pos1 = (CacheInfo) lhs;

		CacheInfo pos2 = (CacheInfo) rhs;

		try {

			long lhsS = pos1.apkSize;
			long rhsS = pos2.apkSize;
			// Sizes 10 and 20 reach the else branch and yield -1, which places the 10 entry first.
			if (lhsS == rhsS) {
				flag = 0;

			} else if (lhsS > rhsS) {
				flag = 1;

			} else {
				flag = -1;

			}

		} catch (Exception e) {
			flag = 0;

		}

		return flag;
	}

}
