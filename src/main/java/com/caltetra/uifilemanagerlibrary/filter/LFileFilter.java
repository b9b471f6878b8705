package com.caltetra.uifilemanagerlibrary.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * File Filter
 *
 */
public class LFileFilter implements FileFilter {

    // 指定过滤的文件类型
    private String[] mTypes;

    public LFileFilter(String[] types) {
        this.mTypes = types;
    }

    @Override
    public boolean accept(File file) {
        // 接受所有folder
        if (file.isDirectory()) {
            return true;
        }
        // 过滤types类型以外的文件
        if (mTypes != null && mTypes.length > 0) {
            for (int i = 0; i < mTypes.length; i++) {
                // Matches the suffix in any letter case, so "txt" accepts ".Txt";
                // no dot is added, so "mp3" also accepts "amp3".
                if ( file.getName().toLowerCase().endsWith(mTypes[i].toLowerCase())
                        || file.getName().endsWith(mTypes[i].toUpperCase()) ) {
                    return true;
                }
            }
            return false;
        }
        // 显示所有文件
        return true;
    }

}
