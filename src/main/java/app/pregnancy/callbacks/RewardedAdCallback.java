package app.pregnancy.callbacks;

/**
 * Keeps the activity's rewarded field in step with the latest load attempt.
 */
public final class RewardedAdCallback extends S2.d_2 {
    public final BaseAdActivity activity;

    public RewardedAdCallback(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        S2.c_2 rewardedAd = (S2.c_2) ad;
        this.activity.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(x2.m_2 adError) {
        // Cleared on failure so an ad from an earlier load is not shown.
        this.activity.rewardedAd = null;
    }
}
