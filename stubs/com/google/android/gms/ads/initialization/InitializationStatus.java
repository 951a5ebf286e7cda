// Stand-in for Google Mobile Ads (InitializationStatus): plain stand-in with no adapters.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
