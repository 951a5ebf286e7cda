package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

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
public final class CategoryAdapter extends Adapter<ViewHolder> {
    public final int mode;
    /**
     * Must be set before the first count. Its elements must match the mode, or binding throws a
     * ClassCastException.
     */
    public List items;

    public CategoryAdapter(int i) {
        this.mode = i;
    }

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
    public final void onBindViewHolder(ViewHolder baseViewHolder, int i) {
        switch (this.mode) {
            case 0:
                NotificationItemBinding notificationItemBinding = ((CategoryHolder) baseViewHolder).binding;
                Feedback feedback = (Feedback) this.items.get(i);
                NotificationItemBindingImpl notificationItemBindingImpl = (NotificationItemBindingImpl) notificationItemBinding;
                notificationItemBindingImpl.item = feedback;
                synchronized (notificationItemBindingImpl) {
                    notificationItemBindingImpl.mDirtyFlags |= 1;
                }
                notificationItemBindingImpl.notifyBindingChanged();
                // Unlike ItemAdapter, there is no executePendingBindings here, so the new item is
                // applied on the next rebind pass rather than at once.
                notificationItemBindingImpl.requestRebind();
                return;
            default:
                ((TitleViewHolder) baseViewHolder).title.setText((String) this.items.get(i));
                return;
        }
    }

    /**
     * viewType is ignored, so the mode alone decides which holder is built.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                NotificationItemBinding notificationItemBinding = (NotificationItemBinding) androidx.databinding.b_2.a(from, R.layout.list_item_event, recyclerView);
                // Throws if inflation returned no binding.
                Intrinsics.checkNotNullExpressionValue(notificationItemBinding, "inflate(\n               …, false\n                )");
                CategoryHolder categoryHolder = new CategoryHolder(notificationItemBinding.root);
                categoryHolder.binding = notificationItemBinding;
                return categoryHolder;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.kick_time_item, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                TitleViewHolder titleViewHolder = new TitleViewHolder(inflate);
                View findViewById = inflate.findViewById(R.id.time);
                Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.time)");
                titleViewHolder.title = (TextView) findViewById;
                return titleViewHolder;
        }
    }
}
