/*
 * Holds all picker options in one Serializable object so UIFileManager can pass it through an
 * Intent and the activity can read it back. Several fields have only a getter, so they keep their
 * defaults: theme stays R.style.AppTheme_NoActionBar, titleColor, backgroundColor, addText and
 * fileTypes stay null, and titleStyle stays 0. Others, such as title, path and iconStyle, have
 * only a setter.
 */
package com.caltetra.uifilemanagerlibrary.model;

import com.fenvobex.storagefileassistant.R;

import java.io.Serializable;

/**
 * 控件总参数：由UIFileManager构建，放入Intent的"param"中传给UIFileManagerActivity
 */
public class ParamEntity implements Serializable {

    private String title;
    private String titleColor;
    private String backgroundColor;
    /**
     * Returned by getTheme; no setter exists, so every entity carries this resource.
     */
    private int theme = R.style.AppTheme_NoActionBar;
    private int titleStyle;
    private int iconStyle;
    /**
     * Multi-select is on unless withMutilyMode(false) turns it off.
     */
    private boolean mutilyMode = true;
    private String addText;
    /**
     * Stays 0 unless withMaxNum sets it.
     */
    private int maxNum;
    private String path;
    private String notFoundFiles;
    private String[] fileTypes;
    /**
     * True unless withIsGreater(false) is called; fileSize defaults to 0.
     */
    private boolean isGreater = true;
    private long fileSize;
    private int chooseTypeModeABC;

    public ParamEntity() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getTheme() {
        return theme;
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    public void setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    public boolean isMutilyMode() {
        return mutilyMode;
    }

    public void setMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
    }

    public String getAddText() {
        return addText;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setNotFoundFiles(String notFoundFiles) {
        this.notFoundFiles = notFoundFiles;
    }

    public String[] getFileTypes() {
        return fileTypes;
    }

    public boolean isGreater() {
        return isGreater;
    }

    public void setGreater(boolean greater) {
        isGreater = greater;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getChooseTypeModeABC() {
        return chooseTypeModeABC;
    }

    public void setChooseTypeModeABC(int chooseTypeModeABC) {
        this.chooseTypeModeABC = chooseTypeModeABC;
    }
}
