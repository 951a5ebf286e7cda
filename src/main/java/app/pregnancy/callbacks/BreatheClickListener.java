/*
 * Click handler for the breathing screen, with the constructor's kind choosing the action. Kind 0
 * starts a session: it swaps the visible views, attaches scale and state listeners to the
 * activity's fade, inhale and exhale animators, starts the fade-out, starts the chronometer and
 * starts a countdown sized from the configured minutes. Kind 1 opens the length menu, whose
 * choices BreatheMenuListener applies. Kind 2 toggles sound, and any other kind toggles vibration.
 * Both toggles update the icon to the new state before flipping the flag in the activity's shared
 * ReminderSettings.
 */
package app.pregnancy.callbacks;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.ReminderSettings;

import app.ui.binding.BreatheBinding;

public final class BreatheClickListener implements View.OnClickListener {
    public final int kind;
    public final BreatheActivity activity;

    public BreatheClickListener(BreatheActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BreatheActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Clicks while a session is running are ignored. isRunning is set just below, so a
                // second tap does not add duplicate listeners.
                if (!activity.isRunning) {
                    activity.playFeedback();
                    ((LinearLayout) activity.binding.breathOptions).setVisibility(View.GONE);
                    ((TextView) activity.binding.introText).setVisibility(View.GONE);
                    ((Chronometer) activity.binding.chronometer).setVisibility(View.VISIBLE);
                    ((TextView) activity.binding.statusText).setVisibility(View.VISIBLE);
                    activity.isRunning = true;
                    ValueAnimator fadeOut = activity.fadeOutAnimator;
                    // Each animator gets a BreatheScaleListener whose kind (0 to 3) matches it.
                    fadeOut.addUpdateListener(new BreatheScaleListener(activity, 0));
                    fadeOut.setDuration(1000L);
                    ValueAnimator fadeIn = activity.fadeInAnimator;
                    fadeIn.addUpdateListener(new BreatheScaleListener(activity, 1));
                    fadeIn.setDuration(1000L);
                    ValueAnimator inhale = activity.inhaleAnimator;
                    inhale.addUpdateListener(new BreatheScaleListener(activity, 2));
                    ValueAnimator exhale = activity.exhaleAnimator;
                    exhale.addUpdateListener(new BreatheScaleListener(activity, 3));
                    activity.breathAnimatorSet = new AnimatorSet();
                    // Inhale plays first and exhale follows it.
                    activity.breathAnimatorSet.play(inhale).before(exhale);
                    AnimatorSet breathSet = activity.breathAnimatorSet;
                    // On an AnimatorSet, setDuration applies to every child, so inhale and exhale
                    // each last 5000 ms.
                    breathSet.setDuration(5000L);
                    // Added before start(): start() calls onAnimationStart at once, which shows
                    // "Get ready".
                    fadeOut.addListener(new BreatheAnimatorListener(activity, 0));
                    fadeOut.start();
                    Animator breathAnimator = activity.breathAnimatorSet;
                    breathAnimator.addListener(new BreatheAnimatorListener(activity, 1));
                    inhale.addListener(new BreatheAnimatorListener(activity, 2));
                    exhale.addListener(new BreatheAnimatorListener(activity, 3));
                    ((Chronometer) activity.binding.chronometer).setBase(SystemClock.elapsedRealtime());
                    ((Chronometer) activity.binding.chronometer).start();
                    ReminderSettings config = activity.config;
                    // Converts minutes to milliseconds using long arithmetic. For example, 5
                    // minutes gives 300000.
                    long durationMillis = config.minutes * 60 * 1000;
                    // The started timer is kept on the activity so other code can reach it.
                    activity.countDownTimer = new BreatheCountdownTimer(activity, durationMillis).start();
                }

                return;
            }
            case 1: {
                // The popup is anchored to the clicked view.
                PopupMenu menu = new PopupMenu(activity, view);
                menu.setOnMenuItemClickListener(new BreatheMenuListener(activity));
                menu.inflate(R.menu.menu_breathe_length);
                menu.show();
                return;
            }
            case 2: {
                ReminderSettings config = activity.config;
                BreatheBinding binding;
                int iconRes;
                // The branch follows the state before the toggle. If sound is on now, the icon
                // switches to the dimmed "off" look.
                if (config.sound) {
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white_disabled));
                    ImageViewCompat.setImageTintList((ImageView) activity.binding.soundToggle, tint);
                    binding = activity.binding;
                    iconRes = R.drawable.ic_sound_off;
                } else {
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white));
                    ImageViewCompat.setImageTintList((ImageView) activity.binding.soundToggle, tint);
                    binding = activity.binding;
                    iconRes = R.drawable.ic_sound_on;
                }

                Drawable icon = ContextCompat.getDrawable(activity, iconRes);
                ((ImageView) binding.soundToggle).setImageDrawable(icon);
                ReminderSettings settings = activity.config;
                // XOR with true inverts the flag after the UI has been updated.
                settings.sound ^= true;
                return;
            }
            default: {
                ReminderSettings config = activity.config;
                BreatheBinding binding;
                int iconRes;
                // Same pattern as the sound toggle: the icon shows the new state, and the flag
                // flips afterwards.
                if (config.vibration) {
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white_disabled));
                    ImageViewCompat.setImageTintList((ImageView) activity.binding.vibrationToggle, tint);
                    binding = activity.binding;
                    iconRes = R.drawable.ic_vibration_off;
                } else {
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white));
                    ImageViewCompat.setImageTintList((ImageView) activity.binding.vibrationToggle, tint);
                    binding = activity.binding;
                    iconRes = R.drawable.ic_vibration_on;
                }

                Drawable icon = ContextCompat.getDrawable(activity, iconRes);
                ((ImageView) binding.vibrationToggle).setImageDrawable(icon);
                ReminderSettings settings = activity.config;
                // Inverts vibration after the icon update.
                settings.vibration ^= true;
                return;
            }
        }
    }
}
