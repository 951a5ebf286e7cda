/*
 * One click listener type serves several adapters: code picks which adapter type the Object is
 * cast to and which callback receives the tapped row's position. The position is read from the
 * holder when the row is tapped, not when the listener was built.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.list.ContentAdapter;

/**
 * R8-merged row click lambdas: code picks the adapter, holder is the tapped row. 2: a category
 * chip tells its SelectableItemAdapter's listener the row's position. 1: an article row, 5: a
 * question summary row tell their ContentAdapter's selector; 6: a pose tells HistoryAdapter's
 * listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Codes other than 1, 2, 5 and 6 make a tap do nothing.
     */
    public final int code;
    /**
     * Its runtime type must match the cast for the code, or the tap throws ClassCastException.
     */
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(int code, Object adapter, RecyclerView.ViewHolder holder) {
        this.code = code;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 2:
                ((SelectableItemAdapter) adapter).onItemSelected.onSelect(holder.getAdapterPosition());
                return;
            case 1:
                ((ArticleSelector) ((ContentAdapter) adapter).selectedItem).onArticleSelected(holder.getAdapterPosition());
                return;
            // Codes 1 and 5 both read the same selectedItem field, so the object there must
            // implement the interface its code casts to.
            case 5:
                ((SelectionListener) ((ContentAdapter) adapter).selectedItem).onSelect(holder.getAdapterPosition());
                return;
            case 6:
                ((PoseSelectedListener) ((HistoryAdapter) adapter).listener).onPoseSelected(holder.getAdapterPosition());
                return;
            default:
                return;
        }
    }
}
