// Stand-in for Play Core (InstallException): plain stand-in carrying the error code (-9 = API not available).
package com.google.android.gms.common.api;

public class r_2 extends Exception {
    public r_2(int errorCode) {
        super("In-app update failed with code " + errorCode);
    }
}
