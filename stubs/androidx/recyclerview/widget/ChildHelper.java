// Stand-in for RecyclerView's ChildHelper as the bundled change callbacks in
// app.events.DelegatingHandler see it: plain stand-in (no child is hidden or counted here).
package androidx.recyclerview.widget;

import android.view.View;

public class ChildHelper {
    /**
     * This is always 0; the library counts visible children.
     */
    public int getChildCount() {
        return 0;
    }

    public View getChildAt(int index) {
        return null;
    }

    public boolean isHidden(View view) {
        return false;
    }
}
