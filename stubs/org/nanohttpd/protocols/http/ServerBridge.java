/*
 * Part of the stand-in for NanoHTTPD 3 (org.nanohttpd.protocols.http), not served here: the
 * nanohttpd 2.3.1 server (served) that hands each request to the NanoHTTPD 3 serve() and sends
 * back its Response.
 */
package org.nanohttpd.protocols.http;

import org.nanohttpd.protocols.http.response.Status;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Runs a nanohttpd 2.3.1 server on the caller's hostname and port, passing each request to the
 * owner's serveFromBridge and sending back the 2.3.1 response that its result wraps.
 */
final class ServerBridge extends fi.iki.elonen.NanoHTTPD {

    private final org.nanohttpd.protocols.http.NanoHTTPD owner;

    /** The socket 2.3.1 listens on, kept as it is made (2.3.1 does not hand it out). */
    private java.net.ServerSocket serverSocket;

    ServerBridge(org.nanohttpd.protocols.http.NanoHTTPD owner, String hostname, int port) {
        super(hostname, port);
        this.owner = owner;
        setServerSocketFactory(new ServerSocketFactory() {
            @Override
            public java.net.ServerSocket create() throws IOException {
                serverSocket = new java.net.ServerSocket();
                return serverSocket;
            }
        });
    }

    java.net.ServerSocket getMyServerSocket() {
        return serverSocket;
    }

    @Override
    public fi.iki.elonen.NanoHTTPD.Response serve(final fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
        org.nanohttpd.protocols.http.response.Response response = owner.serveFromBridge(new Session(session));
        return response == null ? null : response.served();
    }

    /** The 2.3.1 session seen through the NanoHTTPD 3 interface. */
    private static final class Session implements org.nanohttpd.protocols.http.IHTTPSession {
        private final fi.iki.elonen.NanoHTTPD.IHTTPSession session;

        Session(fi.iki.elonen.NanoHTTPD.IHTTPSession session) {
            this.session = session;
        }

        @Override
        public Map<String, String> getHeaders() {
            return session.getHeaders();
        }

        @Override
        @SuppressWarnings("deprecation")
        public Map<String, String> getParms() {
            return session.getParms();
        }

        @Override
        public Map<String, List<String>> getParameters() {
            return session.getParameters();
        }

        @Override
        public String getUri() {
            return session.getUri();
        }

        @Override
        public org.nanohttpd.protocols.http.request.Method getMethod() {
            // Spelled out: inside this subclass, "Method" names 2.3.1's own enum.
            return session.getMethod() == null ? null
                    : org.nanohttpd.protocols.http.request.Method.valueOf(session.getMethod().name());
        }

        @Override
        public void parseBody(Map<String, String> files) throws IOException, org.nanohttpd.protocols.http.NanoHTTPD.ResponseException {
            try {
                session.parseBody(files);
            } catch (fi.iki.elonen.NanoHTTPD.ResponseException e) {
                // A 2.3.1 code missing from this stub's Status becomes INTERNAL_ERROR, so the
                // status the caller sees can differ from the one 2.3.1 raised.
                Status status = Status.lookup(e.getStatus().getRequestStatus());
                throw new org.nanohttpd.protocols.http.NanoHTTPD.ResponseException(
                        status != null ? status : Status.INTERNAL_ERROR, e.getMessage(), e);
            }
        }
    }
}
