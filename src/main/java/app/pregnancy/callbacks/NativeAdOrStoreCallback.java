/*
 * Only kind 10 does anything; every other kind returns at once and leaves the ad alone. For kind
 * 10, owner is the activity and argument is the FrameLayout that holds the ad.
 */
package app.pregnancy.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * R8-merged lambdas, told apart by kind. 10: the dashboard's native-ad listener; the ad is kept in
 * the activity's bannerView (destroyed with it) and its holder is shown. 21 belongs to the bundled
 * event store, which only hands it on.
 */
public final class NativeAdOrStoreCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public NativeAdOrStoreCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (kind != 10) {
            return;
        }
        BaseAdActivity activity = (BaseAdActivity) owner;
        // An ad that arrives after the screen is gone is dropped at once.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before its field is overwritten, so the activity holds at
        // most one loaded ad.
        if (activity.bannerView != null) {
            activity.bannerView.destroy();
        }
        activity.bannerView = nativeAd;
        ((FrameLayout) argument).setVisibility(View.VISIBLE);
    }
}
