/*
 * Adds nothing of its own; all state and behaviour come from
 * Remote_Storage_General_Adapter_Listview_Item_Bean.
 */
package com.fenvobex.storagefileassistant.bean;

public class Remote_Storage_File_Adapter_Listview_Item_Bean extends Remote_Storage_General_Adapter_Listview_Item_Bean {

}
