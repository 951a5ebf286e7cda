package app.adapters;

import android.view.View;

import recycler.BaseViewHolder;

/** The last row of the notifications while the next page loads. */
public final class FooterHolder extends BaseViewHolder {
    public FooterHolder(View view) {
        super(view);
    }
}
