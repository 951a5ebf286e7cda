// Stand-in for Google Mobile Ads (the AdRequest builder's internals): plain stand-in; zzd = test-device ids.
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;
import java.util.Set;

public final class zzdw {
    public final Set<String> zzd = new HashSet<>();
}
