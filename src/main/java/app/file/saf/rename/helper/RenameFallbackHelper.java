package app.file.saf.rename.helper;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;

import org.apache.commons.io.FileUtils;

import java.io.File;

/**
 * Checks whether a rename took effect and, when it did not, tries the other ways of renaming one
 * after another (FileUtil_az.renameTo_SAF calls it after File.renameTo or DocumentFile.renameTo).
 */
public class RenameFallbackHelper {

    private static final String TAG = "RenameFallbackHelper";

    /**
     * A rename counts as done when the old path is gone and the new path exists.
     */
    public static boolean isRenameDone(String srcPath, String destPath) {
        if (srcPath == null || destPath == null) {
            return false;
        }
        return !new File(srcPath).exists() && new File(destPath).exists();
    }

    /**
     * Tries, until the rename is done: the document rename (when a document is given and
     * useDocument or isAndroidData is set, and both paths share a parent), File.renameTo, then a
     * move by copy and delete. An existing target is never replaced.
     *
     * @return whether the source now stands under the new path
     */
    public static boolean renameWithFallback(Context context, File src, File dest, DocumentFile srcDoc, boolean isAndroidData,
                                             String srcPath, String destPath, boolean useDocument) {
        if (isRenameDone(srcPath, destPath)) {
            return true;
        }
        if (!src.exists() || dest.exists()) {
            UIFileOP_GeneralMethod.log_I(TAG, "renameWithFallback--1，源不存在或目标已存在，srcPath=" + srcPath + " | destPath=" + destPath);
            return false;
        }
        if ((useDocument || isAndroidData) && srcDoc != null
                && src.getParent() != null && src.getParent().equals(dest.getParent())) {
            try {
                srcDoc.renameTo(dest.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isRenameDone(srcPath, destPath)) {
                return true;
            }
        }
        try {
            if (src.renameTo(dest) && isRenameDone(srcPath, destPath)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (src.isDirectory()) {
                FileUtils.moveDirectory(src, dest);
            } else {
                FileUtils.moveFile(src, dest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean res = isRenameDone(srcPath, destPath);
        UIFileOP_GeneralMethod.log_I(TAG, "renameWithFallback--2，res=" + res);
        return res;
    }
}
