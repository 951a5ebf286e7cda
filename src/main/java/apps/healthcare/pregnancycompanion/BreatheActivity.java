/*
 * Runs a breathing-exercise screen built around a tappable circle, a chronometer and a status
 * line. Four ValueAnimators, created once in the constructor, cover fading out (1 to 0), inhaling
 * (0 to 5), exhaling (5 to 0) and fading in (0 to 1). playFeedback plays a haptic tick, a sound,
 * both or neither, as the flags in config choose. stopSession cancels the countdown timer, the
 * chronometer and every animator, hides the chronometer and status, brings back the intro text and
 * option row, and then shows an interstitial if one is loaded. onBackPressed and onPause call it
 * whenever isRunning is true, and onDestroy releases the SoundPool created in onCreate.
 */
package apps.healthcare.pregnancycompanion;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.pregnancycompanion.models.ReminderSettings;

import com.google.android.material.button.MaterialButton;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.BreatheClickListener;
import app.pregnancy.callbacks.BreatheAdCallback;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.BreatheBinding;

import androidx.preference.PreferenceManager;

public final class BreatheActivity extends BaseAdActivity {
    /**
     * Must be non-null whenever stopSession runs, because its checkNotNull throws on null.
     */
    public AnimatorSet breathAnimatorSet;
    public BreatheBinding binding;
    /**
     * Cancelled by stopSession behind only a checkNotNull, so it too must be set before a session
     * can be stopped.
     */
    public CountDownTimer countDownTimer;
    /**
     * The animators are final and shared by every session on this activity; stopSession strips
     * their listeners so callbacks from one session don't carry into the next.
     */
    public final ValueAnimator exhaleAnimator;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;
    public final ValueAnimator inhaleAnimator;
    /**
     * Created with new ReminderSettings() in onCreate; playFeedback throws if it runs before that.
     */
    public ReminderSettings config;
    /**
     * stopSession clears this flag, and onBackPressed and onPause only call stopSession while it
     * is set.
     */
    public boolean isRunning;
    public SoundPool soundPool;
    /**
     * Id returned by SoundPool.load in onCreate, passed to play in playFeedback.
     */
    public int soundId;

    public BreatheActivity() {
        super();
        ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        Intrinsics.checkNotNullExpressionValue(fadeOut, "ofFloat(1f, 0f)");
        this.fadeOutAnimator = fadeOut;
        ValueAnimator inhale = ValueAnimator.ofFloat(new float[]{0.0f, 5.0f});
        Intrinsics.checkNotNullExpressionValue(inhale, "ofFloat(0f, 5f)");
        this.inhaleAnimator = inhale;
        ValueAnimator exhale = ValueAnimator.ofFloat(new float[]{5.0f, 0.0f});
        Intrinsics.checkNotNullExpressionValue(exhale, "ofFloat(5f, 0f)");
        this.exhaleAnimator = exhale;
        ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        Intrinsics.checkNotNullExpressionValue(fadeIn, "ofFloat(0f, 1f)");
        this.fadeInAnimator = fadeIn;
    }

    /**
     * Precondition: onCreate has run, because config and soundPool are assigned there and a
     * missing one throws through throwUninitializedPropertyAccessException.
     */
    public final void playFeedback() {
        ReminderSettings settings = this.config;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myConfig");
            throw null;
        }
        // Vibration and sound are checked independently, so one call can give both cues, one of
        // them or neither.
        if (settings.vibration) {
            BreatheBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((View) currentBinding.breathCircle).performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        }

        settings = this.config;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myConfig");
            throw null;
        }
        if (settings.sound) {
            SoundPool pool = this.soundPool;
            if (pool != null) {
                // Plays at full left and right volume with priority 1, no loop (0) and normal rate
                // 1.0.
                pool.play(this.soundId, 1.0f, 1.0f, 1, 0, 1.0f);
                return;
            }
            // A null soundPool means onCreate hasn't run; this throws only when sound is enabled.
            Intrinsics.throwUninitializedPropertyAccessException("soundPool");
            throw null;
        }
    }

    public final void stopSession() {
        // Precondition: a session must have created countDownTimer, otherwise checkNotNull throws
        // NullPointerException; callers in this class guard with isRunning.
        CountDownTimer timer = this.countDownTimer;
        Intrinsics.checkNotNull(timer);
        timer.cancel();
        BreatheBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Chronometer) currentBinding.chronometer).stop();
        // Cleared before the views and animators are reset, so any later isRunning check in
        // onBackPressed or onPause treats the session as over.
        this.isRunning = false;
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Chronometer) currentBinding.chronometer).setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) currentBinding.statusText).setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) currentBinding.breathOptions).setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) currentBinding.introText).setVisibility(View.VISIBLE);
        ValueAnimator fadeOut = this.fadeOutAnimator;
        Intrinsics.checkNotNull(fadeOut);
        // Listeners are removed before end(), because end() jumps the animator to its final value
        // and notifies onAnimationEnd listeners; with none left, no end callback runs. cancel()
        // after end() does nothing more to a stopped animator, and the same order is used for all
        // four.
        fadeOut.removeAllListeners();
        fadeOut.end();
        fadeOut.cancel();
        ValueAnimator fadeIn = this.fadeInAnimator;
        Intrinsics.checkNotNull(fadeIn);
        fadeIn.removeAllListeners();
        fadeIn.end();
        fadeIn.cancel();
        ValueAnimator inhale = this.inhaleAnimator;
        Intrinsics.checkNotNull(inhale);
        inhale.removeAllListeners();
        inhale.end();
        inhale.cancel();
        ValueAnimator exhale = this.exhaleAnimator;
        Intrinsics.checkNotNull(exhale);
        exhale.removeAllListeners();
        exhale.end();
        exhale.cancel();
        AnimatorSet animatorSet = this.breathAnimatorSet;
        Intrinsics.checkNotNull(animatorSet);
        // Unlike the single animators, the set is ended before its listeners are removed, so
        // listeners on the set still get its end callback.
        animatorSet.end();
        animatorSet = this.breathAnimatorSet;
        Intrinsics.checkNotNull(animatorSet);
        animatorSet.removeAllListeners();
        animatorSet = this.breathAnimatorSet;
        Intrinsics.checkNotNull(animatorSet);
        animatorSet.cancel();
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            // BreatheAdCallback is attached before show so it receives the ad's full-screen
            // events; with no ad loaded, nothing more happens and the activity stays open.
            ad.setFullScreenContentCallback(new BreatheAdCallback(this));
            InterstitialAd shownAd = interstitialAd;
            Intrinsics.checkNotNull(shownAd);
            shownAd.show(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // A back press during a session only stops it; a later press shows any loaded interstitial
        // and then leaves.
        if (this.isRunning) {
            this.stopSession();
            return;
        }
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            ad.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_breathe, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.sound_toggle;
            ImageView soundToggle = (ImageView) ViewBindings.findChildViewById(root, R.id.sound_toggle);
            if (soundToggle != null) {
                missingId = R.id.vibration_toggle;
                ImageView vibrationToggle = (ImageView) ViewBindings.findChildViewById(root, R.id.vibration_toggle);
                if (vibrationToggle != null) {
                    missingId = R.id.breath_status;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.breath_status);
                    if (statusText != null) {
                        missingId = R.id.breath_intro;
                        TextView introText = (TextView) ViewBindings.findChildViewById(root, R.id.breath_intro);
                        if (introText != null) {
                            missingId = R.id.breath_options;
                            LinearLayout idleLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.breath_options);
                            if (idleLayout != null) {
                                missingId = R.id.duration_button;
                                MaterialButton durationButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.duration_button);
                                if (durationButton != null) {
                                    missingId = R.id.chronometer;
                                    Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(root, R.id.chronometer);
                                    if (chronometer != null) {
                                        missingId = R.id.breath_circle;
                                        // Looked up as a plain View, so any view type can serve as
                                        // the circle; it takes clicks and gives haptic feedback.
                                        View breathCircle = ViewBindings.findChildViewById(root, R.id.breath_circle);
                                        if (breathCircle != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            // The binding is filled field by field and holds all
                                            // nine views looked up above.
                                            BreatheBinding newBinding = new BreatheBinding();
                                            newBinding.adViewContainer = adViewContainer;
                                            newBinding.soundToggle = soundToggle;
                                            newBinding.vibrationToggle = vibrationToggle;
                                            newBinding.statusText = statusText;
                                            newBinding.introText = introText;
                                            newBinding.breathOptions = idleLayout;
                                            newBinding.durationButton = durationButton;
                                            newBinding.chronometer = chronometer;
                                            newBinding.breathCircle = breathCircle;
                                            this.binding = newBinding;
                                            this.setContentView(rootLayout);
                                            // Keep the screen on during the session
                                            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            // Allows up to 5 sounds at once on the music stream
                                            // with source quality 0; load starts asynchronously,
                                            // so soundId is known at once even though the sound
                                            // may not be ready yet.
                                            SoundPool pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
                                            this.soundPool = pool;
                                            this.soundId = pool.load(this, R.raw.breathe_cue, 1);
                                            this.config = new ReminderSettings();
                                            // Non-premium users get a banner and an interstitial;
                                            // no rewarded ad is loaded on this screen.
                                            if (!this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0).getBoolean("premium", false)) {
                                                BreatheBinding currentBinding = this.binding;
                                                if (currentBinding != null) {
                                                    FrameLayout container = (FrameLayout) currentBinding.adViewContainer;
                                                    Intrinsics.checkNotNullExpressionValue(container, "binding!!.adViewContainer");
                                                    this.loadBannerAd(container);
                                                }
                                                else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                this.loadInterstitialAd();
                                            }

                                            // Each control gets its own BreatheClickListener, told
                                            // apart by the second argument: 0 for the circle, 1
                                            // for the duration button, 2 for the sound toggle and
                                            // 3 for the vibration toggle.
                                            BreatheBinding currentBinding = this.binding;
                                            if (currentBinding != null) {
                                                ((View) currentBinding.breathCircle).setOnClickListener(new BreatheClickListener(this, 0));
                                                currentBinding = this.binding;
                                                if (currentBinding != null) {
                                                    ((MaterialButton) currentBinding.durationButton).setOnClickListener(new BreatheClickListener(this, 1));
                                                    currentBinding = this.binding;
                                                    if (currentBinding != null) {
                                                        ((ImageView) currentBinding.soundToggle).setOnClickListener(new BreatheClickListener(this, 2));
                                                        currentBinding = this.binding;
                                                        if (currentBinding != null) {
                                                            ((ImageView) currentBinding.vibrationToggle).setOnClickListener(new BreatheClickListener(this, 3));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }

                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without breath_circle reaches this line with missingId set to
        // R.id.breath_circle.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A running session is stopped on pause, so its timer and animators don't keep going while
        // the activity is not in the foreground.
        if (this.isRunning) {
            this.stopSession();
        }
    }

    @Override
    public final void onDestroy() {
        // The breath sound loaded in onCreate is released with the screen.
        SoundPool pool = this.soundPool;
        if (pool != null) {
            pool.release();
        }
        super.onDestroy();
    }
}
