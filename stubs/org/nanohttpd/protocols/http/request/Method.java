/*
 * Stand-in for NanoHTTPD 3's org.nanohttpd.protocols.http.request.Method, not served here: the
 * request methods nanohttpd 2.3.1 knows, by the same names.
 */
package org.nanohttpd.protocols.http.request;

public enum Method {
    GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK
}
