/*
 * Serves the file chosen through shared static fields over HTTP with NanoHTTPD, supporting byte
 * ranges and ETag revalidation. serve logs the headers, parses request bodies for PUT and POST and
 * strips the query from the URI. When the shared file type is 2, it fills a bean with the shared
 * SMB file's stream, length, MIME type, path and last write time. serveFile_2 then derives the
 * MIME type from the path and an ETag from path, time and length, and answers 200, 206, 304, 403
 * or 416. A file type of 0, or type 2 with no SMB file set, returns null before any file is read.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.NanoHTTPD;
import org.nanohttpd.protocols.http.request.Method;
import org.nanohttpd.protocols.http.response.IStatus;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

public class HttpServer_Fix extends NanoHTTPD {
    public IHTTPSession session_G = null;

    /**
     * Binds to the given host name and port rather than to all interfaces.
     */
    public HttpServer_Fix(String hostname, int port) {
        super(hostname, port);
    }

    private Response createResponse(Status status_P, String mimeType_P,
                                    InputStream message_P) {
        Response response = Response.newChunkedResponse(status_P, mimeType_P, message_P);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    /**
     * Text error replies built here carry status 500.
     */
    private Response getResponse(String msg) {
        return createResponse(Status.INTERNAL_ERROR, "text/plain", msg);
    }

    /**
     * Unqualified calls in this class to newFixedLengthResponse with a String message resolve
     * here, so those replies also carry Accept-Ranges.
     */
    public static Response newFixedLengthResponse(IStatus status, String mimeType, String message) {
        Response response = Response.newFixedLengthResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    /**
     * Builds the reply from the bean that serve filled. The stream must be open at the file start,
     * and the length must match what the stream holds, because both the range arithmetic and the
     * fixed-length body rely on it.
     */
    private Response serveFile_2(String mime, Map<String, String> header,
                                 Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean downloadFileModel_P,
                                 int fileTypeJC_P) {
        UIFileOP_GeneralMethod.log_I("Constraints", "serveFile_2--1");
        Response res;

        long fileLen = downloadFileModel_P.get_ServerFile_content_Length();
        String mimeType = downloadFileModel_P.get_ServerFile_content_mimeType();
        String uri = downloadFileModel_P.get_ServerFile_content_AbsolutePath();
        long lastModified = downloadFileModel_P.get_ServerFile_content_LastModified();
        InputStream inputStream = downloadFileModel_P.get_ServerFile_content_InputStream();

        // the first parameter carries the request path; the MIME type is derived from it
        mime = NanoHTTPD.getMimeTypeForFile(mime);
        ComposeHelper.concatAndLog("serve--10，mime=", mime, "Constraints");

        // Because uri is a String, + concatenates: path "/v.mp4", time 1700 and length 5000 hash
        // the text "/v.mp417005000". A change to the file's time or size changes the tag.
        try {
            // Calculate etag
            String etag = Integer
                    .toHexString((uri + lastModified
                            + fileLen).hashCode());

            // Support (simple) skipping:
            long startFrom = 0;
            long endAt = -1;
            // Header names are looked up in lower case, as NanoHTTPD stores them.
            String range = header.get("range");

            UIFileOP_GeneralMethod.log_I("Constraints", "serve--14--range--1，range=" + range);
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    int minus = range.indexOf('-');
                    try {
                        // A leading dash asks for the last bytes. For "bytes=-500", startFrom
                        // becomes the length minus 500 and endAt stays -1.
                        if (minus == 0) {
                            startFrom = Math.max(0, fileLen - Long.parseLong(range.substring(1)));
                        } else if (minus > 0) {
                            // For "bytes=100-", the start is set before parsing the empty end
                            // throws. The exception is swallowed, so endAt stays -1 and is clamped
                            // to the last index below.
                            startFrom = Long.parseLong(range.substring(0,
                                    minus));
                            endAt = Long.parseLong(range.substring(minus + 1));
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--1，==========Begin===========");
            // Change return code and add Content-Range header when skipping is
            // requested
            if (range != null && startFrom >= 0) {
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--2，range=" + range);
                // Any Range header reaches here, including one not in bytes= form or one that
                // failed to parse; that leaves startFrom at 0 and sends the whole file as 206. A
                // start of 5000 on a 5000-byte file is past the last index 4999 and gets 416 with
                // an empty body.
                if (startFrom >= fileLen) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--Trajectory--3--A2，range=" + range);
                    res = createResponse(Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
                    res.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                    res.addHeader("ETag", etag);
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--Trajectory--4--A3，range=" + range);
                    // An open end, or one at or past the length, becomes the last index, e.g.
                    // 4999.
                    if (endAt < 0 || endAt >= fileLen) {
                        endAt = fileLen - 1;
                    }
                    // Bounds are inclusive: bytes=0-99 is 100 bytes. An end before the start gives
                    // a negative count, which is held at 0.
                    long newLen = endAt - startFrom + 1;
                    if (newLen < 0) {
                        newLen = 0;
                    }

                    final long dataLen = newLen;

                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "serve--15--range--Trajectory--4--A3--38，mime=" + mime);
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "serve--15--range--Trajectory--4--A3--39，fileLen=" + fileLen);
                    UIFileOP_GeneralMethod.log_I("Constraints",
                            "serve--15--range--Trajectory--4--A3--40，etag=" + etag);
                    // Skipping moves the stream to the range start, and the fixed-length response
                    // then sends dataLen bytes from there.
                    inputStream.skip(startFrom);
                    res = Response.newFixedLengthResponse(Status.PARTIAL_CONTENT, mime, inputStream, dataLen);
                    res.addHeader("Accept-Ranges", "bytes");
                    res.addHeader("Content-Length", "" + dataLen);
                    // For bytes=100- on 5000 bytes this gives "bytes 100-4999/5000" and a
                    // Content-Length of 4900.
                    res.addHeader("Content-Range", "bytes " + startFrom + "-"
                            + endAt + "/" + fileLen);
                    res.addHeader("ETag", etag);

                }
            } else {
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--Trajectory--35，range=" + range);
                // Without a Range header, a client sending back the current tag in If-None-Match
                // gets 304 with no body; otherwise the whole stream is sent with 200.
                if (etag.equals(header.get("if-none-match"))) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--Trajectory--36，range=" + range);
                    res = createResponse(Status.NOT_MODIFIED, mime, "");
                } else {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--Trajectory--37，range=" + range);
                    res = Response.newFixedLengthResponse(Status.OK, mime, inputStream, fileLen);
                    res.addHeader("Accept-Ranges", "bytes");
                    res.addHeader("Content-Length", "" + fileLen);
                    res.addHeader("ETag", etag);
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--45，==========End===========");
        } catch (IOException ioe) {
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--51，range=" + "Err");
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--15--range--52，==========IOException===========");
            // Raised by the skip; the reply is 403 plain text.
            res = createResponse(Status.FORBIDDEN, "text/plain", "Forbidden: Reading file failed");
        }

        // A reply that is still null falls back to the 500 text reply.
        if (res == null) {
            res = getResponse("Error 404: File not found");
        }

        return res;
    }

    /**
     * Handles each request. The Range start parsed below is only logged, and serveFile_2 reads the
     * header again. Header logging and parsing share one try, so a null header map, a range
     * without '-' or a start beyond int range is logged and the request continues.
     */
    @Override
    public Response serve(IHTTPSession session_P) {
        UIFileOP_GeneralMethod.log_I("Constraints", "serve--AAA--1");
        Map<String, String> headers = session_P.getHeaders();
        Map<String, String> parms = session_P.getParms();
        Method method = session_P.getMethod();

        String uri = session_P.getUri();

        // Filled by parseBody below for PUT and POST requests; its size is logged here while it is
        // still empty.
        final HashMap<String, String> files = new HashMap<>();

        UIFileOP_GeneralMethod.log_I("Constraints",
                ComposeHelper.
                        newBuilderOf("serve--10，(header==null)=").
                        append(headers == null).
                        toString());

        UIFileOP_GeneralMethod.log_I("Constraints", "serve--10，uri=" + uri);
        UIFileOP_GeneralMethod.log_I("Constraints", "serve--10，files.size()=" + files.size());

        try {

            UIFileOP_GeneralMethod.log_I("Constraints", "serve--11，(header==null)=" + (headers == null));

            int range = 0;
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--12，header.keySet()==========Begin===========");
            for (String b : headers.keySet()) {
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--12，header.keySet()=" + b);
                UIFileOP_GeneralMethod.log_I("Constraints",
                        "serve--12，header.keySet()，headers.get(b)=" + b + "=" + headers.get(b));
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--12，header.keySet()==========End===========");
            if (headers.containsKey("range")) {

                UIFileOP_GeneralMethod.log_I("Constraints", "serve--13，(header==null)=" + false);

                String strRange = headers.get("range");
                UIFileOP_GeneralMethod.log_I("Constraints", "-------RANGE=" + strRange);
                // e.g. bytes=29655040-
                String strRangeTmp = strRange.substring(strRange.indexOf("=") + 1,
                        strRange.indexOf("-"));
                range = Integer.parseInt(strRangeTmp);
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--18，range=" + range);
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--AAA--15");
        } catch (Exception e) {
            e.printStackTrace();
            ComposeHelper.appendBoolAndLog(new StringBuilder().append("serve--19，(headers==null)="),
                    headers == null, "Constraints");
        }

        // Only PUT and POST bodies are parsed. An IOException gives a 500 text reply, and a
        // ResponseException gives its own status and message.
        if (Method.PUT.equals(method) || Method.POST.equals(method)) {
            try {
                session_P.parseBody(files);
            } catch (IOException ioe) {
                return getResponse(ComposeHelper.appendExceptionMessage(ioe,
                        ComposeHelper.newBuilderOf("Internal Error IO Exception: ")));
            } catch (ResponseException re) {
                return newFixedLengthResponse(re.getStatus(), MIME_PLAINTEXT,
                        re.getMessage());
            }
        }

        // Turns the platform separator into '/' and cuts any query, so "/v.mp4?t=3" becomes
        // "/v.mp4". This path feeds both the MIME lookup and the ETag.
        String path = uri.trim().replace(File.separatorChar, '/');
        if (path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }

        Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean serverFile;
        serverFile = new Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean();

        // The shared type picks the source: 0 returns null at once, 2 uses the shared SMB file,
        // and any other value reaches serveFile_2 with the bean left as constructed.
        int fileTypeJC = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFileType_CV;

        switch (fileTypeJC) {
            case 0:
                return null;
            case 2:
                if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV == null) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--2");
                    return null;
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--1");
                com.hierynomus.smbj.share.File file_tmp = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV;
                InputStream inputStream = file_tmp.getInputStream();
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--2，smbFilePath=" + path);

                // Last write time in epoch milliseconds; it only feeds the ETag.
                long lastModified = file_tmp.getFileInformation().getBasicInformation().getLastWriteTime().toEpochMillis();
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--2，lastModified=" + lastModified);

                // The SMB end-of-file value, which serveFile_2 uses for range bounds and
                // Content-Length.
                serverFile.set_ServerFile_content_Length(file_tmp.getFileInformation().getStandardInformation().getEndOfFile());
                serverFile.set_ServerFile_content_mimeType(MimeTypeCheck.getMIMEType(FilenameUtils.getName(file_tmp.getUncPath()),
                        2,
                        5));
                // The stream opens at the start of the file, and serveFile_2 skips it to the range
                // start.
                serverFile.set_ServerFile_content_InputStream(inputStream);
                serverFile.set_ServerFile_content_AbsolutePath(path);
                serverFile.set_ServerFile_content_LastModified(lastModified);
                break;
            default:
        }

        return serveFile_2(path, headers, serverFile, fileTypeJC);
    }

    private Response createResponse(Status status_P, String mimeType_P, String message_P) {
        // Status is an IStatus, so this goes through the static factory above, which also adds
        // Accept-Ranges.
        Response response = newFixedLengthResponse(status_P, mimeType_P, message_P);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }
}
