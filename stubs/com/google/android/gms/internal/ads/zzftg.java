// Stand-in for Google Mobile Ads (an ads utility the banner code reads but does not use): plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzftg {
}
