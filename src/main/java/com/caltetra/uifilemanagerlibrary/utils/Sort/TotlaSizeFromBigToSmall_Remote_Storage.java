package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.util.Comparator;

/**
 * Sorts items by their MB size value for sorting, largest first; mirrors TotlaSizeFromSmallToBig_Remote_Storage.
 */
public class TotlaSizeFromBigToSmall_Remote_Storage implements Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean> 
{
	@Override
	public final int compare(Remote_Storage_File_Adapter_Listview_Item_Bean lhs, Remote_Storage_File_Adapter_Listview_Item_Bean rhs) 
	{
		return rhs.get_Remote_Storage_File_TotalSize_IntToMB_For_Sort()-lhs.get_Remote_Storage_File_TotalSize_IntToMB_For_Sort();
	}
}
