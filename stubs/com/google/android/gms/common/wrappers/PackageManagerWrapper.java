// Stand-in for Play services common PackageManagerWrapper: plain stand-in; the app is never an instant app.
package com.google.android.gms.common.wrappers;

public class PackageManagerWrapper {
    PackageManagerWrapper() {
    }

    public boolean isCallerInstantApp() {
        // Always false here; Play services asks the system.
        return false;
    }
}
