// Stand-in for Play Core (holder of the process's in-app-update component): plain stand-in; the app fills zza.
package com.google.android.play.core.appupdate;

public final class zzb {
    public static zza zza;

    private zzb() {
    }
}
