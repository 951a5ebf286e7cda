// Stand-in for Play Core (the in-app-update component): plain stand-in; zza() makes an AppUpdateManager.
package com.google.android.play.core.appupdate;

public interface zza {
    AppUpdateManager zza();
}
