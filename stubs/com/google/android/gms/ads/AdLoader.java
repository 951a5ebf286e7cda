// Stand-in for Google Mobile Ads (AdLoader and its Builder): plain stand-in. zzb is the context and zzc the
// loader, whose zzg (the load) ends in "no fill" told to the AdListener; the Builder's zzb takes the native-ad
// listener (zzk) and options (zzo).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbn;
import com.google.android.gms.ads.internal.client.zzbq;

public class AdLoader {
    public final Context zzb;
    public final zzbn zzc;

    AdLoader(Context context, zzbn loader) {
        this.zzb = context;
        this.zzc = loader;
    }

    public static class Builder {
        private final Context zza;
        public final zzbq zzb = new zzbq();
        private AdListener adListener;

        /**
         * The ad unit id is dropped here; the library passes it on to its loader.
         */
        public Builder(Context context, String adUnitId) {
            this.zza = context;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(zza, new zzbn(adListener));
        }
    }
}
