/*
 * Holds a row view plus an ArticleItemBindingImpl slot, which stays null until whoever creates the
 * holder assigns it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

import app.ui.binding.ArticleItemBindingImpl;

public final class BindingViewHolder extends ViewHolder {
    public ArticleItemBindingImpl binding;

    public BindingViewHolder(View v) { super(v); }
}
