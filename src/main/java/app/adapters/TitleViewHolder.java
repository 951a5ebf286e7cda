package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor leaves title null; it must be assigned before binding.
 */
public final class TitleViewHolder extends BaseViewHolder {
    public TextView title;

    public TitleViewHolder(View v) {
        super(v);
    }
}
