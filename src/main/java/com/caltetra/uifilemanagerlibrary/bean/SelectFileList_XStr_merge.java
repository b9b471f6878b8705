/*
 * Pairs one string with an integer caller tag. The string starts empty rather than null, the tag
 * starts at 0, and both setters store their arguments unchanged.
 */
package com.caltetra.uifilemanagerlibrary.bean;

public class SelectFileList_XStr_merge {
    private String selectFileList_XStr_merge = "";
    private int CallerType = 0 ;

    public int getCallerType() {
        return CallerType;
    }

    public String getSelectFileList_XStr_merge() {
        return selectFileList_XStr_merge;
    }

    /**
     * The parameter name differs from the field only by case, so the field is assigned without
     * this.
     */
    public void setCallerType(int callerType) {
        CallerType = callerType;
    }

    public void setSelectFileList_XStr_merge(String selectFileList_XStr_merge) {
        this.selectFileList_XStr_merge = selectFileList_XStr_merge;
    }

}
