// Stand-in for the Google Mobile Ads flag registry under a second name: thin class handing on to
// adsclient.AdsFlagRegistry.
// Plain stand-in.
package config;

import adsclient.AdsFlagRegistry;

public final class AdsFlags {
    public static final AdsFlags INSTANCE = new AdsFlags();
    public final AdsFlagRegistry.Flags flags = AdsFlagRegistry.instance.flags;
}
