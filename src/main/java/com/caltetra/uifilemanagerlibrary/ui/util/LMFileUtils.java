package com.caltetra.uifilemanagerlibrary.ui.util;

import com.caltetra.uifilemanagerlibrary.ui.searchfileutils.SFUFileFilter;
import com.caltetra.uifilemanagerlibrary.ui.searchfileutils.SearchFileUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * 搜索当前目录：文件名或文件夹名包含关键字
 */
public class LMFileUtils {

    /**
     * Files and folders under dir (at any depth, dir itself left out) whose name contains
     * keyword, ignoring case; nearer levels come first.
     */
    public static List<File> find_FileOrDir_contains(final File dir, String keyword) {
        final String key = keyword.toLowerCase(Locale.ROOT);
        final String rootPath = dir.getAbsolutePath();
        return SearchFileUtils.search(rootPath, new SFUFileFilter() {
            @Override
            public boolean filter(File file) {
                return !file.getAbsolutePath().equals(rootPath)
                        && file.getName().toLowerCase(Locale.ROOT).contains(key);
            }
        });
    }
}
