/*
 * Reacts to an app-open ad leaving the screen by resetting the manager's ad and isShowing so
 * showAd can run again, then passing the stored activity back to loadAd for the next ad.
 */
package app.pregnancy.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdShowCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, OnShowAdCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    // Ad dismissed: notify the listener and preload the next ad.
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing ad before loadAd matters, since loadAd only sends a request when ad is null or
        // stale, so a leftover ad would block the preload.
        manager.ad = null;
        manager.isShowing = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }

    // Ad failed to show: notify the listener and preload the next ad.
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        manager.ad = null;
        manager.isShowing = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
