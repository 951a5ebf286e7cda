// Stand-in for a connectivity monitor's default network callback: plain stand-in.
package connectivity;

import android.net.ConnectivityManager;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
}
