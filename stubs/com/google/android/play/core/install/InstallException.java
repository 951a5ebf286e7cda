// Stand-in for Play Core (InstallException): plain stand-in carrying the error code (-9 = API not available).
package com.google.android.play.core.install;

public class InstallException extends Exception {
    public InstallException(int errorCode) {
        super("In-app update failed with code " + errorCode);
    }
}
