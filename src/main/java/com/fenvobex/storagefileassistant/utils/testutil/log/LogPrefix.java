/*
 * Tag strings put in front of log messages to mark their category; each ends with a space.
 */
package com.fenvobex.storagefileassistant.utils.testutil.log;

/**
 * 日志标签
 */

public class LogPrefix {

    public static final String LOG_FOR_DADIAN = "[log4dadian] ";
    public static final String LOG_FOR_NET = "[log4net] ";
    public static final String LOG_FOR_QA = "[log4qa] ";
}
