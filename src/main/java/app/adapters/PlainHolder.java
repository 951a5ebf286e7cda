package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;

/**
 * Holder that only wraps the row's root view and does no lookups.
 */
public final class PlainHolder extends BaseViewHolder {
    public PlainHolder(View view) {
        super(view);
    }
}
