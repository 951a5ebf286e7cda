/*
 * Load callback for rewarded ads. It stores a loaded ad in the activity's rewardedAd field and
 * sets that field to null on failure, so a failed reload also drops any ad kept from earlier.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final BaseAdActivity activity;

    public RewardedAdCallback(BaseAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        this.activity.rewardedAd = null;
    }
}
