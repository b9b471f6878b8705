/*
 * Ascending by the integer MB sort value: 40 sorts before 300, and Integer.compare keeps large
 * values from overflowing as a subtraction could.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.Comparator;

/**
 * 按占用空间排序：从小到大（依据TotalSizeIntToMBForSort）
 */
public class TotlaSizeFromSmallToBig implements Comparator<GetFolderResult> {

	@Override
	public final int compare(GetFolderResult lhs, GetFolderResult rhs) {
		return Integer.compare(lhs.getTotalSizeIntToMBForSort(), rhs.getTotalSizeIntToMBForSort());
	}
}
