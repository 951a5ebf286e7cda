// Stand-in for Play Core (AppUpdateInfo): plain stand-in. zza(options) is the intent that starts the update
// flow (none, since no update is offered) and zzp marks a flow already started.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    public boolean zzp;

    public AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public PendingIntent zza(AppUpdateOptions options) {
        return null;
    }
}
