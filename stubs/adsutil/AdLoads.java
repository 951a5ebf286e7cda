// Stand-in helper for Google Mobile Ads: plain stand-in; every load ends in "no fill", told on the main looper.
package adsutil;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public final class AdLoads {
    /** Loads asked for since the process started, for anyone who wants to see that none served. */
    public static int requests;

    private AdLoads() {
    }

    public static void failNoFill(Consumer<LoadAdError> onFailed) {
        requests++;
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }
}
