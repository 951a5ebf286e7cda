/*
 * Limits a breathing session by time: the countdown runs for the given milliseconds, ticking every
 * 1000 ms, and when it finishes it calls stopSession on the activity.
 */
package app.pregnancy.callbacks;

import android.os.CountDownTimer;

import apps.healthcare.pregnancycompanion.BreatheActivity;

public final class BreatheCountdownTimer extends CountDownTimer {
	public final BreatheActivity activity;

	public BreatheCountdownTimer(BreatheActivity breatheActivity, long millis) {
		super(millis, 1000L);
		this.activity = breatheActivity;
	}

	@Override
	public final void onFinish() {
		BreatheActivity breatheActivity = this.activity;
		breatheActivity.stopSession();
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}
}
