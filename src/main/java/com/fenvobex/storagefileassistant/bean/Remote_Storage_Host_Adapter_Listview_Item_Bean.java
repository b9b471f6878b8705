package com.fenvobex.storagefileassistant.bean;

/**
 * Remote_Storage Host Adapter ListView Item Bean
 * <p/>
 * Inherit All Properties from class Remote_Storage_General_Adapter_Listview_Item_Bean
 */
public class Remote_Storage_Host_Adapter_Listview_Item_Bean extends Remote_Storage_General_Adapter_Listview_Item_Bean {
}
