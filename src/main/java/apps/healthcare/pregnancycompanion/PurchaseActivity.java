/*
 * Shows the premium-purchase screen and keeps track of whether the user holds the premium item.
 * onCreate binds the layout, opens the default shared preferences and starts a billing client with
 * this activity as a callback target. Purchase results reach onPurchasesUpdated. An already-owned
 * response starts queryPurchasesAsync, whose results come back in onQueryPurchasesResponse. Both
 * paths pass matching purchases to handlePurchase, which writes the "premium" preference, sets the
 * static PregnancyApp.isPremium flag and refreshes the layouts. updatePremiumViews reads only that
 * static flag, which is why it also runs on every resume.
 */
package apps.healthcare.pregnancycompanion;

import F2.R0_2;

import H2.c_2;

import I1.i_2;

import app.main.listeners.DailyStatsAndProductListener;

import androidx.appcompat.app.ActionBar;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.AcknowledgePurchaseResponseListener;
import billing.BillingClient;
import billing.BillingResult;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.QueryPurchasesParams;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.PurchaseClickListener;

import app.ui.binding.QuestionListOrPremiumBinding;

import f1.f_2;

import java.util.List;

import org.json.JSONObject;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity is its own listener for purchase updates, purchase queries and acknowledgements.
 * The binding, billing client and preferences are assigned in onCreate and null-checked in every
 * callback that uses them, so they must be set before any callback arrives.
 */
public final class PurchaseActivity extends BaseAdActivity implements PurchasesUpdatedListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener {
    public static final int DEFAULT_CODE = 0;
    public QuestionListOrPremiumBinding binding;
    public BillingClient billingClient;
    public i_2 productDetails;
    public SharedPreferences preferences;
    /**
     * Every raw state other than 4 maps to purchaseState 1, and a missing "purchaseState" field
     * defaults to 1. Only state 1 changes anything, so a rawState of 4 gives state 2 and goes
     * straight to the view refresh. A rawState of 0 also gives state 1 and is handled as a
     * completed purchase.
     */
    public final void handlePurchase(Purchase purchase) {
        int purchaseState;
        JSONObject json = purchase.c;
        int rawState = json.optInt("purchaseState", 1);
        // A raw state of 4 marks a pending purchase
        if (rawState != 4) {
            purchaseState = 1;
        } else {
            purchaseState = 2;
        }
        if (purchaseState == 1) {
            String originalJson = purchase.a;
            Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
            // Premium is granted only when f_2.n returns true for the original JSON together with
            // purchase.b. Otherwise the "Purchase not verified!" snackbar is shown and premium is
            // switched off in both the preference and the static flag.
            if (f_2.n(originalJson, purchase.b)) {
                // An acknowledgement is sent only when "acknowledged" is present and false,
                // because a missing field counts as true. The token is read from "token", with
                // "purchaseToken" used when that key is absent.
                if (!json.optBoolean("acknowledged", true)) {
                    String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    R0_2 acknowledgePurchaseParams = new R0_2();
                    acknowledgePurchaseParams.a = purchaseToken;
                    BillingClient billingClient = this.billingClient;
                    Intrinsics.checkNotNull(billingClient);
                    // The call is asynchronous and its result goes to
                    // onAcknowledgePurchaseResponse. Premium is set below without waiting for it.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                }
                SharedPreferences sharedPreferences = this.preferences;
                Intrinsics.checkNotNull(sharedPreferences);
                // Both the stored preference and the in-memory flag are set, because
                // updatePremiumViews reads only the flag while other screens read the preference.
                sharedPreferences.edit().putBoolean("premium", true).apply();
                PregnancyApp.isPremium = true;
            } else {
                QuestionListOrPremiumBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ConstraintLayout root = (ConstraintLayout) binding.root;
                showSnackbar(root, "Invalid Purchase", "Purchase not verified!");
                SharedPreferences sharedPreferences2 = this.preferences;
                Intrinsics.checkNotNull(sharedPreferences2);
                sharedPreferences2.edit().putBoolean("premium", false).apply();
                PregnancyApp.isPremium = false;
            }
        }
        // This runs for pending purchases too, so the layouts always match the current flag after
        // a purchase is handled.
        updatePremiumViews();
    }
    /**
     * Exactly one of the two layouts ends up visible: the premium layout when isPremium is set,
     * the offer layout otherwise.
     */
    public final void updatePremiumViews() {
        LinearLayout shownLayout = null;
        if (PregnancyApp.isPremium) {
            QuestionListOrPremiumBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout purchaseOfferLayout = (LinearLayout) binding.purchaseOfferLayout;
            purchaseOfferLayout.setVisibility(View.GONE);
            QuestionListOrPremiumBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            shownLayout = (LinearLayout) binding1.premiumLayout;
        } else {
            QuestionListOrPremiumBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            LinearLayout premiumLayout = (LinearLayout) binding2.premiumLayout;
            premiumLayout.setVisibility(View.GONE);
            QuestionListOrPremiumBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            shownLayout = (LinearLayout) binding3.purchaseOfferLayout;
        }
        shownLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                // Only purchases whose a() result contains "go_premium_pc" reach handlePurchase;
                // all others are skipped.
                if (purchase.a().contains("go_premium_pc")) {
                    handlePurchase(purchase);
                }
            }
            return;
        }
        ConstraintLayout root = null;
        if (responseCode != 1) {
            if (responseCode != 7) {
                QuestionListOrPremiumBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                root = (ConstraintLayout) binding.root;
                showSnackbar(root, "Error Occured", "Please try again later!");
                return;
            }
            // The item is already owned, so look up the existing purchases
            BillingClient billingClient = this.billingClient;
            Intrinsics.checkNotNull(billingClient);
            // The same R0_2 holder type carries the purchase type here and the token in
            // handlePurchase. Here it asks for "inapp" purchases, and the answer is delivered to
            // onQueryPurchasesResponse on this activity.
            R0_2 queryPurchasesParams = new R0_2();
            queryPurchasesParams.a = "inapp";
            billingClient.queryPurchasesAsync(new QueryPurchasesParams(queryPurchasesParams), this);
            return;
        }
        QuestionListOrPremiumBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        root = (ConstraintLayout) binding2.root;
        showSnackbar(root, "Error Occured", "You've Canceled this Purchase!");
    }
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            for (Purchase purchase : purchases) {
                if (purchase.a().contains("go_premium_pc")) {
                    handlePurchase(purchase);
                }
            }
            return;
        }
        if (responseCode == 1) {
            QuestionListOrPremiumBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ConstraintLayout root = (ConstraintLayout) binding.root;
            showSnackbar(root, "Error Occured", "You've Canceled this Purchase!");
        }
    }
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_purchase, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int viewId = R.id.purchase_animation;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.purchase_animation) != null) {
            viewId = R.id.appBarLayout;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
                viewId = R.id.buy_button;
                MaterialButton buyButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buy_button);
                if (buyButton != null) {
                    viewId = R.id.purchase_offer_layout;
                    LinearLayout purchaseOfferLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.purchase_offer_layout);
                    if (purchaseOfferLayout != null) {
                        viewId = R.id.purchase_price_text;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.purchase_price_text) != null) {
                            viewId = R.id.premium_layout;
                            LinearLayout premiumLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.premium_layout);
                            if (premiumLayout != null) {
                                viewId = R.id.premium_thanks_text;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.premium_thanks_text) != null) {
                                    viewId = R.id.feature_ads_text;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.feature_ads_text) != null) {
                                        viewId = R.id.feature_articles_text;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.feature_articles_text) != null) {
                                            viewId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The animation, app bar, price and text views are
                                                // only checked for presence; they are not stored in
                                                // the binding.
                                                this.binding = new QuestionListOrPremiumBinding(layout, layout, buyButton, purchaseOfferLayout, premiumLayout, toolbar, 15);
                                                setContentView(layout);
                                                // This is the same default preferences file read by
                                                // the other screens, where the "premium" flag is
                                                // stored.
                                                this.preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
                                                QuestionListOrPremiumBinding binding2 = this.binding;
                                                Intrinsics.checkNotNull(binding2);
                                                setSupportActionBar((Toolbar) binding2.toolbar);
                                                ActionBar supportActionBar = getSupportActionBar();
                                                if (supportActionBar != null) {
                                                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                }
                                                ActionBar supportActionBar2 = getSupportActionBar();
                                                Intrinsics.checkNotNull(supportActionBar2);
                                                supportActionBar2.setTitle("Premium Access");
                                                QuestionListOrPremiumBinding binding3 = this.binding;
                                                Intrinsics.checkNotNull(binding3);
                                                ((Toolbar) binding3.toolbar).setNavigationOnClickListener(new PurchaseClickListener(this, 0));
                                                QuestionListOrPremiumBinding binding4 = this.binding;
                                                Intrinsics.checkNotNull(binding4);
                                                ((MaterialButton) binding4.purchaseButton).setOnClickListener(new PurchaseClickListener(this, 1));
                                                c_2 pendingPurchasesParams = new c_2();
                                                this.billingClient = new BillingClient(pendingPurchasesParams, this, this);
                                                // billingClient is assigned before the asynchronous
                                                // connection starts, so it is already non-null when
                                                // a later callback null-checks it.
                                                this.billingClient.startConnection(new DailyStatsAndProductListener(this, 21));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point viewId holds the id of the first lookup that returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here picks up changes that another screen made to the static premium flag
        // while this one was in the background.
        updatePremiumViews();
    }
}
