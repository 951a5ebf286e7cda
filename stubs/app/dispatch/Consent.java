// Stand-in for Play services measurement (frontend): plain stand-in.
package app.dispatch;

import android.content.SharedPreferences;
import android.os.Bundle;

import base.RuntimeComponent;

import java.util.ArrayList;
import java.util.List;

public class Consent extends RuntimeComponent {
    public SharedPreferences.OnSharedPreferenceChangeListener tcfPreferenceListener;
    public TcfListener tcfTask;
    public ReferrerClient referrerClient;
    public EventInterceptor interceptor;
    public boolean registering;
    public int triggerState;

    public void applyConsent(ConsentState state, long time, boolean applyDefaults) {
    }

    public void setConsent(ConsentState state) {
    }

    public void applyDmaConsent(DmaConsent consent, boolean applyDefaults) {
    }

    public void setUserProperty(String origin, String name, String value, boolean fromApp) {
    }

    public void refreshTcf() {
    }

    public void setAppInstanceId(String id) {
    }

    public void onCollectionEnabled() {
    }

    public List getPendingTriggers() {
        return new ArrayList();
    }

    public void processTriggers() {
    }

    public RuntimeComponent getSessionHelper() {
        return null;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean fromApp) {
    }

    public void setProperty(long time, Object value, String origin, String name) {
    }

    public void logEvent(String origin, String name, Bundle params, long time) {
    }
}
