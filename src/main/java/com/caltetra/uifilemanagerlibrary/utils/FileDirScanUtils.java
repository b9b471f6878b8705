/*
 * Queries MediaStore's external files table for paths ending in any of the given extensions and
 * logs each path, most recently modified first; nothing is returned to the caller.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

/**
 * 描述：获取本地自定义格式的文件
 */
public class FileDirScanUtils {
    public static void getSpecificTypeOfFile(Context context, String[] extension) {
        Uri fileUri = MediaStore.Files.getContentUri("external");
        final String[] columns = { MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE };
        String selection = "";
        // 后缀通过参数传入，避免拼接进SQL
        final String[] selectionArgs = new String[extension.length];
        for (int i = 0; i < extension.length; i++) {
            if (i != 0) {
                selection = selection + " OR ";
            }
            // Each extension adds a "LIKE ?" clause joined by OR, and its argument "%" + extension
            // matches any path ending with it; e.g. {".pdf", ".txt"} gives two OR-joined clauses
            // with "%.pdf" and "%.txt".
            selection = selection + MediaStore.Files.FileColumns.DATA + " LIKE ?";
            selectionArgs[i] = "%" + extension[i];
        }

        final String sortOrder =  MediaStore.Files.FileColumns.DATE_MODIFIED; //按修改时间排序

        Cursor cursor = context.getContentResolver().query(fileUri, columns, selection, selectionArgs, sortOrder);
        if (cursor == null) {
            return;
        }

        // The sort is ascending by modification time, so walking backward from the last row visits
        // the newest files first.
        if (cursor.moveToLast()) {
            do {
                final String data = cursor.getString(0);
                Log.d("tag", data);

            } while (cursor.moveToPrevious());
        }
        cursor.close();
    }
}
