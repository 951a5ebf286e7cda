// Stand-in for a Google Mobile Ads util logger: plain stand-in (logs to android.util.Log).
package adutil;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}
