// Stand-in for Google Mobile Ads (the AdLoader's remote loader): plain stand-in; zzg (load) ends in "no fill"
// told to the AdListener.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

public final class zzbn {
    private final AdListener listener;

    public zzbn(AdListener listener) {
        this.listener = listener;
    }

    public void zzg(zzl request) throws RemoteException {
        adsutil.AdLoads.failNoFill(error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
