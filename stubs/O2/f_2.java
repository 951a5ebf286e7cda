// Stand-in for Google Mobile Ads (NativeAd): plain stand-in. No native ad is ever served.
package O2;

public abstract class f_2 {
    public abstract void destroy();

    /** NativeAd.OnNativeAdLoadedListener */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(f_2 nativeAd);
    }
}
