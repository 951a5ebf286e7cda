// Stand-in for Google Mobile Ads (MobileAds settings manager): plain stand-in. Initialization completes at
// once with no adapters and tells each queued listener; no ad is ever served.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class AdsInitManager {
    private static AdsInitManager instance;

    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Object client;
    public Object configuration = new com.google.android.gms.ads.RequestConfiguration();

    public static synchronized AdsInitManager getInstance() {
        if (instance == null) {
            instance = new AdsInitManager();
        }
        return instance;
    }

    public void connect(Context context) throws RemoteException {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void notifyInitialized() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (stateLock) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus status = new InitializationStatus();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }

    public void startInitialization(Context context) {
        synchronized (stateLock) {
            isInitializing = false;
            isInitialized = true;
        }
        notifyInitialized();
    }
}
