// Stand-in for Google Mobile Ads (OnUserEarnedRewardListener under a readable name): plain stand-in handing on
// to x2.r_2.
package app.rewards;

public interface RewardCallback extends x2.r_2 {
    void onUserEarnedReward(RewardItem rewardItem);

    @Override
    default void onUserEarnedReward(S2.b_2 rewardItem) {
        onUserEarnedReward((RewardItem) rewardItem);
    }
}
