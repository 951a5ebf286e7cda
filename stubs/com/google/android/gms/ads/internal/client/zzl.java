// Stand-in for Google Mobile Ads (AdRequestParcel): plain stand-in.
package com.google.android.gms.ads.internal.client;

public final class zzl {
    zzl() {
    }
}
