/*
 * Stand-in for CyberGarage's org.cybergarage.http.HTTPServer, not served here: an HTTP server on
 * one local address and port, run by nanohttpd 2.3.1 (served). Each request goes to the listeners
 * on its own thread while the server thread waits for the answer and sends it.
 */
package org.cybergarage.http;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fi.iki.elonen.NanoHTTPD;

public class HTTPServer {

    private final InetAddress address;
    private final int port;
    private final List<HTTPRequestListener> listeners = new CopyOnWriteArrayList<>();
    private NanoHTTPD server;

    HTTPServer(InetAddress address, int port) {
        this.address = address;
        this.port = port;
    }

    /** Binds the port; false when it cannot (for example, it is in use). */
    boolean open() {
        server = new NanoHTTPD(address.getHostAddress(), port) {
            @Override
            public Response serve(IHTTPSession session) {
                final HTTPRequest request = new HTTPRequest(session);
                Thread worker = new Thread(() -> {
                    for (HTTPRequestListener listener : listeners) listener.httpRequestRecieved(request);
                    request.returnBadRequest();
                }, "HTTPServer-request");
                worker.setDaemon(true);
                worker.start();
                return request.awaitResponse(worker);
            }
        };
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            return true;
        } catch (IOException e) {
            server = null;
            return false;
        }
    }

    void addRequestListener(HTTPRequestListener listener) {
        listeners.add(listener);
    }

    void stop() {
        if (server != null) server.stop();
    }

    void close() {
        stop();
        server = null;
    }

    /** The bound address as an unnamed InetAddress prints it, for example "/127.0.0.1". */
    public String getBindAddress() {
        return "/" + address.getHostAddress();
    }

    public int getBindPort() {
        return port;
    }
}
