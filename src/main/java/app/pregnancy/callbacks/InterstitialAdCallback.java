package app.pregnancy.callbacks;

/**
 * Keeps the activity's interstitial field in step with the latest load attempt.
 */
public final class InterstitialAdCallback extends K2.b_2 {
    public final BaseAdActivity activity;

    public InterstitialAdCallback(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        K2.a_2 interstitialAd = (K2.a_2) ad;
        this.activity.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdFailedToLoad(x2.m_2 adError) {
        // Cleared on failure so an ad from an earlier load is not shown.
        this.activity.interstitialAd = null;
    }
}
