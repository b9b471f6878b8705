/*
 * Stand-in for CyberGarage's org.cybergarage.http.HTTPServerList, not served here: one HTTPServer
 * on a port for each local address it serves: this machine's loopback address, then any
 * 192.168.x.x address of the device. open() binds them, start() lets requests through to the
 * listeners, stop()/close() shut them, clear() forgets them.
 */
package org.cybergarage.http;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HTTPServerList {

    private final List<HTTPServer> servers = new ArrayList<>();
    private final List<HTTPRequestListener> listeners = new ArrayList<>();
    private final HTTPRequestListener gate = this::dispatch;
    private volatile boolean started;

    /** Opens a server on each address; false (and none open) if the port cannot be bound on one. */
    public boolean open(int port) {
        close();
        for (InetAddress address : addresses()) {
            HTTPServer server = new HTTPServer(address, port);
            if (!server.open()) {
                close();
                return false;
            }
            server.addRequestListener(gate);
            servers.add(server);
        }
        return !servers.isEmpty();
    }

    public void addRequestListener(HTTPRequestListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        for (HTTPServer server : servers) server.stop();
    }

    public void close() {
        started = false;
        for (HTTPServer server : servers) server.close();
        servers.clear();
    }

    public void clear() {
        servers.clear();
        synchronized (listeners) {
            listeners.clear();
        }
    }

    public int size() {
        return servers.size();
    }

    public HTTPServer getHTTPServer(int n) {
        return servers.get(n);
    }

    private void dispatch(HTTPRequest request) {
        if (!started) return;
        List<HTTPRequestListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (HTTPRequestListener listener : copy) listener.httpRequestRecieved(request);
    }

    private static List<InetAddress> addresses() {
        List<InetAddress> list = new ArrayList<>();
        list.add(InetAddress.getLoopbackAddress());
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && a.getHostAddress().startsWith("192.168.")) list.add(a);
                }
            }
        } catch (Exception ignored) {
            // No interface list: loopback only.
        }
        return list;
    }
}
