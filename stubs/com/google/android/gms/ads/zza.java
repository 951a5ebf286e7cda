// Stand-in for Google Mobile Ads (the AdLoader's load on a background thread): plain stand-in.
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzm;

public final class zza implements Runnable {
    private final AdLoader loader;
    private final zzdx request;

    public zza(AdLoader loader, zzdx request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.zzc.zzg(zzp.zza(loader.zzb, request));
        } catch (RemoteException e) {
            zzm.zzh("Failed to load ad.", e);
        }
    }
}
