// Stand-in for Google Mobile Ads (RewardItem): plain stand-in, an app.rewards.RewardItem.
package S2;

public interface b_2 extends app.rewards.RewardItem {
}
