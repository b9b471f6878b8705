/*
 * Carries the values of a chosen list entry from one step to the next: its name, path, directory
 * flag, item type, parent root name, and the caller type of the file-list request. It holds plain
 * fields with getters and setters and no logic. Every field starts at its Java default except the
 * caller type, which starts at 1.
 */
package com.fenvobex.storagefileassistant.bean;

/**
 * Remote General Storage Transmit Data 值Value
 */
public class Remote_Storage_General_Adapter_Transmit_Value_Bean {
    /**
     * File Name
     */
    private String Remote_Storage_FileName;

    /**
     * File Path
     */
    private String Remote_Storage_FilePath;

    /**
     * IsDir
     */
    private boolean Remote_Storage_IsDir;

    /**
     * Remote_Storage Adapter Item Type
     */
    private int Remote_Storage_Note_Type;

    /**
     * Parent Root Dir Name
     */
    private String Remote_Storage_Parent_RootDir_Name;

    /**
     * Caller type of the file list request
     */
    private int Remote_Storage_GetFileList_CallerType = 1;

    public String get_Remote_Storage_FileName() {
        return Remote_Storage_FileName;
    }

    public String get_Remote_Storage_FilePath() {
        return Remote_Storage_FilePath;
    }

    public int get_Remote_Storage_GetFileList_CallerType() {
        // Returns 1 unless the setter has changed it.
        return Remote_Storage_GetFileList_CallerType;
    }

    public boolean get_Remote_Storage_IsDir() {
        // False unless it is set, so an entry with no flag set is treated as a non-directory by
        // whoever reads it.
        return Remote_Storage_IsDir;
    }

    public int get_Remote_Storage_Note_Type() {
        return Remote_Storage_Note_Type;
    }

    public String get_Remote_Storage_Parent_RootDir_Name() {
        return Remote_Storage_Parent_RootDir_Name;
    }

    public void set_Remote_Storage_FileName(String remote_Storage_FileName) {
        Remote_Storage_FileName = remote_Storage_FileName;
    }

    public void set_Remote_Storage_FilePath(String remote_Storage_FilePath) {
        Remote_Storage_FilePath = remote_Storage_FilePath;
    }

    public void set_Remote_Storage_GetFileList_CallerType(int remote_Storage_GetFileList_CallerType) {
        // Any int is accepted without a range check.
        Remote_Storage_GetFileList_CallerType = remote_Storage_GetFileList_CallerType;
    }

    public void set_Remote_Storage_IsDir(boolean remote_Storage_IsDir) {
        // Sets only this flag; the file name and path are not validated against it.
        Remote_Storage_IsDir = remote_Storage_IsDir;
    }

    public void set_Remote_Storage_Note_Type(int remote_Storage_Note_Type) {
        Remote_Storage_Note_Type = remote_Storage_Note_Type;
    }

    public void set_Remote_Storage_Parent_RootDir_Name(String remote_Storage_Parent_RootDir_Name) {
        Remote_Storage_Parent_RootDir_Name = remote_Storage_Parent_RootDir_Name;
    }
}
