/*
 * Joins path segments onto a base path: filePathJoin uses the platform separator, httpPathJoin
 * always uses "/" for URLs.
 */
package com.fenvobex.storagefileassistant.utils;

import java.io.File;

public class PathUtils_PathSplicing {

    /**
     * 此方法能同时兼容File.separator = "\\"和File.separator = "/"进行拼接得到新的路径；
     * @param basePath 基本路径
     * @param morePath 任意个后续路径
     * @return 完整路径字符串
     */
    public static String filePathJoin(String basePath, String... morePath) {
        String fullPath = basePath;
        // A null or empty morePath returns basePath unchanged. A null element inside it throws at
        // startsWith.
        if (morePath != null && morePath.length != 0) {
            StringBuilder fullPathBuilder = new StringBuilder(fullPath);
            for (String path : morePath) {
                // Only one leading "/" is removed, so "//b" still contributes a slash, and a
                // leading backslash is kept.
                if (path.startsWith("/")) {
                    //截取子路径不需要的第一个"/"符号;
                    path = path.substring(1);
                }
                // A separator is added only when the text so far does not already end with "/" or
                // File.separator. With "/" as separator, ("a/", "/b", "c") gives "a/b/c".
                if (fullPathBuilder.toString().endsWith("/")
                        || fullPathBuilder.toString().endsWith(File.separator)) {
                    fullPathBuilder.append(path);
                } else {
                    fullPathBuilder.append(File.separator);
                    fullPathBuilder.append(path);
                }
            }
            fullPath = fullPathBuilder.toString();
        }
        return fullPath;
    }

    /**
     * 拼接目标URL路径;
     * <br>因为File.separator = "\\"时将导致http请求错误；
     *
     * @param morePath 任意个后续路径
     */
    public static String httpPathJoin(String basePath, String... morePath) {
        String fullPath = basePath;
        if (morePath != null && morePath.length != 0) {
            StringBuilder fullPathBuilder = new StringBuilder(fullPath);
            for (String path : morePath) {
                if (path.startsWith("/")) {
                    //截取子路径不需要的第一个"/"符号;
                    path = path.substring(1);
                }
                if (fullPathBuilder.toString().endsWith("/")) {
                    fullPathBuilder.append(path);
                } else {
                    fullPathBuilder.append("/");
                    fullPathBuilder.append(path);
                }
            }
            fullPath = fullPathBuilder.toString();
        }
        return fullPath;
    }
}
