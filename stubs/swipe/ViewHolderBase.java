/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under a renamed name. Thin
 * subclass in the holder chain RecyclerView.ViewHolder > D0.q0_2 > swipe.ViewHolderBase >
 * support.ViewHolder > recycler.ItemHolder > recycler.PagedHolder > recycler.BaseViewHolder.
 * Working replacement.
 */
package swipe;

import android.view.View;

public abstract class ViewHolderBase extends D0.q0_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
