/*
 * Orders remote-storage list items newest first: the negated difference of their last-modified
 * date numbers decides, and when dates are equal the negated difference of their time numbers
 * does. Example: dates 5 and 3 give -2, so the first item sorts first.
 */
package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.util.Comparator;

public class DataFromBigToSmall_Remote_Storage implements Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean> {

	@Override
	public final int compare(Remote_Storage_File_Adapter_Listview_Item_Bean lhs, Remote_Storage_File_Adapter_Listview_Item_Bean rhs) {

		int years_month_Day = lhs.get_Remote_Storage_File_LastModified_Date_Num_Int() - rhs.get_Remote_Storage_File_LastModified_Date_Num_Int();

		//日期相同时比较时间
		if(( years_month_Day )>=0&&( years_month_Day )<=0){
			return -( lhs.get_Remote_Storage_File_LastModified_DateTime_Num_Int() - rhs.get_Remote_Storage_File_LastModified_DateTime_Num_Int() ); //从大到小
		}

		return -( years_month_Day );  //日期越大越靠前
	}
}
