/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.OnScrollListener under its R8 name.
 * Working replacement: a(list, state) = onScrollStateChanged, b(list, dx, dy) = onScrolled, both
 * called by RecyclerView.
 */
package D0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e0_2 {
    public void a(RecyclerView recyclerView, int newState) {
    }

    public void b(RecyclerView recyclerView, int dx, int dy) {
    }
}
