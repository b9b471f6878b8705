package com.caltetra.uifilemanagerlibrary.ui.util;

/**
 * 文件输入输出类。
 */

public class UIFileOPLib_FileIO {
}
