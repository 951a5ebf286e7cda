/*
 * Marks the main screen's rewardEarned flag true when the rewarded ad reports an earned reward;
 * nothing here resets it.
 */
package app.main.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

public final class RewardListener implements OnUserEarnedRewardListener {
	public final MainActivity activity;

	public RewardListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUserEarnedReward(RewardItem item) {
		MainActivity activity = this.activity;
		activity.rewardEarned = true;
	}
}
