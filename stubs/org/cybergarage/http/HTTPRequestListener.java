/*
 * Stand-in for CyberGarage's org.cybergarage.http.HTTPRequestListener, not served here: gets each
 * request an HTTPServer receives.
 */
package org.cybergarage.http;

public interface HTTPRequestListener {

    void httpRequestRecieved(HTTPRequest httpReq);
}
