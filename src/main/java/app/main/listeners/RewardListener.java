package app.main.listeners;

import app.rewards.RewardCallback;
import app.rewards.RewardItem;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

public final class RewardListener implements RewardCallback {
	public final MainActivity activity;

	public RewardListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUserEarnedReward(RewardItem item) {
		MainActivity activity = this.activity;
		// Only the flag is set here. Acting on the reward is left to the activity.
		activity.rewardEarned = true;
	}
}
