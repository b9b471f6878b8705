/*
 * Bundles a shared status collection bean, a remote-storage progress dialog and an int id into one
 * object, with Get_ and Set_ methods that store and return them unchanged.
 */
package com.fenvobex.storagefileassistant.bean;

import com.caltetra.uifilemanagerlibrary.utils.Dialog.ProgressDialog_setNameText_Remote_Storage;

public class FMPCGS_Collection_Message_Bean {

    private FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean;
    private ProgressDialog_setNameText_Remote_Storage progressDialog_setNameText_remote_storage;
    /**
     * Defaults to 0 until Set_id is called.
     */
    private int id;

    public FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean Get_FMPCGS_Collection_Bean(){
        return this.FMPCGS_Collection_Bean;
    }

    public ProgressDialog_setNameText_Remote_Storage Get_progressDialog_setNameText_remote_storage(){
        return this.progressDialog_setNameText_remote_storage;
    }

    public int Get_id(){
        return this.id;
    }

    public void Set_FMPCGS_Collection_Bean(FileOP_mListView_PasteButton_ClickTime_Global_Status_Collection_Bean FMPCGS_Collection_Bean){
        this.FMPCGS_Collection_Bean = FMPCGS_Collection_Bean;
    }

    public void Set_progressDialog_setNameText_remote_storage(ProgressDialog_setNameText_Remote_Storage progressDialog_setNameText_remote_storage){
        this.progressDialog_setNameText_remote_storage = progressDialog_setNameText_remote_storage;
    }

    public void Set_id(int id){
        this.id = id;
    }

    /**
     * Because this has a void return type, Java treats it as an ordinary method that does nothing,
     * not as a constructor; the class keeps its implicit no-argument constructor.
     */
    public void FMPCGS_Collection_Message_Bean(){}

}
