/*
 * Gives a yes-or-no root guess from two checks and caches nothing, so every call re-reads the
 * build tags and probes each path again.
 */
package com.gateway.sdk.core.util;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device looks rooted: a test-keys build or an su binary on a usual path.
 */
public final class RootChecker {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su"
    };

    public static boolean isRooted() {
        // Build.TAGS can be null, so it is tested before contains; any path in SU_PATHS that
        // exists returns true at once.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private RootChecker() {
    }
}
