/*
 * Holds the single app-open ad and its state, which AdLoadCallback and AdShowCallback also write
 * through the public fields. loadAd starts a request only when none is in flight and the cached ad
 * is absent or stale. showAd either shows a fresh ad, leaving completion to AdShowCallback, or
 * calls the listener at once and starts a load.
 */
package app.pregnancy.callbacks;

import android.app.Activity;
import android.content.Context;

import apps.healthcare.pregnancycompanion.PregnancyApp;
import apps.healthcare.pregnancycompanion.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    public final PregnancyApp app;
    public AppOpenAd ad;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdManager(PregnancyApp app) {
        this.app = app;
    }

    // A loaded ad is considered stale after four hours.
    public final void loadAd(Context context) {
        if (!isLoading) {
            // 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded at t=0 counts as stale from
            // t=14,400,000 on because the test is >=.
            if (ad == null || new Date().getTime() - loadTime >= 14400000L) {
                isLoading = true;
                String adUnitId = app.getString(R.string.app_open_ad_unit_id);
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                AppOpenAd.load(context, adUnitId, request, 1, new AdLoadCallback(this));
            }
        }
    }

    public final void showAd(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");

        // A second call while an ad is on screen returns without ever calling this listener.
        if (isShowing) { return; }

        if (ad != null && new Date().getTime() - loadTime < 14400000L) {
            Intrinsics.checkNotNull(ad);
            ad.setFullScreenContentCallback(new AdShowCallback(this, onShowAdCompleteListener, activity));
            isShowing = true;
            Intrinsics.checkNotNull(ad);
            ad.show(activity);
        }
        else {
            onShowAdCompleteListener.onShowAdComplete();
            loadAd(activity);
        }
    }
}
