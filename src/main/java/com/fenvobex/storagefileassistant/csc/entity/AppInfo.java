/*
 * Holds one installed app's name, APK size, package, icon, APK path and storage and user-app
 * flags. getAppLocation maps its argument, not the field, to a location label.
 */
package com.fenvobex.storagefileassistant.csc.entity;

import android.graphics.drawable.Drawable;

public class AppInfo {

    public String appName;
    public long appSize;
    public String packageName;
    public Drawable icon;
    public String apkPath;
    public boolean isInRoom;//是否安装在内存
    public boolean isUserApp;//是否是用户应用
    public boolean isSelected = false;


    public String getAppLocation(boolean isInRoom) {
        if (isInRoom) {
            return "手机内存";
        } else {
            return "外部存储";
        }
    }
}
