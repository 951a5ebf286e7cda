// Stand-in for Google Mobile Ads (AdListener): plain stand-in.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
