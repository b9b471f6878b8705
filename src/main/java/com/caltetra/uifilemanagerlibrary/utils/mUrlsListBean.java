/*
 * A plain holder that pairs a path string with a boolean flag, exposed through public fields and
 * matching getters and setters.
 */
package com.caltetra.uifilemanagerlibrary.utils;

public class mUrlsListBean {

    //存储的是否为文件路径/图片路径
    public boolean isFile = false;
    //具体路径
    public String picPath;

    public boolean getIsFile() {
        return isFile;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setIsFile(boolean file) {
        isFile = file;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
