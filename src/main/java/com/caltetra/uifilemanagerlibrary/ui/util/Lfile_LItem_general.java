/*
 * Holds the localized pieces of a list item's file and folder count text. All five stay empty
 * strings until Init reads them from resources, so Init must run before that text is built.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.content.Context;

import com.fenvobex.storagefileassistant.R;

/**
 * 列表项数量文字（“共 文件 n，文件夹 m”）的各段字符串，由Init按当前语言读取
 */
public class Lfile_LItem_general {

    public static String lfile_LItem_TotalStr = "";
    public static String lfile_LItem_FName = "";
    public static String lfile_LItem_DName = "";
    public static String lfile_LItem_Space = "";
    public static String lfile_LItem_Comma = "";

    /**
     * Reads through the given context's resources, so the strings follow that context's language;
     * calling it again overwrites all five.
     */
    public static void Init(Context context) {
        lfile_LItem_TotalStr = context.getString(R.string.lfile_LItem_Total);
        lfile_LItem_FName = context.getString(R.string.lfile_LItem_FName);
        lfile_LItem_DName = context.getString(R.string.lfile_LItem_DName);
        lfile_LItem_Space = context.getString(R.string.lfile_LItem_Space);
        lfile_LItem_Comma = context.getString(R.string.lfile_LItem_Comma);
    }
}
