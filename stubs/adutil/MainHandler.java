// Stand-in for the Google Mobile Ads main-thread handler holder: plain stand-in.
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
