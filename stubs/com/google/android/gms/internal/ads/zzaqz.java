// Stand-in for a Google Mobile Ads event: plain stand-in.
package com.google.android.gms.internal.ads;

public class zzaqz {
}
