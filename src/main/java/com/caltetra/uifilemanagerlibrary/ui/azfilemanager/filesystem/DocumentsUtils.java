package com.caltetra.uifilemanagerlibrary.ui.azfilemanager.filesystem;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import java.io.File;
import java.io.IOException;

/**
 * Plain-file write checks used before FileUtil_az falls back to SAF.
 */
public class DocumentsUtils {

    /**
     * True when the file can be written through the plain file API: an existing file that is
     * writable, or a missing one that can be created (and is removed again at once).
     */
    public static boolean canWrite(File file, int CallerType) {
        boolean res = file.exists() && file.canWrite();
        if (!res && !file.exists()) {
            try {
                res = file.createNewFile() && file.delete();
            } catch (IOException e) {
                e.printStackTrace();
                res = false;
            }
        }
        UIFileOP_GeneralMethod.log_I("FileUtils_az", "DocumentsUtils.canWrite--1，res=" + res + "，CallerType=" + CallerType);
        return res;
    }
}
