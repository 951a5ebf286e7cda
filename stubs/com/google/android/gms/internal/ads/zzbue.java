// Stand-in for Google Mobile Ads (native-ad loaded listener wrapper): plain stand-in.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class zzbue {
    public zzbue(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
