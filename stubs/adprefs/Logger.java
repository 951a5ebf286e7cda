// Stand-in for a Google Mobile Ads util logger: plain stand-in (logs to android.util.Log).
package adprefs;

import android.util.Log;

public final class Logger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
