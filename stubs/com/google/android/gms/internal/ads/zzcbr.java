// Stand-in for the Google Mobile Ads executors holder: plain stand-in (runs tasks in place).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzcbr {
    public static final Executor zze = Runnable::run;
}
