/*
 * Stands in for androidx.recyclerview.widget.GridLayoutManager. Working replacement: rows of equal
 * cells (see LinearLayoutManager).
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }
}
