/*
 * Stand-in for DevAppX's dev.utils.common.encrypt.MD5Utils, not served here: a file's MD5 as
 * lower-case hex (null when it cannot be read).
 */
package dev.utils.common.encrypt;

import java.io.File;

public final class MD5Utils {

    private MD5Utils() {
    }

    public static String getFileMD5ToHexString(File file) {
        return FileDigest.hex(file, "MD5");
    }
}
