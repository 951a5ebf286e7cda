/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under a renamed name. Thin
 * subclass in the holder chain (see swipe.ViewHolderBase).
 * Working replacement.
 */
package recycler;

import android.view.View;

public abstract class ItemHolder extends support.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }

    // Members only the bundled helper callbacks in app.events.DelegatingHandler read.
    public int position = -1;

    public boolean isInvalid() {
        return false;
    }

    public boolean shouldIgnore() {
        return false;
    }

    public void addFlags(int flags) {
    }

    public void addPayload(Object payload) {
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
    }
}
