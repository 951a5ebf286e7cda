// Stand-in for Google Mobile Ads (flag set-up): plain stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdz {
    public static final zzbdq zzkO = new zzbdq("gads:init:init_on_bg_thread");
    public static final zzbdq zzkP = new zzbdq("gads:ad_loader:load_on_bg_thread");
    public static final zzbdq zzlg = new zzbdq("gads:lmd_overlay:keep_overlay_id");

    private zzbdz() {
    }

    public static void zza(Context context) {
    }
}
