/*
 * Lists active articles from the Firestore "articles" collection whose language is the app
 * language or English, ordered by the "last" field and fetched pageSize (20) at a time into the
 * articles list that ContentAdapter renders. onCreate binds the views and loads banner,
 * interstitial and rewarded ads only when the "premium" preference is false. It then builds
 * firstPageQuery and starts the first fetch with the refresh spinner showing. Results go through
 * fetchPage to QuerySnapshotHandler, while an EndlessScrollListener on the recycler and an
 * ArticleAdListener on the swipe layout both receive this activity. Row taps come back through
 * onArticleSelected, which either opens ArticleActivity or, for locked premium content, first
 * offers a rewarded ad.
 */
package apps.healthcare.pregnancycompanion;

import com.google.common.collect.ImmutableList;

import com.google.firebase.firestore.Query;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ContentAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.pregnancycompanion.models.Article;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import app.pregnancy.callbacks.NavigationClickListener;
import com.google.firebase.firestore.FirebaseFirestore;

import app.pregnancy.callbacks.ActivityDialogClickListener;
import app.pregnancy.callbacks.AdDialogClickListener;
import app.pregnancy.callbacks.ArticleAdListener;
import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.EndlessScrollListener;
import app.pregnancy.callbacks.QuerySnapshotHandler;

import app.ui.binding.SwipeRecyclerBinding;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatDelegate;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

import app.adapters.ArticleSelector;

import androidx.appcompat.app.ActionBar;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import androidx.preference.PreferenceManager;
import com.google.firebase.firestore.Filter;

public final class ArticleListActivity extends BaseAdActivity implements ArticleSelector {
    /**
     * Created in onCreate over the articles list, so it is null before onCreate runs.
     */
    public ContentAdapter adapter;
    /**
     * onArticleSelected indexes this list by the tapped position, so its order must match the rows
     * the adapter shows.
     */
    public final ArrayList<Article> articles;
    public SwipeRecyclerBinding binding;
    /**
     * Built in onCreate; while it is still null, fetchPage treats a call as nothing to do.
     */
    public Query firstPageQuery;
    public Query nextPageQuery;
    public int pageStart;
    public FirebaseFirestore firestore;
    public boolean endReached;
    public boolean isLoading;
    public boolean rewardEarned;
    /**
     * Passed to limit() on the first-page query and fixed at 20.
     */
    public final int pageSize;
    /**
     * Default shared preferences, read for the "premium" flag; assigned in onCreate, so
     * onArticleSelected throws if it runs before that.
     */
    public SharedPreferences prefs;

    public ArticleListActivity() {
        super();
        this.articles = new ArrayList<>();
        this.pageSize = 20;
    }

    /**
     * Runs the query and hands the snapshot to QuerySnapshotHandler with firstPage. A null query
     * is ignored, so calling this before onCreate builds firstPageQuery does nothing. Only success
     * is handled; a failed query runs no code here.
     */
    public final void fetchPage(Query query, boolean firstPage) {
        if (query != null) {
            query.get().addOnSuccessListener(new SuccessListenerAdapter(new QuerySnapshotHandler(firstPage, this, 0), 4));
        }
    }

    @Override
    public final void onArticleSelected(int position) {
        // position must lie in 0..articles.size()-1, or get throws IndexOutOfBoundsException; a
        // null entry fails checkNotNull with a NullPointerException.
        Article article = (Article) this.articles.get(position);
        Intrinsics.checkNotNull(article);
        // Free articles, and premium articles for users whose "premium" preference is true, fall
        // through to the Intent below and open directly.
        if (article.isPremium()) {
            SharedPreferences sharedPreferences = this.prefs;
            if (sharedPreferences != null) {
                // Non-premium users have to watch a rewarded ad to open premium articles
                if (!sharedPreferences.getBoolean("premium", false) && rewardedAd != null) {
                    // The dialog needs a loaded rewardedAd; with rewardedAd null and "premium"
                    // false, this block is skipped and a premium article opens like a free one.
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, R.style.PremiumDialogTheme);
                    AlertController.AlertParams params = dialogBuilder.P;
                    params.mTitle = "Premium Content";
                    params.mMessage = "You\'ve to watch full video ad to unlock this article";
                    dialogBuilder.setNegativeButton(android.R.string.cancel, new ActivityDialogClickListener(0));
                    // OK hands this activity and the tapped article to AdDialogClickListener; the
                    // method then returns without opening the article itself.
                    dialogBuilder.setPositiveButton(android.R.string.ok, new AdDialogClickListener(this, article, 0));
                    dialogBuilder.create().show();
                    return;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
        }

        // The extras carry the article's id, url, deeplink and title, plus the fixed collection
        // name "articles", which is the collection queried in onCreate.
        Intent intent = new Intent(this, ArticleActivity.class);
        intent.putExtra("id", article.getId());
        intent.putExtra("collection", "articles");
        intent.putExtra("url", article.getUrl());
        intent.putExtra("deeplink", article.getDeeplink());
        intent.putExtra("title", article.getTitle());
        this.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // A loaded interstitial is shown, and back navigation still goes ahead in the same call
        // rather than waiting for the ad to close.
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
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View root = this.getLayoutInflater().inflate(R.layout.activity_article_list, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.ad_view_container);
        if (adViewContainer != null) {
            missingId = R.id.appBarLayout;
            // The app bar only has to exist; it is not stored in the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.appBarLayout) != null) {
                missingId = R.id.articles_recycler;
                RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.articles_recycler);
                if (recycler != null) {
                    missingId = R.id.empty_view;
                    LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.empty_view);
                    if (emptyView != null) {
                        missingId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            missingId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                            if (toolbar != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                this.binding = new SwipeRecyclerBinding(rootLayout, adViewContainer, recycler, emptyView, swipeRefresh, toolbar);
                                this.setContentView(rootLayout);
                                // Mode 0 is MODE_PRIVATE, and the default preferences name makes
                                // this the same file that
                                // PreferenceManager.getDefaultSharedPreferences returns.
                                SharedPreferences sharedPreferences = this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
                                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(this)");
                                this.prefs = sharedPreferences;
                                SwipeRecyclerBinding currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                this.setSupportActionBar(currentBinding.toolbar);
                                ActionBar actionBar = this.getSupportActionBar();
                                if (actionBar != null) {
                                    actionBar.setTitle(this.getString(R.string.things_to_know));
                                }

                                actionBar = this.getSupportActionBar();
                                if (actionBar != null) {
                                    // The up arrow's clicks go to the NavigationClickListener set
                                    // on the toolbar below.
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                }

                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentBinding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
                                SharedPreferences preferences = this.prefs;
                                if (preferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                                    throw null;
                                }
                                // For premium users nothing here loads interstitialAd or
                                // rewardedAd, and onBackPressed and onArticleSelected both check
                                // those for null.
                                if (!preferences.getBoolean("premium", false)) {
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FrameLayout container = currentBinding.frameContainer;
                                    Intrinsics.checkNotNullExpressionValue(container, "binding!!.adViewContainer");
                                    this.loadBannerAd(container);
                                    this.loadInterstitialAd();
                                    this.loadRewardedAd();
                                }
                                this.firestore = FirebaseFirestore.getInstance();
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Tells RecyclerView that changes to the adapter's content don't
                                // change the recycler's own size, so it can skip a full relayout
                                // when items change.
                                currentBinding.recycler.setHasFixedSize(true);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentBinding.recycler.setLayoutManager(layoutManager);
                                this.adapter = new ContentAdapter(this.articles, this, this);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                currentBinding.recycler.setAdapter(this.adapter);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // It gets the same LinearLayoutManager instance the recycler uses,
                                // so the positions it reads match what is on screen.
                                currentBinding.recycler.addOnScrollListener(new EndlessScrollListener(layoutManager, this, 0));
                                FirebaseFirestore firestore = this.firestore;
                                if (firestore == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fs");
                                    throw null;
                                }
                                // Only documents with active == true are listed.
                                Query activeQuery = firestore.collection("articles").whereEqualTo("active", Boolean.TRUE);
                                // Takes the first app-specific locale; when none is set, get(0)
                                // returns null and the device default locale is used instead.
                                Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
                                if (locale == null) {
                                    locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                }
                                // Articles in the app language and in English
                                ImmutableList languages = ImmutableList.of(locale.getLanguage(), Locale.US.getLanguage());
                                // Example: with a French app locale the filter is language in
                                // ["fr", "en"]; with English it is ["en", "en"], which matches the
                                // same documents as ["en"]. Results are sorted ascending by "last"
                                // and capped at 20.
                                Query query = activeQuery.where(Filter.inArray("language", languages)).orderBy("last").limit(this.pageSize);
                                this.firstPageQuery = query;
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The spinner is turned on by hand because setRefreshing(true)
                                // does not fire the refresh listener, and that listener is only
                                // attached after the first fetch starts.
                                currentBinding.swipeRefresh.setRefreshing(true);
                                // true marks this as the first page for QuerySnapshotHandler;
                                // get() is asynchronous, so onCreate returns before any results
                                // arrive.
                                this.fetchPage(this.firstPageQuery, true);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Pull-to-refresh is handled by an ArticleAdListener that holds
                                // this activity.
                                currentBinding.swipeRefresh.setOnRefreshListener(new ArticleAdListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without articles_recycler reaches this line with missingId still set
        // to R.id.articles_recycler, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
