/*
 * Stops the week post's pull-to-refresh spinner when its WebView finishes a page. owner is cast to
 * PostActivity for every kind, so it must always be one.
 */
package app.pregnancy.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.pregnancycompanion.PostActivity;

/**
 * R8-merged WebViewClients, told apart by kind. 2: the week post stops its refresh spinner once
 * the page has loaded.
 */
public final class PostWebClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public PostWebClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ((SwipeRefreshLayout) ((PostActivity) owner).binding.swipeRefresh).setRefreshing(false);
    }
}
