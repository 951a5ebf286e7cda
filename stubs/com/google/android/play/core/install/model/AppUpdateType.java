// Stand-in for Play Core (AppUpdateType): plain stand-in with the value the app uses.
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
}
