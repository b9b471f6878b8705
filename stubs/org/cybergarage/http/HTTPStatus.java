/*
 * Stand-in for CyberGarage's org.cybergarage.http.HTTPStatus, not served here: status codes.
 */
package org.cybergarage.http;

public final class HTTPStatus {

    private HTTPStatus() {
    }

    public static final int OK = 200;
}
