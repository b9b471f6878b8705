/*
 * Stand-in for DevAppX's dev.utils.app.ContentResolverUtils, not served here: getMediaUri looks a
 * file path up in the platform's MediaStore and gives its content Uri, or null when it is not
 * indexed.
 */
package dev.utils.app;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ContentResolverUtils {

    private ContentResolverUtils() {
    }

    @SuppressWarnings("deprecation")
    public static Uri getMediaUri(String filePath) {
        if (filePath == null) return null;
        Uri files = MediaStore.Files.getContentUri("external");
        try (Cursor c = ResourceUtils.getContentResolver().query(files, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{filePath}, null)) {
            if (c != null && c.moveToFirst()) return ContentUris.withAppendedId(files, c.getLong(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
