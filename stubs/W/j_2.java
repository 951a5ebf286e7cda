/*
 * Stands in for androidx.core.widget.NestedScrollView.OnScrollChangeListener under its R8 name:
 * b(view, scrollY) = onScrollChange (the other arguments are unused by the app and were dropped).
 * Working replacement.
 */
package W;

import androidx.core.widget.NestedScrollView;

public interface j_2 {
    void b(NestedScrollView v, int scrollY);
}
