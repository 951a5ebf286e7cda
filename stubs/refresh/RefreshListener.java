/*
 * Stands in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener under a
 * renamed name, with the real method name. Thin subinterface of N0.j_2 that hands a() on.
 * Working replacement.
 */
package refresh;

public interface RefreshListener extends N0.j_2 {
    void onRefresh();

    @Override
    default void a() {
        onRefresh();
    }
}
