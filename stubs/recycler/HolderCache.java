// Stand-in for RecyclerView.Recycler (its cached holders) as app.events.DelegatingHandler sees
// it: plain stand-in.
package recycler;

import java.util.ArrayList;

public class HolderCache {
    public final ArrayList<ItemHolder> cached = new ArrayList<>();

    public void recycle(int index) {
        cached.remove(index);
    }
}
