package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.BreatheActivity;

public final class BreatheSessionCallback extends x2.l_2 {
	public final BreatheActivity activity;

	public BreatheSessionCallback(BreatheActivity breatheActivity) {
		this.activity = breatheActivity;
	}

	@Override
	public final void a() {
	}

	@Override
	public final void b(x2.a_2 error) {
	}

	@Override
	public final void c() {
		// Only c() acts. It drops the activity's ad reference, while a() and b() ignore their
		// calls.
		this.activity.interstitialAd = null;
	}
}
