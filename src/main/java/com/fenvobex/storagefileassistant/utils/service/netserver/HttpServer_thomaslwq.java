/*
 * Declares an empty public class with no fields or declared methods.
 */
package com.fenvobex.storagefileassistant.utils.service.netserver;

public class HttpServer_thomaslwq
{

}
