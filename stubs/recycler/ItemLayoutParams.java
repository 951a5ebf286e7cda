// Stand-in for RecyclerView.LayoutParams as app.events.DelegatingHandler sees it: plain stand-in.
package recycler;

import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean invalidated;

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
