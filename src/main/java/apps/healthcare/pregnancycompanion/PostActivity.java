/*
 * Displays one web article in a WebView. onCreate looks up the required views into a PostBinding,
 * sets up the toolbar and optional banner ad, and reads the intent extras wk, url and type to fill
 * the subtitle and title. It then loads the url with an Accept-Language header set to the app's
 * language. Page events go to PostWebClient and pull-to-refresh goes to
 * SubscribeOrRefreshCallback, each given this activity. Back press shows a loaded interstitial,
 * then carries on with normal back handling.
 */
package apps.healthcare.pregnancycompanion;

import app.pregnancy.callbacks.SubscribeOrRefreshCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pregnancy.callbacks.NavigationClickListener;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.PostBinding;

import java.util.Locale;

import app.pregnancy.callbacks.BaseAdActivity;

import androidx.appcompat.app.ActionBar;

import androidx.preference.PreferenceManager;

import app.pregnancy.callbacks.PostWebClient;

public final class PostActivity extends BaseAdActivity {
    /**
     * Used as the mode for the default preferences file; MODE_PRIVATE keeps it readable only by
     * this app.
     */
    public static final int DEFAULT_MODE;
    public PostBinding binding;

    static {
        DEFAULT_MODE =   MODE_PRIVATE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View rootView = getLayoutInflater().inflate(R.layout.activity_post, null, false);
        // viewId always holds the view being looked up, so the exception at the end names the first
        // missing one.
        int viewId = R.id.ad_frame_container;
        // Each lookup that returns null skips to the exception at the end, so every view below is
        // non-null once the binding is built.
        FrameLayout adFrame = ViewBindings.findChildViewById(rootView, R.id.ad_frame_container);
        if (adFrame != null) {
            viewId = R.id.appBarLayout;
            if (ViewBindings.findChildViewById(rootView, R.id.appBarLayout) != null) {
                viewId = R.id.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
                if (swipeRefresh != null) {
                    viewId = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        viewId = R.id.webView;
                        LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
                        if (webView != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            PostBinding postBinding = new PostBinding();
                            postBinding.adViewContainer = adFrame;
                            postBinding.swipeRefresh = swipeRefresh;
                            postBinding.toolbar = toolbar;
                            postBinding.webView = webView;
                            binding = postBinding;

                            setContentView(root);

                            // setSupportActionBar must come before the getSupportActionBar calls
                            // below, or they return null.
                            setSupportActionBar((Toolbar) binding.toolbar);
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                            }

                            ((Toolbar) binding.toolbar).setNavigationOnClickListener(
                                    new NavigationClickListener(this, 5));

                            // Same file the rest of the app reads "premium" from; the banner is
                            // loaded only when that flag is false or missing.
                            SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), DEFAULT_MODE);
                            Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(this)");
                            if (!prefs.getBoolean("premium", false)) {
                                FrameLayout adContainer = (FrameLayout) binding.adViewContainer;
                                Intrinsics.checkNotNullExpressionValue(adContainer, "binding!!.adViewContainer");
                                loadBannerAd(adContainer);
                            }

                            // wk falls back to 1, so a missing extra gives the subtitle "During
                            // Week 1"; url and type have no fallback and may be null.
                            int weekNumber = getIntent().getIntExtra("wk", 1);
                            String postUrl = getIntent().getStringExtra("url");
                            String postType = getIntent().getStringExtra("type");

                            ActionBar subtitleBar = getSupportActionBar();
                            if (subtitleBar != null) {
                                subtitleBar.setSubtitle("During Week " + weekNumber);
                            }

                            ActionBar titleBar = getSupportActionBar();
                            Intrinsics.checkNotNull(titleBar);
                            // Throws if the type extra is missing. Otherwise it is upper-cased
                            // with the default locale, so "nutrition" becomes the title
                            // "NUTRITION".
                            Intrinsics.checkNotNull(postType);
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            String upper = postType.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                            titleBar.setTitle(upper);

                            // The returned instance is discarded; the call only obtains, and on
                            // first use creates, the default Firestore instance.
                            FirebaseFirestore.getInstance();

                            ((LollipopFixedWebView) binding.webView)
                                    .getSettings().setLoadsImagesAutomatically(true);

                            ((LollipopFixedWebView) binding.webView)
                                    .getSettings().setJavaScriptEnabled(true);

                            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);

                            ((SwipeRefreshLayout) binding.swipeRefresh)
                                    .setOnRefreshListener(new SubscribeOrRefreshCallback(this, 22));

                            ((LollipopFixedWebView) binding.webView)
                                    .setWebViewClient(new PostWebClient(this, 2));

                            // Sent with the initial load only; later navigations inside the page
                            // do not carry these headers.
                            java.util.HashMap<String, String> headers = new java.util.HashMap<>();
                            // get(0) returns null when no per-app locale has been set, so the code
                            // falls back to the device default. An app set to Spanish sends "es".
                            Locale appLocale = AppCompatDelegate.getApplicationLocales().get(0);
                            if (appLocale == null) {
                                appLocale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(appLocale, "getDefault()");
                            }
                            String langCode = appLocale.getLanguage();
                            Intrinsics.checkNotNullExpressionValue(langCode, "AppUtils.locale.language");
                            headers.put("Accept-Language", langCode);

                            ((LollipopFixedWebView) binding.webView)
                                    .loadUrl(postUrl, headers);
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));

    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown if loaded, but back handling continues immediately after show
        // is called.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            ad.show(this);
        }
        super.onBackPressed();
    }
}
