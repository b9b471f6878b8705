/*
 * Null-safe emptiness test for any CharSequence, such as String or StringBuilder.
 */
package com.caltetra.uifilemanagerlibrary.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null或长度为0时为true
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
