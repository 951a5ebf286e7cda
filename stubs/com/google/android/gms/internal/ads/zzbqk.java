// Stand-in for Google Mobile Ads (adapter creator): plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzbqk {
}
