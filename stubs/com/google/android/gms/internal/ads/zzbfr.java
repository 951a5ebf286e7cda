// Stand-in for Google Mobile Ads (thread flags): plain stand-in; all read as off.
package com.google.android.gms.internal.ads;

public final class zzbfr {
    public static final Flag zza = new Flag();
    public static final Flag zzb = new Flag();
    public static final Flag zzc = new Flag();

    private zzbfr() {
    }

    public static final class Flag {
        public Object zze() {
            return Boolean.FALSE;
        }
    }
}
