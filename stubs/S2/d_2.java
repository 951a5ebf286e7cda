// Stand-in for Google Mobile Ads (RewardedAdLoadCallback): plain stand-in.
package S2;

public abstract class d_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(x2.m_2 error) {
    }
}
