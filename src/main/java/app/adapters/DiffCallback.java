/*
 * Supplies DiffUtil with a comparison between the list an ItemAdapter currently holds (the old
 * side) and a replacement list (the new side). The mode picks the element type: 0 compares
 * AppPromo entries and any other value compares Article entries, so it must match the adapter's
 * mode for the casts to succeed. Identity is decided by key or id, content by hashCode, and the
 * sizes come straight from the two lists.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.List;

import apps.healthcare.pregnancycompanion.models.AppPromo;
import apps.healthcare.pregnancycompanion.models.Article;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.Callback {
    /**
     * Typed as Adapter but always cast to ItemAdapter. Its items must still hold the old list
     * while the diff runs.
     */
    public final Adapter adapter;
    /**
     * The new list; every newItemPosition indexes into it.
     */
    public final List items;
    public final int mode;

    public DiffCallback(Adapter adapter, List newItems, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.items = newItems;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows whose hash codes match count as unchanged, so DiffUtil sends no change notification
        // for them; differing hashes lead to a change notification and a rebind.
        switch (this.mode) {
            case 0:
                return ((AppPromo) ((ItemAdapter) this.adapter).items.get(oldItemPosition)).hashCode() == ((AppPromo) this.items.get(newItemPosition)).hashCode();
            default:
                return ((Article) ((ItemAdapter) this.adapter).items.get(oldItemPosition)).hashCode() == ((Article) this.items.get(newItemPosition)).hashCode();
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual accepts nulls: two null keys or ids count as the same item, while a
        // null against a non-null value does not.
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(((AppPromo) ((ItemAdapter) this.adapter).items.get(oldItemPosition)).getKey(), ((AppPromo) this.items.get(newItemPosition)).getKey());
            default:
                return Intrinsics.areEqual(((Article) ((ItemAdapter) this.adapter).items.get(oldItemPosition)).getId(), ((Article) this.items.get(newItemPosition)).getId());
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return ((ItemAdapter) this.adapter).items.size();
            default:
                return ((ItemAdapter) this.adapter).items.size();
        }
    }
}
