/*
 * Bundles what is needed to open a file with a chosen app: a BeanChooseApp, a local File, a remote
 * storage list item, a content Uri, that Uri's URL string, a MIME type, and integer type, caller
 * and id tags. No value is checked or derived. Every setter stores its argument unchanged, and
 * every getter returns the field as it stands. Object fields start as null, the URL string starts
 * empty and the ints start at 0, so a reader has to test which fields were actually filled before
 * using them.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import android.net.Uri;

import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;

import java.io.File;

public class OpenFileAsAppList_OpenData_Remote_Storage_Bean {

    /**
     * The app picked to open the target. It stays null until Set_target_BeanChooseApp is called.
     */
    private BeanChooseApp target_BeanChooseApp = null;

    /**
     * The local file and the remote list item are held side by side. Neither setter clears the
     * other field, so both can be set at once.
     */
    private File targetFile = null;
    private Remote_Storage_File_Adapter_Listview_Item_Bean targetFile_Remote_Storage = null;

    private Uri target_contentUri = null;

    private String target_mimeType = null;

    /**
     * Starts as an empty string, unlike the Uri and MIME type fields, which start as null.
     */
    private String target_contentUri_Url = "";

    /**
     * A tag whose meaning is fixed by its callers. It is 0 until set.
     */
    private int Remote_Storage_File_Type = 0;

    private int CallerType = 0 ;

    private int Id = 0;

    public int Get_CallerType() {
        return CallerType;
    }

    public int Get_Id() {
        return Id;
    }

    public int Get_Remote_Storage_File_Type() {
        return Remote_Storage_File_Type;
    }

    public File Get_targetFile() {
        return targetFile;
    }

    public Remote_Storage_File_Adapter_Listview_Item_Bean Get_targetFile_Remote_Storage() {
        return targetFile_Remote_Storage;
    }

    public BeanChooseApp Get_target_BeanChooseApp() {
        return target_BeanChooseApp;
    }

    public Uri Get_target_contentUri() {
        return target_contentUri;
    }

    public String Get_target_contentUri_Url() {
        return target_contentUri_Url;
    }

    public String Get_target_mimeType() {
        return target_mimeType;
    }

    public void Set_CallerType(int CallerType) {
        this.CallerType = CallerType;
    }

    public void Set_Id(int Id) {
        this.Id = Id;
    }

    public void Set_Remote_Storage_File_Type(int Remote_Storage_File_Type) {
        this.Remote_Storage_File_Type = Remote_Storage_File_Type;
    }

    public void Set_targetFile(File targetFile) {
        this.targetFile = targetFile;
    }

    public void Set_targetFile_Remote_Storage(Remote_Storage_File_Adapter_Listview_Item_Bean targetFile_Remote_Storage) {
        this.targetFile_Remote_Storage = targetFile_Remote_Storage;
    }

    public void Set_target_BeanChooseApp(BeanChooseApp target_BeanChooseApp) {
        this.target_BeanChooseApp = target_BeanChooseApp;
    }

    public void Set_target_contentUri(Uri target_contentUri) {
        this.target_contentUri = target_contentUri;
    }

    public void Set_target_contentUri_Url(String target_contentUri_Url) {
        this.target_contentUri_Url = target_contentUri_Url;
    }

    public void Set_target_mimeType(String target_mimeType) {
        this.target_mimeType = target_mimeType;
    }



}
