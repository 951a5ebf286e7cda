// Stand-in for Google Mobile Ads (RewardItem under a readable name): plain stand-in.
package app.rewards;

public interface RewardItem {
}
