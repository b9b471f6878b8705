/*
 * Descending by the integer MB sort value, via Integer.compare with arguments swapped: 300 sorts
 * before 40, and equal values return 0.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.Comparator;

/**
 * 按占用空间排序：从大到小（依据TotalSizeIntToMBForSort）
 */
public class TotlaSizeFromBigToSmall implements Comparator<GetFolderResult> {

	@Override
	public final int compare(GetFolderResult lhs, GetFolderResult rhs) {
		return Integer.compare(rhs.getTotalSizeIntToMBForSort(), lhs.getTotalSizeIntToMBForSort());
	}
}
