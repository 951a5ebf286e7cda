package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;

import app.ui.binding.ArticleItemBindingImpl;

/**
 * The constructor leaves binding null; whoever creates the holder must assign it.
 */
public final class BindingViewHolder extends BaseViewHolder {
    public ArticleItemBindingImpl binding;

    public BindingViewHolder(View v) { super(v); }
}
