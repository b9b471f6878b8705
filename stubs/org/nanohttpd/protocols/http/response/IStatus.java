/*
 * Stand-in for NanoHTTPD 3's org.nanohttpd.protocols.http.response.IStatus, not served here: a
 * status line ("206 Partial Content") and its code.
 */
package org.nanohttpd.protocols.http.response;

public interface IStatus {

    String getDescription();

    int getRequestStatus();
}
