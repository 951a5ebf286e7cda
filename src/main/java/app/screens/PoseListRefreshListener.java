/*
 * Refreshes the pose list and handles a failed load. onRefresh empties items, tells the adapter,
 * and runs the fragment's query once. It hands the result to ActionHandler kind 8 through
 * SuccessListenerAdapter kind 25, and gives a failure to a new listener of this class. onFailure
 * stops the swipe spinner and shows the empty view.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.google.firebase.firestore.Query;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.readonly.ActionHandler;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import app.pregnancy.callbacks.SuccessListenerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PoseListRefreshListener implements OnRefreshListener, OnFailureListener {
    @NonNull
    public final PoseListFragment fragment;

    public PoseListRefreshListener(@NonNull PoseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter told before refetching, so a refresh replaces rows
        // rather than appending.
        PoseListFragment fragment = this.fragment;
        // checkNotNullParameter throws if the fragment is null; since the field is final and set
        // in the constructor, that can only come from constructing with null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.items.clear();
        Adapter adapter = fragment.adapter;
        // checkNotNull throws when adapter, query, swipeRefresh or emptyView is still null, so the
        // fragment must have built its views and query before a refresh or a failure arrives.
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
        Query query = fragment.query;
        Intrinsics.checkNotNull(query);
        // get() is a one-time read, so later changes show only after the next refresh, and
        // SuccessListenerAdapter passes the snapshot to ActionHandler unchanged.
        query.get()
                .addOnSuccessListener(new SuccessListenerAdapter(
                        new ActionHandler(fragment, 8),25))
                .addOnFailureListener(new PoseListRefreshListener(fragment));
    }

    @Override
    public void onFailure(@NonNull Exception it) {
        PoseListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        SwipeRefreshLayout refresh = fragment.swipeRefresh;
        Intrinsics.checkNotNull(refresh);
        // Stops the spinner and reveals the empty view whenever loading fails.
        refresh.setRefreshing(false);
        // After onRefresh has cleared items, a failed refetch leaves the list empty, and the
        // visible empty view then matches it.
        View emptyView = fragment.emptyView;
        Intrinsics.checkNotNull(emptyView);
        emptyView.setVisibility(View.VISIBLE);
    }
}
