package app.adapters;

import D0.q0_2;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor leaves title null; it must be assigned before binding.
 */
public final class TitleViewHolder extends q0_2 {
    public TextView title;

    public TitleViewHolder(View v) {
        super(v);
    }
}
