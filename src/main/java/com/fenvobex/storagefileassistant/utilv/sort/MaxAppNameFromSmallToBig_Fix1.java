/*
 * Raw Comparator that orders CacheInfo entries by appName with String.compareTo. The result is
 * stored in an instance field and returned unchanged.
 */
package com.fenvobex.storagefileassistant.utilv.sort;

import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;

/**
 * Sorts CacheInfo entries by app name in ascending order.
 */
public class MaxAppNameFromSmallToBig_Fix1 implements Comparator {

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

		// Ordering is by UTF-16 code unit and is case-sensitive, so uppercase names come first:
		// "Zoo" sorts before "apple".
		flag = lhsS.compareTo(rhsS);

		return flag;
	}

}
