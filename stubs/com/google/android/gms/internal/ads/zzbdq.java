// Stand-in for Google Mobile Ads (a feature flag): plain stand-in naming its key.
package com.google.android.gms.internal.ads;

public final class zzbdq {
    public final String key;

    public zzbdq(String key) {
        this.key = key;
    }
}
