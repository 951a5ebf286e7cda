/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under a renamed name. Thin
 * subclass in the holder chain (see swipe.ViewHolderBase).
 * Working replacement.
 */
package support;

import android.view.View;

public abstract class ViewHolder extends swipe.ViewHolderBase {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
