// Stand-in for Google Mobile Ads (its executors): plain stand-in; zza and zzb share one background thread.
package com.google.android.gms.ads.internal.util.client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzb {
    public static final Executor zza = Executors.newSingleThreadExecutor();
    public static final Executor zzb = zza;

    private zzb() {
    }
}
