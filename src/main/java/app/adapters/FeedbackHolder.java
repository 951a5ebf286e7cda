/*
 * Row holder for mode-0 SimpleListAdapter rows; each bind replaces the item variable of the
 * binding it carries.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

import app.ui.binding.NotificationItemBinding;

/**
 * Holder for a Feedback row. The binding is assigned right after construction.
 */
public final class FeedbackHolder extends ViewHolder {
    public NotificationItemBinding binding;

    public FeedbackHolder(View view) {
        super(view);
    }
}
