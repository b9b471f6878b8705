/*
 * Stand-in for NanoHTTPD 3's org.nanohttpd.protocols.http.IHTTPSession, not served here: one
 * request as serve() sees it (header names in lower case), read from the nanohttpd 2.3.1 session.
 */
package org.nanohttpd.protocols.http;

import org.nanohttpd.protocols.http.request.Method;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IHTTPSession {

    Map<String, String> getHeaders();

    /** The first value of each query or form parameter. */
    Map<String, String> getParms();

    Map<String, List<String>> getParameters();

    String getUri();

    Method getMethod();

    /** Reads a POST/PUT body; uploaded files land in temp files named in the map. */
    void parseBody(Map<String, String> files) throws IOException, NanoHTTPD.ResponseException;
}
