package com.caltetra.uifilemanagerlibrary.utils.share.share2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;

/**
 * 分享用的文件工具：取得媒体库中图片的content Uri
 */
public class FileUtil {

    /**
     * Returns the MediaStore content Uri of an image file: the row whose DATA column holds the
     * file's path, or else the app's own FileProvider Uri for it (from API 29 the media store refuses
     * new rows that name a path). Null when the file does not exist.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(baseUri,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=? ",
                    new String[]{filePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return Uri.withAppendedPath(baseUri, "" + id);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!imageFile.exists()) {
            return null;
        }
        return FileProvider7.getUriForFile(context, imageFile);
    }
}
