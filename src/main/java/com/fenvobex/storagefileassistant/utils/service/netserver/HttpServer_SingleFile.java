/*
 * Serves one remote SMB file per HTTP request through an embedded NanoHTTPD server. serve reads
 * the request path and strips any query from it. It passes that path, with the sponsor-type
 * parameter, to the static lookup method, which opens the remote file and packs its length, MIME
 * type, stream, path and last write time into a bean. The server file type given to the
 * constructor decides whether that bean is returned at all and whether it carries a stream. The
 * response builder then honours a byte range header, answers If-None-Match for audio and video, or
 * else streams the whole file. The type sits in a static field, so every instance shares the value
 * most recently passed to a constructor.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver;

import com.caltetra.uifilemanagerlibrary.ui.util.MimeTypeCheck;
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.CommonVariables;
import com.fenvobex.storagefileassistant.bean.Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean;
import com.fenvobex.storagefileassistant.utils.FileUtil_Remote;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;
import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.NanoHTTPD;
import org.nanohttpd.protocols.http.request.Method;
import org.nanohttpd.protocols.http.response.IStatus;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

/**
 * 远程存储
 * 服务器类型为httpserver Single File
 */
public class HttpServer_SingleFile extends NanoHTTPD
{
    private IHTTPSession Session_G = null;
    /**
     * Holds the cookie header of the latest request that sent one; serve overwrites it but never
     * clears it, so a request without a cookie leaves the earlier value in place.
     */
    private String Cookie_G = "";
    private String device_type = "";

    /**
     * Static, so shared by all instances: 0 makes the lookup return null (a 404), 1 yields an
     * empty bean with no stream, 2 yields a filled bean; the latest constructor call sets it for
     * every server.
     */
    private static int ServerFileType=0;

    /**
     * Static and written by the constructor; the lookup method declares a local of the same name,
     * so the file it opens is a separate object from this one.
     */
    private static  com.hierynomus.smbj.share.File HttpServer_SMBFile_SingleFile = null;

    /**
     * Binds to the given host and port through NanoHTTPD without starting to listen, and records
     * the file and type in the static fields.
     */
    public HttpServer_SingleFile(String hostname, int port,com.hierynomus.smbj.share.File SMBFile,int ServerFileType_Para)
    {
        super(hostname, port);
        UIFileOP_GeneralMethod.log_I("Constraints","HttpServer_SingleFile--1");
        HttpServer_SMBFile_SingleFile = SMBFile;
        ServerFileType = ServerFileType_Para;
    }

    /**
     * 打开远程 SMB 文件并生成服务器文件信息
     */
    public static Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean Get_Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean(String SMBFilePath,int ServerFileType,String url_params_UrlSponsorType,int VebosePrintAndToast)
    {
        int   Url_params_UrlSponsorType_value = 0;
        // Turns the sponsor-type string from the query into the int code the remote open call
        // takes; the string is empty when the request had no such parameter, and it is still
        // converted.
        Url_params_UrlSponsorType_value = FileUtil_Remote.Get_Url_params_UrlSponsorType_value_To_ROC(url_params_UrlSponsorType,2);
        Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean ServerFile_Bean_Return = null;
               //获取远程文件
            com.hierynomus.smbj.share.File HttpServer_SMBFile_SingleFile = FileUtil_Remote.Get_RemoteFile_OpenSource(CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mContext_CV,
                                                                        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_Current_mActivity_CV,
                                                                        CommonVariables.Remote_Storage_Current_Host_Current_DiskShare_CV,
                                                                        SMBFilePath,
                                                                        FilenameUtils.getName(SMBFilePath),
                                                                                    Url_params_UrlSponsorType_value,
                                                                                             2,
                                                                                             4);
            // The open call reads the context, activity and disk share from CommonVariables at
            // request time; a null result skips the bean entirely and the method returns null,
            // which serve turns into a 404.
            if(HttpServer_SMBFile_SingleFile != null){
                UIFileOP_GeneralMethod.log_I("Constraints","HttpServer_SingleFile--Get_Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean"+"--"+"201"+"--"+"found_SMBFile_IsOK"+"，"+"无错");
                ServerFile_Bean_Return = new Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean();
                {

                    // The file is open at this point, so each branch settles its fate: types 0 and
                    // 1 close it at once, type 2 hands it to the stream wrapper, and any other
                    // value returns the bean with no field set.
                    switch (ServerFileType)
                    {
                        // Type 0 drops the new bean and returns null, so the request ends as a 404
                        // even though the file was found.
                        case 0:
                        {
                            HttpServer_SMBFile_SingleFile.closeSilently();
                            return null;
                        }
                        // Type 1 returns the bean with nothing set, so it carries no input stream;
                        // the response builder checks for a null stream only on the paths that
                        // close it.
                        case 1:
                        {
                            HttpServer_SMBFile_SingleFile.closeSilently();
                            break;
                        }
                        case 2:
                        {
                            {
                                if (HttpServer_SMBFile_SingleFile == null) {
                                    UIFileOP_GeneralMethod.log_I("Constraints","serve--2");
                                    return null;
                                }
                                UIFileOP_GeneralMethod.log_I("Constraints","serve--1");
                                // Closing the stream (the response does, once sent) also closes the remote file.
                                InputStream inputStream = new FilterInputStream(HttpServer_SMBFile_SingleFile.getInputStream()) {
                                    @Override
                                    public void close() throws IOException {
                                        super.close();
                                        HttpServer_SMBFile_SingleFile.closeSilently();
                                    }
                                };
                                UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "2" + "，" + "smbFilePath=" + SMBFilePath);
                                // Last write time in epoch milliseconds; through the bean it feeds
                                // the ETag, so a change to the remote file gives a new tag.
                                long lastModified = HttpServer_SMBFile_SingleFile.getFileInformation().getBasicInformation().getLastWriteTime().toEpochMillis();
                                UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "2" + "，" + "lastModified=" + lastModified);
                                // Content length is the end-of-file value from the standard
                                // information, the file size in bytes; the range logic clamps
                                // against it.
                                ServerFile_Bean_Return.set_ServerFile_content_Length(HttpServer_SMBFile_SingleFile.getFileInformation().getStandardInformation().getEndOfFile());
                                // Stores a MIME type derived from the file name in the UNC path,
                                // though the response builder later replaces it with one taken
                                // from the request path.
                                ServerFile_Bean_Return.set_ServerFile_content_mimeType(MimeTypeCheck.getMIMEType(FilenameUtils.getName(HttpServer_SMBFile_SingleFile.getUncPath()),2,5));
                                // The bean now holds the wrapped stream; whoever receives it must
                                // close it or give it to a response, since that close is what
                                // releases the remote file.
                                ServerFile_Bean_Return.set_ServerFile_content_InputStream(inputStream);
                                ServerFile_Bean_Return.set_ServerFile_content_AbsolutePath(SMBFilePath);
                                ServerFile_Bean_Return.set_ServerFile_content_LastModified(lastModified);
                                break;
                            }
                        }
                    }

                }
            }else{
                UIFileOP_GeneralMethod.log_I("Constraints","HttpServer_SingleFile--Get_Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean"+"--"+"202"+"--"+"found_SMBFile_IsNo"+"，"+"有错");
            }
        // Null when the file could not be opened or the type was 0; otherwise the bean, filled
        // only for type 2.
        return ServerFile_Bean_Return;
    }

    /**
     * 根据请求头（range、if-none-match）生成文件响应
     */
    private Response Get_Response_serveFile_Remote_Storage_ServerFile(String Uri_Str, Map<String, String> headers, Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean Remote_Storage_Current_Host_Current_DiskShare_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean,int ServerFileType)
    {
        UIFileOP_GeneralMethod.log_I("Constraints","serveFile_2--1");
        // Reads the bean's five values; the stream is null for type 1, and on every path below it
        // must be either closed or handed to the response.
        long smbFileSize = Remote_Storage_Current_Host_Current_DiskShare_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean.get_ServerFile_content_Length();
        String mime = Remote_Storage_Current_Host_Current_DiskShare_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean.get_ServerFile_content_mimeType();
        String requestUri = Remote_Storage_Current_Host_Current_DiskShare_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean.get_ServerFile_content_AbsolutePath();
        long lastModified = Remote_Storage_Current_Host_Current_DiskShare_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean.get_ServerFile_content_LastModified();
        InputStream inputStream = Remote_Storage_Current_Host_Current_DiskShare_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean.get_ServerFile_content_InputStream();
        // 响应的 MIME 类型取自请求路径
        mime = NanoHTTPD.getMimeTypeForFile(Uri_Str);
        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "10" + "，" + "mime=" + mime);
        Response res = null;
        try
        {
            String current_ETag_Str = "";
            // The ETag source joins path, last write time and size as text, e.g. "/s/a.mp4" + 1700
            // + 500 gives "/s/a.mp41700500", whose String hash is written in hex.
            current_ETag_Str = requestUri + lastModified + smbFileSize;
            String etag = Integer.toHexString(current_ETag_Str.hashCode());
            long start = 0;
            long end = -1;
            // NanoHTTPD stores header names in lower case, so "range" matches however the client
            // spelled it.
            String range = headers.get("range");
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "14" + "--" + "range" + "--" + "1" + "，" + "range=" + range);
            if (range != null)
            {
                if (range.startsWith("bytes="))
                {
                    range = range.substring("bytes=".length());
                    // Only the first '-' counts, so a list like "0-9,20-29" sets start 0, fails on
                    // the end and leaves end at -1, so the whole file is sent as one range.
                    int minus = range.indexOf('-');
                    try
                    {
                        if (minus > 0)
                        {
                            // "bytes=100-199" gives start 100 and end 199; for the open form
                            // "bytes=100-" start is set, then parsing the empty end throws and is
                            // ignored, leaving end -1, which later means the last byte.
                            start = Long.parseLong(range.substring(0, minus));
                            end = Long.parseLong(range.substring(minus + 1));
                        }
                        else if (minus == 0)
                        {
                            // Suffix form: "bytes=-300" on a 1000-byte file gives start 700 with
                            // end still -1; a suffix longer than the file clamps start to 0.
                            start = Math.max(0, smbFileSize - Long.parseLong(range.substring(1)));
                        }
                    } catch (NumberFormatException ignored)
                    {
                    }
                }

            }
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "1" + "，" + "==========Begin===========");
            // Any range header enters here, even one without "bytes=" or one that failed to parse;
            // those keep start 0 and end -1 and so get the whole file as a 206.
            if (range != null && start >= 0)
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "2" + "，" + "range=" + range);
                {
                    // Change return code and add Content-Range header when skipping is
                    // requested
                    long fileLen = smbFileSize;

                    // A start at or past the end cannot be served: "bytes=1000-" on a 1000-byte
                    // file gets 416 with Content-Range bytes 0-0/1000, and an empty file gets 416
                    // for any range.
                    if (start >= fileLen)
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "3--A2" + "，" + "range=" + range);
                        // The 416 body is an empty string, not the file, so the stream is closed
                        // here to release the remote file.
                        if (inputStream != null) inputStream.close(); // type 1 gives no stream
                        res = createResponse(Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                        res.addHeader("Content-Range", "bytes 0-0/" + fileLen);
                        res.addHeader("ETag", etag);
                    } else
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "4--A3" + "，" + "range=" + range);
                        // A missing end (-1) or one past the file is clamped to the last byte:
                        // "bytes=200-" on 1000 bytes becomes 200-999.
                        if (end < 0 || end >= fileLen)
                        {
                            end = fileLen - 1;
                        }
                        // Inclusive length: 200-999 gives 800; a reversed range such as 500-100
                        // gives -399, which is raised to 0 so an empty 206 is sent.
                        long newLen = end - start + 1;
                        if (newLen < 0)
                        {
                            newLen = 0;
                        }
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "4--A3" + "--" + "38" + "，" + "mime=" + mime);
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "4--A3" + "--" + "39" + "，" + "fileLen=" + fileLen);
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "4--A3" + "--" + "40" + "，" + "etag=" + etag);
                        // The stream begins at offset 0 of the remote file, so skipping start
                        // bytes moves it to the first requested byte.
                        inputStream.skip(start);
                        // Fixed length: only the asked bytes are sent, not the rest of the file.
                        res = Response.newFixedLengthResponse(Status.PARTIAL_CONTENT, mime, inputStream, newLen);
                        res.addHeader("Accept-Ranges", "bytes");
                        res.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLen);
                        res.addHeader("ETag", etag);
                    }
                }
            } else
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "35" + "，" + "range=" + range);
                // With no range header the MIME type picks the mode: 3 for video, 4 for audio, 2
                // for anything else; only whether it differs from 2 matters below.
                int MimeSort_serorder = 2;
                if (mime.contains("video/"))
                    MimeSort_serorder = 3;
                else if (mime.contains("audio/"))
                    MimeSort_serorder = 4;
                if (MimeSort_serorder != 2)
                {
                    // For audio and video a matching If-None-Match returns 304 with an empty body,
                    // and the stream is closed because it will not be sent.
                    if (etag.equals(headers.get("if-none-match")))
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "36" + "，" + "range=" + range);
                        if (inputStream != null) inputStream.close(); // type 1 gives no stream
                        res = createResponse(Status.NOT_MODIFIED, mime, "");
                    } else
                    {
                        UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "37" + "，" + "range=" + range);
                        // Full 200 whose fixed length is the file size, plus the ETag a later
                        // request can send back in If-None-Match.
                        res = Response.newFixedLengthResponse(Status.OK, mime, inputStream, smbFileSize);
                        res.addHeader("Accept-Ranges", "bytes");
                        res.addHeader("Content-Length", "" + smbFileSize);
                        res.addHeader("ETag", etag);
                    }
                } else
                {
                    UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "Trajectory" + "--" + "35--8" + "，" + "mime=" + mime);
                    try
                    {
                        // Other types are sent chunked with no length or ETag; if building this
                        // response throws, res becomes null and the fallback below applies.
                        res = Response.newChunkedResponse(Status.OK, mime, inputStream);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        res = null;
                    }
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "45" + "，" + "==========End===========");
        }
        catch (IOException ioe)
        {
            // An IOException from skipping or closing the stream ends here; the text says
            // Forbidden, but getResponse sends it with status INTERNAL_ERROR.
            String IOException_message = "Err";
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "51" + "，" + "range=" + IOException_message);
            UIFileOP_GeneralMethod.log_I("Constraints", "serve--" + "15" + "--" + "range" + "--" + "52" + "，" + "==========IOException===========");
            res = getResponse("Forbidden: Reading file failed");
        }

        // A null res, which only the failed chunked branch leaves, becomes a plain-text reply,
        // also with status INTERNAL_ERROR despite its 404 text.
        return (res == null) ? getResponse("Error 404: File not found") : res;
    }

    /**
     * 创建响应
     */
    private Response createResponse(Status status, String mime, InputStream message)
    {
        // Sends the given stream chunked and adds Accept-Ranges so clients know byte ranges may be
        // asked for.
        Response res = Response.newChunkedResponse(status, mime, message);
        res.addHeader("Accept-Ranges", "bytes");
        return res;
    }

    private Response getResponse(String message){
        // Wraps a text message as status INTERNAL_ERROR with text/plain, whatever the message
        // says.
        return createResponse(Status.INTERNAL_ERROR, "text/plain", message);
    }
    /**
     * 创建响应
     */
    public static Response newFixedLengthResponse(IStatus status, String mimeType, String message) {
        // Static helper that builds a fixed-length text response with Accept-Ranges; serve also
        // uses it to relay the status of a failed body parse.
        Response response = Response.newFixedLengthResponse(status, mimeType, message);
        response.addHeader("Accept-Ranges", "bytes");
        return response;
    }

    /**
     * 获得禁止的响应
     */
    public Response getForbiddenResponse(String message) {
        // These three builders add no Accept-Ranges header and prefix the body with a status
        // label.
        return Response.newFixedLengthResponse(Status.FORBIDDEN, MIME_PLAINTEXT, "FORBIDDEN: " + message);
    }
    /**
     * 获得内部错误的响应
     */
    public Response getInternalErrorResponse(String message) {
        return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, MIME_PLAINTEXT, "INTERNAL ERROR: " + message);
    }
    /**
     * 获得未找到的响应
     */
    public Response getNotFoundResponse() {
        // The only path that yields a real 404 status: serve uses it when the file lookup returns
        // null.
        return Response.newFixedLengthResponse(Status.NOT_FOUND, MIME_PLAINTEXT, "Error 404, file not found.");
    }

    /**
     * 获得服务  (提供服务) URI
     */
    @Override
    public Response serve(IHTTPSession session)
    {
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"AAA"+"--"+"1");
        Map<String, String> headers;
        // Header keys arrive in lower case, which the "range", "cookie" and "if-none-match"
        // lookups here and in the response builder rely on.
        headers = session.getHeaders();
        Map<String, String> parms = session.getParms();
        Map<String,List<String>> paramsOut = session.getParameters();
        String uri = session.getUri();
        Method method = session.getMethod();
        Map<String, String> files = new HashMap<String, String>();
        String Url_params_UrlSponsorType_value = "";
        String KEY = CommonVariables.Remote_Storage_Url_params_UrlSponsorType_key_CV;
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"5"+"，"+"parms.get(t)"+"="+parms.get("t"));
        // The sponsor type is the first value of the query parameter named in CommonVariables;
        // when it is absent, the empty string is passed on.
        if(session.getParameters().containsKey(KEY)&&paramsOut.get(KEY).size()>0)
        {
            Url_params_UrlSponsorType_value=paramsOut.get(KEY).get(0);
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"6"+"，"+"Url_params_UrlSponsorType_value"+"="+Url_params_UrlSponsorType_value);
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"9"+"，"+"parameters.get(t)"+"="+paramsOut.get("t"));
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"10"+"，"+"uri"+"="+uri);
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"10"+"，"+"(header==null)"+"="+(headers== null));
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"10"+"，"+"uri"+"="+uri);
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile--"+"serve"+"--"+"10"+"，"+"files.size()="+files.size());
        try
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"11"+"，"+"(header==null)"+"="+(headers== null));
            Set<String> header_Set = headers.keySet();
            Iterator header_Iterator = header_Set.iterator();
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"12"+"，"+"header"+"."+"keySet()"+"==========Begin===========");
            // Logs every header with the cookie value masked, keeps the cookie in Cookie_G, and
            // logs range again on its own.
            while (header_Iterator.hasNext() == true)
            {
                Object current_key_Object = header_Iterator.next();
                String header_current_key_String = current_key_Object.toString();
                UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"12"+"，"+"header"+"."+"keySet()"+"="+header_current_key_String);
                // cookie 的值不写入日志
                String temp_b = header_current_key_String.equals("cookie") ? "***" : headers.get(header_current_key_String);
                UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile" + "--" + "serve" + "--" + "12" + "，" + "header" + "." + "keySet()" + "，" + "headers.get(b)" + "=" + header_current_key_String + "=" + temp_b);
                if(header_current_key_String.equals("range"))
                {
                    UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile" + "--" + "serve" + "--" + "12" + "，" + "header" + "." + "keySet()" + "，" + "range" + "=" + headers.get("range"));
                }
                if(header_current_key_String.equals("cookie"))
                {
                    Cookie_G =  headers.get("cookie");
                    UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile" + "--" + "serve" + "--" + "12" + "，" + "header" + "." + "keySet()" + "，" + "cookie" + "=" + "***" );
                }
            }
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"12"+"，"+"header"+"."+"keySet()"+"==========End===========");
            String TempIndex1 = "range";
            int range_start_byte = 0;
            if(headers.containsKey(TempIndex1))
            {
                UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"13"+"，"+"(header==null)"+"="+false);
                String range_start = (String)(headers.get(TempIndex1));
                UIFileOP_GeneralMethod.log_I("Constraints", "-------RANGE="+range_start);
                String range_start_string;
                // Takes the text between '=' and the first '-': "bytes=100-199" gives 100.
                // "bytes=-500" gives "", and parseInt throws into the catch below, so serving goes
                // on; the number is only logged.
                range_start_string = range_start.substring(range_start.indexOf("=")+1, range_start.indexOf("-"));//截取-号前面和=号后面的字符串
                range_start_byte = Integer.parseInt(range_start_string);// 字符串数字转换成数字
            };
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile" + "--" + "serve" + "--" + "18" + "，" + "range" + "=" + range_start_byte );
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"AAA"+"--"+"15");
        }catch (Exception e){
            e.printStackTrace();
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"19"+"，"+"(headers==null)"+"="+(headers== null));
        }
        // Read the content for POST and PUT methods
        if (Method.POST.equals(method) || Method.PUT.equals(method))
        {
            try
            {
                // parseBody fills files with the body data, but nothing below reads the map, and
                // the same path is served whatever the method.
                session.parseBody(files);
            }
            catch (IOException ioe)
            {
                // A failed body parse ends the request: I/O errors get INTERNAL_ERROR, and a
                // ResponseException gets the status it carries.
                return getResponse("Internal Error IO Exception: " + ioe.getMessage());
            } catch (ResponseException re)
            {
                return newFixedLengthResponse(re.getStatus(), NanoHTTPD.MIME_PLAINTEXT, re.getMessage());
            }
        }
        // Builds the remote path from the URI by trimming spaces, turning the platform separator
        // into '/' and cutting any query, so " /share/a.mp4?t=1" becomes "/share/a.mp4".
        String smbFilePath = uri.trim().replace(java.io.File.separatorChar, '/');
        if (smbFilePath.indexOf('?') >= 0)
        {
            smbFilePath = smbFilePath.substring(0, smbFilePath.indexOf('?'));
        }
        UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"AAA"+"--"+"100");
        Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Current_HttpServer_ServerFile_Bean = new Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean();
        // The static ServerFileType decides what the lookup returns; the bean made on the line
        // above is replaced by this result.
        Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Current_HttpServer_ServerFile_Bean = Get_Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_ServerFile_Bean(smbFilePath,ServerFileType,Url_params_UrlSponsorType_value,1);
        if(Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Current_HttpServer_ServerFile_Bean == null)
        {
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"AAA"+"--"+"115");
            return getNotFoundResponse();
        }
        else {
            UIFileOP_GeneralMethod.log_I("Constraints", "HttpServer_SingleFile"+"--"+"serve"+"--"+"AAA"+"--"+"116");
            // The cleaned path is passed as the request path, so the reply's MIME type comes from
            // its extension; from here the response builder owns the bean's stream.
            return Get_Response_serveFile_Remote_Storage_ServerFile(smbFilePath, headers, Remote_Storage_Current_Host_Current_DiskShare_HttpService_HttpServer_Current_HttpServer_ServerFile_Bean,ServerFileType);
        }
    }

    /**
     * 创建响应
     */
    private Response createResponse(Status status, String mime, String message)
    {
        // Used by the 416 and 304 replies and by getResponse; the body is the message text sent
        // with a fixed length.
        Response res = newFixedLengthResponse(status, mime, message);
        res.addHeader("Accept-Ranges", "bytes");
        return res;
    }
}
