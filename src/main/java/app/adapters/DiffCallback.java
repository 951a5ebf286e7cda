package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.List;

import apps.healthcare.pregnancycompanion.models.AppPromo;
import apps.healthcare.pregnancycompanion.models.Article;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diffs the ItemAdapter's current items, the old list, against a new list. Mode 0 treats items as
 * AppPromo and any other mode as Article.
 */
public final class DiffCallback extends DiffUtil.Callback {
    /**
     * Typed as a plain Adapter but always cast to ItemAdapter. Its items must still hold the old list
     * while the diff runs.
     */
    public final Adapter adapter;
    public final List items;
    public final int mode;

    public DiffCallback(Adapter adapter, List list, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.items = list;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // Contents count as unchanged whenever hashCode matches, so the items' hashCode decides
        // which rows rebind.
        switch (this.mode) {
            case 0:
                return ((AppPromo) ((ItemAdapter) this.adapter).items.get(i)).hashCode() == ((AppPromo) this.items.get(i2)).hashCode();
            default:
                return ((Article) ((ItemAdapter) this.adapter).items.get(i)).hashCode() == ((Article) this.items.get(i2)).hashCode();
        }
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // Identity is getKey for AppPromo and getId for Article. A null key equals a null key.
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(((AppPromo) ((ItemAdapter) this.adapter).items.get(i)).getKey(), ((AppPromo) this.items.get(i2)).getKey());
            default:
                return Intrinsics.areEqual(((Article) ((ItemAdapter) this.adapter).items.get(i)).getId(), ((Article) this.items.get(i2)).getId());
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
