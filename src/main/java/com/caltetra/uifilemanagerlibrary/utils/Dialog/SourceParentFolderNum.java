/*
 * Holds a source parent folder's name and three counts: files, directories, and both together. The
 * name starts as an empty string and the counts start at zero. Each setter stores its value as
 * given. Nothing here keeps the combined total equal to the file count plus the directory count.
 */
package com.caltetra.uifilemanagerlibrary.utils.Dialog;

public class SourceParentFolderNum {

    /**
     * Starts as an empty string, so the getter returns "" rather than null unless null is set
     * explicitly.
     */
    private String SourceParentFolder_Name = "";

    private int SourceParentFolder_FileTotalNum = 0;
    private int SourceParentFolder_DirTotalNum = 0;
    /**
     * Stored separately from the two counts above, not calculated from them. For example, setting
     * 3 files and 2 directories leaves this field at whatever was last set, which is 0 by default.
     */
    private int SourceParentFolder_DirAndFileTotalNum = 0;

    public String getSourceParentFolder_Name() {
        return SourceParentFolder_Name;
    }

    public void setSourceParentFolder_Name(String sourceParentFolder_Name) {
        SourceParentFolder_Name = sourceParentFolder_Name;
    }

    public int getSourceParentFolder_FileTotalNum() {
        return SourceParentFolder_FileTotalNum;
    }

    public void setSourceParentFolder_FileTotalNum(int sourceParentFolder_FileTotal) {
        SourceParentFolder_FileTotalNum = sourceParentFolder_FileTotal;
    }

    public int getSourceParentFolder_DirTotalNum() {
        return SourceParentFolder_DirTotalNum;
    }

    public void setSourceParentFolder_DirTotalNum(int sourceParentFolder_DirTotal) {
        SourceParentFolder_DirTotalNum = sourceParentFolder_DirTotal;
    }

    public int getSourceParentFolder_DirAndFileTotalNum() {
        return SourceParentFolder_DirAndFileTotalNum;
    }

    public void setSourceParentFolder_DirAndFileTotalNum(int sourceParentFolder_DirAndFileTotal) {
        SourceParentFolder_DirAndFileTotalNum = sourceParentFolder_DirAndFileTotal;
    }
}
