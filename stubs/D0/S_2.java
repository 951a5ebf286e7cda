/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.Adapter under its R8 name. Thin class that
 * hands RecyclerView.Adapter's calls on to the R8 names: a() = getItemCount, b(int) = getItemId,
 * c(int) = getItemViewType, h(holder, int) = onBindViewHolder, j(parent, int) = onCreateViewHolder,
 * k(holder) = onViewRecycled. The notify methods (d(), e(int), g(int), field a) are the Adapter's.
 * Working replacement.
 */
package D0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class S_2 extends RecyclerView.Adapter<q0_2> {
    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public abstract void h(q0_2 holder, int position);

    public abstract q0_2 j(RecyclerView parent, int viewType);

    public void k(q0_2 holder) {
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(q0_2 holder, int position) {
        h(holder, position);
    }

    @Override
    public q0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return j((RecyclerView) parent, viewType);
    }

    @Override
    public void onViewRecycled(q0_2 holder) {
        k(holder);
    }
}
