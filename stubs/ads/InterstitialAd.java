// Stand-in for Google Mobile Ads (InterstitialAd under a readable name): plain stand-in; K2.a_2 is the full one.
package ads;

public abstract class InterstitialAd extends InterstitialAdUnit {
}
