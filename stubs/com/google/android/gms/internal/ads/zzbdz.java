// Stand-in for Google Mobile Ads (flag set-up): plain stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdz {
    public static final Object zzkO = "gads:init:init_on_bg_thread";

    private zzbdz() {
    }

    public static void zza(Context context) {
    }
}
