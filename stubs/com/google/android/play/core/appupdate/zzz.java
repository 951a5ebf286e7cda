// Stand-in for Play Core (the in-app-update component): plain stand-in; each zza() makes a manager for the
// module's context.
package com.google.android.play.core.appupdate;

public final class zzz implements zza {
    private final zzi module;

    public zzz(zzi module) {
        this.module = module;
    }

    @Override
    public AppUpdateManager zza() {
        return new AppUpdateManager(module.zza);
    }
}
