// Stand-in for Google Mobile Ads (logger): plain stand-in writing to the Android log.
package adsutil;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
