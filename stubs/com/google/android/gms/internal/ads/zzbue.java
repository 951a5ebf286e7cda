// Stand-in for Google Mobile Ads (native-ad loaded listener wrapper): plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzbue {
    public zzbue(O2.f_2.OnNativeAdLoadedListener listener) {
    }
}
