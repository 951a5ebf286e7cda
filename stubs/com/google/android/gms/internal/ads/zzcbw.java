// Stand-in for a Google Mobile Ads event sink: plain stand-in.
package com.google.android.gms.internal.ads;

public class zzcbw {
    public void zzd(zzaqz event) {
    }
}
