/*
 * isRooted checks the build tags first, then a fixed list of su and Superuser paths. It returns
 * true at the first hit and false only when nothing matches.
 */
package apps.healthcare.pregnancycompanion;

import java.io.File;

/** Whether the device looks rooted: a test-keys build or an su binary on the usual paths. */
public final class RootCheck {
    private RootCheck() {
    }

    public static boolean isRooted() {
        String tags = android.os.Build.TAGS;
        // The tags are checked for null before contains is called on them.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/data/local/su"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
