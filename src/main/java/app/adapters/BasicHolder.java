/*
 * Row holder whose container and label fields start null and are not assigned here.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

public final class BasicHolder extends ViewHolder {
    public View container;
    public TextView label;

    public BasicHolder(View view) {
        super(view);
    }
}
