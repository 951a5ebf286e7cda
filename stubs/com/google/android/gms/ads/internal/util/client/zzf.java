// Stand-in for Google Mobile Ads (its client utilities): plain stand-in; zza is the main-thread handler, which
// the banner's adaptive-size code touches when it loads this class.
package com.google.android.gms.ads.internal.util.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zzftg;

public final class zzf {
    public static final Handler zza = new zzftg(Looper.getMainLooper());

    private zzf() {
    }
}
