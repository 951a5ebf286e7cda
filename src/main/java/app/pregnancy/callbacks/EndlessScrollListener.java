/*
 * Drives page-by-page loading for six list screens from RecyclerView scroll events. The kind picks
 * which screen type the untyped host is cast to, and so which loading flag, end flag and loader
 * method are used. On each scroll, onScrolled asks isLoading and isEndReached, checks that the
 * last item is in view, and then calls loadNextPage. That method sets the host's loading flag and
 * passes the host's nextPageQuery with false to its loader. The class sets the loading flag but
 * never clears it, so no further page is requested until the host clears it.
 */
package app.pregnancy.callbacks;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.ArticleListActivity;
import apps.healthcare.pregnancycompanion.NotificationActivity;
import app.screens.YogaListFragment;
import app.screens.QuestionsFragment;
import app.screens.PopularQuestionsFragment;
import app.screens.RecentQuestionsFragment;

public final class EndlessScrollListener extends OnScrollListener {
    /**
     * Source of the three counts that onScrolled compares.
     */
    public final LinearLayoutManager layoutManager;

    /**
     * 0 article list, 1 notifications, 2 yoga list, 3 questions, 4 popular questions; 5 and any
     * other value, negatives included, mean recent questions.
     */
    public int kind;

    /**
     * Held as Object so both constructors can fill it; a host that does not match kind throws
     * ClassCastException on the first scroll.
     */
    public Object host;

    /**
     * Used with fragment hosts, which kinds 2 to 5 cast to.
     */
    public EndlessScrollListener(androidx.fragment.app.Fragment owner, LinearLayoutManager layoutManager, int kind) {
        this(layoutManager);
        this.kind = kind;
        this.host = owner;
    }

    /**
     * Used with activity hosts, which kinds 0 and 1 cast to.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager, BaseAdActivity owner, int kind) {
        this(layoutManager);
        this.kind = kind;
        this.host = owner;
    }

    // Requests the next page once the end of the list becomes visible
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        // findFirstVisibleItemPosition returns -1 when no item is shown, which the negative check
        // below screens out.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // A load fires only when nothing is loading, the end is not reached, the first visible
        // position is not negative, totalItemCount is above 1, and visibleItemCount plus that
        // position is at least totalItemCount. For example, 5 + 15 with a size of 20 loads. Lists
        // of 0 or 1 items never trigger a load.
        if (isLoading() || isEndReached() || visibleItemCount + firstVisibleItemPosition < totalItemCount || firstVisibleItemPosition < 0 || totalItemCount <= 1) {
            return;
        }
        loadNextPage();
    }

    /**
     * For kind 1 this reads endReached too; kinds 4 and 5 read `finished`.
     */
    public final boolean isEndReached() {
        // Kinds 2 and 3 return the host's hasMore as it is, so for them a true value is what
        // blocks further loads.
        switch (this.kind) {
            case 0:
                ArticleListActivity articleListActivity = (ArticleListActivity) this.host;
                return articleListActivity.endReached;
            case 1:
                NotificationActivity notificationActivity = (NotificationActivity) this.host;
                return notificationActivity.endReached;
            case 2:
                YogaListFragment yogaListFragment = (YogaListFragment) this.host;
                return yogaListFragment.hasMore;
            case 3:
                QuestionsFragment questionsFragment = (QuestionsFragment) this.host;
                return questionsFragment.hasMore;
            case 4:
                PopularQuestionsFragment popularQuestionsFragment = (PopularQuestionsFragment) this.host;
                return popularQuestionsFragment.finished;
            default:
                RecentQuestionsFragment recentQuestionsFragment = (RecentQuestionsFragment) this.host;
                return recentQuestionsFragment.finished;
        }
    }

    /**
     * For kind 1 this reads loadingMore, the same flag that loadNextPage sets.
     */
    public final boolean isLoading() {
        // Checked first in onScrolled, so while a load is in flight the other checks are skipped
        // by short-circuiting.
        switch (this.kind) {
            case 0:
                ArticleListActivity articleListActivity = (ArticleListActivity) this.host;
                return articleListActivity.isLoading;
            case 1:
                NotificationActivity notificationActivity = (NotificationActivity) this.host;
                return notificationActivity.loadingMore;
            case 2:
                YogaListFragment yogaListFragment = (YogaListFragment) this.host;
                return yogaListFragment.isLoading;
            case 3:
                QuestionsFragment questionsFragment = (QuestionsFragment) this.host;
                return questionsFragment.isLoading;
            case 4:
                PopularQuestionsFragment popularQuestionsFragment = (PopularQuestionsFragment) this.host;
                return popularQuestionsFragment.loading;
            default:
                RecentQuestionsFragment recentQuestionsFragment = (RecentQuestionsFragment) this.host;
                return recentQuestionsFragment.loading;
        }
    }

    /**
     * The flag is set before the loader runs, so a scroll event arriving while the page is on its
     * way sees isLoading true and cannot start a duplicate request.
     */
    public final void loadNextPage() {
        switch (this.kind) {
            case 0:
                ArticleListActivity articleListActivity = (ArticleListActivity) this.host;
                articleListActivity.isLoading = true;
                // false marks a next-page fetch; the pull-to-refresh handler passes true with
                // firstPageQuery instead.
                articleListActivity.fetchPage(articleListActivity.nextPageQuery, false);
                return;
            case 1:
                NotificationActivity notificationActivity = (NotificationActivity) this.host;
                notificationActivity.loadingMore = true;
                notificationActivity.listenToQuery(notificationActivity.nextPageQuery, false);
                return;
            case 2:
                YogaListFragment yogaListFragment = (YogaListFragment) this.host;
                yogaListFragment.isLoading = true;
                yogaListFragment.loadQuery(yogaListFragment.nextPageQuery, false);
                return;
            case 3:
                QuestionsFragment questionsFragment = (QuestionsFragment) this.host;
                questionsFragment.isLoading = true;
                questionsFragment.fetchQuestions(questionsFragment.nextPageQuery, false);
                return;
            case 4:
                PopularQuestionsFragment popularQuestionsFragment = (PopularQuestionsFragment) this.host;
                popularQuestionsFragment.loading = true;
                popularQuestionsFragment.loadQuestions(popularQuestionsFragment.nextPageQuery, false);
                return;
            default:
                RecentQuestionsFragment recentQuestionsFragment = (RecentQuestionsFragment) this.host;
                recentQuestionsFragment.loading = true;
                recentQuestionsFragment.loadQuestions(recentQuestionsFragment.nextPageQuery, false);
                return;
        }
    }

    /**
     * Leaves kind at 0 and host null; used alone, the first scroll throws NullPointerException
     * when isLoading reads the article list's flag.
     */
    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        layoutManager = linearLayoutManager;

    }
}
