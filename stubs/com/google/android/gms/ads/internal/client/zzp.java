// Stand-in for Google Mobile Ads (AdRequestParcel factory): plain stand-in.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzp {
    private zzp() {
    }

    public static zzl zza(Context context, zzdx request) {
        return new zzl();
    }
}
