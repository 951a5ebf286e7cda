// Stand-in for RecyclerView's ChildHelper as app.events.DelegatingHandler sees it: plain
// stand-in.
package recycler;

import android.view.View;

public class ChildList {
    public int count() {
        return 0;
    }

    public View get(int index) {
        return null;
    }

    public boolean isHidden(View child) {
        return false;
    }
}
