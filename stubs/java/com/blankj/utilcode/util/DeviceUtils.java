// Stand-in for blankj utilcode's DeviceUtils (com.blankj.utilcode.util): looks for an su binary where Android keeps system binaries, written from this app's callers.
package com.blankj.utilcode.util;

import java.io.File;

public final class DeviceUtils {
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/",
            "/vendor/bin/", "/su/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/", "/data/local/bin/",
            "/data/local/xbin/"};

    public static boolean isDeviceRooted() {
        for (String dir : SU_DIRS) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
