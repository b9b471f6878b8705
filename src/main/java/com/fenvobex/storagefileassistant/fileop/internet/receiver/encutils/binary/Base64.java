package com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils.binary;

/**
 * Base64 for AESUtils_GCM: encodeAsString writes the standard alphabet with padding on one line;
 * decode skips characters outside the alphabet, such as line breaks.
 */
public class Base64 {

    public String encodeAsString(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
