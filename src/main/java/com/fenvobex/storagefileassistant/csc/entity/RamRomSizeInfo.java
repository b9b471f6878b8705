/*
 * Holds display strings for a memory or storage summary (total, available and used sizes, ratios,
 * name) plus screen height and width.
 */
package com.fenvobex.storagefileassistant.csc.entity;

public class RamRomSizeInfo {
    public String totalSizeFormatM;                        //内存总大小
    public String availableSizeFormatM;                 //可用内存
    public String availableSizeFormatMRatio;                 //可用内存比例
    public String usedSizeFormatM;                 //已用内存
    public String usedSizeFormatMRRatio;                 //已用内存比例
    public String RamRomNameFormatM;                        //内存名称

    public int displayHeight;
    public int displayWidth;
}
