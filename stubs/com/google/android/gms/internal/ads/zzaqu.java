// Stand-in for a Google Mobile Ads event listener: plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzaqu {
    void zza(zzaqz event);
}
