// Stand-in for Google Mobile Ads (NativeAdOptionsParcel): plain stand-in; only the video options are kept.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzfl;

public final class zzbgt {
    public zzbgt(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, zzfl videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean requestCustomMuteThisAd, int customClickGestureDirection) {
    }
}
