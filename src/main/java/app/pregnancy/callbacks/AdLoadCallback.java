package app.pregnancy.callbacks;

import java.util.Date;

public final class AdLoadCallback extends z2.a_2 {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        z2.b_2 ad = (z2.b_2) obj;
        manager.ad = ad;
        manager.isLoading = false;
        // Starts the four-hour freshness window that AppOpenAdManager checks.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(x2.m_2 error) {
        // Lets a later loadAd call retry.
        manager.isLoading = false;
    }
}
