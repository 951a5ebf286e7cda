// Stand-in for Google Mobile Ads (NativeAd and its OnNativeAdLoadedListener): plain stand-in. No native ad is
// ever served.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
