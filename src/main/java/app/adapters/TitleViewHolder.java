/*
 * Holds one row's title TextView, which starts null until the holder's creator assigns it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends ViewHolder {
    public TextView title;

    public TitleViewHolder(View v) {
        super(v);
    }
}
