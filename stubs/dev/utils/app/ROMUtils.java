/*
 * Stand-in for DevAppX's dev.utils.app.ROMUtils, not served here: the ROM name and version,
 * handed on to utilcode's RomUtils (served).
 */
package dev.utils.app;

import com.blankj.utilcode.util.RomUtils;

public final class ROMUtils {

    private ROMUtils() {
    }

    public static RomUtils.RomInfo getRomInfo() {
        return RomUtils.getRomInfo();
    }
}
