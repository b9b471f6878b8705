/*
 * Orders storage root rows by ascending ID; Integer.compare avoids the overflow that subtracting
 * IDs could hit.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.Comparator;

/**
 * 存储器根节点列表按规定的固定顺序排序：按建立列表时的行序号ID（回收站行最后加入，序号最大，排在最后）
 */
public class StorageRootNodeList_From_SpecificationFixedSort implements Comparator<GetFolderResult> {

	@Override
	public final int compare(GetFolderResult lhs, GetFolderResult rhs) {
		return Integer.compare(lhs.getID(), rhs.getID());
	}
}
