/*
 * Holder that pairs an int version, a GetFolderResult and a caller identifier. folderResult starts
 * as a fresh GetFolderResult, so getg returns null only after setg(null).
 */
package com.caltetra.uifilemanagerlibrary.bean;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

public class HandlerfileMListInfo {
    /**
     * Read through getv and written through setv; defaults to 0.
     */
    private int version=0;
    private GetFolderResult folderResult= new GetFolderResult();
    private  int CallerType=0; //调用方标识

    //调用方标识
    public int getCallerType() {
        return CallerType;
    }
    //调用方标识
    public void setCallerType(int CallerTypeg) {
        this.CallerType = CallerTypeg;
    }

    public int getv() {
        return version;
    }
    public void setv(int versionG) {
        this.version = versionG;
    }

    public GetFolderResult getg() {
        return folderResult;
    }
    public void setg(GetFolderResult folderResultG) {
        this.folderResult = folderResultG;
    }
}
