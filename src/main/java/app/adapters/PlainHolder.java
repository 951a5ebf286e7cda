/*
 * Wraps a row view with no child lookups and no click handling.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public final class PlainHolder extends ViewHolder {
    public PlainHolder(View view) {
        super(view);
    }
}
