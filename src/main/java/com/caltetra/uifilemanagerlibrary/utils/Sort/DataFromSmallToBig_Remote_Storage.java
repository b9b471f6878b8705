/*
 * Orders remote-storage list items oldest first by the difference of their last-modified date
 * numbers, then by their time numbers when dates match. Example: dates 5 and 3 give 2, so the
 * second item sorts first.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.util.Comparator;

public class DataFromSmallToBig_Remote_Storage implements Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean> {

	@Override
	public final int compare(Remote_Storage_File_Adapter_Listview_Item_Bean lhs, Remote_Storage_File_Adapter_Listview_Item_Bean rhs) {

		int years_month_Day = lhs.get_Remote_Storage_File_LastModified_Date_Num_Int() - rhs.get_Remote_Storage_File_LastModified_Date_Num_Int();

		//日期相同时比较时间
		if((years_month_Day)>=0&&(years_month_Day)<=0){
			return (lhs.get_Remote_Storage_File_LastModified_DateTime_Num_Int() - rhs.get_Remote_Storage_File_LastModified_DateTime_Num_Int()); //从小到大
		}

		return years_month_Day;  //日期越小越靠前
	}
}
