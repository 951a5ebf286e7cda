// Stand-in for Google Mobile Ads (InterstitialAd): plain stand-in. Loading never serves an ad.
package K2;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 extends ads.InterstitialAd {
    public static void load(Context context, String adUnitId, x2.g request, b_2 callback) {
        x2.AdLoads.failNoFill(callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(x2.l_2 callback);

    @Override
    public abstract void show(Activity activity);
}
