/*
 * Plain serializable holder for one folder: its path, name, list of ImageBean items and a
 * selection flag, all filled through setters after the no-argument constructor.
 */
package com.caltetra.uifilemanagerlibrary.utils.dirFilesScan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文件夹的bean
 */
public class ImageFolder implements Serializable {
    /**
     * 当前文件夹的路径
     */
    private String dirPath;

    /**
     * 当前文件夹的名字
     */
    private String name;

    /**
     * Null until setPhotoList is called; the getter returns the same list reference that was set,
     * so changes made through it show in this object.
     */
    private List<ImageBean> photoList;

    /**
     * 作用于TabWidget：用于判断该item是否被用户选中
     */
    private boolean isSelected;

    public ImageFolder() {

    }

    public String getDirPath() {
        return dirPath;
    }

    public String getName() {
        return name;
    }

    public List<ImageBean> getPhotoList() {
        return photoList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoList(List<ImageBean> photoList) {
        this.photoList = photoList;
    }
}
