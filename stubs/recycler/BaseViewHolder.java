/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under a renamed name. Thin
 * subclass at the end of the holder chain (see swipe.ViewHolderBase), so a holder built on it
 * passes as every other name.
 * Working replacement.
 */
package recycler;

import android.view.View;

public abstract class BaseViewHolder extends PagedHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
