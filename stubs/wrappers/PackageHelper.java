// Stand-in for Play services common wrappers.PackageManagerWrapper (InstantApps): plain stand-in.
package wrappers;

import android.content.Context;

public final class PackageHelper {
    public static PackageHelper of(Context context) {
        return new PackageHelper();
    }

    public boolean isInstantApp() {
        return false;
    }
}
