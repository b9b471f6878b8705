package com.caltetra.uifilemanagerlibrary.utils;

import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;

/**
 * 媒体文件类型判断（按扩展名）
 *
 * Tells image, video, audio and HTML files apart by the extension of their path, through the MIME
 * table of MimeTypeCheck.
 */
public class MediaFileTwo {

    public static final int FILE_TYPE_UNKNOWN = 0;
    public static final int FILE_TYPE_AUDIO = 1;
    public static final int FILE_TYPE_VIDEO = 2;
    public static final int FILE_TYPE_IMAGE = 3;
    public static final int FILE_TYPE_HTML = 4;

    /**
     * The kind of a media file and its MIME type.
     */
    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        public MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    /**
     * The type of the file at path, or null when its extension is not an audio, video, image or
     * HTML one.
     */
    public static MediaFileType getFileType(String path) {
        String mimeType = MimeTypeCheck.getMIMEType(path, 2, 0);
        int fileType = FILE_TYPE_UNKNOWN;
        if (mimeType.startsWith("image/")) {
            fileType = FILE_TYPE_IMAGE;
        } else if (mimeType.startsWith("video/") || mimeType.startsWith("application/vnd.rn-realmedia")) {
            fileType = FILE_TYPE_VIDEO;
        } else if (mimeType.startsWith("audio/")) {
            fileType = FILE_TYPE_AUDIO;
        } else if (mimeType.equals("text/html") || mimeType.equals("application/xhtml+xml")) {
            fileType = FILE_TYPE_HTML;
        }
        if (fileType == FILE_TYPE_UNKNOWN) {
            return null;
        }
        return new MediaFileType(fileType, mimeType);
    }

    private static boolean isFileType(String path, int fileType) {
        if (path == null) {
            return false;
        }
        MediaFileType type = getFileType(path);
        return type != null && type.fileType == fileType;
    }

    public static boolean isImageFileType(String path, int CallerType) {
        return isFileType(path, FILE_TYPE_IMAGE);
    }

    public static boolean isVideoFileType(String path, int CallerType) {
        return isFileType(path, FILE_TYPE_VIDEO);
    }

    public static boolean isAudioFileType(String path, int CallerType) {
        return isFileType(path, FILE_TYPE_AUDIO);
    }

    public static boolean isHtmlFileType(String path, int CallerType) {
        return isFileType(path, FILE_TYPE_HTML);
    }
}
