/*
 * Stand-in for CyberGarage's org.cybergarage.http.HTTPRequest, not served here: one request as a
 * listener sees it. post() sends the response and returns only when its whole body has been
 * written to the client (the caller closes the stream after it); returnBadRequest() answers 400.
 * The sending is done by nanohttpd 2.3.1 (served), fed through a pipe.
 */
package org.cybergarage.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import fi.iki.elonen.NanoHTTPD;

public class HTTPRequest {

    private final NanoHTTPD.IHTTPSession session;
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile NanoHTTPD.Response response;

    HTTPRequest(NanoHTTPD.IHTTPSession session) {
        this.session = session;
    }

    /** The request path URL-encoded (as sent), with its query string if it had one. */
    public String getURI() {
        // 2.3.1 hands over the path already decoded; encode it again so callers decode it once.
        StringBuilder uri = new StringBuilder();
        for (byte b : session.getUri().getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "/-_.~".indexOf(c) >= 0) {
                uri.append(c);
            } else {
                uri.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        String query = session.getQueryParameterString();
        return query == null || query.isEmpty() ? uri.toString() : uri + "?" + query;
    }

    public boolean returnBadRequest() {
        answer(NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.BAD_REQUEST, NanoHTTPD.MIME_PLAINTEXT, "Bad Request"));
        return true;
    }

    /** Sends the response; with a body stream, returns once all of it is sent (or the client left). */
    public boolean post(HTTPResponse res) {
        if (response != null) return false;
        NanoHTTPD.Response.IStatus status = status(res.statusCode);
        if (res.content == null) {
            NanoHTTPD.Response r = NanoHTTPD.newFixedLengthResponse(status, res.contentType, "");
            res.headers.forEach(r::addHeader);
            answer(r);
            return true;
        }
        PipedInputStream body = new PipedInputStream(64 * 1024);
        PipedOutputStream out;
        try {
            out = new PipedOutputStream(body);
        } catch (IOException e) {
            return false;
        }
        NanoHTTPD.Response r = res.contentLength >= 0
                ? NanoHTTPD.newFixedLengthResponse(status, res.contentType, body, res.contentLength)
                : NanoHTTPD.newChunkedResponse(status, res.contentType, body);
        res.headers.forEach(r::addHeader);
        answer(r);
        byte[] buffer = new byte[64 * 1024];
        long left = res.contentLength >= 0 ? res.contentLength : Long.MAX_VALUE;
        try (PipedOutputStream pipe = out) {
            InputStream in = res.content;
            while (left > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (n < 0) break;
                pipe.write(buffer, 0, n);
                left -= n;
            }
            return true;
        } catch (IOException e) {
            // The client closed the connection.
            return false;
        }
    }

    private void answer(NanoHTTPD.Response r) {
        if (response == null) {
            response = r;
            answered.countDown();
        }
    }

    /** Waits for the listener's answer; 404 when it gave none. */
    NanoHTTPD.Response awaitResponse(Thread listener) {
        try {
            while (!answered.await(100, java.util.concurrent.TimeUnit.MILLISECONDS)) {
                if (!listener.isAlive() && response == null) break;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        NanoHTTPD.Response r = response;
        return r != null ? r : NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not Found");
    }

    private static NanoHTTPD.Response.IStatus status(final int code) {
        NanoHTTPD.Response.IStatus known = NanoHTTPD.Response.Status.lookup(code);
        if (known != null) return known;
        return new NanoHTTPD.Response.IStatus() {
            @Override
            public String getDescription() {
                return code + " ";
            }

            @Override
            public int getRequestStatus() {
                return code;
            }
        };
    }
}
