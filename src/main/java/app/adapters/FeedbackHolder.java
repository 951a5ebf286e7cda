package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;

import app.ui.binding.NotificationItemBinding;

/**
 * Holder for a Feedback row. The binding is assigned right after construction.
 */
public final class FeedbackHolder extends BaseViewHolder {
    public NotificationItemBinding binding;

    public FeedbackHolder(View view) {
        super(view);
    }
}
