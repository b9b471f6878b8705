/*
 * Bundles an AlertDialog, a Handler, a source path and a new path, name and directory flag so they
 * can travel as one object. The accessors store and return the values without checks.
 */
package com.fenvobex.storagefileassistant.bean;

import android.app.AlertDialog;
import android.os.Handler;

public class DialogHandlerSendOB {

    /**
     * Holds only the dialog reference; this bean neither shows nor dismisses it.
     */
    private AlertDialog layoutDialog;
    private Handler handler;
    private String SourceDirOrFilePath;
    private String newDirOrFilePath;
    private String newDirOrFileName;
    /**
     * Defaults to false, and the String fields to null, until their setters are called.
     */
    private boolean New_isDir;

    public void setLayoutDialog(AlertDialog layoutDialog) {
        this.layoutDialog = layoutDialog;
    }

    public AlertDialog getLayoutDialog() {
        return this.layoutDialog;
    }

    public void setHandler(Handler handler){
        this.handler = handler;
    }

    public Handler getHandler(){
        return this.handler;
    }

    public void setSourceDirOrFilePath(String SourceDirOrFilePath){
        this.SourceDirOrFilePath = SourceDirOrFilePath;
    }

    public String getSourceDirOrFilePath(){
        return this.SourceDirOrFilePath;
    }

    public void setNewDirOrFilePath(String NewDirOrFilePath){
        this.newDirOrFilePath = NewDirOrFilePath;
    }

    public String getNewDirOrFilePath(){
        return this.newDirOrFilePath;
    }

    public void setNewDirOrFileName(String NewDirOrFileName){
        this.newDirOrFileName = NewDirOrFileName;
    }

    public String getNewDirOrFileName(){
        return this.newDirOrFileName;
    }

    public void setNew_isDir(boolean New_isDir){
        this.New_isDir = New_isDir;
    }

    public boolean getNew_isDir(){
        return this.New_isDir;
    }

}
