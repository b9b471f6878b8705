package com.fenvobex.storagefileassistant.utilv.sort;

import com.caltetra.uifilemanagerlibrary.ui.util.GetDateTimeFormatNum_Arr_FileOP;
import com.fenvobex.storagefileassistant.csc.entity.CacheInfo;

import java.util.Comparator;
import java.util.Date;

/**
 * Sorts CacheInfo entries by last update time, in the opposite order of
 * MaxAppLastModifiedFromBigToSmall_Fix1.
 */
public class MaxAppLastModifiedFromSmallToBig_Fix1 implements Comparator {

	public static final String format_Str = "yyyy/M/d H:mm:ss";

	public static final String TAG = "ComparatorDate";

	private int flag = 0;

	@Override
	public int compare(Object lhs, Object rhs) {
		CacheInfo pos1 = (CacheInfo) lhs;

		CacheInfo pos2 = (CacheInfo) rhs;

		Date lhsS;
		Date lhsS2;
		try {

			// If converting either entry throws, the pair compares as equal.
			lhsS = GetDateTimeFormatNum_Arr_FileOP.fromLongToDate("yyyy/M/d H:mm:ss", pos1.lastUpdateTime);

			lhsS2 = GetDateTimeFormatNum_Arr_FileOP.fromLongToDate("yyyy/M/d H:mm:ss", pos2.lastUpdateTime);

		} catch (Exception e) {
			flag = 0;
			return 0;
		}

		if (lhsS.before(lhsS2)) {
			flag = 1;

		} else if (lhsS.after(lhsS2)) {
			flag = -1;

		} else {
			flag = 0;

		}

		// Negating flips the MaxAppLastModifiedFromBigToSmall_Fix1 result, so earlier update times
		// sort first; equal dates return 0.
		return -flag;
	}

}
