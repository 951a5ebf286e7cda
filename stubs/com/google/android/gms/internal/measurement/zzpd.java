// Stand-in for Play services measurement (phenotype flag gate): plain stand-in.
package com.google.android.gms.internal.measurement;

public final class zzpd {
    public static boolean zza() {
        return false;
    }
}
