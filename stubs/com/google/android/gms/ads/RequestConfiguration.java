// Stand-in for Google Mobile Ads (RequestConfiguration): plain stand-in.
package com.google.android.gms.ads;

public final class RequestConfiguration {
}
