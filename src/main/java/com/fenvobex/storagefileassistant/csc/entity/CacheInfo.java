/*
 * Carries per-app details for storage and cache screens: package and version data, install and
 * last-open times in several forms, byte sizes for cache, code, data and external areas with
 * formatted strings and integer forms, plus selection and sort state. Callers fill the public
 * fields directly. The min and max size accessors share a small set of integer fields, and the
 * array setters unpack pairs into scalar fields.
 */
package com.fenvobex.storagefileassistant.csc.entity;

import android.graphics.drawable.Drawable;

import com.fenvobex.storagefileassistant.bean.AppOpenFileBean;

public class CacheInfo {
    public String apkPath;
    public long apkSize;
    public String apkSizeStr;
    public Drawable appIcon;
    public String appName;
    public String appLabel;
    public String appData;
    public String appFileSize;
    public String appVersionName;
    public String appVersionCode;
    public String versionName;
    public int versionCode;
    public boolean appIsSystemApp;
    public String packagename;
    public int appLastModifiedNum;//最后打开的时间
    public String appLastModifiedTimeF;//最后打开的时间字符串格式
    public int appLastModifiedTimeM;//最后打开的时间分钟格式
    public long appLastModified;//最后打开的时间long格式

    /**
     * Raw byte counts; the external ones start at 0 and stay 0 when a caller never fills them.
     */
    public long cacheSize;
    public long externalCacheSize = 0;
    public long externalCodeSize = 0;
    public long externalDataSize = 0;
    public long externalObbSize = 0;
    public long externalMediaSize = 0;//media文件的大小。
    public long dataSize;//数据大小
    public long lastUpdateTime;
    public long packageSize;
    public long codeSize;


    public String cacheSizeFormat;
    public int cacheSizeFormatM;
    public int codeSizeFormatM;
    public int dataSizeFormatM;
    /**
     * Reached only through getMaxPress/setMaxPress and getMinPress/setMinPress.
     */
    private int maxPress;//自动清理进度
    private int minPress;
    private int maxCacheSize;// 缓存
    private int minCacheSize;
    public boolean isInRoom;
    public boolean isUserApp;
    private String startTime;
    public Drawable iv_delete;
    public boolean isSelected = false;


    /**
     * Integer size values behind the size accessors below; each field serves both the max and the
     * min accessor of its kind.
     */
    public int totalSizeFormatM;
    public int totalcacheSizeFormatM;
    public int totalcodeSizeFormatM;
    public int totaldataSizeFormatM;


    public int appFirstInstallDateNumInt;//最初的安装时间 int数字格式
    /**
     * The array setters below do not assign this field or the last-modified array field; they
     * unpack into the scalar fields instead.
     */
    public int[] appFirstInstallDateNumIntArr;//最初的安装时间 int [] 数字格式
    public int appLastModifiedDateNumInt;//最近时间间隔 int数字格式
    public int[] appLastModifiedDateNumIntArr;//最近时间间隔 int [] 数字格式

    public int appFirstInstallDateTimeNumInt;//最初的安装时间  格式间隔
    public int appLastModifiedDateTimeNumInt;//最近时间   格式间隔


    public int firstInstallTimeNum;//最初的安装时间 int数字格式
    public String firstInstallTimeF;//最初的安装时间字符串格式
    public int firstInstallTimeM;//最初的安装时间分钟格式
    public long firstInstallTime;//最初的安装时间long格式

    public String currentSortItem = "#000000";
    public AppOpenFileBean appOpenFileBean;

    public long totalCacheSize;
    public long totalCodeSize;
    public long totalDataSize;
    public long totalSize;
    public String totalCacheSizeFormatStr;
    public String totalCodeSizeFormatStr;
    public String totalDataSizeFormatStr;
    public String totalTotalSizeFormatStr;

    /**
     * Each max getter returns the same field as its min counterpart, so both report whichever
     * value was set last.
     */
    public int getMaxCacheSize() {
        return totalcacheSizeFormatM;
    }

    public int getMaxCodeSize() {
        return totalcodeSizeFormatM;
    }

    public int getMaxDataSize() {
        return totaldataSizeFormatM;
    }

    public int getMaxPress() {
        return maxPress;
    }

    public int getMaxTotalSize() {
        return totalSizeFormatM;
    }

    public int getMinCacheSize() {
        return totalcacheSizeFormatM;
    }

    public int getMinCodeSize() {
        return totalcodeSizeFormatM;
    }

    public int getMinDataSize() {
        return totaldataSizeFormatM;
    }

    public int getMinPress() {
        return minPress;
    }

    public int getMinTotalSize() {
        return totalSizeFormatM;
    }

    public int getappFirstInstallDateNumInt() {
        return appFirstInstallDateNumInt;
    }

    public int[] getappFirstInstallDateNumIntArr() {
        return appFirstInstallDateNumIntArr;
    }

    public int getappFirstInstallDateTimeNumInt() {
        return appFirstInstallDateTimeNumInt;
    }

    public int getappLastModifiedDateNumInt() {
        return appLastModifiedDateNumInt;
    }

    public int[] getappLastModifiedDateNumIntArr() {
        return appLastModifiedDateNumIntArr;
    }

    public int getappLastModifiedDateTimeNumInt() {
        return appLastModifiedDateTimeNumInt;
    }

    /**
     * Max setters write the same fields as the min setters; e.g. setMaxCacheSize(50) then
     * setMinCacheSize(10) leaves getMaxCacheSize and getMinCacheSize both returning 10.
     */
    public void setMaxCacheSize(int maxCacheSize) {
        this.totalcacheSizeFormatM = maxCacheSize;
    }

    public void setMaxCodeSize(int maxCodeSize) {
        this.totalcodeSizeFormatM = maxCodeSize;
    }

    public void setMaxDataSize(int maxDataSize) {
        this.totaldataSizeFormatM = maxDataSize;
    }

    public void setMaxPress(int maxPress) {
        this.maxPress = maxPress;
    }

    public void setMaxTotalSize(int maxTotalSize) {
        this.totalSizeFormatM = maxTotalSize;
    }

    public void setMinCacheSize(int maxCacheSize) {
        this.totalcacheSizeFormatM = maxCacheSize;

    }

    public void setMinCodeSize(int maxCodeSize) {
        this.totalcodeSizeFormatM = maxCodeSize;

    }

    public void setMinDataSize(int maxDataSize) {
        this.totaldataSizeFormatM = maxDataSize;

    }

    public void setMinPress(int minPress) {
        this.minPress = minPress;
    }

    public void setMinTotalSize(int maxTotalSize) {
        this.totalSizeFormatM = maxTotalSize;
    }

    /**
     * Takes no argument and returns the stored value unchanged.
     */
    public int setappFirstInstallDateNumInt() {
        return appFirstInstallDateNumInt;
    }

    /**
     * Element 0 becomes the install date number and element 1 the time number. The array needs at
     * least two elements or an ArrayIndexOutOfBoundsException is thrown, and a null array throws
     * NullPointerException.
     */
    public void setappFirstInstallDateNumIntArr(int[] appFirstInstallDateNumIntArr) {
        this.appFirstInstallDateNumInt = appFirstInstallDateNumIntArr[0];
        this.appFirstInstallDateTimeNumInt = appFirstInstallDateNumIntArr[1];
    }

    public void setappFirstInstallDateTimeNumInt(int appFirstInstallDateTimeNumInt) {
        this.appFirstInstallDateTimeNumInt = appFirstInstallDateTimeNumInt;
    }

    public int setappLastModifiedDateNumInt() {
        return appLastModifiedDateNumInt;
    }

    /**
     * Same unpacking for the last-modified pair; e.g. {7, 3} sets appLastModifiedDateNumInt to 7
     * and appLastModifiedDateTimeNumInt to 3.
     */
    public void setappLastModifiedDateNumIntArr(int[] appLastModifiedDateNumIntArr) {
        this.appLastModifiedDateNumInt = appLastModifiedDateNumIntArr[0];
        this.appLastModifiedDateTimeNumInt = appLastModifiedDateNumIntArr[1];
    }

    public void setappLastModifiedDateTimeNumInt(int appLastModifiedDateTimeNumInt) {
        this.appLastModifiedDateTimeNumInt = appLastModifiedDateTimeNumInt;
    }


    /**
     * Chooses the label from the argument, not the isInRoom field, so callers must pass the flag
     * themselves.
     */
    public String getAppLocation(boolean isInRoom) {
        if (isInRoom) {
            return "手机内存";
        } else {
            return "外部存储";
        }
    }
}
