/*
 * Acts as a task continuation and as a pull-to-refresh listener, and target changes meaning with
 * the use: it is the topic name when chained after a task and the activity when refreshing. then
 * ignores kind. onRefresh picks its screen by kind and does nothing for any other value.
 */
package app.pregnancy.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.pregnancycompanion.NotificationActivity;
import apps.healthcare.pregnancycompanion.PostActivity;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Merged callbacks; kind 15 subscribes the messaging topic held in target. 21 and 22 are pull to
 * refresh: 21 loads the notifications again from the first page, 22 reloads the week post.
 */
public final class SubscribeOrRefreshCallback implements SuccessContinuation, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public SubscribeOrRefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Task then(Object result) {
        // The previous task's result must be a TopicsSubscriber and target a String, or a
        // ClassCastException is thrown; the returned subscribe task becomes the chain's result, so
        // anything listening on the chained task waits for the subscription itself.
        return ((TopicsSubscriber) result).subscribeToTopic((String) target);
    }

    @Override
    public final void onRefresh() {
        // The cast of target to NotificationActivity or PostActivity matches the kind, so a kind
        // and target from different screens would throw ClassCastException.
        if (kind == 21) {
            NotificationActivity activity = (NotificationActivity) target;
            // The first page replaces the list, so paging, day headers and footer start over.
            activity.endReached = false;
            activity.loadingMore = false;
            activity.lastDayHeader = "";
            activity.adapter.setHasFooter(false);
            // The flags are cleared before listenToQuery is called, so the first page is not
            // treated as the end or as a page already being loaded.
            activity.listenToQuery(activity.firstPageQuery, true);
        } else if (kind == 22) {
            ((android.webkit.WebView) ((PostActivity) target).binding.webView).reload();
        }
    }
}
