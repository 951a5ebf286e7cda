/*
 * Ends one showing of a rewarded ad; kind 1 treats the activity as the article list and any other
 * kind as the dashboard. On dismissal the reward flag is read and cleared, the used ad is dropped,
 * the article opens only if the reward was earned, and another ad is requested. A failure to show
 * skips straight to dropping the ad and loading a new one.
 */
package app.pregnancy.callbacks;

import android.content.Intent;

import apps.healthcare.pregnancycompanion.ArticleActivity;
import apps.healthcare.pregnancycompanion.ArticleListActivity;
import apps.healthcare.pregnancycompanion.models.Article;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * R8-merged full-screen callbacks of the rewarded ad that unlocks a premium article (kind 1: the
 * article list, kind 2: the dashboard). When the ad closes, the article opens if the reward was
 * earned, the flag is cleared and the next rewarded ad is loaded.
 */
public final class RewardedArticleCallback extends FullScreenContentCallback {
    public final int kind;
    public final BaseAdActivity activity;
    public final Article article;

    public RewardedArticleCallback(int kind, BaseAdActivity activity, Article article) {
        this.kind = kind;
        this.activity = activity;
        this.article = article;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        boolean earned;
        if (kind == 1) {
            ArticleListActivity list = (ArticleListActivity) activity;
            earned = list.rewardEarned;
            // Clearing the flag right after reading it means a later dismissal cannot open an
            // article on this reward again.
            list.rewardEarned = false;
        } else {
            MainActivity main = (MainActivity) activity;
            earned = main.rewardEarned;
            main.rewardEarned = false;
        }
        // A rewarded ad is shown once, so the reference is dropped before a new one loads.
        activity.rewardedAd = null;
        if (earned) {
            Intent intent = new Intent(activity, ArticleActivity.class);
            intent.putExtra("id", article.getId());
            // collection is always articles here, whichever screen showed the ad.
            intent.putExtra("collection", "articles");
            intent.putExtra("url", article.getUrl());
            intent.putExtra("deeplink", article.getDeeplink());
            intent.putExtra("title", article.getTitle());
            activity.startActivity(intent);
        }
        activity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
