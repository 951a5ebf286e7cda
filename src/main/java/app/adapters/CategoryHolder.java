package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;

import app.ui.binding.NotificationItemBinding;

/**
 * Holder for a Feedback row. The binding is assigned right after construction.
 */
public final class CategoryHolder extends BaseViewHolder {
    public NotificationItemBinding binding;

    public CategoryHolder(View view) {
        super(view);
    }
}
