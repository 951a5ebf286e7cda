// Stand-in for Play services common Wrappers: plain stand-in handing out a PackageManagerWrapper.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class Wrappers {
    private Wrappers() {
    }

    public static PackageManagerWrapper packageManager(Context context) {
        return new PackageManagerWrapper();
    }
}
