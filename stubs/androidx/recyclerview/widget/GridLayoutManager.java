/*
 * Stands in for androidx.recyclerview.widget.GridLayoutManager. Working replacement: rows of equal
 * cells (see LinearLayoutManager). The app's no-argument constructor lost its inlined span count;
 * two columns are used.
 */
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        mSpanCount = 2;
    }
}
