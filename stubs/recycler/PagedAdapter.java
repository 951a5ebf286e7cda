/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under a renamed name, with the
 * real method names its subclasses override. Thin subclass of D0.S_2 that hands the R8 names on:
 * onCreateViewHolder(RecyclerView, int), onBindViewHolder for PagedHolder or BaseViewHolder (Kotlin
 * and Java subclasses override one or the other); notifyDataChanged/notifyChanged/refresh =
 * notifyDataSetChanged.
 * Working replacement.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import D0.q0_2;

public abstract class PagedAdapter extends D0.S_2 {
    @Override
    public abstract int getItemCount();

    public abstract PagedHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public void onBindViewHolder(PagedHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final q0_2 j(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void h(q0_2 holder, int position) {
        onBindViewHolder((PagedHolder) holder, position);
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
