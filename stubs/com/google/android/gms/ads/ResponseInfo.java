// Stand-in for Google Mobile Ads (ResponseInfo): plain stand-in; no ad response ever arrives.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }
}
