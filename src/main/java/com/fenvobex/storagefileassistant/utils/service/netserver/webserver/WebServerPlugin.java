/*
 * Contract for a file-serving plugin under NanoHTTPD: it takes init parameters, reports whether it
 * can serve a URI under a root directory, and builds a Response for a file.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver.webserver;

import java.io.File;
import java.util.Map;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.response.Response;

public interface WebServerPlugin {
  public void initialize(Map<String, String> parms);
  public boolean canServeUri(String uri, File rootDir);
  public Response serveFile(String uri, Map<String, String> headers, IHTTPSession session, File file, String mimeType);
}
