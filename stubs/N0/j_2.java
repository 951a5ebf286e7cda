/*
 * Stands in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener under its
 * R8 name: a() = onRefresh.
 * Working replacement.
 */
package N0;

public interface j_2 {
    void a();
}
