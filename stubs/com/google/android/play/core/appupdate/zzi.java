// Stand-in for Play Core (the in-app-update component's context module): plain stand-in.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class zzi {
    final Context zza;

    public zzi(Context context) {
        this.zza = context;
    }
}
