/*
 * Extends GetFolderResult with a file's length, absolute path and a back-to-parent flag, and
 * overrides the inherited flag accessors so they read and write this class's field.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

/**
 * 文件列表信息
 */
public class FileMListInfo extends GetFolderResult{
    /**
     * Fields start at 0, empty strings and false, so an entry that is never filled in reads those
     * defaults rather than null.
     */
    public long length = 0;
    public String getAbsolutePath = "";
    public boolean mIsbackPathParent = false;
    public String mIsbackPathParentStr = "";

    public String getgetAbsolutePath() {
        return getAbsolutePath;
    }

    @Override
    public boolean getmIsbackPathParent() {
        return mIsbackPathParent;
    }

    public void setgetAbsolutePath(String getAbsolutePath) {
        this.getAbsolutePath = getAbsolutePath;
    }

    @Override
    public void setmIsbackPathParent(boolean mIsbackPath) {
        this.mIsbackPathParent = mIsbackPath;
    }
}
