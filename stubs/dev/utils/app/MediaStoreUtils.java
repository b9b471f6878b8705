/*
 * Stand-in for DevAppX's dev.utils.app.MediaStoreUtils, not served here: video duration (ms) and
 * size ({width, height}) read with the platform's MediaMetadataRetriever from a path or a content
 * Uri; 0 and {0, 0} when they cannot be read.
 */
package dev.utils.app;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import dev.DevUtils;

/**
 * Each public call opens a new retriever, reads one or two fields, and releases it in finally. A
 * source that fails to open gives 0, and so does any field that does not parse.
 */
public final class MediaStoreUtils {

    private MediaStoreUtils() {
    }

    public static long getVideoDuration(String filePath) {
        return duration(open(filePath, null));
    }

    public static long getVideoDuration(Uri uri) {
        return duration(open(null, uri));
    }

    public static int[] getVideoSize(String filePath) {
        return size(open(filePath, null));
    }

    public static int[] getVideoSize(Uri uri) {
        return size(open(null, uri));
    }

    private static MediaMetadataRetriever open(String filePath, Uri uri) {
        if (filePath == null && uri == null) return null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (uri != null) retriever.setDataSource(DevUtils.getContext(), uri);
            else retriever.setDataSource(filePath);
            return retriever;
        } catch (Exception e) {
            release(retriever);
            return null;
        }
    }

    private static long duration(MediaMetadataRetriever retriever) {
        if (retriever == null) return 0L;
        try {
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0L;
        } finally {
            release(retriever);
        }
    }

    private static int[] size(MediaMetadataRetriever retriever) {
        int[] size = new int[2];
        if (retriever == null) return size;
        try {
            size[0] = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            size[1] = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ignored) {
        } finally {
            release(retriever);
        }
        return size;
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
