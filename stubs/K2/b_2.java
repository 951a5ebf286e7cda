// Stand-in for Google Mobile Ads (InterstitialAdLoadCallback): plain stand-in.
package K2;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(x2.m_2 error) {
    }
}
