// Stand-in for Play Core (InstallStateUpdatedListener): plain stand-in. No install ever runs, so it is never
// told anything.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
