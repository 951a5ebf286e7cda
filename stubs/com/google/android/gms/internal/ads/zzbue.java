// Stand-in for Google Mobile Ads (native-ad loaded listener wrapper): plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzbue {
    public final O2.f_2.OnNativeAdLoadedListener listener;

    public zzbue(O2.f_2.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
