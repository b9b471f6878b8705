/*
 * Orders GetFolderResult entries oldest first by the difference of their date numbers, using the
 * difference of their time numbers when the dates match.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

import java.util.Comparator;

public class DataFromSmallToBig implements Comparator<GetFolderResult> {

	@Override
	public final int compare(GetFolderResult lhs, GetFolderResult rhs) {

		int _get_fileLastModifiedDate_allNum = lhs.getfileLastModifiedDateNumInt() - rhs.getfileLastModifiedDateNumInt();

		//日期相同时比较时间
		if((_get_fileLastModifiedDate_allNum)>=0&&(_get_fileLastModifiedDate_allNum)<=0){
			return (lhs.getfileLastModifiedDateTimeNumInt() - rhs.getfileLastModifiedDateTimeNumInt()); //从小到大
		}

		return _get_fileLastModifiedDate_allNum;  //日期越小越靠前
	}
}
