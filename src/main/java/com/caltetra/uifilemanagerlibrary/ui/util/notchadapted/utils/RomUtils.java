package com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils;

import android.os.Build;

/**
 * Tells the phone maker's system (ROM) apart by the manufacturer and brand the device reports.
 */
public class RomUtils {

    private static final String HUAWEI = "huawei";
    private static final String HONOR = "honor";
    private static final String XIAOMI = "xiaomi";
    private static final String REDMI = "redmi";

    public static boolean isHuawei() {
        return is(HUAWEI) || is(HONOR);
    }

    public static boolean isXiaomi() {
        return is(XIAOMI) || is(REDMI);
    }

    /**
     * The ROM name (huawei, xiaomi, or the manufacturer in lower case) and the build's display
     * version.
     */
    public static RomInfo getRomInfo() {
        String name;
        if (isHuawei()) {
            name = HUAWEI;
        } else if (isXiaomi()) {
            name = XIAOMI;
        } else {
            name = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        }
        return new RomInfo(name, Build.DISPLAY);
    }

    private static boolean is(String maker) {
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }

    public static class RomInfo {
        private final String name;
        private final String version;

        RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}
