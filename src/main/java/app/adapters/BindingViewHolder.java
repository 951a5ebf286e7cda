package app.adapters;

import D0.q0_2;

import android.view.View;

import app.ui.binding.ArticleItemBindingImpl;

/**
 * The constructor leaves binding null; whoever creates the holder must assign it.
 */
public final class BindingViewHolder extends q0_2 {
    public ArticleItemBindingImpl binding;

    public BindingViewHolder(View v) { super(v); }
}
