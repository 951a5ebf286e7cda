// Stand-in for Google Mobile Ads (RewardedAd): plain stand-in. Loading never serves an ad.
package S2;

import android.app.Activity;
import android.content.Context;

public abstract class c_2 {
    public static void load(Context context, String adUnitId, x2.g request, d_2 callback) {
        x2.AdLoads.failNoFill(callback::onAdFailedToLoad);
    }

    public abstract void setFullScreenContentCallback(x2.l_2 callback);

    public abstract void show(Activity activity, x2.r_2 rewardListener);
}
