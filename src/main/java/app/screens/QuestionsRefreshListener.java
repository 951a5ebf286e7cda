package app.screens;

import D0.S_2;

import J5.y_2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.readonly.ActionHandler;

import com.google.android.gms.tasks.OnFailureListener;

import N0.j_2;

import listeners.SuccessListenerAdapter;

public final class QuestionsRefreshListener implements j_2, OnFailureListener {
    @NonNull
    public final PoseListFragment fragment;

    public QuestionsRefreshListener(@NonNull PoseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // The list is emptied and the adapter told before refetching, so a refresh replaces rows
        // rather than appending.
        PoseListFragment fragment = this.fragment;
        Z6.h_2.f(fragment, "this$0");
        fragment.items.clear();
        S_2 adapter = fragment.adapter;
        Z6.h_2.c(adapter);
        adapter.d();
        y_2 query = fragment.query;
        Z6.h_2.c(query);
        query.c()
                .addOnSuccessListener(new SuccessListenerAdapter(
                        new ActionHandler(fragment, 8),25))
                .addOnFailureListener(new QuestionsRefreshListener(fragment));
    }

    @Override
    public void onFailure(@NonNull Exception it) {
        PoseListFragment fragment = this.fragment;
        Z6.h_2.f(fragment, "this$0");
        Z6.h_2.f(it, "it");
        SwipeRefreshLayout refresh = fragment.swipeRefresh;
        Z6.h_2.c(refresh);
        // Stops the spinner and reveals the empty view whenever loading fails.
        refresh.setRefreshing(false);
        View emptyView = fragment.emptyView;
        Z6.h_2.c(emptyView);
        emptyView.setVisibility(View.VISIBLE);
    }
}
