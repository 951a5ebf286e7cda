// Stand-in for Google Mobile Ads (VideoOptionsParcel): plain stand-in.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

public final class zzfl {
    public final boolean zza;

    public zzfl(VideoOptions videoOptions) {
        this.zza = videoOptions.getStartMuted();
    }
}
