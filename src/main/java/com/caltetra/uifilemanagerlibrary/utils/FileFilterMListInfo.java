/*
 * Single-method interface that decides whether a File is accepted, so a lambda can supply the
 * rule.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import java.io.File;

/**
 *  类名 ：FileFilterMListInfo.java
 * 文件过滤规则
 */
@FunctionalInterface
public interface FileFilterMListInfo {
	boolean accept(File file);
}
