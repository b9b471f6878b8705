/*
 * Returns a local File and a remote-storage item bean together as one value; both start null and
 * are public fields as well as reachable through Get_ and Set_ methods.
 */
package com.fenvobex.storagefileassistant.bean;

import java.io.File;

public class CombinationReturn_XFile_Object_Remote_Storage_Bean {

    public File File_Object = null;
    public Remote_Storage_File_Adapter_Listview_Item_Bean Remote_Storage_File_Object = null;

    public File Get_File_Object(){
        return this.File_Object;
    }

    public Remote_Storage_File_Adapter_Listview_Item_Bean Get_Remote_Storage_File_Object(){
        return this.Remote_Storage_File_Object;
    }

    public void Set_File_Object(File File_Object){
        this.File_Object = File_Object;
    }

    public void Set_Remote_Storage_File_Object(Remote_Storage_File_Adapter_Listview_Item_Bean Remote_Storage_File_Object){
        this.Remote_Storage_File_Object = Remote_Storage_File_Object;
    }

}
