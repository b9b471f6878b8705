package com.caltetra.uifilemanagerlibrary.ui.util;

import java.util.HashMap;
import java.util.Locale;

/**
 * 根据扩展名取得MIME类型
 *
 * Extension to MIME type table used when a file is opened, shared, served over HTTP or created
 * through SAF. The lookup does not depend on android.webkit.MimeTypeMap.
 */
public class MimeTypeCheck {

    /** MIME type returned for an empty or unknown extension. */
    public static final String MIME_ALL = "*/*";

    /**
     * Keys must be lowercase and have no dot, because getExtension always produces that form, so a
     * key with capitals could never be found. Putting an extension a second time replaces its
     * earlier type, because HashMap.put overwrites.
     */
    private static final HashMap<String, String> MIME_MAP = new HashMap<String, String>();

    static {
        // text
        MIME_MAP.put("txt", "text/plain");
        MIME_MAP.put("log", "text/plain");
        MIME_MAP.put("ini", "text/plain");
        MIME_MAP.put("conf", "text/plain");
        MIME_MAP.put("prop", "text/plain");
        MIME_MAP.put("properties", "text/plain");
        MIME_MAP.put("md", "text/markdown");
        MIME_MAP.put("csv", "text/csv");
        MIME_MAP.put("rtf", "application/rtf");
        MIME_MAP.put("htm", "text/html");
        MIME_MAP.put("html", "text/html");
        MIME_MAP.put("xhtml", "application/xhtml+xml");
        MIME_MAP.put("xml", "text/xml");
        MIME_MAP.put("css", "text/css");
        MIME_MAP.put("js", "application/javascript");
        MIME_MAP.put("json", "application/json");
        MIME_MAP.put("java", "text/plain");
        // Short keys also match a name with no dot: a file named "C" yields "c" and so text/plain.
        MIME_MAP.put("c", "text/plain");
        MIME_MAP.put("cpp", "text/plain");
        MIME_MAP.put("h", "text/plain");
        MIME_MAP.put("sh", "text/plain");
        MIME_MAP.put("bat", "text/plain");
        MIME_MAP.put("rc", "text/plain");
        // images
        MIME_MAP.put("jpg", "image/jpeg");
        MIME_MAP.put("jpeg", "image/jpeg");
        MIME_MAP.put("jpe", "image/jpeg");
        MIME_MAP.put("png", "image/png");
        MIME_MAP.put("gif", "image/gif");
        MIME_MAP.put("bmp", "image/bmp");
        MIME_MAP.put("webp", "image/webp");
        MIME_MAP.put("wbmp", "image/vnd.wap.wbmp");
        MIME_MAP.put("heic", "image/heic");
        MIME_MAP.put("heif", "image/heif");
        MIME_MAP.put("ico", "image/x-icon");
        MIME_MAP.put("svg", "image/svg+xml");
        MIME_MAP.put("tif", "image/tiff");
        MIME_MAP.put("tiff", "image/tiff");
        // audio
        MIME_MAP.put("mp3", "audio/mpeg");
        MIME_MAP.put("mpga", "audio/mpeg");
        MIME_MAP.put("m4a", "audio/mp4");
        MIME_MAP.put("m4b", "audio/mp4");
        MIME_MAP.put("m4p", "audio/mp4");
        MIME_MAP.put("aac", "audio/aac");
        MIME_MAP.put("amr", "audio/amr");
        MIME_MAP.put("awb", "audio/amr-wb");
        MIME_MAP.put("flac", "audio/flac");
        MIME_MAP.put("ogg", "audio/ogg");
        MIME_MAP.put("oga", "audio/ogg");
        MIME_MAP.put("opus", "audio/ogg");
        MIME_MAP.put("wav", "audio/x-wav");
        MIME_MAP.put("wma", "audio/x-ms-wma");
        MIME_MAP.put("mid", "audio/midi");
        MIME_MAP.put("midi", "audio/midi");
        MIME_MAP.put("ape", "audio/ape");
        // video
        MIME_MAP.put("mp4", "video/mp4");
        MIME_MAP.put("m4v", "video/mp4");
        MIME_MAP.put("mpg4", "video/mp4");
        MIME_MAP.put("3gp", "video/3gpp");
        MIME_MAP.put("3gpp", "video/3gpp");
        MIME_MAP.put("3g2", "video/3gpp2");
        MIME_MAP.put("avi", "video/x-msvideo");
        MIME_MAP.put("mkv", "video/x-matroska");
        MIME_MAP.put("mov", "video/quicktime");
        MIME_MAP.put("mpe", "video/mpeg");
        MIME_MAP.put("mpeg", "video/mpeg");
        MIME_MAP.put("mpg", "video/mpeg");
        MIME_MAP.put("ts", "video/mp2ts");
        MIME_MAP.put("webm", "video/webm");
        MIME_MAP.put("wmv", "video/x-ms-wmv");
        MIME_MAP.put("asf", "video/x-ms-asf");
        MIME_MAP.put("flv", "video/x-flv");
        // The RealMedia entries get application/ types although they sit with video, so a check on
        // the "video/" prefix won't treat rmvb or rm files as video.
        MIME_MAP.put("rmvb", "application/vnd.rn-realmedia-vbr");
        MIME_MAP.put("rm", "application/vnd.rn-realmedia");
        // documents
        MIME_MAP.put("pdf", "application/pdf");
        MIME_MAP.put("doc", "application/msword");
        MIME_MAP.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        MIME_MAP.put("xls", "application/vnd.ms-excel");
        MIME_MAP.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        MIME_MAP.put("ppt", "application/vnd.ms-powerpoint");
        MIME_MAP.put("pps", "application/vnd.ms-powerpoint");
        MIME_MAP.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        MIME_MAP.put("wps", "application/vnd.ms-works");
        MIME_MAP.put("odt", "application/vnd.oasis.opendocument.text");
        MIME_MAP.put("ods", "application/vnd.oasis.opendocument.spreadsheet");
        MIME_MAP.put("odp", "application/vnd.oasis.opendocument.presentation");
        MIME_MAP.put("epub", "application/epub+zip");
        MIME_MAP.put("chm", "application/vnd.ms-htmlhelp");
        // archives and packages
        MIME_MAP.put("zip", "application/zip");
        MIME_MAP.put("rar", "application/x-rar-compressed");
        MIME_MAP.put("7z", "application/x-7z-compressed");
        MIME_MAP.put("tar", "application/x-tar");
        MIME_MAP.put("gz", "application/gzip");
        MIME_MAP.put("tgz", "application/gzip");
        MIME_MAP.put("bz2", "application/x-bzip2");
        MIME_MAP.put("jar", "application/java-archive");
        MIME_MAP.put("apk", "application/vnd.android.package-archive");
        MIME_MAP.put("bin", "application/octet-stream");
        MIME_MAP.put("exe", "application/octet-stream");
        MIME_MAP.put("class", "application/octet-stream");
        MIME_MAP.put("torrent", "application/x-bittorrent");
        MIME_MAP.put("vcf", "text/x-vcard");
        MIME_MAP.put("ics", "text/calendar");
        MIME_MAP.put("msg", "application/vnd.ms-outlook");
        MIME_MAP.put("eml", "message/rfc822");
    }

    /**
     * 根据扩展名获取MIME类型
     *
     * @param end        the extension ("txt", "MP4"); a file name or path is also accepted, its
     *                   extension is then the part after the last dot of the last segment
     * @param END_TYPE   kind of lookup asked for by the caller; every caller passes 2
     *                   (extension to MIME type)
     * @param CallerType only written to the log
     * @return the MIME type, or "*&#47;*" when the extension is empty or not in the table
     */
    public static String getMIMEType(String end, int END_TYPE, int CallerType) {
        // Example: "/sdcard/Movies/Clip.MP4" gives "mp4" and so "video/mp4"; "backup.tar.gz" gives
        // "gz" and so "application/gzip", since only the part after the last dot counts.
        String extension = getExtension(end);
        // An empty extension, from null input or a name ending in a dot, returns here without
        // writing the log line.
        if (extension.equals("")) {
            return MIME_ALL;
        }
        String type = MIME_MAP.get(extension);
        if (type == null) {
            type = MIME_ALL;
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "MimeTypeCheck.getMIMEType--1，end=" + end + " | type=" + type + " | CallerType=" + CallerType);
        return type;
    }

    /**
     * The lowercase extension of a name, path or bare extension; "" for null or none.
     */
    public static String getExtension(String end) {
        if (end == null) {
            return "";
        }
        String name = end;
        // Only '/' splits segments, so "/dir.v2/readme" is cut to "readme" before the dot search.
        // A path with backslashes is not split, and a dot in one of its folder names can be taken
        // as the extension.
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        // With no dot the whole segment stays, so a bare extension such as "txt" passes through,
        // and so does a dotless name like "README", which becomes "readme" and matches no key.
        if (dot >= 0) {
            name = name.substring(dot + 1);
        }
        // Trimming comes after the cut, so "a. PDF " gives "pdf"; Locale.ROOT makes the
        // lowercasing the same under every device language.
        return name.trim().toLowerCase(Locale.ROOT);
    }
}
