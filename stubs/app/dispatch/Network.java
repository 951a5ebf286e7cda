// Stand-in for Play services measurement (SharedPreferences storage component): plain stand-in.
package app.dispatch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import base.RuntimeComponent;

import java.util.concurrent.atomic.AtomicBoolean;

public class Network extends RuntimeComponent {
    public SharedPreferences sharedPreferences;
    public ProfileStore adPersonalization;
    public ProfileStore sessionData;
    public ProfileStore appInstanceId;
    public ProfileStore rollouts;
    public FirstOpen firstOpen;
    public FirstOpen sessionId;
    public DefaultParameters defaultParameters;
    public AtomicBoolean appStarted;
    public AtomicBoolean sessionPending;
    public FirstOpen lastActivity;
    public ProfileStore referrer;

    public void open() {
    }

    public ConsentState getConsentState() {
        return null;
    }

    public boolean acceptsSource(int source) {
        return false;
    }

    public SharedPreferences getPreferences() {
        return sharedPreferences;
    }

    public SharedPreferences getDefaultPreferences() {
        return null;
    }

    public void setDeferredCollection(boolean deferred) {
    }

    public boolean isSessionExpired(long now) {
        return false;
    }

    public SparseArray getTriggerTimestamps() {
        return null;
    }

    public void setTriggerTimestamps(SparseArray timestamps) {
    }

    public static class DefaultParameters {
        public Bundle getBundle() {
            return null;
        }
    }
}
