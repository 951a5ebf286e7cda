// Stand-in for a Google Mobile Ads LMD overlay listener: plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzfvd {
    void zza(zzfvc message);
}
