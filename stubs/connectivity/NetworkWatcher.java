// Stand-in for a connectivity monitor (Firestore AndroidConnectivityMonitor / gRPC AndroidChannel):
// plain stand-in.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkWatcher {
    public ConnectivityManager connectivityManager;
    public Context context;
}
