/*
 * Binds one Article to a card. executeBindings fills the description, title and category, loads
 * the banner image, and shows the premium animation only for premium articles, then sets the
 * card's click listener. A click either offers a rewarded ad for a locked premium article or opens
 * ArticleActivity with the article's fields as extras. Unlike the app row, this class extends
 * ViewDataBinding directly and owns its view fields and its handler and item slots.
 */
package app.ui.binding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pregnancy.callbacks.ActivityDialogClickListener;
import app.pregnancy.callbacks.AdDialogClickListener;

import app.main.listeners.RewardListener;

import apps.healthcare.pregnancycompanion.ArticleActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Article;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import ads.overlay.ClickDispatcher;

import callback.ClickHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleItemBindingImpl extends ViewDataBinding implements ClickHandler {
    /**
     * Root of the layout, slot 0, and the only view given a click listener.
     */
    public final MaterialCardView cardView;
    public final ClickDispatcher clickCallback;

    /**
     * Pending work bits, guarded by this object's lock; the constructor sets 4 so the first pass
     * binds both the article fields and the click listener.
     */
    public long dirtyFlags;
    public final TextView descriptionView;
    public final TextView categoryView;
    public final ImageView imageView;
    public final LottieAnimationView premiumAnimation;
    public RewardListener handler;
    public Article item;
    public final TextView titleView;

    public ArticleItemBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private ArticleItemBindingImpl(View view, Object[] adjacentMap) {
        super(view);
        // Slots: 0 card, 1 image, 2 category, 3 premium animation, 4 title, 5 description.
        descriptionView = (TextView) adjacentMap[5];
        imageView = (ImageView) adjacentMap[1];
        titleView = (TextView) adjacentMap[4];
        categoryView = (TextView) adjacentMap[2];
        premiumAnimation = (LottieAnimationView) adjacentMap[3];
        this.dirtyFlags = -1;
        descriptionView.setTag(null);
        imageView.setTag(null);
        titleView.setTag(null);
        categoryView.setTag(null);
        premiumAnimation.setTag(null);

        this.cardView = (MaterialCardView) adjacentMap[0];
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickDispatcher(this, 7);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    private static Object[] mapBindings(View view) {
        Object[] mapBindings = new Object[6];
        ViewDataBinding.mapBindings(view, mapBindings, null, true);
        return mapBindings;
    }

    /**
     * Does nothing while handler is null, and needs a non-null activity and item. Three checks
     * decide the path: the article is premium, the stored premium preference is false, and a
     * rewarded ad is loaded. Only when all three hold does the dialog show and the method return.
     * Any other case, including a premium article with no ad loaded, opens the article directly.
     */
    @Override
    public final void onClick() {
        Article item = this.item;
        RewardListener act = this.handler;
        if (act != null) {
            final MainActivity activity = act.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(item, "item");

            if (item.isPremium()) {
                SharedPreferences prefs = activity.prefs;
                if (prefs == null) {
                    // Throws if prefs was never assigned on the activity; the throw null after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                if (!prefs.getBoolean("premium", false)) {
                    if (activity.rewardedAd != null) {
                        final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.PremiumDialogTheme);
                        dialogBuilder.setTitle(R.string.premium_article_title);
                        dialogBuilder.setMessage(R.string.premium_article_message);
                        dialogBuilder.setNegativeButton(android.R.string.cancel, new ActivityDialogClickListener(9));
                        // The positive listener receives the activity and the item; the cancel
                        // listener receives neither.
                        dialogBuilder.setPositiveButton(R.string.premium_article_positive, new AdDialogClickListener(activity, item, 2));
                        dialogBuilder.create().show();
                        return;
                    }
                }
            }

            // Extras carry the id, the fixed collection name articles, the url, the deeplink and
            // the title; each comes straight from the Article getters.
            final Intent intent = new Intent(activity, ArticleActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("collection", "articles");
            intent.putExtra("url", item.getUrl());
            intent.putExtra("deeplink", item.getDeeplink());
            intent.putExtra("title", item.getTitle());
            activity.startActivity(intent);
        }
    }

    /**
     * Reads and clears dirtyFlags under the lock, then rebinds the article fields when bit 1 or 4
     * is set. A null article leaves every text null and premium false, so the animation is hidden.
     * Example: the constructor's flags of 4 pass both the 5 and 4 masks, so one pass sets the
     * views and the listener.
     */
    @Override
    public final void executeBindings() {
        String title = null;
        String cat = null;
        String content = null;
        String url = null;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean premium = false;
        int premiumVisibility = 0;
        Article article = this.item;
        if ((5L & mDirtyFlags) != 0) {
            if (article != null) {
                premium = article.isPremium();
                title = article.getTitle();
                content = article.getAbs();
                cat = article.getCat();
                url = article.getBanner();
            }
            if ((mDirtyFlags & 5L) != 0) {
                mDirtyFlags |= (premium ? 16L : 8L);
            }
            // Non-premium cards leave no space for the animation.
            premiumVisibility = premium ? View.VISIBLE : View.GONE;
        }
        if ((5L & mDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, content);
            ImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            // The banner URL must be non-null or this check throws.
            Intrinsics.checkNotNullParameter(url, "image");
            Glide.with(imageView.getContext()).load(url).into(imageView);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.categoryView, cat);
            this.premiumAnimation.setVisibility(premiumVisibility);
        }
        if ((mDirtyFlags & 4L) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
