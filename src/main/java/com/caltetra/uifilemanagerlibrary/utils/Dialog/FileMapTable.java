package com.caltetra.uifilemanagerlibrary.utils.Dialog;

import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;

/**
 * 文件类型与MIME类型对应表
 *
 * Looks a file path up in the extension table kept by MimeTypeCheck.
 */
public class FileMapTable {

    /**
     * @param filePath path or name of the file
     * @return the MIME type for its extension, "*&#47;*" when it has none or an unknown one
     */
    public static String getMIMEType(String filePath) {
        return MimeTypeCheck.getMIMEType(filePath, 2, 0);
    }
}
