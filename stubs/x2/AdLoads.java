// Stand-in for Google Mobile Ads: plain stand-in helper; every load ends in "no fill", told on the main looper.
package x2;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdLoads {
    /** Loads asked for since the process started, for anyone who wants to see that none served. */
    public static int requests;

    private AdLoads() {
    }

    public static void failNoFill(Consumer<m_2> onFailed) {
        requests++;
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(m_2.noFill()));
    }
}
