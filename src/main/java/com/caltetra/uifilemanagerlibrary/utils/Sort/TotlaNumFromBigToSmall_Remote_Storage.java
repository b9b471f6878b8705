package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.util.Comparator;

/**
 * Sorts folders by how many folders and files they hold, most first.
 */
public class TotlaNumFromBigToSmall_Remote_Storage implements Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean> 
{
	@Override
	public final int compare(Remote_Storage_File_Adapter_Listview_Item_Bean lhs, Remote_Storage_File_Adapter_Listview_Item_Bean rhs) 
	{
		return rhs.get_Remote_Storage_File_DirAndFile_Sum_Num()-lhs.get_Remote_Storage_File_DirAndFile_Sum_Num();
	}
}
