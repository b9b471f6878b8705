/*
 * Serves files of a remote share over HTTP to local clients such as thumbnail loaders and viewer
 * apps. Each request's URI is mapped to an SMB file handle. The handle is looked for first among
 * those already opened for the listed folder; otherwise one is opened on the current share for
 * that request alone. serveSMBFile then answers 206, 416, 304 or 200 from the Range and
 * If-None-Match headers, and streams the bytes through an InputStream that reads in bounded
 * chunks. The folder list, the handle list and the server type are static, so the newest
 * constructor call sets them for every instance and every request thread.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver.webserver;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_File_Adapter_Listview_Item_Bean;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.NanoHTTPD;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

/**
 * 远程存储
 * 服务器类型为httpserver Web Root Dir
 *
 * Serves the files of the current remote folder by path, for thumbnails and viewer apps. A request
 * path is the item path inside the host, share name first ("/share/dir/a.jpg"). The files opened
 * for the folder are looked up first; a path not among them is opened on the current share for
 * this one request. Range requests are answered with 206 and the asked bytes.
 */
public class HttpServer_WebRootDir extends NanoHTTPD
{
    /** SMB reads are cut to this size, the smallest maximum read size a server may offer. */
    private static final int SMB_READ_CHUNK = 65536;

    /**
     * Only the value 2 is served; with any other value serve answers every request with 404.
     */
    private static int ServerFileType = 0;
    private static ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> HttpServer_ListData_Dir = new ArrayList<>();
    /**
     * Read by findOpenedFile without any locking, so the caller may replace or edit the list while
     * requests run.
     */
    private static ArrayList<com.hierynomus.smbj.share.File> HttpServer_SMBFile_Dir_List = new ArrayList<>();

    /**
     * When true, serve writes no log line for each request.
     */
    private final boolean quiet;
    /**
     * Value for Access-Control-Allow-Origin, added to every response serve returns; null or empty
     * adds no header.
     */
    private final String cors;

    public HttpServer_WebRootDir(String hostname, int port, ArrayList<Remote_Storage_File_Adapter_Listview_Item_Bean> listData, boolean quiet, String cors,
                                 ArrayList<com.hierynomus.smbj.share.File> SMBFile_Dir_List, int ServerFileType_Para)
    {
        super(hostname, port);
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--1");
        // The lists are stored as given, not copied, so later changes the caller makes to them are
        // seen by requests.
        HttpServer_ListData_Dir = listData;
        HttpServer_SMBFile_Dir_List = SMBFile_Dir_List;
        ServerFileType = ServerFileType_Para;
        this.quiet = quiet;
        this.cors = cors;
    }

    @Override
    public Response serve(IHTTPSession session)
    {
        Map<String, String> headers = session.getHeaders();
        String uri = session.getUri();
        if (!quiet) {
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--serve--1，" + session.getMethod() + " '" + uri + "'");
        }
        // 只提供远程存储文件
        if (ServerFileType != 2 || uri == null) {
            return addCorsHeader(getNotFoundResponse());
        }
        // A backslash separator, on a platform that uses one, becomes '/' so the path compares
        // with the converted UNC paths; on Android the separator is already '/'.
        String smbFilePath = uri.trim().replace(java.io.File.separatorChar, '/');
        // Anything from '?' on is cut, so only the path is matched and used as the file name.
        if (smbFilePath.indexOf('?') >= 0) {
            smbFilePath = smbFilePath.substring(0, smbFilePath.indexOf('?'));
        }
        String Url_params_UrlSponsorType_value = "";
        // Only the first value of the UrlSponsorType parameter is kept; a missing or empty
        // parameter leaves the value empty, and it is passed on as it is.
        Map<String, List<String>> parameters = session.getParameters();
        String KEY = CommonVariables.Remote_Storage_Url_params_UrlSponsorType_key_CV;
        if (parameters != null && parameters.containsKey(KEY) && parameters.get(KEY).size() > 0) {
            Url_params_UrlSponsorType_value = parameters.get(KEY).get(0);
        }

        // Set only for a handle opened here, so that exactly that handle is closed once its
        // response is sent or fails; handles from the shared list stay open for the folder's later
        // requests.
        boolean closeAfterSend = false;
        com.hierynomus.smbj.share.File smbFile = findOpenedFile(smbFilePath);
        if (smbFile == null) {
            //本目录未预先打开的文件：临时打开，发送完成后关闭
            smbFile = FileUtil_Remote.Get_RemoteFile_OpenSource(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV,
                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV,
                    CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV,
                    smbFilePath,
                    FilenameUtils.getName(smbFilePath),
                    FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC(Url_params_UrlSponsorType_value, 2),
                    2,
                    9);
            closeAfterSend = true;
        }
        // Neither the shared list nor the current share gave a handle.
        if (smbFile == null) {
            return addCorsHeader(getNotFoundResponse());
        }
        try {
            return addCorsHeader(serveSMBFile(smbFilePath, headers, smbFile, closeAfterSend));
        } catch (Exception e) {
            e.printStackTrace();
            // serveSMBFile can throw before any stream owns the handle, for example while reading
            // the file information, so nothing else would close a handle opened for this request.
            if (closeAfterSend) {
                closeQuietly(smbFile);
            }
            return addCorsHeader(Response.newFixedLengthResponse(Status.INTERNAL_ERROR, MIME_PLAINTEXT, "INTERNAL ERROR: Reading file failed"));
        }
    }

    /**
     * The opened file whose UNC path ("\\host\share\dir\a.jpg") names the requested path, or
     * null. The shared list may change while a request runs, so it is read by index and a
     * concurrent change ends the search.
     */
    private com.hierynomus.smbj.share.File findOpenedFile(String smbFilePath)
    {
        ArrayList<com.hierynomus.smbj.share.File> files = HttpServer_SMBFile_Dir_List;
        if (files == null) {
            return null;
        }
        try {
            // Indexed access rather than an iterator: if the list shrinks meanwhile, get throws
            // IndexOutOfBoundsException, which is caught below, and the file counts as not opened.
            for (int i = 0; i < files.size(); i++) {
                com.hierynomus.smbj.share.File f = files.get(i);
                // Null entries are skipped; each UNC path is converted to the same "/share/..."
                // form as the request path before comparing.
                if (f != null && smbFilePath.equals(uncPathToItemPath(f.getUncPath()))) {
                    return f;
                }
            }
        } catch (RuntimeException e) {
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_WebRootDir--findOpenedFile--list changed");
        }
        return null;
    }

    /** "\\host\share\dir\a.jpg" gives "/share/dir/a.jpg". */
    private static String uncPathToItemPath(String uncPath)
    {
        String p = uncPath;
        // Any number of leading backslashes is stripped, so both "\\host\..." and "\host\..."
        // work.
        while (p.startsWith("\\")) {
            p = p.substring(1);
        }
        // The host ends at the next backslash; a host alone, with no share, has no item path and
        // gives "".
        int hostEnd = p.indexOf('\\');
        if (hostEnd < 0) {
            return "";
        }
        // The backslash kept before the share name becomes the leading '/': "host\share\a.jpg"
        // gives "/share/a.jpg".
        return p.substring(hostEnd).replace('\\', '/');
    }

    private Response serveSMBFile(String smbFilePath, Map<String, String> headers, com.hierynomus.smbj.share.File smbFile, boolean closeAfterSend) throws IOException
    {
        // End-of-file is the length in bytes; the last write time, converted to epoch
        // milliseconds, feeds the ETag.
        long fileLen = smbFile.getFileInformation().getStandardInformation().getEndOfFile();
        long lastModified = smbFile.getFileInformation().getBasicInformation().getLastWriteTime().toEpochMillis();
        String mime = NanoHTTPD.getMimeTypeForFile(smbFilePath);
        // The ETag is the hex hash of path, time and length joined as text, so it changes when any
        // of them changes.
        String etag = Integer.toHexString((smbFilePath + lastModified + fileLen).hashCode());

        long start = 0;
        long end = -1;
        // NanoHTTPD stores header names in lower case, hence "range" and "if-none-match". A Range
        // header without the "bytes=" unit is ignored and the whole file is sent.
        String range = headers.get("range");
        if (range != null && range.startsWith("bytes=")) {
            range = range.substring("bytes=".length());
            int minus = range.indexOf('-');
            try {
                // A suffix range "-N" asks for the last N bytes: with fileLen 1000, "bytes=-300"
                // gives start 700, and end, still -1, later becomes 999.
                if (minus == 0) {
                    //末尾的N个字节
                    start = Math.max(0, fileLen - Long.parseLong(range.substring(1)));
                } else if (minus > 0) {
                    // "bytes=100-" leaves end at -1, meaning up to the end of the file;
                    // "bytes=100-199" sets both bounds.
                    start = Long.parseLong(range.substring(0, minus));
                    String endStr = range.substring(minus + 1);
                    if (!endStr.isEmpty()) {
                        end = Long.parseLong(endStr);
                    }
                }
            } catch (NumberFormatException ignored) {
                // A number that does not parse drops the range, and the file is then handled as a
                // request without one.
                range = null;
            }
        } else {
            range = null;
        }

        Response res;
        if (range != null) {
            if (start >= fileLen) {
                if (closeAfterSend) {
                    closeQuietly(smbFile);
                }
                res = Response.newFixedLengthResponse(Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                res.addHeader("Content-Range", "bytes */" + fileLen);
            } else {
                // An open or too large end is clamped to the last byte: fileLen 1000 and
                // "bytes=900-5000" give end 999, newLen 100 and Content-Range "bytes
                // 900-999/1000".
                if (end < 0 || end >= fileLen) {
                    end = fileLen - 1;
                }
                // Math.max keeps the length at zero when end is below start, as in
                // "bytes=500-100".
                long newLen = Math.max(0, end - start + 1);
                res = Response.newFixedLengthResponse(Status.PARTIAL_CONTENT, mime, newRangeInputStream(smbFile, start, newLen, closeAfterSend), newLen);
                res.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLen);
            }
        } else if (etag.equals(headers.get("if-none-match"))) {
            // If-None-Match is checked only when no range was asked for; 304 sends no body, so a
            // handle opened for this request is closed at once.
            if (closeAfterSend) {
                closeQuietly(smbFile);
            }
            res = Response.newFixedLengthResponse(Status.NOT_MODIFIED, mime, "");
        } else {
            // The whole file streams from offset 0; closing the stream, which NanoHTTPD does after
            // sending, closes a handle opened for this request.
            res = Response.newFixedLengthResponse(Status.OK, mime, newRangeInputStream(smbFile, 0, fileLen, closeAfterSend), fileLen);
        }
        // Every answer from this method, 416 and 304 included, advertises byte ranges and carries
        // the ETag.
        res.addHeader("Accept-Ranges", "bytes");
        res.addHeader("ETag", etag);
        return res;
    }

    /**
     * Reads length bytes of the remote file from offset start. Closing the stream closes the
     * file too when it was opened for this request only.
     */
    private static InputStream newRangeInputStream(final com.hierynomus.smbj.share.File smbFile, final long start, final long length, final boolean closeFile)
    {
        // position and left belong to each stream, so each response reads its own window of the
        // handle by explicit file offset rather than through a shared file pointer.
        return new InputStream() {
            private long position = start;
            private long left = length;

            @Override
            public int read() throws IOException {
                // The single-byte read goes through the bulk read; masking to 0-255 keeps -1 free
                // to mean end of stream.
                byte[] one = new byte[1];
                int n = read(one, 0, 1);
                return n <= 0 ? -1 : (one[0] & 0xff);
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (left <= 0) {
                    return -1;
                }
                // want is the least of the caller's room, the bytes left in the window and the
                // chunk size: len 8192 with 100 left reads 100; len 1 MiB with 5 MB left reads
                // 65536.
                int want = (int) Math.min(Math.min(len, left), SMB_READ_CHUNK);
                int n;
                try {
                    // smbj runtime failures are wrapped, so readers of the stream get the
                    // IOException the InputStream contract uses.
                    n = smbFile.read(b, position, off, want);
                } catch (RuntimeException e) {
                    throw new IOException(e);
                }
                // A count of zero or less, meaning the file ended before the window did, empties
                // the window so later reads return -1 at once.
                if (n <= 0) {
                    left = 0;
                    return -1;
                }
                position += n;
                left -= n;
                return n;
            }

            @Override
            public void close() {
                // Only a handle opened for this request is closed; shared handles stay open.
                if (closeFile) {
                    closeQuietly(smbFile);
                }
            }
        };
    }

    private static void closeQuietly(com.hierynomus.smbj.share.File smbFile)
    {
        // Close errors are logged and dropped, so they cannot replace the response being returned
        // or the exception already being handled.
        try {
            smbFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Response addCorsHeader(Response res)
    {
        if (cors != null && !cors.isEmpty()) {
            res.addHeader("Access-Control-Allow-Origin", cors);
        }
        return res;
    }

    /**
     * 获得未找到的响应
     */
    public Response getNotFoundResponse() {
        return Response.newFixedLengthResponse(Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
    }
}
