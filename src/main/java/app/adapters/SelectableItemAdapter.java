/*
 * Backs a filterable RecyclerView of CategoryItem rows, each showing a title and an icon resource.
 * The rows come from the items field, which the constructor points at the same list as
 * originalItems. getFilter hands this adapter to a new ListFilter in mode 1 each time it is
 * called. Row holders also receive the adapter, which keeps the SelectionListener from the
 * constructor.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;


import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemAdapter extends Adapter<ViewHolder> implements Filterable {
    public final SelectionListener onItemSelected;
    /**
     * The only non-final list. It is the one getItemCount and onBindViewHolder read, so the
     * visible rows follow whatever list it refers to.
     */
    public List items;
    /**
     * Keeps the list passed to the constructor.
     */
    public final List originalItems;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter object on every call rather than a cached one.
        return new ListFilter(this, 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This cast holds for holders made by onCreateViewHolder, which always returns an ExtraHolder. The position
        // must be below items.size().
        ExtraHolder extraHolder = (ExtraHolder) holder;
        CategoryItem categoryItem = (CategoryItem) this.items.get(position);
        extraHolder.title.setText(categoryItem.getTitle());
        extraHolder.image.setImageResource(categoryItem.getIcon());
    }

    public SelectableItemAdapter(ArrayList items, SelectionListener listener, Context context) {
        Intrinsics.checkNotNullParameter(items, "extraList");
        Intrinsics.checkNotNullParameter(listener, "mOnItemSelected");
        Intrinsics.checkNotNullParameter(context, "context");
        new ArrayList();
        // Both fields start as the same list object, so until items is reassigned, changes made
        // through either one show in both.
        this.originalItems = items;
        this.items = items;
        this.onItemSelected = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.extra_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ExtraHolder(this, view);
    }
}
