// Stand-in for Google Mobile Ads (client singletons): plain stand-in; zza.zzd is the flag reader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbdx;

public final class zzba {
    public static final zzba zza = new zzba();

    public final zzbdx zzd = new zzbdx();

    private zzba() {
    }
}
