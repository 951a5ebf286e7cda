/*
 * Row holder for an AppItemBinding; ItemAdapter assigns binding right after construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

import app.ui.binding.AppItemBinding;

public final class ItemBindingHolder extends ViewHolder {
    public AppItemBinding binding;

    public ItemBindingHolder(View view) {
        super(view);
    }
}
