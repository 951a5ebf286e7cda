// Stand-in for Google Mobile Ads (AppOpenAd.AppOpenAdLoadCallback): plain stand-in.
package z2;

public abstract class a_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(x2.m_2 error) {
    }
}
