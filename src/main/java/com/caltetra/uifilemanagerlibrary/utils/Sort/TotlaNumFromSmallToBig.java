/*
 * Ascending by item count through Integer.compare: with counts 5 and 12, the 5-item folder comes
 * first; equal counts return 0.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.Comparator;

/**
 * 按文件夹内项目总数（文件夹+文件）排序：从小到大
 */
public class TotlaNumFromSmallToBig implements Comparator<GetFolderResult> {

	@Override
	public final int compare(GetFolderResult lhs, GetFolderResult rhs) {
		return Integer.compare(lhs.getdfNum(), rhs.getdfNum());
	}
}
