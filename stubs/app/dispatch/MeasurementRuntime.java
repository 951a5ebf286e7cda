// Stand-in for Play services measurement (runtime singleton): plain stand-in.
package app.dispatch;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementRuntime {
    public ComponentGuard guard;
    public AppLogger logger;
    public StorageInit storageInit;
    public ClientConfig clientConfig;
    public Sessions sessions;
    public Events events;
    public Lifecycle lifecycle;
    public Network network;
    public final AtomicInteger counter = new AtomicInteger();
    public int expectedComponents;
    public String appId;
    public FeatureFlags flags;
    public long startTime;
    public Consent consent;
    public Context context;
    public boolean started;
    public SessionTracker sessionTracker;
    public Object clock = new Object();
    public final Tracker tracker = new Tracker();

    public static void checkInit(Object component) {
    }

    public static void checkComponent(Object component) {
    }

    public static void checkSub(Object component) {
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public void ensureConfigured() {
    }

    public DataStore getDataStore() {
        return null;
    }

    public Events getEvents() {
        return events;
    }

    public boolean canUpload() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public Tracker tracker() {
        return tracker;
    }

    public static class Tracker {
        public void restart() {
        }
    }

    public static class DataStore {
        public void clearData() {
        }
    }
}
