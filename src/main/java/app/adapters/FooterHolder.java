/*
 * Adds no state of its own; the row is only its inflated view, which ViewHolder keeps.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** The last row of the notifications while the next page loads. */
public final class FooterHolder extends ViewHolder {
    public FooterHolder(View view) {
        super(view);
    }
}
