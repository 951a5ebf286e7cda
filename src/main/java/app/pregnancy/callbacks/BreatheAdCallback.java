/*
 * Reacts to the breathing screen's full-screen ad by dropping the activity's interstitialAd once
 * the ad is showing, so that reference no longer holds an ad already shown.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.BreatheActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class BreatheAdCallback extends FullScreenContentCallback {
	/**
	 * The screen whose interstitialAd field the shown callback clears.
	 */
	public final BreatheActivity activity;

	public BreatheAdCallback(BreatheActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError error) {
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		// Only the shown callback acts. It drops the activity's ad reference, while the dismissed
		// and failed-to-show callbacks ignore their calls.
		this.activity.interstitialAd = null;
	}
}
