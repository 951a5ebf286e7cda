// Stand-in for Google Mobile Ads (AppOpenAd): plain stand-in. Loading never serves an ad.
package z2;

import android.app.Activity;
import android.content.Context;

public abstract class b_2 {
    public static void load(Context context, String adUnitId, x2.g request, int orientation, a_2 callback) {
        x2.AdLoads.failNoFill(callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(x2.l_2 callback);

    public abstract void show(Activity activity);
}
