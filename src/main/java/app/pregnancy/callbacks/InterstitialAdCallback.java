/*
 * Load callback for interstitial ads. It stores a loaded ad in the activity's interstitialAd field
 * and sets that field to null on failure. A non-null field therefore means an ad is ready, and a
 * failed reload drops any earlier ad.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final BaseAdActivity activity;

    public InterstitialAdCallback(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.interstitialAd = null;
    }
}
