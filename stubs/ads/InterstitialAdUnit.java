// Stand-in for Google Mobile Ads (InterstitialAd under a readable name): plain stand-in; K2.a_2 is the full one.
package ads;

import android.app.Activity;

public abstract class InterstitialAdUnit {
    public abstract void show(Activity activity);
}
