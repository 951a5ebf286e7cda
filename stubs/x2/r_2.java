// Stand-in for Google Mobile Ads (OnUserEarnedRewardListener): plain stand-in.
package x2;

public interface r_2 {
    void onUserEarnedReward(S2.b_2 rewardItem);
}
