/*
 * Undoes a failed list query's loading state, chosen by kind; any other kind does nothing. Both
 * branches stop the refresh spinner and reset the screen's loading flag, so paging can ask again.
 * Only when replace is false do they remove the paging footer or loading row.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import apps.healthcare.pregnancycompanion.NotificationActivity;

/**
 * R8-merged query failure listeners, told apart by kind.
 * 2: a failed notifications page stops the spinner; a failed next page drops its footer and lets
 * scrolling ask again. 3: the same for the yoga article list, which shows its empty view when
 * nothing is loaded.
 */
public class QueryFailureHandler implements OnFailureListener {
    public final boolean replace;
    public final Object screen;
    public final int kind;

    public QueryFailureHandler(boolean replace, Object screen, int kind) {
        this.replace = replace;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 2) {
            NotificationActivity activity = (NotificationActivity) screen;
            activity.binding.swipeRefresh.setRefreshing(false);
            if (!replace && activity.adapter.getHasFooter()) {
                activity.adapter.removeFooter();
            }
            activity.loadingMore = false;
        }
        if (kind == 3) {
            app.screens.YogaListFragment fragment = (app.screens.YogaListFragment) screen;
            fragment.swipeRefresh.setRefreshing(false);
            // The loading row is the last item, so after it is removed, items.size() is its old
            // index: 11 items with the row at 10 leave size 10.
            if (!replace && fragment.adapter.getUpdating()) {
                fragment.items.remove(fragment.items.size() - 1);
                fragment.adapter.setUpdating(false);
                fragment.adapter.notifyItemRemoved(fragment.items.size());
            }
            fragment.isLoading = false;
            // The empty view is only ever shown here, never hidden.
            if (fragment.items.isEmpty()) {
                fragment.emptyView.setVisibility(android.view.View.VISIBLE);
            }
        }
    }
}
