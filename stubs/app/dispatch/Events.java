// Stand-in for Play services measurement (service client): plain stand-in.
package app.dispatch;

import base.RuntimeComponent;

import java.util.concurrent.atomic.AtomicReference;

public class Events extends RuntimeComponent {
    public MeasurementService service;

    public Events(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void initialize() {
    }

    public void resetState() {
    }

    public void connect() {
    }

    public void requestAppInstanceId(AtomicReference result) {
    }

    public AppInfo buildAppInfo(boolean full) {
        return null;
    }

    public void runOnService(Runnable task) {
    }

    public boolean usesRemoteService() {
        return false;
    }

    public Lifecycle getUtils() {
        return null;
    }

    public void sendConsentSettings(boolean force) {
    }

    public void onScreenSent() {
    }
}
