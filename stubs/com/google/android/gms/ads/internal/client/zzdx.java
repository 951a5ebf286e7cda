// Stand-in for Google Mobile Ads (the AdRequest's internals): plain stand-in.
package com.google.android.gms.ads.internal.client;

public final class zzdx {
    public zzdx(zzdw builder) {
    }
}
