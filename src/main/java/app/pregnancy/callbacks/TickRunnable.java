/*
 * Runs on the activity's handler and posts itself again, so one instance repeats until the
 * activity's mode is no longer 1. It shares elapsedTime, lastKickTime, sessionStatus and the timer
 * view with the activity.
 */
package app.pregnancy.callbacks;

import android.os.SystemClock;

import apps.healthcare.pregnancycompanion.KickCounterActivity;

import java.util.Locale;

/**
 * The kick counter's session timer (R8-merged Runnable, kind 25). Each tick shows the time since
 * the session started ("mm:ss") in timer_view, keeps it as the session status that a kick records,
 * keeps the elapsed seconds that the session is saved with, and ticks again at the next whole second
 * while the session runs.
 */
public final class TickRunnable implements Runnable {
    public final KickCounterActivity activity;
    public final int kind;

    public TickRunnable(KickCounterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other mode ends the chain, because no new post is made.
        if (activity.mode != 1) {
            return;
        }
        // elapsedTime serves as the session's start on the uptime clock, which does not advance
        // during deep sleep.
        long millis = SystemClock.uptimeMillis() - activity.elapsedTime;
        long seconds = millis / 1000;
        activity.lastKickTime = seconds;
        // For example, 125,400 ms gives 125 s and "02:05", and the next post waits 600 ms; minutes
        // are not capped, so 6,000 s shows "100:00".
        activity.sessionStatus = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        activity.binding.timerView.setText(activity.sessionStatus);
        // the next tick comes at the next whole second of the session
        activity.handler.postDelayed(this, 1000L - millis % 1000);
    }
}
