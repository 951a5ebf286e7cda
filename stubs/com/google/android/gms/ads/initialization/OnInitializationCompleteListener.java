// Stand-in for Google Mobile Ads (OnInitializationCompleteListener): plain stand-in.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
