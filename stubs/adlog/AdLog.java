// Stand-in for the Google Mobile Ads client logger: plain stand-in (logs to android.util.Log).
package adlog;

import android.util.Log;

public final class AdLog {
    public static void report(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
