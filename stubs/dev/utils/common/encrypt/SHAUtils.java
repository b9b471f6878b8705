/*
 * Stand-in for DevAppX's dev.utils.common.encrypt.SHAUtils, not served here: a file's SHA-1 or
 * SHA-256 as lower-case hex (null when it cannot be read).
 */
package dev.utils.common.encrypt;

import java.io.File;

public final class SHAUtils {

    private SHAUtils() {
    }

    public static String getFileSHA1(File file) {
        return FileDigest.hex(file, "SHA-1");
    }

    public static String getFileSHA256(File file) {
        return FileDigest.hex(file, "SHA-256");
    }
}
