/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under a renamed name. Thin
 * subclass in the holder chain (see swipe.ViewHolderBase).
 * Working replacement.
 */
package recycler;

import android.view.View;

public abstract class PagedHolder extends ItemHolder {
    public PagedHolder(View itemView) {
        super(itemView);
    }
}
