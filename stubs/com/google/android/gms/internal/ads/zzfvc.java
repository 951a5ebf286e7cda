// Stand-in for a Google Mobile Ads LMD overlay message: plain stand-in.
package com.google.android.gms.internal.ads;

public class zzfvc {
    public int zza() {
        return 0;
    }

    public String zzb() {
        return null;
    }
}
