/*
 * Serves one SMB file, held in a shared static field, over HTTP through NanoHTTPD, and answers
 * every request path with that file's bytes as video/mp4. serve reads the shared file, opens a
 * buffered stream on it and logs the request headers and a parsed range start. It then passes the
 * stream, the headers and the SMB end-of-file length to serveFile. serveFile picks 200, 206, 304
 * or 416 from the Range and If-None-Match headers, skips the stream to the requested start and
 * wraps it in a fixed-length response. When the shared field is null, serve returns null.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver;

import app.log.ComposeHelper;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.hierynomus.smbj.share.File;
import com.fenvobex.storagefileassistant.bean.CommonVariables;

import fi.iki.elonen.NanoHTTPD;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpServer extends NanoHTTPD {
    /**
     * Set to the incoming session at the start of each serve call, so it only holds the latest
     * request's session.
     */
    public IHTTPSession session_G = null;

    public HttpServer(int port) {
        super(port);
    }

    /**
     * Wraps the stream in a fixed-length response of totalBytes bytes and adds Accept-Ranges,
     * which tells clients they may send Range headers.
     */
    private Response createResponse(Response.Status status_P, String mimeType_P,
                                    InputStream message_P, long totalBytes_P,
                                    boolean chunkedTransfer_P, String from_P) {
        Response response = newFixedLengthResponse(status_P, mimeType_P, message_P, totalBytes_P);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    private Response createResponse_2(Response.Status status_P, String mimeType_P,
                                      InputStream message_P, long totalBytes_P,
                                      boolean chunkedTransfer_P, String from_P) throws IOException {

        if (message_P == null)
            return null;

        int totalBytes = message_P.available();
        String rangeHeader = session_G.getHeaders().get("range");


        Response res;

        if (rangeHeader == null) {
            res = newFixedLengthResponse(Response.Status.OK, mimeType_P, message_P, totalBytes);
        } else {
            Pattern pattern = Pattern.compile("bytes=(\\d+)-(\\d*)");
            Matcher matcher = pattern.matcher(rangeHeader);
            matcher.find();

            long startPoint = 0;

            try {
                startPoint = Long.parseLong(matcher.group(1));
            } catch (Exception e) {
                e.printStackTrace();
            }

            message_P.skip(startPoint);

            res = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mimeType_P, message_P, totalBytes - startPoint);
            res.addHeader("Content-Range", String.format("bytes %d-%d/%d", startPoint, totalBytes, totalBytes));
        }

        return res;
    }

    /**
     * Builds the reply for one request from an already opened stream and a known length. A Range
     * header yields 206, with the stream skipped to startFrom and the length cut to the range, or
     * 416 when the start is at or past the end. Without a Range header, a matching If-None-Match
     * gives 304, and anything else gives 200 with the full length. An IOException from skipping
     * becomes a 403 reply.
     */
    private Response serveFile(String uri, Map<String, String> header,
                               BufferedInputStream inputStream,
                               long fileLen, String mime) {
        Response res;
        try {
            // The tag comes from a constant, so it is the same for every file and every request.
            String eTag = Integer.toHexString(1712125575);
            long startFrom = 0;
            long endAt = -1;
            // Header names are looked up in lower case, as NanoHTTPD stores them.
            String range = header.get("range");
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    int minus = range.indexOf('-');
                    try {
                        // A dash after at least one digit gives a start offset. A suffix form such
                        // as "bytes=-500" selects the last 500 bytes of the file.
                        if (minus > 0) {
                            // For "bytes=200-" on a 1000-byte file, startFrom becomes 200 before
                            // parsing the empty end throws. The exception is swallowed, so endAt
                            // stays -1 and is later set to 999.
                            startFrom = Long.parseLong(range.substring(0,
                                    minus));
                            endAt = Long.parseLong(range.substring(minus + 1));
                        } else if (minus == 0) {
                            startFrom = Math.max(0, fileLen - Long.parseLong(range.substring(1)));
                            endAt = fileLen - 1;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

// Change return code and add Content-Range header when skipping is
// requested
            if (range != null && startFrom >= 0) {
                // Any Range header reaches here, even one not in bytes= form or one that failed to
                // parse; then startFrom is 0 and the whole file goes out as 206. A start at or
                // past the length, such as 1000 for a 1000-byte file, gets 416.
                if (startFrom >= fileLen) {
                    res = createResponse(Response.Status.RANGE_NOT_SATISFIABLE,
                            "text/plain", inputStream, fileLen, false, "startFrom >= fileLen");
                    res.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                    res.addHeader("ETag", eTag);
                } else {
                    // An open end, or one at or past the length, is clamped to the last byte
                    // index.
                    if (endAt < 0 || endAt >= fileLen) {
                        endAt = fileLen - 1;
                    }
                    // Bounds are inclusive, so bytes=200-299 gives 100 bytes. An end below the
                    // start, as in bytes=500-100, gives a negative count that is raised to 0.
                    long newLen = endAt - startFrom + 1;
                    if (newLen < 0) {
                        newLen = 0;
                    }

                    final long dataLen = newLen;
                    // The skip comes before the response is built because the response sends from
                    // the stream's current position.
                    inputStream.skip(startFrom);

                    res = createResponse(Response.Status.PARTIAL_CONTENT, mime,
                            inputStream, dataLen, true, "");
                    res.addHeader("Content-Length", "" + dataLen);
                    // Uses the clamped end, e.g. "bytes 200-999/1000" for an open range from 200
                    // on a 1000-byte file.
                    res.addHeader("Content-Range", "bytes " + startFrom + "-"
                            + endAt + "/" + fileLen);
                    res.addHeader("ETag", eTag);
                }
            } else {
                // With no Range header, a client that sends the tag back in If-None-Match gets
                // 304.
                if (eTag.equals(header.get("if-none-match"))) {
                    res = createResponse(Response.Status.NOT_MODIFIED, mime,
                            inputStream, fileLen, false, "(range != null && startFrom >= 0)");
                } else {
                    res = createResponse(Response.Status.OK, mime, inputStream,
                            fileLen, true, "");
                    res.addHeader("Content-Length", "" + fileLen);
                    res.addHeader("ETag", eTag);
                }
            }
        } catch (IOException ioe) {
            // The error reply reuses the same stream; if building it throws, null is returned.
            try {
                res = createResponse(Response.Status.FORBIDDEN, NanoHTTPD.MIME_PLAINTEXT,
                        inputStream, fileLen, false, "FORBIDDEN: Reading file failed.");
            } catch (Exception e) {
                e.printStackTrace();
                res = null;
            }
        }

        return res;
    }

    /**
     * Serves the shared SMB file whatever the request path is, and opens a new stream on it for
     * each request.
     */
    @Override
    public Response serve(IHTTPSession session) {
        session_G = session;

        if (CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV != null) {
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--1");
            File file = CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_SMBFile_CV;
            InputStream inputStream = file.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            Map<String, String> header = session.getHeaders();

            // Logs whether the header map is null before it is iterated.
            StringBuilder builder = ComposeHelper.newBuilderOf("serve--10，(headers==null)=");
            ComposeHelper.appendBoolAndLog(builder, header == null, "Constraints");

            try {
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--11，(headers==null)=" + (header == null));
                for (String b : header.keySet()) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--12，headers.keySet()=" + b);
                }

                // The start parsed here is only logged; serveFile parses the Range header again
                // itself. For "bytes=29655040-", the text between '=' and '-' gives 29655040. A
                // header without '-' or a start beyond int range throws, and the catch below logs
                // it before serving continues.
                int range = 0;

                if (header.containsKey("range")) {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--13，(headers==null)=" + false);
                    String strRange = header.get("range");

                    UIFileOP_GeneralMethod.log_I("Constraints", "-------RANGE=" + strRange);
                    String strRangeTmp = strRange.substring(strRange.indexOf("=") + 1,
                            strRange.indexOf("-"));
                    range = Integer.parseInt(strRangeTmp);
                }
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--18，range=" + range);
            } catch (Exception e) {
                e.printStackTrace();
                ComposeHelper.appendBoolAndLog(new StringBuilder().append("serve--19，(headers==null)="),
                        header == null, "Constraints");
            }

            UIFileOP_GeneralMethod.log_I("Constraints", "serve--25");
            // The file is served with its SMB length and type video/mp4.
            long fileLen = file.getFileInformation().getStandardInformation().getEndOfFile();
            return serveFile("", header, bis, fileLen, "video/mp4");
        } else {
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--2");
            return null;
        }
    }
}
