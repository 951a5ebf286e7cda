// Stand-in for Play Core (InstallStatus): plain stand-in with the values the app reads.
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int UNKNOWN = 0;
    int DOWNLOADED = 11;
}
