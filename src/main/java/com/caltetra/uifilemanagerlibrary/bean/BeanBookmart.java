/*
 * LitePal-stored bookmark record holding a bookmark id, the LitePal id, a display name, a boolean
 * file-or-directory flag with its path, and an int type. BeanFileRemark and BeanHistory extend
 * this class without adding fields, so file remarks and history entries are stored with these same
 * columns.
 */
package com.caltetra.uifilemanagerlibrary.bean;

import org.litepal.crud.LitePalSupport;

//书签 数据库
public class BeanBookmart extends LitePalSupport{//数据模型一定要继承LitePalSupport
    /**
     * Stored separately from id; nothing here links the two values.
     */
    private int bookmartid;
    private int id;
    private String name;
    private  boolean FileOrDir;
    private String FileOrDirPath;   //数据路径
    /**
     * Stays 0 unless setBookmartType is called.
     */
    private int bookmarttype=0;
    public int getBookmartType() {
        return bookmarttype;
    }
    public void setBookmartType(int bookmarttypeg) {
        this.bookmarttype = bookmarttypeg;
    }
    public int getBookmartid() {
        return bookmartid;
    }

    public void setBookmartid(int bookmartidg) {
        this.bookmartid = bookmartidg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getFileOrDirPath() {
        return FileOrDirPath;
    }
    public void setFileOrDirPath(String FileOrDirPathg) {
        this.FileOrDirPath = FileOrDirPathg;
    }

    public boolean getFileOrDir() {
        return FileOrDir;
    }
    public void setFileOrDir(boolean FileOrDirG) {
        this.FileOrDir = FileOrDirG;
    }
}
