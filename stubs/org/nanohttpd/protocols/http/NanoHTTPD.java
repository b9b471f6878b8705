/*
 * Stand-in for NanoHTTPD 3's org.nanohttpd.protocols.http.NanoHTTPD, not served here. The server
 * is nanohttpd 2.3.1 (served, fi.iki.elonen): a subclass's serve(IHTTPSession) answers each
 * request, and its Response (with its status, headers and chunked or fixed-length body) is what
 * 2.3.1 sends.
 */
package org.nanohttpd.protocols.http;

import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

import java.io.IOException;

public abstract class NanoHTTPD {

    public static final String MIME_PLAINTEXT = fi.iki.elonen.NanoHTTPD.MIME_PLAINTEXT;

    /** A request that cannot be answered normally, with the status to answer it with. */
    public static final class ResponseException extends Exception {
        private final Status status;

        public ResponseException(Status status, String message) {
            super(message);
            this.status = status;
        }

        public ResponseException(Status status, String message, Exception cause) {
            super(message, cause);
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }

    private final ServerBridge server;

    public NanoHTTPD(int port) {
        this(null, port);
    }

    public NanoHTTPD(String hostname, int port) {
        server = new ServerBridge(this, hostname, port);
    }

    /** Answers one request; null makes the server answer 500. */
    protected abstract Response serve(IHTTPSession session);

    final Response serveFromBridge(IHTTPSession session) {
        return serve(session);
    }

    public void start() throws IOException {
        server.start();
    }

    public void stop() {
        server.stop();
    }

    /** The listening socket of the running server (null before start). */
    public java.net.ServerSocket getMyServerSocket() {
        return server.getMyServerSocket();
    }

    public static String getMimeTypeForFile(String uri) {
        return fi.iki.elonen.NanoHTTPD.getMimeTypeForFile(uri);
    }
}
