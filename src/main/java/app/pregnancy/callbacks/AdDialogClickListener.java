/*
 * Handles dialog button clicks in one of three ways picked by kind. Kind 0 and the default case
 * both attach a RewardedArticleCallback for the chosen article to the host's loaded rewarded ad
 * and then show it; the host is an ArticleListActivity for kind 0 and a MainActivity for the
 * default case. Kind 1 copies a slider's value into a breathing session length and relabels the
 * duration button. The untyped target and payload are cast per kind, so a caller that pairs a kind
 * with other types gets a ClassCastException on click.
 */
package app.pregnancy.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.ui.binding.BreatheBinding;
import apps.healthcare.pregnancycompanion.ArticleListActivity;
import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Article;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import app.main.listeners.RewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class AdDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * In kind 1 the roles swap: payload holds the activity and target holds the slider.
     */
    public final Object payload;

    public AdDialogClickListener(KeyEvent.Callback target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;

        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object object = this.payload;
        KeyEvent.Callback target = this.target;
        switch (this.kind) {
            case 0: {
                ArticleListActivity activity = (ArticleListActivity) target;

                Article item = (Article) object;

                RewardedAd rewardedAd = activity.rewardedAd;
                // A click with no loaded ad throws NullPointerException here, before anything is
                // shown.
                Objects.requireNonNull(rewardedAd);
                // The content callback is attached before show() so it is in place for the ad's
                // full-screen events.
                rewardedAd.setFullScreenContentCallback(new RewardedArticleCallback(1, activity, item));

                RewardedAd adToShow = activity.rewardedAd;
                Objects.requireNonNull(adToShow);
                adToShow.show(activity, new ArticleAdListener(activity));
                return;
            }
            case 1: {
                BreatheActivity activity = (BreatheActivity) object;

                Slider slider = (Slider) target;

                if (slider != null) {
                    // The cast drops the fraction, so a slider value of 4.7 becomes 4 minutes.
                    activity.config.minutes = (long) slider.getValue();
                    BreatheBinding binding = activity.binding;
                    Locale locale = Locale.US;

                    String minutesFormat = activity.getString(R.string.minutes_format);

                    // Locale.US fixes the digit style whatever the device language is.
                    String minutesText = String.format(locale, minutesFormat, Arrays.copyOf(new Object[]{Long.valueOf(activity.config.minutes)}, 1));
                    ((MaterialButton) binding.durationButton).setText(minutesText);
                    return;
                }
                return;
            }
            // Any kind other than 0 and 1 lands here, including negative values.
            default: {
                MainActivity activity = (MainActivity) target;

                Article item = (Article) object;
                RewardedAd rewardedAd = activity.rewardedAd;
                Objects.requireNonNull(rewardedAd);
                rewardedAd.setFullScreenContentCallback(new RewardedArticleCallback(2, activity, item));

                RewardedAd adToShow = activity.rewardedAd;
                Objects.requireNonNull(adToShow);
                adToShow.show(activity, new RewardListener(activity));
                return;
            }
        }
    }
}
