/*
 * Base activity that holds ad and progress state shared by its subclasses. The interstitial and
 * rewarded load callbacks write the loaded ad into public fields, and set them to null on failure,
 * so a null field means nothing is ready to show. loadBannerAd computes an anchored adaptive size
 * from the screen's width and height in dp before loading. A single progress dialog is created
 * lazily and reused. showSnackbar fills a custom layout and throws if that layout lacks a required
 * view.
 */
package app.pregnancy.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.material.snackbar.Snackbar;
import apps.healthcare.pregnancycompanion.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

public abstract class BaseAdActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /**
     * Destroyed in onDestroy when non-null, before the superclass teardown.
     */
    public NativeAd bannerView;
    public RewardedAd rewardedAd;
    /**
     * Null until the first showProgress call, then reused for later calls.
     */
    public ProgressDialog progressDialog;

    public final void loadBannerAd(FrameLayout container) {
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_unit_banner));
        container.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in dp. For example, 1080 px at density 2.625 gives 411.
        int width = (int) (outMetrics.widthPixels / outMetrics.density);
        Handler adUtil = zzf.zza;
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp. The value -1 marks missing metrics or configuration, and leads
            // to AdSize.INVALID below.
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeight = -1;
        }

        // Anchored adaptive banner size for the current screen
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Caps the banner at 15% of screen height and at most 90 dp. For example, 731 dp gives
            // round(109.65) = 110, capped to 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adWidth;
            // Each width band scales or fixes a candidate height. For example, width 411 falls to
            // the last band: round(411 / 320 * 50) = 64.
            if (width > 655) {
                adWidth = Math.round(width / 728.0F * 90.0F);
            } else if (width > 632) {
                adWidth = 81;
            } else if (width > 526) {
                adWidth = Math.round(width / 468.0F * 60.0F);
            } else if (width > 432) {
                adWidth = 68;
            } else {
                adWidth = Math.round(width / 320.0F * 50.0F);
            }

            // Clamps the candidate to maxHeight, but never below 50. Width 411 therefore yields
            // AdSize(411, 64).
            int height = Math.max(Math.min(adWidth, maxHeight), 50);
            adSize = new AdSize(width, height);
        }

        adSize.zzd = true;
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    public final void loadInterstitialAd() {
        String interstitialID = getResources().getString(R.string.ad_unit_interstitial);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(this, interstitialID, adRequest, new InterstitialAdCallback(this));
    }

    public final void loadRewardedAd() {
        String rewardedId = getResources().getString(R.string.ad_unit_rewarded);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        RewardedAd.load(this, rewardedId, adRequest, new RewardedAdCallback(this));
    }

    public final void showProgress() {
        // Non-cancelable, so only dismissProgress closes it.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Hold on! Loading...");
        }

        Dialog dialog = this.progressDialog;
        dialog.show();
    }

    public final void dismissProgress() {
        Dialog dialog = this.progressDialog;
        // Does nothing if showProgress never ran or the dialog is already hidden.
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        NativeAd banner = this.bannerView;
        if (banner != null) {
            banner.destroy();
        }

        super.onDestroy();
    }

    public final void showSnackbar(ViewGroup container, String title, String message) {
        Snackbar snackbar = Snackbar.make(container, "", Snackbar.LENGTH_LONG);
        View customSnackView = getLayoutInflater().inflate(R.layout.custom_snackbar, null, false);
        // Tracks which lookup is in progress (message, then icon, then title), so the exception
        // below names the first view that is missing.
        int missingId = R.id.snack_message;
        TextView messageView = (TextView) ViewBindings.findChildViewById(customSnackView, R.id.snack_message);
        if (messageView != null) {
            missingId = R.id.snack_icon;
            ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(customSnackView, R.id.snack_icon);
            if (alertIcon != null) {
                missingId = R.id.snack_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(customSnackView, R.id.snack_title);
                if (titleView != null) {
                    LinearLayout customSnackLayout = (LinearLayout) customSnackView;
                    titleView.setText(title);
                    messageView.setText(message);
                    Glide.with(getApplicationContext()).load(R.drawable.ic_alert).into(alertIcon);
                    View snackbarView = snackbar.view;
                    // A transparent background and zero padding let the inflated layout supply all
                    // of the visible styling.
                    snackbarView.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // Index 0 places the custom layout before the snackbar's default text and
                    // action views.
                    snackbarLayout.addView(customSnackLayout, 0);
                    snackbar.show();
                    return;
                }
            }
        }

        String resourceName = customSnackView.getResources().getResourceName(missingId);
        // Reached only when one of the three views is absent from custom_snackbar.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
