/*
 * Raw Comparator that orders CacheInfo entries by appName with String.compareTo and negates the
 * result.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

/**
 * Sorts CacheInfo entries by app name in descending order.
 */
public class MaxAppNameFromBigToSmall_Fix1 implements Comparator {

	public static final String format_Str = "yyyy/M/d H:mm:ss";

	public static final String TAG = "ComparatorDate";

	private int flag = 0;

	@Override
	public int compare(Object lhs, Object rhs) {
		CacheInfo pos1 = (CacheInfo) lhs;

		CacheInfo pos2 = (CacheInfo) rhs;

		String lhsS;
		String rhsS;
		try {

			lhsS = pos1.appName;
			rhsS = pos2.appName;

		} catch (Exception e) {
			flag = 0;
			return 0;
		}

		// String.compareTo works by UTF-16 code unit, so "Zoo" sorts before "apple" in ascending
		// order; after negation it sorts after "apple".
		flag = lhsS.compareTo(rhsS);

		return -flag;
	}

}
