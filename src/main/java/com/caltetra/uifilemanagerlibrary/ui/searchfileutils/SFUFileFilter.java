/*
 * Callback deciding whether a found file is kept in search results.
 */
package com.caltetra.uifilemanagerlibrary.ui.searchfileutils;

import java.io.File;

/**
 * 描述：文件过滤器
 */
//对查找的结果进行过滤
public interface SFUFileFilter {
    boolean filter(File file);
}
