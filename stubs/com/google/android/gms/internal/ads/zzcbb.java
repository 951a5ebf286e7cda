// Stand-in for the Google Mobile Ads app-settings holder: plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzcbb {
    public final String json;
    public final long lastUpdateMs;

    public zzcbb(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }

    public String zzc() {
        return json;
    }

    public long zza() {
        return lastUpdateMs;
    }
}
