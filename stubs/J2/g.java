// Stand-in for Google Mobile Ads (logger): plain stand-in handing on to adsutil.AdsLog; h = warning, e = error.
package J2;

public final class g {
    private g() {
    }

    public static void h(String message, Throwable error) {
        adsutil.AdsLog.logWarning(message, error);
    }

    public static void e(String message, Throwable error) {
        adsutil.AdsLog.logError(message, error);
    }
}
