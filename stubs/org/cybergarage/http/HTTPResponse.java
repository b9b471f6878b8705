/*
 * Stand-in for CyberGarage's org.cybergarage.http.HTTPResponse, not served here: status, content
 * type and length, headers and the body stream of a response that HTTPRequest.post() sends.
 */
package org.cybergarage.http;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class HTTPResponse {

    int statusCode = HTTPStatus.OK;
    String contentType = "application/octet-stream";
    long contentLength = -1;
    InputStream content;
    final Map<String, String> headers = new LinkedHashMap<>();

    public void setStatusCode(int code) {
        statusCode = code;
    }

    public void setContentType(String type) {
        contentType = type;
    }

    public void setContentLength(long length) {
        contentLength = length;
    }

    /** Sets "Content-Range: bytes first-last/length". */
    public void setContentRange(long first, long last, long length) {
        setHeader("Content-Range", "bytes " + first + "-" + last + "/" + length);
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setContentInputStream(InputStream in) {
        content = in;
    }
}
