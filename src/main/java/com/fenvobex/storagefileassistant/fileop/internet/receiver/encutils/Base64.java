package com.fenvobex.storagefileassistant.fileop.internet.receiver.encutils;

/**
 * Base64 text for the byte arrays Encrypt_Msg sends over the network: standard alphabet with
 * padding and no line breaks, so the text can be joined with a separator and split again. decode
 * skips characters outside the alphabet, such as line breaks.
 */
public class Base64 {

    public String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
