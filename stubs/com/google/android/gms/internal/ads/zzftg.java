// Stand-in for Google Mobile Ads (its main-thread Handler): plain stand-in.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zzftg extends Handler {
    public zzftg(Looper looper) {
        super(looper);
    }
}
