/*
 * Resets and reloads the article list on pull-to-refresh, and records that the user earned the
 * rewarded ad's reward by setting a flag on the activity.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.ArticleListActivity;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.Objects;

/**
 * The article list's pull-to-refresh, and the reward of the rewarded ad shown on that list.
 */
public final class ArticleAdListener implements OnRefreshListener, OnUserEarnedRewardListener {
    public final ArticleListActivity activity;

    public ArticleAdListener(ArticleListActivity articleListActivity) {
        this.activity = articleListActivity;
    }

    @Override
    public void onRefresh() {
        ArticleListActivity articleListActivity = this.activity;
        // Emptying the list and notifying the adapter right away keeps the view from showing rows
        // that no longer exist in articles.
        articleListActivity.articles.clear();

        Adapter adapter = articleListActivity.adapter;

        // A refresh before the activity has created its adapter throws here, after articles is
        // already cleared.
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();
        // Clearing both flags lets the endless scroll listener request pages again after an
        // earlier end or an unfinished load.
        articleListActivity.endReached = false;
        articleListActivity.isLoading = false;
        // The true flag marks a first-page fetch; scroll-driven next-page loads pass false.
        articleListActivity.fetchPage(articleListActivity.firstPageQuery, true);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ArticleListActivity articleListActivity = this.activity;
        // Earning the reward only sets rewardEarned; nothing else happens here.
        articleListActivity.rewardEarned = true;
    }
}
