/*
 * Passing rhs first reverses Integer.compare, so a folder holding 12 items sorts before one
 * holding 5.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.Comparator;

/**
 * 按文件夹内项目总数（文件夹+文件）排序：从大到小
 */
public class TotlaNumFromBigToSmall implements Comparator<GetFolderResult> {

	@Override
	public final int compare(GetFolderResult lhs, GetFolderResult rhs) {
		return Integer.compare(rhs.getdfNum(), lhs.getdfNum());
	}
}
