/*
 * Lets a caller find, per MIME type, its index file names and the plugin that serves it.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver.webserver;

public interface WebServerPluginInfo {
  public String[] getMimeTypes();
  public String[] getIndexFilesForMimeType(String mime);
  public WebServerPlugin getWebServerPlugin(String mimeType);
}
