// Stand-in for Play Core (UpdateAvailability): plain stand-in with the values the app reads.
package com.google.android.play.core.install.model;

public @interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
