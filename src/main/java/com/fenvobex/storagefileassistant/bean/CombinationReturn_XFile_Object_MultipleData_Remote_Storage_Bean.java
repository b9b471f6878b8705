/*
 * Carries the two sides of an operation as one return value: a source and a target. Each side has
 * a local File, a remote-storage item bean, a path string for each of those, and an existence
 * flag. Fields are public and are also reached through Get_ and Set_ methods that read and write
 * them directly, with no checks. A File is not linked to its path string: setting
 * source_File_Object, for example, leaves source_File_Object_AbsoluteFile at its old value until
 * that is set separately.
 */
package com.fenvobex.storagefileassistant.bean;

import java.io.File;

public class CombinationReturn_XFile_Object_MultipleData_Remote_Storage_Bean{

    public File source_File_Object = null;
    public File target_File_Object = null;
    /**
     * Path strings start empty rather than null, so reading them before any setter runs gives
     * empty text.
     */
    public String source_File_Object_AbsoluteFile = "";
    public String target_File_Object_AbsoluteFile = "";
    public Remote_Storage_File_Adapter_Listview_Item_Bean source_Remote_Storage_Object = null;
    public Remote_Storage_File_Adapter_Listview_Item_Bean target_Remote_Storage_Object = null;
    /**
     * Kept apart from the remote bean itself; updating one does not update the other.
     */
    public String source_Remote_Storage_Object_AbsoluteFile = "";
    public String target_Remote_Storage_Object_AbsoluteFile = "";
    /**
     * Both existence flags default to true, so a side whose flag is never set reads as existing.
     */
    public boolean source_X_Object_IsExists = true;
    public boolean target_X_Object_IsExists = true;

    public File Get_source_File_Object(){
        return this.source_File_Object;
    }

    public File Get_target_File_Object(){
        return this.target_File_Object;
    }

    public String Get_source_File_Object_AbsoluteFile(){
        return this.source_File_Object_AbsoluteFile;
    }

    public String Get_target_File_Object_AbsoluteFile(){
        return this.target_File_Object_AbsoluteFile;
    }

    public Remote_Storage_File_Adapter_Listview_Item_Bean Get_source_Remote_Storage_Object(){
        return this.source_Remote_Storage_Object;
    }

    public Remote_Storage_File_Adapter_Listview_Item_Bean Get_target_Remote_Storage_Object(){
        return this.target_Remote_Storage_Object;
    }

    public String Get_source_Remote_Storage_Object_AbsoluteFile(){
        return this.source_Remote_Storage_Object_AbsoluteFile;
    }

    public String Get_target_Remote_Storage_Object_AbsoluteFile(){
        return this.target_Remote_Storage_Object_AbsoluteFile;
    }

    public boolean Get_source_X_Object_IsExists(){
        return this.source_X_Object_IsExists;
    }

    public boolean Get_target_X_Object_IsExists(){
        return this.target_X_Object_IsExists;
    }

    /**
     * Setters store whatever they receive, null included.
     */
    public void Set_source_File_Object(File source_File_Object){
        this.source_File_Object = source_File_Object;
    }

    public void Set_target_File_Object(File target_File_Object){
        this.target_File_Object = target_File_Object;
    }

    public void Set_source_File_Object_AbsoluteFile(String source_File_Object_AbsoluteFile){
        this.source_File_Object_AbsoluteFile = source_File_Object_AbsoluteFile;
    }

    public void Set_target_File_Object_AbsoluteFile(String target_File_Object_AbsoluteFile){
        this.target_File_Object_AbsoluteFile = target_File_Object_AbsoluteFile;
    }

    public void Set_source_Remote_Storage_Object(Remote_Storage_File_Adapter_Listview_Item_Bean source_Remote_Storage_Object){
        this.source_Remote_Storage_Object = source_Remote_Storage_Object;
    }

    public void Set_target_Remote_Storage_Object(Remote_Storage_File_Adapter_Listview_Item_Bean target_Remote_Storage_Object){
        this.target_Remote_Storage_Object = target_Remote_Storage_Object;
    }

    public void Set_source_Remote_Storage_Object_AbsoluteFile(String source_Remote_Storage_Object_AbsoluteFile){
        this.source_Remote_Storage_Object_AbsoluteFile = source_Remote_Storage_Object_AbsoluteFile;
    }

    public void Set_target_Remote_Storage_Object_AbsoluteFile(String target_Remote_Storage_Object_AbsoluteFile){
        this.target_Remote_Storage_Object_AbsoluteFile = target_Remote_Storage_Object_AbsoluteFile;
    }

    public void Set_source_X_Object_IsExists(boolean source_X_Object_IsExists){
        this.source_X_Object_IsExists = source_X_Object_IsExists;
    }

    public void Set_target_X_Object_IsExists(boolean target_X_Object_IsExists){
        this.target_X_Object_IsExists = target_X_Object_IsExists;
    }
}
