// Stand-in for Google Mobile Ads (the flag reader): plain stand-in; every flag reads as off.
package com.google.android.gms.internal.ads;

public final class zzbdx {
    public Object zza(zzbdq flag) {
        return Boolean.FALSE;
    }
}
