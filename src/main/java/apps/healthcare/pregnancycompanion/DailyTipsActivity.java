/*
 * Shows the daily tip for one day. The day number comes from the "day" intent extra, or 1 when it
 * is absent, and the document with that number as its id is read from the Firestore "daily"
 * collection, with the snapshot handed to ActionHandler. onCreate binds the views, sets up the
 * toolbar with an up arrow and title, and loads banner and interstitial ads unless the "premium"
 * preference is true. Back shows a loaded interstitial and then leaves.
 */
package apps.healthcare.pregnancycompanion;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import app.pregnancy.callbacks.NavigationClickListener;
import com.google.firebase.firestore.FirebaseFirestore;

import app.pregnancy.callbacks.BaseAdActivity;

import androidx.viewbinding.ViewBindings;

import app.readonly.ActionHandler;

import app.ui.binding.DailyTipsBinding;

import androidx.appcompat.app.ActionBar;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import androidx.preference.PreferenceManager;

public final class DailyTipsActivity extends BaseAdActivity {
    public DailyTipsBinding binding;
    /**
     * Starts at 1 and is replaced in onCreate from the intent; it also names the Firestore
     * document that is read.
     */
    public int day;
    public FirebaseFirestore firestore;

    public DailyTipsActivity() {
        super();
        this.day = 1;
    }

    @Override
    public final void onBackPressed() {
        // A loaded interstitial is shown, and back navigation goes ahead in the same call.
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
        View root = this.getLayoutInflater().inflate(R.layout.activity_daily_tips, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.tip_animation;
            // tip_animation and, next, tip_image must exist in the layout, but neither is kept in
            // the binding.
            if ((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.tip_animation) != null) {
                missingId = R.id.tip_image;
                if ((ImageView) ViewBindings.findChildViewById(root, R.id.tip_image) != null) {
                    missingId = R.id.daily_tip_text;
                    TextView tipText = (TextView) ViewBindings.findChildViewById(root, R.id.daily_tip_text);
                    if (tipText != null) {
                        missingId = R.id.daily_day_text;
                        TextView dayText = (TextView) ViewBindings.findChildViewById(root, R.id.daily_day_text);
                        if (dayText != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (toolbar != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                DailyTipsBinding newBinding = new DailyTipsBinding();
                                newBinding.adViewContainer = adViewContainer;
                                newBinding.tipText = tipText;
                                newBinding.dayText = dayText;
                                newBinding.toolbar = toolbar;
                                this.binding = newBinding;
                                this.setContentView(rootLayout);
                                DailyTipsBinding currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                this.setSupportActionBar((Toolbar) currentBinding.toolbar);
                                ActionBar actionBar = this.getSupportActionBar();
                                if (actionBar != null) {
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                }

                                actionBar = this.getSupportActionBar();
                                // setSupportActionBar has just installed the toolbar, so an action
                                // bar is expected here; checkNotNull would throw if none were set.
                                Intrinsics.checkNotNull(actionBar);
                                actionBar.setTitle(R.string.daily_tips_title);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Toolbar) currentBinding.toolbar).setNavigationOnClickListener(new NavigationClickListener(this, 3));
                                SharedPreferences sharedPreferences = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(this)");
                                // Premium users skip both ad loads, so nothing here loads
                                // interstitialAd for them.
                                if (!sharedPreferences.getBoolean("premium", false)) {
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FrameLayout container = (FrameLayout) currentBinding.adViewContainer;
                                    Intrinsics.checkNotNullExpressionValue(container, "binding!!.adViewContainer");
                                    this.loadBannerAd(container);
                                    this.loadInterstitialAd();
                                }

                                this.firestore = FirebaseFirestore.getInstance();
                                // Example: an intent with day 12 reads document "12"; an intent
                                // without the extra reads "1".
                                this.day = this.getIntent().getIntExtra("day", 1);
                                FirebaseFirestore db = this.firestore;
                                Intrinsics.checkNotNull(db);
                                // get() is asynchronous and only a success listener is attached,
                                // so nothing here updates the views when the read fails.
                                Task task = db.collection("daily").document(String.valueOf(this.day)).get();
                                task.addOnSuccessListener(new SuccessListenerAdapter(new ActionHandler(this, 6), 7));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null, and the message names the first missing view
        // through its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
