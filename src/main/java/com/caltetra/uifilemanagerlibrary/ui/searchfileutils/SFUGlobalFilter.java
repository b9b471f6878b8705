/*
 * Callback that accepts or rejects a single GetFolderResult; true keeps it.
 */
package com.caltetra.uifilemanagerlibrary.ui.searchfileutils;

import com.caltetra.uifilemanagerlibrary.utils.xutilsdb.bean.GetFolderResult;

/**
 * 描述：全局过滤
 */
public interface SFUGlobalFilter {
    boolean filter(GetFolderResult gfResult);
}
