package com.caltetra.uifilemanagerlibrary.utils.Sort;

import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.util.Comparator;

/**
 * Fixed order for remote root nodes: by the id each node was given, smallest first, so the roots
 * keep the order in which they were listed.
 */
public class StorageRootNodeList_From_SpecificationFixedSort_Remote_Storage implements Comparator<Remote_Storage_File_Adapter_Listview_Item_Bean> 
{
	@Override
	public final int compare(Remote_Storage_File_Adapter_Listview_Item_Bean lhs, Remote_Storage_File_Adapter_Listview_Item_Bean rhs) 
	{
		return Integer.compare(lhs.get_Remote_Storage_id(), rhs.get_Remote_Storage_id());
	}
}
