/*
 * Records the outcome of an app-open ad load on the shared AppOpenAdManager: a loaded ad is stored
 * with its load timestamp, and either outcome clears isLoading so loadAd can start another
 * request.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        manager.ad = ad;
        manager.isLoading = false;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
    }
}
