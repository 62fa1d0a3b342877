/*
 * Decides whether the app runs on an emulator or on a rooted device, using Build constants,
 * file-system probes, installed packages, the PATH variable and child processes. isEmulator ORs
 * three build-field checks. isRooted ORs ten root checks with short-circuit evaluation, so a later
 * check runs only when every earlier one returned false. The process and file probes catch their
 * I/O errors and report false instead. The only state is the Context, which is used to reach the
 * PackageManager.
 */
package app.bottomnav;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

public final class EnvironmentChecker {
    @NotNull
    private final Context context;

    public EnvironmentChecker(@NotNull Context context) {
        this.context = context;
    }

    // True when the command could be started at all, whatever its result.
    private final boolean canExecute(String command) {
        try {
            // The started process is neither waited on nor inspected, so any exit status counts as
            // true; only exec throwing, for example when the program cannot be found, gives false.
            Runtime.getRuntime().exec(command);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gives true once the busybox process starts and finishes; its exit status is not checked.
     */
    private final boolean canRunBusybox() {
        try {
            Runtime.getRuntime().exec("busybox").waitFor();
            return true;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    private final boolean hasRecoveryMount() {
        try {
            BufferedReader fileReader = new BufferedReader(new FileReader("/proc/mounts"));
            while (true) {
                String line = fileReader.readLine();
                if (line != null) {
                    if (line.contains("recovery") || line.contains("bootloader")) {
                        return true;
                    }
                } else {
                    fileReader.close();
                    return false;
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Emulator images report a generic or unknown fingerprint or an SDK model name; the first
     * matching test returns, and the last one decides the result.
     */
    private final boolean isEmulatorFingerprint() {
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint.startsWith("generic")) {
            return true;
        }
        if (fingerprint.startsWith("unknown")) {
            return true;
        }
        String model = Build.MODEL;
        if (model.contains("google_sdk")) {
            return true;
        }
        if (model.contains("Emulator")) {
            return true;
        }
        return model.contains("Android SDK built for x86");
    }

    /**
     * goldfish and ranchu are the virtual board names of the Android emulator; Genymotion is
     * recognised through the manufacturer rather than the model.
     */
    private final boolean isEmulatorHardware() {
        String hardware = Build.HARDWARE;
        if (hardware.startsWith("goldfish")) {
            return true;
        }
        if (hardware.startsWith("ranchu")) {
            return true;
        }
        String model = Build.MODEL;
        if (model.contains("google_sdk")) {
            return true;
        }
        if (model.contains("Emulator")) {
            return true;
        }
        if (model.contains("Android SDK built for x86")) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.contains("Genymotion");
    }

    /**
     * PRODUCT and HARDWARE are matched by substring but BOARD, DEVICE and BRAND only by exact
     * equality, so a product "sdk_gphone_x86" matches while a board "sdk_x86" does not.
     */
    private final boolean isEmulatorProduct() {
        String product = Build.PRODUCT;
        if (product.contains("sdk")) {
            return true;
        }
        if (product.contains("google_sdk")) {
            return true;
        }
        String hardware = Build.HARDWARE;
        if (hardware.contains("goldfish")) {
            return true;
        }
        return hardware.contains("ranchu") || "sdk".equals(Build.BOARD) || "google_sdk".equals(Build.BOARD) || "generic".equals(Build.DEVICE) || "generic".equals(Build.BRAND);
    }

    private final boolean hasSuperuserPackage() {
        String[] packageNames = {"com.koushikdutta.superuser", "eu.chainfire.supersu", "com.noshufou.android.su"};
        PackageManager packageManager = this.context.getPackageManager();
        // getApplicationInfo throws NameNotFoundException for a package that is not installed; the
        // exception is swallowed so the next name is tried, and flag 0 asks for no extra data.
        for (int i = 0; i < 3; i++) {
            String packageName = packageNames[i];
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                if (applicationInfo != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }

    // True when any of the commands exits with status 0.
    private final boolean canRunSuCommands() {
        // A HashSet has no defined iteration order, so which command runs first can vary; each one
        // runs to completion before the next starts.
        HashSet commands = new HashSet();
        commands.add("su");
        commands.add("which su");
        commands.add("busybox");
        commands.add("which busybox");
        try {
            Iterator it = commands.iterator();
            while (it.hasNext()) {
                Process process = Runtime.getRuntime().exec((String) it.next());
                // waitFor blocks until the process ends, which makes exitValue valid; an interrupt
                // or a failed exec ends the whole check with false, and any remaining commands are
                // skipped.
                process.waitFor();
                if (process.exitValue() == 0) {
                    return true;
                }
            }
            return false;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }

    private final boolean hasSuspiciousDirectories() {
        String[] paths = {"/data/local", "/data/local/tmp", "/data/local/bin", "/data/local/xbin", "/sbin", "/system/su.d"};
        for (int i = 0; i < 6; i++) {
            String path = paths[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private final boolean hasSuBinary() {
        // Fixed locations where an su binary is commonly installed; the first one that exists
        // returns true.
        String[] paths = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (int i = 0; i < 9; i++) {
            String path = paths[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private final boolean hasMallocDebugLibraries() {
        String[] paths = {"/system/lib/libc_malloc_debug_leak.so", "/system/lib/libc_malloc_debug_qemu.so"};
        for (int i = 0; i < 2; i++) {
            String path = paths[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private final boolean hasSelinuxFiles() {
        return new File("/sys/fs/selinux/enforce").exists() && new File("/sys/fs/selinux/policy").exists();
    }

    private final boolean hasDebugProperties() {
        String[] propertyNames = {"ro.debuggable", "ro.secure", "service.adb.root", "service.debuggable"};
        for (int i = 0; i < 4; i++) {
            String property = System.getProperty(propertyNames[i]);
            if (property != null && (property.equals("1") || property.toLowerCase(Locale.ROOT).equals("true"))) {
                return true;
            }
        }
        return false;
    }

    private final boolean hasSuperuserApk() {
        String[] paths = {"/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/MagiskManager.apk"};
        for (int i = 0; i < 3; i++) {
            String path = paths[i];
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    // Looks for an "su" file in every directory listed in PATH.
    private final boolean hasSuInPath() {
        String path = System.getenv("PATH");
        if (path != null) {
            // The limit -1 keeps empty entries, so "/a::/b" yields three directories, the middle
            // one empty.
            for (String directory : path.split(":", -1)) {
                if (new File(directory, "su").exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    private final boolean hasTestKeys() {
        // Builds signed with test keys rather than release keys carry "test-keys" in TAGS; a null
        // TAGS counts as false.
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    private final boolean binaryExists(String binaryName) {
        // Each directory ends in a slash, so plain concatenation forms the path, e.g.
        // "/system/xbin/" + "su" gives "/system/xbin/su"; the loop stops at the first existing
        // file.
        String[] directories = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        boolean found = false;
        for (int i = 0; i < 8; i++) {
            if (new File(directories[i] + binaryName).exists()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * The final result depends only on whether /system/xbin/which can be started, since canExecute
     * does not look at the exit status.
     */
    private final boolean hasCommonRootSigns() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        try {
            if (new File("/system/app/Superuser.apk").exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        return canExecute("/system/xbin/which su");
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean isEmulator() {
        // Evaluated left to right, stopping at the first true result.
        return isEmulatorFingerprint() || isEmulatorProduct() || isEmulatorHardware();
    }

    public final boolean isRooted() {
        // Process-spawning checks such as canRunBusybox and canRunSuCommands run only when every
        // check before them was false.
        return hasSuperuserApk() || hasMallocDebugLibraries() || hasSuInPath() || hasSuperuserPackage() || canRunBusybox() || hasTestKeys() || hasSuBinary() || canRunSuCommands() || binaryExists("su") || hasCommonRootSigns();
    }
}
