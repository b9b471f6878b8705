/*
 * Stand-in for NanoHTTPD 3's org.nanohttpd.protocols.http.response.Response, not served here: a
 * response built and sent by nanohttpd 2.3.1 (served): status, MIME type, headers, and a body that
 * is chunked (a stream of unknown length) or of fixed length.
 */
package org.nanohttpd.protocols.http.response;

import java.io.InputStream;

public class Response {

    private final fi.iki.elonen.NanoHTTPD.Response served;

    private Response(fi.iki.elonen.NanoHTTPD.Response served) {
        this.served = served;
    }

    public static Response newChunkedResponse(IStatus status, String mimeType, InputStream data) {
        return new Response(fi.iki.elonen.NanoHTTPD.newChunkedResponse(toServed(status), mimeType, data));
    }

    public static Response newFixedLengthResponse(IStatus status, String mimeType, InputStream data, long totalBytes) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(toServed(status), mimeType, data, totalBytes));
    }

    public static Response newFixedLengthResponse(IStatus status, String mimeType, String text) {
        return new Response(fi.iki.elonen.NanoHTTPD.newFixedLengthResponse(toServed(status), mimeType, text));
    }

    public void addHeader(String name, String value) {
        served.addHeader(name, value);
    }

    /** The nanohttpd 2.3.1 response that the server sends. */
    public fi.iki.elonen.NanoHTTPD.Response served() {
        return served;
    }

    private static fi.iki.elonen.NanoHTTPD.Response.IStatus toServed(final IStatus status) {
        fi.iki.elonen.NanoHTTPD.Response.IStatus known = fi.iki.elonen.NanoHTTPD.Response.Status.lookup(status.getRequestStatus());
        if (known != null) return known;
        return new fi.iki.elonen.NanoHTTPD.Response.IStatus() {
            @Override
            public String getDescription() {
                return status.getDescription();
            }

            @Override
            public int getRequestStatus() {
                return status.getRequestStatus();
            }
        };
    }
}
