// Stand-in for Google Mobile Ads (the AdLoader builder's remote side): plain stand-in; zzk = forNativeAd,
// zzo = withNativeAdOptions, both kept nowhere since no native ad is ever served.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbue;

public final class zzbq {
    public void zzk(zzbue nativeAdListener) throws RemoteException {
    }

    public void zzo(zzbgt options) throws RemoteException {
    }
}
