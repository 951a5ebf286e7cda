// Stand-in for a Google Mobile Ads duration logger: plain stand-in.
package app.dispatch;

import com.google.android.gms.internal.ads.zzduh;

public final class AdEventLogger {
    public static void logDuration(zzduh tracker, String event, long duration) {
    }
}
