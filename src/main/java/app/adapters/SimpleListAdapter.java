/*
 * Backs a RecyclerView with one of two row kinds, chosen once by mode. onCreateViewHolder builds a
 * FeedbackHolder over a data-bound layout or a TitleViewHolder over a plain layout, and
 * onBindViewHolder casts the holder back to that same type before filling it. The caller must set
 * items before the list first counts its rows.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.List;

import app.ui.binding.NotificationItemBinding;
import app.ui.binding.NotificationItemBindingImpl;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Feedback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 lists Feedback items through a data binding. Any other mode lists plain Strings in
 * TitleViewHolder.
 */
public final class SimpleListAdapter extends Adapter<ViewHolder> {
    /**
     * Create and bind both branch on this same final value, which is what keeps each holder cast
     * in bind valid.
     */
    public final int mode;
    /**
     * Must be set before the first count. Its elements must match the mode, or binding throws a
     * ClassCastException.
     */
    public List items;

    public SimpleListAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Both branches count items the same way, and a null list throws NullPointerException.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                NotificationItemBinding notificationItemBinding = ((FeedbackHolder) holder).binding;
                // The position indexes items directly, so the list must not change without a
                // matching notify call.
                Feedback feedback = (Feedback) this.items.get(position);
                NotificationItemBindingImpl notificationItemBindingImpl = (NotificationItemBindingImpl) notificationItemBinding;
                notificationItemBindingImpl.item = feedback;
                // The dirty flag changes under the binding's monitor, so it does not race with
                // other code that locks the binding.
                synchronized (notificationItemBindingImpl) {
                    notificationItemBindingImpl.mDirtyFlags |= 1;
                }
                // Tells observers of the binding that its data changed before the rebind is
                // scheduled.
                notificationItemBindingImpl.notifyBindingChanged();
                // Unlike ItemAdapter, there is no executePendingBindings here, so the new item is
                // applied on the next rebind pass rather than at once.
                notificationItemBindingImpl.requestRebind();
                return;
            default:
                ((TitleViewHolder) holder).title.setText((String) this.items.get(position));
                return;
        }
    }

    /**
     * viewType is ignored, so the mode alone decides which holder is built.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView attaches the row itself.
                NotificationItemBinding notificationItemBinding = (NotificationItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_event, parent, false);
                // Throws if inflation returned no binding.
                Intrinsics.checkNotNullExpressionValue(notificationItemBinding, "inflate(\n               …, false\n                )");
                // The binding is stored right after the holder is built, so no bind sees a null
                // binding.
                FeedbackHolder categoryHolder = new FeedbackHolder(notificationItemBinding.root);
                categoryHolder.binding = notificationItemBinding;
                return categoryHolder;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kick_time_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                TitleViewHolder titleViewHolder = new TitleViewHolder(view);
                // kick_time_item must contain a view with id time, or the null check below throws.
                View titleView = view.findViewById(R.id.time);
                Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.time)");
                titleViewHolder.title = (TextView) titleView;
                return titleViewHolder;
        }
    }
}
